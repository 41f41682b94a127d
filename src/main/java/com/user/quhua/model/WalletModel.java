/*
 * Reads the wallet and starts a payment, each with a single call on the Http singleton and an
 * observer from ModelHelper.getObserver(d, l, true).
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.WalletContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.entity.WalletEntity;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;

public class WalletModel implements WalletContract.Model {
    /**
     * pt, id and payWay go to postPay unchanged, and the server's answer comes back to the
     * listener as a Result<String>.
     */
    @Override
    public void catPay(int pt, int id, int payWay, CompositeDisposable d,
                       NetRequestListener<Result<String>> l) {
        Observer observer = ModelHelper.getObserver(d, l, true);
        Http.getInstance().postPay(pt, id, payWay, observer);
    }

    @Override
    public void catWallet(CompositeDisposable d,
                          NetRequestListener<Result<WalletEntity>> l) {
        Observer observer = ModelHelper.getObserver(d, l, true);
        Http.getInstance().getWallet(observer);
    }
}
