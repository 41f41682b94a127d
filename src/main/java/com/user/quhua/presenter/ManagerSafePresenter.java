/*
 * Shows which third-party accounts (WeChat, QQ, Weibo) are bound and lets the user bind or unbind
 * each one. Each bind and unbind wrapper calls one shared method. After every successful change
 * the binding info is fetched again, so the view shows the server's state. Failures go to
 * displayErr. start creates the disposable container and loads the info right away.
 */
package com.user.quhua.presenter;

import com.user.quhua.R;
import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.ManagerSafeContract;
import com.user.quhua.model.ManagerSafeModel;
import com.user.quhua.model.entity.AccountSafeEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

public class ManagerSafePresenter extends BasePresenter<ManagerSafeContract.View, ManagerSafeModel> implements ManagerSafeContract.Presenter {


    /**
     * These strings are sent as the type for unbinding and name the three supported accounts.
     */
    public static final String TYPE_WX = "wechat";
    public static final String TYPE_QQ = "qq";
    public static final String TYPE_SINA = "weibo";

    @Override
    public void requestAccountSafeInfo() {

        model.catAccountSafe(mCompositeDisposable, new NetRequestListener<Result<AccountSafeEntity>>() {

            @Override
            public void error(String errMsg) {
                displayErr(errMsg);
            }

            @Override
            public void success(Result<AccountSafeEntity> accountSafeEntityResult) {
                view.displayAccountSafeInfo(accountSafeEntityResult.getData());
            }
        });
    }

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
        // The info is requested only after the new container exists, so the request is registered
        // in it.
        requestAccountSafeInfo();
    }

    @Override
    public void requestBindQQ(String qqId) {
        // Each bind wrapper fills its own slot and passes null for the other two accounts.
        requestBindThirdLogin(qqId, null, null);
    }

    @Override
    public void requestBindSINA(String sinaId) {
        requestBindThirdLogin(null, null, sinaId);
    }

    @Override
    public void requestBindThirdLogin(String qqId, String wxId, String sinaId) {
        // The order of parameters changes here: this method takes qq, wx, sina, but the model
        // receives wx, qq, sina. The wrappers depend on this method's own order.
        model.catBindThirdLogin(wxId, qqId, sinaId, mCompositeDisposable, new NetRequestListener<Result>() {

            @Override
            public void error(String errMsg) {
                displayErr(errMsg);
            }

            @Override
            public void success(Result result) {
                // The screen is not updated from the bind reply. The info is fetched again
                // instead.
                requestAccountSafeInfo();
            }
        });
    }

    @Override
    public void requestBindWX(String wxId) {
        requestBindThirdLogin(null, wxId, null);
    }

    @Override
    public void requestUnbindQQ() {
        requestUnbindThirdLogin(TYPE_QQ);
    }

    @Override
    public void requestUnbindSINA() {
        requestUnbindThirdLogin(TYPE_SINA);
    }

    @Override
    public void requestUnbindThirdLogin(String type) {
        model.catUnBunding(type, mCompositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void error(String errMsg) {
                displayErr(errMsg);
            }

            @Override
            public void success(Result result) {
                // A toast confirms the unbind, then the info is reloaded so the view drops the
                // account.
                ToastUtil.getInstance().showShortT(R.string.unbind_success);
                requestAccountSafeInfo();
            }
        });
    }

    @Override
    public void requestUnbindWX() {
        requestUnbindThirdLogin(TYPE_WX);
    }
}
