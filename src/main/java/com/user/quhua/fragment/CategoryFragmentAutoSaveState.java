/*
 * Copies CategoryFragment's id field into a Bundle under the key "id" and back again; the fragment
 * calls these from onSaveInstanceState and onCreate.
 */
package com.user.quhua.fragment;

import android.os.Bundle;

import com.google.gson.Gson;

public class CategoryFragmentAutoSaveState {
    public static final Gson serializer = new Gson();

    public static void onSaveInstanceState(CategoryFragment fragment, Bundle bundle) {
        bundle.putInt("id", fragment.id);
    }

    public static void onRestoreInstanceState(CategoryFragment fragment, Bundle savedInstanceState) {
        // Bundle.getInt gives 0 when no "id" was saved.
        fragment.id = savedInstanceState.getInt("id");
    }
}
