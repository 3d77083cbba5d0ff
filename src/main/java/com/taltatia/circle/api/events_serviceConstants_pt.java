/*
 * Builds two static tables of configuration defaults, keyed by parameter name. The first table
 * starts as a copy of events_serviceConstants.DEFAULT_PARAMS_ and then has every entry below put
 * into it. A key listed here therefore replaces the base value, and any base key not listed keeps
 * its base value. Each value is a fresh OverrideType carrying one kind of payload: display text, a
 * number, a flag, a string list, an alert definition, an analytics key name, or a map of frequency
 * labels. The second table starts empty and receives seven entries. Both tables are filled once,
 * during class initialization, in the order the static parts appear in the source.
 */
package com.taltatia.circle.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; its only members are the two public static maps. They are filled by
 * static initializers that run once, when the class is first initialized. By the language's
 * class-initialization rules, any thread that reads the maps after that point sees every put made
 * in these blocks.
 */
@SuppressWarnings({ "unused", "serial" })
public class events_serviceConstants_pt {
  // Copies the base map so the puts below do not alter events_serviceConstants.DEFAULT_PARAMS_
  // itself. The copy holds the same OverrideType references as the base, so a value not replaced
  // here is the very object the base map holds, and mutating it is visible through both maps.
  // Reading the base field here initializes events_serviceConstants if it has not been initialized
  // yet. A null base map would make this constructor throw, and class initialization would fail.
  // The field is final, which fixes only the reference; the HashMap contents can still be changed
  // by any caller.
  public static final Map<String, OverrideType> DEFAULT_PARAMS_pt = new HashMap<String, OverrideType>(events_serviceConstants.DEFAULT_PARAMS_);
  static {
    {
      // Each entry sits in its own brace block, so the locals override, cancelButton, okButton,
      // showAlertAction, stringList and event can be declared again in every block without a name
      // clash. Nothing declared inside a block is visible after it closes, so one entry cannot
      // accidentally reuse another entry's object.
      OverrideType override = new OverrideType();
      override.setStringValue("Add your comment");
      // HashMap.put replaces the base map's value when ADD_COMMENT_TEXT already exists there, and
      // adds the key otherwise. The previous value that put returns is dropped. So whatever
      // DEFAULT_PARAMS_.get("ADD_COMMENT_TEXT") held, DEFAULT_PARAMS_pt.get of the same key now
      // yields this new object. A later put with a key already used in this block would likewise
      // silently replace the earlier one.
      DEFAULT_PARAMS_pt.put("ADD_COMMENT_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The literal contains a typographic apostrophe, a non-ASCII character like the accented
      // letters and the ellipsis further down. The source must be compiled with the same character
      // encoding it is saved in, or these strings will differ at run time.
      override.setStringValue(
          "Ask for your friend’s Circle Username "
              + "and add it here.");
      DEFAULT_PARAMS_pt.put("ADD_FRIENDS_DESCRIPTION", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Add friends to see events they like.");
      DEFAULT_PARAMS_pt.put("ADD_FRIENDS_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Your Hangout Group");
      DEFAULT_PARAMS_pt.put("ADD_FRIENDS_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // Values in this table mix Portuguese and English text. Each string is returned exactly as
      // written, with no lookup of its own.
      override.setStringValue("Adicionar");
      DEFAULT_PARAMS_pt.put("ADD_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // Numeric entries like this one store a bare int through setIntValue. Nothing in this class
      // records a unit or checks a range, so what 10 means is decided entirely by the code that
      // reads APP_IN_BACKGROUND_THRESHOLD.
      override.setIntValue(10);
      DEFAULT_PARAMS_pt.put("APP_IN_BACKGROUND_THRESHOLD", override);
    }
    {
      OverrideType override = new OverrideType();
      // Alert entries build AlertButton objects by assigning their public title field directly.
      // They then attach the buttons, a title and a message to one ShowAlertAction. The whole
      // alert is stored as a single value, so one lookup gives a caller both buttons and the text
      // together.
      AlertButton cancelButton = new AlertButton();
      cancelButton.title = "Depois";
      // This alert sets both a cancel and an ok button. Some alerts further down, such as
      // DEFAULT_ERROR_POPUP, NOT_ENOUGH_POINTS_ALERT and NO_NETWORK_ALERT, set only cancelButton.
      AlertButton okButton = new AlertButton();
      okButton.title = "Claro";
      ShowAlertAction showAlertAction = new ShowAlertAction();
      showAlertAction.cancelButton = cancelButton;
      // String literals joined with + form a single constant expression, so splitting the message
      // across source lines changes nothing at run time. The space at the end of the first part is
      // what keeps the two words apart once joined.
      showAlertAction.message =
          "Gostaríamos muito se você classificasse o "
              + "Circle para que pudéssemos espalhar a notícia a outros. Obrigado!";
      showAlertAction.okButton = okButton;
      showAlertAction.title = "Gostando do Circle?";
      override.setShowAlertAction(showAlertAction);
      DEFAULT_PARAMS_pt.put("APP_REVIEW_ALERT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The same store review URL is written out again for IPHONE_REVIEW_URL further down. They
      // are two separate literals, so editing one leaves the other unchanged.
      override.setStringValue(
          "itms-apps://itunes.apple.com/WebObjects/MZStore.woa"
              + "/wa/viewContentsUserReviews?id=488720081&onlyLatestVersion=true"
              + "&pageNumber=0&sortOrdering=1&type=Purple+Software");
      DEFAULT_PARAMS_pt.put("APP_REVIEW_ALERT_URL", override);
    }
    {
      OverrideType override = new OverrideType();
      // List-valued entries build a new ArrayList in each block, so no two entries here are handed
      // the same list instance. This one holds a single element.
      List<String> stringList = new ArrayList<String>();
      stringList.add("9774d56d682e549c");
      override.setStringList(stringList);
      DEFAULT_PARAMS_pt.put("BAD_ANDROID_DEVICE_IDS", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Cancelar");
      DEFAULT_PARAMS_pt.put("CANCEL_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Let's do something...");
      // Like most text entries, this is stored through setStringValue with no placeholders, so it
      // reaches the caller exactly as written.
      DEFAULT_PARAMS_pt.put("CATEGORY_PICKER_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Data");
      DEFAULT_PARAMS_pt.put("CELLULAR_DATA_OPTION_STRING", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("to connect with your friends");
      DEFAULT_PARAMS_pt.put("CHOOSE_USERNAME_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Choose Your Username");
      DEFAULT_PARAMS_pt.put("CHOOSE_USERNAME_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("City name");
      DEFAULT_PARAMS_pt.put("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Find Your City Manually");
      DEFAULT_PARAMS_pt.put("CITY_PICKER_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // The ok button of this alert is titled "Claim!", while its cancel button reuses the same
      // "Depois" text as the other two-button alerts.
      AlertButton cancelButton = new AlertButton();
      cancelButton.title = "Depois";
      AlertButton okButton = new AlertButton();
      okButton.title = "Claim!";
      ShowAlertAction showAlertAction = new ShowAlertAction();
      showAlertAction.cancelButton = cancelButton;
      showAlertAction.message =
          "You're eligible for a reward! Enter your email "
              + "and we'll send you the details!";
      showAlertAction.okButton = okButton;
      // CLAIM_REWARDS_ALERT is the only alert in this file that also sets textInputPlaceHolder.
      // Every other alert leaves that field at whatever ShowAlertAction starts with.
      showAlertAction.textInputPlaceHolder = "Enter your email";
      showAlertAction.title = "Claim your reward!";
      override.setShowAlertAction(showAlertAction);
      DEFAULT_PARAMS_pt.put("CLAIM_REWARDS_ALERT", override);
    }
    {
      OverrideType override = new OverrideType();
      AlertButton cancelButton = new AlertButton();
      cancelButton.title = "Depois";
      AlertButton okButton = new AlertButton();
      okButton.title = "Claro!";
      ShowAlertAction showAlertAction = new ShowAlertAction();
      showAlertAction.cancelButton = cancelButton;
      // The two literals join into one constant string, with the trailing space after the first
      // sentence separating it from the second.
      showAlertAction.message = "Está disponível uma atualização do Circle. " + "Faça o download agora!";
      showAlertAction.okButton = okButton;
      showAlertAction.title = "Atualização do Circle";
      override.setShowAlertAction(showAlertAction);
      DEFAULT_PARAMS_pt.put("CLIENT_UPDATE_APP_ALERT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The {{count}} token is stored literally; nothing in this class fills it. If a renderer
      // swaps it for 3, the text reads "3 Comments". The one-comment wording has its own key,
      // ONE_COMMENT_NUMBER_TEXT, further down.
      override.setStringValue("{{count}} Comments");
      DEFAULT_PARAMS_pt.put("COMMENT_NUMBER_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Comentar");
      DEFAULT_PARAMS_pt.put("COMMENT_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The two image-queue entries hold 2 here and -1 in the next block. The negative value is
      // stored as is, without any check in this class, so its effect rests entirely on the reading
      // code.
      override.setIntValue(2);
      DEFAULT_PARAMS_pt.put("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setIntValue(-1);
      DEFAULT_PARAMS_pt.put("CONCURRENCY_NORMAL_IMAGE_QUEUE", override);
    }
    {
      OverrideType override = new OverrideType();
      // The subtitle and the title below both use the same token name {{num}}, but their text
      // refers to different quantities. Per the wording, this one is a total and the title is the
      // amount just earned, so whatever fills them has to supply a different number to each.
      override.setStringValue("You're total is {{num}} points.");
      DEFAULT_PARAMS_pt.put("CONFIRMATION_MESSAGE_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("You've earned {{num}} more points.");
      DEFAULT_PARAMS_pt.put("CONFIRMATION_MESSAGE_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Criar conta");
      DEFAULT_PARAMS_pt.put("CREATE_ACCOUNT_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The embedded newline splits the value into two lines wherever the text is shown with line
      // breaks honored.
      override.setStringValue("I'm looking for\n" + "something to  do...");
      DEFAULT_PARAMS_pt.put("DATE_PICKER_SCREEN_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // DAY_PLUS_TIME_TEXT uses two tokens, while DAY_WITHOUT_TIME_TEXT below is the day token
      // alone. Which key is used decides whether a time appears. For example, with dayText "Today"
      // and timeText "8pm", this one reads "Today at 8pm" and the other just "Today".
      override.setStringValue("{{dayText}} at {{timeText}}");
      DEFAULT_PARAMS_pt.put("DAY_PLUS_TIME_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("{{dayText}}");
      DEFAULT_PARAMS_pt.put("DAY_WITHOUT_TIME_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // DEFAULT_ERROR_POPUP gets only a cancel button, titled "OK"; okButton is never assigned in
      // this block.
      AlertButton cancelButton = new AlertButton();
      cancelButton.title = "OK";
      ShowAlertAction showAlertAction = new ShowAlertAction();
      showAlertAction.cancelButton = cancelButton;
      showAlertAction.message =
          "Server is experiencing some problems at the moment. "
              + "We are looking into it.";
      showAlertAction.title = "Falha no servidor";
      override.setShowAlertAction(showAlertAction);
      DEFAULT_PARAMS_pt.put("DEFAULT_ERROR_POPUP", override);
    }
    {
      OverrideType override = new OverrideType();
      // Like the other int entries, the 3 carries no unit here.
      override.setIntValue(3);
      DEFAULT_PARAMS_pt.put("DELAY_ON_CATEGORY_PICKER", override);
    }
    {
      OverrideType override = new OverrideType();
      // DISK_CACHE_CAPACITY_MB and MAX_DISK_CACHE_SIZE_MB further down both hold 100, but they are
      // independent keys; changing one does not change the other.
      override.setIntValue(100);
      DEFAULT_PARAMS_pt.put("DISK_CACHE_CAPACITY_MB", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Concluído");
      DEFAULT_PARAMS_pt.put("DONE_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The <br/> and <b> tags are stored as literal characters, alongside two tokens,
      // earnedPoints and totalPoints. With 10 and 1000 filled in, the value reads "YOU HAVE EARNED
      // 10 MORE POINTS.<br/> <b>YOUR TOTAL IS 1000 POINTS</b>". Shown without markup handling, the
      // tags would appear as plain text.
      override.setStringValue(
          "YOU HAVE EARNED {{earnedPoints}} MORE POINTS."
              + "<br/> <b>YOUR TOTAL IS {{totalPoints}} POINTS</b>");
      DEFAULT_PARAMS_pt.put("EARNED_POINT_HEADER_HTML", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("How About This?");
      DEFAULT_PARAMS_pt.put("EVENTS_SCREEN_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // The value is a single space, not an empty string. String.isEmpty() returns false for it,
      // so a check for empty text treats it as present even though it displays as blank.
      override.setStringValue(" ");
      DEFAULT_PARAMS_pt.put("EVENTS_TITLE_DEFAULT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Top Events");
      // This key mixes upper and lower case. HashMap lookups are case-sensitive, so a caller must
      // use exactly EVENTS_TITLE_top_events.
      DEFAULT_PARAMS_pt.put("EVENTS_TITLE_top_events", override);
    }
    {
      OverrideType override = new OverrideType();
      // Analytics entries map a configuration key to an analytics name, and the two strings
      // differ. Here EVENT_ADD_FRIEND_SEEN maps to ADD_FRIEND_SEEN; further down, EVENT_FEED_SEEN
      // maps to FEED_SEEN_1. Renaming the map key leaves the stored analytics name unchanged, and
      // the reverse also holds.
      AnalyticEvent event = new AnalyticEvent();
      event.key = "ADD_FRIEND_SEEN";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_ADD_FRIEND_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "ADD_FRIEND_SUCCEEDED";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_ADD_FRIEND_SUCCEEDED", override);
    }
    {
      OverrideType override = new OverrideType();
      // Three analytics wrapper classes appear in this table: AnalyticEvent, AnalyticInt and
      // AnalyticItemId. Each is stored through its own OverrideType setter, and this entry uses
      // AnalyticInt with setIntAnalyticKey. Changing an entry's kind therefore means changing both
      // the wrapper class and the setter call.
      AnalyticInt intAnalyticKey = new AnalyticInt();
      intAnalyticKey.key = "ALL_FEED_SEEN_1";
      override.setIntAnalyticKey(intAnalyticKey);
      DEFAULT_PARAMS_pt.put("EVENT_ALL_FEED_SEEN_OF_SIZE", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      // The _1 suffix is part of the stored analytics name, while the map key
      // EVENT_CATEGORY_MANUALLY has none. The same holds for the shaking and surprise entries that
      // follow.
      event.key = "CATEGORY_PICKED_MANUALLY_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_CATEGORY_MANUALLY", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "CATEGORY_PICKED_SHAKING_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_CATEGORY_SHAKING", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "CATEGORY_PICKED_SURPRISE_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_CATEGORY_SURPRISE", override);
    }
    {
      OverrideType override = new OverrideType();
      // These three EVENT_CHOICE_ keys hold button text, not analytics names, even though they
      // share the EVENT_ prefix with the analytics entries around them. Their payload goes through
      // setStringValue.
      override.setStringValue("Maybe");
      DEFAULT_PARAMS_pt.put("EVENT_CHOICE_MAYBE_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The no and yes choices are stored in capitals as SKIP and SAVE, while the maybe choice
      // above is in mixed case. Each is used exactly as written.
      override.setStringValue("SKIP");
      DEFAULT_PARAMS_pt.put("EVENT_CHOICE_NO_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("SAVE");
      DEFAULT_PARAMS_pt.put("EVENT_CHOICE_YES_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      // Some analytics names, such as CITY_SELECTED here, carry no _1 suffix. So the suffix cannot
      // be added or stripped by rule; each name is read as stored.
      event.key = "CITY_SELECTED";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_CITY_SELECTED", override);
    }
    {
      OverrideType override = new OverrideType();
      // The three click entries use AnalyticItemId rather than AnalyticEvent, and are stored
      // through setItemIdAnalyticKey, the setter used for the item-id kind.
      AnalyticItemId itemIdAnalyticKey = new AnalyticItemId();
      itemIdAnalyticKey.key = "CLICKED_MAYBE_1";
      override.setItemIdAnalyticKey(itemIdAnalyticKey);
      DEFAULT_PARAMS_pt.put("EVENT_CLICKED_MAYBE", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticItemId itemIdAnalyticKey = new AnalyticItemId();
      itemIdAnalyticKey.key = "CLICKED_NO_1";
      override.setItemIdAnalyticKey(itemIdAnalyticKey);
      DEFAULT_PARAMS_pt.put("EVENT_CLICKED_NO", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticItemId itemIdAnalyticKey = new AnalyticItemId();
      itemIdAnalyticKey.key = "CLICKED_YES_1";
      override.setItemIdAnalyticKey(itemIdAnalyticKey);
      DEFAULT_PARAMS_pt.put("EVENT_CLICKED_YES", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "COMMENT_POSTED_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_COMMENT_POSTED", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "COMMENT_VIEWED_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_COMMENT_VIEWED", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "DATE_PICKER_SEEN_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_DATE_PICKER_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "DAY_SET_TODAY_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_DAY_SET_TODAY", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "DAY_SET_TOMORROW_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_DAY_SET_TOMORROW", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "DAY_SET_WEEKEND_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_DAY_SET_WEEKEND", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "ENTER_USERNAME_SEEN";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_ENTER_USERNAME_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "ENTER_USERNAME_SUCCEEDED";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_ENTER_USERNAME_SUCCEEDED", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticItemId itemIdAnalyticKey = new AnalyticItemId();
      // The feed-item entry uses the item-id wrapper, while EVENT_FEED_SEEN in the next block uses
      // the plain event wrapper, although the names are alike.
      itemIdAnalyticKey.key = "FEED_ITEM_SEEN_1";
      override.setItemIdAnalyticKey(itemIdAnalyticKey);
      DEFAULT_PARAMS_pt.put("EVENT_FEED_ITEM_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "FEED_SEEN_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_FEED_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "FEED_TUTORIAL_CLICKED";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_FEED_TUTORIAL_CLICKED", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticInt intAnalyticKey = new AnalyticInt();
      // EVENT_INVITES_SENT is stored as an AnalyticInt through setIntAnalyticKey, like the other
      // integer-kind entries.
      intAnalyticKey.key = "INVITES_SENT_1";
      override.setIntAnalyticKey(intAnalyticKey);
      DEFAULT_PARAMS_pt.put("EVENT_INVITES_SENT", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "INVITE_SCREEN_SEEN_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_INVITE_SCREEN_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "LOADING_SCREEN_SEEN_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_LOADING_SCREEN_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticInt intAnalyticKey = new AnalyticInt();
      intAnalyticKey.key = "FEED_TUTORIAL_CLICKED";
      override.setIntAnalyticKey(intAnalyticKey);
      DEFAULT_PARAMS_pt.put("EVENT_LOAD_FEED_LOCATION_WAIT_TIME", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "FEED_TUTORIAL_CLICKED";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_LOAD_FEED_NO_LOCATION", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "LOGIN_CLICKED_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_LOGIN_CLICKED", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "LOGIN_SKIPPED_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_LOGIN_SKIPPED", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "NOTIF_ANDROID_CLICK_ON_INVITE_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "NOTIF_ANDROID_CLICK_ON_VIEW_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "NOTIF_ANDROID_EVENT_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_NOTIF_ANDROID_EVENT", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      // The four NOTIF_DIGEST_ analytics names carry no _1 suffix, and each is identical to its
      // map key without the EVENT_ prefix.
      event.key = "NOTIF_DIGEST_DAILY";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_NOTIF_DIGEST_DAILY", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "NOTIF_DIGEST_SHOWN";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_NOTIF_DIGEST_SHOWN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "NOTIF_DIGEST_WEEKEND";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_NOTIF_DIGEST_WEEKEND", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "NOTIF_DIGEST_WEEKLY";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_NOTIF_DIGEST_WEEKLY", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "NO_EVENTS_FOUND_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_NO_EVENTS_FOUND", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticItemId itemIdAnalyticKey = new AnalyticItemId();
      // Here the stored analytics name itself begins with EVENT_, unlike its neighbours. So the
      // prefix alone does not tell whether a string is a map key or an analytics name.
      itemIdAnalyticKey.key = "EVENT_PUSH_1";
      override.setItemIdAnalyticKey(itemIdAnalyticKey);
      DEFAULT_PARAMS_pt.put("EVENT_OPENED_FROM_PUSH", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "POINTS_SCREEN_SEEN_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_POINTS_SCREEN_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "SAW_SAVED_EVENTS_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_SAW_SAVED_EVENTS", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "SELECT_CITY_SEEN";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_SELECT_CITY_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "TOP_EVENT_FIRST_INVITE_SEEN";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_TOP_EVENT_FIRST_INVITE_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticInt intAnalyticKey = new AnalyticInt();
      // The two SENT_COUNT entries use AnalyticInt, and each analytics name equals its map key
      // with the EVENT_ prefix removed.
      intAnalyticKey.key = "TOP_EVENT_FIRST_INVITE_SENT_COUNT";
      override.setIntAnalyticKey(intAnalyticKey);
      DEFAULT_PARAMS_pt.put("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "TOP_EVENT_FIRST_INVITE_SEEN";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_TOP_EVENT_SECOND_INVITE_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticInt intAnalyticKey = new AnalyticInt();
      intAnalyticKey.key = "TOP_EVENT_SECOND_INVITE_SENT_COUNT";
      override.setIntAnalyticKey(intAnalyticKey);
      DEFAULT_PARAMS_pt.put("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "TOP_FRIENDS_SEEN_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_TOP_FRIENDS_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      AnalyticEvent event = new AnalyticEvent();
      event.key = "WHEEL_SEEN_1";
      override.setEventAnalyticKey(event);
      DEFAULT_PARAMS_pt.put("EVENT_WHEEL_SEEN", override);
    }
    {
      OverrideType override = new OverrideType();
      // Stored as a bare int 10, like the other count-style entries; no limit is enforced here.
      override.setIntValue(10);
      DEFAULT_PARAMS_pt.put("FACEBOOK_ASK_PERMISSION_RETRY_COUNT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Facebook Login");
      DEFAULT_PARAMS_pt.put("FACEBOOK_CONNECT_BUTTON", override);
    }
    {
      OverrideType override = new OverrideType();
      // ArrayList keeps insertion order, so the three permission strings come back in the order
      // they are added: email, public_profile, user_friends.
      List<String> stringList = new ArrayList<String>();
      stringList.add("email");
      stringList.add("public_profile");
      stringList.add("user_friends");
      override.setStringList(stringList);
      DEFAULT_PARAMS_pt.put("FACEBOOK_PERMISSIONS", override);
    }
    {
      OverrideType override = new OverrideType();
      // The same key with the same one-element list is also put into DEFAULT_PARAM_OVERRIDES_pt
      // below. That copy is built from a separate ArrayList, so changing one list leaves the other
      // as it was.
      List<String> stringList = new ArrayList<String>();
      stringList.add("rsvp_event");
      override.setStringList(stringList);
      DEFAULT_PARAMS_pt.put("FACEBOOK_PUBLISH_PERMISSIONS", override);
    }
    {
      OverrideType override = new OverrideType();
      // The <b> tags are literal characters in the value. The two tutorial texts are separate
      // keys, one per line of the tutorial wording.
      override.setStringValue("Circle found a bunch of events! " + "Tap <b>Maybe/Yes</b> if you like them");
      DEFAULT_PARAMS_pt.put("FEED_TUTORIAL_TEXT_1", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("OR Tap <b>Next</b> to go to the next " + "event. Try it now!");
      DEFAULT_PARAMS_pt.put("FEED_TUTORIAL_TEXT_2", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Find Friends");
      DEFAULT_PARAMS_pt.put("FIND_FRIENDS_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Friend request sent!");
      DEFAULT_PARAMS_pt.put("FRIEND_REQUEST_SENT_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The token is spelled {{buttenText}} exactly; whatever fills it has to use that spelling,
      // or the token stays in the text.
      override.setStringValue("Tap {{buttenText}} to see the first event. Try it!");
      DEFAULT_PARAMS_pt.put("INSTRUCTION_TAP_NEXT_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Circle found a bunch of Events!");
      DEFAULT_PARAMS_pt.put("INSTRUCTION_TITLE_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("{{count}} Interested");
      DEFAULT_PARAMS_pt.put("INTERESTED_COUNT_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Convidar amigos");
      DEFAULT_PARAMS_pt.put("INVITE_FRIENDS_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The number 10 in this text is fixed wording. It does not follow POINTS_EARNED_PER_FRIEND,
      // so changing that value leaves this text unchanged. INVITE_POINTS_INFO below uses a {{num}}
      // token instead.
      override.setStringValue("You'll get <b>10 points</b> for every friend.");
      DEFAULT_PARAMS_pt.put("INVITE_FRIEND_POINTS_INFO_HTML", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("and get {{num}} points for each");
      DEFAULT_PARAMS_pt.put("INVITE_MORE_BUTTON_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Get more people on board");
      DEFAULT_PARAMS_pt.put("INVITE_MORE_BUTTON_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // If {{num}} is filled with POINTS_EARNED_PER_FRIEND's 10, the text reads "You will get
      // <b>10 points</b> for every friend", with the tags still literal.
      override.setStringValue("You will get <b>{{num}} points</b> for every friend");
      DEFAULT_PARAMS_pt.put("INVITE_POINTS_INFO", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Friends");
      DEFAULT_PARAMS_pt.put("INVITE_TO_FIELD_PLACEHOLDER", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("To :");
      DEFAULT_PARAMS_pt.put("INVITE_TO_PROMPT", override);
    }
    {
      OverrideType override = new OverrideType();
      // A plain int 10; any cap on recipients is applied by the reading code, not here.
      override.setIntValue(10);
      DEFAULT_PARAMS_pt.put("IPHONE_MAX_SMS_RECIPIENTS", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue(
          "itms-apps://itunes.apple.com/WebObjects/MZStore.woa"
              + "/wa/viewContentsUserReviews?id=488720081&onlyLatestVersion=true"
              + "&pageNumber=0&sortOrdering=1&type=Purple+Software");
      DEFAULT_PARAMS_pt.put("IPHONE_REVIEW_URL", override);
    }
    {
      OverrideType override = new OverrideType();
      // Boolean entries go through setBoolValue. This flag and SHOW_INVITE_SCREEN_AT_THE_END
      // further down are both true but are separate keys.
      override.setBoolValue(true);
      DEFAULT_PARAMS_pt.put("IPHONE_SHOW_INVITE_SCREEN", override);
    }
    {
      OverrideType override = new OverrideType();
      // Joined into one constant URL string; the split sits at a path separator and adds no
      // character.
      override.setStringValue("itms://itunes.apple.com/us/app/" + "circle-whos-around-you/id488720081?mt=8");
      DEFAULT_PARAMS_pt.put("IPHONE_UPDATE_APP_URL", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Loading Comments...");
      DEFAULT_PARAMS_pt.put("LOADING_COMMENT_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Carregando...");
      DEFAULT_PARAMS_pt.put("LOADING_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Finding");
      DEFAULT_PARAMS_pt.put("LOAD_EVENT_HEADER_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // This template's token is {{day}}, not the {{dayText}} used by the day and time templates
      // above, so each has to be filled under its own name.
      override.setStringValue("the best things to do {{day}}");
      DEFAULT_PARAMS_pt.put("LOAD_EVENT_SUBHEADER_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Load Previous Comments");
      DEFAULT_PARAMS_pt.put("LOAD_PREVIOUS_COMMENT_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // A bare int 50 with no unit recorded here.
      override.setIntValue(50);
      DEFAULT_PARAMS_pt.put("LOCATION_DISTANCE_FILTER", override);
    }
    {
      OverrideType override = new OverrideType();
      // The two embedded newlines make the value three lines. It also contains a non-ASCII
      // ellipsis character, which depends on the source encoding.
      override.setStringValue("shows the best things\n" + "happening in your town…\n" + "today, tomorrow, & this weekend!");
      DEFAULT_PARAMS_pt.put("LOGIN_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Login To Comment");
      DEFAULT_PARAMS_pt.put("LOGIN_TO_COMMENT_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setIntValue(100);
      DEFAULT_PARAMS_pt.put("MAX_DISK_CACHE_SIZE_MB", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setIntValue(10);
      // Like the other ints, 10 here carries no unit or range check.
      DEFAULT_PARAMS_pt.put("MAX_WAIT_FOR_MORE_EVENTS", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Maybe with your friends?");
      DEFAULT_PARAMS_pt.put("MAYBE_INVITE_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setIntValue(4);
      // The memory cache entry holds 4, next to the 100 stored for each of the two disk cache
      // keys; the three are read independently.
      DEFAULT_PARAMS_pt.put("MEMORY_CACHE_CAPACITY_MB", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("miles away");
      DEFAULT_PARAMS_pt.put("MILES_AWAY_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("How often would you like to receive "
          + "digest notifications?");
      DEFAULT_PARAMS_pt.put("NOTIF_FREQ_SELECTOR_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // The label map is keyed by the DigestNotifFreq enum, with three constants added.
      // HashMap.get returns null for any DigestNotifFreq value not put here. HashMap iteration
      // order does not follow the enum's declaration order, so anything listing these labels gets
      // them in an unspecified order.
      Map<DigestNotifFreq, String> notifFreqTexts = new HashMap<DigestNotifFreq, String>();
      notifFreqTexts.put(DigestNotifFreq.DAILY, 
              "Daily");
      notifFreqTexts.put(DigestNotifFreq.WEEKLY, 
              "Friday Only");
      // The label ends with a trailing space, which is part of the stored value.
      notifFreqTexts.put(DigestNotifFreq.EVERY_WEEKEND_DAY, 
              "Fri., Sat. & Sun. ");
      override.setNotifFreqTexts(notifFreqTexts);
      DEFAULT_PARAMS_pt.put("NOTIF_FREQ_TEXTS", override);
    }
    {
      OverrideType override = new OverrideType();
      AlertButton cancelButton = new AlertButton();
      // NOT_ENOUGH_POINTS_ALERT has only a cancel button. The same title, message and button text
      // are built again for DEFAULT_PARAM_OVERRIDES_pt below.
      cancelButton.title = "Okay";
      ShowAlertAction showAlertAction = new ShowAlertAction();
      showAlertAction.cancelButton = cancelButton;
      showAlertAction.message = "You don't have enough points to claim this "
          + "prize yet. Get points by inviting your friends to events you like!";
      showAlertAction.title = "Oops";
      override.setShowAlertAction(showAlertAction);
      DEFAULT_PARAMS_pt.put("NOT_ENOUGH_POINTS_ALERT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The three NO_CONTACTS_LINE_ keys are separate strings. Only their numbered names order
      // them; nothing in this map keeps them together.
      override.setStringValue("To enable them, go to:");
      DEFAULT_PARAMS_pt.put("NO_CONTACTS_LINE_1", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Contacts</b>");
      DEFAULT_PARAMS_pt.put("NO_CONTACTS_LINE_2", override);
    }
    {
      OverrideType override = new OverrideType();
      // This text is identical to NO_LOCATION_LINE_3 further down, but the two are separate
      // literals under separate keys.
      override.setStringValue("and Turn ON <b>Circle</b>'s switcher");
      DEFAULT_PARAMS_pt.put("NO_CONTACTS_LINE_3", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("No Contacts");
      DEFAULT_PARAMS_pt.put("NO_CONTACTS_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("there are no events near you for this category.");
      DEFAULT_PARAMS_pt.put("NO_EVENTS_FOUND_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Whoops!");
      DEFAULT_PARAMS_pt.put("NO_EVENTS_FOUND_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("No Event Found");
      DEFAULT_PARAMS_pt.put("NO_EVENT_FOUND_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("No Friend Found. Don't be a loner.");
      DEFAULT_PARAMS_pt.put("NO_FRIENDS_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The key is spelled NO_LOCATION_ANDORID_BUTTON, and lookups must use that exact spelling,
      // as must the LINE_1 key after it.
      override.setStringValue("Change Location Settings");
      DEFAULT_PARAMS_pt.put("NO_LOCATION_ANDORID_BUTTON", override);
    }
    {
      OverrideType override = new OverrideType();
      // The newline splits the guidance into two lines within a single value.
      override.setStringValue("Enable location settings in your device.\n"
          + "Also choose wifi/GPS for high accuracy of your location.");
      DEFAULT_PARAMS_pt.put("NO_LOCATION_ANDORID_LINE_1", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Circle is using your location\n" + "to find the best events near you.");
      DEFAULT_PARAMS_pt.put("NO_LOCATION_FOOTER_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("To enable access, go to:");
      DEFAULT_PARAMS_pt.put("NO_LOCATION_LINE_1", override);
    }
    {
      OverrideType override = new OverrideType();
      // Literal <b> tags and a > separator make up a menu path. Shown without markup handling, the
      // tags appear as plain text.
      override.setStringValue("<b>Settings</b> > <b>Privacy</b> > " + "<b>Location Services</b>");
      DEFAULT_PARAMS_pt.put("NO_LOCATION_LINE_2", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("and Turn ON <b>Circle</b>'s switcher");
      DEFAULT_PARAMS_pt.put("NO_LOCATION_LINE_3", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("No Location");
      DEFAULT_PARAMS_pt.put("NO_LOCATION_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // This subtitle and NO_MORE_EVENTS_TITLE are put again, with equal text, into
      // DEFAULT_PARAM_OVERRIDES_pt below.
      override.setStringValue("for the events in this category. Try a different"
          + " one or come back tomorrow!");
      DEFAULT_PARAMS_pt.put("NO_MORE_EVENTS_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("That's it");
      DEFAULT_PARAMS_pt.put("NO_MORE_EVENTS_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      AlertButton cancelButton = new AlertButton();
      cancelButton.title = "OK";
      ShowAlertAction showAlertAction = new ShowAlertAction();
      showAlertAction.cancelButton = cancelButton;
      // NO_NETWORK_ALERT sets only a cancel button titled "OK". Its three message parts join into
      // one string, with the trailing spaces separating the sentences.
      showAlertAction.message =
          "Ops, seu telefone não consegue se conectar. "
              + "Verifique sua conexão e tente de novo mais tarde. "
              + "Até mais!";
      showAlertAction.title = "Internet indisponível";
      override.setShowAlertAction(showAlertAction);
      DEFAULT_PARAMS_pt.put("NO_NETWORK_ALERT", override);
    }
    {
      OverrideType override = new OverrideType();
      // NO_THRIFT_RETRY holds false, while THRIFT_CONNECTION_RETRIES further down holds 2. The two
      // are separate keys and nothing here ties one to the other.
      override.setBoolValue(false);
      DEFAULT_PARAMS_pt.put("NO_THRIFT_RETRY", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Let's find some!");
      DEFAULT_PARAMS_pt.put("NO_UPCOMING_EVENTS_BUTTON_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("No Upcomming Events");
      DEFAULT_PARAMS_pt.put("NO_UPCOMING_EVENTS_MESSAGE", override);
    }
    {
      OverrideType override = new OverrideType();
      // The key OK and its value are the same two letters, but a caller still receives an
      // OverrideType, not a bare String.
      override.setStringValue("OK");
      DEFAULT_PARAMS_pt.put("OK", override);
    }
    {
      OverrideType override = new OverrideType();
      // The singular form is a fixed string, with no {{count}} token, unlike COMMENT_NUMBER_TEXT
      // above.
      override.setStringValue("1 Comment");
      DEFAULT_PARAMS_pt.put("ONE_COMMENT_NUMBER_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Open in Apple Maps");
      DEFAULT_PARAMS_pt.put("OPEN_APPLE_MAPS_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Open in Google Maps");
      DEFAULT_PARAMS_pt.put("OPEN_GOOGLE_MAPS_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // POINTS_EARNED_PER_FRIEND holds 10. If a reader multiplies it by the number of friends
      // invited, 3 friends give 30 points. The INVITE_FRIEND_POINTS_INFO_HTML wording above
      // hard-codes the same 10 separately.
      override.setIntValue(10);
      DEFAULT_PARAMS_pt.put("POINTS_EARNED_PER_FRIEND", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("points");
      DEFAULT_PARAMS_pt.put("POINTS_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("What do you wanna do now?");
      DEFAULT_PARAMS_pt.put("POST_INVITE_MESSAGE_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Great Job!");
      DEFAULT_PARAMS_pt.put("POST_INVITE_MESSAGE_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Show me more events");
      DEFAULT_PARAMS_pt.put("POST_INVITE_SHOW_MORE_EVENT_BUTTON", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Here are the prizes you " + "can redeem them for:");
      DEFAULT_PARAMS_pt.put("PRIZES_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // The {{num}} token is left literal; filled with 1000, it reads "1000 points".
      override.setStringValue("{{num}} points");
      DEFAULT_PARAMS_pt.put("PRIZES_SUBTITLE_X_POINTS", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("You have");
      DEFAULT_PARAMS_pt.put("PRIZES_TITLE_YOU_HAVE_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The newline makes the login reason two lines. SAVED_EVENTS_LOGIN_TEXT further down has
      // similar wording but is a separate value.
      override.setStringValue("Login to Save Your Events\n" + "& Never Lose Your Points");
      DEFAULT_PARAMS_pt.put("PROFILE_LOGIN_REASON", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("My Events");
      DEFAULT_PARAMS_pt.put("PROFILE_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Tell More Friends about Circle");
      DEFAULT_PARAMS_pt.put("PROMOTE_BUTTON_TEXT_LINE_0", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("and earn more points");
      DEFAULT_PARAMS_pt.put("PROMOTE_BUTTON_TEXT_LINE_1", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Hey, get this awesome app that shows the best "
          + "things to do in our town. " + "http://download-link.example/download?source=promote");
      DEFAULT_PARAMS_pt.put("PROMOTE_INVITE_MESSAGE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Help us Spread the Word");
      DEFAULT_PARAMS_pt.put("PROMOTE_INVITE_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("... Read More");
      DEFAULT_PARAMS_pt.put("READ_MORE_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // These two Portuguese texts are plain strings, not alerts, so any title or button around
      // them comes from the reading code.
      override.setStringValue("Reconectado");
      DEFAULT_PARAMS_pt.put("RECONNECTED", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue(
          "Você descobriu um errinho e tivemos "
              + "que atualizar o sistema para tudo rodar direito de novo.");
      DEFAULT_PARAMS_pt.put("REFRESHED_MESSAGE", override);
    }
    {
      OverrideType override = new OverrideType();
      // REWARDS_THRESHOLD holds 1000 as a bare int. No comparison against any points value happens
      // in this class.
      override.setIntValue(1000);
      DEFAULT_PARAMS_pt.put("REWARDS_THRESHOLD", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Login to save your events\n" + "And never lose your points");
      DEFAULT_PARAMS_pt.put("SAVED_EVENTS_LOGIN_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Save");
      DEFAULT_PARAMS_pt.put("SAVE_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("you're almost there");
      DEFAULT_PARAMS_pt.put("SELECT_MORE_FRIENDS_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // {{num}} is left literal. With 2 filled in, the title reads "Choose 2 more".
      override.setStringValue("Choose {{num}} more");
      DEFAULT_PARAMS_pt.put("SELECT_MORE_FRIENDS_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Select");
      DEFAULT_PARAMS_pt.put("SELECT_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Let's get started.");
      DEFAULT_PARAMS_pt.put("SELECT_TOP_FRIENDS_DONE_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Great!");
      DEFAULT_PARAMS_pt.put("SELECT_TOP_FRIENDS_DONE_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Start with picking your closest friends.");
      DEFAULT_PARAMS_pt.put("SELECT_TOP_FRIENDS_FOOTER", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("you hangout with the most");
      DEFAULT_PARAMS_pt.put("SELECT_TOP_FRIENDS_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // The same token name {{num}} appears here; filled with 5, the title reads "Choose 5
      // friends".
      override.setStringValue("Choose {{num}} friends");
      DEFAULT_PARAMS_pt.put("SELECT_TOP_FRIENDS_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Send");
      DEFAULT_PARAMS_pt.put("SEND_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // Four literals join into one message. The trailing spaces in the first three parts keep the
      // words apart after joining.
      override.setStringValue("Tivemos problemas ao encontrar suas "
          + "configurações de localização, "
          + "escolha o aplicativo e vá até "
          + "configurações de localização");
      DEFAULT_PARAMS_pt.put("SETTINGS_NOT_FOUND_MSG", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue(
          "Não foi possível abrir as " + "Configurações de Localização");
      DEFAULT_PARAMS_pt.put("SETTINGS_NOT_FOUND_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setBoolValue(false);
      // SHOULD_CRASH is stored as false through setBoolValue. Nothing in this class reads it.
      DEFAULT_PARAMS_pt.put("SHOULD_CRASH", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setBoolValue(true);
      DEFAULT_PARAMS_pt.put("SHOW_INVITE_SCREEN_AT_THE_END", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Maybe Later");
      DEFAULT_PARAMS_pt.put("SKIP_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // Two tokens are left literal. With baseMessage "Concert tonight" and inviteUrl "u", the
      // text reads "Concert tonight details - u via CircleApp". The same template is put again
      // into DEFAULT_PARAM_OVERRIDES_pt.
      override.setStringValue("{{baseMessage}} details - " + "{{inviteUrl}} via CircleApp");
      DEFAULT_PARAMS_pt.put("SMS_MESSAGE_WITH_URL", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Start Over");
      DEFAULT_PARAMS_pt.put("START_OVER_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Start");
      DEFAULT_PARAMS_pt.put("START_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Choose For Me");
      DEFAULT_PARAMS_pt.put("SURPRISE_ME_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The THRIFT_ entries hold ints 2, 30, 60 and 1048576. None carries a unit in this class.
      override.setIntValue(2);
      DEFAULT_PARAMS_pt.put("THRIFT_CONNECTION_RETRIES", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setIntValue(30);
      DEFAULT_PARAMS_pt.put("THRIFT_DEFAULT_TIMEOUT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setIntValue(60);
      DEFAULT_PARAMS_pt.put("THRIFT_KEEPALIVE_TIMEOUT", override);
    }
    {
      OverrideType override = new OverrideType();
      // 1048576 equals 1024 * 1024 and fits easily in an int.
      override.setIntValue(1048576);
      DEFAULT_PARAMS_pt.put("THRIFT_MESSAGE_SIZE_LIMIT", override);
    }
    {
      OverrideType override = new OverrideType();
      // Each TITLE_FOR_QUADRANT_ key maps to display text that need not match its name. For
      // example, PARTY_TIME maps to "Social Events" below.
      override.setStringValue("Active!");
      DEFAULT_PARAMS_pt.put("TITLE_FOR_QUADRANT_ACTIVE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Awesome Choice!");
      DEFAULT_PARAMS_pt.put("TITLE_FOR_QUADRANT_CHOSEN", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Family Time");
      DEFAULT_PARAMS_pt.put("TITLE_FOR_QUADRANT_FAMILY_TIME", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Just Chill");
      DEFAULT_PARAMS_pt.put("TITLE_FOR_QUADRANT_JUST_CHILL", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("On a Budget");
      DEFAULT_PARAMS_pt.put("TITLE_FOR_QUADRANT_ON_A_BUDGET", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Social Events");
      DEFAULT_PARAMS_pt.put("TITLE_FOR_QUADRANT_PARTY_TIME", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Today");
      DEFAULT_PARAMS_pt.put("TODAY_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Tomorrow");
      DEFAULT_PARAMS_pt.put("TOMORROW_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The message includes a download URL with source set to top5, kept as fixed text with no
      // tokens.
      override.setStringValue(
          "Hey, I chose you as one of my top 5 closest friends on CircleApp! "
              + "Get it to so we can find things to do "
              + "in our town. http://download-link.example/download?source=top5");
      DEFAULT_PARAMS_pt.put("TOP5_INVITE_MESSAGE", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("SMS Your Friends?");
      DEFAULT_PARAMS_pt.put("TOP_EVENT_INVITE_HEADER_FIRST_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Add Some Friends?");
      DEFAULT_PARAMS_pt.put("TOP_EVENT_INVITE_HEADER_SECOND_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue(
          "Get Circle App! It will tell us when we are both "
              + "interested in the same events!");
      DEFAULT_PARAMS_pt.put("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The 78% figure is fixed text inside the string, not a computed value. The typographic
      // apostrophe depends on the source encoding.
      override.setStringValue("Don’t be a loner! 78% of Circle users have at "
          + "least two friends in the App.");
      DEFAULT_PARAMS_pt.put("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Type a phone contact");
      DEFAULT_PARAMS_pt.put("TYPE_PHONE_CONTACT_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Username Not Found!");
      DEFAULT_PARAMS_pt.put("USERNAME_NOT_FOUND_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Weekend");
      DEFAULT_PARAMS_pt.put("WEEKEND_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Wifi");
      DEFAULT_PARAMS_pt.put("WIFI_NETWORK_OPTION_STRING", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Yes, who else would like to come?");
      DEFAULT_PARAMS_pt.put("YES_INVITE_TITLE", override);
    }
  }
  // Starts empty rather than as a copy of any base map. The block below runs after the first
  // static block, because static initializers run in source order. When it finishes, the map holds
  // seven keys. Each key is also in DEFAULT_PARAMS_pt with equal content, but the objects are
  // built separately, so mutating one map's value does not affect the other. Like the first map,
  // the field is final but its contents can still be changed.
  public static final Map<String, OverrideType> DEFAULT_PARAM_OVERRIDES_pt
      = new HashMap<String, OverrideType>();
  static {
    {
      // Each entry here repeats the matching DEFAULT_PARAMS_pt entry word for word. Editing text
      // in only one of the two places leaves the two maps with different values for the same key.
      OverrideType override = new OverrideType();
      List<String> stringList = new ArrayList<String>();
      stringList.add("rsvp_event");
      override.setStringList(stringList);
      DEFAULT_PARAM_OVERRIDES_pt.put("FACEBOOK_PUBLISH_PERMISSIONS", override);
    }
    {
      OverrideType override = new OverrideType();
      AlertButton cancelButton = new AlertButton();
      // Only a cancel button is set, titled "Okay", matching the alert of the same key in
      // DEFAULT_PARAMS_pt.
      cancelButton.title = "Okay";
      ShowAlertAction showAlertAction = new ShowAlertAction();
      showAlertAction.cancelButton = cancelButton;
      showAlertAction.message = "You don't have enough points to claim this "
          + "prize yet. Get points by inviting your friends to events you like!";
      showAlertAction.title = "Oops";
      override.setShowAlertAction(showAlertAction);
      DEFAULT_PARAM_OVERRIDES_pt.put("NOT_ENOUGH_POINTS_ALERT", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("for the events in this category. Try a different"
          + " one or come back tomorrow!");
      DEFAULT_PARAM_OVERRIDES_pt.put("NO_MORE_EVENTS_SUBTITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // Equal in text to the DEFAULT_PARAMS_pt entry, but a separate OverrideType instance.
      override.setStringValue("That's it");
      DEFAULT_PARAM_OVERRIDES_pt.put("NO_MORE_EVENTS_TITLE", override);
    }
    {
      OverrideType override = new OverrideType();
      // The {{baseMessage}} and {{inviteUrl}} tokens are kept literal here, as in the first map.
      override.setStringValue("{{baseMessage}} details - " + "{{inviteUrl}} via CircleApp");
      DEFAULT_PARAM_OVERRIDES_pt.put("SMS_MESSAGE_WITH_URL", override);
    }
    {
      OverrideType override = new OverrideType();
      override.setStringValue("Choose For Me");
      DEFAULT_PARAM_OVERRIDES_pt.put("SURPRISE_ME_TEXT", override);
    }
    {
      OverrideType override = new OverrideType();
      // The last entry maps TITLE_FOR_QUADRANT_PARTY_TIME to "Social Events", the same text as in
      // the first map, completing the seven keys this table holds.
      override.setStringValue("Social Events");
      DEFAULT_PARAM_OVERRIDES_pt.put("TITLE_FOR_QUADRANT_PARTY_TIME", override);
    }
  }
}
