/*
 * Base class for popups that cover the whole window. The constructor inflates the subclass layout;
 * sets full size, focus and a translucent dark backdrop; then calls initView and addViewListener.
 * Because these calls run inside the superclass constructor, subclass field initializers have not
 * run yet. show anchors the popup at the bottom of the activity's decor view, and destroy
 * dismisses it and drops the activity reference.
 */
package com.user.quhua.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;

/**
 * Full-screen popup: inflates getRootViewId, then initView and addViewListener. A touch outside
 * the getTopView block closes it.
 */
public abstract class BasePPW extends PopupWindow {
    protected Activity mContext;
    private final View mRoot;

    public BasePPW(Activity context) {
        super(context);
        mContext = context;
        mRoot = LayoutInflater.from(context).inflate(getRootViewId(), null);
        setContentView(mRoot);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
        initView(mRoot);
        addViewListener();
    }

    public abstract int getRootViewId();

    public abstract int getTopView();

    public abstract void initView(View root);

    public void addViewListener() {
        // Taps are judged only by their vertical position: an up event above or below the top view
        // closes the popup, whatever its x position. Returning true consumes every touch on the
        // root.
        mRoot.setOnTouchListener((v, event) -> {
            // Looked up on each touch. If the id is not in the layout, touches never close the
            // popup.
            View top = mRoot.findViewById(getTopView());
            if (event.getAction() == MotionEvent.ACTION_UP && top != null
                    && (event.getY() < top.getTop() || event.getY() > top.getBottom())) {
                dismiss();
            }
            return true;
        });
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T fById(@IdRes int id) {
        return (T) mRoot.findViewById(id);
    }

    public void show() {
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void destroy() {
        dismiss();
        // After this, show cannot be used, because it reads mContext.
        mContext = null;
    }
}
