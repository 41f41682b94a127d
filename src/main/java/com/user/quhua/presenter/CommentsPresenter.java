/*
 * Loads a comment list for a work and chapter and sends likes on single comments. Both calls pass
 * mCompositeDisposable, which start creates after the superclass start, and both override only
 * success, leaving failures to NetRequestListenerImp.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.CommentsContract;
import com.user.quhua.model.CommentsModel;
import com.user.quhua.model.entity.CommentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListenerImp;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CommentsPresenter extends BasePresenter<CommentsContract.View, CommentsModel> implements CommentsContract.Presenter {

    @Override
    public void requestCommentGood(int commentId, final int position) {
        // Only commentId goes to the model; position is captured so displayCommentGoodSuccess can
        // update that row.
        model.catCommentGood(commentId, mCompositeDisposable, new NetRequestListenerImp<Result>() {
            @Override
            public void success(Result result) {
                view.displayCommentGoodSuccess(position);
            }
        });
    }

    @Override
    public void requestComments(int workId, int chapterId, int type) {
        // The ids and type are forwarded unchanged. Each response replaces what the view shows
        // through displayCommentList.
        model.catComments(workId, chapterId, type, mCompositeDisposable, new NetRequestListenerImp<Result<List<CommentEntity>>>() {
            @Override
            public void success(Result<List<CommentEntity>> result) {
                view.displayCommentList(result.getData());
            }
        });
    }

    /********************生命周期***********************/
    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }
}
