package com.user.quhua.base;

import com.user.quhua.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;
import io.xujiaji.xmvp.presenters.XBasePresenter;

/**
 * Presenter base: the requests of a presenter go into mCompositeDisposable, made in start() (a
 * subclass may replace it there) and disposed in end(), so no reply reaches a view that is gone.
 */
public class BasePresenter<V extends XContract.View, M extends XContract.Model> extends XBasePresenter<V, M> {
    protected CompositeDisposable mCompositeDisposable;

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void end() {
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        super.end();
    }

    public void displayErr(String msg) {
        ToastUtil.getInstance().showShortT(msg);
    }
}
