/*
 * Pushes a view down by the status bar height on KitKat and later, by setting the top margin of
 * whichever of four layout-param types the view uses.
 */
package com.user.quhua.helper;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.user.quhua.util.ScreenUtils;

public class ViewHelper {
    public static void marginStatusHeight(View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only FrameLayout, LinearLayout, RelativeLayout and ConstraintLayout params get the
        // margin; params of any other type are reapplied unchanged below.
        if(layoutParams instanceof FrameLayout.LayoutParams){
            ((FrameLayout.LayoutParams)layoutParams).topMargin = ScreenUtils.getStatusHeight(view.getContext());
        }else if(layoutParams instanceof LinearLayout.LayoutParams){
            ((LinearLayout.LayoutParams)layoutParams).topMargin = ScreenUtils.getStatusHeight(view.getContext());
        }else if(layoutParams instanceof RelativeLayout.LayoutParams){
            ((RelativeLayout.LayoutParams)layoutParams).topMargin = ScreenUtils.getStatusHeight(view.getContext());
        }else if(layoutParams instanceof ConstraintLayout.LayoutParams){
            ((ConstraintLayout.LayoutParams)layoutParams).topMargin = ScreenUtils.getStatusHeight(view.getContext());
        }
        // Setting the params again makes the view request a new layout, so the changed margin
        // takes effect.
        view.setLayoutParams(layoutParams);
    }
}
