/*
 * Writes SearchActivity.mType into the Bundle under "mType" on save and reads it back on restore;
 * SearchActivity calls both.
 */
package com.user.quhua.activity;

import android.os.Bundle;

import com.google.gson.Gson;

public class SearchActivityAutoSaveState {
    public static final Gson serializer = new Gson();

    public static void onRestoreInstanceState(SearchActivity instance, Bundle savedInstanceState) {
        instance.mType = (int) savedInstanceState.getInt(
                "mType");
    }

    public static void onSaveInstanceState(SearchActivity instance, Bundle outState) {
        outState.putInt("mType", instance.mType);
    }
}
