/*
 * Assigns ComicReadActivity's six view fields from views found under a source view. Clicks on
 * seven buttons (back, write comment, next, previous, comments, chapter list and share) go to
 * onViewClicked through debouncing listeners. unbind nulls target first, then clears the fields
 * and listeners, so calling it a second time throws IllegalStateException.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.quhua.R;
import com.user.quhua.widget.ReadThreeClickView;

public class ComicReadActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked there to reject a second call.
   */
  private ComicReadActivity target;

  /**
   * The button fields below are kept only so unbind can detach their listeners; none of these
   * buttons is assigned to the activity.
   */
  private View btnBackView;

  private View btnWritCommentView;

  private View btnNextView;

  private View btnPreView;

  private View btnCommentView;

  private View btnLookListView;

  private View btnShareView;

  @UiThread
  public ComicReadActivity_ViewBinding(ComicReadActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComicReadActivity_ViewBinding(final ComicReadActivity target, View source) {
    this.target = target;

    View view;
    // mRecycler is bound with the ReadThreeClickView type, and findRequiredViewAsType throws if
    // the id is missing or the view has another type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", ReadThreeClickView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'mTvCommentNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'mLayoutTop'", RelativeLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'mLayoutBottom'", RelativeLayout.class);
    // adView is kept as a plain View, so no type check or cast applies.
    target.adView = Utils.findRequiredView(source, R.id.adView, "field 'adView'");
    // Each button gets a debouncing listener that drops rapid repeat taps, for example a double
    // tap on next.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView throws when the id is missing, naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.btnWritComment, "method 'onViewClicked'");
    btnWritCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPre, "method 'onViewClicked'");
    btnPreView = view;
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
    view = Utils.findRequiredView(source, R.id.btnLookList, "method 'onViewClicked'");
    btnLookListView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ComicReadActivity target = this.target;
    // Fails fast if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the activity's layout.
    target.mRecycler = null;
    target.mTvCommentNum = null;
    target.mTvTitle = null;
    target.mLayoutTop = null;
    target.mLayoutBottom = null;
    target.adView = null;

    // Each listener is removed before its reference is dropped, so the buttons no longer call into
    // the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnWritCommentView.setOnClickListener(null);
    btnWritCommentView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnPreView.setOnClickListener(null);
    btnPreView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    btnLookListView.setOnClickListener(null);
    btnLookListView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
