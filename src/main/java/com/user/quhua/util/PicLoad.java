/*
 * Loads images into views through Glide, each method pairing one transform with one local
 * placeholder that is also shown on error, so a view shows the placeholder while loading and after
 * a failed load.
 */
package com.user.quhua.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.user.quhua.R;

/**
 * Glide loads with the app's placeholders: round avatars, square covers, wide pictures and the
 * pictures of a post.
 */
public class PicLoad {

    public static void toAvatar(Context context, String url, ImageView imageView) {
        // circleCropTransform crops to a circle, so a square or wide source still shows as a round
        // avatar.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head).error(R.mipmap.default_head))
                .into(imageView);
    }

    public static void toSquare(Context context, String url, ImageView imageView) {
        // centerCrop fills the view and cuts off the overflow while keeping the aspect ratio.
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_square).error(R.mipmap.default_square))
                .into(imageView);
    }

    public static void toRectangle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_rectangle).error(R.mipmap.default_rectangle))
                .into(imageView);
    }

    public static void loadCirclePic(Context context, Uri uri, ImageView imageView) {
        // Takes a Uri rather than a URL string, for local content such as a picked file; the
        // transform is centerCrop with the square placeholder.
        Glide.with(context).load(uri)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_square).error(R.mipmap.default_square))
                .into(imageView);
    }
}
