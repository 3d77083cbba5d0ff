/*
 * Checks the stored Facebook access token of a Facebook-based session and records the outcome in
 * Preferences. run builds a new Session on the activity. It then either imports a token left under
 * old preference keys or starts AsyncAccessTokenRequest, which calls the Graph API "me" endpoint
 * in the background and maps the reply to a RESULT. resultReceived clears the saved error for a
 * valid token, after opening and extending a clean session, or stores the RESULT's ordinal under
 * "facebook_error" for an invalid one; error results change nothing. When the SDK reports a
 * refreshed token, refreshCallback passes the new token and its expiry to
 * AsyncService.loginWithFacebook.
 */
package com.telvelia.facebook;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.telvelia.ActiveSession;
import com.telvelia.CircleApplication;
import com.telvelia.ObjectUtils;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.Preferences;
import com.telvelia.service.AsyncService;
import com.telvelia.task.AsyncTask;
import com.facebook.AccessToken;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.internal.Utility;
import com.google.inject.Inject;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.RoboGuice;
import roboguice.util.Ln;

public class ExtendAccessToken {
	/**
	 * Groups the RESULT values so callers test a category instead of each value.
	 */
	private enum CATEGORY {
		VALID, INVALID, ERROR
	}

	/**
	 * Each value belongs to one CATEGORY, and an invalid result is saved by its ordinal, so
	 * reordering the values changes what stored numbers mean.
	 */
	public enum RESULT {
		VALID(CATEGORY.VALID), //
		INVALID_UNAUTHORIZED(CATEGORY.INVALID), //
		INVALID_CHECKPOINT(CATEGORY.INVALID), //
		INVALID_EXPIRED(CATEGORY.INVALID), //
		ERROR_URL(CATEGORY.ERROR), //
		ERROR_CONN(CATEGORY.ERROR), //
		ERROR_JSON(CATEGORY.ERROR), //
		ERROR_OTHER(CATEGORY.ERROR),
		//
		;

		private CATEGORY category;

		private RESULT(CATEGORY category) {
			this.category = category;
		}

		public boolean isValid() {
			return (category == CATEGORY.VALID);
		}

		public boolean isInvalid() {
			return (category == CATEGORY.INVALID);
		}

		public boolean isError() {
			return (category == CATEGORY.ERROR);
		}
	}

	/**************************
	 * INFRASTRUCTURE
	 **************************/

	@Inject
	AsyncService service;

	@Inject
	ActiveSession activeSession;

	@Inject
	OverrideParamsUpdater overrideParamsUpdater;

	protected final Preferences mPreferences;

	/**
	 * Held weakly so a pending check does not keep the activity reachable; each use re-reads it
	 * and skips the work once it is gone.
	 */
	WeakReference<Activity> activity;

	@Inject
	public ExtendAccessToken(Activity activity) {
		// Members are injected through the application context, not the activity passed in.
		RoboGuice.getInjector(CircleApplication.getContext())
				.injectMembers(this);
		this.activity = new WeakReference<Activity>(activity);

		mPreferences = Preferences.getInstance();
	}

	/**************************
	 * FLOW
	 **************************/

	private Session facebookSession;

	/**
	 * Does nothing unless the active session is a Facebook one and the activity is still alive.
	 */
	public void run() {
		if (activeSession.isFacebook()) {
			if (activity.get() != null) {
				facebookSession = new Session(activity.get());

				// The refresh callback is attached only if the new Session has none yet.
				if (facebookSession.getTokenRefreshCallback() == null) {
					facebookSession.setTokenRefreshCallback(refreshCallback);
				}

				// A token under the old preference key is imported instead of being checked over
				// the network.
				if (mPreferences.contains("com.facebook.access-token")) {
					importOldAccessToken();
				} else {
					AsyncAccessTokenRequest request = new AsyncAccessTokenRequest(
							facebookSession, this);
					request.execute();
				}

				// Made the active session at once, without waiting for the network check to
				// finish.
				Session.setActiveSession(facebookSession);
			}
		}
	}

	/**
	 * Error results pass both tests, so any previously saved error stays in place.
	 */
	protected void resultReceived(RESULT result) {
		if (result.isValid()) {
			onValidAccessToken();
		} else if (result.isInvalid()) {
			onInvalidAccessToken(result);
		}
	}

	private void onValidAccessToken() {
		if (activity.get() != null) {
			// Only a clean session is opened for read, extended if the SDK finds it needed, and
			// closed again within this call.
			if (facebookSession.isCleanSession()) {
				try {
					Session.OpenRequest openRequest = new Session.OpenRequest(
							activity.get());

					facebookSession.openForRead(openRequest);
					facebookSession.extendAccessTokenIfNeeded();
					facebookSession.close();
				} catch (Exception e) {
				}
			}
			// The saved error is cleared for every valid result, whether or not the session was
			// clean.
			removeFacebookErrors(activity.get());
		}
	}

	private void onInvalidAccessToken(RESULT result) {
		// For example, INVALID_EXPIRED is saved as 3, its position in RESULT.
		mPreferences.putInt("facebook_error", result.ordinal());
	}

	private void importOldAccessToken() {
		final String oldToken = mPreferences.getString(
				"com.facebook.access-token", null);
		final long oldExpires = mPreferences.getLong("com.facebook.access-expires",-1);
		final long oldUpdateTime = mPreferences.getLong("com.facebook.last-access-update",-1);
		// A stored -1 means the value is missing, and such dates are passed on as null.
		Date expires=null;
		if(oldExpires!=-1)
			expires = new Date(oldExpires);
		Date updateTime =null;
		if(oldUpdateTime!=-1)
			updateTime = new Date(oldUpdateTime);
		final List<String> permissions = overrideParamsUpdater
				.FACEBOOK_PERMISSIONS();
		final AccessToken accessToken = AccessToken
				.createFromExistingAccessToken(oldToken, expires,updateTime, null, permissions);
		// The old keys are removed only once the session reports it is open; otherwise they stay,
		// and the next run tries the import again.
		facebookSession.open(accessToken, new Session.StatusCallback() {
			@Override
			public void call(Session session, SessionState state,
					Exception exception) {
				if (state.isOpened()) {
					mPreferences.remove("com.facebook.access-token");
					mPreferences.remove("com.facebook.access-expires");
					mPreferences.remove("com.facebook.last-access-update");
				} else {
					Ln.d("Error opening Facebook Session with Access Token",
							exception);
				}
				// The callback removes itself after its first call, so later state changes of this
				// session neither remove keys nor log.
				session.removeCallback(this);
			}
		});
	}

	/**************************
	 * ASYNC TASK
	 **************************/

	static class AsyncAccessTokenRequest extends
			AsyncTask<String, Void, RESULT> {
		/**
		 * Together with the path "me" and the query parameters, this host forms the request URI.
		 */
		public static final String GRAPH_AUTHORITY = "graph.facebook.com";
		public static final String TOKEN_PARAMETER = "access_token";

		private final Session facebookSession;

		private final ExtendAccessToken extendAccessToken;

		AsyncAccessTokenRequest(Session facebookSession,
				ExtendAccessToken extendAccessToken) {
			this.facebookSession = facebookSession;
			this.extendAccessToken = extendAccessToken;
		}

		@Override
		protected RESULT doInBackground(String... params) {
			// Only the id field is requested; what matters is whether the token is accepted.
			Bundle b = new Bundle();
			b.putString("fields", "id");
			b.putString("access_token", facebookSession.getAccessToken());

			Uri uri = Utility.buildUri(GRAPH_AUTHORITY, "me", b);

			HttpsURLConnection c = null;

			JSONObject response;
			try {
				/**
				 * CAN RETURN: RESULT.ERROR_URL RESULT.ERROR_CONN RESULT.ERROR_JSON
				 * RESULT.ERROR_OTHER RESULT.INVALID_UNAUTHORIZED RESULT.INVALID_CHECKPOINT
				 * RESULT.INVALID_EXPIRED RESULT.VALID
				 */

				URL url = new URL(uri.toString());

				InputStream is;
				c = (HttpsURLConnection) url.openConnection();

				// For status 400 and above, the JSON is read from the error stream, which holds
				// the "error" object that formResultFromResponse classifies.
				if (c.getResponseCode() >= 400) {
					is = c.getErrorStream();
				} else {
					is = c.getInputStream();
				}

				String responseStr = ObjectUtils.streamToString(is);

				response = new JSONObject(responseStr);
			} catch (MalformedURLException e) {
				return RESULT.ERROR_URL;
			} catch (IOException e) {
				return RESULT.ERROR_CONN;
			} catch (JSONException e) {
				return RESULT.ERROR_JSON;
			} catch (Exception e) {
				return RESULT.ERROR_OTHER;
			} finally {
				// Runs after success and after every caught exception, so the connection is
				// released before any result is returned.
				if (c != null) {
					c.disconnect();
				}
			}

			// A reply without an "error" object passes null, which counts as VALID.
			return formResultFromResponse(response.optJSONObject("error"));
		}

		private RESULT formResultFromResponse(JSONObject response) {
			RESULT result = RESULT.VALID;

			if (response != null) {
				// A missing code defaults to "000", which parses to 0 and leaves VALID; only code
				// 190 is examined further.
				int code = Integer.parseInt(response.optString("code", "000"));

				switch (code) {
				case 190:
					int subCode = Integer.parseInt(response.optString(
							"error_subcode", "000"));
					// Any other subcode under 190, including a missing one that parses to 0, still
					// yields VALID.
					switch (subCode) {
					case 458:
						// You are currently logged in via anonymous app login.
						// Please log in on a [Facebook App Name] [Host Name]
						// that you have not used before. To proceed with
						// merging your existing app user data, along with a
						// test cookie to attempt identity verification.
						result = RESULT.INVALID_UNAUTHORIZED;
						break;
					case 459:
						// You need to log into the app to review your details.
						result = RESULT.INVALID_CHECKPOINT;
						break;
					case 463:
						// The session has expired or become invalid, or the
						// user is in a checkpoint. User must re authorize.
						result = RESULT.INVALID_EXPIRED;
						break;
					default:
						break;
					}
					break;
				default:
					break;
				}
			}

			return result;
		}

		@Override
		protected void onPostExecute(RESULT result) {
			// Hands the result back to the instance that started the request.
			if (extendAccessToken != null) {
				extendAccessToken.resultReceived(result);
			}
		}
	}

	/**************************
	 * FACEBOOK REFRESH CALLBACK
	 **************************/

	private final Session.StatusCallback refreshCallback = new Session.StatusCallback() {
		@Override
		public void call(final Session session, final SessionState state,
				Exception exception) {
			switch (state) {
			// The new token and its expiry in milliseconds go to loginWithFacebook, and the
			// callback is then removed, so this happens once per session.
			case OPENED_TOKEN_UPDATED:
				service.loginWithFacebook(session.getAccessToken(), session
						.getExpirationDate().getTime(), true, null);
				session.setTokenRefreshCallback(null);
				break;
			default:
				// TODO: add more states?
				break;
			}
		};
	};

	/**************************
	 * UTILITY
	 **************************/

	public static void removeFacebookErrors(Context context) {
		// The context is only checked for null; the preferences come from the shared instance.
		if (context != null) {
			Preferences prefs = com.telvelia.managers.Preferences
					.getInstance();
			if (prefs.contains("facebook_error")) {
				prefs.remove("facebook_error");
			}
		}
	}
}
