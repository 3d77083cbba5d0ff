/*
 * Holds one session key string in memory, null until setSessionKey; Guice shares a single
 * instance.
 */
package com.telvelia.managers;

import com.google.inject.Singleton;

@Singleton
public final class SessionKeyStore {
    private String mSessionKey;

    SessionKeyStore() {
        super();
    }

    public void setSessionKey(String key) {
        mSessionKey = key;
    }

    public String getSessionKey() {
        return mSessionKey;
    }
}
