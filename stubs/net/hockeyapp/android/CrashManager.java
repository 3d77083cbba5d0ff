// Stand-in for the HockeySDK CrashManager: registering does nothing, as there is no HockeyApp
// server to send crash reports to.
package net.hockeyapp.android;

import android.content.Context;

public final class CrashManager {

    private CrashManager() {
    }

    public static void register(Context context, String appIdentifier, CrashManagerListener listener) {
    }
}
