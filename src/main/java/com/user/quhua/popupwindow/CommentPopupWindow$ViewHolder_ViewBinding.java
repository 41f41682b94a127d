/*
 * Binds and releases the three comment-dialog views of a CommentPopupWindow.ViewHolder. This is
 * the ButterKnife binding that ButterKnife.bind uses in that ViewHolder's constructor.
 */
package com.user.quhua.popupwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class CommentPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  private CommentPopupWindow.ViewHolder target;

  @UiThread
  public CommentPopupWindow$ViewHolder_ViewBinding(CommentPopupWindow.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type, and the message names the
    // field.
    target.mTextNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'mTextNum'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'mBtnSubmit'", TextView.class);
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'mEditComment'", EditText.class);
  }

  /**
   * Works once per binding: the target reference is cleared first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentPopupWindow.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextNum = null;
    target.mBtnSubmit = null;
    target.mEditComment = null;
  }
}
