/*
 * Shows the bookshelf home page as two swipeable child pages, the comic history list at position 0
 * and a circle post list created with C.Circle.HISTORY at position 1, with one edit button and one
 * cancel button shared by both. onInitCircle creates both children and the pager, and
 * onListenerCircle then registers listeners on those same children, so it needs onInitCircle to
 * have run first. Page changes, button clicks and the OnSelectListener callbacks from the children
 * all switch the two buttons. The select, clear and delete actions go to whichever page
 * isComicHistory reports as current.
 */
package com.user.quhua.fragment;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.user.quhua.R;
import com.user.quhua.adapter.FragPagerAdapter;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.config.C;
import com.user.quhua.contract.HomeBookshelfContract;
import com.user.quhua.helper.SQLHelper;
import com.user.quhua.listener.OnSelectListener;
import com.user.quhua.presenter.HomeBookshelfPresenter;
import com.user.quhua.util.ScreenUtils;

import github.chenupt.springindicator.SpringIndicator;

public class HomeBookshelfFragment extends BaseFragment<HomeBookshelfPresenter> implements HomeBookshelfContract.View {

    /**
     * The five bound views are assigned by HomeBookshelfFragment_ViewBinding and set back to null
     * by its unbind, so they are only usable while the view exists.
     */
    @BindView(R.id.indicator)
    public SpringIndicator mIndicator;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.status)
    public View status;
    @BindView(R.id.btnEdit)
    public ImageButton mBtnEdit;
    @BindView(R.id.btnCancel)
    public ImageButton mBtnCancel;

    /**
     * Both children are assigned inside the adapter's array in onInitCircle, and their order there
     * fixes the page positions that isComicHistory relies on.
     */
    public CircleListFragment mCircleListFragment;
    public HistoryFragment mHistoryFragment;

    @Override
    public int layoutId() {
        return R.layout.fragment_home_bookshelf;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        // Sizes the status spacer to the status bar height only above KitKat. The change runs in a
        // posted runnable, after the current UI work.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            status.post(() -> {
                ViewGroup.LayoutParams layoutParams = status.getLayoutParams();
                layoutParams.height = ScreenUtils.getStatusHeight(getActivity());
                status.setLayoutParams(layoutParams);
            });
        }

        // Array order decides the pages, so history is page 0 and the circle list is page 1. The
        // two titles line up with them by index.
        FragPagerAdapter adapter = new FragPagerAdapter(getChildFragmentManager(),
                new Fragment[]
                {
                        mHistoryFragment = new HistoryFragment(),
                        mCircleListFragment = CircleListFragment.newInstance(C.Circle.HISTORY)
                },
                new String[]{"漫画", "帖子"});
        mViewPager.setAdapter(adapter);

        mIndicator.setViewPager(mViewPager);
        // With only two pages, a limit of 2 keeps both children alive while switching, so their
        // adapters and edit state are not rebuilt.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Returns until the history child has an adapter, so no button changes before its
                // list exists.
                if (mHistoryFragment == null || mHistoryFragment.mAdapter == null)
                    return;
                // Leaving a page closes its edit mode. The edit button then shows only if the new
                // page has data. For example, selecting page 1 with 0 posts hides it, while 3
                // posts show it.
                if (pos != 0) {
                    mBtnEdit.setVisibility(mCircleListFragment.getOriginAdapter().getData().size() > 0 ? View.VISIBLE : View.GONE);
                    mHistoryFragment.editClose();
                } else {
                    mBtnEdit.setVisibility(mHistoryFragment.mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                    mCircleListFragment.editClose();
                }

                // Hides cancel because edit mode on the page just left was closed.
                if (mBtnCancel.getVisibility() == View.VISIBLE) {
                    mBtnCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Cancel restores the edit button and closes edit mode on the current page only.
        mBtnCancel.setOnClickListener(v -> {
            showOrHideEdit(false);
            if (isComicHistory())
                mHistoryFragment.editClose();
            else
                mCircleListFragment.editClose();
        });
        // Edit swaps to the cancel button and opens edit mode on the current page only.
        mBtnEdit.setOnClickListener(v -> {
            showOrHideEdit(true);
            if (isComicHistory())
                mHistoryFragment.editOpen();
            else
                mCircleListFragment.editOpen();
        });

        // One listener is shared by both children. selected lets a child switch the buttons as
        // showOrHideEdit does, and visibleHideEdit lets a child show or hide the edit button, for
        // example after its data changes.
        OnSelectListener selectListener = new OnSelectListener() {
            @Override
            public void selected(boolean check) {
                showOrHideEdit(check);
            }

            @Override
            public void visibleHideEdit(boolean isVisible) {
                mBtnEdit.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        };

        mHistoryFragment.setSelectListener(selectListener);
        mCircleListFragment.setSelectListener(selectListener);
    }

    /**
     * true means edit mode, with edit hidden and cancel shown, and false swaps them back, so after
     * this call just one of the two buttons is visible.
     */
    public void showOrHideEdit(boolean show) {
        if (show) {
            mBtnEdit.setVisibility(View.GONE);
            mBtnCancel.setVisibility(View.VISIBLE);
        } else {
            mBtnEdit.setVisibility(View.VISIBLE);
            mBtnCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs onResume by hand so the edit button refreshes when a parent pager makes this resumed
        // page visible. The normal lifecycle also calls onResume, so the check can run twice.
        if (isVisibleToUser && isResumed())
            onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when this fragment and its history page are both visible, the edit button follows
        // the stored history count from SQLHelper: a count of 0 hides it and any other count shows
        // it.
        if (getUserVisibleHint() && mHistoryFragment.getUserVisibleHint()) {
            mBtnEdit.setVisibility(SQLHelper.getInstance().historySize() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * True for position 0, which is the history page because of the adapter's array order.
     */
    public boolean isComicHistory() {
        return mViewPager.getCurrentItem() == 0;
    }

    /**
     * The batch actions here and below act on the current page only: clear every check, check
     * every item, or delete the checked items.
     */
    public void allCancelChecked() {
        if (isComicHistory())
            mHistoryFragment.allCancelChecked();
        else
            mCircleListFragment.allCancelChecked();
    }

    public void allAddChecked() {
        if (isComicHistory())
            mHistoryFragment.allAddChecked();
        else
            mCircleListFragment.allAddChecked();
    }

    public void deleteChecked() {
        if (isComicHistory())
            mHistoryFragment.deleteChecked();
        else
            mCircleListFragment.deleteChecked();
    }
}
