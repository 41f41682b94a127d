/*
 * Loads the wallet as soon as the presenter starts and starts payments for orders. A failed wallet
 * load is shown as a toast and not passed to the view. A payment request overrides only success,
 * so its failures use NetRequestListenerImp's default handling.
 */
package com.user.quhua.presenter;

import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.WalletContract;
import com.user.quhua.model.WalletModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WalletEntity;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.model.net.NetRequestListenerImp;
import com.user.quhua.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * wallet
 */
public class WalletPresenter extends BasePresenter<WalletContract.View, WalletModel> implements WalletContract.Presenter {
    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
        requestWallet();
    }

    @Override
    public void requestPay(int orderId, int amount, final int pay_type) {
        model.catPay(orderId, amount, pay_type, mCompositeDisposable, new NetRequestListenerImp<Result<String>>() {
            @Override
            public void success(Result<String> result) {
                // The pay type is echoed back with the server's string, so the view knows which
                // payment route to hand that string to.
                view.displayToPay(pay_type, result.getData());
            }
        });
    }

    @Override
    public void requestWallet() {
        model.catWallet(mCompositeDisposable, new NetRequestListener<Result<WalletEntity>>() {
            @Override
            public void success(Result<WalletEntity> result) {
                view.displayWallet(result.getData());
            }

            @Override
            public void error(String message) {
                // The view keeps its previous wallet display; only the toast reports the failure.
                ToastUtil.getInstance().showShortT(message);
            }
        });
    }
}
