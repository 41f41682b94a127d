/*
 * Plain stand-in for the WeChat pay wrapper (com.tsy.sdk.pay.weixin): no pay service is built in,
 * so every payment answers unpaid, through onCancel.
 */
package com.tsy.sdk.pay.weixin;

import android.content.Context;

public class WXPay {
    private static WXPay instance;

    private WXPay() {
    }

    public static void init(Context context, String wxAppId) {
        if (instance == null) {
            instance = new WXPay();
        }
    }

    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        callback.onCancel();
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onCancel();

        void onError(int errorCode);
    }
}
