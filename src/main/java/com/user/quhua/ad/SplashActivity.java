/*
 * Shows a full-screen launch window that, on each resume, opens either the guide screen or the
 * main screen and then closes itself.
 */
package com.user.quhua.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.user.quhua.activity.GuideActivity;
import com.user.quhua.activity.MainActivity;
import com.user.quhua.util.VersionUtil;

public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        over();
    }

    private void over() {
        Intent intent;
        if (VersionUtil.isVersionChange(this)) {
            intent = new Intent(this, GuideActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back from the next screen
        // does not return here.
        finish();
    }
}
