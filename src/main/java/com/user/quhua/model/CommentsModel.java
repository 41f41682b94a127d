/*
 * Loads comments for a work and chapter, and likes a single comment. Both methods turn the
 * caller's disposable and listener into a ModelHelper observer and hand it to Http. The list load
 * passes true to getObserver, while the like post uses the two-argument form. No state is kept
 * between calls.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.CommentsContract;
import com.user.quhua.model.entity.CommentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

/**
 * MVP Model层,负责与Http交互
 */
public class CommentsModel implements CommentsContract.Model {

    @Override
    public void catComments(int workId, int chapterId, int type, CompositeDisposable disposable, NetRequestListener<Result<List<CommentEntity>>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        // workId, chapterId and type are forwarded unchanged in that order, and the list comes
        // back to the listener.
        Http.getInstance().getComments(workId, chapterId, type, observer);
    }

    @Override
    public void catCommentGood(int commentId, CompositeDisposable disposable, NetRequestListener<Result> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().postCommentGood(commentId, observer);
    }
}
