// Stand-in for the GCM client library's GCMRegistrar: the device and manifest checks pass, and
// register makes a registration id locally and keeps it (no network, no onRegistered call).
package com.google.android.gcm;

import android.content.Context;

import java.util.UUID;

public final class GCMRegistrar {

    private static String sRegistrationId;

    private GCMRegistrar() {
    }

    public static void checkDevice(Context context) {
    }

    public static void checkManifest(Context context) {
    }

    public static synchronized void register(Context context, String... senderIds) {
        if (sRegistrationId == null) {
            sRegistrationId = "gcm-" + UUID.randomUUID();
        }
    }
}
