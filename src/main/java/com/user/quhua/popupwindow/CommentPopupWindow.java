/*
 * Comment-entry popup. The ViewHolder binds the count label, the submit button and the edit box,
 * and keeps the label showing the current length out of 50. On submit, the trimmed text goes to
 * the OnCommentFinishListener and the box is cleared before the window closes. Empty text shows a
 * toast and keeps the window open. With no listener set, submit just dismisses without checking
 * the text.
 */
package com.user.quhua.popupwindow;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.quhua.R;
import com.user.quhua.base.BasePPW;
import com.user.quhua.util.ToastUtil;

/**
 * 評論對話框view
 */

public class CommentPopupWindow extends BasePPW {

    private OnCommentFinishListener mListener;

    public CommentPopupWindow(Activity context) {
        super(context);
    }

    @Override
    public int getRootViewId() {
        return R.layout.ppw_comment;
    }

    @Override
    public int getTopView() {
        return R.id.bg;
    }

    /**
     * Created in initView and read by addViewListener, so initView has to run first.
     */
    private ViewHolder mVH;

    @Override
    public void initView(View view) {
        mVH = new ViewHolder(view);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        mVH.mBtnSubmit.setOnClickListener(v -> {
            if (mListener != null) {
                String comment = mVH.mEditComment.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtil.getInstance().showShortT(R.string.please_input_comment);
                    return;
                }
                mListener.comment(comment);
                // Cleared only after the listener has the text; whitespace-only input is rejected
                // above and stays in the box.
                mVH.mEditComment.setText("");
            }
            dismiss();
        });
    }

    public static class ViewHolder {
        @BindView(R.id.textNum)
        public TextView mTextNum;
        @BindView(R.id.btnSubmit)
        public TextView mBtnSubmit;
        @BindView(R.id.editComment)
        public EditText mEditComment;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mEditComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Counts the untrimmed text, spaces included, so 12 typed characters show as
                    // 12/50.
                    mTextNum.setText(String.format("%s/50", mEditComment.getText().toString().length()));
                }
            });
        }
    }

    /**
     * 回復評論對話框 監听
     */
    public interface OnCommentFinishListener {
        void comment(String content);
    }

    public void setOnCommentFinishListener(OnCommentFinishListener onCommentFinishListener) {
        this.mListener = onCommentFinishListener;
    }
}
