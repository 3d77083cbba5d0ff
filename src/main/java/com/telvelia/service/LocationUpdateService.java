/*
 * Android service that, on each creation, connects to the Google Play location client, asks for
 * location updates at no-power priority, keeps the first usable fix in LastLocationManager when it
 * differs enough from the stored one, and then stops itself. Creation also schedules a one-shot
 * alarm that starts the service again an hour later. The inner listener gets every client
 * callback, and each of its terminal paths calls stopSelf, which leads to onDestroy disconnecting
 * the client. A handler-posted stop ends the run when no fix arrives before the request expires.
 */
package com.telvelia.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.telvelia.HockeyAppListener;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.managers.LocationHelpers;
import com.telvelia.utils.LocationUtils;
import com.telvelia.utils.LogUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

import net.hockeyapp.android.internal.ExceptionHandler;

public final class LocationUpdateService extends Service {
    /**
     * Passed as the metre threshold to LocationUtils.significantDifferentBetweenLocations when
     * deciding whether a new fix replaces the stored one.
     */
    private static final int UPDATE_DISTANCE_THRESHOLD_IN_METERS = 1000; // 1000m
    /**
     * Used both as the request's expiration and as the delay of the fallback stop, so the two end
     * together after 60000 ms, one minute.
     */
    private static final int REQUEST_EXPIRATION_IN_MS = 60000;
    private static final String TAG = LocationUpdateService.class.getSimpleName();
    /**
     * Filled once in the static block and handed to OverrideParamsUpdater.update in onCreate.
     */
    private static final List<String> LOCATION_UPDATE_INTERVAL_KEY = new ArrayList<String>();
    private BackgroundLocationListener mLocationListener;
    private LocationRequest mBackgroundLocationRequest;

    private LocationClient mLocationClient;
    /**
     * Holds only the posted fallback stop, which onDestroy clears.
     */
    private final Handler mHandler = new Handler();

    static {
        LOCATION_UPDATE_INTERVAL_KEY.add("ANDROID_LOCATION_UPDATE_MIN_INTERVAL_IN_MIN");
    }

    public static void startService(Context context) {
        Intent intent = new Intent(context, LocationUpdateService.class);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // we won't need to bind to it;
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        LogUtils.d(TAG, "On service create ...");

        mLocationListener = new BackgroundLocationListener();

        // The one listener serves as connection callbacks, failure listener and location listener.
        // connect returns at once, and the outcome arrives later in onConnected or
        // onConnectionFailed.
        mLocationClient = new LocationClient(this, mLocationListener, mLocationListener);
        mLocationClient.connect();

        OverrideParamsUpdater overrideParamsUpdater = OverrideParamsUpdater.instance();
        overrideParamsUpdater.update(LOCATION_UPDATE_INTERVAL_KEY, null);

        Intent intent = new Intent(this, LocationUpdateService.class);
        // FLAG_CANCEL_CURRENT cancels any matching PendingIntent first, so only the one from the
        // latest creation can still start the service.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Schedule the next run in one hour.
        long alarmInterval = 3600000L;
        // set fires once, so the hourly chain goes on only because each run stops itself and the
        // alarm's start creates a new instance, running onCreate again.
        alarmManager.set(0, System.currentTimeMillis() + alarmInterval, pendingIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtils.d(TAG, "Destroying this service");
        // Drops the pending fallback stop so it can't fire after this instance is destroyed.
        mHandler.removeCallbacksAndMessages(null);

        if (mLocationClient.isConnected() || mLocationClient.isConnecting()) {
            mLocationClient.disconnect();
        }

        // Nulling the client makes a late onConnected take its not-connected branch instead of
        // requesting updates.
        mLocationClient = null;
        mLocationListener = null;
    }

    private class BackgroundLocationListener implements GooglePlayServicesClient.ConnectionCallbacks,
            GooglePlayServicesClient.OnConnectionFailedListener,
            LocationListener {

        @Override
        public void onLocationChanged(Location googleLocation) {
            LogUtils.d(TAG, "Google location received " + googleLocation);
            // Stays null when parsing throws, because the catch ignores BadLocationException; the
            // fix is then dropped but the service still stops.
            com.taltatia.circle.api.Location circleLocation = null;

            try {
                circleLocation = LocationHelpers.parseAndroidLocation(googleLocation);
            } catch (LocationHelpers.BadLocationException e) {
            }

            LastLocationManager lastLocationManager = LastLocationManager.getInstance();

            if (circleLocation != null) {
                com.taltatia.circle.api.Location lastCircleLocation = lastLocationManager.get();
                // With nothing stored yet, the first fix is always kept; otherwise it is kept only
                // when it differs by the threshold.
                if (lastCircleLocation == null || LocationUtils.significantDifferentBetweenLocations(lastCircleLocation,
                        circleLocation,
                        UPDATE_DISTANCE_THRESHOLD_IN_METERS)) {
                    lastLocationManager.set(circleLocation);
                }
            }

            // One fix per run is enough; stopping leads to onDestroy, whose disconnect ends the
            // updates.
            stopSelf();
        }

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            stopSelf();
        }

        @Override
        public void onConnected(Bundle bundle) {
            // Guards against a callback arriving after onDestroy nulled the client or after the
            // connection dropped.
            if (mLocationClient != null && mLocationClient.isConnected()) {
                mBackgroundLocationRequest = new LocationRequest();
                // No-power priority only delivers fixes computed for other requesters, so a run
                // may get none; the expiration and fallback stop cover that.
                mBackgroundLocationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);
                mBackgroundLocationRequest.setSmallestDisplacement(1.0f);
                mBackgroundLocationRequest.setFastestInterval(1000);
                mBackgroundLocationRequest.setInterval(1800000L);
                mBackgroundLocationRequest.setExpirationDuration(REQUEST_EXPIRATION_IN_MS);

                try {
                    mLocationClient.requestLocationUpdates(mBackgroundLocationRequest, this);
                    // With no fix before the request expires, nothing calls back: the service
                    // stops then.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopSelf();
                        }
                    }, REQUEST_EXPIRATION_IN_MS);
                } catch (Exception e) {
                    LogUtils.e(TAG, "Exception while requesting location update", e);
                }
            } else {
                try {
                    // This branch reports to HockeyApp only and doesn't stop the service.
                    ExceptionHandler.saveException(
                            new Exception("onConnected is call but client is not connected"),
                            new HockeyAppListener());
                } catch (Throwable e) {
                    LogUtils.e(TAG, "error while posting to HockeyApp", e);
                }
            }
        }

        @Override
        public void onDisconnected() {
            // A lost connection ends the run the same way as a failed one.
            stopSelf();
        }
    }

}
