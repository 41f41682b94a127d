/*
 * Loads the user's works as soon as the presenter starts and passes the list to the view. A
 * failure is not handed to the view; the server's message is shown as a short toast.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.OwnWorksContract;
import com.user.quhua.model.OwnWorksModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 我的作品
 */

public class OwnWorksPresenter extends BasePresenter<OwnWorksContract.View, OwnWorksModel> implements OwnWorksContract.Presenter {

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
        // The request runs only after the container above exists, because the model call is given
        // mCompositeDisposable.
        requestMyWorks();
    }

    @Override
    public void requestMyWorks() {
        model.catWorks(mCompositeDisposable, new NetRequestListener<Result<List<WorkEntity>>>() {
            @Override
            public void success(Result<List<WorkEntity>> result) {
                view.displayWorks(result.getData());
            }

            @Override
            public void error(String message) {
                // The view keeps whatever it showed before; only the toast reports the failure.
                ToastUtil.getInstance().showShortT(message);
            }
        });
    }
}
