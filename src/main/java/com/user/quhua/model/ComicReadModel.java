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
     * A chapter is addressed by comicId plus order, with no separate chapter id.
     */
    @Override
    public void catComicContent(int comicId, int order, CompositeDisposable disposable, NetRequestListener<Result<ComicContentEntity>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        Http.getInstance().getChapterDetail(comicId,order,observer);
    }

    /**
     * The comment is posted against the same comicId and order pair used to load the chapter.
     */
    @Override
    public void catComment(int comicId, int order, String content, CompositeDisposable disposable, NetRequestListener<Result> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().postComment(comicId, order, content, observer);
    }
}
