/*
 * Defines the contract shared by the nickname, summary and sex editing screens. The model sends a
 * nickname or sex change and returns the updated UserEntity, and it has no call for the summary.
 * The view has a callback per edit kind, a length report for the summary text and getCurrentType.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

/**
 * 编辑个人中心的（昵称、简介使用、性别）三个类使用
 */
public interface EditNicknameSexSummeryContract {
    interface Model extends XContract.Model {
        // 编辑昵称
        void catModifyNickname(String nickname, CompositeDisposable compositeDisposable,
                               NetRequestListener<Result<UserEntity>> request);

        // 修改性别
        void catModifySex(int sex, CompositeDisposable compositeDisposable,
                               NetRequestListener<Result<UserEntity>> request);
    }

    interface View extends XContract.View {
        void onEditSummery();

        void onEditNickName();

        void displayErr(String err);

        /**
         * Receives both counts at once, e.g. 12 and 30, so a "12/30" counter needs no other state.
         */
        void onEditSumChange(int currentLength, int maxLength);

        int getCurrentType();

        void onEditSex();

        void displayModifySuccess();
    }

    interface Presenter extends XContract.Presenter {
        void requestModifyNickName(String nickname);

        void requestModifySex(int sex);
    }
}
