package com.user.quhua.presenter.extract;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.extract.ArticleGoodExtractContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

/**
 * Likes and play counts of posts for the screens that list them.
 */
public class ArticleGoodExtractPresenter<V extends ArticleGoodExtractContract.View, M extends ArticleGoodExtractContract.Model>
        extends BasePresenter<V, M> implements ArticleGoodExtractContract.Presenter {

    /**
     * The views pass the current like status first and the article id second; the model takes
     * the article id first. The success hands all three back as the views passed them.
     */
    @Override
    public void requestArticleGood(int status, int articleId, int adapterPos) {
        model.catArticleGood(articleId, status, mCompositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void success(Result result) {
                view.articleGoodSuccess(status, articleId, adapterPos);
            }

            @Override
            public void error(String message) {
            }
        });
    }

    @Override
    public void requestAddPlayNum(int articleId) {
        model.catAddPlayNum(articleId, mCompositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void success(Result result) {
            }

            @Override
            public void error(String message) {
            }
        });
    }
}
