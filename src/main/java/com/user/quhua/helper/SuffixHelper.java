/*
 * Detects a GIF source by a case-insensitive check of its last four characters, so 'a.GIF'
 * matches; strings shorter than five characters return false.
 */
package com.user.quhua.helper;

import androidx.annotation.NonNull;

public class SuffixHelper {
    public static final String GIF = ".gif";

    public static boolean isGif(@NonNull String source) {
        if(source.length()<5) return false;
        return GIF.equals(source.substring(source.length() - 4).toLowerCase());
    }
}
