/*
 * Fetches a chapter's content for reading and posts comments on a chapter, each through one model
 * call that shares mCompositeDisposable. getCD exposes that same container so callers can add
 * their own subscriptions to it. start creates a new container each time it runs, after the
 * superclass start.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.ComicReadContract;
import com.user.quhua.model.ComicReadModel;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.model.net.NetRequestListenerImp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * desc: 漫画阅读
 */

public class ComicReadPresenter extends BasePresenter<ComicReadContract.View, ComicReadModel> implements ComicReadContract.Presenter {

    public CompositeDisposable getCD() { return mCompositeDisposable; }

    @Override
    public void requestComicContent(int comicId, int chapterId) {
        model.catComicContent(comicId, chapterId, mCompositeDisposable, new NetRequestListener<Result<ComicContentEntity>>() {
            @Override
            public void error(String message) {
                view.displayErr(message);
            }

            @Override
            public void success(Result<ComicContentEntity> result) {
                // The success path returns quietly if the view has been detached before the
                // response arrives.
                if (view == null) return;
                view.displayComicContent(result.getData());
            }
        });
    }

    /**
     * The chapter id is forwarded unchanged along with the comic id and the text.
     */
    @Override
    public void requestComment(int comicId, int chapterId, String content) {
        model.catComment(comicId, chapterId, content, mCompositeDisposable, new NetRequestListenerImp<Result>() {
            @Override
            public void success(Result result) {
                // Only success is handled here, and the view is told of it without any response
                // data.
                view.displayCommentSuccess();
            }
        });
    }

    /********生命周期***********/
    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }
}
