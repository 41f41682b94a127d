/*
 * Lists topics with a title and square thumbnail. Each row's button always shows the followed
 * string and is registered as a child click target for the host to handle.
 */
package com.user.quhua.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.model.entity.TopicDetailEntity;
import com.user.quhua.util.PicLoad;

public class TopicAdapter extends BaseQuickAdapter<TopicDetailEntity, BaseViewHolder> {
    public TopicAdapter() {
        super(R.layout.item_followed_topic);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicDetailEntity item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.btnFollow, mContext.getString(R.string.followed))
                .addOnClickListener(R.id.btnFollow);
        ImageView imgThumb = helper.getView(R.id.imgThumb);
        PicLoad.toSquare(mContext, item.getThumb(), imgThumb);
    }
}
