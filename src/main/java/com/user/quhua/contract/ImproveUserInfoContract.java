/*
 * Defines the profile-completion contract. The model uploads an avatar and returns a String
 * result, and separately updates name and sex together, returning the UserEntity. The view has
 * only a generic success callback and an error callback.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.io.File;

/**
 * 完善用户信息
 */
public interface ImproveUserInfoContract {
    interface Model extends XContract.Model {
        // 上传头像
        void catUploadAvatar(File file, CompositeDisposable compositeDisposable,
                             NetRequestListener<Result<String>> request);

        // 修改用户名和性别
        void catUpdateUserInfo(String name, int sex, CompositeDisposable compositeDisposable,
                                 NetRequestListener<Result<UserEntity>> request);
    }

    interface View extends XContract.View {
        void showErr(String err);

        void showImproveUserInfoSuccess();
    }

    interface Presenter extends XContract.Presenter {
        void requestUploadAvatar(File file);

        void requestUpdateUserInfo(String name, int sex);
    }
}
