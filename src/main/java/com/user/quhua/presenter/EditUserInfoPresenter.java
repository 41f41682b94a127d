/*
 * Shows the stored user info and uploads a new avatar. requestMemberData reads only local storage
 * through SPUtil and makes no network call. After an upload succeeds, the returned string is saved
 * as the thumb of the stored user and the view is shown the updated record. start creates the
 * mCompositeDisposable the upload uses.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.EditUserInfoContract;
import com.user.quhua.model.EditUserInfoModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.SPUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

/**
 * desc: 设置： 修改会员信息
 */

public class EditUserInfoPresenter extends BasePresenter<EditUserInfoContract.View, EditUserInfoModel> implements EditUserInfoContract.Presenter {
    @Override
    public void requestMemberData() {
        view.displayUserInfo(SPUtil.getUserInfo());
    }

    @Override
    public void requestUploadAvatar(File file) {
        model.catUploadAvatar(file, mCompositeDisposable, new NetRequestListener<Result<String>>() {
            @Override
            public void error(String message) {
                view.displayErr(message);
            }

            @Override
            public void success(Result<String> result) {
                UserEntity userEntity = SPUtil.getUserInfo();
                // With no stored user nothing is saved, and displayUserInfo receives null.
                if (userEntity != null) {
                    // The response data string becomes the thumb value exactly as returned.
                    userEntity.setThumb(result.getData());
                    SPUtil.putUserInfo(userEntity);
                }
                view.displayUserInfo(userEntity);
            }
        });
    }

    /*****************生命周期***************/
    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }
}
