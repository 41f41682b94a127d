/*
 * A RecyclerView that splits its height into three bands and reports taps in the top, middle or
 * bottom band to a listener. onSizeChanged computes the band edges. dispatchTouchEvent records the
 * ACTION_DOWN point and, on ACTION_UP at exactly the same coordinates, calls the matching listener
 * method. In every case the event is still passed on to the RecyclerView, so scrolling and child
 * clicks keep working.
 */
package com.user.quhua.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ReadThreeClickView extends RecyclerView {

    public ReadThreeClickView(Context context) {
        super(context);
    }

    public ReadThreeClickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadThreeClickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int[] three = new int[2];
    private PointF lastXY = new PointF();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastXY.x = ev.getX();
            lastXY.y = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Only an up event at the exact down coordinates counts as a tap; any movement, even a
            // fraction of a pixel, gives no band callback.
            if (lastXY.x == ev.getX() && lastXY.y == ev.getY()) {
                if (mOnClickThreeSpaceListener == null) {
                    return super.dispatchTouchEvent(ev);
                } else {
                    // Example: height 900 gives edges 300 and 600, so a tap at y=450 calls
                    // clickCenter. Before the first size change both edges are 0, so every tap
                    // calls clickDown.
                    if (ev.getY() < three[0]) {
                        mOnClickThreeSpaceListener.clickUp();
                    } else if (ev.getY() < three[1]) {
                        mOnClickThreeSpaceListener.clickCenter();
                    } else {
                        mOnClickThreeSpaceListener.clickDown();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        three[0] = h / 3;
        // Integer division: height 100 gives edges 33 and 66, so the bottom band gets the
        // remainder.
        three[1] = three[0] * 2;
    }

    private OnClickThreeSpaceListener mOnClickThreeSpaceListener;

    public interface OnClickThreeSpaceListener {
        void clickUp();

        void clickCenter();

        void clickDown();
    }

    public void setOnClickThreeSpaceListener(OnClickThreeSpaceListener listener) {
        mOnClickThreeSpaceListener = listener;
    }

}
