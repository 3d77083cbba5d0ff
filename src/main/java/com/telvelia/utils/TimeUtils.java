package com.telvelia.utils;

import com.telvelia.OverrideParamsUpdater;
import com.taltatia.circle.api.Timestamp;
import com.ocpsoft.prettytime.PrettyTime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Helper class for common Date/Time operations.
 * 
 */
public final class TimeUtils {

    /**
     * These are int millisecond values. A week is 604,800,000, which fits, but int overflows past
     * about 24.8 days, so longer spans need long arithmetic.
     */
    public static final int ONE_DAY_IN_MILLI = 1000 * 60 * 60 * 24;
    public static final int ONE_HOUR_IN_MILLI = 1000 * 60 * 60;
    public static final int ONE_MINUTE_IN_MILLI = 1000 * 60;
    public static final int ONE_SECOND_IN_MILLI = 1000;
    public static final int ONE_WEEK_IN_MILLI = ONE_DAY_IN_MILLI * 7;

    public static Date toDate(Timestamp timestamp) {
        // unix is in seconds. The 1000L multiplier makes the product long so large values do not
        // overflow.
        return new Date(timestamp.unix * 1000L);
    }

    private static long currentTimeStamp() {
        return new Date().getTime() / 1000; // Timestamps are in seconds
    }

    /**
     * Formats a timestamp relative to now; future timestamps display "Just Now"
     * and timestamps older than a week display the date.
     *
     * @param timestamp  the Timestamp object.
     * @param updater the OverrideParamsUpdater.
     * @return the formatted timestamp.
     */
    public static String format(Timestamp timestamp, OverrideParamsUpdater updater) {
        Date date = toDate(timestamp);
        if (date.after(new Date())) {
            return "Just Now";
        }
        // Both sides are in seconds: ONE_WEEK_IN_MILLI / 1000 is 604,800. Anything younger gets a
        // relative phrase; anything older gets the locale's date.
        return currentTimeStamp() - timestamp.unix < ONE_WEEK_IN_MILLI / 1000
                ? new PrettyTime().formatApproximateDuration(date)
                : DateFormat.getDateInstance().format(date);
    }

    public static String simplifiedFormat(Timestamp timestamp, OverrideParamsUpdater mOverrideParams) {
        // Repeats the week check so that older timestamps give "Over a Week" rather than the
        // absolute date that format would return.
        return currentTimeStamp() - timestamp.unix < ONE_WEEK_IN_MILLI / 1000
                ? format(timestamp, mOverrideParams)
                : "Over a Week";
    }


    /**
     * Formats the specified timestamp to display the GMT date.
     *
     * @param timestamp the Timestamp object.
     * @return the formatted date, representing the same GMT date as the timestamp.
     */
    public static String formatShortAbsolute(Timestamp timestamp) {
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
        // GMT pins the output to the UTC calendar day, whatever the device's time zone.
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.format(toDate(timestamp));
    }

    /**
     * Formats the time of day of a Timestamp in the short style.
     *
     * @param timestamp the Timestamp object.
     * @return the formatted time.
     */
    public static String formatShort(Timestamp timestamp) {
        // Unlike formatShortAbsolute, this uses the device's default time zone.
        DateFormat sdf = DateFormat.getTimeInstance(DateFormat.SHORT);
        return sdf.format(toDate(timestamp));
    }

    /**
     * Returns a Timestamp representing epoch time stamp of a given {@link Date}
     *
     * @param date the date.
     * @return the Timestamp representing epoch time stamp of a given {@link Date}
     */
    public static Timestamp getTimestmapFromDate(Date date) {
        // Integer division drops the milliseconds, e.g. 1,500 ms becomes timestamp 1.
        return new Timestamp(date.getTime() / 1000);
    }
    
    public static String formatDateOfWeek(Timestamp mTimestamp){
        // "EEEE" is the full weekday name in the default locale.
        DateFormat formatter = new SimpleDateFormat("EEEE");
        String currentDateformated = formatter.format(toDate(mTimestamp));
        return currentDateformated;
    }

    public static Timestamp now() {
        return getTimestmapFromDate(new Date());
    }

    public static int compare(Timestamp first, Timestamp second) {
        // Compares millisecond values built from whole seconds, so timestamps in the same second
        // compare equal.
        return toDate(first).compareTo(toDate(second));
    }

    public static String getDayOfTheWeek(Date date) {
        String dateString;
        SimpleDateFormat dateFormatter = new SimpleDateFormat("EEEE");
        dateString = dateFormatter.format(date);
        return dateString;
    }

    public static String getDateOfTheMonth(Date date) {
        String dateString;
        // "dd" is always two digits, so day 5 gives "05".
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd");
        dateString = dateFormatter.format(date);
        return dateString;
    }

    public static String getDateMonthYear(Date date) {
        String dateString;
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd yyyy");
        dateString = dateFormatter.format(date);
        return dateString;
    }

}
