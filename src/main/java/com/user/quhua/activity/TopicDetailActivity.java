/*
 * Shows one topic's header above two swipeable post lists, newest and hot, both filtered by the
 * topic id from the launch intent. The header holds the name, post count, square icon, blurred
 * icon backdrop and follow button. setTopInfo fills the header, and changeFollowStatus keeps
 * isFollow and the follow button in step. The topic id and follow flag are restored from the saved
 * bundle before super.onCreate runs. The app bar's collapse state switches the status bar mode and
 * the back icon. The image watcher helper is created on first request, and back presses and pauses
 * are passed to it.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaeger.library.StatusBarUtil;
import com.lanlazo.ConfirmDialog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.user.quhua.R;
import com.user.quhua.adapter.FragPagerAdapter;
import com.user.quhua.base.App;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.config.C;
import com.user.quhua.contract.TopicDetailContract;
import com.user.quhua.fragment.CircleListFragment;
import com.user.quhua.helper.ImageWatcherHelperCreator;
import com.user.quhua.helper.ViewHelper;
import com.user.quhua.helper.WaitHelper;
import com.user.quhua.listener.AppBarStateChangeListener;
import com.user.quhua.presenter.TopicDetailPresenter;
import com.user.quhua.util.PicLoad;
import com.user.quhua.util.ScreenUtils;

import com.bumptech.glide.request.target.SimpleTarget;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

import jp.wasabeef.blurry.Blurry;

import androidx.core.content.ContextCompat;

public class TopicDetailActivity extends BaseActivity<TopicDetailPresenter> implements TopicDetailContract.View, ImageWatcherActivity {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.tab)
    public SmartTabLayout mTab;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.appbar)
    public AppBarLayout mAppbar;
    @BindView(R.id.collapsing)
    public CollapsingToolbarLayout mCollapsing;
    @BindView(R.id.num)
    public TextView mNum;
    @BindView(R.id.btnFollow)
    public Button mBtnFollow;
    @BindView(R.id.imgHead)
    public ImageView mImgHead;
    @BindView(R.id.blur)
    public ImageView mBlur;
    @BindView(R.id.btnBack)
    public ImageView mBtnBack;

    /**
     * Two slots filled in onInitCircle, index 0 newest and index 1 hot; the array length also
     * bounds the tab typeface loop.
     */
    private BaseFragment[] mFragments = new BaseFragment[2];

    /**
     * Read from the "topic_id" extra, 0 when absent, and carried across recreation by the
     * save-state helper.
     */
    @AutoRestore
    public int mTopicId;
    /**
     * Mirrors what the follow button shows; onClick branches on it to choose a confirmed unfollow
     * or a plain follow.
     */
    @AutoRestore
    public boolean isFollow;

    /**
     * Null until getWatchHelper is first called, so back press and pause check for null before
     * using it.
     */
    public ImageWatcherHelper mWatchHelper;

    /**
     * The id is stored under "topic_id", the key onIntentHandle reads, so the two strings must
     * match.
     */
    public static void launch(Context context, int topicId) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topic_id", topicId);
        context.startActivity(intent);
    }


    /**
     * num is formatted with %s, so 12 shows "12 个帖子". followed equal to 1 counts as followed, and
     * any other value shows the follow state. The icon URL is loaded twice: once as a square image
     * into the head view, and once as a bitmap that Blurry blurs into the backdrop view.
     */
    public void setTopInfo(String name, String icon, int num, int followed) {
        mToolbar.setTitle(name);
        mNum.setText(String.format("%s 个帖子", num));
        PicLoad.toSquare(this, icon, mImgHead);
        changeFollowStatus(followed == 1);
        Glide.with(this).asBitmap().load(icon).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Blurry.with(TopicDetailActivity.this).from(resource).into(mBlur);
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    public void onIntentHandle(@NonNull Intent intent) {
        mTopicId = intent.getIntExtra("topic_id", 0);
    }

    /**
     * Clearing autoSetStatus and making the bar translucent lets the header image draw under the
     * status bar; dark mode matches the expanded header that shows first.
     */
    @Override
    public void onBeforeCreateCircle() {
        autoSetStatus = false;
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        // The toolbar is pushed down by the status bar height because the bar is translucent over
        // it.
        ViewHelper.marginStatusHeight(mToolbar);
        // Both lists get the same topic id, so mTopicId must already be set from the intent or the
        // restore.
        mFragments[0] = CircleListFragment.newInstance(C.Circle.TOPIC_NEW, mTopicId);
        mFragments[1] = CircleListFragment.newInstance(C.Circle.TOPIC_HOT, mTopicId);
        FragPagerAdapter adapter = new FragPagerAdapter(getSupportFragmentManager(), mFragments, new String[]{"新贴", "热门"});
        mViewPager.setAdapter(adapter);
        mTab.setViewPager(mViewPager);
        // Each tab view is cast to TextView and its typeface reset to the default.
        for (int i = 0; i < mFragments.length; i++) {
            TextView title = (TextView) mTab.getTabAt(i);
            title.setTypeface(Typeface.DEFAULT);
        }
        mCollapsing.setExpandedTitleColor(Color.WHITE);
        mCollapsing.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.black_text_color));
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        mBtnBack.setOnClickListener(v -> finish());
        // When collapsed, the status bar gets light mode and the back icon turns dark. When
        // expanded or in between, it gets dark mode and a white icon that shows against the header
        // image.
        mAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case COLLAPSED:
                        StatusBarUtil.setLightMode(TopicDetailActivity.this);
                        mBtnBack.setImageResource(R.drawable.ic_back);
                        break;
                    case EXPANDED:
                    case IDLE:
                        StatusBarUtil.setDarkMode(TopicDetailActivity.this);
                        mBtnBack.setImageResource(R.drawable.ic_back_white);
                        break;
                }
            }
        });
    }

    /**
     * Unfollowing asks for confirmation and shows a wait indicator before the request. Following
     * is sent at once, with no dialog or indicator. isFollow itself only changes in
     * changeFollowStatus.
     */
    @OnClick(R.id.btnFollow)
    public void onClick(View view) {
        if (isFollow) {
            new ConfirmDialog(this).setMessage(App.getAppContext().getString(R.string.cancel_follow)).setOnConfirmListener(dialog -> {
                WaitHelper.waiting(this);
                presenter.requestUnFollowTopic(mTopicId);
                dialog.dismiss();
            }).show();
        } else {
            presenter.requestFollowTopic(mTopicId);
        }
    }

    /**
     * When followed, the button shows plain text with no icon or padding. When not followed, a
     * plus icon sits on the left, and a negative 16dp drawable padding with a 16dp left padding
     * pulls the icon toward the text.
     */
    @Override
    public void changeFollowStatus(boolean followed) {
        isFollow = followed;
        if (isFollow) {
            mBtnFollow.setText("已关注");
            mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBtnFollow.setCompoundDrawablePadding(0);
            mBtnFollow.setPadding(0, 0, 0, 0);
        } else {
            mBtnFollow.setText("关注");
            mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_normal, 0, 0, 0);
            mBtnFollow.setCompoundDrawablePadding(-ScreenUtils.dipTopx(this, 16));
            mBtnFollow.setPadding(ScreenUtils.dipTopx(this, 16), 0, 0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // A true result from handleBackPressed() consumes the back press, and the activity stays open.
        if (mWatchHelper != null && mWatchHelper.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Built on the first call and attached to the container view, then reused on later calls.
     */
    @Override
    public ImageWatcherHelper getWatchHelper() {
        if (null == mWatchHelper) {
            mWatchHelper = ImageWatcherHelperCreator.create(this, findViewById(R.id.container), null);
        }
        return mWatchHelper;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any open image viewer is handed a back press when the activity pauses.
        if (mWatchHelper != null) {
            mWatchHelper.handleBackPressed();
        }
    }

    /**
     * Restoring before super.onCreate means the fields already hold their saved values during the
     * base class setup; with no bundle they keep their defaults.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            TopicDetailActivityAutoSaveState.onRestoreInstanceState(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The two fields are written before the superclass saves its own state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        TopicDetailActivityAutoSaveState.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
