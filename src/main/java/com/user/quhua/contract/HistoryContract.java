/*
 * Defines the history screen contract; the model declares no calls, so the works given to
 * displayHistory do not come from a model request here.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.WorkEntity;

import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

/**
 * 历史记录界面
 */
public interface HistoryContract {

    interface Model extends XContract.Model {
    }

    interface View extends XContract.View {
        void displayHistory(List<WorkEntity> works);
    }

    interface Presenter extends XContract.Presenter {
        void requestHistoryList();
    }
}
