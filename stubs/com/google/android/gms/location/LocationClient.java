// Stand-in for the Play Services LocationClient: it answers with the last known location that
// android's LocationManager has (no fused provider). connect() connects at once and tells the
// ConnectionCallbacks on the main looper; a requested update delivers the last location once.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    /** The extra under which a PendingIntent gets its location (LocationIntentService reads it). */
    private static final String KEY_LOCATION_CHANGED = "com.google.android.location.LOCATION";

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ConnectionCallbacks> mConnectionCallbacks = new CopyOnWriteArrayList<ConnectionCallbacks>();
    private final List<OnConnectionFailedListener> mConnectionFailedListeners = new CopyOnWriteArrayList<OnConnectionFailedListener>();
    private final List<LocationListener> mLocationListeners = new CopyOnWriteArrayList<LocationListener>();
    private boolean mConnected;
    /** Counts connect() calls, so a notification posted before a disconnect() is dropped. */
    private int mConnection;
    /** True from connect() until its onConnected notification has run. */
    private boolean mConnectPending;

    public LocationClient(Context context, ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener) {
        mContext = context;
        registerConnectionCallbacks(connectionCallbacks);
        registerConnectionFailedListener(connectionFailedListener);
    }

    /**
     * Connects at once. The callbacks registered now are told onConnected on the main looper
     * (each if it is still registered then).
     */
    public void connect() {
        if (mConnected) {
            return;
        }
        mConnected = true;
        mConnectPending = true;
        final int connection = ++mConnection;
        final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>(mConnectionCallbacks);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConnection == connection) {
                    mConnectPending = false;
                }
                for (ConnectionCallbacks callback : callbacks) {
                    if (mConnected && mConnection == connection && mConnectionCallbacks.contains(callback)) {
                        callback.onConnected(null);
                    }
                }
            }
        });
    }

    public void disconnect() {
        mConnected = false;
        mConnectPending = false;
        mLocationListeners.clear();
    }

    public boolean isConnected() {
        return mConnected;
    }

    /** The stand-in connects at once, so it is never half way. */
    public boolean isConnecting() {
        return false;
    }

    /**
     * A callback registered on a client whose connect() has been told is told onConnected on its
     * own. One registered while that notification is still pending is told at the next connect():
     * LocationAsyncProvider registers its callbacks in that window and hands them onConnected
     * itself, so telling them here too would tell them twice.
     */
    public void registerConnectionCallbacks(final ConnectionCallbacks callback) {
        if (callback == null || mConnectionCallbacks.contains(callback)) {
            return;
        }
        mConnectionCallbacks.add(callback);
        if (mConnected && !mConnectPending) {
            final int connection = mConnection;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mConnected && mConnection == connection && mConnectionCallbacks.contains(callback)) {
                        callback.onConnected(null);
                    }
                }
            });
        }
    }

    public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
        mConnectionCallbacks.remove(callback);
    }

    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        if (listener != null && !mConnectionFailedListeners.contains(listener)) {
            mConnectionFailedListeners.add(listener);
        }
    }

    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        mConnectionFailedListeners.remove(listener);
    }

    /** The newest last known location over all of LocationManager's providers; null if none. */
    public Location getLastLocation() {
        // This works before connect(); the library throws IllegalStateException until connected.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                continue;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** Delivers the last location once, on the main looper, if there is one. */
    public void requestLocationUpdates(LocationRequest request, final LocationListener listener) {
        // There is no connected check; the library throws IllegalStateException when not
        // connected.
        if (listener == null) {
            return;
        }
        if (!mLocationListeners.contains(listener)) {
            mLocationListeners.add(listener);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Location location = getLastLocation();
                if (location != null && mConnected && mLocationListeners.contains(listener)) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    /** Sends the PendingIntent once, on the main looper, with the last location if there is one. */
    public void requestLocationUpdates(LocationRequest request, final PendingIntent callbackIntent) {
        // There is no connected check or null check here, unlike the library, which throws when
        // not connected.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Location location = getLastLocation();
                if (location != null && mConnected) {
                    try {
                        callbackIntent.send(mContext, 0, new Intent().putExtra(KEY_LOCATION_CHANGED, location));
                    } catch (PendingIntent.CanceledException ignored) {
                        // nobody to tell any more
                    }
                }
            }
        });
    }

    public void removeLocationUpdates(LocationListener listener) {
        mLocationListeners.remove(listener);
    }
}
