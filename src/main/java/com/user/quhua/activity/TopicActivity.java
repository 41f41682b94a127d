/*
 * Topic screen that starts WaitHelper's waiting display during setup and closes on its close
 * action. launch opens it for a result and uses the given type both as the intent extra and as the
 * request code.
 */
package com.user.quhua.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.helper.WaitHelper;

public class TopicActivity extends BaseActivity {
    /**
     * Passed to launch as the type, so these values come back as the request code in the caller's
     * onActivityResult.
     */
    public static final int TYPE_CHOOSE = 20;
    public static final int TYPE_GO = 21;


    @Override
    public int layoutId() {
        return R.layout.activity_topic;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        WaitHelper.waiting(this);
    }

    public void onClickTopicClose(View view) {
        finish();
    }

    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, TopicActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, type);
    }
}
