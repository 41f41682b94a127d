/*
 * Saves and restores Search2Activity's mType in a Bundle under the key "mType"; on restore a
 * missing key yields 0, which selects the circle list.
 */
package com.user.quhua.activity;

import android.os.Bundle;

import com.google.gson.Gson;

public class Search2ActivityAutoSaveState {
    public static final Gson serializer = new Gson();
    public static void onSaveInstanceState(Search2Activity target,Bundle state){
        state.putInt("mType",target.mType);
    }
    public static void onRestoreInstanceState(Search2Activity target,Bundle state){
        target.mType=state.getInt("mType");
    }
}
