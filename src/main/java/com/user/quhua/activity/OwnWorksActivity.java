/*
 * Shows a vertical list of WorkEntity items. onInitCircle builds the list, its adapter and an
 * empty view. The presenter's results then arrive through displayWorks, which swaps in the
 * adapter's whole data set.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.user.quhua.R;
import com.user.quhua.adapter.OwnWorkAdapter;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.contract.OwnWorksContract;
import com.user.quhua.helper.WaitHelper;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.presenter.OwnWorksPresenter;
import com.user.quhua.util.LayoutHelper;

import java.util.List;

public class OwnWorksActivity extends BaseActivity<OwnWorksPresenter> implements OwnWorksContract.View {
    @BindView(R.id.recycler) public RecyclerView mRecycler;

    private OwnWorkAdapter mAdapter;

    /**
     * Starts the screen with a plain intent; no extras are put in or read back.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, OwnWorksActivity.class);
        context.startActivity(intent);
    }

    @Override public void displayWorks(List<WorkEntity> workEntities) {
        // Replaces any earlier list rather than appending to it, so each call shows exactly the
        // items passed in.
        mAdapter.setNewData(workEntities);
    }

    @Override public int layoutId() {
        return R.layout.activity_own_works;
    }

    public void onClickOwnWorksBack(View view) {
        finish();
    }

    @Override public void onInitCircle() {
        super.onInitCircle();
        WaitHelper.waiting(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // displayWorks dereferences mAdapter, so it relies on this setup having run first.
        mAdapter = new OwnWorkAdapter();
        mAdapter.bindToRecyclerView(mRecycler);
        LayoutHelper.makeEmptyView(mAdapter, R.mipmap.empty_no_attention, 0);
    }
}
