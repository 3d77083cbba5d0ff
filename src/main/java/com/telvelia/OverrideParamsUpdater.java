/*
 * Serves parameter values by key through get, which looks first in a static in-memory map, then in
 * a serialized store, then in two constant tables, and keeps whatever it finds in the map. update
 * asks the async service for a list of keys and fills in null for keys the reply lacks. It then
 * merges the reply into the shared map, writes a snapshot of the whole map to the store on a
 * low-priority thread, and finally passes the reply to the caller's callback.
 * optionallyUpdateParams decides whether to fetch at all: it fetches when the last fetch time kept
 * in preferences is older than the freshness period, or when the device has moved away from the
 * location saved at the last location-triggered fetch.
 */
package com.telvelia;

import android.app.AlarmManager;
import android.content.Context;

import com.telvelia.managers.LastLocationManager;
import com.telvelia.managers.LocationHelpers;
import com.telvelia.managers.Preferences;
import com.telvelia.managers.SerializableStore;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LocalizationUtils;
import com.telvelia.utils.Preconditions;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.OverrideType;
import com.taltatia.circle.api.TypesafeDefaultParams;
import com.taltatia.circle.api.events_serviceConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roboguice.RoboGuice;

/**
 * Fetches the override params from the server and updates the database.
 *
 */
@Singleton
public class OverrideParamsUpdater extends TypesafeDefaultParams {
    /**
     * Put in front of every key by padKey before it goes to the store; for example key "X" is
     * stored as "override-params-v2X".
     */
    private static final String PREFIX = "override-params-v2";
    /**
     * Filled once in the static block from the keys of DEFAULT_PARAMS; update(callback) fetches
     * exactly these keys.
     */
    private static final List<String> mKeys = new ArrayList<String>();
    private final Preferences mPreferences;

    private final LastLocationManager mLastLocationProvider;
    private final Context mContext;

    @Inject
    SerializableStore<OverrideType> mSerializableStore;
    @Inject
    private SerializableStore<Location> mLastUpdatedWhere;
    /**
     * Static and shared by every caller of get and by the fetch callback; a key the server omitted
     * is held here as null, so the next get for it reloads from the store or the defaults.
     */
    private static Map<String, OverrideType> memoryCache;

    static {
        mKeys.addAll(events_serviceConstants.DEFAULT_PARAMS.keySet());

        memoryCache = new HashMap<String, OverrideType>();
    }


    /**
     * Sets the constants' locale and has RoboGuice fill the two injected store fields before the
     * final fields are assigned, so both stores are ready before any method runs.
     */
    @Inject
    OverrideParamsUpdater() {
        final Context context = CircleApplication.getContext();
        events_serviceConstants.setLocale(LocalizationUtils.getLocale());
        RoboGuice.getInjector(context).injectMembers(this);
        mPreferences = Preferences.getInstance();
        mLastLocationProvider = LastLocationManager.getInstance();
        mContext = context;
    }

    public static OverrideParamsUpdater instance() {
       return CircleApplication.getInstance(OverrideParamsUpdater.class);
    }

    private static String padKey(final String key) {
        return PREFIX + key;
    }

    /**
     * Runs on each successful fetch: it merges the reply into memoryCache and then persists all
     * cached entries, not only the new ones.
     */
    private final AsyncService.Callback<Map<String, OverrideType>> mOnFetchCallback = new AsyncService.Callback<Map<String, OverrideType>>() {

        @Override
        public void call(final Map<String, OverrideType> overrideParams) {
            final Set<String> keys = overrideParams.keySet();

            for (final String key : keys) {
                final OverrideType value = overrideParams.get(key);
                memoryCache.put(key, value);
            }

            // The copy is taken before the saver thread starts, so later writes to memoryCache do
            // not change the map that thread iterates.
            final HashMap<String, OverrideType> shallowCopy = new HashMap<String, OverrideType>(memoryCache);

            // write out off the main thread.
            Thread dataSaver = new Thread() {
                @Override
                public void run() {
                    final Set<String> memKeys = shallowCopy.keySet();

                    for (final String key: memKeys) {
                        final OverrideType value = shallowCopy.get(key);
                        // Entries are written under padded keys, which are the same keys
                        // getFromNonMemory reads back; null entries for omitted keys are passed
                        // through as well.
                        mSerializableStore.putThrift(OverrideParamsUpdater.padKey(key), value);
                    }
                }
            };
            // Minimum priority keeps the disk writes from competing with the calling thread.
            dataSaver.setPriority(Thread.MIN_PRIORITY);
            dataSaver.start();
        }
    };

    public void update(final EventsService.CircleAsyncService.ResultCallback<Map<String, OverrideType>> callback) {
        update(mKeys, callback);
    }

    /**
     * The keys list must be non-null because onResult iterates it. The server's map is modified in
     * place and the same map is handed to the caller. For example, keys [A, B] and a reply {A: x}
     * becomes {A: x, B: null} for both the cache and the callback.
     */
    public void update(final List<String> keys,
            final EventsService.CircleAsyncService.ResultCallback<Map<String, OverrideType>> callback) {
        final AsyncService service = RoboGuice.getInjector(mContext).getInstance(AsyncService.class);
        service.getOverrideParamsForKeysV2(keys,
                new EventsService.CircleAsyncService.ResultCallback<Map<String, OverrideType>>() {

            @Override
            public void onResult(Map<String, OverrideType> overrideParams) {
                for (String key: keys) {
                    if (!overrideParams.containsKey(key)) {
                        overrideParams.put(key, null);
                    }
                }

                mOnFetchCallback.call(overrideParams);

                if (callback != null) {
                    callback.onResult(overrideParams);
                }
            }

            @Override
            public boolean onError(Exception e) {
                // The caller's callback is asked first; mOnFetchCallback.onError runs only when
                // there is no callback or the callback returns false.
                return (callback != null && callback.onError(e)) || mOnFetchCallback.onError(e);
            }
        });
    }


    /**
     * Uses a 12-hour freshness period, which is also the largest period the overload accepts.
     */
    public void optionallyUpdateParams() {
        optionallyUpdateParams(AlarmManager.INTERVAL_HOUR * 12);
    }

    /**
     * Larger periods are cut down to 12 hours, while smaller ones are kept. When no time has been
     * stored, the stored value reads as 0, so 0 + period is in the past and a fetch starts at
     * once.
     */
    public void optionallyUpdateParams(long freshnessPolicy) {
        // clamp to 12 hours
        freshnessPolicy = Math.min(freshnessPolicy, AlarmManager.INTERVAL_HOUR * 12);

        final long lastUpdated = mPreferences.getLong("last-called-at-key", 0L);

        if (lastUpdated + freshnessPolicy < System.currentTimeMillis()) {
            update(null);
            // The time is recorded as soon as the request is sent, not when it succeeds, so a
            // failed fetch still waits a full period before the next time-triggered try.
            mPreferences.putLong("last-called-at-key", System.currentTimeMillis());
            return;
        }

        // Reached only while the time check says the data is still fresh. The preference key is
        // reused here as a key in a separate location store, and the time-triggered branch above
        // never updates that stored location.
        final Location lastUpdatedLocation = mLastUpdatedWhere.get("last-called-at-key");
        final Location currentLoc = mLastLocationProvider.get();

        // With no current location there is nothing to compare, so no location-triggered fetch
        // happens.
        if (currentLoc == null) {
            return;
        }

        final boolean lastUpdatedNull = lastUpdatedLocation == null;

        // A fetch happens when no location was saved yet or when the helper reports a significant
        // difference using the value 5000; the new location is then saved as the next reference
        // point.
        if (lastUpdatedNull || LocationHelpers.significantDifferentBetweenLocations(lastUpdatedLocation, currentLoc, 5000)) {
            // moved means updated
            update(null);
            mLastUpdatedWhere.put("last-called-at-key", currentLoc);
        }
    }

    /**
     * A cached entry counts only when it is non-null and isSet() is true; otherwise the fallback
     * result replaces it in the cache, including a cached null left by a fetch.
     */
    @Override
    public OverrideType get(String key) {
        OverrideType memRet = memoryCache.get(key);

        if (memRet == null || !memRet.isSet()) {
            OverrideType ret = getFromNonMemory(key);
            memoryCache.put(key, ret);
            memRet = ret;
        }

        return memRet;
    }

    /**
     * The store is asked with a new empty OverrideType as its default. When that result is null or
     * unset, DEFAULT_PARAM_OVERRIDES is tried, then DEFAULT_PARAMS. The final value is passed
     * through Preconditions.checkNotNull, so a key missing from every source reaches that check.
     */
    private OverrideType getFromNonMemory(String key) {
        OverrideType ret = mSerializableStore.getThrift(padKey(key), new OverrideType());

        if (ret == null || !ret.isSet()) {
            ret = events_serviceConstants.DEFAULT_PARAM_OVERRIDES.get(key);

            if (ret == null || !ret.isSet()) {
                ret = Preconditions.checkNotNull(events_serviceConstants.DEFAULT_PARAMS.get(key));
            }
        }

        return ret;
    }
}
