package com.telvelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvelia.managers.Configuration;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.service.CircleServiceProvider;
import com.google.inject.Inject;

/**
 * Developer console, opened from the options menu outside production (LalActivityI): shows the
 * build mode, the session, the last location and the server calls still pending.
 */
public final class DevelConsoleActivity extends LalActivityI {

    @Inject
    private CircleServiceProvider mCircleServiceProvider;

    public static void startInstance(Activity activity) {
        activity.startActivity(new Intent(activity, DevelConsoleActivity.class));
    }

    @Override
    protected void onCreateWithBundle(Bundle b) {
        // The text is built once when the screen is created, so it is a snapshot. The pending-call
        // figures do not update until the console is opened again.
        final TextView text = new TextView(this);
        text.setText("Mode: " + Configuration.applicationMode
                + "\nSession: " + ActiveSession.getActiveSessionId()
                + "\nLast location: " + LastLocationManager.getInstance().get()
                + "\nPending calls (" + mCircleServiceProvider.currentRefCount() + "): "
                + mCircleServiceProvider.getPendingMethodNames());
        // The ScrollView lets a long list of pending method names scroll past the bottom of the
        // screen.
        final ScrollView scrollView = new ScrollView(this);
        scrollView.addView(text);
        setContentView(scrollView);
    }
}
