package com.telvelia.utils;

/**
 * Google+ app activity types that the sign-in asks to be allowed to write.
 */
public final class MomentUtil {

    private MomentUtil() {
    }

    /**
     * Each entry is a full activity-type URL and is passed on as is.
     */
    public static final String[] VISIBLE_ACTIVITIES = {
            "http://schemas.google.com/AddActivity",
            "http://schemas.google.com/CheckInActivity",
            "http://schemas.google.com/CommentActivity",
            "http://schemas.google.com/CreateActivity",
            "http://schemas.google.com/ReviewActivity"
    };
}
