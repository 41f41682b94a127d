/*
 * Binds work entities into the shared item_home layout and reuses its slots: a square thumbnail,
 * the title, the subtitle in the author slot and a publication time in the read-count slot.
 */
package com.user.quhua.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.helper.DateFormatHelper;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.util.PicLoad;

import java.util.ArrayList;

public class OwnWorkAdapter extends BaseQuickAdapter<WorkEntity, BaseViewHolder> {
    public OwnWorkAdapter() {
        super(R.layout.item_home, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, WorkEntity item) {
        // RecommendAdapter also uses item_home, so the follow button is hidden here on every bind.
        helper.setVisible(R.id.btnFollow, false);
        ImageView thumb = helper.getView(R.id.imgThumb);
        PicLoad.toSquare(mContext, item.getThumb(), thumb);
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvAuthor, item.getSubTitle())
                .setText(R.id.tvReadNum, "发布时间：" + DateFormatHelper.getInstance().format(item.getCreateDate()));
    }
}
