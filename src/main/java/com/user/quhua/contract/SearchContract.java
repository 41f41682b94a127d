/*
 * Declares the MVP contract for the search page: hot searches load without a keyword as a
 * ResultListBean of works, and catSearchAll returns one SearchAllEntity for a keyword. View and
 * Presenter also extend HomeCircleListContract, and View the article like callbacks, so one screen
 * handles all of these.
 */
package com.user.quhua.contract;

import com.user.quhua.contract.extract.ArticleGoodExtractContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.SearchAllEntity;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

public interface SearchContract {
    interface Model extends XContract.Model {
        void catHotSearch(CompositeDisposable compositeDisposable,
                        NetRequestListener<Result<ResultListBean<List<WorkEntity>>>> listener);

        void catSearchAll(String keyword, CompositeDisposable compositeDisposable,
                        NetRequestListener<Result<SearchAllEntity>> listener);
    }

    /**
     * Combines three view contracts; an implementation must supply every callback of each.
     */
    interface View extends XContract.View, ArticleGoodExtractContract.View, HomeCircleListContract.View {
        void displayHotSearch(List<WorkEntity> entities);

        void displaySearchAll(SearchAllEntity entity);
    }

    interface Presenter extends XContract.Presenter, HomeCircleListContract.Presenter {
        void requestHotSearch();

        void requestSearchAll(String key);
    }
}
