/*
 * Defines the article detail screen's MVP contract. The model fetches a paged article with its
 * comments, posts a comment, likes a comment and fetches the article price, each reporting through
 * a NetRequestListener and registering with a CompositeDisposable. The view extends the refresh
 * list contract over CommentBean items and the article-like contract. requestCommentAdd takes only
 * the text, and the view exposes the current id through getArticleId.
 */
package com.user.quhua.contract;

import com.user.quhua.base.BaseRefreshContract;
import com.user.quhua.contract.extract.ArticleGoodExtractContract;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

public interface ArticleDetailContract {
    interface Model extends XContract.Model {
        void catArticleDetails(int articleId, int page, CompositeDisposable compositeDisposable, NetRequestListener<Result<CircleMsgEntity>> request);

        void catCommentAdd(int articleId, String commentInfo, CompositeDisposable compositeDisposable, NetRequestListener<Result> request);

        void catCommentGood(int commentId, int type, CompositeDisposable compositeDisposable, NetRequestListener<Result> request);

        void catArticlePrice(CompositeDisposable compositeDisposable, NetRequestListener<Result<ComicContentEntity.PriceBean>> request);
    }

    interface View extends BaseRefreshContract.View<CircleMsgEntity.CommentBean>, ArticleGoodExtractContract.View {
        // 数据显示
        void displayArticleDetail(CircleMsgEntity circleMsgEntity);

        // 获取当前内容id
        int getArticleId();

        // 点赞成功
        void displayCommentGoodSuccess(int commentId, int position, int type);

        /**
         * catArticlePrice takes no article id, so articleId and position here are not part of the
         * price request.
         */
        void displayArticlePriceInfo(ComicContentEntity.PriceBean priceBean, int articleId, int position);
    }

    interface Presenter extends BaseRefreshContract.Presenter {
        void requestCommentAdd(String info);

        void requestCommentGood(int commentId, int position, int type);

        void requestArticlePriceInfo(int articleId, int position);

    }
}
