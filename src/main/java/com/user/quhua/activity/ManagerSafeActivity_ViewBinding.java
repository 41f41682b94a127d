/*
 * Connects ManagerSafeActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's bound fields and routes clicks on the five rows to onViewClicked; unbind
 * undoes all of this. The binding keeps its own references to the clickable views, so their
 * listeners can still be removed after the activity's fields are cleared. Every lookup is required
 * and fails if the id is missing, so construction must happen after the layout is set.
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

public class ManagerSafeActivity_ViewBinding implements Unbinder {
  private ManagerSafeActivity target;

  private View btnQQView;

  private View btnWXView;

  private View btnSinaView;

  private View btnPhoneTelView;

  private View btnChangePwdView;

  /**
   * Uses the window's decor view as the search root, so the ids can sit anywhere in the activity's
   * content.
   */
  @UiThread
  public ManagerSafeActivity_ViewBinding(ManagerSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerSafeActivity_ViewBinding(final ManagerSafeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvWXStatus = Utils.findRequiredViewAsType(source, R.id.tvWXStatus, "field 'mTvWXStatus'", TextView.class);
    target.mTvSinaStatus = Utils.findRequiredViewAsType(source, R.id.tvSinaStatus, "field 'mTvSinaStatus'", TextView.class);
    target.mTvQQStatus = Utils.findRequiredViewAsType(source, R.id.tvQQStatus, "field 'mTvQQStatus'", TextView.class);
    target.mTvTelStatus = Utils.findRequiredViewAsType(source, R.id.tvTelStatus, "field 'mTvTelStatus'", TextView.class);
    target.mTvPwdStatus = Utils.findRequiredViewAsType(source, R.id.tvPwdStatus, "field 'mTvPwdStatus'", TextView.class);
    // The three social buttons are stored on the activity, so onInitCircle can hide them, and are
    // also wired to onViewClicked through a DebouncingOnClickListener whose doClick forwards the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.btnQQ, "field 'mBtnQQ' and method 'onViewClicked'");
    target.mBtnQQ = view;
    btnQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWX, "field 'mBtnWX' and method 'onViewClicked'");
    target.mBtnWX = view;
    btnWXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSina, "field 'mBtnSina' and method 'onViewClicked'");
    target.mBtnSina = view;
    btnSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone and password rows get only a click listener; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.btnPhoneTel, "method 'onViewClicked'");
    btnPhoneTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChangePwd, "method 'onViewClicked'");
    btnChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Runs once only: the target is cleared first, so a second call throws. The activity's fields
   * are nulled before the listeners are detached from the views kept here.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagerSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWXStatus = null;
    target.mTvSinaStatus = null;
    target.mTvQQStatus = null;
    target.mTvTelStatus = null;
    target.mTvPwdStatus = null;
    target.mBtnQQ = null;
    target.mBtnWX = null;
    target.mBtnSina = null;

    btnQQView.setOnClickListener(null);
    btnQQView = null;
    btnWXView.setOnClickListener(null);
    btnWXView = null;
    btnSinaView.setOnClickListener(null);
    btnSinaView = null;
    btnPhoneTelView.setOnClickListener(null);
    btnPhoneTelView = null;
    btnChangePwdView.setOnClickListener(null);
    btnChangePwdView = null;
  }
}
