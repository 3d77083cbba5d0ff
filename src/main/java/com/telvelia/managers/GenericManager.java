package com.telvelia.managers;

import com.telvelia.CircleApplication;
import com.telvelia.utils.ObjectUtils;

// Registry of listeners of type L under a single default key.
// Listeners are held in a weak set, so they can be garbage collected.
public class GenericManager<L> extends GenericManagerWithKey<CircleApplication, L> {
    /**
     * Every GenericManager subclass shares this one key, so each manager keeps its own listener
     * map with a single entry.
     */
    private static final CircleApplication DEFAULT_KEY = CircleApplication.getContext();

    public boolean addListener(L l) {
        return addListener(DEFAULT_KEY, l);
    }

    public boolean removeListener(L l) {
        return removeListener(DEFAULT_KEY, l);
    }

    public void forEveryListener(ObjectUtils.Consumer<L> t) {
        forEveryListener(DEFAULT_KEY, t);
    }
}
