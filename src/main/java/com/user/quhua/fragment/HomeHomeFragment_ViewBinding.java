/*
 * Connects HomeHomeFragment's mRecycler and mRefresh fields to the views with the ids recycler and
 * refresh under the given root. unbind clears both fields and the target reference.
 */
package com.user.quhua.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class HomeHomeFragment_ViewBinding implements Unbinder {
  private HomeHomeFragment target;

  @UiThread
  public HomeHomeFragment_ViewBinding(HomeHomeFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws at bind time, naming the field in the
    // message.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHomeFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
  }
}
