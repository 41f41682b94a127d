/*
 * Puts the seven views of the one-field edit screen into the activity's public fields when
 * constructed, and sets them all back to null in unbind. No click handlers are attached here.
 * unbind clears target on its first call, so a second call throws IllegalStateException.
 */
package com.user.quhua.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.quhua.R;

public class EditNicknameSexSummeryActivity_ViewBinding implements Unbinder {
  private EditNicknameSexSummeryActivity target;

  @UiThread
  public EditNicknameSexSummeryActivity_ViewBinding(EditNicknameSexSummeryActivity target) {
    // The window's decor view is the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNicknameSexSummeryActivity_ViewBinding(EditNicknameSexSummeryActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another class.
    // The activity's widget code depends on all seven being set.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'mEtNickName'", EditText.class);
    target.mEtSummery = Utils.findRequiredViewAsType(source, R.id.etSummery, "field 'mEtSummery'", EditText.class);
    target.mTvEditNum = Utils.findRequiredViewAsType(source, R.id.tvEditNum, "field 'mTvEditNum'", TextView.class);
    target.mSexGroup = Utils.findRequiredViewAsType(source, R.id.sexGroup, "field 'mSexGroup'", RadioGroup.class);
    target.mBtnEditSave = Utils.findRequiredViewAsType(source, R.id.btnEditSave, "field 'mBtnEditSave'", TextView.class);
    target.mTvErrMessage = Utils.findRequiredViewAsType(source, R.id.tvErrMessage, "field 'mTvErrMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNicknameSexSummeryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the guard above instead of
    // writing to the fields again.
    this.target = null;

    target.mTvTitle = null;
    target.mEtNickName = null;
    target.mEtSummery = null;
    target.mTvEditNum = null;
    target.mSexGroup = null;
    target.mBtnEditSave = null;
    target.mTvErrMessage = null;
  }
}
