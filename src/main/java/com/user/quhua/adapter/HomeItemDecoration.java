/*
 * Spaces tiles in repeating groups of three by giving each tile left and right offsets that depend
 * on its place in the group, counted from the nearest title row above it. Title rows are
 * recognized by their view tag and remembered as offsets are requested, and position 0 is always
 * treated as a title.
 */
package com.user.quhua.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.user.quhua.util.ScreenUtils;

import java.util.HashSet;
import java.util.Set;

public class HomeItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int topSpace;
    private Set<Integer> titlePositionList = new HashSet<>();

    public HomeItemDecoration(Context context) {
        space = ScreenUtils.dipTopx(context, 8);
        topSpace = ScreenUtils.dipTopx(context, 2);
        titlePositionList.add(0);
    }

    private static final String TITLE_VIEW_TAG = "title_framelayout";

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (TITLE_VIEW_TAG.equals(view.getTag())) {
            titlePositionList.add(position);
            return;
        }
        int deltaPosition = position;
        for (int i : titlePositionList) {
            int delta = position - i;
            if (delta > 0 && delta < deltaPosition) {
                deltaPosition = delta;
            }
        }
        if (deltaPosition == 0) return;
        deltaPosition -= 1;

        // The first tile after a title gets ratio 1, so its left offset is 3/3 of space and its
        // right offset 1/3. The second tile gets 2/3 and 2/3, and the third gets 1/3 and 3/3. With
        // space at 24 px, that gives 24/8, 16/16 and 8/24.
        float ratio = (deltaPosition % 3 + 1) * 1.f;
        outRect.left = (int) ((4 - ratio) / 3 * space);
        outRect.right = (int) (ratio / 3 * space);
    }
}
