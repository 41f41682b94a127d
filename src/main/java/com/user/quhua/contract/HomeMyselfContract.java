/*
 * Defines the "my" tab contract, with one presenter request, one model call and one display
 * method, all for a SelfCenterEntity.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.SelfCenterEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

/**
 * 我的界面
 */
public interface HomeMyselfContract {
    interface Model extends XContract.Model {
        void catSelfCenter(CompositeDisposable compositeDisposable,
                           NetRequestListener<Result<SelfCenterEntity>> request);
    }

    interface View extends XContract.View {
        void displaySelfCenter(SelfCenterEntity selfCenterEntity);
    }

    interface Presenter extends XContract.Presenter {
        void requestSelfCenter();
    }
}
