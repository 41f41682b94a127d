/*
 * Backs account security: it loads the account's status, binds third-party ids and unbinds a
 * platform. Each request passes the token read from SPUtil ahead of its other values. The status
 * load uses getObserver with true, while the bind and unbind posts use the two-argument form. No
 * state is kept between calls.
 */
package com.user.quhua.model;

import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.ManagerSafeContract;
import com.user.quhua.model.entity.AccountSafeEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.SPUtil;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;

public class ManagerSafeModel implements ManagerSafeContract.Model {

    @Override
    public void catAccountSafe(CompositeDisposable disposable, NetRequestListener<Result<AccountSafeEntity>> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener, true);
        // The token is read at call time, so whichever token is stored at that moment is the one
        // sent.
        Http.getInstance().postAccountSafe(SPUtil.getToken(), observer);
    }

    /**
     * The wechat, qq and weibo ids are forwarded in the same order they arrive.
     */
    @Override
    public void catBindThirdLogin(String weixinId, String qqId, String weiboId, CompositeDisposable disposable, NetRequestListener<Result> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        Http.getInstance().postBindingThirdLogin(SPUtil.getToken(), weixinId, qqId, weiboId, observer);
    }

    @Override
    public void catUnBunding(String socialPlatform, CompositeDisposable disposable, NetRequestListener<Result> netRequestListener) {
        Observer observer = ModelHelper.getObserver(disposable, netRequestListener);
        // socialPlatform is forwarded as given, and the accepted values are not fixed in this
        // class.
        Http.getInstance().postUnbundling(SPUtil.getToken(), socialPlatform, observer);
    }
}
