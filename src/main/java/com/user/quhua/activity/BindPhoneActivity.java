/*
 * Binds a phone number to the logged-in account in two steps: it requests a verification code for
 * the entered number, then posts the number, code and password along with the stored token. Both
 * network calls use Observer callbacks whose subscriptions go into one CompositeDisposable, which
 * onDestroy disposes so late responses no longer reach the screen. Input is checked locally before
 * any request, and a non-null string from VerifyInputUtil is treated as the error to show. After a
 * successful bind, the cached user record gets the new mobile, the earlier ChangeBindPhoneActivity
 * is closed, and this screen finishes.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.config.C;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.util.BooActivityManager;
import com.user.quhua.util.ReciprocalHelper;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.ToastUtil;
import com.user.quhua.util.VerifyInputUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.etTel)
    public EditText mEtTel;
    @BindView(R.id.etCode)
    public EditText mEtCode;
    @BindView(R.id.btnGetCode)
    public Button mBtnGetCode;
    @BindView(R.id.etPassword)
    public EditText mEtPassword;

    /**
     * Holds the subscriptions of both requests. It is created in onInitCircle, so no request may
     * start before that runs.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Given the get-code button through runCountdown once a code request succeeds, and released in
     * onDestroy.
     */
    private ReciprocalHelper mReciprocalHelper;

    public static void start(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        // Created here rather than at declaration, and onDestroy relies on both being non-null.
        compositeDisposable = new CompositeDisposable();
        mReciprocalHelper = new ReciprocalHelper();
    }

    public void onClickBindPhoneBack(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mReciprocalHelper.destroy();
        // Disposing cancels pending requests, so their onNext and onError no longer run against a
        // destroyed activity.
        compositeDisposable.dispose();
    }

    @OnClick({R.id.btnGetCode, R.id.btnBind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBind:
                bindPhone();
                break;
            case R.id.btnGetCode:
                getVerifyCode();
                break;
            default:
                break;
        }
    }

    private void getVerifyCode() {
        String mobile = mEtTel.getText().toString().trim();
        // A null result means the number passed. Otherwise msg holds the text to show, and no
        // request is sent.
        String msg = VerifyInputUtil.verifyPhone(mobile);
        if (msg != null) {
            ToastUtil.getInstance().showShortT(msg);
            return;
        }
        Http.getInstance().getVerify(mobile, C.verify.BIND_PHONE, new Observer<Result>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracked so onDestroy can cancel the request.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Result result) {
                // The countdown starts only when the server reports success. Any other code only
                // shows the server's message.
                if (C.net.SUCCESS == result.getCode()) {
                    ToastUtil.getInstance().showShortT(result.getMsg());
                    mReciprocalHelper.runCountdown(BindPhoneActivity.this, mBtnGetCode);
                } else {
                    ToastUtil.getInstance().showShortT(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure with no usable response gets a fixed network-failure toast instead of
                // a server message.
                ToastUtil.getInstance().showShortT("网络连接失败，请检查网络");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void bindPhone() {
        String phone = mEtTel.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();

        // Checks run in the order phone, code, password and stop at the first failure. For
        // example, with a valid phone and an empty code only the code message is shown, and the
        // password is never checked.
        String msg = VerifyInputUtil.verifyPhone(phone);
        if (null == msg) msg = VerifyInputUtil.verifyCode(code);
        if (null == msg) msg = VerifyInputUtil.verifyPwd(password);
        if (null == msg) {
            // The dialog stays up until onNext or onError dismisses it.
            displayProgressDialog();
            // The stored login token identifies the account that receives the number.
            Http.getInstance().postBindingPhone(SPUtil.getToken(), phone, password, code, new Observer<Result<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(Result<String> result) {
                    dismissProgress();
                    if (C.net.SUCCESS == result.getCode()) {
                        ToastUtil.getInstance().showShortT(result.getMsg());
                        // The cached user is updated so later reads through SPUtil see the new
                        // number. If nothing is cached, the write is skipped.
                        UserEntity userInfo = SPUtil.getUserInfo();
                        if (userInfo != null) {
                            userInfo.setMobile(phone);
                            SPUtil.putUserInfo(userInfo);
                        }
                        //关闭之前换手机的Activity
                        BooActivityManager.getInstance().finishActivityByName(ChangeBindPhoneActivity.class.getSimpleName());
                        // Finishes only on success. On a server error the user stays here to
                        // correct the input.
                        finish();
                    } else {
                        ToastUtil.getInstance().showShortT(result.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The dialog is also dismissed on failure, so it does not stay on screen after
                    // a failed request.
                    dismissProgress();
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            ToastUtil.getInstance().showShortT(msg);
        }
    }

}
