package com.telvelia;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.SerializableStore;
import com.telvelia.managers.SessionKeyStore;
import com.telvelia.managers.UuidProvider;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.Preconditions;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.taltatia.circle.api.Session;

import org.jetbrains.annotations.Nullable;

import roboguice.RoboGuice;
import roboguice.inject.RoboInjector;

/**
 * Storage for the active session. Pretty much simply a wrapper around
 * SerializableStore<Session> that implements Provider so that other components
 * can inject clients. Also synchronizes the current cache key across the app.
 */
@Singleton
public final class ActiveSession implements Provider<Session> {

    private static final String PREFS_NAME = "com.telvelia.ActiveSession";

    private static final String KEY_NAME = "session-v2";

    private static final String LOGIN_COUNTER = "login-counter-key";
    private static final String SESSION_ID_KEY = "session-id-prefs-key";

    public static final String SESSION_REFRESH_KEY = "com.telvelia.REFRESH_SESSION";

    private Session mSession = null;

    SharedPreferences mPrefs = null;

    private int mLoginCounter = 0;

    SerializableStore<Session> mSessionStore;

    SerializableStore<Boolean> mIsFacebookStore;

    public static final String IS_FACEBOOK_KEY = "IS_FACEBOOK_KEY";

    private final SessionKeyStore mSessionKeyStore;

    SerializableStore<LoginMode> mLoginModeStore;

    private static final String LOGIN_MODE_KEY = "login-mode-key";

    private LoginMode mLoginMode;

    public enum LoginMode {
        FACEBOOK,
        LINKEDIN,
        EMAIL,
        GPLUS, // GOOGLE+
        TWITTER



    };

    private final UuidProvider mUuidProvider;

    @Inject
    public ActiveSession(SharedPreferences prefs,
                         SerializableStore<Session> sessionStore,
                         SerializableStore<Boolean> isFacebookStore,
                         SerializableStore<LoginMode> loginModeStore,
                         UuidProvider uuidProvider,
                         Application application,
                         SessionKeyStore sessionKeyStore) {
        mPrefs = prefs;
        mSessionStore = sessionStore;
        mIsFacebookStore = isFacebookStore;
        mSessionKeyStore = sessionKeyStore;
        mLoginModeStore = loginModeStore;
        mUuidProvider = uuidProvider;

        // The counter is the first part of the cache key, so it is read before
        // resetSessionKeyStore builds that key.
        mLoginCounter = prefs.getInt(LOGIN_COUNTER, 0);

        // initialize the sessionkey store, which synchronizes the current cache key into static storage
        resetSessionKeyStore();

    }

    /**
     * Null never matches, and neither does an id that differs from the current one; with no
     * session, the current id is "".
     */
    public static boolean isCurrentSessionId(@Nullable String id) {
        return (id != null && id.equals(getActiveSessionId()));
    }

    public static void refreshActiveSession() {
        Context context = CircleApplication.getContext();
        RoboInjector injector = RoboGuice.getInjector(context);
        ActiveSession activeSession = injector.getInstance(ActiveSession.class);
        AsyncService asyncService = injector.getInstance(AsyncService.class);
        activeSession.refreshSessionAsync(asyncService, context);
    }

    public static void sendRefreshBroadcast(Context context) {
        context.sendBroadcast(new Intent().setAction(SESSION_REFRESH_KEY));
    }

    /**
     * The id of the session ActiveSessionManager keeps, which is the one the server calls carry;
     * this class's own copy is loaded only by get() and its saved id written only by set(), which
     * the app's sign-in does not call. "" while there is no session yet.
     */
    public static String getActiveSessionId() {
        String id = ActiveSessionManager.getInstance().get().id;
        return id != null ? id : "";
    }

    private void resetSessionKeyStore() {
        mSessionKeyStore.setSessionKey(getCacheKey());
    }

    @Override
    public Session get() {

        if (mSession == null) {
            // The cached session stays null while the store returns null, so every call retries
            // the load until a session exists.
            Session session = mSessionStore.getThrift(PREFS_NAME, KEY_NAME, new Session());
            if (session != null) {
                mSession = session;

                // A missing stored mode means the mode was saved under the older boolean flag; it
                // is converted once here and written as a LoginMode.
                LoginMode loginMode = mLoginModeStore.get(LOGIN_MODE_KEY);
                if (loginMode != null) {
                    mLoginMode = loginMode;
                } else {
                    Boolean temp = mIsFacebookStore.get(ActiveSession.IS_FACEBOOK_KEY);
                    boolean isFb = temp == null ? false : temp;

                    // loginMode could be either LinkedIn or Facebook (the old way)
                    setLoginMode(isFb ? LoginMode.FACEBOOK : LoginMode.LINKEDIN);
                }
            }
        }
        return mSession;
    }

    private void setLoginMode(LoginMode loginMode) {
        mLoginMode = loginMode;
        mLoginModeStore.put(LOGIN_MODE_KEY, mLoginMode);
    }

    public void refreshSessionAsync(AsyncService service, final Context context) {
        // Captured now so that a refresh that finishes after logout or a user switch does not
        // overwrite the newer session.
        final Session oldSession = get();
        RefreshSessionCallback callback = new RefreshSessionCallback() {
            @Override
            public void onResult(Session newSession) {
                String current = getCurrentSessionId();
                String old = extractSessionId(oldSession);
                // current is never null: extractSessionId returns "" for a null session.
                if (!current.equals(old)) {
                    ObjectUtils.postStackTrace("refreshing wrong session: old=" + old + " new=" + current);
                } else {
                    set(newSession, mLoginMode);
                    sendRefreshBroadcast(context);
                }
            }
        };
        service.refreshSession(callback);
    }


    private String getCurrentSessionId() {
        return extractSessionId(get());
    }

    private String extractSessionId(Session session) {
        return session != null ? session.id : "";
    }

    private void set(final Session session, LoginMode loginMode, boolean require) {
        // A null session (clear) always counts as a different user, so preferences are wiped and
        // the counter is bumped on logout too.
        boolean differentUser = session == null || !this.getSessionId().equals(session.id);
        if (differentUser) {
            // If (It isn't different user) then (don't clear preference) ==
            // If (It isn't different user) then (likely in refresh token, in which case we don't want to clear preference) ==
            // If (It is different user) then (clear preference);
            // De Morgan's laws...
            mUuidProvider.preservingOldId(new Runnable() {
                @Override
                public void run() {
                    // Clearing also drops the stored LOGIN_COUNTER and SESSION_ID_KEY; the
                    // in-memory counter still holds its value and is written back right after.
                    mPrefs.edit().clear().commit();
                }
            });
        }

        if (!differentUser) {
            // if set to the same session (which can happen best in refresh token), then don't increment login counter. you won't have to reload the cache if you log out and log back in before the cache flushes when a logged out user signs in.
        } else {
            incrementCounter();
        }

        mSession = session;

        if (session != null) {
            mPrefs.edit().putString(SESSION_ID_KEY, mSession.id).commit();
        }
        // Called after mSession and the counter change so the published cache key reflects them,
        // e.g. counter 3 and id "abc" give "3.abc.v2".
        resetSessionKeyStore();
        setLoginMode(loginMode);

        // The check runs after the state has already been changed, so a null passed to public
        // set() is still stored before it throws.
        if (require) {
            Preconditions.checkState(session != null);
        }

        persistSession();
    }

    private void persistSession() {
        mSessionStore.putThrift(PREFS_NAME, KEY_NAME, mSession);
    }

    /**
     * Both public mutators synchronize on this object; get() and the refresh callback are not
     * synchronized.
     */
    public synchronized void set(final Session session, LoginMode loginMode) {
        set(session, loginMode, true);
    }

    public synchronized void clear() {
        set(null, null, false);
    }

    private void incrementCounter() {
        mLoginCounter++;
        mPrefs.edit().putInt(LOGIN_COUNTER, mLoginCounter).commit();
    }

    private String getSessionId() {
        // After a process restart, before get() has loaded the session, the id saved in prefs
        // stands in for it.
        return mSession != null ? mSession.id : mPrefs.getString(SESSION_ID_KEY, "");
    }

    /**
     * Format is "<loginCounter>.<sessionId>.v2"; a new counter value gives a new key even when the
     * same id logs back in.
     */
    private String getCacheKey() {
        String ret = String.valueOf(mLoginCounter);
        ret += "." + getSessionId();
        ret += ".v2";
        return ret;
    }

    public LoginMode getLoginMode() {
        return mLoginMode;
    }

    public boolean isFacebook() {
        return mLoginMode == LoginMode.FACEBOOK;
    }

    public boolean isGooglePlus() {
        return mLoginMode == LoginMode.GPLUS;
    }
}
