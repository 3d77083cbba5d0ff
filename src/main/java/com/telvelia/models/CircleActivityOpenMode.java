/*
 * Lists the modes a circle screen can be opened in, and lets callers ask whether a mode is one of
 * the menu modes.
 */
package com.telvelia.models;

import java.io.Serializable;

public enum CircleActivityOpenMode implements Serializable {
    MENU_MAIN_FEED,
    MENU_INBOX,
    MENU_PROFILE,
    MENU,
    PROFILE,
    ADD_POST,
    MESSAGE_SINGLE_THREAD,
    VIEW_POST,
    EVENT_REMINDER;

    /**
     * True only for MENU_MAIN_FEED, MENU_INBOX and MENU_PROFILE; plain MENU is not included.
     */
    public boolean isMenuMode() {
        return MENU_MAIN_FEED.equals(this)
                || MENU_INBOX.equals(this)
                || MENU_PROFILE.equals(this);
    }
}
