/*
 * Shows and changes which sign-in methods are bound to the account: QQ, WeChat, Weibo, phone
 * number and password. The presenter passes an AccountSafeEntity to displayAccountSafeInfo, which
 * caches each binding flag and writes the status labels. onViewClicked reads those cached flags to
 * choose between binding and unbinding. Binding a social account runs OutsideLoginHelper.login,
 * and the listener hands the returned data to the presenter; unbinding asks for confirmation
 * first. onRestart requests fresh info, so changes made on other screens show when the user
 * returns.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlazo.ConfirmDialog;
import com.lanlazo.ConfirmDialogListener;
import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.contract.ManagerSafeContract;
import com.user.quhua.model.entity.AccountSafeEntity;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.presenter.ManagerSafePresenter;
import com.user.quhua.util.LogUtil;
import com.user.quhua.util.PackageUtil;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.ToastUtil;
import me.shaohui.shareutil.login.OutsideLoginHelper;
import me.shaohui.shareutil.login.OutsideLoginListener;
import me.shaohui.shareutil.login.OutsideLoginResult;

public class ManagerSafeActivity extends BaseActivity<ManagerSafePresenter> implements ManagerSafeContract.View {

    @BindView(R.id.tvWXStatus)
    public TextView mTvWXStatus;
    @BindView(R.id.tvSinaStatus)
    public TextView mTvSinaStatus;
    @BindView(R.id.tvQQStatus)
    public TextView mTvQQStatus;
    @BindView(R.id.tvTelStatus)
    public TextView mTvTelStatus;
    @BindView(R.id.tvPwdStatus)
    public TextView mTvPwdStatus;

    @BindView(R.id.btnQQ)
    public View mBtnQQ;
    @BindView(R.id.btnWX)
    public View mBtnWX;
    @BindView(R.id.btnSina)
    public View mBtnSina;

    /**
     * Binding flags copied from the last AccountSafeEntity and compared against BINDED. They start
     * at 0, so until displayAccountSafeInfo runs, every click takes the not-bound path.
     */
    private int mStyleQQ;
    private int mStyleSINA;
    private int mStyleWX;
    private int mStylePhone;
    private int mStylePwd;

    /**
     * Flag value for bound; any other value, 0 included, counts as not bound.
     */
    public final static int BINDED = 1;


    public static void start(Context context) {
        context.startActivity(new Intent(context, ManagerSafeActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_manager_safe;
    }

    public void onClickManageSafeClose(View view) {
        finish();
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();

        // 微博空 不允许显示微博按钮
        if (TextUtils.isEmpty("YOUR_SINA_APP_KEY")) {
            mBtnSina.setVisibility(View.GONE);
        }

        // 是否安装 qq 微信 支持该登录方式
        boolean[] isQQAndWx = PackageUtil.haveQQWXSinaAvailable(this);
        // The availability array is read by position: 0 for QQ, 1 for WeChat, 2 for Weibo. A false
        // entry hides that button so it cannot be clicked.
        if (!isQQAndWx[0]) {
            mBtnQQ.setVisibility(View.GONE);
        }
        if (!isQQAndWx[1]) {
            mBtnWX.setVisibility(View.GONE);
        }
        if (!isQQAndWx[2]) {
            mBtnSina.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when the user comes back from a screen started here, such as the phone or password
     * screens, so the new info redraws the labels.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        presenter.requestAccountSafeInfo();
    }

    /**
     * Called by the presenter with the account's binding state. For example, qq = 1 puts the
     * unbind text on the QQ row and qq = 0 puts the not-bound text there.
     */
    @Override
    public void displayAccountSafeInfo(AccountSafeEntity info) {
        mStyleQQ = info.getQq();
        mStyleSINA = info.getWeibo();
        mStyleWX = info.getWechat();
        mStylePhone = info.getMobile();
        mStylePwd = info.getPassword();

        setOutOrNoBind(mTvWXStatus, mStyleWX);
        setOutOrNoBind(mTvSinaStatus, mStyleSINA);
        setOutOrNoBind(mTvQQStatus, mStyleQQ);

        // 显示手机号
        if (mStylePhone == BINDED) {
            // The number shown comes from the user cached by SPUtil, not from the entity. If no
            // user is cached, the label keeps its current text.
            UserEntity userInfo = SPUtil.getUserInfo();
            if (userInfo != null) {
                mTvTelStatus.setText(userInfo.getMobile());
            }
        }
    }

    /**
     * One handler serves all five rows and branches on the view id. The social tags it passes must
     * match the cases in toBind and showUnBindDialog.
     */
    @OnClick(
            {
                    R.id.btnPhoneTel,
                    R.id.btnChangePwd,
                    R.id.btnWX,
                    R.id.btnSina,
                    R.id.btnQQ
            })
    public void onViewClicked(View view) {
        String tag;
        switch (view.getId()) {
            case R.id.btnPhoneTel:
                if (mStylePhone == BINDED) {
                    // 如果已手机号绑定，显示修改手机号
                    ChangeBindPhoneActivity.start(this);
                } else {
                    BindPhoneActivity.start(this);
                }
                break;
            case R.id.btnChangePwd:
                // Changing the password needs a bound phone; otherwise a toast asks the user to
                // bind one and nothing opens.
                if (mStylePhone != BINDED) {
                    ToastUtil.getInstance().showShortT(R.string.please_to_bind_phone);
                    break;
                }
                ChangePwdActivity.start(this);
                break;
            case R.id.btnWX:
                tag = "wechat";
                if (mStyleWX == BINDED) {
                    showUnBindDialog(tag);
                    break;
                }
                toBind(tag);
                break;
            case R.id.btnSina:
                tag = "weibo";
                if (mStyleSINA == BINDED) {
                    showUnBindDialog(tag);
                    break;
                }
                toBind(tag);
                break;
            case R.id.btnQQ:
                tag = "qq";
                if (mStyleQQ == BINDED) {
                    showUnBindDialog(tag);
                    break;
                }
                toBind(tag);
                break;
            default:
                break;
        }
    }

    /**
     * Maps the tag to an OutsideLoginHelper platform constant and starts that login with listener
     * as the callback. An unknown tag returns without starting anything. The bind request is sent
     * later, from listener.loginSuccess.
     */
    private void toBind(String type) {
        int reqType;
        switch (type) {
            case "qq":
                reqType = OutsideLoginHelper.QQ;
                break;
            case "wechat":
                reqType = OutsideLoginHelper.WX;
                break;
            case "weibo":
                reqType = OutsideLoginHelper.WEIBO;
                break;
            default:
                return;
        }
        OutsideLoginHelper.login(this, reqType, listener, false);
    }

    /**
     * The platform name comes from string resources for the message. On confirm, the dialog is
     * dismissed and the presenter unbinds the matching platform. For an unknown tag, the name
     * stays empty and confirming calls nothing.
     */
    private void showUnBindDialog(String type) {
        String name = "";
        switch (type) {
            case "qq":
                name = getString(R.string.qq);
                break;
            case "wechat":
                name = getString(R.string.weixin);
                break;
            case "weibo":
                name = getString(R.string.sina);
                break;
            default:
                break;
        }
        new ConfirmDialog(this)
                .setMessage("您确认要解除" + name + "绑定吗？")
                .setConfirmText(getString(R.string.out_bind))
                .setCancelText(getString(R.string.cancel))
                .setOnConfirmListener(new ConfirmDialogListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        dialog.dismiss();
                        switch (type) {
                            case "qq":
                                presenter.requestUnbindQQ();
                                break;
                            case "wechat":
                                presenter.requestUnbindWX();
                                break;
                            case "weibo":
                                presenter.requestUnbindSINA();
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Receives the outcome of the login started by toBind. The result's type picks the presenter
     * call and the data field to send; for example, a QQ result sends getData().getQq() to
     * requestBindQQ. presenter is read when a callback fires, not when this field is created.
     */
    public final OutsideLoginListener listener = new OutsideLoginListener() {
        @Override
        public void loginSuccess(OutsideLoginResult info) {
            LogUtil.e2("登录成功：" + info.toString());
            switch (info.getType()) {
                case OutsideLoginHelper.QQ: {
                    presenter.requestBindQQ(info.getData().getQq());
                }
                break;
                case OutsideLoginHelper.WX: {
                    presenter.requestBindWX(info.getData().getWeixin());
                }
                break;
                case OutsideLoginHelper.WEIBO: {
                    presenter.requestBindSINA(info.getData().getSina());
                }
                break;
                default:
                    break;
            }
        }

        @Override
        public void loginFailure(Exception e) {
            // Failure and cancel only show a toast and log; the cached flags and labels stay as
            // they were.
            ToastUtil.getInstance().showShortT("登录失败");
            Log.i("TAG", "登录失败");

        }

        @Override
        public void loginCancel() {
            ToastUtil.getInstance().showShortT("登录取消");
            Log.i("TAG", "登录取消");
        }
    };

    /**
     * Writes out_bind, the same string used for the unbind dialog's confirm button, when style
     * equals BINDED, and no_bind otherwise.
     */
    public void setOutOrNoBind(TextView tv, int style) {
        String str = style == BINDED ? getString(R.string.out_bind) : getString(R.string.no_bind);
        tv.setText(str);
    }
}
