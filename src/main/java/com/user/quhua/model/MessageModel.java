/*
 * Loads the user's messages one page at a time. A ModelHelper observer built with true is passed
 * with the page to Http. The result is a list of MessageEntity.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.MessageContract;
import com.user.quhua.model.entity.MessageEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observer;

public class MessageModel implements MessageContract.Model {

    @Override
    public void catMessages(int page, CompositeDisposable disposable, NetRequestListener<Result<List<MessageEntity>>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        Http.getInstance().httpMessages(page, observer);
    }
}
