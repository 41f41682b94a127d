package com.user.quhua.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.model.entity.WalletEntity;

/**
 * 我的钱包 适配器
 */
public class WalletAdapter extends BaseQuickAdapter<WalletEntity.FullXcoinsBean, BaseViewHolder> {

    public WalletAdapter() {
        super(R.layout.item_wallet);
    }

    @Override
    public void convert(BaseViewHolder helper, WalletEntity.FullXcoinsBean item) {
        helper.itemView.setBackgroundResource(item.isSelected() ? R.drawable.shape_coin_border_checked
                : R.drawable.shape_coin_border_normal);
        helper.setGone(R.id.imgChecked, item.isSelected());
        // Both views get setVisible(..., false) first and setVisible(..., true) only under the flags below, so a
        // recycled row keeps no state from an earlier item.
        helper.setVisible(R.id.tvFirst, false)
                .setVisible(R.id.info, false)
                .setText(R.id.title, item.getTitle() + (item.getIsVip() == 1 ? "" : " X币"))
                .setText(R.id.info, item.getCenterInfo())
                .setText(R.id.price, String.format("￥ %d", item.getPrice()));
        if (item.getIsFirst() == 1) {
            helper.setVisible(R.id.tvFirst, true);
            helper.setVisible(R.id.info, true);
        }
        if (item.getIsVip() == 1) {
            helper.setVisible(R.id.info, true);
        }
    }
}
