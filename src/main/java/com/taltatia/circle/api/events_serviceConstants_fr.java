/*
 * Builds two static lookup tables of client parameters, each mapping an upper-case name to an
 * OverrideType, and fills them once during class initialization. Each block below makes a fresh
 * OverrideType and calls one setter on it: a string, int, boolean, string list, alert description,
 * analytics key holder, or a map of notification-frequency labels. DEFAULT_PARAMS_fr starts as a
 * copy of events_serviceConstants.DEFAULT_PARAMS_, and the first static block then puts entries
 * over that copy. DEFAULT_PARAM_OVERRIDES_fr starts empty, and the second static block fills it
 * with seven entries whose keys and contents also appear in DEFAULT_PARAMS_fr, each built as a
 * separate object. Java runs static field initializers and static blocks in textual order, so each
 * map exists before the block that fills it.
 */
package com.taltatia.circle.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * French default values for the client parameters and their overrides.
 */
public class events_serviceConstants_fr {

  /**
   * The copy constructor makes this a shallow copy. The map itself is new, so the puts below never
   * change events_serviceConstants.DEFAULT_PARAMS_. Any entry not replaced here is the same
   * OverrideType object the base map holds. Reading that field first forces
   * events_serviceConstants to finish its own static initialization. HashMap(Map) throws
   * NullPointerException if the map it is given is null. For example, if the base held 5 entries
   * and 2 of the keys put below were not among them, this map would end with 7.
   */
  public static final Map<String,OverrideType> DEFAULT_PARAMS_fr = new HashMap<String,OverrideType>(events_serviceConstants.DEFAULT_PARAMS_);
  static {
    {
      // Every block has the same shape: create an OverrideType, call one setter, then put it under
      // a key. The braces limit tmp to its block, which lets each block reuse that name. Putting a
      // key that came over from the base map replaces the copied entry in this map only.
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Add your comment");
      // Lookup example: after this put, DEFAULT_PARAMS_fr.get("ADD_COMMENT_TEXT") returns this
      // object, whatever the base map held for that key. A key present in neither map makes get
      // return null.
      DEFAULT_PARAMS_fr.put("ADD_COMMENT_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Ask for your friend\u2019s Circle Username and add it here.");
      DEFAULT_PARAMS_fr.put("ADD_FRIENDS_DESCRIPTION", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Add friends to see events they like.");
      DEFAULT_PARAMS_fr.put("ADD_FRIENDS_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Your Hangout Group");
      DEFAULT_PARAMS_fr.put("ADD_FRIENDS_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Values are stored exactly as written, French or English; this class does no translation
      // and no fallback between languages.
      tmp.setStringValue("Ajouter");
      DEFAULT_PARAMS_fr.put("ADD_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Int settings are stored as bare numbers. Nothing in this class gives them a unit or a
      // range; the value reaches readers of APP_IN_BACKGROUND_THRESHOLD unchanged.
      tmp.setIntValue(10);
      DEFAULT_PARAMS_fr.put("APP_IN_BACKGROUND_THRESHOLD", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Alert entries build a ShowAlertAction by assigning its public fields directly, then hand
      // the finished object to setShowAlertAction. Each alert gets its own new AlertButton
      // objects, so no button instance is shared between alerts or between maps.
      ShowAlertAction alert = new ShowAlertAction();
      AlertButton cancelButton = new AlertButton();
      // Button titles are plain strings assigned to the AlertButton's title field; nothing else on
      // the button is set in this class.
      cancelButton.title = "Plus tard";
      alert.cancelButton = cancelButton;
      alert.message = "Nous vous serions tr\u00e8s reconnaissants si vous pouviez nous aider \u00e0 noter Circle afin de permettre de faire d\u00e9couvrir notre application \u00e0 d'autres. Merci !";
      AlertButton okButton = new AlertButton();
      okButton.title = "Bien s\u00fbr";
      alert.okButton = okButton;
      alert.title = "Vous aimez Circle?";
      // The alert is handed over only after all its fields are set, so the order of the field
      // writes above does not affect what ends up in the map.
      tmp.setShowAlertAction(alert);
      DEFAULT_PARAMS_fr.put("APP_REVIEW_ALERT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Stored as an opaque string, with nothing in this class parsing or changing it.
      // IPHONE_REVIEW_URL below holds an identical string in its own OverrideType, so changing one
      // entry leaves the other as it is.
      tmp.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=APP_STORE_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
      DEFAULT_PARAMS_fr.put("APP_REVIEW_ALERT_URL", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Each string-list setting gets its own new ArrayList, so no list is shared between keys.
      // ArrayList keeps insertion order, so readers see the items in the order they are added.
      List<String> list = new ArrayList<String>();
      list.add("9774d56d682e549c");
      tmp.setStringList(list);
      DEFAULT_PARAMS_fr.put("BAD_ANDROID_DEVICE_IDS", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Annuler");
      DEFAULT_PARAMS_fr.put("CANCEL_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Let's do something...");
      DEFAULT_PARAMS_fr.put("CATEGORY_PICKER_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Data");
      DEFAULT_PARAMS_fr.put("CELLULAR_DATA_OPTION_STRING", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("to connect with your friends");
      DEFAULT_PARAMS_fr.put("CHOOSE_USERNAME_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Choose Your Username");
      DEFAULT_PARAMS_fr.put("CHOOSE_USERNAME_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("City name");
      DEFAULT_PARAMS_fr.put("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Find Your City Manually");
      DEFAULT_PARAMS_fr.put("CITY_PICKER_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Like the other alerts, this one gets fresh cancel and OK buttons rather than reusing any
      // from earlier blocks.
      ShowAlertAction alert = new ShowAlertAction();
      AlertButton cancelButton = new AlertButton();
      cancelButton.title = "Plus tard";
      alert.cancelButton = cancelButton;
      alert.message = "You're eligible for a reward! Enter your email and we'll send you the details!";
      AlertButton okButton = new AlertButton();
      okButton.title = "Claim!";
      alert.okButton = okButton;
      // Of all the alerts built in this class, only this one assigns textInputPlaceHolder.
      alert.textInputPlaceHolder = "Enter your email";
      alert.title = "Claim your reward!";
      tmp.setShowAlertAction(alert);
      DEFAULT_PARAMS_fr.put("CLAIM_REWARDS_ALERT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      ShowAlertAction alert = new ShowAlertAction();
      AlertButton cancelButton = new AlertButton();
      cancelButton.title = "Plus tard";
      alert.cancelButton = cancelButton;
      alert.message = "Une mise \u00e0 jour de Circle est disponible. T\u00e9l\u00e9chargez-la maintenant !";
      AlertButton okButton = new AlertButton();
      okButton.title = "Bien s\u00fbr!";
      alert.okButton = okButton;
      alert.title = "Mise \u00e0 jour de Circle";
      tmp.setShowAlertAction(alert);
      DEFAULT_PARAMS_fr.put("CLIENT_UPDATE_APP_ALERT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The value keeps {{count}} as literal characters, double braces included. This class
      // performs no substitution on any template value.
      tmp.setStringValue("{{count}} Comments");
      DEFAULT_PARAMS_fr.put("COMMENT_NUMBER_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Commenter");
      DEFAULT_PARAMS_fr.put("COMMENT_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Stored as a plain int; this class attaches no meaning to the number beyond storing it
      // under this key.
      tmp.setIntValue(2);
      DEFAULT_PARAMS_fr.put("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The negative value is stored as given. No range check happens in this block, and nothing
      // here explains what a negative value means to a reader.
      tmp.setIntValue(-1);
      DEFAULT_PARAMS_fr.put("CONCURRENCY_NORMAL_IMAGE_QUEUE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("You're total is {{num}} points.");
      DEFAULT_PARAMS_fr.put("CONFIRMATION_MESSAGE_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The {{num}} token sits mid-sentence; the entire string, token included, is the stored
      // value.
      tmp.setStringValue("You've earned {{num}} more points.");
      DEFAULT_PARAMS_fr.put("CONFIRMATION_MESSAGE_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Cr\u00e9er un compte");
      DEFAULT_PARAMS_fr.put("CREATE_ACCOUNT_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // \n inside the literal becomes a real newline character in the stored value, so the text
      // already carries its own line break.
      tmp.setStringValue("I'm looking for\nsomething to  do...");
      DEFAULT_PARAMS_fr.put("DATE_PICKER_SCREEN_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The template holds two tokens, {{dayText}} and {{timeText}}. DAY_WITHOUT_TIME_TEXT next
      // keeps only the first of them.
      tmp.setStringValue("{{dayText}} at {{timeText}}");
      DEFAULT_PARAMS_fr.put("DAY_PLUS_TIME_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The value consists of the single token and nothing else.
      tmp.setStringValue("{{dayText}}");
      DEFAULT_PARAMS_fr.put("DAY_WITHOUT_TIME_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      ShowAlertAction alert = new ShowAlertAction();
      AlertButton cancelButton = new AlertButton();
      // In this alert only cancelButton is assigned; okButton is never set here. The alert object
      // therefore keeps whatever okButton value a new ShowAlertAction starts with.
      cancelButton.title = "OK";
      alert.cancelButton = cancelButton;
      alert.message = "Server is experiencing some problems at the moment. We are looking into it.";
      alert.title = "Panne de serveur";
      tmp.setShowAlertAction(alert);
      DEFAULT_PARAMS_fr.put("DEFAULT_ERROR_POPUP", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setIntValue(3);
      DEFAULT_PARAMS_fr.put("DELAY_ON_CATEGORY_PICKER", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // DISK_CACHE_CAPACITY_MB and MAX_DISK_CACHE_SIZE_MB further down both hold 100, but as
      // separate entries; editing one leaves the other at its own value.
      tmp.setIntValue(100);
      DEFAULT_PARAMS_fr.put("DISK_CACHE_CAPACITY_MB", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Termin\u00e9");
      DEFAULT_PARAMS_fr.put("DONE_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // One string mixes two tokens with HTML-style tags such as <br/> and <b>. All of it is
      // stored as plain characters; this class neither parses nor escapes the markup.
      tmp.setStringValue("YOU HAVE EARNED {{earnedPoints}} MORE POINTS.<br/> <b>YOUR TOTAL IS {{totalPoints}} POINTS</b>");
      DEFAULT_PARAMS_fr.put("EARNED_POINT_HEADER_HTML", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("How About This?");
      DEFAULT_PARAMS_fr.put("EVENTS_SCREEN_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // A single space, not an empty string, so a caller that tests for an empty value finds this
      // one non-empty.
      tmp.setStringValue(" ");
      DEFAULT_PARAMS_fr.put("EVENTS_TITLE_DEFAULT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The lower-case part of the key is part of the exact key. HashMap lookups are
      // case-sensitive, so EVENTS_TITLE_TOP_EVENTS would not find this entry.
      tmp.setStringValue("Top Events");
      DEFAULT_PARAMS_fr.put("EVENTS_TITLE_top_events", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Analytics entries wrap a key string in one of three holder types: AnalyticEvent,
      // AnalyticInt or AnalyticItemId. Each holder type goes through its own setter:
      // setEventAnalyticKey, setIntAnalyticKey or setItemIdAnalyticKey. Changing an entry's holder
      // type means changing the setter as well.
      AnalyticEvent analytic = new AnalyticEvent();
      // The analytics key string is set on its own and is not derived from the map key. Here it is
      // the map key without the EVENT_ prefix, while many other entries add a suffix such as _1.
      // Neither name can be computed from the other, so a search for one will not find the other.
      analytic.key = "ADD_FRIEND_SEEN";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_ADD_FRIEND_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "ADD_FRIEND_SUCCEEDED";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_ADD_FRIEND_SUCCEEDED", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // This entry uses the AnalyticInt holder and so goes through setIntAnalyticKey, unlike the
      // AnalyticEvent entries around it.
      AnalyticInt analytic = new AnalyticInt();
      analytic.key = "ALL_FEED_SEEN_1";
      tmp.setIntAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_ALL_FEED_SEEN_OF_SIZE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      // The _1 suffix is part of the stored key string; the map key EVENT_CATEGORY_MANUALLY
      // carries no such suffix.
      analytic.key = "CATEGORY_PICKED_MANUALLY_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_CATEGORY_MANUALLY", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "CATEGORY_PICKED_SHAKING_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_CATEGORY_SHAKING", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "CATEGORY_PICKED_SURPRISE_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_CATEGORY_SURPRISE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The three choice labels (maybe, no, yes) are separate string entries. SKIP and SAVE are
      // written in capitals in the value itself, not converted by this class.
      tmp.setStringValue("Maybe");
      DEFAULT_PARAMS_fr.put("EVENT_CHOICE_MAYBE_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("SKIP");
      DEFAULT_PARAMS_fr.put("EVENT_CHOICE_NO_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("SAVE");
      DEFAULT_PARAMS_fr.put("EVENT_CHOICE_YES_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "CITY_SELECTED";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_CITY_SELECTED", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // AnalyticItemId is used for the three choice-click entries, EVENT_FEED_ITEM_SEEN and
      // EVENT_OPENED_FROM_PUSH, all through setItemIdAnalyticKey.
      AnalyticItemId analytic = new AnalyticItemId();
      analytic.key = "CLICKED_MAYBE_1";
      tmp.setItemIdAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_CLICKED_MAYBE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticItemId analytic = new AnalyticItemId();
      analytic.key = "CLICKED_NO_1";
      tmp.setItemIdAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_CLICKED_NO", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticItemId analytic = new AnalyticItemId();
      analytic.key = "CLICKED_YES_1";
      tmp.setItemIdAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_CLICKED_YES", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "COMMENT_POSTED_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_COMMENT_POSTED", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "COMMENT_VIEWED_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_COMMENT_VIEWED", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "DATE_PICKER_SEEN_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_DATE_PICKER_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "DAY_SET_TODAY_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_DAY_SET_TODAY", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "DAY_SET_TOMORROW_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_DAY_SET_TOMORROW", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "DAY_SET_WEEKEND_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_DAY_SET_WEEKEND", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "ENTER_USERNAME_SEEN";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_ENTER_USERNAME_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "ENTER_USERNAME_SUCCEEDED";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_ENTER_USERNAME_SUCCEEDED", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticItemId analytic = new AnalyticItemId();
      analytic.key = "FEED_ITEM_SEEN_1";
      tmp.setItemIdAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_FEED_ITEM_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "FEED_SEEN_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_FEED_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "FEED_TUTORIAL_CLICKED";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_FEED_TUTORIAL_CLICKED", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // AnalyticInt holders appear under five keys in this map: EVENT_ALL_FEED_SEEN_OF_SIZE, this
      // one, EVENT_LOAD_FEED_LOCATION_WAIT_TIME and the two TOP_EVENT_*_INVITE_SENT_COUNT entries.
      AnalyticInt analytic = new AnalyticInt();
      analytic.key = "INVITES_SENT_1";
      tmp.setIntAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_INVITES_SENT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "INVITE_SCREEN_SEEN_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_INVITE_SCREEN_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "LOADING_SCREEN_SEEN_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_LOADING_SCREEN_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticInt analytic = new AnalyticInt();
      analytic.key = "FEED_TUTORIAL_CLICKED";
      tmp.setIntAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_LOAD_FEED_LOCATION_WAIT_TIME", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "FEED_TUTORIAL_CLICKED";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_LOAD_FEED_NO_LOCATION", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "LOGIN_CLICKED_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_LOGIN_CLICKED", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "LOGIN_SKIPPED_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_LOGIN_SKIPPED", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "NOTIF_ANDROID_CLICK_ON_INVITE_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "NOTIF_ANDROID_CLICK_ON_VIEW_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "NOTIF_ANDROID_EVENT_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_NOTIF_ANDROID_EVENT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      // The digest-notification keys store their analytics names without any numeric suffix.
      analytic.key = "NOTIF_DIGEST_DAILY";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_NOTIF_DIGEST_DAILY", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "NOTIF_DIGEST_SHOWN";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_NOTIF_DIGEST_SHOWN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "NOTIF_DIGEST_WEEKEND";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_NOTIF_DIGEST_WEEKEND", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "NOTIF_DIGEST_WEEKLY";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_NOTIF_DIGEST_WEEKLY", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "NO_EVENTS_FOUND_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_NO_EVENTS_FOUND", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticItemId analytic = new AnalyticItemId();
      // The analytics name does not mirror the map key: EVENT_OPENED_FROM_PUSH stores
      // EVENT_PUSH_1. Searching for one of these names will not turn up the other.
      analytic.key = "EVENT_PUSH_1";
      tmp.setItemIdAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_OPENED_FROM_PUSH", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "POINTS_SCREEN_SEEN_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_POINTS_SCREEN_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "SAW_SAVED_EVENTS_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_SAW_SAVED_EVENTS", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "SELECT_CITY_SEEN";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_SELECT_CITY_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "TOP_EVENT_FIRST_INVITE_SEEN";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_TOP_EVENT_FIRST_INVITE_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticInt analytic = new AnalyticInt();
      // This analytics key equals the map key minus the EVENT_ prefix, with no suffix added.
      analytic.key = "TOP_EVENT_FIRST_INVITE_SENT_COUNT";
      tmp.setIntAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "TOP_EVENT_FIRST_INVITE_SEEN";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_TOP_EVENT_SECOND_INVITE_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticInt analytic = new AnalyticInt();
      analytic.key = "TOP_EVENT_SECOND_INVITE_SENT_COUNT";
      tmp.setIntAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "TOP_FRIENDS_SEEN_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_TOP_FRIENDS_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      AnalyticEvent analytic = new AnalyticEvent();
      analytic.key = "WHEEL_SEEN_1";
      tmp.setEventAnalyticKey(analytic);
      DEFAULT_PARAMS_fr.put("EVENT_WHEEL_SEEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // A bare int like the others, stored unchanged under FACEBOOK_ASK_PERMISSION_RETRY_COUNT.
      tmp.setIntValue(10);
      DEFAULT_PARAMS_fr.put("FACEBOOK_ASK_PERMISSION_RETRY_COUNT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Facebook Login");
      DEFAULT_PARAMS_fr.put("FACEBOOK_CONNECT_BUTTON", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The three permission strings go into their own ArrayList in the order added. This list has
      // nothing to do with the one-item list built for FACEBOOK_PUBLISH_PERMISSIONS in the next
      // block.
      List<String> list = new ArrayList<String>();
      list.add("email");
      list.add("public_profile");
      list.add("user_friends");
      tmp.setStringList(list);
      DEFAULT_PARAMS_fr.put("FACEBOOK_PERMISSIONS", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      List<String> list = new ArrayList<String>();
      // This single-item list is built again, with equal content, in the overrides block at the
      // end of the class.
      list.add("rsvp_event");
      tmp.setStringList(list);
      DEFAULT_PARAMS_fr.put("FACEBOOK_PUBLISH_PERMISSIONS", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // <b> tags and the slash in Maybe/Yes are literal characters in the value.
      // FEED_TUTORIAL_TEXT_2 continues the same pair of texts.
      tmp.setStringValue("Circle found a bunch of events! Tap <b>Maybe/Yes</b> if you like them");
      DEFAULT_PARAMS_fr.put("FEED_TUTORIAL_TEXT_1", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("OR Tap <b>Next</b> to go to the next event. Try it now!");
      DEFAULT_PARAMS_fr.put("FEED_TUTORIAL_TEXT_2", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Find Friends");
      DEFAULT_PARAMS_fr.put("FIND_FRIENDS_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Friend request sent!");
      DEFAULT_PARAMS_fr.put("FRIEND_REQUEST_SENT_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The token name inside the braces is stored exactly as written here.
      tmp.setStringValue("Tap {{buttenText}} to see the first event. Try it!");
      DEFAULT_PARAMS_fr.put("INSTRUCTION_TAP_NEXT_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Circle found a bunch of Events!");
      DEFAULT_PARAMS_fr.put("INSTRUCTION_TITLE_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("{{count}} Interested");
      DEFAULT_PARAMS_fr.put("INTERESTED_COUNT_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Inviter des amis");
      DEFAULT_PARAMS_fr.put("INVITE_FRIENDS_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The number 10 in this sentence is fixed text. It is not linked to the
      // POINTS_EARNED_PER_FRIEND int entry, so changing that entry leaves this sentence unchanged.
      // INVITE_POINTS_INFO below uses a {{num}} token instead of a fixed number.
      tmp.setStringValue("You'll get <b>10 points</b> for every friend.");
      DEFAULT_PARAMS_fr.put("INVITE_FRIEND_POINTS_INFO_HTML", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("and get {{num}} points for each");
      DEFAULT_PARAMS_fr.put("INVITE_MORE_BUTTON_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Get more people on board");
      DEFAULT_PARAMS_fr.put("INVITE_MORE_BUTTON_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Unlike INVITE_FRIEND_POINTS_INFO_HTML, the point count here is a token, so the stored text
      // itself holds no number.
      tmp.setStringValue("You will get <b>{{num}} points</b> for every friend");
      DEFAULT_PARAMS_fr.put("INVITE_POINTS_INFO", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Friends");
      DEFAULT_PARAMS_fr.put("INVITE_TO_FIELD_PLACEHOLDER", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("To :");
      DEFAULT_PARAMS_fr.put("INVITE_TO_PROMPT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setIntValue(10);
      DEFAULT_PARAMS_fr.put("IPHONE_MAX_SMS_RECIPIENTS", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Same string as APP_REVIEW_ALERT_URL, but held in a separate OverrideType.
      tmp.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=APP_STORE_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
      DEFAULT_PARAMS_fr.put("IPHONE_REVIEW_URL", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Boolean settings use setBoolValue, and each one is written explicitly instead of being
      // left out of the map.
      tmp.setBoolValue(true);
      DEFAULT_PARAMS_fr.put("IPHONE_SHOW_INVITE_SCREEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("itms://itunes.apple.com/us/app/circle-whos-around-you/idAPP_STORE_ID?mt=8");
      DEFAULT_PARAMS_fr.put("IPHONE_UPDATE_APP_URL", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Loading Comments...");
      DEFAULT_PARAMS_fr.put("LOADING_COMMENT_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The escapes compile to accented letters; the three dots are plain periods, not a single
      // ellipsis character.
      tmp.setStringValue("T\u00e9l\u00e9chargement...");
      DEFAULT_PARAMS_fr.put("LOADING_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Finding");
      DEFAULT_PARAMS_fr.put("LOAD_EVENT_HEADER_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("the best things to do {{day}}");
      DEFAULT_PARAMS_fr.put("LOAD_EVENT_SUBHEADER_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Load Previous Comments");
      DEFAULT_PARAMS_fr.put("LOAD_PREVIOUS_COMMENT_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setIntValue(50);
      DEFAULT_PARAMS_fr.put("LOCATION_DISTANCE_FILTER", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("shows the best things\nhappening in your town\u2026\ntoday, tomorrow, & this weekend!");
      DEFAULT_PARAMS_fr.put("LOGIN_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Login To Comment");
      DEFAULT_PARAMS_fr.put("LOGIN_TO_COMMENT_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setIntValue(100);
      DEFAULT_PARAMS_fr.put("MAX_DISK_CACHE_SIZE_MB", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setIntValue(10);
      DEFAULT_PARAMS_fr.put("MAX_WAIT_FOR_MORE_EVENTS", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Maybe with your friends?");
      DEFAULT_PARAMS_fr.put("MAYBE_INVITE_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // MEMORY_CACHE_CAPACITY_MB is an entry separate from the two disk-cache entries and is
      // stored as its own int.
      tmp.setIntValue(4);
      DEFAULT_PARAMS_fr.put("MEMORY_CACHE_CAPACITY_MB", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("miles away");
      DEFAULT_PARAMS_fr.put("MILES_AWAY_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("How often would you like to receive digest notifications?");
      DEFAULT_PARAMS_fr.put("NOTIF_FREQ_SELECTOR_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Keyed by the DigestNotifFreq enum, with one label for each of the three constants used
      // here. HashMap has no defined iteration order, so this map does not record the order in
      // which the labels are put.
      Map<DigestNotifFreq,String> texts = new HashMap<DigestNotifFreq,String>();
      texts.put(DigestNotifFreq.DAILY, "Daily");
      texts.put(DigestNotifFreq.WEEKLY, "Friday Only");
      texts.put(DigestNotifFreq.EVERY_WEEKEND_DAY, "Fri., Sat. & Sun. ");
      tmp.setNotifFreqTexts(texts);
      DEFAULT_PARAMS_fr.put("NOTIF_FREQ_TEXTS", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The overrides block at the end builds an alert with identical content under the same key,
      // using different ShowAlertAction and AlertButton objects; editing one does not change the
      // other.
      ShowAlertAction alert = new ShowAlertAction();
      AlertButton cancelButton = new AlertButton();
      cancelButton.title = "Okay";
      alert.cancelButton = cancelButton;
      // As in DEFAULT_ERROR_POPUP, only the cancel button is assigned, so this alert has a single
      // button title set.
      alert.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
      alert.title = "Oops";
      tmp.setShowAlertAction(alert);
      DEFAULT_PARAMS_fr.put("NOT_ENOUGH_POINTS_ALERT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("To enable them, go to:");
      DEFAULT_PARAMS_fr.put("NO_CONTACTS_LINE_1", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The > separators and <b> tags are stored as literal characters. NO_LOCATION_LINE_2 below
      // follows the same pattern.
      tmp.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Contacts</b>");
      DEFAULT_PARAMS_fr.put("NO_CONTACTS_LINE_2", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("and Turn ON <b>Circle</b>'s switcher");
      DEFAULT_PARAMS_fr.put("NO_CONTACTS_LINE_3", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("No Contacts");
      DEFAULT_PARAMS_fr.put("NO_CONTACTS_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("there are no events near you for this category.");
      DEFAULT_PARAMS_fr.put("NO_EVENTS_FOUND_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Whoops!");
      DEFAULT_PARAMS_fr.put("NO_EVENTS_FOUND_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("No Event Found");
      DEFAULT_PARAMS_fr.put("NO_EVENT_FOUND_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("No Friend Found. Don't be a loner.");
      DEFAULT_PARAMS_fr.put("NO_FRIENDS_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The key is spelled ANDORID, and lookups must use exactly that spelling because HashMap
      // keys match character for character.
      tmp.setStringValue("Change Location Settings");
      DEFAULT_PARAMS_fr.put("NO_LOCATION_ANDORID_BUTTON", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Enable location settings in your device.\nAlso choose wifi/GPS for high accuracy of your location.");
      DEFAULT_PARAMS_fr.put("NO_LOCATION_ANDORID_LINE_1", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Circle is using your location\nto find the best events near you.");
      DEFAULT_PARAMS_fr.put("NO_LOCATION_FOOTER_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("To enable access, go to:");
      DEFAULT_PARAMS_fr.put("NO_LOCATION_LINE_1", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Location Services</b>");
      DEFAULT_PARAMS_fr.put("NO_LOCATION_LINE_2", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("and Turn ON <b>Circle</b>'s switcher");
      DEFAULT_PARAMS_fr.put("NO_LOCATION_LINE_3", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("No Location");
      DEFAULT_PARAMS_fr.put("NO_LOCATION_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // NO_MORE_EVENTS_SUBTITLE and NO_MORE_EVENTS_TITLE are repeated with equal text in
      // DEFAULT_PARAM_OVERRIDES_fr.
      tmp.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
      DEFAULT_PARAMS_fr.put("NO_MORE_EVENTS_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("That's it");
      DEFAULT_PARAMS_fr.put("NO_MORE_EVENTS_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      ShowAlertAction alert = new ShowAlertAction();
      AlertButton cancelButton = new AlertButton();
      cancelButton.title = "OK";
      alert.cancelButton = cancelButton;
      // Message and title are in French; as with the other error alerts, only cancelButton is
      // assigned.
      alert.message = "Oh non, votre t\u00e9l\u00e9phone ne peut pas se connecter. Veuillez v\u00e9rifier votre connexion et r\u00e9essayer. Merci!";
      alert.title = "Internet non disponible";
      tmp.setShowAlertAction(alert);
      DEFAULT_PARAMS_fr.put("NO_NETWORK_ALERT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // false is stored explicitly rather than left out. A lookup therefore finds an entry holding
      // false, where a missing key would make get return null.
      tmp.setBoolValue(false);
      DEFAULT_PARAMS_fr.put("NO_THRIFT_RETRY", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Let's find some!");
      DEFAULT_PARAMS_fr.put("NO_UPCOMING_EVENTS_BUTTON_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("No Upcomming Events");
      DEFAULT_PARAMS_fr.put("NO_UPCOMING_EVENTS_MESSAGE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("OK");
      DEFAULT_PARAMS_fr.put("OK", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // A fixed singular text, separate from COMMENT_NUMBER_TEXT, which holds the {{count}}
      // template.
      tmp.setStringValue("1 Comment");
      DEFAULT_PARAMS_fr.put("ONE_COMMENT_NUMBER_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Open in Apple Maps");
      DEFAULT_PARAMS_fr.put("OPEN_APPLE_MAPS_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Open in Google Maps");
      DEFAULT_PARAMS_fr.put("OPEN_GOOGLE_MAPS_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The sentence in INVITE_FRIEND_POINTS_INFO_HTML does not read this entry; the two only
      // happen to show the same number.
      tmp.setIntValue(10);
      DEFAULT_PARAMS_fr.put("POINTS_EARNED_PER_FRIEND", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("points");
      DEFAULT_PARAMS_fr.put("POINTS_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("What do you wanna do now?");
      DEFAULT_PARAMS_fr.put("POST_INVITE_MESSAGE_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Great Job!");
      DEFAULT_PARAMS_fr.put("POST_INVITE_MESSAGE_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Show me more events");
      DEFAULT_PARAMS_fr.put("POST_INVITE_SHOW_MORE_EVENT_BUTTON", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Here are the prizes you can redeem them for:");
      DEFAULT_PARAMS_fr.put("PRIZES_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The value consists of just the token followed by a fixed word.
      tmp.setStringValue("{{num}} points");
      DEFAULT_PARAMS_fr.put("PRIZES_SUBTITLE_X_POINTS", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("You have");
      DEFAULT_PARAMS_fr.put("PRIZES_TITLE_YOU_HAVE_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Login to Save Your Events\n& Never Lose Your Points");
      DEFAULT_PARAMS_fr.put("PROFILE_LOGIN_REASON", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("My Events");
      DEFAULT_PARAMS_fr.put("PROFILE_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Tell More Friends about Circle");
      DEFAULT_PARAMS_fr.put("PROMOTE_BUTTON_TEXT_LINE_0", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("and earn more points");
      DEFAULT_PARAMS_fr.put("PROMOTE_BUTTON_TEXT_LINE_1", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Hey, get this awesome app that shows the best things to do in our town. http://download-host.example/download?source=promote");
      DEFAULT_PARAMS_fr.put("PROMOTE_INVITE_MESSAGE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Help us Spread the Word");
      DEFAULT_PARAMS_fr.put("PROMOTE_INVITE_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("... Read More");
      DEFAULT_PARAMS_fr.put("READ_MORE_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Reconnect\u00e9");
      DEFAULT_PARAMS_fr.put("RECONNECTED", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // A single long French literal; every accented letter in it is a Unicode escape.
      tmp.setStringValue("Vous avez d\u00e9couvert un petit p\u00e9pin et il nous a fallu actualiser le syst\u00e8me pour que tout puisse fonctionner \u00e0 nouveau parfaitement.");
      DEFAULT_PARAMS_fr.put("REFRESHED_MESSAGE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Stored as a plain int, like the other numeric settings, with no check made here.
      tmp.setIntValue(1000);
      DEFAULT_PARAMS_fr.put("REWARDS_THRESHOLD", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Login to save your events\nAnd never lose your points");
      DEFAULT_PARAMS_fr.put("SAVED_EVENTS_LOGIN_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Save");
      DEFAULT_PARAMS_fr.put("SAVE_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("you're almost there");
      DEFAULT_PARAMS_fr.put("SELECT_MORE_FRIENDS_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The value combines fixed words with {{num}}, the same token used in
      // SELECT_TOP_FRIENDS_TITLE below.
      tmp.setStringValue("Choose {{num}} more");
      DEFAULT_PARAMS_fr.put("SELECT_MORE_FRIENDS_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Select");
      DEFAULT_PARAMS_fr.put("SELECT_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Let's get started.");
      DEFAULT_PARAMS_fr.put("SELECT_TOP_FRIENDS_DONE_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Great!");
      DEFAULT_PARAMS_fr.put("SELECT_TOP_FRIENDS_DONE_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Start with picking your closest friends.");
      DEFAULT_PARAMS_fr.put("SELECT_TOP_FRIENDS_FOOTER", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("you hangout with the most");
      DEFAULT_PARAMS_fr.put("SELECT_TOP_FRIENDS_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Choose {{num}} friends");
      DEFAULT_PARAMS_fr.put("SELECT_TOP_FRIENDS_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Send");
      DEFAULT_PARAMS_fr.put("SEND_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Nous avons rencontr\u00e9 des difficult\u00e9s pour trouver vos r\u00e9glages de localisation, veuillez fermer l'application et vous rendre sur les r\u00e9glages de localisation");
      DEFAULT_PARAMS_fr.put("SETTINGS_NOT_FOUND_MSG", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Impossible d'ouvrir les r\u00e9glages de localisation");
      DEFAULT_PARAMS_fr.put("SETTINGS_NOT_FOUND_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Like NO_THRIFT_RETRY, this false is written explicitly, so the key is present in the map
      // with a false boolean.
      tmp.setBoolValue(false);
      DEFAULT_PARAMS_fr.put("SHOULD_CRASH", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setBoolValue(true);
      DEFAULT_PARAMS_fr.put("SHOW_INVITE_SCREEN_AT_THE_END", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Maybe Later");
      DEFAULT_PARAMS_fr.put("SKIP_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The template holds two tokens; an equal string is put again under the same key in the
      // overrides map.
      tmp.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
      DEFAULT_PARAMS_fr.put("SMS_MESSAGE_WITH_URL", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Start Over");
      DEFAULT_PARAMS_fr.put("START_OVER_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Start");
      DEFAULT_PARAMS_fr.put("START_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Choose For Me");
      DEFAULT_PARAMS_fr.put("SURPRISE_ME_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The THRIFT_* entries are four separate ints; none is derived from another.
      tmp.setIntValue(2);
      DEFAULT_PARAMS_fr.put("THRIFT_CONNECTION_RETRIES", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setIntValue(30);
      DEFAULT_PARAMS_fr.put("THRIFT_DEFAULT_TIMEOUT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setIntValue(60);
      DEFAULT_PARAMS_fr.put("THRIFT_KEEPALIVE_TIMEOUT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // 1048576 equals 1024 × 1024. It is stored as a plain int, and this class attaches no unit
      // to it.
      tmp.setIntValue(1048576);
      DEFAULT_PARAMS_fr.put("THRIFT_MESSAGE_SIZE_LIMIT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Active!");
      DEFAULT_PARAMS_fr.put("TITLE_FOR_QUADRANT_ACTIVE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Awesome Choice!");
      DEFAULT_PARAMS_fr.put("TITLE_FOR_QUADRANT_CHOSEN", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Family Time");
      DEFAULT_PARAMS_fr.put("TITLE_FOR_QUADRANT_FAMILY_TIME", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Just Chill");
      DEFAULT_PARAMS_fr.put("TITLE_FOR_QUADRANT_JUST_CHILL", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("On a Budget");
      DEFAULT_PARAMS_fr.put("TITLE_FOR_QUADRANT_ON_A_BUDGET", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Social Events");
      // The key says PARTY_TIME while the stored text reads Social Events; the overrides map
      // repeats this pair.
      DEFAULT_PARAMS_fr.put("TITLE_FOR_QUADRANT_PARTY_TIME", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Today");
      DEFAULT_PARAMS_fr.put("TODAY_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Tomorrow");
      DEFAULT_PARAMS_fr.put("TOMORROW_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The number 5 and the embedded link are fixed text inside the message; no token in this
      // string gets filled in.
      tmp.setStringValue("Hey, I chose you as one of my top 5 closest friends on CircleApp! Get it to so we can find things to do in our town. http://download-host.example/download?source=top5");
      DEFAULT_PARAMS_fr.put("TOP5_INVITE_MESSAGE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("SMS Your Friends?");
      DEFAULT_PARAMS_fr.put("TOP_EVENT_INVITE_HEADER_FIRST_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Add Some Friends?");
      DEFAULT_PARAMS_fr.put("TOP_EVENT_INVITE_HEADER_SECOND_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Get Circle App! It will tell us when we are both interested in the same events!");
      DEFAULT_PARAMS_fr.put("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Don\u2019t be a loner! 78% of Circle users have at least two friends in the App.");
      DEFAULT_PARAMS_fr.put("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Type a phone contact");
      DEFAULT_PARAMS_fr.put("TYPE_PHONE_CONTACT_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Username Not Found!");
      DEFAULT_PARAMS_fr.put("USERNAME_NOT_FOUND_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Weekend");
      DEFAULT_PARAMS_fr.put("WEEKEND_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Wifi");
      DEFAULT_PARAMS_fr.put("WIFI_NETWORK_OPTION_STRING", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Last put of the first static block. DEFAULT_PARAMS_fr now holds the copied base entries,
      // with any entry whose key was put in this block replaced.
      tmp.setStringValue("Yes, who else would like to come?");
      DEFAULT_PARAMS_fr.put("YES_INVITE_TITLE", tmp);
    }
  }

  /**
   * This map starts empty and copies nothing from events_serviceConstants, so it holds only the
   * seven keys put in the block below. Its field initializer runs after the first static block and
   * before the second, so the map exists by the time that block fills it.
   */
  public static final Map<String,OverrideType> DEFAULT_PARAM_OVERRIDES_fr = new HashMap<String,OverrideType>();
  static {
    {
      // Builds a new list and a new OverrideType rather than reusing the DEFAULT_PARAMS_fr entry.
      // The two maps therefore hold separate objects with equal content, and a change to one must
      // be made in both places to keep them equal.
      OverrideType tmp = new OverrideType();
      List<String> list = new ArrayList<String>();
      list.add("rsvp_event");
      tmp.setStringList(list);
      DEFAULT_PARAM_OVERRIDES_fr.put("FACEBOOK_PUBLISH_PERMISSIONS", tmp);
    }
    {
      // Mirrors NOT_ENOUGH_POINTS_ALERT in DEFAULT_PARAMS_fr field by field: the same cancel
      // title, message and title, with okButton left unassigned.
      OverrideType tmp = new OverrideType();
      ShowAlertAction alert = new ShowAlertAction();
      AlertButton cancelButton = new AlertButton();
      cancelButton.title = "Okay";
      alert.cancelButton = cancelButton;
      alert.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
      alert.title = "Oops";
      tmp.setShowAlertAction(alert);
      DEFAULT_PARAM_OVERRIDES_fr.put("NOT_ENOUGH_POINTS_ALERT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Text identical to the DEFAULT_PARAMS_fr entry for the same key.
      tmp.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
      DEFAULT_PARAM_OVERRIDES_fr.put("NO_MORE_EVENTS_SUBTITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // The title goes with the subtitle above, just as in the first map.
      tmp.setStringValue("That's it");
      DEFAULT_PARAM_OVERRIDES_fr.put("NO_MORE_EVENTS_TITLE", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Same template with two tokens as in DEFAULT_PARAMS_fr; this class substitutes neither
      // token.
      tmp.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
      DEFAULT_PARAM_OVERRIDES_fr.put("SMS_MESSAGE_WITH_URL", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      // Same label as the SURPRISE_ME_TEXT entry in DEFAULT_PARAMS_fr.
      tmp.setStringValue("Choose For Me");
      DEFAULT_PARAM_OVERRIDES_fr.put("SURPRISE_ME_TEXT", tmp);
    }
    {
      OverrideType tmp = new OverrideType();
      tmp.setStringValue("Social Events");
      // Final put. All seven keys in this block differ, so the map ends with exactly seven
      // entries, each equal in content to the same-key entry of DEFAULT_PARAMS_fr.
      DEFAULT_PARAM_OVERRIDES_fr.put("TITLE_FOR_QUADRANT_PARTY_TIME", tmp);
    }
  }

}
