/*
 * Process-wide holder of the current session, loaded lazily from a serializable store and written
 * back on each setSession. A login mode integer kept in preferences tells whether the user is
 * logged in (nonzero) and whether by Facebook (1). Setting a session in mode 1 also fetches the
 * user profile into its own store, retrying after the delay a RetryCallException gives. Listeners
 * are told of Facebook logins, and the Facebook access token is sent to the server only when it
 * differs from the last one stored.
 */
package com.telvelia.managers;

import android.os.Handler;

import com.telvelia.CircleApplication;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.ObjectUtils;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.RetryCallException;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.api.UserProfile;

import org.jetbrains.annotations.Nullable;

public final class ActiveSessionManager extends GenericManager<ActiveSessionManager.ActiveSessionManagerListener> {

    private static final String TAG = ActiveSessionManager.class.getSimpleName();
    private static ActiveSessionManager sInstance;
    private static final String LOGIN_COUNT_PREFIX = "login_count_";

    /**
     * Cached session; null means the next get() reads it from the store again.
     */
    private Session mSession = null;
    private final SerializableStore<Session> mSessionStore = CircleApplication.getInstance(SerializableStore.class);
    private final SerializableStore<UserProfile> mUserProfileStore = CircleApplication.getInstance(SerializableStore.class);
    private final Preferences mPreferences = Preferences.getInstance();

    private ActiveSessionManager() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static ActiveSessionManager getInstance() {
        if(sInstance == null) {
            sInstance = new ActiveSessionManager();
        }
        return sInstance;
    }

    /**
     * Never returns null: if the store yields nothing, a new session carrying the application's
     * client info is cached and returned.
     */
    public Session get() {
        if (mSession == null) {
            mSession = mSessionStore.getThrift("com.telvelia.ActiveSession", "session-v2", new Session());
            if (mSession == null) {
                mSession = new Session();
                mSession.clientInfo = CircleApplication.getClientInfo();
            }
        }
        return mSession;
    }

    /**
     * One-time migration to the new Facebook app: resets the login mode and
     * records whether the user was previously logged in with Facebook.
     */
    public void changeFacebookAppId() {
        if (!mPreferences.getBoolean("migrate_new_facebook_app", false)) {
            // remember Facebook users before logging them out
            if (1 == getLoginMode()) {
                mPreferences.putBoolean("has_previous_facebook_login", true);
            }
            // Runs once per stored migrate flag: a Facebook user is noted first, then every user
            // gets login mode 0.
            setLoginMode(0);
            mPreferences.putBoolean("migrate_new_facebook_app", true);
        }
    }

    public void setLoginMode(int loginMode) {
        mPreferences.putInt("login_mode", loginMode);
    }

    public boolean isUserLogin() {
        return getLoginMode() != 0;
    }

    public boolean isFacebookLogin() {
        return getLoginMode() == 1;
    }

    private int getLoginMode() {
        return mPreferences.getInt("login_mode", 0);
    }

    @Nullable
    public UserProfile getUserProfile() {
        return mUserProfileStore.get("user_profile");
    }

    /**
     * Keeps whatever login mode is already stored.
     */
    public void setSession(Session session) {
        int loginMode = mPreferences.getInt("login_mode", 0);
        setSession(session, loginMode);
    }

    /**
     * Caches and stores the session before changing the mode; only mode 1 starts a profile load.
     */
    public void setSession(Session session, int loginMode) {
        mSession = session;
        mSessionStore.putThrift("com.telvelia.ActiveSession", "session-v2", mSession);
        setLoginMode(loginMode);
        if (loginMode == 1) {
            loadProfile();
        }
    }

    public void loginWithFacebook(final com.facebook.Session session) {
        forEveryListener(new ObjectUtils.Consumer<ActiveSessionManagerListener>() {
            @Override
            public void useArg(ActiveSessionManagerListener argument) {
                argument.onFacebookLoggedIn(session);
            }
        });
    }

    /**
     * Notified when a Facebook login happens.
     */
    public interface ActiveSessionManagerListener {
        void onFacebookLoggedIn(com.facebook.Session session);
    }

    private void loadProfile() {
        final AsyncService service = CircleApplication.getInstance(AsyncService.class);
        service.getUserProfile(new EventsService.CircleAsyncService.ResultCallback<UserProfile>() {
            @Override
            public void onResult(UserProfile result) {
                mUserProfileStore.put("user_profile", result);
            }

            @Override
            public boolean onError(Exception e) {
                if(e instanceof RetryCallException) {
                    // Retries the load after refreshSecs seconds, through a Handler on the calling
                    // thread's looper; other errors are dropped.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadProfile();
                        }
                    }, ((RetryCallException)e).refreshSecs * 1000);
                }
                return false;
            }
        });
    }

    /**
     * Drops the cached session so that the next get() reloads it from the store, and writes a
     * store key built from the prefix and the incremented counter; for example, a returned value
     * of 3 stores login_count_3.
     */
    public void clearSession() {
        mSession = null;
        setLoginMode(0);
        final Preferences prefs = Preferences.getInstance();
        final int loginCounter = prefs.increment("login-counter-key");
        mPreferences.putString("serializable_store_key", LOGIN_COUNT_PREFIX + loginCounter);
    }

    public void syncNonLoginUserSession() {
        final AsyncService service = CircleApplication.getInstance(AsyncService.class);
        service.getUserSession(new EventsService.CircleAsyncService.ResultCallback<Session>() {

            @Override
            public void onResult(Session result) {
                // The server's session replaces the local one with login mode 0, so no profile
                // load follows.
                setSession(result, 0);
            }

            @Override
            public boolean onError(Exception e) {
                LogUtils.e(TAG, "Failed to sync session", e);
                return false;
            }
        });
    }

    public void refreshFacebookAccessTokenIfNeeded(com.facebook.Session facebookSession) {
        if (facebookSession != null && facebookSession.getAccessToken() != null) {
            final String accessToken = facebookSession.getAccessToken();
            final long expires = facebookSession.getExpirationDate().getTime();
            final AsyncService service = CircleApplication.getInstance(AsyncService.class);
            // Only a token that differs from the stored one is sent. It is stored only after the
            // server accepts it, so a failed call is tried again on the next check.
            if (!accessToken.equals(mPreferences.getString("facebook_access_token"))) {
                LogUtils.d(TAG, "Updating new access token");
                service.facebookConnect(accessToken, expires, true, new EventsService.CircleAsyncService.ResultCallback<Session>() {
                    @Override
                    public void onResult(Session session) {
                        mPreferences.putString("facebook_access_token", accessToken);
                    }

                    @Override
                    public boolean onError(Exception e) {
                        return false;
                    }
                });
            }
        }
    }
}
