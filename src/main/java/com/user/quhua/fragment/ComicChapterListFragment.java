/*
 * Shows a comic's chapter list under a header that holds an order button. Tapping the button swaps
 * its label and icon between the two order strings and reverses the rows; the label text is the
 * only record of the current order. A row tap hands the chapter's work id, chapter id and status
 * to ComicThemeActivity. Glide requests pause while the list scrolls. The setters change adapter
 * fields and redraw only when rows exist.
 */
package com.user.quhua.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.user.quhua.R;
import com.user.quhua.activity.ComicThemeActivity;
import com.user.quhua.adapter.ComicChapterAdapter;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.model.entity.BoughtEntity;
import com.user.quhua.model.entity.ComicChapterEntity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class ComicChapterListFragment extends BaseFragment {

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    /**
     * Comes from the header view rather than a binding, so it is set only after onInitCircle has
     * run.
     */
    public TextView mBtnOrder;
    private View mHeadView;
    private ComicChapterAdapter mAdapter;

    @Override
    public int layoutId() {
        return R.layout.fragment_comic_content_list;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();

        mAdapter = new ComicChapterAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);

        // Inflated with the recycler as parent for its layout params but not attached, then added
        // through the adapter as a header.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_comic_content_list_top, mRecycler, false);
        mBtnOrder = mHeadView.findViewById(R.id.btnOrder);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mBtnOrder.setOnClickListener(v -> {
            // Comparing the label with order_dao decides which way the list currently runs, so any
            // other code that changes the label also changes this test.
            if (mBtnOrder.getText().toString().equals(getString(R.string.order_dao))){
                mBtnOrder.setText(R.string.order_zheng);
                mBtnOrder.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_order,0);
            } else {
                mBtnOrder.setText(R.string.order_dao);
                mBtnOrder.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_order_dao,0);
            }
            reverseList();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ComicChapterEntity entity = mAdapter.getData().get(position);
            ((ComicThemeActivity)getActivity()).goContent(entity.getWorkId(), entity.getChapterId(), entity.getStatus());
        });

        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide is left alone while the fragment is not active.
                if (!isActive) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).resumeRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(getActivity()).pauseRequests();
                }
            }
        });
    }

    public void setListData(List<ComicChapterEntity> data) {
        mAdapter.setNewData(data);
    }

    public void setThemeThumb(String thumb) {
        mAdapter.themeThumb = thumb;
        // The redraw is skipped when there are no rows; the new value is used once rows are bound.
        if (mAdapter.getData().size() > 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setShowChapterThumb() {
        mAdapter.showThumb = true;
        if (mAdapter.getData().size() > 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setBoughtInfo(BoughtEntity entity) {
        mAdapter.boughtEntity = entity;
        if (mAdapter.getData().size() > 0) {
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Builds a reversed copy instead of reversing in place, for example chapters [1,2,3] become
     * [3,2,1], and hands it to setNewData.
     */
    public void reverseList() {
        List<ComicChapterEntity> oldList = mAdapter.getData();
        List<ComicChapterEntity> newList = new ArrayList<>();
        for (int i = oldList.size() - 1; i >= 0; i--) {
            newList.add(oldList.get(i));
        }
        mAdapter.setNewData(newList);
    }

    /**
     * Resets only the label and icon to order_zheng and leaves the rows as they are.
     */
    public void changePositiveSequence() {
        mBtnOrder.setText(R.string.order_zheng);
        mBtnOrder.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_order, 0);
    }
}
