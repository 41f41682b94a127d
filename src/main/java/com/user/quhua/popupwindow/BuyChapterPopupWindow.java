/*
 * Shows a purchase prompt for one paid chapter or article priced in coins, and routes its single
 * button to login, a wallet top-up or a purchase request. Callers set it up through the chained
 * setters, and setPriceBean writes into views bound in initView, so it must come after initView.
 * buy() posts an article or a chapter purchase depending on isBuyArticle, then notifies the
 * Listener and dismisses on success. In chapter mode, closing the window on a chapter that is not
 * bought also finishes the host Activity.
 */
package com.user.quhua.popupwindow;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.user.quhua.R;
import com.user.quhua.activity.LoginActivity;
import com.user.quhua.activity.WalletActivity;
import com.user.quhua.base.BasePPW;
import com.user.quhua.common.ModelHelper;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListenerImp;

import io.reactivex.disposables.CompositeDisposable;

public class BuyChapterPopupWindow extends BasePPW {
    private TextView tvPrice;
    private TextView tvMyCoin;
    private Button btnBuy;
    private TextView chapterTitle;
    private Listener mListener;
    /**
     * List position passed back to the Listener after an article purchase; chapter purchases
     * report 0 instead.
     */
    private int position;
    private int workId;
    private int chapterId;
    private int articleId;
    /**
     * Holds the purchase request subscriptions; dismiss clears it only in chapter mode.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by setBought or by a successful chapter purchase; in chapter mode a false value here
     * makes dismiss finish the host Activity.
     */
    private boolean isBought;
    private ComicContentEntity.PriceBean priceBean;
    private boolean isBuyArticle;
    /**
     * When true, the button opens login instead of buying; setPriceBean sets it together with
     * priceBean.
     */
    private boolean toLogin;

    public interface Listener {
        void buyArticleSuccess(int articleId, int position);
    }

    public BuyChapterPopupWindow setArticleId(int articleId, int position) {
        this.articleId = articleId;
        this.position = position;
        return this;
    }

    public void setBought(boolean bought) {
        isBought = bought;
    }

    public BuyChapterPopupWindow(Activity context) {
        super(context);
    }

    @Override
    public int getRootViewId() {
        return R.layout.ppw_pay_x_coin;
    }

    @Override
    public int getTopView() {
        return R.id.layoutPay;
    }

    @Override
    public void initView(View view) {
        tvPrice = fById(R.id.price);
        tvMyCoin = fById(R.id.tvMyCoin);
        btnBuy = fById(R.id.btnBuy);
        chapterTitle = fById(R.id.chapterTitle);
        // Checked in order: no login goes to the login screen, enough coins buys (for example 30
        // owned against a price of 20), otherwise the wallet opens. priceBean is read here, so
        // setPriceBean has to be called before the button is tapped.
        btnBuy.setOnClickListener(view1 -> {
          if (toLogin) {
              LoginActivity.start(mContext);
              return;
          }
          if (priceBean.getMyXcoin() >= priceBean.getPrice()) {
              buy();
          } else {
              WalletActivity.launch(mContext, true);
          }
        });
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Article mode reports the article id and position. Chapter mode marks the chapter bought
     * before dismissing, so dismiss keeps the Activity open, and then reports zeros.
     */
    private void buy() {
        if (isBuyArticle) {
            Http.getInstance().postBuyArticle(articleId, ModelHelper.getObserver(compositeDisposable, new NetRequestListenerImp<Result>() {
                @Override
                public void success(Result result) {
                    if (mListener != null) mListener.buyArticleSuccess(articleId, position);
                    dismiss();
                }
            }));
        } else {
            Http.getInstance().postBuyChapter(workId, chapterId, ModelHelper.getObserver(compositeDisposable, new NetRequestListenerImp<Result>() {
                @Override
                public void success(Result result) {
                    isBought = true;
                    if (mListener != null) mListener.buyArticleSuccess(0, 0);
                    dismiss();
                }
            }));
        }
    }

    /**
     * In chapter mode, pending requests are dropped and the host Activity is finished unless the
     * chapter was bought. Article mode skips both steps.
     */
    @Override
    public void dismiss() {
        if (!isBuyArticle) {
            compositeDisposable.clear();
            if (!isBought) mContext.finish();
        }
        super.dismiss();
    }

    public BuyChapterPopupWindow setChapter(int workId, int chapterId) {
        this.workId = workId;
        this.chapterId = chapterId;
        return this;
    }

    /**
     * Writes straight into the bound view, so it must follow initView.
     */
    public BuyChapterPopupWindow setChapterTitle(String chapterTitle) {
        this.chapterTitle.setText(chapterTitle);
        return this;
    }

    /**
     * Sets the button label to one of three states that match the click handler: login, unlock
     * when coins cover the price, or top-up.
     */
    public BuyChapterPopupWindow setPriceBean(ComicContentEntity.PriceBean priceBean, boolean toLogin) {
        this.toLogin = toLogin;
        this.priceBean = priceBean;
        tvPrice.setText(String.valueOf(priceBean.getPrice()));
        tvMyCoin.setText(toLogin ? "请登录后查看" : String.valueOf(priceBean.getMyXcoin()));
        btnBuy.setText(toLogin ? "去登录" : (priceBean.getMyXcoin() >= priceBean.getPrice() ? "立即解锁" : "去充值"));
        return this;
    }

    public BuyChapterPopupWindow setBuyArticle(boolean buyArticle) {
        isBuyArticle = buyArticle;
        return this;
    }
}
