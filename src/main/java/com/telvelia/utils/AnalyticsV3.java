package com.telvelia.utils;

import com.telvelia.managers.StatWingManager;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.taltatia.circle.api.AnalyticEvent;
import com.taltatia.circle.api.AnalyticItemId;
import com.taltatia.circle.api.FeedItemImpression;

/**
 * Counts user actions and feed impressions, handing them to StatWingManager for batch posting,
 * and tracks whether any activity of the app is in the foreground.
 */
@Singleton
public final class AnalyticsV3 {

    /**
     * Every impression is recorded under this one key; the item itself travels in the impression's
     * data.
     */
    private static final String IMPRESSION_KEY = "feedItemImpression";

    /**
     * Set when the app was brought up by tapping a push notification.
     */
    public boolean openedFromPush;

    /**
     * Resumed minus paused activities; above zero while the app is open.
     */
    private int mResumedActivities;

    @Inject
    public AnalyticsV3() {
    }

    /**
     * Records one occurrence of the event named by key.
     */
    public void increment(String key) {
        // The event is handed on enabled and with no extra data; StatWingManager decides when it
        // is posted.
        StatWingManager.getInstance().record(new AnalyticEvent(key, null).setEnabled(true));
    }

    /**
     * Records the event only for a fresh open, not when the screen was reopened by going back to
     * it.
     */
    public void notBackgroundIncrement(boolean openedFromBack, String key) {
        if (!openedFromBack) {
            increment(key);
        }
    }

    public boolean isAppOpen() {
        return mResumedActivities > 0;
    }

    public void logActivityResumed() {
        mResumedActivities++;
    }

    public void logActivityPaused() {
        // The count never drops below zero, so a pause without an earlier resume cannot hide the
        // next resume.
        if (mResumedActivities > 0) {
            mResumedActivities--;
        }
    }

    /**
     * Records that a feed item stayed visible long enough to count; the item is named by the
     * impression's data.
     */
    public void recordImpression(FeedItemImpression impression) {
        StatWingManager.getInstance().record(
                new AnalyticItemId(IMPRESSION_KEY, null, null).setEnabled(true), impression.data);
    }
}
