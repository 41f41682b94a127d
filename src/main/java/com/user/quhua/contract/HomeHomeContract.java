/*
 * Defines the recommend home tab contract. The model fetches the banner list and the recommend
 * content as two separate calls, and the view has a display method for each. stopRefresh is the
 * only view method that carries no data.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.BannerEntity;
import com.user.quhua.model.entity.HomeRecommendEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

/**
 * 推荐界面
 */
public interface HomeHomeContract {
    interface Model extends XContract.Model {
        void catBanner(CompositeDisposable compositeDisposable,
                       NetRequestListener<Result<List<BannerEntity>>> request);

        void catHomeRecommend(CompositeDisposable compositeDisposable,
                              NetRequestListener<Result<HomeRecommendEntity>> request);

    }

    interface View extends XContract.View {
        void displayBanner(List<BannerEntity> banners);

        void displayRecommend(HomeRecommendEntity recommend);

        void stopRefresh();
    }

    interface Presenter extends XContract.Presenter {
        void requestBanner();

        void requestRecommend();
    }
}
