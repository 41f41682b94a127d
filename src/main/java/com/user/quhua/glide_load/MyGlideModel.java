/*
 * Registers an app-wide Glide module that makes Glide fetch GlideUrl images through an OkHttp
 * client carrying a ProgressInterceptor. applyOptions and isManifestParsingEnabled defer to the
 * AppGlideModule defaults. registerComponents builds the client and swaps in the network loader.
 */
package com.user.quhua.glide_load;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.model.GlideUrl;

@GlideModule
public class MyGlideModel extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return super.isManifestParsingEnabled();
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor())
                .build();
        // replace rather than append, so every GlideUrl-to-InputStream load goes through this
        // client and its interceptor instead of Glide's default URL loader.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
