/*
 * Connects HomeBookshelfFragment's five view fields to views found by id in the inflated layout,
 * and unbind clears them again.
 */
package com.user.quhua.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.quhua.R;

import github.chenupt.springindicator.SpringIndicator;

public class HomeBookshelfFragment_ViewBinding implements Unbinder {
  private HomeBookshelfFragment target;

  @UiThread
  public HomeBookshelfFragment_ViewBinding(HomeBookshelfFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the given type, so layout and field types must agree.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SpringIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // status is looked up as a plain View, so any view type with that id fits.
    target.status = Utils.findRequiredView(source, R.id.status, "field 'status'");
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'mBtnEdit'", ImageButton.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'mBtnCancel'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding is single use: a second unbind finds target already null and throws
    // IllegalStateException.
    HomeBookshelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its layout is gone.
    target.mIndicator = null;
    target.mViewPager = null;
    target.status = null;
    target.mBtnEdit = null;
    target.mBtnCancel = null;
  }
}
