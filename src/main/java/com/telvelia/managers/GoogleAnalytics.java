/*
 * Sends screen names and events to Google Analytics through one tracker shared by every static
 * method. Each public path calls setupTracker first, which builds the tracker once and, on the
 * first setup ever recorded in preferences, stamps the install date as custom dimension 1 and
 * sends a one-off event.
 */
package com.telvelia.managers;

import android.app.Activity;

import com.telvelia.CircleApplication;
import com.bralefen.R;
import com.google.analytics.tracking.android.Fields;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.SimpleDateFormat;

public final class GoogleAnalytics {
    private final static String OPENED_FROM_PUSH_KEY = "opened_app_from_push";
    private final static String DISPLAYED_NOTIFICATION_KEY = "displayed_notification";
    private final static String BASE_EVENT_TYPE = "base";
    /**
     * Null until the first screen or event call, then kept for the life of the process.
     */
    private static Tracker mGaTracker;

    public static void setScreenPath(Activity activity) {
        String classString = activity.getClass().toString();

        String screenName = classString;

        setupTracker();

        // The screen name is the full class string, e.g. "class com.telvelia.SomeActivity",
        // including the "class " prefix.
        mGaTracker.setScreenName(screenName);
    }

    public static void sendEvent(String key) {
        sendEvent(key, "", 1);
    }

    public static void sendEvent(String key, String label, int count) {
        sendEvent(key, label, (long) count);
    }

    public static void sendEvent(String key, String label, long value) {
        setupTracker();
        // The short overloads lead here, so sendEvent("x") sends action "x" under the shared
        // category, with an empty label and value 1.
        mGaTracker.send(new HitBuilders.EventBuilder().setCategory(BASE_EVENT_TYPE).setAction(key).setLabel(label).setValue(value).build());
    }

    public static void setupTracker() {
        if (mGaTracker == null) {
            mGaTracker = com.google.android.gms.analytics.GoogleAnalytics.getInstance(CircleApplication.getContext()).newTracker(R.xml.global_tracker);
            // Runs after the assignment because it uses the tracker, and its own sendEvent call
            // re-enters setupTracker, which then finds a tracker and does not recurse.
            setupCustomDimension();
        }
    }

        private static void setupCustomDimension() {
            Preferences prefManager = Preferences.getInstance();
            boolean customDimensionsAreSet = prefManager.getBoolean("first_open_custom_dimension_set", false);

            if (!customDimensionsAreSet) {
                // The flag is written first, so every later setup, in this run or a later one,
                // skips this block.
                prefManager.putBoolean("first_open_custom_dimension_set", true);
                // The pattern yMMddHHmm gives year, month, day, 24-hour hour and minute digits run
                // together; values set on the tracker go with its later hits.
                mGaTracker.set(Fields.customDimension(1), new SimpleDateFormat("yMMddHHmm").format(CircleApplication.getInstallDate()));
                sendEvent("FIRST_INSTALL_DATE_SET");
            }
        }

        public static void reportDisplayedNotification() {
            sendEvent(DISPLAYED_NOTIFICATION_KEY);
        }

        public static void reportOpenedFromPush() {
            sendEvent(OPENED_FROM_PUSH_KEY);
        }
    }
