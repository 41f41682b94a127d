/*
 * Wires CategoryActivity's annotated view fields and click handlers to its layout, and undoes that
 * wiring in unbind. The constructor finds each required view by id and assigns the toolbar, pager,
 * three radio groups, filter button and tab list to the activity. The filter button forwards
 * clicks to onClickFilter. Each of the eight filter radio buttons forwards to onClick, which tells
 * them apart by id. All listeners are ButterKnife debouncing listeners, which drop rapid repeat
 * clicks, and unbind can succeed only once.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  /**
   * Click sources kept only so unbind can remove their listeners. The radio buttons are not stored
   * as activity fields.
   */
  private View btnFilterView;
  private View rbBuyAllView;
  private View rbBuyFreeView;
  private View rbBuyView;
  private View rbOverAllView;
  private View rbOverNoView;
  private View rbOverYesView;
  private View rbNewestView;
  private View rbHottestView;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // Binds against the decor view, so the activity's content must already be set for the ids to
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRgBuy = Utils.findRequiredViewAsType(source, R.id.rgBuy, "field 'mRgBuy'", RadioGroup.class);
    target.mRgOver = Utils.findRequiredViewAsType(source, R.id.rgOver, "field 'mRgOver'", RadioGroup.class);
    target.mRgNewHot = Utils.findRequiredViewAsType(source, R.id.rgNewHot, "field 'mRgNewHot'", RadioGroup.class);
    // The filter button is both a field and a click source, so it is found once, cast to TextView,
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.btnFilter, "field 'mBtnFilter' and method 'onClickFilter'");
    target.mBtnFilter = Utils.castView(view, R.id.btnFilter, "field 'mBtnFilter'", TextView.class);
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFilter(v);
      }
    });
    target.mTabRecycler = Utils.findRequiredViewAsType(source, R.id.tabRecycler, "field 'mTabRecycler'", RecyclerView.class);
    // The eight radio buttons from here on are bound only for clicks. Each forwards to the same
    // onClick, so they differ only by view id.
    view = Utils.findRequiredView(source, R.id.rbBuyAll, "method 'onClick'");
    rbBuyAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBuyFree, "method 'onClick'");
    rbBuyFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBuy, "method 'onClick'");
    rbBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOverAll, "method 'onClick'");
    rbOverAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOverNo, "method 'onClick'");
    rbOverNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOverYes, "method 'onClick'");
    rbOverYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbNewest, "method 'onClick'");
    rbNewestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last sort button: in onClick, rbNewest and rbHottest set mTypeOrder to 1 and 2.
    view = Utils.findRequiredView(source, R.id.rbHottest, "method 'onClick'");
    rbHottestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    // target is nulled before anything is cleared, so a second unbind fails here instead of
    // touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared so the activity no longer points at its views.
    target.mToolbar = null;
    target.mViewPager = null;
    target.mRgBuy = null;
    target.mRgOver = null;
    target.mRgNewHot = null;
    target.mBtnFilter = null;
    target.mTabRecycler = null;

    // The listeners capture the activity, so removing them breaks the link from the views back to
    // it.
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    rbBuyAllView.setOnClickListener(null);
    rbBuyAllView = null;
    rbBuyFreeView.setOnClickListener(null);
    rbBuyFreeView = null;
    rbBuyView.setOnClickListener(null);
    rbBuyView = null;
    rbOverAllView.setOnClickListener(null);
    rbOverAllView = null;
    rbOverNoView.setOnClickListener(null);
    rbOverNoView = null;
    rbOverYesView.setOnClickListener(null);
    rbOverYesView = null;
    rbNewestView.setOnClickListener(null);
    rbNewestView = null;
    rbHottestView.setOnClickListener(null);
    rbHottestView = null;
  }
}
