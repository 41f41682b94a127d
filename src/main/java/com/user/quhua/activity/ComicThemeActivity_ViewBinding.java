/*
 * Assigns ComicThemeActivity's five view fields from views found under a source view. Clicks on
 * the follow, back, read and comment buttons are sent to onViewClicked through debouncing
 * listeners. unbind nulls target first, then clears the fields and listeners, so a second unbind
 * throws IllegalStateException.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.user.quhua.R;

public class ComicThemeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private ComicThemeActivity target;

  /**
   * Kept only so unbind can detach this button's listener.
   */
  private View btnFollowView;

  private View btnBackView;

  private View btnReadView;

  private View btnCommentView;

  @UiThread
  public ComicThemeActivity_ViewBinding(ComicThemeActivity target) {
    // Uses the window's decor view as the root that holds every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComicThemeActivity_ViewBinding(final ComicThemeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView, so a layout mismatch shows when
    // the screen opens.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'mImgCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // One lookup serves both mBtnFollow and its click listener.
    view = Utils.findRequiredView(source, R.id.btnFollow, "field 'mBtnFollow' and method 'onViewClicked'");
    target.mBtnFollow = Utils.castView(view, R.id.btnFollow, "field 'mBtnFollow'", TextView.class);
    btnFollowView = view;
    // Drops rapid repeat taps, so one tap sends one follow request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // Back, read and comment have listeners but no fields.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRead, "method 'onViewClicked'");
    btnReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComment, "method 'onViewClicked'");
    btnCommentView = view;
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
    ComicThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is caught by the check above.
    this.target = null;

    target.mImgCover = null;
    target.mTvTitle = null;
    target.mBtnFollow = null;
    target.mTab = null;
    target.mViewPager = null;

    // Listeners are removed so the buttons stop calling into the activity.
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnReadView.setOnClickListener(null);
    btnReadView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
