/*
 * Keeps the current user's profile in a cache for thirty minutes and serves it before asking the
 * service for a fresh one. getProfile answers from the cache while the stored timestamp is younger
 * than the limit; otherwise getNew fetches the profile, saves it with a new timestamp through
 * storeProfile, then passes it on, and any error goes straight to the caller's callback.
 */
package com.telvelia.managers;

import com.telvelia.service.AsyncService;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.ProfileV2;

import java.util.Date;

public final class CachedProfileService {

    // 30 minutes
    private static final long INVALIDATION_TIME = 1000L * 30L * 60L;
    private static final String CACHED_TIME_KEY = "current_user_cache_time";
    private static final String CACHED_KEY = "current_user_cached_profile";

    private final Cache mCache;

    @Inject
    public CachedProfileService(Cache.Factory factory) {
        this(factory.get("cached_profile_service"));
    }

    public CachedProfileService(Cache cache) {
        mCache = cache;
    }

    public ProfileV2 getCached() {
        Long cachedTime = (Long) mCache.get(CACHED_TIME_KEY);
        long curTime = new Date().getTime();
        // A missing timestamp counts as expired, and the check is inclusive, so a profile stored
        // exactly 1,800,000 ms ago is already stale.
        if (cachedTime == null || curTime - cachedTime >= INVALIDATION_TIME) {
            return null;
        }

        return (ProfileV2) mCache.get(CACHED_KEY);
    }

    public void getNew(AsyncService service, final EventsService.CircleAsyncService.ResultCallback<ProfileV2> callback) {
        service.getMyProfileV2(new EventsService.CircleAsyncService.ResultCallback<ProfileV2>() {
            @Override
            public void onResult(ProfileV2 result) {
                // Storing before the callback runs means any getCached call made from inside the
                // callback already sees this profile.
                storeProfile(result);
                callback.onResult(result);
            }

            @Override
            public boolean onError(Exception error) {
                return callback.onError(error);
            }
        });
    }

    public void getProfile(final AsyncService service, final EventsService.CircleAsyncService.ResultCallback<ProfileV2> callback) {
        ProfileV2 cached = getCached();
        if (cached != null) {
            callback.onResult(cached);
        } else {
            getNew(service, callback);
        }
    }

    public void storeProfile(ProfileV2 profile) {
        mCache.put(CACHED_KEY, profile);
        mCache.put(CACHED_TIME_KEY, new Date().getTime());
    }
}
