/*
 * Pages through the topics the user follows and follows or unfollows a single topic. Paging and
 * refresh both call catMyFollowedTopics, refresh always with page 1, and both derive the last-page
 * flag as page >= pagecount from the ResultListBean in the response. Follow and unfollow report
 * only success, telling the view the new state as true or false without the topic id. start
 * creates the mCompositeDisposable every call passes to the model.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.FollowedTopicContract;
import com.user.quhua.model.FollowedTopicModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.ResultListBean;
import com.user.quhua.model.entity.TopicDetailEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.model.net.NetRequestListenerImp;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * desc: 关注漫画主题
 */

public class FollowedTopicPresenter extends BasePresenter<FollowedTopicContract.View, FollowedTopicModel> implements FollowedTopicContract.Presenter {
    @Override
    public void requestFollowTopic(int topicId) {
        model.catFollowTopic(topicId, mCompositeDisposable, new NetRequestListenerImp<Result>() {
            @Override
            public void success(Result result) {
                // Only success updates the view, and the state passed is true whatever the
                // response contains.
                view.changeFollowStatus(true);
            }
        });
    }

    @Override
    public void requestLoadListData(int page) {
        model.catMyFollowedTopics(page, mCompositeDisposable, new NetRequestListener<Result<ResultListBean<List<TopicDetailEntity>>>>() {
            @Override
            public void error(String message) {
                view.loadListDataFail(message);
            }

            @Override
            public void success(Result<ResultListBean<List<TopicDetailEntity>>> result) {
                ResultListBean<List<TopicDetailEntity>> bean = result.getData();
                // The page reported by the response, not the requested one, goes to the view; page
                // 2 with pagecount 5 is not last, page 5 with pagecount 5 is last.
                view.loadListDataSuccess(bean.getList(), bean.getPage(),
                        bean.getPage() >= bean.getPagecount());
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

    @Override
    public void requestUpdateListData() {
        // Refresh uses page 1 and passes no page number to the view.
        model.catMyFollowedTopics(1, mCompositeDisposable, new NetRequestListener<Result<ResultListBean<List<TopicDetailEntity>>>>() {

            @Override
            public void error(String message) {
                view.updateListFail(message);
            }

            @Override
            public void success(Result<ResultListBean<List<TopicDetailEntity>>> result) {
                ResultListBean<List<TopicDetailEntity>> bean = result.getData();
                view.updateListSuccess(bean.getList(),
                        bean.getPage() >= bean.getPagecount());
            }
        });
    }

    /**************生命周期***************/

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }
}
