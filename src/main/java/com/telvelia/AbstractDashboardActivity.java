/*
 * Base class for a dashboard screen that maps each Screen constant to one of six abstract
 * navigation methods. Subclasses supply the navigation, and callers choose a destination through
 * goToScreen.
 */
package com.telvelia;

import java.io.Serializable;

public abstract class AbstractDashboardActivity extends LalActivityI {

    public static final String INIT_SCREEN = "dash-init-screen";

    public enum Screen implements Serializable {
        FEED,
        PEOPLE_AROUND,
        MESSAGE_NOTIFICATION_CENTER,
        PROFILE,
        ADD_POST,
        MENU
    }

    public abstract void goToFeed();
    public abstract void goToInbox();
    public abstract void goToProfile();

    /**
     * These three are protected, so code outside the package and outside subclasses can reach them
     * only through goToScreen.
     */
    protected abstract void goToPeopleAround();
    protected abstract void openAddPost();
    protected abstract void showMenu();

    /**
     * Dispatches on the enum; a null screen throws NullPointerException from the switch.
     */
    public void goToScreen(Screen screen) {
        switch (screen) {
            case FEED:
                goToFeed();
                break;

            case PROFILE:
                goToProfile();
                break;

            case MESSAGE_NOTIFICATION_CENTER:
                goToInbox();
                break;

            case PEOPLE_AROUND:
                goToPeopleAround();
                break;

            case ADD_POST:
                openAddPost();
                break;

            case MENU:
                showMenu();
                break;
        }
    }
}
