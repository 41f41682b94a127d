/*
 * Declares the MVP contract for phone registration and password change with a verification code.
 * Both flows take phone, code and password; registration reports a Result<UserEntity> that reaches
 * showRegisterSuccess, while password change reports a plain Result. Each flow has its own model
 * call for requesting a code.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

public interface RegisterContract {

    interface Model extends XContract.Model {
        void register(String phone, String verifyCode, String password, CompositeDisposable compositeDisposable,
                      NetRequestListener<Result<UserEntity>> listener);

        void catRegVerifyCode(String tel, CompositeDisposable compositeDisposable,
                     NetRequestListener<Result> listener);

        void catChangePasswordVerifyCode(String tel, CompositeDisposable compositeDisposable,
                         NetRequestListener<Result> listener);

        /**
         * Same arguments as register, but the result carries no user.
         */
        void catChangePassword(String phone, String verifyCode, String password, CompositeDisposable compositeDisposable,NetRequestListener<Result> listener);

    }

    interface View extends XContract.View {
        /**
         * A separate outcome from showErr, with no message argument.
         */
        void displayTelRegistered();
        void showRequestCodeSuccess();
        void showChangePwdSuccess();
        void showRegisterSuccess(UserEntity userEntity);
        /**
         * The error arrives as text only.
         */
        void showErr(String err);

    }

    interface Presenter extends XContract.Presenter {
        void requestRegister(String phone, String code, String password);

        void requestRegVerifyCode(String tel);

        void requestVerifyCode(String tel);

        void requestFindPwd(String phone, String code, String password);
    }
}
