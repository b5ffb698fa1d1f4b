/*
 * Formats a date as zero-padded year-month-day and 24-hour time in the default time zone.
 */
package com.obvonia.tiyujianshen.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SomeUtil {
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
}
