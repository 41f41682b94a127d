package com.user.quhua.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lanlazo.ConfirmDialog;

/**
 * After a permission is denied: offers the way to the app's permission settings (MIUI's own
 * editor on MIUI) over the current activity.
 */
public class PermissionHelper {

    public static void showGoSetPermissionDialog() {
        Activity activity = BooActivityManager.getInstance().getCurrentActivity();
        if (activity == null) return;
        new ConfirmDialog(activity)
                .setMessage("没有权限，需要去设置允许权限")
                .setConfirmText("设置")
                .setCancelText("取消")
                .setOnConfirmListener(dialog -> {
                    dialog.dismiss();
                    if (MiuiUtils.isMIUI()) {
                        MiuiUtils.jumpToPermissionsEditorActivity(activity);
                    } else {
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                })
                .show();
    }
}
