package com.user.quhua.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * The push alias of the logged-in user: set at login, removed at logout.
 */
public class JPushUtil {
    private static final int SEQUENCE = 1;

    public static void setAlias(Context context, String alias) {
        JPushInterface.setAlias(context, SEQUENCE, alias);
    }

    public static void delAlias(Context context) {
        JPushInterface.deleteAlias(context, SEQUENCE);
    }
}
