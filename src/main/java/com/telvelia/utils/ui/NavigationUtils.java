package com.telvelia.utils.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telvelia.CircleApplication;

/**
 * Opens places outside the app.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /**
     * Opens this app's page in the Play Store.
     */
    public static void openPlayStore() {
        // This uses the application context, so it can be called from anywhere, not only from an
        // activity.
        openPlayStore(CircleApplication.getContext().getPackageName());
    }

    /**
     * Opens the Play Store page of the package, in the store app when there is one, otherwise in
     * the browser.
     */
    public static void openPlayStore(String packageName) {
        Context context = CircleApplication.getContext();
        // Only a store app handles the market scheme. Without one, startActivity throws
        // ActivityNotFoundException and the browser link is tried.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Started from the application context, so it needs its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This call is not guarded: if nothing handles https either, the exception goes on to
            // the caller.
            context.startActivity(webIntent);
        }
    }
}
