/*
 * Lists the user's own comments in a refreshable list, where the "type" argument picks comic (11)
 * or post (12) comments. The getter overrides supply the swipe layout, recycler and adapter, and
 * each one configures its object before returning it. The first lazy load starts a refresh.
 * Tapping a row opens the post or the comic chapter. The delete button asks for confirmation, then
 * asks the presenter to delete by type, comment id and row position, and deleteCommentSuccess
 * removes the row when the reply arrives. mType is also carried across instance-state saves
 * through CommentFragmentAutoSaveState.
 */
package com.user.quhua.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlazo.ConfirmDialog;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.user.quhua.R;
import com.user.quhua.activity.ArticleDetailActivity;
import com.user.quhua.activity.ComicReadActivity;
import com.user.quhua.adapter.ArticleCommentAdapter;
import com.user.quhua.base.BaseRefreshFragment;
import com.user.quhua.contract.MyCommentContract;
import com.user.quhua.helper.WaitHelper;
import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.presenter.MyCommentPresenter;
import com.user.quhua.util.LayoutHelper;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

/**
 * 我的评论
 */
public class CommentFragment extends BaseRefreshFragment<CircleMsgEntity.CommentBean, ArticleCommentAdapter, MyCommentPresenter> implements MyCommentContract.View {

    public static final int TYPE_COMIC = 11;//漫画
    public static final int TYPE_CIRCLE = 12;//帖子
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    /**
     * Set from the "type" argument, and also written to and read back from the saved-instance
     * Bundle under the key "mType".
     */
    @AutoRestore
    public int mType;

    /**
     * Item clicks and the dialog text test only for TYPE_CIRCLE, so any other value is treated as
     * the comic case there.
     */
    public static CommentFragment newInstance(int type) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onArgumentsHandle(@NonNull Bundle bundle) {
        mType = bundle.getInt("type");
    }

    @Override
    public void onLazyLoad() {
        // Lazy loading starts with a full refresh.
        this.onRefresh();
    }

    @Override
    public void deleteCommentSuccess(int comment_id, int pos) {
        // The position may be stale by the time the reply arrives. Unless a row there still holds
        // the deleted comment's id, the list is left as it is.
        if (pos >= mAdapter.getData().size() || mAdapter.getData().get(pos).getCommetId() != comment_id) {
            return;
        }
        mAdapter.remove(pos);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        // The spinner colour is set each time this getter runs, before the layout is returned.
        refresh.setColorSchemeResources(R.color.yellow);
        return refresh;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // A new LinearLayoutManager is installed on every call, which gives a plain vertical list.
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        return recycler;
    }

    @Override
    public ArticleCommentAdapter getAdapter() {
        // The TYPE_MY_ALL adapter mode is used for both comment types. The empty view shows the
        // no-comments image.
        ArticleCommentAdapter adapter = new ArticleCommentAdapter(ArticleCommentAdapter.TYPE_MY_ALL);
        LayoutHelper.makeEmptyView(adapter, R.mipmap.empty_my_comment, 0);
        return adapter;
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                CircleMsgEntity.CommentBean data = mAdapter.getData().get(position);
                // getType returns mType, so the screen that opens depends on the fragment's own
                // type, not on anything in the row.
                int type = getType();
                FragmentActivity context = getActivity();
                if (type == TYPE_CIRCLE) {
                    ArticleDetailActivity.launch(context, data.getArticleId());
                } else {
                    ComicReadActivity.start(context, data.getWork_id(), data.getChapter_id());
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btnDelete:
                        // The row is read when the button is tapped, and the confirm lambda
                        // captures it together with position.
                        CircleMsgEntity.CommentBean data = mAdapter.getData().get(position);
                        // For comic comments, the row's id field is set to its article id before
                        // the dialog opens.
                        if (mType == TYPE_COMIC) {
                            data.setId(data.getArticleId());
                        }
                        new ConfirmDialog(getActivity())
                                .setMessage(String.format("删除评论后，%s中的回复 \n也会被删除，确认删除？", mType == TYPE_CIRCLE ? "帖子" : "漫画章节"))
                                .setOnConfirmListener(d -> {
                                    // The waiting indicator is shown before the request is sent.
                                    // The request carries the tapped position so that
                                    // deleteCommentSuccess can check that row later.
                                    WaitHelper.waiting(getActivity());
                                    presenter.requestDeleteComment(mType, data.getCommetId(), position);
                                    d.dismiss();
                                }).show();
                        break;
                }
            }
        });
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public int layoutId() {
        return R.layout.refresh_load;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // mType is restored before super.onCreate, so it already holds the saved type when the
        // base class's onCreate runs.
        if (savedInstanceState != null) {
            CommentFragmentAutoSaveState.onRestoreInstanceState(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // mType is written to outState before the base class saves its own state.
        CommentFragmentAutoSaveState.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
