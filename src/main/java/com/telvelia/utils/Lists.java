package com.telvelia.utils;

import java.util.ArrayList;

/**
 * List factory in the style of Guava's Lists.
 */
public final class Lists {

    private Lists() {
    }

    public static <T> ArrayList<T> newArrayList() {
        // Each call returns a new mutable list, never a shared one.
        return new ArrayList<T>();
    }
}
