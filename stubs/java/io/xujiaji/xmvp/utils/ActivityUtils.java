/*
 * Stand-in for XMVP (io.xujiaji.xmvp): the "press back twice to leave" timer.
 */
package io.xujiaji.xmvp.utils;

import android.os.SystemClock;

public final class ActivityUtils {
    private static final long EXIT_INTERVAL = 2000;
    private static long lastPress;

    private ActivityUtils() {
    }

    /** True when the previous call came less than two seconds ago. */
    public static boolean exitBy2Click() {
        long now = SystemClock.uptimeMillis();
        boolean exit = lastPress != 0 && now - lastPress < EXIT_INTERVAL;
        lastPress = exit ? 0 : now;
        return exit;
    }
}
