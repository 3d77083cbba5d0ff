/*
 * Wraps the serializable store so that each entry expires a fixed time after it was last written.
 * Every put stamps the current time into a second, injected store, under a key built from the
 * pool, the session key and the key. get compares that stamp with mExpireTime and deletes both the
 * value and the stamp when the entry is too old. An entry without a stamp never expires.
 */
package com.telvelia.managers;

import com.google.inject.Inject;

public final class ExpirableStore<T> extends SerializableStore<T> {
    /**
     * 7 * 24 * 3600 * 1000 = 604,800,000 ms.
     */
    private static final int DEFAULT_EXPIRE_TIME = 604800000; // one week

    @Inject
    private SerializableStore<Long> mExpiredStore;

    private long mExpireTime = DEFAULT_EXPIRE_TIME;

    @Override
    public void put(String pool, String key, T val) {
        super.put(pool, key, val);
        String expireKey = genExpireKey(pool, key);
        mExpiredStore.put(expireKey, System.currentTimeMillis());
    }

    @Override
    public T get(String pool, String key) {
        T val = super.get(pool, key);
        if (val != null) {
            String expireKey = genExpireKey(pool, key);
            Long cachedTime = mExpiredStore.get(expireKey);
            // The comparison is strict, so an entry exactly mExpireTime old is still returned.
            if (cachedTime != null && cachedTime + mExpireTime < System.currentTimeMillis()) {
                delete(pool, key);
                mExpiredStore.delete(expireKey);
                val = null;
            }
        }

        return val;
    }

    @Override
    public void delete(String pool, String key) {
        super.delete(pool, key);

        String expireKey = genExpireKey(pool, key);
        mExpiredStore.delete(expireKey);
    }

    /**
     * Only the write time is stored, so a new lifetime also applies to entries written before this
     * call.
     */
    public void setExpireTime(long lifetime) {
        mExpireTime = lifetime;
    }

    private String genExpireKey(String pool, String key) {
        return String.format("%s.%s.%s___EXPIRE_TIME", pool, getSessionKey(), key);
    }
}
