package com.user.quhua.helper;

import android.app.Activity;

import b9.a_2;

import com.user.quhua.R;
import com.user.quhua.base.App;
import com.user.quhua.contract.extract.FollowExtractContract;

public class UnFollowHelper {
    public static void showDialog(Activity activity, int id, FollowExtractContract.Presenter presenter) {
        showDialog(activity, id, 0, presenter);
    }

    public static void showDialog(Activity activity, int id, int type, FollowExtractContract.Presenter presenter) {
        new a_2(activity)
                .l(App.getAppContext().getString(R.string.cancel_follow))
                .e(dialog -> {
                    WaitHelper.waiting(activity);
                    presenter.requestUnFollow(id, type);
                    dialog.dismiss();
                }).show();
    }
}
