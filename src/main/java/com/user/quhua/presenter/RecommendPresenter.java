/*
 * Presenter for a list of works that is either a recommendation list or keyword search results,
 * chosen by whether the view's type equals the search id. The two endpoints return different
 * shapes: search gives a paged wrapper with page and pagecount, and recommendation gives a plain
 * list with an isEnd flag. The branch is chosen again on every load and refresh from
 * view.getType(). Follow state comes from FollowExtractPresenter: updateData is applied to
 * recommendation results, and a refresh that cannot update it asks for the follow ids again.
 */
package com.user.quhua.presenter;

import com.user.quhua.config.C;
import com.user.quhua.contract.RecommendContract;
import com.user.quhua.model.RecommendModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.presenter.extract.FollowExtractPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 推荐
 */

public class RecommendPresenter extends FollowExtractPresenter<RecommendContract.View, RecommendModel> implements RecommendContract.Presenter {

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Loads one further page; page is final because the recommendation callback reports it back to
     * the view.
     */
    @Override
    public void requestLoadListData(final int page) {
        // In search mode the keyword is read from the view on every call, so a changed keyword
        // applies to the next page request.
        if (view.getType() == C.Recommend.SEARCH.id()) {
            model.catSearchComic(
                    view.getSearchValue(),
                    page,
                    mCompositeDisposable,
                    new NetRequestListener<Result<ResultListBean<List<WorkEntity>>>>() {
                        @Override
                        public void success(Result<ResultListBean<List<WorkEntity>>> result) {
                            ResultListBean<List<WorkEntity>> resultEntity = result.getData();
                            // The page passed on comes from the outer result, while the end flag
                            // is page >= pagecount from the inner wrapper, e.g. 2 of 5 gives
                            // false.
                            view.loadListDataSuccess(
                                    resultEntity.getList(),
                                    result.getPage(),
                                    (resultEntity.getPage() >= resultEntity.getPagecount()));
                        }

                        @Override
                        public void error(String message) {
                            view.loadListDataFail(message);
                        }
                    }
            );
        } else {
            model.catRecommendList(
                    view.getType(),
                    page,
                    mCompositeDisposable,
                    new NetRequestListener<Result<List<WorkEntity>>>() {
                        @Override
                        public void success(Result<List<WorkEntity>> listResult) {
                            // Follow data is merged into the works before the view gets them; the
                            // boolean result is not checked when loading more.
                            updateData(listResult.getData());
                            view.loadListDataSuccess(
                                    listResult.getData(),
                                    page,
                                    (listResult.getIsEnd() == 1));
                        }

                        @Override
                        public void error(String message) {
                            view.loadListDataFail(message);
                        }
                    });
        }
    }

    /**
     * A refresh always asks for page 1 in either mode; the view gets only the list and the end
     * flag.
     */
    @Override
    public void requestUpdateListData() {
        if (view.getType() == C.Recommend.SEARCH.id()) {
            model.catSearchComic(
                    view.getSearchValue(),
                    1,
                    mCompositeDisposable,
                    new NetRequestListener<Result<ResultListBean<List<WorkEntity>>>>() {
                        @Override
                        public void success(Result<ResultListBean<List<WorkEntity>>> result) {
                            ResultListBean<List<WorkEntity>> resultEntity = result.getData();
                            // Unlike loading more, no page is passed, and the end flag still comes
                            // from page >= pagecount.
                            view.updateListSuccess(
                                    resultEntity.getList(),
                                    (resultEntity.getPage() >= resultEntity.getPagecount()));
                        }

                        @Override
                        public void error(String message) {
                            view.updateListFail(message);
                        }
                    }
            );
        } else {
            model.catRecommendList(
                    view.getType(),
                    1,
                    mCompositeDisposable,
                    new NetRequestListener<Result<List<WorkEntity>>>() {
                        @Override
                        public void success(Result<List<WorkEntity>> listResult) {
                            //更新关注数据
                            if (!updateData(listResult.getData())) {
                                //更新未成功则重新请求关注列表
                                requestFollowIds();
                            }
                            // The view is updated whether or not updateData succeeded; any
                            // follow-id request runs on its own and does not hold back this
                            // update.
                            view.updateListSuccess(
                                    listResult.getData(),
                                    (listResult.getIsEnd() == 1));
                        }

                        @Override
                        public void error(String message) {
                            // Failure leaves the follow state as it was and only passes the
                            // message to the view.
                            view.updateListFail(message);
                        }
                    });
        }
    }
}
