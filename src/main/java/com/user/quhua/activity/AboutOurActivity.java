/*
 * Shows the about screen. After the base class's init step, it fills tvVersion with the installed
 * package's versionName, read from the PackageManager.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;

/**
 * About page: the app's name (from the layout) and its version.
 */
public class AboutOurActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutOurActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_about_our;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        TextView tvVersion = findViewById(R.id.tvVersion);
        try {
            // Flags 0 asks only for basic package info. If the lookup fails, the stack trace is
            // printed and tvVersion keeps the text from the layout.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // about_version is a format string that receives the version name as its argument.
            tvVersion.setText(getString(R.string.about_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void onClickAboutBack(View view) {
        finish();
    }
}
