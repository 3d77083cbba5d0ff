/*
 * Crash-report listener that tags each report with the id from UuidProvider and returns true when
 * crashes are found.
 */
package com.telvelia;

import com.telvelia.managers.UuidProvider;

import net.hockeyapp.android.CrashManagerListener;

public class HockeyAppListener extends CrashManagerListener {
    @Override
    public String getUserID() {
        return CircleApplication.getInstance(UuidProvider.class).get();
    }

    @Override
    public Boolean onCrashesFound() {
        return true;
    }
}
