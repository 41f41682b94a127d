/*
 * Shows a list of messages of one type. newInstance stores the type in the arguments and
 * onArgumentsHandle reads it into mType. onInitCircle then shows a waiting indicator, asks the
 * presenter for that type's messages and sets up a vertical list. The presenter answers through
 * displayMessages, which replaces the adapter's data. mType is also written to and read back from
 * saved state through MessageFragmentAutoSaveState, so it survives recreation.
 */
package com.user.quhua.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.user.quhua.R;
import com.user.quhua.adapter.MessageAdapter;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.contract.MessageContract;
import com.user.quhua.helper.WaitHelper;
import com.user.quhua.model.entity.MessageEntity;
import com.user.quhua.presenter.MessagePresenter;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

import java.util.List;

/**
 * 消息列表
 *
 */
public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;

    /**
     * Values a caller can pass to newInstance as the type; the same number goes to both the
     * presenter request and the adapter.
     */
    public static final int TYPE_TIP = 1;
    public static final int TYPE_PRIVATE = 2;

    @AutoRestore
    public int mType;

    private MessageAdapter mAdapter;

    public static MessageFragment newInstance(int type) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        // The key "type" must match the one read in onArgumentsHandle.
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onArgumentsHandle(@NonNull Bundle arguments) {
        mType = arguments.getInt("type");
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        WaitHelper.waiting(getActivity());
        presenter.requestMessages(mType);

        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MessageAdapter(mType);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void displayMessages(List<MessageEntity> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restoring before super.onCreate puts the saved mType in place before the base class's
        // creation work runs; a null bundle means there is nothing saved to restore.
        if (savedInstanceState != null) {
            MessageFragmentAutoSaveState.onRestoreInstanceState(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        MessageFragmentAutoSaveState.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
