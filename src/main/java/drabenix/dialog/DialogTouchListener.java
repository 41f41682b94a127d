/*
 * Hands touches outside a dialog's content area to the dialog's own touch handling. The content
 * bounds are rebuilt on each touch from the android.R.id.content view, offset by the drawing
 * position given at construction. Touches inside return false and go on as usual. Touches outside
 * are copied, rewritten and passed to Dialog.onTouchEvent, whose return value becomes the result.
 */
package drabenix.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * 对话框的触摸事件监听器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DialogTouchListener implements View.OnTouchListener {
    /**
     * 目标Dialog
     */
    @NonNull
    public final Dialog dialog;
    /**
     * drawing的左方offset
     */
    public final int left;
    /**
     * drawing的上方offset
     */
    public final int top;
    /**
     * 滑动距离
     */
    public final int touchSlop;

    public DialogTouchListener(@NonNull final Dialog dialog, @NonNull final Rect drawingPosition) {
        this.dialog = dialog;
        left = drawingPosition.left;
        top = drawingPosition.top;
        // The window touch slop is scaled for the display density; it is used below to push moved
        // touches past the margin.
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    /**
     * 触摸事件
     *
     * @param v     触摸上的View
     * @param event 触摸事件参数
     * @return true->阻断上层事件，false->放行
     */
    @Override
    public boolean onTouch(@NonNull final View v, @NonNull final MotionEvent event) {
        final View content = v.findViewById(android.R.id.content);
        // For example, left 16 and top 32 with content at (0,0) sized 300x200 give bounds from
        // (16,32) to (316,232). A touch at (10,40) is then outside.
        final RectF bounds = new RectF(
                left + content.getLeft(),
                top + content.getTop(),
                left + content.getLeft() + content.getWidth(),
                top + content.getTop() + content.getHeight()
        );
        if (!bounds.contains(event.getX(), event.getY())) {
            final MotionEvent newEvent = MotionEvent.obtain(event);
            // An UP outside the content becomes ACTION_OUTSIDE; other actions keep their type.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // 低版本上改为按下事件，并把位置移到窗口之外
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // With a slop of 8 the point moves to (-9,-9), one pixel beyond the slop margin
                // outside the window.
                newEvent.setAction(MotionEvent.ACTION_DOWN);
                newEvent.setLocation(-(touchSlop + 1), -(touchSlop + 1));
            }
            // Runs for every outside touch, whatever its action.
            v.performClick();
            return dialog.onTouchEvent(newEvent);
        } else {
            return false;
        }
    }
}
