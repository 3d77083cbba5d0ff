/*
 * Provides a per-install id kept in SharedPreferences under a single key. The first get() builds
 * the id from ANDROID_ID, unless it is missing, empty or on the bad-id list from
 * OverrideParamsUpdater, in which case a random UUID is used; the id is then stored and re-read.
 * preservingOldId runs a task and restores the stored id afterwards.
 */
package com.telvelia.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.telvelia.CircleApplication;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.utils.Preconditions;
import com.google.inject.ImplementedBy;
import com.google.inject.Inject;

import java.util.List;
import java.util.UUID;

import roboguice.inject.ContextSingleton;

@ImplementedBy(UuidProvider.Impl.class)
public interface UuidProvider {
    public String get();

    void preservingOldId(Runnable r);

    @ContextSingleton
    public static class Impl implements UuidProvider {
        static final String KEY = "installation-id";

        /**
         * Field-injected; when it is null, getUuid falls back to a random UUID.
         */
        @Inject Context context;

        SharedPreferences sharedPreferences;

        @Inject
        public Impl(SharedPreferences sharedPreferences) {
            this.sharedPreferences = Preconditions.checkNotNull(sharedPreferences);
        }

        public String getUuid() {
            String uuid = null;

            if (context != null) {
                String udid = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (udid != null && udid.length() != 0 && !badDeviceId(udid)) {
                    uuid = udid;
                } else {
                    // Just generate some anyway. Do not reuse these 'bad' devices.
                    uuid = UUID.randomUUID().toString();
                }
            } else {
                uuid = UUID.randomUUID().toString();
            }
            return uuid;
        }

        private static boolean badDeviceId(String deviceId) {
            // The bad-id list is fetched on every call and matched by exact string equality.
            List<String> blacklist = CircleApplication.getInstance(OverrideParamsUpdater.class)
                    .BAD_ANDROID_DEVICE_IDS();

            for (String badId : blacklist) {
                if (badId.equals(deviceId)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String get() {
            // Locks the class object rather than the instance, so separate instances cannot both
            // generate and store an id.
            synchronized (UuidProvider.class) {
                String storeValue = getStoredId();
                if (storeValue == null) {
                    String newUuid = getUuid();
                    setId(newUuid);
                }
                // apply() updates the in-memory preferences at once, so the value written above is
                // visible here before the disk write finishes.
                return Preconditions.checkNotNull(getStoredId());
            }
        }

        private void setId(String newId) {
            sharedPreferences.edit().putString(KEY, newId).apply();
        }

        private String getStoredId() {
            return sharedPreferences.getString(KEY, null);
        }

        @Override
        public void preservingOldId(Runnable r) {
            // If no id was stored, oldId is null, and putString with null removes the key, so the
            // next get() makes a new id.
            String oldId = getStoredId();
            try {
                r.run();
            } finally {
                // finally restores the id even when the task throws.
                setId(oldId);
            }
        }
    }
}
