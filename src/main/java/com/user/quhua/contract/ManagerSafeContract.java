package com.user.quhua.contract;

import com.user.quhua.model.entity.AccountSafeEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

/**
 * 账户安全界面
 */
public interface ManagerSafeContract {
    /**
     * Unbinding needs only userName. Binding also needs a password and an openId.
     */
    interface Model extends XContract.Model {
        // 1.绑定第三方登录
        void catBindThirdLogin(String weixinId, String qqId, String weiboId, CompositeDisposable compositeDisposable, NetRequestListener<Result> request);
        // 2.解绑
        void catUnBunding(String socialPlatform, CompositeDisposable compositeDisposable, NetRequestListener<Result> request);
        // 3.账户安全信息查询
        void catAccountSafe(CompositeDisposable compositeDisposable, NetRequestListener<Result<AccountSafeEntity>> request);
    }

    interface View extends XContract.View {
        void displayAccountSafeInfo(AccountSafeEntity info);
    }

    interface Presenter extends XContract.Presenter {
        /**
         * type selects the platform. The WX, QQ and SINA methods are per-platform forms of the
         * same two requests.
         */
        void requestBindThirdLogin(String type, String userName, String openId);
        void requestUnbindThirdLogin(String type);
        /**
         * Loads the bind state shown by displayAccountSafeInfo.
         */
        void requestAccountSafeInfo();
        void requestBindWX(String openId);
        void requestUnbindWX();
        void requestBindQQ(String openId);
        void requestUnbindQQ();
        void requestBindSINA(String openId);

        void requestUnbindSINA();
    }
}
