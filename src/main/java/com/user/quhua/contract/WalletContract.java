/*
 * Declares the MVP contract for the wallet screen: loading a WalletEntity and starting a payment.
 * catPay takes an id, type and payType and reports a Result<String>, and displayToPay receives a
 * payType together with a URL string.
 */
package com.user.quhua.contract;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WalletEntity;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

public interface WalletContract {
    interface Model extends XContract.Model {
        void catWallet(CompositeDisposable compositeDisposable, NetRequestListener<Result<WalletEntity>> listener);
        void catPay(int id, int type, int payType, CompositeDisposable compositeDisposable, NetRequestListener<Result<String>> listener);
    }

    interface View extends XContract.View {
        void displayWallet(WalletEntity walletEntity);
        void displayToPay(int payType, String url);
    }

    interface Presenter extends XContract.Presenter {
        void requestWallet();

        /**
         * Same three arguments as catPay.
         */
        void requestPay(int id, int type, int payType);
    }
}
