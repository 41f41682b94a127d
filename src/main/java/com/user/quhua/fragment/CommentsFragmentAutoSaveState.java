/*
 * Saves CommentsFragment's type, chapter id and work id into a Bundle under keys named after the
 * fields, and reads them back with the same keys. A missing key reads as 0. The key strings must
 * match between the two methods.
 */
package com.user.quhua.fragment;

import android.os.Bundle;

import com.google.gson.Gson;

public class CommentsFragmentAutoSaveState {

    public static final Gson serializer = new Gson();

    public static void onRestoreInstanceState(CommentsFragment fragment, Bundle state) {
        fragment.mType = state.getInt("mType");
        fragment.mChapterId = state.getInt("mChapterId");
        fragment.mWorkId = state.getInt("mWorkId");
    }

    public static void onSaveInstanceState(CommentsFragment fragment, Bundle state) {
        state.putInt("mType", fragment.mType);
        state.putInt("mChapterId", fragment.mChapterId);
        state.putInt("mWorkId", fragment.mWorkId);
    }
}
