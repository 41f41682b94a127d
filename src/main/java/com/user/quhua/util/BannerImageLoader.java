/*
 * Banner image loader that treats each banner item as a BannerEntity and hands its thumbnail
 * value, with the target ImageView, to PicLoad.toRectangle for display.
 */
package com.user.quhua.util;

import android.content.Context;
import android.widget.ImageView;

import com.user.quhua.model.entity.BannerEntity;
import com.youth.banner.loader.ImageLoader;

/**
 * @className BannerImageLoader
 * @description 轮播图片加载
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        // Every item given to the banner must be a BannerEntity, or this cast throws
        // ClassCastException.
        BannerEntity entity = (BannerEntity) o;
        PicLoad.toRectangle(context, entity.getThumb(), imageView);
    }

}
