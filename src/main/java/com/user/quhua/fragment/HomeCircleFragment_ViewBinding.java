/*
 * Connects HomeCircleFragment's tab strip, pager and search button to views found by id, and sends
 * clicks on the btnPushMsg view to the fragment's onClick. unbind clears those fields and removes
 * the click listener it set.
 */
package com.user.quhua.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.user.quhua.R;

public class HomeCircleFragment_ViewBinding implements Unbinder {
  private HomeCircleFragment target;

  /**
   * Holds the btnPushMsg view so unbind can remove the click listener set on it.
   */
  private View view7f0800c0;

  @UiThread
  public HomeCircleFragment_ViewBinding(final HomeCircleFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or, for typed lookups, if the view has
    // another type.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mBtnSearch = Utils.findRequiredView(source, R.id.btnSearch, "field 'mBtnSearch'");
    view = Utils.findRequiredView(source, R.id.btnPushMsg, "method 'onClick'");
    view7f0800c0 = view;
    // DebouncingOnClickListener passes only the first of several rapid clicks to doClick, so quick
    // repeated taps do not open the popup or login screen more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws IllegalStateException.
    HomeCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.mBtnSearch = null;

    // Removing the listener means the button no longer calls into a fragment whose bindings were
    // cleared.
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
  }
}
