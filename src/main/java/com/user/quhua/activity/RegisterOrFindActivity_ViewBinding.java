/*
 * Binds the register-or-find screen's views from a root view into the activity's fields and wires
 * click listeners that call the activity's handlers. unbind() undoes both. The constructor looks
 * up each view by id, casting it where the field has a declared type. It also keeps its own
 * reference to every clickable view so unbind() can detach that view's listener later. The
 * lifecycle is construct once, then unbind once; a second unbind() throws. The user-protocol,
 * go-login and back views all share onViewClicked, which receives the clicked view so it can tell
 * them apart.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class RegisterOrFindActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind(); setting it to null marks the bindings as cleared.
     */
    private RegisterOrFindActivity target;
    /**
     * Clickable views are kept here so their listeners can be removed in unbind() even after the
     * activity's fields are nulled.
     */
    private View btnGetCodeView;
    private View mBtnNextView;
    private View mBtnUserProtocolView;
    private View mBtnGoLoginView;
    private View btnBlackView;

    @UiThread
    public RegisterOrFindActivity_ViewBinding(RegisterOrFindActivity target) {
        // The one-argument form searches the activity's decor view, so every bound id must be
        // somewhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterOrFindActivity_ViewBinding(RegisterOrFindActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted description names the field in that error.
        target.mEtTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'mEtTel'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'mEtCode'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEtPassword'", EditText.class);
        // The view is looked up once and the same instance serves as field, listener host and
        // retained reference.
        View view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onMBtnGetCodeClicked'");
        target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
        btnGetCodeView = view;
        // ButterKnife's DebouncingOnClickListener suppresses repeated clicks delivered in quick
        // succession, so a double tap fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnGetCodeClicked();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'mBtnNext' and method 'onMBtnNextClicked'");
        target.mBtnNext = Utils.castView(view, R.id.btnNext, "field 'mBtnNext'", ImageView.class);
        mBtnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMBtnNextClicked();
            }
        });
        target.mTextAgree = Utils.findRequiredViewAsType(source, R.id.text_agree, "field 'mTextAgree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnUserProtocol, "field 'mBtnUserProtocol' and method 'onViewClicked'");
        target.mBtnUserProtocol = Utils.castView(view, R.id.btnUserProtocol, "field 'mBtnUserProtocol'", TextView.class);
        mBtnUserProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onViewClicked must branch on its id to
                // serve the several views wired to it.
                target.onViewClicked(p0);
            }
        });
        target.mTextHadAccount = Utils.findRequiredViewAsType(source, R.id.text_had_account, "field 'mTextHadAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnGoLogin, "field 'mBtnGoLogin' and method 'onViewClicked'");
        target.mBtnGoLogin = Utils.castView(view, R.id.btnGoLogin, "field 'mBtnGoLogin'", TextView.class);
        mBtnGoLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutTitle = Utils.findRequiredView(source, R.id.layoutTitle, "field 'layoutTitle'");
        target.mLayoutRegisterRootView = Utils.findRequiredViewAsType(source, R.id.layoutRegisterRootView, "field 'mLayoutRegisterRootView'", RelativeLayout.class);

        // btnBlack has a click binding but no field on the activity, so btnBlackView is the only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.btnBlack, "method 'onViewClicked'");
        btnBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterOrFindActivity target = this.target;
        // A second unbind() fails here instead of dereferencing nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later call hits the guard above.
        this.target = null;

        target.mEtTel = null;
        target.mEtCode = null;
        target.mEtPassword = null;
        target.btnGetCode = null;
        target.mTvTitle = null;
        target.mBtnNext = null;
        target.mTextAgree = null;
        target.mBtnUserProtocol = null;
        target.mTextHadAccount = null;
        target.mBtnGoLogin = null;
        target.layoutTitle = null;
        target.mLayoutRegisterRootView = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // holding it after unbind.
        btnGetCodeView.setOnClickListener(null);
        btnGetCodeView = null;
        mBtnNextView.setOnClickListener(null);
        mBtnNextView = null;
        mBtnUserProtocolView.setOnClickListener(null);
        mBtnUserProtocolView = null;
        mBtnGoLoginView.setOnClickListener(null);
        mBtnGoLoginView = null;
        btnBlackView.setOnClickListener(null);
        btnBlackView = null;
    }
}
