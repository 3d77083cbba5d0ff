package com.telvelia.utils;

import com.telvelia.managers.Configuration;

/**
 * Build-mode switches; the mode itself is kept by managers.Configuration.
 */
public final class Features {

    private Features() {
    }

    public static boolean isDebug() {
        return Configuration.isDebug();
    }

    /**
     * Debug builds fail loudly on the exception; release builds go on.
     */
    public static void throwIfDebug(Exception e) {
        if (isDebug()) {
            // Wrapping keeps the exception as the cause and lets a checked exception out
            // unchecked.
            throw new RuntimeException(e);
        }
    }
}
