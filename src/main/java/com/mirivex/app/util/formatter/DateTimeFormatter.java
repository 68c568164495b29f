/*
 * Converts Dates and month numbers to Chinese display text. It offers a fixed year-month-day
 * pattern, Android's relative time span, a label for today and the two days before it, and month
 * names.
 */
package com.mirivex.app.util.formatter;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeFormatter {

    /**
     * One shared SimpleDateFormat instance; SimpleDateFormat is not thread-safe, so to_yyyyMMdd
     * should only be called from one thread at a time.
     */
    private static SimpleDateFormat to_yyyyMMdd_Formatter = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);

    public static String to_yyyyMMdd(Date date) {
        if (date != null) {
            return to_yyyyMMdd_Formatter.format(date);
        }

        // Placeholder returned for a null date.
        return "---- -- --";
    }

    public static String toNiceTime(Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime()).toString();
    }

    /**
     * Returns a label only when the date is in the current calendar year and month and 0, 1 or 2
     * days before today. With today the 15th, the 14th gives the yesterday label and the 12th
     * gives null. A date just across a month boundary also returns null, as does any future day.
     */
    public static String getFriendlyDateString(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH);
        int d = c.get(Calendar.DAY_OF_MONTH);

        c = Calendar.getInstance();
        int cy = c.get(Calendar.YEAR);
        int cm = c.get(Calendar.MONTH);

        if (y != cy || m != cm) {
            return null;
        }

        int cd = c.get(Calendar.DAY_OF_MONTH);


        if (cd == d) {
            return "今天";
        } else if (cd - d == 1) {
            return "昨天";
        } else if (cd - d == 2) {
            return "前天";
        }

        return null;
    }

    /**
     * Expects a 1-based month, unlike Calendar.MONTH, which is 0-based; values outside 1 to 12
     * fall back to the January name.
     */
    public static String toCNMonth(int month) {
        switch (month) {
            case 1:
                return "一月";
            case 2:
                return "二月";
            case 3:
                return "三月";
            case 4:
                return "四月";
            case 5:
                return "五月";
            case 6:
                return "六月";
            case 7:
                return "七月";
            case 8:
                return "八月";
            case 9:
                return "九月";
            case 10:
                return "十月";
            case 11:
                return "十一月";
            case 12:
                return "十二月";
            default:
                return "一月";
        }
    }
}
