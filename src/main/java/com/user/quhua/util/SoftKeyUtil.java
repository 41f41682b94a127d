package com.user.quhua.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers. The keyboard counts as shown when it covers more than a quarter of the
 * window.
 */
public class SoftKeyUtil {

    public interface OnSoftKeyWordShowListener {
        void onSoftKeyWordShow(boolean isShow, int keyboardHeight);
    }

    /**
     * Tells the listener each time the keyboard shows or hides.
     */
    public static void doMonitorSoftKeyWord(View root, OnSoftKeyWordShowListener listener) {
        final boolean[] shown = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int height = keyboardHeight(root);
            boolean show = height > root.getRootView().getHeight() / 4;
            if (show != shown[0]) {
                shown[0] = show;
                listener.onSoftKeyWordShow(show, show ? height : 0);
            }
        });
    }

    /**
     * While the keyboard shows, scrolls root up so that anchor stays above it (plus offset px).
     */
    public static void doMoveLayout(View root, View anchor, int offset) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int height = keyboardHeight(root);
            if (height > root.getRootView().getHeight() / 4) {
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int cover = location[1] + root.getScrollY() + anchor.getHeight() + offset - visible.bottom;
                if (cover > 0) root.scrollTo(0, cover);
            } else if (root.getScrollY() != 0) {
                root.scrollTo(0, 0);
            }
        });
    }

    public static void hide(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    private static int keyboardHeight(View root) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        return root.getRootView().getHeight() - visible.bottom;
    }
}
