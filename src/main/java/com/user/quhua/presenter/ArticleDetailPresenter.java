/*
 * Drives an article detail screen: each request method calls one model method with the shared
 * mCompositeDisposable and a callback that passes the response to the view. Comment paging reads
 * page and pagecount from the comment list inside the article detail response. A refresh of page 1
 * also redisplays the article itself. Posting a comment triggers that refresh on success, so the
 * new comment appears through a reload rather than a local insert. start runs the superclass start
 * and then creates the mCompositeDisposable that every request here passes to the model.
 */
package com.user.quhua.presenter;

import com.user.quhua.contract.ArticleDetailContract;
import com.user.quhua.model.ArticleDetailModel;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.model.net.NetRequestListenerImp;
import com.user.quhua.presenter.extract.ArticleGoodExtractPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * desc: 文章详情逻辑处理
 */

public class ArticleDetailPresenter extends ArticleGoodExtractPresenter<ArticleDetailContract.View, ArticleDetailModel> implements ArticleDetailContract.Presenter {

    @Override
    public void requestArticlePriceInfo(final int articleId, final int position) {
        // articleId and position are not sent to the model; they are captured and handed back with
        // the price so the view can match the result to the item that asked for it.
        model.catArticlePrice(mCompositeDisposable, new NetRequestListenerImp<Result<ComicContentEntity.PriceBean>>() {
            @Override
            public void success(Result<ComicContentEntity.PriceBean> result) {
                view.displayArticlePriceInfo(result.getData(), articleId, position);
            }
        });
    }

    @Override
    public void requestCommentAdd(final String content) {
        model.catCommentAdd(view.getArticleId(), content, mCompositeDisposable,
                new NetRequestListenerImp<Result>() {
                    @Override
                    public void success(Result result) {
                        // Only success is overridden, so the reload from page 1 happens only after
                        // the comment was accepted.
                        requestUpdateListData();
                    }
                });
    }

    @Override
    public void requestCommentGood(final int comment_id, final int position, final int type) {
        // type is sent to the model and echoed back with comment_id and position so the view can
        // update that one row.
        model.catCommentGood(comment_id, type, mCompositeDisposable, new NetRequestListenerImp<Result>() {
            @Override
            public void success(Result result) {
                view.displayCommentGoodSuccess(comment_id, position, type);
            }
        });
    }

    @Override
    public void requestLoadListData(int page) {
        model.catArticleDetails(view.getArticleId(), page, mCompositeDisposable,
                new NetRequestListener<Result<CircleMsgEntity>>() {
                    @Override
                    public void error(String message) {
                        view.loadListDataFail(message);
                    }

                    @Override
                    public void success(Result<CircleMsgEntity> result) {
                        ResultListBean<List<CircleMsgEntity.CommentBean>> comment = result.getData().getCommentList();
                        // The last-page flag is page >= pagecount: page 3 with pagecount 3 gives
                        // true, page 2 with pagecount 3 gives false, and a pagecount of 0 also
                        // counts as last.
                        view.loadListDataSuccess(comment.getList(), comment.getPage(), comment.getPage() >= comment.getPagecount());
                    }
                });
    }

    @Override
    public void requestUpdateListData() {
        model.catArticleDetails(view.getArticleId(), 1, mCompositeDisposable,
                new NetRequestListener<Result<CircleMsgEntity>>() {
                    @Override
                    public void error(String message) {
                        view.updateListFail(message);
                    }

                    @Override
                    public void success(Result<CircleMsgEntity> result) {
                        ResultListBean<List<CircleMsgEntity.CommentBean>> comment = result.getData().getCommentList();
                        // A refresh passes no page number to the view, and the article detail is
                        // shown after the list from the same response.
                        view.updateListSuccess(comment.getList(), comment.getPage() >= comment.getPagecount());
                        view.displayArticleDetail(result.getData());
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
