/*
 * Binds private message entities to item_message rows: title, content, a formatted send time, an
 * avatar and a rectangular center image loaded through PicLoad. Each convert call reuses the
 * single formatter built in the constructor.
 */
package com.user.quhua.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.model.entity.MessageEntity;
import com.user.quhua.util.PicLoad;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MessagePrivateAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    private SimpleDateFormat format;

    public MessagePrivateAdapter() {
        super(R.layout.item_message, new ArrayList<>());
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void convert(BaseViewHolder helper, MessageEntity item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getContent())
                .setText(R.id.tvDate, format.format(item.getDate() * 1000L));
        ImageView imgHead = helper.getView(R.id.imgHead);
        ImageView imgCenter = helper.getView(R.id.imgCenter);
        PicLoad.toAvatar(mContext, item.getHeadThumb(), imgHead);
        PicLoad.toRectangle(mContext, item.getCenterThumb(), imgCenter);
    }
}
