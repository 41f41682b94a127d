/*
 * Saves and restores the wallet page's close-after-payment flag in a Bundle, under the field's
 * name. A bundle without the key restores false.
 */
package com.user.quhua.activity;

import android.os.Bundle;

import com.google.gson.Gson;

public class WalletActivityAutoSaveState {

    public static final Gson serializer = new Gson();

    public static void onSaveInstanceState(WalletActivity activity, Bundle outState) {
        outState.putBoolean("fullClosePage", activity.fullClosePage);
    }

    public static void onRestoreInstanceState(WalletActivity activity, Bundle savedInstanceState) {
        activity.fullClosePage = savedInstanceState.getBoolean("fullClosePage");
    }

}
