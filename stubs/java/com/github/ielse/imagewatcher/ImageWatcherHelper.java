/*
 * Stand-in for ImageWatcher (com.github.ielse.imagewatcher): builds the picture viewer for an
 * activity and shows it full size over the given container; back or dismiss() takes it away.
 */
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ViewGroup container;
    private final ImageWatcher.Loader loader;
    private final List<ImageWatcher.OnStateChangedListener> stateListeners = new ArrayList<>();
    private ImageWatcher.OnPictureLongPressListener longPressListener;
    private ImageWatcher.OnDownloadClickListener downloadClickListener;
    private int statusBarHeight;
    private int errorImageRes;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ViewGroup container, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.container = container;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ViewGroup container, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, container, loader);
    }

    /** Room kept at the top for a translucent status bar. */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        longPressListener = listener;
        return this;
    }

    public ImageWatcherHelper addOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        stateListeners.add(listener);
        return this;
    }

    /** With a listener the viewer shows a download button for the current picture. */
    public ImageWatcherHelper setOnDownloadClickListener(ImageWatcher.OnDownloadClickListener listener) {
        downloadClickListener = listener;
        return this;
    }

    /** Shows the pictures, starting at the one whose thumbnail i is. */
    public void show(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        if (watcher == null) {
            watcher = new ImageWatcher(activity);
            watcher.setPadding(0, statusBarHeight, 0, 0);
            watcher.loader = loader;
            watcher.errorImageRes = errorImageRes;
            watcher.longPressListener = longPressListener;
            watcher.downloadClickListener = downloadClickListener;
            watcher.onTap = this::dismiss;
        }
        int index = 0;
        for (int k = 0; k < imageGroupList.size(); k++) {
            if (imageGroupList.valueAt(k) == i) {
                index = imageGroupList.keyAt(k);
            }
        }
        if (watcher.getParent() == null) {
            container.addView(watcher, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The library animates the picture out of thumbnail i; here the viewer appears at once,
        // and listeners get only the end state.
        watcher.show(urlList, index);
        notifyState(ImageWatcher.STATE_ENTER_DISPLAYING);
    }

    /** Closes the viewer when it is showing; true when it was. */
    public boolean handleBackPressed() {
        if (watcher == null || watcher.getParent() == null) return false;
        dismiss();
        return true;
    }

    public void dismiss() {
        // Takes the viewer away at once with a single STATE_EXIT_HIDING call, where the library
        // first animates it back to its thumbnail.
        if (watcher == null || watcher.getParent() == null) return;
        container.removeView(watcher);
        notifyState(ImageWatcher.STATE_EXIT_HIDING);
    }

    private void notifyState(int state) {
        for (ImageWatcher.OnStateChangedListener listener : stateListeners) {
            listener.onStateChanged(watcher, state, watcher.getCurrentUri(), watcher.getCurrentPosition());
        }
    }
}
