/*
 * Defines the reading screen contract for comic or novel content. The model fetches a chapter's
 * content and posts a comment on that chapter. The view shows content, an error text or a comment
 * success signal.
 */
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
         * Content is fetched by comic id and chapter id together, so both must be known before the
         * request.
         */
        void catComicContent(int comicId, int chapterId, CompositeDisposable compositeDisposable, NetRequestListener<Result<ComicContentEntity>> request);

        /**
         * Posting needs the same comic and chapter pair as the content fetch, plus the text, and
         * returns a bare Result.
         */
        void catComment(int comicId, int chapterId, String content, CompositeDisposable compositeDisposable, NetRequestListener<Result> request);
    }

    interface View extends XContract.View {
        void displayComicContent(ComicContentEntity content);

        void displayErr(String err);

        void displayCommentSuccess();
    }

    interface Presenter extends XContract.Presenter {
        void requestComicContent(int comicId, int chapterId);

        void requestComment(int comicId, int chapterId, String content);
    }
}
