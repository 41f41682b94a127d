/*
 * Saves and restores ComicReadActivity's work and chapter ids through a Bundle, under keys that
 * match the field names.
 */
package com.user.quhua.activity;

import android.os.Bundle;

import com.google.gson.Gson;

public class ComicReadActivityAutoSaveState {
    public static final Gson serializer = new Gson();

    public static void onRestoreInstanceState(ComicReadActivity target, Bundle state) {
        // getInt gives 0 for a key that is absent, the same default onIntentHandle uses.
        target.mWorkId = state.getInt("mWorkId");
        target.mChapterId = state.getInt("mChapterId");
    }

    public static void onSaveInstanceState(ComicReadActivity target, Bundle state) {
        state.putInt("mWorkId", target.mWorkId);
        state.putInt("mChapterId", target.mChapterId);
    }
}
