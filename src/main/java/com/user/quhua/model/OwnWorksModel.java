package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.OwnWorksContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

/**
 * Other models are built the same way: a NetRequestListener plus the CompositeDisposable value go to
 * ModelHelper.getObserver, and the observer goes to the Http singleton.
 */
public class OwnWorksModel implements OwnWorksContract.Model {

    /**
     * No user or page argument is sent; Http.getOwnWorks gets only the observer, so which works
     * come back is settled there.
     */
    @Override
    public void catWorks(CompositeDisposable d,
                         NetRequestListener<Result<List<WorkEntity>>> l) {
        Observer observer = ModelHelper.getObserver(d, l, true);
        Http.getInstance().getOwnWorks(observer);
    }
}
