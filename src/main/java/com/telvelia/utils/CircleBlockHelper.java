package com.telvelia.utils;

import com.google.inject.Singleton;

import java.util.HashSet;
import java.util.Set;

/**
 * Session ids of people blocked, circled or uncircled from a profile screen since the people
 * lists last applied them. The lists read and clear these sets when they come back into view.
 */
@Singleton
public final class CircleBlockHelper {

    /**
     * These are static and shared by every instance. A repeated id is kept once, so blocking twice
     * adds nothing.
     */
    public static final Set<String> blockedIDs = new HashSet<String>();
    public static final Set<String> circledIDs = new HashSet<String>();
    public static final Set<String> uncricledIDs = new HashSet<String>();
}
