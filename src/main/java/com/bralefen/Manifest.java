/*
 * Holds the name of the app-specific permission for receiving cloud messages.
 */
package com.bralefen;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.bralefen.permission.C2D_MESSAGE";
    }
}
