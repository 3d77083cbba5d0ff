/*
 * Runs setup work each time it is started. It refreshes the override parameters and forces an
 * update when the installed version code differs from the one stored in preferences. It then
 * passes the SDK level, release and brand to AsyncService.setAndroidDeviceInfo, calls the GCM
 * helper's register unless fake location is enabled, and sets up the analytics tracker. It does
 * not bind, and START_NOT_STICKY keeps the system from restarting it after it is killed.
 */
package com.telvelia.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.Configuration;
import com.telvelia.managers.GoogleAnalytics;
import com.telvelia.managers.Preferences;
import com.telvelia.utils.LogUtils;
import com.bralefen.GCMIntentService;
import com.google.inject.Inject;

import roboguice.service.RoboService;

public final class StartupService extends RoboService {
    private static final String TAG = StartupService.class.getSimpleName();

    @Inject private OverrideParamsUpdater mOverrideParamsUpdater;

    @Inject private AsyncService mService;
    @Inject private GCMIntentService.Helper mGcmHelper;

    public static void startInstance(Context context) {
        context.startService(new Intent(context, StartupService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // force a params update when the app version changed since the last start
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Defaults to 0 when nothing is stored yet, so on a first run any nonzero versionCode
            // counts as changed; the new code is saved before the update is requested.
            int versionNumber =
                    Preferences.getInstance().getInt("app_version_number", 0);
            LogUtils.d(TAG, "Version number = " + versionNumber);
            if (versionNumber != pInfo.versionCode) {
                Preferences.getInstance().putInt("app_version_number", pInfo.versionCode);
                mOverrideParamsUpdater.optionallyUpdateParams(0L);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, "Name not found", e);
        }

        mOverrideParamsUpdater.optionallyUpdateParams();
        mService.setAndroidDeviceInfo(Build.VERSION.SDK_INT, Build.VERSION.RELEASE,
                Build.BRAND, null);

        if(!Configuration.enableFakeLocation) {
            mGcmHelper.register();
        }
        GoogleAnalytics.setupTracker();

        return Service.START_NOT_STICKY;
    }
}
