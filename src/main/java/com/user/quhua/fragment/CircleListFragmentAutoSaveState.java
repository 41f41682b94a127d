/*
 * Saves and restores the three @AutoRestore fields of CircleListFragment in a Bundle, each under
 * its own field name. mType goes through Gson as a JSON string, while mTopicId and mSearchValue
 * are stored directly. Both methods must use the same keys.
 */
package com.user.quhua.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.user.quhua.config.C;

public class CircleListFragmentAutoSaveState {

    public static final Gson serializer = new Gson();

    public static void onRestoreInstanceState(CircleListFragment f, Bundle b) {
        f.mType = (C.Circle) serializer.fromJson(b.getString("mType"), new TypeToken<C.Circle>(){}.getType());
        f.mTopicId = (int) b.getInt("mTopicId");
        f.mSearchValue = (java.lang.String) b.getString("mSearchValue");
    }

    public static void onSaveInstanceState(CircleListFragment f, Bundle b) {
        b.putString("mType", serializer.toJson(f.mType));
        b.putInt("mTopicId", (int) f.mTopicId);
        b.putString("mSearchValue", (java.lang.String) f.mSearchValue);
    }
}
