package com.telvelia.models;

/**
 * Shared preferences key names; values stay fixed since they address data already saved on
 * devices.
 */
public interface PreferenecesKey {

	/**
	 * Deprecated keys remain so their names are not reused with an incompatible meaning.
	 */
	@Deprecated
	public static final String FIRST_LOAD_KEY = "first-load-key";

	@Deprecated
	public static final String FIRST_UPLOAD_CLICK_KEY = "first-upload-click-key";

	/**
	 * The value does not match the constant name; keep the stored string as it is.
	 */
	@Deprecated
	public static final String IS_AFTER_FIRST_INSTALL = "is-first-after-first-install";

    @Deprecated
	public static final String SHOWED_FIRST_ADD_POST_TIP = "showed_first_add_post_tip";

	@Deprecated
	public static final String ADD_POST_TWITTER_TOGGLE = "add-post-twitter-toggle";

	@Deprecated
	public static final String ADD_POST_FB_TOGGLE = "add-post-fb-toggle";

	@Deprecated
	public static final String CITY_NAME = "city_name";

	/** Current login mode. LoginModeData.NONE, LoginModeData.FACEBOOK */
	public static final String LOGIN_MODE = "login_mode";

	/**
	 * Count of how many times user tap yes/maybe.
	 */
	public static final String YES_MAYBE_CLICK_COUNT = "yes_maybe_click_count";

	/**
	 * Recent crashes list maintained in local settings.
	 */
	public static final String RECENT_CRASHES = "recent-crashes-list-key";

	@Deprecated
	public static final String SHOWED_CIRCLE_TUTORIAL = "showed_circle_tutorial";
	@Deprecated
	public static final String SHOW_SINGLE_EVENT_INVITE = "show_single_event_invite";

	/* Registration Time of the Currently Logged in User */
	@Deprecated
	public static final String USER_REGISTRATION_TIME = "user_registration_key";
	/* Abort Operation Timestamp */
	public static final String OP_TS = "op-ts-key";

	@Deprecated
	public static final String NUMBER_PEOPLE_AROUND = "number_people_around";

	/**
	 * Key for the current session id.
	 */
	public static final String SESSION_ID_KEY = "session-id-prefs-key";

	/**
	 * Number of the times the user has landed on the Login Screen after
	 * Logging out, within the same session.
	 */
	public static final String LOGIN_COUNTER_KEY = "login-counter-key";

	/**
	 * Time at which app review popup will be show to user.
	 */
	public static final String SHOW_APP_REVIEW_AT = "app-review-show-key";

	/**
	 * This is the gap after which app review popup will be shown to
	 * user.
	 */
	public static final String SHOW_APP_REVIEW_GAP = "app-review-show-gap";

	/**
	 * User app open count at any given time.
	 */
	@Deprecated
	public static final String USER_APP_OPEN_COUNT = "user_app_open_count";

	/**
	 * Stored app version, for comparing against the running version.
	 */
	public static final String APP_VERSION_NUMBER = "app_version_number";

	/**
	 * Date while previous API and Local session store called (Long)
	 */
	public static final String LAST_CALLED_AT = "last-called-at-key";

	@Deprecated
	public static final String DATABASE_VERSION = "database_version";

	/**
	 * Keys for the token string and its secret.
	 */
	public static final String TOKEN_STR = "token-str-key";

	public static final String TOKEN_SECRET = "token-secret-key";

	@Deprecated
	public static final String RETURN_ONE_DAY_RECORDED = "one_day_event_recorded";

	@Deprecated
	public static final String RETURN_SEVEN_DAY_RECORDED = "seven_day_event_recorded";

	@Deprecated
	public static final String POSTED_LOCATION_TO_SERVER_ONCE = "posted-location-to-server-once";

    @Deprecated
	public static final String LAST_FETCHED_UPVOTE_DOWNVOTE = "last-fetched-upvote-downvote";

	/**
	 * A set of friends invited on the current day.
	 */
	public static final String FRIENDS_INVITED_TODAY_SET = "friend_invited_today_set";

	@Deprecated
	public static final String POST_BOOST_KEY = "post-boost";

	/**
	 * Preference key under which the serializable store keeps its data.
	 */
	public static final String SERIALIZABLE_STORE_KEY = "serializable_store_key";

	/**
	 * Persisted state of whenever user want to upvote/downvote or not.
	 */
    @Deprecated
	public static final String SHOW_UPVOTE_DOWNVOTE = "should-show-upvote-downvote";

	@Deprecated
	public static final String INVITE_TEST_FLAG_UPDATED = "invite_test_flag_updated";

	@Deprecated
	public static final String FIRST_CIRCLE = "first_circle";

	@Deprecated
	public static final String SHOWED_AUTO_FOLLOW_POPUP_KEY = "showed_auto_follow_popup_key";

	/**
	 * Variable maintained to store if user has open app previously.
	 */
	@Deprecated
	public static final String APP_OPEN_COUNT_SINCE_LOGIN = "app_open_count_since_login";

	@Deprecated
	public static final String CONCIERGE_TEST_3_OPEN_COUNT = "concierge_test_flag_3_open_count";

	@Deprecated
	public static final String CONCIERGE_TEST_FLAG_3_UPDATED = "concierge_test_flag_3_updated";

	/**
	 * First Animation should be shown only once to user when user has had just
	 * one post.
	 */
	@Deprecated
	public static final String SHOWED_FIRST_ANIMATION = "showed_first_animation";

	/** Key which tracks if user is logged in with FB/Twitter. It is used for restoring login state after app was killed **/
	public static final String HAS_PREVIOUS_FACEBOOK_LOGIN = "has_previous_facebook_login";

	/**
	 * Local Feed Post ID. This value is set while post is uploaded to server
	 * and fullfiled.
	 */
	@Deprecated
	public static final String LOCAL_FEED_POST_ID = "local_feed_post_id";
	/**
	 * Local Feed ID in the server in response to API call.
	 */
	@Deprecated
	public static final String LOCAL_FEED_ID = "local_feed_id";
	/**
	 * Local Feed Comment ID in the server in response post comment API call.
	 */
	@Deprecated
	public static final String LOCAL_FEED_COMMENT_ID = "local_feed_comment_id";

    /**
     * Twitter access token key.
     **/
    public static final String ACCESS_TOKEN = "twitter-access-token-key";

    /** Similar as ACCESS_TOKEN. **/
    public static final String ACCESS_TOKEN_SECRET = "twitter-access-token-secret";

    /**
     * Store the updated user location time into the local storage.
     */
    @Deprecated
    public static final String LOCATION_UPDATE_TIME = "location_udpate_time";

    @Deprecated
    public static final String SHOWED_ADD_POST_CATEGORY_TIP_ASK = "show_add_post_category_tip_ask";
    @Deprecated
    public static final String SHOWED_ADD_POST_CATEGORY_TIP_SHARE = "show_add_post_category_tip_share";
    @Deprecated
    public static final String SHOWED_ADD_POST_CATEGORY_TIP_POST = "show_add_post_category_tip_post";

    /**
     * Encoded flags for concierge tests.
     */
    @Deprecated
    public static final String CONCIERGE_TEST_FLAG_UPDATED = "concierge_test_flag_updated";

    @Deprecated
    public static final String SHOW_FIRST_FEED_CATEGORY_NOTIFICATION = "show_first_post_success_notification";

	/**
	 * Count of how many times user has skipped login.
	 */
	public static final String LOGIN_SKIP_CLICK_COUNT = "login_skip_click_count";

	/**
	 * Store facebook access token if user login via facebook in local setting
	 */
	@Deprecated
	public static final String FB_ACCESS_TOKEN = "com.facebook.access-token";

	/**
	 * Expiry and last update of the Facebook access token.
	 */
	public static final String FB_EXPIRES_AT = "com.facebook.access-expires";
	public static final String FB_LAST_UPDATE = "com.facebook.last-access-update";

	/** When did user expand a category on dashboard fragment tab **/
    @Deprecated
	public static final String EXPAND_FEED_CATEGORY = "expand_feed_category";

    /**
     * Flag marking the move to the new Facebook app setup.
     */
    public static final String MIGRATE_NEW_FACEBOOK_APP = "migrate_new_facebook_app";

    /* Track if user has had at least one post on server or not **/
    @Deprecated
    public static final String IS_FIRST_POST = "is-first-post-key";

    @Deprecated
    public static final String UPLOAD_CONTACTS_FOR_INVITE_TESTING = "upload_contacts_for_invite_testing";

    /**
     * Push notifications preference
     */
    public static final String NOTIFICAITON_SETTINGS = "notification_settings";

    /**
     * Push registration token waiting to be sent.
     */
    public static final String PENDING_GCM_TOKEN = "pending_gcm_token";

    /**
     * Set once session data has been migrated so it runs only once.
     */
    public static final String SESSION_DATA_MIGRATED = "session_data_migrated";

    /* Need to track if the tutorial for feed transition has been shown to the user, which happens
     * on clicking on a loading screen
     */
    public static final String SHOW_FEED_TRANSITION_TUTORIAL = "show_feed_transition_tutorial";

    /**
     * Distinct from the deprecated FB_ACCESS_TOKEN key; both names must stay different.
     */
    public static final String FACEBOOK_ACCESS_TOKEN = "facebook_access_token";

    /** Used to track facebook error as a user is registered **/
    public static final String FACEBOOK_ERROR_SP = "facebook_error";

    /**
     * Ensures the first-open custom dimension is set only once.
     */
    public static final String FIRST_OPEN_CUSTOM_DIMENSION_SET = "first_open_custom_dimension_set";

    @Deprecated
    public static final String TRACK_NANIGAN_INSTALLATION = "track_nanigan_installation";

    /**
     * Store all the information about the recent local events ratings given to this user, includes
     * the event id, rating, timestamp etc
     */
    public static final String EVENT_REWARD_POINT_LOCAL_CACHE = "event_reward_point_local_cache";

    /**
     * At the first trending category invite screen, the user should share the event directly,
     * so we persist and track this flag
     */
    public static final String SHOWN_FIRST_INVITE_FOR_TOP_EVENTS = "show_first_invite_for_top_events";

    /** Track which all friend has user invited for the last event **/
    public static final String LAST_INVITED_FRIEND_FOR_EVENTS = "last_invited_friend_for_events";

}
