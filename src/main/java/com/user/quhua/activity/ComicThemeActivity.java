/*
 * Shows a comic's detail page with two pager tabs, an introduction fragment and a chapter list
 * fragment. Both are filled from presenter answers that are requested once the pager has been
 * posted. The work id comes from the intent. The chapter list sets mNewestChapterId, which the
 * read button passes to the reader. For logged-in users, bought chapters and followed ids are also
 * requested, and again on every restart. isFollow decides whether the follow button follows or
 * opens the unfollow dialog.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.user.quhua.R;
import com.user.quhua.adapter.FragPagerAdapter;
import com.user.quhua.base.App;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.contract.ComicThemeContract;
import com.user.quhua.fragment.ComicChapterListFragment;
import com.user.quhua.fragment.ComicIntroduceFragment;
import com.user.quhua.helper.FollowIconHelper;
import com.user.quhua.helper.UnFollowHelper;
import com.user.quhua.model.entity.BoughtEntity;
import com.user.quhua.model.entity.ComicChapterEntity;
import com.user.quhua.model.entity.ComicThemeEntity;
import com.user.quhua.presenter.ComicThemePresenter;
import com.user.quhua.util.PicLoad;
import com.user.quhua.util.ToastUtil;

import java.util.List;

/**
 * Comic detail: cover and title, an introduction tab and a chapter list tab, follow, read and
 * comments.
 */
public class ComicThemeActivity extends BaseActivity<ComicThemePresenter> implements ComicThemeContract.View {

    @BindView(R.id.imgCover)
    public ImageView mImgCover;
    @BindView(R.id.tvTitle)
    public TextView mTvTitle;
    @BindView(R.id.btnFollow)
    public TextView mBtnFollow;
    @BindView(R.id.tab)
    public SmartTabLayout mTab;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    /**
     * Kept as fields because the presenter answers are pushed straight into the fragments.
     */
    private ComicIntroduceFragment mIntroduceFragment;
    private ComicChapterListFragment mChapterListFragment;
    /**
     * Taken from the intent, 0 when the extra is missing.
     */
    private int mWorkId;
    /**
     * 0 until the chapter list arrives; the reader then opens the work's first chapter.
     */
    private int mNewestChapterId;
    /**
     * Set only through showFollow, so it always matches the icon.
     */
    private boolean isFollow;

    public static void start(Context context, int workId) {
        Intent intent = new Intent(context, ComicThemeActivity.class);
        intent.putExtra("work_id", workId);
        context.startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_comic_theme;
    }

    @Override
    public void onIntentHandle(@NonNull Intent intent) {
        mWorkId = intent.getIntExtra("work_id", 0);
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        // Shows the not-followed icon until the followed ids arrive.
        FollowIconHelper.displayFollowStatus(mBtnFollow, false, false);
        mIntroduceFragment = new ComicIntroduceFragment();
        mChapterListFragment = new ComicChapterListFragment();
        // The title array is in the same order as the fragment array: introduction first, then
        // chapters.
        mViewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(),
                new Fragment[]{mIntroduceFragment, mChapterListFragment},
                new String[]{getString(R.string.comic_introduce), getString(R.string.chapter_list)}));
        mTab.setViewPager(mViewPager);
        // Posted so the answers find both pages laid out and their views bound.
        mViewPager.post(() -> {
            presenter.requestComicTheme(mWorkId);
            presenter.requestComicChapterList(mWorkId);
            requestUserState();
        });
    }

    /**
     * Bought chapters and the follow state belong to the user, so they are asked again on return
     * (after a purchase or a login).
     */
    private void requestUserState() {
        // Guests skip these requests, so their icon keeps the not-followed state.
        if (!App.isLogin()) return;
        presenter.requestBoughtInfo(mWorkId);
        presenter.requestFollowIds();
    }

    @Override
    public void onRestart() {
        // Also runs when returning from LoginActivity, so the follow state appears after a login.
        super.onRestart();
        requestUserState();
    }

    @OnClick({R.id.btnBack, R.id.btnFollow, R.id.btnRead, R.id.btnComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnFollow:
                // A guest is sent to login first; isFollow is only trusted for a logged-in user.
                if (!App.isLogin()) {
                    LoginActivity.start(this);
                } else if (isFollow) {
                    // The dialog is given the presenter so it can send the unfollow request
                    // itself.
                    UnFollowHelper.showDialog(this, mWorkId, presenter);
                } else {
                    presenter.requestFollow(mWorkId, 0);
                }
                break;
            case R.id.btnRead:
                // Uses whatever mNewestChapterId holds when the button is tapped.
                ComicReadActivity.start(this, mWorkId, mNewestChapterId);
                break;
            case R.id.btnComment:
                // Chapter 0: the comments of the whole work.
                CommentsActivity.start(this, mWorkId, 0);
                break;
        }
    }

    /**
     * Called by ComicChapterListFragment when a chapter is tapped. The reader itself handles a
     * paid chapter (preview and buy popup), so status needs no check here.
     */
    public void goContent(int workId, int chapterId, int status) {
        ComicReadActivity.start(this, workId, chapterId);
    }

    @Override
    public void displayTheme(ComicThemeEntity theme) {
        mTvTitle.setText(theme.getTitle());
        PicLoad.toRectangle(this, theme.getImage(), mImgCover);
        mIntroduceFragment.setInfo(theme);
        mChapterListFragment.setThemeThumb(theme.getThumb());
        // A value of 1 switches the chapter list to per-chapter thumbnails.
        if (theme.getHave_content_thumb() == 1) {
            mChapterListFragment.setShowChapterThumb();
        }
    }

    @Override
    public void displayComicChapterList(List<ComicChapterEntity> list) {
        mChapterListFragment.setListData(list);
        // Runs after setListData so it acts on the list that was just set.
        mChapterListFragment.changePositiveSequence();
        // The list comes in reading order, so the newest chapter is the last one.
        if (list != null && list.size() > 0) {
            // Example: for chapters 11, 12 and 13, mNewestChapterId becomes 13 and the
            // introduction shows chapter 13.
            ComicChapterEntity newest = list.get(list.size() - 1);
            mNewestChapterId = newest.getChapterId();
            mIntroduceFragment.setNewestChapter(newest);
        }
    }

    @Override
    public void displayBought(BoughtEntity info) {
        mChapterListFragment.setBoughtInfo(info);
    }

    @Override
    public void displayErr(String err) {
        ToastUtil.getInstance().showShortT(err);
    }

    @Override
    public void updateFollows(List<Integer> ids) {
        // A null list counts as following nothing. Example: ids [3, 7] with mWorkId 7 shows
        // followed.
        showFollow(ids != null && ids.contains(mWorkId));
    }

    @Override
    public void updateItem(int id, int position, int isFollow) {
        // Follow answers for other works are ignored; 1 means followed.
        if (id == mWorkId) showFollow(isFollow == 1);
    }

    private void showFollow(boolean followed) {
        isFollow = followed;
        FollowIconHelper.displayFollowStatus(mBtnFollow, followed, false);
    }
}
