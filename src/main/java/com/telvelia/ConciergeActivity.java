/*
 * Hosts the date-choosing step: it shows ConciergeChooseDateFragment and, when a date is confirmed
 * through that fragment's callback, opens ConciergeWheelActivity for that date. On a fresh create
 * and on every new intent, it reads the open mode extra and forwards a bundled event to
 * ConciergeEventReminderActivity when the mode is EVENT_REMINDER. A resume may request a
 * foreground location. The listener posts each arrival to the server through the injected
 * AsyncService and asks the background manager for a new background when needed.
 * mShouldRefreshLocationAndFeed and mLastFetchLocationTime decide when a resume logs, refetches
 * and reloads.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.telvelia.managers.EventRewardPointsManager;
import com.telvelia.managers.ForegroundLocationManager;
import com.telvelia.managers.InviteContactManager;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.managers.LocationHelpers;
import com.telvelia.managers.NanigansManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LogUtils;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.BackgroundImagePair;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventsWhen;
import com.taltatia.circle.api.Location;

import org.jetbrains.annotations.NotNull;

public final class ConciergeActivity extends BaseActivity
        implements ConciergeChooseDateFragment.ConciergeChooseDateFragmentCallback {
    private static final String TAG = ConciergeActivity.class.getSimpleName();
    private static final String EXTRA_OPEN_MODE = "open_mode";
    /**
     * This is the minimum gap between location requests after the first resume: 1000 × 60 × 15 =
     * 900000 ms, fifteen minutes.
     */
    private static final int FETCH_LOCATION_FREQUENCY = 1000 * 60 * 15;
    private LastLocationManager mLastLocationManager;
    private ForegroundLocationManager mForegroundLocationManager;
    /**
     * Set when a request is sent, not when a location arrives, so a request that times out still
     * starts the fifteen-minute wait.
     */
    private long mLastFetchLocationTime;
    private Location mLastLocation;
    /**
     * True until the first pause, so the first resume logs the app open and refreshes location
     * and background.
     */
    private boolean mShouldRefreshLocationAndFeed = true;
    /**
     * The background shown when this screen was created; a location far from where it was taken
     * forces a new one.
     */
    private BackgroundImagePair mBackgroundImagePair;
    @Inject private GenCallbackHandler mGenCallbackHandler;
    @Inject private AsyncService mService;

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, ConciergeActivity.class);
        intent.putExtra(EXTRA_OPEN_MODE, OpenMode.NORMAL);
        context.startActivity(intent);
    }

    /**
     * The event is bundled under the reminder screen's own extra key, which is where
     * initializeMode reads it back from to forward it.
     */
    public static void startInstanceForEventReminder(Context context, @NotNull Event event) {
        Intent intent = new Intent(context, ConciergeActivity.class);
        intent.putExtra(
                EXTRA_OPEN_MODE, OpenMode.EVENT_REMINDER);
        intent.putExtra(ConciergeEventReminderActivity.EXTRA_EVENT_ITEM, event);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concierge_activity);

        mLastLocationManager = LastLocationManager.getInstance();
        mForegroundLocationManager = ForegroundLocationManager.getInstance();
        mBackgroundImagePair = mBackgroundPairManager.getLastBackgroundPair();
        EventRewardPointsManager.getInstance().syncRewardPoint();

        // The date fragment is replaced on every create, restored or not, so the frame starts on
        // the date picker even if a Play Services error screen was shown before recreation.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_frame, ConciergeChooseDateFragment.newInstance());
        ft.commit();

        // Only a fresh start handles the open mode, so recreating the activity does not open the
        // reminder screen a second time for the same intent.
        if (savedInstanceState == null) {
            initializeMode();
        }

        InviteContactManager.getInstance().loadInviteContacts();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because initializeMode reads getIntent(), which would
        // otherwise still return the intent that created the activity.
        setIntent(intent);
        initializeMode();
    }

    /**
     * Only EVENT_REMINDER opens the reminder screen; NORMAL or a missing extra (null, which
     * equals() rejects) leaves this screen as it is.
     */
    private void initializeMode() {
        OpenMode openMode = (OpenMode) getIntent().getSerializableExtra(EXTRA_OPEN_MODE);

        if (OpenMode.EVENT_REMINDER.equals(openMode)) {
            ConciergeEventReminderActivity.startInstance(
                    mContext,
                    (Event) getIntent().getSerializableExtra(
                            ConciergeEventReminderActivity.EXTRA_EVENT_ITEM));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean hasLocation = mLastLocationManager.isLocationServiceEnabled();
        long currentTime = System.currentTimeMillis();

        // Only the first resume after creation logs the app open and refreshes the override
        // parameters, with a time-to-live of 1000 × 60 × 10 ms, ten minutes.
        if (mShouldRefreshLocationAndFeed) {
            Navigator.checkLogAppOpened(mService, mGenCallbackHandler, this);
            NanigansManager.getInstance().trackOpenningAppEvent();

            mOverrideParams.optionallyUpdateParams(/*ttl=*/1000L * 60 * 10);
        }

        if (hasLocation) {
            // Refetches on the first resume, or later once more than fifteen minutes have passed:
            // a fetch at 0 and a resume at 16 minutes gives 960000 > 900000, so a new request goes
            // out.
            if (mShouldRefreshLocationAndFeed ||
                    (currentTime - mLastFetchLocationTime > FETCH_LOCATION_FREQUENCY)) {
                fetchLocation();
            }

            // The date-picker-seen event is recorded only while the location service is enabled,
            // on every such resume.
            mStatWingManager.record(mOverrideParams.EVENT_DATE_PICKER_SEEN());
        }

        // The counter rises on every resume, not only on app starts, and lives in preferences
        // across launches; onboarding opens only on the resume where it returns exactly 2.
        long totalAppTimesOpenedCount = mPreferences.increment("concierge_test_flag_3_open_count");

        boolean shouldShowOnBoarding = totalAppTimesOpenedCount == 2;
        if (shouldShowOnBoarding) {
            ConciergeOnboardingActivity.startInstance(mContext);
        }
    }

    /**
     * This listener is held in a field so that onDestroy can unregister the same instance that
     * fetchLocation registered.
     */
    private final ForegroundLocationManager.LocationGooglePlayListener mLocationCallback =
            new ForegroundLocationManager.LocationGooglePlayListener() {
                @Override
                public void onLocationArrived(Location location) {
                    LogUtils.d(TAG, "New location arrived...");
                    boolean isForced = false;
                    if (mBackgroundImagePair != null) {
                        isForced = shouldChangeBackground(mBackgroundImagePair, location);
                    }

                    // A background load is requested on the first resume, when the distance check
                    // forces a change, when no background existed at creation, or when the manager
                    // has no next background queued. The location is posted in every case.
                    if (mShouldRefreshLocationAndFeed ||
                            isForced ||
                            mBackgroundImagePair == null ||
                            mBackgroundPairManager.getNextBackgroundPair() == null) {
                        mBackgroundPairManager.loadBackground(location, isForced);
                    }
                    postLocationToServer(location);
                }

                private boolean shouldChangeBackground(BackgroundImagePair backgroundImage,
                        Location location) {
                    Location haveLocation = backgroundImage.location;
                    // Converts the mile setting to meters: 5 miles gives 5 × 1609.34 = 8046.7,
                    // which is cast to 8046.
                    int forceChangeDistance =
                            (int) (OverrideParamsUpdater.instance().CITY_LEVEL_DISTANCE_MILES()
                                    * 1609.34);
                    return LocationHelpers.significantDifferentBetweenLocations(
                            haveLocation, location, forceChangeDistance);
                }

                @Override
                public void onLocationTimedOut() {
                    LogUtils.e(TAG, "Location timeout...");
                    // After a timeout, this falls back to the last stored location, posting it
                    // only when it exists and is not stale; otherwise nothing is sent.
                    Location lastLocation = mLastLocationManager.get();
                    if (lastLocation != null) {
                        if (!mForegroundLocationManager.isLocationStale(lastLocation)) {
                            postLocationToServer(lastLocation);
                        }
                    }
                }

                @Override
                public void onLocationDenied() {

                }

                /**
                 * Without Play Services there is no location, so the date picker gives way to the
                 * error screen.
                 */
                @Override
                public void onGooglePlayError(int errorCode) {
                    LogUtils.e(TAG, "Google Play Services error " + errorCode);
                    // commitAllowingStateLoss lets the swap go through even if the callback
                    // arrives after the activity has saved its state, where commit() would throw;
                    // the swap may then be lost on restore.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_frame, new ConciergeGooglePlayErrorFragment())
                            .commitAllowingStateLoss();
                }

                private void postLocationToServer(Location location) {
                    mLastLocation = location;
                    mService.addUserLocation(mLastLocation, callback);
                }

                private final EventsService.CircleAsyncService.ResultCallback<Void> callback =
                        new EventsService.CircleAsyncService.ResultCallback<Void>() {

                            @Override
                            public void onResult(Void value) {
                                // This records in preferences that at least one location post
                                // succeeded; later successes rewrite the same true value.
                                mPreferences.putBoolean(
                                        "posted-location-to-server-once", true);
                            }

                            @Override
                            public boolean onError(Exception e) {
                                LogUtils.e(TAG, "Failed to post location to server");
                                return true;
                            }
                        };
            };

    private void fetchLocation() {
        mLastFetchLocationTime = System.currentTimeMillis();
        mForegroundLocationManager.requestForegroundLocation(mLocationCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After the first pause, later resumes neither log an app open nor force a fetch, and rely
        // on the fifteen-minute gap instead.
        mShouldRefreshLocationAndFeed = false;
    }

    @Override
    public void onDestroy() {
        // Pending service calls are cancelled and the location listener is unregistered, so no
        // result reaches this activity after it is destroyed.
        mService.cancelAll();
        mForegroundLocationManager.removeForegroundLocationListener(mLocationCallback);
        super.onDestroy();
    }

    @Override
    public void onDateChoosen(EventsWhen when) {
        ConciergeWheelActivity.startInstance(mContext, when);
    }

    /**
     * Sent as a serializable intent extra and compared with equals() in initializeMode.
     */
    public enum OpenMode {
        NORMAL, EVENT_REMINDER
    }
}
