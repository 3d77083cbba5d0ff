/*
 * Runs one-off cleanup of stored data when the saved database version is older than
 * DATABASE_REVISION. upgradeDatabaseIfNeeded reads the version from Preferences and, when it is
 * behind, schedules upgrade on a new thread ten seconds later. upgrade runs the steps for versions
 * above the old one and then records the current revision.
 */
package com.telvelia.managers;

import android.os.Handler;

import com.telvelia.CircleApplication;
import com.telvelia.utils.LogUtils;

public final class DatabaseUpgrader {

    private static final String TAG = DatabaseUpgrader.class.getSimpleName();

    /**
     * Each step in upgrade is guarded by oldVersion being below its number, so raising this value
     * runs only the steps an install has not recorded.
     */
    private static final int DATABASE_REVISION = 1;

    public synchronized static void upgradeDatabaseIfNeeded() {
        // The default of 0 applies when nothing was recorded, so a fresh install also runs the
        // version 1 step.
        final int lastDatabaseVersion = Preferences.getInstance().getInt("database_version", 0);

        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        if (lastDatabaseVersion < DATABASE_REVISION) {
            // Runs the upgrade on a background thread after a delay.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    new Thread() {
                        @Override
                        public void run() {
                            new DatabaseUpgrader().upgrade(lastDatabaseVersion);
                        }
                    }.start();
                }
            }, 10000);
        }
    }

    private void upgrade(int oldVersion) {
        if (oldVersion < 1) {
            upgradeToVersion1();
        }

        // The version is written even after a step has logged a failure, so a failed delete is not
        // retried on a later start.
        Preferences.getInstance().putInt("database_version", DATABASE_REVISION);
    }

    private void upgradeToVersion1() {
        // Each delete is caught on its own, so the second still runs if the first throws.
        try {
            CircleApplication.getInstance(SerializableStore.class)
                    .delete("feed", "feed_list");
        } catch (Exception e) {
            LogUtils.e(TAG, "Faield ted delete feed database", e);
        }
        try {
            CircleApplication.getInstance(SerializableStore.class)
                    .delete("feed", "feed_categories");
        } catch (Exception e) {
            LogUtils.e(TAG, "Faield ted delete post categories", e);
        }
    }
}
