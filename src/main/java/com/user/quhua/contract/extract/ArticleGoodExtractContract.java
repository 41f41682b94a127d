/*
 * Declares a reusable contract for liking articles and counting plays, which SearchContract mixes
 * into its View. The like call carries an article id and a status, while the play-count call takes
 * only an id; both report a plain Result.
 */
package com.user.quhua.contract.extract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

public interface ArticleGoodExtractContract {
    interface Model extends XContract.Model {
        void catArticleGood(int articleId, int status, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener);

        void catAddPlayNum(int id, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener);
    }

    interface View extends XContract.View {
        /**
         * Echoes the like status, article id and adapter position so a single row can be updated without reloading.
         */
        void articleGoodSuccess(int status, int articleId, int adapterPos);
    }

    interface Presenter extends XContract.Presenter {
        /**
         * adapterPos has no counterpart in catArticleGood, so it is only carried over to
         * articleGoodSuccess on the view side.
         */
        void requestArticleGood(int status, int articleId, int adapterPos);

        void requestAddPlayNum(int id);
    }
}
