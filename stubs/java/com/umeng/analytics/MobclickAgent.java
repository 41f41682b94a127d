/*
 * Plain stand-in for Umeng analytics (com.umeng.analytics): nothing is recorded or sent.
 */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onKillProcess(Context context) {
    }

    public static void onProfileSignIn(String provider, String id) {
    }
}
