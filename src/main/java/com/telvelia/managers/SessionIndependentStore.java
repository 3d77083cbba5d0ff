/*
 * Stores entries under a fixed session key, so file names ignore the key in preferences and
 * entries stay readable across sessions.
 */
package com.telvelia.managers;

import android.app.Application;

public class SessionIndependentStore<T> extends SerializableStore<T> {

    public SessionIndependentStore() {
    }

    public SessionIndependentStore(Application application, SessionKeyStore sessionKeyStore) {
        super(application, sessionKeyStore);
    }

    @Override
    public String getSessionKey() {
        return "";
    }
}
