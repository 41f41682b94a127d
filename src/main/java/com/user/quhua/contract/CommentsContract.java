/*
 * Defines the comment list screen contract. The model fetches comments for a work and chapter in a
 * chosen order and likes one comment by id. The view receives the whole list and, after a like,
 * the row position.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.CommentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

/**
 * 评论列表界面
 */
public interface CommentsContract {

    interface Model extends XContract.Model {
        void catComments(int workId, int chapterId, int type, CompositeDisposable compositeDisposable, NetRequestListener<Result<List<CommentEntity>>> request);

        /**
         * Takes only the comment id, unlike the article detail like call, which also needs a
         * like type.
         */
        void catCommentGood(int id, CompositeDisposable compositeDisposable, NetRequestListener<Result> request);
    }

    interface View extends XContract.View {
        // 评论类型；1，最新；2，最热；
        int NEW = 1, HOT = 2;

        void displayCommentList(List<CommentEntity> list);
        void displayCommentGoodSuccess(int position);
    }

    interface Presenter extends XContract.Presenter {
        void requestComments(int workId, int chapterId, int type);
        void requestCommentGood(int id, int position);
    }
}
