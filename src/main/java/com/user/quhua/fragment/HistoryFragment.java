/*
 * Shows the reading history and supports a multi-select edit mode driven by the adapter's isEdit
 * flag. A long press toggles edit mode. In edit mode, a tap toggles the row's check box and
 * reports none, some or all chosen to MainActivity; outside edit mode, a tap opens the reader at
 * the saved chapter. Public methods let the host select all rows, clear all checks, delete the
 * checked rows from storage and from the list, or close edit mode, and the select listener hears
 * about edit-state changes. The list reloads from the presenter whenever the fragment resumes
 * while visible, including when setUserVisibleHint reports it visible.
 */
package com.user.quhua.fragment;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.user.quhua.R;
import com.user.quhua.activity.ComicReadActivity;
import com.user.quhua.activity.MainActivity;
import com.user.quhua.adapter.HistoryAdapter;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.contract.HistoryContract;
import com.user.quhua.helper.SQLHelper;
import com.user.quhua.listener.OnSelectListener;
import com.user.quhua.model.entity.WorkEntity;
import com.user.quhua.presenter.HistoryPresenter;
import com.user.quhua.util.LayoutHelper;

import java.util.Iterator;
import java.util.List;

public class HistoryFragment extends BaseFragment<HistoryPresenter> implements HistoryContract.View {

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    public HistoryAdapter mAdapter;
    /**
     * Optional. It is told the edit state after long presses and deletions, and is told to hide
     * the edit control once a deletion empties the list.
     */
    private OnSelectListener mListener;

    public void setSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible runs onResume, so the history is requested again each time the page is
        // shown.
        if (isVisibleToUser) {
            onResume();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new HistoryAdapter();
        mAdapter.bindToRecyclerView(mRecycler);
        LayoutHelper.makeEmptyView(mAdapter, R.mipmap.empty_history, 0);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode a tap only toggles the check and never opens the reader.
                if (mAdapter.isEdit) {
                    checkedRadio(view, position);
                    return;
                }
                WorkEntity workEntity = mAdapter.getItem(position);
                // getItem returns null for an out-of-range position, so such a tap does nothing.
                if (workEntity == null) return;
                ComicReadActivity.start(getActivity(), workEntity.getId(), workEntity.getChapter_id());
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press toggles edit mode. Closing it clears all checks, and opening it
                // also checks the pressed row.
                if (mAdapter.isEdit) {
                    editClose();
                } else {
                    editOpen();
                    checkedRadio(view, position);
                }
                if (mListener != null) {
                    mListener.selected(mAdapter.isEdit);
                }
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    private void checkedRadio(View view, int position) {
        // The check box is toggled first and the row's checked flag is copied from it, so the view
        // and the data agree.
        CheckBox checkBox = view.findViewById(R.id.radio);
        checkBox.setChecked(!checkBox.isChecked());
        List<WorkEntity> entities = mAdapter.getData();
        entities.get(position).setChecked(checkBox.isChecked());
        int all = entities.size() - 1;
        int rightAll = 0;
        int choosed = 0;
        for (int i = 0; i <= all; i++) {
            if (entities.get(i).isChecked()) {
                choosed++;
            }
        }
        MainActivity.EditStatus status;
        // all is the last index. For example, with 5 rows all is 4 and rightAll is 0, so 5 checked
        // rows gives ALL_CHOOSE, 0 gives NO_CHOOSE, and 1 to 4 give CHOOSE.
        if (choosed == 0) {
            status = MainActivity.EditStatus.NO_CHOOSE;
        } else if (choosed == all - rightAll + 1) {
            status = MainActivity.EditStatus.ALL_CHOOSE;
        } else {
            status = MainActivity.EditStatus.CHOOSE;
        }
        ((MainActivity) getActivity()).editStatusChange(status);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible fragment reloads, and only once the presenter exists.
        if (getUserVisibleHint()) {
            if (presenter == null) return;
            presenter.requestHistoryList();
        }
    }

    @Override
    public void displayHistory(List<WorkEntity> entities) {
        mAdapter.setNewData(entities);
    }

    public void editOpen() {
        // The guards make repeated calls do nothing. The adapter is redrawn first, then
        // MainActivity is told that editing started.
        if (mAdapter != null && !mAdapter.isEdit) {
            mAdapter.isEdit = true;
            mAdapter.notifyDataSetChanged();
            ((MainActivity) getActivity()).editHistory();
        }
    }

    public void editClose() {
        if (mAdapter != null && mAdapter.isEdit) {
            mAdapter.isEdit = false;
            // Every check is cleared when edit mode closes, so the next edit session starts with
            // nothing selected.
            for (WorkEntity entity : mAdapter.getData()) {
                entity.setChecked(false);
            }
            mAdapter.notifyDataSetChanged();
            ((MainActivity) getActivity()).editedHistory();
        }
    }

    /**
     * 全选
     */
    public void allAddChecked() {
        if (mAdapter != null && mAdapter.isEdit) {
            List<WorkEntity> workEntities = mAdapter.getData();
            for (WorkEntity entity : workEntities) {
                entity.setChecked(true);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public void allCancelChecked() {
        if (mAdapter != null && mAdapter.isEdit) {
            List<WorkEntity> workEntities = mAdapter.getData();
            for (WorkEntity entity : workEntities) {
                entity.setChecked(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除选中
     */
    public void deleteChecked() {
        if (mAdapter != null && mAdapter.isEdit) {
            // The iterator removes rows from the adapter's own list while walking it. Each checked
            // row is removed from storage before it leaves the list.
            Iterator<WorkEntity> iterator = mAdapter.getData().iterator();
            while (iterator.hasNext()) {
                WorkEntity entity = iterator.next();
                if (entity.isChecked()) {
                    SQLHelper.getInstance().removeRead(entity);
                    iterator.remove();
                }
            }
            if (mListener != null) {
                mListener.selected(false);
                // When the list becomes empty, the listener is told to hide the edit control. This
                // happens only when a listener is set.
                if (mAdapter.getData().size() == 0) {
                    mListener.visibleHideEdit(false);
                }
            }
            // editClose clears the remaining checks and tells MainActivity that editing ended. Its
            // redraw of the list also shows the removed rows.
            editClose();
        }
    }
}
