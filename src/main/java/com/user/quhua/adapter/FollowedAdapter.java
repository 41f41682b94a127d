/*
 * Binds followed works to rows with a square cover, title, read count and follow button.
 * FollowIconHelper sets the button's look from the follow flag, and taps reach the host through
 * the child click listener.
 */
package com.user.quhua.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.helper.FollowIconHelper;
import com.user.quhua.model.entity.AttentionCollectEntity;
import com.user.quhua.util.PicLoad;

public class FollowedAdapter extends BaseQuickAdapter<AttentionCollectEntity, BaseViewHolder> {

    public FollowedAdapter() {
        super(R.layout.item_home);
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionCollectEntity item) {
        ImageView imgThumb = helper.getView(R.id.imgThumb);
        PicLoad.toSquare(mContext, item.getThumb(), imgThumb);

        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvReadNum, "阅读量：" + item.getSum());

        TextView tvFollowed = helper.getView(R.id.btnFollow);
        // Only isFollow 1 counts as followed, and the third argument is false for every row.
        FollowIconHelper.displayFollowStatus(tvFollowed, item.getIsFollow() == 1, false);
        helper.addOnClickListener(R.id.btnFollow);
    }
}
