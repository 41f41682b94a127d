/*
 * Fills the right-hand topic list: each row shows a topic title, a post count and a square
 * thumbnail.
 */
package com.user.quhua.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.model.entity.TopicEntity;
import com.user.quhua.util.PicLoad;

/**
 * 话题右侧列表适配器
 */
public class TopicRightAdapter extends BaseQuickAdapter<TopicEntity.ListBean, BaseViewHolder> {

    public TopicRightAdapter() {
        super(R.layout.item_topic_right);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicEntity.ListBean item) {
        helper.setText(R.id.title, item.getTopicTitle())
                .setText(R.id.num, item.getTopicNum() + "个帖子");
        ImageView thumb = helper.getView(R.id.thumb);
        PicLoad.toSquare(mContext, item.getTopicThumb(), thumb);
    }
}
