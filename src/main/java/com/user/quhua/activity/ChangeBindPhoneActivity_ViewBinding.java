/*
 * Connects ChangeBindPhoneActivity to its layout. The constructor finds the phone-number TextView
 * and the change-phone button inside the given root view. It stores the text view in the
 * activity's mTvTel field and sends each button click to onViewClicked. unbind undoes both steps
 * and can run only once.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class ChangeBindPhoneActivity_ViewBinding implements Unbinder {
  private ChangeBindPhoneActivity target;

  private View btnChangePhoneTelView;

  @UiThread
  public ChangeBindPhoneActivity_ViewBinding(ChangeBindPhoneActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBindPhoneActivity_ViewBinding(final ChangeBindPhoneActivity target, View source) {
    this.target = target;

    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'mTvTel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnChangePhoneTel, "method 'onViewClicked'");
    btnChangePhoneTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBindPhoneActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTel = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps it reachable.
    btnChangePhoneTelView.setOnClickListener(null);
    btnChangePhoneTelView = null;
  }
}
