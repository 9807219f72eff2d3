/*
 * Static helpers turn millisecond timestamps and Dates into display strings and compare moments by
 * calendar fields in the default time zone and locale. Every formatting call builds its own
 * SimpleDateFormat, so no formatter instance is shared between threads. isToday and isThisYear
 * feed formatSmartTime, which picks the shortest pattern that still identifies the moment.
 */
package com.elbebex.feed.core.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {
    public static String formatMillis(long ms, String pattern) {
        return formatWithPattern(new Date(ms), pattern);
    }

    /**
     * A null date, a null pattern or an invalid pattern throws here; only formatDateTime and
     * parseDate catch failures.
     */
    public static String formatWithPattern(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    public static String formatDateTime(Date date) {
        String dateTimeStr = "";
        // Any failure, such as a null date, is swallowed and the empty string is returned.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateTimeStr = sdf.format(date);
        } catch (Exception e) {

        }

        return dateTimeStr;
    }

    /**
     * the gap between date1 and date2 is more than or equal to dayGap?
     */
    public static boolean isDayGapAtLeast(long date1, long date2, int dayGap) {
        // Only YEAR and DAY_OF_YEAR are compared, so the time of day is ignored: 23:59 on day 60
        // and 00:01 on day 61 are a gap of 1.
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(date1);

        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(date2);

        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) {
            // Example with dayGap 3: day 60 to day 63 gives 3 and returns true; a date2 earlier in
            // the same year gives a negative difference and returns false unless dayGap is zero or
            // below.
            if (c2.get(Calendar.DAY_OF_YEAR) - c1.get(Calendar.DAY_OF_YEAR) >= dayGap) {
                return true;
            }
        } else if (c1.get(Calendar.YEAR) < c2.get(Calendar.YEAR)) {
            // A later year for date2 returns true whatever the day difference, so Dec 31 to Jan 1
            // passes any dayGap; an earlier year falls through to false.
            return true;
        }

        return false;
    }

    public static Date parseDate(String dateStr, String fmt) {
        Date ret;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(fmt);
            ret = sdf.parse(dateStr);
        } catch (Exception e) {
            // The result is never null: an unparsable string, a null argument or a bad pattern
            // yields the current time.
            ret = new Date();
        }

        return ret;
    }

    public static boolean isToday(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        // Today's fields are read before setTimeInMillis reuses the same Calendar for the
        // timestamp; swapping these steps would compare the timestamp with itself.
        int todayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int thisYear = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(timestamp);
        int itemDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        return itemDayOfYear == todayOfYear && calendar.get(Calendar.YEAR) == thisYear;
    }

    /**
     * The year, the day of year and the hour of day must match the current ones, using the default time
     * zone.
     */
    public static boolean isSameHourToday(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        int todayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

        Calendar itemCal = Calendar.getInstance();
        itemCal.setTimeInMillis(timestamp);
        int itemDayOfYear = itemCal.get(Calendar.DAY_OF_YEAR);

        return itemDayOfYear == todayOfYear && calendar.get(Calendar.YEAR) == itemCal.get(Calendar.YEAR)
                && calendar.get(Calendar.HOUR_OF_DAY) == itemCal.get(Calendar.HOUR_OF_DAY);
    }

    public static boolean isThisYear(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        int todayOfYear = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(timestamp);
        int itemDayOfYear = calendar.get(Calendar.YEAR);
        return itemDayOfYear == todayOfYear;
    }

    public static String formatRelativeTime(long timestamp) {
	    long now = System.currentTimeMillis();
	    long duration = now - timestamp;
	    // Truncating division: 59 seconds give minute 0, 119 seconds give minute 1, 90 minutes
	    // give hour 1. A future timestamp makes duration negative, so minute is below 1 and the
	    // first label is returned.
	    long minute = duration / (60 * 1000);
	    long hour = minute / 60;
	    // a "year" here is 364 days
	    long year = duration / 31449600000L;

	    if (hour < 1) {
		    if (minute < 1) {
		    	return "刚刚";
		    }
		    return minute+"分钟前";
	    } else if (hour < 24) {
		    return hour+"小时前";
	    } else if (year < 1) {
		    // From 24 hours up to, but not including, 364 days the year is left out of the output.
		    return new SimpleDateFormat("MM-dd HH:mm").format(new Date(timestamp));
	    } else {
		    return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(timestamp));
	    }
    }

    public static String formatSmartTime(long timestamp) {
        if (isToday(timestamp)) {
            // Today is tested first because a timestamp from today also passes isThisYear.
            return new SimpleDateFormat("HH:mm").format(new Date(timestamp));
        }
        
        if (isThisYear(timestamp)) {
            return new SimpleDateFormat("MM-dd").format(new Date(timestamp));
        }
        
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamp));
    }

    public static String getTodayWeekday() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which the cases map to short
        // weekday labels; any other value leaves the empty string.
        int wd = c.get(Calendar.DAY_OF_WEEK);

        String weekday = "";
        switch (wd) {
            case 1: weekday = "周日";
                break;
            case 2: weekday = "周一";
                break;
            case 3: weekday = "周二";
                break;
            case 4: weekday = "周三";
                break;
            case 5: weekday = "周四";
                break;
            case 6: weekday = "周五";
                break;
            case 7: weekday = "周六";
                break;
        }

        return weekday;
    }
}
