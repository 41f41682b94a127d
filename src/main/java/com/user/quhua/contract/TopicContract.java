/*
 * Declares the MVP contract for loading topics: requestTopic takes no paging arguments,
 * catTopicList reports a Result wrapping List<TopicEntity>, and displayTopic receives that list.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.TopicEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

public interface TopicContract {
    interface Model extends XContract.Model {
        void catTopicList(CompositeDisposable compositeDisposable, NetRequestListener<Result<List<TopicEntity>>> listener);
    }

    interface View extends XContract.View {
        void displayTopic(List<TopicEntity> entities);
    }

    interface Presenter extends XContract.Presenter {
        void requestTopic();
    }
}
