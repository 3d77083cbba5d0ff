/*
 * Receives Google Cloud Messaging callbacks on the intent service's worker thread and moves their
 * work to the main thread through a Handler. Incoming messages go to
 * C2dmNotificationManager.handleMessage. New registration ids go to syncGcmToken, which uploads
 * them through AsyncService. A failed upload stores the id under "pending_gcm_token" in
 * Preferences, and a later success removes that key. The nested Helper checks the device and
 * manifest, then starts registration with the same sender id that the constructor passes to the
 * base class.
 */
package com.bralefen;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.telvelia.CircleApplication;
import com.telvelia.managers.Preferences;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LogUtils;
import com.bralefen.c2dm.C2dmNotificationManager;
import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;

public final class GCMIntentService extends GCMBaseIntentService {
    /**
     * One constant serves both the base-class constructor and Helper.register, so the service and
     * the registration request always name the same sender.
     */
    private static final String PROJECT_ID = "YOUR_GCM_SENDER_ID";

    private Handler mHandler;

    public GCMIntentService() {
        super(PROJECT_ID);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs on the main thread, so the Handler is bound to the main looper; the
        // callbacks below rely on it being set before they run.
        mHandler = new Handler();
    }

    @Override
    protected void onMessage(Context context, final Intent intent) {
        // The intent is final so the posted Runnable can use it after this callback has returned.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                C2dmNotificationManager.getInstance()
                        .handleMessage(intent);
            }
        });
    }

    @Override
    protected void onError(Context context, String s) {

    }

    @Override
    protected void onRegistered(Context context, final String id) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                syncGcmToken(id);
            }
        });
    }

    /**
     * Static, so it needs no service instance. Success clears the saved key and failure rewrites
     * it with this id, so at most one pending token is kept.
     */
    public static void syncGcmToken(final String id) {
        CircleApplication.getInstance(AsyncService.class)
                .registerGCM(id, new EventsService.CircleAsyncService.ResultCallback<Void>() {
                    @Override
                    public void onResult(Void aVoid) {
                        Preferences.getInstance().remove("pending_gcm_token");
                    }

                    @Override
                    public boolean onError(Exception e) {
                        // keep the token so registration can be retried later
                        Preferences.getInstance()
                                .putString("pending_gcm_token", id);
                        return false;
                    }
                });
    }

    @Override
    protected void onUnregistered(Context context, String s) {
    }

    /**
     * Built by Guice with an injected Context. If checkDevice or checkManifest rejects the setup,
     * register only logs the exception, so callers never see it.
     */
    public static class Helper {

        private final Context mContext;

        @Inject
        Helper(Context context) {
            mContext = context;
        }

        public void register() {
            try {
                GCMRegistrar.checkDevice(mContext);
                GCMRegistrar.checkManifest(mContext);
                GCMRegistrar.register(mContext, PROJECT_ID);
            } catch (IllegalStateException e) {
                LogUtils.e("GCMBaseIntentService", "", e);
            } catch (UnsupportedOperationException e) {
                LogUtils.e("GCMBaseIntentService", "", e);
            }
        }

    }
}
