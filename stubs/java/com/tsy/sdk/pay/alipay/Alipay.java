/*
 * Plain stand-in for the Alipay pay wrapper (com.tsy.sdk.pay.alipay): no pay service is built in,
 * so every payment answers unpaid, through onCancel.
 */
package com.tsy.sdk.pay.alipay;

import android.content.Context;

public class Alipay {
    private final AlipayResultCallBack callback;

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        this.callback = callback;
    }

    public void doPay() {
        callback.onCancel();
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onCancel();

        void onError(int errorCode);
    }
}
