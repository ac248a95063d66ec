package com.base.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static String getTimeText(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * A millisecond value given as text; text that is not a number gives "".
     */
    public static String getTimeText(String timeMillis, String pattern) {
        try {
            return getTimeText(Long.parseLong(timeMillis), pattern);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Milliseconds of the time written in pattern, or 0 when it does not parse.
     */
    public static long getTimeInMillis(String time, String pattern) {
        Date date = strToDate(time, pattern);
        return date == null ? 0 : date.getTime();
    }

    /**
     * The time written in fromPattern rewritten in toPattern; text that does not parse is returned
     * as it is.
     */
    public static String getTimeTextChange(String time, String fromPattern, String toPattern) {
        Date date = strToDate(time, fromPattern);
        return date == null ? time : new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
    }

    public static Date strToDate(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(timeMillis1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(timeMillis2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
