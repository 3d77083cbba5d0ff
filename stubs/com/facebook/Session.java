// Stand-in for the Facebook Android SDK 3 Session: only the members this app calls; it hands back a
// locally made token, no network. State changes are told to the session's StatusCallbacks on the
// main looper.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.widget.WebDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Session {

    /** Lifetime of a token made here: 60 days. */
    private static final long TOKEN_LIFETIME_MILLIS = 60L * 24 * 60 * 60 * 1000;
    /** extendAccessTokenIfNeeded renews a token that expires within a day. */
    private static final long EXTEND_THRESHOLD_MILLIS = 24L * 60 * 60 * 1000;

    private static final AtomicInteger sTokenCounter = new AtomicInteger();
    private static final AtomicInteger sRequestCounter = new AtomicInteger();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static Session sActiveSession;

    private final Context mContext;
    private final List<StatusCallback> mCallbacks = new CopyOnWriteArrayList<StatusCallback>();
    private SessionState mState = SessionState.CREATED;
    private String mAccessToken;
    private Date mExpirationDate;
    private final List<String> mPermissions = new ArrayList<String>();
    private StatusCallback mTokenRefreshCallback;

    public Session(Context context) {
        mContext = context;
    }

    public static synchronized Session getActiveSession() {
        return sActiveSession;
    }

    /**
     * Sends no broadcast here, unlike the SDK, which announces a change of active session through
     * LocalBroadcastManager.
     */
    public static synchronized void setActiveSession(Session session) {
        sActiveSession = session;
    }

    public boolean isOpened() {
        return mState.isOpened();
    }

    /** True while the session has never been opened. */
    public boolean isCleanSession() {
        return mState == SessionState.CREATED;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public Date getExpirationDate() {
        return mExpirationDate;
    }

    public List<String> getPermissions() {
        return new ArrayList<String>(mPermissions);
    }

    /** Opens at once with a new token and no permissions; the request's callback is told OPENED. */
    public void openForRead(OpenRequest openRequest) {
        addCallback(openRequest.mCallback);
        mAccessToken = newToken();
        mExpirationDate = new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
        mPermissions.clear();
        changeState(SessionState.OPENED, null);
    }

    /** Opens with an existing token; a token without a string fails with CLOSED_LOGIN_FAILED. */
    public void open(AccessToken accessToken, StatusCallback callback) {
        addCallback(callback);
        if (accessToken == null || accessToken.mToken == null || accessToken.mToken.length() == 0) {
            changeState(SessionState.CLOSED_LOGIN_FAILED, new Exception("no access token to open the session with"));
            return;
        }
        mAccessToken = accessToken.mToken;
        mExpirationDate = accessToken.mExpires != null
                ? accessToken.mExpires
                : new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
        mPermissions.clear();
        mPermissions.addAll(accessToken.mPermissions);
        changeState(SessionState.OPENED, null);
    }

    /** Grants the requested permissions at once and tells the callbacks OPENED_TOKEN_UPDATED. */
    public void requestNewPublishPermissions(NewPermissionsRequest newPermissionsRequest) {
        if (!isOpened()) {
            throw new UnsupportedOperationException("new permissions can only be requested on an open session");
        }
        for (String permission : newPermissionsRequest.mPermissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        changeState(SessionState.OPENED_TOKEN_UPDATED, null);
    }

    /** Gives a token that expires within a day a new expiration date. */
    public void extendAccessTokenIfNeeded() {
        if (isOpened() && mExpirationDate != null
                && mExpirationDate.getTime() - System.currentTimeMillis() < EXTEND_THRESHOLD_MILLIS) {
            mExpirationDate = new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
            changeState(SessionState.OPENED_TOKEN_UPDATED, null);
        }
    }

    /** Closes the session; the token stays readable. */
    public void close() {
        if (mState != SessionState.CLOSED) {
            changeState(SessionState.CLOSED, null);
        }
    }

    /**
     * Nothing is stored here, so there is no token cache to clear, unlike the SDK.
     */
    public void closeAndClearTokenInformation() {
        mAccessToken = null;
        mExpirationDate = null;
        mPermissions.clear();
        close();
    }

    public void setTokenRefreshCallback(StatusCallback callback) {
        mTokenRefreshCallback = callback;
    }

    public StatusCallback getTokenRefreshCallback() {
        return mTokenRefreshCallback;
    }

    public void removeCallback(StatusCallback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Shows no dialog: it completes on the main looper as if the user had sent it. The result
     * holds a locally made "request" id and the recipients of the "to" parameter (comma
     * separated) as "to[0]", "to[1]", ...
     */
    public void dialog(Context context, String action, Bundle params,
            final WebDialog.DialogListener listener, String userAgent) {
        final Bundle values = new Bundle();
        values.putString("request", "fb-request-" + sRequestCounter.incrementAndGet());
        String to = params != null ? params.getString("to") : null;
        if (to != null) {
            int index = 0;
            for (String id : to.split(",")) {
                if (id.trim().length() > 0) {
                    values.putString("to[" + index++ + "]", id.trim());
                }
            }
        }
        if (listener != null) {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(values);
                }
            });
        }
    }

    void addCallback(StatusCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    private static String newToken() {
        return "fb-token-" + sTokenCounter.incrementAndGet();
    }

    private void changeState(final SessionState state, final Exception exception) {
        mState = state;
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (StatusCallback callback : mCallbacks) {
                    callback.call(Session.this, state, exception);
                }
                StatusCallback refreshCallback = mTokenRefreshCallback;
                if (state == SessionState.OPENED_TOKEN_UPDATED && refreshCallback != null
                        && !mCallbacks.contains(refreshCallback)) {
                    refreshCallback.call(Session.this, state, exception);
                }
            }
        });
    }

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static class OpenRequest {
        /**
         * Never read here; the SDK starts its login activity from it.
         */
        private final Activity mActivity;
        private StatusCallback mCallback;

        public OpenRequest(Activity activity) {
            mActivity = activity;
        }

        public OpenRequest setCallback(StatusCallback callback) {
            mCallback = callback;
            return this;
        }
    }

    public static class NewPermissionsRequest {
        /**
         * Never read here; the SDK asks the user for the permissions through it.
         */
        private final Activity mActivity;
        private final List<String> mPermissions;

        public NewPermissionsRequest(Activity activity, List<String> permissions) {
            mActivity = activity;
            mPermissions = permissions != null ? new ArrayList<String>(permissions) : new ArrayList<String>();
        }
    }
}
