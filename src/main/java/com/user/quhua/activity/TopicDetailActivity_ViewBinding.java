/*
 * Finds the topic detail views by resource id and stores them in the activity's public fields. The
 * required-view lookups throw if a view is missing or has the wrong type. Follow button clicks go
 * to the activity's onClick through a debouncing listener. unbind nulls every field, removes that
 * listener, and can run only once.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.user.quhua.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the follow button.
   */
  private View btnFollowView;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // This form searches the whole window from its decor view, so it needs the content layout to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mCollapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'mCollapsing'", CollapsingToolbarLayout.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
    // The follow button is found as a plain View first, so the same reference can be cast for the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.btnFollow, "field 'mBtnFollow' and method 'onClick'");
    target.mBtnFollow = Utils.castView(view, R.id.btnFollow, "field 'mBtnFollow'", Button.class);
    btnFollowView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap does not fire
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'mImgHead'", ImageView.class);
    target.mBlur = Utils.findRequiredViewAsType(source, R.id.blur, "field 'mBlur'", ImageView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'mBtnBack'", ImageView.class);
  }

  /**
   * target is cleared first, so a second call throws instead of running again. Nulling the fields
   * drops the activity's view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTab = null;
    target.mViewPager = null;
    target.mAppbar = null;
    target.mCollapsing = null;
    target.mNum = null;
    target.mBtnFollow = null;
    target.mImgHead = null;
    target.mBlur = null;
    target.mBtnBack = null;

    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
  }
}
