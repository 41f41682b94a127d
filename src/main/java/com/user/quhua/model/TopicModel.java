/*
 * Loads the whole topic list in one request with no paging arguments. It hands the Http singleton
 * an observer from ModelHelper.getObserver(d, l, true), which delivers a list of TopicEntity to
 * the listener.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.TopicContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.TopicEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

public class TopicModel implements TopicContract.Model {
    @Override
    public void catTopicList(CompositeDisposable d, NetRequestListener<Result<List<TopicEntity>>> l) {
        Observer observer = ModelHelper.getObserver(d, l, true);
        Http.getInstance().getTopicList(observer);
    }
}
