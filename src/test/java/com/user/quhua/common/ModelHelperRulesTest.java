/*
 * Tests feed ModelHelper's observers hand-built Result answers and exceptions, then check which
 * toast appears and what reaches a listener that records "success <code>" or "error <message>" in
 * calls. The cases checked: codes 200 and 402 reach success, and the quiet flag suppresses only
 * the 200 toast. Other codes reach error, and a null answer reaches neither callback. Code 401
 * clears the stored user and opens a dialog instead of calling the listener. Each failure type
 * maps to its own message. toast() runs pending main-looper work before reading the latest toast,
 * so toasts posted there are counted.
 */
package com.user.quhua.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.user.quhua.R;
import com.user.quhua.activity.ProtocolActivity;
import com.user.quhua.exception.NetworkException;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.SPUtil;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/** How an API answer or a failure turns into toasts and listener calls. */
@RunWith(RobolectricTestRunner.class)
public class ModelHelperRulesTest {
    /**
     * Listener calls in arrival order; JUnit creates a new test object for each test, so every
     * test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    private final NetRequestListener<Result> listener = new NetRequestListener<Result>() {
        @Override
        public void success(Result result) {
            calls.add("success " + result.getCode());
        }

        @Override
        public void error(String s) {
            calls.add("error " + s);
        }
    };

    /**
     * Builds the answer through Gson as a real response would be parsed; answer(400, "x") parses
     * {"code":400,"msg":"x"}.
     */
    private static Result answer(int code, String msg) {
        return new Gson().fromJson("{\"code\":" + code + ",\"msg\":\"" + msg + "\"}", Result.class);
    }

    private String toast() {
        // Runs posted main-thread work first, so a toast queued by the observer is visible; the
        // result is null when no toast was shown in the test.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void codes200And402ReachSuccessAndOnlyA200MessageCanBeKeptQuiet() {
        CompositeDisposable composite = new CompositeDisposable();
        Disposable d = Disposables.empty();
        // With the quiet flag set, the 200 answer shows no toast, but the 402 answer below still
        // shows its message.
        Observer<Result> quiet = ModelHelper.getObserver(composite, listener, true);
        quiet.onSubscribe(d);
        quiet.onNext(answer(200, "ok"));
        assertNull(toast());
        quiet.onNext(answer(402, "该手机号已被注册"));
        assertEquals("该手机号已被注册", toast());
        // The two-argument form with a null composite still toasts a 200 message, so it is not
        // quiet, and the missing composite causes no error.
        ModelHelper.getObserver(null, listener).onNext(answer(200, "已保存"));
        assertEquals("已保存", toast());
        assertEquals(List.of("success 200", "success 402", "success 200"), calls);
        // Disposing the composite also disposed d, which shows that onSubscribe added the
        // subscription to the composite it was given.
        composite.dispose();
        assertTrue(d.isDisposed());
    }

    @Test
    public void otherCodesReachErrorWithTheMessageAndANullAnswerReachesNothing() {
        Observer<Result> observer = ModelHelper.getObserver(null, listener, true);
        observer.onNext(answer(400, "密码错误"));
        assertEquals("密码错误", toast());
        // A null answer reaches neither callback, so calls still holds only the one error.
        observer.onNext(null);
        assertEquals(List.of("error 密码错误"), calls);
    }

    @Test
    public void code401ClearsTheUserAndOpensTheLoginExpiredDialogInsteadOfTheListener() {
        // An activity is set up first, so one is running when the 401 answer arrives and opens its
        // dialog.
        Robolectric.buildActivity(ProtocolActivity.class).setup();
        UserEntity user = new Gson().fromJson("{\"token\":\"t\",\"mobile\":\"13800000001\"}", UserEntity.class);
        SPUtil.putUserInfo(user);
        ModelHelper.getObserver(null, listener).onNext(answer(401, "登录已失效"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录已失效，请重新登录!", ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        assertNull(SPUtil.getUserInfo());
        assertTrue(calls.isEmpty());
        // Cancelling and then running the looper lets the dialog's dismissal work finish inside
        // the test.
        dialog.findViewById(R.id.cancel_button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void everyFailureReachesErrorAndATimeoutMessageShowsNoToast() {
        Observer<Result> observer = ModelHelper.getObserver(null, listener);
        observer.onError(new SocketTimeoutException());
        assertEquals("请求超时", toast());
        observer.onError(new NetworkException("网络无法连接"));
        assertEquals("网络无法连接", toast());
        observer.onError(new ConnectException("refused"));
        assertEquals("网络连接失败，请检查网络", toast());
        // A RuntimeException whose message is "timeout" sends the timeout text to the listener
        // (the fourth entry in calls) but shows no toast of its own. The toast read here is still
        // the connection-failure toast left by the ConnectException.
        observer.onError(new RuntimeException("timeout"));
        assertEquals("网络连接失败，请检查网络", toast());
        observer.onError(new IllegalStateException("坏数据"));
        assertEquals("坏数据", toast());
        assertEquals(List.of("error 请求超时", "error 网络无法连接", "error 网络连接失败，请检查网络", "error 请求超时",
                "error 坏数据"), calls);
    }

    @Test
    public void aFlowableSubscriberAsksForItsItems() {
        // A Flowable emits only what its subscriber requests, so the single success recorded shows
        // that this subscriber requests items on subscription.
        Flowable.just(answer(200, "ok")).subscribe(ModelHelper.getSubscriber(listener));
        assertEquals(List.of("success 200"), calls);
    }
}
