package com.telvelia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.telvelia.managers.StatWingManager;

/**
 * Started by StatWingManager's alarm once the sending interval has passed: posts the analytics it
 * has queued. Runs on the main thread, where StatWingManager is used everywhere else.
 */
public final class SendStatWingAnalyticsService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        StatWingManager.getInstance().sendAnalyticsIfNeeded();
        // Stops only when no newer start request has arrived since this one.
        stopSelf(startId);
        // The system does not recreate the service if its process is killed.
        return Service.START_NOT_STICKY;
    }
}
