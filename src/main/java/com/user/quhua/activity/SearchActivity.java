/*
 * Search screen for comics and circle posts. Pressing the IME search key or tapping a history row
 * runs toSearch. toSearch saves the keyword to a separator-joined history string in shared
 * preferences and asks the presenter for combined results. The presenter answers through the
 * display and success callbacks, which fill the comic and article lists, hide empty sections and
 * update single rows after a like or a purchase. mType comes from the launch intent, survives
 * recreation, and decides whether comics or articles are listed first. Tapping post pictures opens
 * a lazily built image viewer whose download button goes through a storage-permission check.
 */
package com.user.quhua.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.user.quhua.R;
import com.user.quhua.adapter.CircleMsgAdapter;
import com.user.quhua.adapter.RecommendAdapter;
import com.user.quhua.base.App;
import com.user.quhua.config.C;
import com.user.quhua.helper.DownloadHelper;
import com.user.quhua.helper.ImageWatcherHelperCreator;
import com.user.quhua.helper.SQLHelper;
import com.user.quhua.helper.ViewHelper;
import com.user.quhua.helper.WaitHelper;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.model.entity.SearchAllEntity;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.popupwindow.BuyChapterPopupWindow;
import com.user.quhua.util.PermissionHelper;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.ScreenUtils;
import com.user.quhua.util.SoftKeyUtil;
import com.user.quhua.util.ToastUtil;
import com.user.quhua.widget.MessagePicturesLayout;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import androidx.core.content.ContextCompat;
import com.jaeger.library.StatusBarUtil;

@RuntimePermissions
public class SearchActivity extends SearchActivityNone implements MessagePicturesLayout.Callback {

    public static final int TYPE_COMIC = 1;
    public static final int TYPE_ARTICLE = 2;

    /**
     * Read from the "type" extra in onIntentHandle and copied into and out of the saved-state
     * Bundle by SearchActivityAutoSaveState, so the section order survives recreation.
     */
    @AutoRestore
    public int mType;

    @BindView(R.id.topTitleView)
    public View topTitleView;
    @BindView(R.id.etSearch)
    public EditText mEtSearch;
    @BindView(R.id.flexBox)
    public FlexboxLayout mFlexboxLayout;
    @BindView(R.id.recyclerHistory)
    public RecyclerView mRecyclerHistory;
    @BindView(R.id.delAll)
    public View mBtnDelAll;
    @BindView(R.id.clearSearch)
    public View mBtnClearSearch;
    @BindView(R.id.layoutNoSearch)
    public View mLayoutNoSearch;
    @BindView(R.id.layoutSearchResultList)
    public LinearLayout mLayoutSearchResultList;
    @BindView(R.id.layoutComicTitle)
    public View mLayoutComicTitle;
    @BindView(R.id.recyclerComic)
    public RecyclerView mRecyclerComic;
    @BindView(R.id.recyclerArticle)
    public RecyclerView mRecyclerArticle;
    @BindView(R.id.layoutArticleTitle)
    public View mLayoutArticleTitle;
    @BindView(R.id.noSearchResult)
    public View noSearchResult;

    private Adapter mHistoryAdapter;
    private RecommendAdapter mRecommendAdapter;
    private CircleMsgAdapter mCircleMsgAdapter;
    private BuyChapterPopupWindow popupWindow;
    private ImageWatcherHelper mWatchHelper;

    /**
     * Rows of the search-history list; the child click registered on R.id.del is what lets
     * onListenerCircle route a row's delete button to deleteHistory.
     */
    public static class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_search_history);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.value, item).addOnClickListener(R.id.del);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_search;
    }

    /**
     * A null context returns silently. The type travels as the "type" extra, and onIntentHandle
     * reads it back with a default of 0, which matches neither constant and so keeps comics first.
     */
    public static void launch(@Nullable Context context, int type) {
        if (context == null) return;
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When the watch helper's handleBackPressed() returns true, the back press is consumed and the activity
        // stays open.
        if (mWatchHelper != null && mWatchHelper.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onBeforeCreateCircle() {
        // The status bar is set up here instead, as translucent with light mode.
        autoSetStatus = false;
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();

        // The status bar is translucent, so the title bar is pushed down by the status-bar height
        // to keep it out from under it.
        ViewHelper.marginStatusHeight(topTitleView);

        // Removing the comic title and list and adding them back appends them after every other
        // child, so article results are shown above comics; the title is re-added first so it
        // stays above its list.
        if (mType == TYPE_ARTICLE) {
            mLayoutSearchResultList.removeView(mLayoutComicTitle);
            mLayoutSearchResultList.removeView(mRecyclerComic);
            mLayoutSearchResultList.addView(mLayoutComicTitle);
            mLayoutSearchResultList.addView(mRecyclerComic);
        }

        // These lists sit in a shared scrolling layout, so their own nested scrolling is turned
        // off.
        mRecyclerArticle.setNestedScrollingEnabled(false);
        mRecyclerHistory.setNestedScrollingEnabled(false);
        mRecyclerComic.setNestedScrollingEnabled(false);
        mRecyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerHistory.setHasFixedSize(true);
        mRecyclerHistory.setAdapter(mHistoryAdapter = new Adapter());
        mRecyclerComic.setAdapter(mRecommendAdapter = new RecommendAdapter(C.Recommend.SEARCH));
        mRecyclerArticle.setAdapter(mCircleMsgAdapter = new CircleMsgAdapter(this, C.Circle.BETTER));
    }

    @Override
    public void onIntentHandle(@NonNull Intent intent) {
        super.onIntentHandle(intent);

        mType = intent.getIntExtra("type", 0);

    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();

        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComicThemeActivity.start(SearchActivity.this, mRecommendAdapter.getData().get(position).getId());
            }
        });

        // Returning false for an empty keyword leaves the IME action unconsumed; only a non-empty
        // trimmed keyword is searched and consumed.
        mEtSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    return false;
                }

                toSearch(keyword);
                return true;
            }
            return false;
        });

        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The box is filled and the cursor placed at the end before searching, so the
                // "more" buttons and onResume's re-search read the same keyword.
                mEtSearch.setText(mHistoryAdapter.getData().get(position));
                mEtSearch.setSelection(mEtSearch.getText().length());
                toSearch(mHistoryAdapter.getData().get(position));
            }
        });
        mHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                deleteHistory(mHistoryAdapter.getData().get(position));
            }
        });
        mBtnDelAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAllHistory();
            }
        });
        mBtnClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box, by typing or by the clear button, returns to the history and
                // hot-search view and hides both the results and the no-result view.
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    mBtnClearSearch.setVisibility(View.GONE);
                    mLayoutNoSearch.setVisibility(View.VISIBLE);
                    mLayoutSearchResultList.setVisibility(View.GONE);
                    noSearchResult.setVisibility(View.GONE);
                } else {
                    mBtnClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        mCircleMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleDetailActivity.launch(SearchActivity.this, mCircleMsgAdapter.getData().get(position).getArticleId());
            }
        });

        mCircleMsgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped post is saved locally before any branch runs, whichever child was
                // tapped.
                SQLHelper.getInstance().saveCircleMsg(mCircleMsgAdapter.getData().get(position));
                switch (view.getId()) {
                    case R.id.goodNum:
                        // The like request passes the current like status; articleGoodSuccess uses
                        // that status to flip the row.
                        WaitHelper.waiting(SearchActivity.this);
                        presenter.requestArticleGood(mCircleMsgAdapter.getData().get(position).getLikeStatus(), mCircleMsgAdapter.getData().get(position).getArticleId(), position);
                        break;
                    case R.id.msgNum://进入帖子详情
                    case R.id.tvNickname://进入帖子详情
                    case R.id.imgHead://进入帖子详情
                        ArticleDetailActivity.launch(SearchActivity.this, mCircleMsgAdapter.getData().get(position).getArticleId());
                        break;
                    case R.id.needBuy:
                        // The price info arrives in displayArticlePriceInfo, which opens the
                        // purchase popup for this position.
                        WaitHelper.waiting(SearchActivity.this);
                        presenter.requestArticlePriceInfo(mCircleMsgAdapter.getData().get(position).getArticleId(), position);
                        break;
                    case R.id.topic://进入话题
                        TopicDetailActivity.launch(SearchActivity.this, mCircleMsgAdapter.getData().get(position).getTopic_id());
                        break;
                }
            }
        });
    }

    private void deleteAllHistory() {
        // Only the preference is cleared here; the list is emptied directly, because updateHistory
        // skips an empty history and would leave old rows.
        SPUtil.putAndApply(this, "search_history", "");

        mHistoryAdapter.setNewData(new ArrayList<>());
    }

    /**
     * Each stored entry ends with the separator, and one separator is prepended so the first entry
     * can match too. Example: stored "k|b|" (| standing for the separator), deleting "b" gives
     * "|k|b|", then "|k|", and stripping the prefix stores "k|".
     */
    private void deleteHistory(String keyword) {
        String history = (String) SPUtil.get(this, "search_history", "");
        if (TextUtils.isEmpty(history)) return;

        // 只删除完整的一条记录，不误删包含该关键字的其他记录
        SPUtil.putAndApply(this, "search_history", ("<!--分割-->" + history)
                .replace("<!--分割-->" + keyword + "<!--分割-->", "<!--分割-->")
                .substring("<!--分割-->".length()));

        // The in-memory list is edited directly so the screen updates without re-reading
        // preferences.
        mHistoryAdapter.getData().remove(keyword);
        mHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * The new keyword goes to the front, and any older identical entry is removed through the same
     * prefixed match. Example: stored "b|k|", searching "k" gives "|b|k|", which becomes "|b|", so
     * "k|b|" is stored. Starting from empty, "k" stores "k|".
     */
    private void toSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;

        // 1.隐藏键盘
        SoftKeyUtil.hide(this);

        // 2.保存到历史记录（移到最前，去掉旧的同名记录）
        String history = "<!--分割-->" + SPUtil.get(this, "search_history", "").toString();
        SPUtil.putAndApply(
                this,
                "search_history",
                keyword + history.replace("<!--分割-->" + keyword + "<!--分割-->", "<!--分割-->")
        );

        // 3.到服务器搜索
        WaitHelper.waiting(this);
        // Results come back through displaySearchAll.
        presenter.requestSearchAll(keyword);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 1.更新历史记录
        updateHistory();

        // 2.购买弹框仍在显示时关闭并重新搜索
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            toSearch(mEtSearch.getText().toString().trim());
        }

    }

    /**
     * The history string is split on the separator and empty pieces are dropped, so the trailing
     * separator adds no blank row. An empty stored history leaves the list as it is.
     */
    private void updateHistory() {
        String history = (String) SPUtil.get(this, "search_history", "");
        if (!TextUtils.isEmpty(history)) {
            List<String> list = new ArrayList<>();
            String[] split = history.split("<!--分割-->");
            for (String keyword : split) if (!TextUtils.isEmpty(keyword)) list.add(keyword);
            mHistoryAdapter.setNewData(list);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The viewer's back-press handling also runs when the activity pauses.
        if (mWatchHelper != null)
            mWatchHelper.handleBackPressed();

    }

    /************************************************************************************************
     *                                                                                              *
     *                                 ↓↓↓↓↓↓↓实现接口↓↓↓↓↓↓↓                                          *
     *                                                                                              *
     ************************************************************************************************/

    @Override
    public void displayHotSearch(List<WorkEntity> hotSearch) {
        // Each hot item becomes a clickable 32dp-high chip with 8dp right and top margins and 8dp
        // side padding. Chips are appended to whatever the flexbox already holds.
        int margin = ScreenUtils.dipTopx(this, 8);
        for (WorkEntity item : hotSearch) {
            TextView tv = new TextView(this);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    ScreenUtils.dipTopx(this, 32)
            );
            params.rightMargin = margin;
            params.topMargin = margin;
            tv.setLayoutParams(params);
            tv.setTextColor(ContextCompat.getColor(this, R.color.black_text_color));
            tv.setPadding(margin, 0, margin, 0);
            tv.setBackgroundResource(R.drawable.shape_bg_white_corner);
            tv.setGravity(Gravity.CENTER);
            tv.setFocusable(true);
            tv.setClickable(true);
            tv.setText(item.getTitle());
            tv.setTextSize(13f);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComicThemeActivity.start(SearchActivity.this, item.getId());
                }
            });
            mFlexboxLayout.addView(tv);
        }
    }

    @Override
    public void displaySearchAll(SearchAllEntity searchAllEntity) {
        // Every section is made visible again first, because an earlier search may have hidden one
        // that now has results.
        int childCount = mLayoutSearchResultList.getChildCount();
        for (int i = 0; i < childCount; i++) {
            mLayoutSearchResultList.getChildAt(i).setVisibility(View.VISIBLE);
        }
        noSearchResult.setVisibility(View.GONE);
        mLayoutNoSearch.setVisibility(View.GONE);
        mLayoutSearchResultList.setVisibility(View.VISIBLE);

        mRecommendAdapter.setNewData(searchAllEntity.getComic());
        mCircleMsgAdapter.setNewData(searchAllEntity.getArticle());
        if (searchAllEntity.getComic() == null || searchAllEntity.getComic().size() == 0) {
            mLayoutComicTitle.setVisibility(View.GONE);
            mRecyclerComic.setVisibility(View.GONE);
        }
        if (searchAllEntity.getArticle() == null || searchAllEntity.getArticle().size() == 0) {
            mLayoutArticleTitle.setVisibility(View.GONE);
            mRecyclerArticle.setVisibility(View.GONE);

        }

        // The no-result view is shown only when both the comic and the article sections ended up
        // hidden.
        if (mLayoutComicTitle.getVisibility() == View.GONE && mLayoutArticleTitle.getVisibility() == View.GONE) {
            noSearchResult.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 漫画搜索更多
     *
     * @param view
     */
    public void onClickMoreComic(View view) {

        // Opens the full comic results for the trimmed text currently in the box.
        Search2Activity.launch(this, Search2Activity.TYPE_COMIC, mEtSearch.getText().toString().trim());
    }

    /**
     * 圈子动态搜索更多
     *
     * @param view
     */
    public void onClickMoreArticle(View view) {
        Search2Activity.launch(this, Search2Activity.TYPE_ARTICLE, mEtSearch.getText().toString().trim());
    }

    @Override
    public void displayArticlePriceInfo(ComicContentEntity.PriceBean priceBean, int articleId, int position) {
        // One popup is created lazily and reused. Its article, price, title and listener are reset
        // on each call, so the listener always reports the latest article and position.
        if (popupWindow == null)
            popupWindow = new BuyChapterPopupWindow(this);
        popupWindow.setArticleId(articleId, position).
                setPriceBean(priceBean, !App.isLogin()).setChapterTitle(mCircleMsgAdapter.getData().get(position).getText()).
                setBuyArticle(true);
        popupWindow.setListener(new BuyChapterPopupWindow.Listener() {
            @Override
            public void buyArticleSuccess(int articleId, int position) {
                SearchActivity.this.buyArticleSuccess(articleId, position);
            }
        });
        popupWindow.show();
    }

    /**
     * 赞帖子回调
     *
     * @param status    当前点赞状态
     * @param articleId 帖子id
     * @param position  操作位置
     */
    @Override
    public void articleGoodSuccess(int status, int articleId, int position) {
        // The result may arrive after the list has changed. A position past the end, or a row now
        // holding another article, is ignored.
        if (position >= mCircleMsgAdapter.getData().size()) return;
        //从item中获取当前子项
        CircleMsgEntity circleMsgEntity = mCircleMsgAdapter.getData().get(position);
        //如果ID不相等，则代表当前这个item已经变了，不执行更新UI
        if (circleMsgEntity.getArticleId() != articleId) return;
        // status is the like state before the request. Example: status 1 with 10 likes gives 9
        // likes and status 0; any other status adds one like and sets status 1.
        int zan = status == 1 ? -1 : 1;
        int likeStatus = status == 1 ? 0 : 1;
        //赞数量更改
        circleMsgEntity.setLikenum(circleMsgEntity.getLikenum() + zan);
        //1代表点赞了，否则代表取消点赞
        circleMsgEntity.setLikeStatus(likeStatus);
        //更新UI
        mCircleMsgAdapter.notifyDataSetChanged();
    }

    @Override
    public void buyArticleSuccess(int articleId, int position) {
        // If the row is gone or now holds a different article, the result is ignored.
        if (position >= mCircleMsgAdapter.getData().size()) return;
        // Only when the row still holds the bought article is its status set to 2 and the list
        // redrawn.
        if (articleId != mCircleMsgAdapter.getData().get(position).getArticleId()) return;
        mCircleMsgAdapter.getData().get(position).setStatus(2);
        mCircleMsgAdapter.notifyDataSetChanged();

    }

    @Override
    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageViewSparseArray, List<Uri> imagePathList, int index) {


        // index is used as the adapter position of the post whose picture was tapped, and that
        // post is saved locally first.
        SQLHelper.getInstance().saveCircleMsg(mCircleMsgAdapter.getData().get(index));

        // A single URI containing ".mp4" is treated as a video, so a play-count request is sent
        // for its post before the viewer opens.
        if (imagePathList.get(0).toString().contains(".mp4") && imagePathList.size() == 1) {
            presenter.requestAddPlayNum(mCircleMsgAdapter.getData().get(index).getArticleId());
        }
        getWatchHelper().show(imageView, imageViewSparseArray,
                imagePathList);
    }

    public ImageWatcherHelper getWatchHelper() {
        if (mWatchHelper == null) {
            mWatchHelper = ImageWatcherHelperCreator.create(
                    this,
                    findViewById(R.id.container),
                    (url, progress, view) -> SearchActivityPermissionsDispatcher.toDownloadWithPermissionCheck(
                            SearchActivity.this, url, new DownloadHelper.ProgressListener() {
                                @Override
                                public void progress(int percent, int max) {
                                    progress.setProgress(percent);
                                }

                                @Override
                                public void finish() {
                                    // This callback may run off the main thread, so the progress
                                    // bar and button are reset on the UI thread. After a finished
                                    // download the button is disabled and shows the checked icon.
                                    runOnUiThread(() -> {
                                        progress.setProgress(0);
                                        progress.setVisibility(View.GONE);
                                        view.setEnabled(false);
                                        view.setVisibility(View.VISIBLE);
                                        view.setImageResource(R.drawable.ic_coin_checked);
                                    });
                                }

                                @Override
                                public void error() {
                                    progress.setVisibility(View.GONE);
                                    view.setVisibility(View.VISIBLE);
                                }
                            })
                    );
        }
        return mWatchHelper;
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void toDownload(String url, DownloadHelper.ProgressListener listener) {
        DownloadHelper.download(url, listener);
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showDeniedForDownload() {
        // On denial, a short message is shown and a dialog offers to open the permission settings.
        ToastUtil.getInstance().showShortT("没有权限，无法下载！");
        PermissionHelper.showGoSetPermissionDialog();
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationale(PermissionRequest request) {
        // The request goes ahead at once, without showing a rationale first.
        request.proceed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SearchActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void onClickBackSearch(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // mType is restored before super.onCreate, so it is already set when anything called from
        // super.onCreate reads it.
        if (savedInstanceState != null) {
            SearchActivityAutoSaveState.onRestoreInstanceState(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        SearchActivityAutoSaveState.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
