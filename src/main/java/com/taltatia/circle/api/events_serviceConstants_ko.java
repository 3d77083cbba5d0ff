/*
 * Builds two public lookup tables of settings keyed by upper-case names, both filled once when the
 * class is first initialized. The first table starts as a copy of
 * events_serviceConstants.DEFAULT_PARAMS_ and then puts its own entries one by one, so a key put
 * here replaces the base entry and a key not put here keeps it. Every value is an OverrideType
 * filled through exactly one setter: text, an integer, a boolean, a string list, an alert
 * template, an analytic-key template or a map of frequency labels. The second table is built from
 * empty and holds seven keys only. Nothing in the class reads either table after building it;
 * lookups happen in other code through the public fields.
 */
package com.taltatia.circle.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no instance fields or methods, so all of its state is the two static maps, shared by
 * every caller in the same class loader.
 */
public class events_serviceConstants_ko {

  /**
   * final fixes only the reference: the HashMap behind it can still be changed with put or remove,
   * and since every caller holds the same instance, such a change is seen by all readers. A lookup
   * of a key that neither the base map nor the block below supplies returns null from get.
   */
  public static final Map<String,OverrideType> DEFAULT_PARAMS_ko;
  static {
    // The HashMap copy constructor copies key-to-value pairs, not the OverrideType objects. Keys
    // that the block below does not put still point at the same instances as the base map, so
    // changing such an instance through either map changes it in both. Reading
    // events_serviceConstants.DEFAULT_PARAMS_ here makes that class initialize first; if its map
    // were null, the constructor would throw a NullPointerException and this class would fail to
    // initialize.
    DEFAULT_PARAMS_ko = new HashMap<String,OverrideType>(events_serviceConstants.DEFAULT_PARAMS_);
    // Each setting takes three steps: create an OverrideType, call one setter that matches the
    // kind of value, then put it under its name. Because put replaces whatever the base copy held
    // under that key, the value here wins; a name the base map lacks is simply added.
    OverrideType ADD_COMMENT_TEXT = new OverrideType();
    ADD_COMMENT_TEXT.setStringValue("Add your comment");
    DEFAULT_PARAMS_ko.put("ADD_COMMENT_TEXT", ADD_COMMENT_TEXT);
    OverrideType ADD_FRIENDS_DESCRIPTION = new OverrideType();
    ADD_FRIENDS_DESCRIPTION.setStringValue("Ask for your friend\u2019s Circle Username and add it here.");
    DEFAULT_PARAMS_ko.put("ADD_FRIENDS_DESCRIPTION", ADD_FRIENDS_DESCRIPTION);
    OverrideType ADD_FRIENDS_SUBTITLE = new OverrideType();
    // Subtitle text for the add-friends screen; stored as one plain string with no tokens, so it
    // is shown as written.
    ADD_FRIENDS_SUBTITLE.setStringValue("Add friends to see events they like.");
    DEFAULT_PARAMS_ko.put("ADD_FRIENDS_SUBTITLE", ADD_FRIENDS_SUBTITLE);
    OverrideType ADD_FRIENDS_TITLE = new OverrideType();
    ADD_FRIENDS_TITLE.setStringValue("Your Hangout Group");
    DEFAULT_PARAMS_ko.put("ADD_FRIENDS_TITLE", ADD_FRIENDS_TITLE);
    OverrideType ADD_TEXT = new OverrideType();
    // Stored as a single Korean word; other short labels in this block, such as CANCEL_TEXT and
    // DONE_TEXT, follow the same pattern, while many longer entries hold English text.
    ADD_TEXT.setStringValue("추가");
    DEFAULT_PARAMS_ko.put("ADD_TEXT", ADD_TEXT);
    OverrideType APP_IN_BACKGROUND_THRESHOLD = new OverrideType();
    // setIntValue stores a bare int with no unit attached, so whatever reads
    // APP_IN_BACKGROUND_THRESHOLD decides what 10 measures; no range check happens here.
    APP_IN_BACKGROUND_THRESHOLD.setIntValue(10);
    DEFAULT_PARAMS_ko.put("APP_IN_BACKGROUND_THRESHOLD", APP_IN_BACKGROUND_THRESHOLD);
    OverrideType APP_REVIEW_ALERT = new OverrideType();
    // An alert setting is built from the inside out: fresh AlertButton objects get their titles,
    // the ShowAlertAction gets its buttons, message and title, and only then is the template
    // handed to setShowAlertAction. Each alert creates its own buttons, so no two alerts share a
    // button object even where titles match.
    ShowAlertAction APP_REVIEW_ALERT_TEMPLATE = new com.taltatia.circle.api.ShowAlertAction();
    AlertButton APP_REVIEW_ALERT_TEMPLATE_cancelButton__defaultValue = new com.taltatia.circle.api.AlertButton();
    // Cancel button title; the same label is repeated as a separate literal in the other alerts
    // that use it, so changing it here changes only this alert.
    APP_REVIEW_ALERT_TEMPLATE_cancelButton__defaultValue.title = "나중";
    APP_REVIEW_ALERT_TEMPLATE.cancelButton = APP_REVIEW_ALERT_TEMPLATE_cancelButton__defaultValue;
    APP_REVIEW_ALERT_TEMPLATE.message = "다른 이들에 알려지게끔 Circle에 대해 평가해 주시면 정말 감사하겠습니다. 감사합니다!";
    AlertButton APP_REVIEW_ALERT_TEMPLATE_okButton__defaultValue = new com.taltatia.circle.api.AlertButton();
    APP_REVIEW_ALERT_TEMPLATE_okButton__defaultValue.title = "확인";
    APP_REVIEW_ALERT_TEMPLATE.okButton = APP_REVIEW_ALERT_TEMPLATE_okButton__defaultValue;
    APP_REVIEW_ALERT_TEMPLATE.title = "Circle을 잘 활용하고 계십니까?";
    // The template is fully populated before it is attached, so the OverrideType never holds a
    // half-built alert at any point this block can observe.
    APP_REVIEW_ALERT.setShowAlertAction(APP_REVIEW_ALERT_TEMPLATE);
    DEFAULT_PARAMS_ko.put("APP_REVIEW_ALERT", APP_REVIEW_ALERT);
    OverrideType APP_REVIEW_ALERT_URL = new OverrideType();
    // The whole review link, query string included, is stored as one string; IPHONE_REVIEW_URL
    // holds identical text as a separate entry, so editing one leaves the other as it is.
    APP_REVIEW_ALERT_URL.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=YOUR_APP_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
    DEFAULT_PARAMS_ko.put("APP_REVIEW_ALERT_URL", APP_REVIEW_ALERT_URL);
    OverrideType BAD_ANDROID_DEVICE_IDS = new OverrideType();
    // setStringList receives a List<String>; ArrayList keeps the order of add calls, so a reader
    // iterating the list sees entries in the order written here. This list has one element.
    List<String> BAD_ANDROID_DEVICE_IDS_STR_LIST = new ArrayList<String>();
    BAD_ANDROID_DEVICE_IDS_STR_LIST.add("9774d56d682e549c");
    BAD_ANDROID_DEVICE_IDS.setStringList(BAD_ANDROID_DEVICE_IDS_STR_LIST);
    DEFAULT_PARAMS_ko.put("BAD_ANDROID_DEVICE_IDS", BAD_ANDROID_DEVICE_IDS);
    OverrideType CANCEL_TEXT = new OverrideType();
    CANCEL_TEXT.setStringValue("취소");
    DEFAULT_PARAMS_ko.put("CANCEL_TEXT", CANCEL_TEXT);
    OverrideType CATEGORY_PICKER_TITLE = new OverrideType();
    // The trailing dots are part of the stored text; no formatting is applied to it here.
    CATEGORY_PICKER_TITLE.setStringValue("Let's do something...");
    DEFAULT_PARAMS_ko.put("CATEGORY_PICKER_TITLE", CATEGORY_PICKER_TITLE);
    OverrideType CELLULAR_DATA_OPTION_STRING = new OverrideType();
    CELLULAR_DATA_OPTION_STRING.setStringValue("Data");
    DEFAULT_PARAMS_ko.put("CELLULAR_DATA_OPTION_STRING", CELLULAR_DATA_OPTION_STRING);
    OverrideType CHOOSE_USERNAME_SUBTITLE = new OverrideType();
    // The subtitle and the title below are separate keys, so each can be replaced in a map
    // independently of the other.
    CHOOSE_USERNAME_SUBTITLE.setStringValue("to connect with your friends");
    DEFAULT_PARAMS_ko.put("CHOOSE_USERNAME_SUBTITLE", CHOOSE_USERNAME_SUBTITLE);
    OverrideType CHOOSE_USERNAME_TITLE = new OverrideType();
    CHOOSE_USERNAME_TITLE.setStringValue("Choose Your Username");
    DEFAULT_PARAMS_ko.put("CHOOSE_USERNAME_TITLE", CHOOSE_USERNAME_TITLE);
    OverrideType CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT = new OverrideType();
    // Placeholder text for a search field; like the picker title below, it is stored without
    // tokens.
    CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT.setStringValue("City name");
    DEFAULT_PARAMS_ko.put("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT", CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT);
    OverrideType CITY_PICKER_TITLE = new OverrideType();
    CITY_PICKER_TITLE.setStringValue("Find Your City Manually");
    DEFAULT_PARAMS_ko.put("CITY_PICKER_TITLE", CITY_PICKER_TITLE);
    OverrideType CLAIM_REWARDS_ALERT = new OverrideType();
    // Unlike the other alerts in this class, this template also sets textInputPlaceHolder, giving
    // it hint text for an input field besides its cancel and ok buttons.
    ShowAlertAction CLAIM_REWARDS_ALERT_TEMPLATE = new com.taltatia.circle.api.ShowAlertAction();
    AlertButton CLAIM_REWARDS_ALERT_TEMPLATE_cancelButton__defaultValue = new com.taltatia.circle.api.AlertButton();
    CLAIM_REWARDS_ALERT_TEMPLATE_cancelButton__defaultValue.title = "나중";
    CLAIM_REWARDS_ALERT_TEMPLATE.cancelButton = CLAIM_REWARDS_ALERT_TEMPLATE_cancelButton__defaultValue;
    CLAIM_REWARDS_ALERT_TEMPLATE.message = "You're eligible for a reward! Enter your email and we'll send you the details!";
    AlertButton CLAIM_REWARDS_ALERT_TEMPLATE_okButton__defaultValue = new com.taltatia.circle.api.AlertButton();
    // The ok button title differs per alert; here it is a short call to action, while
    // APP_REVIEW_ALERT and CLIENT_UPDATE_APP_ALERT use Korean confirmation words.
    CLAIM_REWARDS_ALERT_TEMPLATE_okButton__defaultValue.title = "Claim!";
    CLAIM_REWARDS_ALERT_TEMPLATE.okButton = CLAIM_REWARDS_ALERT_TEMPLATE_okButton__defaultValue;
    CLAIM_REWARDS_ALERT_TEMPLATE.textInputPlaceHolder = "Enter your email";
    CLAIM_REWARDS_ALERT_TEMPLATE.title = "Claim your reward!";
    CLAIM_REWARDS_ALERT.setShowAlertAction(CLAIM_REWARDS_ALERT_TEMPLATE);
    DEFAULT_PARAMS_ko.put("CLAIM_REWARDS_ALERT", CLAIM_REWARDS_ALERT);
    OverrideType CLIENT_UPDATE_APP_ALERT = new OverrideType();
    ShowAlertAction CLIENT_UPDATE_APP_ALERT_TEMPLATE = new com.taltatia.circle.api.ShowAlertAction();
    // Same shape as APP_REVIEW_ALERT: a cancel button, an ok button, a message and a title, each
    // assigned before the template is attached.
    AlertButton CLIENT_UPDATE_APP_ALERT_TEMPLATE_cancelButton__defaultValue = new com.taltatia.circle.api.AlertButton();
    CLIENT_UPDATE_APP_ALERT_TEMPLATE_cancelButton__defaultValue.title = "나중";
    CLIENT_UPDATE_APP_ALERT_TEMPLATE.cancelButton = CLIENT_UPDATE_APP_ALERT_TEMPLATE_cancelButton__defaultValue;
    CLIENT_UPDATE_APP_ALERT_TEMPLATE.message = "Circle을 업데이트할 수 있습니다. 지금 다운로드 하세요!";
    AlertButton CLIENT_UPDATE_APP_ALERT_TEMPLATE_okButton__defaultValue = new com.taltatia.circle.api.AlertButton();
    CLIENT_UPDATE_APP_ALERT_TEMPLATE_okButton__defaultValue.title = "확인!";
    CLIENT_UPDATE_APP_ALERT_TEMPLATE.okButton = CLIENT_UPDATE_APP_ALERT_TEMPLATE_okButton__defaultValue;
    CLIENT_UPDATE_APP_ALERT_TEMPLATE.title = "Circle 업데이트";
    CLIENT_UPDATE_APP_ALERT.setShowAlertAction(CLIENT_UPDATE_APP_ALERT_TEMPLATE);
    DEFAULT_PARAMS_ko.put("CLIENT_UPDATE_APP_ALERT", CLIENT_UPDATE_APP_ALERT);
    OverrideType COMMENT_NUMBER_TEXT = new OverrideType();
    // The {{count}} token is stored literally; nothing in this class fills it. If a caller
    // replaces it with 3, the text reads "3 Comments". The single-comment case has its own fixed
    // entry, ONE_COMMENT_NUMBER_TEXT, so a count of 1 needs no token at all there.
    COMMENT_NUMBER_TEXT.setStringValue("{{count}} Comments");
    DEFAULT_PARAMS_ko.put("COMMENT_NUMBER_TEXT", COMMENT_NUMBER_TEXT);
    OverrideType COMMENT_TEXT = new OverrideType();
    COMMENT_TEXT.setStringValue("댓글");
    DEFAULT_PARAMS_ko.put("COMMENT_TEXT", COMMENT_TEXT);
    OverrideType CONCURRENCY_FULLSCREEN_IMAGE_QUEUE = new OverrideType();
    // The fullscreen image queue gets 2 and the normal queue below gets -1; both are plain ints,
    // and no check here stops a negative value from reaching readers unchanged.
    CONCURRENCY_FULLSCREEN_IMAGE_QUEUE.setIntValue(2);
    DEFAULT_PARAMS_ko.put("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE", CONCURRENCY_FULLSCREEN_IMAGE_QUEUE);
    OverrideType CONCURRENCY_NORMAL_IMAGE_QUEUE = new OverrideType();
    CONCURRENCY_NORMAL_IMAGE_QUEUE.setIntValue(-1);
    DEFAULT_PARAMS_ko.put("CONCURRENCY_NORMAL_IMAGE_QUEUE", CONCURRENCY_NORMAL_IMAGE_QUEUE);
    OverrideType CONFIRMATION_MESSAGE_SUBTITLE = new OverrideType();
    // Both confirmation texts use the same {{num}} token name; if a caller fills them with 40 and
    // 10, they read "You've earned 10 more points." and "You're total is 40 points.", with each
    // text filled separately.
    CONFIRMATION_MESSAGE_SUBTITLE.setStringValue("You're total is {{num}} points.");
    DEFAULT_PARAMS_ko.put("CONFIRMATION_MESSAGE_SUBTITLE", CONFIRMATION_MESSAGE_SUBTITLE);
    OverrideType CONFIRMATION_MESSAGE_TITLE = new OverrideType();
    CONFIRMATION_MESSAGE_TITLE.setStringValue("You've earned {{num}} more points.");
    DEFAULT_PARAMS_ko.put("CONFIRMATION_MESSAGE_TITLE", CONFIRMATION_MESSAGE_TITLE);
    OverrideType CREATE_ACCOUNT_TEXT = new OverrideType();
    // Korean label stored under a key whose base value, if any, is replaced by the put below.
    CREATE_ACCOUNT_TEXT.setStringValue("계정 생성");
    DEFAULT_PARAMS_ko.put("CREATE_ACCOUNT_TEXT", CREATE_ACCOUNT_TEXT);
    OverrideType DATE_PICKER_SCREEN_TITLE = new OverrideType();
    // The \n embeds a line break, so the title spans two lines; spacing inside the text is stored
    // exactly as written.
    DATE_PICKER_SCREEN_TITLE.setStringValue("I'm looking for\nsomething to  do...");
    DEFAULT_PARAMS_ko.put("DATE_PICKER_SCREEN_TITLE", DATE_PICKER_SCREEN_TITLE);
    OverrideType DAY_PLUS_TIME_TEXT = new OverrideType();
    // Two tokens in one template: if a caller fills {{dayText}} with "Today" and {{timeText}} with
    // "8 PM", the result reads "Today at 8 PM". DAY_WITHOUT_TIME_TEXT below holds only
    // {{dayText}}, for cases with no time to show.
    DAY_PLUS_TIME_TEXT.setStringValue("{{dayText}} at {{timeText}}");
    DEFAULT_PARAMS_ko.put("DAY_PLUS_TIME_TEXT", DAY_PLUS_TIME_TEXT);
    OverrideType DAY_WITHOUT_TIME_TEXT = new OverrideType();
    DAY_WITHOUT_TIME_TEXT.setStringValue("{{dayText}}");
    DEFAULT_PARAMS_ko.put("DAY_WITHOUT_TIME_TEXT", DAY_WITHOUT_TIME_TEXT);
    OverrideType DEFAULT_ERROR_POPUP = new OverrideType();
    // This alert, NO_NETWORK_ALERT and NOT_ENOUGH_POINTS_ALERT assign only a cancelButton; their
    // okButton field is left at whatever ShowAlertAction sets by default, since nothing here
    // touches it.
    ShowAlertAction DEFAULT_ERROR_POPUP_TEMPLATE = new com.taltatia.circle.api.ShowAlertAction();
    AlertButton DEFAULT_ERROR_POPUP_TEMPLATE_cancelButton__defaultValue = new com.taltatia.circle.api.AlertButton();
    DEFAULT_ERROR_POPUP_TEMPLATE_cancelButton__defaultValue.title = "확인";
    DEFAULT_ERROR_POPUP_TEMPLATE.cancelButton = DEFAULT_ERROR_POPUP_TEMPLATE_cancelButton__defaultValue;
    DEFAULT_ERROR_POPUP_TEMPLATE.message = "Server is experiencing some problems at the moment. We are looking into it.";
    DEFAULT_ERROR_POPUP_TEMPLATE.title = "서버 고장";
    DEFAULT_ERROR_POPUP.setShowAlertAction(DEFAULT_ERROR_POPUP_TEMPLATE);
    DEFAULT_PARAMS_ko.put("DEFAULT_ERROR_POPUP", DEFAULT_ERROR_POPUP);
    OverrideType DELAY_ON_CATEGORY_PICKER = new OverrideType();
    // DELAY_ON_CATEGORY_PICKER is another unitless int; the reader decides whether 3 counts
    // seconds or something else.
    DELAY_ON_CATEGORY_PICKER.setIntValue(3);
    DEFAULT_PARAMS_ko.put("DELAY_ON_CATEGORY_PICKER", DELAY_ON_CATEGORY_PICKER);
    OverrideType DISK_CACHE_CAPACITY_MB = new OverrideType();
    // DISK_CACHE_CAPACITY_MB and MAX_DISK_CACHE_SIZE_MB both hold 100 but are separate entries, so
    // raising one leaves the other at 100.
    DISK_CACHE_CAPACITY_MB.setIntValue(100);
    DEFAULT_PARAMS_ko.put("DISK_CACHE_CAPACITY_MB", DISK_CACHE_CAPACITY_MB);
    OverrideType DONE_TEXT = new OverrideType();
    DONE_TEXT.setStringValue("완료");
    DEFAULT_PARAMS_ko.put("DONE_TEXT", DONE_TEXT);
    OverrideType EARNED_POINT_HEADER_HTML = new OverrideType();
    // The <br/> and <b> tags are stored as raw text, so this value is only formatted if its reader
    // renders markup. With {{earnedPoints}} as 10 and {{totalPoints}} as 120 it would read "YOU
    // HAVE EARNED 10 MORE POINTS." then a line break and "YOUR TOTAL IS 120 POINTS" in bold.
    EARNED_POINT_HEADER_HTML.setStringValue("YOU HAVE EARNED {{earnedPoints}} MORE POINTS.<br/> <b>YOUR TOTAL IS {{totalPoints}} POINTS</b>");
    DEFAULT_PARAMS_ko.put("EARNED_POINT_HEADER_HTML", EARNED_POINT_HEADER_HTML);
    OverrideType EVENTS_SCREEN_TITLE = new OverrideType();
    // Screen title stored as one plain string; EVENTS_TITLE_DEFAULT and EVENTS_TITLE_top_events
    // below are separate keys with their own values.
    EVENTS_SCREEN_TITLE.setStringValue("How About This?");
    DEFAULT_PARAMS_ko.put("EVENTS_SCREEN_TITLE", EVENTS_SCREEN_TITLE);
    OverrideType EVENTS_TITLE_DEFAULT = new OverrideType();
    // A single space, not an empty string: isEmpty() on it returns false while trim().isEmpty()
    // returns true, so checks for empty and checks for blank disagree on this value.
    EVENTS_TITLE_DEFAULT.setStringValue(" ");
    DEFAULT_PARAMS_ko.put("EVENTS_TITLE_DEFAULT", EVENTS_TITLE_DEFAULT);
    OverrideType EVENTS_TITLE_top_events = new OverrideType();
    // The key keeps lower-case top_events after the EVENTS_TITLE_ prefix; map lookups match
    // strings exactly, so readers must use this mixed-case name.
    EVENTS_TITLE_top_events.setStringValue("Top Events");
    DEFAULT_PARAMS_ko.put("EVENTS_TITLE_top_events", EVENTS_TITLE_top_events);
    OverrideType EVENT_ADD_FRIEND_SEEN = new OverrideType();
    // Analytic settings hold a template whose key field carries the name to log. Three template
    // types appear in this block, each through its own setter: AnalyticEvent with
    // setEventAnalyticKey, AnalyticInt with setIntAnalyticKey and AnalyticItemId with
    // setItemIdAnalyticKey.
    AnalyticEvent EVENT_ADD_FRIEND_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    // The logged key differs from the setting name: the setting is EVENT_ADD_FRIEND_SEEN, the key
    // ADD_FRIEND_SEEN. Renaming the setting leaves the logged key as it is, and the reverse holds
    // too.
    EVENT_ADD_FRIEND_SEEN_TEMPLATE.key = "ADD_FRIEND_SEEN";
    EVENT_ADD_FRIEND_SEEN.setEventAnalyticKey(EVENT_ADD_FRIEND_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_ADD_FRIEND_SEEN", EVENT_ADD_FRIEND_SEEN);
    OverrideType EVENT_ADD_FRIEND_SUCCEEDED = new OverrideType();
    AnalyticEvent EVENT_ADD_FRIEND_SUCCEEDED_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_ADD_FRIEND_SUCCEEDED_TEMPLATE.key = "ADD_FRIEND_SUCCEEDED";
    EVENT_ADD_FRIEND_SUCCEEDED.setEventAnalyticKey(EVENT_ADD_FRIEND_SUCCEEDED_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_ADD_FRIEND_SUCCEEDED", EVENT_ADD_FRIEND_SUCCEEDED);
    OverrideType EVENT_ALL_FEED_SEEN_OF_SIZE = new OverrideType();
    // One of five AnalyticInt templates in this block, alongside EVENT_INVITES_SENT,
    // EVENT_LOAD_FEED_LOCATION_WAIT_TIME and the two TOP_EVENT invite counts.
    AnalyticInt EVENT_ALL_FEED_SEEN_OF_SIZE_TEMPLATE = new com.taltatia.circle.api.AnalyticInt();
    EVENT_ALL_FEED_SEEN_OF_SIZE_TEMPLATE.key = "ALL_FEED_SEEN_1";
    EVENT_ALL_FEED_SEEN_OF_SIZE.setIntAnalyticKey(EVENT_ALL_FEED_SEEN_OF_SIZE_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_ALL_FEED_SEEN_OF_SIZE", EVENT_ALL_FEED_SEEN_OF_SIZE);
    OverrideType EVENT_CATEGORY_MANUALLY = new OverrideType();
    AnalyticEvent EVENT_CATEGORY_MANUALLY_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    // Many logged keys end in _1 while their setting names do not; the suffix belongs only to the
    // logged key.
    EVENT_CATEGORY_MANUALLY_TEMPLATE.key = "CATEGORY_PICKED_MANUALLY_1";
    EVENT_CATEGORY_MANUALLY.setEventAnalyticKey(EVENT_CATEGORY_MANUALLY_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_CATEGORY_MANUALLY", EVENT_CATEGORY_MANUALLY);
    OverrideType EVENT_CATEGORY_SHAKING = new OverrideType();
    AnalyticEvent EVENT_CATEGORY_SHAKING_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_CATEGORY_SHAKING_TEMPLATE.key = "CATEGORY_PICKED_SHAKING_1";
    EVENT_CATEGORY_SHAKING.setEventAnalyticKey(EVENT_CATEGORY_SHAKING_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_CATEGORY_SHAKING", EVENT_CATEGORY_SHAKING);
    OverrideType EVENT_CATEGORY_SURPRISE = new OverrideType();
    AnalyticEvent EVENT_CATEGORY_SURPRISE_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_CATEGORY_SURPRISE_TEMPLATE.key = "CATEGORY_PICKED_SURPRISE_1";
    EVENT_CATEGORY_SURPRISE.setEventAnalyticKey(EVENT_CATEGORY_SURPRISE_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_CATEGORY_SURPRISE", EVENT_CATEGORY_SURPRISE);
    OverrideType EVENT_CHOICE_MAYBE_TEXT = new OverrideType();
    // The three choice labels are independent keys, so changing one does not alter the others; NO
    // and YES hold upper-case text, MAYBE mixed case.
    EVENT_CHOICE_MAYBE_TEXT.setStringValue("Maybe");
    DEFAULT_PARAMS_ko.put("EVENT_CHOICE_MAYBE_TEXT", EVENT_CHOICE_MAYBE_TEXT);
    OverrideType EVENT_CHOICE_NO_TEXT = new OverrideType();
    EVENT_CHOICE_NO_TEXT.setStringValue("SKIP");
    DEFAULT_PARAMS_ko.put("EVENT_CHOICE_NO_TEXT", EVENT_CHOICE_NO_TEXT);
    OverrideType EVENT_CHOICE_YES_TEXT = new OverrideType();
    EVENT_CHOICE_YES_TEXT.setStringValue("SAVE");
    DEFAULT_PARAMS_ko.put("EVENT_CHOICE_YES_TEXT", EVENT_CHOICE_YES_TEXT);
    OverrideType EVENT_CITY_SELECTED = new OverrideType();
    AnalyticEvent EVENT_CITY_SELECTED_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_CITY_SELECTED_TEMPLATE.key = "CITY_SELECTED";
    EVENT_CITY_SELECTED.setEventAnalyticKey(EVENT_CITY_SELECTED_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_CITY_SELECTED", EVENT_CITY_SELECTED);
    OverrideType EVENT_CLICKED_MAYBE = new OverrideType();
    // One of five AnalyticItemId templates in this block: the three CLICKED settings,
    // EVENT_FEED_ITEM_SEEN and EVENT_OPENED_FROM_PUSH.
    AnalyticItemId EVENT_CLICKED_MAYBE_TEMPLATE = new com.taltatia.circle.api.AnalyticItemId();
    EVENT_CLICKED_MAYBE_TEMPLATE.key = "CLICKED_MAYBE_1";
    EVENT_CLICKED_MAYBE.setItemIdAnalyticKey(EVENT_CLICKED_MAYBE_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_CLICKED_MAYBE", EVENT_CLICKED_MAYBE);
    OverrideType EVENT_CLICKED_NO = new OverrideType();
    AnalyticItemId EVENT_CLICKED_NO_TEMPLATE = new com.taltatia.circle.api.AnalyticItemId();
    EVENT_CLICKED_NO_TEMPLATE.key = "CLICKED_NO_1";
    EVENT_CLICKED_NO.setItemIdAnalyticKey(EVENT_CLICKED_NO_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_CLICKED_NO", EVENT_CLICKED_NO);
    OverrideType EVENT_CLICKED_YES = new OverrideType();
    AnalyticItemId EVENT_CLICKED_YES_TEMPLATE = new com.taltatia.circle.api.AnalyticItemId();
    EVENT_CLICKED_YES_TEMPLATE.key = "CLICKED_YES_1";
    EVENT_CLICKED_YES.setItemIdAnalyticKey(EVENT_CLICKED_YES_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_CLICKED_YES", EVENT_CLICKED_YES);
    OverrideType EVENT_COMMENT_POSTED = new OverrideType();
    AnalyticEvent EVENT_COMMENT_POSTED_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_COMMENT_POSTED_TEMPLATE.key = "COMMENT_POSTED_1";
    EVENT_COMMENT_POSTED.setEventAnalyticKey(EVENT_COMMENT_POSTED_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_COMMENT_POSTED", EVENT_COMMENT_POSTED);
    OverrideType EVENT_COMMENT_VIEWED = new OverrideType();
    AnalyticEvent EVENT_COMMENT_VIEWED_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_COMMENT_VIEWED_TEMPLATE.key = "COMMENT_VIEWED_1";
    EVENT_COMMENT_VIEWED.setEventAnalyticKey(EVENT_COMMENT_VIEWED_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_COMMENT_VIEWED", EVENT_COMMENT_VIEWED);
    OverrideType EVENT_DATE_PICKER_SEEN = new OverrideType();
    AnalyticEvent EVENT_DATE_PICKER_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_DATE_PICKER_SEEN_TEMPLATE.key = "DATE_PICKER_SEEN_1";
    EVENT_DATE_PICKER_SEEN.setEventAnalyticKey(EVENT_DATE_PICKER_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_DATE_PICKER_SEEN", EVENT_DATE_PICKER_SEEN);
    OverrideType EVENT_DAY_SET_TODAY = new OverrideType();
    // The three DAY_SET settings differ only in their key strings, each with the _1 suffix; all
    // use AnalyticEvent templates.
    AnalyticEvent EVENT_DAY_SET_TODAY_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_DAY_SET_TODAY_TEMPLATE.key = "DAY_SET_TODAY_1";
    EVENT_DAY_SET_TODAY.setEventAnalyticKey(EVENT_DAY_SET_TODAY_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_DAY_SET_TODAY", EVENT_DAY_SET_TODAY);
    OverrideType EVENT_DAY_SET_TOMORROW = new OverrideType();
    AnalyticEvent EVENT_DAY_SET_TOMORROW_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_DAY_SET_TOMORROW_TEMPLATE.key = "DAY_SET_TOMORROW_1";
    EVENT_DAY_SET_TOMORROW.setEventAnalyticKey(EVENT_DAY_SET_TOMORROW_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_DAY_SET_TOMORROW", EVENT_DAY_SET_TOMORROW);
    OverrideType EVENT_DAY_SET_WEEKEND = new OverrideType();
    AnalyticEvent EVENT_DAY_SET_WEEKEND_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_DAY_SET_WEEKEND_TEMPLATE.key = "DAY_SET_WEEKEND_1";
    EVENT_DAY_SET_WEEKEND.setEventAnalyticKey(EVENT_DAY_SET_WEEKEND_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_DAY_SET_WEEKEND", EVENT_DAY_SET_WEEKEND);
    OverrideType EVENT_ENTER_USERNAME_SEEN = new OverrideType();
    AnalyticEvent EVENT_ENTER_USERNAME_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_ENTER_USERNAME_SEEN_TEMPLATE.key = "ENTER_USERNAME_SEEN";
    EVENT_ENTER_USERNAME_SEEN.setEventAnalyticKey(EVENT_ENTER_USERNAME_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_ENTER_USERNAME_SEEN", EVENT_ENTER_USERNAME_SEEN);
    OverrideType EVENT_ENTER_USERNAME_SUCCEEDED = new OverrideType();
    AnalyticEvent EVENT_ENTER_USERNAME_SUCCEEDED_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_ENTER_USERNAME_SUCCEEDED_TEMPLATE.key = "ENTER_USERNAME_SUCCEEDED";
    EVENT_ENTER_USERNAME_SUCCEEDED.setEventAnalyticKey(EVENT_ENTER_USERNAME_SUCCEEDED_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_ENTER_USERNAME_SUCCEEDED", EVENT_ENTER_USERNAME_SUCCEEDED);
    OverrideType EVENT_FEED_ITEM_SEEN = new OverrideType();
    AnalyticItemId EVENT_FEED_ITEM_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticItemId();
    EVENT_FEED_ITEM_SEEN_TEMPLATE.key = "FEED_ITEM_SEEN_1";
    EVENT_FEED_ITEM_SEEN.setItemIdAnalyticKey(EVENT_FEED_ITEM_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_FEED_ITEM_SEEN", EVENT_FEED_ITEM_SEEN);
    OverrideType EVENT_FEED_SEEN = new OverrideType();
    AnalyticEvent EVENT_FEED_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_FEED_SEEN_TEMPLATE.key = "FEED_SEEN_1";
    EVENT_FEED_SEEN.setEventAnalyticKey(EVENT_FEED_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_FEED_SEEN", EVENT_FEED_SEEN);
    OverrideType EVENT_FEED_TUTORIAL_CLICKED = new OverrideType();
    AnalyticEvent EVENT_FEED_TUTORIAL_CLICKED_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_FEED_TUTORIAL_CLICKED_TEMPLATE.key = "FEED_TUTORIAL_CLICKED";
    EVENT_FEED_TUTORIAL_CLICKED.setEventAnalyticKey(EVENT_FEED_TUTORIAL_CLICKED_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_FEED_TUTORIAL_CLICKED", EVENT_FEED_TUTORIAL_CLICKED);
    OverrideType EVENT_INVITES_SENT = new OverrideType();
    AnalyticInt EVENT_INVITES_SENT_TEMPLATE = new com.taltatia.circle.api.AnalyticInt();
    EVENT_INVITES_SENT_TEMPLATE.key = "INVITES_SENT_1";
    EVENT_INVITES_SENT.setIntAnalyticKey(EVENT_INVITES_SENT_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_INVITES_SENT", EVENT_INVITES_SENT);
    OverrideType EVENT_INVITE_SCREEN_SEEN = new OverrideType();
    AnalyticEvent EVENT_INVITE_SCREEN_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_INVITE_SCREEN_SEEN_TEMPLATE.key = "INVITE_SCREEN_SEEN_1";
    EVENT_INVITE_SCREEN_SEEN.setEventAnalyticKey(EVENT_INVITE_SCREEN_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_INVITE_SCREEN_SEEN", EVENT_INVITE_SCREEN_SEEN);
    OverrideType EVENT_LOADING_SCREEN_SEEN = new OverrideType();
    AnalyticEvent EVENT_LOADING_SCREEN_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_LOADING_SCREEN_SEEN_TEMPLATE.key = "LOADING_SCREEN_SEEN_1";
    EVENT_LOADING_SCREEN_SEEN.setEventAnalyticKey(EVENT_LOADING_SCREEN_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_LOADING_SCREEN_SEEN", EVENT_LOADING_SCREEN_SEEN);
    OverrideType EVENT_LOAD_FEED_LOCATION_WAIT_TIME = new OverrideType();
    AnalyticInt EVENT_LOAD_FEED_LOCATION_WAIT_TIME_TEMPLATE = new com.taltatia.circle.api.AnalyticInt();
    EVENT_LOAD_FEED_LOCATION_WAIT_TIME_TEMPLATE.key = "FEED_TUTORIAL_CLICKED";
    EVENT_LOAD_FEED_LOCATION_WAIT_TIME.setIntAnalyticKey(EVENT_LOAD_FEED_LOCATION_WAIT_TIME_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_LOAD_FEED_LOCATION_WAIT_TIME", EVENT_LOAD_FEED_LOCATION_WAIT_TIME);
    OverrideType EVENT_LOAD_FEED_NO_LOCATION = new OverrideType();
    AnalyticEvent EVENT_LOAD_FEED_NO_LOCATION_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_LOAD_FEED_NO_LOCATION_TEMPLATE.key = "FEED_TUTORIAL_CLICKED";
    EVENT_LOAD_FEED_NO_LOCATION.setEventAnalyticKey(EVENT_LOAD_FEED_NO_LOCATION_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_LOAD_FEED_NO_LOCATION", EVENT_LOAD_FEED_NO_LOCATION);
    OverrideType EVENT_LOGIN_CLICKED = new OverrideType();
    AnalyticEvent EVENT_LOGIN_CLICKED_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_LOGIN_CLICKED_TEMPLATE.key = "LOGIN_CLICKED_1";
    EVENT_LOGIN_CLICKED.setEventAnalyticKey(EVENT_LOGIN_CLICKED_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_LOGIN_CLICKED", EVENT_LOGIN_CLICKED);
    OverrideType EVENT_LOGIN_SKIPPED = new OverrideType();
    AnalyticEvent EVENT_LOGIN_SKIPPED_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_LOGIN_SKIPPED_TEMPLATE.key = "LOGIN_SKIPPED_1";
    EVENT_LOGIN_SKIPPED.setEventAnalyticKey(EVENT_LOGIN_SKIPPED_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_LOGIN_SKIPPED", EVENT_LOGIN_SKIPPED);
    OverrideType EVENT_NOTIF_ANDROID_CLICK_ON_INVITE = new OverrideType();
    AnalyticEvent EVENT_NOTIF_ANDROID_CLICK_ON_INVITE_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_NOTIF_ANDROID_CLICK_ON_INVITE_TEMPLATE.key = "NOTIF_ANDROID_CLICK_ON_INVITE_1";
    EVENT_NOTIF_ANDROID_CLICK_ON_INVITE.setEventAnalyticKey(EVENT_NOTIF_ANDROID_CLICK_ON_INVITE_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE", EVENT_NOTIF_ANDROID_CLICK_ON_INVITE);
    OverrideType EVENT_NOTIF_ANDROID_CLICK_ON_VIEW = new OverrideType();
    AnalyticEvent EVENT_NOTIF_ANDROID_CLICK_ON_VIEW_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_NOTIF_ANDROID_CLICK_ON_VIEW_TEMPLATE.key = "NOTIF_ANDROID_CLICK_ON_VIEW_1";
    EVENT_NOTIF_ANDROID_CLICK_ON_VIEW.setEventAnalyticKey(EVENT_NOTIF_ANDROID_CLICK_ON_VIEW_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW", EVENT_NOTIF_ANDROID_CLICK_ON_VIEW);
    OverrideType EVENT_NOTIF_ANDROID_EVENT = new OverrideType();
    AnalyticEvent EVENT_NOTIF_ANDROID_EVENT_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_NOTIF_ANDROID_EVENT_TEMPLATE.key = "NOTIF_ANDROID_EVENT_1";
    EVENT_NOTIF_ANDROID_EVENT.setEventAnalyticKey(EVENT_NOTIF_ANDROID_EVENT_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_NOTIF_ANDROID_EVENT", EVENT_NOTIF_ANDROID_EVENT);
    OverrideType EVENT_NOTIF_DIGEST_DAILY = new OverrideType();
    // The four NOTIF_DIGEST settings log keys without the _1 suffix, unlike most other events
    // here.
    AnalyticEvent EVENT_NOTIF_DIGEST_DAILY_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_NOTIF_DIGEST_DAILY_TEMPLATE.key = "NOTIF_DIGEST_DAILY";
    EVENT_NOTIF_DIGEST_DAILY.setEventAnalyticKey(EVENT_NOTIF_DIGEST_DAILY_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_NOTIF_DIGEST_DAILY", EVENT_NOTIF_DIGEST_DAILY);
    OverrideType EVENT_NOTIF_DIGEST_SHOWN = new OverrideType();
    AnalyticEvent EVENT_NOTIF_DIGEST_SHOWN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_NOTIF_DIGEST_SHOWN_TEMPLATE.key = "NOTIF_DIGEST_SHOWN";
    EVENT_NOTIF_DIGEST_SHOWN.setEventAnalyticKey(EVENT_NOTIF_DIGEST_SHOWN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_NOTIF_DIGEST_SHOWN", EVENT_NOTIF_DIGEST_SHOWN);
    OverrideType EVENT_NOTIF_DIGEST_WEEKEND = new OverrideType();
    AnalyticEvent EVENT_NOTIF_DIGEST_WEEKEND_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_NOTIF_DIGEST_WEEKEND_TEMPLATE.key = "NOTIF_DIGEST_WEEKEND";
    EVENT_NOTIF_DIGEST_WEEKEND.setEventAnalyticKey(EVENT_NOTIF_DIGEST_WEEKEND_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_NOTIF_DIGEST_WEEKEND", EVENT_NOTIF_DIGEST_WEEKEND);
    OverrideType EVENT_NOTIF_DIGEST_WEEKLY = new OverrideType();
    AnalyticEvent EVENT_NOTIF_DIGEST_WEEKLY_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_NOTIF_DIGEST_WEEKLY_TEMPLATE.key = "NOTIF_DIGEST_WEEKLY";
    EVENT_NOTIF_DIGEST_WEEKLY.setEventAnalyticKey(EVENT_NOTIF_DIGEST_WEEKLY_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_NOTIF_DIGEST_WEEKLY", EVENT_NOTIF_DIGEST_WEEKLY);
    OverrideType EVENT_NO_EVENTS_FOUND = new OverrideType();
    AnalyticEvent EVENT_NO_EVENTS_FOUND_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_NO_EVENTS_FOUND_TEMPLATE.key = "NO_EVENTS_FOUND_1";
    EVENT_NO_EVENTS_FOUND.setEventAnalyticKey(EVENT_NO_EVENTS_FOUND_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_NO_EVENTS_FOUND", EVENT_NO_EVENTS_FOUND);
    OverrideType EVENT_OPENED_FROM_PUSH = new OverrideType();
    AnalyticItemId EVENT_OPENED_FROM_PUSH_TEMPLATE = new com.taltatia.circle.api.AnalyticItemId();
    // Setting name and key differ more here than elsewhere: EVENT_OPENED_FROM_PUSH logs under
    // EVENT_PUSH_1.
    EVENT_OPENED_FROM_PUSH_TEMPLATE.key = "EVENT_PUSH_1";
    EVENT_OPENED_FROM_PUSH.setItemIdAnalyticKey(EVENT_OPENED_FROM_PUSH_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_OPENED_FROM_PUSH", EVENT_OPENED_FROM_PUSH);
    OverrideType EVENT_POINTS_SCREEN_SEEN = new OverrideType();
    AnalyticEvent EVENT_POINTS_SCREEN_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_POINTS_SCREEN_SEEN_TEMPLATE.key = "POINTS_SCREEN_SEEN_1";
    EVENT_POINTS_SCREEN_SEEN.setEventAnalyticKey(EVENT_POINTS_SCREEN_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_POINTS_SCREEN_SEEN", EVENT_POINTS_SCREEN_SEEN);
    OverrideType EVENT_SAW_SAVED_EVENTS = new OverrideType();
    AnalyticEvent EVENT_SAW_SAVED_EVENTS_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_SAW_SAVED_EVENTS_TEMPLATE.key = "SAW_SAVED_EVENTS_1";
    EVENT_SAW_SAVED_EVENTS.setEventAnalyticKey(EVENT_SAW_SAVED_EVENTS_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_SAW_SAVED_EVENTS", EVENT_SAW_SAVED_EVENTS);
    OverrideType EVENT_SELECT_CITY_SEEN = new OverrideType();
    AnalyticEvent EVENT_SELECT_CITY_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_SELECT_CITY_SEEN_TEMPLATE.key = "SELECT_CITY_SEEN";
    EVENT_SELECT_CITY_SEEN.setEventAnalyticKey(EVENT_SELECT_CITY_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_SELECT_CITY_SEEN", EVENT_SELECT_CITY_SEEN);
    OverrideType EVENT_TOP_EVENT_FIRST_INVITE_SEEN = new OverrideType();
    AnalyticEvent EVENT_TOP_EVENT_FIRST_INVITE_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_TOP_EVENT_FIRST_INVITE_SEEN_TEMPLATE.key = "TOP_EVENT_FIRST_INVITE_SEEN";
    EVENT_TOP_EVENT_FIRST_INVITE_SEEN.setEventAnalyticKey(EVENT_TOP_EVENT_FIRST_INVITE_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_TOP_EVENT_FIRST_INVITE_SEEN", EVENT_TOP_EVENT_FIRST_INVITE_SEEN);
    OverrideType EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT = new OverrideType();
    AnalyticInt EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT_TEMPLATE = new com.taltatia.circle.api.AnalyticInt();
    EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT_TEMPLATE.key = "TOP_EVENT_FIRST_INVITE_SENT_COUNT";
    EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT.setIntAnalyticKey(EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT", EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT);
    OverrideType EVENT_TOP_EVENT_SECOND_INVITE_SEEN = new OverrideType();
    AnalyticEvent EVENT_TOP_EVENT_SECOND_INVITE_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_TOP_EVENT_SECOND_INVITE_SEEN_TEMPLATE.key = "TOP_EVENT_FIRST_INVITE_SEEN";
    EVENT_TOP_EVENT_SECOND_INVITE_SEEN.setEventAnalyticKey(EVENT_TOP_EVENT_SECOND_INVITE_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_TOP_EVENT_SECOND_INVITE_SEEN", EVENT_TOP_EVENT_SECOND_INVITE_SEEN);
    OverrideType EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT = new OverrideType();
    AnalyticInt EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT_TEMPLATE = new com.taltatia.circle.api.AnalyticInt();
    EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT_TEMPLATE.key = "TOP_EVENT_SECOND_INVITE_SENT_COUNT";
    EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT.setIntAnalyticKey(EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT", EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT);
    OverrideType EVENT_TOP_FRIENDS_SEEN = new OverrideType();
    AnalyticEvent EVENT_TOP_FRIENDS_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_TOP_FRIENDS_SEEN_TEMPLATE.key = "TOP_FRIENDS_SEEN_1";
    EVENT_TOP_FRIENDS_SEEN.setEventAnalyticKey(EVENT_TOP_FRIENDS_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_TOP_FRIENDS_SEEN", EVENT_TOP_FRIENDS_SEEN);
    OverrideType EVENT_WHEEL_SEEN = new OverrideType();
    AnalyticEvent EVENT_WHEEL_SEEN_TEMPLATE = new com.taltatia.circle.api.AnalyticEvent();
    EVENT_WHEEL_SEEN_TEMPLATE.key = "WHEEL_SEEN_1";
    EVENT_WHEEL_SEEN.setEventAnalyticKey(EVENT_WHEEL_SEEN_TEMPLATE);
    DEFAULT_PARAMS_ko.put("EVENT_WHEEL_SEEN", EVENT_WHEEL_SEEN);
    OverrideType FACEBOOK_ASK_PERMISSION_RETRY_COUNT = new OverrideType();
    // An int count with no bound checked here; a reader gets 10 unless some map entry replaces it.
    FACEBOOK_ASK_PERMISSION_RETRY_COUNT.setIntValue(10);
    DEFAULT_PARAMS_ko.put("FACEBOOK_ASK_PERMISSION_RETRY_COUNT", FACEBOOK_ASK_PERMISSION_RETRY_COUNT);
    OverrideType FACEBOOK_CONNECT_BUTTON = new OverrideType();
    FACEBOOK_CONNECT_BUTTON.setStringValue("Facebook Login");
    DEFAULT_PARAMS_ko.put("FACEBOOK_CONNECT_BUTTON", FACEBOOK_CONNECT_BUTTON);
    OverrideType FACEBOOK_PERMISSIONS = new OverrideType();
    // Three permission names in a fixed order; the ArrayList keeps that order for any reader that
    // iterates it.
    List<String> FACEBOOK_PERMISSIONS_STR_LIST = new ArrayList<String>();
    FACEBOOK_PERMISSIONS_STR_LIST.add("email");
    FACEBOOK_PERMISSIONS_STR_LIST.add("public_profile");
    FACEBOOK_PERMISSIONS_STR_LIST.add("user_friends");
    FACEBOOK_PERMISSIONS.setStringList(FACEBOOK_PERMISSIONS_STR_LIST);
    DEFAULT_PARAMS_ko.put("FACEBOOK_PERMISSIONS", FACEBOOK_PERMISSIONS);
    OverrideType FACEBOOK_PUBLISH_PERMISSIONS = new OverrideType();
    List<String> FACEBOOK_PUBLISH_PERMISSIONS_STR_LIST = new ArrayList<String>();
    // The same single-item list is built again in DEFAULT_PARAM_OVERRIDES_ko as a different
    // ArrayList, so the two maps never share this list.
    FACEBOOK_PUBLISH_PERMISSIONS_STR_LIST.add("rsvp_event");
    FACEBOOK_PUBLISH_PERMISSIONS.setStringList(FACEBOOK_PUBLISH_PERMISSIONS_STR_LIST);
    DEFAULT_PARAMS_ko.put("FACEBOOK_PUBLISH_PERMISSIONS", FACEBOOK_PUBLISH_PERMISSIONS);
    OverrideType FEED_TUTORIAL_TEXT_1 = new OverrideType();
    // <b> tags are part of the stored text; the two tutorial texts are split across keys ending _1
    // and _2.
    FEED_TUTORIAL_TEXT_1.setStringValue("Circle found a bunch of events! Tap <b>Maybe/Yes</b> if you like them");
    DEFAULT_PARAMS_ko.put("FEED_TUTORIAL_TEXT_1", FEED_TUTORIAL_TEXT_1);
    OverrideType FEED_TUTORIAL_TEXT_2 = new OverrideType();
    FEED_TUTORIAL_TEXT_2.setStringValue("OR Tap <b>Next</b> to go to the next event. Try it now!");
    DEFAULT_PARAMS_ko.put("FEED_TUTORIAL_TEXT_2", FEED_TUTORIAL_TEXT_2);
    OverrideType FIND_FRIENDS_TEXT = new OverrideType();
    FIND_FRIENDS_TEXT.setStringValue("Find Friends");
    DEFAULT_PARAMS_ko.put("FIND_FRIENDS_TEXT", FIND_FRIENDS_TEXT);
    OverrideType FRIEND_REQUEST_SENT_TEXT = new OverrideType();
    FRIEND_REQUEST_SENT_TEXT.setStringValue("Friend request sent!");
    DEFAULT_PARAMS_ko.put("FRIEND_REQUEST_SENT_TEXT", FRIEND_REQUEST_SENT_TEXT);
    OverrideType INSTRUCTION_TAP_NEXT_TEXT = new OverrideType();
    // The token here is spelled {{buttenText}}; code that fills it has to use that exact spelling,
    // since other templates use names such as {{num}} and {{count}}.
    INSTRUCTION_TAP_NEXT_TEXT.setStringValue("Tap {{buttenText}} to see the first event. Try it!");
    DEFAULT_PARAMS_ko.put("INSTRUCTION_TAP_NEXT_TEXT", INSTRUCTION_TAP_NEXT_TEXT);
    OverrideType INSTRUCTION_TITLE_TEXT = new OverrideType();
    INSTRUCTION_TITLE_TEXT.setStringValue("Circle found a bunch of Events!");
    DEFAULT_PARAMS_ko.put("INSTRUCTION_TITLE_TEXT", INSTRUCTION_TITLE_TEXT);
    OverrideType INTERESTED_COUNT_TEXT = new OverrideType();
    INTERESTED_COUNT_TEXT.setStringValue("{{count}} Interested");
    DEFAULT_PARAMS_ko.put("INTERESTED_COUNT_TEXT", INTERESTED_COUNT_TEXT);
    OverrideType INVITE_FRIENDS_TEXT = new OverrideType();
    INVITE_FRIENDS_TEXT.setStringValue("친구 초대");
    DEFAULT_PARAMS_ko.put("INVITE_FRIENDS_TEXT", INVITE_FRIENDS_TEXT);
    OverrideType INVITE_FRIEND_POINTS_INFO_HTML = new OverrideType();
    // The number 10 is written into this text, so it does not follow POINTS_EARNED_PER_FRIEND if
    // that value changes; INVITE_POINTS_INFO below carries a {{num}} token instead.
    INVITE_FRIEND_POINTS_INFO_HTML.setStringValue("You'll get <b>10 points</b> for every friend.");
    DEFAULT_PARAMS_ko.put("INVITE_FRIEND_POINTS_INFO_HTML", INVITE_FRIEND_POINTS_INFO_HTML);
    OverrideType INVITE_MORE_BUTTON_SUBTITLE = new OverrideType();
    INVITE_MORE_BUTTON_SUBTITLE.setStringValue("and get {{num}} points for each");
    DEFAULT_PARAMS_ko.put("INVITE_MORE_BUTTON_SUBTITLE", INVITE_MORE_BUTTON_SUBTITLE);
    OverrideType INVITE_MORE_BUTTON_TITLE = new OverrideType();
    INVITE_MORE_BUTTON_TITLE.setStringValue("Get more people on board");
    DEFAULT_PARAMS_ko.put("INVITE_MORE_BUTTON_TITLE", INVITE_MORE_BUTTON_TITLE);
    OverrideType INVITE_POINTS_INFO = new OverrideType();
    // If {{num}} is filled with 10, this reads "You will get <b>10 points</b> for every friend",
    // with the markup still in place.
    INVITE_POINTS_INFO.setStringValue("You will get <b>{{num}} points</b> for every friend");
    DEFAULT_PARAMS_ko.put("INVITE_POINTS_INFO", INVITE_POINTS_INFO);
    OverrideType INVITE_TO_FIELD_PLACEHOLDER = new OverrideType();
    INVITE_TO_FIELD_PLACEHOLDER.setStringValue("Friends");
    DEFAULT_PARAMS_ko.put("INVITE_TO_FIELD_PLACEHOLDER", INVITE_TO_FIELD_PLACEHOLDER);
    OverrideType INVITE_TO_PROMPT = new OverrideType();
    INVITE_TO_PROMPT.setStringValue("To :");
    DEFAULT_PARAMS_ko.put("INVITE_TO_PROMPT", INVITE_TO_PROMPT);
    OverrideType IPHONE_MAX_SMS_RECIPIENTS = new OverrideType();
    IPHONE_MAX_SMS_RECIPIENTS.setIntValue(10);
    DEFAULT_PARAMS_ko.put("IPHONE_MAX_SMS_RECIPIENTS", IPHONE_MAX_SMS_RECIPIENTS);
    OverrideType IPHONE_REVIEW_URL = new OverrideType();
    IPHONE_REVIEW_URL.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=YOUR_APP_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
    DEFAULT_PARAMS_ko.put("IPHONE_REVIEW_URL", IPHONE_REVIEW_URL);
    OverrideType IPHONE_SHOW_INVITE_SCREEN = new OverrideType();
    // setBoolValue stores true; SHOW_INVITE_SCREEN_AT_THE_END below is a separate boolean key with
    // the same value.
    IPHONE_SHOW_INVITE_SCREEN.setBoolValue(true);
    DEFAULT_PARAMS_ko.put("IPHONE_SHOW_INVITE_SCREEN", IPHONE_SHOW_INVITE_SCREEN);
    OverrideType IPHONE_UPDATE_APP_URL = new OverrideType();
    IPHONE_UPDATE_APP_URL.setStringValue("itms://itunes.apple.com/us/app/circle-whos-around-you/idYOUR_APP_ID?mt=8");
    DEFAULT_PARAMS_ko.put("IPHONE_UPDATE_APP_URL", IPHONE_UPDATE_APP_URL);
    OverrideType LOADING_COMMENT_TEXT = new OverrideType();
    LOADING_COMMENT_TEXT.setStringValue("Loading Comments...");
    DEFAULT_PARAMS_ko.put("LOADING_COMMENT_TEXT", LOADING_COMMENT_TEXT);
    OverrideType LOADING_TEXT = new OverrideType();
    LOADING_TEXT.setStringValue("로딩 중……");
    DEFAULT_PARAMS_ko.put("LOADING_TEXT", LOADING_TEXT);
    OverrideType LOAD_EVENT_HEADER_TEXT = new OverrideType();
    LOAD_EVENT_HEADER_TEXT.setStringValue("Finding");
    DEFAULT_PARAMS_ko.put("LOAD_EVENT_HEADER_TEXT", LOAD_EVENT_HEADER_TEXT);
    OverrideType LOAD_EVENT_SUBHEADER_TEXT = new OverrideType();
    // If {{day}} is filled with the TODAY_TEXT value, this reads "the best things to do Today";
    // the header and subheader are separate keys.
    LOAD_EVENT_SUBHEADER_TEXT.setStringValue("the best things to do {{day}}");
    DEFAULT_PARAMS_ko.put("LOAD_EVENT_SUBHEADER_TEXT", LOAD_EVENT_SUBHEADER_TEXT);
    OverrideType LOAD_PREVIOUS_COMMENT_TEXT = new OverrideType();
    LOAD_PREVIOUS_COMMENT_TEXT.setStringValue("Load Previous Comments");
    DEFAULT_PARAMS_ko.put("LOAD_PREVIOUS_COMMENT_TEXT", LOAD_PREVIOUS_COMMENT_TEXT);
    OverrideType LOCATION_DISTANCE_FILTER = new OverrideType();
    LOCATION_DISTANCE_FILTER.setIntValue(50);
    DEFAULT_PARAMS_ko.put("LOCATION_DISTANCE_FILTER", LOCATION_DISTANCE_FILTER);
    OverrideType LOGIN_SUBTITLE = new OverrideType();
    LOGIN_SUBTITLE.setStringValue("shows the best things\nhappening in your town\u2026\ntoday, tomorrow, & this weekend!");
    DEFAULT_PARAMS_ko.put("LOGIN_SUBTITLE", LOGIN_SUBTITLE);
    OverrideType LOGIN_TO_COMMENT_TITLE = new OverrideType();
    LOGIN_TO_COMMENT_TITLE.setStringValue("Login To Comment");
    DEFAULT_PARAMS_ko.put("LOGIN_TO_COMMENT_TITLE", LOGIN_TO_COMMENT_TITLE);
    OverrideType MAX_DISK_CACHE_SIZE_MB = new OverrideType();
    MAX_DISK_CACHE_SIZE_MB.setIntValue(100);
    DEFAULT_PARAMS_ko.put("MAX_DISK_CACHE_SIZE_MB", MAX_DISK_CACHE_SIZE_MB);
    OverrideType MAX_WAIT_FOR_MORE_EVENTS = new OverrideType();
    MAX_WAIT_FOR_MORE_EVENTS.setIntValue(10);
    DEFAULT_PARAMS_ko.put("MAX_WAIT_FOR_MORE_EVENTS", MAX_WAIT_FOR_MORE_EVENTS);
    OverrideType MAYBE_INVITE_TITLE = new OverrideType();
    MAYBE_INVITE_TITLE.setStringValue("Maybe with your friends?");
    DEFAULT_PARAMS_ko.put("MAYBE_INVITE_TITLE", MAYBE_INVITE_TITLE);
    OverrideType MEMORY_CACHE_CAPACITY_MB = new OverrideType();
    // MEMORY_CACHE_CAPACITY_MB holds 4, against 100 for the two disk cache keys above.
    MEMORY_CACHE_CAPACITY_MB.setIntValue(4);
    DEFAULT_PARAMS_ko.put("MEMORY_CACHE_CAPACITY_MB", MEMORY_CACHE_CAPACITY_MB);
    OverrideType MILES_AWAY_TEXT = new OverrideType();
    MILES_AWAY_TEXT.setStringValue("miles away");
    DEFAULT_PARAMS_ko.put("MILES_AWAY_TEXT", MILES_AWAY_TEXT);
    OverrideType NOTIF_FREQ_SELECTOR_TITLE = new OverrideType();
    NOTIF_FREQ_SELECTOR_TITLE.setStringValue("How often would you like to receive digest notifications?");
    DEFAULT_PARAMS_ko.put("NOTIF_FREQ_SELECTOR_TITLE", NOTIF_FREQ_SELECTOR_TITLE);
    OverrideType NOTIF_FREQ_TEXTS = new OverrideType();
    // The labels sit in a HashMap keyed by DigestNotifFreq with three entries. HashMap promises no
    // iteration order, so a reader that lists them as DAILY, WEEKLY, EVERY_WEEKEND_DAY has to look
    // each key up or sort; get for a constant not put here returns null.
    Map<DigestNotifFreq,String> NOTIF_FREQ_TEXTS_MAP = new HashMap<DigestNotifFreq,String>();
    NOTIF_FREQ_TEXTS_MAP.put(DigestNotifFreq.DAILY, "Daily");
    NOTIF_FREQ_TEXTS_MAP.put(DigestNotifFreq.WEEKLY, "Friday Only");
    // The label ends with a space, and the map stores it exactly so.
    NOTIF_FREQ_TEXTS_MAP.put(DigestNotifFreq.EVERY_WEEKEND_DAY, "Fri., Sat. & Sun. ");
    NOTIF_FREQ_TEXTS.setNotifFreqTexts(NOTIF_FREQ_TEXTS_MAP);
    DEFAULT_PARAMS_ko.put("NOTIF_FREQ_TEXTS", NOTIF_FREQ_TEXTS);
    OverrideType NOT_ENOUGH_POINTS_ALERT = new OverrideType();
    // Built again with equal text in DEFAULT_PARAM_OVERRIDES_ko, but from new ShowAlertAction and
    // AlertButton objects.
    ShowAlertAction NOT_ENOUGH_POINTS_ALERT_TEMPLATE = new com.taltatia.circle.api.ShowAlertAction();
    AlertButton NOT_ENOUGH_POINTS_ALERT_TEMPLATE_cancelButton__defaultValue = new com.taltatia.circle.api.AlertButton();
    NOT_ENOUGH_POINTS_ALERT_TEMPLATE_cancelButton__defaultValue.title = "Okay";
    NOT_ENOUGH_POINTS_ALERT_TEMPLATE.cancelButton = NOT_ENOUGH_POINTS_ALERT_TEMPLATE_cancelButton__defaultValue;
    NOT_ENOUGH_POINTS_ALERT_TEMPLATE.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
    NOT_ENOUGH_POINTS_ALERT_TEMPLATE.title = "Oops";
    NOT_ENOUGH_POINTS_ALERT.setShowAlertAction(NOT_ENOUGH_POINTS_ALERT_TEMPLATE);
    DEFAULT_PARAMS_ko.put("NOT_ENOUGH_POINTS_ALERT", NOT_ENOUGH_POINTS_ALERT);
    OverrideType NO_CONTACTS_LINE_1 = new OverrideType();
    // The contacts hint is split across LINE_1 to LINE_3; the NO_LOCATION lines follow the same
    // split, and both third lines hold identical text in separate entries.
    NO_CONTACTS_LINE_1.setStringValue("To enable them, go to:");
    DEFAULT_PARAMS_ko.put("NO_CONTACTS_LINE_1", NO_CONTACTS_LINE_1);
    OverrideType NO_CONTACTS_LINE_2 = new OverrideType();
    NO_CONTACTS_LINE_2.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Contacts</b>");
    DEFAULT_PARAMS_ko.put("NO_CONTACTS_LINE_2", NO_CONTACTS_LINE_2);
    OverrideType NO_CONTACTS_LINE_3 = new OverrideType();
    NO_CONTACTS_LINE_3.setStringValue("and Turn ON <b>Circle</b>'s switcher");
    DEFAULT_PARAMS_ko.put("NO_CONTACTS_LINE_3", NO_CONTACTS_LINE_3);
    OverrideType NO_CONTACTS_TITLE = new OverrideType();
    NO_CONTACTS_TITLE.setStringValue("No Contacts");
    DEFAULT_PARAMS_ko.put("NO_CONTACTS_TITLE", NO_CONTACTS_TITLE);
    OverrideType NO_EVENTS_FOUND_SUBTITLE = new OverrideType();
    NO_EVENTS_FOUND_SUBTITLE.setStringValue("there are no events near you for this category.");
    DEFAULT_PARAMS_ko.put("NO_EVENTS_FOUND_SUBTITLE", NO_EVENTS_FOUND_SUBTITLE);
    OverrideType NO_EVENTS_FOUND_TITLE = new OverrideType();
    NO_EVENTS_FOUND_TITLE.setStringValue("Whoops!");
    DEFAULT_PARAMS_ko.put("NO_EVENTS_FOUND_TITLE", NO_EVENTS_FOUND_TITLE);
    OverrideType NO_EVENT_FOUND_TEXT = new OverrideType();
    NO_EVENT_FOUND_TEXT.setStringValue("No Event Found");
    DEFAULT_PARAMS_ko.put("NO_EVENT_FOUND_TEXT", NO_EVENT_FOUND_TEXT);
    OverrideType NO_FRIENDS_TEXT = new OverrideType();
    NO_FRIENDS_TEXT.setStringValue("No Friend Found. Don't be a loner.");
    DEFAULT_PARAMS_ko.put("NO_FRIENDS_TEXT", NO_FRIENDS_TEXT);
    OverrideType NO_LOCATION_ANDORID_BUTTON = new OverrideType();
    // Keys spelled NO_LOCATION_ANDORID_ must be looked up with that exact spelling, since map
    // lookups compare strings exactly.
    NO_LOCATION_ANDORID_BUTTON.setStringValue("Change Location Settings");
    DEFAULT_PARAMS_ko.put("NO_LOCATION_ANDORID_BUTTON", NO_LOCATION_ANDORID_BUTTON);
    OverrideType NO_LOCATION_ANDORID_LINE_1 = new OverrideType();
    NO_LOCATION_ANDORID_LINE_1.setStringValue("Enable location settings in your device.\nAlso choose wifi/GPS for high accuracy of your location.");
    DEFAULT_PARAMS_ko.put("NO_LOCATION_ANDORID_LINE_1", NO_LOCATION_ANDORID_LINE_1);
    OverrideType NO_LOCATION_FOOTER_TEXT = new OverrideType();
    NO_LOCATION_FOOTER_TEXT.setStringValue("Circle is using your location\nto find the best events near you.");
    DEFAULT_PARAMS_ko.put("NO_LOCATION_FOOTER_TEXT", NO_LOCATION_FOOTER_TEXT);
    OverrideType NO_LOCATION_LINE_1 = new OverrideType();
    NO_LOCATION_LINE_1.setStringValue("To enable access, go to:");
    DEFAULT_PARAMS_ko.put("NO_LOCATION_LINE_1", NO_LOCATION_LINE_1);
    OverrideType NO_LOCATION_LINE_2 = new OverrideType();
    NO_LOCATION_LINE_2.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Location Services</b>");
    DEFAULT_PARAMS_ko.put("NO_LOCATION_LINE_2", NO_LOCATION_LINE_2);
    OverrideType NO_LOCATION_LINE_3 = new OverrideType();
    NO_LOCATION_LINE_3.setStringValue("and Turn ON <b>Circle</b>'s switcher");
    DEFAULT_PARAMS_ko.put("NO_LOCATION_LINE_3", NO_LOCATION_LINE_3);
    OverrideType NO_LOCATION_TITLE = new OverrideType();
    NO_LOCATION_TITLE.setStringValue("No Location");
    DEFAULT_PARAMS_ko.put("NO_LOCATION_TITLE", NO_LOCATION_TITLE);
    OverrideType NO_MORE_EVENTS_SUBTITLE = new OverrideType();
    NO_MORE_EVENTS_SUBTITLE.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
    DEFAULT_PARAMS_ko.put("NO_MORE_EVENTS_SUBTITLE", NO_MORE_EVENTS_SUBTITLE);
    OverrideType NO_MORE_EVENTS_TITLE = new OverrideType();
    NO_MORE_EVENTS_TITLE.setStringValue("That's it");
    DEFAULT_PARAMS_ko.put("NO_MORE_EVENTS_TITLE", NO_MORE_EVENTS_TITLE);
    OverrideType NO_NETWORK_ALERT = new OverrideType();
    ShowAlertAction NO_NETWORK_ALERT_TEMPLATE = new com.taltatia.circle.api.ShowAlertAction();
    // Cancel-only alert: its single button carries the same Korean title as the OK entry, stored
    // as a separate literal.
    AlertButton NO_NETWORK_ALERT_TEMPLATE_cancelButton__defaultValue = new com.taltatia.circle.api.AlertButton();
    NO_NETWORK_ALERT_TEMPLATE_cancelButton__defaultValue.title = "확인";
    NO_NETWORK_ALERT_TEMPLATE.cancelButton = NO_NETWORK_ALERT_TEMPLATE_cancelButton__defaultValue;
    NO_NETWORK_ALERT_TEMPLATE.message = "죄송합니다. 귀하의 전화가 연결되어 있지 않습니다. 연결 상태를 확인하시고 다시 시도하십시오. 성공을 빌어요!";
    NO_NETWORK_ALERT_TEMPLATE.title = "인터넷 연결 실패";
    NO_NETWORK_ALERT.setShowAlertAction(NO_NETWORK_ALERT_TEMPLATE);
    DEFAULT_PARAMS_ko.put("NO_NETWORK_ALERT", NO_NETWORK_ALERT);
    OverrideType NO_THRIFT_RETRY = new OverrideType();
    NO_THRIFT_RETRY.setBoolValue(false);
    DEFAULT_PARAMS_ko.put("NO_THRIFT_RETRY", NO_THRIFT_RETRY);
    OverrideType NO_UPCOMING_EVENTS_BUTTON_TITLE = new OverrideType();
    NO_UPCOMING_EVENTS_BUTTON_TITLE.setStringValue("Let's find some!");
    DEFAULT_PARAMS_ko.put("NO_UPCOMING_EVENTS_BUTTON_TITLE", NO_UPCOMING_EVENTS_BUTTON_TITLE);
    OverrideType NO_UPCOMING_EVENTS_MESSAGE = new OverrideType();
    NO_UPCOMING_EVENTS_MESSAGE.setStringValue("No Upcomming Events");
    DEFAULT_PARAMS_ko.put("NO_UPCOMING_EVENTS_MESSAGE", NO_UPCOMING_EVENTS_MESSAGE);
    OverrideType OK = new OverrideType();
    // The key is just "OK". The button titles in DEFAULT_ERROR_POPUP and NO_NETWORK_ALERT repeat
    // this text as their own strings, so replacing this entry does not change those buttons.
    OK.setStringValue("확인");
    DEFAULT_PARAMS_ko.put("OK", OK);
    OverrideType ONE_COMMENT_NUMBER_TEXT = new OverrideType();
    // A fixed singular form with no token, set apart from the {{count}} form in
    // COMMENT_NUMBER_TEXT.
    ONE_COMMENT_NUMBER_TEXT.setStringValue("1 Comment");
    DEFAULT_PARAMS_ko.put("ONE_COMMENT_NUMBER_TEXT", ONE_COMMENT_NUMBER_TEXT);
    OverrideType OPEN_APPLE_MAPS_TITLE = new OverrideType();
    OPEN_APPLE_MAPS_TITLE.setStringValue("Open in Apple Maps");
    DEFAULT_PARAMS_ko.put("OPEN_APPLE_MAPS_TITLE", OPEN_APPLE_MAPS_TITLE);
    OverrideType OPEN_GOOGLE_MAPS_TITLE = new OverrideType();
    OPEN_GOOGLE_MAPS_TITLE.setStringValue("Open in Google Maps");
    DEFAULT_PARAMS_ko.put("OPEN_GOOGLE_MAPS_TITLE", OPEN_GOOGLE_MAPS_TITLE);
    OverrideType POINTS_EARNED_PER_FRIEND = new OverrideType();
    // Plain int 10; the texts that mention points per friend either hard-code 10 or carry a
    // {{num}} token, and neither reads this entry within this class.
    POINTS_EARNED_PER_FRIEND.setIntValue(10);
    DEFAULT_PARAMS_ko.put("POINTS_EARNED_PER_FRIEND", POINTS_EARNED_PER_FRIEND);
    OverrideType POINTS_TEXT = new OverrideType();
    POINTS_TEXT.setStringValue("points");
    DEFAULT_PARAMS_ko.put("POINTS_TEXT", POINTS_TEXT);
    OverrideType POST_INVITE_MESSAGE_SUBTITLE = new OverrideType();
    POST_INVITE_MESSAGE_SUBTITLE.setStringValue("What do you wanna do now?");
    DEFAULT_PARAMS_ko.put("POST_INVITE_MESSAGE_SUBTITLE", POST_INVITE_MESSAGE_SUBTITLE);
    OverrideType POST_INVITE_MESSAGE_TITLE = new OverrideType();
    POST_INVITE_MESSAGE_TITLE.setStringValue("Great Job!");
    DEFAULT_PARAMS_ko.put("POST_INVITE_MESSAGE_TITLE", POST_INVITE_MESSAGE_TITLE);
    OverrideType POST_INVITE_SHOW_MORE_EVENT_BUTTON = new OverrideType();
    POST_INVITE_SHOW_MORE_EVENT_BUTTON.setStringValue("Show me more events");
    DEFAULT_PARAMS_ko.put("POST_INVITE_SHOW_MORE_EVENT_BUTTON", POST_INVITE_SHOW_MORE_EVENT_BUTTON);
    OverrideType PRIZES_SUBTITLE = new OverrideType();
    PRIZES_SUBTITLE.setStringValue("Here are the prizes you can redeem them for:");
    DEFAULT_PARAMS_ko.put("PRIZES_SUBTITLE", PRIZES_SUBTITLE);
    OverrideType PRIZES_SUBTITLE_X_POINTS = new OverrideType();
    PRIZES_SUBTITLE_X_POINTS.setStringValue("{{num}} points");
    DEFAULT_PARAMS_ko.put("PRIZES_SUBTITLE_X_POINTS", PRIZES_SUBTITLE_X_POINTS);
    OverrideType PRIZES_TITLE_YOU_HAVE_TEXT = new OverrideType();
    PRIZES_TITLE_YOU_HAVE_TEXT.setStringValue("You have");
    DEFAULT_PARAMS_ko.put("PRIZES_TITLE_YOU_HAVE_TEXT", PRIZES_TITLE_YOU_HAVE_TEXT);
    OverrideType PROFILE_LOGIN_REASON = new OverrideType();
    PROFILE_LOGIN_REASON.setStringValue("Login to Save Your Events\n& Never Lose Your Points");
    DEFAULT_PARAMS_ko.put("PROFILE_LOGIN_REASON", PROFILE_LOGIN_REASON);
    OverrideType PROFILE_TITLE = new OverrideType();
    PROFILE_TITLE.setStringValue("My Events");
    DEFAULT_PARAMS_ko.put("PROFILE_TITLE", PROFILE_TITLE);
    OverrideType PROMOTE_BUTTON_TEXT_LINE_0 = new OverrideType();
    PROMOTE_BUTTON_TEXT_LINE_0.setStringValue("Tell More Friends about Circle");
    DEFAULT_PARAMS_ko.put("PROMOTE_BUTTON_TEXT_LINE_0", PROMOTE_BUTTON_TEXT_LINE_0);
    OverrideType PROMOTE_BUTTON_TEXT_LINE_1 = new OverrideType();
    PROMOTE_BUTTON_TEXT_LINE_1.setStringValue("and earn more points");
    DEFAULT_PARAMS_ko.put("PROMOTE_BUTTON_TEXT_LINE_1", PROMOTE_BUTTON_TEXT_LINE_1);
    OverrideType PROMOTE_INVITE_MESSAGE = new OverrideType();
    // The message carries its own download link with a source query value; TOP5_INVITE_MESSAGE has
    // a link that differs only in that value.
    PROMOTE_INVITE_MESSAGE.setStringValue("Hey, get this awesome app that shows the best things to do in our town. http://app.example/download?source=promote");
    DEFAULT_PARAMS_ko.put("PROMOTE_INVITE_MESSAGE", PROMOTE_INVITE_MESSAGE);
    OverrideType PROMOTE_INVITE_TITLE = new OverrideType();
    PROMOTE_INVITE_TITLE.setStringValue("Help us Spread the Word");
    DEFAULT_PARAMS_ko.put("PROMOTE_INVITE_TITLE", PROMOTE_INVITE_TITLE);
    OverrideType READ_MORE_TEXT = new OverrideType();
    READ_MORE_TEXT.setStringValue("... Read More");
    DEFAULT_PARAMS_ko.put("READ_MORE_TEXT", READ_MORE_TEXT);
    OverrideType RECONNECTED = new OverrideType();
    RECONNECTED.setStringValue("다시 연결됨");
    DEFAULT_PARAMS_ko.put("RECONNECTED", RECONNECTED);
    OverrideType REFRESHED_MESSAGE = new OverrideType();
    REFRESHED_MESSAGE.setStringValue("귀하로부터 작은 오류가 발생했고 순조로운 작동을 위해 시스템을 재생해야 합니다.");
    DEFAULT_PARAMS_ko.put("REFRESHED_MESSAGE", REFRESHED_MESSAGE);
    OverrideType REWARDS_THRESHOLD = new OverrideType();
    // REWARDS_THRESHOLD is stored as 1000 with no unit attached; the point texts above do not
    // refer to it.
    REWARDS_THRESHOLD.setIntValue(1000);
    DEFAULT_PARAMS_ko.put("REWARDS_THRESHOLD", REWARDS_THRESHOLD);
    OverrideType SAVED_EVENTS_LOGIN_TEXT = new OverrideType();
    SAVED_EVENTS_LOGIN_TEXT.setStringValue("Login to save your events\nAnd never lose your points");
    DEFAULT_PARAMS_ko.put("SAVED_EVENTS_LOGIN_TEXT", SAVED_EVENTS_LOGIN_TEXT);
    OverrideType SAVE_TEXT = new OverrideType();
    SAVE_TEXT.setStringValue("Save");
    DEFAULT_PARAMS_ko.put("SAVE_TEXT", SAVE_TEXT);
    OverrideType SELECT_MORE_FRIENDS_SUBTITLE = new OverrideType();
    SELECT_MORE_FRIENDS_SUBTITLE.setStringValue("you're almost there");
    DEFAULT_PARAMS_ko.put("SELECT_MORE_FRIENDS_SUBTITLE", SELECT_MORE_FRIENDS_SUBTITLE);
    OverrideType SELECT_MORE_FRIENDS_TITLE = new OverrideType();
    // If {{num}} is filled with 2, this reads "Choose 2 more"; SELECT_TOP_FRIENDS_TITLE uses the
    // same token name.
    SELECT_MORE_FRIENDS_TITLE.setStringValue("Choose {{num}} more");
    DEFAULT_PARAMS_ko.put("SELECT_MORE_FRIENDS_TITLE", SELECT_MORE_FRIENDS_TITLE);
    OverrideType SELECT_TEXT = new OverrideType();
    SELECT_TEXT.setStringValue("Select");
    DEFAULT_PARAMS_ko.put("SELECT_TEXT", SELECT_TEXT);
    OverrideType SELECT_TOP_FRIENDS_DONE_SUBTITLE = new OverrideType();
    SELECT_TOP_FRIENDS_DONE_SUBTITLE.setStringValue("Let's get started.");
    DEFAULT_PARAMS_ko.put("SELECT_TOP_FRIENDS_DONE_SUBTITLE", SELECT_TOP_FRIENDS_DONE_SUBTITLE);
    OverrideType SELECT_TOP_FRIENDS_DONE_TITLE = new OverrideType();
    SELECT_TOP_FRIENDS_DONE_TITLE.setStringValue("Great!");
    DEFAULT_PARAMS_ko.put("SELECT_TOP_FRIENDS_DONE_TITLE", SELECT_TOP_FRIENDS_DONE_TITLE);
    OverrideType SELECT_TOP_FRIENDS_FOOTER = new OverrideType();
    SELECT_TOP_FRIENDS_FOOTER.setStringValue("Start with picking your closest friends.");
    DEFAULT_PARAMS_ko.put("SELECT_TOP_FRIENDS_FOOTER", SELECT_TOP_FRIENDS_FOOTER);
    OverrideType SELECT_TOP_FRIENDS_SUBTITLE = new OverrideType();
    SELECT_TOP_FRIENDS_SUBTITLE.setStringValue("you hangout with the most");
    DEFAULT_PARAMS_ko.put("SELECT_TOP_FRIENDS_SUBTITLE", SELECT_TOP_FRIENDS_SUBTITLE);
    OverrideType SELECT_TOP_FRIENDS_TITLE = new OverrideType();
    // With {{num}} filled as 5 this reads "Choose 5 friends"; the subtitle and footer around it
    // are fixed text.
    SELECT_TOP_FRIENDS_TITLE.setStringValue("Choose {{num}} friends");
    DEFAULT_PARAMS_ko.put("SELECT_TOP_FRIENDS_TITLE", SELECT_TOP_FRIENDS_TITLE);
    OverrideType SEND_TEXT = new OverrideType();
    SEND_TEXT.setStringValue("Send");
    DEFAULT_PARAMS_ko.put("SEND_TEXT", SEND_TEXT);
    OverrideType SETTINGS_NOT_FOUND_MSG = new OverrideType();
    SETTINGS_NOT_FOUND_MSG.setStringValue("귀하의 위치 설정을 찾는 데 어려움이 있었습니다, 응용 프로그램을 닫고 위치 설정으로 가십시오");
    DEFAULT_PARAMS_ko.put("SETTINGS_NOT_FOUND_MSG", SETTINGS_NOT_FOUND_MSG);
    OverrideType SETTINGS_NOT_FOUND_TITLE = new OverrideType();
    SETTINGS_NOT_FOUND_TITLE.setStringValue("위치 설정을 열 수 없었습니다");
    DEFAULT_PARAMS_ko.put("SETTINGS_NOT_FOUND_TITLE", SETTINGS_NOT_FOUND_TITLE);
    OverrideType SHOULD_CRASH = new OverrideType();
    SHOULD_CRASH.setBoolValue(false);
    DEFAULT_PARAMS_ko.put("SHOULD_CRASH", SHOULD_CRASH);
    OverrideType SHOW_INVITE_SCREEN_AT_THE_END = new OverrideType();
    SHOW_INVITE_SCREEN_AT_THE_END.setBoolValue(true);
    DEFAULT_PARAMS_ko.put("SHOW_INVITE_SCREEN_AT_THE_END", SHOW_INVITE_SCREEN_AT_THE_END);
    OverrideType SKIP_TEXT = new OverrideType();
    SKIP_TEXT.setStringValue("Maybe Later");
    DEFAULT_PARAMS_ko.put("SKIP_TEXT", SKIP_TEXT);
    OverrideType SMS_MESSAGE_WITH_URL = new OverrideType();
    // Two tokens: with {{baseMessage}} as "Concert tonight" and {{inviteUrl}} as a link L, the
    // result reads "Concert tonight details - L via CircleApp". An identical entry is built in
    // DEFAULT_PARAM_OVERRIDES_ko.
    SMS_MESSAGE_WITH_URL.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
    DEFAULT_PARAMS_ko.put("SMS_MESSAGE_WITH_URL", SMS_MESSAGE_WITH_URL);
    OverrideType START_OVER_TEXT = new OverrideType();
    START_OVER_TEXT.setStringValue("Start Over");
    DEFAULT_PARAMS_ko.put("START_OVER_TEXT", START_OVER_TEXT);
    OverrideType START_TEXT = new OverrideType();
    START_TEXT.setStringValue("Start");
    DEFAULT_PARAMS_ko.put("START_TEXT", START_TEXT);
    OverrideType SURPRISE_ME_TEXT = new OverrideType();
    SURPRISE_ME_TEXT.setStringValue("Choose For Me");
    DEFAULT_PARAMS_ko.put("SURPRISE_ME_TEXT", SURPRISE_ME_TEXT);
    OverrideType THRIFT_CONNECTION_RETRIES = new OverrideType();
    // THRIFT_CONNECTION_RETRIES and NO_THRIFT_RETRY are separate keys; this block sets 2 and false
    // and leaves any combination of them to their readers.
    THRIFT_CONNECTION_RETRIES.setIntValue(2);
    DEFAULT_PARAMS_ko.put("THRIFT_CONNECTION_RETRIES", THRIFT_CONNECTION_RETRIES);
    OverrideType THRIFT_DEFAULT_TIMEOUT = new OverrideType();
    THRIFT_DEFAULT_TIMEOUT.setIntValue(30);
    DEFAULT_PARAMS_ko.put("THRIFT_DEFAULT_TIMEOUT", THRIFT_DEFAULT_TIMEOUT);
    OverrideType THRIFT_KEEPALIVE_TIMEOUT = new OverrideType();
    THRIFT_KEEPALIVE_TIMEOUT.setIntValue(60);
    DEFAULT_PARAMS_ko.put("THRIFT_KEEPALIVE_TIMEOUT", THRIFT_KEEPALIVE_TIMEOUT);
    OverrideType THRIFT_MESSAGE_SIZE_LIMIT = new OverrideType();
    // 1048576 equals 1024 × 1024, written out as a literal rather than computed.
    THRIFT_MESSAGE_SIZE_LIMIT.setIntValue(1048576);
    DEFAULT_PARAMS_ko.put("THRIFT_MESSAGE_SIZE_LIMIT", THRIFT_MESSAGE_SIZE_LIMIT);
    OverrideType TITLE_FOR_QUADRANT_ACTIVE = new OverrideType();
    TITLE_FOR_QUADRANT_ACTIVE.setStringValue("Active!");
    DEFAULT_PARAMS_ko.put("TITLE_FOR_QUADRANT_ACTIVE", TITLE_FOR_QUADRANT_ACTIVE);
    OverrideType TITLE_FOR_QUADRANT_CHOSEN = new OverrideType();
    TITLE_FOR_QUADRANT_CHOSEN.setStringValue("Awesome Choice!");
    DEFAULT_PARAMS_ko.put("TITLE_FOR_QUADRANT_CHOSEN", TITLE_FOR_QUADRANT_CHOSEN);
    OverrideType TITLE_FOR_QUADRANT_FAMILY_TIME = new OverrideType();
    TITLE_FOR_QUADRANT_FAMILY_TIME.setStringValue("Family Time");
    DEFAULT_PARAMS_ko.put("TITLE_FOR_QUADRANT_FAMILY_TIME", TITLE_FOR_QUADRANT_FAMILY_TIME);
    OverrideType TITLE_FOR_QUADRANT_JUST_CHILL = new OverrideType();
    TITLE_FOR_QUADRANT_JUST_CHILL.setStringValue("Just Chill");
    DEFAULT_PARAMS_ko.put("TITLE_FOR_QUADRANT_JUST_CHILL", TITLE_FOR_QUADRANT_JUST_CHILL);
    OverrideType TITLE_FOR_QUADRANT_ON_A_BUDGET = new OverrideType();
    TITLE_FOR_QUADRANT_ON_A_BUDGET.setStringValue("On a Budget");
    DEFAULT_PARAMS_ko.put("TITLE_FOR_QUADRANT_ON_A_BUDGET", TITLE_FOR_QUADRANT_ON_A_BUDGET);
    OverrideType TITLE_FOR_QUADRANT_PARTY_TIME = new OverrideType();
    TITLE_FOR_QUADRANT_PARTY_TIME.setStringValue("Social Events");
    DEFAULT_PARAMS_ko.put("TITLE_FOR_QUADRANT_PARTY_TIME", TITLE_FOR_QUADRANT_PARTY_TIME);
    OverrideType TODAY_TEXT = new OverrideType();
    TODAY_TEXT.setStringValue("Today");
    DEFAULT_PARAMS_ko.put("TODAY_TEXT", TODAY_TEXT);
    OverrideType TOMORROW_TEXT = new OverrideType();
    TOMORROW_TEXT.setStringValue("Tomorrow");
    DEFAULT_PARAMS_ko.put("TOMORROW_TEXT", TOMORROW_TEXT);
    OverrideType TOP5_INVITE_MESSAGE = new OverrideType();
    TOP5_INVITE_MESSAGE.setStringValue("Hey, I chose you as one of my top 5 closest friends on CircleApp! Get it to so we can find things to do in our town. http://app.example/download?source=top5");
    DEFAULT_PARAMS_ko.put("TOP5_INVITE_MESSAGE", TOP5_INVITE_MESSAGE);
    OverrideType TOP_EVENT_INVITE_HEADER_FIRST_TEXT = new OverrideType();
    TOP_EVENT_INVITE_HEADER_FIRST_TEXT.setStringValue("SMS Your Friends?");
    DEFAULT_PARAMS_ko.put("TOP_EVENT_INVITE_HEADER_FIRST_TEXT", TOP_EVENT_INVITE_HEADER_FIRST_TEXT);
    OverrideType TOP_EVENT_INVITE_HEADER_SECOND_TEXT = new OverrideType();
    TOP_EVENT_INVITE_HEADER_SECOND_TEXT.setStringValue("Add Some Friends?");
    DEFAULT_PARAMS_ko.put("TOP_EVENT_INVITE_HEADER_SECOND_TEXT", TOP_EVENT_INVITE_HEADER_SECOND_TEXT);
    OverrideType TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT = new OverrideType();
    TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT.setStringValue("Get Circle App! It will tell us when we are both interested in the same events!");
    DEFAULT_PARAMS_ko.put("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT", TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT);
    OverrideType TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT = new OverrideType();
    TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT.setStringValue("Don’t be a loner! 78% of Circle users have at least two friends in the App.");
    DEFAULT_PARAMS_ko.put("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT", TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT);
    OverrideType TYPE_PHONE_CONTACT_TEXT = new OverrideType();
    TYPE_PHONE_CONTACT_TEXT.setStringValue("Type a phone contact");
    DEFAULT_PARAMS_ko.put("TYPE_PHONE_CONTACT_TEXT", TYPE_PHONE_CONTACT_TEXT);
    OverrideType USERNAME_NOT_FOUND_TEXT = new OverrideType();
    USERNAME_NOT_FOUND_TEXT.setStringValue("Username Not Found!");
    DEFAULT_PARAMS_ko.put("USERNAME_NOT_FOUND_TEXT", USERNAME_NOT_FOUND_TEXT);
    OverrideType WEEKEND_TEXT = new OverrideType();
    WEEKEND_TEXT.setStringValue("Weekend");
    DEFAULT_PARAMS_ko.put("WEEKEND_TEXT", WEEKEND_TEXT);
    OverrideType WIFI_NETWORK_OPTION_STRING = new OverrideType();
    WIFI_NETWORK_OPTION_STRING.setStringValue("Wifi");
    DEFAULT_PARAMS_ko.put("WIFI_NETWORK_OPTION_STRING", WIFI_NETWORK_OPTION_STRING);
    OverrideType YES_INVITE_TITLE = new OverrideType();
    // Last put of the first block, so if the same key had been put earlier in this block, this
    // later value would be the one kept.
    YES_INVITE_TITLE.setStringValue("Yes, who else would like to come?");
    DEFAULT_PARAMS_ko.put("YES_INVITE_TITLE", YES_INVITE_TITLE);
  }

  /**
   * Starts empty rather than from the base map, so it holds only the seven keys put below and
   * returns null for any other key. As with DEFAULT_PARAMS_ko, final fixes only the reference.
   */
  public static final Map<String,OverrideType> DEFAULT_PARAM_OVERRIDES_ko;
  static {
    // This static block runs after the first one, in source order, but reads nothing from
    // DEFAULT_PARAMS_ko, so that order does not affect what this map holds.
    DEFAULT_PARAM_OVERRIDES_ko = new HashMap<String,OverrideType>();
    // Each entry here has the same content as the entry with the same key in DEFAULT_PARAMS_ko,
    // but is built from new objects, so changing one map's value object leaves the other map's
    // unchanged. The local names repeat those of the first block, which Java allows because each
    // static block has its own scope.
    OverrideType FACEBOOK_PUBLISH_PERMISSIONS = new OverrideType();
    List<String> FACEBOOK_PUBLISH_PERMISSIONS_STR_LIST = new ArrayList<String>();
    FACEBOOK_PUBLISH_PERMISSIONS_STR_LIST.add("rsvp_event");
    FACEBOOK_PUBLISH_PERMISSIONS.setStringList(FACEBOOK_PUBLISH_PERMISSIONS_STR_LIST);
    DEFAULT_PARAM_OVERRIDES_ko.put("FACEBOOK_PUBLISH_PERMISSIONS", FACEBOOK_PUBLISH_PERMISSIONS);
    // Same shape as the first block's NOT_ENOUGH_POINTS_ALERT: a cancel button only, with no
    // okButton assigned.
    OverrideType NOT_ENOUGH_POINTS_ALERT = new OverrideType();
    ShowAlertAction NOT_ENOUGH_POINTS_ALERT_TEMPLATE = new com.taltatia.circle.api.ShowAlertAction();
    AlertButton NOT_ENOUGH_POINTS_ALERT_TEMPLATE_cancelButton__defaultValue = new com.taltatia.circle.api.AlertButton();
    NOT_ENOUGH_POINTS_ALERT_TEMPLATE_cancelButton__defaultValue.title = "Okay";
    NOT_ENOUGH_POINTS_ALERT_TEMPLATE.cancelButton = NOT_ENOUGH_POINTS_ALERT_TEMPLATE_cancelButton__defaultValue;
    NOT_ENOUGH_POINTS_ALERT_TEMPLATE.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
    NOT_ENOUGH_POINTS_ALERT_TEMPLATE.title = "Oops";
    NOT_ENOUGH_POINTS_ALERT.setShowAlertAction(NOT_ENOUGH_POINTS_ALERT_TEMPLATE);
    DEFAULT_PARAM_OVERRIDES_ko.put("NOT_ENOUGH_POINTS_ALERT", NOT_ENOUGH_POINTS_ALERT);
    // These literals match those of the first block; Java interns equal string literals, so both
    // maps end up referring to one String instance, which cannot be changed.
    OverrideType NO_MORE_EVENTS_SUBTITLE = new OverrideType();
    NO_MORE_EVENTS_SUBTITLE.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
    DEFAULT_PARAM_OVERRIDES_ko.put("NO_MORE_EVENTS_SUBTITLE", NO_MORE_EVENTS_SUBTITLE);
    OverrideType NO_MORE_EVENTS_TITLE = new OverrideType();
    NO_MORE_EVENTS_TITLE.setStringValue("That's it");
    DEFAULT_PARAM_OVERRIDES_ko.put("NO_MORE_EVENTS_TITLE", NO_MORE_EVENTS_TITLE);
    // Same template and tokens as the first block's SMS_MESSAGE_WITH_URL; a caller filling
    // {{baseMessage}} and {{inviteUrl}} gets the same text from either map.
    OverrideType SMS_MESSAGE_WITH_URL = new OverrideType();
    SMS_MESSAGE_WITH_URL.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
    DEFAULT_PARAM_OVERRIDES_ko.put("SMS_MESSAGE_WITH_URL", SMS_MESSAGE_WITH_URL);
    OverrideType SURPRISE_ME_TEXT = new OverrideType();
    SURPRISE_ME_TEXT.setStringValue("Choose For Me");
    DEFAULT_PARAM_OVERRIDES_ko.put("SURPRISE_ME_TEXT", SURPRISE_ME_TEXT);
    // Seventh and last entry of this map; lookups of any key beyond these seven return null here.
    OverrideType TITLE_FOR_QUADRANT_PARTY_TIME = new OverrideType();
    TITLE_FOR_QUADRANT_PARTY_TIME.setStringValue("Social Events");
    DEFAULT_PARAM_OVERRIDES_ko.put("TITLE_FOR_QUADRANT_PARTY_TIME", TITLE_FOR_QUADRANT_PARTY_TIME);
  }

}
