/*
 * Starts itself as a service to register two recurring location requests with the play-services
 * location client, and offers a static entry point for handling each location that comes back.
 * setupLocationAlarms and locationAlarm start the service with a boolean extra. onStartCommand
 * runs setup only for the setup extra, and a static flag limits setup to once per process. Each
 * request is registered once LocationAsyncProvider reports a connection, and delivers updates to
 * LocationIntentService through a PendingIntent. updateLocation drops missing or stale fixes and
 * saves the rest in LastLocationProvider, then refreshes background images; with an active session
 * it also uploads the fix and geocodes it when it has moved.
 */
package com.telvelia;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.format.DateUtils;

import com.telvelia.managers.BackgroundPairHelpers;
import com.telvelia.managers.LastLocationProvider;
import com.telvelia.managers.LocationAsyncProvider;
import com.telvelia.managers.LocationHelpers;
import com.telvelia.service.AsyncService;
import com.telvelia.task.GetLocationNameTask;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationRequest;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Location;

import roboguice.service.RoboService;

/**
 * Manages the periodic "check location" requests used to upload updated
 * locations.
 */
public final class LocationLookupAlarm extends RoboService {
    /**
     * Key passed to LocationHelpers.isDifferentThanLast when deciding whether the latest fix needs
     * geocoding.
     */
    public static final String LAST_GEOCODED_LOCATION = "last-geocoded-location-v1";
    private static final String EXTRA_SETUP = "setup";

    /**
     * Age limit handed to isLocationStale in isLocationGood.
     */
    private static final long ONE_HOUR = DateUtils.HOUR_IN_MILLIS;

    public static void setupLocationAlarms(Context ctx) {
        locationAlarm(ctx, EXTRA_SETUP);
    }

    /**
     * Starts the service with the given extra set to true; only EXTRA_SETUP leads to work in
     * onStartCommand, so any other extra does nothing beyond starting the service.
     */
    public static void locationAlarm(Context ctx, String extra) {
        ctx.startService(new Intent(ctx, LocationLookupAlarm.class)
                .putExtra(extra, true));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing or false setup extra skips setup.
        if (intent.getBooleanExtra(EXTRA_SETUP, false)) {
            setup();
        }
        // START_NOT_STICKY means the system does not restart the service after the process is
        // killed; a new process also resets hasSetup, so setup can run again on the next start.
        return Service.START_NOT_STICKY;
    }

    /**
     * Reads the last stored location and starts a GetLocationNameTask only when
     * LocationHelpers.isDifferentThanLast reports that it differs from the entry under
     * LAST_GEOCODED_LOCATION; nothing happens when no location is stored.
     */
    private static void geocodeLastLocation() {
        Location loc = CircleApplication.getInstance(LastLocationProvider.class)
                .get();
        if (loc != null) {
            if (LocationHelpers.isDifferentThanLast(loc, LAST_GEOCODED_LOCATION,
                    0, 1000)) {
                new GetLocationNameTask(loc).execute();
            }
        }
    }

    /**
     * True when ActiveSession holds no session, which makes updateLocation skip the upload and the
     * geocoding.
     */
    private static boolean skipAddLocation() {
        return CircleApplication.getInstance(ActiveSession.class).get() == null;
    }

    /**
     * Distinct request codes give the passive and accurate paths separate PendingIntents; with the
     * same code and the same intent, FLAG_UPDATE_CURRENT would return one shared PendingIntent.
     */
    private static final int REQUEST_CODE_ACCURATE_PATH = 1;
    private static final int REQUEST_CODE_PASSIVE_PATH = 2;

    /**
     * Passive path requests every minute. Does not generate traffic if no other
     * apps are requesting, doesn't wake up from sleep.
     */
    private void runPassivePath() {
        int priority = LocationRequest.PRIORITY_NO_POWER;
        // One minute expressed in milliseconds, the unit setInterval takes.
        long frequencyInMinutes = DateUtils.MINUTE_IN_MILLIS;
        queueLocationRequest(getRequest(priority, frequencyInMinutes),
                REQUEST_CODE_PASSIVE_PATH, 0);
    }

    /**
     * Builds a request with the given priority and interval; callers pass the interval in
     * milliseconds, and the displacement and fastest-interval limits are the same for both paths.
     */
    private static LocationRequest getRequest(int priority,
            long frequencyInMinutes) {
        LocationRequest locationRequest = new LocationRequest();

        // Note that passive may not deliver at all if nobody else has asked for
        // it, which is good
        locationRequest.setPriority(priority);

        // Suppress updates whenever we've moved less than 1m
        locationRequest.setSmallestDisplacement(1.0f);

        // Deliver updates at most once a second
        locationRequest.setFastestInterval(1000L);

        // Check in every frequency minutes
        locationRequest.setInterval(frequencyInMinutes);
        return locationRequest;
    }

    /**
     * Accurate path requests balanced power/accuracy updates every 30 minutes.
     */
    private void runAccuratePath() {
        int priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        // Thirty minutes in milliseconds.
        long frequencyInMinutes = 30 * DateUtils.MINUTE_IN_MILLIS;
        queueLocationRequest(getRequest(priority, frequencyInMinutes),
                REQUEST_CODE_ACCURATE_PATH, 0);
    }

    /**
     * Waits for the shared location client to connect, then registers locationRequest with a
     * PendingIntent that starts LocationIntentService. retries counts earlier attempts: each
     * failed attempt queues again with retries + 1 while retries is below 10. A request therefore
     * gets at most 11 attempts (retries 0 through 10), after which it is dropped without notice.
     */
    private void queueLocationRequest(final LocationRequest locationRequest,
            final int requestCode, final int retries) {
        LocationAsyncProvider
                .registerConnectionCallbacks(new LocationAsyncProvider.LocationCallback() {
                    @Override
                    public void onLocationChanged(android.location.Location location) {
                    }

                    @Override
                    public void onDisconnected() {
                    }

                    @Override
                    public void onConnected(Bundle arg0) {
                        // Unregisters first so this callback acts on a single connection event; a
                        // retry registers a new callback instead of reusing this one.
                        LocationAsyncProvider.unregisterConnectionCallbacks(this);
                        Context ctx = CircleApplication.getContext();
                        Intent i = new Intent(ctx,
                                LocationIntentService.class);
                        PendingIntent pi = PendingIntent.getService(ctx,
                                requestCode, i,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                        // The connection state is checked again here; a disconnected client is
                        // handled the same way as an exception from requestLocationUpdates.
                        LocationClient mLocationClient = LocationAsyncProvider.mLocationClient;
                        if (mLocationClient.isConnected()) {
                            try {
                                mLocationClient.requestLocationUpdates(
                                        locationRequest, pi);
                            } catch (Exception e) {
                                retryRequestLocationUpdates();
                            }
                        } else {
                            retryRequestLocationUpdates();
                        }
                    }

                    private void retryRequestLocationUpdates() {
                        if (retries < 10) {
                            queueLocationRequest(locationRequest, requestCode,
                                    retries + 1);
                        }
                    }

                    @Override
                    public void onConnectionFailed(ConnectionResult arg0) {
                    }
                });
    }

    /**
     * A fix counts as good only when it exists, has a timestamp, and is not reported stale against
     * ONE_HOUR; the null checks come first, so isLocationStale never sees a missing location or
     * timestamp.
     */
    private static boolean isLocationGood(Location location) {
        return location != null
                && location.timestamp != null
                && !LocationAsyncProvider.isLocationStale(location,
                        ONE_HOUR);
    }

    /**
     * Stores a fresh location, refreshes background images and, for an active
     * session, uploads and geocodes it.
     */
    public static void updateLocation(final Location location) {
        // Missing, untimed or stale fixes are ignored completely: nothing is stored, refreshed or
        // uploaded.
        if (isLocationGood(location)) {
            CircleApplication.getInstance(LastLocationProvider.class).set(location);
            new BackgroundPairHelpers().refreshBackgroundImages(location, true,
                    null);
            if (!skipAddLocation()) {
                // A successful upload triggers OverrideParamsUpdater.optionallyUpdateParams;
                // errors are only acknowledged by returning true.
                CircleApplication.getInstance(AsyncService.class).addUserLocation(
                        location,
                        new EventsService.CircleAsyncService.ResultCallback<Void>() {
                            @Override
                            public void onResult(Void r) {
                                OverrideParamsUpdater.instance()
                                        .optionallyUpdateParams();
                            }

                            @Override
                            public boolean onError(Exception e) {
                                return true;
                            }
                        });
                // Geocoding runs right after the upload is queued rather than after it finishes,
                // and it reads the fix just stored in LastLocationProvider.
                geocodeLastLocation();
            }
        }
    }

    /**
     * Static, so setup runs once per process no matter how many times the service is started.
     */
    private static boolean hasSetup = false;

    private void setup() {
        if (!hasSetup) {
            hasSetup = true;
            runPassivePath();
            runAccuratePath();
        }
    }

    /**
     * Builds the same intent that locationAlarm starts, but does not start it; delivery is left to
     * the caller.
     */
    public static Intent intentForAlarm(final Context applicationContext,
            String extra) {
        return new Intent(applicationContext, LocationLookupAlarm.class)
                .putExtra(extra, true);
    }

}
