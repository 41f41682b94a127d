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
     * Unbinding needs only the platform. Binding takes the wechat, qq and weibo ids.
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
         * Binding takes the qq, wechat and weibo ids; unbinding takes the platform type. The WX, QQ
         * and SINA methods are per-platform forms of the same two requests.
         */
        void requestBindThirdLogin(String qqId, String wxId, String sinaId);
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
