/*
 * Defines the comic chapter-list screen contract on top of the follow contract, so its model, view
 * and presenter each inherit the follow members. Each request here has its own display method, and
 * results come back through NetRequestListener with a CompositeDisposable for cancellation.
 */
package com.user.quhua.contract;

import com.user.quhua.contract.extract.FollowExtractContract;
import com.user.quhua.model.entity.BoughtEntity;
import com.user.quhua.model.entity.ComicChapterEntity;
import com.user.quhua.model.entity.ComicThemeEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 漫画章节列表界面
 */
public interface ComicThemeContract {
    interface Model extends FollowExtractContract.Model {
        /**
         * Theme, chapter list and bought info are three separate requests keyed by the same
         * comic id.
         */
        void catComicTheme(int comicId, CompositeDisposable compositeDisposable,
                           NetRequestListener<Result<ComicThemeEntity>> request);

        void catComicChapterList(int comicId, CompositeDisposable compositeDisposable,
                                 NetRequestListener<Result<List<ComicChapterEntity>>> request);

        void catBoughtId(int comicId, CompositeDisposable compositeDisposable,
                         NetRequestListener<Result<BoughtEntity>> request);
    }

    interface View extends FollowExtractContract.View {
        void displayTheme(ComicThemeEntity theme);

        void displayComicChapterList(List<ComicChapterEntity> list);

        /**
         * One error method serves all three requests; it carries only a String, so the call itself
         * does not say which request failed.
         */
        void displayErr(String err);

        void displayBought(BoughtEntity info);
    }

    interface Presenter extends FollowExtractContract.Presenter {
        void requestComicTheme(int comicId);

        void requestComicChapterList(int comicId);

        void requestBoughtInfo(int comicId);
    }
}
