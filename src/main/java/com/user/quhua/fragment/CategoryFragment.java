/*
 * Shows one category's works in a refreshable, lazily loaded list filtered by buy, over and order
 * settings. setType stores those settings, and onLazyLoad refreshes only when the list is empty or
 * a setting differs from the last loaded set. The getters of CategoryContract.View hand the id and
 * the settings out. The category id comes from create's arguments and is also saved and restored
 * through CategoryFragmentAutoSaveState around onCreate.
 */
package com.user.quhua.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.user.quhua.R;
import com.user.quhua.activity.ComicThemeActivity;
import com.user.quhua.adapter.RecommendAdapter;
import com.user.quhua.base.BaseRefreshFragment;
import com.user.quhua.config.C;
import com.user.quhua.contract.CategoryContract;
import com.user.quhua.helper.UpdateFollowsHelper;
import com.user.quhua.model.entity.CategoryEntity;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.presenter.CategoryPresenter;
import com.user.quhua.util.LayoutHelper;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

import java.util.List;

/**
 * 分类的专题
 */
public class CategoryFragment extends BaseRefreshFragment<WorkEntity, RecommendAdapter, CategoryPresenter> implements CategoryContract.View {


    // 排序类型，1：最新，其他：热门
    public int mTypeOrder;
    /**
     * Filters handed out through getOverType and getBuyType; unlike mTypeOrder they do not change
     * the adapter mode.
     */
    public int mTypeOver, mTypeBuy;
    /**
     * Filters of the last refresh started by onLazyLoad. They start at 0 like the current filters,
     * so an empty list is what triggers the first load.
     */
    public int mLastTypeOver, mLastTypeOrder, mLastTypeBuy;

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout mRefresh;
    /**
     * Saved and restored by CategoryFragmentAutoSaveState under the same "id" key that create uses
     * for the arguments.
     */
    @AutoRestore
    public int id;

    public static CategoryFragment create(int id) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onArgumentsHandle(@NonNull Bundle arguments) {
        // Bundle.getInt gives 0 when the key is absent.
        id = arguments.getInt("id");
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        mAdapter.initFollowListener(presenter);
        LayoutHelper.makeEmptyView(mAdapter, R.mipmap.default_rectangle, 0);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mAdapter.initFollowListener(presenter);
        // The click position indexes the adapter data directly to find the work id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 跳转作品页
            ComicThemeActivity.start(getActivity(), mAdapter.getData().get(position).getId());
        });
    }

    @Override
    public int layoutId() {
        return R.layout.refresh_load;
    }



    @Override
    public int getCategoryId() {
        return id;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        // Getter with a side effect: the refresh color is set whenever the layout is requested.
        mRefresh.setColorSchemeResources(R.color.yellow);
        return mRefresh;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Assigns a new LinearLayoutManager on each call, so this getter also configures the list.
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setHasFixedSize(true);
        return mRecycler;
    }

    @Override
    public RecommendAdapter getAdapter() {
        // Example: mTypeOrder 1 gives NEW, while 0 or 2 give HOT; the adapter also receives the
        // category id.
        return new RecommendAdapter(mTypeOrder == 1 ? C.Recommend.NEW  : C.Recommend.HOT , id);
    }

    @Override
    public int getOrderType() {
        return mTypeOrder;
    }

    @Override
    public int getBuyType() {
        return mTypeBuy;
    }

    @Override
    public int getOverType() {
        return mTypeOver;
    }

    /**
     * Left empty, so category lists delivered here are ignored.
     */
    @Override
    public void displayCategories(List<CategoryEntity> categoryEntities) {

    }

    @Override
    public void updateFollows(List<Integer> ids) {
        UpdateFollowsHelper.update(mAdapter, ids);
    }

    /**
     * The size and id checks stop a stale position from updating a different item, or none, if the
     * list changed in the meantime.
     */
    @Override
    public void updateItem(int id, int position, int isFollow) {
        // Example: a position of 5 in a 3-row list returns at once instead of throwing.
        if (position >= mAdapter.getData().size()) return;
        WorkEntity entity = mAdapter.getData().get(position);
        if (entity.getId() == id) {
            entity.setIsFollow(isFollow);
            mAdapter.refreshNotifyItemChanged(position);
        }
    }

    /**
     * Stores the filters without loading; the next onLazyLoad compares them with the last loaded
     * set and refreshes when they differ.
     */
    public void setType(int typeBuy, int typeOver, int typeOrder) {
        mTypeBuy = typeBuy;
        mTypeOrder = typeOrder;
        mTypeOver = typeOver;
        // With no adapter yet, getAdapter later derives the same NEW/HOT mode from mTypeOrder.
        if (mAdapter != null) {
            mAdapter.setRecommend(mTypeOrder == 1 ? C.Recommend.NEW : C.Recommend.HOT);
        }
    }

    @Override
    public void onLazyLoad() {
        // Without a presenter or adapter this returns early, leaving the last-loaded values
        // untouched so a later call still refreshes.
        if (presenter == null || mAdapter == null)
            return;
        // Example: 20 rows were loaded with order 1. After setType(0,0,2), mTypeOrder 2 differs
        // from mLastTypeOrder 1, so onRefresh runs; a repeat call with unchanged filters and 20
        // rows does nothing.
        if (!(mAdapter.getData().size() > 0 && mLastTypeOver == mTypeOver && mLastTypeOrder == mTypeOrder && mLastTypeBuy == mTypeBuy)) {
            onRefresh();
            // Recorded whatever the refresh returns; if it yields no rows, the size check still
            // forces a refresh next time.
            mLastTypeBuy = mTypeBuy;
            mLastTypeOrder = mTypeOrder;
            mLastTypeOver = mTypeOver;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores id before super.onCreate, so the value is in place before the base class runs.
        if (savedInstanceState != null) {
            CategoryFragmentAutoSaveState.onRestoreInstanceState(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes id into outState before the base class adds its own state.
        CategoryFragmentAutoSaveState.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
