/*
 * Binds comment rows with author, avatar, full timestamp, text, a count and a like icon, and the
 * host receives like-icon taps through the child click listener.
 */
package com.user.quhua.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.model.entity.CommentEntity;
import com.user.quhua.util.PicLoad;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    /**
     * The formatter uses the device's default locale. createDate is in seconds and is multiplied
     * by 1000 before formatting, so 60 becomes 60000 ms.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public CommentAdapter() {
        super(R.layout.item_comment, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, CommentEntity item) {
        helper.setText(R.id.tvName, item.getNickname())
                .setText(R.id.tvTime, format.format(item.getCreateDate() * 1000L))
                .setText(R.id.tvComment, item.getContent())
                .setText(R.id.num, String.valueOf(item.getNum()));
        ImageView imgHead = helper.getView(R.id.imgHead);
        PicLoad.toAvatar(mContext, item.getThumb(), imgHead);

        // Only isPraise 1 shows the selected icon; any other value shows the plain one.
        helper.setImageResource(R.id.imgGood, item.getIsPraise() == 1 ?
                R.drawable.ic_comment_up_selected :
                R.drawable.ic_comment_up);
        helper.addOnClickListener(R.id.imgGood);
    }
}
