/*
 * Writes error-level log lines, all under the one fixed tag in TAG.
 */
package com.user.quhua.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "quhua";

    public static void e2(String msg) {
        Log.e(TAG, msg);
    }

    public static void e3(String msg) {
        Log.e(TAG, msg);
    }
}
