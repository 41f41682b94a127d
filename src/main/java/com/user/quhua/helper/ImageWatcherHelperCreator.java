/*
 * Builds the ImageWatcherHelper that shows an activity's pictures. It wires in CirclePicLoader for
 * loading, a default error image and the caller's download listener. The long-press and
 * state-change listeners are registered with empty bodies. The configured helper is returned for
 * the caller to use.
 */
package com.user.quhua.helper;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.user.quhua.R;
import com.user.quhua.util.ScreenUtils;

public class ImageWatcherHelperCreator {
    public static ImageWatcherHelper create(Activity activity, ViewGroup parent, ImageWatcher.OnDownloadClickListener pageListener) {
        // Below KitKat the translucent-status offset passed on is 0; from KitKat on it is the
        // status bar height from ScreenUtils.
        boolean beforeKitKat = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
        ImageWatcherHelper builder = ImageWatcherHelper.with(activity, parent, new CirclePicLoader())
                .setTranslucentStatus(beforeKitKat ? 0 : ScreenUtils.getStatusHeight(activity))
                .setErrorImageRes(R.mipmap.default_square)
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView v, final Uri url, int pos) {
                    }
                })
                .addOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(final ImageWatcher imageWatcher, ImageView imageView,
                                                    int state, final Uri uri, float percent, final int pos) {
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int state, Uri uri, int pos) {
                    }
                })
                .setOnDownloadClickListener(pageListener);
        return builder;
    }
}
