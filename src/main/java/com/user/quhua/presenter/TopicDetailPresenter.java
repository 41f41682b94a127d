/*
 * Follows or unfollows a topic by id. The view's follow state changes only after the server
 * confirms, with true after a follow and false after an unfollow. Only success is overridden, so
 * on failure NetRequestListenerImp's default handling runs and the shown state stays the same.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.TopicDetailContract;
import com.user.quhua.model.TopicDetailModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListenerImp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 话题详情
 */

public class TopicDetailPresenter extends BasePresenter<TopicDetailContract.View, TopicDetailModel> implements TopicDetailContract.Presenter {

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void requestFollowTopic(int topicId) {
        model.catFollowTopic(topicId, mCompositeDisposable, new NetRequestListenerImp<Result>() {
            @Override
            public void success(Result result) {
                // The state is set to a fixed value rather than toggled, so a repeated success
                // still leaves it correct.
                view.changeFollowStatus(true);
            }
        });
    }

    @Override
    public void requestUnFollowTopic(int topicId) {
        model.catUnFollowTopic(topicId, mCompositeDisposable, new NetRequestListenerImp<Result>() {
            @Override
            public void success(Result result) {
                view.changeFollowStatus(false);
            }
        });
    }
}
