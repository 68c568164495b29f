/*
 * Checks TimeUtils against dates built from the current clock. Birthdays match on month and day in
 * any year, and a millisecond timestamp more than a day old, or null, counts as stale. strToDate
 * gives null for text that does not fit its pattern, and dateToStr writes the yyyy-MM-dd form
 * back.
 */
package com.mirivex.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash page's birthday check, the one-day age of a stored config, and date parsing. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    /**
     * Shifts today by years, then by days; for example (-28, 1) is tomorrow's date 28 years back,
     * which must not count as a birthday.
     */
    private static Date daysFromToday(int years, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    @Test
    public void birthdayIsTodaysMonthAndDayInAnyYear() {
        assertTrue(TimeUtils.isBirthDay(daysFromToday(-28, 0)));
        assertFalse(TimeUtils.isBirthDay(daysFromToday(-28, 1)));
        assertFalse(TimeUtils.isBirthDay(daysFromToday(-28, -1)));
        assertFalse(TimeUtils.isBirthDay(null));
    }

    @Test
    public void configOlderThanOneDayOrWithoutTimeIsStale() {
        long now = System.currentTimeMillis();
        // One hour back is within the day; 25 hours back is past it.
        assertFalse(TimeUtils.isMoreThanOneDay(now - 60 * 60 * 1000L));
        assertTrue(TimeUtils.isMoreThanOneDay(now - 25 * 60 * 60 * 1000L));
        assertTrue(TimeUtils.isMoreThanOneDay(null));
    }

    @Test
    public void datesParseByPatternAndUnreadableOnesGiveNull() {
        Calendar c = Calendar.getInstance();
        c.setTime(TimeUtils.strToDate("2019-03-08", "yyyy-MM-dd"));
        assertEquals(2019, c.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
        assertEquals(8, c.get(Calendar.DAY_OF_MONTH));
        // The same date in another layout does not fit yyyy-MM-dd and gives null, as null text
        // does.
        assertNull(TimeUtils.strToDate("08/03/2019", "yyyy-MM-dd"));
        assertNull(TimeUtils.strToDate(null, "yyyy-MM-dd"));
        // The parsed date is written back to the very text it came from.
        assertEquals("2019-03-08", TimeUtils.dateToStr(c.getTime()));
    }
}
