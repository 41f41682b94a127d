package com.user.quhua.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {
    private static final String KEY_VERSION_CODE = "version_code";

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * True on the first start after an install or an update (the guide is shown then); the
     * version is recorded, so later starts give false.
     */
    public static boolean isVersionChange(Context context) {
        int current = getVersionCode(context);
        if ((int) SPUtil.get(context, KEY_VERSION_CODE, 0) == current) return false;
        SPUtil.putAndApply(context, KEY_VERSION_CODE, current);
        return true;
    }
}
