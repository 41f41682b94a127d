/*
 * Shows a refreshable list of works for one C.Recommend value, or search results for a keyword.
 * The two factory methods put the value and an optional keyword into the arguments, and
 * onArgumentsHandle reads them back. The overridden getters supply the list view, refresh layout,
 * adapter, type and search value to the base refresh fragment. onInitCircle sets the empty view
 * and starts the first load, and follow changes arrive through updateFollows and updateItem.
 * recommend and mSearchValue are also kept in saved state through RecommendFragmentAutoSaveState.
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
import com.user.quhua.contract.RecommendContract;
import com.user.quhua.helper.UpdateFollowsHelper;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.presenter.RecommendPresenter;
import com.user.quhua.util.LayoutHelper;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

import java.util.List;

/**
 * 推荐列表
 *
 */
public class RecommendFragment extends BaseRefreshFragment<WorkEntity, RecommendAdapter, RecommendPresenter>
        implements RecommendContract.View {

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout mRefresh;

    @AutoRestore
    public String mSearchValue;

    @AutoRestore
    public C.Recommend recommend;

    public static RecommendFragment newInstance(C.Recommend recommend) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putSerializable("recommend", recommend);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 搜索数据的crate方法
     *
     * @param keyWord 搜索关键字
     * @return 一个新的RecommendFragment
     */
    public static RecommendFragment newSearchInstance(String keyWord) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putSerializable("recommend", C.Recommend.SEARCH);
        // Only search instances set this key, so for instances made by newInstance the getString
        // call in onArgumentsHandle yields null for mSearchValue.
        args.putString("search_value", keyWord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        // Each call sets the same color again before returning the layout.
        mRefresh.setColorSchemeResources(R.color.yellow);
        return mRefresh;
    }

    @Override
    public int getType() {
        // Needs recommend to be set already, since id() is called on it directly.
        return recommend.id();
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The layout manager is installed here, so the list gets its vertical layout whenever the
        // view is requested.
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setHasFixedSize(true);
        return mRecycler;
    }

    @Override
    public String getSearchValue() {
        return mSearchValue;
    }

    @Override
    public int layoutId() {
        return R.layout.refresh_load;
    }

    @Override
    public void onArgumentsHandle(@NonNull Bundle arguments) {
        recommend = (C.Recommend) arguments.getSerializable("recommend");
        mSearchValue = arguments.getString("search_value");
    }

    @Override
    public RecommendAdapter getAdapter() {
        // A new adapter is built on each call and configured by recommend, which must already be
        // set from the arguments or from saved state.
        return new RecommendAdapter(recommend);
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        LayoutHelper.makeEmptyView(mAdapter, R.mipmap.default_rectangle, 0);
        // Calling onRefresh right after setup starts the first load without waiting for a pull
        // gesture.
        onRefresh();
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        // Follow actions in the list are wired to the presenter here, once the adapter exists.
        mAdapter.initFollowListener(presenter);
        // The row is looked up by position in the adapter's current data, so the theme that opens
        // is the id of the item shown at that row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ComicThemeActivity
                .start(getActivity(), mAdapter.getData().get(position).getId()));
    }

    @Override
    public void updateFollows(List<Integer> followIds) {
        UpdateFollowsHelper.update(mAdapter, followIds);
    }

    @Override
    public void updateItem(int id, int position, int isFollow) {
        // The id check skips the update when the item at position is no longer the one the follow
        // change was for, and a position past the end of the list is skipped too.
        if (position >= mAdapter.getData().size()) return;
        WorkEntity workEntity = mAdapter.getData().get(position);
        if (workEntity.getId() == id) {
            workEntity.setIsFollow(isFollow);
            mAdapter.refreshNotifyItemChanged(position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restoring before super.onCreate puts recommend and mSearchValue in place before the base
        // class's creation work runs.
        if (savedInstanceState != null) {
            RecommendFragmentAutoSaveState.onRestoreInstanceState(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        RecommendFragmentAutoSaveState.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
