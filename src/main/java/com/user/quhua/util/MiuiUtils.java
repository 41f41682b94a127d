/*
 * Detects the device maker from Build.MANUFACTURER and, for that maker, opens its own per-app
 * permission screen, falling back to the standard app details settings when no activity handles
 * the vendor action.
 */
package com.user.quhua.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class MiuiUtils {

    public static boolean isMIUI() {
        // The match ignores case, and the constant is the receiver, so a null MANUFACTURER gives
        // false.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Opens MIUI's permission editor for this app, or the app's system settings where there is
     * none.
     */
    public static void jumpToPermissionsEditorActivity(Activity activity) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        }
    }
}
