/*
 * Builds two public static lookup tables once, when the class is initialized, and does nothing
 * else. Each table maps string keys to OverrideType values: UI texts, alert dialogs, numeric and
 * boolean settings, string lists, analytic names and digest-frequency labels. The first table
 * starts as a copy of events_serviceConstants.DEFAULT_PARAMS_, and the first static block then
 * writes its entries over that copy, key by key. The second table starts empty, and the second
 * static block fills it with seven entries. Java runs the field initializer and both static blocks
 * in textual order, so the copy exists before any put reaches it. Callers read both tables
 * straight through the static fields; the constructor is empty.
 */
package com.taltatia.circle.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state, so creating an instance does not affect either table. Both fields are
 * final only as references: the HashMap objects behind them still accept put and remove from any
 * caller after initialization. HashMap does no locking, so code that changes these maps while
 * other threads read them needs its own synchronization.
 */
public class events_serviceConstants_de {

  /**
   * The HashMap copy constructor takes every mapping present in
   * events_serviceConstants.DEFAULT_PARAMS_ at this moment, so reading that field first triggers
   * initialization of that class. If the field were still null here, the constructor would throw a
   * NullPointerException and this class would fail to initialize. Only the mappings are copied:
   * each copied key points to the same OverrideType object the base map holds. Because HashMap.put
   * replaces the value of an existing key, each put below either overrides a copied entry or adds
   * a new key.
   */
  public static final Map<String, OverrideType> DEFAULT_PARAMS_de = new HashMap<String, OverrideType>(events_serviceConstants.DEFAULT_PARAMS_);
  /**
   * A blank static final with no initializer, assigned once in the second static block. The
   * compiler requires it to be definitely assigned by the end of static initialization, so
   * removing that assignment, or adding a second one, is a compile error. Unlike
   * DEFAULT_PARAMS_de, it is not seeded from the base map.
   */
  public static final Map<String, OverrideType> DEFAULT_PARAM_OVERRIDES_de;
  static {
    // Every entry follows the same three steps: create a fresh OverrideType, call one setter on it
    // with the value, then put it under its key. A new object per key keeps entries independent,
    // so changing the object stored under one key never alters another key's value. Texts are
    // stored verbatim, including markup, escapes and double-brace tokens.
    OverrideType addCommentText = new OverrideType();
    addCommentText.setStringValue("Add your comment");
    // The previous value that put returns is discarded. A key that also exists in the copied base
    // map is therefore overwritten without notice. If a key were put twice in this block, only its
    // last put would remain.
    DEFAULT_PARAMS_de.put("ADD_COMMENT_TEXT", addCommentText);
    
    OverrideType addFriendsDescription = new OverrideType();
    addFriendsDescription.setStringValue("Ask for your friend\u2019s Circle Username and add it here.");
    DEFAULT_PARAMS_de.put("ADD_FRIENDS_DESCRIPTION", addFriendsDescription);
    
    OverrideType addFriendsSubtitle = new OverrideType();
    addFriendsSubtitle.setStringValue("Add friends to see events they like.");
    DEFAULT_PARAMS_de.put("ADD_FRIENDS_SUBTITLE", addFriendsSubtitle);
    
    OverrideType addFriendsTitle = new OverrideType();
    addFriendsTitle.setStringValue("Your Hangout Group");
    DEFAULT_PARAMS_de.put("ADD_FRIENDS_TITLE", addFriendsTitle);
    
    OverrideType addText = new OverrideType();
    // Labels like this one are plain strings passed to setStringValue. Changing the wording means
    // editing only the literal. The key string must stay identical, because it is the only link
    // between this value and the code that looks it up.
    addText.setStringValue("Hinzufügen");
    DEFAULT_PARAMS_de.put("ADD_TEXT", addText);
    
    OverrideType appInBackgroundThreshold = new OverrideType();
    // Numeric settings go through setIntValue as bare int literals with no unit attached. This
    // class does no range or sign check, so a value such as 10 for APP_IN_BACKGROUND_THRESHOLD
    // reaches the map unchanged.
    appInBackgroundThreshold.setIntValue(10);
    DEFAULT_PARAMS_de.put("APP_IN_BACKGROUND_THRESHOLD", appInBackgroundThreshold);
    
    // Alert entries nest three kinds of object. An AlertButton per button has only its title set.
    // A ShowAlertAction carries the title, the message and the buttons. The OverrideType wraps the
    // action through setShowAlertAction. The action is fully filled in before it is attached and
    // before the put.
    OverrideType appReviewAlert = new OverrideType();
    
    ShowAlertAction appReviewAlertAction = new ShowAlertAction();
    AlertButton appReviewAlertCancel = new AlertButton();
    // Each alert creates its own AlertButton even when the title matches another alert's, as the
    // Später cancel buttons of three alerts do. Because these are distinct objects, retitling one
    // leaves the other two unchanged.
    appReviewAlertCancel.title = "Später";
    appReviewAlertAction.cancelButton = appReviewAlertCancel;
    appReviewAlertAction.message = "Wir würden uns sehr freuen, wenn du uns mit einer Bewertung von Circle helfen würdest, damit auch andere davon erfahren. Vielen Dank!";
    AlertButton appReviewAlertOk = new AlertButton();
    appReviewAlertOk.title = "Sicher";
    appReviewAlertAction.okButton = appReviewAlertOk;
    // The title is assigned last, but the order of these field assignments does not matter:
    // nothing reads the action until setShowAlertAction and the put that follow.
    appReviewAlertAction.title = "Macht dir Circle Spaß?";
    
    
    appReviewAlert.setShowAlertAction(appReviewAlertAction);
    DEFAULT_PARAMS_de.put("APP_REVIEW_ALERT", appReviewAlert);
    
    OverrideType appReviewAlertUrl = new OverrideType();
    // The address is one string literal, query part included, stored without parsing or
    // validation. The same string is stored again under IPHONE_REVIEW_URL further down in its own
    // OverrideType, so editing one key leaves the other unchanged.
    appReviewAlertUrl.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=YOUR_APP_STORE_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
    DEFAULT_PARAMS_de.put("APP_REVIEW_ALERT_URL", appReviewAlertUrl);
    
    // String-list entries build a new ArrayList, fill it in order and hand it to setStringList.
    // This list holds a single string, kept exactly as written. Nothing in this class reads or
    // compares it.
    OverrideType badAndroidDeviceIds = new OverrideType();
    List<String> badAndroidDeviceIdsList = new ArrayList<String>();
    badAndroidDeviceIdsList.add("9774d56d682e549c");
    // The local list is not touched after setStringList. The shown code does not say whether
    // OverrideType keeps this list or a copy of it, so leave a stored list alone once its entry is
    // put.
    badAndroidDeviceIds.setStringList(badAndroidDeviceIdsList);
    DEFAULT_PARAMS_de.put("BAD_ANDROID_DEVICE_IDS", badAndroidDeviceIds);
    
    OverrideType cancelText = new OverrideType();
    cancelText.setStringValue("Abbrechen");
    DEFAULT_PARAMS_de.put("CANCEL_TEXT", cancelText);
    
    OverrideType categoryPickerTitle = new OverrideType();
    categoryPickerTitle.setStringValue("Let's do something...");
    DEFAULT_PARAMS_de.put("CATEGORY_PICKER_TITLE", categoryPickerTitle);
    
    // CELLULAR_DATA_OPTION_STRING and WIFI_NETWORK_OPTION_STRING further down are the two short
    // network-option labels. They are separate keys with separate objects, so each can be changed
    // on its own.
    OverrideType cellularDataOptionString = new OverrideType();
    cellularDataOptionString.setStringValue("Data");
    DEFAULT_PARAMS_de.put("CELLULAR_DATA_OPTION_STRING", cellularDataOptionString);
    
    OverrideType chooseUsernameSubtitle = new OverrideType();
    chooseUsernameSubtitle.setStringValue("to connect with your friends");
    DEFAULT_PARAMS_de.put("CHOOSE_USERNAME_SUBTITLE", chooseUsernameSubtitle);
    
    OverrideType chooseUsernameTitle = new OverrideType();
    chooseUsernameTitle.setStringValue("Choose Your Username");
    DEFAULT_PARAMS_de.put("CHOOSE_USERNAME_TITLE", chooseUsernameTitle);
    
    OverrideType cityPickerSearchbarPlaceholderText = new OverrideType();
    cityPickerSearchbarPlaceholderText.setStringValue("City name");
    DEFAULT_PARAMS_de.put("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT", cityPickerSearchbarPlaceholderText);
    
    OverrideType cityPickerTitle = new OverrideType();
    cityPickerTitle.setStringValue("Find Your City Manually");
    DEFAULT_PARAMS_de.put("CITY_PICKER_TITLE", cityPickerTitle);
    
    OverrideType claimRewardsAlert = new OverrideType();
    
    ShowAlertAction claimRewardsAlertAction = new ShowAlertAction();
    AlertButton claimRewardsAlertCancel = new AlertButton();
    claimRewardsAlertCancel.title = "Später";
    claimRewardsAlertAction.cancelButton = claimRewardsAlertCancel;
    claimRewardsAlertAction.message = "You're eligible for a reward! Enter your email and we'll send you the details!";
    AlertButton claimRewardsAlertOk = new AlertButton();
    claimRewardsAlertOk.title = "Claim!";
    claimRewardsAlertAction.okButton = claimRewardsAlertOk;
    // Only this alert sets textInputPlaceHolder, giving it placeholder text in addition to its two
    // buttons. Every other alert in both static blocks leaves that field unassigned.
    claimRewardsAlertAction.textInputPlaceHolder = "Enter your email";
    claimRewardsAlertAction.title = "Claim your reward!";
    
    
    claimRewardsAlert.setShowAlertAction(claimRewardsAlertAction);
    DEFAULT_PARAMS_de.put("CLAIM_REWARDS_ALERT", claimRewardsAlert);
    
    OverrideType clientUpdateAppAlert = new OverrideType();
    
    ShowAlertAction clientUpdateAppAlertAction = new ShowAlertAction();
    AlertButton clientUpdateAppAlertCancel = new AlertButton();
    clientUpdateAppAlertCancel.title = "Später";
    clientUpdateAppAlertAction.cancelButton = clientUpdateAppAlertCancel;
    clientUpdateAppAlertAction.message = "Für Circle ist ein Update verfügbar! Jetzt downloaden!";
    AlertButton clientUpdateAppAlertOk = new AlertButton();
    clientUpdateAppAlertOk.title = "Sicher!";
    clientUpdateAppAlertAction.okButton = clientUpdateAppAlertOk;
    clientUpdateAppAlertAction.title = "Circle-Update";
    
    
    clientUpdateAppAlert.setShowAlertAction(clientUpdateAppAlertAction);
    DEFAULT_PARAMS_de.put("CLIENT_UPDATE_APP_ALERT", clientUpdateAppAlert);
    
    OverrideType commentNumberText = new OverrideType();
    // Double-brace tokens such as {{count}} are kept as literal text, and no code in this class
    // replaces them. A translation must keep each token spelled exactly as it appears here.
    commentNumberText.setStringValue("{{count}} Comments");
    DEFAULT_PARAMS_de.put("COMMENT_NUMBER_TEXT", commentNumberText);
    
    OverrideType commentText = new OverrideType();
    commentText.setStringValue("Kommentieren");
    DEFAULT_PARAMS_de.put("COMMENT_TEXT", commentText);
    
    OverrideType concurrencyFullscreenImageQueue = new OverrideType();
    // Both image-queue entries are ints: 2 for the fullscreen queue and -1 for the normal one. The
    // negative value is passed to setIntValue unchanged and is not checked here.
    concurrencyFullscreenImageQueue.setIntValue(2);
    DEFAULT_PARAMS_de.put("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE", concurrencyFullscreenImageQueue);
    
    OverrideType concurrencyNormalImageQueue = new OverrideType();
    concurrencyNormalImageQueue.setIntValue(-1);
    DEFAULT_PARAMS_de.put("CONCURRENCY_NORMAL_IMAGE_QUEUE", concurrencyNormalImageQueue);
    
    OverrideType confirmationMessageSubtitle = new OverrideType();
    confirmationMessageSubtitle.setStringValue("You're total is {{num}} points.");
    DEFAULT_PARAMS_de.put("CONFIRMATION_MESSAGE_SUBTITLE", confirmationMessageSubtitle);
    
    OverrideType confirmationMessageTitle = new OverrideType();
    confirmationMessageTitle.setStringValue("You've earned {{num}} more points.");
    DEFAULT_PARAMS_de.put("CONFIRMATION_MESSAGE_TITLE", confirmationMessageTitle);
    
    OverrideType createAccountText = new OverrideType();
    createAccountText.setStringValue("Konto erstellen");
    DEFAULT_PARAMS_de.put("CREATE_ACCOUNT_TEXT", createAccountText);
    
    OverrideType datePickerScreenTitle = new OverrideType();
    // The \n escape becomes a real line break in the stored string, so the title is split into two
    // lines wherever it is shown as is.
    datePickerScreenTitle.setStringValue("I'm looking for\nsomething to  do...");
    DEFAULT_PARAMS_de.put("DATE_PICKER_SCREEN_TITLE", datePickerScreenTitle);
    
    OverrideType dayPlusTimeText = new OverrideType();
    dayPlusTimeText.setStringValue("{{dayText}} at {{timeText}}");
    DEFAULT_PARAMS_de.put("DAY_PLUS_TIME_TEXT", dayPlusTimeText);
    
    // DAY_WITHOUT_TIME_TEXT holds only the {{dayText}} token, so once that token is replaced the
    // result is the day text alone. DAY_PLUS_TIME_TEXT above joins {{dayText}} and {{timeText}}
    // with the literal " at " between them.
    OverrideType dayWithoutTimeText = new OverrideType();
    dayWithoutTimeText.setStringValue("{{dayText}}");
    DEFAULT_PARAMS_de.put("DAY_WITHOUT_TIME_TEXT", dayWithoutTimeText);
    
    OverrideType defaultErrorPopup = new OverrideType();
    
    ShowAlertAction defaultErrorPopupAction = new ShowAlertAction();
    // This alert assigns only cancelButton, never okButton, and so do NOT_ENOUGH_POINTS_ALERT and
    // NO_NETWORK_ALERT. The app review, claim rewards and client update alerts set both buttons.
    AlertButton defaultErrorPopupCancel = new AlertButton();
    defaultErrorPopupCancel.title = "OK";
    defaultErrorPopupAction.cancelButton = defaultErrorPopupCancel;
    defaultErrorPopupAction.message = "Server is experiencing some problems at the moment. We are looking into it.";
    defaultErrorPopupAction.title = "Serverausfall";
    
    
    defaultErrorPopup.setShowAlertAction(defaultErrorPopupAction);
    DEFAULT_PARAMS_de.put("DEFAULT_ERROR_POPUP", defaultErrorPopup);
    
    OverrideType delayOnCategoryPicker = new OverrideType();
    delayOnCategoryPicker.setIntValue(3);
    DEFAULT_PARAMS_de.put("DELAY_ON_CATEGORY_PICKER", delayOnCategoryPicker);
    
    // DISK_CACHE_CAPACITY_MB here and MAX_DISK_CACHE_SIZE_MB further down both hold 100, in
    // independent OverrideType objects. Changing one leaves the other as it is; nothing here links
    // the two.
    OverrideType diskCacheCapacityMb = new OverrideType();
    diskCacheCapacityMb.setIntValue(100);
    DEFAULT_PARAMS_de.put("DISK_CACHE_CAPACITY_MB", diskCacheCapacityMb);
    
    OverrideType doneText = new OverrideType();
    doneText.setStringValue("Fertig");
    DEFAULT_PARAMS_de.put("DONE_TEXT", doneText);
    
    OverrideType earnedPointHeaderHtml = new OverrideType();
    // The value carries HTML tags (<br/> and <b>) and two tokens, {{earnedPoints}} and
    // {{totalPoints}}. This class stores it as a plain string and neither escapes nor parses the
    // markup, so the tags stay in the text as typed.
    earnedPointHeaderHtml.setStringValue("YOU HAVE EARNED {{earnedPoints}} MORE POINTS.<br/> <b>YOUR TOTAL IS {{totalPoints}} POINTS</b>");
    DEFAULT_PARAMS_de.put("EARNED_POINT_HEADER_HTML", earnedPointHeaderHtml);
    
    OverrideType eventsScreenTitle = new OverrideType();
    eventsScreenTitle.setStringValue("How About This?");
    DEFAULT_PARAMS_de.put("EVENTS_SCREEN_TITLE", eventsScreenTitle);
    
    OverrideType eventsTitleDefault = new OverrideType();
    // The value is a single space, not an empty string, so a check for emptiness on it finds one
    // character.
    eventsTitleDefault.setStringValue(" ");
    DEFAULT_PARAMS_de.put("EVENTS_TITLE_DEFAULT", eventsTitleDefault);
    
    OverrideType eventsTitleTopEvents = new OverrideType();
    // The key EVENTS_TITLE_top_events mixes upper and lower case. HashMap compares keys with
    // String.equals, which is case-sensitive, so a lookup spelled EVENTS_TITLE_TOP_EVENTS returns
    // null.
    eventsTitleTopEvents.setStringValue("Top Events");
    DEFAULT_PARAMS_de.put("EVENTS_TITLE_top_events", eventsTitleTopEvents);
    
    // Analytic entries wrap a small object whose key field holds the name to report. The setter
    // matches the object's kind: AnalyticEvent goes through setEventAnalyticKey, AnalyticInt
    // through setIntAnalyticKey and AnalyticItemId through setItemIdAnalyticKey. The wrapper is
    // then put like any other entry.
    OverrideType eventAddFriendSeen = new OverrideType();
    
    AnalyticEvent eventAddFriendSeenKey = new AnalyticEvent();
    // The reported name is kept apart from the map key. The entry lives under
    // EVENT_ADD_FRIEND_SEEN while the name inside is ADD_FRIEND_SEEN. Renaming the reported event
    // changes only this key field, and lookups still work through the map key.
    eventAddFriendSeenKey.key = "ADD_FRIEND_SEEN";
    
    
    eventAddFriendSeen.setEventAnalyticKey(eventAddFriendSeenKey);
    DEFAULT_PARAMS_de.put("EVENT_ADD_FRIEND_SEEN", eventAddFriendSeen);
    
    OverrideType eventAddFriendSucceeded = new OverrideType();
    
    AnalyticEvent eventAddFriendSucceededKey = new AnalyticEvent();
    eventAddFriendSucceededKey.key = "ADD_FRIEND_SUCCEEDED";
    
    
    eventAddFriendSucceeded.setEventAnalyticKey(eventAddFriendSucceededKey);
    DEFAULT_PARAMS_de.put("EVENT_ADD_FRIEND_SUCCEEDED", eventAddFriendSucceeded);
    
    OverrideType eventAllFeedSeenOfSize = new OverrideType();
    
    // AnalyticInt is used by exactly five entries: this one, EVENT_INVITES_SENT,
    // EVENT_LOAD_FEED_LOCATION_WAIT_TIME and the two EVENT_TOP_EVENT_..._SENT_COUNT entries. Every
    // other analytic entry uses AnalyticEvent or AnalyticItemId.
    AnalyticInt eventAllFeedSeenOfSizeKey = new AnalyticInt();
    eventAllFeedSeenOfSizeKey.key = "ALL_FEED_SEEN_1";
    
    
    eventAllFeedSeenOfSize.setIntAnalyticKey(eventAllFeedSeenOfSizeKey);
    DEFAULT_PARAMS_de.put("EVENT_ALL_FEED_SEEN_OF_SIZE", eventAllFeedSeenOfSize);
    
    OverrideType eventCategoryManually = new OverrideType();
    
    AnalyticEvent eventCategoryManuallyKey = new AnalyticEvent();
    // Many reported names end in _1 and some do not, for example CATEGORY_PICKED_MANUALLY_1 here
    // against CITY_SELECTED below. The suffix is part of the stored string and is kept exactly as
    // written.
    eventCategoryManuallyKey.key = "CATEGORY_PICKED_MANUALLY_1";
    
    
    eventCategoryManually.setEventAnalyticKey(eventCategoryManuallyKey);
    DEFAULT_PARAMS_de.put("EVENT_CATEGORY_MANUALLY", eventCategoryManually);
    
    OverrideType eventCategoryShaking = new OverrideType();
    
    AnalyticEvent eventCategoryShakingKey = new AnalyticEvent();
    eventCategoryShakingKey.key = "CATEGORY_PICKED_SHAKING_1";
    
    
    eventCategoryShaking.setEventAnalyticKey(eventCategoryShakingKey);
    DEFAULT_PARAMS_de.put("EVENT_CATEGORY_SHAKING", eventCategoryShaking);
    
    OverrideType eventCategorySurprise = new OverrideType();
    
    AnalyticEvent eventCategorySurpriseKey = new AnalyticEvent();
    eventCategorySurpriseKey.key = "CATEGORY_PICKED_SURPRISE_1";
    
    
    eventCategorySurprise.setEventAnalyticKey(eventCategorySurpriseKey);
    DEFAULT_PARAMS_de.put("EVENT_CATEGORY_SURPRISE", eventCategorySurprise);
    
    OverrideType eventChoiceMaybeText = new OverrideType();
    eventChoiceMaybeText.setStringValue("Maybe");
    DEFAULT_PARAMS_de.put("EVENT_CHOICE_MAYBE_TEXT", eventChoiceMaybeText);
    
    // The EVENT_CHOICE_* texts are plain labels, separate from the EVENT_CLICKED_* analytic
    // entries that follow. Editing a label leaves the analytic names unchanged.
    OverrideType eventChoiceNoText = new OverrideType();
    eventChoiceNoText.setStringValue("SKIP");
    DEFAULT_PARAMS_de.put("EVENT_CHOICE_NO_TEXT", eventChoiceNoText);
    
    OverrideType eventChoiceYesText = new OverrideType();
    eventChoiceYesText.setStringValue("SAVE");
    DEFAULT_PARAMS_de.put("EVENT_CHOICE_YES_TEXT", eventChoiceYesText);
    
    OverrideType eventCitySelected = new OverrideType();
    
    AnalyticEvent eventCitySelectedKey = new AnalyticEvent();
    eventCitySelectedKey.key = "CITY_SELECTED";
    
    
    eventCitySelected.setEventAnalyticKey(eventCitySelectedKey);
    DEFAULT_PARAMS_de.put("EVENT_CITY_SELECTED", eventCitySelected);
    
    OverrideType eventClickedMaybe = new OverrideType();
    
    // AnalyticItemId is used by exactly five entries: EVENT_CLICKED_MAYBE, EVENT_CLICKED_NO,
    // EVENT_CLICKED_YES, EVENT_FEED_ITEM_SEEN and EVENT_OPENED_FROM_PUSH. Each is set through
    // setItemIdAnalyticKey.
    AnalyticItemId eventClickedMaybeKey = new AnalyticItemId();
    eventClickedMaybeKey.key = "CLICKED_MAYBE_1";
    
    
    eventClickedMaybe.setItemIdAnalyticKey(eventClickedMaybeKey);
    DEFAULT_PARAMS_de.put("EVENT_CLICKED_MAYBE", eventClickedMaybe);
    
    OverrideType eventClickedNo = new OverrideType();
    
    AnalyticItemId eventClickedNoKey = new AnalyticItemId();
    eventClickedNoKey.key = "CLICKED_NO_1";
    
    
    eventClickedNo.setItemIdAnalyticKey(eventClickedNoKey);
    DEFAULT_PARAMS_de.put("EVENT_CLICKED_NO", eventClickedNo);
    
    OverrideType eventClickedYes = new OverrideType();
    
    AnalyticItemId eventClickedYesKey = new AnalyticItemId();
    eventClickedYesKey.key = "CLICKED_YES_1";
    
    
    eventClickedYes.setItemIdAnalyticKey(eventClickedYesKey);
    DEFAULT_PARAMS_de.put("EVENT_CLICKED_YES", eventClickedYes);
    
    OverrideType eventCommentPosted = new OverrideType();
    
    AnalyticEvent eventCommentPostedKey = new AnalyticEvent();
    eventCommentPostedKey.key = "COMMENT_POSTED_1";
    
    
    eventCommentPosted.setEventAnalyticKey(eventCommentPostedKey);
    DEFAULT_PARAMS_de.put("EVENT_COMMENT_POSTED", eventCommentPosted);
    
    OverrideType eventCommentViewed = new OverrideType();
    
    AnalyticEvent eventCommentViewedKey = new AnalyticEvent();
    eventCommentViewedKey.key = "COMMENT_VIEWED_1";
    
    
    eventCommentViewed.setEventAnalyticKey(eventCommentViewedKey);
    DEFAULT_PARAMS_de.put("EVENT_COMMENT_VIEWED", eventCommentViewed);
    
    OverrideType eventDatePickerSeen = new OverrideType();
    
    AnalyticEvent eventDatePickerSeenKey = new AnalyticEvent();
    eventDatePickerSeenKey.key = "DATE_PICKER_SEEN_1";
    
    
    eventDatePickerSeen.setEventAnalyticKey(eventDatePickerSeenKey);
    DEFAULT_PARAMS_de.put("EVENT_DATE_PICKER_SEEN", eventDatePickerSeen);
    
    OverrideType eventDaySetToday = new OverrideType();
    
    AnalyticEvent eventDaySetTodayKey = new AnalyticEvent();
    // The three DAY_SET_* entries, for today, tomorrow and the weekend, are built the same way and
    // differ only in map key and reported name. A further day choice would repeat this pattern
    // with its own key.
    eventDaySetTodayKey.key = "DAY_SET_TODAY_1";
    
    
    eventDaySetToday.setEventAnalyticKey(eventDaySetTodayKey);
    DEFAULT_PARAMS_de.put("EVENT_DAY_SET_TODAY", eventDaySetToday);
    
    OverrideType eventDaySetTomorrow = new OverrideType();
    
    AnalyticEvent eventDaySetTomorrowKey = new AnalyticEvent();
    eventDaySetTomorrowKey.key = "DAY_SET_TOMORROW_1";
    
    
    eventDaySetTomorrow.setEventAnalyticKey(eventDaySetTomorrowKey);
    DEFAULT_PARAMS_de.put("EVENT_DAY_SET_TOMORROW", eventDaySetTomorrow);
    
    OverrideType eventDaySetWeekend = new OverrideType();
    
    AnalyticEvent eventDaySetWeekendKey = new AnalyticEvent();
    eventDaySetWeekendKey.key = "DAY_SET_WEEKEND_1";
    
    
    eventDaySetWeekend.setEventAnalyticKey(eventDaySetWeekendKey);
    DEFAULT_PARAMS_de.put("EVENT_DAY_SET_WEEKEND", eventDaySetWeekend);
    
    OverrideType eventEnterUsernameSeen = new OverrideType();
    
    AnalyticEvent eventEnterUsernameSeenKey = new AnalyticEvent();
    eventEnterUsernameSeenKey.key = "ENTER_USERNAME_SEEN";
    
    
    eventEnterUsernameSeen.setEventAnalyticKey(eventEnterUsernameSeenKey);
    DEFAULT_PARAMS_de.put("EVENT_ENTER_USERNAME_SEEN", eventEnterUsernameSeen);
    
    OverrideType eventEnterUsernameSucceeded = new OverrideType();
    
    AnalyticEvent eventEnterUsernameSucceededKey = new AnalyticEvent();
    eventEnterUsernameSucceededKey.key = "ENTER_USERNAME_SUCCEEDED";
    
    
    eventEnterUsernameSucceeded.setEventAnalyticKey(eventEnterUsernameSucceededKey);
    DEFAULT_PARAMS_de.put("EVENT_ENTER_USERNAME_SUCCEEDED", eventEnterUsernameSucceeded);
    
    OverrideType eventFeedItemSeen = new OverrideType();
    
    AnalyticItemId eventFeedItemSeenKey = new AnalyticItemId();
    eventFeedItemSeenKey.key = "FEED_ITEM_SEEN_1";
    
    
    eventFeedItemSeen.setItemIdAnalyticKey(eventFeedItemSeenKey);
    DEFAULT_PARAMS_de.put("EVENT_FEED_ITEM_SEEN", eventFeedItemSeen);
    
    OverrideType eventFeedSeen = new OverrideType();
    
    AnalyticEvent eventFeedSeenKey = new AnalyticEvent();
    eventFeedSeenKey.key = "FEED_SEEN_1";
    
    
    eventFeedSeen.setEventAnalyticKey(eventFeedSeenKey);
    DEFAULT_PARAMS_de.put("EVENT_FEED_SEEN", eventFeedSeen);
    
    OverrideType eventFeedTutorialClicked = new OverrideType();
    
    AnalyticEvent eventFeedTutorialClickedKey = new AnalyticEvent();
    eventFeedTutorialClickedKey.key = "FEED_TUTORIAL_CLICKED";
    
    
    eventFeedTutorialClicked.setEventAnalyticKey(eventFeedTutorialClickedKey);
    DEFAULT_PARAMS_de.put("EVENT_FEED_TUTORIAL_CLICKED", eventFeedTutorialClicked);
    
    OverrideType eventInvitesSent = new OverrideType();
    
    AnalyticInt eventInvitesSentKey = new AnalyticInt();
    eventInvitesSentKey.key = "INVITES_SENT_1";
    
    
    eventInvitesSent.setIntAnalyticKey(eventInvitesSentKey);
    DEFAULT_PARAMS_de.put("EVENT_INVITES_SENT", eventInvitesSent);
    
    OverrideType eventInviteScreenSeen = new OverrideType();
    
    AnalyticEvent eventInviteScreenSeenKey = new AnalyticEvent();
    eventInviteScreenSeenKey.key = "INVITE_SCREEN_SEEN_1";
    
    
    eventInviteScreenSeen.setEventAnalyticKey(eventInviteScreenSeenKey);
    DEFAULT_PARAMS_de.put("EVENT_INVITE_SCREEN_SEEN", eventInviteScreenSeen);
    
    OverrideType eventLoadingScreenSeen = new OverrideType();
    
    AnalyticEvent eventLoadingScreenSeenKey = new AnalyticEvent();
    eventLoadingScreenSeenKey.key = "LOADING_SCREEN_SEEN_1";
    
    
    eventLoadingScreenSeen.setEventAnalyticKey(eventLoadingScreenSeenKey);
    DEFAULT_PARAMS_de.put("EVENT_LOADING_SCREEN_SEEN", eventLoadingScreenSeen);
    
    OverrideType eventLoadFeedLocationWaitTime = new OverrideType();
    
    AnalyticInt eventLoadFeedLocationWaitTimeKey = new AnalyticInt();
    eventLoadFeedLocationWaitTimeKey.key = "FEED_TUTORIAL_CLICKED";
    
    
    eventLoadFeedLocationWaitTime.setIntAnalyticKey(eventLoadFeedLocationWaitTimeKey);
    DEFAULT_PARAMS_de.put("EVENT_LOAD_FEED_LOCATION_WAIT_TIME", eventLoadFeedLocationWaitTime);
    
    OverrideType eventLoadFeedNoLocation = new OverrideType();
    
    AnalyticEvent eventLoadFeedNoLocationKey = new AnalyticEvent();
    eventLoadFeedNoLocationKey.key = "FEED_TUTORIAL_CLICKED";
    
    
    eventLoadFeedNoLocation.setEventAnalyticKey(eventLoadFeedNoLocationKey);
    DEFAULT_PARAMS_de.put("EVENT_LOAD_FEED_NO_LOCATION", eventLoadFeedNoLocation);
    
    OverrideType eventLoginClicked = new OverrideType();
    
    AnalyticEvent eventLoginClickedKey = new AnalyticEvent();
    eventLoginClickedKey.key = "LOGIN_CLICKED_1";
    
    
    eventLoginClicked.setEventAnalyticKey(eventLoginClickedKey);
    DEFAULT_PARAMS_de.put("EVENT_LOGIN_CLICKED", eventLoginClicked);
    
    OverrideType eventLoginSkipped = new OverrideType();
    
    AnalyticEvent eventLoginSkippedKey = new AnalyticEvent();
    eventLoginSkippedKey.key = "LOGIN_SKIPPED_1";
    
    
    eventLoginSkipped.setEventAnalyticKey(eventLoginSkippedKey);
    DEFAULT_PARAMS_de.put("EVENT_LOGIN_SKIPPED", eventLoginSkipped);
    
    OverrideType eventNotifAndroidClickOnInvite = new OverrideType();
    
    AnalyticEvent eventNotifAndroidClickOnInviteKey = new AnalyticEvent();
    eventNotifAndroidClickOnInviteKey.key = "NOTIF_ANDROID_CLICK_ON_INVITE_1";
    
    
    eventNotifAndroidClickOnInvite.setEventAnalyticKey(eventNotifAndroidClickOnInviteKey);
    DEFAULT_PARAMS_de.put("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE", eventNotifAndroidClickOnInvite);
    
    OverrideType eventNotifAndroidClickOnView = new OverrideType();
    
    AnalyticEvent eventNotifAndroidClickOnViewKey = new AnalyticEvent();
    eventNotifAndroidClickOnViewKey.key = "NOTIF_ANDROID_CLICK_ON_VIEW_1";
    
    
    eventNotifAndroidClickOnView.setEventAnalyticKey(eventNotifAndroidClickOnViewKey);
    DEFAULT_PARAMS_de.put("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW", eventNotifAndroidClickOnView);
    
    OverrideType eventNotifAndroidEvent = new OverrideType();
    
    AnalyticEvent eventNotifAndroidEventKey = new AnalyticEvent();
    eventNotifAndroidEventKey.key = "NOTIF_ANDROID_EVENT_1";
    
    
    eventNotifAndroidEvent.setEventAnalyticKey(eventNotifAndroidEventKey);
    DEFAULT_PARAMS_de.put("EVENT_NOTIF_ANDROID_EVENT", eventNotifAndroidEvent);
    
    // In each of the four NOTIF_DIGEST_* entries (daily, shown, weekend, weekly), the reported
    // name equals the map key without its EVENT_ prefix.
    OverrideType eventNotifDigestDaily = new OverrideType();
    
    AnalyticEvent eventNotifDigestDailyKey = new AnalyticEvent();
    eventNotifDigestDailyKey.key = "NOTIF_DIGEST_DAILY";
    
    
    eventNotifDigestDaily.setEventAnalyticKey(eventNotifDigestDailyKey);
    DEFAULT_PARAMS_de.put("EVENT_NOTIF_DIGEST_DAILY", eventNotifDigestDaily);
    
    OverrideType eventNotifDigestShown = new OverrideType();
    
    AnalyticEvent eventNotifDigestShownKey = new AnalyticEvent();
    eventNotifDigestShownKey.key = "NOTIF_DIGEST_SHOWN";
    
    
    eventNotifDigestShown.setEventAnalyticKey(eventNotifDigestShownKey);
    DEFAULT_PARAMS_de.put("EVENT_NOTIF_DIGEST_SHOWN", eventNotifDigestShown);
    
    OverrideType eventNotifDigestWeekend = new OverrideType();
    
    AnalyticEvent eventNotifDigestWeekendKey = new AnalyticEvent();
    eventNotifDigestWeekendKey.key = "NOTIF_DIGEST_WEEKEND";
    
    
    eventNotifDigestWeekend.setEventAnalyticKey(eventNotifDigestWeekendKey);
    DEFAULT_PARAMS_de.put("EVENT_NOTIF_DIGEST_WEEKEND", eventNotifDigestWeekend);
    
    OverrideType eventNotifDigestWeekly = new OverrideType();
    
    AnalyticEvent eventNotifDigestWeeklyKey = new AnalyticEvent();
    eventNotifDigestWeeklyKey.key = "NOTIF_DIGEST_WEEKLY";
    
    
    eventNotifDigestWeekly.setEventAnalyticKey(eventNotifDigestWeeklyKey);
    DEFAULT_PARAMS_de.put("EVENT_NOTIF_DIGEST_WEEKLY", eventNotifDigestWeekly);
    
    OverrideType eventNoEventsFound = new OverrideType();
    
    AnalyticEvent eventNoEventsFoundKey = new AnalyticEvent();
    eventNoEventsFoundKey.key = "NO_EVENTS_FOUND_1";
    
    
    eventNoEventsFound.setEventAnalyticKey(eventNoEventsFoundKey);
    DEFAULT_PARAMS_de.put("EVENT_NO_EVENTS_FOUND", eventNoEventsFound);
    
    OverrideType eventOpenedFromPush = new OverrideType();
    
    AnalyticItemId eventOpenedFromPushKey = new AnalyticItemId();
    // Here the reported name, EVENT_PUSH_1, is not the map key minus its EVENT_ prefix. Map key
    // and reported name are independent strings, and only the map key is used for lookup.
    eventOpenedFromPushKey.key = "EVENT_PUSH_1";
    
    
    eventOpenedFromPush.setItemIdAnalyticKey(eventOpenedFromPushKey);
    DEFAULT_PARAMS_de.put("EVENT_OPENED_FROM_PUSH", eventOpenedFromPush);
    
    OverrideType eventPointsScreenSeen = new OverrideType();
    
    AnalyticEvent eventPointsScreenSeenKey = new AnalyticEvent();
    eventPointsScreenSeenKey.key = "POINTS_SCREEN_SEEN_1";
    
    
    eventPointsScreenSeen.setEventAnalyticKey(eventPointsScreenSeenKey);
    DEFAULT_PARAMS_de.put("EVENT_POINTS_SCREEN_SEEN", eventPointsScreenSeen);
    
    OverrideType eventSawSavedEvents = new OverrideType();
    
    AnalyticEvent eventSawSavedEventsKey = new AnalyticEvent();
    eventSawSavedEventsKey.key = "SAW_SAVED_EVENTS_1";
    
    
    eventSawSavedEvents.setEventAnalyticKey(eventSawSavedEventsKey);
    DEFAULT_PARAMS_de.put("EVENT_SAW_SAVED_EVENTS", eventSawSavedEvents);
    
    OverrideType eventSelectCitySeen = new OverrideType();
    
    AnalyticEvent eventSelectCitySeenKey = new AnalyticEvent();
    eventSelectCitySeenKey.key = "SELECT_CITY_SEEN";
    
    
    eventSelectCitySeen.setEventAnalyticKey(eventSelectCitySeenKey);
    DEFAULT_PARAMS_de.put("EVENT_SELECT_CITY_SEEN", eventSelectCitySeen);
    
    OverrideType eventTopEventFirstInviteSeen = new OverrideType();
    
    AnalyticEvent eventTopEventFirstInviteSeenKey = new AnalyticEvent();
    eventTopEventFirstInviteSeenKey.key = "TOP_EVENT_FIRST_INVITE_SEEN";
    
    
    eventTopEventFirstInviteSeen.setEventAnalyticKey(eventTopEventFirstInviteSeenKey);
    DEFAULT_PARAMS_de.put("EVENT_TOP_EVENT_FIRST_INVITE_SEEN", eventTopEventFirstInviteSeen);
    
    OverrideType eventTopEventFirstInviteSentCount = new OverrideType();
    
    AnalyticInt eventTopEventFirstInviteSentCountKey = new AnalyticInt();
    eventTopEventFirstInviteSentCountKey.key = "TOP_EVENT_FIRST_INVITE_SENT_COUNT";
    
    
    eventTopEventFirstInviteSentCount.setIntAnalyticKey(eventTopEventFirstInviteSentCountKey);
    DEFAULT_PARAMS_de.put("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT", eventTopEventFirstInviteSentCount);
    
    OverrideType eventTopEventSecondInviteSeen = new OverrideType();
    
    AnalyticEvent eventTopEventSecondInviteSeenKey = new AnalyticEvent();
    eventTopEventSecondInviteSeenKey.key = "TOP_EVENT_FIRST_INVITE_SEEN";
    
    
    eventTopEventSecondInviteSeen.setEventAnalyticKey(eventTopEventSecondInviteSeenKey);
    DEFAULT_PARAMS_de.put("EVENT_TOP_EVENT_SECOND_INVITE_SEEN", eventTopEventSecondInviteSeen);
    
    OverrideType eventTopEventSecondInviteSentCount = new OverrideType();
    
    AnalyticInt eventTopEventSecondInviteSentCountKey = new AnalyticInt();
    eventTopEventSecondInviteSentCountKey.key = "TOP_EVENT_SECOND_INVITE_SENT_COUNT";
    
    
    eventTopEventSecondInviteSentCount.setIntAnalyticKey(eventTopEventSecondInviteSentCountKey);
    DEFAULT_PARAMS_de.put("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT", eventTopEventSecondInviteSentCount);
    
    OverrideType eventTopFriendsSeen = new OverrideType();
    
    AnalyticEvent eventTopFriendsSeenKey = new AnalyticEvent();
    eventTopFriendsSeenKey.key = "TOP_FRIENDS_SEEN_1";
    
    
    eventTopFriendsSeen.setEventAnalyticKey(eventTopFriendsSeenKey);
    DEFAULT_PARAMS_de.put("EVENT_TOP_FRIENDS_SEEN", eventTopFriendsSeen);
    
    OverrideType eventWheelSeen = new OverrideType();
    
    AnalyticEvent eventWheelSeenKey = new AnalyticEvent();
    eventWheelSeenKey.key = "WHEEL_SEEN_1";
    
    
    eventWheelSeen.setEventAnalyticKey(eventWheelSeenKey);
    DEFAULT_PARAMS_de.put("EVENT_WHEEL_SEEN", eventWheelSeen);
    
    OverrideType facebookAskPermissionRetryCount = new OverrideType();
    facebookAskPermissionRetryCount.setIntValue(10);
    DEFAULT_PARAMS_de.put("FACEBOOK_ASK_PERMISSION_RETRY_COUNT", facebookAskPermissionRetryCount);
    
    OverrideType facebookConnectButton = new OverrideType();
    facebookConnectButton.setStringValue("Facebook Login");
    DEFAULT_PARAMS_de.put("FACEBOOK_CONNECT_BUTTON", facebookConnectButton);
    
    // Three permission strings are added in a fixed order. ArrayList keeps insertion order and
    // accepts duplicates, so the stored list reads email, public_profile, user_friends, and adding
    // a name twice would store it twice.
    OverrideType facebookPermissions = new OverrideType();
    List<String> facebookPermissionsList = new ArrayList<String>();
    facebookPermissionsList.add("email");
    facebookPermissionsList.add("public_profile");
    facebookPermissionsList.add("user_friends");
    facebookPermissions.setStringList(facebookPermissionsList);
    DEFAULT_PARAMS_de.put("FACEBOOK_PERMISSIONS", facebookPermissions);
    
    // A one-element list. The second static block builds the same single string again, in a
    // separate ArrayList and OverrideType, for DEFAULT_PARAM_OVERRIDES_de.
    OverrideType facebookPublishPermissions = new OverrideType();
    List<String> facebookPublishPermissionsList = new ArrayList<String>();
    facebookPublishPermissionsList.add("rsvp_event");
    facebookPublishPermissions.setStringList(facebookPublishPermissionsList);
    DEFAULT_PARAMS_de.put("FACEBOOK_PUBLISH_PERMISSIONS", facebookPublishPermissions);
    
    OverrideType feedTutorialText1 = new OverrideType();
    // The <b> tags are literal text inside the tutorial strings. The two tutorial texts are
    // separate keys, numbered 1 and 2 in their names.
    feedTutorialText1.setStringValue("Circle found a bunch of events! Tap <b>Maybe/Yes</b> if you like them");
    DEFAULT_PARAMS_de.put("FEED_TUTORIAL_TEXT_1", feedTutorialText1);
    
    OverrideType feedTutorialText2 = new OverrideType();
    feedTutorialText2.setStringValue("OR Tap <b>Next</b> to go to the next event. Try it now!");
    DEFAULT_PARAMS_de.put("FEED_TUTORIAL_TEXT_2", feedTutorialText2);
    
    OverrideType findFriendsText = new OverrideType();
    findFriendsText.setStringValue("Find Friends");
    DEFAULT_PARAMS_de.put("FIND_FRIENDS_TEXT", findFriendsText);
    
    OverrideType friendRequestSentText = new OverrideType();
    friendRequestSentText.setStringValue("Friend request sent!");
    DEFAULT_PARAMS_de.put("FRIEND_REQUEST_SENT_TEXT", friendRequestSentText);
    
    OverrideType instructionTapNextText = new OverrideType();
    instructionTapNextText.setStringValue("Tap {{buttenText}} to see the first event. Try it!");
    DEFAULT_PARAMS_de.put("INSTRUCTION_TAP_NEXT_TEXT", instructionTapNextText);
    
    OverrideType instructionTitleText = new OverrideType();
    instructionTitleText.setStringValue("Circle found a bunch of Events!");
    DEFAULT_PARAMS_de.put("INSTRUCTION_TITLE_TEXT", instructionTitleText);
    
    OverrideType interestedCountText = new OverrideType();
    interestedCountText.setStringValue("{{count}} Interested");
    DEFAULT_PARAMS_de.put("INTERESTED_COUNT_TEXT", interestedCountText);
    
    OverrideType inviteFriendsText = new OverrideType();
    inviteFriendsText.setStringValue("Freunde einladen");
    DEFAULT_PARAMS_de.put("INVITE_FRIENDS_TEXT", inviteFriendsText);
    
    // This text writes the number 10 into the string itself. INVITE_MORE_BUTTON_SUBTITLE and
    // INVITE_POINTS_INFO use a {{num}} token instead. Changing POINTS_EARNED_PER_FRIEND, which
    // also holds 10, therefore leaves this text unchanged; it has to be edited by hand to stay in
    // step.
    OverrideType inviteFriendPointsInfoHtml = new OverrideType();
    inviteFriendPointsInfoHtml.setStringValue("You'll get <b>10 points</b> for every friend.");
    DEFAULT_PARAMS_de.put("INVITE_FRIEND_POINTS_INFO_HTML", inviteFriendPointsInfoHtml);
    
    OverrideType inviteMoreButtonSubtitle = new OverrideType();
    inviteMoreButtonSubtitle.setStringValue("and get {{num}} points for each");
    DEFAULT_PARAMS_de.put("INVITE_MORE_BUTTON_SUBTITLE", inviteMoreButtonSubtitle);
    
    OverrideType inviteMoreButtonTitle = new OverrideType();
    inviteMoreButtonTitle.setStringValue("Get more people on board");
    DEFAULT_PARAMS_de.put("INVITE_MORE_BUTTON_TITLE", inviteMoreButtonTitle);
    
    OverrideType invitePointsInfo = new OverrideType();
    invitePointsInfo.setStringValue("You will get <b>{{num}} points</b> for every friend");
    DEFAULT_PARAMS_de.put("INVITE_POINTS_INFO", invitePointsInfo);
    
    OverrideType inviteToFieldPlaceholder = new OverrideType();
    inviteToFieldPlaceholder.setStringValue("Friends");
    DEFAULT_PARAMS_de.put("INVITE_TO_FIELD_PLACEHOLDER", inviteToFieldPlaceholder);
    
    OverrideType inviteToPrompt = new OverrideType();
    inviteToPrompt.setStringValue("To :");
    DEFAULT_PARAMS_de.put("INVITE_TO_PROMPT", inviteToPrompt);
    
    OverrideType iphoneMaxSmsRecipients = new OverrideType();
    // IPHONE_MAX_SMS_RECIPIENTS is a bare int 10. Several other entries also hold 10, but nothing
    // here relates them, so each can change on its own.
    iphoneMaxSmsRecipients.setIntValue(10);
    DEFAULT_PARAMS_de.put("IPHONE_MAX_SMS_RECIPIENTS", iphoneMaxSmsRecipients);
    
    OverrideType iphoneReviewUrl = new OverrideType();
    iphoneReviewUrl.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=YOUR_APP_STORE_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
    DEFAULT_PARAMS_de.put("IPHONE_REVIEW_URL", iphoneReviewUrl);
    
    OverrideType iphoneShowInviteScreen = new OverrideType();
    // Exactly four entries use setBoolValue with a primitive literal. IPHONE_SHOW_INVITE_SCREEN
    // and SHOW_INVITE_SCREEN_AT_THE_END hold true; NO_THRIFT_RETRY and SHOULD_CRASH hold false.
    iphoneShowInviteScreen.setBoolValue(true);
    DEFAULT_PARAMS_de.put("IPHONE_SHOW_INVITE_SCREEN", iphoneShowInviteScreen);
    
    OverrideType iphoneUpdateAppUrl = new OverrideType();
    // Like the review addresses above, this address is a single literal stored unparsed. Changing
    // any of its parameters means editing the literal itself.
    iphoneUpdateAppUrl.setStringValue("itms://itunes.apple.com/us/app/circle-whos-around-you/idYOUR_APP_STORE_ID?mt=8");
    DEFAULT_PARAMS_de.put("IPHONE_UPDATE_APP_URL", iphoneUpdateAppUrl);
    
    OverrideType loadingCommentText = new OverrideType();
    loadingCommentText.setStringValue("Loading Comments...");
    DEFAULT_PARAMS_de.put("LOADING_COMMENT_TEXT", loadingCommentText);
    
    OverrideType loadingText = new OverrideType();
    loadingText.setStringValue("Wird geladen...");
    DEFAULT_PARAMS_de.put("LOADING_TEXT", loadingText);
    
    OverrideType loadEventHeaderText = new OverrideType();
    loadEventHeaderText.setStringValue("Finding");
    DEFAULT_PARAMS_de.put("LOAD_EVENT_HEADER_TEXT", loadEventHeaderText);
    
    OverrideType loadEventSubheaderText = new OverrideType();
    // The subheader ends with one {{day}} token, while LOAD_EVENT_HEADER_TEXT just above has no
    // token.
    loadEventSubheaderText.setStringValue("the best things to do {{day}}");
    DEFAULT_PARAMS_de.put("LOAD_EVENT_SUBHEADER_TEXT", loadEventSubheaderText);
    
    OverrideType loadPreviousCommentText = new OverrideType();
    loadPreviousCommentText.setStringValue("Load Previous Comments");
    DEFAULT_PARAMS_de.put("LOAD_PREVIOUS_COMMENT_TEXT", loadPreviousCommentText);
    
    OverrideType locationDistanceFilter = new OverrideType();
    // LOCATION_DISTANCE_FILTER is a bare int 50 with no unit recorded in this class.
    locationDistanceFilter.setIntValue(50);
    DEFAULT_PARAMS_de.put("LOCATION_DISTANCE_FILTER", locationDistanceFilter);
    
    OverrideType loginSubtitle = new OverrideType();
    // Two \n escapes split the subtitle into three lines. The ellipsis is a single literal
    // character, stored as typed.
    loginSubtitle.setStringValue("shows the best things\nhappening in your town…\ntoday, tomorrow, & this weekend!");
    DEFAULT_PARAMS_de.put("LOGIN_SUBTITLE", loginSubtitle);
    
    OverrideType loginToCommentTitle = new OverrideType();
    loginToCommentTitle.setStringValue("Login To Comment");
    DEFAULT_PARAMS_de.put("LOGIN_TO_COMMENT_TITLE", loginToCommentTitle);
    
    OverrideType maxDiskCacheSizeMb = new OverrideType();
    maxDiskCacheSizeMb.setIntValue(100);
    DEFAULT_PARAMS_de.put("MAX_DISK_CACHE_SIZE_MB", maxDiskCacheSizeMb);
    
    OverrideType maxWaitForMoreEvents = new OverrideType();
    maxWaitForMoreEvents.setIntValue(10);
    DEFAULT_PARAMS_de.put("MAX_WAIT_FOR_MORE_EVENTS", maxWaitForMoreEvents);
    
    OverrideType maybeInviteTitle = new OverrideType();
    maybeInviteTitle.setStringValue("Maybe with your friends?");
    DEFAULT_PARAMS_de.put("MAYBE_INVITE_TITLE", maybeInviteTitle);
    
    OverrideType memoryCacheCapacityMb = new OverrideType();
    // MEMORY_CACHE_CAPACITY_MB is 4, next to the two disk cache entries that hold 100. The three
    // are independent ints, and no relation between them is enforced here.
    memoryCacheCapacityMb.setIntValue(4);
    DEFAULT_PARAMS_de.put("MEMORY_CACHE_CAPACITY_MB", memoryCacheCapacityMb);
    
    OverrideType milesAwayText = new OverrideType();
    milesAwayText.setStringValue("miles away");
    DEFAULT_PARAMS_de.put("MILES_AWAY_TEXT", milesAwayText);
    
    OverrideType notifFreqSelectorTitle = new OverrideType();
    notifFreqSelectorTitle.setStringValue("How often would you like to receive digest notifications?");
    DEFAULT_PARAMS_de.put("NOTIF_FREQ_SELECTOR_TITLE", notifFreqSelectorTitle);
    
    // NOTIF_FREQ_TEXTS is the only entry set through setNotifFreqTexts, and the only one keyed by
    // an enum. It is a HashMap from DigestNotifFreq to a label, with DAILY, WEEKLY and
    // EVERY_WEEKEND_DAY filled. For any other DigestNotifFreq constant, get on this map returns
    // null. Each label is stored exactly as written, including the trailing space in the weekend
    // one.
    OverrideType notifFreqTexts = new OverrideType();
    
    Map<DigestNotifFreq, String> notifFreqTextsMap = new HashMap<DigestNotifFreq, String>();
    notifFreqTextsMap.put(DigestNotifFreq.DAILY, "Daily");
    notifFreqTextsMap.put(DigestNotifFreq.WEEKLY, "Friday Only");
    notifFreqTextsMap.put(DigestNotifFreq.EVERY_WEEKEND_DAY, "Fri., Sat. & Sun. ");
    
    notifFreqTexts.setNotifFreqTexts(notifFreqTextsMap);
    DEFAULT_PARAMS_de.put("NOTIF_FREQ_TEXTS", notifFreqTexts);
    
    OverrideType notEnoughPointsAlert = new OverrideType();
    
    ShowAlertAction notEnoughPointsAlertAction = new ShowAlertAction();
    AlertButton notEnoughPointsAlertCancel = new AlertButton();
    notEnoughPointsAlertCancel.title = "Okay";
    notEnoughPointsAlertAction.cancelButton = notEnoughPointsAlertCancel;
    // The same title, message and single Okay button are built again as a separate object for
    // DEFAULT_PARAM_OVERRIDES_de. The two maps therefore hold equal but distinct alerts under
    // NOT_ENOUGH_POINTS_ALERT.
    notEnoughPointsAlertAction.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
    notEnoughPointsAlertAction.title = "Oops";
    
    
    notEnoughPointsAlert.setShowAlertAction(notEnoughPointsAlertAction);
    DEFAULT_PARAMS_de.put("NOT_ENOUGH_POINTS_ALERT", notEnoughPointsAlert);
    
    OverrideType noContactsLine1 = new OverrideType();
    noContactsLine1.setStringValue("To enable them, go to:");
    DEFAULT_PARAMS_de.put("NO_CONTACTS_LINE_1", noContactsLine1);
    
    OverrideType noContactsLine2 = new OverrideType();
    noContactsLine2.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Contacts</b>");
    DEFAULT_PARAMS_de.put("NO_CONTACTS_LINE_2", noContactsLine2);
    
    OverrideType noContactsLine3 = new OverrideType();
    noContactsLine3.setStringValue("and Turn ON <b>Circle</b>'s switcher");
    DEFAULT_PARAMS_de.put("NO_CONTACTS_LINE_3", noContactsLine3);
    
    OverrideType noContactsTitle = new OverrideType();
    noContactsTitle.setStringValue("No Contacts");
    DEFAULT_PARAMS_de.put("NO_CONTACTS_TITLE", noContactsTitle);
    
    OverrideType noEventsFoundSubtitle = new OverrideType();
    noEventsFoundSubtitle.setStringValue("there are no events near you for this category.");
    DEFAULT_PARAMS_de.put("NO_EVENTS_FOUND_SUBTITLE", noEventsFoundSubtitle);
    
    OverrideType noEventsFoundTitle = new OverrideType();
    noEventsFoundTitle.setStringValue("Whoops!");
    DEFAULT_PARAMS_de.put("NO_EVENTS_FOUND_TITLE", noEventsFoundTitle);
    
    OverrideType noEventFoundText = new OverrideType();
    noEventFoundText.setStringValue("No Event Found");
    DEFAULT_PARAMS_de.put("NO_EVENT_FOUND_TEXT", noEventFoundText);
    
    OverrideType noFriendsText = new OverrideType();
    noFriendsText.setStringValue("No Friend Found. Don't be a loner.");
    DEFAULT_PARAMS_de.put("NO_FRIENDS_TEXT", noFriendsText);
    
    OverrideType noLocationAndoridButton = new OverrideType();
    // NO_LOCATION_ANDORID_BUTTON and NO_LOCATION_ANDORID_LINE_1 are spelled exactly this way.
    // HashMap matches keys character for character, so lookups must use the same spelling.
    noLocationAndoridButton.setStringValue("Change Location Settings");
    DEFAULT_PARAMS_de.put("NO_LOCATION_ANDORID_BUTTON", noLocationAndoridButton);
    
    OverrideType noLocationAndoridLine1 = new OverrideType();
    noLocationAndoridLine1.setStringValue("Enable location settings in your device.\nAlso choose wifi/GPS for high accuracy of your location.");
    DEFAULT_PARAMS_de.put("NO_LOCATION_ANDORID_LINE_1", noLocationAndoridLine1);
    
    OverrideType noLocationFooterText = new OverrideType();
    noLocationFooterText.setStringValue("Circle is using your location\nto find the best events near you.");
    DEFAULT_PARAMS_de.put("NO_LOCATION_FOOTER_TEXT", noLocationFooterText);
    
    OverrideType noLocationLine1 = new OverrideType();
    noLocationLine1.setStringValue("To enable access, go to:");
    DEFAULT_PARAMS_de.put("NO_LOCATION_LINE_1", noLocationLine1);
    
    OverrideType noLocationLine2 = new OverrideType();
    noLocationLine2.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Location Services</b>");
    DEFAULT_PARAMS_de.put("NO_LOCATION_LINE_2", noLocationLine2);
    
    OverrideType noLocationLine3 = new OverrideType();
    noLocationLine3.setStringValue("and Turn ON <b>Circle</b>'s switcher");
    DEFAULT_PARAMS_de.put("NO_LOCATION_LINE_3", noLocationLine3);
    
    OverrideType noLocationTitle = new OverrideType();
    noLocationTitle.setStringValue("No Location");
    DEFAULT_PARAMS_de.put("NO_LOCATION_TITLE", noLocationTitle);
    
    OverrideType noMoreEventsSubtitle = new OverrideType();
    noMoreEventsSubtitle.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
    DEFAULT_PARAMS_de.put("NO_MORE_EVENTS_SUBTITLE", noMoreEventsSubtitle);
    
    OverrideType noMoreEventsTitle = new OverrideType();
    noMoreEventsTitle.setStringValue("That's it");
    DEFAULT_PARAMS_de.put("NO_MORE_EVENTS_TITLE", noMoreEventsTitle);
    
    OverrideType noNetworkAlert = new OverrideType();
    
    ShowAlertAction noNetworkAlertAction = new ShowAlertAction();
    AlertButton noNetworkAlertCancel = new AlertButton();
    noNetworkAlertCancel.title = "OK";
    noNetworkAlertAction.cancelButton = noNetworkAlertCancel;
    // The message is one long literal with no \n, so it contains no line breaks of its own.
    noNetworkAlertAction.message = "Oh je, dein Smartphone kann nicht verbunden werden. Überprüfe bitte deine Verbindung und versuche es erneut. Bis dann!";
    noNetworkAlertAction.title = "Internet nicht verfügbar";
    
    
    noNetworkAlert.setShowAlertAction(noNetworkAlertAction);
    DEFAULT_PARAMS_de.put("NO_NETWORK_ALERT", noNetworkAlert);
    
    OverrideType noThriftRetry = new OverrideType();
    noThriftRetry.setBoolValue(false);
    DEFAULT_PARAMS_de.put("NO_THRIFT_RETRY", noThriftRetry);
    
    OverrideType noUpcomingEventsButtonTitle = new OverrideType();
    noUpcomingEventsButtonTitle.setStringValue("Let's find some!");
    DEFAULT_PARAMS_de.put("NO_UPCOMING_EVENTS_BUTTON_TITLE", noUpcomingEventsButtonTitle);
    
    OverrideType noUpcomingEventsMessage = new OverrideType();
    noUpcomingEventsMessage.setStringValue("No Upcomming Events");
    DEFAULT_PARAMS_de.put("NO_UPCOMING_EVENTS_MESSAGE", noUpcomingEventsMessage);
    
    OverrideType ok = new OverrideType();
    // The local variable is named ok, and the key and the text are both OK. Key and text are
    // independent strings, so translating the text must not touch the key.
    ok.setStringValue("OK");
    DEFAULT_PARAMS_de.put("OK", ok);
    
    OverrideType oneCommentNumberText = new OverrideType();
    // ONE_COMMENT_NUMBER_TEXT fixes the number 1 in its text and has no {{count}} token, while
    // COMMENT_NUMBER_TEXT carries the token. A count of 1 therefore has its own ready-made string
    // under a different key.
    oneCommentNumberText.setStringValue("1 Comment");
    DEFAULT_PARAMS_de.put("ONE_COMMENT_NUMBER_TEXT", oneCommentNumberText);
    
    OverrideType openAppleMapsTitle = new OverrideType();
    openAppleMapsTitle.setStringValue("Open in Apple Maps");
    DEFAULT_PARAMS_de.put("OPEN_APPLE_MAPS_TITLE", openAppleMapsTitle);
    
    OverrideType openGoogleMapsTitle = new OverrideType();
    openGoogleMapsTitle.setStringValue("Open in Google Maps");
    DEFAULT_PARAMS_de.put("OPEN_GOOGLE_MAPS_TITLE", openGoogleMapsTitle);
    
    OverrideType pointsEarnedPerFriend = new OverrideType();
    pointsEarnedPerFriend.setIntValue(10);
    DEFAULT_PARAMS_de.put("POINTS_EARNED_PER_FRIEND", pointsEarnedPerFriend);
    
    OverrideType pointsText = new OverrideType();
    pointsText.setStringValue("points");
    DEFAULT_PARAMS_de.put("POINTS_TEXT", pointsText);
    
    OverrideType postInviteMessageSubtitle = new OverrideType();
    postInviteMessageSubtitle.setStringValue("What do you wanna do now?");
    DEFAULT_PARAMS_de.put("POST_INVITE_MESSAGE_SUBTITLE", postInviteMessageSubtitle);
    
    OverrideType postInviteMessageTitle = new OverrideType();
    postInviteMessageTitle.setStringValue("Great Job!");
    DEFAULT_PARAMS_de.put("POST_INVITE_MESSAGE_TITLE", postInviteMessageTitle);
    
    OverrideType postInviteShowMoreEventButton = new OverrideType();
    postInviteShowMoreEventButton.setStringValue("Show me more events");
    DEFAULT_PARAMS_de.put("POST_INVITE_SHOW_MORE_EVENT_BUTTON", postInviteShowMoreEventButton);
    
    OverrideType prizesSubtitle = new OverrideType();
    prizesSubtitle.setStringValue("Here are the prizes you can redeem them for:");
    DEFAULT_PARAMS_de.put("PRIZES_SUBTITLE", prizesSubtitle);
    
    OverrideType prizesSubtitleXPoints = new OverrideType();
    prizesSubtitleXPoints.setStringValue("{{num}} points");
    DEFAULT_PARAMS_de.put("PRIZES_SUBTITLE_X_POINTS", prizesSubtitleXPoints);
    
    OverrideType prizesTitleYouHaveText = new OverrideType();
    prizesTitleYouHaveText.setStringValue("You have");
    DEFAULT_PARAMS_de.put("PRIZES_TITLE_YOU_HAVE_TEXT", prizesTitleYouHaveText);
    
    OverrideType profileLoginReason = new OverrideType();
    profileLoginReason.setStringValue("Login to Save Your Events\n& Never Lose Your Points");
    DEFAULT_PARAMS_de.put("PROFILE_LOGIN_REASON", profileLoginReason);
    
    OverrideType profileTitle = new OverrideType();
    profileTitle.setStringValue("My Events");
    DEFAULT_PARAMS_de.put("PROFILE_TITLE", profileTitle);
    
    OverrideType promoteButtonTextLine0 = new OverrideType();
    promoteButtonTextLine0.setStringValue("Tell More Friends about Circle");
    DEFAULT_PARAMS_de.put("PROMOTE_BUTTON_TEXT_LINE_0", promoteButtonTextLine0);
    
    OverrideType promoteButtonTextLine1 = new OverrideType();
    promoteButtonTextLine1.setStringValue("and earn more points");
    DEFAULT_PARAMS_de.put("PROMOTE_BUTTON_TEXT_LINE_1", promoteButtonTextLine1);
    
    OverrideType promoteInviteMessage = new OverrideType();
    // The download address is written as plain text inside the message literal. Nothing here
    // builds the message from parts, so changing the address means editing this string.
    promoteInviteMessage.setStringValue("Hey, get this awesome app that shows the best things to do in our town. http://app-invite.example/download?source=promote");
    DEFAULT_PARAMS_de.put("PROMOTE_INVITE_MESSAGE", promoteInviteMessage);
    
    OverrideType promoteInviteTitle = new OverrideType();
    promoteInviteTitle.setStringValue("Help us Spread the Word");
    DEFAULT_PARAMS_de.put("PROMOTE_INVITE_TITLE", promoteInviteTitle);
    
    OverrideType readMoreText = new OverrideType();
    readMoreText.setStringValue("... Read More");
    DEFAULT_PARAMS_de.put("READ_MORE_TEXT", readMoreText);
    
    OverrideType reconnected = new OverrideType();
    reconnected.setStringValue("Wieder verbunden");
    DEFAULT_PARAMS_de.put("RECONNECTED", reconnected);
    
    OverrideType refreshedMessage = new OverrideType();
    refreshedMessage.setStringValue("Du hast eine kleine Störung entdeckt und wir mussten das System erneut starten, damit alles wieder reibungslos läuft.");
    DEFAULT_PARAMS_de.put("REFRESHED_MESSAGE", refreshedMessage);
    
    OverrideType rewardsThreshold = new OverrideType();
    // REWARDS_THRESHOLD is a bare int 1000. No text in this block embeds that number or carries a
    // token for it, so changing it leaves every message unchanged.
    rewardsThreshold.setIntValue(1000);
    DEFAULT_PARAMS_de.put("REWARDS_THRESHOLD", rewardsThreshold);
    
    OverrideType savedEventsLoginText = new OverrideType();
    savedEventsLoginText.setStringValue("Login to save your events\nAnd never lose your points");
    DEFAULT_PARAMS_de.put("SAVED_EVENTS_LOGIN_TEXT", savedEventsLoginText);
    
    OverrideType saveText = new OverrideType();
    saveText.setStringValue("Save");
    DEFAULT_PARAMS_de.put("SAVE_TEXT", saveText);
    
    OverrideType selectMoreFriendsSubtitle = new OverrideType();
    selectMoreFriendsSubtitle.setStringValue("you're almost there");
    DEFAULT_PARAMS_de.put("SELECT_MORE_FRIENDS_SUBTITLE", selectMoreFriendsSubtitle);
    
    OverrideType selectMoreFriendsTitle = new OverrideType();
    // {{num}} is the token name shared by several templates, including this one and
    // SELECT_TOP_FRIENDS_TITLE below. Each template is a separate string, so the shared name does
    // not tie their values together.
    selectMoreFriendsTitle.setStringValue("Choose {{num}} more");
    DEFAULT_PARAMS_de.put("SELECT_MORE_FRIENDS_TITLE", selectMoreFriendsTitle);
    
    OverrideType selectText = new OverrideType();
    selectText.setStringValue("Select");
    DEFAULT_PARAMS_de.put("SELECT_TEXT", selectText);
    
    OverrideType selectTopFriendsDoneSubtitle = new OverrideType();
    selectTopFriendsDoneSubtitle.setStringValue("Let's get started.");
    DEFAULT_PARAMS_de.put("SELECT_TOP_FRIENDS_DONE_SUBTITLE", selectTopFriendsDoneSubtitle);
    
    OverrideType selectTopFriendsDoneTitle = new OverrideType();
    selectTopFriendsDoneTitle.setStringValue("Great!");
    DEFAULT_PARAMS_de.put("SELECT_TOP_FRIENDS_DONE_TITLE", selectTopFriendsDoneTitle);
    
    OverrideType selectTopFriendsFooter = new OverrideType();
    selectTopFriendsFooter.setStringValue("Start with picking your closest friends.");
    DEFAULT_PARAMS_de.put("SELECT_TOP_FRIENDS_FOOTER", selectTopFriendsFooter);
    
    OverrideType selectTopFriendsSubtitle = new OverrideType();
    selectTopFriendsSubtitle.setStringValue("you hangout with the most");
    DEFAULT_PARAMS_de.put("SELECT_TOP_FRIENDS_SUBTITLE", selectTopFriendsSubtitle);
    
    OverrideType selectTopFriendsTitle = new OverrideType();
    selectTopFriendsTitle.setStringValue("Choose {{num}} friends");
    DEFAULT_PARAMS_de.put("SELECT_TOP_FRIENDS_TITLE", selectTopFriendsTitle);
    
    OverrideType sendText = new OverrideType();
    sendText.setStringValue("Send");
    DEFAULT_PARAMS_de.put("SEND_TEXT", sendText);
    
    OverrideType settingsNotFoundMsg = new OverrideType();
    settingsNotFoundMsg.setStringValue("Wir konnten deine Standort-Einstellungen nicht finden. Schließe bitte die App und rufe die Standort-Einstellungen auf.");
    DEFAULT_PARAMS_de.put("SETTINGS_NOT_FOUND_MSG", settingsNotFoundMsg);
    
    OverrideType settingsNotFoundTitle = new OverrideType();
    settingsNotFoundTitle.setStringValue("Öffnen der Standort-Einstellungen fehlgeschlagen");
    DEFAULT_PARAMS_de.put("SETTINGS_NOT_FOUND_TITLE", settingsNotFoundTitle);
    
    OverrideType shouldCrash = new OverrideType();
    shouldCrash.setBoolValue(false);
    DEFAULT_PARAMS_de.put("SHOULD_CRASH", shouldCrash);
    
    OverrideType showInviteScreenAtTheEnd = new OverrideType();
    showInviteScreenAtTheEnd.setBoolValue(true);
    DEFAULT_PARAMS_de.put("SHOW_INVITE_SCREEN_AT_THE_END", showInviteScreenAtTheEnd);
    
    OverrideType skipText = new OverrideType();
    skipText.setStringValue("Maybe Later");
    DEFAULT_PARAMS_de.put("SKIP_TEXT", skipText);
    
    OverrideType smsMessageWithUrl = new OverrideType();
    // Two tokens, {{baseMessage}} and {{inviteUrl}}, sit in one template with fixed text between
    // them. The identical template is stored again under the same key in
    // DEFAULT_PARAM_OVERRIDES_de, so a wording change meant for both maps must be made in both
    // places.
    smsMessageWithUrl.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
    DEFAULT_PARAMS_de.put("SMS_MESSAGE_WITH_URL", smsMessageWithUrl);
    
    OverrideType startOverText = new OverrideType();
    startOverText.setStringValue("Start Over");
    DEFAULT_PARAMS_de.put("START_OVER_TEXT", startOverText);
    
    OverrideType startText = new OverrideType();
    startText.setStringValue("Start");
    DEFAULT_PARAMS_de.put("START_TEXT", startText);
    
    OverrideType surpriseMeText = new OverrideType();
    surpriseMeText.setStringValue("Choose For Me");
    DEFAULT_PARAMS_de.put("SURPRISE_ME_TEXT", surpriseMeText);
    
    OverrideType thriftConnectionRetries = new OverrideType();
    // The THRIFT_* ints are stored independently: 2 connection retries, 30 for the default timeout
    // and 60 for the keepalive timeout, with no unit recorded in this class. NO_THRIFT_RETRY above
    // is a separate boolean, and nothing here makes the retry count depend on it.
    thriftConnectionRetries.setIntValue(2);
    DEFAULT_PARAMS_de.put("THRIFT_CONNECTION_RETRIES", thriftConnectionRetries);
    
    OverrideType thriftDefaultTimeout = new OverrideType();
    thriftDefaultTimeout.setIntValue(30);
    DEFAULT_PARAMS_de.put("THRIFT_DEFAULT_TIMEOUT", thriftDefaultTimeout);
    
    OverrideType thriftKeepaliveTimeout = new OverrideType();
    thriftKeepaliveTimeout.setIntValue(60);
    DEFAULT_PARAMS_de.put("THRIFT_KEEPALIVE_TIMEOUT", thriftKeepaliveTimeout);
    
    OverrideType thriftMessageSizeLimit = new OverrideType();
    // 1048576 equals 1024 × 1024, written as a decimal int literal. It lies far below
    // Integer.MAX_VALUE, 2147483647, so it fits in an int.
    thriftMessageSizeLimit.setIntValue(1048576);
    DEFAULT_PARAMS_de.put("THRIFT_MESSAGE_SIZE_LIMIT", thriftMessageSizeLimit);
    
    // Six TITLE_FOR_QUADRANT_* texts follow. Only TITLE_FOR_QUADRANT_PARTY_TIME also has an entry
    // in DEFAULT_PARAM_OVERRIDES_de, and its text, Social Events, does not follow from its key
    // name.
    OverrideType titleForQuadrantActive = new OverrideType();
    titleForQuadrantActive.setStringValue("Active!");
    DEFAULT_PARAMS_de.put("TITLE_FOR_QUADRANT_ACTIVE", titleForQuadrantActive);
    
    OverrideType titleForQuadrantChosen = new OverrideType();
    titleForQuadrantChosen.setStringValue("Awesome Choice!");
    DEFAULT_PARAMS_de.put("TITLE_FOR_QUADRANT_CHOSEN", titleForQuadrantChosen);
    
    OverrideType titleForQuadrantFamilyTime = new OverrideType();
    titleForQuadrantFamilyTime.setStringValue("Family Time");
    DEFAULT_PARAMS_de.put("TITLE_FOR_QUADRANT_FAMILY_TIME", titleForQuadrantFamilyTime);
    
    OverrideType titleForQuadrantJustChill = new OverrideType();
    titleForQuadrantJustChill.setStringValue("Just Chill");
    DEFAULT_PARAMS_de.put("TITLE_FOR_QUADRANT_JUST_CHILL", titleForQuadrantJustChill);
    
    OverrideType titleForQuadrantOnABudget = new OverrideType();
    titleForQuadrantOnABudget.setStringValue("On a Budget");
    DEFAULT_PARAMS_de.put("TITLE_FOR_QUADRANT_ON_A_BUDGET", titleForQuadrantOnABudget);
    
    OverrideType titleForQuadrantPartyTime = new OverrideType();
    titleForQuadrantPartyTime.setStringValue("Social Events");
    DEFAULT_PARAMS_de.put("TITLE_FOR_QUADRANT_PARTY_TIME", titleForQuadrantPartyTime);
    
    OverrideType todayText = new OverrideType();
    todayText.setStringValue("Today");
    DEFAULT_PARAMS_de.put("TODAY_TEXT", todayText);
    
    OverrideType tomorrowText = new OverrideType();
    tomorrowText.setStringValue("Tomorrow");
    DEFAULT_PARAMS_de.put("TOMORROW_TEXT", tomorrowText);
    
    OverrideType top5InviteMessage = new OverrideType();
    top5InviteMessage.setStringValue("Hey, I chose you as one of my top 5 closest friends on CircleApp! Get it to so we can find things to do in our town. http://app-invite.example/download?source=top5");
    DEFAULT_PARAMS_de.put("TOP5_INVITE_MESSAGE", top5InviteMessage);
    
    OverrideType topEventInviteHeaderFirstText = new OverrideType();
    topEventInviteHeaderFirstText.setStringValue("SMS Your Friends?");
    DEFAULT_PARAMS_de.put("TOP_EVENT_INVITE_HEADER_FIRST_TEXT", topEventInviteHeaderFirstText);
    
    OverrideType topEventInviteHeaderSecondText = new OverrideType();
    topEventInviteHeaderSecondText.setStringValue("Add Some Friends?");
    DEFAULT_PARAMS_de.put("TOP_EVENT_INVITE_HEADER_SECOND_TEXT", topEventInviteHeaderSecondText);
    
    OverrideType topEventInviteMessageFirstText = new OverrideType();
    topEventInviteMessageFirstText.setStringValue("Get Circle App! It will tell us when we are both interested in the same events!");
    DEFAULT_PARAMS_de.put("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT", topEventInviteMessageFirstText);
    
    OverrideType topEventInviteMessageSecondText = new OverrideType();
    topEventInviteMessageSecondText.setStringValue("Don\u2019t be a loner! 78% of Circle users have at least two friends in the App.");
    DEFAULT_PARAMS_de.put("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT", topEventInviteMessageSecondText);
    
    OverrideType typePhoneContactText = new OverrideType();
    typePhoneContactText.setStringValue("Type a phone contact");
    DEFAULT_PARAMS_de.put("TYPE_PHONE_CONTACT_TEXT", typePhoneContactText);
    
    OverrideType usernameNotFoundText = new OverrideType();
    usernameNotFoundText.setStringValue("Username Not Found!");
    DEFAULT_PARAMS_de.put("USERNAME_NOT_FOUND_TEXT", usernameNotFoundText);
    
    OverrideType weekendText = new OverrideType();
    weekendText.setStringValue("Weekend");
    DEFAULT_PARAMS_de.put("WEEKEND_TEXT", weekendText);
    
    OverrideType wifiNetworkOptionString = new OverrideType();
    wifiNetworkOptionString.setStringValue("Wifi");
    DEFAULT_PARAMS_de.put("WIFI_NETWORK_OPTION_STRING", wifiNetworkOptionString);
    
    OverrideType yesInviteTitle = new OverrideType();
    // The last put of the first block. Once it runs, DEFAULT_PARAMS_de holds every key copied from
    // the base map plus every key put in this block, with the values from this block winning
    // wherever a key was in both.
    yesInviteTitle.setStringValue("Yes, who else would like to come?");
    DEFAULT_PARAMS_de.put("YES_INVITE_TITLE", yesInviteTitle);
    
  }
  
  static {
    // Runs after the first static block because static initializers execute in source order, but
    // it reads nothing from DEFAULT_PARAMS_de. The blank final is assigned before any put reaches
    // it. Each of the seven entries repeats the value stored under the same key in
    // DEFAULT_PARAMS_de, built as new objects, so changing an entry in one map leaves the other
    // map's entry untouched.
    DEFAULT_PARAM_OVERRIDES_de = new HashMap<String, OverrideType>();
    // A separate ArrayList with the same single string as the FACEBOOK_PUBLISH_PERMISSIONS entry
    // in DEFAULT_PARAMS_de. The two lists are different objects.
    OverrideType facebookPublishPermissionsOverride = new OverrideType();
    List<String> facebookPublishPermissionsOverrideList = new ArrayList<String>();
    facebookPublishPermissionsOverrideList.add("rsvp_event");
    facebookPublishPermissionsOverride.setStringList(facebookPublishPermissionsOverrideList);
    DEFAULT_PARAM_OVERRIDES_de.put("FACEBOOK_PUBLISH_PERMISSIONS", facebookPublishPermissionsOverride);
    
    OverrideType notEnoughPointsAlertOverride = new OverrideType();
    
    // The alert is rebuilt from scratch, including its own Okay AlertButton, instead of reusing
    // the action stored in DEFAULT_PARAMS_de. As there, okButton is left unassigned.
    ShowAlertAction notEnoughPointsAlertOverrideAction = new ShowAlertAction();
    AlertButton notEnoughPointsAlertOverrideCancel = new AlertButton();
    notEnoughPointsAlertOverrideCancel.title = "Okay";
    notEnoughPointsAlertOverrideAction.cancelButton = notEnoughPointsAlertOverrideCancel;
    notEnoughPointsAlertOverrideAction.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
    notEnoughPointsAlertOverrideAction.title = "Oops";
    
    
    notEnoughPointsAlertOverride.setShowAlertAction(notEnoughPointsAlertOverrideAction);
    DEFAULT_PARAM_OVERRIDES_de.put("NOT_ENOUGH_POINTS_ALERT", notEnoughPointsAlertOverride);
    
    // The two NO_MORE_EVENTS_* texts here equal the values under the same keys in
    // DEFAULT_PARAMS_de, kept in separate OverrideType objects.
    OverrideType noMoreEventsSubtitleOverride = new OverrideType();
    noMoreEventsSubtitleOverride.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
    DEFAULT_PARAM_OVERRIDES_de.put("NO_MORE_EVENTS_SUBTITLE", noMoreEventsSubtitleOverride);
    
    OverrideType noMoreEventsTitleOverride = new OverrideType();
    noMoreEventsTitleOverride.setStringValue("That's it");
    DEFAULT_PARAM_OVERRIDES_de.put("NO_MORE_EVENTS_TITLE", noMoreEventsTitleOverride);
    
    OverrideType smsMessageWithUrlOverride = new OverrideType();
    smsMessageWithUrlOverride.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
    DEFAULT_PARAM_OVERRIDES_de.put("SMS_MESSAGE_WITH_URL", smsMessageWithUrlOverride);
    
    // SURPRISE_ME_TEXT and TITLE_FOR_QUADRANT_PARTY_TIME close the block. After it,
    // DEFAULT_PARAM_OVERRIDES_de holds exactly seven keys, and each of them also exists in
    // DEFAULT_PARAMS_de.
    OverrideType surpriseMeTextOverride = new OverrideType();
    surpriseMeTextOverride.setStringValue("Choose For Me");
    DEFAULT_PARAM_OVERRIDES_de.put("SURPRISE_ME_TEXT", surpriseMeTextOverride);
    
    OverrideType titleForQuadrantPartyTimeOverride = new OverrideType();
    titleForQuadrantPartyTimeOverride.setStringValue("Social Events");
    DEFAULT_PARAM_OVERRIDES_de.put("TITLE_FOR_QUADRANT_PARTY_TIME", titleForQuadrantPartyTimeOverride);
  }
  
  /**
   * The public no-argument constructor does nothing, and an instance has no fields of its own. The
   * class, and with it both tables, is initialized on first access to either static field or on
   * the first call of this constructor, whichever comes first.
   */
  public events_serviceConstants_de() {
  }
  
}
