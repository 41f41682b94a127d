/*
 * Binds comment rows in one of two modes chosen at construction. Normal mode shows each comment's
 * own author, avatar and like state, and makes the like icon tappable. The "my all" mode shows the
 * stored user's name and avatar on every row, hides the like count and icon, and shows a delete
 * button instead. Time and comment text are bound the same way in both modes, and taps reach the
 * host through the adapter's child click listener.
 */
package com.user.quhua.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.util.PicLoad;
import com.user.quhua.util.SPUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ArticleCommentAdapter extends BaseQuickAdapter<CircleMsgEntity.CommentBean, BaseViewHolder> {

    public static final int TYPE_NORMAL = 11;
    public static final int TYPE_MY_ALL = 12;
    /**
     * Comment times arrive in seconds, and convert multiplies them by 1000 to get the milliseconds
     * this formatter expects; for example, 1500 s becomes 1500000 ms.
     */
    public SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final int mType;
    private String myName;
    private String myThumb;

    public ArticleCommentAdapter(int type) {
        super(R.layout.item_comment);
        mType = type;
        // Normal rows carry their own author, so only the other mode reads the stored user. If no
        // user is stored, myName and myThumb stay null for every row.
        if (type == TYPE_NORMAL) {
            return;
        }
        //TYPE_MY_ALL
        UserEntity user = SPUtil.getUserInfo();
        if (user != null) {
            myName = user.getNickname();
            myThumb = user.getThumb();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, CircleMsgEntity.CommentBean item) {
        helper.setText(R.id.tvTime, format.format(item.getCreattime() * 1000L))
                .setText(R.id.tvComment, item.getTextX());
        if (mType == TYPE_NORMAL) {
            PicLoad.toAvatar(mContext, item.getUserface(), helper.getView(R.id.imgHead));
            helper.setImageResource(R.id.imgGood, item.getLikeStatus() == 1 ? R.drawable.ic_comment_up_selected : R.drawable.ic_comment_up)
                    .setText(R.id.tvName, item.getNickname())
                    .setText(R.id.num, String.valueOf(item.getLikenumX()))
                    .addOnClickListener(R.id.imgGood);
        } else if (mType == TYPE_MY_ALL) {
            PicLoad.toAvatar(mContext, myThumb, helper.getView(R.id.imgHead));
            helper.setText(R.id.tvName, myName)
                    .setGone(R.id.num, false)
                    .setGone(R.id.imgGood, false)
                    .setVisible(R.id.btnDelete, true)
                    .addOnClickListener(R.id.btnDelete);
        }
    }
}
