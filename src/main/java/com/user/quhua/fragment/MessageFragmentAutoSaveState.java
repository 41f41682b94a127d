/*
 * Copies MessageFragment.mType into a saved-state Bundle under the key "mType" and back again, so
 * the message type survives the fragment being recreated.
 */
package com.user.quhua.fragment;

import android.os.Bundle;

import com.google.gson.Gson;

public class MessageFragmentAutoSaveState {
    public static final Gson serializer = new Gson();

    public static void onRestoreInstanceState(MessageFragment thisObject, Bundle savedInstanceState) {
        thisObject.mType = savedInstanceState.getInt("mType");
    }

    public static void onSaveInstanceState( MessageFragment thisObject, Bundle outState) {
        outState.putInt("mType", thisObject.mType);
    }
}
