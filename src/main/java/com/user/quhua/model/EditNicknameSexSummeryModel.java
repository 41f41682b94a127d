/*
 * Changes either the nickname or the sex of the current user, one field per call. Both post to
 * Http's postUserModifyInfo with the token read from SPUtil, passing null for whichever field is
 * not being changed. Only the nickname is checked locally through VerifyInputUtil before the
 * request. Both posts use the two-argument ModelHelper observer.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.EditNicknameSexSummeryContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.VerifyInputUtil;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;

public class EditNicknameSexSummeryModel implements EditNicknameSexSummeryContract.Model {

    @Override
    public void catModifyNickname(String nickname, CompositeDisposable disposable, NetRequestListener<Result<UserEntity>> netRequestListener) {
        //verify
        String verifyMsg = VerifyInputUtil.verifyNickname(nickname);
        // A non-null message from verifyNickname means the name was rejected. It goes straight to
        // error and the method returns before getObserver is reached, so no request is sent.
        if (verifyMsg != null) {
            netRequestListener.error(verifyMsg);
            return;
        }
        //modify
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        // sex is left null so that only the nickname is sent.
        Http.getInstance().postUserModifyInfo(SPUtil.getToken(), nickname, null, observer);
    }

    @Override
    public void catModifySex(int sex, CompositeDisposable disposable, NetRequestListener<Result<UserEntity>> netRequestListener) {
        //modify
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        // sex is sent as its decimal string, for example 1 becomes "1", with the nickname left
        // null.
        Http.getInstance().postUserModifyInfo(SPUtil.getToken(), null, String.valueOf(sex), observer);
    }
}
