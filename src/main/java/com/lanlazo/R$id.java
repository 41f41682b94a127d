/*
 * Integer resource identifiers for views, used to find child views by id in layouts; the class
 * holds only constants and cannot be instantiated.
 */
package com.lanlazo;

public final class R$id {
        public static final int cancel_button = 2131230941;
        public static final int confirm_button = 2131230980;
        public static final int content_text = 2131230985;
        public static final int etContent = 2131231053;
        public static final int layoutEdit = 2131231189;
        public static final int loading = 2131231241;
        public static final int tvEditNum = 2131231669;
        private R$id() {}
    }
