/*
 * Plain stand-in for the third-party sign-in (me.shaohui.shareutil.login): no QQ, WeChat or Weibo
 * SDK is built in, so a sign-in succeeds at once with an account id derived from the platform and
 * this device (its ANDROID_ID), the same id each time on the same device.
 */
package me.shaohui.shareutil.login;

import android.app.Activity;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class OutsideLoginHelper {
    public static final int QQ = 1;
    public static final int WX = 3;
    public static final int WEIBO = 5;

    private OutsideLoginHelper() {
    }

    /** platform: QQ, WX or WEIBO. */
    public static void login(Activity activity, int platform, OutsideLoginListener listener, boolean fetchUserInfo) {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = UUID.nameUUIDFromBytes((platform + ":" + device).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        OutsideLoginResult.Data data = new OutsideLoginResult.Data();
        if (platform == QQ) data.qq = id;
        if (platform == WX) data.weixin = id;
        if (platform == WEIBO) data.sina = id;
        listener.loginSuccess(new OutsideLoginResult(platform, data));
    }
}
