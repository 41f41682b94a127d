/*
 * Runs the "my" tab: profile header, coin, points, works and post counters, and a single click
 * handler that sends taps to account pages, settings, share and social links. onResume fills the
 * header from stored user info; a null user means logged out. onStart and update ask the presenter
 * for self-center data, which comes back through displaySelfCenter. The unread-message dot is kept
 * in a preference named "not_read_msg": it is set to 1 when the server reports messages and reset
 * to 0 when the messages page is opened. displaySelfCenter reads it back.
 */
package com.user.quhua.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlazo.ConfirmDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.user.quhua.R;
import com.user.quhua.activity.EditUserInfoActivity;
import com.user.quhua.activity.FollowedActivity;
import com.user.quhua.activity.LoginActivity;
import com.user.quhua.activity.MessageActivity;
import com.user.quhua.activity.MyArticleActivity;
import com.user.quhua.activity.MyCommentActivity;
import com.user.quhua.activity.OwnWorksActivity;
import com.user.quhua.activity.SetActivity;
import com.user.quhua.activity.WalletActivity;
import com.user.quhua.base.App;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.contract.HomeMyselfContract;
import com.user.quhua.model.entity.SelfCenterEntity;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.presenter.HomeMyselfPresenter;
import com.user.quhua.util.PicLoad;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.ThirdAppUtil;
import com.user.quhua.util.ToastUtil;

import me.shaohui.shareutil.share.ShareDialog;

public class HomeMyselfFragment extends BaseFragment<HomeMyselfPresenter> implements HomeMyselfContract.View {

    @BindView(R.id.imgHead)
    public RoundedImageView mImgHead;
    @BindView(R.id.tvNickname)
    public TextView mTvNickname;
    @BindView(R.id.btnGoLogin)
    public ImageView mBtnGoLogin;
    @BindView(R.id.tvUserID)
    public TextView mTvUserID;
    @BindView(R.id.tvCoinNum)
    public TextView mTvCoinNum;
    @BindView(R.id.tvIntegralNum)
    public TextView mTvIntegralNum;
    @BindView(R.id.imgAuthor)
    public ImageView mImgAuthor;
    @BindView(R.id.tvWorksNum)
    public TextView mTvWorksNum;
    @BindView(R.id.btnWorks)
    public View mBtnWorks;
    @BindView(R.id.tvPost)
    public TextView mTvPost;
    @BindView(R.id.imgMember)
    public ImageView mImgMember;
    @BindView(R.id.viewHasMsg)
    public View mViewHasMsg;
    @BindView(R.id.btnMyWeiXin)
    public View mBtnMyWeiXin;
    @BindView(R.id.imgSelfBanner)
    public ImageView mImgSelfBanner;

    @Override
    public int layoutId() {
        return R.layout.fragment_home_myself;
    }

    @OnClick({R.id.btnGoLogin, R.id.btnMyWallet, R.id.imgHead, R.id.tvNickname, R.id.tvUserID,
            R.id.btnCoin, R.id.btnIntegral, R.id.btnPost, R.id.btnWorks, R.id.btnMyMsg,
            R.id.btnMyComments, R.id.btnMySina, R.id.btnSet, R.id.btnMyFollow, R.id.btnMyWeiXin, R.id.btnShare})
    public void onViewClicked(View view) {
        // Account-only ids send a logged-out user to login and stop there. tvUserID, btnMySina,
        // btnMyWeiXin, btnSet and btnShare are not in this list, so they run for guests too.
        if ((view.getId() == R.id.btnGoLogin || view.getId() == R.id.btnCoin || view.getId() == R.id.btnIntegral ||
                view.getId() == R.id.btnPost || view.getId() == R.id.btnWorks || view.getId() == R.id.imgHead ||
                view.getId() == R.id.tvNickname || view.getId() == R.id.btnMyMsg || view.getId() == R.id.btnMyWallet
                || view.getId() == R.id.btnMyFollow || view.getId() == R.id.btnMyComments) && !App.isLogin()) {
            LoginActivity.start(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.btnCoin:
            case R.id.btnMyWallet:
                WalletActivity.launch(getActivity());
                break;
            case R.id.btnIntegral:
                ToastUtil.getInstance().showShortT("敬请期待");
                break;
            case R.id.imgHead:
            case R.id.tvNickname:
            case R.id.tvUserID:
                EditUserInfoActivity.start(getActivity());
                break;
            case R.id.btnPost:
                MyArticleActivity.launch(getActivity());
                break;
            case R.id.btnWorks:
                OwnWorksActivity.launch(getActivity());
                break;
            case R.id.btnMySina:
                openUrl("https://m.weibo.cn/u/1000000000?jumpfrom=weibocom");
                break;
            case R.id.btnMyWeiXin:
                attentionWeiXin();
                break;
            case R.id.btnMyMsg:
                // Clears the stored flag before opening messages, so the dot stays hidden at the
                // next displaySelfCenter unless the server reports new messages again.
                SPUtil.putAndApply(getActivity(), "not_read_msg", 0);
                MessageActivity.launch(getActivity());
                break;
            case R.id.btnMyFollow:
                FollowedActivity.start(getActivity());
                break;
            case R.id.btnMyComments:
                MyCommentActivity.launch(getActivity());
                break;
            case R.id.btnSet:
                SetActivity.start(getActivity());
                break;
            case R.id.btnShare:
                // Shares the app itself, so the content arguments are left null or 0.
                ShareDialog shareDialog = new ShareDialog(getActivity(), ShareDialog.Share.APP, null, null, null, 0L, null);
                shareDialog.show();
                break;
        }
    }

    /**
     * Copies the wx_gzh string to the clipboard, then shows a confirm dialog whose button calls
     * ThirdAppUtil.openWeiXin and closes the dialog.
     */
    private void attentionWeiXin() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(getString(R.string.wx_gzh));
        new ConfirmDialog(getActivity()).setMessage(getString(R.string.copy_wx_gzh_success))
                .setOnConfirmListener(dialog -> {
                    ThirdAppUtil.openWeiXin(getActivity());
                    dialog.dismiss();
                }).show();
    }

    private void initDisplay() {
        UserEntity userEntity = SPUtil.getUserInfo();
        // With no stored user, guest placeholders are shown. When logged in, mBtnGoLogin is not
        // set here; displaySelfCenter sets it by VIP status.
        if (userEntity == null) {
            mImgHead.setImageResource(R.mipmap.default_head);
            mTvNickname.setText(R.string.welcome);
            mBtnGoLogin.setImageResource(R.mipmap.ic_go_login);
            mTvUserID.setText(R.string.you_no_login);
        } else {
            PicLoad.toAvatar(getActivity(), userEntity.getThumb(), mImgHead);
            mTvNickname.setText(userEntity.getNickname());
            // Formats as the ID label followed by the stored idnumber, for example "ID：12345".
            mTvUserID.setText(String.format("ID：%s", userEntity.getIdnumber()));
        }
    }

    /**
     * Opens the URL with whatever app handles ACTION_VIEW. Empty input is ignored, and any failure
     * to start, such as having no handler, is printed and not passed on.
     */
    private void openUrl(String url) {
        if (TextUtils.isEmpty(url))
            return;
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        mBtnMyWeiXin.setVisibility(View.GONE);//隐藏微信按钮
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the counters and badges each time the fragment starts, so values changed
        // elsewhere show on return.
        presenter.requestSelfCenter();
    }

    @Override
    public void displaySelfCenter(SelfCenterEntity selfCenterEntity) {
        // Only isAuthor equal to exactly 1 shows the works entry and author badge. VIP, by
        // contrast, is any value above 0.
        mBtnWorks.setVisibility(selfCenterEntity.getIsAuthor() == 1 ? View.VISIBLE : View.GONE);
        mImgAuthor.setVisibility(selfCenterEntity.getIsAuthor() == 1 ? View.VISIBLE : View.GONE);
        mImgMember.setImageResource(selfCenterEntity.getIsVip() > 0 ? R.mipmap.ic_members_vip : R.mipmap.ic_members_normal);
        mBtnGoLogin.setImageResource(selfCenterEntity.getIsVip() > 0 ? R.mipmap.user_type_vip : R.mipmap.user_type_ordinary);
        mTvCoinNum.setText(String.valueOf(selfCenterEntity.getXcoin()));
        mTvIntegralNum.setText(String.valueOf(selfCenterEntity.getIntegral()));
        mTvWorksNum.setText(String.valueOf(selfCenterEntity.getWorks()));
        mTvPost.setText(String.valueOf(selfCenterEntity.getArticleNum()));
        // A server report only ever sets the flag. Clearing it happens solely in the btnMyMsg
        // branch, so the dot persists across refreshes until messages are opened.
        if (selfCenterEntity.getHaveMsg() == 1) {
            SPUtil.putAndApply(getActivity(), "not_read_msg", 1);
        }
        // Reads back the stored flag, which may be 1 from this call or from an earlier one. The
        // default is 0, so the dot is hidden when the key was never written.
        mViewHasMsg.setVisibility((int) SPUtil.get(getActivity(), "not_read_msg", 0) == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads stored user info on every resume, so logging in, logging out or editing the
        // profile shows as soon as the user comes back.
        initDisplay();
    }

    /**
     * Lets outside code ask for fresh self-center data. The request is skipped when the presenter
     * is not yet set or the fragment is hidden.
     */
    public void update() {
        if (presenter == null || isHidden())
            return;
        presenter.requestSelfCenter();
    }
}
