package com.user.quhua.activity;

import com.github.ielse.imagewatcher.ImageWatcherHelper;

/**
 * An activity with a picture viewer, which the fragments it hosts open pictures in.
 */
public interface ImageWatcherActivity {
    ImageWatcherHelper getWatchHelper();
}
