/*
 * Screen for followed comics. The layout carries the list; this class only supplies the layout and
 * finishes when onClickFollowedBack is called. That method takes a View, which is the form a
 * layout onClick handler needs.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;

/**
 * Followed comics. The list is the FollowedFragment that activity_followed holds.
 */
public class FollowedActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FollowedActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_followed;
    }

    public void onClickFollowedBack(View view) {
        finish();
    }
}
