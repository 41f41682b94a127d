/*
 * Displays the activity_protocol layout and nothing more: start() opens it with a plain intent
 * carrying no extras, and onClickProtocolBack finishes the screen.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        context.startActivity(intent);
    }

    @Override public int layoutId() {
        return R.layout.activity_protocol;
    }

    public void onClickProtocolBack(View view) {
        finish();
    }
}
