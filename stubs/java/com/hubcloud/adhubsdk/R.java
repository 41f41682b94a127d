/*
 * Stand-in for the AdHub ad SDK (com.hubcloud.adhubsdk), which is not rebuilt: the ids of its log
 * strings. They are keys of Logger.getString, not resource ids.
 */
package com.hubcloud.adhubsdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int init = 0;
        public static final int http_url_malformed = 1;
        public static final int http_io = 2;

        private string() {
        }
    }
}
