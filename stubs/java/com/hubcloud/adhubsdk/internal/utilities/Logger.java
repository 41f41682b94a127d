/*
 * Stand-in for the AdHub ad SDK (com.hubcloud.adhubsdk), which is not rebuilt: its logger, on
 * android.util.Log, with the texts of the R.string ids.
 */
package com.hubcloud.adhubsdk.internal.utilities;

import android.util.Log;

import com.hubcloud.adhubsdk.R;

public final class Logger {
    public static String baseLogTag = "AdHub";
    public static String httpLogTag = "AdHub-HTTP";

    private static final String[] STRINGS = new String[3];

    static {
        STRINGS[R.string.init] = "Collecting device info";
        STRINGS[R.string.http_url_malformed] = "The request URL is malformed";
        STRINGS[R.string.http_io] = "The request failed with an I/O error";
    }

    private Logger() {
    }

    public static String getString(int id) {
        return STRINGS[id];
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
