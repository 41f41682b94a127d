/*
 * Connects the views of the profile-completion screen to fields of its activity and sends clicks
 * on the avatar, the finish button and the back button to the activity's single
 * onViewClicked(View) handler. The constructor looks up each required view under the source view,
 * casts it into the target's field, and keeps the three clickable views so that unbind can detach
 * their listeners later. unbind releases everything once; a second call throws
 * IllegalStateException.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.user.quhua.R;

public class ImproveUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ImproveUserInfoActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; btnBlack has no field
   * on the activity, so this class holds its only reference to it.
   */
  private View imgHeadView;

  private View btFinishView;

  private View btnBlackView;

  @UiThread
  public ImproveUserInfoActivity_ViewBinding(ImproveUserInfoActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImproveUserInfoActivity_ViewBinding(final ImproveUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.imgHead, "field 'mImgHead' and method 'onViewClicked'");
    target.mImgHead = Utils.castView(view, R.id.imgHead, "field 'mImgHead'", RoundedImageView.class);
    imgHeadView = view;
    // Butterknife's debouncing listener ignores clicks that come in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'mEtNickName'", EditText.class);
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rbMan, "field 'mRbMan'", RadioButton.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rbWoman, "field 'mRbWoman'", RadioButton.class);
    target.mSexGroup = Utils.findRequiredViewAsType(source, R.id.sexGroup, "field 'mSexGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btFinish, "field 'btFinish' and method 'onViewClicked'");
    target.btFinish = Utils.castView(view, R.id.btFinish, "field 'btFinish'", ImageView.class);
    btFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutImproveInfo = Utils.findRequiredViewAsType(source, R.id.layoutImproveInfo, "field 'layoutImproveInfo'", RelativeLayout.class);
    // btnBlack is looked up only to attach the click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btnBlack, "method 'onViewClicked'");
    btnBlackView = view;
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
    ImproveUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mEtNickName = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mSexGroup = null;
    target.btFinish = null;
    target.layoutImproveInfo = null;

    // Listeners are cleared because each anonymous listener holds the final target, and it would
    // keep the activity reachable for as long as the view lives.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    btFinishView.setOnClickListener(null);
    btFinishView = null;
    btnBlackView.setOnClickListener(null);
    btnBlackView = null;
  }
}
