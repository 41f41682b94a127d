/*
 * Stores the layout's recycler view in the fragment's field when constructed on the UI thread, and
 * sets it back to null on unbind. Unbind may be called once only, since it clears its own target.
 */
package com.user.quhua.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class ComicChapterListFragment_ViewBinding implements Unbinder {
  private ComicChapterListFragment target;

  @UiThread
  public ComicChapterListFragment_ViewBinding(ComicChapterListFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComicChapterListFragment target = this.target;
    // A cleared target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
