/*
 * Stand-in for update-app (com.vector.update_app): the network access the update check and the
 * download go through; the app supplies it (utils/UpdateAppHttpUtil).
 */
package com.vector.update_app;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;

public interface HttpManager {
    void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);

    void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);

    void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onBefore();

        void onError(String error);
    }
}
