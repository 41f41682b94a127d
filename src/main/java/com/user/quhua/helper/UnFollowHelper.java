/*
 * Asks for confirmation before unfollowing. On confirm it shows the shared loading dialog through
 * WaitHelper, asks the presenter to unfollow the id at the given list position, then closes the
 * dialog. The shorter overload passes position 0.
 */
package com.user.quhua.helper;

import android.app.Activity;

import com.lanlazo.ConfirmDialog;

import com.user.quhua.R;
import com.user.quhua.base.App;
import com.user.quhua.contract.extract.FollowExtractContract;

public class UnFollowHelper {
    public static void showDialog(Activity activity, int id, FollowExtractContract.Presenter presenter) {
        showDialog(activity, id, 0, presenter);
    }

    public static void showDialog(Activity activity, int id, int position, FollowExtractContract.Presenter presenter) {
        new ConfirmDialog(activity)
                .setMessage(App.getAppContext().getString(R.string.cancel_follow))
                .setOnConfirmListener(dialog -> {
                    WaitHelper.waiting(activity);
                    presenter.requestUnFollow(id, position);
                    dialog.dismiss();
                }).show();
    }
}
