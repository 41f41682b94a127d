/*
 * Shows the phone number from the cached user record and offers a button that opens
 * BindPhoneActivity to bind a new one. After a successful bind, that screen closes this one by its
 * simple class name.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.util.SPUtil;

/**
 * 换绑手机号
 */
public class ChangeBindPhoneActivity extends BaseActivity {
    @BindView(R.id.tvTel)
    public TextView mTvTel;

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeBindPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_change_bind_phone;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        UserEntity userInfo = SPUtil.getUserInfo();
        // With no cached user, the text view keeps its layout default.
        if (userInfo != null)
            mTvTel.setText(userInfo.getMobile());
    }

    public void onClickChangePhoneBack(View view) {
        finish();
    }

    @OnClick(R.id.btnChangePhoneTel)
    public void onViewClicked() {
        BindPhoneActivity.start(this);
    }

}
