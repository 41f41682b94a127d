/*
 * Looks up the wallet screen's four views by id, from the window's decor view or from a given
 * root, and stores them in the activity's public fields. A missing id or a view of the wrong type
 * makes the lookup throw. unbind nulls the fields and clears its target, so calling it a second
 * time throws IllegalStateException.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.mTvNowInfo = Utils.findRequiredViewAsType(source, R.id.tvNowInfo, "field 'mTvNowInfo'", TextView.class);
    target.mTvXCoin = Utils.findRequiredViewAsType(source, R.id.tvXCoin, "field 'mTvXCoin'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'mTvTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNowInfo = null;
    target.mTvXCoin = null;
    target.mRecyclerView = null;
    target.mTvTotalPrice = null;
  }
}
