/*
 * An integer resource identifier for a dimension, in a class that cannot be instantiated.
 */
package com.lanlazo;

public final class R$dimen {
        public static final int boo_dialog_radius = 2131099731;
        private R$dimen() {}
    }
