/*
 * Password-setting screen. It reads a phone number and a token from the launching intent. On
 * finish it trims the typed password and passes it to the presenter's requestSetPassword. The
 * presenter replies through the view contract: displayErr shows a message, and displayFinish shows
 * a success toast and closes the screen. An eye checkbox toggles whether the password is visible,
 * and keyboard-driven layout shifting is set up once the finish button has been laid out.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.contract.SetPasswordContract;
import com.user.quhua.presenter.SetPasswordPresenter;
import com.user.quhua.util.SoftKeyUtil;
import com.user.quhua.util.ToastUtil;

/*
 * 设置密码界面
 */
public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> implements SetPasswordContract.View {
    @BindView(R.id.etPassword)
    public EditText mEtPassword;
    @BindView(R.id.btFinish)
    public ImageView btFinish;
    @BindView(R.id.layoutSetPassword)
    public RelativeLayout layoutSetPassword;
    private String token;
    private String tel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SetPasswordActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.acitivity_set_password;
    }


    @OnClick({R.id.btnBlack, R.id.btFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBlack:
                finish();
                break;
            case R.id.btFinish:
                // Only surrounding spaces are trimmed, so an entry of all spaces is sent as an
                // empty string.
                presenter.requestSetPassword(mEtPassword.getText().toString().trim());//设置密码的请求
                break;
        }
    }

    @Override
    public void displayErr(String msg) {
        ToastUtil.getInstance().showShortT(msg);
    }

    @Override
    public void displayFinish() {
        ToastUtil.getInstance().showShortT(R.string.login_success);
        finish();
    }

    @Override
    public void onIntentHandle(@NonNull Intent intent) {
        // Either extra is null if the launcher did not set it; start above sets neither.
        tel = intent.getStringExtra("tel");//从上一个界面传过来的手机号码
        token = intent.getStringExtra("token");//上一个界面带过来的token
    }


    @Override
    public void onListenerCircle() {
        // Base listeners go first. The keyboard handling is then posted to the button's queue so
        // that it runs after the views have a layout.
        super.onListenerCircle();
        //软键盘切换
        btFinish.post(() -> SoftKeyUtil.doMoveLayout(layoutSetPassword, btFinish, 0));
    }

    @OnCheckedChanged(R.id.cbEye)
    public void onEyeCheckedChanged(CheckBox checkBox, boolean isChecked) {
        // Checked shows the text as a visible password and unchecked masks it. The class stays
        // TEXT in both cases; only the variation changes.
        mEtPassword.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

}
