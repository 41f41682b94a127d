/*
 * Loads the user's followed works in one request and marks each one as followed before showing the
 * list.
 */
package com.user.quhua.presenter;

import com.user.quhua.contract.FollowedContract;
import com.user.quhua.model.FollowedModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.presenter.extract.FollowExtractPresenter;

import java.util.List;

/**
 * desc: 关注作品列表
 */

public class FollowedPresenter extends FollowExtractPresenter<FollowedContract.View, FollowedModel> implements FollowedContract.Presenter {


    @Override
    public void requestFollows() {
        // Passes 1 and 100000 to catFollows; no further pages are requested here.
        model.catFollows(mCompositeDisposable, 1, 100000, new NetRequestListener<Result<List<WorkEntity>>>() {
            @Override
            public void error(String message) {
                // Errors go to the presenter's own displayErr rather than straight to view.
                displayErr(message);
            }

            @Override
            public void success(Result<List<WorkEntity>> result) {
                for (WorkEntity workEntity : result.getData()) {
                    // Each item gets isFollow set to 1 before display, so the shown follow state
                    // does not depend on what the response carried.
                    workEntity.setIsFollow(1);
                }
                view.displayFollows(result.getData());
            }
        });
    }
}
