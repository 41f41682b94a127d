/*
 * Binds a home list that mixes two row kinds: section titles in the recommend layout, and content
 * tiles with a square cover and title. Each HomeMultipleItem picks its kind through its item type.
 */
package com.user.quhua.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.model.entity.HomeMultipleItem;
import com.user.quhua.util.PicLoad;

import java.util.ArrayList;

public class HomeItemAdapter extends BaseMultiItemQuickAdapter<HomeMultipleItem, BaseViewHolder> {

    public HomeItemAdapter() {
        super(new ArrayList<>());
        addItemType(HomeMultipleItem.TITLE, R.layout.layout_index_recommend);
        addItemType(HomeMultipleItem.CONTENT, R.layout.item_home_3);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleItem item) {
        // The holder's view type comes from the item's type. Any type other than TITLE or CONTENT
        // gets no binding.
        switch (helper.getItemViewType()) {
            case HomeMultipleItem.TITLE:
                helper.setText(R.id.title, item.getRecommendTitle());
                break;
            case HomeMultipleItem.CONTENT:
                ImageView imgThumb = helper.getView(R.id.imgThumb);
                PicLoad.toSquare(mContext, item.getThumb(), imgThumb);
                helper.setText(R.id.tvTitle, item.getTitle());
                break;
        }
    }
}
