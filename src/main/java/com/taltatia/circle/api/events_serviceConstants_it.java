/*
 * Builds two static tables that map setting names to OverrideType values, and fills them once when
 * the class is initialized. DEFAULT_PARAMS_it starts as a copy of
 * events_serviceConstants.DEFAULT_PARAMS_, and its own entries are then put over that copy. A key
 * set here replaces the base entry, and every other base key passes through unchanged.
 * DEFAULT_PARAM_OVERRIDES_it starts empty and holds only the seven keys put into it. Each entry is
 * one OverrideType carrying a single value: a string, an int, a bool, a string list, a
 * frequency-to-text map, an alert description or an analytics key. There are no methods, so other
 * code reads the two maps directly.
 */
package com.taltatia.circle.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only static state lives here. No constructor is declared, so the implicit public one exists, but
 * an instance carries nothing. Java runs class initialization once, before the first read of
 * either field, and runs the two static blocks in the order they appear. The first block never
 * reads the second map, so that order leaves no half-built state visible to it.
 */
public class events_serviceConstants_it {

  /**
   * Keys are exact, case-sensitive setting names such as ADD_TEXT or EVENTS_TITLE_top_events. The
   * final modifier fixes only the reference; the HashMap behind it stays mutable, so a put or
   * remove by any code changes what every later reader of this field sees. A key that is neither
   * copied from the base map nor put here makes get return null.
   */
  public static final Map<String, OverrideType> DEFAULT_PARAMS_it;
  static {
    // The HashMap copy constructor copies every mapping of the base map into a new map, so the
    // puts below never alter events_serviceConstants.DEFAULT_PARAMS_. The copy is shallow. Keys
    // not put here point at the same OverrideType objects as the base map, so an in-place change
    // to one of those objects shows through both maps. Reading the base field here makes Java
    // initialize events_serviceConstants first if that has not happened yet.
    DEFAULT_PARAMS_it = new HashMap<String, OverrideType>(events_serviceConstants.DEFAULT_PARAMS_);
    {
      // Each entry sits in its own brace block so that the locals ot, p, soa, ae and sae can be
      // declared again in the next block without a clash. Every block builds a fresh OverrideType,
      // calls exactly one setter on it and puts it under one key.
      OverrideType ot = new OverrideType();
      ot.setStringValue("Add your comment");
      // put replaces any value copied from the base map under the same key, so ADD_COMMENT_TEXT
      // now resolves to this object. If a key were put twice in this block, the later put would
      // win.
      DEFAULT_PARAMS_it.put("ADD_COMMENT_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The apostrophe in this text is the typographic character, not the ASCII quote. It and the
      // accented letters in later entries are read correctly only if the source is compiled with
      // the encoding the file was saved in.
      ot.setStringValue("Ask for your friend’s Circle Username and add it here.");
      DEFAULT_PARAMS_it.put("ADD_FRIENDS_DESCRIPTION", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Add friends to see events they like.");
      DEFAULT_PARAMS_it.put("ADD_FRIENDS_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Your Hangout Group");
      DEFAULT_PARAMS_it.put("ADD_FRIENDS_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The values in this map are stored exactly as written, whichever language they are in;
      // nothing here translates them or switches between them.
      ot.setStringValue("Aggiungi");
      DEFAULT_PARAMS_it.put("ADD_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // Plain int settings carry no unit; the stored value is just 10, and whatever reads
      // APP_IN_BACKGROUND_THRESHOLD decides what that number counts.
      ot.setIntValue(10);
      DEFAULT_PARAMS_it.put("APP_IN_BACKGROUND_THRESHOLD", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // An alert is built as a ShowAlertAction with a title, a message and up to two AlertButton
      // objects, one in the cancel slot and one in the ok slot.
      ShowAlertAction soa = new ShowAlertAction();
      AlertButton p = new AlertButton();
      p.title = "In seguito";
      soa.cancelButton = p;
      soa.message = "Ti saremmo grati se ci aiutassi a valutare Circle in modo da farlo conoscere agli altri. Grazie!";
      // p must point at a new AlertButton before the second title is set. If the first object were
      // reused, soa.cancelButton and soa.okButton would be the same object, and both buttons would
      // end up titled Certo.
      p = new AlertButton();
      p.title = "Certo";
      soa.okButton = p;
      soa.title = "Ti piace Circle?";
      // The alert is passed by reference, so any later change to soa or its buttons would still
      // show through this map entry.
      ot.setShowAlertAction(soa);
      DEFAULT_PARAMS_it.put("APP_REVIEW_ALERT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The same address is stored again, as a separate string, under IPHONE_REVIEW_URL. Changing
      // one entry leaves the other as it is.
      ot.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=488720081&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
      DEFAULT_PARAMS_it.put("APP_REVIEW_ALERT_URL", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // Each string list is a fresh ArrayList handed to setStringList. It keeps insertion order,
      // and this one holds a single element.
      List<String> p = new ArrayList<String>();
      p.add("9774d56d682e549c");
      ot.setStringList(p);
      DEFAULT_PARAMS_it.put("BAD_ANDROID_DEVICE_IDS", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Annulla");
      DEFAULT_PARAMS_it.put("CANCEL_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // Text is kept verbatim, punctuation included; the trailing dots are three separate periods.
      ot.setStringValue("Let's do something...");
      DEFAULT_PARAMS_it.put("CATEGORY_PICKER_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Data");
      DEFAULT_PARAMS_it.put("CELLULAR_DATA_OPTION_STRING", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("to connect with your friends");
      DEFAULT_PARAMS_it.put("CHOOSE_USERNAME_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Choose Your Username");
      DEFAULT_PARAMS_it.put("CHOOSE_USERNAME_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("City name");
      DEFAULT_PARAMS_it.put("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Find Your City Manually");
      DEFAULT_PARAMS_it.put("CITY_PICKER_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ShowAlertAction soa = new ShowAlertAction();
      // This cancel title repeats the one used by APP_REVIEW_ALERT and CLIENT_UPDATE_APP_ALERT,
      // but each alert gets its own AlertButton object, so editing one alert's button never
      // affects another alert.
      AlertButton p = new AlertButton();
      p.title = "In seguito";
      soa.cancelButton = p;
      soa.message = "You're eligible for a reward! Enter your email and we'll send you the details!";
      p = new AlertButton();
      p.title = "Claim!";
      soa.okButton = p;
      // Of all the entries in this file, only this alert sets textInputPlaceHolder; every other
      // ShowAlertAction leaves that field untouched.
      soa.textInputPlaceHolder = "Enter your email";
      soa.title = "Claim your reward!";
      ot.setShowAlertAction(soa);
      DEFAULT_PARAMS_it.put("CLAIM_REWARDS_ALERT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ShowAlertAction soa = new ShowAlertAction();
      AlertButton p = new AlertButton();
      p.title = "In seguito";
      soa.cancelButton = p;
      // This message starts with an accented capital letter, which is one more reason the source
      // encoding has to be right at compile time.
      soa.message = "È disponibile un aggiornamento per Circle. Scaricalo ora!";
      p = new AlertButton();
      p.title = "Certo!";
      soa.okButton = p;
      soa.title = "Aggiornamento Circle";
      ot.setShowAlertAction(soa);
      DEFAULT_PARAMS_it.put("CLIENT_UPDATE_APP_ALERT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // Double-brace tokens such as {{count}} are left unresolved in this map, and callers get the
      // raw template back. With a plain replace and a count of 3, the text would read 3 Comments.
      // The singular form is stored separately under ONE_COMMENT_NUMBER_TEXT.
      ot.setStringValue("{{count}} Comments");
      DEFAULT_PARAMS_it.put("COMMENT_NUMBER_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Commenta");
      DEFAULT_PARAMS_it.put("COMMENT_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The fullscreen value of 2 and the normal value below are independent int entries, and
      // neither is range-checked here.
      ot.setIntValue(2);
      DEFAULT_PARAMS_it.put("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // A negative value is stored as written: -1 goes into the map unchanged, so anything reading
      // this key sees a number below zero.
      ot.setIntValue(-1);
      DEFAULT_PARAMS_it.put("CONCURRENCY_NORMAL_IMAGE_QUEUE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The confirmation subtitle and title both use the {{num}} token; which number fills each
      // one is decided wherever the strings are read, not by this map.
      ot.setStringValue("You're total is {{num}} points.");
      DEFAULT_PARAMS_it.put("CONFIRMATION_MESSAGE_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("You've earned {{num}} more points.");
      DEFAULT_PARAMS_it.put("CONFIRMATION_MESSAGE_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Crea account");
      DEFAULT_PARAMS_it.put("CREATE_ACCOUNT_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("I'm looking for\nsomething to  do...");
      DEFAULT_PARAMS_it.put("DATE_PICKER_SCREEN_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The template holds two tokens, {{dayText}} and {{timeText}}. DAY_WITHOUT_TIME_TEXT below
      // holds the same template without the time part.
      ot.setStringValue("{{dayText}} at {{timeText}}");
      DEFAULT_PARAMS_it.put("DAY_PLUS_TIME_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("{{dayText}}");
      DEFAULT_PARAMS_it.put("DAY_WITHOUT_TIME_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ShowAlertAction soa = new ShowAlertAction();
      AlertButton p = new AlertButton();
      p.title = "OK";
      // Only cancelButton is assigned for this alert. okButton is never set here, so it keeps
      // whatever value a new ShowAlertAction starts with.
      soa.cancelButton = p;
      soa.message = "Server is experiencing some problems at the moment. We are looking into it.";
      soa.title = "Errore del server";
      ot.setShowAlertAction(soa);
      DEFAULT_PARAMS_it.put("DEFAULT_ERROR_POPUP", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // Like the other int entries, 3 is stored with no unit and no bound.
      ot.setIntValue(3);
      DEFAULT_PARAMS_it.put("DELAY_ON_CATEGORY_PICKER", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // DISK_CACHE_CAPACITY_MB and MAX_DISK_CACHE_SIZE_MB both hold 100 but are separate entries,
      // so raising one leaves the other at 100.
      ot.setIntValue(100);
      DEFAULT_PARAMS_it.put("DISK_CACHE_CAPACITY_MB", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Fine");
      DEFAULT_PARAMS_it.put("DONE_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The string carries the tags <br/> and <b> as plain characters; whether they are rendered
      // or shown literally depends on whatever displays the value. It also holds two tokens,
      // {{earnedPoints}} and {{totalPoints}}.
      ot.setStringValue("YOU HAVE EARNED {{earnedPoints}} MORE POINTS.<br/> <b>YOUR TOTAL IS {{totalPoints}} POINTS</b>");
      DEFAULT_PARAMS_it.put("EARNED_POINT_HEADER_HTML", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("How About This?");
      DEFAULT_PARAMS_it.put("EVENTS_SCREEN_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The value is a single space, not an empty string, so a length or emptiness check sees one
      // character here.
      ot.setStringValue(" ");
      DEFAULT_PARAMS_it.put("EVENTS_TITLE_DEFAULT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Top Events");
      // This key mixes upper and lower case. HashMap compares string keys exactly, so a lookup
      // with EVENTS_TITLE_TOP_EVENTS would miss it.
      DEFAULT_PARAMS_it.put("EVENTS_TITLE_top_events", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // An analytics entry wraps a name in AnalyticEvent, AnalyticInt or AnalyticItemId, and the
      // wrapper type decides the setter: setEventAnalyticKey, setIntAnalyticKey or
      // setItemIdAnalyticKey. The inner key is its own string and often differs from the map key,
      // as with EVENT_CATEGORY_MANUALLY, which stores CATEGORY_PICKED_MANUALLY_1.
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "ADD_FRIEND_SEEN";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_ADD_FRIEND_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "ADD_FRIEND_SUCCEEDED";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_ADD_FRIEND_SUCCEEDED", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // An AnalyticInt goes through setIntAnalyticKey. The map key EVENT_ALL_FEED_SEEN_OF_SIZE and
      // the inner ALL_FEED_SEEN_1 are unrelated strings, so renaming one does not rename the
      // other.
      AnalyticInt ae = new AnalyticInt();
      ae.key = "ALL_FEED_SEEN_1";
      ot.setIntAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_ALL_FEED_SEEN_OF_SIZE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "CATEGORY_PICKED_MANUALLY_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_CATEGORY_MANUALLY", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "CATEGORY_PICKED_SHAKING_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_CATEGORY_SHAKING", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "CATEGORY_PICKED_SURPRISE_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_CATEGORY_SURPRISE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The three choice labels are separate string entries with different casing, Maybe, SKIP and
      // SAVE, and each is returned exactly as stored.
      ot.setStringValue("Maybe");
      DEFAULT_PARAMS_it.put("EVENT_CHOICE_MAYBE_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("SKIP");
      DEFAULT_PARAMS_it.put("EVENT_CHOICE_NO_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("SAVE");
      DEFAULT_PARAMS_it.put("EVENT_CHOICE_YES_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "CITY_SELECTED";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_CITY_SELECTED", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // An AnalyticItemId uses the local name sae and is attached through setItemIdAnalyticKey.
      // The same pattern repeats for the other item-level entries further down.
      AnalyticItemId sae = new AnalyticItemId();
      sae.key = "CLICKED_MAYBE_1";
      ot.setItemIdAnalyticKey(sae);
      DEFAULT_PARAMS_it.put("EVENT_CLICKED_MAYBE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticItemId sae = new AnalyticItemId();
      sae.key = "CLICKED_NO_1";
      ot.setItemIdAnalyticKey(sae);
      DEFAULT_PARAMS_it.put("EVENT_CLICKED_NO", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticItemId sae = new AnalyticItemId();
      sae.key = "CLICKED_YES_1";
      ot.setItemIdAnalyticKey(sae);
      DEFAULT_PARAMS_it.put("EVENT_CLICKED_YES", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "COMMENT_POSTED_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_COMMENT_POSTED", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "COMMENT_VIEWED_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_COMMENT_VIEWED", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "DATE_PICKER_SEEN_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_DATE_PICKER_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "DAY_SET_TODAY_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_DAY_SET_TODAY", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "DAY_SET_TOMORROW_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_DAY_SET_TOMORROW", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "DAY_SET_WEEKEND_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_DAY_SET_WEEKEND", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "ENTER_USERNAME_SEEN";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_ENTER_USERNAME_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "ENTER_USERNAME_SUCCEEDED";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_ENTER_USERNAME_SUCCEEDED", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticItemId sae = new AnalyticItemId();
      sae.key = "FEED_ITEM_SEEN_1";
      ot.setItemIdAnalyticKey(sae);
      DEFAULT_PARAMS_it.put("EVENT_FEED_ITEM_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      // Any suffix such as _1 is part of the stored inner key string. Some inner keys in this map
      // carry the suffix and some do not, so each one has to be read as written.
      ae.key = "FEED_SEEN_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_FEED_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "FEED_TUTORIAL_CLICKED";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_FEED_TUTORIAL_CLICKED", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticInt ae = new AnalyticInt();
      ae.key = "INVITES_SENT_1";
      ot.setIntAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_INVITES_SENT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "INVITE_SCREEN_SEEN_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_INVITE_SCREEN_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "LOADING_SCREEN_SEEN_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_LOADING_SCREEN_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticInt ae = new AnalyticInt();
      ae.key = "FEED_TUTORIAL_CLICKED";
      ot.setIntAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_LOAD_FEED_LOCATION_WAIT_TIME", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "FEED_TUTORIAL_CLICKED";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_LOAD_FEED_NO_LOCATION", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "LOGIN_CLICKED_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_LOGIN_CLICKED", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "LOGIN_SKIPPED_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_LOGIN_SKIPPED", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "NOTIF_ANDROID_CLICK_ON_INVITE_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "NOTIF_ANDROID_CLICK_ON_VIEW_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "NOTIF_ANDROID_EVENT_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_NOTIF_ANDROID_EVENT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      // These four digest entries store inner keys with no suffix, unlike most of the neighbouring
      // analytics entries.
      ae.key = "NOTIF_DIGEST_DAILY";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_NOTIF_DIGEST_DAILY", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "NOTIF_DIGEST_SHOWN";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_NOTIF_DIGEST_SHOWN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "NOTIF_DIGEST_WEEKEND";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_NOTIF_DIGEST_WEEKEND", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "NOTIF_DIGEST_WEEKLY";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_NOTIF_DIGEST_WEEKLY", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "NO_EVENTS_FOUND_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_NO_EVENTS_FOUND", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticItemId sae = new AnalyticItemId();
      sae.key = "EVENT_PUSH_1";
      ot.setItemIdAnalyticKey(sae);
      DEFAULT_PARAMS_it.put("EVENT_OPENED_FROM_PUSH", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "POINTS_SCREEN_SEEN_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_POINTS_SCREEN_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "SAW_SAVED_EVENTS_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_SAW_SAVED_EVENTS", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "SELECT_CITY_SEEN";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_SELECT_CITY_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "TOP_EVENT_FIRST_INVITE_SEEN";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_TOP_EVENT_FIRST_INVITE_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticInt ae = new AnalyticInt();
      ae.key = "TOP_EVENT_FIRST_INVITE_SENT_COUNT";
      ot.setIntAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "TOP_EVENT_FIRST_INVITE_SEEN";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_TOP_EVENT_SECOND_INVITE_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticInt ae = new AnalyticInt();
      ae.key = "TOP_EVENT_SECOND_INVITE_SENT_COUNT";
      ot.setIntAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "TOP_FRIENDS_SEEN_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_TOP_FRIENDS_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      AnalyticEvent ae = new AnalyticEvent();
      ae.key = "WHEEL_SEEN_1";
      ot.setEventAnalyticKey(ae);
      DEFAULT_PARAMS_it.put("EVENT_WHEEL_SEEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The retry count is a plain int of 10; nothing here caps or validates it.
      ot.setIntValue(10);
      DEFAULT_PARAMS_it.put("FACEBOOK_ASK_PERMISSION_RETRY_COUNT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Facebook Login");
      DEFAULT_PARAMS_it.put("FACEBOOK_CONNECT_BUTTON", ot);
    }
    {
      OverrideType ot = new OverrideType();
      List<String> p = new ArrayList<String>();
      // Three permission names are stored in insertion order. The publish list below is a separate
      // list with one name, and that same one-name list is built again, as a distinct object, for
      // DEFAULT_PARAM_OVERRIDES_it.
      p.add("email");
      p.add("public_profile");
      p.add("user_friends");
      ot.setStringList(p);
      DEFAULT_PARAMS_it.put("FACEBOOK_PERMISSIONS", ot);
    }
    {
      OverrideType ot = new OverrideType();
      List<String> p = new ArrayList<String>();
      p.add("rsvp_event");
      ot.setStringList(p);
      DEFAULT_PARAMS_it.put("FACEBOOK_PUBLISH_PERMISSIONS", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The tutorial texts embed <b> tags as literal characters, like the other HTML-bearing
      // strings in this map.
      ot.setStringValue("Circle found a bunch of events! Tap <b>Maybe/Yes</b> if you like them");
      DEFAULT_PARAMS_it.put("FEED_TUTORIAL_TEXT_1", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("OR Tap <b>Next</b> to go to the next event. Try it now!");
      DEFAULT_PARAMS_it.put("FEED_TUTORIAL_TEXT_2", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Find Friends");
      DEFAULT_PARAMS_it.put("FIND_FRIENDS_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Friend request sent!");
      DEFAULT_PARAMS_it.put("FRIEND_REQUEST_SENT_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The token {{buttenText}} is stored with its spelling as written, so any code that
      // substitutes it has to look for that exact name.
      ot.setStringValue("Tap {{buttenText}} to see the first event. Try it!");
      DEFAULT_PARAMS_it.put("INSTRUCTION_TAP_NEXT_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Circle found a bunch of Events!");
      DEFAULT_PARAMS_it.put("INSTRUCTION_TITLE_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("{{count}} Interested");
      DEFAULT_PARAMS_it.put("INTERESTED_COUNT_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Invita amici");
      DEFAULT_PARAMS_it.put("INVITE_FRIENDS_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The 10 in this text is a literal, not a token. Changing POINTS_EARNED_PER_FRIEND leaves it
      // reading 10, while INVITE_POINTS_INFO below uses {{num}} instead.
      ot.setStringValue("You'll get <b>10 points</b> for every friend.");
      DEFAULT_PARAMS_it.put("INVITE_FRIEND_POINTS_INFO_HTML", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("and get {{num}} points for each");
      DEFAULT_PARAMS_it.put("INVITE_MORE_BUTTON_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Get more people on board");
      DEFAULT_PARAMS_it.put("INVITE_MORE_BUTTON_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // This variant carries the number as {{num}}, so the text follows whatever value the reader
      // substitutes.
      ot.setStringValue("You will get <b>{{num}} points</b> for every friend");
      DEFAULT_PARAMS_it.put("INVITE_POINTS_INFO", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Friends");
      DEFAULT_PARAMS_it.put("INVITE_TO_FIELD_PLACEHOLDER", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("To :");
      DEFAULT_PARAMS_it.put("INVITE_TO_PROMPT", ot);
    }
    {
      // This cap of 10 is independent of every other int entry here, including the other entries
      // that also hold 10.
      OverrideType ot = new OverrideType();
      ot.setIntValue(10);
      DEFAULT_PARAMS_it.put("IPHONE_MAX_SMS_RECIPIENTS", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=488720081&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
      DEFAULT_PARAMS_it.put("IPHONE_REVIEW_URL", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // A bool entry goes through setBoolValue; true and false are the only values used in this
      // file.
      ot.setBoolValue(true);
      DEFAULT_PARAMS_it.put("IPHONE_SHOW_INVITE_SCREEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("itms://itunes.apple.com/us/app/circle-whos-around-you/id488720081?mt=8");
      DEFAULT_PARAMS_it.put("IPHONE_UPDATE_APP_URL", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Loading Comments...");
      DEFAULT_PARAMS_it.put("LOADING_COMMENT_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Caricamento...");
      DEFAULT_PARAMS_it.put("LOADING_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Finding");
      DEFAULT_PARAMS_it.put("LOAD_EVENT_HEADER_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The {{day}} token is left unresolved, like the other templates.
      ot.setStringValue("the best things to do {{day}}");
      DEFAULT_PARAMS_it.put("LOAD_EVENT_SUBHEADER_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Load Previous Comments");
      DEFAULT_PARAMS_it.put("LOAD_PREVIOUS_COMMENT_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // 50 is stored with no unit; its meaning comes entirely from the code that reads it.
      ot.setIntValue(50);
      DEFAULT_PARAMS_it.put("LOCATION_DISTANCE_FILTER", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // Two \n escapes split this value into three lines. The character after town is a single
      // ellipsis character, not three periods.
      ot.setStringValue("shows the best things\nhappening in your town…\ntoday, tomorrow, & this weekend!");
      DEFAULT_PARAMS_it.put("LOGIN_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Login To Comment");
      DEFAULT_PARAMS_it.put("LOGIN_TO_COMMENT_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setIntValue(100);
      DEFAULT_PARAMS_it.put("MAX_DISK_CACHE_SIZE_MB", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setIntValue(10);
      DEFAULT_PARAMS_it.put("MAX_WAIT_FOR_MORE_EVENTS", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Maybe with your friends?");
      DEFAULT_PARAMS_it.put("MAYBE_INVITE_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setIntValue(4);
      // The memory figure of 4 sits beside the disk figures of 100, each as its own int entry.
      DEFAULT_PARAMS_it.put("MEMORY_CACHE_CAPACITY_MB", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("miles away");
      DEFAULT_PARAMS_it.put("MILES_AWAY_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("How often would you like to receive digest notifications?");
      DEFAULT_PARAMS_it.put("NOTIF_FREQ_SELECTOR_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // Each DigestNotifFreq constant maps to its display text. HashMap iteration order is not the
      // enum order, so code that lists these has to impose its own order. A constant left out of
      // this map would make get return null.
      Map<DigestNotifFreq, String> p = new HashMap<DigestNotifFreq, String>();
      p.put(DigestNotifFreq.DAILY, "Daily");
      p.put(DigestNotifFreq.WEEKLY, "Friday Only");
      // The trailing space after Sun. is part of the stored text.
      p.put(DigestNotifFreq.EVERY_WEEKEND_DAY, "Fri., Sat. & Sun. ");
      ot.setNotifFreqTexts(p);
      DEFAULT_PARAMS_it.put("NOTIF_FREQ_TEXTS", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ShowAlertAction soa = new ShowAlertAction();
      AlertButton p = new AlertButton();
      p.title = "Okay";
      soa.cancelButton = p;
      // The same alert, with the same titles and message, is built again as a separate object in
      // DEFAULT_PARAM_OVERRIDES_it, so the two entries do not share state.
      soa.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
      soa.title = "Oops";
      ot.setShowAlertAction(soa);
      DEFAULT_PARAMS_it.put("NOT_ENOUGH_POINTS_ALERT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("To enable them, go to:");
      DEFAULT_PARAMS_it.put("NO_CONTACTS_LINE_1", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // Each of the three lines is its own entry, and the > characters sit between <b> tags as
      // literal text.
      ot.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Contacts</b>");
      DEFAULT_PARAMS_it.put("NO_CONTACTS_LINE_2", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("and Turn ON <b>Circle</b>'s switcher");
      DEFAULT_PARAMS_it.put("NO_CONTACTS_LINE_3", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("No Contacts");
      DEFAULT_PARAMS_it.put("NO_CONTACTS_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("there are no events near you for this category.");
      DEFAULT_PARAMS_it.put("NO_EVENTS_FOUND_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Whoops!");
      DEFAULT_PARAMS_it.put("NO_EVENTS_FOUND_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("No Event Found");
      DEFAULT_PARAMS_it.put("NO_EVENT_FOUND_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("No Friend Found. Don't be a loner.");
      DEFAULT_PARAMS_it.put("NO_FRIENDS_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // Lookups must use this key exactly as written, NO_LOCATION_ANDORID_BUTTON, as with every
      // key in the map.
      ot.setStringValue("Change Location Settings");
      DEFAULT_PARAMS_it.put("NO_LOCATION_ANDORID_BUTTON", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The \n splits this instruction into two lines, like the other multi-line values.
      ot.setStringValue("Enable location settings in your device.\nAlso choose wifi/GPS for high accuracy of your location.");
      DEFAULT_PARAMS_it.put("NO_LOCATION_ANDORID_LINE_1", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Circle is using your location\nto find the best events near you.");
      DEFAULT_PARAMS_it.put("NO_LOCATION_FOOTER_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("To enable access, go to:");
      DEFAULT_PARAMS_it.put("NO_LOCATION_LINE_1", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Location Services</b>");
      DEFAULT_PARAMS_it.put("NO_LOCATION_LINE_2", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("and Turn ON <b>Circle</b>'s switcher");
      DEFAULT_PARAMS_it.put("NO_LOCATION_LINE_3", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("No Location");
      DEFAULT_PARAMS_it.put("NO_LOCATION_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
      DEFAULT_PARAMS_it.put("NO_MORE_EVENTS_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("That's it");
      DEFAULT_PARAMS_it.put("NO_MORE_EVENTS_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ShowAlertAction soa = new ShowAlertAction();
      AlertButton p = new AlertButton();
      p.title = "OK";
      soa.cancelButton = p;
      // The message and title of this alert are in Italian; as in DEFAULT_ERROR_POPUP, only the
      // cancel slot is filled.
      soa.message = "Il tuo telefono non è in grado di collegarsi. Verifica la connessione e riprova.";
      soa.title = "Internet non disponibile";
      ot.setShowAlertAction(soa);
      DEFAULT_PARAMS_it.put("NO_NETWORK_ALERT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // This flag and THRIFT_CONNECTION_RETRIES further down are separate entries, so each is read
      // on its own.
      ot.setBoolValue(false);
      DEFAULT_PARAMS_it.put("NO_THRIFT_RETRY", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Let's find some!");
      DEFAULT_PARAMS_it.put("NO_UPCOMING_EVENTS_BUTTON_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("No Upcomming Events");
      DEFAULT_PARAMS_it.put("NO_UPCOMING_EVENTS_MESSAGE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("OK");
      DEFAULT_PARAMS_it.put("OK", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The singular form has no token, so unlike COMMENT_NUMBER_TEXT it needs no substitution.
      ot.setStringValue("1 Comment");
      DEFAULT_PARAMS_it.put("ONE_COMMENT_NUMBER_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Open in Apple Maps");
      DEFAULT_PARAMS_it.put("OPEN_APPLE_MAPS_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Open in Google Maps");
      DEFAULT_PARAMS_it.put("OPEN_GOOGLE_MAPS_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // This value of 10 matches the literal in INVITE_FRIEND_POINTS_INFO_HTML only by hand;
      // nothing in the code links them.
      ot.setIntValue(10);
      DEFAULT_PARAMS_it.put("POINTS_EARNED_PER_FRIEND", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("points");
      DEFAULT_PARAMS_it.put("POINTS_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("What do you wanna do now?");
      DEFAULT_PARAMS_it.put("POST_INVITE_MESSAGE_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Great Job!");
      DEFAULT_PARAMS_it.put("POST_INVITE_MESSAGE_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Show me more events");
      DEFAULT_PARAMS_it.put("POST_INVITE_SHOW_MORE_EVENT_BUTTON", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Here are the prizes you can redeem them for:");
      DEFAULT_PARAMS_it.put("PRIZES_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // PRIZES_SUBTITLE_X_POINTS holds only a token and a word, so with {{num}} replaced by 250 it
      // would read 250 points.
      ot.setStringValue("{{num}} points");
      DEFAULT_PARAMS_it.put("PRIZES_SUBTITLE_X_POINTS", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("You have");
      DEFAULT_PARAMS_it.put("PRIZES_TITLE_YOU_HAVE_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Login to Save Your Events\n& Never Lose Your Points");
      DEFAULT_PARAMS_it.put("PROFILE_LOGIN_REASON", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("My Events");
      DEFAULT_PARAMS_it.put("PROFILE_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Tell More Friends about Circle");
      DEFAULT_PARAMS_it.put("PROMOTE_BUTTON_TEXT_LINE_0", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("and earn more points");
      DEFAULT_PARAMS_it.put("PROMOTE_BUTTON_TEXT_LINE_1", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The message carries its own download address, with a source query value different from the
      // one in TOP5_INVITE_MESSAGE, so each address has to be edited separately.
      ot.setStringValue("Hey, get this awesome app that shows the best things to do in our town. http://app-host.example/download?source=promote");
      DEFAULT_PARAMS_it.put("PROMOTE_INVITE_MESSAGE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Help us Spread the Word");
      DEFAULT_PARAMS_it.put("PROMOTE_INVITE_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("... Read More");
      DEFAULT_PARAMS_it.put("READ_MORE_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Riconnesso");
      DEFAULT_PARAMS_it.put("RECONNECTED", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // This Italian message is stored as one line with no escapes.
      ot.setStringValue("Si è verificato un problema. Il sistema è stato aggiornato per riprendere la corretta esecuzione.");
      DEFAULT_PARAMS_it.put("REFRESHED_MESSAGE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // 1000 is stored with no unit, like the other int settings.
      ot.setIntValue(1000);
      DEFAULT_PARAMS_it.put("REWARDS_THRESHOLD", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Login to save your events\nAnd never lose your points");
      DEFAULT_PARAMS_it.put("SAVED_EVENTS_LOGIN_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Save");
      DEFAULT_PARAMS_it.put("SAVE_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // In a Java string literal, \' is simply an apostrophe, so the stored text contains no
      // backslash.
      ot.setStringValue("you\'re almost there");
      DEFAULT_PARAMS_it.put("SELECT_MORE_FRIENDS_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // Both friend-selection titles use {{num}}, and each receives whatever count its reader
      // substitutes.
      ot.setStringValue("Choose {{num}} more");
      DEFAULT_PARAMS_it.put("SELECT_MORE_FRIENDS_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Select");
      DEFAULT_PARAMS_it.put("SELECT_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Let's get started.");
      DEFAULT_PARAMS_it.put("SELECT_TOP_FRIENDS_DONE_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Great!");
      DEFAULT_PARAMS_it.put("SELECT_TOP_FRIENDS_DONE_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Start with picking your closest friends.");
      DEFAULT_PARAMS_it.put("SELECT_TOP_FRIENDS_FOOTER", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("you hangout with the most");
      DEFAULT_PARAMS_it.put("SELECT_TOP_FRIENDS_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Choose {{num}} friends");
      DEFAULT_PARAMS_it.put("SELECT_TOP_FRIENDS_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Send");
      DEFAULT_PARAMS_it.put("SEND_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The \' here is again just an apostrophe once compiled; the stored Italian text has no
      // backslash.
      ot.setStringValue("Impossibile trovare le impostazioni della posizione. Chiudi l\'app e vai alle impostazioni della posizione");
      DEFAULT_PARAMS_it.put("SETTINGS_NOT_FOUND_MSG", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Impossibile aprire impostazioni posizione");
      DEFAULT_PARAMS_it.put("SETTINGS_NOT_FOUND_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // A bool of false, set explicitly so that this map holds its own entry for the key.
      ot.setBoolValue(false);
      DEFAULT_PARAMS_it.put("SHOULD_CRASH", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setBoolValue(true);
      DEFAULT_PARAMS_it.put("SHOW_INVITE_SCREEN_AT_THE_END", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Maybe Later");
      DEFAULT_PARAMS_it.put("SKIP_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The SMS template combines {{baseMessage}} and {{inviteUrl}}; the same text is stored again
      // in DEFAULT_PARAM_OVERRIDES_it as a separate object.
      ot.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
      DEFAULT_PARAMS_it.put("SMS_MESSAGE_WITH_URL", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Start Over");
      DEFAULT_PARAMS_it.put("START_OVER_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Start");
      DEFAULT_PARAMS_it.put("START_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Choose For Me");
      DEFAULT_PARAMS_it.put("SURPRISE_ME_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The connection, timeout and size settings in this group are four independent int entries.
      ot.setIntValue(2);
      DEFAULT_PARAMS_it.put("THRIFT_CONNECTION_RETRIES", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // 30 and 60 are stored with no unit; neither value is derived from the other.
      ot.setIntValue(30);
      DEFAULT_PARAMS_it.put("THRIFT_DEFAULT_TIMEOUT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setIntValue(60);
      DEFAULT_PARAMS_it.put("THRIFT_KEEPALIVE_TIMEOUT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // 1048576 equals 1024 × 1024, written out as a single int literal.
      ot.setIntValue(1048576);
      DEFAULT_PARAMS_it.put("THRIFT_MESSAGE_SIZE_LIMIT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Active!");
      DEFAULT_PARAMS_it.put("TITLE_FOR_QUADRANT_ACTIVE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Awesome Choice!");
      DEFAULT_PARAMS_it.put("TITLE_FOR_QUADRANT_CHOSEN", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Family Time");
      DEFAULT_PARAMS_it.put("TITLE_FOR_QUADRANT_FAMILY_TIME", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Just Chill");
      DEFAULT_PARAMS_it.put("TITLE_FOR_QUADRANT_JUST_CHILL", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("On a Budget");
      DEFAULT_PARAMS_it.put("TITLE_FOR_QUADRANT_ON_A_BUDGET", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The key ends in PARTY_TIME while the text reads Social Events, so lookups must use the
      // key, not the label. The same pair is repeated in DEFAULT_PARAM_OVERRIDES_it.
      ot.setStringValue("Social Events");
      DEFAULT_PARAMS_it.put("TITLE_FOR_QUADRANT_PARTY_TIME", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Today");
      DEFAULT_PARAMS_it.put("TODAY_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Tomorrow");
      DEFAULT_PARAMS_it.put("TOMORROW_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // This message embeds its own address with a source query value that differs from
      // PROMOTE_INVITE_MESSAGE.
      ot.setStringValue("Hey, I chose you as one of my top 5 closest friends on CircleApp! Get it to so we can find things to do in our town. http://app-host.example/download?source=top5");
      DEFAULT_PARAMS_it.put("TOP5_INVITE_MESSAGE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("SMS Your Friends?");
      DEFAULT_PARAMS_it.put("TOP_EVENT_INVITE_HEADER_FIRST_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Add Some Friends?");
      DEFAULT_PARAMS_it.put("TOP_EVENT_INVITE_HEADER_SECOND_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Get Circle App! It will tell us when we are both interested in the same events!");
      DEFAULT_PARAMS_it.put("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // The 78% figure is literal text, not a token, and the apostrophe is the typographic
      // character again.
      ot.setStringValue("Don’t be a loner! 78% of Circle users have at least two friends in the App.");
      DEFAULT_PARAMS_it.put("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Type a phone contact");
      DEFAULT_PARAMS_it.put("TYPE_PHONE_CONTACT_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Username Not Found!");
      DEFAULT_PARAMS_it.put("USERNAME_NOT_FOUND_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Weekend");
      DEFAULT_PARAMS_it.put("WEEKEND_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Wifi");
      DEFAULT_PARAMS_it.put("WIFI_NETWORK_OPTION_STRING", ot);
    }
    {
      OverrideType ot = new OverrideType();
      // This last put completes DEFAULT_PARAMS_it, after which the second static block builds the
      // other map.
      ot.setStringValue("Yes, who else would like to come?");
      DEFAULT_PARAMS_it.put("YES_INVITE_TITLE", ot);
    }
  }
  /**
   * Declared after the first static block, so Java initializes this field only after
   * DEFAULT_PARAMS_it is fully filled. Like the first map, final fixes only the reference, not the
   * contents.
   */
  public static final Map<String, OverrideType> DEFAULT_PARAM_OVERRIDES_it;
  static {
    // This map starts empty rather than as a copy, so it holds exactly the seven keys put below
    // and nothing from events_serviceConstants.
    DEFAULT_PARAM_OVERRIDES_it = new HashMap<String, OverrideType>();
    {
      // Every entry here is a new OverrideType with values equal to the entry under the same key
      // in DEFAULT_PARAMS_it. Because the objects are distinct, changing one map's entry in place
      // leaves the other map's entry as it was.
      OverrideType ot = new OverrideType();
      List<String> p = new ArrayList<String>();
      p.add("rsvp_event");
      ot.setStringList(p);
      DEFAULT_PARAM_OVERRIDES_it.put("FACEBOOK_PUBLISH_PERMISSIONS", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ShowAlertAction soa = new ShowAlertAction();
      AlertButton p = new AlertButton();
      p.title = "Okay";
      soa.cancelButton = p;
      soa.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
      soa.title = "Oops";
      ot.setShowAlertAction(soa);
      // The alert is rebuilt with its own AlertButton; only cancelButton is set, matching the
      // entry in the first map.
      DEFAULT_PARAM_OVERRIDES_it.put("NOT_ENOUGH_POINTS_ALERT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
      // The same subtitle text as in DEFAULT_PARAMS_it, stored as a separate string entry.
      DEFAULT_PARAM_OVERRIDES_it.put("NO_MORE_EVENTS_SUBTITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("That's it");
      DEFAULT_PARAM_OVERRIDES_it.put("NO_MORE_EVENTS_TITLE", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
      // This template keeps both tokens, {{baseMessage}} and {{inviteUrl}}, unresolved, exactly as
      // the copy in the first map does.
      DEFAULT_PARAM_OVERRIDES_it.put("SMS_MESSAGE_WITH_URL", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Choose For Me");
      // The label matches SURPRISE_ME_TEXT in the first map; editing one does not update the
      // other.
      DEFAULT_PARAM_OVERRIDES_it.put("SURPRISE_ME_TEXT", ot);
    }
    {
      OverrideType ot = new OverrideType();
      ot.setStringValue("Social Events");
      // This is the last of the seven entries in this map; Social Events under the PARTY_TIME key
      // mirrors the first map.
      DEFAULT_PARAM_OVERRIDES_it.put("TITLE_FOR_QUADRANT_PARTY_TIME", ot);
    }
  }
}
