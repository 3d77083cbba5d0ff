/*
 * Builds two static lookup tables of default app parameters, keyed by upper-case names. Each value
 * is an OverrideType carrying one kind of data: a display string, an integer, a boolean, a string
 * list, an alert description, an analytics key holder, or a frequency-to-label map.
 * DEFAULT_PARAMS_zht starts as a copy of events_serviceConstants.DEFAULT_PARAMS_, and the first
 * static block then puts this table's own values over it, so any key not listed here keeps the
 * base entry. The second static block fills DEFAULT_PARAM_OVERRIDES_zht from empty with a small
 * set of keys. Both maps are filled during class initialization, in source order.
 */
package com.taltatia.circle.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static state and declares no methods, so it is used entirely through its two public
 * maps and never needs an instance.
 */
public class events_serviceConstants_zht
{
    /**
     * The HashMap copy constructor takes every mapping the base table holds at this moment. Keys
     * this class never puts keep pointing at the very same OverrideType objects as the base table,
     * so changing such an object through either map shows in both. Reading the base field here
     * makes the JVM initialize events_serviceConstants first. This initializer also runs before
     * the static block below, which relies on the map already existing.
     */
    public static final Map<String, OverrideType> DEFAULT_PARAMS_zht = new HashMap<String, OverrideType>(events_serviceConstants.DEFAULT_PARAMS_);
    /**
     * Blank final, which Java requires to be assigned exactly once in a static initializer; the
     * second static block does that. Final fixes only the reference, so the map's contents can
     * still be changed with put.
     */
    public static final Map<String, OverrideType> DEFAULT_PARAM_OVERRIDES_zht;
    static 
    {
        // Each key gets its own freshly created OverrideType. Reusing one instance across puts
        // would make every key refer to the same object, so the last setter call would show
        // through all of them. In this block every stored OverrideType receives exactly one setter
        // call before it is put.
        OverrideType tmp = new OverrideType();
        tmp.setStringValue("Add your comment");
        // The put replaces an entry of the same name copied from the base table, or otherwise adds
        // a new key; either way the base map itself is left as it was.
        DEFAULT_PARAMS_zht.put ("ADD_COMMENT_TEXT", tmp);
        tmp = new OverrideType();
        // Values are stored exactly as written. Nothing in this class formats, trims or validates
        // them, so typographic quotes and other non-ASCII characters reach readers unchanged.
        tmp.setStringValue("Ask for your friend’s Circle Username and add it here.");
        DEFAULT_PARAMS_zht.put ("ADD_FRIENDS_DESCRIPTION", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Add friends to see events they like.");
        DEFAULT_PARAMS_zht.put ("ADD_FRIENDS_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Your Hangout Group");
        DEFAULT_PARAMS_zht.put ("ADD_FRIENDS_TITLE", tmp);
        tmp = new OverrideType();
        // Java reads each Unicode escape as the single character it names, so this value is
        // identical to writing the characters directly. Escapes keep the line independent of the
        // source file's encoding, whereas values written with literal non-ASCII characters further
        // down depend on compiling with the right encoding.
        tmp.setStringValue("\u65b0\u589e");
        DEFAULT_PARAMS_zht.put ("ADD_TEXT", tmp);
        tmp = new OverrideType();
        // Integer entries carry no unit in this table; the meaning of 10 rests entirely on
        // whatever reads APP_IN_BACKGROUND_THRESHOLD.
        tmp.setIntValue(10);
        DEFAULT_PARAMS_zht.put ("APP_IN_BACKGROUND_THRESHOLD", tmp);
        tmp = new OverrideType();
        // An alert entry is assembled from a ShowAlertAction whose public fields are set directly,
        // with one AlertButton object per button. The names sa, okButton and cancelButton are
        // reused below, but each alert gets newly created objects before any field is set, so
        // alerts already stored are not altered by later assignments.
        ShowAlertAction sa = new ShowAlertAction();
        AlertButton okButton = new AlertButton();
        okButton.title = "\u7a0d\u5f8c";
        AlertButton cancelButton = new AlertButton();
        cancelButton.title = "\u78ba\u5b9a";
        sa.cancelButton = okButton;
        sa.okButton = cancelButton;
        // The message and title are plain strings assigned straight to fields, unlike the
        // OverrideType values, which go through setters. The alert is attached to tmp only after
        // all of its fields are set.
        sa.message = "\u5982\u679c\u60a8\u5e6b\u52a9\u8a55\u7b49 Circle \u4ee5\u4fbf\u6211\u5011\u53ef\u4ee5\u70ba\u4ed6\u4eba\u5c55\u793a\u8a55\u7b49\uff0c\u6211\u5011\u5c07\u975e\u5e38\u611f\u6fc0\u3002\u8b1d\u8b1d\uff01";
        sa.title = "\u662f\u5426\u4eab\u53d7\u4f7f\u7528 Circle\uff1f";
        tmp.setShowAlertAction(sa);
        DEFAULT_PARAMS_zht.put ("APP_REVIEW_ALERT", tmp);
        tmp = new OverrideType();
        // The same review link string appears again under IPHONE_REVIEW_URL as a separate entry.
        // Changing one does not change the other, so both keys need editing together if they are
        // meant to match.
        tmp.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=YOUR_APP_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
        DEFAULT_PARAMS_zht.put ("APP_REVIEW_ALERT_URL", tmp);
        tmp = new OverrideType();
        // A single-element list whose item is kept as an opaque identifier and not checked here.
        // The list is fully built before setStringList receives it.
        List<String> andoridIds = new ArrayList<String>();
        andoridIds.add("9774d56d682e549c");
        tmp.setStringList(andoridIds);
        DEFAULT_PARAMS_zht.put ("BAD_ANDROID_DEVICE_IDS", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("\u53d6\u6d88");
        DEFAULT_PARAMS_zht.put ("CANCEL_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Let's do something...");
        // English text sits alongside escaped and literal non-ASCII values in the same table. The
        // map does not mark which language a value is in; each key simply holds whatever string
        // was put last.
        DEFAULT_PARAMS_zht.put ("CATEGORY_PICKER_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Data");
        DEFAULT_PARAMS_zht.put ("CELLULAR_DATA_OPTION_STRING", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("to connect with your friends");
        DEFAULT_PARAMS_zht.put ("CHOOSE_USERNAME_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Choose Your Username");
        DEFAULT_PARAMS_zht.put ("CHOOSE_USERNAME_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("City name");
        DEFAULT_PARAMS_zht.put ("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Find Your City Manually");
        DEFAULT_PARAMS_zht.put ("CITY_PICKER_TITLE", tmp);
        tmp = new OverrideType();
        sa = new ShowAlertAction();
        okButton = new AlertButton();
        okButton.title = "\u7a0d\u5f8c";
        cancelButton = new AlertButton();
        cancelButton.title = "Claim!";
        sa.cancelButton = okButton;
        sa.okButton = cancelButton;
        sa.message = "You're eligible for a reward! Enter your email and we'll send you the details!";
        sa.title = "Claim your reward!";
        // Only this alert sets textInputPlaceHolder; the others leave that field unassigned.
        sa.textInputPlaceHolder = "Enter your email";
        tmp.setShowAlertAction(sa);
        DEFAULT_PARAMS_zht.put ("CLAIM_REWARDS_ALERT", tmp);
        tmp = new OverrideType();
        sa = new ShowAlertAction();
        okButton = new AlertButton();
        okButton.title = "\u7a0d\u5f8c";
        cancelButton = new AlertButton();
        cancelButton.title = "\u78ba\u5b9a\uff01";
        sa.cancelButton = okButton;
        sa.okButton = cancelButton;
        sa.message = "Circle \u66f4\u65b0\u53ef\u7528\u3002\u7acb\u5373\u4e0b\u8f09\uff01";
        sa.title = "Circle \u66f4\u65b0";
        tmp.setShowAlertAction(sa);
        DEFAULT_PARAMS_zht.put ("CLIENT_UPDATE_APP_ALERT", tmp);
        tmp = new OverrideType();
        // Double-brace tokens such as {{count}} are stored as literal text, and this class
        // performs no substitution. The token names are part of the contract with whatever fills
        // them in, so they should stay in step with it.
        tmp.setStringValue("{{count}} Comments");
        DEFAULT_PARAMS_zht.put ("COMMENT_NUMBER_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("\u8a55\u8ad6");
        DEFAULT_PARAMS_zht.put ("COMMENT_TEXT", tmp);
        tmp = new OverrideType();
        // The two image-queue integers differ in sign: 2 here, and -1 for
        // CONCURRENCY_NORMAL_IMAGE_QUEUE. That -1 is the only negative integer in this table, so
        // code reading these keys must be ready for a value below zero.
        tmp.setIntValue(2);
        DEFAULT_PARAMS_zht.put ("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(-1);
        DEFAULT_PARAMS_zht.put ("CONCURRENCY_NORMAL_IMAGE_QUEUE", tmp);
        tmp = new OverrideType();
        // Both confirmation lines use the same {{num}} token name, but they are independent
        // entries, so the same token can be filled with a different number in each.
        tmp.setStringValue("You're total is {{num}} points.");
        DEFAULT_PARAMS_zht.put ("CONFIRMATION_MESSAGE_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("You've earned {{num}} more points.");
        DEFAULT_PARAMS_zht.put ("CONFIRMATION_MESSAGE_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("\u5275\u5efa\u5e33\u865f");
        DEFAULT_PARAMS_zht.put ("CREATE_ACCOUNT_TEXT", tmp);
        tmp = new OverrideType();
        // The embedded newline splits the title into two lines within one value, and the double
        // space before "do" is kept exactly as written.
        tmp.setStringValue("I'm looking for\nsomething to  do...");
        DEFAULT_PARAMS_zht.put ("DATE_PICKER_SCREEN_TITLE", tmp);
        tmp = new OverrideType();
        // This pair differs only in the {{timeText}} part, giving one form with a time and one
        // form with the day alone.
        tmp.setStringValue("{{dayText}} at {{timeText}}");
        DEFAULT_PARAMS_zht.put ("DAY_PLUS_TIME_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("{{dayText}}");
        DEFAULT_PARAMS_zht.put ("DAY_WITHOUT_TIME_TEXT", tmp);
        tmp = new OverrideType();
        sa = new ShowAlertAction();
        // This alert sets only cancelButton. No okButton is assigned, so that field is left at
        // whatever a new ShowAlertAction starts with, and the okButton variable from earlier is
        // not used here.
        cancelButton = new AlertButton();
        cancelButton.title = "\u78ba\u5b9a";
        sa.cancelButton = cancelButton;
        // A + between two literals is a constant expression joined into one string. The trailing
        // space before the closing quote is what separates the two sentences.
        sa.message = "Server is experiencing some problems at the moment. " +
                           "We are looking into it.";
        sa.title = "\u4f3a\u670d\u5668\u6545\u969c";
        tmp.setShowAlertAction(sa);
        DEFAULT_PARAMS_zht.put ("DEFAULT_ERROR_POPUP", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(3);
        DEFAULT_PARAMS_zht.put ("DELAY_ON_CATEGORY_PICKER", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(100);
        // The disk figure 100 is repeated by MAX_DISK_CACHE_SIZE_MB further down, and
        // MEMORY_CACHE_CAPACITY_MB is 4. They are independent entries, so changing one leaves the
        // others as they are.
        DEFAULT_PARAMS_zht.put ("DISK_CACHE_CAPACITY_MB", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("\u5b8c\u6210");
        DEFAULT_PARAMS_zht.put ("DONE_TEXT", tmp);
        tmp = new OverrideType();
        // The HTML tags are part of the stored text. The joined literal has one space after the
        // line-break tag, before the bold section starts.
        tmp.setStringValue("YOU HAVE EARNED {{earnedPoints}} MORE POINTS.<br/> " +
                                "<b>YOUR TOTAL IS {{totalPoints}} POINTS</b>");
        DEFAULT_PARAMS_zht.put ("EARNED_POINT_HEADER_HTML", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("How About This?");
        DEFAULT_PARAMS_zht.put ("EVENTS_SCREEN_TITLE", tmp);
        tmp = new OverrideType();
        // A single space rather than an empty string, so this stored default is never empty.
        tmp.setStringValue(" ");
        DEFAULT_PARAMS_zht.put ("EVENTS_TITLE_DEFAULT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Top Events");
        DEFAULT_PARAMS_zht.put ("EVENTS_TITLE_top_events", tmp);
        tmp = new OverrideType();
        // Analytics entries wrap their key string in one of three holder types, AnalyticEvent,
        // AnalyticInt or AnalyticItemId, and each type is stored through its own setter. The inner
        // key is a separate string from the map key; for example, the map key
        // EVENT_ADD_FRIEND_SEEN holds a holder whose key is ADD_FRIEND_SEEN.
        AnalyticEvent ae = new AnalyticEvent();
        ae.key = "ADD_FRIEND_SEEN";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_ADD_FRIEND_SEEN", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "ADD_FRIEND_SUCCEEDED";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_ADD_FRIEND_SUCCEEDED", tmp);
        tmp = new OverrideType();
        // The inner key ends in _1 while the map key ends in _OF_SIZE. The two names are
        // independent, and only the inner one is carried inside the holder.
        AnalyticInt ai = new AnalyticInt();
        ai.key = "ALL_FEED_SEEN_1";
        tmp.setIntAnalyticKey(ai);
        DEFAULT_PARAMS_zht.put ("EVENT_ALL_FEED_SEEN_OF_SIZE", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "CATEGORY_PICKED_MANUALLY_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_CATEGORY_MANUALLY", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "CATEGORY_PICKED_SHAKING_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_CATEGORY_SHAKING", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "CATEGORY_PICKED_SURPRISE_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_CATEGORY_SURPRISE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Maybe");
        DEFAULT_PARAMS_zht.put ("EVENT_CHOICE_MAYBE_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("SKIP");
        DEFAULT_PARAMS_zht.put ("EVENT_CHOICE_NO_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("SAVE");
        DEFAULT_PARAMS_zht.put ("EVENT_CHOICE_YES_TEXT", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "CITY_SELECTED";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_CITY_SELECTED", tmp);
        tmp = new OverrideType();
        // AnalyticItemId is used here for the three choice clicks, the feed-item entry and the
        // push entry. Like the other holders, it is a new object per key, so setting its key field
        // leaves earlier entries untouched.
        AnalyticItemId ais = new AnalyticItemId();
        ais.key = "CLICKED_MAYBE_1";
        tmp.setItemIdAnalyticKey(ais);
        DEFAULT_PARAMS_zht.put ("EVENT_CLICKED_MAYBE", tmp);
        tmp = new OverrideType();
        ais = new AnalyticItemId();
        ais.key = "CLICKED_NO_1";
        tmp.setItemIdAnalyticKey(ais);
        DEFAULT_PARAMS_zht.put ("EVENT_CLICKED_NO", tmp);
        tmp = new OverrideType();
        ais = new AnalyticItemId();
        ais.key = "CLICKED_YES_1";
        tmp.setItemIdAnalyticKey(ais);
        DEFAULT_PARAMS_zht.put ("EVENT_CLICKED_YES", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "COMMENT_POSTED_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_COMMENT_POSTED", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "COMMENT_VIEWED_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_COMMENT_VIEWED", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "DATE_PICKER_SEEN_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_DATE_PICKER_SEEN", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "DAY_SET_TODAY_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_DAY_SET_TODAY", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "DAY_SET_TOMORROW_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_DAY_SET_TOMORROW", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "DAY_SET_WEEKEND_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_DAY_SET_WEEKEND", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "ENTER_USERNAME_SEEN";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_ENTER_USERNAME_SEEN", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "ENTER_USERNAME_SUCCEEDED";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_ENTER_USERNAME_SUCCEEDED", tmp);
        tmp = new OverrideType();
        ais = new AnalyticItemId();
        ais.key = "FEED_ITEM_SEEN_1";
        tmp.setItemIdAnalyticKey(ais);
        DEFAULT_PARAMS_zht.put ("EVENT_FEED_ITEM_SEEN", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "FEED_SEEN_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_FEED_SEEN", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "FEED_TUTORIAL_CLICKED";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_FEED_TUTORIAL_CLICKED", tmp);
        tmp = new OverrideType();
        ai = new AnalyticInt();
        ai.key = "INVITES_SENT_1";
        tmp.setIntAnalyticKey(ai);
        DEFAULT_PARAMS_zht.put ("EVENT_INVITES_SENT", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "INVITE_SCREEN_SEEN_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_INVITE_SCREEN_SEEN", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "LOADING_SCREEN_SEEN_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_LOADING_SCREEN_SEEN", tmp);
        tmp = new OverrideType();
        ai = new AnalyticInt();
        ai.key = "FEED_TUTORIAL_CLICKED";
        tmp.setIntAnalyticKey(ai);
        DEFAULT_PARAMS_zht.put ("EVENT_LOAD_FEED_LOCATION_WAIT_TIME", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "FEED_TUTORIAL_CLICKED";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_LOAD_FEED_NO_LOCATION", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "LOGIN_CLICKED_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_LOGIN_CLICKED", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "LOGIN_SKIPPED_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_LOGIN_SKIPPED", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "NOTIF_ANDROID_CLICK_ON_INVITE_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "NOTIF_ANDROID_CLICK_ON_VIEW_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "NOTIF_ANDROID_EVENT_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_NOTIF_ANDROID_EVENT", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "NOTIF_DIGEST_DAILY";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_NOTIF_DIGEST_DAILY", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "NOTIF_DIGEST_SHOWN";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_NOTIF_DIGEST_SHOWN", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "NOTIF_DIGEST_WEEKEND";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_NOTIF_DIGEST_WEEKEND", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "NOTIF_DIGEST_WEEKLY";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_NOTIF_DIGEST_WEEKLY", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "NO_EVENTS_FOUND_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_NO_EVENTS_FOUND", tmp);
        tmp = new OverrideType();
        ais = new AnalyticItemId();
        ais.key = "EVENT_PUSH_1";
        tmp.setItemIdAnalyticKey(ais);
        DEFAULT_PARAMS_zht.put ("EVENT_OPENED_FROM_PUSH", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "POINTS_SCREEN_SEEN_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_POINTS_SCREEN_SEEN", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "SAW_SAVED_EVENTS_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_SAW_SAVED_EVENTS", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "SELECT_CITY_SEEN";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_SELECT_CITY_SEEN", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "TOP_EVENT_FIRST_INVITE_SEEN";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_TOP_EVENT_FIRST_INVITE_SEEN", tmp);
        tmp = new OverrideType();
        ai = new AnalyticInt();
        ai.key = "TOP_EVENT_FIRST_INVITE_SENT_COUNT";
        tmp.setIntAnalyticKey(ai);
        DEFAULT_PARAMS_zht.put ("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "TOP_EVENT_FIRST_INVITE_SEEN";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_TOP_EVENT_SECOND_INVITE_SEEN", tmp);
        tmp = new OverrideType();
        ai = new AnalyticInt();
        ai.key = "TOP_EVENT_SECOND_INVITE_SENT_COUNT";
        tmp.setIntAnalyticKey(ai);
        DEFAULT_PARAMS_zht.put ("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "TOP_FRIENDS_SEEN_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_TOP_FRIENDS_SEEN", tmp);
        tmp = new OverrideType();
        ae = new AnalyticEvent();
        ae.key = "WHEEL_SEEN_1";
        tmp.setEventAnalyticKey(ae);
        DEFAULT_PARAMS_zht.put ("EVENT_WHEEL_SEEN", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(10);
        // The retry count is stored as a plain integer; this table places no upper or lower bound
        // on it.
        DEFAULT_PARAMS_zht.put ("FACEBOOK_ASK_PERMISSION_RETRY_COUNT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Facebook Login");
        DEFAULT_PARAMS_zht.put ("FACEBOOK_CONNECT_BUTTON", tmp);
        tmp = new OverrideType();
        // Three permission names go into one list, in the order they are added, and that order is
        // kept by the ArrayList.
        List<String> fbPerm = new ArrayList<String>();
        fbPerm.add("email");
        fbPerm.add("public_profile");
        fbPerm.add("user_friends");
        tmp.setStringList(fbPerm);
        DEFAULT_PARAMS_zht.put ("FACEBOOK_PERMISSIONS", tmp);
        tmp = new OverrideType();
        // Pointing fbPerm at a new list first is what keeps FACEBOOK_PERMISSIONS at three items;
        // adding to the old list would have grown that entry to four.
        fbPerm = new ArrayList<String>();
        fbPerm.add("rsvp_event");
        tmp.setStringList(fbPerm);
        DEFAULT_PARAMS_zht.put ("FACEBOOK_PUBLISH_PERMISSIONS", tmp);
        tmp = new OverrideType();
        // Bold markup is embedded in the tutorial text, so the value is markup rather than plain
        // display text.
        tmp.setStringValue("Circle found a bunch of events! Tap <b>Maybe/Yes</b> if you like them");
        DEFAULT_PARAMS_zht.put ("FEED_TUTORIAL_TEXT_1", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("OR Tap <b>Next</b> to go to the next event. Try it now!");
        DEFAULT_PARAMS_zht.put ("FEED_TUTORIAL_TEXT_2", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Find Friends");
        DEFAULT_PARAMS_zht.put ("FIND_FRIENDS_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Friend request sent!");
        DEFAULT_PARAMS_zht.put ("FRIEND_REQUEST_SENT_TEXT", tmp);
        tmp = new OverrideType();
        // The token is spelled {{buttenText}}, and it has to match the name used by whatever fills
        // it in exactly as written.
        tmp.setStringValue("Tap {{buttenText}} to see the first event. Try it!");
        DEFAULT_PARAMS_zht.put ("INSTRUCTION_TAP_NEXT_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Circle found a bunch of Events!");
        DEFAULT_PARAMS_zht.put ("INSTRUCTION_TITLE_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("{{count}} Interested");
        DEFAULT_PARAMS_zht.put ("INTERESTED_COUNT_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("\u9080\u8acb\u597d\u53cb");
        DEFAULT_PARAMS_zht.put ("INVITE_FRIENDS_TEXT", tmp);
        tmp = new OverrideType();
        // Here the point count 10 is written into the sentence itself, while INVITE_POINTS_INFO
        // uses {{num}}. POINTS_EARNED_PER_FRIEND is also 10, but changing that integer does not
        // update this sentence.
        tmp.setStringValue("You'll get <b>10 points</b> for every friend.");
        DEFAULT_PARAMS_zht.put ("INVITE_FRIEND_POINTS_INFO_HTML", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("and get {{num}} points for each");
        DEFAULT_PARAMS_zht.put ("INVITE_MORE_BUTTON_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Get more people on board");
        DEFAULT_PARAMS_zht.put ("INVITE_MORE_BUTTON_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("You will get <b>{{num}} points</b> for every friend");
        DEFAULT_PARAMS_zht.put ("INVITE_POINTS_INFO", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Friends");
        DEFAULT_PARAMS_zht.put ("INVITE_TO_FIELD_PLACEHOLDER", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("To :");
        DEFAULT_PARAMS_zht.put ("INVITE_TO_PROMPT", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(10);
        DEFAULT_PARAMS_zht.put ("IPHONE_MAX_SMS_RECIPIENTS", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=YOUR_APP_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
        DEFAULT_PARAMS_zht.put ("IPHONE_REVIEW_URL", tmp);
        tmp = new OverrideType();
        // Boolean entries use setBoolValue. IPHONE_SHOW_INVITE_SCREEN and
        // SHOW_INVITE_SCREEN_AT_THE_END default to true, while NO_THRIFT_RETRY and SHOULD_CRASH
        // default to false.
        tmp.setBoolValue(true);
        DEFAULT_PARAMS_zht.put ("IPHONE_SHOW_INVITE_SCREEN", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("itms://itunes.apple.com/us/app/circle-whos-around-you/idYOUR_APP_ID?mt=8");
        DEFAULT_PARAMS_zht.put ("IPHONE_UPDATE_APP_URL", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Loading Comments...");
        DEFAULT_PARAMS_zht.put ("LOADING_COMMENT_TEXT", tmp);
        tmp = new OverrideType();
        // Written with literal non-ASCII characters rather than escapes, so this line depends on
        // the source being read in the encoding it was saved in. A mismatch could change the
        // stored text.
        tmp.setStringValue("正在載入…...");
        DEFAULT_PARAMS_zht.put ("LOADING_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Finding");
        DEFAULT_PARAMS_zht.put ("LOAD_EVENT_HEADER_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("the best things to do {{day}}");
        DEFAULT_PARAMS_zht.put ("LOAD_EVENT_SUBHEADER_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Load Previous Comments");
        DEFAULT_PARAMS_zht.put ("LOAD_PREVIOUS_COMMENT_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(50);
        DEFAULT_PARAMS_zht.put ("LOCATION_DISTANCE_FILTER", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("shows the best things\nhappening in your town…\ntoday, tomorrow, & this weekend!");
        DEFAULT_PARAMS_zht.put ("LOGIN_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Login To Comment");
        DEFAULT_PARAMS_zht.put ("LOGIN_TO_COMMENT_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(100);
        // This entry repeats the value 100 of DISK_CACHE_CAPACITY_MB as its own separate entry.
        DEFAULT_PARAMS_zht.put ("MAX_DISK_CACHE_SIZE_MB", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(10);
        DEFAULT_PARAMS_zht.put ("MAX_WAIT_FOR_MORE_EVENTS", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Maybe with your friends?");
        DEFAULT_PARAMS_zht.put ("MAYBE_INVITE_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(4);
        DEFAULT_PARAMS_zht.put ("MEMORY_CACHE_CAPACITY_MB", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("miles away");
        DEFAULT_PARAMS_zht.put ("MILES_AWAY_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("How often would you like to receive digest notifications?");
        DEFAULT_PARAMS_zht.put ("NOTIF_FREQ_SELECTOR_TITLE", tmp);
        tmp = new OverrideType();
        // The frequency labels are a map keyed by the DigestNotifFreq enum, with three entries. A
        // HashMap keeps no order, so anything listing the labels cannot rely on DAILY, WEEKLY and
        // EVERY_WEEKEND_DAY coming back in that order. The EVERY_WEEKEND_DAY label ends in a
        // space, which is part of the stored text.
        Map<DigestNotifFreq, String> notifFreqMap = new HashMap<DigestNotifFreq, String>();
        notifFreqMap.put(DigestNotifFreq.DAILY, "Daily");
        notifFreqMap.put(DigestNotifFreq.WEEKLY, "Friday Only");
        notifFreqMap.put(DigestNotifFreq.EVERY_WEEKEND_DAY, "Fri., Sat. & Sun. ");
        tmp.setNotifFreqTexts(notifFreqMap);
        DEFAULT_PARAMS_zht.put ("NOTIF_FREQ_TEXTS", tmp);
        tmp = new OverrideType();
        // A single-button alert. Its one button is created as okButton and stored in cancelButton.
        // The same title, message and button text are built again as separate objects in the
        // overrides table below.
        sa = new ShowAlertAction();
        okButton = new AlertButton();
        okButton.title = "Okay";
        sa.cancelButton = okButton;
        sa.message = "You don't have enough points to claim this prize yet. " +
                           "Get points by inviting your friends to events you like!";
        sa.title = "Oops";
        tmp.setShowAlertAction(sa);
        DEFAULT_PARAMS_zht.put ("NOT_ENOUGH_POINTS_ALERT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("To enable them, go to:");
        DEFAULT_PARAMS_zht.put ("NO_CONTACTS_LINE_1", tmp);
        tmp = new OverrideType();
        // The ">" characters between the bold sections are literal text inside the value, not
        // markup.
        tmp.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Contacts</b>");
        DEFAULT_PARAMS_zht.put ("NO_CONTACTS_LINE_2", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("and Turn ON <b>Circle</b>'s switcher");
        DEFAULT_PARAMS_zht.put ("NO_CONTACTS_LINE_3", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("No Contacts");
        DEFAULT_PARAMS_zht.put ("NO_CONTACTS_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("there are no events near you for this category.");
        DEFAULT_PARAMS_zht.put ("NO_EVENTS_FOUND_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Whoops!");
        DEFAULT_PARAMS_zht.put ("NO_EVENTS_FOUND_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("No Event Found");
        DEFAULT_PARAMS_zht.put ("NO_EVENT_FOUND_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("No Friend Found. Don't be a loner.");
        DEFAULT_PARAMS_zht.put ("NO_FRIENDS_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Change Location Settings");
        DEFAULT_PARAMS_zht.put ("NO_LOCATION_ANDORID_BUTTON", tmp);
        tmp = new OverrideType();
        // The two literals are joined with a newline at the end of the first one, so the stored
        // value is two lines.
        tmp.setStringValue("Enable location settings in your device.\n" +
                                "Also choose wifi/GPS for high accuracy of your location.");
        DEFAULT_PARAMS_zht.put ("NO_LOCATION_ANDORID_LINE_1", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Circle is using your location\nto find the best events near you.");
        DEFAULT_PARAMS_zht.put ("NO_LOCATION_FOOTER_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("To enable access, go to:");
        DEFAULT_PARAMS_zht.put ("NO_LOCATION_LINE_1", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Location Services</b>");
        DEFAULT_PARAMS_zht.put ("NO_LOCATION_LINE_2", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("and Turn ON <b>Circle</b>'s switcher");
        DEFAULT_PARAMS_zht.put ("NO_LOCATION_LINE_3", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("No Location");
        DEFAULT_PARAMS_zht.put ("NO_LOCATION_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
        DEFAULT_PARAMS_zht.put ("NO_MORE_EVENTS_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("That's it");
        DEFAULT_PARAMS_zht.put ("NO_MORE_EVENTS_TITLE", tmp);
        tmp = new OverrideType();
        sa = new ShowAlertAction();
        cancelButton = new AlertButton();
        cancelButton.title = "\u78ba\u5b9a";
        sa.cancelButton = cancelButton;
        // Message and title are literal non-ASCII text, as with LOADING_TEXT, while the button
        // title uses the same escaped form as the other single-button alerts.
        sa.message = "哦不，您的手機無法連接。請檢查您的連接並重試。加油！";
        sa.title = "網路不可用";
        tmp.setShowAlertAction(sa);
        DEFAULT_PARAMS_zht.put ("NO_NETWORK_ALERT", tmp);
        tmp = new OverrideType();
        // NO_THRIFT_RETRY false and THRIFT_CONNECTION_RETRIES 2 are separate entries, and this
        // table does not tie one to the other.
        tmp.setBoolValue(false);
        DEFAULT_PARAMS_zht.put ("NO_THRIFT_RETRY", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Let's find some!");
        DEFAULT_PARAMS_zht.put ("NO_UPCOMING_EVENTS_BUTTON_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("No Upcomming Events");
        DEFAULT_PARAMS_zht.put ("NO_UPCOMING_EVENTS_MESSAGE", tmp);
        tmp = new OverrideType();
        // OK holds the same escape sequence as the button titles of DEFAULT_ERROR_POPUP and
        // NO_NETWORK_ALERT, but as a plain string entry. Those alerts carry their own copies
        // rather than reading this key.
        tmp.setStringValue("\u78ba\u5b9a");
        DEFAULT_PARAMS_zht.put ("OK", tmp);
        tmp = new OverrideType();
        // The singular form is kept as a separate key with no token, while COMMENT_NUMBER_TEXT
        // carries {{count}} for the plural form.
        tmp.setStringValue("1 Comment");
        DEFAULT_PARAMS_zht.put ("ONE_COMMENT_NUMBER_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Open in Apple Maps");
        DEFAULT_PARAMS_zht.put ("OPEN_APPLE_MAPS_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Open in Google Maps");
        DEFAULT_PARAMS_zht.put ("OPEN_GOOGLE_MAPS_TITLE", tmp);
        tmp = new OverrideType();
        // As numbers, REWARDS_THRESHOLD 1000 divided by this 10 gives 100, so the threshold equals
        // one hundred per-friend awards. The two entries are independent, and changing one does
        // not adjust the other.
        tmp.setIntValue(10);
        DEFAULT_PARAMS_zht.put ("POINTS_EARNED_PER_FRIEND", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("points");
        DEFAULT_PARAMS_zht.put ("POINTS_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("What do you wanna do now?");
        DEFAULT_PARAMS_zht.put ("POST_INVITE_MESSAGE_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Great Job!");
        DEFAULT_PARAMS_zht.put ("POST_INVITE_MESSAGE_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Show me more events");
        DEFAULT_PARAMS_zht.put ("POST_INVITE_SHOW_MORE_EVENT_BUTTON", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Here are the prizes you can redeem them for:");
        DEFAULT_PARAMS_zht.put ("PRIZES_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("{{num}} points");
        DEFAULT_PARAMS_zht.put ("PRIZES_SUBTITLE_X_POINTS", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("You have");
        DEFAULT_PARAMS_zht.put ("PRIZES_TITLE_YOU_HAVE_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Login to Save Your Events\n& Never Lose Your Points");
        DEFAULT_PARAMS_zht.put ("PROFILE_LOGIN_REASON", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("My Events");
        DEFAULT_PARAMS_zht.put ("PROFILE_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Tell More Friends about Circle");
        DEFAULT_PARAMS_zht.put ("PROMOTE_BUTTON_TEXT_LINE_0", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("and earn more points");
        DEFAULT_PARAMS_zht.put ("PROMOTE_BUTTON_TEXT_LINE_1", tmp);
        tmp = new OverrideType();
        // The two literals are joined into one message with the link inside the stored text. The
        // space at the end of the first part keeps the link apart from the sentence before it.
        tmp.setStringValue("Hey, get this awesome app that shows the best things to do in our town. " +
                                "http://invite.example/download?source=promote");
        DEFAULT_PARAMS_zht.put ("PROMOTE_INVITE_MESSAGE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Help us Spread the Word");
        DEFAULT_PARAMS_zht.put ("PROMOTE_INVITE_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("... Read More");
        DEFAULT_PARAMS_zht.put ("READ_MORE_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("已重新連線");
        DEFAULT_PARAMS_zht.put ("RECONNECTED", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("您發現了一個小故障，我們需要更新系統以使一切再次順利運行。");
        DEFAULT_PARAMS_zht.put ("REFRESHED_MESSAGE", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(1000);
        DEFAULT_PARAMS_zht.put ("REWARDS_THRESHOLD", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Login to save your events\nAnd never lose your points");
        DEFAULT_PARAMS_zht.put ("SAVED_EVENTS_LOGIN_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Save");
        DEFAULT_PARAMS_zht.put ("SAVE_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("you're almost there");
        DEFAULT_PARAMS_zht.put ("SELECT_MORE_FRIENDS_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Choose {{num}} more");
        DEFAULT_PARAMS_zht.put ("SELECT_MORE_FRIENDS_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Select");
        DEFAULT_PARAMS_zht.put ("SELECT_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Let's get started.");
        DEFAULT_PARAMS_zht.put ("SELECT_TOP_FRIENDS_DONE_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Great!");
        DEFAULT_PARAMS_zht.put ("SELECT_TOP_FRIENDS_DONE_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Start with picking your closest friends.");
        DEFAULT_PARAMS_zht.put ("SELECT_TOP_FRIENDS_FOOTER", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("you hangout with the most");
        DEFAULT_PARAMS_zht.put ("SELECT_TOP_FRIENDS_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Choose {{num}} friends");
        DEFAULT_PARAMS_zht.put ("SELECT_TOP_FRIENDS_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Send");
        DEFAULT_PARAMS_zht.put ("SEND_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("我們在查找您的位置設定時遇到了麻煩，請關閉應用程式並進入位置設定");
        DEFAULT_PARAMS_zht.put ("SETTINGS_NOT_FOUND_MSG", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("無法打開位置設置");
        DEFAULT_PARAMS_zht.put ("SETTINGS_NOT_FOUND_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setBoolValue(false);
        // SHOULD_CRASH is stored like any other boolean default, false here.
        DEFAULT_PARAMS_zht.put ("SHOULD_CRASH", tmp);
        tmp = new OverrideType();
        tmp.setBoolValue(true);
        DEFAULT_PARAMS_zht.put ("SHOW_INVITE_SCREEN_AT_THE_END", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Maybe Later");
        DEFAULT_PARAMS_zht.put ("SKIP_TEXT", tmp);
        tmp = new OverrideType();
        // A template with two tokens around fixed text. Once filled, it reads as the base message,
        // then " details - ", then the link, then " via CircleApp".
        tmp.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
        DEFAULT_PARAMS_zht.put ("SMS_MESSAGE_WITH_URL", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Start Over");
        DEFAULT_PARAMS_zht.put ("START_OVER_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Start");
        DEFAULT_PARAMS_zht.put ("START_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Choose For Me");
        DEFAULT_PARAMS_zht.put ("SURPRISE_ME_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(2);
        // Four network integers follow. THRIFT_MESSAGE_SIZE_LIMIT's 1048576 equals 1024 * 1024,
        // but no unit is recorded with any of them, so the timeouts 30 and 60 are only numbers
        // here.
        DEFAULT_PARAMS_zht.put ("THRIFT_CONNECTION_RETRIES", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(30);
        DEFAULT_PARAMS_zht.put ("THRIFT_DEFAULT_TIMEOUT", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(60);
        DEFAULT_PARAMS_zht.put ("THRIFT_KEEPALIVE_TIMEOUT", tmp);
        tmp = new OverrideType();
        tmp.setIntValue(1048576);
        DEFAULT_PARAMS_zht.put ("THRIFT_MESSAGE_SIZE_LIMIT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Active!");
        // The quadrant titles are six separate string keys. PARTY_TIME's text does not repeat its
        // key name, so the key, not the text, identifies the entry.
        DEFAULT_PARAMS_zht.put ("TITLE_FOR_QUADRANT_ACTIVE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Awesome Choice!");
        DEFAULT_PARAMS_zht.put ("TITLE_FOR_QUADRANT_CHOSEN", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Family Time");
        DEFAULT_PARAMS_zht.put ("TITLE_FOR_QUADRANT_FAMILY_TIME", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Just Chill");
        DEFAULT_PARAMS_zht.put ("TITLE_FOR_QUADRANT_JUST_CHILL", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("On a Budget");
        DEFAULT_PARAMS_zht.put ("TITLE_FOR_QUADRANT_ON_A_BUDGET", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Social Events");
        DEFAULT_PARAMS_zht.put ("TITLE_FOR_QUADRANT_PARTY_TIME", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Today");
        DEFAULT_PARAMS_zht.put ("TODAY_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Tomorrow");
        DEFAULT_PARAMS_zht.put ("TOMORROW_TEXT", tmp);
        tmp = new OverrideType();
        // Three literals joined into one. Each of the first two ends in a space, so the sentences
        // and the link stay separated.
        tmp.setStringValue("Hey, I chose you as one of my top 5 closest friends on CircleApp! " +
                                "Get it to so we can find things to do in our town. " +
                                "http://invite.example/download?source=top5");
        DEFAULT_PARAMS_zht.put ("TOP5_INVITE_MESSAGE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("SMS Your Friends?");
        DEFAULT_PARAMS_zht.put ("TOP_EVENT_INVITE_HEADER_FIRST_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Add Some Friends?");
        DEFAULT_PARAMS_zht.put ("TOP_EVENT_INVITE_HEADER_SECOND_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Get Circle App! It will tell us when we are both interested in the same events!");
        DEFAULT_PARAMS_zht.put ("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT", tmp);
        tmp = new OverrideType();
        // The typographic apostrophe and the percentage are plain text; no number in this string
        // is computed.
        tmp.setStringValue("Don’t be a loner! 78% of Circle users have at least two friends in the App.");
        DEFAULT_PARAMS_zht.put ("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Type a phone contact");
        DEFAULT_PARAMS_zht.put ("TYPE_PHONE_CONTACT_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Username Not Found!");
        DEFAULT_PARAMS_zht.put ("USERNAME_NOT_FOUND_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Weekend");
        DEFAULT_PARAMS_zht.put ("WEEKEND_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Wifi");
        DEFAULT_PARAMS_zht.put ("WIFI_NETWORK_OPTION_STRING", tmp);
        tmp = new OverrideType();
        // This is the last put of the first block. After it, DEFAULT_PARAMS_zht holds every base
        // key plus the keys above, and for keys in both, the values here take precedence.
        tmp.setStringValue("Yes, who else would like to come?");
        DEFAULT_PARAMS_zht.put ("YES_INVITE_TITLE", tmp);
    }
    /**
     * This second static initializer runs after the first, in source order. It builds
     * DEFAULT_PARAM_OVERRIDES_zht on its own and reads nothing from DEFAULT_PARAMS_zht, so
     * swapping the two blocks would not change either map's contents.
     */
    static
    {
        // Starts empty rather than from the base table, so it ends up holding only the seven keys
        // put below.
        DEFAULT_PARAM_OVERRIDES_zht = new HashMap<String, OverrideType>();
        // Each value here is a new object, even where its content matches the entry of the same
        // key in DEFAULT_PARAMS_zht. The two maps therefore share no OverrideType, list or alert
        // instance, and changing one map's entry leaves the other unchanged.
        OverrideType tmp = new OverrideType();
        // fbPerm, sa and tmp are locals of this block only; the variables of the same names in the
        // first block are out of scope here.
        List<String> fbPerm = new ArrayList<String>();
        fbPerm.add("rsvp_event");
        tmp.setStringList(fbPerm);
        DEFAULT_PARAM_OVERRIDES_zht.put ("FACEBOOK_PUBLISH_PERMISSIONS", tmp);
        tmp = new OverrideType();
        // Same one-button layout as the NOT_ENOUGH_POINTS_ALERT entry in the first block: the
        // button goes in cancelButton and no okButton is set.
        ShowAlertAction sa = new ShowAlertAction();
        AlertButton okButton = new AlertButton();
        okButton.title = "Okay";
        sa.cancelButton = okButton;
        sa.message = "You don't have enough points to claim this prize yet. " +
                           "Get points by inviting your friends to events you like!";
        sa.title = "Oops";
        tmp.setShowAlertAction(sa);
        DEFAULT_PARAM_OVERRIDES_zht.put ("NOT_ENOUGH_POINTS_ALERT", tmp);
        tmp = new OverrideType();
        // These override strings repeat the text from DEFAULT_PARAMS_zht word for word. Editing
        // one table's copy does not touch the other, so keeping them in step is done by hand.
        tmp.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
        DEFAULT_PARAM_OVERRIDES_zht.put ("NO_MORE_EVENTS_SUBTITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("That's it");
        DEFAULT_PARAM_OVERRIDES_zht.put ("NO_MORE_EVENTS_TITLE", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
        DEFAULT_PARAM_OVERRIDES_zht.put ("SMS_MESSAGE_WITH_URL", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Choose For Me");
        DEFAULT_PARAM_OVERRIDES_zht.put ("SURPRISE_ME_TEXT", tmp);
        tmp = new OverrideType();
        tmp.setStringValue("Social Events");
        // The seventh and final override entry. No key is put twice in this block, so HashMap
        // replacement never happens here.
        DEFAULT_PARAM_OVERRIDES_zht.put ("TITLE_FOR_QUADRANT_PARTY_TIME", tmp);
    }
}
