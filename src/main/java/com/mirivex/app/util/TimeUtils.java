package com.mirivex.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    /**
     * True when the date falls on today's month and day in the device time zone; the year is
     * ignored.
     */
    public static boolean isBirthDay(Date birthday) {
        if (birthday == null) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        return today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == birth.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The timestamp is in milliseconds. A missing one counts as older than a day.
     */
    public static boolean isMoreThanOneDay(Long timestamp) {
        if (timestamp == null) {
            return true;
        }
        return System.currentTimeMillis() - timestamp > ONE_DAY;
    }

    /**
     * Returns null when the text is null or does not parse with the pattern.
     */
    public static Date strToDate(String str, String pattern) {
        if (str == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * yyyy-MM-dd; a null date gives "".
     */
    public static String dateToStr(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}
