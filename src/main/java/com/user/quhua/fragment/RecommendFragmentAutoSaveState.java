/*
 * Saves RecommendFragment's recommend and mSearchValue into a Bundle and restores them. recommend
 * is turned into a JSON string with Gson and parsed back with a TypeToken for C.Recommend.
 * mSearchValue is stored as a plain string and may be null.
 */
package com.user.quhua.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.user.quhua.config.C;

public class RecommendFragmentAutoSaveState {
    public static final Gson serializer = new Gson();

    public static void onRestoreInstanceState(RecommendFragment thisObject, Bundle savedInstanceState) {
        thisObject.recommend = (C.Recommend) serializer.fromJson(savedInstanceState.getString("recommend"), new TypeToken<C.Recommend>() {
        }.getType());
        thisObject.mSearchValue = savedInstanceState.getString("mSearchValue");
    }

    public static void onSaveInstanceState( RecommendFragment thisObject, Bundle outState) {
        outState.putString("recommend", serializer.toJson(thisObject.recommend));
        outState.putString("mSearchValue", thisObject.mSearchValue);
    }
}
