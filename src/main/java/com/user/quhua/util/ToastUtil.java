/*
 * Shows short or long toasts through one eagerly created instance, always with the application
 * context, so a toast can be shown without holding an activity.
 */
package com.user.quhua.util;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.user.quhua.base.App;

public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showShortT(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showShortT(@StringRes int resId) {
        Toast.makeText(App.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public void showLongT(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_LONG).show();
    }
}
