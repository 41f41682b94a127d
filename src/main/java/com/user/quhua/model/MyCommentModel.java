/*
 * Lists and deletes the user's own comments, split by type. A type equal to
 * CommentFragment.TYPE_CIRCLE uses one pair of Http endpoints, and any other value uses the comic
 * pair. Both methods build their ModelHelper observer before the branch, so it is set up once for
 * either endpoint. The list uses getObserver with true and the delete uses the two-argument form.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.MyCommentContract;
import com.user.quhua.fragment.CommentFragment;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

public class MyCommentModel implements MyCommentContract.Model {

    @Override
    public void catDeleteComment(int type, int commentId, CompositeDisposable disposable, NetRequestListener<Result> netRequestListener) {
        // One observer serves whichever endpoint the branch picks.
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        // 12 uses the non-comic comment endpoints
        if (type == CommentFragment.TYPE_CIRCLE) {
            Http.getInstance().postDelComment(commentId, observer);
        } else {
            Http.getInstance().postDelCommentComic(commentId, observer);
        }
    }

    @Override
    public void catMyComments(int type, int page, CompositeDisposable disposable, NetRequestListener<Result<ResultListBean<List<CircleMsgEntity.CommentBean>>>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        // This is the same split as the delete: TYPE_CIRCLE calls getMyComments, and anything else
        // calls getMyCommentsComic. Both return pages of CircleMsgEntity.CommentBean.
        if (type == CommentFragment.TYPE_CIRCLE) {
            Http.getInstance().getMyComments(page, observer);
        } else {
            Http.getInstance().getMyCommentsComic(page, observer);
        }
    }
}
