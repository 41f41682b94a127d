/*
 * Reads the reading history from the local SQL helper, sorts it and hands it to the view.
 */
package com.user.quhua.presenter;

import com.user.quhua.contract.HistoryContract;
import com.user.quhua.helper.SQLHelper;
import com.user.quhua.model.HistoryModel;

import io.xujiaji.xmvp.presenters.XBasePresenter;

import java.util.Collections;
import java.util.List;

/**
 * desc: 阅读历史
 */

public class HistoryPresenter extends XBasePresenter<HistoryContract.View, HistoryModel> implements HistoryContract.Presenter {
    @Override
    public void requestHistoryList() {
        List historyList = SQLHelper.getInstance().getHistoryReads();
        // Collections.sort sorts the list in place by the elements' compareTo, so the items must
        // be Comparable or a ClassCastException is thrown.
        Collections.sort(historyList);
        view.displayHistory(historyList);
    }
}
