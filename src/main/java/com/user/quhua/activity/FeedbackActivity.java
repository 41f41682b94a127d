/*
 * Sends user feedback. The submit button posts the trimmed content and contact, along with the
 * stored token, through Http; the success callback shows a toast and closes the screen. The
 * request's subscription goes into compositeDisposable, which is created in onInitCircle and
 * disposed in onDestroy, so the request is tied to this screen's life.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.common.ModelHelper;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListenerImp;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 意见反馈: the text and an optional contact go to the server with the user's token. SetActivity
 * opens it for signed-in users only.
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.etContent)
    public EditText mEtContent;
    @BindView(R.id.etContact)
    public EditText mEtContact;
    /**
     * Holds the submit request. It is created in onInitCircle because onDestroy disposes it
     * unconditionally.
     */
    private CompositeDisposable compositeDisposable;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @OnClick({R.id.btnBack, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSubmit:
                // Only the success callback is overridden here; a failed request is handled by
                // NetRequestListenerImp and the observer that ModelHelper.getObserver builds,
                // which also receives the final true flag.
                Http.getInstance().postFeedback(SPUtil.getToken(), mEtContent.getText().toString().trim(), mEtContact.getText().toString().trim(),
                        ModelHelper.getObserver(compositeDisposable, new NetRequestListenerImp<Result>() {
                            @Override
                            public void success(Result result) {
                                ToastUtil.getInstance().showShortT(R.string.feedback_success);
                                finish();
                            }
                        }, true));
                break;
        }
    }
}
