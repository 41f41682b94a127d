/*
 * Serves both sign-up and password recovery on one layout, with the mode taken from the boolean
 * PAGE_STYLE extra. isRegister decides which views show, the title and hints, and which presenter
 * request the code and next buttons make. Results return through the contract methods. A sent code
 * starts a countdown on the code button, and a registered number opens a dialog. A new account
 * opens ImproveUserInfoActivity, and a reset password closes the screen. onDestroy relies on
 * onInitCircle having created mReciprocalHelper.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlazo.ConfirmDialog;
import com.lanlazo.ConfirmDialogListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.contract.RegisterContract;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.presenter.RegisterPresenter;
import com.user.quhua.util.EditTextHelper;
import com.user.quhua.util.ReciprocalHelper;
import com.user.quhua.util.SoftKeyUtil;
import com.user.quhua.util.ToastUtil;
import com.user.quhua.util.UMengHelper;
import com.user.quhua.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;

public class RegisterOrFindActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    /**
     * Extra key for the mode: true opens registration and false opens password recovery. A missing
     * extra counts as registration.
     */
    public static final String PAGE_STYLE = "page_style";
    @BindView(R.id.layoutRegisterRootView) public RelativeLayout mLayoutRegisterRootView;
    @BindView(R.id.btnNext) public ImageView mBtnNext;
    @BindView(R.id.tvTitle) public TextView mTvTitle;
    @BindView(R.id.layoutTitle) public View layoutTitle;
    @BindView(R.id.btnGetCode) public Button btnGetCode;
    @BindView(R.id.btnGoLogin) public TextView mBtnGoLogin;
    @BindView(R.id.etTel) public EditText mEtTel;
    @BindView(R.id.etCode) public EditText mEtCode;
    @BindView(R.id.etPassword) public EditText mEtPassword;
    @BindView(R.id.btnUserProtocol) public TextView mBtnUserProtocol;
    @BindView(R.id.text_agree) public TextView mTextAgree;
    @BindView(R.id.text_had_account) public TextView mTextHadAccount;
    /**
     * Set once from the intent in onIntentHandle and read by every mode-dependent branch below.
     */
    private boolean isRegister;
    private ReciprocalHelper mReciprocalHelper;
    private ConfirmDialog mBooDialogTelRegistered;

    private void initView() {
        // Only the phone and code fields are passed to EditTextHelper.onInputOnlyNumbers; the
        // password field is not.
        EditTextHelper.onInputOnlyNumbers(mEtTel, mEtCode);
        if (isRegister) {
            // The agreement text, protocol link and go-to-login prompt appear only in registration
            // mode.
            ViewUtil.showView(mTextAgree, mBtnUserProtocol, mTextHadAccount, mBtnGoLogin);
        } else {
            ViewUtil.hideView(mTextAgree, mBtnUserProtocol, mTextHadAccount, mBtnGoLogin);
        }
        mTvTitle.setText(isRegister ? R.string.register : R.string.find_pwd);
        mEtTel.setHint(isRegister ? R.string.please_input_tel : R.string.please_input_used_tel);
        mEtPassword.setHint(isRegister ? R.string.please_input_password : R.string.please_input_new_password);
    }

    public static void start(@NonNull Context context, boolean isRegister) {
        Intent intent = new Intent(context, RegisterOrFindActivity.class);
        intent.putExtra(PAGE_STYLE, isRegister);
        context.startActivity(intent);
    }

    /**
     * The dialog is built once and reused on later calls. One listener hands the trimmed number to
     * EventBus and closes this screen. The other clears all three fields so another number
     * can be entered.
     */
    @Override public void displayTelRegistered() {
        if (mBooDialogTelRegistered == null) {
            mBooDialogTelRegistered = new ConfirmDialog(this)
                    .setMessage(getString(R.string.this_account_already_is_boomak_account))
                    .setCancelText(getString(R.string.other_account_login))
                    .setConfirmText(getString(R.string.input_other_tel))
                    .setOnCancelClickListener(new ConfirmDialogListener() {
                        @Override public void onClick(ConfirmDialog dialog) {
                            dialog.dismiss();
                            // The number is read and posted as a plain String event on the default
                            // bus before finish() runs.
                            EventBus.getDefault().post(mEtTel.getText().toString().trim());
                            finish();
                        }
                    })
                    .setOnConfirmListener(new ConfirmDialogListener() {
                        @Override public void onClick(ConfirmDialog dialog) {
                            dialog.dismiss();
                            mEtTel.setText("");
                            mEtPassword.setText("");
                            mEtCode.setText("");
                        }
                    });
        }
        mBooDialogTelRegistered.show();
    }

    @Override public int layoutId() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.btnBlack, R.id.btnGoLogin, R.id.btnUserProtocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBlack:
            // Both the back and go-to-login buttons just close this screen.
            case R.id.btnGoLogin:
                finish();
                break;
            case R.id.btnUserProtocol:
                ProtocolActivity.start(this);
                break;
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Destroys the helper created in onInitCircle, after the base teardown.
        mReciprocalHelper.destroy();
    }
    @OnClick({R.id.btnGetCode})
    public void onMBtnGetCodeClicked() {
        String tel = mEtTel.getText().toString().trim();
        if (isRegister) {
            // Registration and recovery ask the presenter for codes through different requests.
            // The number is sent trimmed, with no check here.
            presenter.requestRegVerifyCode(tel);
        } else {
            presenter.requestVerifyCode(tel);
        }
    }

    @OnClick({R.id.btnNext})
    public void onMBtnNextClicked() {
        String tel = mEtTel.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String pwd = mEtPassword.getText().toString().trim();
        if (isRegister) {
            // Records the phone as the chosen platform before the register request is sent.
            UMengHelper.mChoosePlatform = UMengHelper.Platform.PHONE;
            presenter.requestRegister(tel, code, pwd);
        } else {
            // Recovery sends the same three trimmed values through a different request.
            presenter.requestFindPwd(tel, code, pwd);
        }
    }

    @Override public void showChangePwdSuccess() {
        ToastUtil.getInstance().showShortT(R.string.password_find_success);
        // Recovery ends here: the toast is shown and the screen closes.
        finish();
    }

    @Override public void showErr(String msg) {
        // Shows whatever message the presenter passes, as a short toast.
        ToastUtil.getInstance().showShortT(msg);
    }

    @Override public void showRegisterSuccess(UserEntity user) {
        // Opens the next screen without finishing this one.
        ImproveUserInfoActivity.start(this);
    }

    @Override public void showRequestCodeSuccess() {
        ToastUtil.getInstance().showShortT(R.string.request_code_success);
        // The countdown starts only from this success callback, not when the button is pressed.
        mReciprocalHelper.runCountdown(this, btnGetCode);
    }

    @Override public void onListenerCircle() {
        super.onListenerCircle();
        // Posted to the button, so the layout move runs later on the main thread, after this setup
        // returns.
        mBtnNext.post(new Runnable() {
            @Override
            public void run() {
                SoftKeyUtil.doMoveLayout(mLayoutRegisterRootView, mBtnNext, 0);
            }
        });
    }

    @Override public void onInitCircle() {
        super.onInitCircle();
        mReciprocalHelper = new ReciprocalHelper();
        initView();
    }

    @Override public void onIntentHandle(@NonNull Intent intent) {
        isRegister = intent.getBooleanExtra(PAGE_STYLE, true);
    }
}
