/*
 * Loads the works the user follows. A ModelHelper observer is built with true from the caller's
 * disposable and listener and passed to Http's getMyFollows. The class extends FollowExtractModel,
 * and the result is a list of WorkEntity.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.FollowedContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.extract.FollowExtractModel;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

/**
 * MVP Model层,负责与Http交互
 */
public class FollowedModel extends FollowExtractModel implements FollowedContract.Model {

    @Override
    public void catFollows(CompositeDisposable disposable,int page, int pageSize, NetRequestListener<Result<List<WorkEntity>>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        Http.getInstance().getMyFollows(observer);
    }
}
