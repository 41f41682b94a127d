/*
 * Hosts a comic's comment lists and the box for posting one. start puts the work and chapter ids
 * in the intent, and onIntentHandle reads them back before onInitCircle builds one
 * CommentsFragment per tab with those ids. The send button hands the trimmed text to the
 * ComicReadPresenter. On success, displayCommentSuccess clears the box, hides the keyboard and
 * refreshes the tab being shown, so the new comment appears there; errors come back through
 * displayErr as a toast.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.user.quhua.R;
import com.user.quhua.adapter.FragPagerAdapter;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.contract.ComicReadContract;
import com.user.quhua.contract.CommentsContract;
import com.user.quhua.fragment.CommentsFragment;
import com.user.quhua.model.entity.ComicContentEntity;
import com.user.quhua.presenter.ComicReadPresenter;
import com.user.quhua.util.SoftKeyUtil;
import com.user.quhua.util.ToastUtil;

/**
 * A comic's comments in a newest and a hottest tab, with a box to send one. Sending goes through
 * the reader's comment request.
 */
public class CommentsActivity extends BaseActivity<ComicReadPresenter> implements ComicReadContract.View {

    @BindView(R.id.tab)
    public SmartTabLayout mTab;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.editComment)
    public EditText mEditComment;
    /**
     * One fragment per tab, in the same order as the tab titles: index 0 is newest and 1 is
     * hottest. displayCommentSuccess picks from it by the pager's current item.
     */
    private CommentsFragment[] mFragments;
    private int mWorkId;
    private int mChapterId;

    public static void start(Context context, int workId, int chapterId) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("work_id", workId);
        intent.putExtra("chapter_id", chapterId);
        context.startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_comments;
    }

    @Override
    public void onIntentHandle(@NonNull Intent intent) {
        // A missing extra leaves the id at 0.
        mWorkId = intent.getIntExtra("work_id", 0);
        mChapterId = intent.getIntExtra("chapter_id", 0);
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        // Built here rather than in a field initializer because the ids are only known after
        // onIntentHandle, which BaseActivity runs before onInitCircle.
        mFragments = new CommentsFragment[]{
                CommentsFragment.newInstance(CommentsContract.View.NEW, mWorkId, mChapterId),
                CommentsFragment.newInstance(CommentsContract.View.HOT, mWorkId, mChapterId)};
        mViewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments,
                new String[]{getString(R.string.newest), getString(R.string.hottest)}));
        mTab.setViewPager(mViewPager);
    }

    @OnClick({R.id.btnBack, R.id.btnSendComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSendComment:
                String content = mEditComment.getText().toString().trim();
                // Input of only spaces trims to empty, so it stops here with a toast and no
                // request is sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.getInstance().showShortT(R.string.please_input_comment);
                    return;
                }
                presenter.requestComment(mWorkId, mChapterId, content);
                break;
        }
    }

    @Override
    public void displayCommentSuccess() {
        mEditComment.setText("");
        SoftKeyUtil.hide(this);
        // Only the visible tab reloads; the other tab keeps its old list until it is refreshed
        // itself.
        mFragments[mViewPager.getCurrentItem()].onRefresh();
    }

    @Override
    public void displayErr(String msg) {
        ToastUtil.getInstance().showShortT(msg);
    }

    @Override
    public void displayComicContent(ComicContentEntity value) {
        // This screen loads no chapter.
    }
}
