/*
 * Follows or unfollows a topic by id, each through its own Http endpoint, with an observer from
 * the two-argument ModelHelper.getObserver.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.TopicDetailContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;

public class TopicDetailModel implements TopicDetailContract.Model {

    @Override
    public void catFollowTopic(int topic_id, CompositeDisposable d, NetRequestListener<Result> l) {
        Observer observer = ModelHelper.getObserver(d, l);
        Http.getInstance().postFollowTopic(topic_id, observer);
    }

    /**
     * Mirror of catFollowTopic; topic_id goes to postCancelTopic as is, with no check that the
     * topic was followed.
     */
    @Override
    public void catUnFollowTopic(int topic_id, CompositeDisposable d, NetRequestListener<Result> l) {
        Observer observer = ModelHelper.getObserver(d, l);
        Http.getInstance().postCancelTopic(topic_id, observer);


    }
}
