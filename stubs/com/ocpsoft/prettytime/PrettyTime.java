// Stand-in for the PrettyTime formatter (com.ocpsoft.prettytime, a variant not on Maven Central):
// only formatApproximateDuration, which says roughly how long ago a date was, in English.
package com.ocpsoft.prettytime;

import java.util.Date;

public class PrettyTime {

    private static final long MINUTE = 60L * 1000;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long WEEK = 7 * DAY;
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    private static final long[] UNIT_MILLIS = {YEAR, MONTH, WEEK, DAY, HOUR, MINUTE};
    private static final String[] UNIT_NAMES = {"year", "month", "week", "day", "hour", "minute"};

    /**
     * Rounds the time between the date and now to the largest whole unit, e.g. "1 minute ago",
     * "3 hours ago", "2 days from now"; under a minute is "moments ago" / "moments from now".
     */
    public String formatApproximateDuration(Date date) {
        long delta = System.currentTimeMillis() - date.getTime();
        String suffix = delta >= 0 ? " ago" : " from now";
        long span = Math.abs(delta);
        for (int i = 0; i < UNIT_MILLIS.length; i++) {
            if (span >= UNIT_MILLIS[i]) {
                long count = span / UNIT_MILLIS[i];
                return count + " " + UNIT_NAMES[i] + (count == 1 ? "" : "s") + suffix;
            }
        }
        return "moments" + suffix;
    }
}
