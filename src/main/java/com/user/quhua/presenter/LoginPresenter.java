/*
 * Handles four sign-in actions: password login, third-party login by WeChat, QQ or Weibo id,
 * sending an SMS code, and login with that code. Every successful login runs loginSuccess before
 * the view is told, so the user is stored and the analytics and push accounts are set when the
 * view reacts. Every failure goes to view.showErr. start creates the disposable container that
 * these requests use.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.App;
import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.LoginContract;
import com.user.quhua.model.LoginModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.push.JPushUtil;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.UMengHelper;

import io.reactivex.disposables.CompositeDisposable;

public class LoginPresenter extends BasePresenter<LoginContract.View, LoginModel> implements LoginContract.Presenter {

    public static final int LOGIN_TYPE = 1;

    /**
     * Shared by the three login paths. It reads the same idnumber for the analytics sign-in and
     * the push alias, and it stores the whole user through SPUtil.
     */
    private void loginSuccess(UserEntity userEntity){

        UMengHelper.signIn(userEntity.getIdnumber());

        SPUtil.putUserInfo(userEntity);

        JPushUtil.setAlias(App.getAppContext(), userEntity.getIdnumber());
    }


    @Override
    public void requestLogin(String userName, String password) {
        model.login(userName, password, mCompositeDisposable, new NetRequestListener<Result<UserEntity>>() {

            @Override
            public void error(String errMsg) {
                view.showErr(errMsg);
            }

            @Override
            public void success(Result<UserEntity> userEntityResult) {

                loginSuccess(userEntityResult.getData());

                view.showLoginSuccess();
            }
        });
    }

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void requestOutsideLogin(String weixinId, String qqId, String weiboId) {
        // The three ids are passed in this order. Unlike the password login, the view receives the
        // full UserEntity.
        model.catLogin(weixinId, qqId, weiboId, mCompositeDisposable, new NetRequestListener<Result<UserEntity>>() {
            @Override
            public void error(String errMsg) {
                view.showErr(errMsg);
            }

            @Override
            public void success(Result<UserEntity> userEntityResult) {

                loginSuccess(userEntityResult.getData());

                view.displayLoginSuccess(userEntityResult.getData());
            }
        });
    }

    @Override
    public void requestVerifyCode(String phoneNumber) {
        // Success only means the code was sent. The reply body is not used.
        model.catVerifyCode(phoneNumber, mCompositeDisposable, new NetRequestListener<Result>() {

            @Override
            public void error(String errMsg) {
                view.showErr(errMsg);
            }

            @Override
            public void success(Result stringResult) {
                view.displayVerifySendSuccess();
            }
        });
    }

    @Override
    public void requestVerifyCodeLogin(String phoneNumber, String verifyCode) {
        model.catVerifyCodeLogin(phoneNumber, verifyCode, mCompositeDisposable, new NetRequestListener<Result<UserEntity>>() {

            @Override
            public void error(String errMsg) {
                view.showErr(errMsg);
            }

            @Override
            public void success(Result<UserEntity> userEntityResult) {
                loginSuccess(userEntityResult.getData());

                // An Ispassword value of 1 sends the view to displayLoginSuccessButNoPassword. Any
                // other value is treated as a normal login success.
                if(userEntityResult.getData().getIspassword() == 1){
                    view.displayLoginSuccessButNoPassword();
                }else{
                    view.showLoginSuccess();
                }
            }
        });
    }
}
