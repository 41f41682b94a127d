package com.user.quhua.widget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Moves a point along the straight line between two points.
 */
public class FloatEvaluator implements TypeEvaluator<PointF> {

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        return new PointF(startValue.x + fraction * (endValue.x - startValue.x),
                startValue.y + fraction * (endValue.y - startValue.y));
    }
}
