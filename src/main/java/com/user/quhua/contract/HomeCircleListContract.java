/*
 * Defines the circle list contract, used for several list kinds picked by a C.Circle type: the
 * general feed, keyword search and a topic's posts. The model also deletes or buys an article and
 * fetches the article price. Each model call registers with a CompositeDisposable and reports
 * through a NetRequestListener. The view supplies the type, search keyword and topic id, and
 * receives pages through the refresh list contract.
 */
package com.user.quhua.contract;

import com.user.quhua.base.BaseRefreshContract;
import com.user.quhua.config.C;
import com.user.quhua.contract.extract.ArticleGoodExtractContract;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.TopicDetailEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

/**
 * 圈子列表界面
 */
public interface HomeCircleListContract {
    interface Model extends XContract.Model {
        // 圈子列表
        void catCircleList(int page, C.Circle type,
                           CompositeDisposable compositeDisposable,
                           NetRequestListener<Result<ResultListBean<List<CircleMsgEntity>>>> request);

        // 搜索圈子
        void catSearchArticle(String keyword, int page, CompositeDisposable compositeDisposable, NetRequestListener<Result<ResultListBean<List<CircleMsgEntity>>>> request);

        // 删除动态信息
        void catDeleteArticle(int id, CompositeDisposable compositeDisposable, NetRequestListener<Result> request);

        // 话题
        void catTopicDetailList(int page, int topicId, C.Circle type, CompositeDisposable compositeDisposable, NetRequestListener<Result<TopicDetailEntity>> request);
        // 购买
        void catBuyArticle(int topicId, CompositeDisposable compositeDisposable, NetRequestListener<Result> request);

        void catArticlePrice(CompositeDisposable compositeDisposable, NetRequestListener<Result<ComicContentEntity.PriceBean>> request);
    }

    interface View extends BaseRefreshContract.View<CircleMsgEntity>, ArticleGoodExtractContract.View {
        String getSearchValue();

        int getTopicId();

        /**
         * Header data for topic screens: title, thumb, post count and follow status.
         */
        void onTopInfo(String title, String thumb, int topicNum, int followed);

        C.Circle getType();

        /**
         * Both callbacks take an id and a parentPosition, the same shape as requestDeleteArticle
         * and requestBuyArticle.
         */
        void deleteArticleSuccess(int id, int parentPosition);

        void buyArticleSuccess(int id, int parentPosition);

        /**
         * As in the article detail contract, catArticlePrice takes no id, so articleId and
         * position are not sent with the price request.
         */
        void displayArticlePriceInfo(ComicContentEntity.PriceBean priceBean, int articleId, int position);
    }

    interface Presenter extends BaseRefreshContract.Presenter {
        void requestDeleteArticle(int articleId, int parentPosition);

        void requestBuyArticle(int articleId, int parentPosition);

        void requestArticlePriceInfo(int articleId, int position);

    }
}
