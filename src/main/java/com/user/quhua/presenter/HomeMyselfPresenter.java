/*
 * Shows the user's personal center data. When no token is stored, it shows a blank entity without
 * a network call. Otherwise it fetches the data through the model. start creates a new disposable
 * container, which the request then uses.
 */
package com.user.quhua.presenter;

import android.text.TextUtils;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.HomeMyselfContract;
import com.user.quhua.model.HomeMyselfModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.SelfCenterEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.SPUtil;

import io.reactivex.disposables.CompositeDisposable;

public class HomeMyselfPresenter extends BasePresenter<HomeMyselfContract.View, HomeMyselfModel> implements HomeMyselfContract.Presenter {


    @Override
    public void requestSelfCenter() {

        // With an empty or absent token, no request is made, and the view gets a new, unfilled
        // SelfCenterEntity.
        if (TextUtils.isEmpty(SPUtil.getToken())) {
            view.displaySelfCenter(new SelfCenterEntity());
            return;
        }
        model.catSelfCenter(mCompositeDisposable, new NetRequestListener<Result<SelfCenterEntity>>() {
            // Failures are ignored, so the view keeps whatever it showed before.
            @Override
            public void error(String errMsg) {
            }

            @Override
            public void success(Result<SelfCenterEntity> selfCenterEntityResult) {
                view.displaySelfCenter(selfCenterEntityResult.getData());
            }
        });
    }

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }
}
