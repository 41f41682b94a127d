/*
 * Declares the MVP contract for setting a password: the model sends only the password and reports
 * a plain Result, and the view has displayFinish and displayErr with a message as its outcomes.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

public interface SetPasswordContract {
    interface Model extends XContract.Model {
        void catSetPassword(String password, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener);
    }
    interface View extends XContract.View {
        void displayFinish();
        void displayErr(String msg);
    }
    interface Presenter extends XContract.Presenter {
        void requestSetPassword(String password);
    }
}
