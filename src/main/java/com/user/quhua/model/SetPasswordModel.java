/*
 * Sets a password for the signed-in account. The password is checked with VerifyInputUtil, a
 * failure goes to l.error with no request, and otherwise it is posted together with the stored
 * token.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.SetPasswordContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.VerifyInputUtil;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;

public class SetPasswordModel implements SetPasswordContract.Model {

    @Override
    public void catSetPassword(String password, CompositeDisposable d, NetRequestListener<Result> l) {
        String error;
        if ((error = VerifyInputUtil.verifyPwd(password)) != null) {
            l.error(error);
            return;
        }
        Observer observer = ModelHelper.getObserver(d, l);
        // The token is read from SPUtil at call time, so the request uses whatever token is saved
        // when this method runs.
        Http.getInstance().postSetPassword(SPUtil.getToken(), password, observer);
    }
}
