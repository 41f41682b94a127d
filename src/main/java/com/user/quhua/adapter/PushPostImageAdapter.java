/*
 * Feeds a grid of picked media for a post, with a trailing add slot while fewer than nine items
 * are chosen. getItemCount adds that slot, and getItemViewType marks the position just past the
 * data as TYPE_CAMERA. convert draws that slot as an add icon whose image is clickable, while
 * every other row shows a delete button and loads its file with Glide.
 */
package com.user.quhua.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.user.quhua.R;
import com.user.quhua.helper.SuffixHelper;

/**
 * 帖子页面上传功能
 */
public class PushPostImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public static final int TYPE_CAMERA = 10;
    public static final int TYPE_PICTURE = 12;

    private RequestOptions options;
    /**
     * This is the cap on chosen items; once the list reaches this size, the add slot disappears.
     */
    private final int selectMax = 9;

    public PushPostImageAdapter() {
        super(R.layout.item_choose_image);
        options = new RequestOptions()
                .centerCrop()
                .frame(1000000L)
                .placeholder(R.color.grey)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    public void convert(BaseViewHolder helper, LocalMedia item) {
        int viewType = helper.getItemViewType();
        if (viewType == TYPE_CAMERA) {
            helper.addOnClickListener(R.id.image)
                    .setImageResource(R.id.image, R.mipmap.addimg_1x)
                    .setVisible(R.id.btnDel, false);
        } else {
            helper.setVisible(R.id.btnDel, true)
                    .addOnClickListener(R.id.btnDel);
            String path;
            // A GIF always loads from getPath(), whatever isCompressed() returns.
            if (item.isCompressed() && !SuffixHelper.isGif(item.getPath())) {
                path = item.getCompressPath();
            } else {
                path = item.getPath();
            }
            int mediaType = PictureMimeType.isPictureType(item.getPictureType());
            helper.setVisible(R.id.imgPlayer, mediaType == 2);
            Glide.with(mContext)
                    .load(path)
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.image));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 items give 4 rows with the add slot last, and an empty list still gives 1
        // row holding only the add slot.
        if (getData().size() < selectMax) {
            return getData().size() + 1;
        } else {
            // At nine or more items, the row count is the base count, with no add slot.
            return super.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the data size is the slot past the last item; with 3 items, that
        // is position 3.
        return getData().size() == position ? TYPE_CAMERA : TYPE_PICTURE;
    }
}
