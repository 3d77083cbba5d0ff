/*
 * Sends analytics events as HTTPS GET requests on a cached thread pool. trackNanigansEvent submits
 * a callable that gathers device facts, a persisted random cookie id and, for install or visit
 * events, an attribution id read from a content provider. It then builds a query string from
 * caller parameters plus fixed ones and reads the response. The Future yields the requested URL,
 * or null when type or name is missing or the request fails. The install, registration and
 * app-open helpers use Preferences flags and a stored registration time so that each one-off event
 * is sent once.
 */
package com.telvelia.managers;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;

import com.telvelia.ActiveSession;
import com.telvelia.CircleApplication;
import com.telvelia.utils.LogUtils;
import com.google.inject.Singleton;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@Singleton
public final class NanigansManager {
	/**
	 * Holds a name and one or more values. One value is sent as name=value, several as
	 * name[0]=...&name[1]=.... It is an inner class, so creating it needs an enclosing instance.
	 */
	public class NanigansEventParameter {
		private final String name;
		private final String[] value;

		public NanigansEventParameter(String name, String... value) {
			super();
			this.name = name;
			this.value = value;
		}
	}

	// ======================================================================================
	// Constants
	// ======================================================================================

	private static final String TAG = NanigansManager.class.getSimpleName();

	/**
	 * client version of this class.
	 */
	private static final double CLIENT_VERSION = 1.0;

	// ======================================================================================
	// Singleton instance
	// ======================================================================================
	private static NanigansManager sInstance;

	// ======================================================================================
	// Members
	// ======================================================================================
	private final ExecutorService mExecutorService;
	private final Context mContext;
	private final Preferences mPreferences;
	private static String FB_APP_ID = "YOUR_FACEBOOK_APP_ID";
	private final ActiveSession mActiveSession;
	/**
	 * Hash of the session id, computed on first use and kept for the life of this instance.
	 */
	private String mUserHash;

	// ======================================================================================
	// Singleton
	// ======================================================================================
	public static synchronized NanigansManager getInstance() {
		if (sInstance == null) {
			sInstance = new NanigansManager();
		}
		return sInstance;
	}

	private NanigansManager() {
		// A cached pool lets several track calls run at the same time, each on its own worker.
		mExecutorService = Executors.newCachedThreadPool();
		mContext = CircleApplication.getContext();
		mPreferences = Preferences.getInstance();
		mActiveSession = CircleApplication.getInstance(ActiveSession.class);
	}

	// ======================================================================================
	// Public interface
	// ======================================================================================

	/**
	 * Sends a tracking event to Nanigans in the background.
	 * 
	 * @param uid
	 *            id of the user performing the action, may be null
	 * @param object
	 *            the event type
	 * @param action
	 *            the event name
	 * @param data
	 *            value sent as the "value" parameter
	 * @return The url that we had sent a request to.
	 */
	public Future<String> trackNanigansEvent(String uid, String object, String action, String data) {
		// The data string is wrapped as a single-value parameter named "value". For example, data
		// "5" is sent as value=5.
		return trackNanigansEvent(uid, object, action, new NanigansEventParameter("value", data));
	}

	public Future<String> trackNanigansEvent(final String uid, final String object, final String action, final NanigansEventParameter... data) {

		class RequestCallable implements Callable<String> {
			@Override
			public String call() throws Exception {

				String url = null;

				/**
				 * Device android id
				 */
				String deviceId = null;
				try {
					// If the lookup fails, deviceId stays null and nan_aid is left out.
					deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
				} catch (Exception e) {
					e.printStackTrace();
				}

				/**
				 * Phone id
				 */
				String phoneId = null;
				try {
					// The phone id is read only when READ_PHONE_STATE is granted; otherwise
					// nan_did is left out.
					if (mContext.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
						TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
						phoneId = telephonyManager.getDeviceId();
					}
				} catch (Exception e) {
				}

				/**
				 * Time zone
				 */
				String timeZone = null;
				try {
					// Gives the short standard-time name of the default zone, for example PST.
					timeZone = Calendar.getInstance().getTimeZone().getDisplayName(false, TimeZone.SHORT);
				} catch (Exception e) {
				}

				SharedPreferences settings = mContext.getSharedPreferences("nanTrackingPrefs", 0);
				// Created once and kept in these preferences, so later events reuse it. A UUID
				// with its 4 hyphens removed leaves 32 hex characters.
				String cookieId = settings.getString("nan_hash", null);
				if (cookieId == null) {
					cookieId = UUID.randomUUID().toString().replaceAll("-", "");

					SharedPreferences.Editor editor = settings.edit();
					editor.putString("nan_hash", cookieId);
					// commit writes synchronously, which is acceptable here because this runs on a
					// pool thread.
					editor.commit();
				}

				/**
				 * object and action are required; returns null if either is missing
				 */
				if (object == null || object.trim().length() == 0) {
					LogUtils.e(TAG, "TRACK EVENT ERROR: type required");
					return url;
				}

				if (action == null || action.trim().length() == 0) {
					LogUtils.e(TAG, "TRACK EVENT ERROR: name required");
					return url;
				}

				/**
				 * Facebook attribution ID
				 */
				String fbAttribId = null;
				// The attribution lookup only runs for type "install" or "visit", compared without
				// regard to case.
				boolean getFbId = object.equalsIgnoreCase("install") || object.equalsIgnoreCase("visit");
				if (getFbId) {
					try {
						// retrieve attribution ID from Facebook
						Cursor c = mContext.getContentResolver().query(Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider"), new String[] { "aid" }, null, null, null);
						// A null or empty cursor is logged, and fbAttribId stays null, so
						// fb_attr_id is not sent.
						if (c != null && c.moveToFirst()) {
							fbAttribId = c.getString(c.getColumnIndex("aid"));
							if (fbAttribId == null || fbAttribId.trim().length() == 0) {
								LogUtils.e(TAG, "TRACK EVENT : attribution is null/empty?!");
							}
						} else {
							LogUtils.e(TAG, "TRACK EVENT ERROR: attribution id could not be found?!");
						}
					} catch (Exception e) {
						LogUtils.e(TAG, "Error getting FB attribution id!", e);
					}
				}

				/**
				 * Compose parameters
				 */
				List<NanigansEventParameter> params = new ArrayList<NanigansEventParameter>((data == null ? 0 : data.length) + 6);
				boolean hasUnique = false;
				// copy custom data params
				if (data != null) {
					for (NanigansEventParameter item : data) {
						if (item != null && item.name != null && item.value != null) {
							params.add(item);
							if (!hasUnique) {
								// Once a caller parameter named "unique" is seen, the flag stays
								// true.
								hasUnique = item.name.equals("unique");
							}
						}
					}
				}

				if (!hasUnique) {
					// Without a caller-supplied unique value, a fresh 32-character id makes each
					// request distinct.
					params.add(new NanigansEventParameter("unique", UUID.randomUUID().toString().replaceAll("-", "")));
				}

				/**
				 * Add fixed params that are always included
				 * 
				 * nan_aid - android ID nan_did - device ID
				 */

				if (deviceId != null) {
					params.add(new NanigansEventParameter("nan_aid", deviceId));
				}

				if (phoneId != null) {
					params.add(new NanigansEventParameter("nan_did", phoneId));
				}

				/**
				 * nan_tz - time zone
				 */
				if (timeZone != null) {
					params.add(new NanigansEventParameter("nan_tz", timeZone));
				}

				/**
				 * nan_os - os version
				 */
				params.add(new NanigansEventParameter("nan_os", Integer.toString(Build.VERSION.SDK_INT)));

				/**
				 * nan_dt - nanigans device type
				 */
				params.add(new NanigansEventParameter("nan_dt", "and"));

				/**
				 * type
				 */
				params.add(new NanigansEventParameter("type", object));

				/**
				 * fb_app_id - facebook app id
				 */
				params.add(new NanigansEventParameter("fb_app_id", FB_APP_ID));

				/**
				 * fb_attr_id - facebook attribution id
				 */
				if (fbAttribId != null) {
					params.add(new NanigansEventParameter("fb_attr_id", fbAttribId));
				}
				/**
				 * user_id - user id
				 */
				if (uid != null) {
					params.add(new NanigansEventParameter("user_id", uid));
				}
				/**
				 * name
				 */
				params.add(new NanigansEventParameter("name", action));

				/**
				 * nan_hash - CookieID hash
				 */
				params.add(new NanigansEventParameter("nan_hash", cookieId));

				/**
				 * avers - client version
				 */
				params.add(new NanigansEventParameter("avers", Double.toString(CLIENT_VERSION)));

				/**
				 * unique if not already set
				 */
				if (!hasUnique) {
					params.add(new NanigansEventParameter("unique", UUID.randomUUID().toString().replaceAll("-", "")));
				}

				InputStream is = null;
				ByteArrayOutputStream bos = null;
				try {
					StringBuilder sbUrl = null;
					for (NanigansEventParameter param : params) {
						if (param == null || param.name == null || param.value == null)
							continue;

						// The first usable parameter starts the URL with the base address and "?".
						// Each later one is prefixed with "&".
						if (sbUrl == null)
							sbUrl = new StringBuilder("https://api.nanigans.com/mobile.php?");
						else
							sbUrl.append("&");

						// For example, name "ids" with values {"a","b"} adds ids[0]=a&ids[1]=b.
						if (param.value.length == 1) { // single value param
							// Values are URL-encoded as UTF-8, so a space becomes "+".
							sbUrl.append(param.name).append("=").append(URLEncoder.encode(param.value[0], "UTF-8"));
						} else {
							// build array parameters
							for (int i = 0; i < param.value.length; i++) {
								if (i != 0)
									sbUrl.append("&");
								sbUrl.append(param.name).append("[").append(i).append("]=").append(URLEncoder.encode(param.value[i], "UTF-8"));
							}

						}
					}
					if (sbUrl != null) {
						url = sbUrl.toString();
						URL urlObject = new URL(url);
						is = urlObject.openStream();
						bos = new ByteArrayOutputStream();

						byte[] tmpBuffer = new byte[1024];
						int read;
						while ((read = is.read(tmpBuffer)) != -1) {
							bos.write(tmpBuffer, 0, read);
						}
						LogUtils.d(TAG, "TRACK EVENT REQUEST " + url + "," + "RESPONSE: " + new String(bos.toByteArray(), "UTF-8"));
					}
				} catch (Exception e) {
					LogUtils.e(TAG, "Error connecting to Naniga server", e);
					// Any failure, whether in encoding, URL parsing or the network, makes the
					// Future yield null.
					url = null;
				} finally {
					// Errors while closing are ignored so they cannot replace the result.
					if (is != null) {
						try {
							is.close();
						} catch (Exception e) {
						}
					}
					if (bos != null) {
						try {
							bos.close();
						} catch (Exception e) {
						}
					}
				}
				return url;
			}

		}

		// create callable and return the future
		return mExecutorService.submit(new RequestCallable());
	}

	public void trackSendingFacebookInvite(int inviteSize) {
	}

	public void trackSendingSmsInvite(int inviteSize) {
	}

	public void trackInstallation() {
		// The flag is set right after the request is submitted, not after it succeeds, so a failed
		// install event is not sent again.
		if (!mPreferences.getBoolean("track_nanigan_installation", false)) {
			trackNanigansEvent(null, "install", "install");
			mPreferences.putBoolean("track_nanigan_installation", true);
		}
	}

	public void trackRegistrationEvent() {
		// Runs only when the login mode is LoginMode.FACEBOOK. The stored registration time is
		// what trackOpenningAppEvent measures from.
		if (ActiveSession.LoginMode.FACEBOOK.equals(mActiveSession.getLoginMode())) {
			trackNanigansEvent(getNaniganUserId(), "user", "accountcreate");
			mPreferences.putLong("user_registration_key", System.currentTimeMillis());
		}
	}

	public void trackOpenningAppEvent() {
		if (ActiveSession.LoginMode.FACEBOOK.equals(mActiveSession.getLoginMode())) {
			long currentTime = System.currentTimeMillis();
			// With no stored registration time the default is now, so timeUsedFor is 0 and neither
			// event fires.
			long timeRegistered = mPreferences.getLong("user_registration_key", currentTime);
			long timeUsedFor = currentTime - timeRegistered;
			// For example, 2 days after registration, 172800000 ms exceeds one day and sends
			// return1day, but not the 7-day event. Each is guarded by its own flag.
			if (timeUsedFor > DateUtils.DAY_IN_MILLIS && !mPreferences.getBoolean("one_day_event_recorded", false)) {
				trackNanigansEvent(getNaniganUserId(), "visit", "return1day");
				mPreferences.putBoolean("one_day_event_recorded", true);
			}

			if (timeUsedFor > 7 * DateUtils.DAY_IN_MILLIS && !mPreferences.getBoolean("seven_day_event_recorded", false)) {
				trackNanigansEvent(getNaniganUserId(), "visit", "return7day");
				mPreferences.putBoolean("seven_day_event_recorded", true);
			}
		}
	}

	// ======================================================================================
	// Utilities
	// ======================================================================================
	private String getNaniganUserId() {
		String userId = null;
		if (mUserHash != null) {
			userId = mUserHash;
		} else {
			String activeSessionId = ActiveSession.getActiveSessionId();
			if (!TextUtils.isEmpty(activeSessionId)) {
				try {
					MessageDigest md = MessageDigest.getInstance("MD5");
					// getBytes uses the platform default charset.
					md.update(activeSessionId.getBytes(), 0, activeSessionId.getBytes().length);
					// The 16-byte MD5 digest encodes to 24 Base64 characters, plus the trailing
					// line break that DEFAULT adds, which URLEncoder later encodes.
					mUserHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
					mUserHash = null;
				}
				userId = mUserHash;
			}
		}
		// Returns null when there is no active session id or the digest is unavailable.
		return userId;
	}
}
