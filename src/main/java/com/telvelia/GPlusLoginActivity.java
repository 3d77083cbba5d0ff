/*
 * Signs the user in with Google+ through a PlusClient, then has ExtendGooglePlusToken fetch a
 * session token for the connected account. The client connects in onStart and disconnects in
 * onStop. onConnected saves the account name and starts the token task; onConnectionFailed either
 * launches the Play services resolution flow or finishes with an error. The results of a
 * resolution and of recoverable auth errors come back through onActivityResult under
 * REQUEST_CODE_RESOLVE_ERR, and a success there connects again. The SET_ACTIVE_SESSION_KEY extra
 * chooses between completing sign-in as the active session, which is the default, and returning
 * only the token to the caller.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.widget.Toast;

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

@Deprecated
public final class GPlusLoginActivity extends SignInActivity implements GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener {
	/**
	 * Result extra that holds the fetched token when the activity was started with
	 * SET_ACTIVE_SESSION_KEY set to false.
	 */
	public static final String EXTRA_TOKEN = "token";

	/**
	 * Boolean extra that counts as true when absent; false makes the activity return the token as
	 * a result instead of completing sign-in.
	 */
	public static final String SET_ACTIVE_SESSION_KEY = "set-active-session-key";

	private static final String TAG = GPlusLoginActivity.class.getSimpleName();

	/**
	 * One request code serves both the connection resolution and the recovery intent of a
	 * UserRecoverableAuthException, so onActivityResult handles both in the same branch.
	 */
	private static final int REQUEST_CODE_RESOLVE_ERR = 9000;

	@Inject
	private AsyncService service;

	@Inject
	private ActiveSession mActiveSession;

	@Inject
	private ProgressHelper mProgressHelper;

	private PlusClient mPlusClient;

	private boolean mStarted;

	public static void startInstance(final Context context) {
		final Intent intent = new Intent(context, GPlusLoginActivity.class);
		context.startActivity(intent);
	}

	/**
	 * The caller gets RESULT_OK with EXTRA_TOKEN once the token arrives, or RESULT_CANCELED from
	 * finishWithError.
	 */
	public static void startInstanceForResultWithoutActiveSessionKey(final Context context, final ActivityStarter starter, final int requestCode) {
		final Intent intent = new Intent(context, GPlusLoginActivity.class);
		intent.putExtra(SET_ACTIVE_SESSION_KEY, false);
		starter.startActivityForResult(intent, requestCode);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The client is built in onCreate and connected in onStart; the result arrives
		// through onConnected or onConnectionFailed.
		mPlusClient = new PlusClient.Builder(this, this, this).setScopes("https://www.googleapis.com/auth/plus.login").setActions(MomentUtil.VISIBLE_ACTIVITIES).build();
		// The progress indicator started here is ended in the failure paths of onConnectionFailed
		// and onActivityResult.
		mProgressHelper.start();
	}

	private boolean shouldSetActiveSession() {
		return getIntent().getBooleanExtra(SET_ACTIVE_SESSION_KEY, true);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// mStarted stops repeated connects while started; onStop clears it so the next onStart
		// reconnects.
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
	public void onConnectionFailed(final ConnectionResult result) {
		LogUtils.e(TAG, "Failed to connect to google plus " + result);

		// Without a resolution, the progress indicator stops and the sign-in ends with an error.
		if (result.hasResolution()) {
			try {
				result.startResolutionForResult(this, REQUEST_CODE_RESOLVE_ERR);
			} catch (final IntentSender.SendIntentException e) {
				// Error resolving. Try again
				mPlusClient.connect();
			}
		} else {
			mProgressHelper.end();
			finishWithError();
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int responseCode, final Intent intent) {
		LogUtils.d(TAG, "requestCode = " + requestCode + " responseCode = " + responseCode);

		// Any other request code, or any response other than RESULT_OK, shows an error toast, ends
		// the progress indicator and finishes, so a cancelled resolution ends the sign-in.
		if (requestCode == REQUEST_CODE_RESOLVE_ERR && responseCode == RESULT_OK) {
			mPlusClient.connect();
		} else {
			Toast.makeText(mContext, R.string.gplus_oauth_error, Toast.LENGTH_LONG).show();
			mProgressHelper.end();
			finish();
		}
	}

	@Override
	public void onConnected(final Bundle connectionHint) {
		// The account name is stored through ExtendGooglePlusToken.setAccountName before the task
		// that uses this activity is created.
		final String accountName = mPlusClient.getAccountName();
		ExtendGooglePlusToken.setAccountName(this, accountName);
		extendGooglePlusToken();
	}

	private void extendGooglePlusToken() {
		// In token-only mode an anonymous subclass overrides onTokenFetch to return the token as
		// RESULT_OK and finish; otherwise the task's own onTokenFetch stays in place.
		final ExtendGooglePlusToken task = shouldSetActiveSession() ? new ExtendGooglePlusToken(this, mActiveSession, service)
				: new ExtendGooglePlusToken(this, mActiveSession, service) {

					@Override
					public void onTokenFetch(final String token) {
						GPlusLoginActivity.this.setResult(RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, token));
						GPlusLoginActivity.this.finish();
					}
				};
		task.setCallback(new EventsService.CircleAsyncService.ResultCallback<Session>() {

			@Override
			public void onResult(final Session session) {
				// A result that arrives after finish has begun, for example after the token-only
				// onTokenFetch has already finished the activity, is ignored.
				if (isFinishing()) {
					return;
				}
				if (shouldSetActiveSession()) {
					completeSignIn(session, ActiveSession.LoginMode.GPLUS);
				} else {
					finish();
				}
			}

			@Override
			public boolean onError(final Exception e) {
				// The recoverable exception supplies an intent that is started under
				// REQUEST_CODE_RESOLVE_ERR; if it returns RESULT_OK, onActivityResult connects
				// again and a new token fetch follows.
				if (e instanceof UserRecoverableAuthException) {
					startActivityForResult(((UserRecoverableAuthException) e).getIntent(), REQUEST_CODE_RESOLVE_ERR);
				} else {
					LogUtils.e(TAG, "Failed to get Google+ token", e);
					finishWithError();
				}
				return true;
			}
		}).execute();
	}

	private void finishWithError() {
		// In token-only mode the caller gets RESULT_CANCELED with no toast; otherwise the user
		// sees the mOverrideParams.GPLUS_FAIL() text before the activity finishes.
		if (!shouldSetActiveSession()) {
			setResult(RESULT_CANCELED);
			finish();
		} else {
			Toast.makeText(this, mOverrideParams.GPLUS_FAIL(), Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public void onDestroy() {
		service.cancelAll();
		super.onDestroy();
	}

	@Override
	public void onDisconnected() {
		// Fail unless already signed in with Google+
		if (!mActiveSession.isGooglePlus() && !isFinishing()) {
			finishWithError();
		}
	}

}
