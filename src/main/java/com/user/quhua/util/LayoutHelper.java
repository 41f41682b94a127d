package com.user.quhua.util;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.user.quhua.base.App;

/**
 * Empty views for the lists: a picture, centred, or marginTop dp below the top. The view is
 * built from the application context, so it can be set before the list is attached.
 */
public class LayoutHelper {

    public static void makeEmptyView(BaseQuickAdapter adapter, @DrawableRes int img, int marginTop) {
        makeEmptyView(adapter, img, marginTop, null);
    }

    /**
     * atTop puts the picture at the top, for lists under a collapsing header.
     */
    public static void makeEmptyView(BaseQuickAdapter adapter, @DrawableRes int img, boolean atTop) {
        adapter.setEmptyView(emptyView(img, atTop ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.CENTER, 0, null));
    }

    public static void makeEmptyView(BaseQuickAdapter adapter, @DrawableRes int img, int marginTop, View.OnClickListener listener) {
        adapter.setEmptyView(emptyView(img, marginTop > 0 ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.CENTER, marginTop, listener));
    }

    private static View emptyView(@DrawableRes int img, int gravity, int marginTop, View.OnClickListener listener) {
        FrameLayout layout = new FrameLayout(App.getAppContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(App.getAppContext());
        image.setImageResource(img);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        params.topMargin = ScreenUtils.dipTopx(App.getAppContext(), marginTop);
        layout.addView(image, params);
        if (listener != null) layout.setOnClickListener(listener);
        return layout;
    }
}
