package com.telvelia.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvelia.CircleApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's key-value settings: a wrapper over a SharedPreferences file of its own, apart from the
 * default one that ActiveSession clears when the user changes. Every put is committed before it
 * returns, so a value written just before the process dies (e.g. from a crash handler) is kept.
 */
public final class Preferences {

    private static Preferences sInstance;

    private final SharedPreferences mSharedPreferences;

    /**
     * Lazily created process-wide instance; synchronized so two threads cannot each build one.
     */
    public static synchronized Preferences getInstance() {
        if (sInstance == null) {
            sInstance = new Preferences(CircleApplication.getContext());
        }
        return sInstance;
    }

    private Preferences(Context context) {
        // Named after the class, so the file is kept apart from the default preferences file.
        mSharedPreferences = context.getSharedPreferences("com.telvelia.managers.Preferences", Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return mSharedPreferences.contains(key);
    }

    public void remove(String key) {
        // commit writes to disk before returning, so a call on the main thread waits for the disk.
        mSharedPreferences.edit().remove(key).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    public int getInt(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).commit();
    }

    /**
     * Adds one to the int under key (0 when absent) and returns the new value, so the first call
     * returns 1.
     */
    public synchronized int increment(String key) {
        // Read and write happen under the instance lock, so two increments at once give 1 and 2,
        // not 1 twice.
        int value = getInt(key, 0) + 1;
        putInt(key, value);
        return value;
    }

    public long getLong(String key, long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        mSharedPreferences.edit().putLong(key, value).commit();
    }

    /**
     * Returns null when the key is absent.
     */
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        mSharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * Returns a copy, so the caller may change the set and put it back; SharedPreferences does not
     * allow changing the set it hands out.
     */
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        Set<String> value = mSharedPreferences.getStringSet(key, null);
        // Only a stored set is copied; the default, null included, is returned as it is.
        return value == null ? defaultValue : new HashSet<String>(value);
    }

    public void putStringSet(String key, Set<String> value) {
        mSharedPreferences.edit().putStringSet(key, value).commit();
    }
}
