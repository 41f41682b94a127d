/*
 * Shows a full-screen splash image and schedules a task for 2.5 seconds later. When it fires, it
 * opens the guide if VersionUtil reports a version change, otherwise the main screen, and then
 * finishes the splash.
 */
package com.user.quhua.activity;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.util.VersionUtil;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends BaseActivity {
    private Timer timer;

    @Override
    public int layoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void onBeforeCreateCircle() {
        super.onBeforeCreateCircle();
        // Hides the status bar so that the splash image fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        ImageView imgWelcome = findViewById(R.id.imgWelcome);
        timer = new Timer();
        // The guide-or-main choice is made when the 2500 ms delay ends, not when the screen is
        // created.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (VersionUtil.isVersionChange(WelcomeActivity.this)) {
                    startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
                } else {
                    MainActivity.start(WelcomeActivity.this);
                }
                finish();
            }
        }, 2500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the splash early drops the pending start; the timer's thread ends either way.
        timer.cancel();
    }
}
