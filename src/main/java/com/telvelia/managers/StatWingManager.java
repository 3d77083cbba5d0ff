/*
 * Queues typed analytics and uploads them in throttled batches. Each record call first forwards
 * the key to GoogleAnalytics, then, only if the key is enabled, stamps it with the current time,
 * wraps it in an Analytic and appends it to an in-memory list restored from SerializableStore.
 * Each append calls sendAnalyticsIfNeeded. When connected, that method posts a copy of the list
 * through AsyncService if the interval has passed, or otherwise sets an alarm that starts
 * SendStatWingAnalyticsService, and then persists the list. A failed post appends the batch back
 * and persists it again.
 */
package com.telvelia.managers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.telvelia.CircleApplication;
import com.telvelia.models.StoreKeys;
import com.telvelia.service.AsyncService;
import com.telvelia.service.SendStatWingAnalyticsService;
import com.telvelia.utils.LogUtils;
import com.google.inject.Singleton;
import com.taltatia.circle.api.Analytic;
import com.taltatia.circle.api.AnalyticBool;
import com.taltatia.circle.api.AnalyticEvent;
import com.taltatia.circle.api.AnalyticInt;
import com.taltatia.circle.api.AnalyticItemId;
import com.taltatia.circle.api.AnalyticString;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Timestamp;

import java.util.ArrayList;
import java.util.List;

@Singleton
public final class StatWingManager {

    private static final String TAG = StatWingManager.class.getSimpleName();

    /**
     * Per-record logging follows Configuration.isDebug().
     */
    private static final boolean ENABLE_LOCAL_LOG = Configuration.isDebug() & true;

    /**
     * Minimum gap between posts, in milliseconds (10 seconds).
     */
    private static final int SENDING_INTERVAL = 10 * 1000;

    private static StatWingManager sInstance;

    /**
     * Pending analytics not yet posted; the onError callback in send also appends to this list.
     */
    private List<Analytic> mAnalytics;


    /**
     * Alarm set when a send is deferred; send cancels it and clears it.
     */
    private PendingIntent mPendingIntent;

    /**
     * Starts at 0, so the first send in a process is never throttled: any current time minus 0
     * exceeds 10000.
     */
    private long mLastSentTime;


    private final SerializableStore<List<Analytic>> mStore;

    private final AsyncService mService;

    private final ConnectionManager mConnectionManager;

    private final Context mContext;

    private final AlarmManager mAlarmManager;


    /**
     * Lazy singleton; synchronized so concurrent first calls build only one instance.
     */
    public static synchronized StatWingManager getInstance() {
        if (sInstance == null) {
            sInstance = new StatWingManager();
        }
        return sInstance;
    }

    private StatWingManager() {
        mStore = CircleApplication.getInstance(SerializableStore.class);
        mService = CircleApplication.getInstance(AsyncService.class);
        mConnectionManager = ConnectionManager.getInstance();

        mContext = CircleApplication.getContext();
        mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);


        // Restores analytics left pending by an earlier run; the store returns null when nothing
        // was saved.
        mAnalytics = mStore.get(StoreKeys.STAT_WING_ANAYLYTICS);
        if (mAnalytics == null) {
            mAnalytics = new ArrayList<Analytic>();
        }
    }

    /**
     * The key object is always sent to GoogleAnalytics, but its timestamp and value are set and it
     * is queued only when enabled.
     */
    public void record(AnalyticInt intKey, int value) {
        GoogleAnalytics.sendEvent(intKey.key, "", value);
        if (intKey.enabled) {
            intKey.timestamp = getCurrentTimestamp();
            intKey.value = value;
            final Analytic analytic = Analytic.intAnalytic(intKey);
            recordAnalytic(analytic);
        }

    }

    public void record(AnalyticBool boolKey, boolean value) {
        // GoogleAnalytics takes a number, so true becomes 1 and false becomes 0.
        GoogleAnalytics.sendEvent(boolKey.key, "", value ? 1 : 0);
        if (boolKey.enabled) {
            boolKey.value = value;
            boolKey.timestamp = getCurrentTimestamp();
            final Analytic analytic = Analytic.boolAnalytic(boolKey);
            recordAnalytic(analytic);
        }
    }

    public void record(AnalyticString stringKey, String value) {
        // The string goes to GoogleAnalytics as the label, with a fixed count of 1.
        GoogleAnalytics.sendEvent(stringKey.key, value, 1);
        if (stringKey.enabled) {
            stringKey.value = value;
            stringKey.timestamp = getCurrentTimestamp();
            final Analytic analytic = Analytic.stringAnalytic(stringKey);
            recordAnalytic(analytic);
        }
    }

    public void record(AnalyticEvent analyticEvent) {
        GoogleAnalytics.sendEvent(analyticEvent.key, "", 1);
        if (analyticEvent.enabled) {
            analyticEvent.timestamp = getCurrentTimestamp();
            final Analytic analytic = Analytic.eventAnalytic(analyticEvent);
            recordAnalytic(analytic);
        }
    }

    public void record(AnalyticItemId analyticItemId, String id) {
        GoogleAnalytics.sendEvent(analyticItemId.key, id, 1);
        if (analyticItemId.enabled) {
            analyticItemId.itemId = id;
            analyticItemId.timestamp = getCurrentTimestamp();
            final Analytic analytic = Analytic.itemIdAnalytic(analyticItemId);
            recordAnalytic(analytic);
        }
    }


    private Timestamp getCurrentTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * Shared path for all record overloads: append, optionally log whichever union branch is set,
     * then try to flush.
     */
    private void recordAnalytic(final Analytic analytic) {
        mAnalytics.add(analytic);

        if (ENABLE_LOCAL_LOG) {
            if (analytic.isSetBoolAnalytic()) {
                LogUtils.d(TAG, "Bool analytic: " + analytic.getBoolAnalytic().key + " " + analytic.getBoolAnalytic().value);
            } else if (analytic.isSetIntAnalytic()) {
                LogUtils.d(TAG, "Int analytic: " + analytic.getIntAnalytic().key + " " + analytic.getIntAnalytic().value);
            } else if (analytic.isSetStringAnalytic()) {
                LogUtils.d(TAG, "String analytic: " + analytic.getStringAnalytic().key + " " + analytic.getStringAnalytic().value);
            } else if (analytic.isSetEventAnalytic()) {
                LogUtils.d(TAG, "Event analytic: " + analytic.getEventAnalytic().key);
            } else if (analytic.isSetItemIdAnalytic()) {
                LogUtils.d(TAG, "Item id analytic: " + analytic.getItemIdAnalytic().key + " " + analytic.getItemIdAnalytic().itemId);
            }
        }


        sendAnalyticsIfNeeded();
    }

    /**
     * Sends pending analytics when connected, or schedules a send for when the
     * sending interval has passed.
     */
    public void sendAnalyticsIfNeeded() {
        // When offline or empty, nothing is posted or persisted, so analytics added while offline
        // stay only in memory until a later call made while connected stores them.
        if (mConnectionManager.isConnected() && mAnalytics.size() != 0) {
            long currentTime = System.currentTimeMillis();
            // Example: last sent at 100000 and now 105000 gives 5000, which is not above 10000, so
            // an alarm is set for 110000.
            if (currentTime - mLastSentTime > SENDING_INTERVAL) {
                // A copy is posted because the live list is cleared on the next line.
                send(new ArrayList<>(mAnalytics));
                mAnalytics.clear();
                mLastSentTime = System.currentTimeMillis();
            } else {
                final Intent sendingIntent = new Intent(mContext, SendStatWingAnalyticsService.class);
                // FLAG_CANCEL_CURRENT replaces any earlier pending intent, so repeated deferrals
                // leave one alarm.
                mPendingIntent = PendingIntent.getService(mContext, 0, sendingIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                // RTC fires at wall-clock time and does not wake a sleeping device.
                mAlarmManager.set(AlarmManager.RTC, mLastSentTime + SENDING_INTERVAL, mPendingIntent);
            }
            // Stores either the emptied list after a send or the still-pending list after a
            // deferral.
            mStore.put(StoreKeys.STAT_WING_ANAYLYTICS, mAnalytics);
        }
    }

    /**
     * Posts one batch. Success needs no action because the list was already cleared, and a
     * scheduled alarm is no longer needed once a post has started.
     */
    private void send(final List<Analytic> list) {
        mService.postAnalyticsV3(list, new EventsService.CircleAsyncService.ResultCallback<Void>() {
            @Override
            public void onResult(Void result) {
            }

            @Override
            public boolean onError(Exception error) {
                // The failed batch goes after anything recorded since the send, so the list is no
                // longer in time order.
                for (final Analytic analytic : list) {
                    mAnalytics.add(analytic);
                }
                mStore.put(StoreKeys.STAT_WING_ANAYLYTICS, mAnalytics);
                return true;
            }
        });
        if (mPendingIntent != null) {
            mAlarmManager.cancel(mPendingIntent);
            mPendingIntent = null;
        }
    }
}
