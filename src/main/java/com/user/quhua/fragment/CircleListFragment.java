/*
 * Shows one list of circle posts whose kind (topic hot or new, my posts, read history, search or
 * other) comes from C.Circle mType. The kind is set through the newInstance factories and the
 * argument bundle, and kept across recreation by CircleListFragmentAutoSaveState. Loading goes
 * through HomeCircleListPresenter, which can read mType, mTopicId and mSearchValue through the
 * getters. Its results come back through the *Success callbacks, which check position and article
 * id before touching a row. The HISTORY kind has no paging and reloads read posts from SQLHelper
 * on each resume. It also adds a long-press edit mode whose check state lives in each entity and
 * is reported to MainActivity and the OnSelectListener.
 */
package com.user.quhua.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlazo.ConfirmDialog;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.user.quhua.R;
import com.user.quhua.activity.ArticleDetailActivity;
import com.user.quhua.activity.ImageWatcherActivity;
import com.user.quhua.activity.MainActivity;
import com.user.quhua.activity.TopicDetailActivity;
import com.user.quhua.adapter.CircleMsgAdapter;
import com.user.quhua.base.App;
import com.user.quhua.base.BaseRefreshFragment;
import com.user.quhua.config.C;
import com.user.quhua.contract.HomeCircleListContract;
import com.user.quhua.helper.SQLHelper;
import com.user.quhua.helper.WaitHelper;
import com.user.quhua.listener.OnSelectListener;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.popupwindow.BuyChapterPopupWindow;
import com.user.quhua.presenter.HomeCircleListPresenter;
import com.user.quhua.util.LayoutHelper;
import com.user.quhua.widget.MessagePicturesLayout;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

import java.util.Iterator;
import java.util.List;

public class CircleListFragment extends BaseRefreshFragment<CircleMsgEntity, CircleMsgAdapter, HomeCircleListPresenter>
        implements HomeCircleListContract.View, MessagePicturesLayout.Callback {
    /**
     * Set from arguments in onArgumentsHandle and restored in onCreate; it picks the empty view,
     * the loading path and the history-only behaviour.
     */
    @AutoRestore
    public C.Circle mType;
    @AutoRestore
    public int mTopicId;
    @AutoRestore
    public String mSearchValue;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout mRefresh;
    private OnSelectListener mListener;


    @Override
    public boolean isInViewPager() {
        // Only the search list reports that it is not inside a view pager.
        return mType != C.Circle.SEARCH;
    }

    public static CircleListFragment newInstance(C.Circle type) {
        // Topic id 0 is stored when no topic applies.
        return newInstance(type, 0);
    }

    public static CircleListFragment newInstance(C.Circle type, int topicId) {
        CircleListFragment fragment = new CircleListFragment();
        Bundle bundle = new Bundle();
        // The keys "type" and "topic_id" must match those read in onArgumentsHandle.
        bundle.putSerializable("type", type);
        bundle.putInt("topic_id", topicId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CircleListFragment newSearchInstance(String searchValue) {
        CircleListFragment fragment = new CircleListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", C.Circle.SEARCH);
        // No topic_id is put here, so getInt in onArgumentsHandle yields 0 for search lists.
        bundle.putString("search_value", searchValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_circle_list;
    }

    /**
     * Returns the adapter already in use, unlike getAdapter, which builds a new one on every call.
     */
    public CircleMsgAdapter getOriginAdapter() {
        return mAdapter;
    }

    @Override
    public CircleMsgAdapter getAdapter() {
        return new CircleMsgAdapter(this, mType);
    }

    @Override
    public void onArgumentsHandle(@NonNull Bundle bundle) {
        mType = (C.Circle) bundle.getSerializable("type");
        mTopicId = bundle.getInt("topic_id");
        // Only newSearchInstance writes search_value, so for every other kind this is null.
        mSearchValue = bundle.getString("search_value");
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        // Each kind gets its own empty-view image. Only MY starts a refresh here; the other
        // non-history kinds load through onLazyLoad.
        if (mType == C.Circle.TOPIC_HOT || mType == C.Circle.TOPIC_NEW) {
            LayoutHelper.makeEmptyView(mAdapter, R.mipmap.empty_topic_detail, true);
        } else if (mType == C.Circle.MY) {
            LayoutHelper.makeEmptyView(mAdapter, R.mipmap.empty_my_article, 0);
            onRefresh();
        } else if (mType == C.Circle.HISTORY) {
            // History is read from the local store, so pull-to-refresh, load-more and up-fetch are
            // all switched off.
            mRefresh.setRefreshing(false);
            mRefresh.setEnabled(false);
            mAdapter.setEnableLoadMore(false);
            mAdapter.setUpFetchEnable(false);
            mAdapter.setOnLoadMoreListener(null, null);
            LayoutHelper.makeEmptyView(mAdapter, R.mipmap.empty_history_article, 0);
        } else if (mType == C.Circle.SEARCH) {
            LayoutHelper.makeEmptyView(mAdapter, R.mipmap.ic_search_no_result, 0);
        } else {
            LayoutHelper.makeEmptyView(mAdapter, R.mipmap.default_rectangle, 0);
        }
    }

    @Override
    public void onLazyLoad() {
        // History never asks the presenter, because onResume fills it. For the other kinds a
        // refresh starts only while the list is empty, so coming back to a loaded page keeps its
        // rows.
        if (mType == C.Circle.HISTORY) return;
        if (null != presenter) {
            if (null != mAdapter && mAdapter.getData().size() == 0) {
                onRefresh();
            }
        }
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转文章详情
                ArticleDetailActivity.launch(getActivity(), mAdapter.getData().get(position).getArticleId());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click first records the post through saveCircleMsg, before the
                // switch picks the action.
                SQLHelper.getInstance().saveCircleMsg(mAdapter.getData().get(position));
                switch (view.getId()) {
                    case R.id.tvNickname:
                    case R.id.imgHead://进入详情
                    case R.id.tvContent:
                    case R.id.msgNum:
                        ArticleDetailActivity.launch(getActivity(), mAdapter.getData().get(position).getArticleId());
                        break;
                    case R.id.topic://跳转
                        //跳转话题界面
                        TopicDetailActivity.launch(getActivity(), mAdapter.getData().get(position).getTopic_id());
                        break;
                    case R.id.historyBtn:
                        // The check box sits in the row, so the clicked button's parent is
                        // searched for it.
                        checkedRadio(((View) view.getParent()), position);
                        break;
                    case R.id.btnDelete://删除
                        new ConfirmDialog(getActivity())
                                .setMessage("确认删除该帖子？")
                                .setOnConfirmListener(dialog -> {
                                    WaitHelper.waiting(getActivity());
                                    presenter.requestDeleteArticle(mAdapter.getData().get(position).getArticleId(), position);
                                    dialog.dismiss();
                                }).show();
                        break;
                    case R.id.goodNum://点赞或者取消点赞
                        WaitHelper.waiting(getActivity());
                        // Sends the row's current like status with its id and position;
                        // articleGoodSuccess later updates that same row.
                        presenter.requestArticleGood(mAdapter.getData().get(position).getLikeStatus(), mAdapter.getData().get(position).getArticleId(), position);
                        break;
                    case R.id.needBuy:
                        WaitHelper.waiting(getActivity());
                        // The price answer arrives in displayArticlePriceInfo with the same
                        // position.
                        presenter.requestArticlePriceInfo(mAdapter.getData().get(position).getArticleId(), position);
                        break;
                }
            }
        });
        // Long-press edit mode exists only for the history list.
        if (mType == C.Circle.HISTORY) {
            mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // A long press toggles edit mode. Opening it also checks the pressed row, and
                    // the listener is told the new mode.
                    if (mAdapter.isEdit) {
                        editClose();//关闭编辑
                    } else {
                        editOpen();
                        checkedRadio(view, position);
                    }
                    if (mListener != null) {
                        mListener.selected(mAdapter.isEdit);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Does nothing when already editing, so MainActivity.editHistory runs once per entry into edit
     * mode.
     */
    public void editOpen() {
        if (null != mAdapter && !mAdapter.isEdit) {
            mAdapter.isEdit = true;
            mAdapter.notifyDataSetChanged();
            ((MainActivity) getActivity()).editHistory();
        }
    }

    public void editClose() {
        if (null != mAdapter && mAdapter.isEdit) {
            mAdapter.isEdit = false;
            // Leaving edit mode clears every check, so the next edit session starts with nothing
            // selected.
            for (CircleMsgEntity entity : mAdapter.getData()) {
                entity.setChecked(false);
            }
            mAdapter.notifyDataSetChanged();
            ((MainActivity) getActivity()).editedHistory();
        }
    }

    public void setSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    /**
     * Removes checked posts from both the local read store and the list in one pass. The
     * iterator's remove avoids the ConcurrentModificationException that removing inside a for-each
     * loop would throw. The listener is then told that nothing is selected, and told to hide the
     * edit control once the list is empty. editClose redraws the rows.
     */
    public void deleteChecked() {
        if (null != mAdapter && mAdapter.isEdit) {
            Iterator<CircleMsgEntity> iterator = mAdapter.getData().iterator();
            while (iterator.hasNext()) {
                CircleMsgEntity circleMsgEntity = iterator.next();
                if (circleMsgEntity.isChecked()) {
                    SQLHelper.getInstance().removeCircleRead(circleMsgEntity);
                    iterator.remove();
                }
            }
            if (null != mListener) {
                mListener.selected(false);
                if (mAdapter.getData().size() == 0) {
                    mListener.visibleHideEdit(false);
                }
            }
            editClose();
        }
    }

    /**
     * Both bulk check methods act only in edit mode and do nothing outside it.
     */
    public void allAddChecked() {
        if (null != mAdapter && mAdapter.isEdit) {
            for (CircleMsgEntity circleMsgEntity : mAdapter.getData()) {
                circleMsgEntity.setChecked(true);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public void allCancelChecked() {
        if (null != mAdapter && mAdapter.isEdit) {
            for (CircleMsgEntity circleMsgEntity : mAdapter.getData()) {
                circleMsgEntity.setChecked(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Flips the row's check box, copies its state into the entity, then counts the checked
     * entities to pick MainActivity's edit status. No rows checked gives NO_CHOOSE, all checked
     * gives ALL_CHOOSE, and anything else gives CHOOSE. For example, with 3 rows and 2 checked,
     * size is 2 and checkLen 2 is not 3, so the status is CHOOSE.
     */
    private void checkedRadio(View parent, int position) {
        CheckBox checkBox = parent.findViewById(R.id.radio);
        checkBox.setChecked(!checkBox.isChecked());
        int checkLen = 0;
        List<CircleMsgEntity> datas = mAdapter.getData();
        datas.get(position).setChecked(checkBox.isChecked());
        int size = datas.size() - 1;
        for (int i = 0; i <= size; i++) {
            if (datas.get(i).isChecked()) {
                checkLen++;
            }
        }
        ((MainActivity) getActivity()).editStatusChange(checkLen == 0 ? MainActivity.EditStatus.NO_CHOOSE : (checkLen == (size + 1) ? MainActivity.EditStatus.ALL_CHOOSE : MainActivity.EditStatus.CHOOSE));
    }

    //图片回调
    @Override
    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageViews, List<Uri> images, int index) {
        SQLHelper.getInstance().saveCircleMsg(mAdapter.getData().get(index));
        // A single URI containing .mp4 counts as a video, and its play count is raised through the
        // presenter.
        if (images.get(0).toString().contains(".mp4") && images.size() == 1) {//视频
            presenter.requestAddPlayNum(mAdapter.getData().get(index).getArticleId());
        }
        //打开图片查看界面
        if (getActivity() instanceof ImageWatcherActivity) {
            ((ImageWatcherActivity) getActivity()).getWatchHelper().show(imageView, imageViews, images);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Any open image viewer of the host is dismissed when the fragment pauses.
        if (getActivity() instanceof ImageWatcherActivity) {
            ((ImageWatcherActivity) getActivity()).getWatchHelper().dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A buy popup still showing on resume is dismissed, and non-history lists are refreshed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            if (mType != C.Circle.HISTORY) {
                onRefresh();
            }
        }
        if (mType == C.Circle.HISTORY) {
            // History rows are reloaded from SQLHelper on every resume.
            mAdapter.setNewData(SQLHelper.getInstance().getHistoryCicleReads());
        }
    }

    @Override
    public void articleGoodSuccess(int status, int articleId, int position) {
        // Skips the update if the row at this position is gone or no longer holds the same article.
        if (position >= mAdapter.getData().size()) return;
        CircleMsgEntity circleMsgEntity = mAdapter.getData().get(position);
        if (circleMsgEntity.getArticleId() != articleId) {
            return;
        }
        // Status 1 lowers the count and sets like status 0; any other status raises the count and
        // sets 1. For example, likenum 10 with status 1 becomes 9 with like status 0.
        circleMsgEntity.setLikenum(circleMsgEntity.getLikenum() + (status == 1 ? -1 : 1));
        circleMsgEntity.setLikeStatus(status == 1 ? 0 : 1);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteArticleSuccess(int articleId, int position) {
        // The list may change while the delete request runs. The row is removed only if the
        // position still exists and holds the same article id.
        if (position >= mAdapter.getData().size()) return;
        CircleMsgEntity circleMsgEntity = mAdapter.getData().get(position);
        if (articleId != circleMsgEntity.getArticleId()) {
            return;
        }
        mAdapter.remove(position);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // A new LinearLayoutManager is set on every call.
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        return mRecycler;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        mRefresh.setColorSchemeResources(R.color.yellow);
        return mRefresh;
    }

    @Override
    public C.Circle getType() {
        return mType;
    }

    @Override
    public int getTopicId() {
        return mTopicId;
    }

    @Override
    public String getSearchValue() {
        return mSearchValue;
    }

    @Override
    public void onTopInfo(String title, String thumb, int topicNum, int followed) {
        // Topic header data is passed on only when the host is TopicDetailActivity; otherwise it
        // is dropped.
        if (getActivity() instanceof TopicDetailActivity) {
            ((TopicDetailActivity) getActivity()).setTopInfo(title, thumb, topicNum, followed);
        }
    }

    /**
     * Created on the first price display and reused afterwards; onResume checks it to dismiss it
     * and refresh the list.
     */
    private BuyChapterPopupWindow popupWindow;
    @Override
    public void displayArticlePriceInfo(ComicContentEntity.PriceBean priceBean, final int articleId, final int position) {
        if (popupWindow == null) {
            popupWindow = new BuyChapterPopupWindow(getActivity());
        }
        // The popup gets !App.isLogin() with the price, and the row's text as its title.
        popupWindow.setArticleId(articleId, position).setPriceBean(priceBean, !App.isLogin()).setChapterTitle(mAdapter.getData().get(position).getText()).setBuyArticle(true);
        // A fresh listener replaces the previous one on each display and routes a purchase back to
        // buyArticleSuccess.
        popupWindow.setListener(new BuyChapterPopupWindow.Listener() {

            @Override
            public void buyArticleSuccess(int articleId, int position) {
                CircleListFragment.this.buyArticleSuccess(articleId, position);
            }
        });
        popupWindow.show();
    }

    @Override
    public void buyArticleSuccess(int articleId, int position) {
        // Only updates the row if it is still there and holds the bought article.
        if (position >= mAdapter.getData().size()) return;
        CircleMsgEntity circleMsgEntity = mAdapter.getData().get(position);
        if (articleId != circleMsgEntity.getArticleId()) {
            return;
        }
        // Sets the row's status to 2 and redraws.
        circleMsgEntity.setStatus(2);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restoring runs before super.onCreate, so the three fields are already set while the base
        // onCreate runs.
        if (savedInstanceState != null) {
            CircleListFragmentAutoSaveState.onRestoreInstanceState(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        CircleListFragmentAutoSaveState.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
