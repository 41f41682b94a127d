package com.user.quhua.base;

import android.app.Application;
import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;
import com.user.quhua.helper.SQLHelper;
import com.user.quhua.util.BooActivityManager;
import com.user.quhua.util.SPUtil;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: keeps its context, tracks the current activity and sets up the local
 * database, the downloader and push.
 */
public class App extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        registerActivityLifecycleCallbacks(BooActivityManager.getInstance());
        SQLHelper.init(this);
        FileDownloader.setup(this);
        JPushInterface.init(this);
    }

    public static Context getAppContext() {
        return sContext;
    }

    /** A user is logged in while a token is stored. */
    public static boolean isLogin() {
        return SPUtil.getToken() != null;
    }
}
