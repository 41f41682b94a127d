/*
 * Puts the comments screen's tab strip, pager and comment box into a CommentsActivity's fields,
 * and sends clicks on two buttons to its onViewClicked. The constructor finds each view by id in
 * the given root. It keeps the two button views so that unbind can detach their listeners later.
 * unbind clears the fields and listeners and can run only once: a second call finds target already
 * null and throws.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.user.quhua.R;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  private View btnBackView;

  private View btnSendCommentView;

  @UiThread
  public CommentsActivity_ViewBinding(CommentsActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error, so after binding all three fields are non-null.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'mEditComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    // A DebouncingOnClickListener ignores a click that arrives right after one it already handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons call the same onViewClicked, and the activity tells them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.btnSendComment, "method 'onViewClicked'");
    btnSendCommentView = view;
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
    CommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.mEditComment = null;

    // Each listener is removed before its view reference is dropped, so the button no longer holds
    // the anonymous listener, which references the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSendCommentView.setOnClickListener(null);
    btnSendCommentView = null;
  }
}
