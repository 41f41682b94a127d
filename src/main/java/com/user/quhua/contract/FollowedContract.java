/*
 * Defines the followed-works list contract on top of the follow contract, whose members it
 * inherits. The model fetches one page of followed works by page and pageSize. requestFollows
 * takes no page, so paging state is not part of these signatures.
 */
package com.user.quhua.contract;

import com.user.quhua.contract.extract.FollowExtractContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 关注列表界面
 */
public interface FollowedContract {

    interface Model extends FollowExtractContract.Model {
        // 获取关注列表
        void catFollows(CompositeDisposable compositeDisposable, int page, int pageSize, NetRequestListener<Result<List<WorkEntity>>> request);
    }

    interface View extends FollowExtractContract.View {
        void displayFollows(List<WorkEntity> list);
    }

    interface Presenter extends FollowExtractContract.Presenter {
        void requestFollows();
    }
}
