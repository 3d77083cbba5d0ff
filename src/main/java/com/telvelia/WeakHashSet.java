package com.telvelia;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds a set that holds objects weakly so they can be already garbage collected.
 * To be used to hold listeners.
 */
public final class WeakHashSet {
    private WeakHashSet() { }

    /**
     * Entries are dropped once their element is only weakly reachable, so iteration may see fewer
     * items than were added.
     */
    public static <T> Set<T> getWeakHashSet() {
        Set<T> set = Collections.newSetFromMap(new WeakHashMap<T, Boolean>());
        return set;
    }
}
