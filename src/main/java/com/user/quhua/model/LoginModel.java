/*
 * Handles four sign-in flows: password, third-party id, phone with code, and requesting a code.
 * Where a check exists, VerifyInputUtil runs before any network work. A non-null message is sent
 * to the listener's error and the method returns, so no observer is created. Otherwise a
 * two-argument ModelHelper observer is handed to the matching Http post or get.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.config.C;
import com.user.quhua.contract.LoginContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.VerifyInputUtil;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;

/**
 * 登录Model层
 */
public class LoginModel implements LoginContract.Model {

    @Override
    public void login(String account, String pwd, CompositeDisposable disposable, NetRequestListener<Result<UserEntity>> netRequestListener) {
        //verify pwd
        String verifyMsg = VerifyInputUtil.verifyPwd(pwd);
        // Only the password is checked here, and account is sent without a local check.
        if (verifyMsg != null) {
            netRequestListener.error(verifyMsg);
            return;
        }
        //network request
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().postTelLogin(account, pwd, observer);
    }

    /**
     * The method takes the wechat id first, but Http takes it last. All three ids are Strings, so
     * a swap still compiles.
     */
    @Override
    public void catLogin(String weixinId, String qqId, String weiboId, CompositeDisposable disposable, NetRequestListener<Result<UserEntity>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().postThirdLogin(qqId, weiboId, weixinId, observer);
    }

    @Override
    public void catVerifyCodeLogin(String phone, String code, CompositeDisposable disposable, NetRequestListener<Result<UserEntity>> netRequestListener) {
        //verify phone
        String verifyTelError = VerifyInputUtil.verifyPhone(phone);
        //verify code
        String verifyCodeError = null;
        // The code is checked only after the phone passes, so at most one message is produced.
        if (verifyTelError == null) {
            verifyCodeError = VerifyInputUtil.verifyCode(code);
        }
        if (verifyTelError != null || verifyCodeError != null) {
            // Traced: with a bad phone, verifyTelError is set, the code check is skipped and the
            // phone message is sent. With a good phone and a bad code, the code message is sent.
            // When both are null, neither branch fires and the request goes out.
            netRequestListener.error(verifyTelError == null ? verifyCodeError : verifyTelError);
            return;
        }
        //network request
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().postVerifyLogin(phone, code, observer);
    }

    @Override
    public void catVerifyCode(String phone, CompositeDisposable disposable, NetRequestListener<Result> netRequestListener) {
        //verify phone
        String verifyError = VerifyInputUtil.verifyPhone(phone);
        if (verifyError != null) {
            netRequestListener.error(verifyError);
            return;
        }
        //network request
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        // The fixed C.verify.NORMAL value is sent along with the checked phone number.
        Http.getInstance().getVerify(phone, C.verify.NORMAL, observer);
    }
}
