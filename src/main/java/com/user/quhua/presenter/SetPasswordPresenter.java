/*
 * Sends a new password through the model; success tells the view to finish, and failure passes the
 * server message to displayErr.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.SetPasswordContract;
import com.user.quhua.model.SetPasswordModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 设置密码
 */

public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.View, SetPasswordModel> implements SetPasswordContract.Presenter {

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void requestSetPassword(String password) {
        // No checks are made here; the password goes to the model as given.
        model.catSetPassword(password, mCompositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void success(Result result) {
                view.displayFinish();
            }

            @Override
            public void error(String message) {
                view.displayErr(message);
            }
        });
    }
}
