/*
 * Shared entry point that starts a payment through the Alipay or WXPay library with an order
 * string from the caller. pay dispatches on the payment-type constant, and each path wraps the
 * library's result callback. Success goes to the single registered Listener, while other outcomes
 * only show a short Toast. The listener lives on the singleton, so set it before calling pay; it
 * stays set until replaced.
 */
package com.user.quhua.helper;

import android.content.Context;
import android.widget.Toast;

import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

public class PayHelper {
    public static final int QQ = 1;
    public static final int WX = 2;
    public static final int ALI = 3;
    private static PayHelper mInstance;
    /**
     * Only success reaches this listener; when it is null, success passes silently.
     */
    private Listener mListener;

    private PayHelper() {
    }

    private void doAlipay(final Context context, String alipayInfo) {
        // The Alipay object is created and paid through at once; the callback keeps the context
        // for its Toasts.
        new Alipay(context, alipayInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                if (mListener != null) mListener.success();
            }

            @Override
            public void onDealing() {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error) {
                // Codes 1, 2 and 3 each get their own Toast, and any other code falls to the
                // default Toast.
                switch (error) {
                    case 1: {
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 2: {
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 3: {
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    default: {
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
            }
        }).doPay();
    }

    private void doWXPay(final Context context, String wxpayInfo) {
        // WXPay is initialised with the context on every payment, before its shared instance is
        // used.
        WXPay.init(context, "");
        WXPay.getInstance().doPay(wxpayInfo, new WXPay.WXPayResultCallBack() {

            @Override
            public void onSuccess() {
                if (mListener != null) mListener.success();
            }

            @Override
            public void onCancel() {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error) {
                switch (error) {
                    case 1:
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        break;
                    // Unlike the Alipay path, codes other than 1 to 3 show nothing here.
                    default:
                        break;
                }
            }
        });
    }

    public static PayHelper getInstance() {
        if (mInstance == null) {
            synchronized (PayHelper.class) {
                mInstance = new PayHelper();
            }
        }
        return mInstance;
    }

    /**
     * payType must be QQ, WX or ALI, and any other value throws a RuntimeException. payInfo is
     * handed unchanged to the chosen library.
     */
    public void pay(int payType, Context context, String payInfo) {
        switch (payType) {
            case QQ:
                break;
            case ALI:
                doAlipay(context, payInfo);
                break;
            case WX:
                doWXPay(context, payInfo);
                break;
            default:
                throw new RuntimeException("");
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void success();
    }
}
