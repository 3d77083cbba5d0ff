// Stand-in for the Play Services (GA v4) GoogleAnalytics: one instance that makes Trackers; nothing
// is sent anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private final Context mContext;

    private GoogleAnalytics(Context context) {
        mContext = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    /** The configuration resource (R.xml.global_tracker) is not read. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
