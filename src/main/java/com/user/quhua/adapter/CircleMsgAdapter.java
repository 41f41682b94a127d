/*
 * Binds feed posts to rows, and a C.Circle mode given at construction picks the layout and extra
 * behavior. Each row shows either an image set or a video in MessagePicturesLayout, along with
 * text, a "#"-prefixed topic, counts, like state and paid or needs-purchase markers. It also
 * registers click targets that the host handles through the child click listener. Delete buttons
 * appear only in MY mode. In HISTORY mode, the public isEdit flag slides rows right to reveal a
 * selection control and back again, but only when rows are rebound, because the animation runs
 * inside convert.
 */
package com.user.quhua.adapter;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.base.App;
import com.user.quhua.config.C;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.util.PicLoad;
import com.user.quhua.util.ScreenUtils;
import com.user.quhua.widget.MessagePicturesLayout;

public class CircleMsgAdapter extends BaseQuickAdapter<CircleMsgEntity, BaseViewHolder> {
    /**
     * String.format turns the topic "abc" into "#abc", and a null topic into "#null".
     */
    private static final String Prefix = "#%s";

    public MessagePicturesLayout.Callback callback;
    private C.Circle mType;
    public boolean isEdit = false;
    private float diffX;

    public CircleMsgAdapter(MessagePicturesLayout.Callback callback, C.Circle type) {
        super(type == C.Circle.HISTORY ?
                R.layout.item_history_circle :
                R.layout.item_circle_message);
        this.callback = callback;
        mType = type;
        // The edit-mode slide distance is 64 dp converted to pixels for this device.
        diffX = ScreenUtils.dipTopx(App.getAppContext(), 64);
    }

    public static String prefix(String topic) {
        return String.format(Prefix, topic);
    }

    @Override
    public void convert(BaseViewHolder helper, CircleMsgEntity item) {
        MessagePicturesLayout pictures = helper.getView(R.id.messagePictures);
        // Images take precedence, so a post with both images and a video shows only the images.
        if (item.getImg() != null) {
            pictures.setVisibility(View.VISIBLE);
            pictures.set(item.getImg());
        } else if (item.getVideo() != null) {
            pictures.setVisibility(View.VISIBLE);
            pictures.set(item.getVideo(), item.getPlaynum());
        } else {
            pictures.setVisibility(View.GONE);
        }
        // Passing the adapter position lets the callback know which post a tapped picture belongs
        // to.
        pictures.setCallback(callback, helper.getAdapterPosition());

        helper.setText(R.id.tvNickname, item.getNickname())
                .setGone(R.id.tvContent, !TextUtils.isEmpty(item.getText()))
                .setText(R.id.tvContent, item.getText())
                .setText(R.id.topic, prefix(item.getTopic()))
                .setText(R.id.msgNum, String.valueOf(item.getCommemtNum()))
                .setText(R.id.goodNum, String.valueOf(item.getLikenum()))
                .addOnClickListener(R.id.tvContent)
                .addOnClickListener(R.id.goodNum)
                .addOnClickListener(R.id.msgNum)
                .addOnClickListener(R.id.imgHead)
                .addOnClickListener(R.id.tvNickname)
                .setGone(R.id.btnDelete, mType == C.Circle.MY)//我的动态
                .setGone(R.id.needBuy, item.getStatus() == 1)
                .setVisible(R.id.imgPaid2, item.getStatus() == 2)
                .setText(R.id.watchNum, String.format("%s人", item.getBuySum()));
        //是否是点赞
        ((TextView) helper.getView(R.id.goodNum)).setCompoundDrawablesWithIntrinsicBounds(
                item.getLikeStatus() == 1 ?
                        R.drawable.ic_comment_up_selected :
                        R.drawable.ic_comment_up, 0, 0, 0);
        // Status 1 both shows the needs-purchase marker and makes it clickable. A topic id of 0
        // leaves the topic label without a click listener.
        if (item.getStatus() == 1)
            helper.addOnClickListener(R.id.needBuy);
        if (item.getTopic_id() != 0)
            helper.addOnClickListener(R.id.topic);
        if (mType == C.Circle.MY)
            helper.addOnClickListener(R.id.btnDelete);

        PicLoad.toAvatar(mContext, item.getUserface(), helper.getView(R.id.imgHead));
        // Only history rows continue past this point, and their layout provides itemRoot,
        // historyBtn and radio.
        if (mType != C.Circle.HISTORY) return;
        //历史记录
        View itemRoot = helper.getView(R.id.itemRoot);
        helper.setVisible(R.id.historyBtn, isEdit);
        if (isEdit) {
            helper.addOnClickListener(R.id.historyBtn);
            helper.setChecked(R.id.radio, item.isChecked());

            // A row already at diffX is left alone, so rebinding during edit mode does not restart
            // the slide. With diffX at 128 px, a row at 0 animates over 300 ms to 128, while a row
            // already at 128 stays put.
            if (itemRoot.getTranslationX() == diffX) return;
            ObjectAnimator oa = ObjectAnimator.ofFloat(itemRoot, View.TRANSLATION_X, diffX);
            oa.setInterpolator(new DecelerateInterpolator());
            oa.setDuration(300).start();
        } else {
            // Written as a negated "greater than 0" test, so a row at 0 returns at once and only
            // rows shifted right animate back to 0.
            if (!(itemRoot.getTranslationX() > 0)) return;
            ObjectAnimator oa = ObjectAnimator.ofFloat(itemRoot, View.TRANSLATION_X, 0);
            oa.setInterpolator(new DecelerateInterpolator());
            oa.setDuration(300).start();
        }
    }
}
