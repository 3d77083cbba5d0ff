/*
 * Keeps a weak set of listeners for each key and lets callers add, remove or visit them. The map's
 * get is overridden to create an empty weak set on demand, so a lookup by any key never returns
 * null.
 */
package com.telvelia.managers;

import com.telvelia.WeakHashSet;
import com.telvelia.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GenericManagerWithKey<K, L> {
    private final Map<K, Set<L>> mListeners = new HashMap<K, Set<L>>() {
        @Override
        public Set<L> get(Object key) {
            Set<L> ret = super.get(key);

            if (ret == null) {
                ret = WeakHashSet.<L>getWeakHashSet();
                put((K) key, ret);
            }

            return ret;
        }
    };

    public boolean addListener(K k, L l) {
        return mListeners.get(k).add(l);
    }

    public boolean removeListener(K k, L l) {
        Set<L> set = mListeners.get(k);
        boolean ret = set.remove(l);

        // Emptied sets are dropped so that keys with no listeners do not stay in the map. A later
        // get for such a key creates a new empty set again.
        if (set.isEmpty()) {
            mListeners.remove(k);
        }

        return ret;
    }

    public void forEveryListener(K k, ObjectUtils.Consumer<L> t) {
        ObjectUtils.safelyIterate(mListeners.get(k), t);
    }
}
