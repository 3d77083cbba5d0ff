/*
 * Builds two static lookup tables of localized default parameters, keyed by string name, with
 * every value wrapped in an OverrideType. DEFAULT_PARAMS_zhs starts as a copy of the base table in
 * events_serviceConstants, and the first static block then puts entries over it. Any key set here
 * replaces the copied base value, and any base key not set here keeps its base value.
 * DEFAULT_PARAM_OVERRIDES_zhs starts empty and receives only a short list of entries from the
 * second static block. Both tables are filled once, during class initialization, in the source
 * order of the field initializers and static blocks. Each OverrideType receives its payload
 * through a single setter: text, an int, a boolean, a string list, an alert description, an
 * analytics key or a map of labels.
 */
package com.taltatia.circle.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no instance state and no methods, so it is used only through its two static tables. The
 * first read of either field triggers class initialization, which runs both initializers and both
 * static blocks in source order before the read completes.
 */
public class events_serviceConstants_zhs {

    /**
     * The HashMap copy constructor takes every mapping the base table holds at this moment, which
     * forces events_serviceConstants to initialize first. If the base field is null, the
     * constructor throws NullPointerException, and initialization of this class fails with
     * ExceptionInInitializerError. The copy is shallow: it shares the OverrideType objects with
     * the base table instead of cloning them, so mutating a value reached through a key this class
     * never overwrites also changes the base entry.
     */
    public static final Map<String, com.taltatia.circle.api.OverrideType> DEFAULT_PARAMS_zhs = new HashMap<String, com.taltatia.circle.api.OverrideType>(events_serviceConstants.DEFAULT_PARAMS_);

    static {
        // Runs after the field initializer above, because static initializers execute in source
        // order; a read of DEFAULT_PARAMS_zhs placed before its declaration would be rejected as
        // an illegal forward reference. Every entry follows the same three steps: create an
        // OverrideType, give it one payload, and put it under its key. put replaces any mapping
        // with the same key copied from the base table.
        com.taltatia.circle.api.OverrideType elem0 = new OverrideType();
        elem0.setStringValue("Add your comment");
        // Keys are case-sensitive plain strings. A key spelled even slightly differently from the
        // base table adds a new entry instead of replacing the base one, and nothing in this block
        // reports that.
        DEFAULT_PARAMS_zhs.put("ADD_COMMENT_TEXT", elem0);
        com.taltatia.circle.api.OverrideType elem1 = new OverrideType();
        elem1.setStringValue("Ask for your friend’s Circle Username and add it here.");
        DEFAULT_PARAMS_zhs.put("ADD_FRIENDS_DESCRIPTION", elem1);
        com.taltatia.circle.api.OverrideType elem2 = new OverrideType();
        elem2.setStringValue("Add friends to see events they like.");
        DEFAULT_PARAMS_zhs.put("ADD_FRIENDS_SUBTITLE", elem2);
        com.taltatia.circle.api.OverrideType elem3 = new OverrideType();
        elem3.setStringValue("Your Hangout Group");
        DEFAULT_PARAMS_zhs.put("ADD_FRIENDS_TITLE", elem3);
        com.taltatia.circle.api.OverrideType elem4 = new OverrideType();
        // Values are stored exactly as written in the literal, with no lookup or transformation.
        // This entry replaces any ADD_TEXT mapping copied from the base table.
        elem4.setStringValue("添加");
        DEFAULT_PARAMS_zhs.put("ADD_TEXT", elem4);
        com.taltatia.circle.api.OverrideType elem5 = new OverrideType();
        // Stored with setIntValue as a bare int, with no unit attached. Whatever reads
        // APP_IN_BACKGROUND_THRESHOLD decides how to interpret the number 10.
        elem5.setIntValue(10);
        DEFAULT_PARAMS_zhs.put("APP_IN_BACKGROUND_THRESHOLD", elem5);
        com.taltatia.circle.api.OverrideType elem6 = new OverrideType();

        // An alert entry is built bottom-up: first the buttons, then the ShowAlertAction that
        // holds them, then the OverrideType that wraps the action, and only then the put into the
        // map. Each alert object is created fresh, so no two keys share an action or a button.
        com.taltatia.circle.api.ShowAlertAction elem6_1 = new ShowAlertAction();
        com.taltatia.circle.api.AlertButton elem6_1_1 = new AlertButton();
        // The cancel button's title is a public field assigned directly, not through a setter. The
        // same title text appears on several alerts, but each alert holds its own AlertButton
        // object.
        elem6_1_1.title = "稍后";
        elem6_1.cancelButton = elem6_1_1;
        elem6_1.message = "如果您帮忙为 Circle 评分以便我们向他人展示，我们将诚挚感谢。谢谢！";
        com.taltatia.circle.api.AlertButton elem6_1_3 = new AlertButton();
        elem6_1_3.title = "确定";
        elem6_1.okButton = elem6_1_3;
        elem6_1.title = "正在畅享 Circle 吗？";
        // Every field of the action is assigned before setShowAlertAction is called, so the action
        // is complete when it is handed over. New fields should be assigned above this call to
        // keep that order.
        elem6.setShowAlertAction(elem6_1);
        DEFAULT_PARAMS_zhs.put("APP_REVIEW_ALERT", elem6);
        com.taltatia.circle.api.OverrideType elem7 = new OverrideType();
        // The same string is stored again under IPHONE_REVIEW_URL as a separate OverrideType, so
        // editing the value under one key leaves the other unchanged.
        elem7.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=YOUR_APP_STORE_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
        DEFAULT_PARAMS_zhs.put("APP_REVIEW_ALERT_URL", elem7);
        com.taltatia.circle.api.OverrideType elem8 = new OverrideType();

        // A fresh ArrayList is created for each list-valued entry, so no two keys share a list
        // instance. An ArrayList keeps insertion order; this list has a single element.
        java.util.List<String> elem8_1 = new java.util.ArrayList<String>();
        // The element is an opaque literal stored as-is. This class neither validates it nor
        // changes its case, so any comparison against it sees exactly these characters.
        elem8_1.add("9774d56d682e549c");

        elem8.setStringList(elem8_1);
        DEFAULT_PARAMS_zhs.put("BAD_ANDROID_DEVICE_IDS", elem8);
        com.taltatia.circle.api.OverrideType elem9 = new OverrideType();
        elem9.setStringValue("取消");
        DEFAULT_PARAMS_zhs.put("CANCEL_TEXT", elem9);
        com.taltatia.circle.api.OverrideType elem10 = new OverrideType();
        // An English value under a key of this localized table still overrides the base entry. The
        // table does not check the language of its text.
        elem10.setStringValue("Let's do something...");
        DEFAULT_PARAMS_zhs.put("CATEGORY_PICKER_TITLE", elem10);
        com.taltatia.circle.api.OverrideType elem11 = new OverrideType();
        elem11.setStringValue("Data");
        DEFAULT_PARAMS_zhs.put("CELLULAR_DATA_OPTION_STRING", elem11);
        com.taltatia.circle.api.OverrideType elem12 = new OverrideType();
        elem12.setStringValue("to connect with your friends");
        DEFAULT_PARAMS_zhs.put("CHOOSE_USERNAME_SUBTITLE", elem12);
        com.taltatia.circle.api.OverrideType elem13 = new OverrideType();
        elem13.setStringValue("Choose Your Username");
        DEFAULT_PARAMS_zhs.put("CHOOSE_USERNAME_TITLE", elem13);
        com.taltatia.circle.api.OverrideType elem14 = new OverrideType();
        elem14.setStringValue("City name");
        DEFAULT_PARAMS_zhs.put("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT", elem14);
        com.taltatia.circle.api.OverrideType elem15 = new OverrideType();
        elem15.setStringValue("Find Your City Manually");
        DEFAULT_PARAMS_zhs.put("CITY_PICKER_TITLE", elem15);
        com.taltatia.circle.api.OverrideType elem16 = new OverrideType();

        com.taltatia.circle.api.ShowAlertAction elem16_1 = new ShowAlertAction();
        com.taltatia.circle.api.AlertButton elem16_1_1 = new AlertButton();
        elem16_1_1.title = "稍后";
        elem16_1.cancelButton = elem16_1_1;
        // The message is a single string with no placeholder tokens, so its wording is fixed at
        // initialization.
        elem16_1.message = "You're eligible for a reward! Enter your email and we'll send you the details!";
        com.taltatia.circle.api.AlertButton elem16_1_3 = new AlertButton();
        elem16_1_3.title = "Claim!";
        elem16_1.okButton = elem16_1_3;
        // This is the only alert in DEFAULT_PARAMS_zhs that assigns textInputPlaceHolder. The
        // other alerts leave that field at whatever ShowAlertAction gives it on construction.
        elem16_1.textInputPlaceHolder = "Enter your email";
        elem16_1.title = "Claim your reward!";
        elem16.setShowAlertAction(elem16_1);
        DEFAULT_PARAMS_zhs.put("CLAIM_REWARDS_ALERT", elem16);
        com.taltatia.circle.api.OverrideType elem17 = new OverrideType();

        com.taltatia.circle.api.ShowAlertAction elem17_1 = new ShowAlertAction();
        com.taltatia.circle.api.AlertButton elem17_1_1 = new AlertButton();
        elem17_1_1.title = "稍后";
        elem17_1.cancelButton = elem17_1_1;
        // This alert has both a cancel and an ok button. The order of the assignments among its
        // fields does not matter, as long as all of them come before setShowAlertAction.
        elem17_1.message = "Circle 更新可用。立即下载！";
        com.taltatia.circle.api.AlertButton elem17_1_3 = new AlertButton();
        elem17_1_3.title = "确定！";
        elem17_1.okButton = elem17_1_3;
        elem17_1.title = "Circle 更新";
        elem17.setShowAlertAction(elem17_1);
        DEFAULT_PARAMS_zhs.put("CLIENT_UPDATE_APP_ALERT", elem17);
        com.taltatia.circle.api.OverrideType elem18 = new OverrideType();
        // Double-brace tokens such as {{count}} are kept as literal text, and nothing in this
        // class replaces them. Whoever edits a value should keep the token name unchanged. For
        // example, if the token were later filled with 3, this template would read "3 Comments".
        elem18.setStringValue("{{count}} Comments");
        DEFAULT_PARAMS_zhs.put("COMMENT_NUMBER_TEXT", elem18);
        com.taltatia.circle.api.OverrideType elem19 = new OverrideType();
        elem19.setStringValue("评论");
        DEFAULT_PARAMS_zhs.put("COMMENT_TEXT", elem19);
        com.taltatia.circle.api.OverrideType elem20 = new OverrideType();
        // Stored as a plain int with no unit attached. The key names two separate concurrency
        // settings, and each holds its own value.
        elem20.setIntValue(2);
        DEFAULT_PARAMS_zhs.put("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE", elem20);
        com.taltatia.circle.api.OverrideType elem21 = new OverrideType();
        // The value is the negative int -1. Nothing in this class rejects or normalizes it, and
        // the meaning of a negative value is left to whatever reads the key.
        elem21.setIntValue(-1);
        DEFAULT_PARAMS_zhs.put("CONCURRENCY_NORMAL_IMAGE_QUEUE", elem21);
        com.taltatia.circle.api.OverrideType elem22 = new OverrideType();
        // Carries the {{num}} token as literal text. The companion title entry below uses the same
        // token name in a separate string.
        elem22.setStringValue("You're total is {{num}} points.");
        DEFAULT_PARAMS_zhs.put("CONFIRMATION_MESSAGE_SUBTITLE", elem22);
        com.taltatia.circle.api.OverrideType elem23 = new OverrideType();
        elem23.setStringValue("You've earned {{num}} more points.");
        DEFAULT_PARAMS_zhs.put("CONFIRMATION_MESSAGE_TITLE", elem23);
        com.taltatia.circle.api.OverrideType elem24 = new OverrideType();
        elem24.setStringValue("创建账户");
        DEFAULT_PARAMS_zhs.put("CREATE_ACCOUNT_TEXT", elem24);
        com.taltatia.circle.api.OverrideType elem25 = new OverrideType();
        // The \n escape puts a real line-feed character into the stored string. Any line break in
        // this text therefore comes from the value itself, not from the code that displays it.
        elem25.setStringValue("I'm looking for\nsomething to  do...");
        DEFAULT_PARAMS_zhs.put("DATE_PICKER_SCREEN_TITLE", elem25);
        com.taltatia.circle.api.OverrideType elem26 = new OverrideType();
        // One template carries two tokens, {{dayText}} and {{timeText}}. DAY_WITHOUT_TIME_TEXT
        // below keeps only the first, so the two keys form a pair: one with the time and one
        // without.
        elem26.setStringValue("{{dayText}} at {{timeText}}");
        DEFAULT_PARAMS_zhs.put("DAY_PLUS_TIME_TEXT", elem26);
        com.taltatia.circle.api.OverrideType elem27 = new OverrideType();
        elem27.setStringValue("{{dayText}}");
        DEFAULT_PARAMS_zhs.put("DAY_WITHOUT_TIME_TEXT", elem27);
        com.taltatia.circle.api.OverrideType elem28 = new OverrideType();

        com.taltatia.circle.api.ShowAlertAction elem28_1 = new ShowAlertAction();
        com.taltatia.circle.api.AlertButton elem28_1_1 = new AlertButton();
        // This alert assigns only cancelButton, whose title is the same text used elsewhere as an
        // ok label. okButton is never set here, so it keeps whatever value ShowAlertAction gives
        // it on construction.
        elem28_1_1.title = "确定";
        elem28_1.cancelButton = elem28_1_1;
        elem28_1.message = "Server is experiencing some problems at the moment. We are looking into it.";
        elem28_1.title = "服务器故障";
        elem28.setShowAlertAction(elem28_1);
        DEFAULT_PARAMS_zhs.put("DEFAULT_ERROR_POPUP", elem28);
        com.taltatia.circle.api.OverrideType elem29 = new OverrideType();
        // Stored as a bare int; the number 3 carries no unit in this class.
        elem29.setIntValue(3);
        DEFAULT_PARAMS_zhs.put("DELAY_ON_CATEGORY_PICKER", elem29);
        com.taltatia.circle.api.OverrideType elem30 = new OverrideType();
        elem30.setIntValue(100);
        // Stored as a plain int. MAX_DISK_CACHE_SIZE_MB further down holds the same number 100
        // under a different key, and changing one does not change the other.
        DEFAULT_PARAMS_zhs.put("DISK_CACHE_CAPACITY_MB", elem30);
        com.taltatia.circle.api.OverrideType elem31 = new OverrideType();
        elem31.setStringValue("完成");
        DEFAULT_PARAMS_zhs.put("DONE_TEXT", elem31);
        com.taltatia.circle.api.OverrideType elem32 = new OverrideType();
        // HTML tags and the double-brace tokens are stored together as raw text. Nothing here
        // escapes, parses or validates the markup, so a stray angle bracket typed into a value
        // stays in the string unchanged.
        elem32.setStringValue("YOU HAVE EARNED {{earnedPoints}} MORE POINTS.<br/> <b>YOUR TOTAL IS {{totalPoints}} POINTS</b>");
        DEFAULT_PARAMS_zhs.put("EARNED_POINT_HEADER_HTML", elem32);
        com.taltatia.circle.api.OverrideType elem33 = new OverrideType();
        elem33.setStringValue("How About This?");
        DEFAULT_PARAMS_zhs.put("EVENTS_SCREEN_TITLE", elem33);
        com.taltatia.circle.api.OverrideType elem34 = new OverrideType();
        // The value is a single space, not an empty string. isEmpty() on it returns false, while
        // trim().isEmpty() returns true.
        elem34.setStringValue(" ");
        DEFAULT_PARAMS_zhs.put("EVENTS_TITLE_DEFAULT", elem34);
        com.taltatia.circle.api.OverrideType elem35 = new OverrideType();
        // The map key ends in the lowercase suffix top_events, so a lookup must use this exact
        // mixed-case spelling to find it.
        elem35.setStringValue("Top Events");
        DEFAULT_PARAMS_zhs.put("EVENTS_TITLE_top_events", elem35);
        com.taltatia.circle.api.OverrideType elem36 = new OverrideType();
        // Analytics entries wrap a key string in one of three types: AnalyticEvent, AnalyticInt or
        // AnalyticItemId. Each type is passed to its own setter, setEventAnalyticKey,
        // setIntAnalyticKey or setItemIdAnalyticKey. The map key and the stored key are
        // independent strings. For example, the map key EVENT_ADD_FRIEND_SEEN stores
        // ADD_FRIEND_SEEN, so renaming one never renames the other.
        com.taltatia.circle.api.AnalyticEvent elem36_1 = new AnalyticEvent();
        elem36_1.key = "ADD_FRIEND_SEEN";
        elem36.setEventAnalyticKey(elem36_1);
        DEFAULT_PARAMS_zhs.put("EVENT_ADD_FRIEND_SEEN", elem36);
        com.taltatia.circle.api.OverrideType elem37 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem37_1 = new AnalyticEvent();
        elem37_1.key = "ADD_FRIEND_SUCCEEDED";
        elem37.setEventAnalyticKey(elem37_1);
        DEFAULT_PARAMS_zhs.put("EVENT_ADD_FRIEND_SUCCEEDED", elem37);
        com.taltatia.circle.api.OverrideType elem38 = new OverrideType();
        // This entry uses AnalyticInt with setIntAnalyticKey instead of the event variant. Which
        // wrapper an entry uses is chosen here per key, and changing it means changing both the
        // type and the setter call.
        com.taltatia.circle.api.AnalyticInt elem38_1 = new AnalyticInt();
        // The trailing _1 is part of the stored key value, not of the map key
        // EVENT_ALL_FEED_SEEN_OF_SIZE. Editing the suffix changes only the stored string.
        elem38_1.key = "ALL_FEED_SEEN_1";
        elem38.setIntAnalyticKey(elem38_1);
        DEFAULT_PARAMS_zhs.put("EVENT_ALL_FEED_SEEN_OF_SIZE", elem38);
        com.taltatia.circle.api.OverrideType elem39 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem39_1 = new AnalyticEvent();
        elem39_1.key = "CATEGORY_PICKED_MANUALLY_1";
        elem39.setEventAnalyticKey(elem39_1);
        DEFAULT_PARAMS_zhs.put("EVENT_CATEGORY_MANUALLY", elem39);
        com.taltatia.circle.api.OverrideType elem40 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem40_1 = new AnalyticEvent();
        elem40_1.key = "CATEGORY_PICKED_SHAKING_1";
        elem40.setEventAnalyticKey(elem40_1);
        DEFAULT_PARAMS_zhs.put("EVENT_CATEGORY_SHAKING", elem40);
        com.taltatia.circle.api.OverrideType elem41 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem41_1 = new AnalyticEvent();
        elem41_1.key = "CATEGORY_PICKED_SURPRISE_1";
        elem41.setEventAnalyticKey(elem41_1);
        DEFAULT_PARAMS_zhs.put("EVENT_CATEGORY_SURPRISE", elem41);
        com.taltatia.circle.api.OverrideType elem42 = new OverrideType();
        elem42.setStringValue("Maybe");
        DEFAULT_PARAMS_zhs.put("EVENT_CHOICE_MAYBE_TEXT", elem42);
        com.taltatia.circle.api.OverrideType elem43 = new OverrideType();
        elem43.setStringValue("SKIP");
        DEFAULT_PARAMS_zhs.put("EVENT_CHOICE_NO_TEXT", elem43);
        com.taltatia.circle.api.OverrideType elem44 = new OverrideType();
        elem44.setStringValue("SAVE");
        DEFAULT_PARAMS_zhs.put("EVENT_CHOICE_YES_TEXT", elem44);
        com.taltatia.circle.api.OverrideType elem45 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem45_1 = new AnalyticEvent();
        elem45_1.key = "CITY_SELECTED";
        elem45.setEventAnalyticKey(elem45_1);
        DEFAULT_PARAMS_zhs.put("EVENT_CITY_SELECTED", elem45);
        com.taltatia.circle.api.OverrideType elem46 = new OverrideType();
        // AnalyticItemId is the third wrapper kind and is paired with setItemIdAnalyticKey. The
        // three CLICKED entries that start here all use it.
        com.taltatia.circle.api.AnalyticItemId elem46_1 = new AnalyticItemId();
        elem46_1.key = "CLICKED_MAYBE_1";
        elem46.setItemIdAnalyticKey(elem46_1);
        DEFAULT_PARAMS_zhs.put("EVENT_CLICKED_MAYBE", elem46);
        com.taltatia.circle.api.OverrideType elem47 = new OverrideType();
        com.taltatia.circle.api.AnalyticItemId elem47_1 = new AnalyticItemId();
        elem47_1.key = "CLICKED_NO_1";
        elem47.setItemIdAnalyticKey(elem47_1);
        DEFAULT_PARAMS_zhs.put("EVENT_CLICKED_NO", elem47);
        com.taltatia.circle.api.OverrideType elem48 = new OverrideType();
        com.taltatia.circle.api.AnalyticItemId elem48_1 = new AnalyticItemId();
        elem48_1.key = "CLICKED_YES_1";
        elem48.setItemIdAnalyticKey(elem48_1);
        DEFAULT_PARAMS_zhs.put("EVENT_CLICKED_YES", elem48);
        com.taltatia.circle.api.OverrideType elem49 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem49_1 = new AnalyticEvent();
        elem49_1.key = "COMMENT_POSTED_1";
        elem49.setEventAnalyticKey(elem49_1);
        DEFAULT_PARAMS_zhs.put("EVENT_COMMENT_POSTED", elem49);
        com.taltatia.circle.api.OverrideType elem50 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem50_1 = new AnalyticEvent();
        elem50_1.key = "COMMENT_VIEWED_1";
        elem50.setEventAnalyticKey(elem50_1);
        DEFAULT_PARAMS_zhs.put("EVENT_COMMENT_VIEWED", elem50);
        com.taltatia.circle.api.OverrideType elem51 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem51_1 = new AnalyticEvent();
        elem51_1.key = "DATE_PICKER_SEEN_1";
        elem51.setEventAnalyticKey(elem51_1);
        DEFAULT_PARAMS_zhs.put("EVENT_DATE_PICKER_SEEN", elem51);
        com.taltatia.circle.api.OverrideType elem52 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem52_1 = new AnalyticEvent();
        elem52_1.key = "DAY_SET_TODAY_1";
        elem52.setEventAnalyticKey(elem52_1);
        DEFAULT_PARAMS_zhs.put("EVENT_DAY_SET_TODAY", elem52);
        com.taltatia.circle.api.OverrideType elem53 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem53_1 = new AnalyticEvent();
        elem53_1.key = "DAY_SET_TOMORROW_1";
        elem53.setEventAnalyticKey(elem53_1);
        DEFAULT_PARAMS_zhs.put("EVENT_DAY_SET_TOMORROW", elem53);
        com.taltatia.circle.api.OverrideType elem54 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem54_1 = new AnalyticEvent();
        elem54_1.key = "DAY_SET_WEEKEND_1";
        elem54.setEventAnalyticKey(elem54_1);
        DEFAULT_PARAMS_zhs.put("EVENT_DAY_SET_WEEKEND", elem54);
        com.taltatia.circle.api.OverrideType elem55 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem55_1 = new AnalyticEvent();
        elem55_1.key = "ENTER_USERNAME_SEEN";
        elem55.setEventAnalyticKey(elem55_1);
        DEFAULT_PARAMS_zhs.put("EVENT_ENTER_USERNAME_SEEN", elem55);
        com.taltatia.circle.api.OverrideType elem56 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem56_1 = new AnalyticEvent();
        elem56_1.key = "ENTER_USERNAME_SUCCEEDED";
        elem56.setEventAnalyticKey(elem56_1);
        DEFAULT_PARAMS_zhs.put("EVENT_ENTER_USERNAME_SUCCEEDED", elem56);
        com.taltatia.circle.api.OverrideType elem57 = new OverrideType();
        com.taltatia.circle.api.AnalyticItemId elem57_1 = new AnalyticItemId();
        elem57_1.key = "FEED_ITEM_SEEN_1";
        elem57.setItemIdAnalyticKey(elem57_1);
        DEFAULT_PARAMS_zhs.put("EVENT_FEED_ITEM_SEEN", elem57);
        com.taltatia.circle.api.OverrideType elem58 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem58_1 = new AnalyticEvent();
        elem58_1.key = "FEED_SEEN_1";
        elem58.setEventAnalyticKey(elem58_1);
        DEFAULT_PARAMS_zhs.put("EVENT_FEED_SEEN", elem58);
        com.taltatia.circle.api.OverrideType elem59 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem59_1 = new AnalyticEvent();
        elem59_1.key = "FEED_TUTORIAL_CLICKED";
        elem59.setEventAnalyticKey(elem59_1);
        DEFAULT_PARAMS_zhs.put("EVENT_FEED_TUTORIAL_CLICKED", elem59);
        com.taltatia.circle.api.OverrideType elem60 = new OverrideType();
        com.taltatia.circle.api.AnalyticInt elem60_1 = new AnalyticInt();
        elem60_1.key = "INVITES_SENT_1";
        elem60.setIntAnalyticKey(elem60_1);
        DEFAULT_PARAMS_zhs.put("EVENT_INVITES_SENT", elem60);
        com.taltatia.circle.api.OverrideType elem61 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem61_1 = new AnalyticEvent();
        elem61_1.key = "INVITE_SCREEN_SEEN_1";
        elem61.setEventAnalyticKey(elem61_1);
        DEFAULT_PARAMS_zhs.put("EVENT_INVITE_SCREEN_SEEN", elem61);
        com.taltatia.circle.api.OverrideType elem62 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem62_1 = new AnalyticEvent();
        elem62_1.key = "LOADING_SCREEN_SEEN_1";
        elem62.setEventAnalyticKey(elem62_1);
        DEFAULT_PARAMS_zhs.put("EVENT_LOADING_SCREEN_SEEN", elem62);
        com.taltatia.circle.api.OverrideType elem63 = new OverrideType();
        com.taltatia.circle.api.AnalyticInt elem63_1 = new AnalyticInt();
        elem63_1.key = "FEED_TUTORIAL_CLICKED";
        elem63.setIntAnalyticKey(elem63_1);
        DEFAULT_PARAMS_zhs.put("EVENT_LOAD_FEED_LOCATION_WAIT_TIME", elem63);
        com.taltatia.circle.api.OverrideType elem64 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem64_1 = new AnalyticEvent();
        elem64_1.key = "FEED_TUTORIAL_CLICKED";
        elem64.setEventAnalyticKey(elem64_1);
        DEFAULT_PARAMS_zhs.put("EVENT_LOAD_FEED_NO_LOCATION", elem64);
        com.taltatia.circle.api.OverrideType elem65 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem65_1 = new AnalyticEvent();
        elem65_1.key = "LOGIN_CLICKED_1";
        elem65.setEventAnalyticKey(elem65_1);
        DEFAULT_PARAMS_zhs.put("EVENT_LOGIN_CLICKED", elem65);
        com.taltatia.circle.api.OverrideType elem66 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem66_1 = new AnalyticEvent();
        elem66_1.key = "LOGIN_SKIPPED_1";
        elem66.setEventAnalyticKey(elem66_1);
        DEFAULT_PARAMS_zhs.put("EVENT_LOGIN_SKIPPED", elem66);
        com.taltatia.circle.api.OverrideType elem67 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem67_1 = new AnalyticEvent();
        elem67_1.key = "NOTIF_ANDROID_CLICK_ON_INVITE_1";
        elem67.setEventAnalyticKey(elem67_1);
        DEFAULT_PARAMS_zhs.put("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE", elem67);
        com.taltatia.circle.api.OverrideType elem68 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem68_1 = new AnalyticEvent();
        elem68_1.key = "NOTIF_ANDROID_CLICK_ON_VIEW_1";
        elem68.setEventAnalyticKey(elem68_1);
        DEFAULT_PARAMS_zhs.put("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW", elem68);
        com.taltatia.circle.api.OverrideType elem69 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem69_1 = new AnalyticEvent();
        elem69_1.key = "NOTIF_ANDROID_EVENT_1";
        elem69.setEventAnalyticKey(elem69_1);
        DEFAULT_PARAMS_zhs.put("EVENT_NOTIF_ANDROID_EVENT", elem69);
        com.taltatia.circle.api.OverrideType elem70 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem70_1 = new AnalyticEvent();
        elem70_1.key = "NOTIF_DIGEST_DAILY";
        elem70.setEventAnalyticKey(elem70_1);
        DEFAULT_PARAMS_zhs.put("EVENT_NOTIF_DIGEST_DAILY", elem70);
        com.taltatia.circle.api.OverrideType elem71 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem71_1 = new AnalyticEvent();
        elem71_1.key = "NOTIF_DIGEST_SHOWN";
        elem71.setEventAnalyticKey(elem71_1);
        DEFAULT_PARAMS_zhs.put("EVENT_NOTIF_DIGEST_SHOWN", elem71);
        com.taltatia.circle.api.OverrideType elem72 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem72_1 = new AnalyticEvent();
        elem72_1.key = "NOTIF_DIGEST_WEEKEND";
        elem72.setEventAnalyticKey(elem72_1);
        DEFAULT_PARAMS_zhs.put("EVENT_NOTIF_DIGEST_WEEKEND", elem72);
        com.taltatia.circle.api.OverrideType elem73 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem73_1 = new AnalyticEvent();
        elem73_1.key = "NOTIF_DIGEST_WEEKLY";
        elem73.setEventAnalyticKey(elem73_1);
        DEFAULT_PARAMS_zhs.put("EVENT_NOTIF_DIGEST_WEEKLY", elem73);
        com.taltatia.circle.api.OverrideType elem74 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem74_1 = new AnalyticEvent();
        elem74_1.key = "NO_EVENTS_FOUND_1";
        elem74.setEventAnalyticKey(elem74_1);
        DEFAULT_PARAMS_zhs.put("EVENT_NO_EVENTS_FOUND", elem74);
        com.taltatia.circle.api.OverrideType elem75 = new OverrideType();
        com.taltatia.circle.api.AnalyticItemId elem75_1 = new AnalyticItemId();
        elem75_1.key = "EVENT_PUSH_1";
        elem75.setItemIdAnalyticKey(elem75_1);
        DEFAULT_PARAMS_zhs.put("EVENT_OPENED_FROM_PUSH", elem75);
        com.taltatia.circle.api.OverrideType elem76 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem76_1 = new AnalyticEvent();
        elem76_1.key = "POINTS_SCREEN_SEEN_1";
        elem76.setEventAnalyticKey(elem76_1);
        DEFAULT_PARAMS_zhs.put("EVENT_POINTS_SCREEN_SEEN", elem76);
        com.taltatia.circle.api.OverrideType elem77 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem77_1 = new AnalyticEvent();
        elem77_1.key = "SAW_SAVED_EVENTS_1";
        elem77.setEventAnalyticKey(elem77_1);
        DEFAULT_PARAMS_zhs.put("EVENT_SAW_SAVED_EVENTS", elem77);
        com.taltatia.circle.api.OverrideType elem78 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem78_1 = new AnalyticEvent();
        elem78_1.key = "SELECT_CITY_SEEN";
        elem78.setEventAnalyticKey(elem78_1);
        DEFAULT_PARAMS_zhs.put("EVENT_SELECT_CITY_SEEN", elem78);
        com.taltatia.circle.api.OverrideType elem79 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem79_1 = new AnalyticEvent();
        elem79_1.key = "TOP_EVENT_FIRST_INVITE_SEEN";
        elem79.setEventAnalyticKey(elem79_1);
        DEFAULT_PARAMS_zhs.put("EVENT_TOP_EVENT_FIRST_INVITE_SEEN", elem79);
        com.taltatia.circle.api.OverrideType elem80 = new OverrideType();
        com.taltatia.circle.api.AnalyticInt elem80_1 = new AnalyticInt();
        elem80_1.key = "TOP_EVENT_FIRST_INVITE_SENT_COUNT";
        elem80.setIntAnalyticKey(elem80_1);
        DEFAULT_PARAMS_zhs.put("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT", elem80);
        com.taltatia.circle.api.OverrideType elem81 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem81_1 = new AnalyticEvent();
        elem81_1.key = "TOP_EVENT_FIRST_INVITE_SEEN";
        elem81.setEventAnalyticKey(elem81_1);
        DEFAULT_PARAMS_zhs.put("EVENT_TOP_EVENT_SECOND_INVITE_SEEN", elem81);
        com.taltatia.circle.api.OverrideType elem82 = new OverrideType();
        com.taltatia.circle.api.AnalyticInt elem82_1 = new AnalyticInt();
        elem82_1.key = "TOP_EVENT_SECOND_INVITE_SENT_COUNT";
        elem82.setIntAnalyticKey(elem82_1);
        DEFAULT_PARAMS_zhs.put("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT", elem82);
        com.taltatia.circle.api.OverrideType elem83 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem83_1 = new AnalyticEvent();
        elem83_1.key = "TOP_FRIENDS_SEEN_1";
        elem83.setEventAnalyticKey(elem83_1);
        DEFAULT_PARAMS_zhs.put("EVENT_TOP_FRIENDS_SEEN", elem83);
        com.taltatia.circle.api.OverrideType elem84 = new OverrideType();
        com.taltatia.circle.api.AnalyticEvent elem84_1 = new AnalyticEvent();
        elem84_1.key = "WHEEL_SEEN_1";
        elem84.setEventAnalyticKey(elem84_1);
        DEFAULT_PARAMS_zhs.put("EVENT_WHEEL_SEEN", elem84);
        com.taltatia.circle.api.OverrideType elem85 = new OverrideType();
        // Stored as a plain int. The count itself has no bound checked here.
        elem85.setIntValue(10);
        DEFAULT_PARAMS_zhs.put("FACEBOOK_ASK_PERMISSION_RETRY_COUNT", elem85);
        com.taltatia.circle.api.OverrideType elem86 = new OverrideType();
        elem86.setStringValue("Facebook Login");
        DEFAULT_PARAMS_zhs.put("FACEBOOK_CONNECT_BUTTON", elem86);
        com.taltatia.circle.api.OverrideType elem87 = new OverrideType();

        // The permission strings go into a new ArrayList in the order written, and an ArrayList
        // reports them in that same order: first email, then public_profile, then user_friends.
        java.util.List<String> elem87_1 = new java.util.ArrayList<String>();
        elem87_1.add("email");
        elem87_1.add("public_profile");
        elem87_1.add("user_friends");

        elem87.setStringList(elem87_1);
        DEFAULT_PARAMS_zhs.put("FACEBOOK_PERMISSIONS", elem87);
        com.taltatia.circle.api.OverrideType elem88 = new OverrideType();

        java.util.List<String> elem88_1 = new java.util.ArrayList<String>();
        // The same single-element list content is built again in the second static block for the
        // same key. The two tables therefore hold separate list instances with equal contents.
        elem88_1.add("rsvp_event");

        elem88.setStringList(elem88_1);
        DEFAULT_PARAMS_zhs.put("FACEBOOK_PUBLISH_PERMISSIONS", elem88);
        com.taltatia.circle.api.OverrideType elem89 = new OverrideType();
        // Bold tags surround the button names inside the text. Like all markup in these values,
        // they are stored as literal characters.
        elem89.setStringValue("Circle found a bunch of events! Tap <b>Maybe/Yes</b> if you like them");
        DEFAULT_PARAMS_zhs.put("FEED_TUTORIAL_TEXT_1", elem89);
        com.taltatia.circle.api.OverrideType elem90 = new OverrideType();
        elem90.setStringValue("OR Tap <b>Next</b> to go to the next event. Try it now!");
        DEFAULT_PARAMS_zhs.put("FEED_TUTORIAL_TEXT_2", elem90);
        com.taltatia.circle.api.OverrideType elem91 = new OverrideType();
        elem91.setStringValue("Find Friends");
        DEFAULT_PARAMS_zhs.put("FIND_FRIENDS_TEXT", elem91);
        com.taltatia.circle.api.OverrideType elem92 = new OverrideType();
        elem92.setStringValue("Friend request sent!");
        DEFAULT_PARAMS_zhs.put("FRIEND_REQUEST_SENT_TEXT", elem92);
        com.taltatia.circle.api.OverrideType elem93 = new OverrideType();
        // The token is spelled {{buttenText}}. A lookup of the token must match this spelling
        // exactly, because the text is stored verbatim.
        elem93.setStringValue("Tap {{buttenText}} to see the first event. Try it!");
        DEFAULT_PARAMS_zhs.put("INSTRUCTION_TAP_NEXT_TEXT", elem93);
        com.taltatia.circle.api.OverrideType elem94 = new OverrideType();
        elem94.setStringValue("Circle found a bunch of Events!");
        DEFAULT_PARAMS_zhs.put("INSTRUCTION_TITLE_TEXT", elem94);
        com.taltatia.circle.api.OverrideType elem95 = new OverrideType();
        elem95.setStringValue("{{count}} Interested");
        DEFAULT_PARAMS_zhs.put("INTERESTED_COUNT_TEXT", elem95);
        com.taltatia.circle.api.OverrideType elem96 = new OverrideType();
        elem96.setStringValue("邀请好友");
        DEFAULT_PARAMS_zhs.put("INVITE_FRIENDS_TEXT", elem96);
        com.taltatia.circle.api.OverrideType elem97 = new OverrideType();
        // This text writes the number 10 into the string literally. Changing
        // POINTS_EARNED_PER_FRIEND therefore leaves this sentence unchanged; INVITE_POINTS_INFO
        // below uses a {{num}} token instead.
        elem97.setStringValue("You'll get <b>10 points</b> for every friend.");
        DEFAULT_PARAMS_zhs.put("INVITE_FRIEND_POINTS_INFO_HTML", elem97);
        com.taltatia.circle.api.OverrideType elem98 = new OverrideType();
        elem98.setStringValue("and get {{num}} points for each");
        DEFAULT_PARAMS_zhs.put("INVITE_MORE_BUTTON_SUBTITLE", elem98);
        com.taltatia.circle.api.OverrideType elem99 = new OverrideType();
        elem99.setStringValue("Get more people on board");
        DEFAULT_PARAMS_zhs.put("INVITE_MORE_BUTTON_TITLE", elem99);
        com.taltatia.circle.api.OverrideType elem100 = new OverrideType();
        // Uses a {{num}} token where the HTML variant above writes the number literally, so the
        // two keys can show different numbers if only one source of the value changes.
        elem100.setStringValue("You will get <b>{{num}} points</b> for every friend");
        DEFAULT_PARAMS_zhs.put("INVITE_POINTS_INFO", elem100);
        com.taltatia.circle.api.OverrideType elem101 = new OverrideType();
        elem101.setStringValue("Friends");
        DEFAULT_PARAMS_zhs.put("INVITE_TO_FIELD_PLACEHOLDER", elem101);
        com.taltatia.circle.api.OverrideType elem102 = new OverrideType();
        elem102.setStringValue("To :");
        DEFAULT_PARAMS_zhs.put("INVITE_TO_PROMPT", elem102);
        com.taltatia.circle.api.OverrideType elem103 = new OverrideType();
        elem103.setIntValue(10);
        DEFAULT_PARAMS_zhs.put("IPHONE_MAX_SMS_RECIPIENTS", elem103);
        com.taltatia.circle.api.OverrideType elem104 = new OverrideType();
        elem104.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=YOUR_APP_STORE_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
        DEFAULT_PARAMS_zhs.put("IPHONE_REVIEW_URL", elem104);
        com.taltatia.circle.api.OverrideType elem105 = new OverrideType();
        // Boolean entries go through setBoolValue. true is stored explicitly, so the key is
        // present in this table whatever the base table held for it.
        elem105.setBoolValue(true);
        DEFAULT_PARAMS_zhs.put("IPHONE_SHOW_INVITE_SCREEN", elem105);
        com.taltatia.circle.api.OverrideType elem106 = new OverrideType();
        elem106.setStringValue("itms://itunes.apple.com/us/app/example-app/idYOUR_APP_STORE_ID?mt=8");
        DEFAULT_PARAMS_zhs.put("IPHONE_UPDATE_APP_URL", elem106);
        com.taltatia.circle.api.OverrideType elem107 = new OverrideType();
        elem107.setStringValue("Loading Comments...");
        DEFAULT_PARAMS_zhs.put("LOADING_COMMENT_TEXT", elem107);
        com.taltatia.circle.api.OverrideType elem108 = new OverrideType();
        // Replaces any LOADING_TEXT mapping copied from the base table. The characters after the
        // Chinese text are kept exactly as typed.
        elem108.setStringValue("正在加载…...");
        DEFAULT_PARAMS_zhs.put("LOADING_TEXT", elem108);
        com.taltatia.circle.api.OverrideType elem109 = new OverrideType();
        elem109.setStringValue("Finding");
        DEFAULT_PARAMS_zhs.put("LOAD_EVENT_HEADER_TEXT", elem109);
        com.taltatia.circle.api.OverrideType elem110 = new OverrideType();
        elem110.setStringValue("the best things to do {{day}}");
        DEFAULT_PARAMS_zhs.put("LOAD_EVENT_SUBHEADER_TEXT", elem110);
        com.taltatia.circle.api.OverrideType elem111 = new OverrideType();
        elem111.setStringValue("Load Previous Comments");
        DEFAULT_PARAMS_zhs.put("LOAD_PREVIOUS_COMMENT_TEXT", elem111);
        com.taltatia.circle.api.OverrideType elem112 = new OverrideType();
        elem112.setIntValue(50);
        // Stored as a bare int 50 with no unit. Any distance unit is applied by the reader, not
        // here.
        DEFAULT_PARAMS_zhs.put("LOCATION_DISTANCE_FILTER", elem112);
        com.taltatia.circle.api.OverrideType elem113 = new OverrideType();
        // Two \n escapes split this value into three lines within a single stored string.
        elem113.setStringValue("shows the best things\nhappening in your town…\ntoday, tomorrow, & this weekend!");
        DEFAULT_PARAMS_zhs.put("LOGIN_SUBTITLE", elem113);
        com.taltatia.circle.api.OverrideType elem114 = new OverrideType();
        elem114.setStringValue("Login To Comment");
        DEFAULT_PARAMS_zhs.put("LOGIN_TO_COMMENT_TITLE", elem114);
        com.taltatia.circle.api.OverrideType elem115 = new OverrideType();
        elem115.setIntValue(100);
        // Holds the same number 100 as DISK_CACHE_CAPACITY_MB but under its own key with its own
        // OverrideType, so the two can be changed independently.
        DEFAULT_PARAMS_zhs.put("MAX_DISK_CACHE_SIZE_MB", elem115);
        com.taltatia.circle.api.OverrideType elem116 = new OverrideType();
        elem116.setIntValue(10);
        DEFAULT_PARAMS_zhs.put("MAX_WAIT_FOR_MORE_EVENTS", elem116);
        com.taltatia.circle.api.OverrideType elem117 = new OverrideType();
        elem117.setStringValue("Maybe with your friends?");
        DEFAULT_PARAMS_zhs.put("MAYBE_INVITE_TITLE", elem117);
        com.taltatia.circle.api.OverrideType elem118 = new OverrideType();
        elem118.setIntValue(4);
        // Stored as a plain int 4. It is independent of the two disk-cache entries even though all
        // three keys end in _MB.
        DEFAULT_PARAMS_zhs.put("MEMORY_CACHE_CAPACITY_MB", elem118);
        com.taltatia.circle.api.OverrideType elem119 = new OverrideType();
        elem119.setStringValue("miles away");
        DEFAULT_PARAMS_zhs.put("MILES_AWAY_TEXT", elem119);
        com.taltatia.circle.api.OverrideType elem120 = new OverrideType();
        elem120.setStringValue("How often would you like to receive digest notifications?");
        DEFAULT_PARAMS_zhs.put("NOTIF_FREQ_SELECTOR_TITLE", elem120);
        com.taltatia.circle.api.OverrideType elem121 = new OverrideType();

        // Builds a HashMap keyed by DigestNotifFreq constants instead of strings, and stores it
        // with setNotifFreqTexts. Only DAILY, WEEKLY and EVERY_WEEKEND_DAY receive labels. get for
        // any constant not put here returns null from this map.
        java.util.Map<DigestNotifFreq, String> elem121_1 = new java.util.HashMap<DigestNotifFreq, String>();
        elem121_1.put(DigestNotifFreq.DAILY, "Daily");
        // The label under WEEKLY names a single weekday, so label text and enum constant name need
        // not match. Edits to the label leave the enum key untouched.
        elem121_1.put(DigestNotifFreq.WEEKLY, "Friday Only");
        elem121_1.put(DigestNotifFreq.EVERY_WEEKEND_DAY, "Fri., Sat. & Sun. ");

        elem121.setNotifFreqTexts(elem121_1);
        DEFAULT_PARAMS_zhs.put("NOTIF_FREQ_TEXTS", elem121);
        com.taltatia.circle.api.OverrideType elem122 = new OverrideType();

        com.taltatia.circle.api.ShowAlertAction elem122_1 = new ShowAlertAction();
        com.taltatia.circle.api.AlertButton elem122_1_1 = new AlertButton();
        // A cancel-only alert like the server-error one above: okButton is not assigned. The same
        // alert is rebuilt with equal content in the second static block.
        elem122_1_1.title = "Okay";
        elem122_1.cancelButton = elem122_1_1;
        elem122_1.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
        elem122_1.title = "Oops";
        elem122.setShowAlertAction(elem122_1);
        DEFAULT_PARAMS_zhs.put("NOT_ENOUGH_POINTS_ALERT", elem122);
        com.taltatia.circle.api.OverrideType elem123 = new OverrideType();
        elem123.setStringValue("To enable them, go to:");
        DEFAULT_PARAMS_zhs.put("NO_CONTACTS_LINE_1", elem123);
        com.taltatia.circle.api.OverrideType elem124 = new OverrideType();
        // The path text is wrapped in bold tags and joined with greater-than signs, all stored
        // literally in a single string.
        elem124.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Contacts</b>");
        DEFAULT_PARAMS_zhs.put("NO_CONTACTS_LINE_2", elem124);
        com.taltatia.circle.api.OverrideType elem125 = new OverrideType();
        elem125.setStringValue("and Turn ON <b>Circle</b>'s switcher");
        DEFAULT_PARAMS_zhs.put("NO_CONTACTS_LINE_3", elem125);
        com.taltatia.circle.api.OverrideType elem126 = new OverrideType();
        elem126.setStringValue("No Contacts");
        DEFAULT_PARAMS_zhs.put("NO_CONTACTS_TITLE", elem126);
        com.taltatia.circle.api.OverrideType elem127 = new OverrideType();
        elem127.setStringValue("there are no events near you for this category.");
        DEFAULT_PARAMS_zhs.put("NO_EVENTS_FOUND_SUBTITLE", elem127);
        com.taltatia.circle.api.OverrideType elem128 = new OverrideType();
        elem128.setStringValue("Whoops!");
        DEFAULT_PARAMS_zhs.put("NO_EVENTS_FOUND_TITLE", elem128);
        com.taltatia.circle.api.OverrideType elem129 = new OverrideType();
        elem129.setStringValue("No Event Found");
        DEFAULT_PARAMS_zhs.put("NO_EVENT_FOUND_TEXT", elem129);
        com.taltatia.circle.api.OverrideType elem130 = new OverrideType();
        elem130.setStringValue("No Friend Found. Don't be a loner.");
        DEFAULT_PARAMS_zhs.put("NO_FRIENDS_TEXT", elem130);
        com.taltatia.circle.api.OverrideType elem131 = new OverrideType();
        elem131.setStringValue("Change Location Settings");
        DEFAULT_PARAMS_zhs.put("NO_LOCATION_ANDORID_BUTTON", elem131);
        com.taltatia.circle.api.OverrideType elem132 = new OverrideType();
        // The \n splits this into two lines inside one stored value. The key spelling ANDORID is
        // matched exactly by lookups, like every key in this table.
        elem132.setStringValue("Enable location settings in your device.\nAlso choose wifi/GPS for high accuracy of your location.");
        DEFAULT_PARAMS_zhs.put("NO_LOCATION_ANDORID_LINE_1", elem132);
        com.taltatia.circle.api.OverrideType elem133 = new OverrideType();
        elem133.setStringValue("Circle is using your location\nto find the best events near you.");
        DEFAULT_PARAMS_zhs.put("NO_LOCATION_FOOTER_TEXT", elem133);
        com.taltatia.circle.api.OverrideType elem134 = new OverrideType();
        elem134.setStringValue("To enable access, go to:");
        DEFAULT_PARAMS_zhs.put("NO_LOCATION_LINE_1", elem134);
        com.taltatia.circle.api.OverrideType elem135 = new OverrideType();
        // This line is the second of three NO_LOCATION_LINE entries that are stored as separate
        // keys. Combining them into one text, if done anywhere, happens outside this class.
        elem135.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Location Services</b>");
        DEFAULT_PARAMS_zhs.put("NO_LOCATION_LINE_2", elem135);
        com.taltatia.circle.api.OverrideType elem136 = new OverrideType();
        elem136.setStringValue("and Turn ON <b>Circle</b>'s switcher");
        DEFAULT_PARAMS_zhs.put("NO_LOCATION_LINE_3", elem136);
        com.taltatia.circle.api.OverrideType elem137 = new OverrideType();
        elem137.setStringValue("No Location");
        DEFAULT_PARAMS_zhs.put("NO_LOCATION_TITLE", elem137);
        com.taltatia.circle.api.OverrideType elem138 = new OverrideType();
        elem138.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
        DEFAULT_PARAMS_zhs.put("NO_MORE_EVENTS_SUBTITLE", elem138);
        com.taltatia.circle.api.OverrideType elem139 = new OverrideType();
        elem139.setStringValue("That's it");
        DEFAULT_PARAMS_zhs.put("NO_MORE_EVENTS_TITLE", elem139);
        com.taltatia.circle.api.OverrideType elem140 = new OverrideType();

        com.taltatia.circle.api.ShowAlertAction elem140_1 = new ShowAlertAction();
        com.taltatia.circle.api.AlertButton elem140_1_1 = new AlertButton();
        // A cancel-only alert: only the cancel button is assigned, with the ok label text as its
        // title.
        elem140_1_1.title = "确定";
        elem140_1.cancelButton = elem140_1_1;
        elem140_1.message = "哦不，您的手机无法连接。请检查您的连接并重试。加油！";
        elem140_1.title = "网络不可用";
        elem140.setShowAlertAction(elem140_1);
        DEFAULT_PARAMS_zhs.put("NO_NETWORK_ALERT", elem140);
        com.taltatia.circle.api.OverrideType elem141 = new OverrideType();
        // false is stored explicitly, so containsKey for this key is true in this table. A lookup
        // can tell this entry apart from a missing key.
        elem141.setBoolValue(false);
        DEFAULT_PARAMS_zhs.put("NO_THRIFT_RETRY", elem141);
        com.taltatia.circle.api.OverrideType elem142 = new OverrideType();
        elem142.setStringValue("Let's find some!");
        DEFAULT_PARAMS_zhs.put("NO_UPCOMING_EVENTS_BUTTON_TITLE", elem142);
        com.taltatia.circle.api.OverrideType elem143 = new OverrideType();
        elem143.setStringValue("No Upcomming Events");
        DEFAULT_PARAMS_zhs.put("NO_UPCOMING_EVENTS_MESSAGE", elem143);
        com.taltatia.circle.api.OverrideType elem144 = new OverrideType();
        elem144.setStringValue("确定");
        DEFAULT_PARAMS_zhs.put("OK", elem144);
        com.taltatia.circle.api.OverrideType elem145 = new OverrideType();
        // The singular text is kept under a key separate from the {{count}} template in
        // COMMENT_NUMBER_TEXT. This class does not choose between the two.
        elem145.setStringValue("1 Comment");
        DEFAULT_PARAMS_zhs.put("ONE_COMMENT_NUMBER_TEXT", elem145);
        com.taltatia.circle.api.OverrideType elem146 = new OverrideType();
        elem146.setStringValue("Open in Apple Maps");
        DEFAULT_PARAMS_zhs.put("OPEN_APPLE_MAPS_TITLE", elem146);
        com.taltatia.circle.api.OverrideType elem147 = new OverrideType();
        elem147.setStringValue("Open in Google Maps");
        DEFAULT_PARAMS_zhs.put("OPEN_GOOGLE_MAPS_TITLE", elem147);
        com.taltatia.circle.api.OverrideType elem148 = new OverrideType();
        elem148.setIntValue(10);
        // The int 10 here is not linked to the literal "10 points" in
        // INVITE_FRIEND_POINTS_INFO_HTML. Each value has to be edited on its own.
        DEFAULT_PARAMS_zhs.put("POINTS_EARNED_PER_FRIEND", elem148);
        com.taltatia.circle.api.OverrideType elem149 = new OverrideType();
        elem149.setStringValue("points");
        DEFAULT_PARAMS_zhs.put("POINTS_TEXT", elem149);
        com.taltatia.circle.api.OverrideType elem150 = new OverrideType();
        elem150.setStringValue("What do you wanna do now?");
        DEFAULT_PARAMS_zhs.put("POST_INVITE_MESSAGE_SUBTITLE", elem150);
        com.taltatia.circle.api.OverrideType elem151 = new OverrideType();
        elem151.setStringValue("Great Job!");
        DEFAULT_PARAMS_zhs.put("POST_INVITE_MESSAGE_TITLE", elem151);
        com.taltatia.circle.api.OverrideType elem152 = new OverrideType();
        elem152.setStringValue("Show me more events");
        DEFAULT_PARAMS_zhs.put("POST_INVITE_SHOW_MORE_EVENT_BUTTON", elem152);
        com.taltatia.circle.api.OverrideType elem153 = new OverrideType();
        elem153.setStringValue("Here are the prizes you can redeem them for:");
        DEFAULT_PARAMS_zhs.put("PRIZES_SUBTITLE", elem153);
        com.taltatia.circle.api.OverrideType elem154 = new OverrideType();
        // A short template holding only the {{num}} token and a unit word. Because tokens stay
        // unfilled in this table, the stored value is exactly this text.
        elem154.setStringValue("{{num}} points");
        DEFAULT_PARAMS_zhs.put("PRIZES_SUBTITLE_X_POINTS", elem154);
        com.taltatia.circle.api.OverrideType elem155 = new OverrideType();
        elem155.setStringValue("You have");
        DEFAULT_PARAMS_zhs.put("PRIZES_TITLE_YOU_HAVE_TEXT", elem155);
        com.taltatia.circle.api.OverrideType elem156 = new OverrideType();
        elem156.setStringValue("Login to Save Your Events\n& Never Lose Your Points");
        DEFAULT_PARAMS_zhs.put("PROFILE_LOGIN_REASON", elem156);
        com.taltatia.circle.api.OverrideType elem157 = new OverrideType();
        elem157.setStringValue("My Events");
        DEFAULT_PARAMS_zhs.put("PROFILE_TITLE", elem157);
        com.taltatia.circle.api.OverrideType elem158 = new OverrideType();
        elem158.setStringValue("Tell More Friends about Circle");
        DEFAULT_PARAMS_zhs.put("PROMOTE_BUTTON_TEXT_LINE_0", elem158);
        com.taltatia.circle.api.OverrideType elem159 = new OverrideType();
        elem159.setStringValue("and earn more points");
        DEFAULT_PARAMS_zhs.put("PROMOTE_BUTTON_TEXT_LINE_1", elem159);
        com.taltatia.circle.api.OverrideType elem160 = new OverrideType();
        // The message carries its own download link, with a query value that differs from the one
        // in TOP5_INVITE_MESSAGE. The link is part of the stored text, not a separate field.
        elem160.setStringValue("Hey, get this awesome app that shows the best things to do in our town. http://download-hub.example/download?source=promote");
        DEFAULT_PARAMS_zhs.put("PROMOTE_INVITE_MESSAGE", elem160);
        com.taltatia.circle.api.OverrideType elem161 = new OverrideType();
        elem161.setStringValue("Help us Spread the Word");
        DEFAULT_PARAMS_zhs.put("PROMOTE_INVITE_TITLE", elem161);
        com.taltatia.circle.api.OverrideType elem162 = new OverrideType();
        elem162.setStringValue("... Read More");
        DEFAULT_PARAMS_zhs.put("READ_MORE_TEXT", elem162);
        com.taltatia.circle.api.OverrideType elem163 = new OverrideType();
        elem163.setStringValue("已重新连接");
        DEFAULT_PARAMS_zhs.put("RECONNECTED", elem163);
        com.taltatia.circle.api.OverrideType elem164 = new OverrideType();
        elem164.setStringValue("您发现了一个小小的故障，我们必须刷新系统，以便一切能再次顺利运行。");
        DEFAULT_PARAMS_zhs.put("REFRESHED_MESSAGE", elem164);
        com.taltatia.circle.api.OverrideType elem165 = new OverrideType();
        // Stored as the plain int 1000. Any comparison against a point total happens outside this
        // table.
        elem165.setIntValue(1000);
        DEFAULT_PARAMS_zhs.put("REWARDS_THRESHOLD", elem165);
        com.taltatia.circle.api.OverrideType elem166 = new OverrideType();
        elem166.setStringValue("Login to save your events\nAnd never lose your points");
        DEFAULT_PARAMS_zhs.put("SAVED_EVENTS_LOGIN_TEXT", elem166);
        com.taltatia.circle.api.OverrideType elem167 = new OverrideType();
        elem167.setStringValue("Save");
        DEFAULT_PARAMS_zhs.put("SAVE_TEXT", elem167);
        com.taltatia.circle.api.OverrideType elem168 = new OverrideType();
        elem168.setStringValue("you're almost there");
        DEFAULT_PARAMS_zhs.put("SELECT_MORE_FRIENDS_SUBTITLE", elem168);
        com.taltatia.circle.api.OverrideType elem169 = new OverrideType();
        // Paired with SELECT_TOP_FRIENDS_TITLE below. Both use {{num}} but are separate strings,
        // so the number shown in each depends only on what fills that entry.
        elem169.setStringValue("Choose {{num}} more");
        DEFAULT_PARAMS_zhs.put("SELECT_MORE_FRIENDS_TITLE", elem169);
        com.taltatia.circle.api.OverrideType elem170 = new OverrideType();
        elem170.setStringValue("Select");
        DEFAULT_PARAMS_zhs.put("SELECT_TEXT", elem170);
        com.taltatia.circle.api.OverrideType elem171 = new OverrideType();
        elem171.setStringValue("Let's get started.");
        DEFAULT_PARAMS_zhs.put("SELECT_TOP_FRIENDS_DONE_SUBTITLE", elem171);
        com.taltatia.circle.api.OverrideType elem172 = new OverrideType();
        elem172.setStringValue("Great!");
        DEFAULT_PARAMS_zhs.put("SELECT_TOP_FRIENDS_DONE_TITLE", elem172);
        com.taltatia.circle.api.OverrideType elem173 = new OverrideType();
        elem173.setStringValue("Start with picking your closest friends.");
        DEFAULT_PARAMS_zhs.put("SELECT_TOP_FRIENDS_FOOTER", elem173);
        com.taltatia.circle.api.OverrideType elem174 = new OverrideType();
        elem174.setStringValue("you hangout with the most");
        DEFAULT_PARAMS_zhs.put("SELECT_TOP_FRIENDS_SUBTITLE", elem174);
        com.taltatia.circle.api.OverrideType elem175 = new OverrideType();
        elem175.setStringValue("Choose {{num}} friends");
        DEFAULT_PARAMS_zhs.put("SELECT_TOP_FRIENDS_TITLE", elem175);
        com.taltatia.circle.api.OverrideType elem176 = new OverrideType();
        elem176.setStringValue("Send");
        DEFAULT_PARAMS_zhs.put("SEND_TEXT", elem176);
        com.taltatia.circle.api.OverrideType elem177 = new OverrideType();
        elem177.setStringValue("在查找您的位置设置时我们遇到了麻烦，请关闭应用程序并转到位置设置");
        DEFAULT_PARAMS_zhs.put("SETTINGS_NOT_FOUND_MSG", elem177);
        com.taltatia.circle.api.OverrideType elem178 = new OverrideType();
        elem178.setStringValue("无法打开位置设置");
        DEFAULT_PARAMS_zhs.put("SETTINGS_NOT_FOUND_TITLE", elem178);
        com.taltatia.circle.api.OverrideType elem179 = new OverrideType();
        elem179.setBoolValue(false);
        DEFAULT_PARAMS_zhs.put("SHOULD_CRASH", elem179);
        com.taltatia.circle.api.OverrideType elem180 = new OverrideType();
        // Another explicitly stored true flag. Like every value here, it replaces the mapping
        // copied from the base table for the same key.
        elem180.setBoolValue(true);
        DEFAULT_PARAMS_zhs.put("SHOW_INVITE_SCREEN_AT_THE_END", elem180);
        com.taltatia.circle.api.OverrideType elem181 = new OverrideType();
        elem181.setStringValue("Maybe Later");
        DEFAULT_PARAMS_zhs.put("SKIP_TEXT", elem181);
        com.taltatia.circle.api.OverrideType elem182 = new OverrideType();
        // A template with two tokens, {{baseMessage}} and {{inviteUrl}}. The second static block
        // stores an equal string under the same key in its own OverrideType.
        elem182.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
        DEFAULT_PARAMS_zhs.put("SMS_MESSAGE_WITH_URL", elem182);
        com.taltatia.circle.api.OverrideType elem183 = new OverrideType();
        elem183.setStringValue("Start Over");
        DEFAULT_PARAMS_zhs.put("START_OVER_TEXT", elem183);
        com.taltatia.circle.api.OverrideType elem184 = new OverrideType();
        elem184.setStringValue("Start");
        DEFAULT_PARAMS_zhs.put("START_TEXT", elem184);
        com.taltatia.circle.api.OverrideType elem185 = new OverrideType();
        elem185.setStringValue("Choose For Me");
        DEFAULT_PARAMS_zhs.put("SURPRISE_ME_TEXT", elem185);
        com.taltatia.circle.api.OverrideType elem186 = new OverrideType();
        elem186.setIntValue(2);
        // Stored as a plain int 2. The THRIFT_ keys that follow are likewise bare ints whose units
        // are not stated here.
        DEFAULT_PARAMS_zhs.put("THRIFT_CONNECTION_RETRIES", elem186);
        com.taltatia.circle.api.OverrideType elem187 = new OverrideType();
        elem187.setIntValue(30);
        DEFAULT_PARAMS_zhs.put("THRIFT_DEFAULT_TIMEOUT", elem187);
        com.taltatia.circle.api.OverrideType elem188 = new OverrideType();
        elem188.setIntValue(60);
        DEFAULT_PARAMS_zhs.put("THRIFT_KEEPALIVE_TIMEOUT", elem188);
        com.taltatia.circle.api.OverrideType elem189 = new OverrideType();
        // 1048576 equals 1024 × 1024. It is well within the int range, which tops out at
        // 2147483647, so setIntValue stores it without overflow.
        elem189.setIntValue(1048576);
        DEFAULT_PARAMS_zhs.put("THRIFT_MESSAGE_SIZE_LIMIT", elem189);
        com.taltatia.circle.api.OverrideType elem190 = new OverrideType();
        // The quadrant titles are display text only. The key suffix need not match the text; for
        // example, TITLE_FOR_QUADRANT_PARTY_TIME stores "Social Events".
        elem190.setStringValue("Active!");
        DEFAULT_PARAMS_zhs.put("TITLE_FOR_QUADRANT_ACTIVE", elem190);
        com.taltatia.circle.api.OverrideType elem191 = new OverrideType();
        elem191.setStringValue("Awesome Choice!");
        DEFAULT_PARAMS_zhs.put("TITLE_FOR_QUADRANT_CHOSEN", elem191);
        com.taltatia.circle.api.OverrideType elem192 = new OverrideType();
        elem192.setStringValue("Family Time");
        DEFAULT_PARAMS_zhs.put("TITLE_FOR_QUADRANT_FAMILY_TIME", elem192);
        com.taltatia.circle.api.OverrideType elem193 = new OverrideType();
        elem193.setStringValue("Just Chill");
        DEFAULT_PARAMS_zhs.put("TITLE_FOR_QUADRANT_JUST_CHILL", elem193);
        com.taltatia.circle.api.OverrideType elem194 = new OverrideType();
        elem194.setStringValue("On a Budget");
        DEFAULT_PARAMS_zhs.put("TITLE_FOR_QUADRANT_ON_A_BUDGET", elem194);
        com.taltatia.circle.api.OverrideType elem195 = new OverrideType();
        elem195.setStringValue("Social Events");
        DEFAULT_PARAMS_zhs.put("TITLE_FOR_QUADRANT_PARTY_TIME", elem195);
        com.taltatia.circle.api.OverrideType elem196 = new OverrideType();
        elem196.setStringValue("Today");
        DEFAULT_PARAMS_zhs.put("TODAY_TEXT", elem196);
        com.taltatia.circle.api.OverrideType elem197 = new OverrideType();
        elem197.setStringValue("Tomorrow");
        DEFAULT_PARAMS_zhs.put("TOMORROW_TEXT", elem197);
        com.taltatia.circle.api.OverrideType elem198 = new OverrideType();
        // Like the promote message, this text embeds its own link, so the whole sentence and link
        // are replaced together when the value changes.
        elem198.setStringValue("Hey, I chose you as one of my top 5 closest friends on CircleApp! Get it to so we can find things to do in our town. http://download-hub.example/download?source=top5");
        DEFAULT_PARAMS_zhs.put("TOP5_INVITE_MESSAGE", elem198);
        com.taltatia.circle.api.OverrideType elem199 = new OverrideType();
        elem199.setStringValue("SMS Your Friends?");
        DEFAULT_PARAMS_zhs.put("TOP_EVENT_INVITE_HEADER_FIRST_TEXT", elem199);
        com.taltatia.circle.api.OverrideType elem200 = new OverrideType();
        elem200.setStringValue("Add Some Friends?");
        DEFAULT_PARAMS_zhs.put("TOP_EVENT_INVITE_HEADER_SECOND_TEXT", elem200);
        com.taltatia.circle.api.OverrideType elem201 = new OverrideType();
        elem201.setStringValue("Get Circle App! It will tell us when we are both interested in the same events!");
        DEFAULT_PARAMS_zhs.put("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT", elem201);
        com.taltatia.circle.api.OverrideType elem202 = new OverrideType();
        // The percentage is part of the literal text, not a computed value. Nothing in this class
        // updates it.
        elem202.setStringValue("Don’t be a loner! 78% of Circle users have at least two friends in the App.");
        DEFAULT_PARAMS_zhs.put("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT", elem202);
        com.taltatia.circle.api.OverrideType elem203 = new OverrideType();
        elem203.setStringValue("Type a phone contact");
        DEFAULT_PARAMS_zhs.put("TYPE_PHONE_CONTACT_TEXT", elem203);
        com.taltatia.circle.api.OverrideType elem204 = new OverrideType();
        elem204.setStringValue("Username Not Found!");
        DEFAULT_PARAMS_zhs.put("USERNAME_NOT_FOUND_TEXT", elem204);
        com.taltatia.circle.api.OverrideType elem205 = new OverrideType();
        elem205.setStringValue("Weekend");
        DEFAULT_PARAMS_zhs.put("WEEKEND_TEXT", elem205);
        com.taltatia.circle.api.OverrideType elem206 = new OverrideType();
        elem206.setStringValue("Wifi");
        DEFAULT_PARAMS_zhs.put("WIFI_NETWORK_OPTION_STRING", elem206);
        com.taltatia.circle.api.OverrideType elem207 = new OverrideType();
        // The last put in this block. The table is complete when the block ends, and only then
        // does the next field initializer create DEFAULT_PARAM_OVERRIDES_zhs.
        elem207.setStringValue("Yes, who else would like to come?");
        DEFAULT_PARAMS_zhs.put("YES_INVITE_TITLE", elem207);
    }

    /**
     * Starts empty and does not copy the base table, so it holds only what the following block
     * puts into it: seven entries. Each has content equal to the DEFAULT_PARAMS_zhs entry for the
     * same key, but is built from new objects, so a change to one table's value object does not
     * reach the other.
     */
    public static final Map<String, com.taltatia.circle.api.OverrideType> DEFAULT_PARAM_OVERRIDES_zhs = new HashMap<String, com.taltatia.circle.api.OverrideType>();


    static {
        // The local names elem0, elem1 and so on repeat names from the first block without
        // conflict, because each static block is its own scope.
        com.taltatia.circle.api.OverrideType elem0 = new OverrideType();

        // A new ArrayList, separate from the list stored under the same key in DEFAULT_PARAMS_zhs,
        // although both hold the same single element.
        java.util.List<String> elem0_1 = new java.util.ArrayList<String>();
        elem0_1.add("rsvp_event");

        elem0.setStringList(elem0_1);
        DEFAULT_PARAM_OVERRIDES_zhs.put("FACEBOOK_PUBLISH_PERMISSIONS", elem0);
        com.taltatia.circle.api.OverrideType elem1 = new OverrideType();

        // The alert is rebuilt field by field with new ShowAlertAction and AlertButton objects
        // rather than reusing the ones from the first table. As there, okButton is not assigned.
        com.taltatia.circle.api.ShowAlertAction elem1_1 = new ShowAlertAction();
        com.taltatia.circle.api.AlertButton elem1_1_1 = new AlertButton();
        elem1_1_1.title = "Okay";
        elem1_1.cancelButton = elem1_1_1;
        elem1_1.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
        elem1_1.title = "Oops";
        // All action fields are filled before setShowAlertAction, matching the order used for the
        // alerts in the first block.
        elem1.setShowAlertAction(elem1_1);
        DEFAULT_PARAM_OVERRIDES_zhs.put("NOT_ENOUGH_POINTS_ALERT", elem1);
        com.taltatia.circle.api.OverrideType elem2 = new OverrideType();
        // This text equals the first table's NO_MORE_EVENTS_SUBTITLE value, but it is a separate
        // OverrideType, so editing it here affects only this table.
        elem2.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
        DEFAULT_PARAM_OVERRIDES_zhs.put("NO_MORE_EVENTS_SUBTITLE", elem2);
        com.taltatia.circle.api.OverrideType elem3 = new OverrideType();
        elem3.setStringValue("That's it");
        DEFAULT_PARAM_OVERRIDES_zhs.put("NO_MORE_EVENTS_TITLE", elem3);
        com.taltatia.circle.api.OverrideType elem4 = new OverrideType();
        // The same two-token template as in the first table. The tokens remain literal text in
        // this table too.
        elem4.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
        DEFAULT_PARAM_OVERRIDES_zhs.put("SMS_MESSAGE_WITH_URL", elem4);
        com.taltatia.circle.api.OverrideType elem5 = new OverrideType();
        elem5.setStringValue("Choose For Me");
        DEFAULT_PARAM_OVERRIDES_zhs.put("SURPRISE_ME_TEXT", elem5);
        com.taltatia.circle.api.OverrideType elem6 = new OverrideType();
        // The last entry of the overrides table. The class's initialization is complete once this
        // put returns.
        elem6.setStringValue("Social Events");
        DEFAULT_PARAM_OVERRIDES_zhs.put("TITLE_FOR_QUADRANT_PARTY_TIME", elem6);
    }
}
