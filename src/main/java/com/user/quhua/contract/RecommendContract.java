/*
 * Declares the MVP contract for a refreshable list of works that serves both recommendations and
 * comic search. catRecommendList returns a plain list of works while catSearchComic returns a
 * ResultListBean wrapper. The view supplies its type and search text, and also implements the
 * follow callbacks of FollowExtractContract.
 */
package com.user.quhua.contract;

import com.user.quhua.base.BaseRefreshContract;
import com.user.quhua.contract.extract.FollowExtractContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

public interface RecommendContract {
    interface Model extends XContract.Model {
        void catRecommendList(int type, int page, CompositeDisposable compositeDisposable,
                              NetRequestListener<Result<List<WorkEntity>>> listener);

        /**
         * Pages by keyword, unlike catRecommendList, which pages by type.
         */
        void catSearchComic(String keyword, int page, CompositeDisposable compositeDisposable,
                              NetRequestListener<Result<ResultListBean<List<WorkEntity>>>> listener);
    }

    /**
     * An implementation must provide the refresh view callbacks, the follow callbacks and both
     * getters below.
     */
    interface View extends BaseRefreshContract.View<WorkEntity>, FollowExtractContract.View {
        int getType();
        // 获得搜索内容
        String getSearchValue();
    }

    interface Presenter extends BaseRefreshContract.Presenter {}
}
