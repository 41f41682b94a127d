/*
 * Loads the URL given to start in a WebView with JavaScript enabled. onIntentHandle stores the URL
 * before onInitCircle loads it, and the back handler only finishes the screen.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;

/**
 * Shows a web page (a banner's link) inside the app.
 */
public class HtmlActivity extends BaseActivity {
    private String mUrl;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_html;
    }

    @Override
    public void onIntentHandle(@NonNull Intent intent) {
        // Null if the extra was not given.
        mUrl = intent.getStringExtra("url");
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(mUrl);
    }

    public void onClickHtmlBack(View view) {
        finish();
    }
}
