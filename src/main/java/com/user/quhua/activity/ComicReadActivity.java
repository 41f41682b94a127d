/*
 * Reads one comic chapter as a vertical list of images. The presenter fetches a chapter and calls
 * back displayComicContent. That callback fills the adapter, saves the reading history, updates
 * the comment count and decides whether the chapter is free. A chapter with a price shows at most
 * four items behind a buy popup; a purchase reloads the same chapter, which then arrives with no
 * price and closes the popup. The top and bottom bars, the status bar and the ad's offset change
 * together through showOrHideBar, driven by a center tap and by scrolling. The work and chapter
 * ids come from the launching intent and are kept across recreation by
 * ComicReadActivityAutoSaveState.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hubcloud.adhubsdk.AdView;
import com.user.quhua.R;
import com.user.quhua.ad.AdHelper;
import com.user.quhua.adapter.ComicReadAdapter;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.contract.ComicReadContract;
import com.user.quhua.glide_load.ProgressInterceptor;
import com.user.quhua.helper.SQLHelper;
import com.user.quhua.helper.WaitHelper;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.popupwindow.BuyChapterPopupWindow;
import com.user.quhua.popupwindow.CommentPopupWindow;
import com.user.quhua.presenter.ComicReadPresenter;
import com.user.quhua.util.BooActivityManager;
import com.user.quhua.util.ScreenUtils;
import com.user.quhua.util.ToastUtil;
import com.user.quhua.widget.ReadThreeClickView;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

import me.shaohui.shareutil.share.ShareDialog;

import com.jaeger.library.StatusBarUtil;

public class ComicReadActivity extends BaseActivity<ComicReadPresenter> implements ComicReadContract.View {
    @BindView(R.id.recycler)
    public ReadThreeClickView mRecycler;
    @BindView(R.id.tvCommentNum)
    public TextView mTvCommentNum;
    @BindView(R.id.tvTitle)
    public TextView mTvTitle;
    @BindView(R.id.layoutTop)
    public RelativeLayout mLayoutTop;
    @BindView(R.id.layoutBottom)
    public RelativeLayout mLayoutBottom;
    @BindView(R.id.adView)
    public View adView;
    /**
     * Public so the save-state helper can read and write it directly. Both ids default to 0 when
     * the extra is missing.
     */
    @AutoRestore
    public int mWorkId;
    @AutoRestore
    public int mChapterId;
    private CommentPopupWindow mCommentPPW;
    private BuyChapterPopupWindow mBuyChapterPopupWindow;
    private int index = 0;
    private ComicReadAdapter mAdapter;
    private ComicContentEntity mValue;
    /**
     * 48dp in pixels. This is how far the ad is pushed down while the bars are hidden.
     */
    private int dp48;

    public static void start(Context context, int workId, int chapterId) {
        Intent intent = new Intent(context, ComicReadActivity.class);
        // These extra keys must match the ones read in onIntentHandle.
        intent.putExtra("work_id", workId);
        intent.putExtra("chapter_id", chapterId);
        context.startActivity(intent);
    }

    @Override
    public void onBeforeCreateCircle() {
        // Turns off the base class's status handling and hides the status bar, so reading starts
        // full screen.
        autoSetStatus = false;
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.hideStatusBar(this);
    }

    @Override
    public void onIntentHandle(@NonNull Intent intent) {
        mWorkId = intent.getIntExtra("work_id", 0);
        mChapterId = intent.getIntExtra("chapter_id", 0);
    }


    @Override
    public void onInitCircle() {
        super.onInitCircle();
        dp48 = ScreenUtils.dipTopx(ComicReadActivity.this, 48);

        // Runs after layout so the params exist. It makes the top bar taller by the status-bar
        // height and pads its top by the same amount, so its content sits below the status bar.
        // For example, a 144px bar with a 72px status bar becomes 216px tall with 72px of top
        // padding.
        if (Build.VERSION.SDK_INT > 19) {
            mLayoutTop.post(() -> {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLayoutTop.getLayoutParams();
                int statusHeight = ScreenUtils.getStatusHeight(this);
                params.height = (params.height + statusHeight);
                mLayoutTop.setLayoutParams(params);
                mLayoutTop.setPadding(0, statusHeight, 0, 0);
            });
        }
        WaitHelper.waiting(this);
        presenter.requestComicContent(mWorkId, mChapterId);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setNestedScrollingEnabled(false);
        mAdapter = new ComicReadAdapter();
        mAdapter.bindToRecyclerView(mRecycler);

        // The banner is set up only when the layout supplies the ad SDK's AdView in this slot.
        if (adView instanceof AdView) {
            AdHelper.initBanner((AdView) adView);
        }
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mRecycler.setOnClickThreeSpaceListener(new ReadThreeClickView.OnClickThreeSpaceListener() {
            public int moveDis = ScreenUtils.dipTopx(ComicReadActivity.this, 200);

            @Override
            public void clickCenter() {
                // A center tap shows the bars when they are hidden and hides them when they are
                // shown.
                showOrHideBar(mLayoutTop.getVisibility() == View.GONE);
            }

            @Override
            public void clickUp() {

            }

            @Override
            public void clickDown() {

            }
        });
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The bars show while scrolling up or when the list rests at either end, and they
                // hide on a downward scroll in the middle. For example, dy=+30 mid-list hides
                // them, while dy=+30 at the bottom shows them.
                boolean isBottom = !mRecycler.canScrollVertically(1);
                boolean isTop = !mRecycler.canScrollVertically(-1);
                boolean isUp = (dy < 0) || isBottom || isTop;
                showOrHideBar(isUp);
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_comic_read;
    }

    private void showOrHideBar(boolean isShow) {
        // The ad stays visible in both states. Only its vertical offset changes, 0 when the bars
        // show and dp48 when they hide.
        adView.setVisibility(View.VISIBLE);
        if (isShow) {
            StatusBarUtil.showStatusBar(ComicReadActivity.this);
            mLayoutTop.setVisibility(View.VISIBLE);
            mLayoutBottom.setVisibility(View.VISIBLE);
            adView.setTranslationY(0);
        } else {
            StatusBarUtil.hideStatusBar(ComicReadActivity.this);
            mLayoutTop.setVisibility(View.GONE);
            mLayoutBottom.setVisibility(View.GONE);
            adView.setTranslationY(dp48);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every entry in the shared static listener map, not only the ones this screen
        // added.
        ProgressInterceptor.LISTENER_MAP.clear();
    }

    @Override
    public void displayComicContent(ComicContentEntity value) {
        mValue = value;
        int category = value.getCategory();
        // Jumps to the top only when a different chapter arrives. A reload of the same chapter,
        // such as after a purchase, keeps the scroll position.
        if (mChapterId != mValue.getChapterId()) {
            mRecycler.scrollToPosition(0);
        }
        mChapterId = mValue.getChapterId();
        // Saves the history with the chapter just received, so next and previous navigation also
        // updates the last-read record.
        WorkEntity historyRead = SQLHelper.getInstance().getHistoryRead(mWorkId);
        SQLHelper.getInstance().saveRead(historyRead, mWorkId, mValue.getWorkTitle(), mValue.getWorkThumb(), mValue.getTitle(), mValue.getChapterId());
        if (mValue.getCommentSum() != 0) {
            mTvCommentNum.setVisibility(View.VISIBLE);
            mTvCommentNum.setText(String.valueOf(mValue.getCommentSum()));
        } else {
            mTvCommentNum.setVisibility(View.GONE);
        }
        // No price while the buy popup is open means the chapter is now paid for. The popup closes
        // and the whole chapter fills the list below.
        if (mBuyChapterPopupWindow != null && mBuyChapterPopupWindow.isShowing() && value.getPriceBean() == null) {
            mBuyChapterPopupWindow.setBought(true);
            mBuyChapterPopupWindow.dismiss();
        }
        // Only category 2 content is put into the list. Other categories leave the adapter's
        // previous data in place.
        if (category == 2) {
            if (value.getPriceBean() == null) {
                mAdapter.setNewData(mValue.getContents());
                showOrHideBar(true);
                return;
            }
            // A chapter with a price shows the buy popup, which allows buying only when no bought
            // entity exists. The list gets a preview capped at four items: 10 images give
            // subList(0,4) and 3 images give subList(0,3).
            showBuy(value.getPriceBean(), mValue.getTitle(), value.getBoughtEntity() == null);
            mAdapter.setNewData(mValue.getContents().subList(0, mValue.getContents().size() > 4 ? 4 : mValue.getContents().size()));
        }
    }

    private void showBuy(ComicContentEntity.PriceBean price, String title, boolean canBuy) {
        // The popup is created once and reused. Each call resets its bought flag and replaces its
        // listener.
        if (mBuyChapterPopupWindow == null) {
            mBuyChapterPopupWindow = new BuyChapterPopupWindow(ComicReadActivity.this);
        }
        mBuyChapterPopupWindow.setBought(false);
        mBuyChapterPopupWindow.setListener(new BuyChapterPopupWindow.Listener() {
            @Override
            public void buyArticleSuccess(int workId, int chapterId) {
                // Reloads with the screen's own ids, not the callback's arguments. The reply has
                // no price, which triggers the close branch in displayComicContent.
                presenter.requestComicContent(mWorkId, mChapterId);
            }
        });
        mBuyChapterPopupWindow.setChapter(mWorkId, mChapterId).setPriceBean(price, canBuy).setChapterTitle(title).show();
    }

    @Override
    public void displayErr(String msg) {
        ToastUtil.getInstance().showShortT(msg);
    }

    //提交评论成功返回
    @Override
    public void displayCommentSuccess() {
        mTvCommentNum.setVisibility(View.VISIBLE);
        // Counts the comment into the loaded sum. mValue is set here, because commenting is
        // reachable only after content has loaded.
        mValue.setCommentSum(mValue.getCommentSum() + 1);
        mTvCommentNum.setText(String.valueOf(mValue.getCommentSum()));
    }

    @OnClick({R.id.btnBack, R.id.btnWritComment, R.id.btnNext, R.id.btnPre, R.id.btnComment, R.id.btnLookList, R.id.btnShare})
    public void onViewClicked(View view) {
        // Back and chapter list are handled before the content check, so they work even when
        // nothing has loaded.
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                return;
            case R.id.btnLookList://章节列表
                // Opens the chapter list only if no instance is already active, and finishes this
                // screen either way.
                if (!BooActivityManager.getInstance().isActive(ComicThemeActivity.class.getSimpleName())) {
                    ComicThemeActivity.start(this, mWorkId);
                }
                finish();
                return;
        }
        // Until content has loaded, every other button just retries loading the current chapter.
        if (mValue == null) {
            presenter.requestComicContent(mWorkId, mChapterId);
            return;
        }
        switch (view.getId()) {
            case R.id.btnWritComment:
                openEditComment();
                break;
            case R.id.btnNext:
                if (mValue == null) return;
                // A value of 1 means a next chapter exists. mChapterId changes only when
                // displayComicContent receives that chapter.
                if (mValue.getIsNext() == 1) {
                    WaitHelper.waiting(this);
                    presenter.requestComicContent(mWorkId, mValue.getNextChapterId());
                } else {
                    ToastUtil.getInstance().showShortT(R.string.already_end_page);
                }
                break;
            case R.id.btnPre:
                if (mValue == null) return;
                if (mValue.getIsPrev() == 1) {
                    WaitHelper.waiting(this);
                    presenter.requestComicContent(mWorkId, mValue.getPrevChapterId());
                } else {
                    ToastUtil.getInstance().showShortT(R.string.already_start_page);
                }
                break;
            case R.id.btnComment:
                if (mValue == null) return;
                CommentsActivity.start(this, mWorkId, mValue.getChapterId());
                break;
            case R.id.btnShare://分享
                openShare();
                break;
        }
    }

    private void openShare() {
        if (mValue == null) return;
        // Shares the work and chapter, passing the chapter id as a string.
        ShareDialog shareDialog = new ShareDialog(this, ShareDialog.Share.CONTENT, mValue.getWorkTitle(), mValue.getTitle(), mValue.getWorkThumb(), mWorkId, String.valueOf(mChapterId));
        shareDialog.show();
    }

    private void openEditComment() {
        if (mCommentPPW == null) {
            mCommentPPW = new CommentPopupWindow(ComicReadActivity.this);
            // The listener is set once, but it reads mValue when a comment is submitted, so it
            // uses the chapter being read at that moment.
            mCommentPPW.setOnCommentFinishListener(content -> presenter.requestComment(mWorkId, mValue.getChapterId(), content));
        }
        mCommentPPW.show();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // If the buy popup is still open when the user returns, the chapter is fetched again so a
        // purchase made elsewhere closes it.
        if (mBuyChapterPopupWindow != null && mBuyChapterPopupWindow.isShowing()) {
            presenter.requestComicContent(mWorkId, mChapterId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved ids are restored before super.onCreate, so the base lifecycle that follows
        // already sees them.
        if (savedInstanceState != null) {
            ComicReadActivityAutoSaveState.onRestoreInstanceState(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the two ids into the bundle before the superclass saves its own state.
        ComicReadActivityAutoSaveState.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
