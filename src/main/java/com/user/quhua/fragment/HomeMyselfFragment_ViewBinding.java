/*
 * Connects HomeMyselfFragment's view fields and its one click handler to an inflated layout, and
 * later undoes that link. The constructor looks up each view under source by id. It stores
 * fourteen of those views in the fragment's fields and attaches a click listener to sixteen of
 * them, and every listener forwards to target.onViewClicked. The sixteen clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners. unbind is meant to
 * run once, after the views are no longer used; it clears the fragment's fields and the listeners,
 * and a second call throws.
 */
package com.user.quhua.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.user.quhua.R;

public class HomeMyselfFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private HomeMyselfFragment target;

    /**
     * Each of these holds a view that received a click listener, so unbind can still reach it even
     * when the fragment keeps no field for it, as with btnCoin and the other method-only bindings
     * further down.
     */
    private View btnGoLoginView;
    private View imgHeadView;
    private View tvNicknameView;
    private View tvUserIDView;
    private View btnWorksView;
    private View btnCoinView;
    private View btnIntegralView;
    private View btnPostView;
    private View btnMySinaView;
    private View btnShareView;
    private View btnSetView;
    private View btnMyMsgView;
    private View btnMyWalletView;
    private View btnMyFollowView;
    private View btnMyCommentsView;
    private View btnMyWeiXinView;

    /**
     * Must run on the UI thread with source as the inflated root. A view missing from the layout,
     * or of the wrong type for its field, makes the lookup throw, and binding stops at that point.
     */
    @UiThread
    public HomeMyselfFragment_ViewBinding(final HomeMyselfFragment target, View source) {
        this.target = target;

        View view;
        // The description string only serves to name the field and method in the error raised when
        // the id is not found under source.
        view = Utils.findRequiredView(source, R.id.btnGoLogin, "field 'mBtnGoLogin' and method 'onViewClicked'");
        // castView checks the found view against ImageView before storing it, so if the layout
        // switches to another widget type it fails here rather than at first use.
        target.mBtnGoLogin = Utils.castView(view, R.id.btnGoLogin, "field 'mBtnGoLogin'", ImageView.class);
        btnGoLoginView = view;
        // DebouncingOnClickListener ignores clicks that follow the first until the main thread has
        // moved on, so a quick double tap calls onViewClicked once. Every listener passes the
        // clicked view, which leaves the single handler to tell the views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.imgHead, "field 'mImgHead' and method 'onViewClicked'");
        target.mImgHead = Utils.castView(view, R.id.imgHead, "field 'mImgHead'", RoundedImageView.class);
        imgHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.tvNickname, "field 'mTvNickname' and method 'onViewClicked'");
        target.mTvNickname = Utils.castView(view, R.id.tvNickname, "field 'mTvNickname'", TextView.class);
        tvNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.tvUserID, "field 'mTvUserID' and method 'onViewClicked'");
        target.mTvUserID = Utils.castView(view, R.id.tvUserID, "field 'mTvUserID'", TextView.class);
        tvUserIDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        // Views without a click binding are found and cast in one call and are not remembered
        // here, because unbind only has to clear the fragment's field for them.
        target.mImgSelfBanner = Utils.findRequiredViewAsType(source, R.id.imgSelfBanner, "field 'mImgSelfBanner'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnWorks, "field 'mBtnWorks' and method 'onViewClicked'");
        // mBtnWorks takes the plain View with no cast, so no type check is made for it; the same
        // holds for mBtnMyWeiXin and mViewHasMsg below.
        target.mBtnWorks = view;
        btnWorksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        target.mTvCoinNum = Utils.findRequiredViewAsType(source, R.id.tvCoinNum, "field 'mTvCoinNum'", TextView.class);
        target.mTvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tvIntegralNum, "field 'mTvIntegralNum'", TextView.class);
        target.mTvWorksNum = Utils.findRequiredViewAsType(source, R.id.tvWorksNum, "field 'mTvWorksNum'", TextView.class);
        target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tvPost, "field 'mTvPost'", TextView.class);
        target.mViewHasMsg = Utils.findRequiredView(source, R.id.viewHasMsg, "field 'mViewHasMsg'");
        target.mImgMember = Utils.findRequiredViewAsType(source, R.id.imgMember, "field 'mImgMember'", ImageView.class);
        target.mImgAuthor = Utils.findRequiredViewAsType(source, R.id.imgAuthor, "field 'mImgAuthor'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnMyWeiXin, "field 'mBtnMyWeiXin' and method 'onViewClicked'");
        target.mBtnMyWeiXin = view;
        btnMyWeiXinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        // From here on only the click method is bound: the fragment gets no field for these views,
        // and the local fields are the only references this binding keeps to them.
        view = Utils.findRequiredView(source, R.id.btnCoin, "method 'onViewClicked'");
        btnCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.btnIntegral, "method 'onViewClicked'");
        btnIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.btnPost, "method 'onViewClicked'");
        btnPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.btnMySina, "method 'onViewClicked'");
        btnMySinaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.btnShare, "method 'onViewClicked'");
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.btnSet, "method 'onViewClicked'");
        btnSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.btnMyMsg, "method 'onViewClicked'");
        btnMyMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.btnMyWallet, "method 'onViewClicked'");
        btnMyWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.btnMyFollow, "method 'onViewClicked'");
        btnMyFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.btnMyComments, "method 'onViewClicked'");
        btnMyCommentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMyselfFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing anything makes any later call fail at the check above
        // instead of working on released views.
        this.target = null;

        // Clears all fourteen fields the constructor set on the fragment, so it no longer holds
        // the old views.
        target.mBtnGoLogin = null;
        target.mImgHead = null;
        target.mTvNickname = null;
        target.mTvUserID = null;
        target.mImgSelfBanner = null;
        target.mBtnWorks = null;
        target.mTvCoinNum = null;
        target.mTvIntegralNum = null;
        target.mTvWorksNum = null;
        target.mTvPost = null;
        target.mViewHasMsg = null;
        target.mImgMember = null;
        target.mImgAuthor = null;
        target.mBtnMyWeiXin = null;

        // Each listener captured target, so removing it stops the views from keeping the fragment
        // reachable and from calling onViewClicked after unbinding.
        btnGoLoginView.setOnClickListener(null);
        btnGoLoginView = null;
        imgHeadView.setOnClickListener(null);
        imgHeadView = null;
        tvNicknameView.setOnClickListener(null);
        tvNicknameView = null;
        tvUserIDView.setOnClickListener(null);
        tvUserIDView = null;
        btnWorksView.setOnClickListener(null);
        btnWorksView = null;
        btnMyWeiXinView.setOnClickListener(null);
        btnMyWeiXinView = null;
        btnCoinView.setOnClickListener(null);
        btnCoinView = null;
        btnIntegralView.setOnClickListener(null);
        btnIntegralView = null;
        btnPostView.setOnClickListener(null);
        btnPostView = null;
        btnMySinaView.setOnClickListener(null);
        btnMySinaView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;
        btnSetView.setOnClickListener(null);
        btnSetView = null;
        btnMyMsgView.setOnClickListener(null);
        btnMyMsgView = null;
        btnMyWalletView.setOnClickListener(null);
        btnMyWalletView = null;
        btnMyFollowView.setOnClickListener(null);
        btnMyFollowView = null;
        btnMyCommentsView.setOnClickListener(null);
        btnMyCommentsView = null;
    }
}
