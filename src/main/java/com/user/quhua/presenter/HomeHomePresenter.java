/*
 * Fills the home screen with a banner list and a recommendation block. start issues both requests
 * one after the other without waiting, and each result goes to its own view method. Each request
 * calls stopRefresh whether it succeeds or fails, so one start stops the view's refresh indicator
 * twice. start creates no new disposable container, so requests use mCompositeDisposable as it
 * stands after super.start().
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.HomeHomeContract;
import com.user.quhua.model.HomeHomeModel;
import com.user.quhua.model.entity.BannerEntity;
import com.user.quhua.model.entity.HomeRecommendEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListenerImp;

import java.util.List;

public class HomeHomePresenter extends BasePresenter<HomeHomeContract.View, HomeHomeModel> implements HomeHomeContract.Presenter {


    @Override
    public void requestRecommend() {
        model.catHomeRecommend(mCompositeDisposable, new NetRequestListenerImp<Result<HomeRecommendEntity>>() {

            // super.error keeps the listener's default failure handling. stopRefresh is then
            // called so the refresh indicator does not stay on after a failed request.
            @Override
            public void error(String errMsg) {
                super.error(errMsg);
                view.stopRefresh();
            }

            @Override
            public void success(Result<HomeRecommendEntity> homeRecommendEntityResult) {
                view.displayRecommend(homeRecommendEntityResult.getData());
                view.stopRefresh();
            }
        });
    }

    @Override
    public void requestBanner() {
        model.catBanner(mCompositeDisposable, new NetRequestListenerImp<Result<List<BannerEntity>>>() {
            @Override
            public void error(String errMsg) {
                super.error(errMsg);
                view.stopRefresh();
            }

            @Override
            public void success(Result<List<BannerEntity>> listResult) {
                view.displayBanner(listResult.getData());
                view.stopRefresh();
            }
        });
    }

    @Override
    public void start() {
        super.start();
        // The banner is requested first, but neither request waits for the other, so their replies
        // may arrive in either order.
        requestBanner();
        requestRecommend();
    }

}
