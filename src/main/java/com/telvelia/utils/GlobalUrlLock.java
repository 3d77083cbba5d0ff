/*
 * Serializes work per URL string across the process: lock waits on the class monitor while another
 * caller holds the same string, and release removes it and wakes every waiter to recheck.
 */
package com.telvelia.utils;

import java.util.HashSet;

public final class GlobalUrlLock {

    private static HashSet<String> mUrls = new HashSet<String>();

    public synchronized static void lock(String url) {
        while (mUrls.contains(url)) {
            try {
                GlobalUrlLock.class.wait();
            } catch (InterruptedException e) {
            }
        }
        mUrls.add(url);
    }

    public synchronized static void release(String url) {
        mUrls.remove(url);
        GlobalUrlLock.class.notifyAll();
    }

    public synchronized static boolean isLocked(String url) {
        return mUrls.contains(url);
    }
}
