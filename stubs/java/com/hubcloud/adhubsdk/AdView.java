/*
 * Stand-in for the AdHub ad SDK (com.hubcloud.adhubsdk), which is not rebuilt: the banner view.
 * It shows a plain grey placeholder and loads nothing.
 */
package com.hubcloud.adhubsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }
}
