package com.user.quhua.contract;

import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

/**
 * 漫画或者小说显示
 */
public interface ComicReadContract {

    interface Model extends XContract.Model {
        /**
         * Content is fetched by comic id and content id together, so both must be known before the
         * request.
         */
        void catComicContent(int comicId, int contentId, CompositeDisposable compositeDisposable, NetRequestListener<Result<ComicContentEntity>> request);

        void catComment(int userId, int memsId, String comment, CompositeDisposable compositeDisposable, NetRequestListener<Result> request);
    }

    interface View extends XContract.View {
        void displayComicContent(ComicContentEntity content);

        /**
         * Receives the message text of a failed request.
         */
        void displayErr(String err);

        /**
         * Carries no data; the view learns only that the comment was accepted.
         */
        void displayCommentSuccess();
    }

    interface Presenter extends XContract.Presenter {
        void requestComicContent(int comicId, int contentId);

        void requestComment(int userId, int memsId, String comment);
    }
}
