package com.telvelia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Does nothing and stops at once. CrashHandler starts it by an alarm after a background crash, so
 * the process, and with it the application, comes back up.
 */
public final class EmptyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stopping at once is enough: the start has already brought the process up.
        stopSelf(startId);
        // Not sticky, so the system does not start it again after the process is killed.
        return Service.START_NOT_STICKY;
    }
}
