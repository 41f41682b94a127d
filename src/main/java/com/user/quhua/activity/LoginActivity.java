/*
 * A login screen that offers password login and SMS-code login on two pages of a ViewPager, along
 * with QQ, WeChat and Weibo login through OutsideLoginHelper. initViewPager inflates the pages'
 * views itself and makes this activity their click listener. onClick then dispatches by view id to
 * the presenter, which answers through the LoginContract.View callbacks, and those dismiss the
 * progress dialog that onClick showed. isPwdLogin records which page is shown and drives the
 * styling of the two tab headers; both tab clicks and page swipes keep it current. The EventBus
 * registration in onBeforeCreateCircle and the countdown helper created in onInitCircle are both
 * released in onDestroy.
 */
package com.user.quhua.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlazo.ConfirmDialog;
import com.user.quhua.R;
import com.user.quhua.adapter.LoginAdapter;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.contract.LoginContract;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.presenter.LoginPresenter;
import com.user.quhua.util.EditTextHelper;
import com.user.quhua.util.LogUtil;
import com.user.quhua.util.PackageUtil;
import com.user.quhua.util.ReciprocalHelper;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.SoftKeyUtil;
import com.user.quhua.util.ToastUtil;
import com.user.quhua.util.UMengHelper;
import com.user.quhua.util.ViewUtil;

import me.shaohui.shareutil.login.OutsideLoginHelper;
import me.shaohui.shareutil.login.OutsideLoginListener;
import me.shaohui.shareutil.login.OutsideLoginResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    @BindView(R.id.btnBlack)
    public View btnBlack;
    @BindView(R.id.btnPwdLogin)
    public TextView mBtnPwdLogin;
    @BindView(R.id.btnVerifyLogin)
    public TextView mBtnVerifyLogin;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.titleLayout)
    public RelativeLayout mTitleLayout;
    @BindView(R.id.layoutLoginRootView)
    public RelativeLayout mLayoutLoginRootView;

    /**
     * These views live in the two page layouts inflated by initViewPager, not in the activity
     * layout, so they are looked up by hand and stay null until it runs.
     */
    public EditText mEtAccount;
    public EditText mEtPassword;
    public EditText mEtVerifyAccount;
    public EditText mEtVerifyCode;
    public ImageView mBtnLogin;
    private Button mBtnGetVerifyCode;

    /**
     * True while the password page (pager position 0) is shown; the tab click handlers return
     * early when it already matches.
     */
    public boolean isPwdLogin = true;
    public View mLayoutThirdLogin;
    
    private ReciprocalHelper mReciprocalHelper;
    private View mViewPwdLogin;
    private View mViewVerifyLogin;
    private int btnTextSizeBig;
    private int btnTextSizeSmall;
    private ViewTreeObserver.OnGlobalLayoutListener vtoListener;
    /**
     * Static, so one flag covers every caller of reminderLogin; it stops several expiry dialogs
     * from stacking and is reset when the dialog is dismissed.
     */
    public static boolean isShowReminderLogin = false;

    private void addViewPwdLoginClickListener(View view) {
        // Flags are read by index: 0 shows the QQ button, 1 WeChat and 2 Weibo; a false flag
        // leaves that button at the visibility set in the layout.
        boolean[] QQWeixinSinaAvailable = PackageUtil.haveQQWXSinaAvailable(this);
        if (QQWeixinSinaAvailable[0]) view.findViewById(R.id.btnQQLogin).setVisibility(View.VISIBLE);
        if (QQWeixinSinaAvailable[1]) view.findViewById(R.id.btnWeiXinLogin).setVisibility(View.VISIBLE);
        if (QQWeixinSinaAvailable[2]) view.findViewById(R.id.btnSinaLogin).setVisibility(View.VISIBLE);
        // All six ids must exist in the page layout, because a missing one makes findViewById
        // return null and the listener call throws.
        setClickListener(view, R.id.btnRegister, R.id.btnFindPwd, R.id.btnLogin, R.id.btnWeiXinLogin, R.id.btnSinaLogin, R.id.btnQQLogin);
    }

    private void addViewVerifyLoginClickListener(View view) {
        // Kept in a field so onClick can hand this button to ReciprocalHelper for the countdown.
        mBtnGetVerifyCode = view.findViewById(R.id.btnGetVerifyCode);
        setClickListener(view, R.id.btnGetVerifyCode, R.id.btnViewVerifyLogin);
    }

    private void initRes() {
        // Read as pixel sizes and applied with COMPLEX_UNIT_PX in setBtnLoginTextSize, so the
        // dimension is not scaled a second time.
        btnTextSizeBig = getResources().getDimensionPixelSize(R.dimen.login_btn_text_size_big);
        btnTextSizeSmall = getResources().getDimensionPixelSize(R.dimen.login_btn_text_size_small);
    }

    private void initViewPager() {
        // The pager is passed as parent only for layout params; attachToRoot is false because the
        // adapter adds the pages itself.
        mViewPwdLogin = getLayoutInflater().inflate(R.layout.layout_login_password, mViewPager, false);
        mViewVerifyLogin = getLayoutInflater().inflate(R.layout.layout_login_verify, mViewPager, false);
        
        mLayoutThirdLogin = ViewUtil.$(mViewPwdLogin, R.id.layoutThirdLogin);
        mBtnLogin = ViewUtil.$(mViewPwdLogin, R.id.btnLogin);
        mEtAccount = ViewUtil.$(mViewPwdLogin, R.id.etAccount);
        mEtPassword = ViewUtil.$(mViewPwdLogin, R.id.etPassword);
        
        mEtVerifyAccount = ViewUtil.$(mViewVerifyLogin,R.id.etVerifyAccount);
        mEtVerifyCode = ViewUtil.$(mViewVerifyLogin,R.id.etVerifyCode);
        EditTextHelper.onInputOnlyNumbers(mEtVerifyAccount,mEtVerifyCode);
        
        addViewPwdLoginClickListener(mViewPwdLogin);
        addViewVerifyLoginClickListener(mViewVerifyLogin);
        
        // The page-change listener and the tab clicks treat position 0 as the password page and
        // position 1 as the verify page, so this argument order must match what the adapter shows.
        LoginAdapter adapter = new LoginAdapter(mViewPwdLogin, mViewVerifyLogin);
        mViewPager.setAdapter(adapter);

    }

    /**
     * With no stored user info, this opens login at once and shows no dialog. Otherwise it shows
     * one confirm dialog and clears the stored user info straight away, before the user answers.
     * After that, any later call takes the first branch and opens login directly, even while the
     * dialog is still showing.
     */
    public static void reminderLogin(final Activity context) {
        if (SPUtil.getUserInfo() == null) {
            start(context);
            return;
        }
        if (isShowReminderLogin) return;
        isShowReminderLogin = true;
        Dialog dialog = new ConfirmDialog(context)
                .setCancelText(context.getString(R.string.cancel))
                .setConfirmText(context.getString(R.string.confirm))
                .setMessage("登录已失效，请重新登录!")
                .setOnConfirmListener(d -> {
                    d.dismiss();
                    start(context);
                });
        // Runs on every dismissal, including after confirm, so the next expiry can show a dialog
        // again.
        dialog.setOnDismissListener(d -> isShowReminderLogin = false);
        dialog.show();
        SPUtil.clearUserInfo();
    }

    private void setBtnLoginTextSize() {
        // The selected tab gets bold text, the underline drawable and the large size; the other
        // tab is reset to the default typeface, a white background and the small size.
        if (isPwdLogin) {
            mBtnPwdLogin.setTypeface(Typeface.DEFAULT_BOLD);
            mBtnPwdLogin.setBackgroundResource(R.drawable.shape_login_text_line);
            mBtnPwdLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSizeBig);
            
            mBtnVerifyLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSizeSmall);
            mBtnVerifyLogin.setBackgroundColor(Color.WHITE);
            
            mBtnVerifyLogin.setTypeface(Typeface.DEFAULT);
            
        }else{
            
            mBtnVerifyLogin.setTypeface(Typeface.DEFAULT_BOLD);
            mBtnVerifyLogin.setBackgroundResource(R.drawable.shape_login_text_line);
            mBtnVerifyLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSizeBig);
            
            mBtnPwdLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSizeSmall);
            mBtnPwdLogin.setBackgroundColor(Color.WHITE);
            
            mBtnPwdLogin.setTypeface(Typeface.DEFAULT);
            
        }
    }

    private void setClickListener(View view, @IdRes int... viewIds) {
        for (int viewId : viewIds) {
            view.findViewById(viewId).setOnClickListener(this);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Maps the third-party result to requestOutsideLogin's three positional arguments (WeChat, QQ,
     * Weibo in that order), filling only the one for the platform used and passing null for the
     * others. The progress dialog stays up until a presenter callback dismisses it.
     */
    public final OutsideLoginListener listener = new OutsideLoginListener() {
        @Override
        public void loginSuccess(OutsideLoginResult result) {
            LogUtil.e2("登录成功：" + result.toString());
            switch (result.getType()) {
                case OutsideLoginHelper.QQ:
                    //qq登录
                    presenter.requestOutsideLogin(null, result.getData().getQq(), null);
                    break;
                case OutsideLoginHelper.WX:
                    //微信登录
                    presenter.requestOutsideLogin(result.getData().getWeixin(), null, null);
                    break;
                case OutsideLoginHelper.WEIBO:
                    //微博登录
                    presenter.requestOutsideLogin(null, null, result.getData().getSina());
                    break;
            }
        }

        @Override
        public void loginFailure(Exception error) {
            ToastUtil.getInstance().showShortT("登录失败");
            Log.i("TAG", "登录失败");
            dismissProgress();
        }

        @Override
        public void loginCancel() {
            ToastUtil.getInstance().showShortT("登录取消");
            Log.i("TAG", "登录取消");
            dismissProgress();
        }
    };

    @Override
    public void displayLoginSuccess(UserEntity userEntity) {
        dismissProgress();
        // Type 1 sends the user to ImproveUserInfoActivity and closes this screen; any other type
        // goes through showLoginSuccess, which shows a toast and finishes.
        if (userEntity.getType() == 1) {
            ImproveUserInfoActivity.start(this);
            finish();
        }else showLoginSuccess();
    }

    @Override
    public void displayLoginSuccessButNoPassword() {
        dismissProgress();
        // Both choices close the login screen; confirm first opens SetPasswordActivity.
        new ConfirmDialog(this)
                .setMessage(getString(R.string.set_login_password_next_you_can_login_by_tel_and_pwd))
                .setCancelText(getString(R.string.next_tell_me))
                .setConfirmText(getString(R.string.set_up_immediately))
                .setOnCancelClickListener(dialog -> {
                    finish();
                    dialog.dismiss();
                })
                .setOnConfirmListener(dialog -> {
                    SetPasswordActivity.start(LoginActivity.this);
                    finish();
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void displayVerifySendSuccess() {
     ToastUtil.getInstance().showShortT("验证码发送成功");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBeforeCreateCircle() {
        // Needed so onInputTelEvent receives posts; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBlack:
                finish();
                break;
            case R.id.btnRegister:
                RegisterOrFindActivity.start(this, true);
                break;
            case R.id.btnFindPwd:
                RegisterOrFindActivity.start(this, false);
                break;
            case R.id.btnLogin:
                // Progress is shown before the request; displayLoginSuccess,
                // displayLoginSuccessButNoPassword and showErr each dismiss it.
                displayProgressDialog();
                // A static field that records the chosen platform, set before each login request
                // starts.
                UMengHelper.mChoosePlatform = UMengHelper.Platform.PHONE;
                presenter.requestLogin(mEtAccount.getText().toString().trim(), mEtPassword.getText().toString().trim());
                break;
            case R.id.btnSinaLogin:
                UMengHelper.mChoosePlatform = UMengHelper.Platform.SINA;
                displayProgressDialog();
                OutsideLoginHelper.login(this, OutsideLoginHelper.WEIBO, listener,false);
                break;
            case R.id.btnQQLogin:
                UMengHelper.mChoosePlatform = UMengHelper.Platform.QQ;
                displayProgressDialog();
                OutsideLoginHelper.login(this, OutsideLoginHelper.QQ, listener,false);
                break;
            case R.id.btnWeiXinLogin:
                UMengHelper.mChoosePlatform = UMengHelper.Platform.WEIXIN;
                displayProgressDialog();
                OutsideLoginHelper.login(this, OutsideLoginHelper.WX, listener,false);
                break;
                
            case R.id.btnGetVerifyCode:
                // The button countdown starts at once, before the presenter has checked or sent
                // anything.
                mReciprocalHelper.runCountdown(this, mBtnGetVerifyCode);
                presenter.requestVerifyCode(mEtVerifyAccount.getText().toString().trim());
                break;
         // Logs in with the same phone field that was used to request the code.
         case R.id.btnViewVerifyLogin:
             UMengHelper.mChoosePlatform = UMengHelper.Platform.PHONE;
             displayProgressDialog();
             presenter.requestVerifyCodeLogin(mEtVerifyAccount.getText().toString().trim(),mEtVerifyCode.getText().toString().trim());
                break;
                
                
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the countdown helper created in onInitCircle.
        mReciprocalHelper.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        initViewPager();
        initRes();
        mReciprocalHelper = new ReciprocalHelper();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputTelEvent(String inPutTel) {
        mEtAccount.setText(inPutTel);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        // btnBlack is also bound as a field by Butterknife, but its click handling is attached
        // here to this activity's onClick.
        findViewById(R.id.btnBlack).setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps isPwdLogin and the tab styling in step when the user swipes instead of
                // tapping a tab.
                isPwdLogin = position == 0;
                setBtnLoginTextSize();
                
            }
        });
        
        // Hides the third-party login row while the soft keyboard is open and shows it again 100
        // ms after the keyboard closes.
        SoftKeyUtil.doMonitorSoftKeyWord(mLayoutLoginRootView, (keyboardVisible, keyboardHeight) -> {
            if (keyboardVisible) mLayoutThirdLogin.setVisibility(View.GONE);
            else mLayoutThirdLogin.postDelayed(() -> {
                mLayoutThirdLogin.setVisibility(View.VISIBLE);
            }, 100L);
        });
        
    }

    @OnClick(R.id.btnPwdLogin)
    public void onMBtnPwdLoginClicked() {
        // Returns when the password page is already selected, which avoids restyling and scrolling
        // again.
        if (isPwdLogin) return;
        isPwdLogin = true;
        setBtnLoginTextSize();
        mViewPager.setCurrentItem(0, true);
    }

    @OnClick(R.id.btnVerifyLogin)
    public void onMBtnVerifyLoginClicked() {
        // Same guard for the verify page: no work when it is already selected.
        if (!isPwdLogin) return;
        isPwdLogin = false;
        setBtnLoginTextSize();
        mViewPager.setCurrentItem(1, true);
    }

    @Override
    public void showErr(String errorMsg) {
        dismissProgress();
        ToastUtil.getInstance().showShortT(errorMsg);
    }

    @Override
    public void showLoginSuccess() {
        // Shows a toast and finishes; used both directly by the presenter and by
        // displayLoginSuccess for users who are not type 1.
        dismissProgress();
        ToastUtil.getInstance().showShortT(R.string.login_success);
        finish();
    }
}
