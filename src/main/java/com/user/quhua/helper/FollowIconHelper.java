/*
 * Sets a follow button's label to its followed or not-followed string. Only the not-followed state
 * gets a leading add icon, picked by isDark; the followed state clears all compound drawables.
 */
package com.user.quhua.helper;

import android.widget.TextView;

import com.user.quhua.R;

public class FollowIconHelper {
    public static void displayFollowStatus(TextView textView, boolean isFollowed, boolean isDark) {
        textView.setText(isFollowed?R.string.followed:R.string.attention);
        if (isFollowed){
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }else {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    isDark?R.drawable.ic_add:R.drawable.ic_add_black,
                    0, 0, 0);
        }
    }
}
