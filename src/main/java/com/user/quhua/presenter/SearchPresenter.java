/*
 * Presenter for the search screen: it loads hot-search works on start and runs a combined keyword
 * search. It also owns a HomeCircleListPresenter bound to the same view, which starts and ends
 * with this presenter and handles article price lookups for it. Both requests here override only
 * success, so failures use NetRequestListenerImp's default handling.
 */
package com.user.quhua.presenter;

import com.user.quhua.contract.SearchContract;
import com.user.quhua.model.HomeCircleListModel;
import com.user.quhua.model.SearchModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.SearchAllEntity;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.NetRequestListenerImp;
import com.user.quhua.presenter.extract.ArticleGoodExtractPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 搜索
 */

public class SearchPresenter extends ArticleGoodExtractPresenter<SearchContract.View, SearchModel> implements SearchContract.Presenter {

    /**
     * Created with the field; init, start and end are driven from this presenter's lifecycle
     * methods, so it is not started alone.
     */
    public HomeCircleListPresenter mHomeCircleListPresenter = new HomeCircleListPresenter();

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
        requestHotSearch();
        // Bound to this presenter's view with a fresh HomeCircleListModel, and init runs before
        // its start.
        mHomeCircleListPresenter.init(view, new HomeCircleListModel());
        mHomeCircleListPresenter.start();
    }

    @Override
    public void end() {
        super.end();
        // Ended after this presenter's own end, so the inner requests do not outlive the screen.
        mHomeCircleListPresenter.end();
    }

    @Override
    public void requestUpdateListData() {

    }

    @Override
    public void requestLoadListData(int page) {

    }

    @Override
    public void requestDeleteArticle(int articleId, int position) {

    }

    @Override
    public void requestArticlePriceInfo(int articleId, int type) {
        // Delegated to the inner presenter, which delivers the result to the shared view.
        mHomeCircleListPresenter.requestArticlePriceInfo(articleId, type);
    }

    @Override
    public void requestBuyArticle(int articleId, int type) {

    }

    @Override
    public void requestHotSearch() {
        model.catHotSearch(mCompositeDisposable, new NetRequestListenerImp<Result<ResultListBean<List<WorkEntity>>>>() {
            @Override
            public void success(Result<ResultListBean<List<WorkEntity>>> result) {
                // Only the list inside the paged wrapper is shown; the page fields are ignored.
                view.displayHotSearch(result.getData().getList());
            }
        });
    }

    @Override
    public void requestSearchAll(String keyword) {
        model.catSearchAll(keyword, mCompositeDisposable, new NetRequestListenerImp<Result<SearchAllEntity>>() {
            @Override
            public void success(Result<SearchAllEntity> result) {
                // The whole search result object goes to the view as it is.
                view.displaySearchAll(result.getData());
            }
        });
    }
}
