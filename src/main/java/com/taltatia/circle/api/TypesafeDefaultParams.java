/*
 * Turns one abstract key lookup into a large set of typed, named settings: display strings,
 * numeric limits, flags, alert definitions, analytics keys, and a few structured lists and maps. A
 * subclass supplies get, and each accessor passes that result through copyVal before reading one
 * typed member from the copy. The class keeps no state of its own, so every call reads the source
 * afresh. Many string accessors then fill "{{name}}"-style placeholders from their arguments with
 * literal String.replace calls, in the order the arguments are listed. Where OverrideType lacks a
 * fitting member, a value is packed into a string list and parsed here with "|" and ","
 * separators, decimal enum codes and findByValue. POST_CATEGORY_SECTIONS builds on
 * POST_CATEGORIES_V2 and YOUR_CITY_TEXT, so their keys and formats must stay in step.
 */
package com.taltatia.circle.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has no fields and no explicit constructor; a concrete subclass needs only to implement get, and
 * all the accessors below work from that one method.
 */
public abstract class TypesafeDefaultParams {
  /**
   * The single source for every value. Keys are case-sensitive literals spelled like the accessor
   * that uses them; for instance, "EVENTS_TITLE_top_events" keeps its lower-case tail. Nothing in
   * this class checks that a key exists, so a renamed key must be renamed both in the backing
   * source and in the accessor's literal.
   */
  public abstract OverrideType get(String key);

  /**
   * Hands the looked-up value to OverrideType's constructor and returns the new object. The typed
   * getter in each accessor reads from that new object rather than from the one get returned; no
   * accessor calls a getter on get's result directly.
   */
  private OverrideType copyVal(OverrideType val) {
    return new OverrideType(val);
  }

  public String LOADING_COMMENT_TEXT() {
    // Plain string accessors like this one follow one pattern: look up the key, wrap it with
    // copyVal, read getStringValue, and return the string unchanged. The ret local adds no step,
    // and no trimming, escaping or empty-string handling happens here.
    String ret = copyVal(get("LOADING_COMMENT_TEXT")).getStringValue();
    return ret;
  }
  
  public String LOAD_PREVIOUS_COMMENT_TEXT() {
    String ret = copyVal(get("LOAD_PREVIOUS_COMMENT_TEXT")).getStringValue();
    return ret;
  }

  public String READ_MORE_TEXT() {
    String ret = copyVal(get("READ_MORE_TEXT")).getStringValue();
    return ret;
  }

  /**
   * Fills the count into the stored template. For example, a template "{{count}} interested" with
   * count 12 yields "12 interested". A count of 0 or -3 is written as "0" or "-3", since
   * String.valueOf(int) applies no range check.
   */
  public String INTERESTED_COUNT_TEXT(int count) {
    String ret = copyVal(get("INTERESTED_COUNT_TEXT")).getStringValue();
    // String.replace matches the literal text "{{count}}", not a pattern, and swaps every
    // occurrence. A template without the token comes back unchanged, so a misspelled token in the
    // stored text reaches the caller exactly as stored.
    return ret.replace("{{count}}", String.valueOf(count));
  }
  
  public String WEEKEND_TEXT() {
    String ret = copyVal(get("WEEKEND_TEXT")).getStringValue();
    return ret;
  }
  
  public String ONE_COMMENT_NUMBER_TEXT() {
    String ret = copyVal(get("ONE_COMMENT_NUMBER_TEXT")).getStringValue();
    return ret;
  }
  
  public String COMMENT_TEXT() {
    String ret = copyVal(get("COMMENT_TEXT")).getStringValue();
    return ret;
  }
  
  /**
   * Same substitution as INTERESTED_COUNT_TEXT under its own key. The count is formatted with
   * String.valueOf, so there is no grouping separator: 1500 becomes "1500", not "1,500".
   */
  public String COMMENT_NUMBER_TEXT(int count) {
    String ret = copyVal(get("COMMENT_NUMBER_TEXT")).getStringValue();
    return ret.replace("{{count}}", String.valueOf(count));
  }

  public String MAYBE_INVITE_TITLE() {
    String ret = copyVal(get("MAYBE_INVITE_TITLE")).getStringValue();
    return ret;
  }

  public String YES_INVITE_TITLE() {
    String ret = copyVal(get("YES_INVITE_TITLE")).getStringValue();
    return ret;
  }

  /**
   * The parameter is spelled buttenText and the token is "{{buttenText}}", so the stored template
   * must carry that exact spelling for the substitution to happen.
   */
  public String INSTRUCTION_TAP_NEXT_TEXT(String buttenText) {
    String ret = copyVal(get("INSTRUCTION_TAP_NEXT_TEXT")).getStringValue();
    // buttenText is a String, so the String.valueOf(Object) overload is used. A null argument is
    // therefore written as the four letters "null" instead of throwing.
    return ret.replace("{{buttenText}}", String.valueOf(buttenText));
  }

  public String INSTRUCTION_TITLE_TEXT() {
    String ret = copyVal(get("INSTRUCTION_TITLE_TEXT")).getStringValue();
    return ret;
  }

  public String LOAD_EVENT_HEADER_TEXT() {
    String ret = copyVal(get("LOAD_EVENT_HEADER_TEXT")).getStringValue();
    return ret;
  }

  /**
   * Same null rule as above: a null day is inserted as "null". For example, day "Friday" in
   * "Events on {{day}}" gives "Events on Friday".
   */
  public String LOAD_EVENT_SUBHEADER_TEXT(String day) {
    String ret = copyVal(get("LOAD_EVENT_SUBHEADER_TEXT")).getStringValue();
    return ret.replace("{{day}}", String.valueOf(day));
  }

  /**
   * Fills "{{dayText}}" only. A "{{timeText}}" token in this key's template would be left in
   * place, since only DAY_PLUS_TIME_TEXT replaces that token.
   */
  public String DAY_WITHOUT_TIME_TEXT(String dayText) {
    String ret = copyVal(get("DAY_WITHOUT_TIME_TEXT")).getStringValue();
    return ret.replace("{{dayText}}", String.valueOf(dayText));
  }

  public String MILES_AWAY_TEXT() {
    String ret = copyVal(get("MILES_AWAY_TEXT")).getStringValue();
    return ret;
  }

  /**
   * Fills two tokens one after the other. Template "{{dayText}} at {{timeText}}" with ("Sat", "9
   * PM") first becomes "Sat at {{timeText}}", then "Sat at 9 PM".
   */
  public String DAY_PLUS_TIME_TEXT(String dayText, String timeText) {
    String ret = copyVal(get("DAY_PLUS_TIME_TEXT")).getStringValue();
    ret = ret.replace("{{dayText}}", String.valueOf(dayText));
    // This replace runs on the already-filled string, so a dayText that itself contains
    // "{{timeText}}" is rewritten too. Swapping the two lines would instead expose timeText's
    // content to the day replacement.
    return ret.replace("{{timeText}}", String.valueOf(timeText));
  }

  /**
   * Alert accessors like this one return the ShowAlertAction from the copied OverrideType as is.
   * Unlike CANT_MESSAGE_ALERT and CONFIRM_REMOVE_CONN_ALERT, no title or message placeholders are
   * filled.
   */
  public ShowAlertAction NO_NETWORK_ALERT() {
    ShowAlertAction ret = copyVal(get("NO_NETWORK_ALERT")).getShowAlertAction();
    return ret;
  }

  /**
   * Both ints are inserted as plain decimal digits, earnedPoints before totalPoints. For example,
   * "{{earnedPoints}}/{{totalPoints}}" with (40, 100) becomes "40/100". Digits and a minus sign
   * need no HTML escaping, and nothing else in the markup is touched.
   */
  public String EARNED_POINT_HEADER_HTML(int earnedPoints, int totalPoints) {
    String ret = copyVal(get("EARNED_POINT_HEADER_HTML")).getStringValue();
    ret = ret.replace("{{earnedPoints}}", String.valueOf(earnedPoints));
    return ret.replace("{{totalPoints}}", String.valueOf(totalPoints));
  }

  public String OK() {
    String ret = copyVal(get("OK")).getStringValue();
    return ret;
  }

  public String CELLULAR_DATA_OPTION_STRING() {
    String ret = copyVal(get("CELLULAR_DATA_OPTION_STRING")).getStringValue();
    return ret;
  }

  public String WIFI_NETWORK_OPTION_STRING() {
    String ret = copyVal(get("WIFI_NETWORK_OPTION_STRING")).getStringValue();
    return ret;
  }

  /**
   * Numeric accessors return getIntValue as stored, with no unit conversion, default or range
   * check; zero and negative values pass straight to the caller.
   */
  public int APP_IN_BACKGROUND_THRESHOLD() {
    int ret = copyVal(get("APP_IN_BACKGROUND_THRESHOLD")).getIntValue();
    return ret;
  }

  /**
   * Returned as a single per-unit int. No total is computed here, so a sum such as 5 friends at 20
   * points each (100) is not formed by this class.
   */
  public int POINTS_EARNED_PER_FRIEND() {
    int ret = copyVal(get("POINTS_EARNED_PER_FRIEND")).getIntValue();
    return ret;
  }

  public String CHOOSE_USERNAME_SUBTITLE() {
    String ret = copyVal(get("CHOOSE_USERNAME_SUBTITLE")).getStringValue();
    return ret;
  }

  public String CHOOSE_USERNAME_TITLE() {
    String ret = copyVal(get("CHOOSE_USERNAME_TITLE")).getStringValue();
    return ret;
  }

  public String FEED_TUTORIAL_TEXT_1() {
    String ret = copyVal(get("FEED_TUTORIAL_TEXT_1")).getStringValue();
    return ret;
  }

  public String FEED_TUTORIAL_TEXT_2() {
    String ret = copyVal(get("FEED_TUTORIAL_TEXT_2")).getStringValue();
    return ret;
  }

  public String OPEN_GOOGLE_MAPS_TITLE() {
    String ret = copyVal(get("OPEN_GOOGLE_MAPS_TITLE")).getStringValue();
    return ret;
  }

  public String OPEN_APPLE_MAPS_TITLE() {
    String ret = copyVal(get("OPEN_APPLE_MAPS_TITLE")).getStringValue();
    return ret;
  }

  /**
   * Flag accessors like this one return getBoolValue with no further logic; this class neither
   * reads nor acts on the flag itself.
   */
  public boolean SHOW_INVITE_SCREEN_AT_THE_END() {
    boolean ret = copyVal(get("SHOW_INVITE_SCREEN_AT_THE_END")).getBoolValue();
    return ret;
  }

  public String PRIZES_TITLE_YOU_HAVE_TEXT() {
    String ret = copyVal(get("PRIZES_TITLE_YOU_HAVE_TEXT")).getStringValue();
    return ret;
  }

  public String PRIZES_SUBTITLE() {
    String ret = copyVal(get("PRIZES_SUBTITLE")).getStringValue();
    return ret;
  }

  public String POINTS_TEXT() {
    String ret = copyVal(get("POINTS_TEXT")).getStringValue();
    return ret;
  }

  /**
   * For example, num 500 in "Reach {{num}} points" gives "Reach 500 points". The token here is
   * "{{num}}", not "{{count}}", so each template must use the token its own accessor replaces.
   */
  public String PRIZES_SUBTITLE_X_POINTS(int num) {
    String ret = copyVal(get("PRIZES_SUBTITLE_X_POINTS")).getStringValue();
    return ret.replace("{{num}}", String.valueOf(num));
  }

  public String LOGIN_TO_COMMENT_TITLE() {
    String ret = copyVal(get("LOGIN_TO_COMMENT_TITLE")).getStringValue();
    return ret;
  }

  public String FACEBOOK_CONNECT_BUTTON() {
    String ret = copyVal(get("FACEBOOK_CONNECT_BUTTON")).getStringValue();
    return ret;
  }

  public String LOGIN_SUBTITLE() {
    String ret = copyVal(get("LOGIN_SUBTITLE")).getStringValue();
    return ret;
  }

  /**
   * Returned as the raw stored int; whatever unit the connection code expects must already be the
   * unit stored under this key.
   */
  public int THRIFT_DEFAULT_TIMEOUT() {
    int ret = copyVal(get("THRIFT_DEFAULT_TIMEOUT")).getIntValue();
    return ret;
  }

  public ShowAlertAction CLAIM_REWARDS_ALERT() {
    ShowAlertAction ret = copyVal(get("CLAIM_REWARDS_ALERT")).getShowAlertAction();
    return ret;
  }

  public ShowAlertAction NOT_ENOUGH_POINTS_ALERT() {
    ShowAlertAction ret = copyVal(get("NOT_ENOUGH_POINTS_ALERT")).getShowAlertAction();
    return ret;
  }

  /**
   * Uses the same "{{num}}" token as PRIZES_SUBTITLE_X_POINTS but reads its own key, so the two
   * texts can differ while taking the same kind of argument.
   */
  public String INVITE_POINTS_INFO(int num) {
    String ret = copyVal(get("INVITE_POINTS_INFO")).getStringValue();
    return ret.replace("{{num}}", String.valueOf(num));
  }

  /**
   * A stored 0 or a negative count is returned unchanged; this method puts no lower bound on the
   * number of retries.
   */
  public int THRIFT_CONNECTION_RETRIES() {
    int ret = copyVal(get("THRIFT_CONNECTION_RETRIES")).getIntValue();
    return ret;
  }

  public boolean IPHONE_SHOW_INVITE_SCREEN() {
    boolean ret = copyVal(get("IPHONE_SHOW_INVITE_SCREEN")).getBoolValue();
    return ret;
  }

  /**
   * Like the other int settings, returned without a cap or minimum, so a stored 0 reaches the
   * caller as 0.
   */
  public int IPHONE_MAX_SMS_RECIPIENTS() {
    int ret = copyVal(get("IPHONE_MAX_SMS_RECIPIENTS")).getIntValue();
    return ret;
  }

  public String PROFILE_TITLE() {
    String ret = copyVal(get("PROFILE_TITLE")).getStringValue();
    return ret;
  }

  public String TOP5_INVITE_MESSAGE() {
    String ret = copyVal(get("TOP5_INVITE_MESSAGE")).getStringValue();
    return ret;
  }

  public String INVITE_FRIEND_POINTS_INFO_HTML() {
    String ret = copyVal(get("INVITE_FRIEND_POINTS_INFO_HTML")).getStringValue();
    return ret;
  }

  /**
   * URL settings are plain strings, returned without parsing or validation; a malformed value
   * surfaces only where it is used.
   */
  public String IPHONE_REVIEW_URL() {
    String ret = copyVal(get("IPHONE_REVIEW_URL")).getStringValue();
    return ret;
  }

  public ShowAlertAction APP_REVIEW_ALERT() {
    ShowAlertAction ret = copyVal(get("APP_REVIEW_ALERT")).getShowAlertAction();
    return ret;
  }

  public String APP_REVIEW_ALERT_URL() {
    String ret = copyVal(get("APP_REVIEW_ALERT_URL")).getStringValue();
    return ret;
  }

  public String IPHONE_UPDATE_APP_URL() {
    String ret = copyVal(get("IPHONE_UPDATE_APP_URL")).getStringValue();
    return ret;
  }

  public String PROFILE_LOGIN_REASON() {
    String ret = copyVal(get("PROFILE_LOGIN_REASON")).getStringValue();
    return ret;
  }

  public String ADD_TEXT() {
    String ret = copyVal(get("ADD_TEXT")).getStringValue();
    return ret;
  }

  public String CATEGORY_PICKER_TITLE() {
    String ret = copyVal(get("CATEGORY_PICKER_TITLE")).getStringValue();
    return ret;
  }

  public String DATE_PICKER_SCREEN_TITLE() {
    String ret = copyVal(get("DATE_PICKER_SCREEN_TITLE")).getStringValue();
    return ret;
  }

  public String POST_INVITE_MESSAGE_SUBTITLE() {
    String ret = copyVal(get("POST_INVITE_MESSAGE_SUBTITLE")).getStringValue();
    return ret;
  }

  public String POST_INVITE_MESSAGE_TITLE() {
    String ret = copyVal(get("POST_INVITE_MESSAGE_TITLE")).getStringValue();
    return ret;
  }

  /**
   * Although the name says MB, the value is returned as stored. Any scaling to bytes is left
   * outside this class, and such scaling overflows int from 2048 upward: 2048 * 1024 * 1024 =
   * 2147483648, which exceeds Integer.MAX_VALUE.
   */
  public int MEMORY_CACHE_CAPACITY_MB() {
    int ret = copyVal(get("MEMORY_CACHE_CAPACITY_MB")).getIntValue();
    return ret;
  }

  public String TODAY_TEXT() {
    String ret = copyVal(get("TODAY_TEXT")).getStringValue();
    return ret;
  }

  public String TOMORROW_TEXT() {
    String ret = copyVal(get("TOMORROW_TEXT")).getStringValue();
    return ret;
  }

  public String SURPRISE_ME_TEXT() {
    String ret = copyVal(get("SURPRISE_ME_TEXT")).getStringValue();
    return ret;
  }

  public String TYPE_PHONE_CONTACT_TEXT() {
    String ret = copyVal(get("TYPE_PHONE_CONTACT_TEXT")).getStringValue();
    return ret;
  }

  public String SETTINGS_NOT_FOUND_TITLE() {
    String ret = copyVal(get("SETTINGS_NOT_FOUND_TITLE")).getStringValue();
    return ret;
  }

  public String SETTINGS_NOT_FOUND_MSG() {
    String ret = copyVal(get("SETTINGS_NOT_FOUND_MSG")).getStringValue();
    return ret;
  }

  public String CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT() {
    String ret = copyVal(get("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT")).getStringValue();
    return ret;
  }

  public String SKIP_TEXT() {
    String ret = copyVal(get("SKIP_TEXT")).getStringValue();
    return ret;
  }

  public String CANCEL_TEXT() {
    String ret = copyVal(get("CANCEL_TEXT")).getStringValue();
    return ret;
  }

  public String NO_LOCATION_TITLE() {
    String ret = copyVal(get("NO_LOCATION_TITLE")).getStringValue();
    return ret;
  }

  public String NO_LOCATION_LINE_1() {
    String ret = copyVal(get("NO_LOCATION_LINE_1")).getStringValue();
    return ret;
  }

  public String NO_LOCATION_LINE_2() {
    String ret = copyVal(get("NO_LOCATION_LINE_2")).getStringValue();
    return ret;
  }

  public String NO_LOCATION_LINE_3() {
    String ret = copyVal(get("NO_LOCATION_LINE_3")).getStringValue();
    return ret;
  }

  public String NO_LOCATION_FOOTER_TEXT() {
    String ret = copyVal(get("NO_LOCATION_FOOTER_TEXT")).getStringValue();
    return ret;
  }

  public String EVENTS_SCREEN_TITLE() {
    String ret = copyVal(get("EVENTS_SCREEN_TITLE")).getStringValue();
    return ret;
  }

  public String NO_LOCATION_ANDORID_LINE_1() {
    String ret = copyVal(get("NO_LOCATION_ANDORID_LINE_1")).getStringValue();
    return ret;
  }

  public String NO_LOCATION_ANDORID_BUTTON() {
    String ret = copyVal(get("NO_LOCATION_ANDORID_BUTTON")).getStringValue();
    return ret;
  }

  public String INVITE_FRIENDS_TEXT() {
    String ret = copyVal(get("INVITE_FRIENDS_TEXT")).getStringValue();
    return ret;
  }

  public String FIND_FRIENDS_TEXT() {
    String ret = copyVal(get("FIND_FRIENDS_TEXT")).getStringValue();
    return ret;
  }

  public String TOP_EVENT_INVITE_HEADER_FIRST_TEXT() {
    String ret = copyVal(get("TOP_EVENT_INVITE_HEADER_FIRST_TEXT")).getStringValue();
    return ret;
  }

  public String TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT() {
    String ret = copyVal(get("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT")).getStringValue();
    return ret;
  }

  public String TOP_EVENT_INVITE_HEADER_SECOND_TEXT() {
    String ret = copyVal(get("TOP_EVENT_INVITE_HEADER_SECOND_TEXT")).getStringValue();
    return ret;
  }

  public String TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT() {
    String ret = copyVal(get("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT")).getStringValue();
    return ret;
  }

  public String NO_CONTACTS_TITLE() {
    String ret = copyVal(get("NO_CONTACTS_TITLE")).getStringValue();
    return ret;
  }

  public String NO_CONTACTS_LINE_1() {
    String ret = copyVal(get("NO_CONTACTS_LINE_1")).getStringValue();
    return ret;
  }

  public String NO_CONTACTS_LINE_2() {
    String ret = copyVal(get("NO_CONTACTS_LINE_2")).getStringValue();
    return ret;
  }

  public String NO_CONTACTS_LINE_3() {
    String ret = copyVal(get("NO_CONTACTS_LINE_3")).getStringValue();
    return ret;
  }

  public String SEND_TEXT() {
    String ret = copyVal(get("SEND_TEXT")).getStringValue();
    return ret;
  }

  /**
   * The lower-case suffix is part of both the method name and the key. The lookup is an exact
   * string match, so writing the key as EVENTS_TITLE_TOP_EVENTS would no longer find the stored
   * value.
   */
  public String EVENTS_TITLE_top_events() {
    String ret = copyVal(get("EVENTS_TITLE_top_events")).getStringValue();
    return ret;
  }

  public String EVENTS_TITLE_DEFAULT() {
    String ret = copyVal(get("EVENTS_TITLE_DEFAULT")).getStringValue();
    return ret;
  }

  public String START_TEXT() {
    String ret = copyVal(get("START_TEXT")).getStringValue();
    return ret;
  }

  public int REWARDS_THRESHOLD() {
    int ret = copyVal(get("REWARDS_THRESHOLD")).getIntValue();
    return ret;
  }

  public String PROMOTE_BUTTON_TEXT_LINE_0() {
    String ret = copyVal(get("PROMOTE_BUTTON_TEXT_LINE_0")).getStringValue();
    return ret;
  }

  public String PROMOTE_BUTTON_TEXT_LINE_1() {
    String ret = copyVal(get("PROMOTE_BUTTON_TEXT_LINE_1")).getStringValue();
    return ret;
  }

  public String PROMOTE_INVITE_TITLE() {
    String ret = copyVal(get("PROMOTE_INVITE_TITLE")).getStringValue();
    return ret;
  }

  public String PROMOTE_INVITE_MESSAGE() {
    String ret = copyVal(get("PROMOTE_INVITE_MESSAGE")).getStringValue();
    return ret;
  }

  public int LOCATION_DISTANCE_FILTER() {
    int ret = copyVal(get("LOCATION_DISTANCE_FILTER")).getIntValue();
    return ret;
  }

  public String SAVED_EVENTS_LOGIN_TEXT() {
    String ret = copyVal(get("SAVED_EVENTS_LOGIN_TEXT")).getStringValue();
    return ret;
  }

  /**
   * List settings return getStringList from the copy, with order and duplicates as stored; nothing
   * here filters, trims or sorts the entries.
   */
  public List<String> FACEBOOK_PUBLISH_PERMISSIONS() {
    List<String> ret = copyVal(get("FACEBOOK_PUBLISH_PERMISSIONS")).getStringList();
    return ret;
  }

  public List<String> FACEBOOK_PERMISSIONS() {
    List<String> ret = copyVal(get("FACEBOOK_PERMISSIONS")).getStringList();
    return ret;
  }

  /**
   * Read independently of THRIFT_CONNECTION_RETRIES; nothing here links the two counts.
   */
  public int FACEBOOK_ASK_PERMISSION_RETRY_COUNT() {
    int ret = copyVal(get("FACEBOOK_ASK_PERMISSION_RETRY_COUNT")).getIntValue();
    return ret;
  }

  /**
   * A true value here does not change what THRIFT_CONNECTION_RETRIES returns; each setting is read
   * from its own key with no cross-check.
   */
  public boolean NO_THRIFT_RETRY() {
    boolean ret = copyVal(get("NO_THRIFT_RETRY")).getBoolValue();
    return ret;
  }

  /**
   * No normalization is applied: entries keep their stored case and spacing, so an exact-match
   * lookup against this list sees them as written.
   */
  public List<String> BAD_ANDROID_DEVICE_IDS() {
    List<String> ret = copyVal(get("BAD_ANDROID_DEVICE_IDS")).getStringList();
    return ret;
  }

  public String CREATE_ACCOUNT_TEXT() {
    String ret = copyVal(get("CREATE_ACCOUNT_TEXT")).getStringValue();
    return ret;
  }

  public String CITY_PICKER_TITLE() {
    String ret = copyVal(get("CITY_PICKER_TITLE")).getStringValue();
    return ret;
  }

  public String TITLE_FOR_QUADRANT_ON_A_BUDGET() {
    String ret = copyVal(get("TITLE_FOR_QUADRANT_ON_A_BUDGET")).getStringValue();
    return ret;
  }

  public String TITLE_FOR_QUADRANT_JUST_CHILL() {
    String ret = copyVal(get("TITLE_FOR_QUADRANT_JUST_CHILL")).getStringValue();
    return ret;
  }

  public String TITLE_FOR_QUADRANT_PARTY_TIME() {
    String ret = copyVal(get("TITLE_FOR_QUADRANT_PARTY_TIME")).getStringValue();
    return ret;
  }

  public String TITLE_FOR_QUADRANT_FAMILY_TIME() {
    String ret = copyVal(get("TITLE_FOR_QUADRANT_FAMILY_TIME")).getStringValue();
    return ret;
  }

  public String TITLE_FOR_QUADRANT_ACTIVE() {
    String ret = copyVal(get("TITLE_FOR_QUADRANT_ACTIVE")).getStringValue();
    return ret;
  }

  public String DONE_TEXT() {
    String ret = copyVal(get("DONE_TEXT")).getStringValue();
    return ret;
  }

  public String TITLE_FOR_QUADRANT_CHOSEN() {
    String ret = copyVal(get("TITLE_FOR_QUADRANT_CHOSEN")).getStringValue();
    return ret;
  }

  public String NO_EVENT_FOUND_TEXT() {
    String ret = copyVal(get("NO_EVENT_FOUND_TEXT")).getStringValue();
    return ret;
  }

  public String NO_EVENTS_FOUND_TITLE() {
    String ret = copyVal(get("NO_EVENTS_FOUND_TITLE")).getStringValue();
    return ret;
  }

  public String NO_EVENTS_FOUND_SUBTITLE() {
    String ret = copyVal(get("NO_EVENTS_FOUND_SUBTITLE")).getStringValue();
    return ret;
  }

  /**
   * CONCURRENCY_FULLSCREEN_IMAGE_QUEUE and CONCURRENCY_NORMAL_IMAGE_QUEUE are separate keys read
   * the same way, so the two values can be set independently. A stored 0 comes back as 0.
   */
  public int CONCURRENCY_FULLSCREEN_IMAGE_QUEUE() {
    int ret = copyVal(get("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE")).getIntValue();
    return ret;
  }

  public ShowAlertAction DEFAULT_ERROR_POPUP() {
    ShowAlertAction ret = copyVal(get("DEFAULT_ERROR_POPUP")).getShowAlertAction();
    return ret;
  }

  /**
   * MAX_DISK_CACHE_SIZE_MB and DISK_CACHE_CAPACITY_MB are read from separate keys, and nothing
   * here relates one to the other.
   */
  public int MAX_DISK_CACHE_SIZE_MB() {
    int ret = copyVal(get("MAX_DISK_CACHE_SIZE_MB")).getIntValue();
    return ret;
  }

  /**
   * Returns the stored int unchanged; the method itself does not wait or schedule anything.
   */
  public int DELAY_ON_CATEGORY_PICKER() {
    int ret = copyVal(get("DELAY_ON_CATEGORY_PICKER")).getIntValue();
    return ret;
  }

  public String EVENT_CHOICE_NO_TEXT() {
    String ret = copyVal(get("EVENT_CHOICE_NO_TEXT")).getStringValue();
    return ret;
  }

  public String LOADING_TEXT() {
    String ret = copyVal(get("LOADING_TEXT")).getStringValue();
    return ret;
  }

  public int CONCURRENCY_NORMAL_IMAGE_QUEUE() {
    int ret = copyVal(get("CONCURRENCY_NORMAL_IMAGE_QUEUE")).getIntValue();
    return ret;
  }

  public int DISK_CACHE_CAPACITY_MB() {
    int ret = copyVal(get("DISK_CACHE_CAPACITY_MB")).getIntValue();
    return ret;
  }

  public String EVENT_CHOICE_MAYBE_TEXT() {
    String ret = copyVal(get("EVENT_CHOICE_MAYBE_TEXT")).getStringValue();
    return ret;
  }

  public String EVENT_CHOICE_YES_TEXT() {
    String ret = copyVal(get("EVENT_CHOICE_YES_TEXT")).getStringValue();
    return ret;
  }

  /**
   * Analytics accessors pick one of three OverrideType getters by return type: getEventAnalyticKey
   * for AnalyticEvent, getIntAnalyticKey for AnalyticInt, and getItemIdAnalyticKey for
   * AnalyticItemId. A new analytics setting must use the getter that matches its declared type.
   */
  public AnalyticEvent EVENT_SELECT_CITY_SEEN() {
    AnalyticEvent ret = copyVal(get("EVENT_SELECT_CITY_SEEN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_CITY_SELECTED() {
    AnalyticEvent ret = copyVal(get("EVENT_CITY_SELECTED")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_CATEGORY_SHAKING() {
    AnalyticEvent ret = copyVal(get("EVENT_CATEGORY_SHAKING")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_CATEGORY_SURPRISE() {
    AnalyticEvent ret = copyVal(get("EVENT_CATEGORY_SURPRISE")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_CATEGORY_MANUALLY() {
    AnalyticEvent ret = copyVal(get("EVENT_CATEGORY_MANUALLY")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_FEED_SEEN() {
    AnalyticEvent ret = copyVal(get("EVENT_FEED_SEEN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticInt EVENT_ALL_FEED_SEEN_OF_SIZE() {
    AnalyticInt ret = copyVal(get("EVENT_ALL_FEED_SEEN_OF_SIZE")).getIntAnalyticKey();
    return ret;
  }

  public AnalyticItemId EVENT_FEED_ITEM_SEEN() {
    AnalyticItemId ret = copyVal(get("EVENT_FEED_ITEM_SEEN")).getItemIdAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_NO_EVENTS_FOUND() {
    AnalyticEvent ret = copyVal(get("EVENT_NO_EVENTS_FOUND")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_LOGIN_CLICKED() {
    AnalyticEvent ret = copyVal(get("EVENT_LOGIN_CLICKED")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_LOGIN_SKIPPED() {
    AnalyticEvent ret = copyVal(get("EVENT_LOGIN_SKIPPED")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticInt EVENT_INVITES_SENT() {
    AnalyticInt ret = copyVal(get("EVENT_INVITES_SENT")).getIntAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_ADD_FRIEND_SEEN() {
    AnalyticEvent ret = copyVal(get("EVENT_ADD_FRIEND_SEEN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_ADD_FRIEND_SUCCEEDED() {
    AnalyticEvent ret = copyVal(get("EVENT_ADD_FRIEND_SUCCEEDED")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticItemId EVENT_CLICKED_NO() {
    AnalyticItemId ret = copyVal(get("EVENT_CLICKED_NO")).getItemIdAnalyticKey();
    return ret;
  }

  public AnalyticItemId EVENT_CLICKED_YES() {
    AnalyticItemId ret = copyVal(get("EVENT_CLICKED_YES")).getItemIdAnalyticKey();
    return ret;
  }

  public AnalyticItemId EVENT_CLICKED_MAYBE() {
    AnalyticItemId ret = copyVal(get("EVENT_CLICKED_MAYBE")).getItemIdAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_POINTS_SCREEN_SEEN() {
    AnalyticEvent ret = copyVal(get("EVENT_POINTS_SCREEN_SEEN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_LOADING_SCREEN_SEEN() {
    AnalyticEvent ret = copyVal(get("EVENT_LOADING_SCREEN_SEEN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_INVITE_SCREEN_SEEN() {
    AnalyticEvent ret = copyVal(get("EVENT_INVITE_SCREEN_SEEN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_WHEEL_SEEN() {
    AnalyticEvent ret = copyVal(get("EVENT_WHEEL_SEEN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_DATE_PICKER_SEEN() {
    AnalyticEvent ret = copyVal(get("EVENT_DATE_PICKER_SEEN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_DAY_SET_TOMORROW() {
    AnalyticEvent ret = copyVal(get("EVENT_DAY_SET_TOMORROW")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_DAY_SET_WEEKEND() {
    AnalyticEvent ret = copyVal(get("EVENT_DAY_SET_WEEKEND")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_DAY_SET_TODAY() {
    AnalyticEvent ret = copyVal(get("EVENT_DAY_SET_TODAY")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_TOP_FRIENDS_SEEN() {
    AnalyticEvent ret = copyVal(get("EVENT_TOP_FRIENDS_SEEN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticInt EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT() {
    AnalyticInt ret = copyVal(get("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT")).getIntAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_TOP_EVENT_FIRST_INVITE_SEEN() {
    AnalyticEvent ret = copyVal(get("EVENT_TOP_EVENT_FIRST_INVITE_SEEN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_TOP_EVENT_SECOND_INVITE_SEEN() {
    AnalyticEvent ret = copyVal(get("EVENT_TOP_EVENT_SECOND_INVITE_SEEN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticInt EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT() {
    AnalyticInt ret = copyVal(get("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT")).getIntAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_ENTER_USERNAME_SEEN() {
    AnalyticEvent ret = copyVal(get("EVENT_ENTER_USERNAME_SEEN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_ENTER_USERNAME_SUCCEEDED() {
    AnalyticEvent ret = copyVal(get("EVENT_ENTER_USERNAME_SUCCEEDED")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_FEED_TUTORIAL_CLICKED() {
    AnalyticEvent ret = copyVal(get("EVENT_FEED_TUTORIAL_CLICKED")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_COMMENT_POSTED() {
    AnalyticEvent ret = copyVal(get("EVENT_COMMENT_POSTED")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_COMMENT_VIEWED() {
    AnalyticEvent ret = copyVal(get("EVENT_COMMENT_VIEWED")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_SAW_SAVED_EVENTS() {
    AnalyticEvent ret = copyVal(get("EVENT_SAW_SAVED_EVENTS")).getEventAnalyticKey();
    return ret;
  }

  /**
   * Keepalive and message-size limits are raw ints; a stored 0 or negative value is handed on
   * unchanged.
   */
  public int THRIFT_KEEPALIVE_TIMEOUT() {
    int ret = copyVal(get("THRIFT_KEEPALIVE_TIMEOUT")).getIntValue();
    return ret;
  }

  public int THRIFT_MESSAGE_SIZE_LIMIT() {
    int ret = copyVal(get("THRIFT_MESSAGE_SIZE_LIMIT")).getIntValue();
    return ret;
  }

  public AnalyticItemId EVENT_OPENED_FROM_PUSH() {
    AnalyticItemId ret = copyVal(get("EVENT_OPENED_FROM_PUSH")).getItemIdAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_NOTIF_ANDROID_CLICK_ON_INVITE() {
    AnalyticEvent ret = copyVal(get("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_NOTIF_ANDROID_CLICK_ON_VIEW() {
    AnalyticEvent ret = copyVal(get("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_NOTIF_ANDROID_EVENT() {
    AnalyticEvent ret = copyVal(get("EVENT_NOTIF_ANDROID_EVENT")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_NOTIF_DIGEST_DAILY() {
    AnalyticEvent ret = copyVal(get("EVENT_NOTIF_DIGEST_DAILY")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_NOTIF_DIGEST_SHOWN() {
    AnalyticEvent ret = copyVal(get("EVENT_NOTIF_DIGEST_SHOWN")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_NOTIF_DIGEST_WEEKEND() {
    AnalyticEvent ret = copyVal(get("EVENT_NOTIF_DIGEST_WEEKEND")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_NOTIF_DIGEST_WEEKLY() {
    AnalyticEvent ret = copyVal(get("EVENT_NOTIF_DIGEST_WEEKLY")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticEvent EVENT_LOAD_FEED_NO_LOCATION() {
    AnalyticEvent ret = copyVal(get("EVENT_LOAD_FEED_NO_LOCATION")).getEventAnalyticKey();
    return ret;
  }

  public AnalyticInt EVENT_LOAD_FEED_LOCATION_WAIT_TIME() {
    AnalyticInt ret = copyVal(get("EVENT_LOAD_FEED_LOCATION_WAIT_TIME")).getIntAnalyticKey();
    return ret;
  }

  public String POST_INVITE_SHOW_MORE_EVENT_BUTTON() {
    String ret = copyVal(get("POST_INVITE_SHOW_MORE_EVENT_BUTTON")).getStringValue();
    return ret;
  }

  public String NO_MORE_EVENTS_TITLE() {
    String ret = copyVal(get("NO_MORE_EVENTS_TITLE")).getStringValue();
    return ret;
  }

  public String INVITE_MORE_BUTTON_TITLE() {
    String ret = copyVal(get("INVITE_MORE_BUTTON_TITLE")).getStringValue();
    return ret;
  }

  public String NO_MORE_EVENTS_SUBTITLE() {
    String ret = copyVal(get("NO_MORE_EVENTS_SUBTITLE")).getStringValue();
    return ret;
  }

  /**
   * Returned as stored; no waiting or timing happens in this method.
   */
  public int MAX_WAIT_FOR_MORE_EVENTS() {
    int ret = copyVal(get("MAX_WAIT_FOR_MORE_EVENTS")).getIntValue();
    return ret;
  }

  /**
   * Takes num like CONFIRMATION_MESSAGE_TITLE below. Each reads its own key, so one template may
   * use the "{{num}}" token while the other omits it.
   */
  public String CONFIRMATION_MESSAGE_SUBTITLE(int num) {
    String ret = copyVal(get("CONFIRMATION_MESSAGE_SUBTITLE")).getStringValue();
    return ret.replace("{{num}}", String.valueOf(num));
  }

  public String CONFIRMATION_MESSAGE_TITLE(int num) {
    String ret = copyVal(get("CONFIRMATION_MESSAGE_TITLE")).getStringValue();
    return ret.replace("{{num}}", String.valueOf(num));
  }

  /**
   * Unlike the parsed maps further down, this map comes straight from getNotifFreqTexts, with no
   * string splitting here.
   */
  public Map<DigestNotifFreq,String> NOTIF_FREQ_TEXTS() {
    Map<DigestNotifFreq,String> ret = copyVal(get("NOTIF_FREQ_TEXTS")).getNotifFreqTexts();
    return ret;
  }

  public String NOTIF_FREQ_SELECTOR_TITLE() {
    String ret = copyVal(get("NOTIF_FREQ_SELECTOR_TITLE")).getStringValue();
    return ret;
  }

  /**
   * baseMessage is filled first. With template "{{baseMessage}} {{inviteUrl}}" and arguments
   * ("Join me", "u"), the result is "Join me u". If baseMessage contains "{{inviteUrl}}", the
   * second replace fills that occurrence as well.
   */
  public String SMS_MESSAGE_WITH_URL(String baseMessage,String inviteUrl) {
    String ret = copyVal(get("SMS_MESSAGE_WITH_URL")).getStringValue();
    ret = ret.replace("{{baseMessage}}", String.valueOf(baseMessage));
    return ret.replace("{{inviteUrl}}", String.valueOf(inviteUrl));
  }

  public String SELECT_TOP_FRIENDS_SUBTITLE() {
    String ret = copyVal(get("SELECT_TOP_FRIENDS_SUBTITLE")).getStringValue();
    return ret;
  }

  public String SELECT_TOP_FRIENDS_TITLE(int num) {
    String ret = copyVal(get("SELECT_TOP_FRIENDS_TITLE")).getStringValue();
    return ret.replace("{{num}}", String.valueOf(num));
  }

  public String INVITE_MORE_BUTTON_SUBTITLE(int num) {
    String ret = copyVal(get("INVITE_MORE_BUTTON_SUBTITLE")).getStringValue();
    return ret.replace("{{num}}", String.valueOf(num));
  }

  public String ADD_FRIENDS_TITLE() {
    String ret = copyVal(get("ADD_FRIENDS_TITLE")).getStringValue();
    return ret;
  }

  public String ADD_FRIENDS_SUBTITLE() {
    String ret = copyVal(get("ADD_FRIENDS_SUBTITLE")).getStringValue();
    return ret;
  }

  public String ADD_FRIENDS_DESCRIPTION() {
    String ret = copyVal(get("ADD_FRIENDS_DESCRIPTION")).getStringValue();
    return ret;
  }

  public String ADD_COMMENT_TEXT() {
    String ret = copyVal(get("ADD_COMMENT_TEXT")).getStringValue();
    return ret;
  }

  public ShowAlertAction CLIENT_UPDATE_APP_ALERT() {
    ShowAlertAction ret = copyVal(get("CLIENT_UPDATE_APP_ALERT")).getShowAlertAction();
    return ret;
  }

  public String NO_FRIENDS_TEXT() {
    String ret = copyVal(get("NO_FRIENDS_TEXT")).getStringValue();
    return ret;
  }

  public String INVITE_TO_PROMPT() {
    String ret = copyVal(get("INVITE_TO_PROMPT")).getStringValue();
    return ret;
  }

  public String INVITE_TO_FIELD_PLACEHOLDER() {
    String ret = copyVal(get("INVITE_TO_FIELD_PLACEHOLDER")).getStringValue();
    return ret;
  }

  public String SELECT_MORE_FRIENDS_TITLE(int num) {
    String ret = copyVal(get("SELECT_MORE_FRIENDS_TITLE")).getStringValue();
    return ret.replace("{{num}}", String.valueOf(num));
  }

  public String SELECT_MORE_FRIENDS_SUBTITLE() {
    String ret = copyVal(get("SELECT_MORE_FRIENDS_SUBTITLE")).getStringValue();
    return ret;
  }

  public String SELECT_TOP_FRIENDS_FOOTER() {
    String ret = copyVal(get("SELECT_TOP_FRIENDS_FOOTER")).getStringValue();
    return ret;
  }

  public String SELECT_TOP_FRIENDS_DONE_TITLE() {
    String ret = copyVal(get("SELECT_TOP_FRIENDS_DONE_TITLE")).getStringValue();
    return ret;
  }

  public String SELECT_TOP_FRIENDS_DONE_SUBTITLE() {
    String ret = copyVal(get("SELECT_TOP_FRIENDS_DONE_SUBTITLE")).getStringValue();
    return ret;
  }

  /**
   * Returned as stored; this class does not act on the flag.
   */
  public boolean SHOULD_CRASH() {
    boolean ret = copyVal(get("SHOULD_CRASH")).getBoolValue();
    return ret;
  }

  public String SELECT_TEXT() {
    String ret = copyVal(get("SELECT_TEXT")).getStringValue();
    return ret;
  }

  public String SAVE_TEXT() {
    String ret = copyVal(get("SAVE_TEXT")).getStringValue();
    return ret;
  }

  public String START_OVER_TEXT() {
    String ret = copyVal(get("START_OVER_TEXT")).getStringValue();
    return ret;
  }

  public String RECONNECTED() {
    String ret = copyVal(get("RECONNECTED")).getStringValue();
    return ret;
  }

  public String REFRESHED_MESSAGE() {
    String ret = copyVal(get("REFRESHED_MESSAGE")).getStringValue();
    return ret;
  }

  public String FRIEND_REQUEST_SENT_TEXT() {
    String ret = copyVal(get("FRIEND_REQUEST_SENT_TEXT")).getStringValue();
    return ret;
  }

  public String NO_UPCOMING_EVENTS_BUTTON_TITLE() {
    String ret = copyVal(get("NO_UPCOMING_EVENTS_BUTTON_TITLE")).getStringValue();
    return ret;
  }

  public String NO_UPCOMING_EVENTS_MESSAGE() {
    String ret = copyVal(get("NO_UPCOMING_EVENTS_MESSAGE")).getStringValue();
    return ret;
  }

  public String USERNAME_NOT_FOUND_TEXT() {
    String ret = copyVal(get("USERNAME_NOT_FOUND_TEXT")).getStringValue();
    return ret;
  }

  public String ADD_COMMENT_PLACEHOLDER() {
    String ret = copyVal(get("ADD_COMMENT_PLACEHOLDER")).getStringValue();
    return ret;
  }

  /**
   * OverrideType has no member for this map, so it is built from a string list. Each string is a
   * ShareServiceType value in decimal ("1" is SHARE_FACEBOOK, "2" is SHARE_TWITTER), read through
   * findByValue. Every listed service gets a new ShareServiceState with shareFromClient set and
   * userSelected clear; callers flip userSelected on the returned states.
   */
  public Map<ShareServiceType,ShareServiceState> ADD_POST_SHARE_SERVICES() {
    // For the list "1, 2,1", the trimmed values parse to 1, 2 and 1. The repeated 1 replaces its
    // earlier state with a new, equal one, so the map holds one entry per distinct value.
    List<String> list = copyVal(get("ADD_POST_SHARE_SERVICES")).getStringList();
    Map<ShareServiceType,ShareServiceState> ret = new HashMap<ShareServiceType,ShareServiceState>();
    for (String value : list) {
      // trim allows spaces around a number, but an empty or non-numeric string makes
      // Integer.parseInt throw NumberFormatException, and the whole call fails without returning a
      // partial map. A fresh ShareServiceState is built for each entry, so changing one returned
      // state leaves the others as they were.
      ret.put(ShareServiceType.findByValue(Integer.parseInt(value.trim())), new ShareServiceState(true, false));
    }
    // HashMap does not keep the list's order, so iterating the result may visit services in any
    // order.
    return ret;
  }

  /**
   * Read the same way as ADD_POST_SHARE_SERVICES, from its own key: a string list of
   * ShareServiceType values in decimal, each read through findByValue.
   */
  public Set<ShareServiceType> ADD_POST_SHARE_SERVICES_SET() {
    // Follows the same parsing and failure rule as ADD_POST_SHARE_SERVICES. Repeated values
    // collapse into one set element, and the list order is lost.
    List<String> list = copyVal(get("ADD_POST_SHARE_SERVICES_SET")).getStringList();
    Set<ShareServiceType> ret = new HashSet<ShareServiceType>();
    for (String value : list) {
      ret.add(ShareServiceType.findByValue(Integer.parseInt(value.trim())));
    }
    return ret;
  }

  public String ADD_SCHOOL_TITLE() {
    String ret = copyVal(get("ADD_SCHOOL_TITLE")).getStringValue();
    return ret;
  }

  public String ADD_WORK_TITLE() {
    String ret = copyVal(get("ADD_WORK_TITLE")).getStringValue();
    return ret;
  }

  public String AFTER_REPORT_SPAM_TOAST() {
    String ret = copyVal(get("AFTER_REPORT_SPAM_TOAST")).getStringValue();
    return ret;
  }

  public ShowAlertAction ALERT_FOR_FB_SHARING() {
    ShowAlertAction ret = copyVal(get("ALERT_FOR_FB_SHARING")).getShowAlertAction();
    return ret;
  }

  public ShowAlertAction ALERT_FOR_TWITTER_SHARING() {
    ShowAlertAction ret = copyVal(get("ALERT_FOR_TWITTER_SHARING")).getShowAlertAction();
    return ret;
  }

  public boolean ANDROID_EVENT_TEST_3() {
    boolean ret = copyVal(get("ANDROID_EVENT_TEST_3")).getBoolValue();
    return ret;
  }

  /**
   * Read whole through getEmailComposeOverride; no placeholders are filled in the email fields
   * here.
   */
  public EmailCompose APP_REVIEW_FEEDBACK_EMAIL_OBJECT() {
    EmailCompose ret = copyVal(get("APP_REVIEW_FEEDBACK_EMAIL_OBJECT")).getEmailComposeOverride();
    return ret;
  }

  public boolean ASK_FOR_SHARING_AFTER_FIRST_POST() {
    boolean ret = copyVal(get("ASK_FOR_SHARING_AFTER_FIRST_POST")).getBoolValue();
    return ret;
  }

  public String ASK_SECTION_TITLE() {
    String ret = copyVal(get("ASK_SECTION_TITLE")).getStringValue();
    return ret;
  }

  public int BACKGROUND_FB_INVITES_THRESHOLD() {
    int ret = copyVal(get("BACKGROUND_FB_INVITES_THRESHOLD")).getIntValue();
    return ret;
  }

  public String BACK_TO_FEED() {
    String ret = copyVal(get("BACK_TO_FEED")).getStringValue();
    return ret;
  }

  public String BIO_INVISIBLE_HINT() {
    String ret = copyVal(get("BIO_INVISIBLE_HINT")).getStringValue();
    return ret;
  }

  public String BIO_VISIBLE_HINT() {
    String ret = copyVal(get("BIO_VISIBLE_HINT")).getStringValue();
    return ret;
  }

  /**
   * Takes no argument, unlike BLOCK_PROFILE_SUCCESS_MESSAGE, so a "{{name}}" stored in this alert
   * stays literal.
   */
  public ShowAlertAction BLOCK_PROFILE_ALERT() {
    ShowAlertAction ret = copyVal(get("BLOCK_PROFILE_ALERT")).getShowAlertAction();
    return ret;
  }

  /**
   * For example, name "guest42" in "{{name}} was blocked" gives "guest42 was blocked"; a null name
   * is written as "null".
   */
  public String BLOCK_PROFILE_SUCCESS_MESSAGE(String name) {
    String ret = copyVal(get("BLOCK_PROFILE_SUCCESS_MESSAGE")).getStringValue();
    return ret.replace("{{name}}", String.valueOf(name));
  }

  public String BLOCK_USER() {
    String ret = copyVal(get("BLOCK_USER")).getStringValue();
    return ret;
  }

  public String CAMERA_BUTTON() {
    String ret = copyVal(get("CAMERA_BUTTON")).getStringValue();
    return ret;
  }

  public String CAMERA_TEXT() {
    String ret = copyVal(get("CAMERA_TEXT")).getStringValue();
    return ret;
  }

  /**
   * Handles placeholders the same way as CONFIRM_REMOVE_CONN_ALERT: only title and message are
   * edited, on the ShowAlertAction read from the copied value.
   */
  public ShowAlertAction CANT_MESSAGE_ALERT(String name) {
    ShowAlertAction ret = copyVal(get("CANT_MESSAGE_ALERT")).getShowAlertAction();
    // The null checks matter because calling replace on a null title would throw
    // NullPointerException. An alert with no title keeps a null title and still gets its message
    // filled.
    if (ret.title != null) {
      ret.title = ret.title.replace("{{name}}", String.valueOf(name));
    }
    if (ret.message != null) {
      ret.message = ret.message.replace("{{name}}", String.valueOf(name));
    }
    return ret;
  }

  public String CIRCLE_BUTTON_TEXT() {
    String ret = copyVal(get("CIRCLE_BUTTON_TEXT")).getStringValue();
    return ret;
  }

  public String CIRCLE_FIRST_PERSON_DIALOG_MESSAGE() {
    String ret = copyVal(get("CIRCLE_FIRST_PERSON_DIALOG_MESSAGE")).getStringValue();
    return ret;
  }

  public String CIRCLE_SEVER_CONNECT_FAIL() {
    String ret = copyVal(get("CIRCLE_SEVER_CONNECT_FAIL")).getStringValue();
    return ret;
  }

  /**
   * The one accessor here that reads getDoubleValue, so a stored distance such as 2.5 comes back
   * with its fraction.
   */
  public double CITY_LEVEL_DISTANCE_MILES() {
    double ret = copyVal(get("CITY_LEVEL_DISTANCE_MILES")).getDoubleValue();
    return ret;
  }

  public String CLOSE_TEXT() {
    String ret = copyVal(get("CLOSE_TEXT")).getStringValue();
    return ret;
  }

  public String CODE_CHECK() {
    String ret = copyVal(get("CODE_CHECK")).getStringValue();
    return ret;
  }

  public String COMMENT_OPTIONS_TEXT() {
    String ret = copyVal(get("COMMENT_OPTIONS_TEXT")).getStringValue();
    return ret;
  }

  /**
   * Every "{{name}}" in the alert's title and message is replaced; the buttons are left as
   * stored. The alert is the copy made by copyVal, so the stored one is not changed.
   */
  public ShowAlertAction CONFIRM_REMOVE_CONN_ALERT(String name) {
    ShowAlertAction ret = copyVal(get("CONFIRM_REMOVE_CONN_ALERT")).getShowAlertAction();
    if (ret.title != null) {
      ret.title = ret.title.replace("{{name}}", String.valueOf(name));
    }
    if (ret.message != null) {
      ret.message = ret.message.replace("{{name}}", String.valueOf(name));
    }
    return ret;
  }

  public String CONNECTED_TEXT() {
    String ret = copyVal(get("CONNECTED_TEXT")).getStringValue();
    return ret;
  }

  /**
   * Placeholders are filled in order, "{{city}}" before "{{count}}".
   */
  public String CREATE_POST_POPUP_MESSAGE(String city, String count) {
    // For example, ("Springfield", "12") with "{{count}} posts in {{city}}" gives "12 posts in
    // Springfield". count is a String here, unlike the int counts elsewhere, so a null count
    // becomes "null".
    String ret = copyVal(get("CREATE_POST_POPUP_MESSAGE")).getStringValue();
    ret = ret.replace("{{city}}", String.valueOf(city));
    // Because city is filled first, a city name containing "{{count}}" is also rewritten by this
    // line.
    return ret.replace("{{count}}", String.valueOf(count));
  }

  public String DEFAULT_FB_INVITE_MESSAGE() {
    String ret = copyVal(get("DEFAULT_FB_INVITE_MESSAGE")).getStringValue();
    return ret;
  }

  public ShowAlertAction DEFAULT_IMAGES_FETCHING_FAILED_ALERT() {
    ShowAlertAction ret = copyVal(get("DEFAULT_IMAGES_FETCHING_FAILED_ALERT")).getShowAlertAction();
    return ret;
  }

  public String DELETED() {
    String ret = copyVal(get("DELETED")).getStringValue();
    return ret;
  }

  public String DELETE_ASK() {
    String ret = copyVal(get("DELETE_ASK")).getStringValue();
    return ret;
  }

  public String DELETE_COMMENT() {
    String ret = copyVal(get("DELETE_COMMENT")).getStringValue();
    return ret;
  }

  public String DELETE_CONFIRM() {
    String ret = copyVal(get("DELETE_CONFIRM")).getStringValue();
    return ret;
  }

  public String DELETE_POST_TEXT() {
    String ret = copyVal(get("DELETE_POST_TEXT")).getStringValue();
    return ret;
  }

  public String DELETE_THREAD() {
    String ret = copyVal(get("DELETE_THREAD")).getStringValue();
    return ret;
  }

  public String DEL_BLOCK_ASK() {
    String ret = copyVal(get("DEL_BLOCK_ASK")).getStringValue();
    return ret;
  }

  public String DESELECT_TEXT() {
    String ret = copyVal(get("DESELECT_TEXT")).getStringValue();
    return ret;
  }

  public String DEVICE_TIME_TOO_OFF() {
    String ret = copyVal(get("DEVICE_TIME_TOO_OFF")).getStringValue();
    return ret;
  }

  public String DISCARD_POST_ASK() {
    String ret = copyVal(get("DISCARD_POST_ASK")).getStringValue();
    return ret;
  }

  public String EDIT_PROFILE_BUTTON_TEXT() {
    String ret = copyVal(get("EDIT_PROFILE_BUTTON_TEXT")).getStringValue();
    return ret;
  }

  public String EDIT_PROFILE_SUBTITLE() {
    String ret = copyVal(get("EDIT_PROFILE_SUBTITLE")).getStringValue();
    return ret;
  }

  public String EDIT_TEXT() {
    String ret = copyVal(get("EDIT_TEXT")).getStringValue();
    return ret;
  }

  public String EMPLOYER_TEXT() {
    String ret = copyVal(get("EMPLOYER_TEXT")).getStringValue();
    return ret;
  }

  public String EMPTY_POST_ERROR() {
    String ret = copyVal(get("EMPTY_POST_ERROR")).getStringValue();
    return ret;
  }

  /**
   * title is inserted as given; for example, "Couldn't load {{title}}" with "messages" gives
   * "Couldn't load messages".
   */
  public String ERROR_FETCHING(String title) {
    String ret = copyVal(get("ERROR_FETCHING")).getStringValue();
    return ret.replace("{{title}}", String.valueOf(title));
  }

  public ShowAlertAction ERROR_UPDATING_PROFILE_POPUP() {
    ShowAlertAction ret = copyVal(get("ERROR_UPDATING_PROFILE_POPUP")).getShowAlertAction();
    return ret;
  }

  public String FACEBOOK_IMPORT_BUTTON() {
    String ret = copyVal(get("FACEBOOK_IMPORT_BUTTON")).getStringValue();
    return ret;
  }

  public String FACEBOOK_TEXT() {
    String ret = copyVal(get("FACEBOOK_TEXT")).getStringValue();
    return ret;
  }

  public String FB_INVITE_ROW_TITLE() {
    String ret = copyVal(get("FB_INVITE_ROW_TITLE")).getStringValue();
    return ret;
  }

  public String FB_REAUTH() {
    String ret = copyVal(get("FB_REAUTH")).getStringValue();
    return ret;
  }

  public String FEED_ACTIVITY_TITLE() {
    String ret = copyVal(get("FEED_ACTIVITY_TITLE")).getStringValue();
    return ret;
  }

  public String FEED_ADD_POST_TEXT() {
    String ret = copyVal(get("FEED_ADD_POST_TEXT")).getStringValue();
    return ret;
  }

  public String FEED_FB_SHARE_MESSAGE() {
    String ret = copyVal(get("FEED_FB_SHARE_MESSAGE")).getStringValue();
    return ret;
  }

  public String FEED_FB_SHARE_PROMPT() {
    String ret = copyVal(get("FEED_FB_SHARE_PROMPT")).getStringValue();
    return ret;
  }

  public String FEED_LOAD_DESC() {
    String ret = copyVal(get("FEED_LOAD_DESC")).getStringValue();
    return ret;
  }

  public String FEED_NEW_ACTIVITY_MESSAGE() {
    String ret = copyVal(get("FEED_NEW_ACTIVITY_MESSAGE")).getStringValue();
    return ret;
  }

  public ShowAlertAction FIRST_CONNECTION_ADD_ALERT() {
    ShowAlertAction ret = copyVal(get("FIRST_CONNECTION_ADD_ALERT")).getShowAlertAction();
    return ret;
  }

  public String FIRST_TIME_FEED_BUTTON_SUBTITLE() {
    String ret = copyVal(get("FIRST_TIME_FEED_BUTTON_SUBTITLE")).getStringValue();
    return ret;
  }

  public String FIRST_TIME_FEED_BUTTON_TITLE() {
    String ret = copyVal(get("FIRST_TIME_FEED_BUTTON_TITLE")).getStringValue();
    return ret;
  }

  public String FIRST_TUTORIAL_SUBTITLE() {
    String ret = copyVal(get("FIRST_TUTORIAL_SUBTITLE")).getStringValue();
    return ret;
  }

  public String FIRST_TUTORIAL_TITLE() {
    String ret = copyVal(get("FIRST_TUTORIAL_TITLE")).getStringValue();
    return ret;
  }

  /**
   * FOLLOWERS_TITLE and FOLLOWING_TITLE use the same "{{count}}" token on separate keys. A count
   * of 1 is not singularized here, so any plural wording must live in the stored template itself.
   */
  public String FOLLOWERS_TITLE(int count) {
    String ret = copyVal(get("FOLLOWERS_TITLE")).getStringValue();
    return ret.replace("{{count}}", String.valueOf(count));
  }

  public String FOLLOWING_TITLE(int count) {
    String ret = copyVal(get("FOLLOWING_TITLE")).getStringValue();
    return ret.replace("{{count}}", String.valueOf(count));
  }

  public String GALLERY_TEXT() {
    String ret = copyVal(get("GALLERY_TEXT")).getStringValue();
    return ret;
  }

  public String GPLUS_FAIL() {
    String ret = copyVal(get("GPLUS_FAIL")).getStringValue();
    return ret;
  }

  public String G_PLAY_UPDATE() {
    String ret = copyVal(get("G_PLAY_UPDATE")).getStringValue();
    return ret;
  }

  public String INVALID_CODE() {
    String ret = copyVal(get("INVALID_CODE")).getStringValue();
    return ret;
  }

  public String INVITE_ALL_TEXT() {
    String ret = copyVal(get("INVITE_ALL_TEXT")).getStringValue();
    return ret;
  }

  public String INVITE_TEXT() {
    String ret = copyVal(get("INVITE_TEXT")).getStringValue();
    return ret;
  }

  /**
   * Returned verbatim; nothing is appended to the stored string.
   */
  public String IPHONE_USER_AGENT() {
    String ret = copyVal(get("IPHONE_USER_AGENT")).getStringValue();
    return ret;
  }

  public String JUST_NOW() {
    String ret = copyVal(get("JUST_NOW")).getStringValue();
    return ret;
  }

  public String KEEP_THREAD() {
    String ret = copyVal(get("KEEP_THREAD")).getStringValue();
    return ret;
  }

  public String LATER_NOT_NOW_TITLE() {
    String ret = copyVal(get("LATER_NOT_NOW_TITLE")).getStringValue();
    return ret;
  }

  public String LIKE_COMMENT() {
    String ret = copyVal(get("LIKE_COMMENT")).getStringValue();
    return ret;
  }

  public String LIKE_TEXT() {
    String ret = copyVal(get("LIKE_TEXT")).getStringValue();
    return ret;
  }

  public String LOAD_MORE_FAIL() {
    String ret = copyVal(get("LOAD_MORE_FAIL")).getStringValue();
    return ret;
  }

  public String MAKE_POST_PLACEHOLDER_V4() {
    String ret = copyVal(get("MAKE_POST_PLACEHOLDER_V4")).getStringValue();
    return ret;
  }

  public String MAKE_POST_TITLE() {
    String ret = copyVal(get("MAKE_POST_TITLE")).getStringValue();
    return ret;
  }

  public String MENU_TITLE_INBOX() {
    String ret = copyVal(get("MENU_TITLE_INBOX")).getStringValue();
    return ret;
  }

  public String MENU_TITLE_LOCAL_FEED() {
    String ret = copyVal(get("MENU_TITLE_LOCAL_FEED")).getStringValue();
    return ret;
  }

  public String MENU_TITLE_PEOPLE_AROUND() {
    String ret = copyVal(get("MENU_TITLE_PEOPLE_AROUND")).getStringValue();
    return ret;
  }

  public String MENU_TITLE_PROFILE() {
    String ret = copyVal(get("MENU_TITLE_PROFILE")).getStringValue();
    return ret;
  }

  public String MESSAGES() {
    String ret = copyVal(get("MESSAGES")).getStringValue();
    return ret;
  }

  public String MESSAGE_BUTTON_TEXT() {
    String ret = copyVal(get("MESSAGE_BUTTON_TEXT")).getStringValue();
    return ret;
  }

  /**
   * MORE_CELL_TEXT, MSG_SEND_FAIL, MULTIPLE_LIKES_TEXT and MUTUAL_FRIENDS_STRING all fill
   * "{{count}}" the same way. Single-item wording sits under separate keys such as
   * SINGLE_LIKE_TEXT and ONE_MUTUAL_FRIEND_STRING, which take no count at all.
   */
  public String MORE_CELL_TEXT(int count) {
    String ret = copyVal(get("MORE_CELL_TEXT")).getStringValue();
    return ret.replace("{{count}}", String.valueOf(count));
  }

  public String MSG_SEND_FAIL(int count) {
    String ret = copyVal(get("MSG_SEND_FAIL")).getStringValue();
    return ret.replace("{{count}}", String.valueOf(count));
  }

  public String MSG_UPDATE_FAIL() {
    String ret = copyVal(get("MSG_UPDATE_FAIL")).getStringValue();
    return ret;
  }

  public String MULTIPLE_LIKES_TEXT(int count) {
    String ret = copyVal(get("MULTIPLE_LIKES_TEXT")).getStringValue();
    return ret.replace("{{count}}", String.valueOf(count));
  }

  public String MUTUAL_FRIENDS_STRING(int count) {
    String ret = copyVal(get("MUTUAL_FRIENDS_STRING")).getStringValue();
    return ret.replace("{{count}}", String.valueOf(count));
  }

  public String NETWORK_ISSUE() {
    String ret = copyVal(get("NETWORK_ISSUE")).getStringValue();
    return ret;
  }

  public String NEWEST_FEED_TITLE() {
    String ret = copyVal(get("NEWEST_FEED_TITLE")).getStringValue();
    return ret;
  }

  public String NEW_MESSAGE() {
    String ret = copyVal(get("NEW_MESSAGE")).getStringValue();
    return ret;
  }

  /**
   * Uses "{{num}}" rather than "{{count}}"; for example, 3 replaces the token with "3".
   */
  public String NEW_MESSAGES_WITH_NUM(int num) {
    String ret = copyVal(get("NEW_MESSAGES_WITH_NUM")).getStringValue();
    return ret.replace("{{num}}", String.valueOf(num));
  }

  public String NEXT_SCREEN_TITLE() {
    String ret = copyVal(get("NEXT_SCREEN_TITLE")).getStringValue();
    return ret;
  }

  public String NOTIFICATIONS() {
    String ret = copyVal(get("NOTIFICATIONS")).getStringValue();
    return ret;
  }

  public String NOT_ENOUGH_POINTS_YET() {
    String ret = copyVal(get("NOT_ENOUGH_POINTS_YET")).getStringValue();
    return ret;
  }

  /**
   * email is inserted as is; a null email becomes "null".
   */
  public String NOT_ME_TEXT(String email) {
    String ret = copyVal(get("NOT_ME_TEXT")).getStringValue();
    return ret.replace("{{email}}", String.valueOf(email));
  }

  public String NO_TEXT() {
    String ret = copyVal(get("NO_TEXT")).getStringValue();
    return ret;
  }

  /**
   * The threshold is returned as stored; a 0 is not replaced with any default.
   */
  public int NUMBER_POSTS_BEFORE_POPUP() {
    int ret = copyVal(get("NUMBER_POSTS_BEFORE_POPUP")).getIntValue();
    return ret;
  }

  public String ONE_MUTUAL_FRIEND_STRING() {
    String ret = copyVal(get("ONE_MUTUAL_FRIEND_STRING")).getStringValue();
    return ret;
  }

  /**
   * Both background-upload alerts are returned whole, with no placeholder filling.
   */
  public ShowAlertAction ON_BACKGROUND_UPLOAD_FIRST_CLICKED() {
    ShowAlertAction ret = copyVal(get("ON_BACKGROUND_UPLOAD_FIRST_CLICKED")).getShowAlertAction();
    return ret;
  }

  public ShowAlertAction ON_BACKGROUND_UPLOAD_STARTED_POPUP() {
    ShowAlertAction ret = copyVal(get("ON_BACKGROUND_UPLOAD_STARTED_POPUP")).getShowAlertAction();
    return ret;
  }

  /**
   * OverrideType has no member for these structs, so each one comes from one string of a string
   * list, written "id|title". The list order is the order of the filter tabs.
   */
  public List<PeopleAroundListType> PEOPLE_AROUND_FILTER_TYPES() {
    // As with the other parsed lists, one malformed entry makes the whole call throw, so no
    // partial list is returned.
    List<String> list = copyVal(get("PEOPLE_AROUND_FILTER_TYPES")).getStringList();
    List<PeopleAroundListType> ret = new ArrayList<PeopleAroundListType>();
    for (String entry : list) {
      // The "|" is escaped because split takes a regular expression, where a bare "|" would match
      // the empty string between every character. The -1 limit keeps trailing empty fields, so
      // "friends|" gives ["friends", ""]: an empty title rather than an exception.
      String[] f = entry.split("\\|", -1);
      // An entry with no "|" yields one field, and f[1] then throws
      // ArrayIndexOutOfBoundsException. Fields after the second are ignored, so "a|b|c" keeps only
      // "a" and "b".
      ret.add(new PeopleAroundListType(f[0], f[1]));
    }
    // ArrayList keeps insertion order, so tabs come back in stored order.
    return ret;
  }

  public String PEOPLE_AROUND_SUBTITLE() {
    String ret = copyVal(get("PEOPLE_AROUND_SUBTITLE")).getStringValue();
    return ret;
  }

  public String POPULAR_FEED_TITLE() {
    String ret = copyVal(get("POPULAR_FEED_TITLE")).getStringValue();
    return ret;
  }

  public String POSITION_TEXT() {
    String ret = copyVal(get("POSITION_TEXT")).getStringValue();
    return ret;
  }

  /**
   * city comes from the argument here, whereas POST_CATEGORY_SECTIONS fills "{{city}}" with
   * YOUR_CITY_TEXT.
   */
  public String POSTING_CATEGORY_SUBTITLE(String city) {
    String ret = copyVal(get("POSTING_CATEGORY_SUBTITLE")).getStringValue();
    return ret.replace("{{city}}", String.valueOf(city));
  }

  public String POSTING_CATEGORY_TITLE() {
    String ret = copyVal(get("POSTING_CATEGORY_TITLE")).getStringValue();
    return ret;
  }

  public String POSTS_TEXT() {
    String ret = copyVal(get("POSTS_TEXT")).getStringValue();
    return ret;
  }

  public String POST_ADDED() {
    String ret = copyVal(get("POST_ADDED")).getStringValue();
    return ret;
  }

  public String POST_ADD_FAIL() {
    String ret = copyVal(get("POST_ADD_FAIL")).getStringValue();
    return ret;
  }

  /**
   * OverrideType has no member for this map, so each category comes from one string of a string
   * list: the PostCategoryType value in decimal (read through findByValue), then the ten
   * PostCategoryV2 fields in their declared order (id, title, textHint, textForAlert,
   * descriptionWhileAdding, timePlaceholder, locationPlaceholder, urlPlaceholder, tipTitle,
   * tipButtonText), all separated by "|". Every "{{city}}" in the string is replaced first, so any
   * field may use it. Fields are taken as written; an empty one stays an empty string.
   */
  public Map<PostCategoryType,PostCategoryV2> POST_CATEGORIES_V2(String city) {
    // Each call rereads the key and builds new PostCategoryV2 objects, so edits to a returned
    // category do not appear in the result of a later call.
    List<String> list = copyVal(get("POST_CATEGORIES_V2")).getStringList();
    Map<PostCategoryType,PostCategoryV2> ret = new HashMap<PostCategoryType,PostCategoryV2>();
    for (String entry : list) {
      // The city replace runs before split, so a city value containing "|" adds a field and moves
      // every later field one slot. For example, with city "A|B", a title field "{{city}} events"
      // splits into title "A" and textHint "B events".
      String[] f = entry.replace("{{city}}", String.valueOf(city)).split("\\|", -1);
      // Needs at least eleven "|"-separated fields (f[0] to f[10]): fewer throw
      // ArrayIndexOutOfBoundsException, and extra fields are ignored. Only f[0] is trimmed; the
      // other fields keep their spaces.
      PostCategoryV2 category = new PostCategoryV2(f[1], f[2]);
      category.textHint = f[3];
      category.textForAlert = f[4];
      category.descriptionWhileAdding = f[5];
      category.timePlaceholder = f[6];
      category.locationPlaceholder = f[7];
      category.urlPlaceholder = f[8];
      category.tipTitle = f[9];
      category.tipButtonText = f[10];
      // A type listed twice keeps the later entry, since put replaces the earlier value. A
      // non-numeric f[0] throws NumberFormatException before anything is stored for that entry.
      ret.put(PostCategoryType.findByValue(Integer.parseInt(f[0].trim())), category);
    }
    // HashMap order is not the list order; section order is set only by POST_CATEGORY_SECTIONS.
    return ret;
  }

  /**
   * OverrideType has no member for sections, so each one comes from one string of a string list,
   * written "title|subtitle|imageUrl|types". types is a comma-separated list of PostCategoryType
   * values in decimal, and the section's categories are the POST_CATEGORIES_V2 entries of those
   * types, built with YOUR_CITY_TEXT for "{{city}}". An empty imageUrl leaves the section without
   * an image (null).
   */
  public List<PostCategorySection> POST_CATEGORY_SECTIONS() {
    List<String> list = copyVal(get("POST_CATEGORY_SECTIONS")).getStringList();
    // The map is built once before the loop, so a category listed in two sections is the same
    // PostCategoryV2 object in both lists, and editing it through one section changes the other.
    Map<PostCategoryType,PostCategoryV2> categories = POST_CATEGORIES_V2(YOUR_CITY_TEXT());
    List<PostCategorySection> ret = new ArrayList<PostCategorySection>();
    for (String entry : list) {
      String[] f = entry.split("\\|", -1);
      List<PostCategoryV2> subCategories = new ArrayList<PostCategoryV2>();
      // split(",") has no limit, so trailing empty pieces are dropped: "1,2," gives ["1","2"]. An
      // empty types field gives [""], and ",1" gives ["","1"]; in both cases parseInt("") throws
      // NumberFormatException.
      for (String type : f[3].split(",")) {
        // HashMap.get returns null for a type that POST_CATEGORIES_V2 did not define, so the
        // section's list can hold a null in that position. Otherwise the list follows the order of
        // the types field.
        subCategories.add(categories.get(PostCategoryType.findByValue(Integer.parseInt(type.trim()))));
      }
      // The constructor's argument order differs from the string's field order: it takes f[0],
      // then the category list, then f[1].
      PostCategorySection section = new PostCategorySection(f[0], subCategories, f[1]);
      // Only an exactly empty field becomes null; a field holding a single space is kept as the
      // image URL.
      section.imageUrl = f[2].length() == 0 ? null : f[2];
      ret.add(section);
    }
    return ret;
  }

  public String POST_DELETED() {
    String ret = copyVal(get("POST_DELETED")).getStringValue();
    return ret;
  }

  public String POST_DELETED_TOAST() {
    String ret = copyVal(get("POST_DELETED_TOAST")).getStringValue();
    return ret;
  }

  public String POST_DELETE_FAIL() {
    String ret = copyVal(get("POST_DELETE_FAIL")).getStringValue();
    return ret;
  }

  public String POST_REPORTED_TOAST() {
    String ret = copyVal(get("POST_REPORTED_TOAST")).getStringValue();
    return ret;
  }

  public String POST_REPORT_FAIL() {
    String ret = copyVal(get("POST_REPORT_FAIL")).getStringValue();
    return ret;
  }

  public String POST_SECTION_TITLE() {
    String ret = copyVal(get("POST_SECTION_TITLE")).getStringValue();
    return ret;
  }

  public String POST_TEXT() {
    String ret = copyVal(get("POST_TEXT")).getStringValue();
    return ret;
  }

  /**
   * OverrideType has no member for this enum, so it is stored as its int value and read through
   * findByValue (1 is NONE, 2 is DEFAULT_ONLY, 3 is DEFAULT_AND_CUSTOM).
   */
  public PostWithImageAbility POST_WITH_IMAGE_ABILITY() {
    // The int from getIntValue is converted in the same expression; a value outside the enum's
    // codes is handled only by findByValue.
    PostWithImageAbility ret = PostWithImageAbility.findByValue(copyVal(get("POST_WITH_IMAGE_ABILITY")).getIntValue());
    return ret;
  }

  /**
   * Returned raw; the limit is not applied to any text in this class.
   */
  public int PROFILE_ABOUT_CHAR_LIMIT() {
    int ret = copyVal(get("PROFILE_ABOUT_CHAR_LIMIT")).getIntValue();
    return ret;
  }

  /**
   * REMOVE_SCHOOL_POPUP and REMOVE_WORKPLACE_POPUP take no name argument, unlike
   * CONFIRM_REMOVE_CONN_ALERT, so a "{{name}}" stored in them stays literal.
   */
  public ShowAlertAction REMOVE_SCHOOL_POPUP() {
    ShowAlertAction ret = copyVal(get("REMOVE_SCHOOL_POPUP")).getShowAlertAction();
    return ret;
  }

  public ShowAlertAction REMOVE_WORKPLACE_POPUP() {
    ShowAlertAction ret = copyVal(get("REMOVE_WORKPLACE_POPUP")).getShowAlertAction();
    return ret;
  }

  public String REPLY_TEXT() {
    String ret = copyVal(get("REPLY_TEXT")).getStringValue();
    return ret;
  }

  /**
   * For example, "Reply to {{name}}" with "guest42" gives "Reply to guest42"; a null name becomes
   * "null".
   */
  public String REPLY_TO(String name) {
    String ret = copyVal(get("REPLY_TO")).getStringValue();
    return ret.replace("{{name}}", String.valueOf(name));
  }

  public String REPORT_COMMENT() {
    String ret = copyVal(get("REPORT_COMMENT")).getStringValue();
    return ret;
  }

  public String REPORT_POST() {
    String ret = copyVal(get("REPORT_POST")).getStringValue();
    return ret;
  }

  public String REPORT_SPAM_CONFIRM() {
    String ret = copyVal(get("REPORT_SPAM_CONFIRM")).getStringValue();
    return ret;
  }

  public String REPORT_SPAM_TEXT() {
    String ret = copyVal(get("REPORT_SPAM_TEXT")).getStringValue();
    return ret;
  }

  public String RESEND_PASSCODE_BUTTON() {
    String ret = copyVal(get("RESEND_PASSCODE_BUTTON")).getStringValue();
    return ret;
  }

  public String RESEND_TEXT() {
    String ret = copyVal(get("RESEND_TEXT")).getStringValue();
    return ret;
  }

  public String SAVE_PROFILE_BUTTON_TEXT() {
    String ret = copyVal(get("SAVE_PROFILE_BUTTON_TEXT")).getStringValue();
    return ret;
  }

  public String SCHOOL_NAME_TEXT() {
    String ret = copyVal(get("SCHOOL_NAME_TEXT")).getStringValue();
    return ret;
  }

  public String SCHOOL_TEXT() {
    String ret = copyVal(get("SCHOOL_TEXT")).getStringValue();
    return ret;
  }

  public String SEARCH_TEXT() {
    String ret = copyVal(get("SEARCH_TEXT")).getStringValue();
    return ret;
  }

  public String SECOND_TUTORIAL_SUBTITLE() {
    String ret = copyVal(get("SECOND_TUTORIAL_SUBTITLE")).getStringValue();
    return ret;
  }

  public String SECOND_TUTORIAL_TITLE() {
    String ret = copyVal(get("SECOND_TUTORIAL_TITLE")).getStringValue();
    return ret;
  }

  public String SELECT_ALL_TEXT() {
    String ret = copyVal(get("SELECT_ALL_TEXT")).getStringValue();
    return ret;
  }

  public String SELECT_SOURCE() {
    String ret = copyVal(get("SELECT_SOURCE")).getStringValue();
    return ret;
  }

  public String SENDING_TEXT() {
    String ret = copyVal(get("SENDING_TEXT")).getStringValue();
    return ret;
  }

  public String SENT_TEXT() {
    String ret = copyVal(get("SENT_TEXT")).getStringValue();
    return ret;
  }

  public String SETTINGS_TEXT() {
    String ret = copyVal(get("SETTINGS_TEXT")).getStringValue();
    return ret;
  }

  public String SHARE_SECTION_TITLE() {
    String ret = copyVal(get("SHARE_SECTION_TITLE")).getStringValue();
    return ret;
  }

  public String SINGLE_LIKE_TEXT() {
    String ret = copyVal(get("SINGLE_LIKE_TEXT")).getStringValue();
    return ret;
  }

  public String SMS_INVITE_ROW_TITLE() {
    String ret = copyVal(get("SMS_INVITE_ROW_TITLE")).getStringValue();
    return ret;
  }

  public String SMS_MESSAGE_SPREAD_WORD() {
    String ret = copyVal(get("SMS_MESSAGE_SPREAD_WORD")).getStringValue();
    return ret;
  }

  public String SOMETHING_WRONG_GENERAL() {
    String ret = copyVal(get("SOMETHING_WRONG_GENERAL")).getStringValue();
    return ret;
  }

  public String STARTUP_SCREEN_SUBTITLE() {
    String ret = copyVal(get("STARTUP_SCREEN_SUBTITLE")).getStringValue();
    return ret;
  }

  public String STARTUP_SCREEN_TITLE() {
    String ret = copyVal(get("STARTUP_SCREEN_TITLE")).getStringValue();
    return ret;
  }

  /**
   * state is inserted as given; for example, "Storage {{state}}" with "removed" gives "Storage
   * removed".
   */
  public String STORAGE_TYPE_ERROR(String state) {
    String ret = copyVal(get("STORAGE_TYPE_ERROR")).getStringValue();
    return ret.replace("{{state}}", String.valueOf(state));
  }

  public String SUGGESTED_TEXT() {
    String ret = copyVal(get("SUGGESTED_TEXT")).getStringValue();
    return ret;
  }

  public String TAP_TO_BEGIN_TITLE() {
    String ret = copyVal(get("TAP_TO_BEGIN_TITLE")).getStringValue();
    return ret;
  }

  public String TEXT_WHILE_ADDING_GPLUS() {
    String ret = copyVal(get("TEXT_WHILE_ADDING_GPLUS")).getStringValue();
    return ret;
  }

  /**
   * school fills "{{school}}", while TEXT_WHILE_ADDING_WORK fills "{{company}}"; each template
   * must use its own token.
   */
  public String TEXT_WHILE_ADDING_SCHOOL(String school) {
    String ret = copyVal(get("TEXT_WHILE_ADDING_SCHOOL")).getStringValue();
    return ret.replace("{{school}}", String.valueOf(school));
  }

  public String TEXT_WHILE_ADDING_TWITTER() {
    String ret = copyVal(get("TEXT_WHILE_ADDING_TWITTER")).getStringValue();
    return ret;
  }

  public String TEXT_WHILE_ADDING_WORK(String company) {
    String ret = copyVal(get("TEXT_WHILE_ADDING_WORK")).getStringValue();
    return ret.replace("{{company}}", String.valueOf(company));
  }

  public String THIRD_TUTORIAL_SUBTITLE() {
    String ret = copyVal(get("THIRD_TUTORIAL_SUBTITLE")).getStringValue();
    return ret;
  }

  public String THIRD_TUTORIAL_TITLE() {
    String ret = copyVal(get("THIRD_TUTORIAL_TITLE")).getStringValue();
    return ret;
  }

  public String TRY_AGAIN_TEXT() {
    String ret = copyVal(get("TRY_AGAIN_TEXT")).getStringValue();
    return ret;
  }

  public String TWITTER_TEXT() {
    String ret = copyVal(get("TWITTER_TEXT")).getStringValue();
    return ret;
  }

  public String UNLIKE_COMMENT() {
    String ret = copyVal(get("UNLIKE_COMMENT")).getStringValue();
    return ret;
  }

  public String UPDATE_TEXT() {
    String ret = copyVal(get("UPDATE_TEXT")).getStringValue();
    return ret;
  }

  public String UPLOAD_FAIL_TEXT() {
    String ret = copyVal(get("UPLOAD_FAIL_TEXT")).getStringValue();
    return ret;
  }

  public String UPLOAD_YOUR_OWN_PHOTO_TEXT() {
    String ret = copyVal(get("UPLOAD_YOUR_OWN_PHOTO_TEXT")).getStringValue();
    return ret;
  }

  public String USER() {
    String ret = copyVal(get("USER")).getStringValue();
    return ret;
  }

  public String VERIFY_PASSCODE_TEXT() {
    String ret = copyVal(get("VERIFY_PASSCODE_TEXT")).getStringValue();
    return ret;
  }

  public String WHOOPS() {
    String ret = copyVal(get("WHOOPS")).getStringValue();
    return ret;
  }

  public String WHO_TEXT() {
    String ret = copyVal(get("WHO_TEXT")).getStringValue();
    return ret;
  }

  public String WORKPLACE_TEXT() {
    String ret = copyVal(get("WORKPLACE_TEXT")).getStringValue();
    return ret;
  }

  public String YEAH_BUTTON_TITLE() {
    String ret = copyVal(get("YEAH_BUTTON_TITLE")).getStringValue();
    return ret;
  }

  public String YEAR_ENDED_TEXT() {
    String ret = copyVal(get("YEAR_ENDED_TEXT")).getStringValue();
    return ret;
  }

  public String YEAR_STARTED_TEXT() {
    String ret = copyVal(get("YEAR_STARTED_TEXT")).getStringValue();
    return ret;
  }

  public String YES_TEXT() {
    String ret = copyVal(get("YES_TEXT")).getStringValue();
    return ret;
  }

  /**
   * Besides being returned to callers, this text is what POST_CATEGORY_SECTIONS passes as the city
   * for every "{{city}}" in POST_CATEGORIES_V2, so changing it changes those category texts too.
   */
  public String YOUR_CITY_TEXT() {
    String ret = copyVal(get("YOUR_CITY_TEXT")).getStringValue();
    return ret;
  }

}
