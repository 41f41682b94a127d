/*
 * Sends profile edits (nickname and sex) and avatar uploads to the server. On success it patches
 * the user cached through SPUtil, so other screens read the new values. Profile success is
 * reported to the view. Avatar success only updates the cache, and avatar failure is shown as a
 * toast, not through the view.
 */
package com.user.quhua.presenter;

import android.text.TextUtils;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.ImproveUserInfoContract;
import com.user.quhua.model.ImproveUserInfoModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class ImproveUserInfoPresenter extends BasePresenter<ImproveUserInfoContract.View, ImproveUserInfoModel> implements ImproveUserInfoContract.Presenter {

    @Override
    public void requestUpdateUserInfo(final String nickName, final int sex) {
        model.catUpdateUserInfo(nickName, sex, mCompositeDisposable, new NetRequestListener<Result<UserEntity>>() {

            @Override
            public void error(String errMsg) {
                view.showErr(errMsg);
            }

            @Override
            public void success(Result<UserEntity> userEntityResult) {
                // The cached user is changed locally, not replaced with the returned UserEntity.
                // The sent values are written into the cache.
                UserEntity userInfo = SPUtil.getUserInfo();
                // An empty nickname leaves the cached nickname as it was. Sex is written whenever
                // a cached user exists.
                if (!TextUtils.isEmpty(nickName) && userInfo != null) {
                    userInfo.setNickname(nickName);
                }
                if (userInfo != null) {
                    userInfo.setSex(sex);
                }
                SPUtil.putUserInfo(userInfo);
                view.showImproveUserInfoSuccess();
            }
        });
    }

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void requestUploadAvatar(File file) {
        // Failures show a toast. On success the returned string is stored as the cached user's
        // thumb, and the view is not told.
        model.catUploadAvatar(file, mCompositeDisposable, new NetRequestListener<Result<String>>() {
            @Override
            public void error(String errMsg) {
                ToastUtil.getInstance().showShortT(errMsg);
            }

            @Override
            public void success(Result<String> stringResult) {
                UserEntity userInfo = SPUtil.getUserInfo();
                if (userInfo != null)
                    userInfo.setThumb(stringResult.getData());
                SPUtil.putUserInfo(userInfo);
            }
        });
    }
}
