/*
 * Loads one chapter's content and posts a comment against that chapter. Each method wraps the
 * caller's disposable and listener in a ModelHelper observer and passes it to Http. The load uses
 * the three-argument getObserver with true, and the post uses the two-argument form. No state is
 * kept, so the calls can come in any order.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.ComicReadContract;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;

public class ComicReadModel implements ComicReadContract.Model {

    /**
     * A chapter is addressed by comicId plus chapterId.
     */
    @Override
    public void catComicContent(int comicId, int chapterId, CompositeDisposable disposable, NetRequestListener<Result<ComicContentEntity>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        // comicId is passed before chapterId, the same order this method receives them, and the
        // content arrives only through netRequestListener.
        Http.getInstance().getChapterDetail(comicId,chapterId,observer);
    }

    /**
     * The comment is posted against the same comicId and chapterId pair used to load the chapter.
     */
    @Override
    public void catComment(int comicId, int chapterId, String content, CompositeDisposable disposable, NetRequestListener<Result> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().postComment(comicId, chapterId, content, observer);
    }
}
