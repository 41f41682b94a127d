/*
 * An integer resource identifier for a string, in a class that cannot be instantiated.
 */
package com.lanlazo;

public final class R$string {
        public static final int app_name = 2131755050;
        private R$string() {}
    }
