/*
 * Offers camera, album or cancel. The two choices go to the Listener, and every button, cancel
 * included, closes the window afterwards.
 */
package com.user.quhua.popupwindow;

import android.app.Activity;
import android.view.View;

import com.user.quhua.R;
import com.user.quhua.base.BasePPW;

/**
 * 图片选择窗口
 */

public class PicSelectPopupWindow extends BasePPW implements View.OnClickListener {
    private Listener mListener;

    public interface Listener {
        void album();

        void camera();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public PicSelectPopupWindow(Activity context) {
        super(context);
    }

    @Override
    public int getRootViewId() {
        return R.layout.ppw_select_pic;
    }

    @Override
    public int getTopView() {
        return R.id.btnCamera;
    }

    @Override
    public void initView(View view) {
        fById(R.id.btnCamera).setOnClickListener(this);
        fById(R.id.btnMyAlbum).setOnClickListener(this);
        fById(R.id.btnCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel has no case here and goes straight to dismiss; with no listener set, the other
        // buttons also just dismiss.
        switch (view.getId()) {
            case R.id.btnCamera:
                if (mListener != null)
                    mListener.camera();
                break;

            case R.id.btnMyAlbum:
                if (mListener != null)
                    mListener.album();
                break;
        }
        dismiss();
    }

}
