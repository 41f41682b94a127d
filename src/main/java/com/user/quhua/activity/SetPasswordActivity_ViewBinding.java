/*
 * Binds SetPasswordActivity's password field, finish button and layout by id. It wires the finish
 * and back views to onViewClicked through debouncing click listeners and wires the eye checkbox to
 * onEyeCheckedChanged. Views that carry a listener are kept in private fields, so unbind can
 * detach their listeners after nulling the activity's fields. unbind may run only once and throws
 * IllegalStateException on a repeat.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View btFinishClickView;
  private View cbEyeView;
  private View btnBlackView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEtPassword'", EditText.class);
    // btFinish is found once as a plain View for the listener and then cast to ImageView for the
    // field. That cast fails with the field name if the layout uses another class.
    view = Utils.findRequiredView(source, R.id.btFinish, "field 'btFinish' and method 'onViewClicked'");
    target.btFinish = Utils.castView(view, R.id.btFinish, "field 'btFinish'", ImageView.class);
    btFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSetPassword = Utils.findRequiredViewAsType(source, R.id.layoutSetPassword, "field 'layoutSetPassword'", RelativeLayout.class);
    // cbEye is cast to CompoundButton without a check, so the view in the layout must be one.
    view = Utils.findRequiredView(source, R.id.cbEye, "method 'onEyeCheckedChanged'");
    cbEyeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam checks that the button is a CheckBox before the handler receives it, and p1
        // carries the new checked state.
        target.onEyeCheckedChanged(Utils.castParam(p0, "onCheckedChanged", 0, "onEyeCheckedChanged", 0, CheckBox.class), p1);
      }
    });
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
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPassword = null;
    target.btFinish = null;
    target.layoutSetPassword = null;

    // Each stored view loses its listener so that it no longer holds the activity. The checkbox
    // needs the same CompoundButton cast to clear its change listener.
    btFinishClickView.setOnClickListener(null);
    btFinishClickView = null;
    ((CompoundButton) cbEyeView).setOnCheckedChangeListener(null);
    cbEyeView = null;
    btnBlackView.setOnClickListener(null);
    btnBlackView = null;
  }
}
