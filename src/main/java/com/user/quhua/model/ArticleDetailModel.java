/*
 * Sends the article detail requests for one article screen and extends ArticleGoodExtractModel.
 * Each method builds a ModelHelper observer from the caller's CompositeDisposable and listener,
 * then hands it to the shared Http instance. Results reach the caller only through that listener,
 * and nothing is returned. The two loads pass true as a third argument to getObserver, while the
 * two posts use the two-argument form. No state is kept between calls.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.ArticleDetailContract;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.extract.ArticleGoodExtractModel;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;

/**
 * 圈话详情Model层
 */
public class ArticleDetailModel extends ArticleGoodExtractModel implements ArticleDetailContract.Model {

    /**
     * No article id is sent, because the Http price call takes only the observer.
     */
    @Override
    public void catArticlePrice(CompositeDisposable disposable, NetRequestListener<Result<ComicContentEntity.PriceBean>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        Http.getInstance().getArticlePrice(observer);
    }

    /**
     * page is forwarded together with articleId, so the caller tracks which page of the details to
     * ask for next.
     */
    @Override
    public void catArticleDetails(int articleId, int page, CompositeDisposable disposable, NetRequestListener<Result<CircleMsgEntity>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        Http.getInstance().getArticleDetails(articleId, page, observer);
    }

    /**
     * content goes out as given, because no local check on the comment text runs before the post.
     */
    @Override
    public void catCommentAdd(int articleId, String content, CompositeDisposable disposable, NetRequestListener<Result> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().postCommentAdd(articleId, content, observer);
    }

    /**
     * The comment id is sent with its like type. CommentsModel likes a comment by its id alone.
     */
    @Override
    public void catCommentGood(int commentId, int type, CompositeDisposable disposable, NetRequestListener<Result> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().postArticleCommentGood(commentId, type, observer);
    }
}
