/*
 * Declares the MVP contract for following and unfollowing a topic by id. Both model calls report a
 * plain Result, and the view has a single callback that takes the follow state as a boolean.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

public interface TopicDetailContract {
    interface Model extends XContract.Model {
        void catFollowTopic(int topicId, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener);

        void catUnFollowTopic(int topicId, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener);
    }

    interface View extends XContract.View {
        /**
         * One callback for both directions; the boolean carries the new state.
         */
        void changeFollowStatus(boolean theFollow);
    }

    interface Presenter extends XContract.Presenter {
        void requestFollowTopic(int id);
        void requestUnFollowTopic(int id);
    }
}
