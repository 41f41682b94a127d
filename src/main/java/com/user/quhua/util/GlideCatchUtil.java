package com.user.quhua.util;

import com.bumptech.glide.Glide;
import com.user.quhua.base.App;

/**
 * Clears Glide's caches: the disk cache off the main thread, the memory cache on it.
 */
public class GlideCatchUtil {
    private static final GlideCatchUtil INSTANCE = new GlideCatchUtil();

    public static GlideCatchUtil getInstance() {
        return INSTANCE;
    }

    public void clearCacheDiskSelf() {
        new Thread(() -> Glide.get(App.getAppContext()).clearDiskCache()).start();
    }

    public void clearCacheMemory() {
        Glide.get(App.getAppContext()).clearMemory();
    }
}
