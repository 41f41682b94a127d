/*
 * Launches an installed app by package name, or toasts that it is missing when there is no launch
 * intent.
 */
package com.user.quhua.util;

import android.app.Activity;
import android.content.Intent;

public class ThirdAppUtil {

    public static void openWeiXin(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtil.getInstance().showShortT("未安装微信");
            return;
        }
        activity.startActivity(intent);
    }
}
