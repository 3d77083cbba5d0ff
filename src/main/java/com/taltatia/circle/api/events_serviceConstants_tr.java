/*
 * Builds two static maps of client settings for the tr locale. Each map is keyed by a setting name
 * and holds an OverrideType carrying one kind of value: a string, an int, a boolean, a string
 * list, an alert definition, an analytics key or a map of frequency labels. DEFAULT_PARAMS_tr
 * begins as a copy of events_serviceConstants.DEFAULT_PARAMS_, and the first static block puts
 * entries over that copy, so a key set here replaces the base value while a key not set here keeps
 * it. DEFAULT_PARAM_OVERRIDES_tr begins empty and receives seven keys whose values equal the ones
 * put into DEFAULT_PARAMS_tr, built as separate objects. Both maps are filled during class
 * initialization, in the source order of the field declarations and static blocks, and nothing in
 * this class reads them back.
 */
package com.taltatia.circle.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Carries only static members, so everything is reached through the class name. The implicit
 * public constructor creates an instance with no state of its own, and no code here needs one.
 */
public class events_serviceConstants_tr {

    /**
     * The HashMap copy constructor copies every base entry into a new map before any put below
     * runs. Puts in this class therefore never change events_serviceConstants.DEFAULT_PARAMS_
     * itself, but the OverrideType values taken from the base are the same objects, not clones.
     * Naming events_serviceConstants here makes the JVM initialize that class first. If
     * DEFAULT_PARAMS_ were null at that moment, the constructor would throw NullPointerException
     * and this class would fail to initialize. The final modifier fixes only the map reference;
     * the entries can still be changed through put.
     */
    public static final Map<String, OverrideType> DEFAULT_PARAMS_tr = new HashMap<String, OverrideType>(events_serviceConstants.DEFAULT_PARAMS_);

    static {
        // This block runs once, right after the field initializer above, because Java runs static
        // field initializers and static blocks in their source order. Moving the block above the
        // field declaration would not compile, since it reads DEFAULT_PARAMS_tr by simple name
        // before the declaration. Every entry follows one pattern: create an OverrideType, call
        // one setter, then put it under a string literal. The literal, not the local variable's
        // name, is the map key, so a misspelled literal adds a new entry and leaves the copied
        // base entry in place.
        OverrideType ADD_COMMENT_TEXT = new OverrideType();
        ADD_COMMENT_TEXT.setStringValue("Add your comment");
        // HashMap.put replaces and returns any earlier value for the same key, so this line
        // overwrites the base entry named ADD_COMMENT_TEXT if the copy held one. If one key were
        // put twice in this block, the later put would win without any warning. Each local
        // variable name can be declared only once in the block, so adding an entry under an
        // existing local name is a compile error rather than a silent overwrite.
        DEFAULT_PARAMS_tr.put("ADD_COMMENT_TEXT", ADD_COMMENT_TEXT);
        OverrideType ADD_FRIENDS_DESCRIPTION = new OverrideType();
        // The apostrophe in this value is a typographic one, not the ASCII character, and so is
        // the one in TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT. Like the Turkish letters in other
        // values, it compiles to the intended character only when javac reads the source in the
        // encoding the file is saved in, for example UTF-8 given through the -encoding option.
        ADD_FRIENDS_DESCRIPTION.setStringValue("Ask for your friend’s Circle Username and add it here.");
        DEFAULT_PARAMS_tr.put("ADD_FRIENDS_DESCRIPTION", ADD_FRIENDS_DESCRIPTION);
        OverrideType ADD_FRIENDS_SUBTITLE = new OverrideType();
        ADD_FRIENDS_SUBTITLE.setStringValue("Add friends to see events they like.");
        DEFAULT_PARAMS_tr.put("ADD_FRIENDS_SUBTITLE", ADD_FRIENDS_SUBTITLE);
        OverrideType ADD_FRIENDS_TITLE = new OverrideType();
        ADD_FRIENDS_TITLE.setStringValue("Your Hangout Group");
        DEFAULT_PARAMS_tr.put("ADD_FRIENDS_TITLE", ADD_FRIENDS_TITLE);
        OverrideType ADD_TEXT = new OverrideType();
        // The values in this map mix Turkish text, such as this one, with English text. The code
        // treats both kinds alike, so a lookup under any key returns whatever string was last put
        // under it, in whichever language.
        ADD_TEXT.setStringValue("Ekle");
        DEFAULT_PARAMS_tr.put("ADD_TEXT", ADD_TEXT);
        OverrideType APP_IN_BACKGROUND_THRESHOLD = new OverrideType();
        // Int entries pass a plain literal to setIntValue. The literal carries no unit, and
        // nothing here checks its range, so any int is passed as written, including the negative
        // value given to CONCURRENCY_NORMAL_IMAGE_QUEUE further down.
        APP_IN_BACKGROUND_THRESHOLD.setIntValue(10);
        DEFAULT_PARAMS_tr.put("APP_IN_BACKGROUND_THRESHOLD", APP_IN_BACKGROUND_THRESHOLD);
        OverrideType APP_REVIEW_ALERT = new OverrideType();
        // An alert entry is a ShowAlertAction built field by field: a cancel AlertButton, a
        // message, an ok AlertButton and a title. It is then attached with setShowAlertAction and
        // put under the alert's key. The fields are assigned directly rather than through setters.
        // Later alerts repeat this shape and differ only in their texts and in which buttons and
        // optional fields they set.
        ShowAlertAction APP_REVIEW_ALERT_action = new ShowAlertAction();
        AlertButton APP_REVIEW_ALERT_cancel = new AlertButton();
        // The same Turkish cancel label is used in APP_REVIEW_ALERT, CLAIM_REWARDS_ALERT and
        // CLIENT_UPDATE_APP_ALERT. Each alert creates its own AlertButton, so changing the title
        // here changes only this alert.
        APP_REVIEW_ALERT_cancel.title="Daha sonra";
        APP_REVIEW_ALERT_action.cancelButton = APP_REVIEW_ALERT_cancel;
        APP_REVIEW_ALERT_action.message = "Circle'a puan verirsen gerçekten çok memnun oluruz, böylece başkalarının da haberdar olmasını sağlayabiliriz. Teşekkürler!";
        AlertButton APP_REVIEW_ALERT_ok = new AlertButton();
        APP_REVIEW_ALERT_ok.title = "Kesinlikle";
        APP_REVIEW_ALERT_action.okButton = APP_REVIEW_ALERT_ok;
        APP_REVIEW_ALERT_action.title = "Circle keyifli mi?";
        APP_REVIEW_ALERT.setShowAlertAction(APP_REVIEW_ALERT_action);
        // APP_REVIEW_ALERT holds an alert, while APP_REVIEW_ALERT_URL, the next entry, holds a
        // plain string. The two keys share a prefix but carry different value kinds, so code
        // reading one cannot read the other through the same setter's value.
        DEFAULT_PARAMS_tr.put("APP_REVIEW_ALERT", APP_REVIEW_ALERT);
        OverrideType APP_REVIEW_ALERT_URL = new OverrideType();
        // APP_REVIEW_ALERT_URL and IPHONE_REVIEW_URL hold the identical string literal as two
        // separate entries. Editing one leaves the other as it was.
        APP_REVIEW_ALERT_URL.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=488720081&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
        DEFAULT_PARAMS_tr.put("APP_REVIEW_ALERT_URL", APP_REVIEW_ALERT_URL);
        OverrideType BAD_ANDROID_DEVICE_IDS = new OverrideType();
        // This list gets one element. An ArrayList keeps insertion order and accepts further adds,
        // so more device IDs can be added after this one before setStringList is called. No format
        // check is made on the literal.
        List<String> BAD_ANDROID_DEVICE_IDS_list = new ArrayList<String>();
        BAD_ANDROID_DEVICE_IDS_list.add("9774d56d682e549c");
        BAD_ANDROID_DEVICE_IDS.setStringList(BAD_ANDROID_DEVICE_IDS_list);
        DEFAULT_PARAMS_tr.put("BAD_ANDROID_DEVICE_IDS", BAD_ANDROID_DEVICE_IDS);
        OverrideType CANCEL_TEXT = new OverrideType();
        // The value starts with the dotted capital İ, a character outside ASCII. Like the other
        // Turkish letters in this class, it depends on the source encoding noted above.
        CANCEL_TEXT.setStringValue("İptal");
        DEFAULT_PARAMS_tr.put("CANCEL_TEXT", CANCEL_TEXT);
        OverrideType CATEGORY_PICKER_TITLE = new OverrideType();
        CATEGORY_PICKER_TITLE.setStringValue("Let's do something...");
        DEFAULT_PARAMS_tr.put("CATEGORY_PICKER_TITLE", CATEGORY_PICKER_TITLE);
        OverrideType CELLULAR_DATA_OPTION_STRING = new OverrideType();
        CELLULAR_DATA_OPTION_STRING.setStringValue("Data");
        DEFAULT_PARAMS_tr.put("CELLULAR_DATA_OPTION_STRING", CELLULAR_DATA_OPTION_STRING);
        OverrideType CHOOSE_USERNAME_SUBTITLE = new OverrideType();
        CHOOSE_USERNAME_SUBTITLE.setStringValue("to connect with your friends");
        DEFAULT_PARAMS_tr.put("CHOOSE_USERNAME_SUBTITLE", CHOOSE_USERNAME_SUBTITLE);
        OverrideType CHOOSE_USERNAME_TITLE = new OverrideType();
        CHOOSE_USERNAME_TITLE.setStringValue("Choose Your Username");
        DEFAULT_PARAMS_tr.put("CHOOSE_USERNAME_TITLE", CHOOSE_USERNAME_TITLE);
        OverrideType CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT = new OverrideType();
        CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT.setStringValue("City name");
        DEFAULT_PARAMS_tr.put("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT", CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT);
        OverrideType CITY_PICKER_TITLE = new OverrideType();
        CITY_PICKER_TITLE.setStringValue("Find Your City Manually");
        DEFAULT_PARAMS_tr.put("CITY_PICKER_TITLE", CITY_PICKER_TITLE);
        OverrideType CLAIM_REWARDS_ALERT = new OverrideType();
        // This is the only alert in this map that also sets textInputPlaceHolder, so it is the
        // only one built here with hint text for a text field. Its title, message and ok label are
        // English, while its cancel label is the shared Turkish one.
        ShowAlertAction CLAIM_REWARDS_ALERT_action = new ShowAlertAction();
        AlertButton CLAIM_REWARDS_ALERT_cancel = new AlertButton();
        CLAIM_REWARDS_ALERT_cancel.title="Daha sonra";
        CLAIM_REWARDS_ALERT_action.cancelButton = CLAIM_REWARDS_ALERT_cancel;
        CLAIM_REWARDS_ALERT_action.message = "You're eligible for a reward! Enter your email and we'll send you the details!";
        AlertButton CLAIM_REWARDS_ALERT_ok = new AlertButton();
        CLAIM_REWARDS_ALERT_ok.title = "Claim!";
        CLAIM_REWARDS_ALERT_action.okButton = CLAIM_REWARDS_ALERT_ok;
        CLAIM_REWARDS_ALERT_action.textInputPlaceHolder = "Enter your email";
        CLAIM_REWARDS_ALERT_action.title = "Claim your reward!";
        CLAIM_REWARDS_ALERT.setShowAlertAction(CLAIM_REWARDS_ALERT_action);
        DEFAULT_PARAMS_tr.put("CLAIM_REWARDS_ALERT", CLAIM_REWARDS_ALERT);
        OverrideType CLIENT_UPDATE_APP_ALERT = new OverrideType();
        ShowAlertAction CLIENT_UPDATE_APP_ALERT_action = new ShowAlertAction();
        AlertButton CLIENT_UPDATE_APP_ALERT_cancel = new AlertButton();
        CLIENT_UPDATE_APP_ALERT_cancel.title="Daha sonra";
        CLIENT_UPDATE_APP_ALERT_action.cancelButton = CLIENT_UPDATE_APP_ALERT_cancel;
        CLIENT_UPDATE_APP_ALERT_action.message = "Bir Circle güncellemesi mevcut. Şimdi indir!";
        AlertButton CLIENT_UPDATE_APP_ALERT_ok = new AlertButton();
        CLIENT_UPDATE_APP_ALERT_ok.title = "Kesinlikle!";
        CLIENT_UPDATE_APP_ALERT_action.okButton = CLIENT_UPDATE_APP_ALERT_ok;
        CLIENT_UPDATE_APP_ALERT_action.title = "Circle Güncellemesi";
        CLIENT_UPDATE_APP_ALERT.setShowAlertAction(CLIENT_UPDATE_APP_ALERT_action);
        DEFAULT_PARAMS_tr.put("CLIENT_UPDATE_APP_ALERT", CLIENT_UPDATE_APP_ALERT);
        OverrideType COMMENT_NUMBER_TEXT = new OverrideType();
        // {{count}} is literal text inside the value, and this code fills in nothing.
        // ONE_COMMENT_NUMBER_TEXT is a separate entry with the fixed text for a single comment.
        // With a count of 7, a filled COMMENT_NUMBER_TEXT would read 7 Comments.
        COMMENT_NUMBER_TEXT.setStringValue("{{count}} Comments");
        DEFAULT_PARAMS_tr.put("COMMENT_NUMBER_TEXT", COMMENT_NUMBER_TEXT);
        OverrideType COMMENT_TEXT = new OverrideType();
        COMMENT_TEXT.setStringValue("Yorum Yap");
        DEFAULT_PARAMS_tr.put("COMMENT_TEXT", COMMENT_TEXT);
        OverrideType CONCURRENCY_FULLSCREEN_IMAGE_QUEUE = new OverrideType();
        CONCURRENCY_FULLSCREEN_IMAGE_QUEUE.setIntValue(2);
        DEFAULT_PARAMS_tr.put("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE", CONCURRENCY_FULLSCREEN_IMAGE_QUEUE);
        OverrideType CONCURRENCY_NORMAL_IMAGE_QUEUE = new OverrideType();
        // The normal image queue gets -1 while the full-screen queue above gets 2. The negative
        // value is passed as written, since no entry here is checked or derived from another.
        CONCURRENCY_NORMAL_IMAGE_QUEUE.setIntValue(-1);
        DEFAULT_PARAMS_tr.put("CONCURRENCY_NORMAL_IMAGE_QUEUE", CONCURRENCY_NORMAL_IMAGE_QUEUE);
        OverrideType CONFIRMATION_MESSAGE_SUBTITLE = new OverrideType();
        CONFIRMATION_MESSAGE_SUBTITLE.setStringValue("You're total is {{num}} points.");
        DEFAULT_PARAMS_tr.put("CONFIRMATION_MESSAGE_SUBTITLE", CONFIRMATION_MESSAGE_SUBTITLE);
        OverrideType CONFIRMATION_MESSAGE_TITLE = new OverrideType();
        CONFIRMATION_MESSAGE_TITLE.setStringValue("You've earned {{num}} more points.");
        DEFAULT_PARAMS_tr.put("CONFIRMATION_MESSAGE_TITLE", CONFIRMATION_MESSAGE_TITLE);
        OverrideType CREATE_ACCOUNT_TEXT = new OverrideType();
        CREATE_ACCOUNT_TEXT.setStringValue("Hesap Oluştur");
        DEFAULT_PARAMS_tr.put("CREATE_ACCOUNT_TEXT", CREATE_ACCOUNT_TEXT);
        OverrideType DATE_PICKER_SCREEN_TITLE = new OverrideType();
        // The \n escape puts a real line feed into the string, so this title spans two lines. The
        // text before and after the break is one value under one key.
        DATE_PICKER_SCREEN_TITLE.setStringValue("I'm looking for\nsomething to  do...");
        DEFAULT_PARAMS_tr.put("DATE_PICKER_SCREEN_TITLE", DATE_PICKER_SCREEN_TITLE);
        OverrideType DAY_PLUS_TIME_TEXT = new OverrideType();
        // DAY_PLUS_TIME_TEXT joins two tokens with a fixed word. With dayText Today and timeText 8
        // PM, the filled text would read Today at 8 PM. DAY_WITHOUT_TIME_TEXT, the next entry,
        // keeps only the {{dayText}} token, so it reduces to the day text alone.
        DAY_PLUS_TIME_TEXT.setStringValue("{{dayText}} at {{timeText}}");
        DEFAULT_PARAMS_tr.put("DAY_PLUS_TIME_TEXT", DAY_PLUS_TIME_TEXT);
        OverrideType DAY_WITHOUT_TIME_TEXT = new OverrideType();
        DAY_WITHOUT_TIME_TEXT.setStringValue("{{dayText}}");
        DEFAULT_PARAMS_tr.put("DAY_WITHOUT_TIME_TEXT", DAY_WITHOUT_TIME_TEXT);
        // This alert sets only a cancel button, labelled Tamam, and never assigns okButton. The ok
        // button keeps whatever the ShowAlertAction constructor leaves in that field.
        // NO_NETWORK_ALERT and NOT_ENOUGH_POINTS_ALERT follow the same one-button shape.
        OverrideType DEFAULT_ERROR_POPUP = new OverrideType();
        ShowAlertAction DEFAULT_ERROR_POPUP_action = new ShowAlertAction();
        AlertButton DEFAULT_ERROR_POPUP_cancel = new AlertButton();
        DEFAULT_ERROR_POPUP_cancel.title="Tamam";
        DEFAULT_ERROR_POPUP_action.cancelButton = DEFAULT_ERROR_POPUP_cancel;
        DEFAULT_ERROR_POPUP_action.message = "Server is experiencing some problems at the moment. We are looking into it.";
        DEFAULT_ERROR_POPUP_action.title = "Sunucu Hatası";
        DEFAULT_ERROR_POPUP.setShowAlertAction(DEFAULT_ERROR_POPUP_action);
        DEFAULT_PARAMS_tr.put("DEFAULT_ERROR_POPUP", DEFAULT_ERROR_POPUP);
        OverrideType DELAY_ON_CATEGORY_PICKER = new OverrideType();
        DELAY_ON_CATEGORY_PICKER.setIntValue(3);
        DEFAULT_PARAMS_tr.put("DELAY_ON_CATEGORY_PICKER", DELAY_ON_CATEGORY_PICKER);
        OverrideType DISK_CACHE_CAPACITY_MB = new OverrideType();
        // DISK_CACHE_CAPACITY_MB here and MAX_DISK_CACHE_SIZE_MB further down each get 100, as
        // separate entries, and MEMORY_CACHE_CAPACITY_MB gets 4. The MB in each key name is the
        // only unit given, and no entry is computed from another, so changing one leaves the
        // others unchanged.
        DISK_CACHE_CAPACITY_MB.setIntValue(100);
        DEFAULT_PARAMS_tr.put("DISK_CACHE_CAPACITY_MB", DISK_CACHE_CAPACITY_MB);
        OverrideType DONE_TEXT = new OverrideType();
        DONE_TEXT.setStringValue("Bitti");
        DEFAULT_PARAMS_tr.put("DONE_TEXT", DONE_TEXT);
        OverrideType EARNED_POINT_HEADER_HTML = new OverrideType();
        // The value holds HTML markup, with <br/> for a line break and <b> for bold, plus two
        // tokens, {{earnedPoints}} and {{totalPoints}}. If these were filled with 10 and 40, the
        // text would read YOU HAVE EARNED 10 MORE POINTS on one line and, in bold, YOUR TOTAL IS
        // 40 POINTS on the next.
        EARNED_POINT_HEADER_HTML.setStringValue("YOU HAVE EARNED {{earnedPoints}} MORE POINTS.<br/> <b>YOUR TOTAL IS {{totalPoints}} POINTS</b>");
        DEFAULT_PARAMS_tr.put("EARNED_POINT_HEADER_HTML", EARNED_POINT_HEADER_HTML);
        OverrideType EVENTS_SCREEN_TITLE = new OverrideType();
        EVENTS_SCREEN_TITLE.setStringValue("How About This?");
        DEFAULT_PARAMS_tr.put("EVENTS_SCREEN_TITLE", EVENTS_SCREEN_TITLE);
        OverrideType EVENTS_TITLE_DEFAULT = new OverrideType();
        // The value is a single space, not an empty string. A check such as String.isEmpty would
        // return false for it, while a check that trims whitespace first would not.
        EVENTS_TITLE_DEFAULT.setStringValue(" ");
        DEFAULT_PARAMS_tr.put("EVENTS_TITLE_DEFAULT", EVENTS_TITLE_DEFAULT);
        OverrideType EVENTS_TITLE_top_events = new OverrideType();
        EVENTS_TITLE_top_events.setStringValue("Top Events");
        // Map keys are compared character by character, so the lowercase part of
        // EVENTS_TITLE_top_events must be matched exactly. A lookup written in all capitals would
        // find nothing.
        DEFAULT_PARAMS_tr.put("EVENTS_TITLE_top_events", EVENTS_TITLE_top_events);
        OverrideType EVENT_ADD_FRIEND_SEEN = new OverrideType();
        // Analytics entries wrap a key string in one of three holder types and call the matching
        // setter: AnalyticEvent with setEventAnalyticKey, AnalyticInt with setIntAnalyticKey, and
        // AnalyticItemId with setItemIdAnalyticKey. The map key and the stored key string are
        // independent. Here the map key is EVENT_ADD_FRIEND_SEEN while the holder carries
        // ADD_FRIEND_SEEN, so renaming one does not rename the other.
        AnalyticEvent EVENT_ADD_FRIEND_SEEN_key = new AnalyticEvent();
        EVENT_ADD_FRIEND_SEEN_key.key = "ADD_FRIEND_SEEN";
        EVENT_ADD_FRIEND_SEEN.setEventAnalyticKey(EVENT_ADD_FRIEND_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_ADD_FRIEND_SEEN", EVENT_ADD_FRIEND_SEEN);
        OverrideType EVENT_ADD_FRIEND_SUCCEEDED = new OverrideType();
        AnalyticEvent EVENT_ADD_FRIEND_SUCCEEDED_key = new AnalyticEvent();
        EVENT_ADD_FRIEND_SUCCEEDED_key.key = "ADD_FRIEND_SUCCEEDED";
        EVENT_ADD_FRIEND_SUCCEEDED.setEventAnalyticKey(EVENT_ADD_FRIEND_SUCCEEDED_key);
        DEFAULT_PARAMS_tr.put("EVENT_ADD_FRIEND_SUCCEEDED", EVENT_ADD_FRIEND_SUCCEEDED);
        OverrideType EVENT_ALL_FEED_SEEN_OF_SIZE = new OverrideType();
        // The AnalyticInt holder with setIntAnalyticKey is used for this entry and for
        // EVENT_INVITES_SENT, EVENT_LOAD_FEED_LOCATION_WAIT_TIME,
        // EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT and EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT.
        // Every other analytics entry uses AnalyticEvent or AnalyticItemId. Changing an entry's
        // holder type also means changing which setter receives it.
        AnalyticInt EVENT_ALL_FEED_SEEN_OF_SIZE_key = new AnalyticInt();
        EVENT_ALL_FEED_SEEN_OF_SIZE_key.key = "ALL_FEED_SEEN_1";
        EVENT_ALL_FEED_SEEN_OF_SIZE.setIntAnalyticKey(EVENT_ALL_FEED_SEEN_OF_SIZE_key);
        DEFAULT_PARAMS_tr.put("EVENT_ALL_FEED_SEEN_OF_SIZE", EVENT_ALL_FEED_SEEN_OF_SIZE);
        OverrideType EVENT_CATEGORY_MANUALLY = new OverrideType();
        AnalyticEvent EVENT_CATEGORY_MANUALLY_key = new AnalyticEvent();
        // Many stored keys end in _1 and some do not, for example CATEGORY_PICKED_MANUALLY_1
        // versus CITY_SELECTED. The suffix is part of the string literal and must be kept exactly
        // when an entry is edited.
        EVENT_CATEGORY_MANUALLY_key.key = "CATEGORY_PICKED_MANUALLY_1";
        EVENT_CATEGORY_MANUALLY.setEventAnalyticKey(EVENT_CATEGORY_MANUALLY_key);
        DEFAULT_PARAMS_tr.put("EVENT_CATEGORY_MANUALLY", EVENT_CATEGORY_MANUALLY);
        OverrideType EVENT_CATEGORY_SHAKING = new OverrideType();
        AnalyticEvent EVENT_CATEGORY_SHAKING_key = new AnalyticEvent();
        EVENT_CATEGORY_SHAKING_key.key = "CATEGORY_PICKED_SHAKING_1";
        EVENT_CATEGORY_SHAKING.setEventAnalyticKey(EVENT_CATEGORY_SHAKING_key);
        DEFAULT_PARAMS_tr.put("EVENT_CATEGORY_SHAKING", EVENT_CATEGORY_SHAKING);
        OverrideType EVENT_CATEGORY_SURPRISE = new OverrideType();
        AnalyticEvent EVENT_CATEGORY_SURPRISE_key = new AnalyticEvent();
        EVENT_CATEGORY_SURPRISE_key.key = "CATEGORY_PICKED_SURPRISE_1";
        EVENT_CATEGORY_SURPRISE.setEventAnalyticKey(EVENT_CATEGORY_SURPRISE_key);
        DEFAULT_PARAMS_tr.put("EVENT_CATEGORY_SURPRISE", EVENT_CATEGORY_SURPRISE);
        OverrideType EVENT_CHOICE_MAYBE_TEXT = new OverrideType();
        // The three EVENT_CHOICE texts are plain strings passed to setStringValue, not analytics
        // holders, even though their keys share the EVENT_ prefix with the analytics entries. The
        // prefix alone does not tell which kind of value a key holds.
        EVENT_CHOICE_MAYBE_TEXT.setStringValue("Maybe");
        DEFAULT_PARAMS_tr.put("EVENT_CHOICE_MAYBE_TEXT", EVENT_CHOICE_MAYBE_TEXT);
        OverrideType EVENT_CHOICE_NO_TEXT = new OverrideType();
        EVENT_CHOICE_NO_TEXT.setStringValue("SKIP");
        DEFAULT_PARAMS_tr.put("EVENT_CHOICE_NO_TEXT", EVENT_CHOICE_NO_TEXT);
        OverrideType EVENT_CHOICE_YES_TEXT = new OverrideType();
        EVENT_CHOICE_YES_TEXT.setStringValue("SAVE");
        DEFAULT_PARAMS_tr.put("EVENT_CHOICE_YES_TEXT", EVENT_CHOICE_YES_TEXT);
        OverrideType EVENT_CITY_SELECTED = new OverrideType();
        AnalyticEvent EVENT_CITY_SELECTED_key = new AnalyticEvent();
        EVENT_CITY_SELECTED_key.key = "CITY_SELECTED";
        EVENT_CITY_SELECTED.setEventAnalyticKey(EVENT_CITY_SELECTED_key);
        DEFAULT_PARAMS_tr.put("EVENT_CITY_SELECTED", EVENT_CITY_SELECTED);
        OverrideType EVENT_CLICKED_MAYBE = new OverrideType();
        // AnalyticItemId is used for the three EVENT_CLICKED entries and for EVENT_FEED_ITEM_SEEN
        // and EVENT_OPENED_FROM_PUSH. Each entry builds its own holder object even where the
        // pattern is identical, so no holder is shared between keys.
        AnalyticItemId EVENT_CLICKED_MAYBE_key = new AnalyticItemId();
        EVENT_CLICKED_MAYBE_key.key = "CLICKED_MAYBE_1";
        EVENT_CLICKED_MAYBE.setItemIdAnalyticKey(EVENT_CLICKED_MAYBE_key);
        DEFAULT_PARAMS_tr.put("EVENT_CLICKED_MAYBE", EVENT_CLICKED_MAYBE);
        OverrideType EVENT_CLICKED_NO = new OverrideType();
        AnalyticItemId EVENT_CLICKED_NO_key = new AnalyticItemId();
        EVENT_CLICKED_NO_key.key = "CLICKED_NO_1";
        EVENT_CLICKED_NO.setItemIdAnalyticKey(EVENT_CLICKED_NO_key);
        DEFAULT_PARAMS_tr.put("EVENT_CLICKED_NO", EVENT_CLICKED_NO);
        OverrideType EVENT_CLICKED_YES = new OverrideType();
        AnalyticItemId EVENT_CLICKED_YES_key = new AnalyticItemId();
        EVENT_CLICKED_YES_key.key = "CLICKED_YES_1";
        EVENT_CLICKED_YES.setItemIdAnalyticKey(EVENT_CLICKED_YES_key);
        DEFAULT_PARAMS_tr.put("EVENT_CLICKED_YES", EVENT_CLICKED_YES);
        OverrideType EVENT_COMMENT_POSTED = new OverrideType();
        AnalyticEvent EVENT_COMMENT_POSTED_key = new AnalyticEvent();
        EVENT_COMMENT_POSTED_key.key = "COMMENT_POSTED_1";
        EVENT_COMMENT_POSTED.setEventAnalyticKey(EVENT_COMMENT_POSTED_key);
        DEFAULT_PARAMS_tr.put("EVENT_COMMENT_POSTED", EVENT_COMMENT_POSTED);
        OverrideType EVENT_COMMENT_VIEWED = new OverrideType();
        AnalyticEvent EVENT_COMMENT_VIEWED_key = new AnalyticEvent();
        EVENT_COMMENT_VIEWED_key.key = "COMMENT_VIEWED_1";
        EVENT_COMMENT_VIEWED.setEventAnalyticKey(EVENT_COMMENT_VIEWED_key);
        DEFAULT_PARAMS_tr.put("EVENT_COMMENT_VIEWED", EVENT_COMMENT_VIEWED);
        OverrideType EVENT_DATE_PICKER_SEEN = new OverrideType();
        AnalyticEvent EVENT_DATE_PICKER_SEEN_key = new AnalyticEvent();
        EVENT_DATE_PICKER_SEEN_key.key = "DATE_PICKER_SEEN_1";
        EVENT_DATE_PICKER_SEEN.setEventAnalyticKey(EVENT_DATE_PICKER_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_DATE_PICKER_SEEN", EVENT_DATE_PICKER_SEEN);
        OverrideType EVENT_DAY_SET_TODAY = new OverrideType();
        AnalyticEvent EVENT_DAY_SET_TODAY_key = new AnalyticEvent();
        EVENT_DAY_SET_TODAY_key.key = "DAY_SET_TODAY_1";
        EVENT_DAY_SET_TODAY.setEventAnalyticKey(EVENT_DAY_SET_TODAY_key);
        DEFAULT_PARAMS_tr.put("EVENT_DAY_SET_TODAY", EVENT_DAY_SET_TODAY);
        OverrideType EVENT_DAY_SET_TOMORROW = new OverrideType();
        AnalyticEvent EVENT_DAY_SET_TOMORROW_key = new AnalyticEvent();
        EVENT_DAY_SET_TOMORROW_key.key = "DAY_SET_TOMORROW_1";
        EVENT_DAY_SET_TOMORROW.setEventAnalyticKey(EVENT_DAY_SET_TOMORROW_key);
        DEFAULT_PARAMS_tr.put("EVENT_DAY_SET_TOMORROW", EVENT_DAY_SET_TOMORROW);
        OverrideType EVENT_DAY_SET_WEEKEND = new OverrideType();
        AnalyticEvent EVENT_DAY_SET_WEEKEND_key = new AnalyticEvent();
        EVENT_DAY_SET_WEEKEND_key.key = "DAY_SET_WEEKEND_1";
        EVENT_DAY_SET_WEEKEND.setEventAnalyticKey(EVENT_DAY_SET_WEEKEND_key);
        DEFAULT_PARAMS_tr.put("EVENT_DAY_SET_WEEKEND", EVENT_DAY_SET_WEEKEND);
        OverrideType EVENT_ENTER_USERNAME_SEEN = new OverrideType();
        AnalyticEvent EVENT_ENTER_USERNAME_SEEN_key = new AnalyticEvent();
        EVENT_ENTER_USERNAME_SEEN_key.key = "ENTER_USERNAME_SEEN";
        EVENT_ENTER_USERNAME_SEEN.setEventAnalyticKey(EVENT_ENTER_USERNAME_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_ENTER_USERNAME_SEEN", EVENT_ENTER_USERNAME_SEEN);
        OverrideType EVENT_ENTER_USERNAME_SUCCEEDED = new OverrideType();
        AnalyticEvent EVENT_ENTER_USERNAME_SUCCEEDED_key = new AnalyticEvent();
        EVENT_ENTER_USERNAME_SUCCEEDED_key.key = "ENTER_USERNAME_SUCCEEDED";
        EVENT_ENTER_USERNAME_SUCCEEDED.setEventAnalyticKey(EVENT_ENTER_USERNAME_SUCCEEDED_key);
        DEFAULT_PARAMS_tr.put("EVENT_ENTER_USERNAME_SUCCEEDED", EVENT_ENTER_USERNAME_SUCCEEDED);
        OverrideType EVENT_FEED_ITEM_SEEN = new OverrideType();
        AnalyticItemId EVENT_FEED_ITEM_SEEN_key = new AnalyticItemId();
        EVENT_FEED_ITEM_SEEN_key.key = "FEED_ITEM_SEEN_1";
        EVENT_FEED_ITEM_SEEN.setItemIdAnalyticKey(EVENT_FEED_ITEM_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_FEED_ITEM_SEEN", EVENT_FEED_ITEM_SEEN);
        OverrideType EVENT_FEED_SEEN = new OverrideType();
        AnalyticEvent EVENT_FEED_SEEN_key = new AnalyticEvent();
        EVENT_FEED_SEEN_key.key = "FEED_SEEN_1";
        EVENT_FEED_SEEN.setEventAnalyticKey(EVENT_FEED_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_FEED_SEEN", EVENT_FEED_SEEN);
        OverrideType EVENT_FEED_TUTORIAL_CLICKED = new OverrideType();
        AnalyticEvent EVENT_FEED_TUTORIAL_CLICKED_key = new AnalyticEvent();
        EVENT_FEED_TUTORIAL_CLICKED_key.key = "FEED_TUTORIAL_CLICKED";
        EVENT_FEED_TUTORIAL_CLICKED.setEventAnalyticKey(EVENT_FEED_TUTORIAL_CLICKED_key);
        DEFAULT_PARAMS_tr.put("EVENT_FEED_TUTORIAL_CLICKED", EVENT_FEED_TUTORIAL_CLICKED);
        OverrideType EVENT_INVITES_SENT = new OverrideType();
        AnalyticInt EVENT_INVITES_SENT_key = new AnalyticInt();
        EVENT_INVITES_SENT_key.key = "INVITES_SENT_1";
        EVENT_INVITES_SENT.setIntAnalyticKey(EVENT_INVITES_SENT_key);
        DEFAULT_PARAMS_tr.put("EVENT_INVITES_SENT", EVENT_INVITES_SENT);
        OverrideType EVENT_INVITE_SCREEN_SEEN = new OverrideType();
        AnalyticEvent EVENT_INVITE_SCREEN_SEEN_key = new AnalyticEvent();
        EVENT_INVITE_SCREEN_SEEN_key.key = "INVITE_SCREEN_SEEN_1";
        EVENT_INVITE_SCREEN_SEEN.setEventAnalyticKey(EVENT_INVITE_SCREEN_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_INVITE_SCREEN_SEEN", EVENT_INVITE_SCREEN_SEEN);
        OverrideType EVENT_LOADING_SCREEN_SEEN = new OverrideType();
        AnalyticEvent EVENT_LOADING_SCREEN_SEEN_key = new AnalyticEvent();
        EVENT_LOADING_SCREEN_SEEN_key.key = "LOADING_SCREEN_SEEN_1";
        EVENT_LOADING_SCREEN_SEEN.setEventAnalyticKey(EVENT_LOADING_SCREEN_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_LOADING_SCREEN_SEEN", EVENT_LOADING_SCREEN_SEEN);
        OverrideType EVENT_LOAD_FEED_LOCATION_WAIT_TIME = new OverrideType();
        AnalyticInt EVENT_LOAD_FEED_LOCATION_WAIT_TIME_key = new AnalyticInt();
        EVENT_LOAD_FEED_LOCATION_WAIT_TIME_key.key = "FEED_TUTORIAL_CLICKED";
        EVENT_LOAD_FEED_LOCATION_WAIT_TIME.setIntAnalyticKey(EVENT_LOAD_FEED_LOCATION_WAIT_TIME_key);
        DEFAULT_PARAMS_tr.put("EVENT_LOAD_FEED_LOCATION_WAIT_TIME", EVENT_LOAD_FEED_LOCATION_WAIT_TIME);
        OverrideType EVENT_LOAD_FEED_NO_LOCATION = new OverrideType();
        AnalyticEvent EVENT_LOAD_FEED_NO_LOCATION_key = new AnalyticEvent();
        EVENT_LOAD_FEED_NO_LOCATION_key.key = "FEED_TUTORIAL_CLICKED";
        EVENT_LOAD_FEED_NO_LOCATION.setEventAnalyticKey(EVENT_LOAD_FEED_NO_LOCATION_key);
        DEFAULT_PARAMS_tr.put("EVENT_LOAD_FEED_NO_LOCATION", EVENT_LOAD_FEED_NO_LOCATION);
        OverrideType EVENT_LOGIN_CLICKED = new OverrideType();
        AnalyticEvent EVENT_LOGIN_CLICKED_key = new AnalyticEvent();
        EVENT_LOGIN_CLICKED_key.key = "LOGIN_CLICKED_1";
        EVENT_LOGIN_CLICKED.setEventAnalyticKey(EVENT_LOGIN_CLICKED_key);
        DEFAULT_PARAMS_tr.put("EVENT_LOGIN_CLICKED", EVENT_LOGIN_CLICKED);
        OverrideType EVENT_LOGIN_SKIPPED = new OverrideType();
        AnalyticEvent EVENT_LOGIN_SKIPPED_key = new AnalyticEvent();
        EVENT_LOGIN_SKIPPED_key.key = "LOGIN_SKIPPED_1";
        EVENT_LOGIN_SKIPPED.setEventAnalyticKey(EVENT_LOGIN_SKIPPED_key);
        DEFAULT_PARAMS_tr.put("EVENT_LOGIN_SKIPPED", EVENT_LOGIN_SKIPPED);
        OverrideType EVENT_NOTIF_ANDROID_CLICK_ON_INVITE = new OverrideType();
        AnalyticEvent EVENT_NOTIF_ANDROID_CLICK_ON_INVITE_key = new AnalyticEvent();
        EVENT_NOTIF_ANDROID_CLICK_ON_INVITE_key.key = "NOTIF_ANDROID_CLICK_ON_INVITE_1";
        EVENT_NOTIF_ANDROID_CLICK_ON_INVITE.setEventAnalyticKey(EVENT_NOTIF_ANDROID_CLICK_ON_INVITE_key);
        DEFAULT_PARAMS_tr.put("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE", EVENT_NOTIF_ANDROID_CLICK_ON_INVITE);
        OverrideType EVENT_NOTIF_ANDROID_CLICK_ON_VIEW = new OverrideType();
        AnalyticEvent EVENT_NOTIF_ANDROID_CLICK_ON_VIEW_key = new AnalyticEvent();
        EVENT_NOTIF_ANDROID_CLICK_ON_VIEW_key.key = "NOTIF_ANDROID_CLICK_ON_VIEW_1";
        EVENT_NOTIF_ANDROID_CLICK_ON_VIEW.setEventAnalyticKey(EVENT_NOTIF_ANDROID_CLICK_ON_VIEW_key);
        DEFAULT_PARAMS_tr.put("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW", EVENT_NOTIF_ANDROID_CLICK_ON_VIEW);
        OverrideType EVENT_NOTIF_ANDROID_EVENT = new OverrideType();
        AnalyticEvent EVENT_NOTIF_ANDROID_EVENT_key = new AnalyticEvent();
        EVENT_NOTIF_ANDROID_EVENT_key.key = "NOTIF_ANDROID_EVENT_1";
        EVENT_NOTIF_ANDROID_EVENT.setEventAnalyticKey(EVENT_NOTIF_ANDROID_EVENT_key);
        DEFAULT_PARAMS_tr.put("EVENT_NOTIF_ANDROID_EVENT", EVENT_NOTIF_ANDROID_EVENT);
        OverrideType EVENT_NOTIF_DIGEST_DAILY = new OverrideType();
        // The four EVENT_NOTIF_DIGEST entries are plain AnalyticEvent keys. Their wording
        // resembles the DigestNotifFreq constants used in NOTIF_FREQ_TEXTS, but nothing in this
        // class connects them.
        AnalyticEvent EVENT_NOTIF_DIGEST_DAILY_key = new AnalyticEvent();
        EVENT_NOTIF_DIGEST_DAILY_key.key = "NOTIF_DIGEST_DAILY";
        EVENT_NOTIF_DIGEST_DAILY.setEventAnalyticKey(EVENT_NOTIF_DIGEST_DAILY_key);
        DEFAULT_PARAMS_tr.put("EVENT_NOTIF_DIGEST_DAILY", EVENT_NOTIF_DIGEST_DAILY);
        OverrideType EVENT_NOTIF_DIGEST_SHOWN = new OverrideType();
        AnalyticEvent EVENT_NOTIF_DIGEST_SHOWN_key = new AnalyticEvent();
        EVENT_NOTIF_DIGEST_SHOWN_key.key = "NOTIF_DIGEST_SHOWN";
        EVENT_NOTIF_DIGEST_SHOWN.setEventAnalyticKey(EVENT_NOTIF_DIGEST_SHOWN_key);
        DEFAULT_PARAMS_tr.put("EVENT_NOTIF_DIGEST_SHOWN", EVENT_NOTIF_DIGEST_SHOWN);
        OverrideType EVENT_NOTIF_DIGEST_WEEKEND = new OverrideType();
        AnalyticEvent EVENT_NOTIF_DIGEST_WEEKEND_key = new AnalyticEvent();
        EVENT_NOTIF_DIGEST_WEEKEND_key.key = "NOTIF_DIGEST_WEEKEND";
        EVENT_NOTIF_DIGEST_WEEKEND.setEventAnalyticKey(EVENT_NOTIF_DIGEST_WEEKEND_key);
        DEFAULT_PARAMS_tr.put("EVENT_NOTIF_DIGEST_WEEKEND", EVENT_NOTIF_DIGEST_WEEKEND);
        OverrideType EVENT_NOTIF_DIGEST_WEEKLY = new OverrideType();
        AnalyticEvent EVENT_NOTIF_DIGEST_WEEKLY_key = new AnalyticEvent();
        EVENT_NOTIF_DIGEST_WEEKLY_key.key = "NOTIF_DIGEST_WEEKLY";
        EVENT_NOTIF_DIGEST_WEEKLY.setEventAnalyticKey(EVENT_NOTIF_DIGEST_WEEKLY_key);
        DEFAULT_PARAMS_tr.put("EVENT_NOTIF_DIGEST_WEEKLY", EVENT_NOTIF_DIGEST_WEEKLY);
        OverrideType EVENT_NO_EVENTS_FOUND = new OverrideType();
        AnalyticEvent EVENT_NO_EVENTS_FOUND_key = new AnalyticEvent();
        EVENT_NO_EVENTS_FOUND_key.key = "NO_EVENTS_FOUND_1";
        EVENT_NO_EVENTS_FOUND.setEventAnalyticKey(EVENT_NO_EVENTS_FOUND_key);
        DEFAULT_PARAMS_tr.put("EVENT_NO_EVENTS_FOUND", EVENT_NO_EVENTS_FOUND);
        OverrideType EVENT_OPENED_FROM_PUSH = new OverrideType();
        AnalyticItemId EVENT_OPENED_FROM_PUSH_key = new AnalyticItemId();
        // The stored key EVENT_PUSH_1 is worded differently from the map key
        // EVENT_OPENED_FROM_PUSH. A lookup goes by the map key, while the holder carries the
        // stored string.
        EVENT_OPENED_FROM_PUSH_key.key = "EVENT_PUSH_1";
        EVENT_OPENED_FROM_PUSH.setItemIdAnalyticKey(EVENT_OPENED_FROM_PUSH_key);
        DEFAULT_PARAMS_tr.put("EVENT_OPENED_FROM_PUSH", EVENT_OPENED_FROM_PUSH);
        OverrideType EVENT_POINTS_SCREEN_SEEN = new OverrideType();
        AnalyticEvent EVENT_POINTS_SCREEN_SEEN_key = new AnalyticEvent();
        EVENT_POINTS_SCREEN_SEEN_key.key = "POINTS_SCREEN_SEEN_1";
        EVENT_POINTS_SCREEN_SEEN.setEventAnalyticKey(EVENT_POINTS_SCREEN_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_POINTS_SCREEN_SEEN", EVENT_POINTS_SCREEN_SEEN);
        OverrideType EVENT_SAW_SAVED_EVENTS = new OverrideType();
        AnalyticEvent EVENT_SAW_SAVED_EVENTS_key = new AnalyticEvent();
        EVENT_SAW_SAVED_EVENTS_key.key = "SAW_SAVED_EVENTS_1";
        EVENT_SAW_SAVED_EVENTS.setEventAnalyticKey(EVENT_SAW_SAVED_EVENTS_key);
        DEFAULT_PARAMS_tr.put("EVENT_SAW_SAVED_EVENTS", EVENT_SAW_SAVED_EVENTS);
        OverrideType EVENT_SELECT_CITY_SEEN = new OverrideType();
        AnalyticEvent EVENT_SELECT_CITY_SEEN_key = new AnalyticEvent();
        EVENT_SELECT_CITY_SEEN_key.key = "SELECT_CITY_SEEN";
        EVENT_SELECT_CITY_SEEN.setEventAnalyticKey(EVENT_SELECT_CITY_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_SELECT_CITY_SEEN", EVENT_SELECT_CITY_SEEN);
        OverrideType EVENT_TOP_EVENT_FIRST_INVITE_SEEN = new OverrideType();
        AnalyticEvent EVENT_TOP_EVENT_FIRST_INVITE_SEEN_key = new AnalyticEvent();
        EVENT_TOP_EVENT_FIRST_INVITE_SEEN_key.key = "TOP_EVENT_FIRST_INVITE_SEEN";
        EVENT_TOP_EVENT_FIRST_INVITE_SEEN.setEventAnalyticKey(EVENT_TOP_EVENT_FIRST_INVITE_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_TOP_EVENT_FIRST_INVITE_SEEN", EVENT_TOP_EVENT_FIRST_INVITE_SEEN);
        OverrideType EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT = new OverrideType();
        AnalyticInt EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT_key = new AnalyticInt();
        EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT_key.key = "TOP_EVENT_FIRST_INVITE_SENT_COUNT";
        EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT.setIntAnalyticKey(EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT_key);
        DEFAULT_PARAMS_tr.put("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT", EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT);
        OverrideType EVENT_TOP_EVENT_SECOND_INVITE_SEEN = new OverrideType();
        AnalyticEvent EVENT_TOP_EVENT_SECOND_INVITE_SEEN_key = new AnalyticEvent();
        EVENT_TOP_EVENT_SECOND_INVITE_SEEN_key.key = "TOP_EVENT_FIRST_INVITE_SEEN";
        EVENT_TOP_EVENT_SECOND_INVITE_SEEN.setEventAnalyticKey(EVENT_TOP_EVENT_SECOND_INVITE_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_TOP_EVENT_SECOND_INVITE_SEEN", EVENT_TOP_EVENT_SECOND_INVITE_SEEN);
        OverrideType EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT = new OverrideType();
        AnalyticInt EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT_key = new AnalyticInt();
        EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT_key.key = "TOP_EVENT_SECOND_INVITE_SENT_COUNT";
        EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT.setIntAnalyticKey(EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT_key);
        DEFAULT_PARAMS_tr.put("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT", EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT);
        OverrideType EVENT_TOP_FRIENDS_SEEN = new OverrideType();
        AnalyticEvent EVENT_TOP_FRIENDS_SEEN_key = new AnalyticEvent();
        EVENT_TOP_FRIENDS_SEEN_key.key = "TOP_FRIENDS_SEEN_1";
        EVENT_TOP_FRIENDS_SEEN.setEventAnalyticKey(EVENT_TOP_FRIENDS_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_TOP_FRIENDS_SEEN", EVENT_TOP_FRIENDS_SEEN);
        OverrideType EVENT_WHEEL_SEEN = new OverrideType();
        AnalyticEvent EVENT_WHEEL_SEEN_key = new AnalyticEvent();
        EVENT_WHEEL_SEEN_key.key = "WHEEL_SEEN_1";
        EVENT_WHEEL_SEEN.setEventAnalyticKey(EVENT_WHEEL_SEEN_key);
        DEFAULT_PARAMS_tr.put("EVENT_WHEEL_SEEN", EVENT_WHEEL_SEEN);
        OverrideType FACEBOOK_ASK_PERMISSION_RETRY_COUNT = new OverrideType();
        FACEBOOK_ASK_PERMISSION_RETRY_COUNT.setIntValue(10);
        DEFAULT_PARAMS_tr.put("FACEBOOK_ASK_PERMISSION_RETRY_COUNT", FACEBOOK_ASK_PERMISSION_RETRY_COUNT);
        OverrideType FACEBOOK_CONNECT_BUTTON = new OverrideType();
        FACEBOOK_CONNECT_BUTTON.setStringValue("Facebook Login");
        DEFAULT_PARAMS_tr.put("FACEBOOK_CONNECT_BUTTON", FACEBOOK_CONNECT_BUTTON);
        OverrideType FACEBOOK_PERMISSIONS = new OverrideType();
        // The read permissions form a three-element list, which ArrayList keeps in the order
        // added. The names are permission identifiers used as exact strings, so their spelling
        // cannot be changed.
        List<String> FACEBOOK_PERMISSIONS_list = new ArrayList<String>();
        FACEBOOK_PERMISSIONS_list.add("email");
        FACEBOOK_PERMISSIONS_list.add("public_profile");
        FACEBOOK_PERMISSIONS_list.add("user_friends");
        FACEBOOK_PERMISSIONS.setStringList(FACEBOOK_PERMISSIONS_list);
        DEFAULT_PARAMS_tr.put("FACEBOOK_PERMISSIONS", FACEBOOK_PERMISSIONS);
        OverrideType FACEBOOK_PUBLISH_PERMISSIONS = new OverrideType();
        // FACEBOOK_PUBLISH_PERMISSIONS is put again into DEFAULT_PARAM_OVERRIDES_tr below, with a
        // list of its own holding the same single name. The two lists are distinct objects, so
        // adding a permission to one leaves the other unchanged.
        List<String> FACEBOOK_PUBLISH_PERMISSIONS_list = new ArrayList<String>();
        FACEBOOK_PUBLISH_PERMISSIONS_list.add("rsvp_event");
        FACEBOOK_PUBLISH_PERMISSIONS.setStringList(FACEBOOK_PUBLISH_PERMISSIONS_list);
        DEFAULT_PARAMS_tr.put("FACEBOOK_PUBLISH_PERMISSIONS", FACEBOOK_PUBLISH_PERMISSIONS);
        OverrideType FEED_TUTORIAL_TEXT_1 = new OverrideType();
        // FEED_TUTORIAL_TEXT_1 and FEED_TUTORIAL_TEXT_2 split one tutorial message across two
        // keys. Both contain <b> markup, so each is HTML text rather than plain text.
        FEED_TUTORIAL_TEXT_1.setStringValue("Circle found a bunch of events! Tap <b>Maybe/Yes</b> if you like them");
        DEFAULT_PARAMS_tr.put("FEED_TUTORIAL_TEXT_1", FEED_TUTORIAL_TEXT_1);
        OverrideType FEED_TUTORIAL_TEXT_2 = new OverrideType();
        FEED_TUTORIAL_TEXT_2.setStringValue("OR Tap <b>Next</b> to go to the next event. Try it now!");
        DEFAULT_PARAMS_tr.put("FEED_TUTORIAL_TEXT_2", FEED_TUTORIAL_TEXT_2);
        OverrideType FIND_FRIENDS_TEXT = new OverrideType();
        FIND_FRIENDS_TEXT.setStringValue("Find Friends");
        DEFAULT_PARAMS_tr.put("FIND_FRIENDS_TEXT", FIND_FRIENDS_TEXT);
        OverrideType FRIEND_REQUEST_SENT_TEXT = new OverrideType();
        FRIEND_REQUEST_SENT_TEXT.setStringValue("Friend request sent!");
        DEFAULT_PARAMS_tr.put("FRIEND_REQUEST_SENT_TEXT", FRIEND_REQUEST_SENT_TEXT);
        OverrideType INSTRUCTION_TAP_NEXT_TEXT = new OverrideType();
        // The token in this value is spelled {{buttenText}}. Tokens are ordinary text inside the
        // string literal, so an edit must keep the token character for character.
        INSTRUCTION_TAP_NEXT_TEXT.setStringValue("Tap {{buttenText}} to see the first event. Try it!");
        DEFAULT_PARAMS_tr.put("INSTRUCTION_TAP_NEXT_TEXT", INSTRUCTION_TAP_NEXT_TEXT);
        OverrideType INSTRUCTION_TITLE_TEXT = new OverrideType();
        INSTRUCTION_TITLE_TEXT.setStringValue("Circle found a bunch of Events!");
        DEFAULT_PARAMS_tr.put("INSTRUCTION_TITLE_TEXT", INSTRUCTION_TITLE_TEXT);
        OverrideType INTERESTED_COUNT_TEXT = new OverrideType();
        // With a count of 12, a filled value would read 12 Interested. Unlike the comment count,
        // no separate entry exists here for a count of one.
        INTERESTED_COUNT_TEXT.setStringValue("{{count}} Interested");
        DEFAULT_PARAMS_tr.put("INTERESTED_COUNT_TEXT", INTERESTED_COUNT_TEXT);
        OverrideType INVITE_FRIENDS_TEXT = new OverrideType();
        INVITE_FRIENDS_TEXT.setStringValue("Arkadaşlarını Davet Et");
        DEFAULT_PARAMS_tr.put("INVITE_FRIENDS_TEXT", INVITE_FRIENDS_TEXT);
        OverrideType INVITE_FRIEND_POINTS_INFO_HTML = new OverrideType();
        // The number 10 in this text is part of the literal and is not tied to
        // POINTS_EARNED_PER_FRIEND. If that int became 20, this text would still say 10 points.
        // INVITE_POINTS_INFO carries a {{num}} token where the number goes.
        INVITE_FRIEND_POINTS_INFO_HTML.setStringValue("You'll get <b>10 points</b> for every friend.");
        DEFAULT_PARAMS_tr.put("INVITE_FRIEND_POINTS_INFO_HTML", INVITE_FRIEND_POINTS_INFO_HTML);
        OverrideType INVITE_MORE_BUTTON_SUBTITLE = new OverrideType();
        INVITE_MORE_BUTTON_SUBTITLE.setStringValue("and get {{num}} points for each");
        DEFAULT_PARAMS_tr.put("INVITE_MORE_BUTTON_SUBTITLE", INVITE_MORE_BUTTON_SUBTITLE);
        OverrideType INVITE_MORE_BUTTON_TITLE = new OverrideType();
        INVITE_MORE_BUTTON_TITLE.setStringValue("Get more people on board");
        DEFAULT_PARAMS_tr.put("INVITE_MORE_BUTTON_TITLE", INVITE_MORE_BUTTON_TITLE);
        OverrideType INVITE_POINTS_INFO = new OverrideType();
        INVITE_POINTS_INFO.setStringValue("You will get <b>{{num}} points</b> for every friend");
        DEFAULT_PARAMS_tr.put("INVITE_POINTS_INFO", INVITE_POINTS_INFO);
        OverrideType INVITE_TO_FIELD_PLACEHOLDER = new OverrideType();
        INVITE_TO_FIELD_PLACEHOLDER.setStringValue("Friends");
        DEFAULT_PARAMS_tr.put("INVITE_TO_FIELD_PLACEHOLDER", INVITE_TO_FIELD_PLACEHOLDER);
        OverrideType INVITE_TO_PROMPT = new OverrideType();
        INVITE_TO_PROMPT.setStringValue("To :");
        DEFAULT_PARAMS_tr.put("INVITE_TO_PROMPT", INVITE_TO_PROMPT);
        OverrideType IPHONE_MAX_SMS_RECIPIENTS = new OverrideType();
        IPHONE_MAX_SMS_RECIPIENTS.setIntValue(10);
        DEFAULT_PARAMS_tr.put("IPHONE_MAX_SMS_RECIPIENTS", IPHONE_MAX_SMS_RECIPIENTS);
        OverrideType IPHONE_REVIEW_URL = new OverrideType();
        IPHONE_REVIEW_URL.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=488720081&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
        DEFAULT_PARAMS_tr.put("IPHONE_REVIEW_URL", IPHONE_REVIEW_URL);
        OverrideType IPHONE_SHOW_INVITE_SCREEN = new OverrideType();
        // Boolean entries use setBoolValue. IPHONE_SHOW_INVITE_SCREEN and
        // SHOW_INVITE_SCREEN_AT_THE_END are set to true, and NO_THRIFT_RETRY and SHOULD_CRASH are
        // set to false.
        IPHONE_SHOW_INVITE_SCREEN.setBoolValue(true);
        DEFAULT_PARAMS_tr.put("IPHONE_SHOW_INVITE_SCREEN", IPHONE_SHOW_INVITE_SCREEN);
        OverrideType IPHONE_UPDATE_APP_URL = new OverrideType();
        IPHONE_UPDATE_APP_URL.setStringValue("itms://itunes.apple.com/us/app/circle-whos-around-you/id488720081?mt=8");
        DEFAULT_PARAMS_tr.put("IPHONE_UPDATE_APP_URL", IPHONE_UPDATE_APP_URL);
        OverrideType LOADING_COMMENT_TEXT = new OverrideType();
        LOADING_COMMENT_TEXT.setStringValue("Loading Comments...");
        DEFAULT_PARAMS_tr.put("LOADING_COMMENT_TEXT", LOADING_COMMENT_TEXT);
        OverrideType LOADING_TEXT = new OverrideType();
        LOADING_TEXT.setStringValue("Yükleniyor...");
        DEFAULT_PARAMS_tr.put("LOADING_TEXT", LOADING_TEXT);
        OverrideType LOAD_EVENT_HEADER_TEXT = new OverrideType();
        LOAD_EVENT_HEADER_TEXT.setStringValue("Finding");
        DEFAULT_PARAMS_tr.put("LOAD_EVENT_HEADER_TEXT", LOAD_EVENT_HEADER_TEXT);
        OverrideType LOAD_EVENT_SUBHEADER_TEXT = new OverrideType();
        // The {{day}} token here has a different name from the {{dayText}} token in
        // DAY_PLUS_TIME_TEXT. Token names are distinct strings, so one cannot stand in for the
        // other.
        LOAD_EVENT_SUBHEADER_TEXT.setStringValue("the best things to do {{day}}");
        DEFAULT_PARAMS_tr.put("LOAD_EVENT_SUBHEADER_TEXT", LOAD_EVENT_SUBHEADER_TEXT);
        OverrideType LOAD_PREVIOUS_COMMENT_TEXT = new OverrideType();
        LOAD_PREVIOUS_COMMENT_TEXT.setStringValue("Load Previous Comments");
        DEFAULT_PARAMS_tr.put("LOAD_PREVIOUS_COMMENT_TEXT", LOAD_PREVIOUS_COMMENT_TEXT);
        OverrideType LOCATION_DISTANCE_FILTER = new OverrideType();
        LOCATION_DISTANCE_FILTER.setIntValue(50);
        DEFAULT_PARAMS_tr.put("LOCATION_DISTANCE_FILTER", LOCATION_DISTANCE_FILTER);
        OverrideType LOGIN_SUBTITLE = new OverrideType();
        // Two \n escapes split this value into three lines. The mark after town is the single
        // ellipsis character, outside ASCII, not three dots.
        LOGIN_SUBTITLE.setStringValue("shows the best things\nhappening in your town…\ntoday, tomorrow, & this weekend!");
        DEFAULT_PARAMS_tr.put("LOGIN_SUBTITLE", LOGIN_SUBTITLE);
        OverrideType LOGIN_TO_COMMENT_TITLE = new OverrideType();
        LOGIN_TO_COMMENT_TITLE.setStringValue("Login To Comment");
        DEFAULT_PARAMS_tr.put("LOGIN_TO_COMMENT_TITLE", LOGIN_TO_COMMENT_TITLE);
        OverrideType MAX_DISK_CACHE_SIZE_MB = new OverrideType();
        MAX_DISK_CACHE_SIZE_MB.setIntValue(100);
        DEFAULT_PARAMS_tr.put("MAX_DISK_CACHE_SIZE_MB", MAX_DISK_CACHE_SIZE_MB);
        OverrideType MAX_WAIT_FOR_MORE_EVENTS = new OverrideType();
        MAX_WAIT_FOR_MORE_EVENTS.setIntValue(10);
        DEFAULT_PARAMS_tr.put("MAX_WAIT_FOR_MORE_EVENTS", MAX_WAIT_FOR_MORE_EVENTS);
        OverrideType MAYBE_INVITE_TITLE = new OverrideType();
        MAYBE_INVITE_TITLE.setStringValue("Maybe with your friends?");
        DEFAULT_PARAMS_tr.put("MAYBE_INVITE_TITLE", MAYBE_INVITE_TITLE);
        OverrideType MEMORY_CACHE_CAPACITY_MB = new OverrideType();
        MEMORY_CACHE_CAPACITY_MB.setIntValue(4);
        DEFAULT_PARAMS_tr.put("MEMORY_CACHE_CAPACITY_MB", MEMORY_CACHE_CAPACITY_MB);
        OverrideType MILES_AWAY_TEXT = new OverrideType();
        MILES_AWAY_TEXT.setStringValue("miles away");
        DEFAULT_PARAMS_tr.put("MILES_AWAY_TEXT", MILES_AWAY_TEXT);
        OverrideType NOTIF_FREQ_SELECTOR_TITLE = new OverrideType();
        NOTIF_FREQ_SELECTOR_TITLE.setStringValue("How often would you like to receive digest notifications?");
        DEFAULT_PARAMS_tr.put("NOTIF_FREQ_SELECTOR_TITLE", NOTIF_FREQ_SELECTOR_TITLE);
        OverrideType NOTIF_FREQ_TEXTS = new OverrideType();
        // The frequency labels go into their own HashMap keyed by the DigestNotifFreq constants
        // DAILY, WEEKLY and EVERY_WEEKEND_DAY, and the whole map is attached with
        // setNotifFreqTexts. A HashMap gives no iteration order, so the order of these puts
        // carries no meaning. A constant not put here has no label in this map.
        Map<DigestNotifFreq, String> NOTIF_FREQ_TEXTS_map = new HashMap<DigestNotifFreq, String>();
        NOTIF_FREQ_TEXTS_map.put(DigestNotifFreq.DAILY, "Daily");
        NOTIF_FREQ_TEXTS_map.put(DigestNotifFreq.WEEKLY, "Friday Only");
        NOTIF_FREQ_TEXTS_map.put(DigestNotifFreq.EVERY_WEEKEND_DAY, "Fri., Sat. & Sun. ");
        NOTIF_FREQ_TEXTS.setNotifFreqTexts(NOTIF_FREQ_TEXTS_map);
        DEFAULT_PARAMS_tr.put("NOTIF_FREQ_TEXTS", NOTIF_FREQ_TEXTS);
        OverrideType NOT_ENOUGH_POINTS_ALERT = new OverrideType();
        // NOT_ENOUGH_POINTS_ALERT is built again, with equal texts, for DEFAULT_PARAM_OVERRIDES_tr
        // below. The two ShowAlertAction objects are separate, so a text changed here does not
        // reach the other map.
        ShowAlertAction NOT_ENOUGH_POINTS_ALERT_action = new ShowAlertAction();
        AlertButton NOT_ENOUGH_POINTS_ALERT_cancel = new AlertButton();
        NOT_ENOUGH_POINTS_ALERT_cancel.title="Okay";
        NOT_ENOUGH_POINTS_ALERT_action.cancelButton = NOT_ENOUGH_POINTS_ALERT_cancel;
        NOT_ENOUGH_POINTS_ALERT_action.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
        NOT_ENOUGH_POINTS_ALERT_action.title = "Oops";
        NOT_ENOUGH_POINTS_ALERT.setShowAlertAction(NOT_ENOUGH_POINTS_ALERT_action);
        DEFAULT_PARAMS_tr.put("NOT_ENOUGH_POINTS_ALERT", NOT_ENOUGH_POINTS_ALERT);
        OverrideType NO_CONTACTS_LINE_1 = new OverrideType();
        NO_CONTACTS_LINE_1.setStringValue("To enable them, go to:");
        DEFAULT_PARAMS_tr.put("NO_CONTACTS_LINE_1", NO_CONTACTS_LINE_1);
        OverrideType NO_CONTACTS_LINE_2 = new OverrideType();
        // The > signs between the bold steps are literal characters inside the HTML, written
        // without escaping, and <b> marks each settings step in bold. NO_LOCATION_LINE_2 uses the
        // same layout for a different path.
        NO_CONTACTS_LINE_2.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Contacts</b>");
        DEFAULT_PARAMS_tr.put("NO_CONTACTS_LINE_2", NO_CONTACTS_LINE_2);
        OverrideType NO_CONTACTS_LINE_3 = new OverrideType();
        // NO_CONTACTS_LINE_3 and NO_LOCATION_LINE_3 hold the identical string as separate entries.
        // Editing one leaves the other unchanged.
        NO_CONTACTS_LINE_3.setStringValue("and Turn ON <b>Circle</b>'s switcher");
        DEFAULT_PARAMS_tr.put("NO_CONTACTS_LINE_3", NO_CONTACTS_LINE_3);
        OverrideType NO_CONTACTS_TITLE = new OverrideType();
        NO_CONTACTS_TITLE.setStringValue("No Contacts");
        DEFAULT_PARAMS_tr.put("NO_CONTACTS_TITLE", NO_CONTACTS_TITLE);
        OverrideType NO_EVENTS_FOUND_SUBTITLE = new OverrideType();
        NO_EVENTS_FOUND_SUBTITLE.setStringValue("there are no events near you for this category.");
        DEFAULT_PARAMS_tr.put("NO_EVENTS_FOUND_SUBTITLE", NO_EVENTS_FOUND_SUBTITLE);
        OverrideType NO_EVENTS_FOUND_TITLE = new OverrideType();
        NO_EVENTS_FOUND_TITLE.setStringValue("Whoops!");
        DEFAULT_PARAMS_tr.put("NO_EVENTS_FOUND_TITLE", NO_EVENTS_FOUND_TITLE);
        OverrideType NO_EVENT_FOUND_TEXT = new OverrideType();
        NO_EVENT_FOUND_TEXT.setStringValue("No Event Found");
        DEFAULT_PARAMS_tr.put("NO_EVENT_FOUND_TEXT", NO_EVENT_FOUND_TEXT);
        OverrideType NO_FRIENDS_TEXT = new OverrideType();
        NO_FRIENDS_TEXT.setStringValue("No Friend Found. Don't be a loner.");
        DEFAULT_PARAMS_tr.put("NO_FRIENDS_TEXT", NO_FRIENDS_TEXT);
        OverrideType NO_LOCATION_ANDORID_BUTTON = new OverrideType();
        // The NO_LOCATION_ANDORID_ keys and the NO_LOCATION_ keys form two separate sets of
        // entries. A lookup under one set never falls back to the other.
        NO_LOCATION_ANDORID_BUTTON.setStringValue("Change Location Settings");
        DEFAULT_PARAMS_tr.put("NO_LOCATION_ANDORID_BUTTON", NO_LOCATION_ANDORID_BUTTON);
        OverrideType NO_LOCATION_ANDORID_LINE_1 = new OverrideType();
        NO_LOCATION_ANDORID_LINE_1.setStringValue("Enable location settings in your device.\nAlso choose wifi/GPS for high accuracy of your location.");
        DEFAULT_PARAMS_tr.put("NO_LOCATION_ANDORID_LINE_1", NO_LOCATION_ANDORID_LINE_1);
        OverrideType NO_LOCATION_FOOTER_TEXT = new OverrideType();
        NO_LOCATION_FOOTER_TEXT.setStringValue("Circle is using your location\nto find the best events near you.");
        DEFAULT_PARAMS_tr.put("NO_LOCATION_FOOTER_TEXT", NO_LOCATION_FOOTER_TEXT);
        OverrideType NO_LOCATION_LINE_1 = new OverrideType();
        NO_LOCATION_LINE_1.setStringValue("To enable access, go to:");
        DEFAULT_PARAMS_tr.put("NO_LOCATION_LINE_1", NO_LOCATION_LINE_1);
        OverrideType NO_LOCATION_LINE_2 = new OverrideType();
        NO_LOCATION_LINE_2.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Location Services</b>");
        DEFAULT_PARAMS_tr.put("NO_LOCATION_LINE_2", NO_LOCATION_LINE_2);
        OverrideType NO_LOCATION_LINE_3 = new OverrideType();
        NO_LOCATION_LINE_3.setStringValue("and Turn ON <b>Circle</b>'s switcher");
        DEFAULT_PARAMS_tr.put("NO_LOCATION_LINE_3", NO_LOCATION_LINE_3);
        OverrideType NO_LOCATION_TITLE = new OverrideType();
        NO_LOCATION_TITLE.setStringValue("No Location");
        DEFAULT_PARAMS_tr.put("NO_LOCATION_TITLE", NO_LOCATION_TITLE);
        OverrideType NO_MORE_EVENTS_SUBTITLE = new OverrideType();
        NO_MORE_EVENTS_SUBTITLE.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
        DEFAULT_PARAMS_tr.put("NO_MORE_EVENTS_SUBTITLE", NO_MORE_EVENTS_SUBTITLE);
        OverrideType NO_MORE_EVENTS_TITLE = new OverrideType();
        NO_MORE_EVENTS_TITLE.setStringValue("That's it");
        DEFAULT_PARAMS_tr.put("NO_MORE_EVENTS_TITLE", NO_MORE_EVENTS_TITLE);
        OverrideType NO_NETWORK_ALERT = new OverrideType();
        ShowAlertAction NO_NETWORK_ALERT_action = new ShowAlertAction();
        AlertButton NO_NETWORK_ALERT_cancel = new AlertButton();
        NO_NETWORK_ALERT_cancel.title="Tamam";
        NO_NETWORK_ALERT_action.cancelButton = NO_NETWORK_ALERT_cancel;
        // This alert has the same one-button shape as DEFAULT_ERROR_POPUP, with a Tamam cancel
        // button, but here the message and title are both Turkish.
        NO_NETWORK_ALERT_action.message = "Ne yazık ki, telefonun bağlanamıyor. Lütfen bağlantını kontrol et ve tekrar dene. Görüşmek üzere!";
        NO_NETWORK_ALERT_action.title = "İnternet Yok";
        NO_NETWORK_ALERT.setShowAlertAction(NO_NETWORK_ALERT_action);
        DEFAULT_PARAMS_tr.put("NO_NETWORK_ALERT", NO_NETWORK_ALERT);
        OverrideType NO_THRIFT_RETRY = new OverrideType();
        // NO_THRIFT_RETRY is false and THRIFT_CONNECTION_RETRIES further down is 2. These are
        // independent entries, and nothing in this class derives one from the other.
        NO_THRIFT_RETRY.setBoolValue(false);
        DEFAULT_PARAMS_tr.put("NO_THRIFT_RETRY", NO_THRIFT_RETRY);
        OverrideType NO_UPCOMING_EVENTS_BUTTON_TITLE = new OverrideType();
        NO_UPCOMING_EVENTS_BUTTON_TITLE.setStringValue("Let's find some!");
        DEFAULT_PARAMS_tr.put("NO_UPCOMING_EVENTS_BUTTON_TITLE", NO_UPCOMING_EVENTS_BUTTON_TITLE);
        OverrideType NO_UPCOMING_EVENTS_MESSAGE = new OverrideType();
        NO_UPCOMING_EVENTS_MESSAGE.setStringValue("No Upcomming Events");
        DEFAULT_PARAMS_tr.put("NO_UPCOMING_EVENTS_MESSAGE", NO_UPCOMING_EVENTS_MESSAGE);
        OverrideType OK = new OverrideType();
        // OK holds Tamam, the same text used as the cancel label in DEFAULT_ERROR_POPUP and
        // NO_NETWORK_ALERT. Those buttons carry their own string literals, so changing OK does not
        // change them.
        OK.setStringValue("Tamam");
        DEFAULT_PARAMS_tr.put("OK", OK);
        OverrideType ONE_COMMENT_NUMBER_TEXT = new OverrideType();
        ONE_COMMENT_NUMBER_TEXT.setStringValue("1 Comment");
        DEFAULT_PARAMS_tr.put("ONE_COMMENT_NUMBER_TEXT", ONE_COMMENT_NUMBER_TEXT);
        OverrideType OPEN_APPLE_MAPS_TITLE = new OverrideType();
        OPEN_APPLE_MAPS_TITLE.setStringValue("Open in Apple Maps");
        DEFAULT_PARAMS_tr.put("OPEN_APPLE_MAPS_TITLE", OPEN_APPLE_MAPS_TITLE);
        OverrideType OPEN_GOOGLE_MAPS_TITLE = new OverrideType();
        OPEN_GOOGLE_MAPS_TITLE.setStringValue("Open in Google Maps");
        DEFAULT_PARAMS_tr.put("OPEN_GOOGLE_MAPS_TITLE", OPEN_GOOGLE_MAPS_TITLE);
        OverrideType POINTS_EARNED_PER_FRIEND = new OverrideType();
        // INVITE_POINTS_INFO, INVITE_MORE_BUTTON_SUBTITLE and PRIZES_SUBTITLE_X_POINTS carry a
        // {{num}} token where a number goes. Nothing in this class copies this int into them.
        POINTS_EARNED_PER_FRIEND.setIntValue(10);
        DEFAULT_PARAMS_tr.put("POINTS_EARNED_PER_FRIEND", POINTS_EARNED_PER_FRIEND);
        OverrideType POINTS_TEXT = new OverrideType();
        POINTS_TEXT.setStringValue("points");
        DEFAULT_PARAMS_tr.put("POINTS_TEXT", POINTS_TEXT);
        OverrideType POST_INVITE_MESSAGE_SUBTITLE = new OverrideType();
        POST_INVITE_MESSAGE_SUBTITLE.setStringValue("What do you wanna do now?");
        DEFAULT_PARAMS_tr.put("POST_INVITE_MESSAGE_SUBTITLE", POST_INVITE_MESSAGE_SUBTITLE);
        OverrideType POST_INVITE_MESSAGE_TITLE = new OverrideType();
        POST_INVITE_MESSAGE_TITLE.setStringValue("Great Job!");
        DEFAULT_PARAMS_tr.put("POST_INVITE_MESSAGE_TITLE", POST_INVITE_MESSAGE_TITLE);
        OverrideType POST_INVITE_SHOW_MORE_EVENT_BUTTON = new OverrideType();
        POST_INVITE_SHOW_MORE_EVENT_BUTTON.setStringValue("Show me more events");
        DEFAULT_PARAMS_tr.put("POST_INVITE_SHOW_MORE_EVENT_BUTTON", POST_INVITE_SHOW_MORE_EVENT_BUTTON);
        OverrideType PRIZES_SUBTITLE = new OverrideType();
        PRIZES_SUBTITLE.setStringValue("Here are the prizes you can redeem them for:");
        DEFAULT_PARAMS_tr.put("PRIZES_SUBTITLE", PRIZES_SUBTITLE);
        OverrideType PRIZES_SUBTITLE_X_POINTS = new OverrideType();
        PRIZES_SUBTITLE_X_POINTS.setStringValue("{{num}} points");
        DEFAULT_PARAMS_tr.put("PRIZES_SUBTITLE_X_POINTS", PRIZES_SUBTITLE_X_POINTS);
        OverrideType PRIZES_TITLE_YOU_HAVE_TEXT = new OverrideType();
        PRIZES_TITLE_YOU_HAVE_TEXT.setStringValue("You have");
        DEFAULT_PARAMS_tr.put("PRIZES_TITLE_YOU_HAVE_TEXT", PRIZES_TITLE_YOU_HAVE_TEXT);
        OverrideType PROFILE_LOGIN_REASON = new OverrideType();
        PROFILE_LOGIN_REASON.setStringValue("Login to Save Your Events\n& Never Lose Your Points");
        DEFAULT_PARAMS_tr.put("PROFILE_LOGIN_REASON", PROFILE_LOGIN_REASON);
        OverrideType PROFILE_TITLE = new OverrideType();
        PROFILE_TITLE.setStringValue("My Events");
        DEFAULT_PARAMS_tr.put("PROFILE_TITLE", PROFILE_TITLE);
        OverrideType PROMOTE_BUTTON_TEXT_LINE_0 = new OverrideType();
        PROMOTE_BUTTON_TEXT_LINE_0.setStringValue("Tell More Friends about Circle");
        DEFAULT_PARAMS_tr.put("PROMOTE_BUTTON_TEXT_LINE_0", PROMOTE_BUTTON_TEXT_LINE_0);
        OverrideType PROMOTE_BUTTON_TEXT_LINE_1 = new OverrideType();
        PROMOTE_BUTTON_TEXT_LINE_1.setStringValue("and earn more points");
        DEFAULT_PARAMS_tr.put("PROMOTE_BUTTON_TEXT_LINE_1", PROMOTE_BUTTON_TEXT_LINE_1);
        OverrideType PROMOTE_INVITE_MESSAGE = new OverrideType();
        PROMOTE_INVITE_MESSAGE.setStringValue("Hey, get this awesome app that shows the best things to do in our town. http://app-download.example/download?source=promote");
        DEFAULT_PARAMS_tr.put("PROMOTE_INVITE_MESSAGE", PROMOTE_INVITE_MESSAGE);
        OverrideType PROMOTE_INVITE_TITLE = new OverrideType();
        PROMOTE_INVITE_TITLE.setStringValue("Help us Spread the Word");
        DEFAULT_PARAMS_tr.put("PROMOTE_INVITE_TITLE", PROMOTE_INVITE_TITLE);
        OverrideType READ_MORE_TEXT = new OverrideType();
        READ_MORE_TEXT.setStringValue("... Read More");
        DEFAULT_PARAMS_tr.put("READ_MORE_TEXT", READ_MORE_TEXT);
        OverrideType RECONNECTED = new OverrideType();
        RECONNECTED.setStringValue("Yeniden Bağlandı");
        DEFAULT_PARAMS_tr.put("RECONNECTED", RECONNECTED);
        OverrideType REFRESHED_MESSAGE = new OverrideType();
        REFRESHED_MESSAGE.setStringValue("Küçük bir hata yakaladın ve her şeyin yeniden sorunsuz çalışması için sistemi yenilemek zorunda kaldık.");
        DEFAULT_PARAMS_tr.put("REFRESHED_MESSAGE", REFRESHED_MESSAGE);
        OverrideType REWARDS_THRESHOLD = new OverrideType();
        // REWARDS_THRESHOLD is an independent int entry. Changing it does not adjust
        // POINTS_EARNED_PER_FRIEND or any text that mentions points.
        REWARDS_THRESHOLD.setIntValue(1000);
        DEFAULT_PARAMS_tr.put("REWARDS_THRESHOLD", REWARDS_THRESHOLD);
        OverrideType SAVED_EVENTS_LOGIN_TEXT = new OverrideType();
        SAVED_EVENTS_LOGIN_TEXT.setStringValue("Login to save your events\nAnd never lose your points");
        DEFAULT_PARAMS_tr.put("SAVED_EVENTS_LOGIN_TEXT", SAVED_EVENTS_LOGIN_TEXT);
        OverrideType SAVE_TEXT = new OverrideType();
        SAVE_TEXT.setStringValue("Save");
        DEFAULT_PARAMS_tr.put("SAVE_TEXT", SAVE_TEXT);
        OverrideType SELECT_MORE_FRIENDS_SUBTITLE = new OverrideType();
        SELECT_MORE_FRIENDS_SUBTITLE.setStringValue("you're almost there");
        DEFAULT_PARAMS_tr.put("SELECT_MORE_FRIENDS_SUBTITLE", SELECT_MORE_FRIENDS_SUBTITLE);
        OverrideType SELECT_MORE_FRIENDS_TITLE = new OverrideType();
        SELECT_MORE_FRIENDS_TITLE.setStringValue("Choose {{num}} more");
        // With num 3, this value would read Choose 3 more. SELECT_TOP_FRIENDS_TITLE uses the same
        // token name in its own text, and no number is fixed here for either.
        DEFAULT_PARAMS_tr.put("SELECT_MORE_FRIENDS_TITLE", SELECT_MORE_FRIENDS_TITLE);
        OverrideType SELECT_TEXT = new OverrideType();
        SELECT_TEXT.setStringValue("Select");
        DEFAULT_PARAMS_tr.put("SELECT_TEXT", SELECT_TEXT);
        OverrideType SELECT_TOP_FRIENDS_DONE_SUBTITLE = new OverrideType();
        SELECT_TOP_FRIENDS_DONE_SUBTITLE.setStringValue("Let's get started.");
        DEFAULT_PARAMS_tr.put("SELECT_TOP_FRIENDS_DONE_SUBTITLE", SELECT_TOP_FRIENDS_DONE_SUBTITLE);
        OverrideType SELECT_TOP_FRIENDS_DONE_TITLE = new OverrideType();
        SELECT_TOP_FRIENDS_DONE_TITLE.setStringValue("Great!");
        DEFAULT_PARAMS_tr.put("SELECT_TOP_FRIENDS_DONE_TITLE", SELECT_TOP_FRIENDS_DONE_TITLE);
        OverrideType SELECT_TOP_FRIENDS_FOOTER = new OverrideType();
        SELECT_TOP_FRIENDS_FOOTER.setStringValue("Start with picking your closest friends.");
        DEFAULT_PARAMS_tr.put("SELECT_TOP_FRIENDS_FOOTER", SELECT_TOP_FRIENDS_FOOTER);
        OverrideType SELECT_TOP_FRIENDS_SUBTITLE = new OverrideType();
        SELECT_TOP_FRIENDS_SUBTITLE.setStringValue("you hangout with the most");
        DEFAULT_PARAMS_tr.put("SELECT_TOP_FRIENDS_SUBTITLE", SELECT_TOP_FRIENDS_SUBTITLE);
        OverrideType SELECT_TOP_FRIENDS_TITLE = new OverrideType();
        SELECT_TOP_FRIENDS_TITLE.setStringValue("Choose {{num}} friends");
        DEFAULT_PARAMS_tr.put("SELECT_TOP_FRIENDS_TITLE", SELECT_TOP_FRIENDS_TITLE);
        OverrideType SEND_TEXT = new OverrideType();
        SEND_TEXT.setStringValue("Send");
        DEFAULT_PARAMS_tr.put("SEND_TEXT", SEND_TEXT);
        OverrideType SETTINGS_NOT_FOUND_MSG = new OverrideType();
        SETTINGS_NOT_FOUND_MSG.setStringValue("Konum ayarlarını bulmakta sorun yaşadık, lütfen uygulamayı kapat ve konum ayarlarına git");
        DEFAULT_PARAMS_tr.put("SETTINGS_NOT_FOUND_MSG", SETTINGS_NOT_FOUND_MSG);
        OverrideType SETTINGS_NOT_FOUND_TITLE = new OverrideType();
        SETTINGS_NOT_FOUND_TITLE.setStringValue("Konum Ayarları açılamıyor");
        DEFAULT_PARAMS_tr.put("SETTINGS_NOT_FOUND_TITLE", SETTINGS_NOT_FOUND_TITLE);
        OverrideType SHOULD_CRASH = new OverrideType();
        SHOULD_CRASH.setBoolValue(false);
        DEFAULT_PARAMS_tr.put("SHOULD_CRASH", SHOULD_CRASH);
        OverrideType SHOW_INVITE_SCREEN_AT_THE_END = new OverrideType();
        SHOW_INVITE_SCREEN_AT_THE_END.setBoolValue(true);
        DEFAULT_PARAMS_tr.put("SHOW_INVITE_SCREEN_AT_THE_END", SHOW_INVITE_SCREEN_AT_THE_END);
        OverrideType SKIP_TEXT = new OverrideType();
        SKIP_TEXT.setStringValue("Maybe Later");
        DEFAULT_PARAMS_tr.put("SKIP_TEXT", SKIP_TEXT);
        OverrideType SMS_MESSAGE_WITH_URL = new OverrideType();
        // The template holds two tokens, {{baseMessage}} and {{inviteUrl}}, in that order, with
        // fixed text between and after them. The same template is put again into
        // DEFAULT_PARAM_OVERRIDES_tr below, as a separate OverrideType.
        SMS_MESSAGE_WITH_URL.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
        DEFAULT_PARAMS_tr.put("SMS_MESSAGE_WITH_URL", SMS_MESSAGE_WITH_URL);
        OverrideType START_OVER_TEXT = new OverrideType();
        START_OVER_TEXT.setStringValue("Start Over");
        DEFAULT_PARAMS_tr.put("START_OVER_TEXT", START_OVER_TEXT);
        OverrideType START_TEXT = new OverrideType();
        START_TEXT.setStringValue("Start");
        DEFAULT_PARAMS_tr.put("START_TEXT", START_TEXT);
        OverrideType SURPRISE_ME_TEXT = new OverrideType();
        SURPRISE_ME_TEXT.setStringValue("Choose For Me");
        DEFAULT_PARAMS_tr.put("SURPRISE_ME_TEXT", SURPRISE_ME_TEXT);
        OverrideType THRIFT_CONNECTION_RETRIES = new OverrideType();
        // THRIFT_CONNECTION_RETRIES, THRIFT_DEFAULT_TIMEOUT and THRIFT_KEEPALIVE_TIMEOUT are 2, 30
        // and 60. As with the other int entries, no unit or range is fixed here.
        THRIFT_CONNECTION_RETRIES.setIntValue(2);
        DEFAULT_PARAMS_tr.put("THRIFT_CONNECTION_RETRIES", THRIFT_CONNECTION_RETRIES);
        OverrideType THRIFT_DEFAULT_TIMEOUT = new OverrideType();
        THRIFT_DEFAULT_TIMEOUT.setIntValue(30);
        DEFAULT_PARAMS_tr.put("THRIFT_DEFAULT_TIMEOUT", THRIFT_DEFAULT_TIMEOUT);
        OverrideType THRIFT_KEEPALIVE_TIMEOUT = new OverrideType();
        THRIFT_KEEPALIVE_TIMEOUT.setIntValue(60);
        DEFAULT_PARAMS_tr.put("THRIFT_KEEPALIVE_TIMEOUT", THRIFT_KEEPALIVE_TIMEOUT);
        OverrideType THRIFT_MESSAGE_SIZE_LIMIT = new OverrideType();
        // 1048576 equals 1024 × 1024. Writing it as that product would produce the same int
        // constant and fits easily within the int range.
        THRIFT_MESSAGE_SIZE_LIMIT.setIntValue(1048576);
        DEFAULT_PARAMS_tr.put("THRIFT_MESSAGE_SIZE_LIMIT", THRIFT_MESSAGE_SIZE_LIMIT);
        OverrideType TITLE_FOR_QUADRANT_ACTIVE = new OverrideType();
        TITLE_FOR_QUADRANT_ACTIVE.setStringValue("Active!");
        DEFAULT_PARAMS_tr.put("TITLE_FOR_QUADRANT_ACTIVE", TITLE_FOR_QUADRANT_ACTIVE);
        OverrideType TITLE_FOR_QUADRANT_CHOSEN = new OverrideType();
        TITLE_FOR_QUADRANT_CHOSEN.setStringValue("Awesome Choice!");
        DEFAULT_PARAMS_tr.put("TITLE_FOR_QUADRANT_CHOSEN", TITLE_FOR_QUADRANT_CHOSEN);
        OverrideType TITLE_FOR_QUADRANT_FAMILY_TIME = new OverrideType();
        TITLE_FOR_QUADRANT_FAMILY_TIME.setStringValue("Family Time");
        DEFAULT_PARAMS_tr.put("TITLE_FOR_QUADRANT_FAMILY_TIME", TITLE_FOR_QUADRANT_FAMILY_TIME);
        OverrideType TITLE_FOR_QUADRANT_JUST_CHILL = new OverrideType();
        TITLE_FOR_QUADRANT_JUST_CHILL.setStringValue("Just Chill");
        DEFAULT_PARAMS_tr.put("TITLE_FOR_QUADRANT_JUST_CHILL", TITLE_FOR_QUADRANT_JUST_CHILL);
        OverrideType TITLE_FOR_QUADRANT_ON_A_BUDGET = new OverrideType();
        TITLE_FOR_QUADRANT_ON_A_BUDGET.setStringValue("On a Budget");
        DEFAULT_PARAMS_tr.put("TITLE_FOR_QUADRANT_ON_A_BUDGET", TITLE_FOR_QUADRANT_ON_A_BUDGET);
        OverrideType TITLE_FOR_QUADRANT_PARTY_TIME = new OverrideType();
        // The key names a party quadrant, but the value reads Social Events, so a value's text
        // need not match its key's wording. This key is also set, with the same text, in
        // DEFAULT_PARAM_OVERRIDES_tr.
        TITLE_FOR_QUADRANT_PARTY_TIME.setStringValue("Social Events");
        DEFAULT_PARAMS_tr.put("TITLE_FOR_QUADRANT_PARTY_TIME", TITLE_FOR_QUADRANT_PARTY_TIME);
        OverrideType TODAY_TEXT = new OverrideType();
        TODAY_TEXT.setStringValue("Today");
        DEFAULT_PARAMS_tr.put("TODAY_TEXT", TODAY_TEXT);
        OverrideType TOMORROW_TEXT = new OverrideType();
        TOMORROW_TEXT.setStringValue("Tomorrow");
        DEFAULT_PARAMS_tr.put("TOMORROW_TEXT", TOMORROW_TEXT);
        OverrideType TOP5_INVITE_MESSAGE = new OverrideType();
        TOP5_INVITE_MESSAGE.setStringValue("Hey, I chose you as one of my top 5 closest friends on CircleApp! Get it to so we can find things to do in our town. http://app-download.example/download?source=top5");
        DEFAULT_PARAMS_tr.put("TOP5_INVITE_MESSAGE", TOP5_INVITE_MESSAGE);
        OverrideType TOP_EVENT_INVITE_HEADER_FIRST_TEXT = new OverrideType();
        TOP_EVENT_INVITE_HEADER_FIRST_TEXT.setStringValue("SMS Your Friends?");
        DEFAULT_PARAMS_tr.put("TOP_EVENT_INVITE_HEADER_FIRST_TEXT", TOP_EVENT_INVITE_HEADER_FIRST_TEXT);
        OverrideType TOP_EVENT_INVITE_HEADER_SECOND_TEXT = new OverrideType();
        TOP_EVENT_INVITE_HEADER_SECOND_TEXT.setStringValue("Add Some Friends?");
        DEFAULT_PARAMS_tr.put("TOP_EVENT_INVITE_HEADER_SECOND_TEXT", TOP_EVENT_INVITE_HEADER_SECOND_TEXT);
        OverrideType TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT = new OverrideType();
        TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT.setStringValue("Get Circle App! It will tell us when we are both interested in the same events!");
        DEFAULT_PARAMS_tr.put("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT", TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT);
        OverrideType TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT = new OverrideType();
        TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT.setStringValue("Don’t be a loner! 78% of Circle users have at least two friends in the App.");
        DEFAULT_PARAMS_tr.put("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT", TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT);
        OverrideType TYPE_PHONE_CONTACT_TEXT = new OverrideType();
        TYPE_PHONE_CONTACT_TEXT.setStringValue("Type a phone contact");
        DEFAULT_PARAMS_tr.put("TYPE_PHONE_CONTACT_TEXT", TYPE_PHONE_CONTACT_TEXT);
        OverrideType USERNAME_NOT_FOUND_TEXT = new OverrideType();
        USERNAME_NOT_FOUND_TEXT.setStringValue("Username Not Found!");
        DEFAULT_PARAMS_tr.put("USERNAME_NOT_FOUND_TEXT", USERNAME_NOT_FOUND_TEXT);
        OverrideType WEEKEND_TEXT = new OverrideType();
        WEEKEND_TEXT.setStringValue("Weekend");
        DEFAULT_PARAMS_tr.put("WEEKEND_TEXT", WEEKEND_TEXT);
        OverrideType WIFI_NETWORK_OPTION_STRING = new OverrideType();
        WIFI_NETWORK_OPTION_STRING.setStringValue("Wifi");
        DEFAULT_PARAMS_tr.put("WIFI_NETWORK_OPTION_STRING", WIFI_NETWORK_OPTION_STRING);
        OverrideType YES_INVITE_TITLE = new OverrideType();
        YES_INVITE_TITLE.setStringValue("Yes, who else would like to come?");
        // Each put above adds bytecode to the class initializer, which the JVM limits to 64 KB per
        // method. A block far larger than this would fail to compile with a code-too-large error.
        // Splitting the entries into further static blocks would not help, because javac merges
        // all static blocks into that one initializer.
        DEFAULT_PARAMS_tr.put("YES_INVITE_TITLE", YES_INVITE_TITLE);
    }

    /**
     * Unlike DEFAULT_PARAMS_tr, this map starts empty rather than from the base map, so it holds
     * only the seven keys put below. It is assigned after the first static block has run, and that
     * block never touches this map. The JVM completes class initialization under its own lock, so
     * a thread that first uses the class sees both maps fully filled.
     */
    public static final Map<String, OverrideType> DEFAULT_PARAM_OVERRIDES_tr = new HashMap<String, OverrideType>();

    static {
        // Each entry in this block is built afresh rather than taken from DEFAULT_PARAMS_tr. Every
        // one of the seven values equals its counterpart there, but the OverrideType objects are
        // distinct, so changing a value in one map leaves the other as it was. Locals reuse names
        // from the first block, which is legal because each static block has its own scope.
        OverrideType FACEBOOK_PUBLISH_PERMISSIONS = new OverrideType();
        List<String> FACEBOOK_PUBLISH_PERMISSIONS_list = new ArrayList<String>();
        FACEBOOK_PUBLISH_PERMISSIONS_list.add("rsvp_event");
        FACEBOOK_PUBLISH_PERMISSIONS.setStringList(FACEBOOK_PUBLISH_PERMISSIONS_list);
        DEFAULT_PARAM_OVERRIDES_tr.put("FACEBOOK_PUBLISH_PERMISSIONS", FACEBOOK_PUBLISH_PERMISSIONS);
        // This alert matches the one in DEFAULT_PARAMS_tr: a cancel button labelled Okay, a
        // message and a title, with okButton never assigned.
        OverrideType NOT_ENOUGH_POINTS_ALERT = new OverrideType();
        ShowAlertAction NOT_ENOUGH_POINTS_ALERT_action = new ShowAlertAction();
        AlertButton NOT_ENOUGH_POINTS_ALERT_cancel = new AlertButton();
        NOT_ENOUGH_POINTS_ALERT_cancel.title="Okay";
        NOT_ENOUGH_POINTS_ALERT_action.cancelButton = NOT_ENOUGH_POINTS_ALERT_cancel;
        NOT_ENOUGH_POINTS_ALERT_action.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
        NOT_ENOUGH_POINTS_ALERT_action.title = "Oops";
        NOT_ENOUGH_POINTS_ALERT.setShowAlertAction(NOT_ENOUGH_POINTS_ALERT_action);
        DEFAULT_PARAM_OVERRIDES_tr.put("NOT_ENOUGH_POINTS_ALERT", NOT_ENOUGH_POINTS_ALERT);
        // The two NO_MORE_EVENTS texts repeat their DEFAULT_PARAMS_tr values word for word.
        // Keeping an edit consistent means changing both string literals.
        OverrideType NO_MORE_EVENTS_SUBTITLE = new OverrideType();
        NO_MORE_EVENTS_SUBTITLE.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
        DEFAULT_PARAM_OVERRIDES_tr.put("NO_MORE_EVENTS_SUBTITLE", NO_MORE_EVENTS_SUBTITLE);
        OverrideType NO_MORE_EVENTS_TITLE = new OverrideType();
        NO_MORE_EVENTS_TITLE.setStringValue("That's it");
        DEFAULT_PARAM_OVERRIDES_tr.put("NO_MORE_EVENTS_TITLE", NO_MORE_EVENTS_TITLE);
        OverrideType SMS_MESSAGE_WITH_URL = new OverrideType();
        SMS_MESSAGE_WITH_URL.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
        DEFAULT_PARAM_OVERRIDES_tr.put("SMS_MESSAGE_WITH_URL", SMS_MESSAGE_WITH_URL);
        OverrideType SURPRISE_ME_TEXT = new OverrideType();
        SURPRISE_ME_TEXT.setStringValue("Choose For Me");
        DEFAULT_PARAM_OVERRIDES_tr.put("SURPRISE_ME_TEXT", SURPRISE_ME_TEXT);
        // The last of the seven entries. Any key added to this block creates an eighth entry, and
        // it does not appear in DEFAULT_PARAMS_tr unless it is put there too.
        OverrideType TITLE_FOR_QUADRANT_PARTY_TIME = new OverrideType();
        TITLE_FOR_QUADRANT_PARTY_TIME.setStringValue("Social Events");
        DEFAULT_PARAM_OVERRIDES_tr.put("TITLE_FOR_QUADRANT_PARTY_TIME", TITLE_FOR_QUADRANT_PARTY_TIME);
    }
}
