/*
 * Fetches the topic list as soon as the presenter starts and passes it to the view; failures use
 * NetRequestListenerImp's default handling.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.TopicContract;
import com.user.quhua.model.TopicModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.TopicEntity;
import com.user.quhua.model.net.NetRequestListenerImp;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 话题
 */

public class TopicPresenter extends BasePresenter<TopicContract.View, TopicModel> implements TopicContract.Presenter {

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
        // Runs after the container is created, because the model call is given
        // mCompositeDisposable.
        requestTopic();
    }

    @Override
    public void requestTopic() {
        model.catTopicList(mCompositeDisposable, new NetRequestListenerImp<Result<List<TopicEntity>>>() {
            @Override
            public void success(Result<List<TopicEntity>> listResult) {
                view.displayTopic(listResult.getData());
            }
        });
    }
}
