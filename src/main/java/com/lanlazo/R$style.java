/*
 * Integer resource identifiers for styles, in a class that cannot be instantiated.
 */
package com.lanlazo;

public final class R$style {
        public static final int alert_dialog = 2131821283;
        public static final int dialog_blue_button = 2131821291;
        private R$style() {}
    }
