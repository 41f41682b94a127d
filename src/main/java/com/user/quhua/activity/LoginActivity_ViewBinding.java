/*
 * Connects LoginActivity's two tab headers, its pager, its title and root layouts, and its back
 * button, all found under the window's decor view. It also wires the two tab headers to their
 * click methods. Only the tab headers get listeners here; btnBlack is only stored in its field.
 * unbind clears the fields and detaches the two listeners once, and a second call throws
 * IllegalStateException.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnPwdLoginView;

  private View btnVerifyLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Requires the activity's content view to be set already, since the views are searched for
    // under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnPwdLogin, "field 'mBtnPwdLogin' and method 'onMBtnPwdLoginClicked'");
    target.mBtnPwdLogin = Utils.castView(view, R.id.btnPwdLogin, "field 'mBtnPwdLogin'", TextView.class);
    btnPwdLoginView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap switches the tab only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnPwdLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVerifyLogin, "field 'mBtnVerifyLogin' and method 'onMBtnVerifyLoginClicked'");
    target.mBtnVerifyLogin = Utils.castView(view, R.id.btnVerifyLogin, "field 'mBtnVerifyLogin'", TextView.class);
    btnVerifyLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnVerifyLoginClicked();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mLayoutLoginRootView = Utils.findRequiredViewAsType(source, R.id.layoutLoginRootView, "field 'mLayoutLoginRootView'", RelativeLayout.class);
    // No cast is needed because the target field is declared as a plain View.
    target.btnBlack = Utils.findRequiredView(source, R.id.btnBlack, "field 'btnBlack'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The null target marks a binding that has already been released, so unbind runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPwdLogin = null;
    target.mBtnVerifyLogin = null;
    target.mViewPager = null;
    target.mTitleLayout = null;
    target.mLayoutLoginRootView = null;
    target.btnBlack = null;

    // Clears the listeners, which capture the activity, before dropping the view references.
    btnPwdLoginView.setOnClickListener(null);
    btnPwdLoginView = null;
    btnVerifyLoginView.setOnClickListener(null);
    btnVerifyLoginView = null;
  }
}
