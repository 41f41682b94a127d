/*
 * Defines the edit profile screen contract. The model only uploads an avatar file and returns a
 * String result. The presenter also has requestMemberData, whose data the view shows as a
 * UserEntity, though no model call here fetches it.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.io.File;

/**
 * 编辑个人中心界面
 */
public interface EditUserInfoContract {
    interface Model extends XContract.Model {
        // 上传头像
        void catUploadAvatar(File file, CompositeDisposable compositeDisposable,
                             NetRequestListener<Result<String>> request);
    }

    interface View extends XContract.View {
        void displayUserInfo(UserEntity user);

        void displayErr(String err);
    }

    interface Presenter extends XContract.Presenter {
        void requestMemberData();

        void requestUploadAvatar(File file);
    }
}
