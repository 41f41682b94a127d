/*
 * Handles the phone-based account flows: asking for a verification code for registration or for a
 * password change, resetting the password with a code, and registering. Each call goes through the
 * model with the container from start, and every failure is shown through view.showErr. A
 * successful registration saves the user and signs them in through the helper before the view is
 * told.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.config.C;
import com.user.quhua.contract.RegisterContract;
import com.user.quhua.model.RegisterModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.LogUtil;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.UMengHelper;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 注册
 */

public class RegisterPresenter extends BasePresenter<RegisterContract.View, RegisterModel> implements RegisterContract.Presenter {

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void requestRegVerifyCode(final String phone) {
        // A success reply can still mean the number is taken: when the response code equals the
        // PHONE_REGISTED constant, the view gets displayTelRegistered instead of the code-sent
        // message.
        model.catRegVerifyCode(phone, mCompositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void success(Result result) {
                if (C.net.PHONE_REGISTED == result.getCode()) {//该手机号已被注册
                    view.displayTelRegistered();
                } else {
                    view.showRequestCodeSuccess();
                }
            }

            @Override
            public void error(String message) {
                view.showErr(message);
            }
        });
    }

    @Override
    public void requestVerifyCode(String phone) {
        // Uses the change-password code endpoint but reports success with the same view method as
        // the registration code.
        model.catChangePasswordVerifyCode(phone, mCompositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void success(Result result) {
                view.showRequestCodeSuccess();
            }

            @Override
            public void error(String message) {
                view.showErr(message);
            }
        });
    }

    @Override
    public void requestFindPwd(String phone, String code, String password) {
        // Phone, code and new password go straight to the model; no checks happen here.
        model.catChangePassword(phone, code, password, mCompositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void success(Result result) {
                view.showChangePwdSuccess();
            }

            @Override
            public void error(String message) {
                view.showErr(message);
            }
        });
    }

    @Override
    public void requestRegister(String phone, String code, String password) {
        model.register(phone, code, password, mCompositeDisposable, new NetRequestListener<Result<UserEntity>>() {
            @Override
            public void success(Result<UserEntity> result) {
                // The id number is used for the helper sign-in, and the returned user is logged
                // and saved through SPUtil before the view is notified.
                UMengHelper.signIn(result.getData().getIdnumber());
                LogUtil.e3(result.getData().toString());
                SPUtil.putUserInfo(result.getData());
                view.showRegisterSuccess(result.getData());
            }

            @Override
            public void error(String message) {
                view.showErr(message);
            }
        });
    }
}
