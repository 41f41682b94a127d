/*
 * Declares the MVP contract for a paged, refreshable list of the user's own comments with
 * deletion. Model calls take a CompositeDisposable and report through a NetRequestListener, View
 * extends the shared refresh view for CommentBean rows, and View and Presenter add deletion by
 * comment id and list position.
 */
package com.user.quhua.contract;

import com.user.quhua.base.BaseRefreshContract;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

public interface MyCommentContract {
    interface Model extends XContract.Model {
        void catMyComments(int type, int page, CompositeDisposable compositeDisposable,
                           NetRequestListener<Result<ResultListBean<List<CircleMsgEntity.CommentBean>>>> listener);

        void catDeleteComment(int type, int commentId, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener);
    }

    interface View extends BaseRefreshContract.View<CircleMsgEntity.CommentBean> {
        int getType();
        /**
         * Takes the same comment id and position that requestDeleteComment accepts.
         */
        void deleteCommentSuccess(int commentId, int position);
    }

    interface Presenter extends BaseRefreshContract.Presenter {
        void requestDeleteComment(int type, int commentId, int position);
    }
}
