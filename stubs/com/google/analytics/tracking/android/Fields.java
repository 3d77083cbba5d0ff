// Stand-in for the Google Analytics v3 Fields: only customDimension, the key a Tracker keeps a
// custom dimension under.
package com.google.analytics.tracking.android;

public final class Fields {

    private Fields() {
    }

    public static String customDimension(int index) {
        // The library returns "&cd" + index ("&cd1" for 1); this stub leaves out the "&".
        return "cd" + index;
    }
}
