/*
 * Defines the list of topics the user follows. The model returns one page wrapped in
 * ResultListBean. The view and presenter add nothing of their own and combine the refresh list
 * contract over TopicDetailEntity with the topic detail contract.
 */
package com.user.quhua.contract;

import com.user.quhua.base.BaseRefreshContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.TopicDetailEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

/**
 * 我关注的话题列表
 */
public interface FollowedTopicContract {

    interface Model extends XContract.Model {
        void catMyFollowedTopics(int page, CompositeDisposable compositeDisposable,
                                 NetRequestListener<Result<ResultListBean<List<TopicDetailEntity>>>> request);
    }

    interface View extends BaseRefreshContract.View<TopicDetailEntity>, TopicDetailContract.View {
    }

    interface Presenter extends BaseRefreshContract.Presenter, TopicDetailContract.Presenter {
    }
}
