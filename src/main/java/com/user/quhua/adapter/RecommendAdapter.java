/*
 * Binds work entities into item_home rows for several list modes chosen by a C.Recommend value,
 * and drives follow and unfollow from each row's follow button. convert fills the thumbnail,
 * title, either category tags or the author, a status line that depends on the mode, and the
 * follow icon. initFollowListener wires that button to a FollowExtractPresenter and passes the
 * work id together with the row position.
 */
package com.user.quhua.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.user.quhua.R;
import com.user.quhua.config.C;
import com.user.quhua.helper.CategoryHelper;
import com.user.quhua.helper.DateFormatHelper;
import com.user.quhua.helper.FollowIconHelper;
import com.user.quhua.helper.WaitHelper;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.presenter.extract.FollowExtractPresenter;
import com.user.quhua.util.PicLoad;

import java.util.ArrayList;

public class RecommendAdapter extends BaseQuickAdapter<WorkEntity, BaseViewHolder> {

    private C.Recommend recommend;
    /**
     * The one-argument constructor leaves this at 0, which makes convert show category tags; any
     * value other than -1 or 0 shows the author instead.
     */
    private int all;

    public RecommendAdapter(C.Recommend recommend) {
        super(R.layout.item_home, new ArrayList<>());
        this.recommend = recommend;
    }

    public RecommendAdapter(C.Recommend recommend, int all) {
        super(R.layout.item_home, new ArrayList<>());
        this.recommend = recommend;
        this.all = all;
    }

    @Override
    public void convert(BaseViewHolder helper, WorkEntity item) {
        ImageView thumb = helper.getView(R.id.imgThumb);
        PicLoad.toSquare(mContext, item.getThumb(), thumb);
        helper.setText(R.id.tvTitle, item.getTitle());

        if (all == -1 || all == 0) {  //作品介绍标签展示
            CategoryHelper.coloringBean(helper.getView(R.id.tvAuthor), item.getCategories());
        } else {
            helper.setText(R.id.tvAuthor, item.getAuthor());
        }

        switch (recommend) {
            case HOT:
                helper.setText(R.id.tvReadNum, "阅读量：" + item.getSum());
                break;
            // MY falls through: it shows the follow button, then writes the same update date as
            // NEW and SEARCH.
            case MY:
                helper.setVisible(R.id.btnFollow, true);
            case NEW:
            case SEARCH:
                helper.setText(R.id.tvReadNum, "更新时间：" + DateFormatHelper.getInstance().formatDay(item.getUpdateDate()));
                break;
            case MAIN:
            case OPTIMAL:
            case FINE:
                helper.setText(R.id.tvReadNum, item.getNowChapter());
                break;
            default:
                break;
        }
        // This is the only child view this adapter registers, so the listener from
        // initFollowListener treats any child click as a follow toggle.
        helper.addOnClickListener(R.id.btnFollow);
        TextView tvFollow = helper.getView(R.id.btnFollow);
        boolean isFollow = item.getIsFollow() == 1;
        FollowIconHelper.displayFollowStatus(tvFollow, isFollow, false);
    }

    public void initFollowListener(FollowExtractPresenter presenter) {
        setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // mContext is cast to Activity, so the adapter must sit under an Activity context.
                WaitHelper.waiting((Activity) mContext);
                WorkEntity workEntity = mData.get(position);
                // The current state picks the request: 1 means the work is followed, so it
                // unfollows; any other value sends a follow.
                if (workEntity.getIsFollow() == 1) {
                    presenter.requestUnFollow(workEntity.getId(), position);
                } else {
                    presenter.requestFollow(workEntity.getId(), position);
                }
            }
        });
    }

    public void setRecommend(C.Recommend recommend) {
        // The new mode only affects later binds; rows already drawn keep their text until they are
        // rebound.
        this.recommend = recommend;
    }
}
