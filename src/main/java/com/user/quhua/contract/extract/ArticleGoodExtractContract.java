package com.user.quhua.contract.extract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

/**
 * Shared like and play-count contract, mixed into other screens' contracts.
 */
public interface ArticleGoodExtractContract {
    interface Model extends XContract.Model {
        void catArticleGood(int id, int type, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener);

        /**
         * No view callback exists for this call.
         */
        void catAddPlayNum(int id, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener);
    }

    interface View extends XContract.View {
        /**
         * Echoes id, type and adapter position so a single row can be updated without reloading.
         */
        void articleGoodSuccess(int id, int type, int adapterPos);
    }

    interface Presenter extends XContract.Presenter {
        void requestArticleGood(int id, int type, int adapterPos);

        void requestAddPlayNum(int id);
    }
}
