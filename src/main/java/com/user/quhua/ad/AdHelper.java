package com.user.quhua.ad;

import android.view.View;

import com.hubcloud.adhubsdk.AdView;

/**
 * Sets up the ad banner that a layout supplies.
 */
public class AdHelper {

    public static void initBanner(AdView adView) {
        adView.setVisibility(View.VISIBLE);
    }
}
