/*
 * Defines the login screen contract with three sign-in paths: user name and password, third-party
 * ids, and a phone verification code that catVerifyCode requests. Each sign-in call returns a
 * UserEntity. The view exposes its Activity and has separate outcomes for plain success, success
 * without a password, and success carrying the user.
 */
package com.user.quhua.contract;

import android.app.Activity;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

/**
 * 登录界面
 */
public interface LoginContract {

    interface Model extends XContract.Model {
        /**
         * catLogin signs in by a third-party id (wechat, qq or weibo), which requestOutsideLogin supplies.
         */
        void login(String userName, String password, CompositeDisposable compositeDisposable, NetRequestListener<Result<UserEntity>> request);
        void catLogin(String weixinId, String qqId, String weiboId, CompositeDisposable compositeDisposable, NetRequestListener<Result<UserEntity>> request);

        /**
         * Returns a bare Result with no payload, unlike the three sign-in calls.
         */
        void catVerifyCode(String phone, CompositeDisposable compositeDisposable, NetRequestListener<Result> request);

        void catVerifyCodeLogin(String phone, String code, CompositeDisposable compositeDisposable, NetRequestListener<Result<UserEntity>> request);
    }

    interface View extends XContract.View {
        // 获取当前activity
        Activity getActivity();

        void showLoginSuccess();

        void showErr(String err);

        void displayVerifySendSuccess();

        void displayLoginSuccessButNoPassword();

        void displayLoginSuccess(UserEntity user);
    }

    interface Presenter extends XContract.Presenter {
        void requestLogin(String userName, String password);

        void requestVerifyCode(String phone);

        void requestOutsideLogin(String weixinId, String qqId, String weiboId);

        void requestVerifyCodeLogin(String phone, String verifyCode);
    }
}
