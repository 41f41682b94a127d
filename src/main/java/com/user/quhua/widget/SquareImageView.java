/*
 * An image view measured as a square whose side is the width from its measure spec.
 */
package com.user.quhua.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //以宽度作为边长
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec and the drawable's size are ignored, and super.onMeasure is not called.
        setMeasuredDimension(w, w);
    }
}
