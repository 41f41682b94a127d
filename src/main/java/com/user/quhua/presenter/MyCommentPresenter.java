/*
 * Presenter for the user's own comment list, in pages. It loads pages and refreshes through the
 * model, drops unwanted rows, and hands the list to the view with a last-page flag. It also
 * deletes a single comment and reports which row went. Both list requests run their results
 * through clearArticleList, which edits the returned list in place before the view sees it. Every
 * model call is passed the CompositeDisposable created in start, so start runs before any request.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.MyCommentContract;
import com.user.quhua.fragment.CommentFragment;
import com.user.quhua.model.MyCommentModel;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.model.net.NetRequestListenerImp;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Iterator;
import java.util.List;

/**
 * 我的评论列表
 */

public class MyCommentPresenter extends BasePresenter<MyCommentContract.View, MyCommentModel> implements MyCommentContract.Presenter {

    @Override
    public void start() {
        super.start();
        // Each request below passes this container to the model, so it must exist before the first
        // call.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void requestDeleteComment(final int type, final int commentId, final int position) {
        // Only success is overridden; a failed delete falls back to NetRequestListenerImp's own
        // error handling and the view is not told.
        model.catDeleteComment(type, commentId, mCompositeDisposable,
                new NetRequestListenerImp<Result>() {
                    @Override
                    public void success(Result result) {
                        // The id and list position are passed back unchanged, so the view can drop
                        // that exact row without reloading.
                        view.deleteCommentSuccess(commentId, position);
                    }
                });
    }

    /**
     * Loads one further page; the type sent to the server is read from the view on every call.
     */
    @Override
    public void requestLoadListData(int page) {
        model.catMyComments(
                view.getType(),
                page,
                mCompositeDisposable,
                new NetRequestListener<Result<ResultListBean<List<CircleMsgEntity.CommentBean>>>>() {
                    @Override
                    public void success(Result<ResultListBean<List<CircleMsgEntity.CommentBean>>> result) {
                        ResultListBean<List<CircleMsgEntity.CommentBean>> resultListBean = result.getData();
                        // Filtering happens before the view gets the list, so the rows shown and
                        // the size of the list already exclude the removed comments.
                        clearArticleList(resultListBean.getList());
                        view.loadListDataSuccess(
                                resultListBean.getList(),
                                resultListBean.getPage(),
                                (resultListBean.getPage() >= resultListBean.getPagecount()));
                    }

                    @Override
                    public void error(String message) {
                        view.loadListDataFail(message);
                    }
                }

        );
    }

    @Override
    public void requestUpdateListData() {
        // A refresh always asks for page 1, so the view gets no page number back, only the list
        // and the end flag.
        model.catMyComments(
                view.getType(),
                1,
                mCompositeDisposable,
                new NetRequestListener<Result<ResultListBean<List<CircleMsgEntity.CommentBean>>>>() {
                    @Override
                    public void success(Result<ResultListBean<List<CircleMsgEntity.CommentBean>>> result) {
                        ResultListBean<List<CircleMsgEntity.CommentBean>> resultListBean = result.getData();
                        clearArticleList(resultListBean.getList());
                        view.updateListSuccess(
                                resultListBean.getList(),
                                (resultListBean.getPage() >= resultListBean.getPagecount()));
                    }

                    @Override
                    public void error(String message) {
                        view.updateListFail(message);
                    }
                }

        );
    }

    /**
     * Mutates the given list, so the list must support removal; an empty list leaves the loop at
     * once, and when the view's type is not TYPE_CIRCLE no element is removed.
     */
    private void clearArticleList(List<CircleMsgEntity.CommentBean> list) {
        //类型为 12 时，移除 articleId 为 0 的评论
        Iterator<CircleMsgEntity.CommentBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            CircleMsgEntity.CommentBean commentBean = iterator.next();
            // The view's type is read again for each element, so the whole condition is checked
            // per comment.
            if (commentBean.getArticleId() == 0 && view.getType() == CommentFragment.TYPE_CIRCLE) {
                // Removing through the iterator keeps the loop from throwing
                // ConcurrentModificationException, which list.remove during a for-each would
                // cause.
                iterator.remove();
            }
        }
    }
}
