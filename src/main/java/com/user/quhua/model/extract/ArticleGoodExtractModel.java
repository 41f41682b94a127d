/*
 * Sends two article actions to the server, recording a play and setting a like, through the shared
 * Http instance. Each method passes the caller's CompositeDisposable and listener to
 * ModelHelper.getObserver and hands the resulting Observer to the matching Http call, so the
 * outcome reaches the caller only through that listener.
 */
package com.user.quhua.model.extract;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.extract.ArticleGoodExtractContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;

public class ArticleGoodExtractModel implements ArticleGoodExtractContract.Model {

    @Override
    public void catAddPlayNum(int article_id, CompositeDisposable disposable, NetRequestListener<Result> listener) {
        // Only this method passes true as a third argument to getObserver; the play-count endpoint
        // in Api is declared with article_id alone and no token field.
        Observer observer = ModelHelper.getObserver(disposable, listener, true);
        Http.getInstance().postAddPlayNum(article_id, observer);
    }

    @Override
    public void catArticleGood(int articleId, int status,CompositeDisposable disposable, NetRequestListener<Result> listener) {
        Observer observer = ModelHelper.getObserver(disposable, listener);
        Http.getInstance().postArticleGood(articleId, status, observer);
    }
}
