/*
 * Draws the left column of the topic page as category rows whose look follows each TopicEntity's
 * selected flag. The four colors are resolved once per adapter, and convert picks the selected or
 * normal pair plus the indicator line. The adapter never changes the flag, so the caller must set
 * it and rebind.
 */
package com.user.quhua.adapter;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.base.App;
import com.user.quhua.model.entity.TopicEntity;

/**
 * 话题页面左侧列表适配器
 */
public class TopicLeftAdapter extends BaseQuickAdapter<TopicEntity, BaseViewHolder> {

    /**
     * 选中、未选中字体颜色
     */
    @ColorInt
    private int selectTextColor;
    @ColorInt
    private int normalTextColor;

    /**
     * 选中、未选中背景颜色
     */
    @ColorInt
    private int selectBgColor;
    @ColorInt
    private int normalBgColor;

    {
        // The instance initializer uses the application context, so all four colors are resolved
        // before any row binds.
        selectTextColor = ContextCompat.getColor(App.getAppContext(), R.color.yellow);
        normalTextColor = ContextCompat.getColor(App.getAppContext(), R.color.grey);
        selectBgColor = ContextCompat.getColor(App.getAppContext(), R.color.white);
        normalBgColor = ContextCompat.getColor(App.getAppContext(), R.color.design_background_2);
    }

    public TopicLeftAdapter() {
        super(R.layout.item_topic_left);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicEntity item) {
        helper.setText(R.id.text, item.getCategoryTitle())
                .setVisible(R.id.vLine, item.isSelected())
                .setBackgroundColor(R.id.layoutItem, item.isSelected() ? selectBgColor : normalBgColor)
                .setTextColor(R.id.text, item.isSelected() ? selectTextColor : normalTextColor);
    }
}
