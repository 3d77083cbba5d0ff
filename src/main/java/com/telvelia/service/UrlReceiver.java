/*
 * Handles taps on notifications. getIntentForUrl builds a navigate-action broadcast that carries a
 * URL extra. On receipt, handleReceive records that the app was opened from a push, then opens the
 * main activity or hands the URL to ComplexCallbackActivity.
 */
package com.telvelia.service;

import android.content.Context;
import android.content.Intent;

import com.telvelia.ComplexCallbackActivity;
import com.telvelia.MainActivity;
import com.telvelia.managers.GoogleAnalytics;
import com.telvelia.utils.LogUtils;

import roboguice.receiver.RoboBroadcastReceiver;

public final class UrlReceiver extends RoboBroadcastReceiver {
    private static final String TAG = UrlReceiver.class.getSimpleName();

    private static final String ACTION_NAVIGATE = "com.telvelia.action.NAVIGATE";
    private static final String EXTRA_URL = "extra_url";

    public static Intent getIntentForUrl(String url) {
        // The intent names only an action, not a component, so it reaches any receiver registered
        // for that action.
        Intent intent = new Intent(ACTION_NAVIGATE);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    /**
     * Acts only on the navigate action, compared without regard to case; broadcasts with any other
     * action are ignored.
     */
    @Override
    public void handleReceive(Context context, Intent intent) {
        // capture clicked notifications
        if (intent.getAction().equalsIgnoreCase(UrlReceiver.ACTION_NAVIGATE)) {
            GoogleAnalytics.reportOpenedFromPush();
            String url = intent.getStringExtra(EXTRA_URL);
            // A null or empty URL opens the main screen; any other URL is followed.
            if (url == null || url.length() == 0) {
                LogUtils.d(TAG, "couldn't find url in extras, starting main activity...");
                Intent mainActivityIntent = new Intent(context, MainActivity.class);
                mainActivityIntent.putExtra("is_from_push_notification", true);
                // NEW_TASK is required because the receiver's context is not an activity.
                mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mainActivityIntent);
            } else {
                ComplexCallbackActivity.startInstanceForUrl(url);
            }
        }
    }
}
