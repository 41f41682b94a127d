package com.user.quhua.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.jaeger.library.StatusBarUtil;
import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.config.C;
import com.user.quhua.fragment.CircleListFragment;
import com.user.quhua.helper.DownloadHelper;
import com.user.quhua.helper.ImageWatcherHelperCreator;
import com.user.quhua.helper.ViewHelper;
import com.user.quhua.util.PermissionHelper;
import com.user.quhua.util.ToastUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MyArticleActivity extends BaseActivity implements ImageWatcherActivity {

    @BindView(R.id.topTitleView)
    public View topTitleView;
    private ImageWatcherHelper mWatchHelper;

    public static void launch(@Nullable Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, MyArticleActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_my_article;
    }

    @Override
    public void onBeforeCreateCircle() {
        // autoSetStatus is cleared before the status bar is made translucent with light-mode icons
        // here.
        autoSetStatus = false;
        StatusBarUtil.setTranslucentForImageView(this, null);

        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();

        // Content lays out under the translucent bar, so marginStatusHeight is applied to the
        // title view.
        ViewHelper.marginStatusHeight(topTitleView);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, CircleListFragment.newInstance(C.Circle.MY),
                        CircleListFragment.class.getSimpleName())
                .commit();
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toDownload(String url, DownloadHelper.ProgressListener listener) {
        DownloadHelper.download(url, listener);
    }

    /**
     * Goes straight on to the system permission prompt without showing any explanation.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationale(final PermissionRequest request) {
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showDeniedForDownload() {
        ToastUtil.getInstance().showShortT("没有权限，无法下载！");
        PermissionHelper.showGoSetPermissionDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to the dispatcher, which matches the request code and then either runs
        // the pending download or calls showDeniedForDownload.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyArticleActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        // If handleBackPressed() returns true, the back press is consumed here and the activity stays open.
        if (mWatchHelper != null && mWatchHelper.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls the viewer's back handling on pause and ignores the result.
        if (mWatchHelper != null) {
            mWatchHelper.handleBackPressed();
        }
    }

    /**
     * Creates the viewer once, on parent_container, and returns the same instance afterwards. The
     * download callback receives the URL, the progress ring and the button. Progress moves the
     * ring. finish resets the ring to 0, hides it and shows the button disabled with the checked
     * icon. error hides the ring and shows the button again.
     */
    @Override
    public ImageWatcherHelper getWatchHelper() {
        if (mWatchHelper == null) {
            mWatchHelper = ImageWatcherHelperCreator.create(this, findViewById(R.id.parent_container), (url, donutProgress, btnDownload) -> {
                MyArticleActivityPermissionsDispatcher.toDownloadWithPermissionCheck(this, url, new DownloadHelper.ProgressListener() {
                    @Override
                    public void progress(int progress, int total) {
                        donutProgress.setProgress(progress);
                    }

                    @Override
                    public void finish() {
                        // finish switches to the UI thread before touching the views.
                        runOnUiThread(() -> {
                            donutProgress.setProgress(0);
                            donutProgress.setVisibility(View.GONE);
                            btnDownload.setEnabled(false);
                            btnDownload.setVisibility(View.VISIBLE);
                            btnDownload.setImageResource(R.drawable.ic_coin_checked);
                        });
                    }

                    @Override
                    public void error() {
                        donutProgress.setVisibility(View.GONE);
                        btnDownload.setVisibility(View.VISIBLE);
                    }
                });
            });
        }
        return mWatchHelper;
    }

    public void onClickMyArticleBack(View view) {
        finish();
    }
}
