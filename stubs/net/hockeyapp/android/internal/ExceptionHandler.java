// Stand-in for the HockeySDK internal ExceptionHandler: saveException writes the exception to the
// log instead of keeping it for a HockeyApp upload.
package net.hockeyapp.android.internal;

import android.util.Log;

import net.hockeyapp.android.CrashManagerListener;

public final class ExceptionHandler {

    private static final String TAG = "HockeyApp";

    private ExceptionHandler() {
    }

    public static void saveException(Throwable exception, CrashManagerListener listener) {
        Log.e(TAG, "saved exception", exception);
    }
}
