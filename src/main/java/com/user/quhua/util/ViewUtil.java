/*
 * Shorthand view helpers. $ finds a view by id, with its type inferred from the assignment.
 * showView and hideView set VISIBLE or GONE on every view passed.
 */
package com.user.quhua.util;

import android.view.View;

import androidx.annotation.IdRes;

public class ViewUtil {
    public static <T extends View> T $(View parent, @IdRes int id) {
        return parent.findViewById(id);
    }

    public static void showView(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }
}
