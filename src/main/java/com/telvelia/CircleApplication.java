/*
 * Application singleton that, on process start, records its start time and thread, sets up crash
 * reporting, starts the location update and startup services, and resends a pending GCM token. Its
 * static helpers (getContext, getInstance, getVersion, getClientInfo, getInstallDate) read the
 * instance stored in onCreate, so they work only after it has run. getClientInfo builds the client
 * description once and caches it.
 */
package com.telvelia;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.location.LocationClient;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.Configuration;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.managers.Preferences;
import com.telvelia.managers.UuidProvider;
import com.telvelia.service.LocationUpdateService;
import com.telvelia.service.StartupService;
import com.telvelia.utils.CrashHandler;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.LocalizationUtils;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.Preconditions;
import com.bralefen.GCMIntentService;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.DeviceType;
import com.taltatia.circle.api.events_serviceConstants;

import java.util.Date;
import java.util.Locale;

import net.hockeyapp.android.CrashManager;

import roboguice.RoboGuice;

public final class CircleApplication extends Application {

	private static final String APP_ID = "YOUR_HOCKEYAPP_APP_ID";

	private final static String TAG = CircleApplication.class.getSimpleName();

	/**
	 * Set in onCreate and null before that.
	 */
	private static CircleApplication mContext;
	public static Thread thread;

	private static long mStartTime;
	private static events_serviceConstants.Locale mLocale;
	private static ClientInfo mClientInfo;

	/**
	 * Built on the first call and reused afterwards, so its locale, version and the location taken
	 * from LastLocationManager reflect that first call, not later changes.
	 */
	public static ClientInfo getClientInfo() {
		if (mClientInfo != null) {
			return mClientInfo;
		}
		mLocale = LocalizationUtils.getLocale();
		mClientInfo = new ClientInfo(DeviceType.ANDROID, getInstance(
				UuidProvider.class).get(), CircleApplication.getVersion(),
				DimensionsUtils.getScreenSize(),
				events_serviceConstants.getStringLocale(mLocale), Locale
						.getDefault().getCountry());
		mClientInfo.location = LastLocationManager.getInstance().get();
		return mClientInfo;
	}

	public static long getElapsedTime() {
		return System.currentTimeMillis() - mStartTime;
	}

	/**
	 * Throws if the app's own package info is missing; otherwise returns the version name prefixed
	 * with circle-.
	 */
	public static String getVersion() {
		String version;
		try {
			PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(
					mContext.getPackageName(), 0);
			version = "circle-" + pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}

		// An empty version name is only expected in debug builds
		if (version.equals("")) {
			Preconditions.checkState(Configuration.isDebug());
			version = "eclipse-no-version";
		}
		return version;
	}

	/**
	 * Resolves the instance from the RoboGuice injector of the application context, which needs
	 * onCreate to have stored that context.
	 */
	public static <C> C getInstance(Class<? extends C> clazz) {
		final Context context = getContext();
		return getInstance(context, clazz);
	}
	
	public static <C> C getInstance(Context context, Class<? extends C> clazz) {
		return RoboGuice.getInjector(context).getInstance(clazz);
	}

	public static CircleApplication getContext() {
		return mContext;
	}

	/**
	 * Created when the class is first loaded, so it posts to the looper of the thread that loaded
	 * it.
	 */
	public static Handler circleUrlProcessorHandler = new Handler();

	/**
	 * The location client shared by all LocationAsyncProvider instances, kept here so one
	 * connection outlives them.
	 */
	public LocationClient locationClientReference;

	/**
	 * True when the location is faked (Configuration.enableFakeLocation); location providers then
	 * skip the stored fallback.
	 */
	public static boolean shouldFakeLocation() {
		return Configuration.enableFakeLocation;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		LogUtils.d(TAG, "Circle application created.");
	
		mStartTime = System.currentTimeMillis();
		thread = Thread.currentThread();
		// Stored before crash reporting and the services start, so the static helpers that go
		// through getContext work from this point on.
		mContext = this;
		CrashHandler.handleUncaughtExceptions(getApplicationContext());
		CrashManager.register(this, APP_ID, new HockeyAppListener());
		ActiveSessionManager.getInstance().changeFacebookAppId();

		LocationUpdateService.startService(this);

		StartupService.startInstance(mContext);
		String tmpToken = Preferences.getInstance().getString(
				"pending_gcm_token");

		// A GCM token kept in preferences is synced on every start for as long as it stays
		// non-empty.
		if (!TextUtils.isEmpty(tmpToken)) {
			GCMIntentService.syncGcmToken(tmpToken);
		}

		LogUtils.d(TAG,
				"Application onCreate time = " + CircleApplication.getElapsedTime());
	}

	/**
	 * Returns the first install time. If the package info can't be read, debug builds rethrow and
	 * other builds fall back to the current time.
	 */
	public static Date getInstallDate() {
		Date installDate;

		try {
			PackageInfo pi = getContext().getPackageManager().getPackageInfo(
					getContext().getPackageName(), 0);
			installDate = new Date(pi.firstInstallTime);
		} catch (Throwable e) {
			if (Configuration.isDebug()) {
				throw new RuntimeException(e);
			} else {
				installDate = new Date();
			}
		}
		
		return installDate;
	}

}
