/*
 * Binds chapter rows, optionally with a thumbnail, and marks paid chapters as bought or still to
 * be bought according to the public boughtEntity. The host sets boughtEntity, themeThumb and
 * showThumb directly and has to rebind rows after changing them. showThumb also decides which of
 * two marker pairs is used.
 */
package com.user.quhua.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.helper.DateFormatHelper;
import com.user.quhua.model.entity.BoughtEntity;
import com.user.quhua.model.entity.ComicChapterEntity;
import com.user.quhua.util.PicLoad;

import java.util.ArrayList;

public class ComicChapterAdapter extends BaseQuickAdapter<ComicChapterEntity, BaseViewHolder> {

    public BoughtEntity boughtEntity;
    public String themeThumb;
    public boolean showThumb = false;

    public ComicChapterAdapter() {
        super(R.layout.item_comic_chapter, new ArrayList<>());
    }

    /**
     * With no purchase data, nothing counts as bought. A VIP value above zero counts every chapter
     * as bought; otherwise, the chapter id must appear in the bought list.
     */
    private boolean isBought(int chapterId) {
        if (boughtEntity == null) return false;
        if (boughtEntity.getIsVip() > 0) return true;

        for (int bought : boughtEntity.getBought()) {
            if (bought - chapterId == 0) return true;
        }
        return false;
    }

    @Override
    public void convert(BaseViewHolder helper, ComicChapterEntity item) {
        ImageView imgChapter = helper.getView(R.id.imgChapter);
        if (showThumb) {
            imgChapter.setVisibility(View.VISIBLE);
            // themeThumb is used only as a fallback, when the chapter has no thumbnail of its own
            // and a theme thumbnail is set.
            String finalThumb = !TextUtils.isEmpty(themeThumb) && TextUtils.isEmpty(item.getThumb()) ?
                    themeThumb :
                    item.getThumb();
            PicLoad.toRectangle(mContext, finalThumb, imgChapter);
        } else {
            imgChapter.setVisibility(View.GONE);
        }

        boolean isBought = isBought(item.getChapterId());
        helper.setText(R.id.tvChapterName, item.getTitle())
                .setText(R.id.tvChapterUpdateTime, DateFormatHelper.getInstance().formatDay(item.getCreateDate()))
                .setText(R.id.tvViewNum, String.valueOf(item.getSum()))
                .setVisible(R.id.imgPaid, item.getStatus() == 1 && showThumb && isBought)
                .setVisible(R.id.imgNeedBuy, item.getStatus() == 1 && showThumb && !isBought)
                .setVisible(R.id.imgPaid2, item.getStatus() == 1 && !showThumb && isBought)
                .setVisible(R.id.imgNeedBuy2, item.getStatus() == 1 && !showThumb && !isBought);
    }
}
