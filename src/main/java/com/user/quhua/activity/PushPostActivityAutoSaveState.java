/*
 * Copies PushPostActivity's mType, mTopicTitle and mTopicId into a Bundle and back, using each
 * field's name as its key. The activity calls save from onSaveInstanceState and restore from
 * onCreate before super.onCreate.
 */
package com.user.quhua.activity;

import android.os.Bundle;

import com.google.gson.Gson;

public class PushPostActivityAutoSaveState {
    public static final Gson serializer ;
    static {
        serializer = new Gson();
    }
   public static void onRestoreInstanceState(PushPostActivity activity, Bundle bundle) {
        activity.mType=bundle.getInt("mType");
        activity.mTopicTitle=bundle.getString("mTopicTitle");
        activity.mTopicId=bundle.getInt("mTopicId");
    }
    public static void onSaveInstanceState(PushPostActivity activity, Bundle bundle) {
        bundle.putInt("mType",activity.mType);
        bundle.putString("mTopicTitle",activity.mTopicTitle);
        bundle.putInt("mTopicId",activity.mTopicId);
    }
}
