/*
 * Keeps profiles, profile commonality and profile render sections per session, each in a 256-entry
 * in-memory LRU cache backed by a persistent ExpirableStore. Getters check the cache first and
 * fall back to the store. Load methods call the AsyncService, hand the result to the caller's
 * callback, then write it to the cache and, on a background thread, to the store. Loading the
 * active session's own profile also notifies listeners once a complete profile is at hand,
 * requesting it separately if the first copy is incomplete. Errors that are a RetryCallException
 * schedule the same profile load again after the server's delay.
 */
package com.telvelia.managers;

import android.os.Handler;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.telvelia.ActiveSession;
import com.telvelia.CircleApplication;
import com.telvelia.utils.ObjectUtils;
import com.telvelia.service.AsyncService;
import com.google.inject.Singleton;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.ProfileCommonality;
import com.taltatia.circle.api.ProfileRenderSectionV2;
import com.taltatia.circle.api.ProfileV2;
import com.taltatia.circle.api.RetryCallException;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Singleton
public final class ProfileManager extends GenericManager<ProfileManager.OnCompleteProfileFetchedListener> {
    private static final String TAG = ProfileManager.class.getSimpleName();
    /**
     * Entry count for each LRU cache, since LruCache counts every entry as one by default.
     */
    private static final int MAX_CACHE_SIZE = 256;
    private static ProfileManager sInstance;
    private final LruCache<String, ProfileV2> mCacheProfile;
    private final LruCache<ProfileCommonalityHolder, ProfileCommonality> mCacheProfileCommonality;
    private final LruCache<ProfileSectionHolder, List<ProfileRenderSectionV2>> mCacheProfileRenderSection;
    private final ExpirableStore<ProfileCommonality> mStoreProfileCommonality;
    private final ExpirableStore<List<ProfileRenderSectionV2>> mStoreProfileSection;
    private final ExpirableStore<ProfileV2> mStoreProfile;
    private final AsyncService mService;

    private ProfileManager() {
        mCacheProfile = new LruCache<>(MAX_CACHE_SIZE);
        mCacheProfileRenderSection = new LruCache<>(MAX_CACHE_SIZE);
        mCacheProfileCommonality = new LruCache<>(MAX_CACHE_SIZE);
        // The three stores are kept apart by the class name and key prefix passed to each get, put
        // and delete.
        mStoreProfileCommonality = CircleApplication.getInstance(ExpirableStore.class);
        mStoreProfileSection = CircleApplication.getInstance(ExpirableStore.class);
        mStoreProfile = CircleApplication.getInstance(ExpirableStore.class);

        // The largest possible expiry, so stored entries are effectively kept until they are
        // deleted.
        mStoreProfile.setExpireTime(Integer.MAX_VALUE);
        mStoreProfileSection.setExpireTime(Integer.MAX_VALUE);
        mStoreProfileCommonality.setExpireTime(Integer.MAX_VALUE);
        mService = CircleApplication.getInstance(AsyncService.class);
    }

    public synchronized static ProfileManager getInstance() {
        if (sInstance == null) {
            sInstance = new ProfileManager();
        }
        return sInstance;
    }

    /**
     * A null or empty id never counts as self, and in that case the active session is not
     * consulted.
     */
    public static boolean isSelfProfile(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        } else {
            return sessionId.equals(ActiveSession.getActiveSessionId());
        }
    }

    public void informCompleteProfileListeners(final ProfileV2 completeProfile) {
        forEveryListener(new ObjectUtils.Consumer<OnCompleteProfileFetchedListener>() {
            @Override
            public void useArg(OnCompleteProfileFetchedListener arg) {
                arg.onCompleteProfileFetched(completeProfile);
            }
        });
    }

    /**
     * Clears only the in-memory caches; stored copies remain, and the getters will still return
     * them.
     */
    public void reset() {
        mCacheProfile.evictAll();
        mCacheProfileCommonality.evictAll();
        mCacheProfileRenderSection.evictAll();
    }

    public void loadOwnerProfile() {
        loadProfile(ActiveSession.getActiveSessionId(), null);
    }

    @Nullable
    public ProfileV2 getSelfProfile() {
        return getProfile(ActiveSession.getActiveSessionId());
    }

    /**
     * Returns the cached copy, or else the stored one under "profile_v2" plus the id, or null when
     * neither exists. A copy found in the store is not put back into the cache.
     */
    @Nullable
    public ProfileV2 getProfile(String sessionId) {
        ProfileV2 profile = mCacheProfile.get(sessionId);
        if (profile == null) {
            profile = mStoreProfile.get(ProfileV2.class.getName(), "profile_v2" + sessionId);
        }
        return profile;
    }

    /**
     * Loads profile and saves it. In the end if it is self profile, it will also notice
     * complete profile listeners.
     */
    public void loadProfile(final String sessionId, final AsyncService.Callback<ProfileV2> callback) {
        mService.getProfileV2(sessionId, new AsyncService.Callback<ProfileV2>() {
            @Override
            public void call(ProfileV2 profileV2) {
                // The caller's callback runs before the profile is cached, so a getProfile call
                // made inside it may still see the previous copy.
                if (callback != null) {
                    callback.call(profileV2);
                }
                saveToStore(profileV2);
                // Listeners are notified only for the active session's own profile; an incomplete
                // copy triggers a second request for the complete profile.
                if (sessionId.equals(ActiveSession.getActiveSessionId())) {
                    if (profileV2.isIsComplete()) {
                        informCompleteProfileListeners(profileV2);
                    } else {
                        loadCompleteSelfProfile();
                    }
                }
            }

            @Override
            public boolean onError(final Exception e) {
                if (e instanceof RetryCallException) {
                    loadProfileAfterRetryException(sessionId, callback, (RetryCallException) e);
                }
                // Reports every error as handled; errors other than a RetryCallException end here
                // without calling the caller's callback.
                return true;
            }

            // Fetches the complete own profile; its retry reruns the whole loadProfile without the
            // caller's callback, which has already been called.
            private void loadCompleteSelfProfile() {
                mService.getMyCompleteProfile(new EventsService.CircleAsyncService.ResultCallback<ProfileV2>() {
                    @Override
                    public boolean onError(final Exception e) {
                        if (e instanceof RetryCallException) {
                            loadProfileAfterRetryException(sessionId, null, (RetryCallException) e);
                        }
                        return true;
                    }

                    @Override
                    public void onResult(ProfileV2 profile) {
                        saveToStore(profile);
                        informCompleteProfileListeners(profile);
                    }
                });
            }
        });
    }

    /**
     * Waits refreshSecs seconds (e.g. 3 becomes 3000 ms) and then loads again. A new Handler binds
     * to the calling thread's Looper, so this must run on a thread that has one.
     */
    private void loadProfileAfterRetryException(final String sessionId, final AsyncService.Callback<ProfileV2> callback, final RetryCallException retryException) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadProfile(sessionId, callback);
            }
        }, retryException.refreshSecs * 1000);
    }

    /**
     * The cache is updated at once so getProfile sees the new copy immediately, while the store
     * write runs on its own thread.
     */
    private void saveToStore(final ProfileV2 profileV2) {
        mCacheProfile.put(profileV2.sessionId, profileV2);
        new Thread() {
            @Override
            public void run() {
                mStoreProfile.put(ProfileV2.class.getName(), "profile_v2" + profileV2.sessionId, profileV2);
            }
        }.start();
    }

    /**
     * Removes both the stored and the cached copy, unlike reset, which leaves the store untouched.
     */
    public void deleteProfile(String sessionId) {
        mStoreProfile.delete(ProfileV2.class.getName(), "profile_v2" + sessionId);
        mCacheProfile.remove(sessionId);
    }

    /**
     * Drops the cached and stored copy of the active session's own profile.
     */
    public void deleteProfile() {
        deleteProfile(ActiveSession.getActiveSessionId());
    }

    /**
     * The session id and the editable flag together form the key, so the two variants are held
     * separately; the store key is "profile_commonality" plus that key.
     */
    public ProfileCommonality getProfileCommonality(String sessionId, boolean editable) {
        ProfileCommonalityHolder holder = new ProfileCommonalityHolder(sessionId, editable);
        ProfileCommonality commonality = mCacheProfileCommonality.get(holder);
        if (commonality == null) {
            commonality = mStoreProfileCommonality.get(ProfileCommonality.class.getName(), "profile_commonality" + holder.getKey());
        }
        return commonality;
    }

    public void loadProfileCommonality(final String sessionId, final boolean editable, final AsyncService.Callback<ProfileCommonality> callback) {
        // editable is not sent to the service here; it only chooses the cache and store key.
        mService.getProfileCommonality(sessionId, new AsyncService.Callback<ProfileCommonality>() {
            @Override
            public void call(ProfileCommonality profileCommonality) {
                if (callback != null) {
                    callback.call(profileCommonality);
                }
                ProfileCommonalityHolder holder = new ProfileCommonalityHolder(sessionId, editable);
                mCacheProfileCommonality.put(holder, profileCommonality);
                saveToStore(holder.getKey(), profileCommonality);
            }

            private void saveToStore(final String key, final ProfileCommonality profileCommonality) {
                new Thread() {
                    @Override
                    public void run() {
                        mStoreProfileCommonality.put(ProfileCommonality.class.getName(), "profile_commonality" + key, profileCommonality);
                    }
                }.start();
            }
        });
    }

    /**
     * Returns the cached rows, else the stored ones under "list_profile_render_section" plus the
     * holder key, else null.
     */
    public List<ProfileRenderSectionV2> getProfileRenderSection(String sessionId, boolean editable) {
        ProfileSectionHolder holder = new ProfileSectionHolder(sessionId, editable);
        List<ProfileRenderSectionV2> rows = mCacheProfileRenderSection.get(holder);
        if (rows == null) {
            rows = mStoreProfileSection.get(ProfileRenderSectionV2.class.getName(), "list_profile_render_section" + holder.getKey());
        }
        return rows;
    }

    public void loadProfileSection(final String sessionId, final boolean editable, final AsyncService.Callback<List<ProfileRenderSectionV2>> callback) {
        mService.getProfileRenderSections(sessionId, editable, new AsyncService.Callback<List<ProfileRenderSectionV2>>() {
            @Override
            public void call(List<ProfileRenderSectionV2> profileRenderSectionV2s) {
                if (callback != null) {
                    callback.call(profileRenderSectionV2s);
                }
                ProfileSectionHolder holder = new ProfileSectionHolder(sessionId, editable);
                mCacheProfileRenderSection.put(holder, profileRenderSectionV2s);
                saveToStore(holder.getKey(), profileRenderSectionV2s);
            }

            private void saveToStore(final String key, final List<ProfileRenderSectionV2> profileRenderSectionV2s) {
                new Thread() {
                    @Override
                    public void run() {
                        mStoreProfileSection.put(ProfileRenderSectionV2.class.getName(), "list_profile_render_section" + key, profileRenderSectionV2s);
                    }
                }.start();
            }
        });
    }

    /**
     * Removes a single variant; the entry for the other editable value stays.
     */
    public void deleteProfileRenderSections(String sessionId, boolean editable) {
        ProfileSectionHolder holder = new ProfileSectionHolder(sessionId, editable);
        mCacheProfileRenderSection.remove(holder);
        mStoreProfileSection.delete(ProfileRenderSectionV2.class.getName(), "list_profile_render_section" + holder.getKey());
    }

    public interface OnCompleteProfileFetchedListener {
        void onCompleteProfileFetched(ProfileV2 completeProfile);
    }

    /**
     * Cache key that joins the session id and the flag as text, e.g. "abc" and true give
     * "abctrue"; the hash is computed once from that same text.
     */
    private class ProfileCommonalityHolder {
        private final int mHashCode;
        private final String mKey;

        public ProfileCommonalityHolder(String sessionId, boolean editable) {
            mHashCode = (sessionId + editable).hashCode();
            mKey = sessionId + editable;
        }

        @Override
        public int hashCode() {
            return mHashCode;
        }

        // Holders with the same key must match as cache keys.
        @Override
        public boolean equals(Object o) {
            return o instanceof ProfileCommonalityHolder && mKey.equals(((ProfileCommonalityHolder) o).mKey);
        }

        public String getKey() {
            return mKey;
        }
    }

    /**
     * Same keying scheme as ProfileCommonalityHolder, used for render sections.
     */
    private class ProfileSectionHolder {
        private final int mHashCode;
        private final String mKey;

        public ProfileSectionHolder(String sessionId, boolean editable) {
            mHashCode = (sessionId + editable).hashCode();
            mKey = sessionId + editable;
        }

        @Override
        public int hashCode() {
            return mHashCode;
        }

        // Holders with the same key must match as cache keys.
        @Override
        public boolean equals(Object o) {
            return o instanceof ProfileSectionHolder && mKey.equals(((ProfileSectionHolder) o).mKey);
        }

        public String getKey() {
            return mKey;
        }
    }
}
