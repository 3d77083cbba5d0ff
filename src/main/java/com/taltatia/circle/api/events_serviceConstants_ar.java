/*
 * Builds two static lookup tables that map string keys to OverrideType values, which hold default
 * settings and display text. DEFAULT_PARAMS_ar begins as a copy of every mapping in
 * events_serviceConstants.DEFAULT_PARAMS_. A long static block then puts one entry per key, and
 * each put replaces any copied entry with the same key. DEFAULT_PARAM_OVERRIDES_ar begins empty
 * and gets seven entries whose contents repeat those stored under the same keys in the first map,
 * but as separate objects. Every entry is a fresh OverrideType with exactly one setter called on
 * it, holding a string, an int, a boolean, a string list, an alert, an analytic key or a map of
 * frequency labels. Static initializers run in textual order, so both maps are fully filled by the
 * time class initialization finishes.
 */
package com.taltatia.circle.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static state and declares no methods or constructors, so it is used only through its
 * two public maps. Both maps are filled during class initialization, before any outside code can
 * reach either field.
 */
public class events_serviceConstants_ar {
  /**
   * The HashMap copy constructor copies the base map's mappings as they stand when this class is
   * initialized. The values are the same OverrideType references, not clones, and later puts or
   * removes on either map do not reach the other. If the base map were null, the constructor would
   * throw NullPointerException and class initialization would fail. The final modifier fixes only
   * the reference; the map's contents can still change.
   */
  public static final Map<String, OverrideType> DEFAULT_PARAMS_ar = new HashMap<String, OverrideType>(events_serviceConstants.DEFAULT_PARAMS_);
  static {
    {
      // Each entry lives in its own brace block so that the local names val, sval and csval can be
      // declared again for every key. A new OverrideType is made for each key, so no two keys
      // share one object. A put on a key that was copied from the base map replaces the inherited
      // value, and the put that runs later wins.
      OverrideType val = new OverrideType();
      val.setStringValue("Add your comment");
      DEFAULT_PARAMS_ar.put("ADD_COMMENT_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Ask for your friend’s Circle Username and add it here.");
      DEFAULT_PARAMS_ar.put("ADD_FRIENDS_DESCRIPTION", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Add friends to see events they like.");
      DEFAULT_PARAMS_ar.put("ADD_FRIENDS_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Your Hangout Group");
      DEFAULT_PARAMS_ar.put("ADD_FRIENDS_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // Some values in this map are written in Arabic script and others in English. Either kind is
      // stored exactly as typed. The source file must be compiled with an encoding that reads
      // these characters, such as UTF-8, or the stored text will be garbled.
      val.setStringValue("إضافة");
      DEFAULT_PARAMS_ar.put("ADD_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This is the first int-valued entry. The number is stored bare, so nothing in this class
      // states a unit; any meaning comes only from how the key is read.
      val.setIntValue(10);
      DEFAULT_PARAMS_ar.put("APP_IN_BACKGROUND_THRESHOLD", val); 
    }
    {
      OverrideType val = new OverrideType();
      // An alert entry is built in two steps. First a ShowAlertAction gets its public fields and
      // AlertButton children. Then the whole object is attached with setShowAlertAction and put
      // under its key.
      ShowAlertAction sval = new ShowAlertAction();
      {
        AlertButton csval = new AlertButton();
        // Each button gets its own inner block so that the name csval can be reused for the OK
        // button below. Only the title field of an AlertButton is assigned anywhere in this file.
        csval.title = "في وقت لاحق";
        sval.cancelButton = csval;
      }
      sval.message = "سيسرنا إن قمت بمساعدة Circle حتى نتمكن من الوصول إلى الآخرين. شكرا!";
      {
        AlertButton csval = new AlertButton();
        csval.title = "بالتأكيد";
        sval.okButton = csval;
      }
      // title, message and both buttons are all set here, unlike the error, network and points
      // alerts further down, which assign only a cancelButton.
      sval.title = "هل تستمتع بـ Circle ؟";
      val.setShowAlertAction(sval); 
      DEFAULT_PARAMS_ar.put("APP_REVIEW_ALERT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // IPHONE_REVIEW_URL holds the identical literal, but the two are separate strings under
      // separate keys. Editing one does not change the other.
      val.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=YOUR_APP_STORE_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
      DEFAULT_PARAMS_ar.put("APP_REVIEW_ALERT_URL", val); 
    }
    {
      OverrideType val = new OverrideType();
      // A string list entry is built in ArrayList insertion order and handed over with
      // setStringList. This list has one element, which is stored exactly as written.
      List<String> sval = new ArrayList<String>();
      sval.add("9774d56d682e549c");
      val.setStringList(sval); 
      DEFAULT_PARAMS_ar.put("BAD_ANDROID_DEVICE_IDS", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("إلغاء");
      DEFAULT_PARAMS_ar.put("CANCEL_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Let's do something...");
      DEFAULT_PARAMS_ar.put("CATEGORY_PICKER_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Data");
      DEFAULT_PARAMS_ar.put("CELLULAR_DATA_OPTION_STRING", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("to connect with your friends");
      DEFAULT_PARAMS_ar.put("CHOOSE_USERNAME_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Choose Your Username");
      DEFAULT_PARAMS_ar.put("CHOOSE_USERNAME_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("City name");
      DEFAULT_PARAMS_ar.put("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Find Your City Manually");
      DEFAULT_PARAMS_ar.put("CITY_PICKER_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The CLAIM_REWARDS_ALERT alert below mixes Arabic text (the cancel title) with English text
      // (the message, OK title and title).
      ShowAlertAction sval = new ShowAlertAction();
      {
        AlertButton csval = new AlertButton();
        csval.title = "في وقت لاحق";
        sval.cancelButton = csval;
      }
      sval.message = "You're eligible for a reward! Enter your email and we'll send you the details!";
      {
        AlertButton csval = new AlertButton();
        csval.title = "Claim!";
        sval.okButton = csval;
      }
      // Of all the alerts in this file, only this one sets textInputPlaceHolder.
      sval.textInputPlaceHolder = "Enter your email";
      sval.title = "Claim your reward!";
      val.setShowAlertAction(sval); 
      DEFAULT_PARAMS_ar.put("CLAIM_REWARDS_ALERT", val); 
    }
    {
      OverrideType val = new OverrideType();
      ShowAlertAction sval = new ShowAlertAction();
      {
        AlertButton csval = new AlertButton();
        csval.title = "في وقت لاحق";
        sval.cancelButton = csval;
      }
      sval.message = "يتوفر تحديث Circle. تحميل البرنامج الآن!";
      {
        AlertButton csval = new AlertButton();
        csval.title = "بالتأكيد!";
        sval.okButton = csval;
      }
      sval.title = "تحديث Circle ";
      val.setShowAlertAction(sval); 
      DEFAULT_PARAMS_ar.put("CLIENT_UPDATE_APP_ALERT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // Double-brace markers such as {{count}} are stored as plain text, and nothing in this class
      // fills them in. An edited value keeps the same placeholder only if the marker is copied
      // character for character.
      val.setStringValue("{{count}} Comments");
      DEFAULT_PARAMS_ar.put("COMMENT_NUMBER_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("تعليق");
      DEFAULT_PARAMS_ar.put("COMMENT_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The concurrency settings below are plain ints, stored as given.
      val.setIntValue(2);
      DEFAULT_PARAMS_ar.put("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // A negative value is stored as given; no code here checks or limits the range of any int
      // entry.
      val.setIntValue(-1);
      DEFAULT_PARAMS_ar.put("CONCURRENCY_NORMAL_IMAGE_QUEUE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("You're total is {{num}} points.");
      DEFAULT_PARAMS_ar.put("CONFIRMATION_MESSAGE_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("You've earned {{num}} more points.");
      DEFAULT_PARAMS_ar.put("CONFIRMATION_MESSAGE_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("إنشاء حساب");
      DEFAULT_PARAMS_ar.put("CREATE_ACCOUNT_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The \n escape becomes a real newline character in the stored string. The double space
      // after "something to" is also kept as written.
      val.setStringValue("I'm looking for\nsomething to  do...");
      DEFAULT_PARAMS_ar.put("DATE_PICKER_SCREEN_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // Two placeholders appear in one string. The DAY_WITHOUT_TIME_TEXT entry below is only the
      // {{dayText}} marker.
      val.setStringValue("{{dayText}} at {{timeText}}");
      DEFAULT_PARAMS_ar.put("DAY_PLUS_TIME_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("{{dayText}}");
      DEFAULT_PARAMS_ar.put("DAY_WITHOUT_TIME_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This alert assigns only a cancelButton, and no okButton is set anywhere in the block.
      ShowAlertAction sval = new ShowAlertAction();
      {
        AlertButton csval = new AlertButton();
        csval.title = "موافق";
        sval.cancelButton = csval;
      }
      sval.message = "Server is experiencing some problems at the moment. We are looking into it.";
      sval.title = "فشل في المخدم";
      val.setShowAlertAction(sval); 
      DEFAULT_PARAMS_ar.put("DEFAULT_ERROR_POPUP", val); 
    }
    {
      OverrideType val = new OverrideType();
      // DELAY_ON_CATEGORY_PICKER holds the bare int 3.
      val.setIntValue(3);
      DEFAULT_PARAMS_ar.put("DELAY_ON_CATEGORY_PICKER", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The disk and memory cache settings are separate keys, each with its own int. Changing one
      // does not change the others.
      val.setIntValue(100);
      DEFAULT_PARAMS_ar.put("DISK_CACHE_CAPACITY_MB", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("تم");
      DEFAULT_PARAMS_ar.put("DONE_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // HTML tags such as <br/> and <b> are kept as literal text inside the string. They only
      // render if the consumer treats the value as HTML.
      val.setStringValue("YOU HAVE EARNED {{earnedPoints}} MORE POINTS.<br/> <b>YOUR TOTAL IS {{totalPoints}} POINTS</b>");
      DEFAULT_PARAMS_ar.put("EARNED_POINT_HEADER_HTML", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("How About This?");
      DEFAULT_PARAMS_ar.put("EVENTS_SCREEN_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The value is a single space character, not an empty string, so a length or emptiness check
      // on it sees one character.
      val.setStringValue(" ");
      DEFAULT_PARAMS_ar.put("EVENTS_TITLE_DEFAULT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // HashMap lookups use String.equals, so this key with its lower-case suffix must be
      // requested exactly as spelled.
      val.setStringValue("Top Events");
      DEFAULT_PARAMS_ar.put("EVENTS_TITLE_top_events", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The analytic entries wrap a key string in one of three classes. AnalyticEvent goes through
      // setEventAnalyticKey, AnalyticInt through setIntAnalyticKey, and AnalyticItemId through
      // setItemIdAnalyticKey. The setter's parameter type forces the wrapper and the setter to
      // match at compile time.
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "ADD_FRIEND_SEEN";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_ADD_FRIEND_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "ADD_FRIEND_SUCCEEDED";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_ADD_FRIEND_SUCCEEDED", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This is the first AnalyticInt entry. Like the other wrappers, only its key field is
      // assigned here.
      AnalyticInt sval = new AnalyticInt();
      sval.key = "ALL_FEED_SEEN_1";
      val.setIntAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_ALL_FEED_SEEN_OF_SIZE", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      // The map key and the stored analytic key can differ. A lookup of EVENT_CATEGORY_MANUALLY
      // returns a wrapper whose key is CATEGORY_PICKED_MANUALLY_1, so renaming one does not rename
      // the other.
      sval.key = "CATEGORY_PICKED_MANUALLY_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_CATEGORY_MANUALLY", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "CATEGORY_PICKED_SHAKING_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_CATEGORY_SHAKING", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "CATEGORY_PICKED_SURPRISE_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_CATEGORY_SURPRISE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The three choice labels below are separate string entries. SKIP and SAVE are stored in
      // capitals, while Maybe is not.
      val.setStringValue("Maybe");
      DEFAULT_PARAMS_ar.put("EVENT_CHOICE_MAYBE_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("SKIP");
      DEFAULT_PARAMS_ar.put("EVENT_CHOICE_NO_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("SAVE");
      DEFAULT_PARAMS_ar.put("EVENT_CHOICE_YES_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "CITY_SELECTED";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_CITY_SELECTED", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This is the first AnalyticItemId entry. The three click entries that follow all use this
      // wrapper type rather than AnalyticEvent.
      AnalyticItemId sval = new AnalyticItemId();
      sval.key = "CLICKED_MAYBE_1";
      val.setItemIdAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_CLICKED_MAYBE", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticItemId sval = new AnalyticItemId();
      sval.key = "CLICKED_NO_1";
      val.setItemIdAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_CLICKED_NO", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticItemId sval = new AnalyticItemId();
      sval.key = "CLICKED_YES_1";
      val.setItemIdAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_CLICKED_YES", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "COMMENT_POSTED_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_COMMENT_POSTED", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "COMMENT_VIEWED_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_COMMENT_VIEWED", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "DATE_PICKER_SEEN_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_DATE_PICKER_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "DAY_SET_TODAY_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_DAY_SET_TODAY", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "DAY_SET_TOMORROW_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_DAY_SET_TOMORROW", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "DAY_SET_WEEKEND_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_DAY_SET_WEEKEND", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      // Some analytic keys end in _1 and some do not. Each is stored exactly as written, with no
      // suffix added or removed by this code.
      sval.key = "ENTER_USERNAME_SEEN";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_ENTER_USERNAME_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "ENTER_USERNAME_SUCCEEDED";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_ENTER_USERNAME_SUCCEEDED", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticItemId sval = new AnalyticItemId();
      sval.key = "FEED_ITEM_SEEN_1";
      val.setItemIdAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_FEED_ITEM_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "FEED_SEEN_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_FEED_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "FEED_TUTORIAL_CLICKED";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_FEED_TUTORIAL_CLICKED", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticInt sval = new AnalyticInt();
      sval.key = "INVITES_SENT_1";
      val.setIntAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_INVITES_SENT", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "INVITE_SCREEN_SEEN_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_INVITE_SCREEN_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "LOADING_SCREEN_SEEN_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_LOADING_SCREEN_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticInt sval = new AnalyticInt();
      sval.key = "FEED_TUTORIAL_CLICKED";
      val.setIntAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_LOAD_FEED_LOCATION_WAIT_TIME", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "FEED_TUTORIAL_CLICKED";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_LOAD_FEED_NO_LOCATION", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "LOGIN_CLICKED_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_LOGIN_CLICKED", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "LOGIN_SKIPPED_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_LOGIN_SKIPPED", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "NOTIF_ANDROID_CLICK_ON_INVITE_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "NOTIF_ANDROID_CLICK_ON_VIEW_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "NOTIF_ANDROID_EVENT_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_NOTIF_ANDROID_EVENT", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      // The three digest notification entries below each wrap their own key in a separate
      // AnalyticEvent object.
      sval.key = "NOTIF_DIGEST_DAILY";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_NOTIF_DIGEST_DAILY", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "NOTIF_DIGEST_SHOWN";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_NOTIF_DIGEST_SHOWN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "NOTIF_DIGEST_WEEKEND";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_NOTIF_DIGEST_WEEKEND", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "NOTIF_DIGEST_WEEKLY";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_NOTIF_DIGEST_WEEKLY", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "NO_EVENTS_FOUND_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_NO_EVENTS_FOUND", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticItemId sval = new AnalyticItemId();
      // This is another case where the map key (EVENT_OPENED_FROM_PUSH) and the stored key
      // (EVENT_PUSH_1) follow no shared pattern, so neither can be derived from the other.
      sval.key = "EVENT_PUSH_1";
      val.setItemIdAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_OPENED_FROM_PUSH", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "POINTS_SCREEN_SEEN_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_POINTS_SCREEN_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "SAW_SAVED_EVENTS_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_SAW_SAVED_EVENTS", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "SELECT_CITY_SEEN";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_SELECT_CITY_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "TOP_EVENT_FIRST_INVITE_SEEN";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_TOP_EVENT_FIRST_INVITE_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticInt sval = new AnalyticInt();
      // This AnalyticInt entry stores its key string without a numeric suffix, exactly as written.
      sval.key = "TOP_EVENT_FIRST_INVITE_SENT_COUNT";
      val.setIntAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "TOP_EVENT_FIRST_INVITE_SEEN";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_TOP_EVENT_SECOND_INVITE_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticInt sval = new AnalyticInt();
      sval.key = "TOP_EVENT_SECOND_INVITE_SENT_COUNT";
      val.setIntAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "TOP_FRIENDS_SEEN_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_TOP_FRIENDS_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      AnalyticEvent sval = new AnalyticEvent();
      sval.key = "WHEEL_SEEN_1";
      val.setEventAnalyticKey(sval); 
      DEFAULT_PARAMS_ar.put("EVENT_WHEEL_SEEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This retry count is a bare int, like the other counts in the table.
      val.setIntValue(10);
      DEFAULT_PARAMS_ar.put("FACEBOOK_ASK_PERMISSION_RETRY_COUNT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Facebook Login");
      DEFAULT_PARAMS_ar.put("FACEBOOK_CONNECT_BUTTON", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The three permission strings are kept in the order they are added, because ArrayList
      // preserves insertion order.
      List<String> sval = new ArrayList<String>();
      sval.add("email");
      sval.add("public_profile");
      sval.add("user_friends");
      val.setStringList(sval); 
      DEFAULT_PARAMS_ar.put("FACEBOOK_PERMISSIONS", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This one-element list has an equal copy in DEFAULT_PARAM_OVERRIDES_ar, built there as a
      // separate ArrayList.
      List<String> sval = new ArrayList<String>();
      sval.add("rsvp_event");
      val.setStringList(sval); 
      DEFAULT_PARAMS_ar.put("FACEBOOK_PUBLISH_PERMISSIONS", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The tutorial texts embed <b> markup inside the string itself, the same way as the other
      // HTML-bearing entries.
      val.setStringValue("Circle found a bunch of events! Tap <b>Maybe/Yes</b> if you like them");
      DEFAULT_PARAMS_ar.put("FEED_TUTORIAL_TEXT_1", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("OR Tap <b>Next</b> to go to the next event. Try it now!");
      DEFAULT_PARAMS_ar.put("FEED_TUTORIAL_TEXT_2", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Find Friends");
      DEFAULT_PARAMS_ar.put("FIND_FRIENDS_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Friend request sent!");
      DEFAULT_PARAMS_ar.put("FRIEND_REQUEST_SENT_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The placeholder here is spelled {{buttenText}}. Any code that fills it must use that exact
      // spelling, since it is only literal text to this map.
      val.setStringValue("Tap {{buttenText}} to see the first event. Try it!");
      DEFAULT_PARAMS_ar.put("INSTRUCTION_TAP_NEXT_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Circle found a bunch of Events!");
      DEFAULT_PARAMS_ar.put("INSTRUCTION_TITLE_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("{{count}} Interested");
      DEFAULT_PARAMS_ar.put("INTERESTED_COUNT_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("دعوة الأصدقاء");
      DEFAULT_PARAMS_ar.put("INVITE_FRIENDS_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The figure 10 is typed into this text. INVITE_POINTS_INFO uses {{num}} instead, so
      // changing the POINTS_EARNED_PER_FRIEND int does not change this text.
      val.setStringValue("You'll get <b>10 points</b> for every friend.");
      DEFAULT_PARAMS_ar.put("INVITE_FRIEND_POINTS_INFO_HTML", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("and get {{num}} points for each");
      DEFAULT_PARAMS_ar.put("INVITE_MORE_BUTTON_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Get more people on board");
      DEFAULT_PARAMS_ar.put("INVITE_MORE_BUTTON_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The number of points is left to the {{num}} placeholder, unlike the fixed figure in
      // INVITE_FRIEND_POINTS_INFO_HTML.
      val.setStringValue("You will get <b>{{num}} points</b> for every friend");
      DEFAULT_PARAMS_ar.put("INVITE_POINTS_INFO", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Friends");
      DEFAULT_PARAMS_ar.put("INVITE_TO_FIELD_PLACEHOLDER", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("To :");
      DEFAULT_PARAMS_ar.put("INVITE_TO_PROMPT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // IPHONE_MAX_SMS_RECIPIENTS is a bare int count.
      val.setIntValue(10);
      DEFAULT_PARAMS_ar.put("IPHONE_MAX_SMS_RECIPIENTS", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=YOUR_APP_STORE_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
      DEFAULT_PARAMS_ar.put("IPHONE_REVIEW_URL", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This is the first boolean entry, set through setBoolValue.
      val.setBoolValue(true);
      DEFAULT_PARAMS_ar.put("IPHONE_SHOW_INVITE_SCREEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The address is held as one plain string value. No part of it is built from other entries.
      val.setStringValue("itms://itunes.apple.com/us/app/circle-whos-around-you/idYOUR_APP_STORE_ID?mt=8");
      DEFAULT_PARAMS_ar.put("IPHONE_UPDATE_APP_URL", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Loading Comments...");
      DEFAULT_PARAMS_ar.put("LOADING_COMMENT_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("تحميل...");
      DEFAULT_PARAMS_ar.put("LOADING_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Finding");
      DEFAULT_PARAMS_ar.put("LOAD_EVENT_HEADER_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // {{day}} is a different placeholder name from the {{dayText}} used in DAY_PLUS_TIME_TEXT.
      // Each is stored as separate literal text.
      val.setStringValue("the best things to do {{day}}");
      DEFAULT_PARAMS_ar.put("LOAD_EVENT_SUBHEADER_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Load Previous Comments");
      DEFAULT_PARAMS_ar.put("LOAD_PREVIOUS_COMMENT_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // LOCATION_DISTANCE_FILTER is a bare int with no unit given.
      val.setIntValue(50);
      DEFAULT_PARAMS_ar.put("LOCATION_DISTANCE_FILTER", val); 
    }
    {
      OverrideType val = new OverrideType();
      // Two \n escapes split this value into three lines. The ellipsis is a single character, not
      // three dots.
      val.setStringValue("shows the best things\nhappening in your town…\ntoday, tomorrow, & this weekend!");
      DEFAULT_PARAMS_ar.put("LOGIN_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Login To Comment");
      DEFAULT_PARAMS_ar.put("LOGIN_TO_COMMENT_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setIntValue(100);
      DEFAULT_PARAMS_ar.put("MAX_DISK_CACHE_SIZE_MB", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setIntValue(10);
      DEFAULT_PARAMS_ar.put("MAX_WAIT_FOR_MORE_EVENTS", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Maybe with your friends?");
      DEFAULT_PARAMS_ar.put("MAYBE_INVITE_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setIntValue(4);
      DEFAULT_PARAMS_ar.put("MEMORY_CACHE_CAPACITY_MB", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("miles away");
      DEFAULT_PARAMS_ar.put("MILES_AWAY_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("How often would you like to receive digest notifications?");
      DEFAULT_PARAMS_ar.put("NOTIF_FREQ_SELECTOR_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The frequency labels use a HashMap keyed by the DigestNotifFreq enum, so the map carries
      // no display order. Iterating it can return the three entries in any order.
      Map<DigestNotifFreq, String> sval = new HashMap<DigestNotifFreq, String>();
      sval.put(DigestNotifFreq.DAILY, "Daily");
      sval.put(DigestNotifFreq.WEEKLY, "Friday Only");
      // The trailing space in this label is part of the stored string.
      sval.put(DigestNotifFreq.EVERY_WEEKEND_DAY, "Fri., Sat. & Sun. ");
      val.setNotifFreqTexts(sval); 
      DEFAULT_PARAMS_ar.put("NOTIF_FREQ_TEXTS", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This alert has equal contents in DEFAULT_PARAM_OVERRIDES_ar, but it is built there as a
      // separate ShowAlertAction with its own AlertButton.
      ShowAlertAction sval = new ShowAlertAction();
      {
        AlertButton csval = new AlertButton();
        csval.title = "Okay";
        sval.cancelButton = csval;
      }
      sval.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
      sval.title = "Oops";
      val.setShowAlertAction(sval); 
      DEFAULT_PARAMS_ar.put("NOT_ENOUGH_POINTS_ALERT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("To enable them, go to:");
      DEFAULT_PARAMS_ar.put("NO_CONTACTS_LINE_1", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The " > " separators between the bold segments are literal characters in the value, not
      // markup.
      val.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Contacts</b>");
      DEFAULT_PARAMS_ar.put("NO_CONTACTS_LINE_2", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("and Turn ON <b>Circle</b>'s switcher");
      DEFAULT_PARAMS_ar.put("NO_CONTACTS_LINE_3", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("No Contacts");
      DEFAULT_PARAMS_ar.put("NO_CONTACTS_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The empty-result texts below are separate entries. A title and its subtitle can be changed
      // on their own.
      val.setStringValue("there are no events near you for this category.");
      DEFAULT_PARAMS_ar.put("NO_EVENTS_FOUND_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Whoops!");
      DEFAULT_PARAMS_ar.put("NO_EVENTS_FOUND_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("No Event Found");
      DEFAULT_PARAMS_ar.put("NO_EVENT_FOUND_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("No Friend Found. Don't be a loner.");
      DEFAULT_PARAMS_ar.put("NO_FRIENDS_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Change Location Settings");
      DEFAULT_PARAMS_ar.put("NO_LOCATION_ANDORID_BUTTON", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Enable location settings in your device.\nAlso choose wifi/GPS for high accuracy of your location.");
      DEFAULT_PARAMS_ar.put("NO_LOCATION_ANDORID_LINE_1", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Circle is using your location\nto find the best events near you.");
      DEFAULT_PARAMS_ar.put("NO_LOCATION_FOOTER_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("To enable access, go to:");
      DEFAULT_PARAMS_ar.put("NO_LOCATION_LINE_1", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Location Services</b>");
      DEFAULT_PARAMS_ar.put("NO_LOCATION_LINE_2", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("and Turn ON <b>Circle</b>'s switcher");
      DEFAULT_PARAMS_ar.put("NO_LOCATION_LINE_3", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("No Location");
      DEFAULT_PARAMS_ar.put("NO_LOCATION_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This subtitle and NO_MORE_EVENTS_TITLE have equal strings stored in
      // DEFAULT_PARAM_OVERRIDES_ar.
      val.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
      DEFAULT_PARAMS_ar.put("NO_MORE_EVENTS_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("That's it");
      DEFAULT_PARAMS_ar.put("NO_MORE_EVENTS_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The no-network alert uses Arabic text throughout and, like the default error popup,
      // assigns only a cancelButton.
      ShowAlertAction sval = new ShowAlertAction();
      {
        AlertButton csval = new AlertButton();
        csval.title = "موافق";
        sval.cancelButton = csval;
      }
      sval.message = "لا يمكن لهاتفك الاتصال. يرجى التحقق من الاتصال والمحاولة مجدداً!";
      sval.title = "لا يوجد اتصال بالإنترنت";
      val.setShowAlertAction(sval); 
      DEFAULT_PARAMS_ar.put("NO_NETWORK_ALERT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // Both boolean values true and false appear in this table, each set through setBoolValue.
      val.setBoolValue(false);
      DEFAULT_PARAMS_ar.put("NO_THRIFT_RETRY", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Let's find some!");
      DEFAULT_PARAMS_ar.put("NO_UPCOMING_EVENTS_BUTTON_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("No Upcomming Events");
      DEFAULT_PARAMS_ar.put("NO_UPCOMING_EVENTS_MESSAGE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The key OK holds the same Arabic string used above as the cancel-button title of the error
      // and network alerts. These are separate literals, so one can change without the other.
      val.setStringValue("موافق");
      DEFAULT_PARAMS_ar.put("OK", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The singular form is its own entry with no placeholder, next to COMMENT_NUMBER_TEXT, which
      // uses {{count}}.
      val.setStringValue("1 Comment");
      DEFAULT_PARAMS_ar.put("ONE_COMMENT_NUMBER_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Open in Apple Maps");
      DEFAULT_PARAMS_ar.put("OPEN_APPLE_MAPS_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Open in Google Maps");
      DEFAULT_PARAMS_ar.put("OPEN_GOOGLE_MAPS_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // POINTS_EARNED_PER_FRIEND is stored as an int, not as text, so it cannot fill a text
      // placeholder unless it is converted first.
      val.setIntValue(10);
      DEFAULT_PARAMS_ar.put("POINTS_EARNED_PER_FRIEND", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("points");
      DEFAULT_PARAMS_ar.put("POINTS_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("What do you wanna do now?");
      DEFAULT_PARAMS_ar.put("POST_INVITE_MESSAGE_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Great Job!");
      DEFAULT_PARAMS_ar.put("POST_INVITE_MESSAGE_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Show me more events");
      DEFAULT_PARAMS_ar.put("POST_INVITE_SHOW_MORE_EVENT_BUTTON", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Here are the prizes you can redeem them for:");
      DEFAULT_PARAMS_ar.put("PRIZES_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // PRIZES_SUBTITLE_X_POINTS holds only a {{num}} placeholder followed by a fixed word.
      val.setStringValue("{{num}} points");
      DEFAULT_PARAMS_ar.put("PRIZES_SUBTITLE_X_POINTS", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("You have");
      DEFAULT_PARAMS_ar.put("PRIZES_TITLE_YOU_HAVE_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Login to Save Your Events\n& Never Lose Your Points");
      DEFAULT_PARAMS_ar.put("PROFILE_LOGIN_REASON", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("My Events");
      DEFAULT_PARAMS_ar.put("PROFILE_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Tell More Friends about Circle");
      DEFAULT_PARAMS_ar.put("PROMOTE_BUTTON_TEXT_LINE_0", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("and earn more points");
      DEFAULT_PARAMS_ar.put("PROMOTE_BUTTON_TEXT_LINE_1", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The download link is written inside the message string rather than stored under a key of
      // its own, so changing it means editing this text.
      val.setStringValue("Hey, get this awesome app that shows the best things to do in our town. http://app-download.example/download?source=promote");
      DEFAULT_PARAMS_ar.put("PROMOTE_INVITE_MESSAGE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Help us Spread the Word");
      DEFAULT_PARAMS_ar.put("PROMOTE_INVITE_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("... Read More");
      DEFAULT_PARAMS_ar.put("READ_MORE_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("تمت إعادة الإتصال");
      DEFAULT_PARAMS_ar.put("RECONNECTED", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This longer Arabic message is stored as one string with no placeholders or line breaks.
      val.setStringValue("لقد قمت باكتشاف خلل صغير، وتعين علينا تحديث النظام للتمكن من تشغيل كافة الوظائف بسلاسة مرة أخرى.");
      DEFAULT_PARAMS_ar.put("REFRESHED_MESSAGE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // REWARDS_THRESHOLD is a bare int, stored as given.
      val.setIntValue(1000);
      DEFAULT_PARAMS_ar.put("REWARDS_THRESHOLD", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Login to save your events\nAnd never lose your points");
      DEFAULT_PARAMS_ar.put("SAVED_EVENTS_LOGIN_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Save");
      DEFAULT_PARAMS_ar.put("SAVE_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("you're almost there");
      DEFAULT_PARAMS_ar.put("SELECT_MORE_FRIENDS_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This text and SELECT_TOP_FRIENDS_TITLE both use {{num}}, but each is a separate entry.
      val.setStringValue("Choose {{num}} more");
      DEFAULT_PARAMS_ar.put("SELECT_MORE_FRIENDS_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Select");
      DEFAULT_PARAMS_ar.put("SELECT_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Let's get started.");
      DEFAULT_PARAMS_ar.put("SELECT_TOP_FRIENDS_DONE_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Great!");
      DEFAULT_PARAMS_ar.put("SELECT_TOP_FRIENDS_DONE_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Start with picking your closest friends.");
      DEFAULT_PARAMS_ar.put("SELECT_TOP_FRIENDS_FOOTER", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("you hangout with the most");
      DEFAULT_PARAMS_ar.put("SELECT_TOP_FRIENDS_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Choose {{num}} friends");
      DEFAULT_PARAMS_ar.put("SELECT_TOP_FRIENDS_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Send");
      DEFAULT_PARAMS_ar.put("SEND_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The location-settings message and its title are separate Arabic string entries.
      val.setStringValue("لقد واجهنا صعوبة في العثور على إعدادات الموقع الخاص بك، يرجى إغلاق التطبيق والذهاب إلى إعدادات الموقع");
      DEFAULT_PARAMS_ar.put("SETTINGS_NOT_FOUND_MSG", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("لا يمكن فتح إعدادات الموقع");
      DEFAULT_PARAMS_ar.put("SETTINGS_NOT_FOUND_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // These two flags are plain booleans, and no other entry in this file depends on them.
      val.setBoolValue(false);
      DEFAULT_PARAMS_ar.put("SHOULD_CRASH", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setBoolValue(true);
      DEFAULT_PARAMS_ar.put("SHOW_INVITE_SCREEN_AT_THE_END", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Maybe Later");
      DEFAULT_PARAMS_ar.put("SKIP_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // Two placeholders appear in this value. An equal string is stored again under the same key
      // in DEFAULT_PARAM_OVERRIDES_ar.
      val.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
      DEFAULT_PARAMS_ar.put("SMS_MESSAGE_WITH_URL", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Start Over");
      DEFAULT_PARAMS_ar.put("START_OVER_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Start");
      DEFAULT_PARAMS_ar.put("START_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Choose For Me");
      DEFAULT_PARAMS_ar.put("SURPRISE_ME_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The THRIFT_ entries that follow are plain ints with no units given in this code.
      val.setIntValue(2);
      DEFAULT_PARAMS_ar.put("THRIFT_CONNECTION_RETRIES", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setIntValue(30);
      DEFAULT_PARAMS_ar.put("THRIFT_DEFAULT_TIMEOUT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setIntValue(60);
      DEFAULT_PARAMS_ar.put("THRIFT_KEEPALIVE_TIMEOUT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // 1048576 equals 1024 × 1024.
      val.setIntValue(1048576);
      DEFAULT_PARAMS_ar.put("THRIFT_MESSAGE_SIZE_LIMIT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Active!");
      DEFAULT_PARAMS_ar.put("TITLE_FOR_QUADRANT_ACTIVE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Awesome Choice!");
      DEFAULT_PARAMS_ar.put("TITLE_FOR_QUADRANT_CHOSEN", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Family Time");
      DEFAULT_PARAMS_ar.put("TITLE_FOR_QUADRANT_FAMILY_TIME", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Just Chill");
      DEFAULT_PARAMS_ar.put("TITLE_FOR_QUADRANT_JUST_CHILL", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("On a Budget");
      DEFAULT_PARAMS_ar.put("TITLE_FOR_QUADRANT_ON_A_BUDGET", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The key ends in PARTY_TIME but the stored text is "Social Events". Lookups go by the key,
      // so only the value shows up as text.
      val.setStringValue("Social Events");
      DEFAULT_PARAMS_ar.put("TITLE_FOR_QUADRANT_PARTY_TIME", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Today");
      DEFAULT_PARAMS_ar.put("TODAY_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Tomorrow");
      DEFAULT_PARAMS_ar.put("TOMORROW_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The invite message embeds its link inside the text, with a query value that differs from
      // the one in PROMOTE_INVITE_MESSAGE.
      val.setStringValue("Hey, I chose you as one of my top 5 closest friends on CircleApp! Get it to so we can find things to do in our town. http://app-download.example/download?source=top5");
      DEFAULT_PARAMS_ar.put("TOP5_INVITE_MESSAGE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("SMS Your Friends?");
      DEFAULT_PARAMS_ar.put("TOP_EVENT_INVITE_HEADER_FIRST_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Add Some Friends?");
      DEFAULT_PARAMS_ar.put("TOP_EVENT_INVITE_HEADER_SECOND_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Get Circle App! It will tell us when we are both interested in the same events!");
      DEFAULT_PARAMS_ar.put("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The apostrophe here is the curly Unicode character, not ASCII. The same holds in
      // ADD_FRIENDS_DESCRIPTION, so a search for the ASCII apostrophe will not match either.
      val.setStringValue("Don’t be a loner! 78% of Circle users have at least two friends in the App.");
      DEFAULT_PARAMS_ar.put("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Type a phone contact");
      DEFAULT_PARAMS_ar.put("TYPE_PHONE_CONTACT_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Username Not Found!");
      DEFAULT_PARAMS_ar.put("USERNAME_NOT_FOUND_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Weekend");
      DEFAULT_PARAMS_ar.put("WEEKEND_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Wifi");
      DEFAULT_PARAMS_ar.put("WIFI_NETWORK_OPTION_STRING", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This is the last put in the block, and it completes DEFAULT_PARAMS_ar before the second
      // field below is initialized.
      val.setStringValue("Yes, who else would like to come?");
      DEFAULT_PARAMS_ar.put("YES_INVITE_TITLE", val); 
    }
  }
  /**
   * This is a blank final, so Java requires the static block below to assign it exactly once
   * before class initialization finishes.
   */
  public static final Map<String, OverrideType> DEFAULT_PARAM_OVERRIDES_ar;
  static {
    // Unlike DEFAULT_PARAMS_ar, this map copies nothing from the base constants and holds only the
    // seven keys put below.
    DEFAULT_PARAM_OVERRIDES_ar = new HashMap<String, OverrideType>();
    {
      // Every value here is a fresh object equal in content to the entry under the same key in
      // DEFAULT_PARAMS_ar. Changing a field of one does not show up in the other.
      OverrideType val = new OverrideType();
      List<String> sval = new ArrayList<String>();
      sval.add("rsvp_event");
      val.setStringList(sval); 
      DEFAULT_PARAM_OVERRIDES_ar.put("FACEBOOK_PUBLISH_PERMISSIONS", val); 
    }
    {
      OverrideType val = new OverrideType();
      ShowAlertAction sval = new ShowAlertAction();
      {
        AlertButton csval = new AlertButton();
        // The nested button follows the same pattern as in the first map. The cancel title is set
        // and no okButton is assigned.
        csval.title = "Okay";
        sval.cancelButton = csval;
      }
      sval.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
      sval.title = "Oops";
      val.setShowAlertAction(sval); 
      DEFAULT_PARAM_OVERRIDES_ar.put("NOT_ENOUGH_POINTS_ALERT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This is the same text as the NO_MORE_EVENTS_SUBTITLE entry in the first map, kept here as
      // its own literal.
      val.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
      DEFAULT_PARAM_OVERRIDES_ar.put("NO_MORE_EVENTS_SUBTITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("That's it");
      DEFAULT_PARAM_OVERRIDES_ar.put("NO_MORE_EVENTS_TITLE", val); 
    }
    {
      OverrideType val = new OverrideType();
      // The placeholders are stored here as literal text, exactly as in the first map.
      val.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
      DEFAULT_PARAM_OVERRIDES_ar.put("SMS_MESSAGE_WITH_URL", val); 
    }
    {
      OverrideType val = new OverrideType();
      val.setStringValue("Choose For Me");
      DEFAULT_PARAM_OVERRIDES_ar.put("SURPRISE_ME_TEXT", val); 
    }
    {
      OverrideType val = new OverrideType();
      // This is the seventh and last entry, so the map holds exactly seven keys when class
      // initialization ends.
      val.setStringValue("Social Events");
      DEFAULT_PARAM_OVERRIDES_ar.put("TITLE_FOR_QUADRANT_PARTY_TIME", val); 
    }
  }
}
