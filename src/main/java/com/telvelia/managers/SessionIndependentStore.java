package com.telvelia.managers;

/**
 * Omits the session part so entries survive session changes.
 */
public class SessionIndependentStore<T> extends SerializableStore<T> {

    @Override
    public String getSessionKey() {
        return "";
    }
}
