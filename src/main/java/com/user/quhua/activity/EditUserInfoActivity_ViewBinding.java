/*
 * Puts four display views into EditUserInfoActivity's fields and connects four buttons (back,
 * avatar, nickname, sex) to its onViewClicked. Each button view is kept in a field so unbind can
 * detach its listener. unbind sets the display fields to null, removes the four listeners and
 * clears target. Calling it a second time throws IllegalStateException.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.user.quhua.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  private View btnBackView;

  private View btnEditAvatarView;

  private View btnEditNicknameView;

  private View btnEditSexView;

  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // The window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // class. After the constructor, all four fields are non-null.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'mImgHead'", RoundedImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'mTvNickname'", TextView.class);
    target.mTvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'mTvID'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'mTvSex'", TextView.class);
    // The quoted method name is used only in the error raised when the button id is missing.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    // Debounced, so a quick double tap opens the popup or the editor only once. All four buttons
    // call the same method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditAvatar, "method 'onViewClicked'");
    btnEditAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditNickname, "method 'onViewClicked'");
    btnEditNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditSex, "method 'onViewClicked'");
    btnEditSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the guard before any field is touched.
    this.target = null;

    target.mImgHead = null;
    target.mTvNickname = null;
    target.mTvID = null;
    target.mTvSex = null;

    // Listeners are removed before the views are dropped, so the buttons stop holding anonymous
    // listeners that reference the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnEditAvatarView.setOnClickListener(null);
    btnEditAvatarView = null;
    btnEditNicknameView.setOnClickListener(null);
    btnEditNicknameView = null;
    btnEditSexView.setOnClickListener(null);
    btnEditSexView = null;
  }
}
