/*
 * Binds reading-history works to rows with a cover, title, last-read position and colored category
 * tag, and hides the layout's follow button. Setting the public isEdit flag and rebinding slides
 * every row right by 64 dp to reveal its radio button with the item's checked state. Clearing the
 * flag and rebinding slides the rows back.
 */
package com.user.quhua.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.base.App;
import com.user.quhua.helper.CategoryHelper;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.util.PicLoad;
import com.user.quhua.util.ScreenUtils;

import java.util.ArrayList;

public class HistoryAdapter extends BaseQuickAdapter<WorkEntity, BaseViewHolder> {

    public boolean isEdit = false;
    private float diffX;

    public HistoryAdapter() {
        super(R.layout.item_history, new ArrayList<>());
        diffX = ScreenUtils.dipTopx(App.getAppContext(), 64);
    }

    @Override
    public void convert(BaseViewHolder helper, WorkEntity item) {
        helper.setVisible(R.id.btnFollow, false);

        ImageView imgThumb = helper.getView(R.id.imgThumb);
        PicLoad.toSquare(mContext, item.getThumb(), imgThumb);

        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvReadNum, "阅读至：" + item.getSubTitle());
        TextView textView = helper.getView(R.id.tvTag);
        CategoryHelper.coloring(textView, item.getCategory());

        View itemLayout = helper.getView(R.id.itemLayout);
        if (isEdit) {
            helper.setChecked(R.id.radio, item.isChecked());

            // Rows already at diffX are left alone, so repeated rebinds in edit mode do not
            // restart the slide. A row at 0 animates to diffX over 300 ms.
            if (itemLayout.getTranslationX() == diffX) return;
            ObjectAnimator oa = ObjectAnimator.ofFloat(itemLayout, View.TRANSLATION_X, diffX);
            oa.setInterpolator(new DecelerateInterpolator());
            oa.setDuration(300).start();
        } else {
            // Only rows shifted right animate back; a row already at 0 returns at once.
            if (!(itemLayout.getTranslationX() > 0)) return;
            ObjectAnimator oa = ObjectAnimator.ofFloat(itemLayout, View.TRANSLATION_X, 0);
            oa.setInterpolator(new DecelerateInterpolator());
            oa.setDuration(300).start();
        }
    }
}
