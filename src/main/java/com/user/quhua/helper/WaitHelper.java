/*
 * Keeps one loading dialog for the current activity through weak references, so neither the
 * activity nor the dialog is kept alive by this class. waiting reuses the dialog while the same
 * activity is current and builds a new one otherwise. dismiss counts down the nesting level and
 * hides the dialog only once the count drops below 1.
 */
package com.user.quhua.helper;

import android.app.Activity;
import android.graphics.Color;

import java.lang.ref.WeakReference;

import com.lanlazo.LoadingDialog;

public class WaitHelper {
    private static WeakReference<Activity> wrActivity;
    private static WeakReference<LoadingDialog> wr;
    private static int count = 0;

    public static void waiting(Activity activity) {
        waiting(activity, 1);
    }

    public static void waiting(Activity activity, int nested) {
        // count is set, not added to, so waiting(a, 2) followed by waiting(a) leaves the count at
        // 1.
        count = nested;
        if (wr == null || wr.get() == null || wrActivity == null || wrActivity.get() == null || wrActivity.get()!=activity) {
            LoadingDialog loadingDialog = new LoadingDialog(activity);
            loadingDialog.setCancelable(true);
            loadingDialog.setBackgroundColor(Color.WHITE);
            loadingDialog.setProgressColor(Color.LTGRAY);
            loadingDialog.setMessage("");
            wr = new WeakReference<LoadingDialog>(loadingDialog);
            wrActivity = new WeakReference<>(activity);
        }
        wr.get().show();
    }

    public static void dismiss() {
        // With nested set to 2, the first dismiss leaves 1 and returns; the second drops to 0 and
        // hides the dialog.
        --count;
        if (count >= 1) {
            return;
        }
        if (wr != null && wr.get() != null && wr.get().isShowing()) {
            wr.get().dismiss();
        }
    }
}
