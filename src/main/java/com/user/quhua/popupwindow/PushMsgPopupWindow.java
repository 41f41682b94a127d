/*
 * Publish menu offering video, image-text and text posts, each sent to one Listener callback
 * before the window closes. While binding views, it reads the category list that SPUtil stores as
 * JSON under the key category and parses it with Gson. It hides the image layout when the video
 * category is not marked for display.
 */
package com.user.quhua.popupwindow;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.user.quhua.R;
import com.user.quhua.base.App;
import com.user.quhua.base.BasePPW;
import com.user.quhua.config.C;
import com.user.quhua.model.entity.CircleCategoryEntity;
import com.user.quhua.util.SPUtil;

import java.util.List;

public class PushMsgPopupWindow extends BasePPW implements View.OnClickListener {
    private PushMsgPopupWindow.Listener mListener;

    public interface Listener {
        void text();

        void pic();

        void video();
    }

    public void setListener(PushMsgPopupWindow.Listener listener) {
        mListener = listener;
    }

    public PushMsgPopupWindow(Activity context) {
        super(context);
    }

    @Override
    public int getRootViewId() {
        return R.layout.ppw_publish;
    }

    @Override
    public int getTopView() {
        return R.id.layoutPush;
    }

    @Override
    public void initView(View view) {
        fById(R.id.btnClose).setOnClickListener(this);
        fById(R.id.btnPushVideo).setOnClickListener(this);
        fById(R.id.btnPushTW).setOnClickListener(this);
        fById(R.id.btnPushDZ).setOnClickListener(this);
        // Falls back to an empty string when nothing is stored. Gson returns null for empty input,
        // so the check below returns early and every option stays visible.
        String string = (String)SPUtil.get(App.getAppContext(), "category", "");
        List<CircleCategoryEntity> circleCategoryEntities = new Gson().fromJson(string, new TypeToken<List<CircleCategoryEntity>>() {}.getType());
        if (circleCategoryEntities == null) return;
        for (CircleCategoryEntity entity : circleCategoryEntities) {
            if (entity.getType() == C.Circle.VIDEO.type) {
                // Only a display value of 1 keeps the layout; any other value, for example 0,
                // hides layoutImg.
                if (entity.getDisplay() != 1) {
                    fById(R.id.layoutImg).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // btnClose has no case and only dismisses; the last case needs no break because the switch
        // ends there.
        switch (view.getId()) {
            case R.id.btnPushVideo:
                if (mListener != null)
                    mListener.video();
                break;

            case R.id.btnPushTW:
                if (mListener != null)
                    mListener.pic();
                break;

            case R.id.btnPushDZ:
                if (mListener != null)
                    mListener.text();
        }
        dismiss();
    }
}
