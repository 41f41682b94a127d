/*
 * Shows the user's VIP status above a three-column grid of top-up options, keeps one option
 * selected with its price shown, and starts payment for that option. displayWallet preselects the
 * first option, and item clicks move the selection. onClickFullNow opens a pay popup whose chosen
 * payment type goes to the presenter, and displayToPay passes the result to PayHelper. On payment
 * success the page closes or asks for the wallet again, depending on the close_page flag, which
 * survives recreation through the save-state helper.
 */
package com.user.quhua.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.user.quhua.R;
import com.user.quhua.adapter.WalletAdapter;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.contract.WalletContract;
import com.user.quhua.helper.DateFormatHelper;
import com.user.quhua.helper.PayHelper;
import com.user.quhua.helper.WaitHelper;
import com.user.quhua.model.entity.WalletEntity;
import com.user.quhua.popupwindow.PayPopupWindow;
import com.user.quhua.presenter.WalletPresenter;
import com.user.quhua.util.ToastUtil;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

import java.util.List;

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

    private static boolean enableSaveState = true;

    /**
     * Taken from the "close_page" extra; true makes a successful payment finish this page instead
     * of asking for the wallet again.
     */
    @AutoRestore
    public boolean fullClosePage;

    @BindView(R.id.tvNowInfo)
    public TextView mTvNowInfo;
    @BindView(R.id.tvXCoin)
    public TextView mTvXCoin;
    @BindView(R.id.recycler)
    public RecyclerView mRecyclerView;
    @BindView(R.id.totalPrice)
    public TextView mTvTotalPrice;

    private WalletAdapter mAdapter;
    private PayPopupWindow mPayPopupWindow;
    /**
     * The selected top-up option; null until displayWallet runs, which onClickFullNow checks.
     */
    private WalletEntity.FullXcoinsBean mNowBean;

    @Override
    public int layoutId() {
        return R.layout.activity_wallet;
    }

    public static void launch(Context context) {
        launch(context, false);
    }

    /**
     * The one-argument launch passes false, so by default the page stays open after paying.
     */
    public static void launch(Context context, boolean closePage) {
        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtra("close_page", closePage);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (enableSaveState && bundle != null) {
            WalletActivityAutoSaveState.onRestoreInstanceState(this, bundle);
        }
        super.onCreate(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        WalletActivityAutoSaveState.onSaveInstanceState(this, bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void displayWallet(WalletEntity wallet) {
        // The VIP date is formatted only when it is non-zero; with 0 the text ends with a trailing
        // space after the info.
        mTvXCoin.setText(String.format("%s %s", wallet.getUserVipInfo(), wallet.getUserVipDate() == 0 ? "" : DateFormatHelper.getInstance().formatDay(wallet.getUserVipDate())));
        // The first option is preselected, so the option list must hold at least one entry for
        // get(0).
        mNowBean = wallet.getFullXcoins().get(0);
        mNowBean.setSelected(true);
        // %d takes the integer price, so 30 shows "￥ 30".
        mTvTotalPrice.setText(String.format("￥ %d", wallet.getFullXcoins().get(0).getPrice()));
        mAdapter.setNewData(wallet.getFullXcoins());
    }

    @Override
    public void onIntentHandle(@NonNull Intent intent) {
        fullClosePage = intent.getBooleanExtra("close_page", false);
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        WaitHelper.waiting(this);
        mAdapter = new WalletAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        // Every option's flag is cleared, the tapped one is marked, and the whole grid is redrawn,
        // so exactly one option stays selected and the total shows its price.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<WalletEntity.FullXcoinsBean> beans = mAdapter.getData();
                for (WalletEntity.FullXcoinsBean item : beans) {
                    item.setSelected(false);
                }
                mNowBean = beans.get(position);
                mNowBean.setSelected(true);
                mTvTotalPrice.setText(String.format("￥ %d", mNowBean.getPrice()));
                mAdapter.notifyDataSetChanged();
            }
        });
        // On success, fullClosePage decides between finishing the page and requesting fresh wallet
        // data.
        PayHelper.getInstance().setListener(new PayHelper.Listener() {
            @Override
            public void success() {
                ToastUtil.getInstance().showLongT("支付成功");
                if (fullClosePage) {
                    finish();
                } else {
                    presenter.requestWallet();
                }
            }
        });
    }

    /**
     * The popup is created once and reused, but its listener is replaced on each call so that
     * payment uses the option passed now. VIP options send type 2 and others type 1. A first
     * top-up that is not VIP shows its title as text together with the info line.
     */
    @SuppressLint("DefaultLocale")
    private void showPup(WalletEntity.FullXcoinsBean bean) {
        if (mPayPopupWindow == null) {
            mPayPopupWindow = new PayPopupWindow(this);
        }
        mPayPopupWindow.setListener(new PayPopupWindow.Listener() {
            @Override
            public void onPayType(int payment) {
                presenter.requestPay(bean.getIsVip() == 1 ? 2 : 1, bean.getPrice(), payment);
            }
        });
        //是首充就显示真实后数数字
        if (bean.getIsFirst() == 1 && bean.getIsVip() != 1) {
            mPayPopupWindow.tvXCoinNum.setText(String.format("%s X币", bean.getTitle()));
            mPayPopupWindow.tvInfo.setVisibility(View.VISIBLE);
            mPayPopupWindow.tvInfo.setText(bean.getCenterInfo());
        } else if (bean.getIsVip() != 1) {
            mPayPopupWindow.tvInfo.setVisibility(View.GONE);
            // The title must parse as an int here: "100" shows "100 X币", while a non-numeric title
            // throws NumberFormatException.
            mPayPopupWindow.tvXCoinNum.setText(String.format("%d X币", Integer.parseInt(bean.getTitle())));
        } else {
            mPayPopupWindow.tvInfo.setVisibility(View.VISIBLE);
            mPayPopupWindow.tvInfo.setText(bean.getCenterInfo());
            mPayPopupWindow.tvXCoinNum.setText(bean.getTitle());
        }
        mPayPopupWindow.tvPrice.setText(String.valueOf(bean.getPrice()));
        mPayPopupWindow.show();
    }


    /**
     * The type and payment string go unchanged to PayHelper, together with this activity.
     */
    @Override
    public void displayToPay(int type, String str) {
        PayHelper.getInstance().pay(type, this, str);
    }

    /**
     * Does nothing until displayWallet has set a selection.
     */
    public void onClickFullNow(View view) {
        if (mNowBean == null) return;
        showPup(mNowBean);
    }

    public void onClickWalletBack(View view) {
        finish();
    }
}
