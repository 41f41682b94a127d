/*
 * Saves RecommendActivity's recommend value as a Gson JSON string under the key "recommend". When
 * the activity is recreated, it parses that string back with a TypeToken of the same type.
 */
package com.user.quhua.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.user.quhua.config.C;

public class RecommendActivityAutoSaveState {
    public static final Gson serializer ;
    static {
        serializer = new Gson();
    }
   public static void onRestoreInstanceState(RecommendActivity activity, Bundle bundle) {
        activity.recommend = serializer.fromJson(bundle.getString("recommend"),new TypeToken<C.Recommend>() { }.getType());
    }
    public static void onSaveInstanceState(RecommendActivity activity, Bundle bundle) {
        bundle.putString("recommend", serializer.toJson(activity.recommend));
    }
}
