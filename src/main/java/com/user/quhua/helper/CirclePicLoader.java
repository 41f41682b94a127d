/*
 * Lets ImageWatcher load its pictures with Glide. The image at the given Uri is loaded as a
 * Drawable into a SimpleTarget, and each Glide lifecycle callback is forwarded unchanged to
 * ImageWatcher's LoadCallback.
 */
package com.user.quhua.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ielse.imagewatcher.ImageWatcher;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

public class CirclePicLoader implements ImageWatcher.Loader {
    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback callback) {

        // A SimpleTarget rather than an ImageView target, because ImageWatcher takes the Drawable
        // through its callback. The placeholder, error drawable and loaded resource pass straight
        // through, and the transition is ignored.
        Glide.with(context).load(uri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                callback.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onResourceReady(resource);
            }
        });
    }
}
