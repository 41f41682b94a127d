/*
 * Load-more and refresh share one page counter. Load-more asks the presenter for mPage + 1, and a
 * successful load stores the page it received. A refresh reloads the list from the start, replaces
 * the adapter data and resets the counter to 1. Subclasses supply the adapter, the RecyclerView
 * and the swipe layout, which must exist by the time onInitCircle runs.
 */
package com.user.quhua.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.xujiaji.xmvp.presenters.XBasePresenter;

import java.util.List;

/**
 * A paged list with pull-to-refresh and load-more. onInitCircle attaches getAdapter() to
 * getRecyclerView() and listens to getSwipeLayout(); a refresh asks the presenter for the list
 * again, a load-more for the page after the last one shown.
 */
public abstract class BaseRefreshFragment<E, A extends BaseQuickAdapter<E, ?>, P extends XBasePresenter & BaseRefreshContract.Presenter>
        extends BaseFragment<P> implements BaseRefreshContract.View<E> {
    protected A mAdapter;
    private SwipeRefreshLayout mSwipeLayout;
    /**
     * The last page shown. It starts at 1, so the first load-more asks for page 2.
     */
    private int mPage = 1;

    public abstract A getAdapter();

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeRefreshLayout getSwipeLayout();

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        mAdapter = getAdapter();
        RecyclerView recyclerView = getRecyclerView();
        mAdapter.bindToRecyclerView(recyclerView);
        mSwipeLayout = getSwipeLayout();
        mSwipeLayout.setOnRefreshListener(this::onRefresh);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: once pages 1 and 2 are loaded, mPage is 2, so this asks for page 3.
            if (presenter != null) presenter.requestLoadListData(mPage + 1);
        }, recyclerView);
    }

    public void onRefresh() {
        if (presenter == null) return;
        if (mSwipeLayout != null) mSwipeLayout.setRefreshing(true);
        presenter.requestUpdateListData();
    }

    @Override
    public void loadListDataSuccess(List<E> list, int page, boolean isEnd) {
        // Taken from the reply, so the next load-more follows the page the presenter actually
        // returned.
        mPage = page;
        if (list != null) mAdapter.addData(list);
        if (isEnd) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadListDateOver() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadListDataFail(String msg) {
        mAdapter.loadMoreFail();
    }

    @Override
    public void updateListSuccess(List<E> list, boolean isEnd) {
        // A refresh brings back the first page, so paging restarts: the next load-more asks for
        // page 2.
        mPage = 1;
        mSwipeLayout.setRefreshing(false);
        mAdapter.setNewData(list);
        if (isEnd) mAdapter.loadMoreEnd();
    }

    @Override
    public void updateListFail(String msg) {
        mSwipeLayout.setRefreshing(false);
    }
}
