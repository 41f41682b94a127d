/*
 * Saves CommentFragment's mType into a Bundle under the key "mType" and reads it back. A missing
 * key reads as 0.
 */
package com.user.quhua.fragment;

import android.os.Bundle;

import com.google.gson.Gson;

public class CommentFragmentAutoSaveState {

    public static final Gson serializer = new Gson();

    public static void onRestoreInstanceState(CommentFragment fragment, Bundle state) {
        fragment.mType = state.getInt("mType");
    }

    public static void onSaveInstanceState(CommentFragment fragment, Bundle state) {
        state.putInt("mType", fragment.mType);
    }
}
