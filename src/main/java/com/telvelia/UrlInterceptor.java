/*
 * Routes an incoming intent's data URI to one of three outcomes. A circle_url query parameter
 * opens the circle screen when a session is active. A verification/<code> path submits the code
 * through LoginHelper while a progress indicator shows. Anything else, or no URI at all, opens the
 * main screen.
 */
package com.telvelia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.LoginHelper;
import com.google.inject.Inject;
import com.taltatia.circle.api.AuthenticationFailure;
import com.taltatia.circle.api.Session;

/**
 * Activity that handles incoming URLs: circle links and verification codes.
 */
public final class UrlInterceptor extends LalActivityI {

	@Inject
	private AsyncService mService;
	@Inject
	private ProgressHelper mProgressHelper;
	@Inject
	private ActiveSession mActiveSession;
    @Inject
    private Navigator mNavigator;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Intent intent = getIntent();
		final String action = intent.getAction();
		final Uri uri = intent.getData();

		if (uri != null) {
            final String circleUrl = uri.getQueryParameter("circle_url");
            // A circle link is only followed when a session is active; otherwise a two-segment
            // "verification" path is tried, and any other URI opens the main screen instead.
            if (Intent.ACTION_VIEW.equals(action) && mActiveSession.get() != null &&
                    circleUrl != null) {
                ComplexCallbackActivity.startInstanceForUrl(circleUrl);
                finish();
            }
            else if (uri.getPathSegments().size() == 2
					&& "verification".equals(uri.getPathSegments().get(0))) {
				// For a path such as /verification/abc, the second segment, abc, is the code sent
				// for checking.
				final String code = uri.getPathSegments().get(1);
				// The progress indicator is ended in the callback's onResult.
				mProgressHelper.start();
				LoginHelper.verifyPassCode(mService, code, callback);
			}
			else
				startMainActivity();
		} else
			startMainActivity();
	}

	@Override
	public void onDestroy() {
		// Cancels pending work on mService, such as a verification still in flight, before the
		// activity goes away.
		mService.cancelAll();
		super.onDestroy();
	}

	/**
	 * Receives the verification outcome. On success it ends progress, lets the base class handle
	 * the session, then opens the main screen.
	 */
	private final LoginHelper.SessionResultCallback callback =
		new LoginHelper.SessionResultCallback(UrlInterceptor.this) {

		@Override
		public void onResult(final Session session) {
			mProgressHelper.end();
			super.onResult(session);

            startMainActivity();
		}

		@Override
		public boolean onError(final Exception exception) {
			final boolean result;

			// A rejected code shows a short invalid-code message, still opens the main screen and
			// returns true. Other errors close this activity and return the base class result.
			if (exception instanceof AuthenticationFailure) {
				Toast.makeText(UrlInterceptor.this,
						mOverrideParams.INVALID_CODE(),
						Toast.LENGTH_SHORT).show();
                startMainActivity();

				result = true;
			}
			else {
				finish();
				result = super.onError(exception);
			}

			return result;
		}
	};

    /**
     * CLEAR_TOP brings an existing main screen forward by clearing the activities above it. This
     * activity then finishes so it does not remain on the back stack.
     */
    private void startMainActivity() {
        final Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
