package com.user.quhua.glide_load;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import e3.a_2;

import java.io.InputStream;

import m2.c_2;
import m2.d_2;

import okhttp3.OkHttpClient;

import v2.g_2;

public class MyGlideModel extends a_2 {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull d_2 builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return super.isManifestParsingEnabled();
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull c_2 glide,
                                   @NonNull Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor())
                .build();
        registry.r(g_2.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
