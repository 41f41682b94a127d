/*
 * Follows a work, unfollows it, and fetches the IDs of followed works through the shared Http
 * instance. Each method passes the given CompositeDisposable and listener to
 * ModelHelper.getObserver and gives the resulting Observer to the matching Http call, so results
 * and errors arrive only through that listener.
 */
package com.user.quhua.model.extract;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.extract.FollowExtractContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

public class FollowExtractModel implements FollowExtractContract.Model {
    @Override
    public void catFollow(int work_id, CompositeDisposable disposable, NetRequestListener<Result<String>> listener) {
        Observer observer = ModelHelper.getObserver(disposable, listener);
        Http.getInstance().postFollow(work_id, observer);
    }

    @Override
    public void catUnFollow(int work_id, CompositeDisposable disposable, NetRequestListener<Result<String>> listener) {
        Observer observer = ModelHelper.getObserver(disposable, listener);
        Http.getInstance().postUnFollow(work_id, observer);
    }

    @Override
    public void catFollowIds(CompositeDisposable disposable, NetRequestListener<Result<List<Integer>>> listener) {
        // This is the only method here that passes true as the third getObserver argument. The
        // followed IDs come back as a list of integers inside the Result.
        Observer observer = ModelHelper.getObserver(disposable, listener, true);
        Http.getInstance().getFollowIds(observer);
    }
}
