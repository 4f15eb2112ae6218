/*
 * Formats the current date and time, and builds card validity ranges that start today.
 */
package com.peldebex.fitnessmember.tool;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static String format(String pattern, Date date) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Today as yyyy-MM-dd. */
    public static String getThisDate() {
        return format("yyyy-MM-dd", new Date());
    }

    /** Now as HH:mm:ss. */
    public static String getThisHms() {
        return format("HH:mm:ss", new Date());
    }

    /** "yyyy-MM-dd ~ yyyy-MM-dd": from today to the same day months later. */
    private static String validity(int months) {
        // One Calendar serves both ends, so both come from the same moment even across midnight.
        Calendar calendar = Calendar.getInstance();
        String from = format("yyyy-MM-dd", calendar.getTime());
        // Calendar.add keeps the day in range. From the 31st, one month on lands on the last day
        // of a shorter next month.
        calendar.add(Calendar.MONTH, months);
        return from + " ~ " + format("yyyy-MM-dd", calendar.getTime());
    }

    /** Validity of a year card. */
    public static String getYear() {
        return validity(12);
    }

    /** Validity of a half-year card. */
    public static String getHalfYear() {
        return validity(6);
    }

    /** Validity of a season card. */
    public static String getSeason() {
        return validity(3);
    }

    /** Validity of a month card. */
    public static String getMonth() {
        return validity(1);
    }
}
