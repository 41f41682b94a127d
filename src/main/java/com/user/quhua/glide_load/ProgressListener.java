/*
 * Callback contract that delivers a single integer progress value.
 */
package com.user.quhua.glide_load;

public interface ProgressListener {
    void onProgress(int progress);
}
