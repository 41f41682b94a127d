/*
 * Wires SetActivity's two view fields and eight clickable views by id under a root view, and
 * unbind undoes both. Each clickable view gets a DebouncingOnClickListener that forwards the
 * tapped view to onViewClicked, where the view's id selects the action. Each clickable view is
 * also kept in a private field of its own, so that unbind can remove its listener and drop the
 * listener's hold on the activity. unbind may run only once; a repeated call throws
 * IllegalStateException.
 */
package com.user.quhua.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View btnGoAppStoreClickView;
  private View btnEditPersonInfoView;
  private View btnManageAndSafeView;
  private View btnFeedbackView;
  private View btnShareView;
  private View btnClearCacheView;
  private View btnAboutOurView;
  private View btnProtocolView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // btnGoAppStore is both a field and a click source, so the one view that is found fills both
    // target.btnGoAppStore and the listener holder.
    view = Utils.findRequiredView(source, R.id.btnGoAppStore, "field 'btnGoAppStore' and method 'onViewClicked'");
    target.btnGoAppStore = view;
    btnGoAppStoreClickView = view;
    // Debouncing drops taps that arrive before the previous one has been released, so a quick
    // double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not the field. The listener therefore
        // still reaches the activity after unbind nulls this.target, which is why unbind removes
        // each listener explicitly.
        target.onViewClicked(p0);
      }
    });
    // btnLogout is bound only as a field; no click listener for it is wired here.
    target.btnLogout = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout'");
    // Views bound only for a method are not stored on the activity. The description string names
    // the method so that a missing view is reported against it.
    view = Utils.findRequiredView(source, R.id.btnEditPersonInfo, "method 'onViewClicked'");
    btnEditPersonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnManageAndSafe, "method 'onViewClicked'");
    btnManageAndSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeedback, "method 'onViewClicked'");
    btnFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onViewClicked'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearCache, "method 'onViewClicked'");
    btnClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAboutOur, "method 'onViewClicked'");
    btnAboutOurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnProtocol, "method 'onViewClicked'");
    btnProtocolView = view;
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
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a second call trips the guard above.
    this.target = null;

    target.btnGoAppStore = null;
    target.btnLogout = null;

    // Each holder is non-null at this point because the constructor either found every view or
    // threw.
    btnGoAppStoreClickView.setOnClickListener(null);
    btnGoAppStoreClickView = null;
    btnEditPersonInfoView.setOnClickListener(null);
    btnEditPersonInfoView = null;
    btnManageAndSafeView.setOnClickListener(null);
    btnManageAndSafeView = null;
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnClearCacheView.setOnClickListener(null);
    btnClearCacheView = null;
    btnAboutOurView.setOnClickListener(null);
    btnAboutOurView = null;
    btnProtocolView.setOnClickListener(null);
    btnProtocolView = null;
  }
}
