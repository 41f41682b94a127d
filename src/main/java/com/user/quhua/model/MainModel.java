/*
 * Checks for a newer app version by passing a two-argument ModelHelper observer to Http. It takes
 * no input other than the disposable and the listener, and the answer arrives as a VersionEntity.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.MainContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.VersionEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;

/**
 * 主页Model层
 */
public class MainModel implements MainContract.Model {

    @Override
    public void catCheckVersion(CompositeDisposable disposable, NetRequestListener<Result<VersionEntity>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().httpCheckVersion(observer);
    }
}
