/*
 * Loads the topics the user follows, one page at a time, and extends TopicDetailModel. The
 * caller's disposable and listener become a ModelHelper observer with true, which is passed with
 * the page to Http. The result is a ResultListBean wrapping TopicDetailEntity items.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.FollowedTopicContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.TopicDetailEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

/**
 * MVP Model层,负责与Http交互
 */
public class FollowedTopicModel extends TopicDetailModel implements FollowedTopicContract.Model {

    @Override
    public void catMyFollowedTopics(int page, CompositeDisposable disposable, NetRequestListener<Result<ResultListBean<List<TopicDetailEntity>>>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        // page is forwarded unchanged, so the caller supplies each page number.
        Http.getInstance().getMyFollowedTopic(page, observer);
    }
}
