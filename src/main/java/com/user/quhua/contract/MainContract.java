/*
 * Defines the main screen contract. The model checks the app version and returns a VersionEntity,
 * and checkUpdate takes an Activity directly, as the view declares no methods.
 */
package com.user.quhua.contract;

import android.app.Activity;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.VersionEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

/**
 * 主界面
 */
public interface MainContract {
    interface Model extends XContract.Model {
        void catCheckVersion(CompositeDisposable compositeDisposable, NetRequestListener<Result<VersionEntity>> request);
    }

    interface View extends XContract.View {

    }

    interface Presenter extends XContract.Presenter {
        void checkUpdate(Activity activity);
    }
}
