/*
 * Ties a presenter to the fragment's life and holds back the first data load until the page is
 * visible. The presenter lives from onCreate to onDestroy, so it outlives each view. onCreateView
 * runs the setup hooks and marks the view ready. onViewCreated and setUserVisibleHint both call
 * tryLazyLoad, which fires onLazyLoad once, when both conditions hold.
 */
package com.user.quhua.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.xujiaji.xmvp.presenters.XBasePresenter;

/**
 * Fragment base: builds the presenter named by the type parameter, inflates layoutId, binds the
 * views, hands over the arguments, then runs onInitCircle and onListenerCircle. onLazyLoad runs
 * once per view, when the page is first shown (at once for a fragment outside a ViewPager).
 */
public abstract class BaseFragment<P extends XBasePresenter> extends Fragment {
    protected P presenter;
    protected boolean isActive;
    private Unbinder mUnbinder;
    /**
     * True between onCreateView and onDestroyView, so onLazyLoad never runs before the views are
     * bound.
     */
    private boolean mViewReady;
    /**
     * Reset with each new view, so a fragment whose view is rebuilt loads again.
     */
    private boolean mLazyLoaded;

    public abstract int layoutId();

    public void onArgumentsHandle(@NonNull Bundle bundle) {
    }

    public void onInitCircle() {
    }

    public void onListenerCircle() {
    }

    public void onLazyLoad() {
    }

    /**
     * Returning false makes tryLazyLoad ignore the visible hint and load as soon as the view is
     * ready.
     */
    public boolean isInViewPager() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate rather than with the view, so it survives onDestroyView and is ended
        // only in onDestroy.
        presenter = BaseActivity.newPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Arguments are handled before onInitCircle so the setup code can use them; with no
        // arguments this hook is skipped.
        if (getArguments() != null) onArgumentsHandle(getArguments());
        onInitCircle();
        onListenerCircle();
        mViewReady = true;
        mLazyLoaded = false;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager may set the hint before the view exists. In that case tryLazyLoad waits, and
        // onViewCreated tries again later.
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (!mViewReady || mLazyLoaded) return;
        // Example in a pager: the second page is created offscreen with its hint false, so nothing
        // loads. Swiping to it sets the hint to true, and onLazyLoad runs exactly once.
        if (!isInViewPager() || getUserVisibleHint()) {
            mLazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onDestroyView() {
        // Cleared before unbinding, so a hint change during teardown cannot start a load into
        // views that are gone.
        mViewReady = false;
        if (mUnbinder != null) mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.end();
        super.onDestroy();
    }
}
