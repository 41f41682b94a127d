/*
 * Declares a reusable follow contract that RecommendContract mixes into its View. Follow and
 * unfollow work by work id and report a Result<String>, and catFollowIds fetches the followed ids.
 * The view then updates either one row through updateItem or the whole list through updateFollows.
 */
package com.user.quhua.contract.extract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

public interface FollowExtractContract {
    interface Model extends XContract.Model {
        // 设置关注
        void catFollow(int workId, CompositeDisposable compositeDisposable,
                         NetRequestListener<Result<String>> listener);
        // 取消关注
        void catUnFollow(int workId, CompositeDisposable compositeDisposable,
                      NetRequestListener<Result<String>> listener);

        /**
         * Returns followed work ids so a list can mark follow state in bulk through updateFollows.
         */
        void catFollowIds(CompositeDisposable compositeDisposable, NetRequestListener<Result<List<Integer>>> listener);
    }

    interface View extends XContract.View {
        void updateFollows(List<Integer> ids);
        /**
         * isFollow is an int flag rather than a boolean; CategoryFragment stores it on the row
         * with setIsFollow as given.
         */
        void updateItem(int id, int position, int isFollow);
    }

    interface Presenter extends XContract.Presenter {
        // 关注和取消
        void requestFollow(int id, int position);
        void requestUnFollow(int id, int position);

        /**
         * Overloads without a position, for callers that have no list row to update.
         */
        void requestFollow(int id);

        void requestUnFollow(int id);

        void requestFollowIds();
    }
}
