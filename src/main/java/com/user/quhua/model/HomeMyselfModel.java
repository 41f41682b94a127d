/*
 * Loads the user's self-center data by passing a ModelHelper observer built with true to Http's
 * postSelfCenter. Unlike the account and profile posts elsewhere, no token is passed here.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.HomeMyselfContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.SelfCenterEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;

/**
 * MVP Model层,负责与Http交互
 */
public class HomeMyselfModel implements HomeMyselfContract.Model {

    @Override
    public void catSelfCenter(CompositeDisposable disposable, NetRequestListener<Result<SelfCenterEntity>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        Http.getInstance().postSelfCenter(observer);
    }
}
