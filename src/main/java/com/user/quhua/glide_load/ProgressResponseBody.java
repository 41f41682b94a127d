/*
 * Forwards the wrapped body's type and length and counts the bytes read through its source. It
 * turns that count into a percentage and posts it to the URL's listener on the main thread. A post
 * happens only when the percentage changes.
 */
package com.user.quhua.glide_load;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that, while it is read, tells the listener of its URL the percentage read, on
 * the main thread and once per new percentage.
 */
public class ProgressResponseBody extends ResponseBody {
    /**
     * Posting through the main looper lets a listener update views even though reading happens on
     * another thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String mUrl;
    private final ResponseBody mBody;
    /**
     * Built on the first call and reused afterwards, so every call reads the same stream and the
     * byte count is not reset.
     */
    private BufferedSource mSource;

    public ProgressResponseBody(String url, ResponseBody body) {
        mUrl = url;
        mBody = body;
    }

    @Override
    public MediaType contentType() {
        return mBody.contentType();
    }

    @Override
    public long contentLength() {
        return mBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (mSource == null) {
            mSource = Okio.buffer(new ForwardingSource(mBody.source()) {
                private long mRead;
                // Starts at -1, which no percentage equals, so the first read always posts.
                private int mProgress = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    long total = contentLength();
                    // A read of -1 marks the end of the stream and adds nothing to the count.
                    mRead += read == -1 ? 0 : read;
                    // With a total of 2000, a count of 500 gives 100 * 500 / 2000 = 25. When the
                    // length is unknown (0 or less) it stays 0 until the end of the stream, then
                    // jumps to 100.
                    int progress = total > 0 ? (int) (100 * mRead / total) : (read == -1 ? 100 : 0);
                    // The listener is looked up on each read, so one removed partway through a
                    // download stops getting updates.
                    ProgressListener listener = ProgressInterceptor.LISTENER_MAP.get(mUrl);
                    if (listener != null && progress != mProgress) {
                        mProgress = progress;
                        MAIN.post(() -> listener.onProgress(progress));
                    }
                    return read;
                }
            });
        }
        return mSource;
    }
}
