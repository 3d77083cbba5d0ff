// Stand-in for the GCM client library's GCMBaseIntentService: an IntentService whose subclass
// implements the four callbacks. GCMBroadcastReceiver hands it the intents GCM broadcasts: a
// registration reply goes to onRegistered (or onError), any other intent is a message for onMessage.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

    static final String INTENT_FROM_GCM_REGISTRATION_CALLBACK = "com.google.android.c2dm.intent.REGISTRATION";
    static final String INTENT_FROM_GCM_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";
    static final String EXTRA_REGISTRATION_ID = "registration_id";
    static final String EXTRA_ERROR = "error";

    private final String[] mSenderIds;

    protected GCMBaseIntentService(String... senderIds) {
        super("GCMIntentService");
        mSenderIds = senderIds;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (INTENT_FROM_GCM_REGISTRATION_CALLBACK.equals(intent.getAction())) {
            String registrationId = intent.getStringExtra(EXTRA_REGISTRATION_ID);
            if (registrationId != null) {
                onRegistered(this, registrationId);
            } else {
                // An unregistration reply lands here too: this stub never calls onUnregistered,
                // unlike the library.
                onError(this, intent.getStringExtra(EXTRA_ERROR));
            }
        } else {
            onMessage(this, intent);
        }
    }

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);
}
