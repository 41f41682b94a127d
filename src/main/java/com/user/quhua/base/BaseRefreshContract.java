/*
 * Contract pair for paged lists. The presenter answers requestLoadListData(page) with
 * loadListDataSuccess, loadListDateOver or loadListDataFail, and answers requestUpdateListData
 * with updateListSuccess or updateListFail.
 */
package com.user.quhua.base;

import java.util.List;

import io.xujiaji.xmvp.contracts.XContract;

/**
 * Paged lists with pull-to-refresh and load-more.
 */
public interface BaseRefreshContract {
    interface View<T> extends XContract.View {
        void loadListDataSuccess(List<T> list, int page, boolean isEnd);

        void loadListDateOver();

        void loadListDataFail(String msg);

        void updateListSuccess(List<T> list, boolean isEnd);

        void updateListFail(String msg);
    }

    interface Presenter extends XContract.Presenter {
        void requestLoadListData(int page);

        void requestUpdateListData();
    }
}
