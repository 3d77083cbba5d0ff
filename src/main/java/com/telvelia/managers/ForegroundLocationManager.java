package com.telvelia.managers;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.telvelia.CircleApplication;
import com.telvelia.WeakHashSet;
import com.telvelia.utils.LocationUtils;
import com.telvelia.utils.LogUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.taltatia.circle.api.Location;

import java.util.Set;

/**
 * One-shot foreground location fetch: it notifies every waiting listener once, then clears the
 * listeners and disconnects.
 */
public final class ForegroundLocationManager implements
        GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener, LocationListener {
    private static final String TAG = ForegroundLocationManager.class.getSimpleName();

    private static ForegroundLocationManager sInstance;

    public static synchronized ForegroundLocationManager getInstance() {
        if (sInstance == null) {
            sInstance = new ForegroundLocationManager();
        }
        return sInstance;
    }

    private final Context mContext;
    private final LocationClient mLocationClient;
    private final LocationRequest mForegroundLocationRequest;
    private final LastLocationManager mLastLocationManager;

    private boolean mIsRequestingLocation;
    private final Set<LocationGooglePlayListener> mListeners = WeakHashSet.getWeakHashSet();

    private final Handler mLongTimeOutHandler = new Handler(Looper.getMainLooper());
    private final Handler mShortTimeOutHandler = new Handler(Looper.getMainLooper());

    /**
     * Used for the significant-change check; the request itself gets 1000 / 1000 = 1 m as its
     * smallest displacement.
     */
    private static final int UPDATE_DISTANCE_THRESHOLD_IN_METERS = 1000;
    private static final int LONG_TIME_OUT = 60 * 1000; // 1 minute
    private static final long MAX_LOCATION_AGE = 60 * 60 * 1000; // 1 hour

    public interface LocationGooglePlayListener {
        void onLocationArrived(Location location);
        void onLocationTimedOut();
        void onLocationDenied();
        void onGooglePlayError(int errorCode);
    }

    private ForegroundLocationManager() {
        mContext = CircleApplication.getContext();
        mLastLocationManager = LastLocationManager.getInstance();
        mLocationClient = new LocationClient(mContext, this, this);
        mLocationClient.connect();

        mForegroundLocationRequest = new LocationRequest();
        mForegroundLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The interval is in milliseconds, so 5 asks for updates as often as possible.
        mForegroundLocationRequest.setInterval(5); // 5 ms
        mForegroundLocationRequest.setSmallestDisplacement(UPDATE_DISTANCE_THRESHOLD_IN_METERS / 1000);
    }

    @Override
    public void onConnected(Bundle bundle) {
        LogUtils.d(TAG, "Google Play services connected");
        requestForegroundLocationWhenReady();
    }

    @Override
    public void onDisconnected() {
        LogUtils.d(TAG, "Google Play disconnected");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        LogUtils.e(TAG, "Location failed");
        for (LocationGooglePlayListener listener : mListeners) {
            listener.onGooglePlayError(connectionResult.getErrorCode());
        }
    }

    private void disconnectLocationClient() {
        mIsRequestingLocation = false;
        // Because && binds tighter than ||, this reads as (non-null and connected) or connecting.
        if (mLocationClient != null && mLocationClient.isConnected() || mLocationClient.isConnecting()) {
            mLocationClient.disconnect();
        }
    }

    private void onTimeout() {
        if (mListeners.size() > 0) {
            for (LocationGooglePlayListener listener : mListeners) {
                listener.onLocationTimedOut();
            }
        }

        removeAllListenersAndDisconnect();
    }

    private void onLocationDenied() {
        if (mListeners.size() > 0) {
            for (LocationGooglePlayListener listener : mListeners) {
                listener.onLocationDenied();
            }
        }

        removeAllListenersAndDisconnect();
    }

    private void removeAllListenersAndDisconnect() {
        mLongTimeOutHandler.removeCallbacksAndMessages(null);
        mShortTimeOutHandler.removeCallbacksAndMessages(null);
        mListeners.clear();
        disconnectLocationClient();
    }

    /**
     * Each call posts another one-minute timeout. All pending timeouts are cleared when the
     * listeners are removed and the client disconnects.
     */
    public void requestForegroundLocation(LocationGooglePlayListener foregroundListener) {
        if (foregroundListener != null) {
            mListeners.add(foregroundListener);
        }

        if (mLocationClient.isConnected()) {
            requestForegroundLocationWhenReady();
        } else{
            // When not connected, onConnected starts the request after the client connects.
            mLocationClient.connect();
        }

        mLongTimeOutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }

        }, LONG_TIME_OUT);
    }

    public void removeForegroundLocationListener(LocationGooglePlayListener listener) {
        mListeners.remove(listener);

        if (mListeners.size() == 0) {
            removeAllListenersAndDisconnect();
        }
    }

    private void requestForegroundLocationWhenReady() {
        // Guards against registering updates twice, for example from both this path and
        // onConnected.
        if (!mIsRequestingLocation) {
            mIsRequestingLocation = true;
            Location cachedCircleLocation = mLastLocationManager.get();
            boolean isLocationStale = isLocationStale(cachedCircleLocation);

            // Google Location client APIs do not broadcast last know location for us if there is no location update yet.
            // Therefore, we must try to grab it if location api does not spew anything for us in a certain duration.

            // If location is indeed fresh (age of 1 hour), it is safe and quicker to return this last location than wait for longer for another location update
            // from Google

            final int waitDuration;
            if (isLocationStale) {
                // if last location is not available or it is too old, we have to wait for other update than to use cached location
                waitDuration = LONG_TIME_OUT;
            } else {
                // the first triggered location update cancels this runnable. Otherwise, this runnable will be executed
                // 15 seconds later and falls back to the last known location.
                waitDuration = 15 * 1000; // 15 seconds
            }

            mShortTimeOutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Falls back to Google's last known fix, sent through the same path as a live
                    // update.
                    if (mLocationClient.isConnected()) {
                        android.location.Location googleLocation = mLocationClient.getLastLocation();

                        if (googleLocation != null) {
                            onLocationChanged(googleLocation);
                        }
                    }
                }
            }, waitDuration);

            mLocationClient.requestLocationUpdates(mForegroundLocationRequest, this);
        }
    }

    @Override
    public void onLocationChanged(android.location.Location googleLocation) {
        LogUtils.d(TAG, "Google location changed, googleLocation = " + googleLocation);

        // A null location is treated as location denied.
        if (googleLocation == null) {
            onLocationDenied();
        } else {
            Location circleLocation = null;

            try {
                circleLocation = LocationHelpers.parseAndroidLocation(googleLocation);
            } catch (LocationHelpers.BadLocationException e) {
                // Ignored; the location is treated as missing.
            }

            if (circleLocation != null) {
                Location oldLocation = mLastLocationManager.get();

                // The stored location is replaced only on the first fix or after a move past the
                // threshold. Listeners always receive the stored one.
                if (oldLocation == null || LocationUtils.significantDifferentBetweenLocations(
                        oldLocation, circleLocation, UPDATE_DISTANCE_THRESHOLD_IN_METERS)) {
                    mLastLocationManager.set(circleLocation);
                }
            }

            informForegroundListener(mLastLocationManager.get());
        }
    }

    public boolean isLocationStale(Location circleLocation) {
        // Timestamps are in Unix seconds, so they are multiplied by 1000 before comparing with
        // milliseconds.
        return circleLocation == null || circleLocation.timestamp == null
                || System.currentTimeMillis() > circleLocation.timestamp.getUnix() * 1000L + MAX_LOCATION_AGE; // 1 hour
    }

    private void informForegroundListener(Location circleLocation) {
        // Whatever listeners get informed, foreground location has arrived most context we do not want to keep this manager
        // and keep on getting location updated anymore.

        mLongTimeOutHandler.removeCallbacksAndMessages(null);
        mShortTimeOutHandler.removeCallbacksAndMessages(null);

        // If no location is stored, listeners get onLocationDenied instead of a result.
        if (circleLocation == null) {
            onLocationDenied();
        } else {
            for (LocationGooglePlayListener listener : mListeners) {
                listener.onLocationArrived(circleLocation);
            }
            removeAllListenersAndDisconnect();
        }
    }

}
