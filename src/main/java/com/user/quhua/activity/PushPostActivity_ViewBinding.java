/*
 * Binds three layout views by id to PushPostActivity's public fields, taken from the window's
 * decor view or from a given root. ButterKnife's lookup fails if a view is missing or has another
 * type. unbind nulls the same fields and refuses a second call.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class PushPostActivity_ViewBinding implements Unbinder {
  private PushPostActivity target;

  @UiThread
  public PushPostActivity_ViewBinding(PushPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushPostActivity_ViewBinding(PushPostActivity target, View source) {
    this.target = target;

    target.mChooseList = Utils.findRequiredViewAsType(source, R.id.chooseList, "field 'mChooseList'", RecyclerView.class);
    target.mBtnChooseTopic = Utils.findRequiredViewAsType(source, R.id.btnChooseTopic, "field 'mBtnChooseTopic'", TextView.class);
    target.mPostContent = Utils.findRequiredViewAsType(source, R.id.postContent, "field 'mPostContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.mChooseList = null;
    target.mBtnChooseTopic = null;
    target.mPostContent = null;
  }
}
