/*
 * Assigns ArticleDetailActivity's annotated view fields from views found under a source view.
 * Clicks on five views are routed to onViewClicked through debouncing listeners. unbind clears the
 * fields and removes the listeners. It may run only once: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.user.quhua.R;
import com.user.quhua.widget.MessagePicturesLayout;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private ArticleDetailActivity target;

  /**
   * This and the other View fields are kept only so unbind can remove their click listeners.
   */
  private View topicView;

  private View goodNumView;

  private View needBuyView;

  private View btnBackView;

  private View btnSendCommentView;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // The decor view contains the whole window content, so every id is searched there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // mismatched layout fails when the screen opens.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'mImgHead'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'mTvNickname'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    target.mMessagePictures = Utils.findRequiredViewAsType(source, R.id.messagePictures, "field 'mMessagePictures'", MessagePicturesLayout.class);
    // One lookup serves both the field and the listener; the description string names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.topic, "field 'mTopic' and method 'onViewClicked'");
    target.mTopic = Utils.castView(view, R.id.topic, "field 'mTopic'", TextView.class);
    topicView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodNum, "field 'mGoodNum' and method 'onViewClicked'");
    target.mGoodNum = Utils.castView(view, R.id.goodNum, "field 'mGoodNum'", TextView.class);
    goodNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMsgNum = Utils.findRequiredViewAsType(source, R.id.msgNum, "field 'mMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.needBuy, "field 'mNeedBuy' and method 'onViewClicked'");
    // mNeedBuy is a plain View, so it needs no cast.
    target.mNeedBuy = view;
    needBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'mEditComment'", EditText.class);
    // Back and send have no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ArticleDetailActivity target = this.target;
    // Fails fast on a second unbind instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTvNickname = null;
    target.mTvContent = null;
    target.mMessagePictures = null;
    target.mTopic = null;
    target.mGoodNum = null;
    target.mMsgNum = null;
    target.mNeedBuy = null;
    target.mRefresh = null;
    target.mRecycler = null;
    target.mEditComment = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    topicView.setOnClickListener(null);
    topicView = null;
    goodNumView.setOnClickListener(null);
    goodNumView = null;
    needBuyView.setOnClickListener(null);
    needBuyView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSendCommentView.setOnClickListener(null);
    btnSendCommentView = null;
  }
}
