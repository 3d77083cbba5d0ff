/*
 * Remembers the device's last location and values derived from it, and formats distances from it.
 * The location goes in a session-independent store under a fixed namespace and key, so it outlasts
 * a session, while the city name and the location-to-city pair go in SerializableStores. set
 * records the update time, drops cached distance strings and publishes the location to the client
 * info. getDistanceString measures from get() and rounds into display steps, caching one string
 * per target. The people-around count is fetched through AsyncService and kept in preferences.
 */
package com.telvelia.managers;

import android.content.Context;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.telvelia.CircleApplication;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.models.LocationToCityNamePair;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LogUtils;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.ProfileV2;
import com.taltatia.circle.api.Timestamp;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Singleton
public final class LastLocationManager implements Provider<Location> {
    private static final String LOCATION_KEY = "location-v2";
    private static final String TAG = LastLocationManager.class.getSimpleName();
    /**
     * Display steps below one mile: a distance snaps up to the first step at least as large, and
     * anything past the last step rounds up to whole miles.
     */
    private static final double[] DISTANT_BUCKETS = {
            0.1, 0.2, 0.5
    };
    /**
     * Formatted strings per target Location, measured from the current stored location; set clears
     * it, and lookups rely on Location's equals and hashCode.
     */
    private final Map<Location, String> mDistanceStringMap = new HashMap<>();
    private final Preferences mPreferences;
    private final Context mContext;
    private final SerializableStore<String> mCityStore;
    private final SessionIndependentStore<Location> mLocationStore;
    private final SerializableStore<LocationToCityNamePair> mPairStore;
    private final AsyncService mService;
    /**
     * Fetched lazily on first use by getDistanceString or loadNumberOfPeopleAround.
     */
    private OverrideParamsUpdater mOverrideParams;
    private static LastLocationManager sInstance;

    private LastLocationManager() {
        super();
        mPreferences = Preferences.getInstance();

        mContext = CircleApplication.getContext();
        mCityStore = CircleApplication.getInstance(SerializableStore.class);
        mLocationStore = CircleApplication.getInstance(SessionIndependentStore.class);
        mPairStore = CircleApplication.getInstance(SerializableStore.class);
        mService = CircleApplication.getInstance(AsyncService.class);

        Locale cfgCC = Locale.getDefault();
        String cfgC = cfgCC.getCountry().toUpperCase();

        try {
            TelephonyManager telephoneManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (!telephoneManager.getSimCountryIso().isEmpty())
                telephoneManager.getSimCountryIso().toUpperCase();
        } catch (Exception e) {
        }

    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized LastLocationManager getInstance() {
        if (sInstance == null) {
            sInstance = new LastLocationManager();
        }

        return sInstance;
    }

    @Override
    public Location get() {
        // Returns null when nothing is stored: the store answers null for a missing entry, and the
        // empty Location passed in is only what a stored entry is read into.
        return mLocationStore.getThrift("com.telvelia.managers.LastLocationProvider", LOCATION_KEY, new Location());
    }

    public void set(@NotNull Location location) {
        // With fake location on, the caller's object is overwritten in place with fixed
        // coordinates and the current time in seconds, so the caller sees the change too.
        if (Configuration.enableFakeLocation) {
            location.lat = 37.77288579;
            location.lng = -122.4330139;
            location.timestamp = new Timestamp(System.currentTimeMillis() / 1000);
        }
        // Wall-clock milliseconds of this call; getLocationUpdatedTime answers 0 before any set.
        mPreferences.putLong("location_udpate_time", System.currentTimeMillis());
        mLocationStore.putThrift("com.telvelia.managers.LastLocationProvider", LOCATION_KEY, location);
        // The cached strings were measured from the previous location, so they are dropped.
        mDistanceStringMap.clear();
        CircleApplication.getClientInfo().location = location;
    }

    public long getLocationUpdatedTime() {
        return mPreferences.getLong("location_udpate_time", 0);
    }

    public void setCityName(String name) {
        mCityStore.put("city_name", name);
    }

    public String getCityName() {
        // Null if no name was stored or the entry cannot be read.
        String name = mCityStore.get("city_name");
        return name;
    }

    public String getDistanceString(Location location) {
        if (location == null) {
            return "";
        }

        Location curLoc = get();
        // With no stored location there is nothing to measure from, and nothing is cached in this
        // case.
        if (curLoc == null) {
            return "";
        }

        if (mDistanceStringMap.containsKey(location)) {
            return mDistanceStringMap.get(location);
        }
        if (mOverrideParams == null) {
            mOverrideParams = OverrideParamsUpdater.instance();
        }
        float[] distance = new float[1];

        // Writes the distance in meters into distance[0].
        android.location.Location.distanceBetween(
                location.getLat(),
                location.getLng(),
                curLoc.getLat(),
                curLoc.getLng(),
                distance);

        // 1 mile ~ 1609.34 m
        double distanceInMiles = distance[0] / 1609.34;
        // Loop trace: 0.15 mi stops at step 0.2; 0.1 mi stops at 0.1; 0.7 mi runs past every step
        // and leaves 0.5; 0 mi never enters the loop and keeps 0.
        int i;
        double distanceInBuckets = 0;
        for (i = 0; i < DISTANT_BUCKETS.length // safety condition
                && distanceInBuckets < distanceInMiles; i++) {
            distanceInBuckets = DISTANT_BUCKETS[i];
        }

        // Past the last step the distance rounds up to whole miles: 0.7 mi becomes 1 and 3.2 mi
        // becomes 4.
        distanceInBuckets = distanceInBuckets < distanceInMiles ? (int) Math.ceil(distanceInMiles) : distanceInBuckets;

        String printedDistance;
        // Whole miles print without a fraction; smaller steps print as fractions in the default
        // locale, so 0.2 may read 0.2 or 0,2.
        if (distanceInBuckets >= 1) {
            distanceInBuckets = (int) distanceInBuckets;
            printedDistance = NumberFormat.getInstance().format((int) distanceInBuckets);
        } else {
            printedDistance = NumberFormat.getInstance().format(distanceInBuckets);
        }

        String distString = printedDistance + " mi";

        mDistanceStringMap.put(location, distString);

        return distString;
    }

    /**
     * True when either the GPS or the network provider is on; a provider whose check throws counts
     * as off, and no LocationManager gives false.
     */
    public boolean isLocationServiceEnabled() {
        boolean gpsEnabled = false;
        boolean networkEnabled = false;
        LocationManager loc = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (loc != null) {
            try {
                gpsEnabled = loc.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
                LogUtils.e(TAG, "GPS provider not enabled");
            }
            try {
                networkEnabled = loc.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
                LogUtils.e(TAG, "Network provider not enabled");
            }
        }

        return gpsEnabled || networkEnabled;
    }

    public LocationToCityNamePair getLastLocationToCityPair() {
        // Null when no pair is stored or the entry cannot be read.
        LocationToCityNamePair pair = mPairStore.get("location_to_city_pair");
        return pair;
    }

    public void setLastLocationToCityPair(
            Location location,
            String query
    ) {
        // Replaces any earlier pair, so only the latest is kept.
        mPairStore.put("location_to_city_pair", new LocationToCityNamePair(location, query));
    }

    /**
     * The count of people around from the last loadNumberOfPeopleAround, 0 before the first.
     */
    public int getNumberOfPeopleAround() {
        return mPreferences.getInt("number_people_around", 0);
    }

    /**
     * Counts the people in the first people-around list (the nearby one), keeps the count for
     * getNumberOfPeopleAround and hands it to the callback; errors go to the callback unchanged.
     */
    public void loadNumberOfPeopleAround(final AsyncService.Callback<Integer> callback) {
        if (mOverrideParams == null) {
            mOverrideParams = OverrideParamsUpdater.instance();
        }
        mService.getPeopleAround(mOverrideParams.PEOPLE_AROUND_FILTER_TYPES().get(0), new AsyncService.Callback<List<ProfileV2>>() {
            @Override
            public void call(List<ProfileV2> people) {
                // Stored before the callback runs, so getNumberOfPeopleAround already returns the
                // new count inside it.
                mPreferences.putInt("number_people_around", people.size());
                callback.call(people.size());
            }

            @Override
            public boolean onError(Exception e) {
                // Passes on the callback's answer to whether the error was handled.
                return callback.onError(e);
            }
        });
    }
}
