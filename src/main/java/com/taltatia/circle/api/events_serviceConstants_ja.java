/*
 * Builds two lookup tables of default settings, each keyed by a string and each value an
 * OverrideType holding one kind of setting: text, integer, boolean, string list, alert
 * description, analytics key holder, or a per-frequency text map. Part of the text is Japanese and
 * part is English. The first table starts as a copy of events_serviceConstants.DEFAULT_PARAMS_.
 * This class's entries are then written over that copy, so a key present here replaces the base
 * entry and every other base key passes through unchanged. The second table starts empty and gets
 * a short set of entries. Both are filled once, by static initializers, when the class is first
 * initialized.
 */
package com.taltatia.circle.api;

import java.util.Map;

/**
 * Holds only static data. There are no methods and no instance members, so the class is used
 * through its two public map fields and is never instantiated for that.
 */
public class events_serviceConstants_ja {
	/**
	 * The HashMap copy constructor takes every mapping the base map has at this moment, so the
	 * base class is initialized first. A null base map would throw NullPointerException here,
	 * surfacing as ExceptionInInitializerError. The copy is shallow: values not replaced below are
	 * the same OverrideType objects the base map holds, so changing one through its setters
	 * changes it in both maps. Later puts into the base map are not seen here. Final fixes only
	 * the reference; the map itself stays open to put and remove from any caller.
	 */
	public static final Map<String, OverrideType> DEFAULT_PARAMS_ja = new java.util.HashMap<String, OverrideType>(events_serviceConstants.DEFAULT_PARAMS_);
	static {
		{
			// Each entry sits in its own brace block so the local names data, showalertaction,
			// analytic and button can be declared again in the next block; without the braces the
			// repeated declarations would not compile. Every block follows the same pattern: a new
			// OverrideType, one setter, then put under a key. That put replaces any mapping the
			// base copy already had for the same key.
			OverrideType data = new OverrideType();
			data.setStringValue("Add your comment");
			// HashMap keys match exactly and case-sensitively. A misspelled key here does not
			// override anything: it adds a new entry and leaves the base value under the correctly
			// spelled key in place.
			DEFAULT_PARAMS_ja.put("ADD_COMMENT_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// The apostrophe in this value is the typographic ’ character, not ASCII ', and is
			// stored as written.
			data.setStringValue("Ask for your friend’s Circle Username and add it here.");
			DEFAULT_PARAMS_ja.put("ADD_FRIENDS_DESCRIPTION", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Add friends to see events they like.");
			DEFAULT_PARAMS_ja.put("ADD_FRIENDS_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Your Hangout Group");
			DEFAULT_PARAMS_ja.put("ADD_FRIENDS_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			// Japanese values are ordinary Java string literals. The source file's encoding must
			// match the encoding the compiler is told to use, or these characters will not reach
			// the map intact.
			data.setStringValue("追加");
			DEFAULT_PARAMS_ja.put("ADD_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// The number is stored bare. Its unit is not recorded in the map, so every reader must
			// agree on it.
			data.setIntValue(10);
			DEFAULT_PARAMS_ja.put("APP_IN_BACKGROUND_THRESHOLD", data);
		}
		{
			OverrideType data = new OverrideType();
			// Alert entries are built as a ShowAlertAction whose public fields are assigned
			// directly: cancelButton, message, okButton and title. This one sets both buttons,
			// each a separate AlertButton with only title assigned here.
			com.taltatia.circle.api.ShowAlertAction showalertaction = new com.taltatia.circle.api.ShowAlertAction();
			{
				com.taltatia.circle.api.AlertButton button = new com.taltatia.circle.api.AlertButton();
				button.title = "後で";
				showalertaction.cancelButton = button;
			}
			showalertaction.message = "あなたに Circle を評価していただき、他の人たちにその言葉を届けられたら、深く感謝します。ありがとうございます！";
			{
				com.taltatia.circle.api.AlertButton button = new com.taltatia.circle.api.AlertButton();
				button.title = "いいよ";
				showalertaction.okButton = button;
			}
			showalertaction.title = "Circle を楽しんでますか?";
			data.setShowAlertAction(showalertaction);
			DEFAULT_PARAMS_ja.put("APP_REVIEW_ALERT", data);
		}
		{
			OverrideType data = new OverrideType();
			// The same string is stored again under IPHONE_REVIEW_URL further down. The two keys
			// hold separate OverrideType objects, so editing one leaves the other unchanged.
			data.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=488720081&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
			DEFAULT_PARAMS_ja.put("APP_REVIEW_ALERT_URL", data);
		}
		{
			OverrideType data = new OverrideType();
			// The list is built by double-brace initialization: an anonymous ArrayList subclass
			// whose instance initializer calls add. Because this runs in a static context, the
			// anonymous class holds no reference to an enclosing instance. Element order is
			// insertion order.
			data.setStringList(new java.util.ArrayList<String>() {
				{
					// Opaque identifier kept as plain data. Appending further add calls here
					// extends the list.
					add("9774d56d682e549c");
				}
			});
			DEFAULT_PARAMS_ja.put("BAD_ANDROID_DEVICE_IDS", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("キャンセル");
			DEFAULT_PARAMS_ja.put("CANCEL_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Let's do something...");
			DEFAULT_PARAMS_ja.put("CATEGORY_PICKER_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Data");
			DEFAULT_PARAMS_ja.put("CELLULAR_DATA_OPTION_STRING", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("to connect with your friends");
			DEFAULT_PARAMS_ja.put("CHOOSE_USERNAME_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Choose Your Username");
			DEFAULT_PARAMS_ja.put("CHOOSE_USERNAME_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("City name");
			DEFAULT_PARAMS_ja.put("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Find Your City Manually");
			DEFAULT_PARAMS_ja.put("CITY_PICKER_TITLE", data);
		}
		{
			// This is the only alert in the file that sets textInputPlaceHolder. All other alert
			// entries leave that field unassigned.
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.ShowAlertAction showalertaction = new com.taltatia.circle.api.ShowAlertAction();
			{
				com.taltatia.circle.api.AlertButton button = new com.taltatia.circle.api.AlertButton();
				button.title = "後で";
				showalertaction.cancelButton = button;
			}
			showalertaction.message = "You're eligible for a reward! Enter your email and we'll send you the details!";
			{
				com.taltatia.circle.api.AlertButton button = new com.taltatia.circle.api.AlertButton();
				button.title = "Claim!";
				showalertaction.okButton = button;
			}
			showalertaction.textInputPlaceHolder = "Enter your email";
			showalertaction.title = "Claim your reward!";
			data.setShowAlertAction(showalertaction);
			DEFAULT_PARAMS_ja.put("CLAIM_REWARDS_ALERT", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.ShowAlertAction showalertaction = new com.taltatia.circle.api.ShowAlertAction();
			{
				com.taltatia.circle.api.AlertButton button = new com.taltatia.circle.api.AlertButton();
				button.title = "後で";
				showalertaction.cancelButton = button;
			}
			showalertaction.message = "Circle の更新が利用可能です。今すぐダウンロードしよう！";
			{
				com.taltatia.circle.api.AlertButton button = new com.taltatia.circle.api.AlertButton();
				button.title = "いいよ！";
				showalertaction.okButton = button;
			}
			showalertaction.title = "Circle の更新";
			data.setShowAlertAction(showalertaction);
			DEFAULT_PARAMS_ja.put("CLIENT_UPDATE_APP_ALERT", data);
		}
		{
			OverrideType data = new OverrideType();
			// Tokens in double braces, such as {{count}}, stay as literal text in the map. Nothing
			// here substitutes them, so whatever reads the value must replace each token by its
			// exact name; substituting 5 gives "5 Comments". The single-comment wording is a
			// separate key, ONE_COMMENT_NUMBER_TEXT, which holds no token.
			data.setStringValue("{{count}} Comments");
			DEFAULT_PARAMS_ja.put("COMMENT_NUMBER_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("コメント");
			DEFAULT_PARAMS_ja.put("COMMENT_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// Small integer settings such as this 2 are stored without bounds checks. The map
			// accepts any int.
			data.setIntValue(2);
			DEFAULT_PARAMS_ja.put("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE", data);
		}
		{
			OverrideType data = new OverrideType();
			// This is the only negative integer in the file. No range check applies here, so -1
			// reaches readers unchanged, and how it is handled rests with them.
			data.setIntValue(-1);
			DEFAULT_PARAMS_ja.put("CONCURRENCY_NORMAL_IMAGE_QUEUE", data);
		}
		{
			OverrideType data = new OverrideType();
			// The {{num}} token recurs in several values: the confirmation title below and the
			// prize, invite and friend-selection texts. Each is an independent string, so renaming
			// the token means editing every value that uses it.
			data.setStringValue("You're total is {{num}} points.");
			DEFAULT_PARAMS_ja.put("CONFIRMATION_MESSAGE_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("You've earned {{num}} more points.");
			DEFAULT_PARAMS_ja.put("CONFIRMATION_MESSAGE_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("アカウントの作成");
			DEFAULT_PARAMS_ja.put("CREATE_ACCOUNT_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// \n is a real newline in the Java string, so the value spans two lines. The doubled
			// space before "do" is stored as written.
			data.setStringValue("I'm looking for\nsomething to  do...");
			DEFAULT_PARAMS_ja.put("DATE_PICKER_SCREEN_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			// Holds two tokens. A reader substituting Today for {{dayText}} and 8 PM for
			// {{timeText}} gets "Today at 8 PM". The next key holds only {{dayText}}.
			data.setStringValue("{{dayText}} at {{timeText}}");
			DEFAULT_PARAMS_ja.put("DAY_PLUS_TIME_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("{{dayText}}");
			DEFAULT_PARAMS_ja.put("DAY_WITHOUT_TIME_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// This alert assigns only cancelButton; okButton is not assigned in this block, unlike
			// the review and update alerts above. NOT_ENOUGH_POINTS_ALERT and NO_NETWORK_ALERT
			// follow the same one-button form.
			com.taltatia.circle.api.ShowAlertAction showalertaction = new com.taltatia.circle.api.ShowAlertAction();
			{
				com.taltatia.circle.api.AlertButton button = new com.taltatia.circle.api.AlertButton();
				button.title = "了解";
				showalertaction.cancelButton = button;
			}
			showalertaction.message = "Server is experiencing some problems at the moment. We are looking into it.";
			showalertaction.title = "サーバー障害";
			data.setShowAlertAction(showalertaction);
			DEFAULT_PARAMS_ja.put("DEFAULT_ERROR_POPUP", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setIntValue(3);
			// Int 3 with no unit recorded in the map.
			DEFAULT_PARAMS_ja.put("DELAY_ON_CATEGORY_PICKER", data);
		}
		{
			OverrideType data = new OverrideType();
			// 100 is stored here and again under MAX_DISK_CACHE_SIZE_MB. They are separate
			// entries, so changing one does not move the other. The MB in the key name is the only
			// record of the unit.
			data.setIntValue(100);
			DEFAULT_PARAMS_ja.put("DISK_CACHE_CAPACITY_MB", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("完了");
			DEFAULT_PARAMS_ja.put("DONE_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// Mixes the {{earnedPoints}} and {{totalPoints}} tokens with HTML markup (<br/>, <b>).
			// The map stores it as a plain string, so the reader must do both the token
			// substitution and the HTML rendering. Other values use \n for line breaks instead.
			data.setStringValue("YOU HAVE EARNED {{earnedPoints}} MORE POINTS.<br/> <b>YOUR TOTAL IS {{totalPoints}} POINTS</b>");
			DEFAULT_PARAMS_ja.put("EARNED_POINT_HEADER_HTML", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("How About This?");
			DEFAULT_PARAMS_ja.put("EVENTS_SCREEN_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			// A single space, not an empty string. isEmpty() returns false for it, while
			// trim().isEmpty() returns true.
			data.setStringValue(" ");
			DEFAULT_PARAMS_ja.put("EVENTS_TITLE_DEFAULT", data);
		}
		{
			OverrideType data = new OverrideType();
			// Unlike the other keys, this one ends in lower case. Lookups are case-sensitive, so
			// callers must use EVENTS_TITLE_top_events exactly.
			data.setStringValue("Top Events");
			DEFAULT_PARAMS_ja.put("EVENTS_TITLE_top_events", data);
		}
		{
			OverrideType data = new OverrideType();
			// Analytics entries wrap an inner key string in one of three holder types, each stored
			// through its own setter: AnalyticEvent via setEventAnalyticKey, AnalyticInt via
			// setIntAnalyticKey, and AnalyticItemId via setItemIdAnalyticKey. The map key and the
			// inner key are separate strings. Here they differ only by the EVENT_ prefix;
			// elsewhere a _1 suffix differs as well. Renaming one never renames the other.
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "ADD_FRIEND_SEEN";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_ADD_FRIEND_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "ADD_FRIEND_SUCCEEDED";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_ADD_FRIEND_SUCCEEDED", data);
		}
		{
			OverrideType data = new OverrideType();
			// AnalyticInt holder. This entry, EVENT_INVITES_SENT,
			// EVENT_LOAD_FEED_LOCATION_WAIT_TIME and the two TOP_EVENT_..._SENT_COUNT entries use
			// this integer-carrying type instead of AnalyticEvent. Switching the holder type also
			// switches which OverrideType setter is called.
			com.taltatia.circle.api.AnalyticInt analytic = new com.taltatia.circle.api.AnalyticInt();
			analytic.key = "ALL_FEED_SEEN_1";
			data.setIntAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_ALL_FEED_SEEN_OF_SIZE", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "CATEGORY_PICKED_MANUALLY_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_CATEGORY_MANUALLY", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "CATEGORY_PICKED_SHAKING_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_CATEGORY_SHAKING", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "CATEGORY_PICKED_SURPRISE_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_CATEGORY_SURPRISE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Maybe");
			DEFAULT_PARAMS_ja.put("EVENT_CHOICE_MAYBE_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// Choice labels here are stored upper case, exactly as written.
			data.setStringValue("SKIP");
			DEFAULT_PARAMS_ja.put("EVENT_CHOICE_NO_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("SAVE");
			DEFAULT_PARAMS_ja.put("EVENT_CHOICE_YES_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "CITY_SELECTED";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_CITY_SELECTED", data);
		}
		{
			OverrideType data = new OverrideType();
			// AnalyticItemId holder, stored via setItemIdAnalyticKey. The three CLICKED entries,
			// EVENT_FEED_ITEM_SEEN and EVENT_OPENED_FROM_PUSH use this type.
			com.taltatia.circle.api.AnalyticItemId analytic = new com.taltatia.circle.api.AnalyticItemId();
			analytic.key = "CLICKED_MAYBE_1";
			data.setItemIdAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_CLICKED_MAYBE", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticItemId analytic = new com.taltatia.circle.api.AnalyticItemId();
			analytic.key = "CLICKED_NO_1";
			data.setItemIdAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_CLICKED_NO", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticItemId analytic = new com.taltatia.circle.api.AnalyticItemId();
			analytic.key = "CLICKED_YES_1";
			data.setItemIdAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_CLICKED_YES", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "COMMENT_POSTED_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_COMMENT_POSTED", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "COMMENT_VIEWED_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_COMMENT_VIEWED", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "DATE_PICKER_SEEN_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_DATE_PICKER_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "DAY_SET_TODAY_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_DAY_SET_TODAY", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "DAY_SET_TOMORROW_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_DAY_SET_TOMORROW", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "DAY_SET_WEEKEND_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_DAY_SET_WEEKEND", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "ENTER_USERNAME_SEEN";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_ENTER_USERNAME_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "ENTER_USERNAME_SUCCEEDED";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_ENTER_USERNAME_SUCCEEDED", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticItemId analytic = new com.taltatia.circle.api.AnalyticItemId();
			analytic.key = "FEED_ITEM_SEEN_1";
			data.setItemIdAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_FEED_ITEM_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "FEED_SEEN_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_FEED_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "FEED_TUTORIAL_CLICKED";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_FEED_TUTORIAL_CLICKED", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticInt analytic = new com.taltatia.circle.api.AnalyticInt();
			analytic.key = "INVITES_SENT_1";
			data.setIntAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_INVITES_SENT", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "INVITE_SCREEN_SEEN_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_INVITE_SCREEN_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "LOADING_SCREEN_SEEN_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_LOADING_SCREEN_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticInt analytic = new com.taltatia.circle.api.AnalyticInt();
			// Inner key strings need not be unique. FEED_TUTORIAL_CLICKED is stored here, in the
			// next entry, and under EVENT_FEED_TUTORIAL_CLICKED: once in an AnalyticInt and twice
			// in an AnalyticEvent. Anything keyed on the inner string alone sees one name for all
			// three map keys.
			analytic.key = "FEED_TUTORIAL_CLICKED";
			data.setIntAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_LOAD_FEED_LOCATION_WAIT_TIME", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "FEED_TUTORIAL_CLICKED";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_LOAD_FEED_NO_LOCATION", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "LOGIN_CLICKED_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_LOGIN_CLICKED", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "LOGIN_SKIPPED_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_LOGIN_SKIPPED", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "NOTIF_ANDROID_CLICK_ON_INVITE_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "NOTIF_ANDROID_CLICK_ON_VIEW_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "NOTIF_ANDROID_EVENT_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_NOTIF_ANDROID_EVENT", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			// The four NOTIF_DIGEST entries use inner keys equal to the map key minus its EVENT_
			// prefix, with no _1 suffix.
			analytic.key = "NOTIF_DIGEST_DAILY";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_NOTIF_DIGEST_DAILY", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "NOTIF_DIGEST_SHOWN";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_NOTIF_DIGEST_SHOWN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "NOTIF_DIGEST_WEEKEND";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_NOTIF_DIGEST_WEEKEND", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "NOTIF_DIGEST_WEEKLY";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_NOTIF_DIGEST_WEEKLY", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "NO_EVENTS_FOUND_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_NO_EVENTS_FOUND", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticItemId analytic = new com.taltatia.circle.api.AnalyticItemId();
			// Here the inner key EVENT_PUSH_1 does not share the map key's wording, so neither can
			// be derived from the other.
			analytic.key = "EVENT_PUSH_1";
			data.setItemIdAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_OPENED_FROM_PUSH", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "POINTS_SCREEN_SEEN_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_POINTS_SCREEN_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "SAW_SAVED_EVENTS_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_SAW_SAVED_EVENTS", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "SELECT_CITY_SEEN";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_SELECT_CITY_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "TOP_EVENT_FIRST_INVITE_SEEN";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_TOP_EVENT_FIRST_INVITE_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticInt analytic = new com.taltatia.circle.api.AnalyticInt();
			// The inner keys of the TOP_EVENT entries carry no _1 suffix. Wherever a suffix
			// appears, it is part of the literal string, not added by code here.
			analytic.key = "TOP_EVENT_FIRST_INVITE_SENT_COUNT";
			data.setIntAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			// The inner string matches the one stored under EVENT_TOP_EVENT_FIRST_INVITE_SEEN. The
			// two map keys stay distinct; the inner strings do not.
			analytic.key = "TOP_EVENT_FIRST_INVITE_SEEN";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_TOP_EVENT_SECOND_INVITE_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticInt analytic = new com.taltatia.circle.api.AnalyticInt();
			analytic.key = "TOP_EVENT_SECOND_INVITE_SENT_COUNT";
			data.setIntAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "TOP_FRIENDS_SEEN_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_TOP_FRIENDS_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.AnalyticEvent analytic = new com.taltatia.circle.api.AnalyticEvent();
			analytic.key = "WHEEL_SEEN_1";
			data.setEventAnalyticKey(analytic);
			DEFAULT_PARAMS_ja.put("EVENT_WHEEL_SEEN", data);
		}
		{
			OverrideType data = new OverrideType();
			// A count stored as an int. Nothing here rejects zero or a negative value.
			data.setIntValue(10);
			DEFAULT_PARAMS_ja.put("FACEBOOK_ASK_PERMISSION_RETRY_COUNT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Facebook Login");
			DEFAULT_PARAMS_ja.put("FACEBOOK_CONNECT_BUTTON", data);
		}
		{
			OverrideType data = new OverrideType();
			// Scope names kept in insertion order in an anonymous ArrayList subclass. The next key
			// holds a separate one-element list.
			data.setStringList(new java.util.ArrayList<String>() {
				{
					add("email");
					add("public_profile");
					add("user_friends");
				}
			});
			DEFAULT_PARAMS_ja.put("FACEBOOK_PERMISSIONS", data);
		}
		{
			OverrideType data = new OverrideType();
			// The same one-element list is defined again under this key in
			// DEFAULT_PARAM_OVERRIDES_ja. They are distinct list objects, so editing one leaves
			// the other as it is.
			data.setStringList(new java.util.ArrayList<String>() {
				{
					add("rsvp_event");
				}
			});
			DEFAULT_PARAMS_ja.put("FACEBOOK_PUBLISH_PERMISSIONS", data);
		}
		{
			OverrideType data = new OverrideType();
			// Inline <b> markup is part of the stored string. The map does no HTML handling.
			data.setStringValue("Circle found a bunch of events! Tap <b>Maybe/Yes</b> if you like them");
			DEFAULT_PARAMS_ja.put("FEED_TUTORIAL_TEXT_1", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("OR Tap <b>Next</b> to go to the next event. Try it now!");
			DEFAULT_PARAMS_ja.put("FEED_TUTORIAL_TEXT_2", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Find Friends");
			DEFAULT_PARAMS_ja.put("FIND_FRIENDS_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Friend request sent!");
			DEFAULT_PARAMS_ja.put("FRIEND_REQUEST_SENT_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// The token here is {{buttenText}}, used as shown. A reader must substitute under that
			// exact name.
			data.setStringValue("Tap {{buttenText}} to see the first event. Try it!");
			DEFAULT_PARAMS_ja.put("INSTRUCTION_TAP_NEXT_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Circle found a bunch of Events!");
			DEFAULT_PARAMS_ja.put("INSTRUCTION_TITLE_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("{{count}} Interested");
			DEFAULT_PARAMS_ja.put("INTERESTED_COUNT_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("友達を招待する");
			DEFAULT_PARAMS_ja.put("INVITE_FRIENDS_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// The 10 in this HTML text is literal, not a token. POINTS_EARNED_PER_FRIEND stores 10
			// as an int, and INVITE_POINTS_INFO uses {{num}} instead. Raising the int to 20
			// changes neither text, so this one still says 10 unless it is edited too.
			data.setStringValue("You'll get <b>10 points</b> for every friend.");
			DEFAULT_PARAMS_ja.put("INVITE_FRIEND_POINTS_INFO_HTML", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("and get {{num}} points for each");
			DEFAULT_PARAMS_ja.put("INVITE_MORE_BUTTON_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Get more people on board");
			DEFAULT_PARAMS_ja.put("INVITE_MORE_BUTTON_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("You will get <b>{{num}} points</b> for every friend");
			DEFAULT_PARAMS_ja.put("INVITE_POINTS_INFO", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Friends");
			DEFAULT_PARAMS_ja.put("INVITE_TO_FIELD_PLACEHOLDER", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("To :");
			DEFAULT_PARAMS_ja.put("INVITE_TO_PROMPT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setIntValue(10);
			DEFAULT_PARAMS_ja.put("IPHONE_MAX_SMS_RECIPIENTS", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=488720081&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");
			DEFAULT_PARAMS_ja.put("IPHONE_REVIEW_URL", data);
		}
		{
			OverrideType data = new OverrideType();
			// Booleans are stored with setBoolValue. Of the four in this file, this one and
			// SHOW_INVITE_SCREEN_AT_THE_END are true; NO_THRIFT_RETRY and SHOULD_CRASH are false.
			data.setBoolValue(true);
			DEFAULT_PARAMS_ja.put("IPHONE_SHOW_INVITE_SCREEN", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("itms://itunes.apple.com/us/app/circle-whos-around-you/id488720081?mt=8");
			DEFAULT_PARAMS_ja.put("IPHONE_UPDATE_APP_URL", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Loading Comments...");
			DEFAULT_PARAMS_ja.put("LOADING_COMMENT_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("読み込み中。。。");
			DEFAULT_PARAMS_ja.put("LOADING_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Finding");
			DEFAULT_PARAMS_ja.put("LOAD_EVENT_HEADER_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("the best things to do {{day}}");
			DEFAULT_PARAMS_ja.put("LOAD_EVENT_SUBHEADER_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Load Previous Comments");
			DEFAULT_PARAMS_ja.put("LOAD_PREVIOUS_COMMENT_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// 50 is stored with no unit in the map. The key name is the only hint of its meaning.
			data.setIntValue(50);
			DEFAULT_PARAMS_ja.put("LOCATION_DISTANCE_FILTER", data);
		}
		{
			OverrideType data = new OverrideType();
			// Two \n breaks make this value three lines. The ellipsis is the single … character,
			// not three dots.
			data.setStringValue("shows the best things\nhappening in your town…\ntoday, tomorrow, & this weekend!");
			DEFAULT_PARAMS_ja.put("LOGIN_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Login To Comment");
			DEFAULT_PARAMS_ja.put("LOGIN_TO_COMMENT_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setIntValue(100);
			DEFAULT_PARAMS_ja.put("MAX_DISK_CACHE_SIZE_MB", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setIntValue(10);
			// Int 10, again with no unit recorded alongside it.
			DEFAULT_PARAMS_ja.put("MAX_WAIT_FOR_MORE_EVENTS", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Maybe with your friends?");
			DEFAULT_PARAMS_ja.put("MAYBE_INVITE_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			// Cache sizes in this file are plain ints: 4 under this key, and 100 under each of the
			// two disk keys.
			data.setIntValue(4);
			DEFAULT_PARAMS_ja.put("MEMORY_CACHE_CAPACITY_MB", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("miles away");
			DEFAULT_PARAMS_ja.put("MILES_AWAY_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("How often would you like to receive digest notifications?");
			DEFAULT_PARAMS_ja.put("NOTIF_FREQ_SELECTOR_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			// A HashMap keyed by DigestNotifFreq constants, filled by double-brace initialization.
			// Only DAILY, WEEKLY and EVERY_WEEKEND_DAY get texts, so get for any other constant
			// returns null. HashMap iteration order is not insertion order, so a reader listing
			// these must order them itself.
			data.setNotifFreqTexts(new java.util.HashMap<DigestNotifFreq, String>() {
				{
					put(DigestNotifFreq.DAILY, "Daily");
					put(DigestNotifFreq.WEEKLY, "Friday Only");
					// This value ends with a trailing space, stored as written.
					put(DigestNotifFreq.EVERY_WEEKEND_DAY, "Fri., Sat. & Sun. ");
				}
			});
			DEFAULT_PARAMS_ja.put("NOTIF_FREQ_TEXTS", data);
		}
		{
			OverrideType data = new OverrideType();
			// Identical content is stored under this key in DEFAULT_PARAM_OVERRIDES_ja, built
			// there as a separate ShowAlertAction and AlertButton. The two alerts share no
			// objects, so a text change must be made in both places to keep them equal.
			com.taltatia.circle.api.ShowAlertAction showalertaction = new com.taltatia.circle.api.ShowAlertAction();
			{
				com.taltatia.circle.api.AlertButton button = new com.taltatia.circle.api.AlertButton();
				button.title = "Okay";
				showalertaction.cancelButton = button;
			}
			showalertaction.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
			showalertaction.title = "Oops";
			data.setShowAlertAction(showalertaction);
			DEFAULT_PARAMS_ja.put("NOT_ENOUGH_POINTS_ALERT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("To enable them, go to:");
			DEFAULT_PARAMS_ja.put("NO_CONTACTS_LINE_1", data);
		}
		{
			OverrideType data = new OverrideType();
			// The <b> tags and > separators are plain characters in the string. The NO_CONTACTS
			// lines are separate keys, so each can change on its own.
			data.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Contacts</b>");
			DEFAULT_PARAMS_ja.put("NO_CONTACTS_LINE_2", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("and Turn ON <b>Circle</b>'s switcher");
			DEFAULT_PARAMS_ja.put("NO_CONTACTS_LINE_3", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("No Contacts");
			DEFAULT_PARAMS_ja.put("NO_CONTACTS_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("there are no events near you for this category.");
			DEFAULT_PARAMS_ja.put("NO_EVENTS_FOUND_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Whoops!");
			DEFAULT_PARAMS_ja.put("NO_EVENTS_FOUND_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("No Event Found");
			DEFAULT_PARAMS_ja.put("NO_EVENT_FOUND_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("No Friend Found. Don't be a loner.");
			DEFAULT_PARAMS_ja.put("NO_FRIENDS_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Change Location Settings");
			DEFAULT_PARAMS_ja.put("NO_LOCATION_ANDORID_BUTTON", data);
		}
		{
			OverrideType data = new OverrideType();
			// Contains an embedded \n. The key ANDORID is spelled as shown, and lookups must use
			// that exact spelling.
			data.setStringValue("Enable location settings in your device.\nAlso choose wifi/GPS for high accuracy of your location.");
			DEFAULT_PARAMS_ja.put("NO_LOCATION_ANDORID_LINE_1", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Circle is using your location\nto find the best events near you.");
			DEFAULT_PARAMS_ja.put("NO_LOCATION_FOOTER_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("To enable access, go to:");
			DEFAULT_PARAMS_ja.put("NO_LOCATION_LINE_1", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Location Services</b>");
			DEFAULT_PARAMS_ja.put("NO_LOCATION_LINE_2", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("and Turn ON <b>Circle</b>'s switcher");
			DEFAULT_PARAMS_ja.put("NO_LOCATION_LINE_3", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("No Location");
			DEFAULT_PARAMS_ja.put("NO_LOCATION_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
			DEFAULT_PARAMS_ja.put("NO_MORE_EVENTS_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("That's it");
			DEFAULT_PARAMS_ja.put("NO_MORE_EVENTS_TITLE", data);
		}
		{
			// One-button alert: only cancelButton, message and title are set.
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.ShowAlertAction showalertaction = new com.taltatia.circle.api.ShowAlertAction();
			{
				com.taltatia.circle.api.AlertButton button = new com.taltatia.circle.api.AlertButton();
				button.title = "了解";
				showalertaction.cancelButton = button;
			}
			showalertaction.message = "困った事に、あなたの電話が接続できません。接続を確認のうえ再度お試し下さい。頑張って！";
			showalertaction.title = "インターネットがありません";
			data.setShowAlertAction(showalertaction);
			DEFAULT_PARAMS_ja.put("NO_NETWORK_ALERT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setBoolValue(false);
			DEFAULT_PARAMS_ja.put("NO_THRIFT_RETRY", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Let's find some!");
			DEFAULT_PARAMS_ja.put("NO_UPCOMING_EVENTS_BUTTON_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("No Upcomming Events");
			DEFAULT_PARAMS_ja.put("NO_UPCOMING_EVENTS_MESSAGE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("了解");
			DEFAULT_PARAMS_ja.put("OK", data);
		}
		{
			OverrideType data = new OverrideType();
			// Fixed single-count wording with no token. It is the companion of COMMENT_NUMBER_TEXT
			// above.
			data.setStringValue("1 Comment");
			DEFAULT_PARAMS_ja.put("ONE_COMMENT_NUMBER_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Open in Apple Maps");
			DEFAULT_PARAMS_ja.put("OPEN_APPLE_MAPS_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Open in Google Maps");
			DEFAULT_PARAMS_ja.put("OPEN_GOOGLE_MAPS_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setIntValue(10);
			// The per-friend figure, stored as an int. Text values such as INVITE_POINTS_INFO
			// carry a {{num}} token rather than a number, so only they can follow a change here,
			// and only if the reader fills the token from this entry.
			DEFAULT_PARAMS_ja.put("POINTS_EARNED_PER_FRIEND", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("points");
			DEFAULT_PARAMS_ja.put("POINTS_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("What do you wanna do now?");
			DEFAULT_PARAMS_ja.put("POST_INVITE_MESSAGE_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Great Job!");
			DEFAULT_PARAMS_ja.put("POST_INVITE_MESSAGE_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Show me more events");
			DEFAULT_PARAMS_ja.put("POST_INVITE_SHOW_MORE_EVENT_BUTTON", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Here are the prizes you can redeem them for:");
			DEFAULT_PARAMS_ja.put("PRIZES_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("{{num}} points");
			DEFAULT_PARAMS_ja.put("PRIZES_SUBTITLE_X_POINTS", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("You have");
			DEFAULT_PARAMS_ja.put("PRIZES_TITLE_YOU_HAVE_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// An embedded \n splits this into two lines. SAVED_EVENTS_LOGIN_TEXT below holds
			// similar wording, cased differently, under its own key.
			data.setStringValue("Login to Save Your Events\n& Never Lose Your Points");
			DEFAULT_PARAMS_ja.put("PROFILE_LOGIN_REASON", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("My Events");
			DEFAULT_PARAMS_ja.put("PROFILE_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Tell More Friends about Circle");
			DEFAULT_PARAMS_ja.put("PROMOTE_BUTTON_TEXT_LINE_0", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("and earn more points");
			DEFAULT_PARAMS_ja.put("PROMOTE_BUTTON_TEXT_LINE_1", data);
		}
		{
			OverrideType data = new OverrideType();
			// The link is part of the literal string. The map neither parses nor checks it.
			data.setStringValue("Hey, get this awesome app that shows the best things to do in our town. http://invite.example/download?source=promote");
			DEFAULT_PARAMS_ja.put("PROMOTE_INVITE_MESSAGE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Help us Spread the Word");
			DEFAULT_PARAMS_ja.put("PROMOTE_INVITE_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("... Read More");
			DEFAULT_PARAMS_ja.put("READ_MORE_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("再接続済");
			DEFAULT_PARAMS_ja.put("RECONNECTED", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("小さなグリッチが見つかったので、システムをリフレッシュして、再び全てが円滑に動くようにしました。");
			DEFAULT_PARAMS_ja.put("REFRESHED_MESSAGE", data);
		}
		{
			OverrideType data = new OverrideType();
			// A bare int, 1000, with no unit recorded. The map stores it as given.
			data.setIntValue(1000);
			DEFAULT_PARAMS_ja.put("REWARDS_THRESHOLD", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Login to save your events\nAnd never lose your points");
			DEFAULT_PARAMS_ja.put("SAVED_EVENTS_LOGIN_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Save");
			DEFAULT_PARAMS_ja.put("SAVE_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("you're almost there");
			DEFAULT_PARAMS_ja.put("SELECT_MORE_FRIENDS_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			// Uses the same token as SELECT_TOP_FRIENDS_TITLE below. After substituting 2, it
			// reads "Choose 2 more".
			data.setStringValue("Choose {{num}} more");
			DEFAULT_PARAMS_ja.put("SELECT_MORE_FRIENDS_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Select");
			DEFAULT_PARAMS_ja.put("SELECT_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Let's get started.");
			DEFAULT_PARAMS_ja.put("SELECT_TOP_FRIENDS_DONE_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Great!");
			DEFAULT_PARAMS_ja.put("SELECT_TOP_FRIENDS_DONE_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Start with picking your closest friends.");
			DEFAULT_PARAMS_ja.put("SELECT_TOP_FRIENDS_FOOTER", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("you hangout with the most");
			DEFAULT_PARAMS_ja.put("SELECT_TOP_FRIENDS_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			// With 5 substituted for {{num}}, the title reads "Choose 5 friends".
			data.setStringValue("Choose {{num}} friends");
			DEFAULT_PARAMS_ja.put("SELECT_TOP_FRIENDS_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Send");
			DEFAULT_PARAMS_ja.put("SEND_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("あなたの位置情報設定を見つける事が困難ですので、いったんアプリを閉じて位置情報設定に行ってみてください");
			DEFAULT_PARAMS_ja.put("SETTINGS_NOT_FOUND_MSG", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("位置情報設定を開けませんでした");
			DEFAULT_PARAMS_ja.put("SETTINGS_NOT_FOUND_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setBoolValue(false);
			DEFAULT_PARAMS_ja.put("SHOULD_CRASH", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setBoolValue(true);
			DEFAULT_PARAMS_ja.put("SHOW_INVITE_SCREEN_AT_THE_END", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Maybe Later");
			DEFAULT_PARAMS_ja.put("SKIP_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// Holds two tokens, {{baseMessage}} and {{inviteUrl}}. The same value is also stored
			// under this key in DEFAULT_PARAM_OVERRIDES_ja.
			data.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
			DEFAULT_PARAMS_ja.put("SMS_MESSAGE_WITH_URL", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Start Over");
			DEFAULT_PARAMS_ja.put("START_OVER_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Start");
			DEFAULT_PARAMS_ja.put("START_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Choose For Me");
			DEFAULT_PARAMS_ja.put("SURPRISE_ME_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// The THRIFT_ integers sit together: 2 here, then 30 and 60 for the two timeouts with
			// no unit stored, then a size limit.
			data.setIntValue(2);
			DEFAULT_PARAMS_ja.put("THRIFT_CONNECTION_RETRIES", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setIntValue(30);
			DEFAULT_PARAMS_ja.put("THRIFT_DEFAULT_TIMEOUT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setIntValue(60);
			DEFAULT_PARAMS_ja.put("THRIFT_KEEPALIVE_TIMEOUT", data);
		}
		{
			OverrideType data = new OverrideType();
			// 1048576 is 1024 × 1024. If the reader counts bytes, the limit is exactly 1 MiB, and
			// a 1048577-byte message would be one byte over.
			data.setIntValue(1048576);
			DEFAULT_PARAMS_ja.put("THRIFT_MESSAGE_SIZE_LIMIT", data);
		}
		{
			OverrideType data = new OverrideType();
			// Six TITLE_FOR_QUADRANT_ keys follow. The key and its text need not match: PARTY_TIME
			// holds "Social Events".
			data.setStringValue("Active!");
			DEFAULT_PARAMS_ja.put("TITLE_FOR_QUADRANT_ACTIVE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Awesome Choice!");
			DEFAULT_PARAMS_ja.put("TITLE_FOR_QUADRANT_CHOSEN", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Family Time");
			DEFAULT_PARAMS_ja.put("TITLE_FOR_QUADRANT_FAMILY_TIME", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Just Chill");
			DEFAULT_PARAMS_ja.put("TITLE_FOR_QUADRANT_JUST_CHILL", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("On a Budget");
			DEFAULT_PARAMS_ja.put("TITLE_FOR_QUADRANT_ON_A_BUDGET", data);
		}
		{
			OverrideType data = new OverrideType();
			// This value is repeated under the same key in DEFAULT_PARAM_OVERRIDES_ja.
			data.setStringValue("Social Events");
			DEFAULT_PARAMS_ja.put("TITLE_FOR_QUADRANT_PARTY_TIME", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Today");
			DEFAULT_PARAMS_ja.put("TODAY_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Tomorrow");
			DEFAULT_PARAMS_ja.put("TOMORROW_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Hey, I chose you as one of my top 5 closest friends on CircleApp! Get it to so we can find things to do in our town. http://invite.example/download?source=top5");
			DEFAULT_PARAMS_ja.put("TOP5_INVITE_MESSAGE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("SMS Your Friends?");
			DEFAULT_PARAMS_ja.put("TOP_EVENT_INVITE_HEADER_FIRST_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Add Some Friends?");
			DEFAULT_PARAMS_ja.put("TOP_EVENT_INVITE_HEADER_SECOND_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Get Circle App! It will tell us when we are both interested in the same events!");
			DEFAULT_PARAMS_ja.put("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			// The 78% is literal text, not computed and not a token.
			data.setStringValue("Don’t be a loner! 78% of Circle users have at least two friends in the App.");
			DEFAULT_PARAMS_ja.put("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Type a phone contact");
			DEFAULT_PARAMS_ja.put("TYPE_PHONE_CONTACT_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Username Not Found!");
			DEFAULT_PARAMS_ja.put("USERNAME_NOT_FOUND_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Weekend");
			DEFAULT_PARAMS_ja.put("WEEKEND_TEXT", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Wifi");
			DEFAULT_PARAMS_ja.put("WIFI_NETWORK_OPTION_STRING", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Yes, who else would like to come?");
			DEFAULT_PARAMS_ja.put("YES_INVITE_TITLE", data);
		}
	}

	/**
	 * A second map, separate from the first: it starts empty rather than from the base copy, and
	 * its static block adds exactly seven entries. Every key it holds is also put into
	 * DEFAULT_PARAMS_ja above, with equal content but separate objects, so edits to one map's
	 * values do not reach the other. Java runs static initializers in textual order, so this map
	 * is filled after DEFAULT_PARAMS_ja is complete, though neither map reads the other.
	 */
	public static final Map<String, OverrideType> DEFAULT_PARAM_OVERRIDES_ja = new java.util.HashMap<String, OverrideType>();
	static {
		{
			// A separate list from the one in DEFAULT_PARAMS_ja, holding the same single element.
			OverrideType data = new OverrideType();
			data.setStringList(new java.util.ArrayList<String>() {
				{
					add("rsvp_event");
				}
			});
			DEFAULT_PARAM_OVERRIDES_ja.put("FACEBOOK_PUBLISH_PERMISSIONS", data);
		}
		{
			// Built from scratch rather than taken from DEFAULT_PARAMS_ja, so it is a distinct
			// ShowAlertAction with its own AlertButton.
			OverrideType data = new OverrideType();
			com.taltatia.circle.api.ShowAlertAction showalertaction = new com.taltatia.circle.api.ShowAlertAction();
			{
				com.taltatia.circle.api.AlertButton button = new com.taltatia.circle.api.AlertButton();
				button.title = "Okay";
				showalertaction.cancelButton = button;
			}
			showalertaction.message = "You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
			showalertaction.title = "Oops";
			data.setShowAlertAction(showalertaction);
			DEFAULT_PARAM_OVERRIDES_ja.put("NOT_ENOUGH_POINTS_ALERT", data);
		}
		{
			// The text entries below repeat the values stored under the same keys in
			// DEFAULT_PARAMS_ja. Keeping the two maps in step means editing both.
			OverrideType data = new OverrideType();
			data.setStringValue("for the events in this category. Try a different one or come back tomorrow!");
			DEFAULT_PARAM_OVERRIDES_ja.put("NO_MORE_EVENTS_SUBTITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("That's it");
			DEFAULT_PARAM_OVERRIDES_ja.put("NO_MORE_EVENTS_TITLE", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");
			DEFAULT_PARAM_OVERRIDES_ja.put("SMS_MESSAGE_WITH_URL", data);
		}
		{
			OverrideType data = new OverrideType();
			data.setStringValue("Choose For Me");
			DEFAULT_PARAM_OVERRIDES_ja.put("SURPRISE_ME_TEXT", data);
		}
		{
			// The last of the seven entries. Adding a key here does not add it to
			// DEFAULT_PARAMS_ja, which is filled by its own block above.
			OverrideType data = new OverrideType();
			data.setStringValue("Social Events");
			DEFAULT_PARAM_OVERRIDES_ja.put("TITLE_FOR_QUADRANT_PARTY_TIME", data);
		}
	}

}
