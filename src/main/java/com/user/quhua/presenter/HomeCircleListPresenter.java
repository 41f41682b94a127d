/*
 * Loads pages of circle posts for a list screen and passes buy, delete and price requests to the
 * model, reporting each outcome back to the view. The view's type picks one of three model calls:
 * a search by the view's search text, a topic detail list for the two topic types, or the general
 * circle list for any other type. requestLoadListData fetches a given page, while
 * requestUpdateListData always refetches page 1 and, for the newest-topic type, also sends topic
 * header data. Every request registers with mCompositeDisposable, which start replaces with a new
 * container, so start should run before the first request.
 */
package com.user.quhua.presenter;

import com.user.quhua.config.C;
import com.user.quhua.contract.HomeCircleListContract;
import com.user.quhua.model.HomeCircleListModel;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.TopicDetailEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.model.net.NetRequestListenerImp;
import com.user.quhua.presenter.extract.ArticleGoodExtractPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

public class HomeCircleListPresenter extends ArticleGoodExtractPresenter<HomeCircleListContract.View, HomeCircleListModel> implements HomeCircleListContract.Presenter {

    @Override
    public void start() {
        // The base start runs first, then a new container is assigned, so the disposables of later
        // requests collect here and not in any earlier container.
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void requestBuyArticle(final int articleId, final int position) {
        // Only success is overridden, so failures get NetRequestListenerImp's own error handling.
        // articleId and position are captured so the view can update the matching row.
        model.catBuyArticle(articleId, mCompositeDisposable, new NetRequestListenerImp<Result>() {

            @Override
            public void success(Result buyArticleEntityResult) {
                view.buyArticleSuccess(articleId, position);
            }
        });
    }

    /**
     * Every branch reports the last-page flag as page >= pagecount: page 3 of pagecount 3 gives
     * true, and page 2 of 3 gives false. Failures in every branch go to loadListDataFail.
     */
    @Override
    public void requestLoadListData(final int page) {
        // The type is read when the request is made. The topic branch reads it again and passes it
        // to the model.
        switch (view.getType()) {
            case SEARCH:
                // The search text is read from the view at call time, so the results follow
                // whatever text the view holds when this page is asked for.
                model.catSearchArticle(view.getSearchValue(), page, mCompositeDisposable, new NetRequestListener<Result<ResultListBean<List<CircleMsgEntity>>>>() {
                    @Override
                    public void error(String errMsg) {
                        view.loadListDataFail(errMsg);
                    }

                    @Override
                    public void success(Result<ResultListBean<List<CircleMsgEntity>>> listResult) {
                        ResultListBean<List<CircleMsgEntity>> data = listResult.getData();
                        view.loadListDataSuccess(data.getList(), data.getPage(), data.getPage() >= data.getPagecount());
                    }
                });
                break;

            case TOPIC_HOT:
            // Both topic types share one call. The model receives the type to tell them apart.
            case TOPIC_NEW:
                model.catTopicDetailList(page, view.getTopicId(), view.getType(), mCompositeDisposable, new NetRequestListener<Result<TopicDetailEntity>>() {
                    @Override
                    public void error(String errMsg) {
                        view.loadListDataFail(errMsg);
                    }

                    @Override
                    public void success(Result<TopicDetailEntity> topicDetailEntityResult) {
                        TopicDetailEntity data = topicDetailEntityResult.getData();
                        view.loadListDataSuccess(data.getList(), data.getPage(), data.getPage() >= data.getPagecount());
                    }
                });
                break;

            // Every type other than SEARCH, TOPIC_HOT and TOPIC_NEW ends up here, including any
            // type added later.
            default:
                model.catCircleList(page, view.getType(), mCompositeDisposable, new NetRequestListener<Result<ResultListBean<List<CircleMsgEntity>>>>() {
                    @Override
                    public void error(String errMsg) {
                        view.loadListDataFail(errMsg);
                    }

                    @Override
                    public void success(Result<ResultListBean<List<CircleMsgEntity>>> resultListBeanResult) {

                        ResultListBean<List<CircleMsgEntity>> data = resultListBeanResult.getData();
                        // The returned list is shuffled in place before display, so circle-list
                        // items appear in random order within each page. Search and topic results
                        // keep the server's order.
                        Collections.shuffle(data.getList());
                        view.loadListDataSuccess(data.getList(), data.getPage(), data.getPage() >= data.getPagecount());
                    }
                });
                break;
        }

    }

    @Override
    public void requestDeleteArticle(final int articleId, final int position) {
        model.catDeleteArticle(articleId, mCompositeDisposable, new NetRequestListenerImp<Result>() {

            @Override
            public void success(Result o) {
                view.deleteArticleSuccess(articleId, position);
            }
        });
    }

    @Override
    public void requestArticlePriceInfo(final int articleId, final int position) {
        // The model call is not given articleId. The id and position are only passed back with the
        // price so the view can link the answer to the row that asked for it.
        model.catArticlePrice(mCompositeDisposable, new NetRequestListenerImp<Result<ComicContentEntity.PriceBean>>() {

            @Override
            public void success(Result<ComicContentEntity.PriceBean> comicContentEntityResult) {
                view.displayArticlePriceInfo(comicContentEntityResult.getData(), articleId, position);
            }
        });
    }

    /**
     * The branches match requestLoadListData, but the page is fixed at 1. Results go to the
     * updateList callbacks, which receive no page number, only the last-page flag.
     */
    @Override
    public void requestUpdateListData() {
        switch (view.getType()) {
            case SEARCH:
                model.catSearchArticle(view.getSearchValue(), 1, mCompositeDisposable, new NetRequestListener<Result<ResultListBean<List<CircleMsgEntity>>>>() {
                    @Override
                    public void error(String errMsg) {
                        view.updateListFail(errMsg);
                    }

                    @Override
                    public void success(Result<ResultListBean<List<CircleMsgEntity>>> listResult) {
                        ResultListBean<List<CircleMsgEntity>> data = listResult.getData();
                        view.updateListSuccess(data.getList(), data.getPage() >= data.getPagecount());
                    }
                });
                break;

            case TOPIC_HOT:
            case TOPIC_NEW:
                model.catTopicDetailList(1, view.getTopicId(), view.getType(), mCompositeDisposable, new NetRequestListener<Result<TopicDetailEntity>>() {
                    @Override
                    public void error(String errMsg) {
                        view.updateListFail(errMsg);
                    }

                    @Override
                    public void success(Result<TopicDetailEntity> topicDetailEntityResult) {

                        TopicDetailEntity data = topicDetailEntityResult.getData();
                        // Only TOPIC_NEW sends the topic header (title, thumb, count, follow
                        // state). The type is read again when the reply arrives, not taken from
                        // when the request was made.
                        if (view.getType() == C.Circle.TOPIC_NEW) {
                            view.onTopInfo(data.getTitle(), data.getThumb(), data.getTopicNum(), data.getIs_follow());
                        }
                        view.updateListSuccess(data.getList(), data.getPage() >= data.getPagecount());
                    }
                });
                break;

            default:
                model.catCircleList(1, view.getType(), mCompositeDisposable, new NetRequestListener<Result<ResultListBean<List<CircleMsgEntity>>>>() {
                    @Override
                    public void error(String errMsg) {
                        view.updateListFail(errMsg);
                    }

                    @Override
                    public void success(Result<ResultListBean<List<CircleMsgEntity>>> resultListBeanResult) {
                        ResultListBean<List<CircleMsgEntity>> data = resultListBeanResult.getData();
                        // The list is shuffled the same way as in the paged load, so a refresh of
                        // the general list also comes back in random order.
                        Collections.shuffle(data.getList());
                        view.updateListSuccess(data.getList(), data.getPage() >= data.getPagecount());
                    }
                });
                break;
        }
    }

    /**
     * Replaces the model that all later requests go through.
     */
    public void setModel(HomeCircleListModel model) {
        this.model = model;
    }
}
