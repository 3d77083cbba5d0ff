/*
 * Signs the user in with Google+ through a PlusClient, then exchanges the connected account for a
 * token. onCreate builds the client and starts the progress indicator; onStart connects, onStop
 * disconnects, and mStarted blocks a second connect while the activity is started. Once connected,
 * the account name is stored and an ExtendGooglePlusToken task runs. Its result either completes
 * sign-in or, when the launching intent set the session flag to false, returns the access token to
 * the caller. Resolvable problems launch a resolution activity, whose result reconnects the client
 * or ends the activity.
 */
package com.telvelia.gplus;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.widget.Toast;

import com.telvelia.ActiveSession;
import com.telvelia.ActivityStarter;
import com.telvelia.ProgressHelper;
import com.telvelia.SignInActivity;
import com.telvelia.service.AsyncService;
import com.telvelia.task.ExtendGooglePlusToken;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.MomentUtil;
import com.bralefen.R;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClient;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Session;

/**
 * Activity that handles Google+ authentication
 */
public final class GPlusLoginActivity extends SignInActivity
        implements GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener {
    /**
     * Shared by connection resolutions and recoverable auth prompts; onActivityResult handles both
     * the same way.
     */
    private static final int REQUEST_CODE_RESOLVE_ERR = 9000;
    private static final String TAG = GPlusLoginActivity.class.getSimpleName();
    /**
     * Boolean extra that defaults to true when absent, so startInstance launches a normal sign-in
     * that sets the active session.
     */
    public static final String SET_ACTIVE_SESSION_KEY = "set-active-session-key";
    public static final String TOKEN = "token-key";
    @Inject
    private ActiveSession mActiveSession;
    @Inject
    private AsyncService service;
    @Inject
    private ProgressHelper mProgressHelper;

    private PlusClient mPlusClient;
    private boolean mStarted;

    public static void startInstance(final Context context) {
        final Intent intent = new Intent(context, GPlusLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets the session flag to false, so the activity returns the token under TOKEN, or
     * RESULT_CANCELED, instead of signing in.
     */
    public static void startInstanceForResultWithoutActiveSessionKey(Context context, ActivityStarter activity, int requestCode) {
        final Intent intent = new Intent(context, GPlusLoginActivity.class);
        intent.putExtra(SET_ACTIVE_SESSION_KEY, false);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlusClient = new PlusClient.Builder(this, this, this).setVisibleActivities(MomentUtil.VISIBLE_ACTIVITIES).build();
        mProgressHelper.start();
    }

    private boolean shouldSetActiveSession() {
        return getIntent().getBooleanExtra(SET_ACTIVE_SESSION_KEY, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connect on each start; onStop disconnects the client and clears the flag.
        if (!mStarted) {
            mPlusClient.connect();
            mStarted = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPlusClient.disconnect();
        mStarted = false;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        LogUtils.e(TAG, "Failed to connect to google plus " + result);
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(this, REQUEST_CODE_RESOLVE_ERR);
            } catch (IntentSender.SendIntentException ignored) {
                // If the resolution intent cannot be sent, the client simply tries to connect
                // again.
                mPlusClient.connect();
            }
        } else {
            finishWithError();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        LogUtils.d(TAG, "requestCode = " + requestCode + " responseCode = " + responseCode);
        // Only an OK result for the resolution request code reconnects. Any other code or result
        // shows an error toast, ends the progress indicator and finishes.
        if (requestCode == REQUEST_CODE_RESOLVE_ERR && responseCode == RESULT_OK) {
            mPlusClient.connect();
        } else {
            Toast.makeText(mContext, R.string.gplus_oauth_error, Toast.LENGTH_LONG).show();
            mProgressHelper.end();
            finish();
        }
    }

    @Override
    public void onConnected(final Bundle bundle) {
        String accountName = mPlusClient.getAccountName();
        ExtendGooglePlusToken.setAccountName(this, accountName);
        extendGooglePlusToken();
    }

    @Override
    public void onDisconnected() {
        // A disconnect ends with an error unless the active session is already Google+ or the
        // activity is finishing.
        if (!mActiveSession.isGooglePlus() && !isFinishing()) {
            finishWithError();
        }
    }

    /**
     * Picks the task by mode: the plain task for sign-in, or a subclass whose onTokenFetch sets
     * RESULT_OK with the token and finishes.
     */
    private void extendGooglePlusToken() {
        (shouldSetActiveSession() ? new ExtendGooglePlusToken(
                this, mActiveSession, service
        ) : new ExtendGooglePlusToken(this, mActiveSession, service) {
            @Override
            public void onTokenFetch(String accessToken) {
                // hand the token back to the caller instead of setting the active session
                setResult(RESULT_OK, new Intent().putExtra(TOKEN, accessToken));
                finish();
            }
        }).setCallback(new EventsService.CircleAsyncService.ResultCallback<Session>() {
            @Override
            public void onResult(Session session) {
                // Ignored once the activity is finishing. In token-return mode onTokenFetch calls
                // finish(), after which this branch would do nothing.
                if (!isFinishing()) {
                    //yay retrieved the token!
                    if (shouldSetActiveSession()) {
                        completeSignIn(session, ActiveSession.LoginMode.GPLUS);
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public boolean onError(Exception e) {
                // A recoverable auth error opens the intent it carries under the shared request
                // code, so an OK result reconnects and runs the token task again. Any other error
                // logs and finishes with an error. Both branches return true.
                if (e instanceof UserRecoverableAuthException) {
                    UserRecoverableAuthException e1 = (UserRecoverableAuthException) e;
                    startActivityForResult(e1.getIntent(), REQUEST_CODE_RESOLVE_ERR);
                } else {
                    LogUtils.e(TAG, "Failed to get Google+ token", e);
                    finishWithError();
                }
                return true;
            }
        }).execute();
    }

    /**
     * Callers waiting for a result get RESULT_CANCELED, while a normal sign-in shows a failure
     * toast; both paths finish the activity.
     */
    private void finishWithError() {
        if (!shouldSetActiveSession()) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            // new signIn
            Toast.makeText(this, mOverrideParams.GPLUS_FAIL(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending async-service work before the activity is torn down.
        service.cancelAll();
        super.onDestroy();
    }
}
