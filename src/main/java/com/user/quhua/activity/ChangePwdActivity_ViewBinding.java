/*
 * Connects ChangePwdActivity to its layout. Required views are looked up by id under a root view
 * and written into the activity's public fields. Both buttons get a debouncing click listener that
 * passes the clicked view to onViewClicked, which tells them apart by id. The button views are
 * kept here so unbind can detach their listeners and clear every field exactly once.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View btnGetCodeView;

  private View btnConfirmChangeView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'mEtCode'", EditText.class);
    View view;
    // The get-code button is both a field and a click source, so it is looked up once, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'mBtnGetCode' and method 'onViewClicked'");
    target.mBtnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'mBtnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the activity's single handler switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEtPassword'", EditText.class);
    target.mEtAgainPassword = Utils.findRequiredViewAsType(source, R.id.etAgainPassword, "field 'mEtAgainPassword'", EditText.class);
    // The confirm button has no field in the activity. It is stored here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btnConfirmChange, "method 'onViewClicked'");
    btnConfirmChangeView = view;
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
    ChangePwdActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCode = null;
    target.mBtnGetCode = null;
    target.mEtPassword = null;
    target.mEtAgainPassword = null;

    // Clearing the listeners releases the anonymous classes that hold the activity.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnConfirmChangeView.setOnClickListener(null);
    btnConfirmChangeView = null;
  }
}
