/*
 * Fetches the user's message list page by page and passes each page to the view. Failures are
 * shown as a toast, and the view is left as it was. start creates the disposable container used by
 * the request.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.MessageContract;
import com.user.quhua.model.MessageModel;
import com.user.quhua.model.entity.MessageEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageContract.View, MessageModel> implements MessageContract.Presenter {


    @Override
    public void requestMessages(int page) {
        // page is passed to the model unchanged. The view receives the list without any page or
        // last-page information.
        model.catMessages(page, mCompositeDisposable, new NetRequestListener<Result<List<MessageEntity>>>() {
            @Override
            public void error(String errMsg) {
                ToastUtil.getInstance().showShortT(errMsg);
            }

            @Override
            public void success(Result<List<MessageEntity>> listResult) {
                view.displayMessages(listResult.getData());
            }
        });
    }

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }
}
