/*
 * Holds app-wide settings as static state, along with two package-manager queries. The run mode
 * lives in the mutable applicationMode field. The three mode predicates read that field on every
 * call, so changing it at runtime changes their answers. isAppInstalled and getAppInstaller both
 * need a Context and ask the package manager directly each time, with no caching.
 */
package com.telvelia.managers;

import android.content.Context;
import android.content.pm.PackageManager;

import com.telvelia.Navigator;

public final class Configuration {
    private Configuration() {

    }

    public static final int MODE_DEV = 0;
    public static final int MODE_PRODUCTION = 1;
    public static final int MODE_PRODUCTION_LOG = 2;

    public static int applicationMode = MODE_PRODUCTION;

    public static boolean isProductionMode() {
        return applicationMode == MODE_PRODUCTION;
    }

    public static boolean isProductionLogMode() {
        return applicationMode == MODE_PRODUCTION_LOG;
    }

    /**
     * Production-log mode counts as debug here, yet isProductionMode is false for it. Only
     * MODE_PRODUCTION makes isDebug return false.
     */
    public static boolean isDebug() {
        return applicationMode == MODE_DEV || applicationMode == MODE_PRODUCTION_LOG;
    }

    public static final String PACKAGE_NAME = "com.bralefen";

    public static boolean enableFakeLocation;
    static {
        if (isDebug()) {
            enableFakeLocation = false;
        } else {
            enableFakeLocation = false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed;
        // Absence is detected by the NameNotFoundException thrown for an unknown package. The
        // returned info is thrown away, so the GET_ACTIVITIES flag only affects what the lookup
        // fetches.
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * The store this app was installed from, as the package manager names its installer.
     */
    public static Navigator.InstallerSource getAppInstaller(Context context) {
        // The installer name can be null, for example for an app installed by hand. All the
        // constant-first equals calls then fail and UNKNOWN is returned, as it is for any unlisted
        // installer.
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if ("com.android.vending".equals(installer)) {
            return Navigator.InstallerSource.GOOGLE_PLAY;
        } else if ("com.sec.android.app.samsungapps".equals(installer)) {
            return Navigator.InstallerSource.SAMSUNG;
        } else if ("com.amazon.venezia".equals(installer)) {
            return Navigator.InstallerSource.AMAZON;
        }
        return Navigator.InstallerSource.UNKNOWN;
    }
}
