/*
 * Shows topics in two lists: the left one lists top-level topics, and the right one lists the
 * sub-topics of the topic selected on the left. displayTopic fills both lists and selects the
 * first top-level topic. A left click moves the selection and swaps the right list. A right click
 * either hands the chosen topic back to a TopicActivity host as a result or opens that topic's
 * detail page.
 */
package com.user.quhua.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.user.quhua.R;
import com.user.quhua.activity.TopicActivity;
import com.user.quhua.activity.TopicDetailActivity;
import com.user.quhua.adapter.TopicLeftAdapter;
import com.user.quhua.adapter.TopicRightAdapter;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.contract.TopicContract;
import com.user.quhua.model.entity.TopicEntity;
import com.user.quhua.presenter.TopicPresenter;
import com.user.quhua.util.LayoutHelper;

import java.util.List;

/**
 * 话题分类
 *
 */
public class TopicFragment extends BaseFragment<TopicPresenter> implements TopicContract.View {

    @BindView(R.id.recyclerLeft)
    public RecyclerView mRecyclerLeft;
    @BindView(R.id.recyclerRight)
    public RecyclerView mRecyclerRight;

    public TopicLeftAdapter mTopicLeftAdapter;
    public TopicRightAdapter mTopicRightAdapter;

    /**
     * Intent extra keys under which the chosen topic's id and title are returned to the host
     * activity.
     */
    public static final String TOPIC_ID = "topic_id";
    public static final String TOPIC_TITLE = "topic_title";

    @Override
    public int layoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        mTopicLeftAdapter = new TopicLeftAdapter();
        mRecyclerLeft.setAdapter(mTopicLeftAdapter);
        mTopicRightAdapter = new TopicRightAdapter();
        mRecyclerRight.setAdapter(mTopicRightAdapter);
        // The right list shows the placeholder whenever the selected topic has no sub-topics.
        LayoutHelper.makeEmptyView(mTopicRightAdapter, R.mipmap.default_rectangle, 0);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mTopicLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //重置选中状态
                for (TopicEntity topicEntity : mTopicLeftAdapter.getData()) {
                    topicEntity.setSelected(false);
                }
                //选中点击项，并显示其下级话题列表
                TopicEntity topicEntity = mTopicLeftAdapter.getData().get(position);
                // After the reset this entry is false, so the toggle always selects it; for
                // example, clicking row 2 while row 0 was selected leaves only row 2 selected.
                topicEntity.setSelected(!topicEntity.isSelected());
                mTopicLeftAdapter.notifyDataSetChanged();
                mTopicRightAdapter.setNewData(topicEntity.getList());
                mTopicRightAdapter.notifyDataSetChanged();
            }
        });

        mTopicRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicEntity.ListBean listBean = mTopicRightAdapter.getData().get(position);
                // Inside TopicActivity the list works as a picker: the id and title go back with
                // RESULT_OK and the activity closes. From any other host the topic's detail page
                // opens instead.
                if (getActivity() instanceof TopicActivity) {
                    Intent intent = new Intent();
                    intent.putExtra(TOPIC_ID, listBean.getTopicId());
                    intent.putExtra(TOPIC_TITLE, listBean.getTopicTitle());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    TopicDetailActivity.launch(getActivity(), listBean.getTopicId());
                }
            }
        });
    }

    @Override
    public void displayTopic(List<TopicEntity> topic) {
        // An empty list leaves the right list with its previous data. Otherwise the first topic is
        // marked selected and its sub-topics are shown, the same as a click on row 0 would do.
        if (topic.size() > 0) {
            topic.get(0).setSelected(true);
            mTopicRightAdapter.setNewData(topic.get(0).getList());
        }
        mTopicLeftAdapter.setNewData(topic);
    }
}
