/*
 * Connects a ComicIntroduceFragment to its layout. The constructor looks up each of the five text
 * views by id in the given root view and stores it in the matching field. unbind clears those
 * fields and drops the target again.
 */
package com.user.quhua.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class ComicIntroduceFragment_ViewBinding implements Unbinder {
  private ComicIntroduceFragment target;

  @UiThread
  public ComicIntroduceFragment_ViewBinding(ComicIntroduceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, and its message names the field.
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'mTvIntroduce'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'mTvOne'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'mTvThree'", TextView.class);
    target.mNewestChapterTitle = Utils.findRequiredViewAsType(source, R.id.newestChapterTitle, "field 'mNewestChapterTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComicIntroduceFragment target = this.target;
    // Only one unbind is allowed per binding: the target reference is cleared below, so a second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIntroduce = null;
    target.mTvAuthor = null;
    target.mTvOne = null;
    target.mTvThree = null;
    target.mNewestChapterTitle = null;
  }
}
