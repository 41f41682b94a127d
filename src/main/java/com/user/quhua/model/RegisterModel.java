/*
 * Validates phone numbers, codes and passwords locally before asking the server to register, reset
 * a password or send a verification code. When VerifyInputUtil returns a message, each method
 * reports it through l.error and returns early, so bad input builds no observer and sends no
 * request. Otherwise it builds an observer with the two-argument ModelHelper.getObserver(d, l) and
 * calls the Http singleton.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.config.C;
import com.user.quhua.contract.RegisterContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.VerifyInputUtil;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;

public class RegisterModel implements RegisterContract.Model {

    @Override
    public void catChangePassword(String phone, String verifyCode, String password, CompositeDisposable d,
                                  NetRequestListener<Result> l) {
        String error;
        // The || chain stops at the first non-null message, so error holds only that one; with a
        // bad phone, the code and the password are never checked.
        if ((error = VerifyInputUtil.verifyPhone(phone)) != null ||
                (error = VerifyInputUtil.verifyCode(verifyCode)) != null ||
                (error = VerifyInputUtil.verifyPwd(password)) != null) {
            l.error(error);
            return;
        }
        Observer observer = ModelHelper.getObserver(d, l);
        // Http takes the password before verifyCode, the reverse of this method's parameter order.
        Http.getInstance().postFindPassword(phone, password, verifyCode, observer);
    }

    @Override
    public void catChangePasswordVerifyCode(String phone, CompositeDisposable d, NetRequestListener<Result> l) {
        String error;
        if ((error = VerifyInputUtil.verifyPhone(phone)) != null) {
            l.error(error);
            return;
        }
        Observer observer = ModelHelper.getObserver(d, l);
        // Same request as catRegVerifyCode apart from the C.verify constant, which selects what
        // the code is for.
        Http.getInstance().getVerify(phone, C.verify.FIND_PASSWORD, observer);
    }

    @Override
    public void catRegVerifyCode(String phone, CompositeDisposable d, NetRequestListener<Result> l) {
        String error;
        if ((error = VerifyInputUtil.verifyPhone(phone)) != null) {
            l.error(error);
            return;
        }
        Observer observer = ModelHelper.getObserver(d, l);
        Http.getInstance().getVerify(phone, C.verify.REGISTER, observer);
    }

    @Override
    public void register(String phone, String verifyCode, String password, CompositeDisposable d,
                         NetRequestListener<Result<UserEntity>> l) {
        String error;
        if ((error = VerifyInputUtil.verifyPhone(phone)) != null ||
                (error = VerifyInputUtil.verifyCode(verifyCode)) != null ||
                (error = VerifyInputUtil.verifyPwd(password)) != null) {
            l.error(error);
            return;
        }
        Observer observer = ModelHelper.getObserver(d, l);
        Http.getInstance().postRegister(phone, password, verifyCode, observer);
    }
}
