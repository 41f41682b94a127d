/*
 * Checks which of three fixed packages are installed by asking PackageManager for each package's
 * info.
 */
package com.user.quhua.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {
    private static final String[] QQ_WX_SINA = {"com.tencent.mobileqq", "com.tencent.mm", "com.sina.weibo"};

    /**
     * Whether QQ, WeChat and Weibo are installed, in that order.
     */
    public static boolean[] haveQQWXSinaAvailable(Context context) {
        // The result slots follow QQ_WX_SINA's order, so index 1 answers for the second package
        // name.
        boolean[] available = new boolean[QQ_WX_SINA.length];
        for (int i = 0; i < QQ_WX_SINA.length; i++) {
            available[i] = isInstalled(context, QQ_WX_SINA[i]);
        }
        return available;
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for basic info only; a missing package throws NameNotFoundException,
            // which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
