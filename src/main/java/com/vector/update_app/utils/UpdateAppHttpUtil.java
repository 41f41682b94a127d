/*
 * Implements HttpManager with the OkHttpUtils library. GET and POST requests return the response
 * body as a string to the caller's Callback. download saves the body to fileName inside path and
 * reports progress to a FileCallback. Every error path sends validateError(e, response) to the
 * caller's onError.
 */
package com.vector.update_app.utils;

import androidx.annotation.NonNull;

import com.vector.update_app.HttpManager;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateAppHttpUtil implements HttpManager{

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callback) {
        // The params map goes to the GET builder; the request id that OkHttpUtils passes to
        // callbacks is ignored.
        OkHttpUtils.get().url(url).params(params).build().execute(new StringCallback() {
            // Receives the Call, Response and Exception. Only validateError(e, response) reaches the callback,
            // and the request id is dropped.
            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                callback.onError(validateError(e,response));
            }

            @Override
            public void onResponse(String response, int id) {
                callback.onResponse(response);
            }
        });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callback) {
        // Same flow as asyncGet, but the params map is sent with OkHttpUtils' POST builder.
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                callback.onError(validateError(e,response));
            }

            @Override
            public void onResponse(String response, int id) {
                callback.onResponse(response);
            }
        });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final FileCallback callback) {
        // Downloads take no params; FileCallBack writes the response body to the given directory
        // and file name, and onResponse gets the resulting File.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(path,fileName) {
            @Override
            public void onBefore(Request request, int id) {
                // The handler's own onBefore runs first, then callback.onBefore.
                super.onBefore(request, id);
                callback.onBefore();
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                callback.onError(validateError(e,response));
            }

            @Override
            public void onResponse(File response, int id) {
                callback.onResponse(response);
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                // Progress and total size are forwarded unchanged, and the request id is dropped.
                callback.onProgress(progress,total);
            }
        });
    }

}
