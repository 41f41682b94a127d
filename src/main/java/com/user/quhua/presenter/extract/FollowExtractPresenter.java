package com.user.quhua.presenter.extract;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.extract.FollowExtractContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.NetRequestListener;

import java.util.List;

/**
 * Follow and unfollow of works for list screens. The ids of the followed works, once fetched, are
 * kept in step with each follow and unfollow, so updateData can mark a new page without asking
 * the server again.
 */
public class FollowExtractPresenter<V extends FollowExtractContract.View, M extends FollowExtractContract.Model>
        extends BasePresenter<V, M> implements FollowExtractContract.Presenter {
    private List<Integer> mFollowIds;

    /**
     * position is the row of the work, handed back in view.updateItem.
     */
    @Override
    public void requestFollow(int id, int position) {
        model.catFollow(id, mCompositeDisposable, new NetRequestListener<Result<String>>() {
            @Override
            public void success(Result<String> result) {
                if (mFollowIds != null && !mFollowIds.contains(id)) mFollowIds.add(id);
                view.updateItem(id, position, 1);
            }

            @Override
            public void error(String message) {
            }
        });
    }

    @Override
    public void requestUnFollow(int id, int position) {
        model.catUnFollow(id, mCompositeDisposable, new NetRequestListener<Result<String>>() {
            @Override
            public void success(Result<String> result) {
                if (mFollowIds != null) mFollowIds.remove(Integer.valueOf(id));
                view.updateItem(id, position, 0);
            }

            @Override
            public void error(String message) {
            }
        });
    }

    @Override
    public void requestFollow(int id) {
        requestFollow(id, 0);
    }

    @Override
    public void requestUnFollow(int id) {
        requestUnFollow(id, 0);
    }

    @Override
    public void requestFollowIds() {
        model.catFollowIds(mCompositeDisposable, new NetRequestListener<Result<List<Integer>>>() {
            @Override
            public void success(Result<List<Integer>> result) {
                if (result.getData() == null) return;
                mFollowIds = result.getData();
                view.updateFollows(mFollowIds);
            }

            @Override
            public void error(String message) {
            }
        });
    }

    /**
     * Marks the works whose ids are followed. False when no followed ids are held yet (the caller
     * then asks for them with requestFollowIds).
     */
    public boolean updateData(List<WorkEntity> works) {
        if (mFollowIds == null || mFollowIds.isEmpty()) return false;
        if (works != null) {
            for (WorkEntity work : works) {
                if (mFollowIds.contains(work.getId())) work.setIsFollow(1);
            }
        }
        return true;
    }
}
