/*
 * Stand-in for okhttp-utils (com.zhy.http.okhttp): the stages of one request. Everything but
 * parseNetworkResponse runs on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    public void onBefore(Request request, int id) {
    }

    /** Progress of a download: progress runs from 0 to 1, total is the size in bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Reads the body on the network thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** A message for a failed request. */
    protected String validateError(Exception e, Response response) {
        if (e != null) {
            return e.getMessage() != null ? e.getMessage() : e.toString();
        }
        return response != null ? "HTTP " + response.code() : "";
    }
}
