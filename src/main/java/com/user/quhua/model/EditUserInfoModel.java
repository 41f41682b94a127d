/*
 * Uploads a new avatar file for the user. The caller's disposable and listener are wrapped in a
 * two-argument ModelHelper observer and passed with the file to Http. The result is a Result
 * carrying a String.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.EditUserInfoContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import io.reactivex.Observer;

public class EditUserInfoModel implements EditUserInfoContract.Model {

    @Override
    public void catUploadAvatar(File file, CompositeDisposable disposable, NetRequestListener<Result<String>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().postModifyAvatar(file, observer);
    }
}
