/*
 * Lists the comic works the logged-in user follows. When the user is logged out, the list's empty
 * view shows a login prompt, and tapping it opens the login screen through onClick. When logged
 * in, the lazy load asks the presenter for the follows, and displayFollows replaces the rows.
 * Tapping a row opens that work's theme page. The row's child button either unfollows after a
 * confirm dialog or follows at once, and updateItem then drops the row.
 */
package com.user.quhua.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.user.quhua.R;
import com.user.quhua.activity.ComicThemeActivity;
import com.user.quhua.activity.LoginActivity;
import com.user.quhua.adapter.RecommendAdapter;
import com.user.quhua.base.App;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.config.C;
import com.user.quhua.contract.FollowedContract;
import com.user.quhua.helper.UnFollowHelper;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.presenter.FollowedPresenter;
import com.user.quhua.util.LayoutHelper;

import java.util.List;

public class FollowedFragment extends BaseFragment<FollowedPresenter> implements FollowedContract.View, View.OnClickListener {

    private RecommendAdapter mAdapter;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;

    @Override
    public int layoutId() {
        return R.layout.fragment_followed;
    }

    @Override
    public void onLazyLoad() {
        // Login state is checked again here, so the empty view matches the current state rather
        // than the state when onInitCircle ran.
        if (App.isLogin()) {
            LayoutHelper.makeEmptyView(mAdapter, R.mipmap.empty_follows, 0);
            // Without a presenter no request is made, but the empty view above has already been
            // switched.
            if (presenter == null) return;
            presenter.requestFollows();
        } else {
            LayoutHelper.makeEmptyView(mAdapter, R.mipmap.empty_login_follows, 0, this);
        }
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // bindToRecyclerView attaches the adapter to the recycler, and the empty view is chosen
        // after that.
        mAdapter = new RecommendAdapter(C.Recommend.MY);
        mAdapter.bindToRecyclerView(mRecycler);
        if (App.isLogin()) {
            LayoutHelper.makeEmptyView(mAdapter, R.mipmap.empty_follows, 0);
        } else {
            LayoutHelper.makeEmptyView(mAdapter, R.mipmap.empty_login_follows, 0, this);
        }
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WorkEntity workEntity = mAdapter.getData().get(position);
            // An isFollow of 1 means the work is followed. Unfollowing goes through a dialog
            // helper that is given the presenter and position, while a follow request is sent at
            // once.
            if (workEntity.getIsFollow() == 1) {
                UnFollowHelper.showDialog(getActivity(), workEntity.getId(), position, presenter);
            } else {
                presenter.requestFollow(workEntity.getId(), position);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComicThemeActivity.start(getActivity(), mAdapter.getData().get(position).getId());
            }
        });
    }

    @Override
    public void displayFollows(List<WorkEntity> entities) {
        mAdapter.setNewData(entities);
    }

    @Override
    public void onClick(View v) {
        // The logged-out empty view is the only place this listener is registered, so any click
        // here opens login.
        LoginActivity.start(getActivity());
    }

    @Override
    public void updateFollows(List<Integer> workIds) {

    }

    @Override
    public void updateItem(int id, int position, int isFollow) {
        // Every result removes the row at position, whatever id and isFollow are. The list is
        // changed first, then the removal is animated.
        mAdapter.getData().remove(position);
        mAdapter.notifyItemRemoved(position);
    }
}
