package com.user.quhua.helper;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.a_2;
import com.user.quhua.R;
import com.user.quhua.util.ScreenUtils;

public class ImageWatcherHelperCreator {
    public static a_2 create(Activity activity, ViewGroup parent, ImageWatcher.p_2 pageListener) {
        boolean isLollipop = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
        a_2 builder = a_2.j(activity, parent, new CirclePicLoader())
                .h(isLollipop ? 0 : ScreenUtils.getStatusHeight(activity))
                .e(R.mipmap.default_square)
                .f(new ImageWatcher.q_2() {
                    @Override
                    public void onPictureLongPress(ImageView v, final Uri url, int pos) {
                    }
                })
                .g(new ImageWatcher.r_2() {
                    @Override
                    public void onStateChangeUpdate(final ImageWatcher imageWatcher, ImageView imageView,
                                                    int state, final Uri uri, float percent, final int pos) {
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int state, Uri uri, int pos) {
                    }
                })
                .d(pageListener);
        return builder;
    }
}
