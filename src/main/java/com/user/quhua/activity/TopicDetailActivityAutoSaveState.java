/*
 * Copies the topic id and follow flag into a Bundle and back, under keys named after the fields.
 * If a key is missing, the restore falls back to the Bundle defaults, 0 and false.
 */
package com.user.quhua.activity;

import android.os.Bundle;

import com.google.gson.Gson;

public class TopicDetailActivityAutoSaveState {

    public static final Gson serializer = new Gson();

    public static void onSaveInstanceState(TopicDetailActivity activity, Bundle outState) {
        outState.putInt("mTopicId", activity.mTopicId);
        outState.putBoolean("isFollow", activity.isFollow);
    }

    public static void onRestoreInstanceState(TopicDetailActivity activity, Bundle savedInstanceState) {
        activity.mTopicId = savedInstanceState.getInt("mTopicId");
        activity.isFollow = savedInstanceState.getBoolean("isFollow");
    }

}
