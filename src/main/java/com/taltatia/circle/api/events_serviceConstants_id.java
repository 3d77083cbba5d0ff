/*
 * Builds two static lookup tables that map parameter names to OverrideType values, and fills them
 * once when the class is initialized. The first, DEFAULT_PARAMS_id, starts as a copy of
 * events_serviceConstants.DEFAULT_PARAMS_. The puts below then add entries to it or replace
 * entries that have the same key, so a key listed here wins over the base copy and a key not
 * listed keeps its base value. Values carry one kind of payload each: display text (a mix of
 * Indonesian and English, some with {{name}} tokens or HTML tags), integers, booleans, string
 * lists, alerts built from ShowAlertAction and AlertButton, analytics key objects, or a
 * frequency-to-label map. The second table, DEFAULT_PARAM_OVERRIDES_id, is built afterwards from
 * an empty map and holds seven entries whose contents match the same-named entries of the first.
 * Java runs static field initializers and static blocks in textual order, so each map exists
 * before the block that fills it.
 */
package com.taltatia.circle.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static state and declares no methods, so callers read the two public maps directly
 * and all setup happens during class initialization.
 */
public class events_serviceConstants_id {

  /**
   * The HashMap copy constructor copies the base map's mappings when this line runs, which makes
   * events_serviceConstants initialize first. If that base field were null, the constructor would
   * throw NullPointerException and this class would fail to initialize. The copy is shallow:
   * OverrideType objects taken from the base are the same instances in both maps, while later puts
   * change only this map. The static block below runs after this initializer, so its puts
   * overwrite base entries that have equal keys.
   */
  public static final Map<String,OverrideType> DEFAULT_PARAMS_id = new HashMap<String,OverrideType>(events_serviceConstants.DEFAULT_PARAMS_);
  static {
    // Entries follow one pattern: a fresh OverrideType, one typed setter, then a put under the
    // parameter name. All locals share the single scope of this static block, so a copied entry
    // needs new variable names or the class will not compile. Lookups use only the string literal
    // passed to put, not the variable name.
    OverrideType ADD_COMMENT_TEXT_default = new OverrideType();
    ADD_COMMENT_TEXT_default.setStringValue("Add your comment");
    DEFAULT_PARAMS_id.put("ADD_COMMENT_TEXT", ADD_COMMENT_TEXT_default);


    // The apostrophe in this value is the typographic character, not the ASCII quote, and it is
    // stored exactly as written.
    OverrideType ADD_FRIENDS_DESCRIPTION_default = new OverrideType();
    ADD_FRIENDS_DESCRIPTION_default.setStringValue("Ask for your friend’s Circle Username and add it here.");
    DEFAULT_PARAMS_id.put("ADD_FRIENDS_DESCRIPTION", ADD_FRIENDS_DESCRIPTION_default);


    // Subtitle and title of the add-friends screen are separate keys, so either can be replaced on
    // its own by a later put with the same literal.
    OverrideType ADD_FRIENDS_SUBTITLE_default = new OverrideType();
    ADD_FRIENDS_SUBTITLE_default.setStringValue("Add friends to see events they like.");
    DEFAULT_PARAMS_id.put("ADD_FRIENDS_SUBTITLE", ADD_FRIENDS_SUBTITLE_default);


    // Plain English string value; the map does no translation or fallback, and a reader gets
    // exactly this literal unless a later put replaces it.
    OverrideType ADD_FRIENDS_TITLE_default = new OverrideType();
    ADD_FRIENDS_TITLE_default.setStringValue("Your Hangout Group");
    DEFAULT_PARAMS_id.put("ADD_FRIENDS_TITLE", ADD_FRIENDS_TITLE_default);


    // Indonesian label set next to English ADD_FRIENDS_* values; each key holds whatever literal
    // it is given, independent of its neighbours.
    OverrideType ADD_TEXT_default = new OverrideType();
    ADD_TEXT_default.setStringValue("Tambah");
    DEFAULT_PARAMS_id.put("ADD_TEXT", ADD_TEXT_default);


    // Integer setting stored as a bare number with no unit attached; whatever reads this key
    // decides how 10 is interpreted, and nothing here checks a range.
    OverrideType APP_IN_BACKGROUND_THRESHOLD_default = new OverrideType();
    APP_IN_BACKGROUND_THRESHOLD_default.setIntValue(10);
    DEFAULT_PARAMS_id.put("APP_IN_BACKGROUND_THRESHOLD", APP_IN_BACKGROUND_THRESHOLD_default);


    // Alert entries assemble a ShowAlertAction before storing it: a cancel AlertButton is created
    // and attached, then the message, an ok AlertButton and the title are filled in, and the
    // finished action goes to setShowAlertAction. Only the button titles are set; other
    // AlertButton fields keep whatever their constructor gives them.
    OverrideType APP_REVIEW_ALERT_default = new OverrideType();
    ShowAlertAction APP_REVIEW_ALERT_default_action = new ShowAlertAction();
    AlertButton APP_REVIEW_ALERT_default_cancel = new AlertButton();
    APP_REVIEW_ALERT_default_cancel.title = "Nanti";
    APP_REVIEW_ALERT_default_action.cancelButton = APP_REVIEW_ALERT_default_cancel;
    APP_REVIEW_ALERT_default_action.message = "Kami akan sangat menghargai jika kamu membantu memberi peringkat pada Circle sehingga kami bisa menyebarkan berita ini kepada orang lain. Terima kasih!";
    AlertButton APP_REVIEW_ALERT_default_ok = new AlertButton();
    APP_REVIEW_ALERT_default_ok.title = "Yakin";
    APP_REVIEW_ALERT_default_action.okButton = APP_REVIEW_ALERT_default_ok;
    APP_REVIEW_ALERT_default_action.title = "Menikmati Circle?";
    APP_REVIEW_ALERT_default.setShowAlertAction(APP_REVIEW_ALERT_default_action);
    DEFAULT_PARAMS_id.put("APP_REVIEW_ALERT", APP_REVIEW_ALERT_default);


    // The URL is stored verbatim, including the literal token APP_STORE_ID inside it, and nothing
    // in this class replaces that token. IPHONE_REVIEW_URL further down holds an identical string
    // as a separate entry, so editing one leaves the other unchanged.
    OverrideType APP_REVIEW_ALERT_URL_default = new OverrideType();
    APP_REVIEW_ALERT_URL_default.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=APP_STORE_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
    DEFAULT_PARAMS_id.put("APP_REVIEW_ALERT_URL", APP_REVIEW_ALERT_URL_default);


    // List values are wrapped in a new ArrayList rather than kept as the fixed-size view from
    // Arrays.asList, so the stored list supports add and remove. This list holds a single string
    // entry.
    OverrideType BAD_ANDROID_DEVICE_IDS_default = new OverrideType();
    List<String> BAD_ANDROID_DEVICE_IDS_default_list = new ArrayList<String>( Arrays.asList(
    "9774d56d682e549c" ));
    BAD_ANDROID_DEVICE_IDS_default.setStringList(BAD_ANDROID_DEVICE_IDS_default_list);
    DEFAULT_PARAMS_id.put("BAD_ANDROID_DEVICE_IDS", BAD_ANDROID_DEVICE_IDS_default);


    // Cancel label in Indonesian; the alert cancel buttons below carry their own title literals
    // and do not read this key.
    OverrideType CANCEL_TEXT_default = new OverrideType();
    CANCEL_TEXT_default.setStringValue("Batal");
    DEFAULT_PARAMS_id.put("CANCEL_TEXT", CANCEL_TEXT_default);


    // The ellipsis here is three ASCII dots, not the single Unicode character used in
    // LOGIN_SUBTITLE.
    OverrideType CATEGORY_PICKER_TITLE_default = new OverrideType();
    CATEGORY_PICKER_TITLE_default.setStringValue("Let's do something...");
    DEFAULT_PARAMS_id.put("CATEGORY_PICKER_TITLE", CATEGORY_PICKER_TITLE_default);


    // Paired with WIFI_NETWORK_OPTION_STRING near the end of the block; the two are independent
    // entries and nothing links their values.
    OverrideType CELLULAR_DATA_OPTION_STRING_default = new OverrideType();
    CELLULAR_DATA_OPTION_STRING_default.setStringValue("Data");
    DEFAULT_PARAMS_id.put("CELLULAR_DATA_OPTION_STRING", CELLULAR_DATA_OPTION_STRING_default);


    OverrideType CHOOSE_USERNAME_SUBTITLE_default = new OverrideType();
    CHOOSE_USERNAME_SUBTITLE_default.setStringValue("to connect with your friends");
    DEFAULT_PARAMS_id.put("CHOOSE_USERNAME_SUBTITLE", CHOOSE_USERNAME_SUBTITLE_default);


    // Title and subtitle of the username screen are stored apart; a caller that shows both must
    // look up two keys.
    OverrideType CHOOSE_USERNAME_TITLE_default = new OverrideType();
    CHOOSE_USERNAME_TITLE_default.setStringValue("Choose Your Username");
    DEFAULT_PARAMS_id.put("CHOOSE_USERNAME_TITLE", CHOOSE_USERNAME_TITLE_default);


    OverrideType CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT_default = new OverrideType();
    CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT_default.setStringValue("City name");
    DEFAULT_PARAMS_id.put("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT", CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT_default);


    // The city picker title and its search placeholder just above are separate string entries with
    // no shared state.
    OverrideType CITY_PICKER_TITLE_default = new OverrideType();
    CITY_PICKER_TITLE_default.setStringValue("Find Your City Manually");
    DEFAULT_PARAMS_id.put("CITY_PICKER_TITLE", CITY_PICKER_TITLE_default);


    // The only alert in either map that sets textInputPlaceHolder, so its ShowAlertAction carries
    // a prompt for typed input as well as both buttons. The other alerts leave that field
    // unassigned.
    OverrideType CLAIM_REWARDS_ALERT_default = new OverrideType();
    ShowAlertAction CLAIM_REWARDS_ALERT_default_action = new ShowAlertAction();
    AlertButton CLAIM_REWARDS_ALERT_default_cancel = new AlertButton();
    CLAIM_REWARDS_ALERT_default_cancel.title = "Nanti";
    CLAIM_REWARDS_ALERT_default_action.cancelButton = CLAIM_REWARDS_ALERT_default_cancel;
    CLAIM_REWARDS_ALERT_default_action.message = "You're eligible for a reward! Enter your email and we'll send you the details!";
    AlertButton CLAIM_REWARDS_ALERT_default_ok = new AlertButton();
    CLAIM_REWARDS_ALERT_default_ok.title = "Claim!";
    CLAIM_REWARDS_ALERT_default_action.okButton = CLAIM_REWARDS_ALERT_default_ok;
    CLAIM_REWARDS_ALERT_default_action.textInputPlaceHolder = "Enter your email";
    CLAIM_REWARDS_ALERT_default_action.title = "Claim your reward!";
    CLAIM_REWARDS_ALERT_default.setShowAlertAction(CLAIM_REWARDS_ALERT_default_action);
    DEFAULT_PARAMS_id.put("CLAIM_REWARDS_ALERT", CLAIM_REWARDS_ALERT_default);


    // Same two-button shape as APP_REVIEW_ALERT. The cancel title "Nanti" repeats across alerts,
    // but each alert creates its own AlertButton, so changing one title object does not affect
    // another alert.
    OverrideType CLIENT_UPDATE_APP_ALERT_default = new OverrideType();
    ShowAlertAction CLIENT_UPDATE_APP_ALERT_default_action = new ShowAlertAction();
    AlertButton CLIENT_UPDATE_APP_ALERT_default_cancel = new AlertButton();
    CLIENT_UPDATE_APP_ALERT_default_cancel.title = "Nanti";
    CLIENT_UPDATE_APP_ALERT_default_action.cancelButton = CLIENT_UPDATE_APP_ALERT_default_cancel;
    CLIENT_UPDATE_APP_ALERT_default_action.message = "Pembaruan untuk Circle tersedia. Unduh sekarang!";
    AlertButton CLIENT_UPDATE_APP_ALERT_default_ok = new AlertButton();
    CLIENT_UPDATE_APP_ALERT_default_ok.title = "Yakin!";
    CLIENT_UPDATE_APP_ALERT_default_action.okButton = CLIENT_UPDATE_APP_ALERT_default_ok;
    CLIENT_UPDATE_APP_ALERT_default_action.title = "Pembaruan Circle";
    CLIENT_UPDATE_APP_ALERT_default.setShowAlertAction(CLIENT_UPDATE_APP_ALERT_default_action);
    DEFAULT_PARAMS_id.put("CLIENT_UPDATE_APP_ALERT", CLIENT_UPDATE_APP_ALERT_default);


    // Template with a {{count}} token: replacing it with 5 gives "5 Comments". The singular form
    // lives in ONE_COMMENT_NUMBER_TEXT as the fixed text "1 Comment", so the caller decides which
    // of the two keys to use.
    OverrideType COMMENT_NUMBER_TEXT_default = new OverrideType();
    COMMENT_NUMBER_TEXT_default.setStringValue("{{count}} Comments");
    DEFAULT_PARAMS_id.put("COMMENT_NUMBER_TEXT", COMMENT_NUMBER_TEXT_default);


    // Single-word Indonesian label, independent of the English comment templates around it.
    OverrideType COMMENT_TEXT_default = new OverrideType();
    COMMENT_TEXT_default.setStringValue("Komentar");
    DEFAULT_PARAMS_id.put("COMMENT_TEXT", COMMENT_TEXT_default);


    // The two concurrency values differ in sign: this one is 2 and the normal-queue value next is
    // -1. Both go through setIntValue unchanged; nothing here rejects a negative number.
    OverrideType CONCURRENCY_FULLSCREEN_IMAGE_QUEUE_default = new OverrideType();
    CONCURRENCY_FULLSCREEN_IMAGE_QUEUE_default.setIntValue(2);
    DEFAULT_PARAMS_id.put("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE", CONCURRENCY_FULLSCREEN_IMAGE_QUEUE_default);


    OverrideType CONCURRENCY_NORMAL_IMAGE_QUEUE_default = new OverrideType();
    CONCURRENCY_NORMAL_IMAGE_QUEUE_default.setIntValue(-1);
    DEFAULT_PARAMS_id.put("CONCURRENCY_NORMAL_IMAGE_QUEUE", CONCURRENCY_NORMAL_IMAGE_QUEUE_default);


    // Both CONFIRMATION_MESSAGE strings use the same {{num}} token name for different quantities,
    // so whatever fills them must supply a separate value for each key.
    OverrideType CONFIRMATION_MESSAGE_SUBTITLE_default = new OverrideType();
    CONFIRMATION_MESSAGE_SUBTITLE_default.setStringValue("You're total is {{num}} points.");
    DEFAULT_PARAMS_id.put("CONFIRMATION_MESSAGE_SUBTITLE", CONFIRMATION_MESSAGE_SUBTITLE_default);


    OverrideType CONFIRMATION_MESSAGE_TITLE_default = new OverrideType();
    CONFIRMATION_MESSAGE_TITLE_default.setStringValue("You've earned {{num}} more points.");
    DEFAULT_PARAMS_id.put("CONFIRMATION_MESSAGE_TITLE", CONFIRMATION_MESSAGE_TITLE_default);


    // Indonesian label for account creation, stored as a plain string.
    OverrideType CREATE_ACCOUNT_TEXT_default = new OverrideType();
    CREATE_ACCOUNT_TEXT_default.setStringValue("Buat akun");
    DEFAULT_PARAMS_id.put("CREATE_ACCOUNT_TEXT", CREATE_ACCOUNT_TEXT_default);


    // The \n escape puts a real line break into the stored title, so a single-line text view shows
    // it on two lines.
    OverrideType DATE_PICKER_SCREEN_TITLE_default = new OverrideType();
    DATE_PICKER_SCREEN_TITLE_default.setStringValue("I'm looking for\nsomething to  do...");
    DEFAULT_PARAMS_id.put("DATE_PICKER_SCREEN_TITLE", DATE_PICKER_SCREEN_TITLE_default);


    // The two day templates share the {{dayText}} token, and DAY_PLUS_TIME_TEXT also needs
    // {{timeText}}. With dayText "Today" and timeText "8 PM", this entry gives "Today at 8 PM" and
    // DAY_WITHOUT_TIME_TEXT gives just "Today".
    OverrideType DAY_PLUS_TIME_TEXT_default = new OverrideType();
    DAY_PLUS_TIME_TEXT_default.setStringValue("{{dayText}} at {{timeText}}");
    DEFAULT_PARAMS_id.put("DAY_PLUS_TIME_TEXT", DAY_PLUS_TIME_TEXT_default);


    // The whole value is one token, so the output equals whatever text replaces {{dayText}}.
    OverrideType DAY_WITHOUT_TIME_TEXT_default = new OverrideType();
    DAY_WITHOUT_TIME_TEXT_default.setStringValue("{{dayText}}");
    DEFAULT_PARAMS_id.put("DAY_WITHOUT_TIME_TEXT", DAY_WITHOUT_TIME_TEXT_default);


    // This alert sets only a cancel button; okButton is never assigned, unlike the review, reward
    // and update alerts. The cancel label "Oke" matches the OK entry further down but is a
    // separate literal.
    OverrideType DEFAULT_ERROR_POPUP_default = new OverrideType();
    ShowAlertAction DEFAULT_ERROR_POPUP_default_action = new ShowAlertAction();
    AlertButton DEFAULT_ERROR_POPUP_default_cancel = new AlertButton();
    DEFAULT_ERROR_POPUP_default_cancel.title = "Oke";
    DEFAULT_ERROR_POPUP_default_action.cancelButton = DEFAULT_ERROR_POPUP_default_cancel;
    DEFAULT_ERROR_POPUP_default_action.message = "Server is experiencing some problems at the moment. We are looking into it.";
    DEFAULT_ERROR_POPUP_default_action.title = "Kegagalan Server";
    DEFAULT_ERROR_POPUP_default.setShowAlertAction(DEFAULT_ERROR_POPUP_default_action);
    DEFAULT_PARAMS_id.put("DEFAULT_ERROR_POPUP", DEFAULT_ERROR_POPUP_default);


    // Integer stored as 3 with no unit given in the code.
    OverrideType DELAY_ON_CATEGORY_PICKER_default = new OverrideType();
    DELAY_ON_CATEGORY_PICKER_default.setIntValue(3);
    DEFAULT_PARAMS_id.put("DELAY_ON_CATEGORY_PICKER", DELAY_ON_CATEGORY_PICKER_default);


    // DISK_CACHE_CAPACITY_MB and MAX_DISK_CACHE_SIZE_MB are separate keys that both default to
    // 100, and MEMORY_CACHE_CAPACITY_MB is 4. They are not tied together, so changing one value
    // does not move the others.
    OverrideType DISK_CACHE_CAPACITY_MB_default = new OverrideType();
    DISK_CACHE_CAPACITY_MB_default.setIntValue(100);
    DEFAULT_PARAMS_id.put("DISK_CACHE_CAPACITY_MB", DISK_CACHE_CAPACITY_MB_default);


    // Indonesian label for finishing an action, stored as a plain string.
    OverrideType DONE_TEXT_default = new OverrideType();
    DONE_TEXT_default.setStringValue("Selesai");
    DEFAULT_PARAMS_id.put("DONE_TEXT", DONE_TEXT_default);


    // HTML fragment with two tokens. With earnedPoints 10 and totalPoints 40 it reads "YOU HAVE
    // EARNED 10 MORE POINTS.", then a break tag, then the bold "YOUR TOTAL IS 40 POINTS". The
    // markup is stored as plain text and needs a renderer that understands the tags.
    OverrideType EARNED_POINT_HEADER_HTML_default = new OverrideType();
    EARNED_POINT_HEADER_HTML_default.setStringValue("YOU HAVE EARNED {{earnedPoints}} MORE POINTS.<br/> <b>YOUR TOTAL IS {{totalPoints}} POINTS</b>");
    DEFAULT_PARAMS_id.put("EARNED_POINT_HEADER_HTML", EARNED_POINT_HEADER_HTML_default);


    // Screen title string; unrelated to the EVENTS_TITLE_* keys that follow.
    OverrideType EVENTS_SCREEN_TITLE_default = new OverrideType();
    EVENTS_SCREEN_TITLE_default.setStringValue("How About This?");
    DEFAULT_PARAMS_id.put("EVENTS_SCREEN_TITLE", EVENTS_SCREEN_TITLE_default);


    // The value is a single space, not an empty string, so a check for emptiness on the stored
    // text sees a non-empty value.
    OverrideType EVENTS_TITLE_DEFAULT_default = new OverrideType();
    EVENTS_TITLE_DEFAULT_default.setStringValue(" ");
    DEFAULT_PARAMS_id.put("EVENTS_TITLE_DEFAULT", EVENTS_TITLE_DEFAULT_default);


    // The map key here ends in a lowercase top_events while the variable name is uppercase;
    // lookups must use the exact literal passed to put.
    OverrideType EVENTS_TITLE_TOP_EVENTS_default = new OverrideType();
    EVENTS_TITLE_TOP_EVENTS_default.setStringValue("Top Events");
    DEFAULT_PARAMS_id.put("EVENTS_TITLE_top_events", EVENTS_TITLE_TOP_EVENTS_default);


    // Analytics entries wrap a key string in a small object and store it with the setter that
    // matches its kind: AnalyticEvent via setEventAnalyticKey, AnalyticInt via setIntAnalyticKey,
    // AnalyticItemId via setItemIdAnalyticKey. The map key EVENT_ADD_FRIEND_SEEN and the analytics
    // key ADD_FRIEND_SEEN are different strings: callers look up the first and receive the second.
    OverrideType EVENT_ADD_FRIEND_SEEN_default = new OverrideType();
    AnalyticEvent EVENT_ADD_FRIEND_SEEN_default_key = new AnalyticEvent();
    EVENT_ADD_FRIEND_SEEN_default_key.key = "ADD_FRIEND_SEEN";
    EVENT_ADD_FRIEND_SEEN_default.setEventAnalyticKey(EVENT_ADD_FRIEND_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_ADD_FRIEND_SEEN", EVENT_ADD_FRIEND_SEEN_default);


    // Pairs with the SEEN entry above; both drop the EVENT_ prefix in their analytics key and
    // carry no numeric suffix.
    OverrideType EVENT_ADD_FRIEND_SUCCEEDED_default = new OverrideType();
    AnalyticEvent EVENT_ADD_FRIEND_SUCCEEDED_default_key = new AnalyticEvent();
    EVENT_ADD_FRIEND_SUCCEEDED_default_key.key = "ADD_FRIEND_SUCCEEDED";
    EVENT_ADD_FRIEND_SUCCEEDED_default.setEventAnalyticKey(EVENT_ADD_FRIEND_SUCCEEDED_default_key);
    DEFAULT_PARAMS_id.put("EVENT_ADD_FRIEND_SUCCEEDED", EVENT_ADD_FRIEND_SUCCEEDED_default);


    // The first AnalyticInt entry: the map key EVENT_ALL_FEED_SEEN_OF_SIZE holds the analytics key
    // ALL_FEED_SEEN_1, and the two strings are independent of each other.
    OverrideType EVENT_ALL_FEED_SEEN_OF_SIZE_default = new OverrideType();
    AnalyticInt EVENT_ALL_FEED_SEEN_OF_SIZE_default_key = new AnalyticInt();
    EVENT_ALL_FEED_SEEN_OF_SIZE_default_key.key = "ALL_FEED_SEEN_1";
    EVENT_ALL_FEED_SEEN_OF_SIZE_default.setIntAnalyticKey(EVENT_ALL_FEED_SEEN_OF_SIZE_default_key);
    DEFAULT_PARAMS_id.put("EVENT_ALL_FEED_SEEN_OF_SIZE", EVENT_ALL_FEED_SEEN_OF_SIZE_default);


    // The three CATEGORY entries differ only in the middle part of their analytics key (MANUALLY,
    // SHAKING, SURPRISE), and all are stored as AnalyticEvent with a _1 suffix.
    OverrideType EVENT_CATEGORY_MANUALLY_default = new OverrideType();
    AnalyticEvent EVENT_CATEGORY_MANUALLY_default_key = new AnalyticEvent();
    EVENT_CATEGORY_MANUALLY_default_key.key = "CATEGORY_PICKED_MANUALLY_1";
    EVENT_CATEGORY_MANUALLY_default.setEventAnalyticKey(EVENT_CATEGORY_MANUALLY_default_key);
    DEFAULT_PARAMS_id.put("EVENT_CATEGORY_MANUALLY", EVENT_CATEGORY_MANUALLY_default);


    // Same shape as the manual-pick entry above; only the key literal differs.
    OverrideType EVENT_CATEGORY_SHAKING_default = new OverrideType();
    AnalyticEvent EVENT_CATEGORY_SHAKING_default_key = new AnalyticEvent();
    EVENT_CATEGORY_SHAKING_default_key.key = "CATEGORY_PICKED_SHAKING_1";
    EVENT_CATEGORY_SHAKING_default.setEventAnalyticKey(EVENT_CATEGORY_SHAKING_default_key);
    DEFAULT_PARAMS_id.put("EVENT_CATEGORY_SHAKING", EVENT_CATEGORY_SHAKING_default);


    OverrideType EVENT_CATEGORY_SURPRISE_default = new OverrideType();
    AnalyticEvent EVENT_CATEGORY_SURPRISE_default_key = new AnalyticEvent();
    EVENT_CATEGORY_SURPRISE_default_key.key = "CATEGORY_PICKED_SURPRISE_1";
    EVENT_CATEGORY_SURPRISE_default.setEventAnalyticKey(EVENT_CATEGORY_SURPRISE_default_key);
    DEFAULT_PARAMS_id.put("EVENT_CATEGORY_SURPRISE", EVENT_CATEGORY_SURPRISE_default);


    // Labels for a three-way choice. The EVENT_CLICKED_MAYBE, _NO and _YES entries below use
    // AnalyticItemId rather than AnalyticEvent.
    OverrideType EVENT_CHOICE_MAYBE_TEXT_default = new OverrideType();
    EVENT_CHOICE_MAYBE_TEXT_default.setStringValue("Maybe");
    DEFAULT_PARAMS_id.put("EVENT_CHOICE_MAYBE_TEXT", EVENT_CHOICE_MAYBE_TEXT_default);


    OverrideType EVENT_CHOICE_NO_TEXT_default = new OverrideType();
    EVENT_CHOICE_NO_TEXT_default.setStringValue("SKIP");
    DEFAULT_PARAMS_id.put("EVENT_CHOICE_NO_TEXT", EVENT_CHOICE_NO_TEXT_default);


    // Uppercase labels are stored as written; the map does no case conversion.
    OverrideType EVENT_CHOICE_YES_TEXT_default = new OverrideType();
    EVENT_CHOICE_YES_TEXT_default.setStringValue("SAVE");
    DEFAULT_PARAMS_id.put("EVENT_CHOICE_YES_TEXT", EVENT_CHOICE_YES_TEXT_default);


    // Analytics key without a numeric suffix, unlike most of the surrounding _1 keys; the stored
    // string is used as is.
    OverrideType EVENT_CITY_SELECTED_default = new OverrideType();
    AnalyticEvent EVENT_CITY_SELECTED_default_key = new AnalyticEvent();
    EVENT_CITY_SELECTED_default_key.key = "CITY_SELECTED";
    EVENT_CITY_SELECTED_default.setEventAnalyticKey(EVENT_CITY_SELECTED_default_key);
    DEFAULT_PARAMS_id.put("EVENT_CITY_SELECTED", EVENT_CITY_SELECTED_default);


    // AnalyticItemId entries go through setItemIdAnalyticKey. Here the map key EVENT_CLICKED_MAYBE
    // maps to the analytics key CLICKED_MAYBE_1: the EVENT_ prefix is dropped and a _1 suffix is
    // added.
    OverrideType EVENT_CLICKED_MAYBE_default = new OverrideType();
    AnalyticItemId EVENT_CLICKED_MAYBE_default_key = new AnalyticItemId();
    EVENT_CLICKED_MAYBE_default_key.key = "CLICKED_MAYBE_1";
    EVENT_CLICKED_MAYBE_default.setItemIdAnalyticKey(EVENT_CLICKED_MAYBE_default_key);
    DEFAULT_PARAMS_id.put("EVENT_CLICKED_MAYBE", EVENT_CLICKED_MAYBE_default);


    // Same AnalyticItemId shape as the MAYBE entry; only the key literal changes.
    OverrideType EVENT_CLICKED_NO_default = new OverrideType();
    AnalyticItemId EVENT_CLICKED_NO_default_key = new AnalyticItemId();
    EVENT_CLICKED_NO_default_key.key = "CLICKED_NO_1";
    EVENT_CLICKED_NO_default.setItemIdAnalyticKey(EVENT_CLICKED_NO_default_key);
    DEFAULT_PARAMS_id.put("EVENT_CLICKED_NO", EVENT_CLICKED_NO_default);


    OverrideType EVENT_CLICKED_YES_default = new OverrideType();
    AnalyticItemId EVENT_CLICKED_YES_default_key = new AnalyticItemId();
    EVENT_CLICKED_YES_default_key.key = "CLICKED_YES_1";
    EVENT_CLICKED_YES_default.setItemIdAnalyticKey(EVENT_CLICKED_YES_default_key);
    DEFAULT_PARAMS_id.put("EVENT_CLICKED_YES", EVENT_CLICKED_YES_default);


    // Comment analytics are AnalyticEvent, not AnalyticItemId, so no item-id payload type is
    // attached to them.
    OverrideType EVENT_COMMENT_POSTED_default = new OverrideType();
    AnalyticEvent EVENT_COMMENT_POSTED_default_key = new AnalyticEvent();
    EVENT_COMMENT_POSTED_default_key.key = "COMMENT_POSTED_1";
    EVENT_COMMENT_POSTED_default.setEventAnalyticKey(EVENT_COMMENT_POSTED_default_key);
    DEFAULT_PARAMS_id.put("EVENT_COMMENT_POSTED", EVENT_COMMENT_POSTED_default);


    OverrideType EVENT_COMMENT_VIEWED_default = new OverrideType();
    AnalyticEvent EVENT_COMMENT_VIEWED_default_key = new AnalyticEvent();
    EVENT_COMMENT_VIEWED_default_key.key = "COMMENT_VIEWED_1";
    EVENT_COMMENT_VIEWED_default.setEventAnalyticKey(EVENT_COMMENT_VIEWED_default_key);
    DEFAULT_PARAMS_id.put("EVENT_COMMENT_VIEWED", EVENT_COMMENT_VIEWED_default);


    // Single-event analytics entry with a _1-suffixed key.
    OverrideType EVENT_DATE_PICKER_SEEN_default = new OverrideType();
    AnalyticEvent EVENT_DATE_PICKER_SEEN_default_key = new AnalyticEvent();
    EVENT_DATE_PICKER_SEEN_default_key.key = "DATE_PICKER_SEEN_1";
    EVENT_DATE_PICKER_SEEN_default.setEventAnalyticKey(EVENT_DATE_PICKER_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_DATE_PICKER_SEEN", EVENT_DATE_PICKER_SEEN_default);


    // The DAY_SET keys cover TODAY, TOMORROW and WEEKEND as three separate AnalyticEvent entries.
    OverrideType EVENT_DAY_SET_TODAY_default = new OverrideType();
    AnalyticEvent EVENT_DAY_SET_TODAY_default_key = new AnalyticEvent();
    EVENT_DAY_SET_TODAY_default_key.key = "DAY_SET_TODAY_1";
    EVENT_DAY_SET_TODAY_default.setEventAnalyticKey(EVENT_DAY_SET_TODAY_default_key);
    DEFAULT_PARAMS_id.put("EVENT_DAY_SET_TODAY", EVENT_DAY_SET_TODAY_default);


    OverrideType EVENT_DAY_SET_TOMORROW_default = new OverrideType();
    AnalyticEvent EVENT_DAY_SET_TOMORROW_default_key = new AnalyticEvent();
    EVENT_DAY_SET_TOMORROW_default_key.key = "DAY_SET_TOMORROW_1";
    EVENT_DAY_SET_TOMORROW_default.setEventAnalyticKey(EVENT_DAY_SET_TOMORROW_default_key);
    DEFAULT_PARAMS_id.put("EVENT_DAY_SET_TOMORROW", EVENT_DAY_SET_TOMORROW_default);


    OverrideType EVENT_DAY_SET_WEEKEND_default = new OverrideType();
    AnalyticEvent EVENT_DAY_SET_WEEKEND_default_key = new AnalyticEvent();
    EVENT_DAY_SET_WEEKEND_default_key.key = "DAY_SET_WEEKEND_1";
    EVENT_DAY_SET_WEEKEND_default.setEventAnalyticKey(EVENT_DAY_SET_WEEKEND_default_key);
    DEFAULT_PARAMS_id.put("EVENT_DAY_SET_WEEKEND", EVENT_DAY_SET_WEEKEND_default);


    // Username-screen analytics keys, SEEN and SUCCEEDED, mirror the add-friend pair above and
    // also have no suffix.
    OverrideType EVENT_ENTER_USERNAME_SEEN_default = new OverrideType();
    AnalyticEvent EVENT_ENTER_USERNAME_SEEN_default_key = new AnalyticEvent();
    EVENT_ENTER_USERNAME_SEEN_default_key.key = "ENTER_USERNAME_SEEN";
    EVENT_ENTER_USERNAME_SEEN_default.setEventAnalyticKey(EVENT_ENTER_USERNAME_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_ENTER_USERNAME_SEEN", EVENT_ENTER_USERNAME_SEEN_default);


    OverrideType EVENT_ENTER_USERNAME_SUCCEEDED_default = new OverrideType();
    AnalyticEvent EVENT_ENTER_USERNAME_SUCCEEDED_default_key = new AnalyticEvent();
    EVENT_ENTER_USERNAME_SUCCEEDED_default_key.key = "ENTER_USERNAME_SUCCEEDED";
    EVENT_ENTER_USERNAME_SUCCEEDED_default.setEventAnalyticKey(EVENT_ENTER_USERNAME_SUCCEEDED_default_key);
    DEFAULT_PARAMS_id.put("EVENT_ENTER_USERNAME_SUCCEEDED", EVENT_ENTER_USERNAME_SUCCEEDED_default);


    // Item-level feed analytics use AnalyticItemId, while the whole-feed EVENT_FEED_SEEN entry
    // next uses AnalyticEvent.
    OverrideType EVENT_FEED_ITEM_SEEN_default = new OverrideType();
    AnalyticItemId EVENT_FEED_ITEM_SEEN_default_key = new AnalyticItemId();
    EVENT_FEED_ITEM_SEEN_default_key.key = "FEED_ITEM_SEEN_1";
    EVENT_FEED_ITEM_SEEN_default.setItemIdAnalyticKey(EVENT_FEED_ITEM_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_FEED_ITEM_SEEN", EVENT_FEED_ITEM_SEEN_default);


    // The map key and the analytics key differ only by the EVENT_ prefix and the _1 suffix.
    OverrideType EVENT_FEED_SEEN_default = new OverrideType();
    AnalyticEvent EVENT_FEED_SEEN_default_key = new AnalyticEvent();
    EVENT_FEED_SEEN_default_key.key = "FEED_SEEN_1";
    EVENT_FEED_SEEN_default.setEventAnalyticKey(EVENT_FEED_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_FEED_SEEN", EVENT_FEED_SEEN_default);


    OverrideType EVENT_FEED_TUTORIAL_CLICKED_default = new OverrideType();
    AnalyticEvent EVENT_FEED_TUTORIAL_CLICKED_default_key = new AnalyticEvent();
    EVENT_FEED_TUTORIAL_CLICKED_default_key.key = "FEED_TUTORIAL_CLICKED";
    EVENT_FEED_TUTORIAL_CLICKED_default.setEventAnalyticKey(EVENT_FEED_TUTORIAL_CLICKED_default_key);
    DEFAULT_PARAMS_id.put("EVENT_FEED_TUTORIAL_CLICKED", EVENT_FEED_TUTORIAL_CLICKED_default);


    // An AnalyticInt entry, so its setter is setIntAnalyticKey rather than setEventAnalyticKey.
    OverrideType EVENT_INVITES_SENT_default = new OverrideType();
    AnalyticInt EVENT_INVITES_SENT_default_key = new AnalyticInt();
    EVENT_INVITES_SENT_default_key.key = "INVITES_SENT_1";
    EVENT_INVITES_SENT_default.setIntAnalyticKey(EVENT_INVITES_SENT_default_key);
    DEFAULT_PARAMS_id.put("EVENT_INVITES_SENT", EVENT_INVITES_SENT_default);


    // Screen-seen analytics entry with a _1 suffix.
    OverrideType EVENT_INVITE_SCREEN_SEEN_default = new OverrideType();
    AnalyticEvent EVENT_INVITE_SCREEN_SEEN_default_key = new AnalyticEvent();
    EVENT_INVITE_SCREEN_SEEN_default_key.key = "INVITE_SCREEN_SEEN_1";
    EVENT_INVITE_SCREEN_SEEN_default.setEventAnalyticKey(EVENT_INVITE_SCREEN_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_INVITE_SCREEN_SEEN", EVENT_INVITE_SCREEN_SEEN_default);


    OverrideType EVENT_LOADING_SCREEN_SEEN_default = new OverrideType();
    AnalyticEvent EVENT_LOADING_SCREEN_SEEN_default_key = new AnalyticEvent();
    EVENT_LOADING_SCREEN_SEEN_default_key.key = "LOADING_SCREEN_SEEN_1";
    EVENT_LOADING_SCREEN_SEEN_default.setEventAnalyticKey(EVENT_LOADING_SCREEN_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_LOADING_SCREEN_SEEN", EVENT_LOADING_SCREEN_SEEN_default);


    OverrideType EVENT_LOAD_FEED_LOCATION_WAIT_TIME_default = new OverrideType();
    AnalyticInt EVENT_LOAD_FEED_LOCATION_WAIT_TIME_default_key = new AnalyticInt();
    EVENT_LOAD_FEED_LOCATION_WAIT_TIME_default_key.key = "FEED_TUTORIAL_CLICKED";
    EVENT_LOAD_FEED_LOCATION_WAIT_TIME_default.setIntAnalyticKey(EVENT_LOAD_FEED_LOCATION_WAIT_TIME_default_key);
    DEFAULT_PARAMS_id.put("EVENT_LOAD_FEED_LOCATION_WAIT_TIME", EVENT_LOAD_FEED_LOCATION_WAIT_TIME_default);


    OverrideType EVENT_LOAD_FEED_NO_LOCATION_default = new OverrideType();
    AnalyticEvent EVENT_LOAD_FEED_NO_LOCATION_default_key = new AnalyticEvent();
    EVENT_LOAD_FEED_NO_LOCATION_default_key.key = "FEED_TUTORIAL_CLICKED";
    EVENT_LOAD_FEED_NO_LOCATION_default.setEventAnalyticKey(EVENT_LOAD_FEED_NO_LOCATION_default_key);
    DEFAULT_PARAMS_id.put("EVENT_LOAD_FEED_NO_LOCATION", EVENT_LOAD_FEED_NO_LOCATION_default);


    // The login CLICKED and SKIPPED entries are separate AnalyticEvent keys.
    OverrideType EVENT_LOGIN_CLICKED_default = new OverrideType();
    AnalyticEvent EVENT_LOGIN_CLICKED_default_key = new AnalyticEvent();
    EVENT_LOGIN_CLICKED_default_key.key = "LOGIN_CLICKED_1";
    EVENT_LOGIN_CLICKED_default.setEventAnalyticKey(EVENT_LOGIN_CLICKED_default_key);
    DEFAULT_PARAMS_id.put("EVENT_LOGIN_CLICKED", EVENT_LOGIN_CLICKED_default);


    OverrideType EVENT_LOGIN_SKIPPED_default = new OverrideType();
    AnalyticEvent EVENT_LOGIN_SKIPPED_default_key = new AnalyticEvent();
    EVENT_LOGIN_SKIPPED_default_key.key = "LOGIN_SKIPPED_1";
    EVENT_LOGIN_SKIPPED_default.setEventAnalyticKey(EVENT_LOGIN_SKIPPED_default_key);
    DEFAULT_PARAMS_id.put("EVENT_LOGIN_SKIPPED", EVENT_LOGIN_SKIPPED_default);


    // The three NOTIF_ANDROID entries are AnalyticEvent keys that differ only in their last word.
    OverrideType EVENT_NOTIF_ANDROID_CLICK_ON_INVITE_default = new OverrideType();
    AnalyticEvent EVENT_NOTIF_ANDROID_CLICK_ON_INVITE_default_key = new AnalyticEvent();
    EVENT_NOTIF_ANDROID_CLICK_ON_INVITE_default_key.key = "NOTIF_ANDROID_CLICK_ON_INVITE_1";
    EVENT_NOTIF_ANDROID_CLICK_ON_INVITE_default.setEventAnalyticKey(EVENT_NOTIF_ANDROID_CLICK_ON_INVITE_default_key);
    DEFAULT_PARAMS_id.put("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE", EVENT_NOTIF_ANDROID_CLICK_ON_INVITE_default);


    OverrideType EVENT_NOTIF_ANDROID_CLICK_ON_VIEW_default = new OverrideType();
    AnalyticEvent EVENT_NOTIF_ANDROID_CLICK_ON_VIEW_default_key = new AnalyticEvent();
    EVENT_NOTIF_ANDROID_CLICK_ON_VIEW_default_key.key = "NOTIF_ANDROID_CLICK_ON_VIEW_1";
    EVENT_NOTIF_ANDROID_CLICK_ON_VIEW_default.setEventAnalyticKey(EVENT_NOTIF_ANDROID_CLICK_ON_VIEW_default_key);
    DEFAULT_PARAMS_id.put("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW", EVENT_NOTIF_ANDROID_CLICK_ON_VIEW_default);


    OverrideType EVENT_NOTIF_ANDROID_EVENT_default = new OverrideType();
    AnalyticEvent EVENT_NOTIF_ANDROID_EVENT_default_key = new AnalyticEvent();
    EVENT_NOTIF_ANDROID_EVENT_default_key.key = "NOTIF_ANDROID_EVENT_1";
    EVENT_NOTIF_ANDROID_EVENT_default.setEventAnalyticKey(EVENT_NOTIF_ANDROID_EVENT_default_key);
    DEFAULT_PARAMS_id.put("EVENT_NOTIF_ANDROID_EVENT", EVENT_NOTIF_ANDROID_EVENT_default);


    // The four NOTIF_DIGEST keys carry no _1 suffix, unlike most AnalyticEvent keys above; each
    // stored string is used as written.
    OverrideType EVENT_NOTIF_DIGEST_DAILY_default = new OverrideType();
    AnalyticEvent EVENT_NOTIF_DIGEST_DAILY_default_key = new AnalyticEvent();
    EVENT_NOTIF_DIGEST_DAILY_default_key.key = "NOTIF_DIGEST_DAILY";
    EVENT_NOTIF_DIGEST_DAILY_default.setEventAnalyticKey(EVENT_NOTIF_DIGEST_DAILY_default_key);
    DEFAULT_PARAMS_id.put("EVENT_NOTIF_DIGEST_DAILY", EVENT_NOTIF_DIGEST_DAILY_default);


    OverrideType EVENT_NOTIF_DIGEST_SHOWN_default = new OverrideType();
    AnalyticEvent EVENT_NOTIF_DIGEST_SHOWN_default_key = new AnalyticEvent();
    EVENT_NOTIF_DIGEST_SHOWN_default_key.key = "NOTIF_DIGEST_SHOWN";
    EVENT_NOTIF_DIGEST_SHOWN_default.setEventAnalyticKey(EVENT_NOTIF_DIGEST_SHOWN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_NOTIF_DIGEST_SHOWN", EVENT_NOTIF_DIGEST_SHOWN_default);


    OverrideType EVENT_NOTIF_DIGEST_WEEKEND_default = new OverrideType();
    AnalyticEvent EVENT_NOTIF_DIGEST_WEEKEND_default_key = new AnalyticEvent();
    EVENT_NOTIF_DIGEST_WEEKEND_default_key.key = "NOTIF_DIGEST_WEEKEND";
    EVENT_NOTIF_DIGEST_WEEKEND_default.setEventAnalyticKey(EVENT_NOTIF_DIGEST_WEEKEND_default_key);
    DEFAULT_PARAMS_id.put("EVENT_NOTIF_DIGEST_WEEKEND", EVENT_NOTIF_DIGEST_WEEKEND_default);


    OverrideType EVENT_NOTIF_DIGEST_WEEKLY_default = new OverrideType();
    AnalyticEvent EVENT_NOTIF_DIGEST_WEEKLY_default_key = new AnalyticEvent();
    EVENT_NOTIF_DIGEST_WEEKLY_default_key.key = "NOTIF_DIGEST_WEEKLY";
    EVENT_NOTIF_DIGEST_WEEKLY_default.setEventAnalyticKey(EVENT_NOTIF_DIGEST_WEEKLY_default_key);
    DEFAULT_PARAMS_id.put("EVENT_NOTIF_DIGEST_WEEKLY", EVENT_NOTIF_DIGEST_WEEKLY_default);


    // Analytics entry for an empty result; the matching display strings are the NO_EVENTS_FOUND_*
    // text keys further down, which are separate entries.
    OverrideType EVENT_NO_EVENTS_FOUND_default = new OverrideType();
    AnalyticEvent EVENT_NO_EVENTS_FOUND_default_key = new AnalyticEvent();
    EVENT_NO_EVENTS_FOUND_default_key.key = "NO_EVENTS_FOUND_1";
    EVENT_NO_EVENTS_FOUND_default.setEventAnalyticKey(EVENT_NO_EVENTS_FOUND_default_key);
    DEFAULT_PARAMS_id.put("EVENT_NO_EVENTS_FOUND", EVENT_NO_EVENTS_FOUND_default);


    // The map key EVENT_OPENED_FROM_PUSH stores the analytics key EVENT_PUSH_1, so here the two
    // strings differ by more than a prefix.
    OverrideType EVENT_OPENED_FROM_PUSH_default = new OverrideType();
    AnalyticItemId EVENT_OPENED_FROM_PUSH_default_key = new AnalyticItemId();
    EVENT_OPENED_FROM_PUSH_default_key.key = "EVENT_PUSH_1";
    EVENT_OPENED_FROM_PUSH_default.setItemIdAnalyticKey(EVENT_OPENED_FROM_PUSH_default_key);
    DEFAULT_PARAMS_id.put("EVENT_OPENED_FROM_PUSH", EVENT_OPENED_FROM_PUSH_default);


    // Points-screen analytics key with a _1 suffix.
    OverrideType EVENT_POINTS_SCREEN_SEEN_default = new OverrideType();
    AnalyticEvent EVENT_POINTS_SCREEN_SEEN_default_key = new AnalyticEvent();
    EVENT_POINTS_SCREEN_SEEN_default_key.key = "POINTS_SCREEN_SEEN_1";
    EVENT_POINTS_SCREEN_SEEN_default.setEventAnalyticKey(EVENT_POINTS_SCREEN_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_POINTS_SCREEN_SEEN", EVENT_POINTS_SCREEN_SEEN_default);


    OverrideType EVENT_SAW_SAVED_EVENTS_default = new OverrideType();
    AnalyticEvent EVENT_SAW_SAVED_EVENTS_default_key = new AnalyticEvent();
    EVENT_SAW_SAVED_EVENTS_default_key.key = "SAW_SAVED_EVENTS_1";
    EVENT_SAW_SAVED_EVENTS_default.setEventAnalyticKey(EVENT_SAW_SAVED_EVENTS_default_key);
    DEFAULT_PARAMS_id.put("EVENT_SAW_SAVED_EVENTS", EVENT_SAW_SAVED_EVENTS_default);


    // City-selection analytics key stored without a numeric suffix.
    OverrideType EVENT_SELECT_CITY_SEEN_default = new OverrideType();
    AnalyticEvent EVENT_SELECT_CITY_SEEN_default_key = new AnalyticEvent();
    EVENT_SELECT_CITY_SEEN_default_key.key = "SELECT_CITY_SEEN";
    EVENT_SELECT_CITY_SEEN_default.setEventAnalyticKey(EVENT_SELECT_CITY_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_SELECT_CITY_SEEN", EVENT_SELECT_CITY_SEEN_default);


    OverrideType EVENT_TOP_EVENT_FIRST_INVITE_SEEN_default = new OverrideType();
    AnalyticEvent EVENT_TOP_EVENT_FIRST_INVITE_SEEN_default_key = new AnalyticEvent();
    EVENT_TOP_EVENT_FIRST_INVITE_SEEN_default_key.key = "TOP_EVENT_FIRST_INVITE_SEEN";
    EVENT_TOP_EVENT_FIRST_INVITE_SEEN_default.setEventAnalyticKey(EVENT_TOP_EVENT_FIRST_INVITE_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_TOP_EVENT_FIRST_INVITE_SEEN", EVENT_TOP_EVENT_FIRST_INVITE_SEEN_default);


    // Invite-count analytics use AnalyticInt: the first and second invite counts each get their
    // own map key and analytics key.
    OverrideType EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT_default = new OverrideType();
    AnalyticInt EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT_default_key = new AnalyticInt();
    EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT_default_key.key = "TOP_EVENT_FIRST_INVITE_SENT_COUNT";
    EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT_default.setIntAnalyticKey(EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT_default_key);
    DEFAULT_PARAMS_id.put("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT", EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT_default);


    OverrideType EVENT_TOP_EVENT_SECOND_INVITE_SEEN_default = new OverrideType();
    AnalyticEvent EVENT_TOP_EVENT_SECOND_INVITE_SEEN_default_key = new AnalyticEvent();
    EVENT_TOP_EVENT_SECOND_INVITE_SEEN_default_key.key = "TOP_EVENT_FIRST_INVITE_SEEN";
    EVENT_TOP_EVENT_SECOND_INVITE_SEEN_default.setEventAnalyticKey(EVENT_TOP_EVENT_SECOND_INVITE_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_TOP_EVENT_SECOND_INVITE_SEEN", EVENT_TOP_EVENT_SECOND_INVITE_SEEN_default);


    OverrideType EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT_default = new OverrideType();
    AnalyticInt EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT_default_key = new AnalyticInt();
    EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT_default_key.key = "TOP_EVENT_SECOND_INVITE_SENT_COUNT";
    EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT_default.setIntAnalyticKey(EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT_default_key);
    DEFAULT_PARAMS_id.put("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT", EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT_default);


    // Top-friends analytics entry with a _1 suffix.
    OverrideType EVENT_TOP_FRIENDS_SEEN_default = new OverrideType();
    AnalyticEvent EVENT_TOP_FRIENDS_SEEN_default_key = new AnalyticEvent();
    EVENT_TOP_FRIENDS_SEEN_default_key.key = "TOP_FRIENDS_SEEN_1";
    EVENT_TOP_FRIENDS_SEEN_default.setEventAnalyticKey(EVENT_TOP_FRIENDS_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_TOP_FRIENDS_SEEN", EVENT_TOP_FRIENDS_SEEN_default);


    // The last analytics entry in the block; the settings that follow go back to plain typed
    // values.
    OverrideType EVENT_WHEEL_SEEN_default = new OverrideType();
    AnalyticEvent EVENT_WHEEL_SEEN_default_key = new AnalyticEvent();
    EVENT_WHEEL_SEEN_default_key.key = "WHEEL_SEEN_1";
    EVENT_WHEEL_SEEN_default.setEventAnalyticKey(EVENT_WHEEL_SEEN_default_key);
    DEFAULT_PARAMS_id.put("EVENT_WHEEL_SEEN", EVENT_WHEEL_SEEN_default);


    // Retry count stored as the integer 10; nothing here limits how a reader uses it.
    OverrideType FACEBOOK_ASK_PERMISSION_RETRY_COUNT_default = new OverrideType();
    FACEBOOK_ASK_PERMISSION_RETRY_COUNT_default.setIntValue(10);
    DEFAULT_PARAMS_id.put("FACEBOOK_ASK_PERMISSION_RETRY_COUNT", FACEBOOK_ASK_PERMISSION_RETRY_COUNT_default);


    // Button label stored as a plain string, separate from the permission lists below.
    OverrideType FACEBOOK_CONNECT_BUTTON_default = new OverrideType();
    FACEBOOK_CONNECT_BUTTON_default.setStringValue("Facebook Login");
    DEFAULT_PARAMS_id.put("FACEBOOK_CONNECT_BUTTON", FACEBOOK_CONNECT_BUTTON_default);


    // Three permission strings in a resizable list. ArrayList keeps insertion order, so readers
    // see them in the order written here.
    OverrideType FACEBOOK_PERMISSIONS_default = new OverrideType();
    List<String> FACEBOOK_PERMISSIONS_default_list = new ArrayList<String>( Arrays.asList(
    "email", 
    "public_profile", 
    "user_friends" ));
    FACEBOOK_PERMISSIONS_default.setStringList(FACEBOOK_PERMISSIONS_default_list);
    DEFAULT_PARAMS_id.put("FACEBOOK_PERMISSIONS", FACEBOOK_PERMISSIONS_default);


    // Same single-element content as the FACEBOOK_PUBLISH_PERMISSIONS entry of
    // DEFAULT_PARAM_OVERRIDES_id, but built as a distinct ArrayList, so changing one list leaves
    // the other as it is.
    OverrideType FACEBOOK_PUBLISH_PERMISSIONS_default = new OverrideType();
    List<String> FACEBOOK_PUBLISH_PERMISSIONS_default_list = new ArrayList<String>( Arrays.asList(
    "rsvp_event" ));
    FACEBOOK_PUBLISH_PERMISSIONS_default.setStringList(FACEBOOK_PUBLISH_PERMISSIONS_default_list);
    DEFAULT_PARAMS_id.put("FACEBOOK_PUBLISH_PERMISSIONS", FACEBOOK_PUBLISH_PERMISSIONS_default);


    // The inline HTML bold tags are part of the stored text and render only where the reader
    // interprets markup.
    OverrideType FEED_TUTORIAL_TEXT_1_default = new OverrideType();
    FEED_TUTORIAL_TEXT_1_default.setStringValue("Circle found a bunch of events! Tap <b>Maybe/Yes</b> if you like them");
    DEFAULT_PARAMS_id.put("FEED_TUTORIAL_TEXT_1", FEED_TUTORIAL_TEXT_1_default);


    // Second half of the feed tutorial text, stored under its own key; the two parts are not
    // joined anywhere in this class.
    OverrideType FEED_TUTORIAL_TEXT_2_default = new OverrideType();
    FEED_TUTORIAL_TEXT_2_default.setStringValue("OR Tap <b>Next</b> to go to the next event. Try it now!");
    DEFAULT_PARAMS_id.put("FEED_TUTORIAL_TEXT_2", FEED_TUTORIAL_TEXT_2_default);


    OverrideType FIND_FRIENDS_TEXT_default = new OverrideType();
    FIND_FRIENDS_TEXT_default.setStringValue("Find Friends");
    DEFAULT_PARAMS_id.put("FIND_FRIENDS_TEXT", FIND_FRIENDS_TEXT_default);


    OverrideType FRIEND_REQUEST_SENT_TEXT_default = new OverrideType();
    FRIEND_REQUEST_SENT_TEXT_default.setStringValue("Friend request sent!");
    DEFAULT_PARAMS_id.put("FRIEND_REQUEST_SENT_TEXT", FRIEND_REQUEST_SENT_TEXT_default);


    // Template with one {{...}} token; whatever substitutes it must match the token name exactly
    // as spelled here, or the token stays in the output.
    OverrideType INSTRUCTION_TAP_NEXT_TEXT_default = new OverrideType();
    INSTRUCTION_TAP_NEXT_TEXT_default.setStringValue("Tap {{buttenText}} to see the first event. Try it!");
    DEFAULT_PARAMS_id.put("INSTRUCTION_TAP_NEXT_TEXT", INSTRUCTION_TAP_NEXT_TEXT_default);


    // Plain title with no tokens.
    OverrideType INSTRUCTION_TITLE_TEXT_default = new OverrideType();
    INSTRUCTION_TITLE_TEXT_default.setStringValue("Circle found a bunch of Events!");
    DEFAULT_PARAMS_id.put("INSTRUCTION_TITLE_TEXT", INSTRUCTION_TITLE_TEXT_default);


    // The {{count}} token again: with count 12 it gives "12 Interested".
    OverrideType INTERESTED_COUNT_TEXT_default = new OverrideType();
    INTERESTED_COUNT_TEXT_default.setStringValue("{{count}} Interested");
    DEFAULT_PARAMS_id.put("INTERESTED_COUNT_TEXT", INTERESTED_COUNT_TEXT_default);


    OverrideType INVITE_FRIENDS_TEXT_default = new OverrideType();
    INVITE_FRIENDS_TEXT_default.setStringValue("Undang Teman");
    DEFAULT_PARAMS_id.put("INVITE_FRIENDS_TEXT", INVITE_FRIENDS_TEXT_default);


    // The "10 points" in this text is a literal, not read from POINTS_EARNED_PER_FRIEND (also 10).
    // INVITE_POINTS_INFO and INVITE_MORE_BUTTON_SUBTITLE use {{num}} instead, so only those two
    // change when a caller passes a different number.
    OverrideType INVITE_FRIEND_POINTS_INFO_HTML_default = new OverrideType();
    INVITE_FRIEND_POINTS_INFO_HTML_default.setStringValue("You'll get <b>10 points</b> for every friend.");
    DEFAULT_PARAMS_id.put("INVITE_FRIEND_POINTS_INFO_HTML", INVITE_FRIEND_POINTS_INFO_HTML_default);


    // The {{num}} token: with num 10 it reads "and get 10 points for each".
    OverrideType INVITE_MORE_BUTTON_SUBTITLE_default = new OverrideType();
    INVITE_MORE_BUTTON_SUBTITLE_default.setStringValue("and get {{num}} points for each");
    DEFAULT_PARAMS_id.put("INVITE_MORE_BUTTON_SUBTITLE", INVITE_MORE_BUTTON_SUBTITLE_default);


    OverrideType INVITE_MORE_BUTTON_TITLE_default = new OverrideType();
    INVITE_MORE_BUTTON_TITLE_default.setStringValue("Get more people on board");
    DEFAULT_PARAMS_id.put("INVITE_MORE_BUTTON_TITLE", INVITE_MORE_BUTTON_TITLE_default);


    // Bold markup wraps both the token and the word points; with num 10 the bold part is "10
    // points".
    OverrideType INVITE_POINTS_INFO_default = new OverrideType();
    INVITE_POINTS_INFO_default.setStringValue("You will get <b>{{num}} points</b> for every friend");
    DEFAULT_PARAMS_id.put("INVITE_POINTS_INFO", INVITE_POINTS_INFO_default);


    OverrideType INVITE_TO_FIELD_PLACEHOLDER_default = new OverrideType();
    INVITE_TO_FIELD_PLACEHOLDER_default.setStringValue("Friends");
    DEFAULT_PARAMS_id.put("INVITE_TO_FIELD_PLACEHOLDER", INVITE_TO_FIELD_PLACEHOLDER_default);


    // The prompt includes a space before the colon, and that space is stored as part of the value.
    OverrideType INVITE_TO_PROMPT_default = new OverrideType();
    INVITE_TO_PROMPT_default.setStringValue("To :");
    DEFAULT_PARAMS_id.put("INVITE_TO_PROMPT", INVITE_TO_PROMPT_default);


    // Cap stored as 10; no check here enforces it.
    OverrideType IPHONE_MAX_SMS_RECIPIENTS_default = new OverrideType();
    IPHONE_MAX_SMS_RECIPIENTS_default.setIntValue(10);
    DEFAULT_PARAMS_id.put("IPHONE_MAX_SMS_RECIPIENTS", IPHONE_MAX_SMS_RECIPIENTS_default);


    OverrideType IPHONE_REVIEW_URL_default = new OverrideType();
    IPHONE_REVIEW_URL_default.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=APP_STORE_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
    DEFAULT_PARAMS_id.put("IPHONE_REVIEW_URL", IPHONE_REVIEW_URL_default);


    // Boolean flag set via setBoolValue. This block stores four booleans:
    // IPHONE_SHOW_INVITE_SCREEN and SHOW_INVITE_SCREEN_AT_THE_END are true, NO_THRIFT_RETRY and
    // SHOULD_CRASH are false.
    OverrideType IPHONE_SHOW_INVITE_SCREEN_default = new OverrideType();
    IPHONE_SHOW_INVITE_SCREEN_default.setBoolValue(true);
    DEFAULT_PARAMS_id.put("IPHONE_SHOW_INVITE_SCREEN", IPHONE_SHOW_INVITE_SCREEN_default);


    // This update URL also embeds the literal token APP_STORE_ID, stored verbatim.
    OverrideType IPHONE_UPDATE_APP_URL_default = new OverrideType();
    IPHONE_UPDATE_APP_URL_default.setStringValue("itms://itunes.apple.com/us/app/circle-whos-around-you/idAPP_STORE_ID?mt=8");
    DEFAULT_PARAMS_id.put("IPHONE_UPDATE_APP_URL", IPHONE_UPDATE_APP_URL_default);


    // The ellipsis is three ASCII dots in the English string; the Indonesian LOADING_TEXT next
    // uses the same form.
    OverrideType LOADING_COMMENT_TEXT_default = new OverrideType();
    LOADING_COMMENT_TEXT_default.setStringValue("Loading Comments...");
    DEFAULT_PARAMS_id.put("LOADING_COMMENT_TEXT", LOADING_COMMENT_TEXT_default);


    OverrideType LOADING_TEXT_default = new OverrideType();
    LOADING_TEXT_default.setStringValue("Memuat...");
    DEFAULT_PARAMS_id.put("LOADING_TEXT", LOADING_TEXT_default);


    // Header and subheader are separate keys, so changing one does not change the other.
    OverrideType LOAD_EVENT_HEADER_TEXT_default = new OverrideType();
    LOAD_EVENT_HEADER_TEXT_default.setStringValue("Finding");
    DEFAULT_PARAMS_id.put("LOAD_EVENT_HEADER_TEXT", LOAD_EVENT_HEADER_TEXT_default);


    // The {{day}} token: with day "tomorrow" the subheader reads "the best things to do tomorrow".
    OverrideType LOAD_EVENT_SUBHEADER_TEXT_default = new OverrideType();
    LOAD_EVENT_SUBHEADER_TEXT_default.setStringValue("the best things to do {{day}}");
    DEFAULT_PARAMS_id.put("LOAD_EVENT_SUBHEADER_TEXT", LOAD_EVENT_SUBHEADER_TEXT_default);


    OverrideType LOAD_PREVIOUS_COMMENT_TEXT_default = new OverrideType();
    LOAD_PREVIOUS_COMMENT_TEXT_default.setStringValue("Load Previous Comments");
    DEFAULT_PARAMS_id.put("LOAD_PREVIOUS_COMMENT_TEXT", LOAD_PREVIOUS_COMMENT_TEXT_default);


    // Integer 50 with no unit stated in the code.
    OverrideType LOCATION_DISTANCE_FILTER_default = new OverrideType();
    LOCATION_DISTANCE_FILTER_default.setIntValue(50);
    DEFAULT_PARAMS_id.put("LOCATION_DISTANCE_FILTER", LOCATION_DISTANCE_FILTER_default);


    // Its \n escapes make the stored subtitle span three lines, and the ellipsis here is a single
    // Unicode character.
    OverrideType LOGIN_SUBTITLE_default = new OverrideType();
    LOGIN_SUBTITLE_default.setStringValue("shows the best things\nhappening in your town…\ntoday, tomorrow, & this weekend!");
    DEFAULT_PARAMS_id.put("LOGIN_SUBTITLE", LOGIN_SUBTITLE_default);


    OverrideType LOGIN_TO_COMMENT_TITLE_default = new OverrideType();
    LOGIN_TO_COMMENT_TITLE_default.setStringValue("Login To Comment");
    DEFAULT_PARAMS_id.put("LOGIN_TO_COMMENT_TITLE", LOGIN_TO_COMMENT_TITLE_default);


    // Same default of 100 as DISK_CACHE_CAPACITY_MB, but a separate key.
    OverrideType MAX_DISK_CACHE_SIZE_MB_default = new OverrideType();
    MAX_DISK_CACHE_SIZE_MB_default.setIntValue(100);
    DEFAULT_PARAMS_id.put("MAX_DISK_CACHE_SIZE_MB", MAX_DISK_CACHE_SIZE_MB_default);


    // Integer 10 with no unit stated in the code.
    OverrideType MAX_WAIT_FOR_MORE_EVENTS_default = new OverrideType();
    MAX_WAIT_FOR_MORE_EVENTS_default.setIntValue(10);
    DEFAULT_PARAMS_id.put("MAX_WAIT_FOR_MORE_EVENTS", MAX_WAIT_FOR_MORE_EVENTS_default);


    OverrideType MAYBE_INVITE_TITLE_default = new OverrideType();
    MAYBE_INVITE_TITLE_default.setStringValue("Maybe with your friends?");
    DEFAULT_PARAMS_id.put("MAYBE_INVITE_TITLE", MAYBE_INVITE_TITLE_default);


    // The smallest of the cache sizes, 4, set independently of the two disk values.
    OverrideType MEMORY_CACHE_CAPACITY_MB_default = new OverrideType();
    MEMORY_CACHE_CAPACITY_MB_default.setIntValue(4);
    DEFAULT_PARAMS_id.put("MEMORY_CACHE_CAPACITY_MB", MEMORY_CACHE_CAPACITY_MB_default);


    OverrideType MILES_AWAY_TEXT_default = new OverrideType();
    MILES_AWAY_TEXT_default.setStringValue("miles away");
    DEFAULT_PARAMS_id.put("MILES_AWAY_TEXT", MILES_AWAY_TEXT_default);


    // Title for the frequency choice; the labels themselves are in NOTIF_FREQ_TEXTS next.
    OverrideType NOTIF_FREQ_SELECTOR_TITLE_default = new OverrideType();
    NOTIF_FREQ_SELECTOR_TITLE_default.setStringValue("How often would you like to receive digest notifications?");
    DEFAULT_PARAMS_id.put("NOTIF_FREQ_SELECTOR_TITLE", NOTIF_FREQ_SELECTOR_TITLE_default);


    // A map payload keyed by the DigestNotifFreq enum, with three constants set. HashMap gives no
    // iteration order, so a caller that lists the labels in a fixed order must impose that order
    // itself. A constant not put here has no label, and get returns null for it.
    OverrideType NOTIF_FREQ_TEXTS_default = new OverrideType();
    Map<DigestNotifFreq,String> NOTIF_FREQ_TEXTS_default_map = new HashMap<DigestNotifFreq,String>();
    NOTIF_FREQ_TEXTS_default_map.put(DigestNotifFreq.DAILY, "Daily");
    NOTIF_FREQ_TEXTS_default_map.put(DigestNotifFreq.WEEKLY, "Friday Only");
    NOTIF_FREQ_TEXTS_default_map.put(DigestNotifFreq.EVERY_WEEKEND_DAY, "Fri., Sat. & Sun. ");
    NOTIF_FREQ_TEXTS_default.setNotifFreqTexts(NOTIF_FREQ_TEXTS_default_map);
    DEFAULT_PARAMS_id.put("NOTIF_FREQ_TEXTS", NOTIF_FREQ_TEXTS_default);


    // Only the cancel button is set. The same alert content is built again as a separate object in
    // DEFAULT_PARAM_OVERRIDES_id, so to keep the two maps in agreement, edit both.
    OverrideType NOT_ENOUGH_POINTS_ALERT_default = new OverrideType();
    ShowAlertAction NOT_ENOUGH_POINTS_ALERT_default_action = new ShowAlertAction();
    AlertButton NOT_ENOUGH_POINTS_ALERT_default_cancel = new AlertButton();
    NOT_ENOUGH_POINTS_ALERT_default_cancel.title = "Okay";
    NOT_ENOUGH_POINTS_ALERT_default_action.cancelButton = NOT_ENOUGH_POINTS_ALERT_default_cancel;
    NOT_ENOUGH_POINTS_ALERT_default_action.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
    NOT_ENOUGH_POINTS_ALERT_default_action.title = "Oops";
    NOT_ENOUGH_POINTS_ALERT_default.setShowAlertAction(NOT_ENOUGH_POINTS_ALERT_default_action);
    DEFAULT_PARAMS_id.put("NOT_ENOUGH_POINTS_ALERT", NOT_ENOUGH_POINTS_ALERT_default);


    // NO_CONTACTS_LINE_* and NO_LOCATION_LINE_* are three-line instructions stored as separate
    // keys, using HTML bold tags with a literal > between the steps.
    OverrideType NO_CONTACTS_LINE_1_default = new OverrideType();
    NO_CONTACTS_LINE_1_default.setStringValue("To enable them, go to:");
    DEFAULT_PARAMS_id.put("NO_CONTACTS_LINE_1", NO_CONTACTS_LINE_1_default);


    OverrideType NO_CONTACTS_LINE_2_default = new OverrideType();
    NO_CONTACTS_LINE_2_default.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Contacts</b>");
    DEFAULT_PARAMS_id.put("NO_CONTACTS_LINE_2", NO_CONTACTS_LINE_2_default);


    // Identical text to NO_LOCATION_LINE_3 but stored as its own entry.
    OverrideType NO_CONTACTS_LINE_3_default = new OverrideType();
    NO_CONTACTS_LINE_3_default.setStringValue("and Turn ON <b>Circle</b>'s switcher");
    DEFAULT_PARAMS_id.put("NO_CONTACTS_LINE_3", NO_CONTACTS_LINE_3_default);


    OverrideType NO_CONTACTS_TITLE_default = new OverrideType();
    NO_CONTACTS_TITLE_default.setStringValue("No Contacts");
    DEFAULT_PARAMS_id.put("NO_CONTACTS_TITLE", NO_CONTACTS_TITLE_default);


    // Subtitle paired with the short title next; the two are shown together only if a caller reads
    // both keys.
    OverrideType NO_EVENTS_FOUND_SUBTITLE_default = new OverrideType();
    NO_EVENTS_FOUND_SUBTITLE_default.setStringValue("there are no events near you for this category.");
    DEFAULT_PARAMS_id.put("NO_EVENTS_FOUND_SUBTITLE", NO_EVENTS_FOUND_SUBTITLE_default);


    OverrideType NO_EVENTS_FOUND_TITLE_default = new OverrideType();
    NO_EVENTS_FOUND_TITLE_default.setStringValue("Whoops!");
    DEFAULT_PARAMS_id.put("NO_EVENTS_FOUND_TITLE", NO_EVENTS_FOUND_TITLE_default);


    OverrideType NO_EVENT_FOUND_TEXT_default = new OverrideType();
    NO_EVENT_FOUND_TEXT_default.setStringValue("No Event Found");
    DEFAULT_PARAMS_id.put("NO_EVENT_FOUND_TEXT", NO_EVENT_FOUND_TEXT_default);


    OverrideType NO_FRIENDS_TEXT_default = new OverrideType();
    NO_FRIENDS_TEXT_default.setStringValue("No Friend Found. Don't be a loner.");
    DEFAULT_PARAMS_id.put("NO_FRIENDS_TEXT", NO_FRIENDS_TEXT_default);


    // Button label for the location-settings screen, separate from the line of instructions next.
    OverrideType NO_LOCATION_ANDORID_BUTTON_default = new OverrideType();
    NO_LOCATION_ANDORID_BUTTON_default.setStringValue("Change Location Settings");
    DEFAULT_PARAMS_id.put("NO_LOCATION_ANDORID_BUTTON", NO_LOCATION_ANDORID_BUTTON_default);


    // Its \n escape splits the stored text into two lines.
    OverrideType NO_LOCATION_ANDORID_LINE_1_default = new OverrideType();
    NO_LOCATION_ANDORID_LINE_1_default.setStringValue("Enable location settings in your device.\nAlso choose wifi/GPS for high accuracy of your location.");
    DEFAULT_PARAMS_id.put("NO_LOCATION_ANDORID_LINE_1", NO_LOCATION_ANDORID_LINE_1_default);


    // Contains a \n escape, so the footer is stored as two lines.
    OverrideType NO_LOCATION_FOOTER_TEXT_default = new OverrideType();
    NO_LOCATION_FOOTER_TEXT_default.setStringValue("Circle is using your location\nto find the best events near you.");
    DEFAULT_PARAMS_id.put("NO_LOCATION_FOOTER_TEXT", NO_LOCATION_FOOTER_TEXT_default);


    OverrideType NO_LOCATION_LINE_1_default = new OverrideType();
    NO_LOCATION_LINE_1_default.setStringValue("To enable access, go to:");
    DEFAULT_PARAMS_id.put("NO_LOCATION_LINE_1", NO_LOCATION_LINE_1_default);


    OverrideType NO_LOCATION_LINE_2_default = new OverrideType();
    NO_LOCATION_LINE_2_default.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Location Services</b>");
    DEFAULT_PARAMS_id.put("NO_LOCATION_LINE_2", NO_LOCATION_LINE_2_default);


    OverrideType NO_LOCATION_LINE_3_default = new OverrideType();
    NO_LOCATION_LINE_3_default.setStringValue("and Turn ON <b>Circle</b>'s switcher");
    DEFAULT_PARAMS_id.put("NO_LOCATION_LINE_3", NO_LOCATION_LINE_3_default);


    OverrideType NO_LOCATION_TITLE_default = new OverrideType();
    NO_LOCATION_TITLE_default.setStringValue("No Location");
    DEFAULT_PARAMS_id.put("NO_LOCATION_TITLE", NO_LOCATION_TITLE_default);


    // NO_MORE_EVENTS_SUBTITLE and NO_MORE_EVENTS_TITLE are repeated with the same text in
    // DEFAULT_PARAM_OVERRIDES_id.
    OverrideType NO_MORE_EVENTS_SUBTITLE_default = new OverrideType();
    NO_MORE_EVENTS_SUBTITLE_default.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
    DEFAULT_PARAMS_id.put("NO_MORE_EVENTS_SUBTITLE", NO_MORE_EVENTS_SUBTITLE_default);


    OverrideType NO_MORE_EVENTS_TITLE_default = new OverrideType();
    NO_MORE_EVENTS_TITLE_default.setStringValue("That's it");
    DEFAULT_PARAMS_id.put("NO_MORE_EVENTS_TITLE", NO_MORE_EVENTS_TITLE_default);


    // Cancel-only alert: okButton is not assigned, and its title and message are Indonesian.
    OverrideType NO_NETWORK_ALERT_default = new OverrideType();
    ShowAlertAction NO_NETWORK_ALERT_default_action = new ShowAlertAction();
    AlertButton NO_NETWORK_ALERT_default_cancel = new AlertButton();
    NO_NETWORK_ALERT_default_cancel.title = "Oke";
    NO_NETWORK_ALERT_default_action.cancelButton = NO_NETWORK_ALERT_default_cancel;
    NO_NETWORK_ALERT_default_action.message = "Duh, telepon tidak dapat tersambung. Silakan periksa koneksimu dan coba lagi. Salam!";
    NO_NETWORK_ALERT_default_action.title = "Internet Menghilang";
    NO_NETWORK_ALERT_default.setShowAlertAction(NO_NETWORK_ALERT_default_action);
    DEFAULT_PARAMS_id.put("NO_NETWORK_ALERT", NO_NETWORK_ALERT_default);


    // Boolean stored as false through setBoolValue.
    OverrideType NO_THRIFT_RETRY_default = new OverrideType();
    NO_THRIFT_RETRY_default.setBoolValue(false);
    DEFAULT_PARAMS_id.put("NO_THRIFT_RETRY", NO_THRIFT_RETRY_default);


    OverrideType NO_UPCOMING_EVENTS_BUTTON_TITLE_default = new OverrideType();
    NO_UPCOMING_EVENTS_BUTTON_TITLE_default.setStringValue("Let's find some!");
    DEFAULT_PARAMS_id.put("NO_UPCOMING_EVENTS_BUTTON_TITLE", NO_UPCOMING_EVENTS_BUTTON_TITLE_default);


    OverrideType NO_UPCOMING_EVENTS_MESSAGE_default = new OverrideType();
    NO_UPCOMING_EVENTS_MESSAGE_default.setStringValue("No Upcomming Events");
    DEFAULT_PARAMS_id.put("NO_UPCOMING_EVENTS_MESSAGE", NO_UPCOMING_EVENTS_MESSAGE_default);


    // The key is the bare word OK, and its value matches the "Oke" cancel labels used by two
    // alerts.
    OverrideType OK_default = new OverrideType();
    OK_default.setStringValue("Oke");
    DEFAULT_PARAMS_id.put("OK", OK_default);


    // A fixed singular form with no token, used instead of COMMENT_NUMBER_TEXT when no
    // substitution is wanted.
    OverrideType ONE_COMMENT_NUMBER_TEXT_default = new OverrideType();
    ONE_COMMENT_NUMBER_TEXT_default.setStringValue("1 Comment");
    DEFAULT_PARAMS_id.put("ONE_COMMENT_NUMBER_TEXT", ONE_COMMENT_NUMBER_TEXT_default);


    OverrideType OPEN_APPLE_MAPS_TITLE_default = new OverrideType();
    OPEN_APPLE_MAPS_TITLE_default.setStringValue("Open in Apple Maps");
    DEFAULT_PARAMS_id.put("OPEN_APPLE_MAPS_TITLE", OPEN_APPLE_MAPS_TITLE_default);


    OverrideType OPEN_GOOGLE_MAPS_TITLE_default = new OverrideType();
    OPEN_GOOGLE_MAPS_TITLE_default.setStringValue("Open in Google Maps");
    DEFAULT_PARAMS_id.put("OPEN_GOOGLE_MAPS_TITLE", OPEN_GOOGLE_MAPS_TITLE_default);


    // The points per friend, stored as an integer. It is not linked to the literal "10 points"
    // inside INVITE_FRIEND_POINTS_INFO_HTML.
    OverrideType POINTS_EARNED_PER_FRIEND_default = new OverrideType();
    POINTS_EARNED_PER_FRIEND_default.setIntValue(10);
    DEFAULT_PARAMS_id.put("POINTS_EARNED_PER_FRIEND", POINTS_EARNED_PER_FRIEND_default);


    OverrideType POINTS_TEXT_default = new OverrideType();
    POINTS_TEXT_default.setStringValue("points");
    DEFAULT_PARAMS_id.put("POINTS_TEXT", POINTS_TEXT_default);


    // Subtitle and title of the post-invite message are separate string entries.
    OverrideType POST_INVITE_MESSAGE_SUBTITLE_default = new OverrideType();
    POST_INVITE_MESSAGE_SUBTITLE_default.setStringValue("What do you wanna do now?");
    DEFAULT_PARAMS_id.put("POST_INVITE_MESSAGE_SUBTITLE", POST_INVITE_MESSAGE_SUBTITLE_default);


    OverrideType POST_INVITE_MESSAGE_TITLE_default = new OverrideType();
    POST_INVITE_MESSAGE_TITLE_default.setStringValue("Great Job!");
    DEFAULT_PARAMS_id.put("POST_INVITE_MESSAGE_TITLE", POST_INVITE_MESSAGE_TITLE_default);


    OverrideType POST_INVITE_SHOW_MORE_EVENT_BUTTON_default = new OverrideType();
    POST_INVITE_SHOW_MORE_EVENT_BUTTON_default.setStringValue("Show me more events");
    DEFAULT_PARAMS_id.put("POST_INVITE_SHOW_MORE_EVENT_BUTTON", POST_INVITE_SHOW_MORE_EVENT_BUTTON_default);


    OverrideType PRIZES_SUBTITLE_default = new OverrideType();
    PRIZES_SUBTITLE_default.setStringValue("Here are the prizes you can redeem them for:");
    DEFAULT_PARAMS_id.put("PRIZES_SUBTITLE", PRIZES_SUBTITLE_default);


    // The {{num}} token: with num 500 it reads "500 points".
    OverrideType PRIZES_SUBTITLE_X_POINTS_default = new OverrideType();
    PRIZES_SUBTITLE_X_POINTS_default.setStringValue("{{num}} points");
    DEFAULT_PARAMS_id.put("PRIZES_SUBTITLE_X_POINTS", PRIZES_SUBTITLE_X_POINTS_default);


    OverrideType PRIZES_TITLE_YOU_HAVE_TEXT_default = new OverrideType();
    PRIZES_TITLE_YOU_HAVE_TEXT_default.setStringValue("You have");
    DEFAULT_PARAMS_id.put("PRIZES_TITLE_YOU_HAVE_TEXT", PRIZES_TITLE_YOU_HAVE_TEXT_default);


    // Its \n escape makes the stored reason two lines; SAVED_EVENTS_LOGIN_TEXT holds similar
    // wording under its own key.
    OverrideType PROFILE_LOGIN_REASON_default = new OverrideType();
    PROFILE_LOGIN_REASON_default.setStringValue("Login to Save Your Events\n& Never Lose Your Points");
    DEFAULT_PARAMS_id.put("PROFILE_LOGIN_REASON", PROFILE_LOGIN_REASON_default);


    OverrideType PROFILE_TITLE_default = new OverrideType();
    PROFILE_TITLE_default.setStringValue("My Events");
    DEFAULT_PARAMS_id.put("PROFILE_TITLE", PROFILE_TITLE_default);


    // The two promote-button lines are separate keys, LINE_0 and LINE_1, with no joining done
    // here.
    OverrideType PROMOTE_BUTTON_TEXT_LINE_0_default = new OverrideType();
    PROMOTE_BUTTON_TEXT_LINE_0_default.setStringValue("Tell More Friends about Circle");
    DEFAULT_PARAMS_id.put("PROMOTE_BUTTON_TEXT_LINE_0", PROMOTE_BUTTON_TEXT_LINE_0_default);


    OverrideType PROMOTE_BUTTON_TEXT_LINE_1_default = new OverrideType();
    PROMOTE_BUTTON_TEXT_LINE_1_default.setStringValue("and earn more points");
    DEFAULT_PARAMS_id.put("PROMOTE_BUTTON_TEXT_LINE_1", PROMOTE_BUTTON_TEXT_LINE_1_default);


    // The invite message embeds a link inside one string literal, so changing the link means
    // editing this literal.
    OverrideType PROMOTE_INVITE_MESSAGE_default = new OverrideType();
    PROMOTE_INVITE_MESSAGE_default.setStringValue("Hey, get this awesome app that shows the best things to do in our town. http://app.example/download?source=promote");
    DEFAULT_PARAMS_id.put("PROMOTE_INVITE_MESSAGE", PROMOTE_INVITE_MESSAGE_default);


    OverrideType PROMOTE_INVITE_TITLE_default = new OverrideType();
    PROMOTE_INVITE_TITLE_default.setStringValue("Help us Spread the Word");
    DEFAULT_PARAMS_id.put("PROMOTE_INVITE_TITLE", PROMOTE_INVITE_TITLE_default);


    OverrideType READ_MORE_TEXT_default = new OverrideType();
    READ_MORE_TEXT_default.setStringValue("... Read More");
    DEFAULT_PARAMS_id.put("READ_MORE_TEXT", READ_MORE_TEXT_default);


    // Indonesian status text stored as a plain string.
    OverrideType RECONNECTED_default = new OverrideType();
    RECONNECTED_default.setStringValue("Terhubungkan kembali");
    DEFAULT_PARAMS_id.put("RECONNECTED", RECONNECTED_default);


    OverrideType REFRESHED_MESSAGE_default = new OverrideType();
    REFRESHED_MESSAGE_default.setStringValue("Anda menemukan kesalahan kecil dan kami harus me-refresh sistem agar semuanya berjalan lancar kembali.");
    DEFAULT_PARAMS_id.put("REFRESHED_MESSAGE", REFRESHED_MESSAGE_default);


    // Threshold stored as the integer 1000; nothing here compares against it.
    OverrideType REWARDS_THRESHOLD_default = new OverrideType();
    REWARDS_THRESHOLD_default.setIntValue(1000);
    DEFAULT_PARAMS_id.put("REWARDS_THRESHOLD", REWARDS_THRESHOLD_default);


    // Its \n escape splits the stored text into two lines.
    OverrideType SAVED_EVENTS_LOGIN_TEXT_default = new OverrideType();
    SAVED_EVENTS_LOGIN_TEXT_default.setStringValue("Login to save your events\nAnd never lose your points");
    DEFAULT_PARAMS_id.put("SAVED_EVENTS_LOGIN_TEXT", SAVED_EVENTS_LOGIN_TEXT_default);


    OverrideType SAVE_TEXT_default = new OverrideType();
    SAVE_TEXT_default.setStringValue("Save");
    DEFAULT_PARAMS_id.put("SAVE_TEXT", SAVE_TEXT_default);


    OverrideType SELECT_MORE_FRIENDS_SUBTITLE_default = new OverrideType();
    SELECT_MORE_FRIENDS_SUBTITLE_default.setStringValue("you're almost there");
    DEFAULT_PARAMS_id.put("SELECT_MORE_FRIENDS_SUBTITLE", SELECT_MORE_FRIENDS_SUBTITLE_default);


    // The {{num}} token: with num 2 it gives "Choose 2 more". SELECT_TOP_FRIENDS_TITLE uses the
    // same token name.
    OverrideType SELECT_MORE_FRIENDS_TITLE_default = new OverrideType();
    SELECT_MORE_FRIENDS_TITLE_default.setStringValue("Choose {{num}} more");
    DEFAULT_PARAMS_id.put("SELECT_MORE_FRIENDS_TITLE", SELECT_MORE_FRIENDS_TITLE_default);


    OverrideType SELECT_TEXT_default = new OverrideType();
    SELECT_TEXT_default.setStringValue("Select");
    DEFAULT_PARAMS_id.put("SELECT_TEXT", SELECT_TEXT_default);


    // The done title and subtitle of the top-friends flow are stored apart.
    OverrideType SELECT_TOP_FRIENDS_DONE_SUBTITLE_default = new OverrideType();
    SELECT_TOP_FRIENDS_DONE_SUBTITLE_default.setStringValue("Let's get started.");
    DEFAULT_PARAMS_id.put("SELECT_TOP_FRIENDS_DONE_SUBTITLE", SELECT_TOP_FRIENDS_DONE_SUBTITLE_default);


    OverrideType SELECT_TOP_FRIENDS_DONE_TITLE_default = new OverrideType();
    SELECT_TOP_FRIENDS_DONE_TITLE_default.setStringValue("Great!");
    DEFAULT_PARAMS_id.put("SELECT_TOP_FRIENDS_DONE_TITLE", SELECT_TOP_FRIENDS_DONE_TITLE_default);


    OverrideType SELECT_TOP_FRIENDS_FOOTER_default = new OverrideType();
    SELECT_TOP_FRIENDS_FOOTER_default.setStringValue("Start with picking your closest friends.");
    DEFAULT_PARAMS_id.put("SELECT_TOP_FRIENDS_FOOTER", SELECT_TOP_FRIENDS_FOOTER_default);


    OverrideType SELECT_TOP_FRIENDS_SUBTITLE_default = new OverrideType();
    SELECT_TOP_FRIENDS_SUBTITLE_default.setStringValue("you hangout with the most");
    DEFAULT_PARAMS_id.put("SELECT_TOP_FRIENDS_SUBTITLE", SELECT_TOP_FRIENDS_SUBTITLE_default);


    // With num 5 this reads "Choose 5 friends".
    OverrideType SELECT_TOP_FRIENDS_TITLE_default = new OverrideType();
    SELECT_TOP_FRIENDS_TITLE_default.setStringValue("Choose {{num}} friends");
    DEFAULT_PARAMS_id.put("SELECT_TOP_FRIENDS_TITLE", SELECT_TOP_FRIENDS_TITLE_default);


    OverrideType SEND_TEXT_default = new OverrideType();
    SEND_TEXT_default.setStringValue("Send");
    DEFAULT_PARAMS_id.put("SEND_TEXT", SEND_TEXT_default);


    // Message and title for a settings failure, both Indonesian, stored as two string keys.
    OverrideType SETTINGS_NOT_FOUND_MSG_default = new OverrideType();
    SETTINGS_NOT_FOUND_MSG_default.setStringValue("Kami mengalami kesulitan menemukan pengaturan lokasimu, silakan tutup aplikasi dan masuk ke pengaturan lokasi");
    DEFAULT_PARAMS_id.put("SETTINGS_NOT_FOUND_MSG", SETTINGS_NOT_FOUND_MSG_default);


    OverrideType SETTINGS_NOT_FOUND_TITLE_default = new OverrideType();
    SETTINGS_NOT_FOUND_TITLE_default.setStringValue("Tidak dapat membuka Pengaturan lokasi");
    DEFAULT_PARAMS_id.put("SETTINGS_NOT_FOUND_TITLE", SETTINGS_NOT_FOUND_TITLE_default);


    // Boolean stored as false through setBoolValue.
    OverrideType SHOULD_CRASH_default = new OverrideType();
    SHOULD_CRASH_default.setBoolValue(false);
    DEFAULT_PARAMS_id.put("SHOULD_CRASH", SHOULD_CRASH_default);


    // Boolean stored as true through setBoolValue.
    OverrideType SHOW_INVITE_SCREEN_AT_THE_END_default = new OverrideType();
    SHOW_INVITE_SCREEN_AT_THE_END_default.setBoolValue(true);
    DEFAULT_PARAMS_id.put("SHOW_INVITE_SCREEN_AT_THE_END", SHOW_INVITE_SCREEN_AT_THE_END_default);


    OverrideType SKIP_TEXT_default = new OverrideType();
    SKIP_TEXT_default.setStringValue("Maybe Later");
    DEFAULT_PARAMS_id.put("SKIP_TEXT", SKIP_TEXT_default);


    // Two tokens: with baseMessage "Movie night" and inviteUrl "U" it reads "Movie night details -
    // U via CircleApp". The identical template is stored again in DEFAULT_PARAM_OVERRIDES_id.
    OverrideType SMS_MESSAGE_WITH_URL_default = new OverrideType();
    SMS_MESSAGE_WITH_URL_default.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
    DEFAULT_PARAMS_id.put("SMS_MESSAGE_WITH_URL", SMS_MESSAGE_WITH_URL_default);


    OverrideType START_OVER_TEXT_default = new OverrideType();
    START_OVER_TEXT_default.setStringValue("Start Over");
    DEFAULT_PARAMS_id.put("START_OVER_TEXT", START_OVER_TEXT_default);


    OverrideType START_TEXT_default = new OverrideType();
    START_TEXT_default.setStringValue("Start");
    DEFAULT_PARAMS_id.put("START_TEXT", START_TEXT_default);


    // The same text is repeated under this key in DEFAULT_PARAM_OVERRIDES_id as a separate object.
    OverrideType SURPRISE_ME_TEXT_default = new OverrideType();
    SURPRISE_ME_TEXT_default.setStringValue("Choose For Me");
    DEFAULT_PARAMS_id.put("SURPRISE_ME_TEXT", SURPRISE_ME_TEXT_default);


    // Start of the THRIFT_* settings: retries 2, default timeout 30, keepalive 60, and a size
    // limit. No units are stated in the code.
    OverrideType THRIFT_CONNECTION_RETRIES_default = new OverrideType();
    THRIFT_CONNECTION_RETRIES_default.setIntValue(2);
    DEFAULT_PARAMS_id.put("THRIFT_CONNECTION_RETRIES", THRIFT_CONNECTION_RETRIES_default);


    OverrideType THRIFT_DEFAULT_TIMEOUT_default = new OverrideType();
    THRIFT_DEFAULT_TIMEOUT_default.setIntValue(30);
    DEFAULT_PARAMS_id.put("THRIFT_DEFAULT_TIMEOUT", THRIFT_DEFAULT_TIMEOUT_default);


    // Keepalive value of 60, twice the default timeout above; the two keys are independent.
    OverrideType THRIFT_KEEPALIVE_TIMEOUT_default = new OverrideType();
    THRIFT_KEEPALIVE_TIMEOUT_default.setIntValue(60);
    DEFAULT_PARAMS_id.put("THRIFT_KEEPALIVE_TIMEOUT", THRIFT_KEEPALIVE_TIMEOUT_default);


    // 1048576 equals 1024 × 1024, written as one literal that fits easily in an int.
    OverrideType THRIFT_MESSAGE_SIZE_LIMIT_default = new OverrideType();
    THRIFT_MESSAGE_SIZE_LIMIT_default.setIntValue(1048576);
    DEFAULT_PARAMS_id.put("THRIFT_MESSAGE_SIZE_LIMIT", THRIFT_MESSAGE_SIZE_LIMIT_default);


    // Six TITLE_FOR_QUADRANT entries follow. The PARTY_TIME key holds "Social Events", and that
    // key also appears in the override map with the same text.
    OverrideType TITLE_FOR_QUADRANT_ACTIVE_default = new OverrideType();
    TITLE_FOR_QUADRANT_ACTIVE_default.setStringValue("Active!");
    DEFAULT_PARAMS_id.put("TITLE_FOR_QUADRANT_ACTIVE", TITLE_FOR_QUADRANT_ACTIVE_default);


    OverrideType TITLE_FOR_QUADRANT_CHOSEN_default = new OverrideType();
    TITLE_FOR_QUADRANT_CHOSEN_default.setStringValue("Awesome Choice!");
    DEFAULT_PARAMS_id.put("TITLE_FOR_QUADRANT_CHOSEN", TITLE_FOR_QUADRANT_CHOSEN_default);


    OverrideType TITLE_FOR_QUADRANT_FAMILY_TIME_default = new OverrideType();
    TITLE_FOR_QUADRANT_FAMILY_TIME_default.setStringValue("Family Time");
    DEFAULT_PARAMS_id.put("TITLE_FOR_QUADRANT_FAMILY_TIME", TITLE_FOR_QUADRANT_FAMILY_TIME_default);


    OverrideType TITLE_FOR_QUADRANT_JUST_CHILL_default = new OverrideType();
    TITLE_FOR_QUADRANT_JUST_CHILL_default.setStringValue("Just Chill");
    DEFAULT_PARAMS_id.put("TITLE_FOR_QUADRANT_JUST_CHILL", TITLE_FOR_QUADRANT_JUST_CHILL_default);


    OverrideType TITLE_FOR_QUADRANT_ON_A_BUDGET_default = new OverrideType();
    TITLE_FOR_QUADRANT_ON_A_BUDGET_default.setStringValue("On a Budget");
    DEFAULT_PARAMS_id.put("TITLE_FOR_QUADRANT_ON_A_BUDGET", TITLE_FOR_QUADRANT_ON_A_BUDGET_default);


    OverrideType TITLE_FOR_QUADRANT_PARTY_TIME_default = new OverrideType();
    TITLE_FOR_QUADRANT_PARTY_TIME_default.setStringValue("Social Events");
    DEFAULT_PARAMS_id.put("TITLE_FOR_QUADRANT_PARTY_TIME", TITLE_FOR_QUADRANT_PARTY_TIME_default);


    // TODAY_TEXT, TOMORROW_TEXT and WEEKEND_TEXT are separate day labels, independent of the
    // {{dayText}} templates above.
    OverrideType TODAY_TEXT_default = new OverrideType();
    TODAY_TEXT_default.setStringValue("Today");
    DEFAULT_PARAMS_id.put("TODAY_TEXT", TODAY_TEXT_default);


    OverrideType TOMORROW_TEXT_default = new OverrideType();
    TOMORROW_TEXT_default.setStringValue("Tomorrow");
    DEFAULT_PARAMS_id.put("TOMORROW_TEXT", TOMORROW_TEXT_default);


    // The invite text embeds a link in a single literal, the same way PROMOTE_INVITE_MESSAGE does.
    OverrideType TOP5_INVITE_MESSAGE_default = new OverrideType();
    TOP5_INVITE_MESSAGE_default.setStringValue("Hey, I chose you as one of my top 5 closest friends on CircleApp! Get it to so we can find things to do in our town. http://app.example/download?source=top5");
    DEFAULT_PARAMS_id.put("TOP5_INVITE_MESSAGE", TOP5_INVITE_MESSAGE_default);


    // Header and message texts for the first and second invite prompts are four separate keys.
    OverrideType TOP_EVENT_INVITE_HEADER_FIRST_TEXT_default = new OverrideType();
    TOP_EVENT_INVITE_HEADER_FIRST_TEXT_default.setStringValue("SMS Your Friends?");
    DEFAULT_PARAMS_id.put("TOP_EVENT_INVITE_HEADER_FIRST_TEXT", TOP_EVENT_INVITE_HEADER_FIRST_TEXT_default);


    OverrideType TOP_EVENT_INVITE_HEADER_SECOND_TEXT_default = new OverrideType();
    TOP_EVENT_INVITE_HEADER_SECOND_TEXT_default.setStringValue("Add Some Friends?");
    DEFAULT_PARAMS_id.put("TOP_EVENT_INVITE_HEADER_SECOND_TEXT", TOP_EVENT_INVITE_HEADER_SECOND_TEXT_default);


    OverrideType TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT_default = new OverrideType();
    TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT_default.setStringValue("Get Circle App! It will tell us when we are both interested in the same events!");
    DEFAULT_PARAMS_id.put("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT", TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT_default);


    // Contains a typographic apostrophe and a fixed percentage; no token is substituted in this
    // text.
    OverrideType TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT_default = new OverrideType();
    TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT_default.setStringValue("Don’t be a loner! 78% of Circle users have at least two friends in the App.");
    DEFAULT_PARAMS_id.put("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT", TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT_default);


    OverrideType TYPE_PHONE_CONTACT_TEXT_default = new OverrideType();
    TYPE_PHONE_CONTACT_TEXT_default.setStringValue("Type a phone contact");
    DEFAULT_PARAMS_id.put("TYPE_PHONE_CONTACT_TEXT", TYPE_PHONE_CONTACT_TEXT_default);


    OverrideType USERNAME_NOT_FOUND_TEXT_default = new OverrideType();
    USERNAME_NOT_FOUND_TEXT_default.setStringValue("Username Not Found!");
    DEFAULT_PARAMS_id.put("USERNAME_NOT_FOUND_TEXT", USERNAME_NOT_FOUND_TEXT_default);


    OverrideType WEEKEND_TEXT_default = new OverrideType();
    WEEKEND_TEXT_default.setStringValue("Weekend");
    DEFAULT_PARAMS_id.put("WEEKEND_TEXT", WEEKEND_TEXT_default);


    OverrideType WIFI_NETWORK_OPTION_STRING_default = new OverrideType();
    WIFI_NETWORK_OPTION_STRING_default.setStringValue("Wifi");
    DEFAULT_PARAMS_id.put("WIFI_NETWORK_OPTION_STRING", WIFI_NETWORK_OPTION_STRING_default);


    // The last entry of the first static block. After it, DEFAULT_PARAMS_id holds the base copy's
    // mappings plus every key put above, with these puts taking precedence.
    OverrideType YES_INVITE_TITLE_default = new OverrideType();
    YES_INVITE_TITLE_default.setStringValue("Yes, who else would like to come?");
    DEFAULT_PARAMS_id.put("YES_INVITE_TITLE", YES_INVITE_TITLE_default);


  }

  /**
   * Starts empty rather than copying a base map, so it contains only the seven keys put below. It
   * is initialized after the first static block finishes, in textual order. Its entries carry the
   * same content as the same-named entries in DEFAULT_PARAMS_id but are distinct objects.
   */
  public static final Map<String,OverrideType> DEFAULT_PARAM_OVERRIDES_id = new HashMap<String,OverrideType>();
  static {
    // Built from new objects instead of reusing the instances stored in DEFAULT_PARAMS_id, so
    // changing an OverrideType or its list in one map does not show in the other. The blank line
    // inside the Arrays.asList call has no effect; the list holds one element.
    OverrideType FACEBOOK_PUBLISH_PERMISSIONS_override = new OverrideType();
    List<String> FACEBOOK_PUBLISH_PERMISSIONS_override_list = new ArrayList<String>( Arrays.asList(

    "rsvp_event" ));
    FACEBOOK_PUBLISH_PERMISSIONS_override.setStringList(FACEBOOK_PUBLISH_PERMISSIONS_override_list);
    DEFAULT_PARAM_OVERRIDES_id.put("FACEBOOK_PUBLISH_PERMISSIONS", FACEBOOK_PUBLISH_PERMISSIONS_override);

    // Same title, message and cancel label as the NOT_ENOUGH_POINTS_ALERT default; okButton is not
    // assigned in either.
    OverrideType NOT_ENOUGH_POINTS_ALERT_override = new OverrideType();
    ShowAlertAction NOT_ENOUGH_POINTS_ALERT_override_action = new ShowAlertAction();
    AlertButton NOT_ENOUGH_POINTS_ALERT_override_cancel = new AlertButton();
    NOT_ENOUGH_POINTS_ALERT_override_cancel.title = "Okay";
    NOT_ENOUGH_POINTS_ALERT_override_action.cancelButton = NOT_ENOUGH_POINTS_ALERT_override_cancel;
    NOT_ENOUGH_POINTS_ALERT_override_action.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
    NOT_ENOUGH_POINTS_ALERT_override_action.title = "Oops";
    NOT_ENOUGH_POINTS_ALERT_override.setShowAlertAction(NOT_ENOUGH_POINTS_ALERT_override_action);
    DEFAULT_PARAM_OVERRIDES_id.put("NOT_ENOUGH_POINTS_ALERT", NOT_ENOUGH_POINTS_ALERT_override);

    // Text identical to the default NO_MORE_EVENTS_SUBTITLE entry.
    OverrideType NO_MORE_EVENTS_SUBTITLE_override = new OverrideType();
    NO_MORE_EVENTS_SUBTITLE_override.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
    DEFAULT_PARAM_OVERRIDES_id.put("NO_MORE_EVENTS_SUBTITLE", NO_MORE_EVENTS_SUBTITLE_override);

    // Text identical to the default NO_MORE_EVENTS_TITLE entry, held in a new OverrideType.
    OverrideType NO_MORE_EVENTS_TITLE_override = new OverrideType();
    NO_MORE_EVENTS_TITLE_override.setStringValue("That's it");
    DEFAULT_PARAM_OVERRIDES_id.put("NO_MORE_EVENTS_TITLE", NO_MORE_EVENTS_TITLE_override);

    // Identical template with the same two tokens as the default entry.
    OverrideType SMS_MESSAGE_WITH_URL_override = new OverrideType();
    SMS_MESSAGE_WITH_URL_override.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
    DEFAULT_PARAM_OVERRIDES_id.put("SMS_MESSAGE_WITH_URL", SMS_MESSAGE_WITH_URL_override);

    // The same "Choose For Me" text as the default SURPRISE_ME_TEXT entry.
    OverrideType SURPRISE_ME_TEXT_override = new OverrideType();
    SURPRISE_ME_TEXT_override.setStringValue("Choose For Me");
    DEFAULT_PARAM_OVERRIDES_id.put("SURPRISE_ME_TEXT", SURPRISE_ME_TEXT_override);

    // The last of the seven override entries: the map is complete once this block ends, and
    // nothing else in the class writes to it.
    OverrideType TITLE_FOR_QUADRANT_PARTY_TIME_override = new OverrideType();
    TITLE_FOR_QUADRANT_PARTY_TIME_override.setStringValue("Social Events");
    DEFAULT_PARAM_OVERRIDES_id.put("TITLE_FOR_QUADRANT_PARTY_TIME", TITLE_FOR_QUADRANT_PARTY_TIME_override);

  }

}
