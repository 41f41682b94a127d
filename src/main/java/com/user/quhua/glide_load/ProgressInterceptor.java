/*
 * Wraps each response body so that reading it reports progress to the listener registered under
 * the request's URL in one shared map. Listeners are added and removed by URL string, so a
 * listener hears only the downloads whose URL matches it exactly.
 */
package com.user.quhua.glide_load;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * In Glide's HTTP client: reports the download progress of each image to the listener added for
 * its URL.
 */
public class ProgressInterceptor implements Interceptor {
    /**
     * Holds one listener per URL, so adding a second listener for the same URL replaces the first.
     */
    public static final Map<String, ProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // A response without a body is passed on unwrapped, so it reports no progress.
        if (response.body() == null) return response;
        return response.newBuilder()
                .body(new ProgressResponseBody(request.url().toString(), response.body()))
                .build();
    }
}
