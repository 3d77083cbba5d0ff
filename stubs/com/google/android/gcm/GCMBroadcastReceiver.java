// Stand-in for the GCM client library's GCMBroadcastReceiver, declared in the app's manifest for
// GCM's RECEIVE and REGISTRATION broadcasts: like the library it hands each one to the app's
// <package>.GCMIntentService.
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent service = new Intent(intent);
        service.setClassName(context, context.getPackageName() + ".GCMIntentService");
        // No wake lock is held, unlike the library.
        context.startService(service);
    }
}
