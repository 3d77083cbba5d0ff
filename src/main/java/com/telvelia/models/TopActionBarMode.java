/*
 * Integer ids for the top action bar modes.
 */
package com.telvelia.models;

public interface TopActionBarMode {
    public static final int NONE_MENU = 0;
    public static final int FEED = 1;
    public static final int PROFILE = 2;
    public static final int INBOX = 3;
}
