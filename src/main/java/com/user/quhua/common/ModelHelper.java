/*
 * Builds RxJava callbacks that turn network results into calls on a NetRequestListener. The
 * Observer form registers its Disposable with the caller's CompositeDisposable and closes the wait
 * dialog on every item or error. It may toast the server message, then routes by result code: 401
 * prompts login, 200 and 402 go to success, and the rest go to error. Errors become user-facing
 * text by exception type first, then by exact message.
 */
package com.user.quhua.common;

import android.text.TextUtils;

import com.user.quhua.activity.LoginActivity;
import com.user.quhua.config.C;
import com.user.quhua.exception.NetworkException;
import com.user.quhua.helper.WaitHelper;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.BooActivityManager;
import com.user.quhua.util.LogUtil;
import com.user.quhua.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Model的代理
 */
public class ModelHelper {

    /**
     * Same as the three-argument form with notShowSuccessToast false, so a non-empty message is
     * toasted even on code 200.
     */
    public static <T extends Result> Observer<T> getObserver(final CompositeDisposable compositeDisposable, final NetRequestListener<T> listener) {
        return getObserver(compositeDisposable, listener, false);
    }

    /**
     * notShowSuccessToast hides the toast only when the code is SUCCESS; messages on any other
     * code, 401 and 402 included, are still shown.
     */
    public static <T extends Result> Observer<T> getObserver(final CompositeDisposable compositeDisposable, final NetRequestListener<T> listener, final boolean notShowSuccessToast) {
        return new Observer<T>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // A null set is allowed; the subscription is then not tracked, and clearing a set
                // cannot cancel it.
                if(compositeDisposable != null) {
                    compositeDisposable.add(d);
                }
            }

            @Override
            public void onNext(T result) {
                // Runs before the null check so the wait dialog closes even for a null result, in
                // which case the listener is never called.
                WaitHelper.dismiss();
                if(result == null) {
                    LogUtil.e3("result value == null");
                    return;
                }

                // Example: flag true, code 200, msg "ok" gives no toast; flag true, code 500, msg
                // "fail" shows "fail"; an empty msg never toasts.
                if(!TextUtils.isEmpty(result.getMsg()) && (!notShowSuccessToast || C.net.SUCCESS != result.getCode())) {
                    ToastUtil.getInstance().showShortT(result.getMsg());
                }

                // On 401 the listener gets neither success nor error, and the login prompt opens
                // only if an activity is current.
                if(C.net.TOKEN_EXPIRED == result.getCode()) {
                    if (BooActivityManager.getInstance().getCurrentActivity() != null) {
                        LoginActivity.reminderLogin(BooActivityManager.getInstance().getCurrentActivity());
                    }
                } else if(C.net.SUCCESS == result.getCode() || C.net.PHONE_REGISTED == result.getCode()) {
                    // 先判断是否为200成功，或者为402成功
                    listener.success(result);
                } else {
                    // 其余状态均为失败
                    listener.error(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                WaitHelper.dismiss();
                // Every failure reaches listener.error. A timeout message ("timeout", "SSL time out")
                // shows no toast.
                if(e instanceof SocketTimeoutException) {
                    ToastUtil.getInstance().showShortT("请求超时");
                    listener.error("请求超时");
                } else if(e instanceof NetworkException) {
                    listener.error(e.getMessage());
                    ToastUtil.getInstance().showShortT(e.getMessage());
                } else if(e instanceof ConnectException) {
                    ToastUtil.getInstance().showShortT("网络连接失败，请检查网络");
                    listener.error("网络连接失败，请检查网络");
                } else if("timeout".equals(e.getMessage())) {
                    listener.error("请求超时");
                } else if("SSL time out".equals(e.getMessage())) {
                    listener.error("请求超时");
                } else {
                    listener.error(e.getMessage());
                    ToastUtil.getInstance().showShortT(e.getMessage());
                }
            }
        };
    }

    /**
     * Hands each item straight to the listener, with no code check, toast or wait-dialog handling.
     * onSubscribe asks for every item; onComplete does nothing.
     */
    public static <T> Subscriber<T> getSubscriber(final NetRequestListener<T> listener) {
        return new Subscriber<T>() {
            @Override
            public void onSubscribe(Subscription s) {
                // Long.MAX_VALUE is unbounded demand under Reactive Streams. The Subscription is
                // not kept, so nothing here can cancel it.
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(T result) {

                listener.success(result);
            }

            @Override
            public void onError(Throwable t) {
                listener.error(t.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
    }

}
