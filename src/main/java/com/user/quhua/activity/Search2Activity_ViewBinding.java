/*
 * Binds the search screen's title bar, search box and clear button into Search2Activity's fields
 * by id, and nulls them on unbind. No click listeners are bound here; the activity wires its own
 * in onListenerCircle. The one-argument constructor searches the activity's decor view, and a
 * missing id throws. Calling unbind() twice throws.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class Search2Activity_ViewBinding implements Unbinder {
  private Search2Activity target;

  @UiThread
  public Search2Activity_ViewBinding(Search2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Search2Activity_ViewBinding(Search2Activity target, View source) {
    this.target = target;

    target.topTitleView = Utils.findRequiredView(source, R.id.topTitleView, "field 'topTitleView'");
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    // Bound as a plain View, so any view type with this id satisfies the binding.
    target.mBtnClearSearch = Utils.findRequiredView(source, R.id.clearSearch, "field 'mBtnClearSearch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Search2Activity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleView = null;
    target.mEtSearch = null;
    target.mBtnClearSearch = null;
  }
}
