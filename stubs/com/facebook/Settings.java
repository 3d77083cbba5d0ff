// Stand-in for the Facebook Android SDK 3 Settings: the install report the app makes; without the
// real SDK there is no one to report to, so it does nothing.
package com.facebook;

import android.content.Context;

public final class Settings {

    private Settings() {
    }

    public static void publishInstallAsync(Context context, String applicationId) {
    }
}
