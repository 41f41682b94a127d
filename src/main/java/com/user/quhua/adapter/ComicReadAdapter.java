/*
 * Binds the page images of a comic at full screen width, sizing each row's height to the page's
 * aspect ratio, and shows a circular download progress while Glide loads the image. Progress comes
 * from ProgressInterceptor, which reports per URL to a listener registered before the load starts.
 * The custom view target hides the progress when the image is ready, and unregisters the listener
 * on both success and failure.
 */
package com.user.quhua.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.user.quhua.R;
import com.user.quhua.base.App;
import com.user.quhua.glide_load.ProgressInterceptor;
import com.user.quhua.glide_load.ProgressListener;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.util.ScreenUtils;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

public class ComicReadAdapter extends BaseQuickAdapter<ComicContentEntity.ContentsBean, BaseViewHolder> {

    private int mWidth;

    public ComicReadAdapter() {
        super(R.layout.item_read, new ArrayList<>());
        mWidth = ScreenUtils.getScreenWidth(App.getAppContext());
    }

    @Override
    public void convert(BaseViewHolder helper, ComicContentEntity.ContentsBean item) {
        ImageView img = helper.getView(R.id.img);
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = mWidth;
        // Height equals the screen width times the page's height over its width, and 1.f forces
        // float division. For example, a 1080 px screen and an 800x1200 page give a 1620 px row.
        params.height = (int) (params.width * item.getHeight() * 1.f / item.getWidth());
        img.setLayoutParams(params);

        DonutProgress donutProgress = helper.getView(R.id.progress);
        // The listener is keyed by page URL and removed once the image is ready or has failed.
        ProgressInterceptor.addListener(item.getUrl(), new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                donutProgress.setProgress(progress);
            }
        });
        // A view target: loading into the row's image cancels the load the row was bound to before.
        DrawableImageViewTarget target = new DrawableImageViewTarget(img) {
            // onStart also runs when the host lifecycle starts again. This flag keeps the progress
            // hidden once the image has been shown.
            public boolean isAlreadyShowImg = false;

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                isAlreadyShowImg = true;
                donutProgress.setVisibility(View.GONE);
                // The drawable is set directly without calling super, so no transition is applied.
                img.setImageDrawable(resource);
                ProgressInterceptor.removeListener(item.getUrl());
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                ProgressInterceptor.removeListener(item.getUrl());
            }

            @Override
            public void onStart() {
                super.onStart();
                if (isAlreadyShowImg) return;
                donutProgress.setVisibility(View.VISIBLE);
            }
        };
        Glide.with(mContext).load(item.getUrl()).into(target);
    }
}
