/*
 * Settings screen. During setup it hides the logout entry for guests and always hides the
 * app-store entry. It then routes taps on its entries to other screens, to a share dialog, to
 * cache clearing or to the market app. Entries that need an account send a guest to login instead.
 * A CompositeDisposable is created in onInitCircle and disposed in onDestroy, so those two
 * lifecycle calls must stay paired.
 */
package com.user.quhua.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.quhua.R;
import com.user.quhua.base.App;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.push.JPushUtil;
import com.user.quhua.util.GlideCatchUtil;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import me.shaohui.shareutil.share.ShareDialog;

public class SetActivity extends BaseActivity {

    /**
     * Created in onInitCircle. onDestroy dereferences it without a null check, so it must exist by
     * the time the screen is destroyed.
     */
    private CompositeDisposable mCd;

    @BindView(R.id.btnLogout)
    public View btnLogout;

    @BindView(R.id.btnGoAppStore)
    public View btnGoAppStore;

    @Override
    public int layoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        mCd = new CompositeDisposable();
        // Login state is read once here, so logging in later while this screen stays open does not
        // bring the logout button back.
        if (!App.isLogin()) {
            btnLogout.setVisibility(View.GONE);
        }

        //应用商店入口
        btnGoAppStore.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCd.dispose();
    }

    @OnClick({R.id.btnEditPersonInfo, R.id.btnManageAndSafe, R.id.btnFeedback, R.id.btnShare, R.id.btnClearCache, R.id.btnAboutOur, R.id.btnGoAppStore, R.id.btnProtocol})
    public void onViewClicked(View view) {
        int id = view.getId();//用户信息设置，没有登录先
        // A guest who taps edit profile, manage and safety, or feedback is sent to login and
        // nothing else happens. The remaining entries work without an account.
        if (!App.isLogin() && (id == R.id.btnEditPersonInfo || id == R.id.btnManageAndSafe || id == R.id.btnFeedback)) {
            LoginActivity.start(this);
            return;
        }
        switch (id) {
            case R.id.btnEditPersonInfo:
                EditUserInfoActivity.start(SetActivity.this);
                break;
            case R.id.btnManageAndSafe:
                ManagerSafeActivity.start(SetActivity.this);
                break;
            case R.id.btnFeedback:
                FeedbackActivity.start(SetActivity.this);
                break;
            case R.id.btnShare:
                // Uses the APP share type, with every other argument null or zero.
                new ShareDialog(this, ShareDialog.Share.APP, null, null, null, 0L, null).show();
                break;
            case R.id.btnClearCache:
                // Clears the disk cache first, then the memory cache, and then confirms with a
                // toast.
                GlideCatchUtil.getInstance().clearCacheDiskSelf();
                GlideCatchUtil.getInstance().clearCacheMemory();
                ToastUtil.getInstance().showShortT(R.string.cache_clear_success);
                break;
            case R.id.btnAboutOur:
                AboutOurActivity.start(SetActivity.this);
                break;
            // Reachable only if the button is shown again, since onInitCircle hides it.
            case R.id.btnGoAppStore:
                openDetailOnSoftShop();
                break;
            case R.id.btnProtocol:
                ProtocolActivity.start(SetActivity.this);
                break;
        }
    }


    public void onClickSetBack(View view) {
        finish();
    }

    public void onClickLogout(View view) {
        // Stored user info is cleared first; after that the push alias is removed and the screen
        // closes.
        SPUtil.clearUserInfo();
        ToastUtil.getInstance().showShortT("已注销");
        JPushUtil.delAlias(this);
        finish();
    }

    //去软件商店下载
    private void openDetailOnSoftShop() {
        try {
            String targetPackage = getPackageName();
            Uri uri = Uri.parse("market://details?id=" + targetPackage);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the store app open in a task of its own.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof ActivityNotFoundException) {
                ToastUtil.getInstance().showShortT("没有发现应用商店");
            }
        }
    }

    public static void start(Activity context) {
        context.startActivity(new Intent(context, SetActivity.class));
    }

}
