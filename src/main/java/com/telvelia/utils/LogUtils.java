package com.telvelia.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log, so every log call of the app goes through one place.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so every call still logs a
        // line.
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    /**
     * For conditions that should never happen; logged as an assert-level message.
     */
    public static void wtf(String tag, String message) {
        // Depending on the system settings, wtf may also end the process.
        Log.wtf(tag, String.valueOf(message));
    }

    public static void wtf(String tag, String message, Throwable throwable) {
        Log.wtf(tag, String.valueOf(message), throwable);
    }
}
