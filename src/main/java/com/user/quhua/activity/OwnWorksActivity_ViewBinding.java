/*
 * Binds OwnWorksActivity's RecyclerView from its layout; the view is required, so binding fails if
 * the id is missing. unbind nulls the field, and a second call throws IllegalStateException.
 */
package com.user.quhua.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class OwnWorksActivity_ViewBinding implements Unbinder {
  private OwnWorksActivity target;

  @UiThread
  public OwnWorksActivity_ViewBinding(OwnWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnWorksActivity_ViewBinding(OwnWorksActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first lets a repeated unbind be detected by the check above.
    this.target = null;

    target.mRecycler = null;
  }
}
