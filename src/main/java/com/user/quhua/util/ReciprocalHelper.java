/*
 * Runs a one-second countdown on a button, disabling it for the duration and restoring its
 * captured text at the end.
 */
package com.user.quhua.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * The countdown on a "get code" button: 60 seconds disabled, showing the seconds left, then its
 * own text again.
 */
public class ReciprocalHelper {
    private static final int SECONDS = 60;
    private CountDownTimer mTimer;

    public void runCountdown(Activity activity, Button button) {
        // Cancels any running timer first, so a second tap does not leave two timers writing to
        // the button.
        destroy();
        CharSequence text = button.getText();
        button.setEnabled(false);
        mTimer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,001 ms left shows as 60s, and any time above zero shows at least
                // 1s, never 0s.
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                if (activity.isFinishing()) return;
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }

    public void destroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
