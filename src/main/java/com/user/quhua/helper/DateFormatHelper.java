/*
 * A lazily created shared formatter that renders Unix timestamps given in seconds as yyyy-MM-dd
 * HH:mm:ss text, or as only the date part.
 */
package com.user.quhua.helper;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatHelper {
    private static DateFormatHelper mInstance;
    private SimpleDateFormat format;

    private DateFormatHelper() {
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    }

    public static DateFormatHelper getInstance() {
        if (mInstance == null) {
            synchronized (DateFormatHelper.class) {
                mInstance = new DateFormatHelper();
            }
        }
        return mInstance;
    }

    public String format(long dateSeconds) {
        // Seconds are scaled to the milliseconds SimpleDateFormat expects, so an input of 1 is
        // formatted as 1000 ms.
        return format.format(dateSeconds * 1000);
    }

    public String format(Object object) {
        return format.format(object);
    }

    public String formatDay(long dateSeconds) {
        // Keeps the text before the first space, which is the yyyy-MM-dd part of the pattern.
        return format(dateSeconds).split(" ")[0];
    }
}
