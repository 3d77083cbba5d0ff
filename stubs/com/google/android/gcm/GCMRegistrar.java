// Stand-in for the GCM client library's GCMRegistrar: the device and manifest checks pass, and
// register makes a registration id locally (kept for the process, no network) and hands it back
// as GCM does: a REGISTRATION broadcast to the app's package carrying "registration_id", which
// the manifest's GCMBroadcastReceiver passes to the app's GCMIntentService (onRegistered).
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class GCMRegistrar {

    private static String sRegistrationId;

    private GCMRegistrar() {
    }

    /**
     * This and checkManifest never throw here; the library throws when the device or manifest
     * lacks GCM support.
     */
    public static void checkDevice(Context context) {
    }

    public static void checkManifest(Context context) {
    }

    public static synchronized void register(Context context, String... senderIds) {
        if (sRegistrationId == null) {
            sRegistrationId = "gcm-" + UUID.randomUUID();
        }
        Intent registration = new Intent(GCMBaseIntentService.INTENT_FROM_GCM_REGISTRATION_CALLBACK);
        registration.setPackage(context.getPackageName());
        registration.addCategory(context.getPackageName());
        registration.putExtra(GCMBaseIntentService.EXTRA_REGISTRATION_ID, sRegistrationId);
        context.sendBroadcast(registration);
    }
}
