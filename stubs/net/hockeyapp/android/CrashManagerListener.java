// Stand-in for the HockeySDK CrashManagerListener: the two callbacks the app's HockeyAppListener
// overrides, with do-nothing defaults.
package net.hockeyapp.android;

public abstract class CrashManagerListener {

    public String getUserID() {
        return null;
    }

    public Boolean onCrashesFound() {
        return false;
    }
}
