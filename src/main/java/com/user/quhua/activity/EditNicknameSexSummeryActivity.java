/*
 * Edits one profile field, chosen by the integer "type" extra that start puts in the intent:
 * nickname, sex or summary. onIntentHandle stores the type, onInitCircle shows only the widgets
 * for that type, and onListenerCircle attaches the change handlers. A sex change goes to the
 * presenter as soon as a radio button is checked, and a nickname goes only on the save click. Both
 * text boxes are capped in length by putting back the last text that fit. The presenter answers
 * through displayErr, which shows the message inline, and displayModifySuccess, which closes the
 * screen.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.config.C;
import com.user.quhua.contract.EditNicknameSexSummeryContract;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.presenter.EditNicknameSexSummeryPresenter;
import com.user.quhua.util.SPUtil;

import java.text.MessageFormat;

public class EditNicknameSexSummeryActivity extends BaseActivity<EditNicknameSexSummeryPresenter> implements EditNicknameSexSummeryContract.View {

    /**
     * These are the values of the "type" extra. Any other value, including 0, leaves the layout as
     * inflated, and the save click then does nothing.
     */
    public static final int TYPE_NICKNAME = 6;
    public static final int TYPE_SEX = 7;
    public static final int TYPE_SUMMERY = 8;

    private int mCurrentType;

    @BindView(R.id.tvTitle)
    public TextView mTvTitle;

    @BindView(R.id.etNickName)
    public EditText mEtNickName;

    @BindView(R.id.etSummery)
    public EditText mEtSummery;

    @BindView(R.id.tvEditNum)
    public TextView mTvEditNum;

    @BindView(R.id.sexGroup)
    public RadioGroup mSexGroup;

    @BindView(R.id.btnEditSave)
    public TextView mBtnEditSave;

    @BindView(R.id.tvErrMessage)
    public TextView mTvErrMessage;

    /**
     * Character caps for the summary and nickname boxes. The counter also shows them as the number
     * after the slash.
     */
    private static final int SUMMARY_TOTAL_NUM = 22;
    private static final int NICKNAME_TOTAL_NUM = 9;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, EditNicknameSexSummeryActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_edit_nickname_sex_summery;
    }

    @Override
    public void onIntentHandle(@NonNull Intent intent) {
        // 0 is the fallback when no type was sent, and it matches none of the TYPE_ constants.
        mCurrentType = intent.getIntExtra("type", 0);
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        switch (mCurrentType) {
            case TYPE_NICKNAME:
                onEditNickName();
                break;
            case TYPE_SEX:
                onEditSex();
                break;
            case TYPE_SUMMERY:
                onEditSummery();
                break;
            default:
                break;
        }
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();

        mSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rbMan is sent as C.sex.WOMAN.
                presenter.requestModifySex(checkedId == R.id.rbMan ? C.sex.MAN : C.sex.WOMAN);
            }
        });

        mEtSummery.addTextChangedListener(new TextWatcher() {
            // Holds the last text whose length was within the limit. It is put back when an edit
            // pushes the length over.
            private String beforeText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = s.length();
                // Over the limit: restore the last accepted text
                if (len > SUMMARY_TOTAL_NUM) {
                    // setText runs onTextChanged again with the old text, which passes the check
                    // and is stored again. Example: the limit is 22 and the box holds 22 chars;
                    // pasting 3 more gives 25, so the box goes back to the 22 chars and the
                    // counter reads (22/22).
                    mEtSummery.setText(beforeText);
                    onEditSumChange(beforeText.length(), SUMMARY_TOTAL_NUM);
                } else {
                    onEditSumChange(len, SUMMARY_TOTAL_NUM);
                    beforeText = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEtNickName.addTextChangedListener(new TextWatcher() {
            private String beforeText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = s.length();
                // Over the limit: restore the last accepted text
                if (len > NICKNAME_TOTAL_NUM) {
                    // The same cap with NICKNAME_TOTAL_NUM: typing a tenth character brings back
                    // the previous nine, and the counter reads (9/9).
                    mEtNickName.setText(beforeText);
                    onEditSumChange(beforeText.length(), NICKNAME_TOTAL_NUM);
                } else {
                    onEditSumChange(len, NICKNAME_TOTAL_NUM);
                    beforeText = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int getCurrentType() {
        return mCurrentType;
    }

    @Override
    public void onEditNickName() {
        mTvTitle.setText(R.string.modify_nickname);
        mEtNickName.setVisibility(View.VISIBLE);
        mTvEditNum.setVisibility(View.VISIBLE);
        mEtSummery.setVisibility(View.GONE);
        mSexGroup.setVisibility(View.GONE);
        mBtnEditSave.setVisibility(View.VISIBLE);
        // Starts the counter at (0/9) before any text is typed.
        onEditSumChange(0, NICKNAME_TOTAL_NUM);
        mTvErrMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEditSex() {
        mTvTitle.setText(R.string.modify_sex);
        mEtNickName.setVisibility(View.GONE);
        mTvEditNum.setVisibility(View.GONE);
        mEtSummery.setVisibility(View.GONE);
        mSexGroup.setVisibility(View.VISIBLE);
        mBtnEditSave.setVisibility(View.GONE);
        mTvErrMessage.setVisibility(View.GONE);

        // Checks the radio button for the stored sex. If no user is stored, the group stays
        // unchecked.
        UserEntity currentUser = SPUtil.getUserInfo();
        if (currentUser == null) {
            return;
        }
        int sex = currentUser.getSex();
        // Any stored sex value other than C.sex.MAN checks rbWoman.
        mSexGroup.check(sex == C.sex.MAN ? R.id.rbMan : R.id.rbWoman);

    }

    @Override
    public void onEditSummery() {
        mTvTitle.setText(R.string.modify_summery);
        mEtNickName.setVisibility(View.GONE);
        mTvEditNum.setVisibility(View.VISIBLE);
        mEtSummery.setVisibility(View.VISIBLE);
        mSexGroup.setVisibility(View.GONE);
        mBtnEditSave.setVisibility(View.VISIBLE);
        onEditSumChange(0, SUMMARY_TOTAL_NUM);
        mTvErrMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEditSumChange(int now, int total) {
        // For example, now 3 and total 22 display as "(3/22)".
        mTvEditNum.setText(MessageFormat.format("({0}/{1})", now, total));
    }

    @Override
    public void displayErr(String errMsg) {
        mTvErrMessage.setText(errMsg);
    }

    @Override
    public void displayModifySuccess() {
        finish();
    }

    public void onClickEditUserInfoBack(View v) {
        finish();
    }

    /**
     * Only the nickname type sends a request. For any other type the click does nothing.
     */
    public void onClickEditUserInfoSave(View v) {
        switch (mCurrentType) {
            case TYPE_NICKNAME:
                // trim removes spaces at both ends before the request, so "  Ann " is sent as
                // "Ann".
                presenter.requestModifyNickName(mEtNickName.getText().toString().trim());
                break;
            default:
                break;
        }
    }
}
