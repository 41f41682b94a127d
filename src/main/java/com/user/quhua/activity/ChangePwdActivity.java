/*
 * Screen where the logged-in user changes their password. The user first requests a verification
 * code, which is sent to the mobile number stored with the saved user info. Then the code and the
 * new password, typed twice, are checked locally and posted along with the saved token. Both
 * network calls add their subscriptions to one CompositeDisposable. That container and the
 * countdown helper are created in onInitCircle and torn down in onDestroy. On success the screen
 * closes. Otherwise the server's message is shown as a toast.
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
import com.user.quhua.util.ReciprocalHelper;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.ToastUtil;
import com.user.quhua.util.VerifyInputUtil;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

public class ChangePwdActivity extends BaseActivity {
    @BindView(R.id.etCode)
    public EditText mEtCode;
    @BindView(R.id.btnGetCode)
    public Button mBtnGetCode;
    @BindView(R.id.etPassword)
    public EditText mEtPassword;
    @BindView(R.id.etAgainPassword)
    public EditText mEtAgainPassword;
    /**
     * Holds every request subscription so onDestroy can cancel pending responses before they reach
     * a finished screen.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Runs the resend countdown on the get-code button after a code is sent successfully.
     */
    private ReciprocalHelper mReciprocalHelper;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePwdActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        compositeDisposable = new CompositeDisposable();
        mReciprocalHelper = new ReciprocalHelper();
    }

    public void onClickChangePwdBack(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both objects come from onInitCircle, so this relies on that setup having run before the
        // activity is destroyed.
        mReciprocalHelper.destroy();
        compositeDisposable.dispose();
    }

    @OnClick({R.id.btnGetCode, R.id.btnConfirmChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnGetCode:
                getVerifyCode();
                break;
            case R.id.btnConfirmChange:
                confirmChangePwd();
                break;
        }
    }

    /**
     * Each VerifyInputUtil check returns null when its input is acceptable, or a message
     * otherwise. The code is checked first, then the password pair. The first message found goes
     * to the toast at the end, so an empty code is reported even when the passwords also mismatch.
     */
    private void confirmChangePwd() {
        String code = mEtCode.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        String againPwd = mEtAgainPassword.getText().toString().trim();
        String tips = VerifyInputUtil.verifyCode(code);
        if (tips == null) {
            tips = VerifyInputUtil.verifyPwdAgain(password, againPwd);
            if (tips == null) {
                //正常
                displayProgressDialog();
                // Sends the stored token with the trimmed code and the new password. Only the
                // first password field is sent, because the check above already compared it with
                // the repeated one.
                Http.getInstance().postChangePwd(SPUtil.getToken(), code, password, new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result result) {
                        dismissProgress();
                        // This int result code shadows the entered code string of the enclosing
                        // method.
                        int code = result.getCode();
                        if (C.net.SUCCESS == code) {
                            ToastUtil.getInstance().showShortT(R.string.pwd_change_success);
                            finish();
                        } else {
                            ToastUtil.getInstance().showShortT(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the progress dialog and shows no message,
                        // unlike getVerifyCode.
                        dismissProgress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                // Returning here skips the final toast, which would otherwise run with a null tips
                // value after a valid submission.
                return;
            }
        }
        ToastUtil.getInstance().showShortT(tips);
    }

    private void getVerifyCode() {
        // The phone stays null when no user info is stored, and that null is handed to verifyPhone
        // as is.
        String phone = null;
        UserEntity userInfo = SPUtil.getUserInfo();
        if (userInfo != null) {
            phone = userInfo.getMobile();
        }
        String tips = VerifyInputUtil.verifyPhone(phone);
        if (tips != null) {
            ToastUtil.getInstance().showShortT(tips);
            return;
        }
        // No progress dialog is shown for this request. Feedback comes only from the toasts and
        // the button countdown.
        Http.getInstance().getVerify(phone, C.verify.NORMAL, new Observer<Result>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Result result) {
                int code = result.getCode();
                if (C.net.SUCCESS == code) {
                    ToastUtil.getInstance().showShortT(R.string.request_code_success);
                    // The countdown starts only after the server confirms the code was sent, so a
                    // failed request leaves the button usable at once.
                    mReciprocalHelper.runCountdown(ChangePwdActivity.this, mBtnGetCode);
                } else {
                    ToastUtil.getInstance().showShortT(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showShortT("网络连接失败，请检查网络");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
