/*
 * Completes a user's profile by sending the nickname and sex in one request, and uploads an
 * avatar. The nickname is validated locally before anything is sent. The profile post carries the
 * token from SPUtil, and the avatar upload passes the file to Http. Both use the two-argument
 * ModelHelper observer.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.ImproveUserInfoContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.VerifyInputUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import io.reactivex.Observer;

/**
 * MVP Model层,负责与Http交互
 */
public class ImproveUserInfoModel implements ImproveUserInfoContract.Model {

    @Override
    public void catUpdateUserInfo(String nickname, int sex, CompositeDisposable disposable, NetRequestListener<Result<UserEntity>> netRequestListener) {
        String verifyNickname = VerifyInputUtil.verifyNickname(nickname);
        // Validation runs before getObserver, so a rejected nickname produces only the error
        // callback and no request.
        if (verifyNickname != null) {
            netRequestListener.error(verifyNickname);
            return;
        }
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        // Both fields go in one post, with sex turned into its decimal string, for example 2
        // becomes "2".
        Http.getInstance().postUserModifyInfo(SPUtil.getToken(), nickname, String.valueOf(sex), observer);
    }

    @Override
    public void catUploadAvatar(File file, CompositeDisposable disposable, NetRequestListener<Result<String>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().postModifyAvatar(file, observer);
    }
}
