/*
 * Shows the comments for one comic work and chapter in a pull-to-refresh list. The work id,
 * chapter id and type come from the arguments and are kept in saved state. Each refresh asks the
 * presenter for comments using these three values, and displayCommentList replaces the rows and
 * stops the spinner. Tapping a row's child view asks the presenter to praise that comment unless
 * it is already praised, and displayCommentGoodSuccess then marks the row as praised.
 */
package com.user.quhua.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.user.quhua.R;
import com.user.quhua.adapter.CommentAdapter;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.contract.CommentsContract;
import com.user.quhua.model.entity.CommentEntity;
import com.user.quhua.presenter.CommentsPresenter;
import com.user.quhua.util.LayoutHelper;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

import java.util.List;

/**
 * 这是漫画的评论内容
 */
public class CommentsFragment extends BaseFragment<CommentsPresenter> implements CommentsContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout mRefresh;
    private CommentAdapter mAdapter;
    @AutoRestore
    public int mType;
    @AutoRestore
    public int mWorkId;
    @AutoRestore
    public int mChapterId;

    /**
     * The three values go into the arguments under "type", "work_id" and "chapter_id", and
     * onArgumentsHandle reads them back with the same keys.
     */
    public static CommentsFragment newInstance(int type, int workId, int chapterId) {
        CommentsFragment fragment = new CommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("work_id", workId);
        bundle.putInt("chapter_id", chapterId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onArgumentsHandle(@NonNull Bundle bundle) {
        mType = bundle.getInt("type");
        mWorkId = bundle.getInt("work_id");
        mChapterId = bundle.getInt("chapter_id");
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_comments;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeResources(R.color.yellow);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setHasFixedSize(true);
        mAdapter = new CommentAdapter();
        mRecycler.setAdapter(mAdapter);
        // Posting waits until the recycler has been laid out, then shows the spinner and starts
        // the first load.
        mRecycler.post(() -> {
            mRefresh.setRefreshing(true);
            onRefresh();
        });
        // The empty view is attached after the adapter is set, and it uses the empty-message
        // image.
        LayoutHelper.makeEmptyView(mAdapter, R.mipmap.empty_message, 0);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentEntity commentEntity = mAdapter.getData().get(position);
            // An isPraise of 1 means the comment is already praised, so another tap sends no
            // request. Any other value, including 0, sends one.
            if (commentEntity.getIsPraise() != 1) {
                presenter.requestCommentGood(commentEntity.getId(), position);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The arguments here go in the order work id, chapter id, type, unlike newInstance, which
        // takes the type first.
        presenter.requestComments(mWorkId, mChapterId, mType);
    }

    /**
     * 刷新结束
     */
    private void stopRefresh() {
        // The spinner is cleared only when it is showing, so a list that arrives without a pull
        // leaves it untouched.
        if (mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(false);
        }
    }

    @Override
    public void displayCommentList(List<CommentEntity> entities) {
        mAdapter.setNewData(entities);
        stopRefresh();
    }

    @Override
    public void displayCommentGoodSuccess(int position) {
        // Uses the position captured at tap time, and redraws the whole list rather than one row.
        mAdapter.getData().get(position).setIsPraise(1);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // All three values are restored before super.onCreate runs.
        if (savedInstanceState != null) {
            CommentsFragmentAutoSaveState.onRestoreInstanceState(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        CommentsFragmentAutoSaveState.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
