/*
 * Lazily creates one shared holder for a Facebook Session. It reuses the SDK's active session when
 * there is one, otherwise builds a new session on the application context. clear closes that
 * session and wipes its cached token.
 */
package com.telvelia.managers;

import android.content.Context;

import com.telvelia.CircleApplication;
import com.facebook.Session;

public final class FacebookSessionManager {

    private final Context mContext;
    private Session mFacebookSession;

    private static FacebookSessionManager sInstance;

    public static synchronized FacebookSessionManager getInstance() {
        if (sInstance == null) {
            sInstance = new FacebookSessionManager();
        }

        return sInstance;
    }

    private FacebookSessionManager() {
        mContext = CircleApplication.getContext();
        // The session already registered as active is preferred, so callers see its existing login
        // state.
        mFacebookSession = Session.getActiveSession();
        if (mFacebookSession == null) {
            mFacebookSession = new Session(mContext);
        }
    }

    public Session getFacebookSession() {
        return mFacebookSession;
    }

    public void clear() {
        if (mFacebookSession != null) {
            mFacebookSession.closeAndClearTokenInformation();
        }
    }
}
