/*
 * Stand-in for update-app (com.vector.update_app): asks the update URL through the app's
 * HttpManager, lets the app's UpdateCallback read the answer, and shows a plain dialog with the
 * new version, its size and its log; "update" downloads the package through the same HttpManager
 * into the app's cache folder (installing it is left to the device).
 */
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private final Activity activity;
    private final String updateUrl;
    private final HttpManager httpManager;
    private final boolean post;
    private final Map<String, String> params;
    private final int themeColor;
    private final int topPic;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        updateUrl = builder.updateUrl;
        httpManager = builder.httpManager;
        post = builder.post;
        params = builder.params;
        themeColor = builder.themeColor;
        topPic = builder.topPic;
    }

    /** Sends the params to the update URL; a newer version goes to hasNewApp, anything else to noNewApp. */
    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                UpdateAppBean bean;
                try {
                    bean = callback.parseJson(result);
                } catch (Exception e) {
                    callback.noNewApp(e.toString());
                    return;
                }
                if (bean != null && bean.isUpdate()) {
                    updateApp = bean;
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp("没有新版本");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (post) {
            httpManager.asyncPost(updateUrl, params, answer);
        } else {
            httpManager.asyncGet(updateUrl, params, answer);
        }
    }

    /** The update dialog for the version found by checkNewApp. */
    public void showDialogFragment() {
        // This stub builds a plain AlertDialog, unlike update-app, which shows its own dialog
        // fragment with its own layout, styled by themeColor and topPic.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + updateApp.getNewVersion())
                .setMessage("大小：" + updateApp.getTargetSize() + "\n\n" + updateApp.getUpdateLog())
                .setPositiveButton("立即更新", (dialog, which) -> download())
                .setCancelable(!updateApp.isConstraint());
        if (topPic != 0) {
            builder.setIcon(topPic);
        }
        if (!updateApp.isConstraint()) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        if (themeColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
        }
    }

    private void download() {
        String fileName = "update_" + updateApp.getNewVersion() + ".apk";
        httpManager.download(updateApp.getApkFileUrl(), activity.getCacheDir().getAbsolutePath(), fileName,
                new HttpManager.FileCallback() {
                    // Progress is dropped in this stub, while update-app shows download progress
                    // to the user.
                    @Override
                    public void onProgress(float progress, long total) {
                    }

                    @Override
                    public void onResponse(File file) {
                        // This stub only reports where the package was saved, while update-app
                        // goes on to open the system installer for the downloaded file.
                        Toast.makeText(activity, "新版本已下载：" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onBefore() {
                        Toast.makeText(activity, "正在下载新版本", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String error) {
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private HttpManager httpManager;
        private boolean post;
        private Map<String, String> params = new HashMap<>();
        private int themeColor;
        private int topPic;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setTopPic(int topPic) {
            this.topPic = topPic;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
