// Stand-in for the Facebook Android SDK 3 SessionState: the states the Session stand-in goes
// through; only isOpened() is called by the app.
package com.facebook;

/**
 * Lacks CREATED_TOKEN_LOADED and OPENING.
 */
public enum SessionState {
    CREATED(false),
    OPENED(true),
    OPENED_TOKEN_UPDATED(true),
    CLOSED_LOGIN_FAILED(false),
    CLOSED(false);

    private final boolean mOpened;

    SessionState(boolean opened) {
        mOpened = opened;
    }

    public boolean isOpened() {
        return mOpened;
    }
}
