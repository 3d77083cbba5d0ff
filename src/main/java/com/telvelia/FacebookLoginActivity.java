package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.ProfileManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.ui.CircleDialog;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Session;

/**
 * Logs the user in with Facebook: opens a Facebook session for reading, then logs in to the
 * server with its token and stores the server session as a Facebook login. Finishes with
 * RESULT_OK on success and RESULT_CANCELED otherwise.
 */
public final class FacebookLoginActivity extends BaseActivity {
    private static final String TAG = FacebookLoginActivity.class.getSimpleName();

    private static final String EXTRA_JUST_FINISH = "just_finish";

    /**
     * The login mode ActiveSessionManager keeps for a Facebook login (0 is logged out).
     */
    private static final int LOGIN_MODE_FACEBOOK = 1;

    @Inject
    private AsyncService mService;

    @Inject
    private ProgressHelper mProgressHelper;

    private UiLifecycleHelper mUiLifecycleHelper;

    /**
     * The session callback can report an open session more than once; only the first report
     * logs in.
     */
    private boolean mSessionHandled;

    /**
     * The result comes back to the starter's onActivityResult under requestCode: RESULT_OK after
     * the server login, RESULT_CANCELED otherwise.
     */
    public static void startInstanceForResult(Context context, ActivityStarter starter, int requestCode) {
        Intent intent = new Intent(context, FacebookLoginActivity.class);
        starter.startActivityForResult(intent, requestCode);
    }

    /**
     * An intent that only opens the Facebook session and finishes, without the server login; the
     * caller calls postLoginToFacebook itself when it needs one.
     */
    public static Intent createIntentForJustFinish(Activity activity) {
        Intent intent = new Intent(activity, FacebookLoginActivity.class);
        intent.putExtra(EXTRA_JUST_FINISH, true);
        return intent;
    }

    /**
     * Asks whether Circle may post to Facebook for the user; yes opens the Facebook permission
     * request.
     */
    public static void showPublishPermissionDialog(final FragmentActivity activity) {
        final OverrideParamsUpdater overrideParams = OverrideParamsUpdater.instance();
        new CircleDialog.Builder(activity)
                .setTitle("Share on Facebook")
                .setMessage("Circle needs your permission to post to Facebook for you.")
                .setPositiveButton(overrideParams.OK(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(activity, FacebookPublishPermissionActivity.class));
                    }
                })
                .setNegativeButton(overrideParams.CANCEL_TEXT(), null)
                .show();
    }

    /**
     * Logs in to the server with the open Facebook session's token (extended: whether the token
     * is a long-lived one) and stores the returned session as a Facebook login; listeners of
     * ActiveSessionManager then hear of the Facebook login. Without an open Facebook session the
     * callback gets an error at once.
     */
    public static void postLoginToFacebook(
            final EventsService.CircleAsyncService.ResultCallback<Session> callback,
            final com.facebook.Session facebookSession,
            final AsyncService service,
            final boolean extended) {
        // The service is not called in this case, and the error is reported synchronously, before
        // this method returns.
        if (facebookSession == null || !facebookSession.isOpened()) {
            if (callback != null) {
                callback.onError(new IllegalStateException("No open Facebook session"));
            }
            return;
        }

        // getTime gives the expiry in milliseconds since the epoch.
        service.loginWithFacebook(facebookSession.getAccessToken(),
                facebookSession.getExpirationDate().getTime(), extended,
                new EventsService.CircleAsyncService.ResultCallback<Session>() {
                    @Override
                    public void onResult(Session session) {
                        // The older screens read the login mode from ActiveSession.
                        CircleApplication.getInstance(ActiveSession.class).set(session, ActiveSession.LoginMode.FACEBOOK);
                        // Both stores and the Facebook login are in place before the caller's
                        // onResult runs.
                        final ActiveSessionManager activeSessionManager = ActiveSessionManager.getInstance();
                        activeSessionManager.setSession(session, LOGIN_MODE_FACEBOOK);
                        ProfileManager.getInstance().loadOwnerProfile();
                        activeSessionManager.loginWithFacebook(facebookSession);
                        if (callback != null) {
                            callback.onResult(session);
                        }
                    }

                    @Override
                    public boolean onError(Exception e) {
                        LogUtils.e(TAG, "Failed to log in with Facebook", e);
                        // Without a callback the error is reported as unhandled (false).
                        return callback != null && callback.onError(e);
                    }
                });
    }

    private final com.facebook.Session.StatusCallback mStatusCallback = new com.facebook.Session.StatusCallback() {
        @Override
        public void call(com.facebook.Session session, SessionState state, Exception exception) {
            // After finishWithResult, later session state changes are ignored, so the result is
            // never set twice.
            if (isFinishing()) {
                return;
            }
            // States that are neither open nor failed, such as opening, are ignored; the callback
            // is called again when the state changes.
            if (state.isOpened()) {
                onFacebookSessionOpened(session);
            } else if (exception != null) {
                // Also the user cancelling the Facebook dialog.
                LogUtils.e(TAG, "Facebook session failed to open", exception);
                finishWithResult(RESULT_CANCELED);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper keeps the callback on the active session, so after a recreation an open
        // request already under way reports to this instance.
        mUiLifecycleHelper = new UiLifecycleHelper(this, mStatusCallback);
        mUiLifecycleHelper.onCreate(savedInstanceState);
        // The progress stays on until finishWithResult ends it on every path.
        mProgressHelper.start();

        if (savedInstanceState == null) {
            openFacebookSession();
        } else {
            // Recreated after the session opened: the server login of the old instance was
            // cancelled with it, so it is made again.
            final com.facebook.Session session = com.facebook.Session.getActiveSession();
            if (session != null && session.isOpened()) {
                onFacebookSessionOpened(session);
            }
        }
    }

    private void openFacebookSession() {
        com.facebook.Session session = com.facebook.Session.getActiveSession();
        // An already open session is reused without showing any Facebook screen.
        if (session != null && session.isOpened()) {
            onFacebookSessionOpened(session);
            return;
        }

        // Set as the active session so the helper, and FacebookPublishPermissionActivity through
        // getActiveSession, see this session.
        session = new com.facebook.Session(this);
        com.facebook.Session.setActiveSession(session);
        session.openForRead(new com.facebook.Session.OpenRequest(this)
                .setCallback(mStatusCallback));
    }

    private void onFacebookSessionOpened(com.facebook.Session session) {
        // Both the recreation path in onCreate and the status callback can arrive here for the
        // same session.
        if (mSessionHandled) {
            return;
        }
        mSessionHandled = true;

        // Just-finish mode returns RESULT_OK as soon as the session is open, without a server
        // login.
        if (getIntent().getBooleanExtra(EXTRA_JUST_FINISH, false)) {
            finishWithResult(RESULT_OK);
            return;
        }

        postLoginToFacebook(new EventsService.CircleAsyncService.ResultCallback<Session>() {
            @Override
            public void onResult(Session result) {
                finishWithResult(RESULT_OK);
            }

            @Override
            public boolean onError(Exception e) {
                Toast.makeText(mContext, "Could not log in with Facebook", Toast.LENGTH_SHORT).show();
                finishWithResult(RESULT_CANCELED);
                // The error is handled here: the user was told and the screen closes.
                return true;
            }
        }, session, mService, true);
    }

    private void finishWithResult(int resultCode) {
        // Ended before finish so the progress does not outlive the screen.
        mProgressHelper.end();
        setResult(resultCode);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login screen's result completes the open request.
        mUiLifecycleHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        mUiLifecycleHelper.onResume();
    }

    @Override
    public void onPause() {
        // The helper is paused before the activity's own pause, and stopped before its own stop,
        // mirroring the order in onResume.
        mUiLifecycleHelper.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mUiLifecycleHelper.onStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The helper writes the Facebook session state into the bundle before super saves it.
        mUiLifecycleHelper.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Cancelled first so a late server answer does not reach a destroyed activity.
        mService.cancelAll();
        mUiLifecycleHelper.onDestroy();
        super.onDestroy();
    }
}
