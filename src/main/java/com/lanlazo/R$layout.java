/*
 * An integer resource identifier for a layout, in a class that cannot be instantiated.
 */
package com.lanlazo;

public final class R$layout {
        public static final int alert_dialog = 2131427395;
        private R$layout() {}
    }
