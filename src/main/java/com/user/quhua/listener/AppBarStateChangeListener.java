/*
 * Turns the app bar's raw scroll offsets into three states and reports only the changes between
 * them. Each offset is mapped to a state: 0 means fully open, an offset whose size reaches the
 * total scroll range means fully closed, and anything in between is the middle state. The last
 * state is kept in one field, so a subclass's onStateChanged runs once per transition rather than
 * on every scroll frame.
 */
package com.user.quhua.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 实现AppBarLayout状态改变监听类
 */

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,//展开状态
        COLLAPSED,//折叠状态
        IDLE//中间状态
    }

    /**
     * Starts as IDLE, so a first offset that lands in the middle range produces no callback, while
     * a first offset of 0 or the full range does.
     */
    private State mCurrentState = State.IDLE;

    /**
     * Declared final so subclasses react only through onStateChanged and cannot bypass the change
     * detection. Trace with a total scroll range of 300: offset 0 gives EXPANDED, -150 gives IDLE,
     * and -300 or below gives COLLAPSED.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            // The callback runs before the field is updated, and the field is written again even
            // when the state did not change.
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    /**
     * AppBarLayout状态改变时调用
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
