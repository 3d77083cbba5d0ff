package com.telvelia.models;

import com.taltatia.circle.api.PostCategoryV2;

/**
 * Keys for SerializableStore entries; the values address persisted data and must not change.
 */
public final class StoreKeys {

    /**
     * Holds the pending analytics queue owned by StatWingManager.
     */
    public static final String STAT_WING_ANAYLYTICS = "stat_wing_analytics";

    public static final String CONCIERGE_TOP_CONTACTS = "concierge_top_contacts";

    /**
     * Differs from the LOGIN_MODE preference key; the two live in separate stores.
     */
    public static final String LOGIN_MODE_KEY = "login-mode-key";

    public static final String SESSION_V2 = "session-v2";

    public static final String USER_PROFILE = "user_profile";

    public static final String PROFILE_EVENT_FEED = "profile_event_feed";

    public static final String HANGOUT_FRIENDS = "hangout_friends";

    /**
     * Stores the cached LocationToCityNamePair.
     */
    public static final String LOCATION_TO_CITY_PAIR = "location_to_city_pair";

    /**
     * Name is misspelled but in use; rename only the identifier, never the value.
     */
    public static final String RECENT_CRASHES_STIRNGS = "recent_crashes_strings";

    /**
     * The pending sms queue.
     */
    public static final String SMS_QUEUE = "sms_queue";

    /**
     * Members without modifiers are package-private in a class, unlike the public keys above.
     */
    @Deprecated
    String PREFIX_PROFILE_V2 = "profile_v2";

    @Deprecated
    String PREFIX_PROFILE_COMMONALITY = "profile_commonality";

    @Deprecated
    String PREFIX_LIST_PROFILE_RENDER_SECTION = "list_profile_render_section";

    /**
     * This is the recent messages cache.
     */
    @Deprecated
    String PREFIX_MESSAGE = "messages-cache-key";

    /**
     * A single string used the store message draft between user exit & re-entry.
     */
    @Deprecated
    String PREFIX_MESSAGE_DRAFT = "message_draft_";

    @Deprecated
    String PREFIX_UNSENT_MESSGAGE = "unsent_message_";

    @Deprecated
    String PREFIX_AVATAR_URL = "avatar_url_";


    @Deprecated
    String NOTIFIFCATION_KEY = "notifs";

    /**
     * The message thread object, when user see it's friend's profile
     */
    @Deprecated
    String MESSAGE_THREAD = "message_thread";

    @Deprecated
    String MESSAGE_THREAD_LIST = "message_thread_list";

    @Deprecated
    String FEED = "feed";

    /**
     * The most recent local cache for the feed.
     */
    @Deprecated
    String STORE_RECENT_FEED = "feed-recent";

    /**
     * Dashboard background image. The filename of the image is stored. Used to
     * hold the current background image.
     */
    @Deprecated
    String BACKGROUND_IMAGE_CURRENT = "background_image_current";

    /**
     * Same as BACKGROUND_IMAGE_CURRENT, but used to maintain the future image
     * which has be merged over the BACKGROUND_IMAGE_CURRENT.
     */
    @Deprecated
    String BACKGROUND_IMAGE_NEXT = "background_image_next";

    /**
     * The list of feed model to be shown to user in FeedFragment Model - FeedModel
     */
    @Deprecated
    String FEED_LIST = "feed_list";

    /**
     * Holds the feed categories user see in "Trending" news feed
     */
    @Deprecated
    String FEED_CATEGORIES = "feed_categories";

    /**
     * Holds contents related to will look like after requesting trending news
     */
    @Deprecated
    String FEED_TRENDING = "feed_trending";

    /**
     * Holds contents related to will look like after requesting most recent
     * news
     */
    @Deprecated
    String FEED_MOST_RECENT = "feed_most_recent";

    /**
     * User's events. Section of the feed.
     */
    @Deprecated
    String FEED_EVENTS = "feed_events";

    /** Used to store notification list in local cache **/
    @Deprecated
    String NOTIFICATION_LIST = "notification_list";

    /**
     * The string dump of the current pending posts locally maintained
     */
    @Deprecated
    String PENDING_POSTS = "pending_posts";

    /**
     * The string dump of the current failed posts locally maintained
     */
    @Deprecated
    String FAILED_POSTS = "failed_posts";

    @Deprecated
    String TEMP_COVER_PHOTOS = "temp-cover-photos";

    /**
     * The current pending comments locally maintained
     */
    @Deprecated
    String PENDING_COMMENTS = "pending_comments";


    @Deprecated
    String LAST_DOWNLOADED_BITMAP_PATH_ONE = "last_downloaded_bitmap_path_one";

    @Deprecated
    String LAST_DOWNLOADED_BITMAP_PATH_TWO = "last_downloaded_bitmap_path_two";

    /**
     * The default cover photos of one post category, by its id (DefaultPhotoGalleryActivity).
     */
    public static String keyForDefaultImagesForCategory(PostCategoryV2 category) {
        return "default_images_" + category.id;
    }

    // Private constructor to prevent instantiation.
    private StoreKeys() {
    }

    /**
     * Namespaces passed with a key to separate stored objects; several values are class names.
     */
    public final class Namespace {
        public static final String ACTIVE_SESSION = "com.telvelia.ActiveSession";

        /**
         * Namespace for plain objects with no more specific type.
         */
        public static final String OBJECT = "java.lang.Object";

        public static final String LAST_LOCATION_PROVIDER = "com.telvelia.managers.LastLocationProvider";

        /**
         * Namespace for event feed entries.
         */
        public static final String EVENT_FEED = "event_feed";

        @Deprecated
        String PROFILE_V2 = "com.taltatia.circle.api.ProfileV2";


        @Deprecated
        String PROFILE_RENDER_SECTION_V2 = "com.taltatia.circle.api.ProfileRenderSectionV2";


        @Deprecated
        String PROFILE_COMMONALITY = "com.taltatia.circle.api.ProfileCommonality";

        /**
         * This is used by commonality cache. This is a hash-map from the userId.
         */
        @Deprecated
        String HASH_MAP = "java.util.HashMap";

        @Deprecated
        String MESSAGE_THREADS = "message_threads";

        @Deprecated
        String AVATAR_URL = "avatar_url";

    }
}
