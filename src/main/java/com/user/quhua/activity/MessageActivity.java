/*
 * Shows messages in two swipeable tabs, one MessageFragment of TYPE_TIP and one of TYPE_PRIVATE,
 * built when the screen initialises. FragPagerAdapter gets the fragments plus a title array in the
 * same order, and the tab strip is attached to the pager last.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.user.quhua.R;
import com.user.quhua.adapter.FragPagerAdapter;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.fragment.MessageFragment;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.tab)
    public SmartTabLayout mTab;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    public BaseFragment[] fragments;

    /**
     * launch and start both open this screen with a plain intent and add no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_message;
    }

    public void onclickMessageBack(View view) {
        finish();
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();

        fragments = new BaseFragment[2];
        fragments[0] = MessageFragment.newInstance(MessageFragment.TYPE_TIP);
        fragments[1] = MessageFragment.newInstance(MessageFragment.TYPE_PRIVATE);

        FragPagerAdapter pagerAdapter = new FragPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"公共", "私信"});
        mViewPager.setAdapter(pagerAdapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter must be set
        // first.
        mTab.setViewPager(mViewPager);

    }
}
