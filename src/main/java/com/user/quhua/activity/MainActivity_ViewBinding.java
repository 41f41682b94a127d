/*
 * Connects MainActivity's bound view fields and the four radio button click handlers to views
 * found under a root view, and removes them again in unbind. Each radio view is kept so its
 * listener can be cleared later.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbHomeView;

  private View rbMyselfView;

  private View rbBookshelfView;

  private View rbCircleView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mViewPagerHome = Utils.findRequiredViewAsType(source, R.id.viewPagerHome, "field 'mViewPagerHome'", ViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mLayoutEditControl = Utils.findRequiredViewAsType(source, R.id.layoutEditControl, "field 'mLayoutEditControl'", LinearLayout.class);
    target.mLine = Utils.findRequiredView(source, R.id.mainLine, "field 'mLine'");
    target.mBtnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'mBtnChoose'", Button.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'mBtnDelete'", Button.class);
    // DebouncingOnClickListener drops clicks that arrive in quick succession. All four radio
    // handlers lead to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.rbHome, "method 'onViewClicked'");
    rbHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMyself, "method 'onViewClicked'");
    rbMyselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBookshelf, "method 'onViewClicked'");
    rbBookshelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbCircle, "method 'onViewClicked'");
    rbCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the detached views.
    target.mViewPagerHome = null;
    target.mRadioGroup = null;
    target.mLayoutEditControl = null;
    target.mLine = null;
    target.mBtnChoose = null;
    target.mBtnDelete = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbMyselfView.setOnClickListener(null);
    rbMyselfView = null;
    rbBookshelfView.setOnClickListener(null);
    rbBookshelfView = null;
    rbCircleView.setOnClickListener(null);
    rbCircleView = null;
  }
}
