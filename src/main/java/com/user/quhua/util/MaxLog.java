package com.user.quhua.util;

import android.util.Log;

/**
 * Logs a message of any length in pieces that fit into one log line.
 */
public class MaxLog {
    private static final int MAX = 3000;

    public static void loger(String tag, String msg) {
        for (int i = 0; i < msg.length(); i += MAX) {
            Log.i(tag, msg.substring(i, Math.min(msg.length(), i + MAX)));
        }
    }
}
