/*
 * Sends nickname or sex changes and, on success, writes the new value into the locally stored user
 * info. Both request methods store the submitted value in data as text and share one listener
 * created in start, so start must run before any request. The listener reads data only when the
 * response comes back. Which field gets updated is chosen by view.getCurrentType at response time,
 * not by which request was made.
 */
package com.user.quhua.presenter;

import com.user.quhua.activity.EditNicknameSexSummeryActivity;
import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.EditNicknameSexSummeryContract;
import com.user.quhua.model.EditNicknameSexSummeryModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.SPUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * desc: 修改昵称、简介、性别 公用类
 */

public class EditNicknameSexSummeryPresenter extends BasePresenter<EditNicknameSexSummeryContract.View, EditNicknameSexSummeryModel> implements EditNicknameSexSummeryContract.Presenter {

    /**
     * Shared by both requests; it stays null until start runs.
     */
    private NetRequestListener<Result<UserEntity>> mNetRequestListener;
    /**
     * Holds only the most recent request's value as text: the nickname, or the sex number via
     * String.valueOf.
     */
    private String data;

    @Override
    public void requestModifyNickName(String data) {
        this.data = data;
        model.catModifyNickname(data, mCompositeDisposable, mNetRequestListener);
    }


    @Override
    public void requestModifySex(int sex) {
        // The int is stored as text so the shared listener can parse it back, e.g. 2 becomes "2"
        // and Integer.parseInt gives 2 again.
        this.data = String.valueOf(sex);
        model.catModifySex(sex, mCompositeDisposable, mNetRequestListener);
    }

    /************************生命周期****************************/

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
        mNetRequestListener = new NetRequestListener<Result<UserEntity>>() {
            @Override
            public void error(String message) {
                view.displayErr(message);
            }

            @Override
            public void success(Result<UserEntity> result) {
                UserEntity userEntity = SPUtil.getUserInfo();
                if (userEntity != null) {
                    // 6: 昵称, 7: 性别
                    switch (view.getCurrentType()) {
                        case EditNicknameSexSummeryActivity.TYPE_NICKNAME:
                            userEntity.setNickname(data);
                            break;
                        case EditNicknameSexSummeryActivity.TYPE_SEX:
                            userEntity.setSex(Integer.parseInt(data));
                            break;
                        // Any other type leaves the stored user unchanged, but it is still stored
                        // again and success is still reported.
                        default:
                            break;
                    }
                }
                SPUtil.putUserInfo(userEntity);
                view.displayModifySuccess();
            }
        };
    }
}
