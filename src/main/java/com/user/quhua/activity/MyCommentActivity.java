/*
 * Lists the user's comments in two tabs, one CommentFragment of TYPE_COMIC and one of TYPE_CIRCLE,
 * with tab titles in the same order as the fragments. launch ignores a null context rather than
 * starting anything.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.user.quhua.R;
import com.user.quhua.adapter.FragPagerAdapter;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.fragment.CommentFragment;

public class MyCommentActivity extends BaseActivity {

    @BindView(R.id.tab)
    public SmartTabLayout mTab;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    public BaseFragment[] fragments;

    public static void launch(@Nullable Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, MyCommentActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_my_comment;
    }

    public void onClickMyCommentBack(View view) {
        finish();
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();

        // The two titles are passed in the same order as the fragments, so a new tab needs an
        // entry in both arrays.
        fragments = new BaseFragment[2];
        fragments[0] = CommentFragment.newInstance(CommentFragment.TYPE_COMIC);
        fragments[1] = CommentFragment.newInstance(CommentFragment.TYPE_CIRCLE);

        FragPagerAdapter pagerAdapter = new FragPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"漫画", "话题"});
        // The adapter is set before the tab strip is attached, because the strip builds its tabs
        // from the pager's adapter.
        mViewPager.setAdapter(pagerAdapter);
        mTab.setViewPager(mViewPager);
    }

}
