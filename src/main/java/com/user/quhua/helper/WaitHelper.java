package com.user.quhua.helper;

import android.app.Activity;
import android.graphics.Color;

import java.lang.ref.WeakReference;

import x7.a_2;

public class WaitHelper {
    private static WeakReference<Activity> wrActivity;
    private static WeakReference<a_2> wr;
    private static int count = 0;

    public static void waiting(Activity activity) {
        waiting(activity, 1);
    }

    public static void waiting(Activity activity, int nested) {
        count = nested;
        if (wr == null || wr.get() == null || wrActivity == null || wrActivity.get() == null || wrActivity.get()!=activity) {
            a_2 loadingDialog = new a_2(activity);
            loadingDialog.g(true);
            loadingDialog.h(Color.WHITE);
            loadingDialog.j(Color.LTGRAY);
            loadingDialog.i("");
            wr = new WeakReference<a_2>(loadingDialog);
            wrActivity = new WeakReference<>(activity);
        }
        wr.get().k();
    }

    public static void dismiss() {
        --count;
        if (count >= 1) {
            return;
        }
        if (wr != null && wr.get() != null && wr.get().f()) {
            wr.get().d();
        }
    }
}
