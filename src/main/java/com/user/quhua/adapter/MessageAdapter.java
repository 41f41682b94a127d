/*
 * Binds message rows in one of two modes picked at construction from MessageFragment's type
 * constants. Tip messages show a title, HTML-rendered content and a date. Private messages use a
 * separate layout with plain content and a time.
 */
package com.user.quhua.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.fragment.MessageFragment;
import com.user.quhua.helper.DateFormatHelper;
import com.user.quhua.model.entity.MessageEntity;

public class MessageAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    private int mType;

    public MessageAdapter(int type) {
        // Any type other than TYPE_TIP gets the private layout, but convert binds nothing for
        // types other than the two constants.
        super(type == MessageFragment.TYPE_TIP ? R.layout.item_message : R.layout.item_message_private);
        mType = type;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageEntity item) {
        switch (mType) {
            case MessageFragment.TYPE_TIP:
                helper.setText(R.id.tvTitle, item.getTitle())
                        .setText(R.id.tvContent, Html.fromHtml(item.getContent()))
                        .setText(R.id.tvDate, DateFormatHelper.getInstance().format(item.getDate()));
                break;
            case MessageFragment.TYPE_PRIVATE:
                helper.setText(R.id.tvContent, item.getContent())
                        .setText(R.id.tvTime, DateFormatHelper.getInstance().format(item.getDate()));
                break;
        }
    }
}
