/*
 * Defines the message screen contract. The presenter takes a page number, the model fetches that
 * page as a list of MessageEntity, and the view shows the list.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.MessageEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

/**
 * 消息界面
 */
public interface MessageContract {

    interface Model extends XContract.Model {
        void catMessages(int page, CompositeDisposable compositeDisposable, NetRequestListener<Result<List<MessageEntity>>> request);
    }

    interface View extends XContract.View {
        void displayMessages(List<MessageEntity> works);
    }

    interface Presenter extends XContract.Presenter {
        void requestMessages(int page);
    }
}
