/*
 * Stand-in for the AdHub ad SDK (com.hubcloud.adhubsdk), which is not rebuilt: the SDK state that
 * drabenix reads. Whoever starts the SDK sets context.
 */
package com.hubcloud.adhubsdk.internal;

import android.content.Context;

public class DrabeNixImpl {
    private static final DrabeNixImpl INSTANCE = new DrabeNixImpl();

    public Context context;
    /** Sent as the User-Agent and filled in for __UA__: the platform's HTTP agent. */
    public String userAgent = System.getProperty("http.agent", "");
    public boolean sdkEnabled;

    public static DrabeNixImpl getInstance() {
        return INSTANCE;
    }

    public void setSdkEnabled(boolean enabled) {
        sdkEnabled = enabled;
    }
}
