/*
 * Delivers one device location to a Callback by combining a cached last location, live updates
 * from a shared Google Play Services LocationClient, and two timers. Static state holds that
 * client and weak registries of update listeners, connection callbacks and failure listeners, and
 * the dummy callback forwards client events to them and re-issues stored update requests on each
 * connect. getAsync connects, stores the callback and request, starts the timers and registers a
 * per-instance connection callback. On connect that callback either hands over a cached location
 * or requests updates. Fresh fixes go straight to the callback, while too-old ones are held until
 * the long timer fires; stopListening undoes all of this.
 */
package com.telvelia.managers;

import static com.telvelia.utils.Preconditions.checkNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;

import com.telvelia.CircleApplication;
import com.telvelia.Navigator;
import com.telvelia.ObjectUtils;
import com.telvelia.ObjectUtils.Arrow;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.Preconditions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.inject.Inject;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LocationAsyncProvider {
	private static final int LOCATION_REQUEST_CODE = 42378;
	private static final long MIN_TIME = DateUtils.MINUTE_IN_MILLIS;
	/**
	 * The one-argument isLocationStale treats fixes older than one hour as stale.
	 */
	private static final long MAX_LOCATION_AGE = DateUtils.HOUR_IN_MILLIS;

	/**
	 * Keys are weak, so an entry drops out of the map once its listener is otherwise unreachable;
	 * this map is what the dummy callback replays on connect.
	 */
	private static Map<LocationListener, LocationRequest> mLocationListenerMap = new WeakHashMap<LocationListener, LocationRequest>();
	/**
	 * Backed by a WeakHashMap, so these sets lose entries the same way the listener map does.
	 */
	private static Set<ConnectionCallbacks> mConnectionCallbackSet = Collections.newSetFromMap(new WeakHashMap<ConnectionCallbacks, Boolean>());
	private static Set<OnConnectionFailedListener> mConnectionFailedListenerSet = Collections.newSetFromMap(new WeakHashMap<OnConnectionFailedListener, Boolean>());


	/**
	 * Passed to the LocationClient as both its connection and failure listener, it fans each
	 * client event out to the static registries.
	 */
	private static LocationCallback mDummyCallback = new LocationCallback() {


		@Override
		public void onConnected(final Bundle connectionHint) {
			// Requests made while disconnected were only stored in the map, so each connect turns
			// every stored entry into a real update request.
			ObjectUtils.safelyIterate(mLocationListenerMap.entrySet(), new Arrow<Map.Entry<LocationListener, LocationRequest>, Void>() {
				@Override
				public Void withArg(Map.Entry<LocationListener, LocationRequest> arg) {
					mLocationClient.requestLocationUpdates(arg.getValue(), arg.getKey());
					return null;
				}
			});

			ObjectUtils.safelyIterate(mConnectionCallbackSet, new Arrow<ConnectionCallbacks, Void>() {
				@Override
				public Void withArg(ConnectionCallbacks arg) {
					arg.onConnected(connectionHint);
					return null;
				}
			});
		}

		@Override
		public void onDisconnected() {
			ObjectUtils.safelyIterate(mConnectionCallbackSet, new Arrow<ConnectionCallbacks, Void>() {
				@Override
				public Void withArg(ConnectionCallbacks arg) {
					arg.onDisconnected();
					return null;
				}
			});
		}

		@Override
		public void onLocationChanged(Location location) {
			throw new RuntimeException("wtf");
		}

		@Override
		public void onConnectionFailed(final ConnectionResult connectionResult) {
			ObjectUtils.safelyIterate(mConnectionFailedListenerSet, new Arrow<OnConnectionFailedListener, Void>() {
				@Override
				public Void withArg(OnConnectionFailedListener arg) {
					arg.onConnectionFailed(connectionResult);
					return null;
				}
			});
		}
	};


	/** Should only be used via dependency injection & setCallback(). Not a singleton! */
	private final LocationManager mLocationManager;

	/**
	 * The no-argument Handler binds to the constructing thread's looper, so both timeout runnables
	 * run on that thread.
	 */
	private final Handler mHandler = new Handler();

	private Callback mCallback;
	/**
	 * Used by waitForLocation; null falls back to a balanced-power request.
	 */
	private LocationRequest mLocationRequest;

	public static abstract class LocationCallback implements ConnectionCallbacks, LocationListener, OnConnectionFailedListener {}

	/**
	 * The short timeout fires at half of getTimeoutInMillisecs, and the long one at the full
	 * value.
	 */
	public abstract static class Callback {
		public abstract void onLocationArrived(com.taltatia.circle.api.Location location);
		public void locationTimedOut() {}	// no location was available fast enough
		public void locationDenied() {}       // the location was denied
		public long getTimeoutInMillisecs() {return DateUtils.MINUTE_IN_MILLIS;}
	}

	private final LastLocationProvider mLastLocationProvider;
	/**
	 * Newest too-old location seen so far, delivered if the long timeout fires before a fresh fix.
	 */
	private com.taltatia.circle.api.Location mStaleLocation;

	@Inject
	public LocationAsyncProvider(final LocationManager locationManager, LastLocationProvider lastLocation, Application application) {
		mLocationManager = locationManager;
		mLastLocationProvider = checkNotNull(lastLocation);
	}

	/**
	 * The request is stored before the client call so that, if not yet connected, the dummy
	 * callback's onConnected replays it; isConnected() may also start a connection.
	 */
	public static void requestLocationUpdates(LocationRequest locationRequest, LocationListener locationListener) {
		mLocationListenerMap.put(locationListener, locationRequest);
		if (isConnected()) mLocationClient.requestLocationUpdates(locationRequest, locationListener);
	}

	/**
	 * A client kept on the application object is reused before a new one is built, and a new one
	 * is stored there. connect() runs only when the client is neither connected nor connecting, so
	 * repeated calls don't restart a pending connection.
	 */
	public static void connect() {
		if (needsConnecting()) {
			if (mLocationClient == null) {
				mLocationClient = CircleApplication.getContext().locationClientReference;
				if (mLocationClient == null) {
					mLocationClient = new LocationClient(CircleApplication.getContext(), mDummyCallback, mDummyCallback);
					CircleApplication.getContext().locationClientReference = mLocationClient;
				}
			}
			mLocationClient.connect();
		}
	}

	public static void unregisterConnectionCallbacks(ConnectionCallbacks cb) {
		mConnectionCallbackSet.remove(cb);
		if (isConnected()) mLocationClient.unregisterConnectionCallbacks(cb);
	}

	public static void registerConnectionCallbacks(ConnectionCallbacks cb) {
		mConnectionCallbackSet.add(cb);
		if (isConnected()) mLocationClient.registerConnectionCallbacks(cb);
	}

	public static void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
		mConnectionFailedListenerSet.remove(listener);
		if (isConnected()) mLocationClient.unregisterConnectionFailedListener(listener);
	}

	public static void registerConnectionFailedListener(OnConnectionFailedListener listener) {
		mConnectionFailedListenerSet.add(listener);
		if (isConnected()) mLocationClient.registerConnectionFailedListener(listener);
	}

	/**
	 * Connecting is asynchronous, so this returns null on the first call while the connection is
	 * pending, and also when the client throws.
	 */
	public static Location getLastLocation() {
		connect();
		if (isConnected()) {
			try {
				return mLocationClient.getLastLocation();
			} catch (Exception e) {}
		}
		return null;
	}

	static boolean isLocationStale(com.taltatia.circle.api.Location location) {
		return isLocationStale(location, MAX_LOCATION_AGE);
	}

	public static void showUnrecoverableGooglePlayServicesError(final Activity activity, OverrideParamsUpdater mOverrideParams) {
		new CircleDialog.Builder(activity)
			.setTitle("Google Play Services")
			.setMessage(mOverrideParams.G_PLAY_UPDATE())
			.setPositiveButton("Play Store", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int i) {
					Navigator.startActivityForUrl(activity, "market://details?id=com.google.android.gms");
					activity.finish();
				}
			})
		.show();

	}

	public static boolean isLocationStale(com.taltatia.circle.api.Location location, long maxAge) {
		final long now = System.currentTimeMillis();
		// The timestamp is in Unix seconds. For example, 1000 s becomes 1,000,000 ms; with a
		// one-hour maxAge of 3,600,000 ms the fix is stale once now exceeds 4,600,000.
		long locationTimestamp = location.getTimestamp().getUnix() * DateUtils.SECOND_IN_MILLIS;
		boolean locationOutOfDate = now > locationTimestamp + maxAge;

		return locationOutOfDate;
	}

	/**
	 * Opens the system location settings for a result. If no activity can handle that intent, it
	 * shows a dialog and finishes the calling activity instead.
	 */
	public static Runnable getLocationDeniedRunnable(final Activity activity, final OverrideParamsUpdater mOverrideParams) {
		return new Runnable() {
			@Override
			public void run() {
				final Intent gpsOptionsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);

				// NO_HISTORY keeps the settings screen out of the back stack once the user leaves
				// it.
				gpsOptionsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

				PackageManager pm = activity.getPackageManager();
				if (pm.resolveActivity(gpsOptionsIntent, 0) != null) {
					activity.startActivityForResult(gpsOptionsIntent, LOCATION_REQUEST_CODE);
				} else {
					new CircleDialog.Builder(activity)
							.setTitle(mOverrideParams.SETTINGS_NOT_FOUND_TITLE())
							.setMessage(mOverrideParams.SETTINGS_NOT_FOUND_MSG())
							.setPositiveButton(mOverrideParams.OK(), null)
							.show();
					activity.finish();
				}
			}
		};
	}

	private static void removeLocationUpdates(LocationListener locationListener) {
		mLocationListenerMap.remove(locationListener);
		if (isConnected()) mLocationClient.removeLocationUpdates(locationListener);
	}

	/**
	 * Passing true can start a connection as a side effect, but the result stays false until that
	 * asynchronous connect completes.
	 */
	private static boolean isConnected(boolean connect) {
		if (connect && needsConnecting()) connect();
		return mLocationClient != null && mLocationClient.isConnected();
	}

	/**
	 * True when no client exists yet or the existing one is idle.
	 */
	private static boolean needsConnecting() {
		return mLocationClient == null
			|| (! mLocationClient.isConnecting() && ! mLocationClient.isConnected());
	}

	private static boolean isConnected() {
		return isConnected(true);
	}

	public void setCallback(Callback callback) {
		mCallback = callback;
	}

	/**
	 * Order matters: startTimeout reads the callback's timeout, so setCallback must come first.
	 * The connection callback is built only once per instance, so only the first call's allowCache
	 * takes effect.
	 */
	public void getAsync(Callback callback, boolean allowCache, LocationRequest locationRequest) {
		connect();
		setCallback(Preconditions.checkNotNull(callback));
		mLocationRequest = locationRequest;
		startTimeout();

		if (mConnectionCallback == null) {
			mConnectionCallback = new MyConnectionCallback(allowCache);
		}

		// If the client is already connected, these are also registered on it directly; otherwise
		// the dummy callback forwards the next connect or failure to them.
		registerConnectionCallbacks(mConnectionCallback);
		registerConnectionFailedListener(mConnectionCallback);
	}

	private MyConnectionCallback mConnectionCallback;

	/**
	 * This removes this instance's update listener and both timers, then clears the callback so
	 * events that arrive later are ignored by the null checks.
	 */
	public void stopListening() {

		if (mConnectionCallback != null) {
			unregisterConnectionCallbacks(mConnectionCallback);
			unregisterConnectionFailedListener(mConnectionCallback);
		}

		removeLocationUpdates(mLocationListener);
		mHandler.removeCallbacks(timeoutHandler);
		mHandler.removeCallbacks(shortTimeoutHandler);
		setCallback(null);
	}

	public static boolean isAnyLocationProvidersEnabled(LocationManager locationManager) {
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/**
	 * Keeps a single request per listener: the map put replaces any earlier request stored for
	 * mLocationListener.
	 */
	private void waitForLocation() {
		requestLocationUpdates(mLocationRequest != null
			? mLocationRequest
			: new LocationRequest().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY));

	}

	private void requestLocationUpdates(LocationRequest locationRequest) {
		checkNotNull(mCallback);
		requestLocationUpdates(locationRequest, mLocationListener);
	}



	/** Gets a location and saves it in the cache, only giving it to {@link #mCallback} if it isn't too old. */
	private final LocationListener mLocationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			try {
				// Live fixes are passed with allowStale false, and fixes that fail parsing are
				// dropped.
				LocationAsyncProvider.this.onLocationReady(LocationHelpers.parseAndroidLocation(location), false);
			} catch (LocationHelpers.BadLocationException e) {}
		}
	};

	/**
	 * Every location is written to the last-location cache, even a stale one. The callback gets it
	 * only when staleness is allowed or the fix is recent enough; otherwise it is kept as a
	 * fallback.
	 */
	private void onLocationReady(com.taltatia.circle.api.Location location, boolean allowStale) {
		mLastLocationProvider.set(location);
		if (allowStale || ! isLocationStale(location)) {
			if (mCallback != null) mCallback.onLocationArrived(location);
		} else {
			cacheStaleLocation(location);
		}
	}

	private void cacheStaleLocation(com.taltatia.circle.api.Location location) {
		// Keeps the newest fix by Unix seconds; on equal timestamps the earlier one stays.
		if (mStaleLocation == null || mStaleLocation.timestamp.unix < location.timestamp.unix) {
			mStaleLocation = location;
		}
	}

	private class MyConnectionCallback implements ConnectionCallbacks, OnConnectionFailedListener {

		private final boolean mAllowCache;

		public MyConnectionCallback(boolean allowCache) {
			mAllowCache = allowCache;
		}

		@Override
		public void onConnected(Bundle connectionHint) {
			com.taltatia.circle.api.Location cacheLocation = null;
			// With caching allowed or fake-location mode on, a cached value is delivered
			// regardless of its age, and no update request is made.
			if (mAllowCache || CircleApplication.shouldFakeLocation()) {
				cacheLocation = mLastLocationProvider.get();
			}
			if (cacheLocation != null) {
				onLocationReady(cacheLocation, true);
			} else {
				waitForLocation();
				// Updates are still requested when no GPS or network provider is enabled; that
				// case is only reported.
				if ( ! isAnyLocationProvidersEnabled(mLocationManager)) ObjectUtils.postStackTrace("no location providers found");
			}
		}

		@Override
		public void onDisconnected() {
			// A dropped connection is reported to the callback as denial, and a failed connection
			// as a timeout.
			if (mCallback != null) mCallback.locationDenied();
		}

		@Override
		public void onConnectionFailed(ConnectionResult connectionResult) {
			if (mCallback != null) mCallback.locationTimedOut();
		}
	}

	/**
	 * With the default 60,000 ms, the short timer runs at 30,000 ms and the long one at 60,000 ms.
	 */
	private void startTimeout() {
		mHandler.postDelayed(timeoutHandler, mCallback.getTimeoutInMillisecs());
		mHandler.postDelayed(shortTimeoutHandler, mCallback.getTimeoutInMillisecs() / 2);
	}

	private final Runnable timeoutHandler = new Runnable() {
		@Override public void run() {
			// A held stale location is preferred over reporting a timeout.
			if (mStaleLocation != null) onLocationReady(mStaleLocation, true);
			else {
				mCallback.locationTimedOut();
			}
		}
	};
	private final Runnable shortTimeoutHandler = new Runnable() {
		@Override public void run() {
			// At half time, a pending high-accuracy request is replaced by a balanced-power one.
			// Other priorities, or no request, are left alone.
			LocationRequest currentRequest = mLocationListenerMap.get(mLocationListener);
			if (currentRequest != null && currentRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
				requestLocationUpdates(new LocationRequest().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY));
			}
		}
	};
	/**
	 * The shared client, built lazily by connect() and null until then.
	 */
	public static LocationClient mLocationClient;}
