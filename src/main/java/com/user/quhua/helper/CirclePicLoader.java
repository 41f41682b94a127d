package com.user.quhua.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ielse.imagewatcher.ImageWatcher;

import g3.f_2;

import h3.d_2;

import m2.c_2;

public class CirclePicLoader implements ImageWatcher.n_2 {
    @Override
    public void load(Context context, Uri uri, final ImageWatcher.m_2 callback) {

        c_2.v(context).h(uri).h(new f_2<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                callback.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable d_2<? super Drawable> transition) {
                callback.a(resource);
            }
        });
    }
}
