/*
 * Event-name strings for analytics, plus parameter-name strings in the nested Keys interface. Each
 * value is a constant lowercase identifier that is sent as the event or parameter name.
 */
package com.telvelia.models;

public interface FlurryEvents {
    public static final String FEED_SHOWN = "feed_shown";

    public static final String DAY_PIKER_SHOWN = "day_picker_shown";

    public static final String INVITE_SCREEN_SHOWN = "invite_screen_shown";

    public static final String CONTACT_INVITED = "contact_invited";

    public static final String LOADING_SCREEN_SHOWN = "loading_screen_shown";

    public static final String EVENT_CLICK_YES = "event_click_yes";

    public static final String EVENT_CLICK_MAYBE = "event_click_maybe";

    public static final String EVENT_CLICK_NO = "event_click_no";

    public static final String WHEEL_SHOWN = "wheel_shown";

    public static final String DAY_CHOICE_CHANGED = "day_choice_changed";

    /**
     * The three CATEGORY_PICKED constants match the three ChooseCategoryType values by name.
     */
    public static final String CATEGORY_PICKED_SURPISE_ME = "category_picked_surprise_me";

    public static final String CATEGORY_PICKED_SHAKING = "category_picked_shaking";

    public static final String CATEGORY_PICKED_MANUALLY = "category_picked_manually";

    public static final String SEEN_ALL_EVENTS = "seen_all_events";

    /**
     * Parameter names attached to events, as opposed to the event names above.
     */
    static interface Keys {
        public static final String CATEGORY = "category";

        public static final String CHANGE_DAY = "change_day";

        public static final String HASHED_PHONE_NUMBER = "hashed_phone_number";
    }


}
