package com.telvelia.task;

import android.app.Activity;

import com.telvelia.ActiveSession;
import com.telvelia.managers.Preferences;
import com.telvelia.service.AsyncService;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Session;

/**
 * Fetches a Google+ OAuth token for the account that GPlusLoginActivity connected with
 * (setAccountName) and hands it to onTokenFetch, which by default signs in with it on the server.
 * A failure to get the token, e.g. a UserRecoverableAuthException when consent is needed, goes to
 * the callback's onError.
 */
public class ExtendGooglePlusToken extends AsyncTask<Void, Void, String> {

    private static final String ACCOUNT_NAME_KEY = "gplus-account-name";
    private static final String SCOPE = "oauth2:https://www.googleapis.com/auth/plus.login";

    private final Activity mActivity;
    private final AsyncService mService;
    private EventsService.CircleAsyncService.ResultCallback<Session> mCallback;

    /**
     * The active session is not needed here: the callback takes the new session.
     */
    public ExtendGooglePlusToken(Activity activity, ActiveSession activeSession, AsyncService service) {
        mActivity = activity;
        mService = service;
    }

    /**
     * Stored app-wide in Preferences, so the name outlives this activity and every later task uses
     * the same account.
     */
    public static void setAccountName(Activity activity, String accountName) {
        Preferences.getInstance().putString(ACCOUNT_NAME_KEY, accountName);
    }

    public ExtendGooglePlusToken setCallback(EventsService.CircleAsyncService.ResultCallback<Session> callback) {
        mCallback = callback;
        return this;
    }

    @Override
    protected String doInBackground(Void... params) throws Exception {
        // The account is read when the task runs. getToken blocks on the network, so it must stay
        // off the main thread.
        return GoogleAuthUtil.getToken(mActivity, Preferences.getInstance().getString(ACCOUNT_NAME_KEY), SCOPE);
    }

    @Override
    protected void onPostExecute(String token) {
        onTokenFetch(token);
    }

    @Override
    protected void onException(Exception exception) {
        // setCallback must have been called before the task finishes, since success and failure
        // both go to mCallback.
        mCallback.onError(exception);
    }

    /**
     * Overridden by callers that only want the token.
     */
    public void onTokenFetch(String token) {
        // The server sign-in reports its session or its failure to the same callback that token
        // errors go to.
        mService.loginWithGPlus(token, mCallback);
    }
}
