package com.vector.update_app.utils;

import androidx.annotation.NonNull;

import com.vector.update_app.HttpManager;

import i9.d_2;

import j9.c_2;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HttpManager that sends the update library's get, post and download requests, forwarding each
 * request's hooks to the given callback.
 */
public class UpdateAppHttpUtil implements HttpManager{

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final a_2 callback) {
        ((i9.a_2)h9.a_2.b().a(url)).d(params).c().b(new c_2() {
            // Receives the Call, Response and Exception. Only g(e, response) reaches the callback,
            // and the request id is dropped.
            @Override
            public void d(Call call, Response response, Exception e, int id) {
                callback.a(g(e,response));
            }

            @Override
            public void e(String response, int id) {
                callback.b(response);
            }
        });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull final a_2 callback) {
        ((d_2)h9.a_2.h().a(url)).c(params).b().b(new c_2() {
            @Override
            public void d(Call call, Response response, Exception e, int id) {
                callback.a(g(e,response));
            }

            @Override
            public void e(String response, int id) {
                callback.b(response);
            }
        });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final b_2 callback) {
        // Same entry point as asyncGet but without params. The target directory and file name go
        // to the handler's constructor.
        h9.a_2.b().a(url).c().b(new j9.b_2(path,fileName) {
            @Override
            public void c(Request request, int id) {
                // The handler's own c runs first, then callback.d.
                super.c(request, id);
                callback.d();
            }

            @Override
            public void d(Call call, Response response, Exception e, int id) {
                callback.a(g(e,response));
            }

            @Override
            public void e(File response, int id) {
                callback.c(response);
            }

            // Progress and total pass through unchanged. The id is not forwarded.
            @Override
            public void a(float progress, long total, int id) {
                callback.b(progress,total);
            }
        });
    }

}
