/*
 * Loads the two parts of the home screen: the recommendation block and the banner list. Each
 * method builds a ModelHelper observer with true from the caller's disposable and listener and
 * passes it to Http. The two requests are independent and report to separate listeners.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.HomeHomeContract;
import com.user.quhua.model.entity.BannerEntity;
import com.user.quhua.model.entity.HomeRecommendEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

/**
 * MVP Model层,负责与Http交互
 */
public class HomeHomeModel implements HomeHomeContract.Model {

    @Override
    public void catHomeRecommend(CompositeDisposable disposable, NetRequestListener<Result<HomeRecommendEntity>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        Http.getInstance().getHomeRecommend(observer);
    }

    @Override
    public void catBanner(CompositeDisposable disposable, NetRequestListener<Result<List<BannerEntity>>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        // The banners arrive as a list of BannerEntity.
        Http.getInstance().getIndexBanner(observer);
    }
}
