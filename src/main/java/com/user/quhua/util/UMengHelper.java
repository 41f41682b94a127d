package com.user.quhua.util;

import com.umeng.analytics.MobclickAgent;

/**
 * Analytics of sign-ins: the way the user chose to log in, reported with the user's id.
 */
public class UMengHelper {

    public enum Platform {
        PHONE, SINA, QQ, WEIXIN
    }

    public static Platform mChoosePlatform = Platform.PHONE;

    public static void signIn(String id) {
        MobclickAgent.onProfileSignIn(mChoosePlatform.name(), id);
    }
}
