/*
 * Builds, when the class loads, an English table of named client settings, each wrapped in an
 * OverrideType and keyed by name: short UI strings, alert and email layouts, analytics keys,
 * numeric limits, flags and string lists. A seven-entry override table is built alongside it. The
 * static block fills the two final maps, and the public non-final DEFAULT_PARAMS and
 * DEFAULT_PARAM_OVERRIDES then start out pointing at them. setLocale repoints that pair at the
 * maps held by the events_serviceConstants_ar through events_serviceConstants_zht classes, so code
 * reading settings through the two public fields sees whichever locale was chosen last.
 * getStringLocale turns the same Locale enum into a short code and leaves the tables alone.
 */
package com.taltatia.circle.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything here is static and the class keeps no instance state, so it acts as one shared
 * settings holder for the whole process; objects made through the implicit public constructor
 * carry nothing. The static block runs during class initialization, before outside code can read
 * any field, so by the first read both English maps are complete and both switchable fields point
 * at them.
 */
public class events_serviceConstants {

	/**
	 * The final modifier fixes only the reference. The HashMap contents stay mutable, and
	 * setLocale hands out this same instance for any locale without its own branch, so a change
	 * made through DEFAULT_PARAMS while on the default locale shows up here too. Each locale's table
	 * starts as a copy of this one, so a key it lacks takes the English default.
	 */
	public static final Map<String,OverrideType> DEFAULT_PARAMS_;
	/**
	 * Built after DEFAULT_PARAMS_ in the same static block, and much smaller: seven entries. Each
	 * of its keys also appears in DEFAULT_PARAMS_ with matching content, but every value here is a
	 * separately constructed object, so changing a value in one map leaves the other map's value
	 * as it was. As with DEFAULT_PARAMS_, only the reference is final, and put or remove can still
	 * change its contents.
	 */
	public static final Map<String,OverrideType> DEFAULT_PARAM_OVERRIDES_;

	static {
		// A plain HashMap: get needs the exact, case-sensitive key and returns null for a key that
		// was never put. Iteration follows hash order, not the order in which the puts are
		// written. A second put with the same key would replace the first value without any
		// warning, so a new entry needs a key not already used in this block.
		DEFAULT_PARAMS_ = new HashMap<String,OverrideType>();
		// Each value uses double-brace initialization: the outer braces declare an anonymous
		// subclass of OverrideType, and the inner braces are that subclass's instance initializer,
		// which calls the setter right after the OverrideType constructor finishes. Because this
		// runs inside a static block, the anonymous classes capture no enclosing instance.
		// getClass() on any stored value returns its own anonymous class, never
		// OverrideType.class, so an exact class comparison will not match.
		DEFAULT_PARAMS_.put("ADD_COMMENT_PLACEHOLDER" , new OverrideType(){{setStringValue("Write a comment...");}});
		DEFAULT_PARAMS_.put("ADD_COMMENT_TEXT" , new OverrideType(){{setStringValue("Add your comment");}});
		// The apostrophe in this string is the typographic character, not the ASCII one most other
		// strings use. The ellipsis in LOGIN_SUBTITLE and the apostrophe in
		// TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT are also non-ASCII. javac reads source in the
		// platform default encoding unless told otherwise, so the build must use the encoding this
		// file is saved in, or these characters come out altered.
		DEFAULT_PARAMS_.put("ADD_FRIENDS_DESCRIPTION" , new OverrideType(){{setStringValue("Ask for your friend’s Circle Username and add it here.");}});
		DEFAULT_PARAMS_.put("ADD_FRIENDS_SUBTITLE" , new OverrideType(){{setStringValue("Add friends to see events they like.");}});
		DEFAULT_PARAMS_.put("ADD_FRIENDS_TITLE" , new OverrideType(){{setStringValue("Your Hangout Group");}});
		// The share-service lists hold ShareServiceType values in decimal: 1 is SHARE_FACEBOOK and 2
		// is SHARE_TWITTER.
		DEFAULT_PARAMS_.put("ADD_POST_SHARE_SERVICES" , new OverrideType(){{List<String> list = new ArrayList<String>();list.add("1");list.add("2");setStringList(list);}});
		// Holds the same two strings as the entry just above, but builds its own ArrayList, so the
		// two keys are not handed one shared list object. Editing one key's list in this block
		// does not alter the other's.
		DEFAULT_PARAMS_.put("ADD_POST_SHARE_SERVICES_SET" , new OverrideType(){{List<String> list = new ArrayList<String>();list.add("1");list.add("2");setStringList(list);}});
		DEFAULT_PARAMS_.put("ADD_SCHOOL_TITLE" , new OverrideType(){{setStringValue("Add School");}});
		DEFAULT_PARAMS_.put("ADD_TEXT" , new OverrideType(){{setStringValue("Add");}});
		DEFAULT_PARAMS_.put("ADD_WORK_TITLE" , new OverrideType(){{setStringValue("Add Workplace");}});
		DEFAULT_PARAMS_.put("AFTER_REPORT_SPAM_TOAST" , new OverrideType(){{setStringValue("Thanks, the post has been reported.");}});
		// Alert entries build a ShowAlertAction in the same double-brace way and assign its fields
		// directly. title and message hold the text, while cancelButton and okButton each get an
		// anonymous AlertButton whose only field set here is title. In this alert the cancel
		// button reads No Thanks and the confirm button reads Share. The Twitter entry that
		// follows has the same shape with different message and title text.
		DEFAULT_PARAMS_.put("ALERT_FOR_FB_SHARING" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="No Thanks";
			}};
			message="Your post can also go to your Facebook friends.";
			okButton=new AlertButton(){{
				title="Share";
			}};
			title="Share on Facebook?";
		}});}});
		DEFAULT_PARAMS_.put("ALERT_FOR_TWITTER_SHARING" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="No Thanks";
			}};
			message="Your post can also go to your Twitter followers.";
			okButton=new AlertButton(){{
				title="Share";
			}};
			title="Share on Twitter?";
		}});}});
		DEFAULT_PARAMS_.put("ANDROID_EVENT_TEST_3" , new OverrideType(){{setBoolValue(false);}});
		// The (int) casts on these int literals are no-ops, so setIntValue receives exactly the
		// number written. No unit travels with the number: the 10 here and the 45 in
		// BACKGROUND_FB_INVITES_THRESHOLD are bare integers whose meaning is fixed by whatever
		// reads them.
		DEFAULT_PARAMS_.put("APP_IN_BACKGROUND_THRESHOLD" , new OverrideType(){{setIntValue((int)10);}});
		DEFAULT_PARAMS_.put("APP_REVIEW_ALERT" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="Later";
			}};
			message="We would really appreciate it if you helped rate Circle so we can get the word out to others. Thanks!";
			okButton=new AlertButton(){{
				title="Sure";
			}};
			title="Enjoying Circle?";
		}});}});
		// IPHONE_REVIEW_URL further down holds an identical string under its own key. They are
		// separate entries, so changing one leaves the other as it is.
		DEFAULT_PARAMS_.put("APP_REVIEW_ALERT_URL" , new OverrideType(){{setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=APP_STORE_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");}});
		// An EmailCompose value built by direct field assignment of recipient, subject and
		// message. The message is an HTML fragment ending in two <br/> tags, so it is markup
		// rather than plain text.
		DEFAULT_PARAMS_.put("APP_REVIEW_FEEDBACK_EMAIL_OBJECT" , new OverrideType(){{setEmailComposeOverride(new EmailCompose(){{
			message="Hi Circle team,<br/><br/>";
			recipient="feedback@circle.example";
			subject="Circle Feedback";
		}});}});
		DEFAULT_PARAMS_.put("ASK_FOR_SHARING_AFTER_FIRST_POST" , new OverrideType(){{setBoolValue(true);}});
		DEFAULT_PARAMS_.put("ASK_SECTION_TITLE" , new OverrideType(){{setStringValue("Ask");}});
		DEFAULT_PARAMS_.put("BACKGROUND_FB_INVITES_THRESHOLD" , new OverrideType(){{setIntValue((int)45);}});
		DEFAULT_PARAMS_.put("BACK_TO_FEED" , new OverrideType(){{setStringValue("Back to Feed");}});
		// A one-element string list. Adding another id means another list.add call in this same
		// initializer. The list is created fresh for this entry and passed to no other key.
		DEFAULT_PARAMS_.put("BAD_ANDROID_DEVICE_IDS" , new OverrideType(){{List<String> list = new ArrayList<String>();list.add("9774d56d682e549c");setStringList(list);}});
		DEFAULT_PARAMS_.put("BIO_INVISIBLE_HINT" , new OverrideType(){{setStringValue("Your bio is now hidden from others.");}});
		DEFAULT_PARAMS_.put("BIO_VISIBLE_HINT" , new OverrideType(){{setStringValue("Your bio is now visible to others.");}});
		DEFAULT_PARAMS_.put("BLOCK_PROFILE_ALERT" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="Cancel";
			}};
			message="They won't be able to see your profile or send you messages.";
			okButton=new AlertButton(){{
				title="Block";
			}};
			title="Block this person?";
		}});}});
		// {{name}} is a token stored verbatim. Nothing in this class replaces tokens, so the text
		// reaches its reader with the braces intact, and a value has to be supplied under the same
		// token name. Tokens appear in plain strings and in alert titles and messages alike.
		DEFAULT_PARAMS_.put("BLOCK_PROFILE_SUCCESS_MESSAGE" , new OverrideType(){{setStringValue("{{name}} has been blocked.");}});
		DEFAULT_PARAMS_.put("BLOCK_USER" , new OverrideType(){{setStringValue("Block User");}});
		DEFAULT_PARAMS_.put("CAMERA_BUTTON" , new OverrideType(){{setStringValue("Take a Photo");}});
		DEFAULT_PARAMS_.put("CAMERA_TEXT" , new OverrideType(){{setStringValue("Camera");}});
		DEFAULT_PARAMS_.put("CANCEL_TEXT" , new OverrideType(){{setStringValue("Cancel");}});
		// This alert assigns only cancelButton. okButton is never set, so it keeps whatever
		// default ShowAlertAction gives it, unlike the two-button alerts above. The {{name}} token
		// appears three times across the title and the message, so a full replacement has to cover
		// every occurrence, not just the first.
		DEFAULT_PARAMS_.put("CANT_MESSAGE_ALERT" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="OK";
			}};
			message="You can message {{name}} once {{name}} adds you to their Circle too.";
			title="Can't message {{name}} yet";
		}});}});
		DEFAULT_PARAMS_.put("CATEGORY_PICKER_TITLE" , new OverrideType(){{setStringValue("Let's do something...");}});
		DEFAULT_PARAMS_.put("CELLULAR_DATA_OPTION_STRING" , new OverrideType(){{setStringValue("Data");}});
		DEFAULT_PARAMS_.put("CHOOSE_USERNAME_SUBTITLE" , new OverrideType(){{setStringValue("to connect with your friends");}});
		DEFAULT_PARAMS_.put("CHOOSE_USERNAME_TITLE" , new OverrideType(){{setStringValue("Choose Your Username");}});
		DEFAULT_PARAMS_.put("CIRCLE_BUTTON_TEXT" , new OverrideType(){{setStringValue("Add to Circle");}});
		DEFAULT_PARAMS_.put("CIRCLE_FIRST_PERSON_DIALOG_MESSAGE" , new OverrideType(){{setStringValue("Their posts will now show up in your feed.");}});
		DEFAULT_PARAMS_.put("CIRCLE_SEVER_CONNECT_FAIL" , new OverrideType(){{setStringValue("Could not connect to Circle. Please try again.");}});
		// The only entry stored through setDoubleValue: the (double) cast turns the int literal 25
		// into 25.0 before the call. LOCATION_DISTANCE_FILTER, by contrast, is an int, so the
		// distance settings in this table do not share one numeric type.
		DEFAULT_PARAMS_.put("CITY_LEVEL_DISTANCE_MILES" , new OverrideType(){{setDoubleValue((double)25);}});
		DEFAULT_PARAMS_.put("CITY_PICKER_SEARCHBAR_PLACEHOLDER_TEXT" , new OverrideType(){{setStringValue("City name");}});
		DEFAULT_PARAMS_.put("CITY_PICKER_TITLE" , new OverrideType(){{setStringValue("Find Your City Manually");}});
		// Besides its two buttons, this alert sets textInputPlaceHolder. It is the only alert in
		// the table that does, which makes it the one ShowAlertAction here that carries a
		// text-input hint.
		DEFAULT_PARAMS_.put("CLAIM_REWARDS_ALERT" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="Later";
			}};
			message="You're eligible for a reward! Enter your email and we'll send you the details!";
			okButton=new AlertButton(){{
				title="Claim!";
			}};
			textInputPlaceHolder="Enter your email";
			title="Claim your reward!";
		}});}});
		DEFAULT_PARAMS_.put("CLIENT_UPDATE_APP_ALERT" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="Later";
			}};
			message="An update to Circle is available. Download it now!";
			okButton=new AlertButton(){{
				title="Sure!";
			}};
			title="Circle Update";
		}});}});
		DEFAULT_PARAMS_.put("CLOSE_TEXT" , new OverrideType(){{setStringValue("Close");}});
		DEFAULT_PARAMS_.put("CODE_CHECK" , new OverrideType(){{setStringValue("Check your email for the passcode and enter it here.");}});
		DEFAULT_PARAMS_.put("COMMENT_NUMBER_TEXT" , new OverrideType(){{setStringValue("{{count}} Comments");}});
		DEFAULT_PARAMS_.put("COMMENT_OPTIONS_TEXT" , new OverrideType(){{setStringValue("Comment Options");}});
		DEFAULT_PARAMS_.put("COMMENT_TEXT" , new OverrideType(){{setStringValue("Comment");}});
		// Queue sizes are plain ints: 2 for the fullscreen queue and -1 for the normal one. The
		// negative number is stored unchanged, because this class does no range check on any value
		// it stores.
		DEFAULT_PARAMS_.put("CONCURRENCY_FULLSCREEN_IMAGE_QUEUE" , new OverrideType(){{setIntValue((int)2);}});
		DEFAULT_PARAMS_.put("CONCURRENCY_NORMAL_IMAGE_QUEUE" , new OverrideType(){{setIntValue((int)-1);}});
		DEFAULT_PARAMS_.put("CONFIRMATION_MESSAGE_SUBTITLE" , new OverrideType(){{setStringValue("You're total is {{num}} points.");}});
		DEFAULT_PARAMS_.put("CONFIRMATION_MESSAGE_TITLE" , new OverrideType(){{setStringValue("You've earned {{num}} more points.");}});
		DEFAULT_PARAMS_.put("CONFIRM_REMOVE_CONN_ALERT" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="Cancel";
			}};
			message="{{name}} will be removed from your Circle.";
			okButton=new AlertButton(){{
				title="Remove";
			}};
			title="Remove {{name}}?";
		}});}});
		DEFAULT_PARAMS_.put("CONNECTED_TEXT" , new OverrideType(){{setStringValue("Connected!");}});
		DEFAULT_PARAMS_.put("CREATE_ACCOUNT_TEXT" , new OverrideType(){{setStringValue("Create Account");}});
		DEFAULT_PARAMS_.put("CREATE_POST_POPUP_MESSAGE" , new OverrideType(){{setStringValue("{{count}} people around {{city}} are on Circle. Make your first post?");}});
		// The \n escape becomes a real line-feed character in the stored string, so this title
		// splits into two lines wherever line feeds are honoured. LOGIN_SUBTITLE and several other
		// entries use the same escape.
		DEFAULT_PARAMS_.put("DATE_PICKER_SCREEN_TITLE" , new OverrideType(){{setStringValue("I'm looking for\nsomething to  do...");}});
		// Two tokens that are filled independently. With dayText set to Today and timeText set to
		// 7 PM, replacing both gives Today at 7 PM. DAY_WITHOUT_TIME_TEXT below holds nothing but
		// the dayText token, so the same replacement gives just Today.
		DEFAULT_PARAMS_.put("DAY_PLUS_TIME_TEXT" , new OverrideType(){{setStringValue("{{dayText}} at {{timeText}}");}});
		DEFAULT_PARAMS_.put("DAY_WITHOUT_TIME_TEXT" , new OverrideType(){{setStringValue("{{dayText}}");}});
		DEFAULT_PARAMS_.put("DEFAULT_ERROR_POPUP" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="OK";
			}};
			message="Server is experiencing some problems at the moment. We are looking into it.";
			title="Server Failure";
		}});}});
		DEFAULT_PARAMS_.put("DEFAULT_FB_INVITE_MESSAGE" , new OverrideType(){{setStringValue("Join me on Circle to see what's happening around us.");}});
		DEFAULT_PARAMS_.put("DEFAULT_IMAGES_FETCHING_FAILED_ALERT" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="OK";
			}};
			message="We couldn't load the photos. Please try again later.";
			title="Whoops!";
		}});}});
		DEFAULT_PARAMS_.put("DELAY_ON_CATEGORY_PICKER" , new OverrideType(){{setIntValue((int)3);}});
		DEFAULT_PARAMS_.put("DELETED" , new OverrideType(){{setStringValue("Deleted.");}});
		DEFAULT_PARAMS_.put("DELETE_ASK" , new OverrideType(){{setStringValue("Delete this conversation?");}});
		DEFAULT_PARAMS_.put("DELETE_COMMENT" , new OverrideType(){{setStringValue("Delete Comment");}});
		DEFAULT_PARAMS_.put("DELETE_CONFIRM" , new OverrideType(){{setStringValue("Delete this post?");}});
		DEFAULT_PARAMS_.put("DELETE_POST_TEXT" , new OverrideType(){{setStringValue("Delete Post");}});
		DEFAULT_PARAMS_.put("DELETE_THREAD" , new OverrideType(){{setStringValue("Delete Conversation");}});
		DEFAULT_PARAMS_.put("DEL_BLOCK_ASK" , new OverrideType(){{setStringValue("Delete this conversation or block this user?");}});
		DEFAULT_PARAMS_.put("DESELECT_TEXT" , new OverrideType(){{setStringValue("Deselect All");}});
		DEFAULT_PARAMS_.put("DEVICE_TIME_TOO_OFF" , new OverrideType(){{setStringValue("Your device's date and time are off. Please correct them in Settings.");}});
		DEFAULT_PARAMS_.put("DISCARD_POST_ASK" , new OverrideType(){{setStringValue("Discard this post?");}});
		// DISK_CACHE_CAPACITY_MB and MAX_DISK_CACHE_SIZE_MB are separate keys that both start at
		// 100, so changing one does not change the other. MEMORY_CACHE_CAPACITY_MB starts at 4.
		DEFAULT_PARAMS_.put("DISK_CACHE_CAPACITY_MB" , new OverrideType(){{setIntValue((int)100);}});
		DEFAULT_PARAMS_.put("DONE_TEXT" , new OverrideType(){{setStringValue("Done");}});
		// HTML with two tokens, earnedPoints and totalPoints. With 10 and 250, the text becomes
		// YOU HAVE EARNED 10 MORE POINTS., then a line break, then the bold line with a total of
		// 250. Neither number is computed here, and each token is filled on its own.
		DEFAULT_PARAMS_.put("EARNED_POINT_HEADER_HTML" , new OverrideType(){{setStringValue("YOU HAVE EARNED {{earnedPoints}} MORE POINTS.<br/> <b>YOUR TOTAL IS {{totalPoints}} POINTS</b>");}});
		DEFAULT_PARAMS_.put("EDIT_PROFILE_BUTTON_TEXT" , new OverrideType(){{setStringValue("Edit Profile");}});
		DEFAULT_PARAMS_.put("EDIT_PROFILE_SUBTITLE" , new OverrideType(){{setStringValue("Update your details");}});
		DEFAULT_PARAMS_.put("EDIT_TEXT" , new OverrideType(){{setStringValue("Edit");}});
		DEFAULT_PARAMS_.put("EMPLOYER_TEXT" , new OverrideType(){{setStringValue("Employer");}});
		DEFAULT_PARAMS_.put("EMPTY_POST_ERROR" , new OverrideType(){{setStringValue("Please write something before posting.");}});
		DEFAULT_PARAMS_.put("ERROR_FETCHING" , new OverrideType(){{setStringValue("Could not load {{title}}. Please try again.");}});
		DEFAULT_PARAMS_.put("ERROR_UPDATING_PROFILE_POPUP" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="OK";
			}};
			message="We couldn't update your profile. Please try again.";
			title="Whoops!";
		}});}});
		DEFAULT_PARAMS_.put("EVENTS_SCREEN_TITLE" , new OverrideType(){{setStringValue("How About This?");}});
		// A single space, not an empty string. Any check that trims the text or tests it for
		// emptiness treats these two differently.
		DEFAULT_PARAMS_.put("EVENTS_TITLE_DEFAULT" , new OverrideType(){{setStringValue(" ");}});
		// The suffix is lower case, and HashMap keys are case-sensitive, so a lookup must use
		// top_events exactly as written here; EVENTS_TITLE_TOP_EVENTS would return null.
		DEFAULT_PARAMS_.put("EVENTS_TITLE_top_events" , new OverrideType(){{setStringValue("Top Events");}});
		// Analytic entries wrap a key string in one of three small types, chosen by which setter
		// is called: AnalyticEvent through setEventAnalyticKey, AnalyticInt through
		// setIntAnalyticKey and AnalyticItemId through setItemIdAnalyticKey. The map key and the
		// stored key differ. For example, the map key EVENT_FEED_SEEN holds the key string
		// FEED_SEEN_1, so renaming the map key leaves the analytic string unchanged, and the
		// reverse is also true.
		DEFAULT_PARAMS_.put("EVENT_ADD_FRIEND_SEEN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="ADD_FRIEND_SEEN";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_ADD_FRIEND_SUCCEEDED" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="ADD_FRIEND_SUCCEEDED";
		}});}});
		// The AnalyticInt kind has the same key-only shape as AnalyticEvent but goes in through a
		// different setter. EVENT_INVITES_SENT and the two TOP_EVENT SENT_COUNT entries are built
		// the same way.
		DEFAULT_PARAMS_.put("EVENT_ALL_FEED_SEEN_OF_SIZE" , new OverrideType(){{setIntAnalyticKey(new AnalyticInt(){{
			key="ALL_FEED_SEEN_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_CATEGORY_MANUALLY" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="CATEGORY_PICKED_MANUALLY_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_CATEGORY_SHAKING" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="CATEGORY_PICKED_SHAKING_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_CATEGORY_SURPRISE" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="CATEGORY_PICKED_SURPRISE_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_CHOICE_MAYBE_TEXT" , new OverrideType(){{setStringValue("Maybe");}});
		DEFAULT_PARAMS_.put("EVENT_CHOICE_NO_TEXT" , new OverrideType(){{setStringValue("SKIP");}});
		DEFAULT_PARAMS_.put("EVENT_CHOICE_YES_TEXT" , new OverrideType(){{setStringValue("SAVE");}});
		DEFAULT_PARAMS_.put("EVENT_CITY_SELECTED" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="CITY_SELECTED";
		}});}});
		// The AnalyticItemId kind, used by the three CLICKED entries, EVENT_FEED_ITEM_SEEN and
		// EVENT_OPENED_FROM_PUSH. Only the key is set here; no item id is attached at
		// construction.
		DEFAULT_PARAMS_.put("EVENT_CLICKED_MAYBE" , new OverrideType(){{setItemIdAnalyticKey(new AnalyticItemId(){{
			key="CLICKED_MAYBE_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_CLICKED_NO" , new OverrideType(){{setItemIdAnalyticKey(new AnalyticItemId(){{
			key="CLICKED_NO_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_CLICKED_YES" , new OverrideType(){{setItemIdAnalyticKey(new AnalyticItemId(){{
			key="CLICKED_YES_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_COMMENT_POSTED" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="COMMENT_POSTED_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_COMMENT_VIEWED" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="COMMENT_VIEWED_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_DATE_PICKER_SEEN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="DATE_PICKER_SEEN_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_DAY_SET_TODAY" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="DAY_SET_TODAY_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_DAY_SET_TOMORROW" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="DAY_SET_TOMORROW_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_DAY_SET_WEEKEND" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="DAY_SET_WEEKEND_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_ENTER_USERNAME_SEEN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="ENTER_USERNAME_SEEN";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_ENTER_USERNAME_SUCCEEDED" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="ENTER_USERNAME_SUCCEEDED";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_FEED_ITEM_SEEN" , new OverrideType(){{setItemIdAnalyticKey(new AnalyticItemId(){{
			key="FEED_ITEM_SEEN_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_FEED_SEEN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="FEED_SEEN_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_FEED_TUTORIAL_CLICKED" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="FEED_TUTORIAL_CLICKED";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_INVITES_SENT" , new OverrideType(){{setIntAnalyticKey(new AnalyticInt(){{
			key="INVITES_SENT_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_INVITE_SCREEN_SEEN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="INVITE_SCREEN_SEEN_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_LOADING_SCREEN_SEEN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="LOADING_SCREEN_SEEN_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_LOAD_FEED_LOCATION_WAIT_TIME" , new OverrideType(){{setIntAnalyticKey(new AnalyticInt(){{
			key="FEED_TUTORIAL_CLICKED";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_LOAD_FEED_NO_LOCATION" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="FEED_TUTORIAL_CLICKED";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_LOGIN_CLICKED" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="LOGIN_CLICKED_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_LOGIN_SKIPPED" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="LOGIN_SKIPPED_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_NOTIF_ANDROID_CLICK_ON_INVITE" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="NOTIF_ANDROID_CLICK_ON_INVITE_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_NOTIF_ANDROID_CLICK_ON_VIEW" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="NOTIF_ANDROID_CLICK_ON_VIEW_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_NOTIF_ANDROID_EVENT" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="NOTIF_ANDROID_EVENT_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_NOTIF_DIGEST_DAILY" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="NOTIF_DIGEST_DAILY";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_NOTIF_DIGEST_SHOWN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="NOTIF_DIGEST_SHOWN";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_NOTIF_DIGEST_WEEKEND" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="NOTIF_DIGEST_WEEKEND";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_NOTIF_DIGEST_WEEKLY" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="NOTIF_DIGEST_WEEKLY";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_NO_EVENTS_FOUND" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="NO_EVENTS_FOUND_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_OPENED_FROM_PUSH" , new OverrideType(){{setItemIdAnalyticKey(new AnalyticItemId(){{
			key="EVENT_PUSH_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_POINTS_SCREEN_SEEN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="POINTS_SCREEN_SEEN_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_SAW_SAVED_EVENTS" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="SAW_SAVED_EVENTS_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_SELECT_CITY_SEEN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="SELECT_CITY_SEEN";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_TOP_EVENT_FIRST_INVITE_SEEN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="TOP_EVENT_FIRST_INVITE_SEEN";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT" , new OverrideType(){{setIntAnalyticKey(new AnalyticInt(){{
			key="TOP_EVENT_FIRST_INVITE_SENT_COUNT";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_TOP_EVENT_SECOND_INVITE_SEEN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="TOP_EVENT_FIRST_INVITE_SEEN";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT" , new OverrideType(){{setIntAnalyticKey(new AnalyticInt(){{
			key="TOP_EVENT_SECOND_INVITE_SENT_COUNT";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_TOP_FRIENDS_SEEN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="TOP_FRIENDS_SEEN_1";
		}});}});
		DEFAULT_PARAMS_.put("EVENT_WHEEL_SEEN" , new OverrideType(){{setEventAnalyticKey(new AnalyticEvent(){{
			key="WHEEL_SEEN_1";
		}});}});
		// A retry count held as a plain int, 10 by default. Like every entry, it is looked up by
		// key in whichever table is active, so a numeric limit can differ from one table to
		// another just as text does.
		DEFAULT_PARAMS_.put("FACEBOOK_ASK_PERMISSION_RETRY_COUNT" , new OverrideType(){{setIntValue((int)10);}});
		DEFAULT_PARAMS_.put("FACEBOOK_CONNECT_BUTTON" , new OverrideType(){{setStringValue("Facebook Login");}});
		DEFAULT_PARAMS_.put("FACEBOOK_IMPORT_BUTTON" , new OverrideType(){{setStringValue("Import from Facebook");}});
		// Three permission strings in one list, kept in the order they are added, since a List
		// preserves insertion order. FACEBOOK_PUBLISH_PERMISSIONS below is a separate one-item
		// list, and it is also one of the seven keys repeated in the override table.
		DEFAULT_PARAMS_.put("FACEBOOK_PERMISSIONS" , new OverrideType(){{List<String> list = new ArrayList<String>();list.add("email");list.add("public_profile");list.add("user_friends");setStringList(list);}});
		DEFAULT_PARAMS_.put("FACEBOOK_PUBLISH_PERMISSIONS" , new OverrideType(){{List<String> list = new ArrayList<String>();list.add("rsvp_event");setStringList(list);}});
		DEFAULT_PARAMS_.put("FACEBOOK_TEXT" , new OverrideType(){{setStringValue("Facebook");}});
		DEFAULT_PARAMS_.put("FB_INVITE_ROW_TITLE" , new OverrideType(){{setStringValue("Invite Facebook Friends");}});
		DEFAULT_PARAMS_.put("FB_REAUTH" , new OverrideType(){{setStringValue("Please log in to Facebook again.");}});
		DEFAULT_PARAMS_.put("FEED_ACTIVITY_TITLE" , new OverrideType(){{setStringValue("What's Happening Nearby");}});
		DEFAULT_PARAMS_.put("FEED_ADD_POST_TEXT" , new OverrideType(){{setStringValue("Add a Post");}});
		DEFAULT_PARAMS_.put("FEED_FB_SHARE_MESSAGE" , new OverrideType(){{setStringValue("Shared from Circle");}});
		DEFAULT_PARAMS_.put("FEED_FB_SHARE_PROMPT" , new OverrideType(){{setStringValue("See what's happening near you on Circle");}});
		DEFAULT_PARAMS_.put("FEED_LOAD_DESC" , new OverrideType(){{setStringValue("Finding posts from people around you...");}});
		DEFAULT_PARAMS_.put("FEED_NEW_ACTIVITY_MESSAGE" , new OverrideType(){{setStringValue("New posts");}});
		// Contains <b> markup inside plain text, as several other strings do. This class treats
		// the markup as ordinary characters and leaves rendering to whatever reads the value.
		DEFAULT_PARAMS_.put("FEED_TUTORIAL_TEXT_1" , new OverrideType(){{setStringValue("Circle found a bunch of events! Tap <b>Maybe/Yes</b> if you like them");}});
		DEFAULT_PARAMS_.put("FEED_TUTORIAL_TEXT_2" , new OverrideType(){{setStringValue("OR Tap <b>Next</b> to go to the next event. Try it now!");}});
		DEFAULT_PARAMS_.put("FIND_FRIENDS_TEXT" , new OverrideType(){{setStringValue("Find Friends");}});
		DEFAULT_PARAMS_.put("FIRST_CONNECTION_ADD_ALERT" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="OK";
			}};
			message="You'll see their posts in your feed.";
			title="Added to your Circle";
		}});}});
		DEFAULT_PARAMS_.put("FIRST_TIME_FEED_BUTTON_SUBTITLE" , new OverrideType(){{setStringValue("to see what people near you are saying");}});
		DEFAULT_PARAMS_.put("FIRST_TIME_FEED_BUTTON_TITLE" , new OverrideType(){{setStringValue("Scroll Down");}});
		DEFAULT_PARAMS_.put("FIRST_TUTORIAL_SUBTITLE" , new OverrideType(){{setStringValue("Circle shows posts from the people around you.");}});
		DEFAULT_PARAMS_.put("FIRST_TUTORIAL_TITLE" , new OverrideType(){{setStringValue("See What's Happening");}});
		DEFAULT_PARAMS_.put("FOLLOWERS_TITLE" , new OverrideType(){{setStringValue("{{count}} Followers");}});
		DEFAULT_PARAMS_.put("FOLLOWING_TITLE" , new OverrideType(){{setStringValue("{{count}} Following");}});
		DEFAULT_PARAMS_.put("FRIEND_REQUEST_SENT_TEXT" , new OverrideType(){{setStringValue("Friend request sent!");}});
		DEFAULT_PARAMS_.put("GALLERY_TEXT" , new OverrideType(){{setStringValue("Gallery");}});
		DEFAULT_PARAMS_.put("GPLUS_FAIL" , new OverrideType(){{setStringValue("Google+ sign-in failed. Please try again.");}});
		DEFAULT_PARAMS_.put("G_PLAY_UPDATE" , new OverrideType(){{setStringValue("Please update Google Play services to use your location.");}});
		// The token here is spelled buttenText, exactly as written. A substitution keyed on any
		// other spelling will leave the token in place.
		DEFAULT_PARAMS_.put("INSTRUCTION_TAP_NEXT_TEXT" , new OverrideType(){{setStringValue("Tap {{buttenText}} to see the first event. Try it!");}});
		DEFAULT_PARAMS_.put("INSTRUCTION_TITLE_TEXT" , new OverrideType(){{setStringValue("Circle found a bunch of Events!");}});
		DEFAULT_PARAMS_.put("INTERESTED_COUNT_TEXT" , new OverrideType(){{setStringValue("{{count}} Interested");}});
		DEFAULT_PARAMS_.put("INVALID_CODE" , new OverrideType(){{setStringValue("That passcode is not valid.");}});
		DEFAULT_PARAMS_.put("INVITE_ALL_TEXT" , new OverrideType(){{setStringValue("Invite All");}});
		DEFAULT_PARAMS_.put("INVITE_FRIENDS_TEXT" , new OverrideType(){{setStringValue("Invite Friends");}});
		// This text fixes the number 10 in its wording, while INVITE_POINTS_INFO and
		// INVITE_MORE_BUTTON_SUBTITLE take their number from a {{num}} token.
		// POINTS_EARNED_PER_FRIEND is also 10, but changing that int leaves this string still
		// saying 10.
		DEFAULT_PARAMS_.put("INVITE_FRIEND_POINTS_INFO_HTML" , new OverrideType(){{setStringValue("You'll get <b>10 points</b> for every friend.");}});
		DEFAULT_PARAMS_.put("INVITE_MORE_BUTTON_SUBTITLE" , new OverrideType(){{setStringValue("and get {{num}} points for each");}});
		DEFAULT_PARAMS_.put("INVITE_MORE_BUTTON_TITLE" , new OverrideType(){{setStringValue("Get more people on board");}});
		DEFAULT_PARAMS_.put("INVITE_POINTS_INFO" , new OverrideType(){{setStringValue("You will get <b>{{num}} points</b> for every friend");}});
		DEFAULT_PARAMS_.put("INVITE_TEXT" , new OverrideType(){{setStringValue("Invite");}});
		DEFAULT_PARAMS_.put("INVITE_TO_FIELD_PLACEHOLDER" , new OverrideType(){{setStringValue("Friends");}});
		DEFAULT_PARAMS_.put("INVITE_TO_PROMPT" , new OverrideType(){{setStringValue("To :");}});
		DEFAULT_PARAMS_.put("IPHONE_MAX_SMS_RECIPIENTS" , new OverrideType(){{setIntValue((int)10);}});
		DEFAULT_PARAMS_.put("IPHONE_REVIEW_URL" , new OverrideType(){{setStringValue("itms-apps://itunes.apple.com/WebObjects/MZStore.woa/wa/viewContentsUserReviews?id=APP_STORE_ID&onlyLatestVersion=true&pageNumber=0&sortOrdering=1&type=Purple+Software");}});
		DEFAULT_PARAMS_.put("IPHONE_SHOW_INVITE_SCREEN" , new OverrideType(){{setBoolValue(true);}});
		DEFAULT_PARAMS_.put("IPHONE_UPDATE_APP_URL" , new OverrideType(){{setStringValue("itms://itunes.apple.com/us/app/circle-whos-around-you/idAPP_STORE_ID?mt=8");}});
		// A fixed user-agent string stored as one literal. Nothing here derives it from the
		// running device, so it stays the same whatever device the table is loaded on.
		DEFAULT_PARAMS_.put("IPHONE_USER_AGENT" , new OverrideType(){{setStringValue("Mozilla/5.0 (iPhone; CPU iPhone OS 7_0 like Mac OS X) AppleWebKit/537.51.1 (KHTML, like Gecko) Version/7.0 Mobile/11A465 Safari/9537.53");}});
		DEFAULT_PARAMS_.put("JUST_NOW" , new OverrideType(){{setStringValue("Just now");}});
		DEFAULT_PARAMS_.put("KEEP_THREAD" , new OverrideType(){{setStringValue("Keep");}});
		DEFAULT_PARAMS_.put("LATER_NOT_NOW_TITLE" , new OverrideType(){{setStringValue("Not Now");}});
		DEFAULT_PARAMS_.put("LIKE_COMMENT" , new OverrideType(){{setStringValue("Like");}});
		DEFAULT_PARAMS_.put("LIKE_TEXT" , new OverrideType(){{setStringValue("Like");}});
		DEFAULT_PARAMS_.put("LOADING_COMMENT_TEXT" , new OverrideType(){{setStringValue("Loading Comments...");}});
		DEFAULT_PARAMS_.put("LOADING_TEXT" , new OverrideType(){{setStringValue("Loading...");}});
		DEFAULT_PARAMS_.put("LOAD_EVENT_HEADER_TEXT" , new OverrideType(){{setStringValue("Finding");}});
		DEFAULT_PARAMS_.put("LOAD_EVENT_SUBHEADER_TEXT" , new OverrideType(){{setStringValue("the best things to do {{day}}");}});
		DEFAULT_PARAMS_.put("LOAD_MORE_FAIL" , new OverrideType(){{setStringValue("Could not load more. Please try again.");}});
		DEFAULT_PARAMS_.put("LOAD_PREVIOUS_COMMENT_TEXT" , new OverrideType(){{setStringValue("Load Previous Comments");}});
		// An int of 50, while CITY_LEVEL_DISTANCE_MILES above is a double. This key carries no
		// unit, and nothing here ties the two values to each other.
		DEFAULT_PARAMS_.put("LOCATION_DISTANCE_FILTER" , new OverrideType(){{setIntValue((int)50);}});
		// Two \n escapes split this text into three lines. The ellipsis after town is a single
		// non-ASCII character, not three dots.
		DEFAULT_PARAMS_.put("LOGIN_SUBTITLE" , new OverrideType(){{setStringValue("shows the best things\nhappening in your town…\ntoday, tomorrow, & this weekend!");}});
		DEFAULT_PARAMS_.put("LOGIN_TO_COMMENT_TITLE" , new OverrideType(){{setStringValue("Login To Comment");}});
		DEFAULT_PARAMS_.put("MAKE_POST_PLACEHOLDER_V4" , new OverrideType(){{setStringValue("What's happening?");}});
		DEFAULT_PARAMS_.put("MAKE_POST_TITLE" , new OverrideType(){{setStringValue("New Post");}});
		DEFAULT_PARAMS_.put("MAX_DISK_CACHE_SIZE_MB" , new OverrideType(){{setIntValue((int)100);}});
		DEFAULT_PARAMS_.put("MAX_WAIT_FOR_MORE_EVENTS" , new OverrideType(){{setIntValue((int)10);}});
		DEFAULT_PARAMS_.put("MAYBE_INVITE_TITLE" , new OverrideType(){{setStringValue("Maybe with your friends?");}});
		DEFAULT_PARAMS_.put("MEMORY_CACHE_CAPACITY_MB" , new OverrideType(){{setIntValue((int)4);}});
		DEFAULT_PARAMS_.put("MENU_TITLE_INBOX" , new OverrideType(){{setStringValue("Inbox");}});
		DEFAULT_PARAMS_.put("MENU_TITLE_LOCAL_FEED" , new OverrideType(){{setStringValue("Local Feed");}});
		DEFAULT_PARAMS_.put("MENU_TITLE_PEOPLE_AROUND" , new OverrideType(){{setStringValue("People Around");}});
		DEFAULT_PARAMS_.put("MENU_TITLE_PROFILE" , new OverrideType(){{setStringValue("Profile");}});
		DEFAULT_PARAMS_.put("MESSAGES" , new OverrideType(){{setStringValue("Messages");}});
		DEFAULT_PARAMS_.put("MESSAGE_BUTTON_TEXT" , new OverrideType(){{setStringValue("Message");}});
		DEFAULT_PARAMS_.put("MILES_AWAY_TEXT" , new OverrideType(){{setStringValue("miles away");}});
		DEFAULT_PARAMS_.put("MORE_CELL_TEXT" , new OverrideType(){{setStringValue("{{count}} more");}});
		DEFAULT_PARAMS_.put("MSG_SEND_FAIL" , new OverrideType(){{setStringValue("{{count}} message(s) not sent");}});
		DEFAULT_PARAMS_.put("MSG_UPDATE_FAIL" , new OverrideType(){{setStringValue("Could not update your messages.");}});
		DEFAULT_PARAMS_.put("MULTIPLE_LIKES_TEXT" , new OverrideType(){{setStringValue("{{count}} likes");}});
		DEFAULT_PARAMS_.put("MUTUAL_FRIENDS_STRING" , new OverrideType(){{setStringValue("{{count}} mutual friends");}});
		DEFAULT_PARAMS_.put("NETWORK_ISSUE" , new OverrideType(){{setStringValue("There was a network problem. Please try again.");}});
		DEFAULT_PARAMS_.put("NEWEST_FEED_TITLE" , new OverrideType(){{setStringValue("Newest");}});
		DEFAULT_PARAMS_.put("NEW_MESSAGE" , new OverrideType(){{setStringValue("New message");}});
		DEFAULT_PARAMS_.put("NEW_MESSAGES_WITH_NUM" , new OverrideType(){{setStringValue("{{num}} new messages");}});
		DEFAULT_PARAMS_.put("NEXT_SCREEN_TITLE" , new OverrideType(){{setStringValue("Next");}});
		DEFAULT_PARAMS_.put("NOTIFICATIONS" , new OverrideType(){{setStringValue("Notifications");}});
		DEFAULT_PARAMS_.put("NOTIF_FREQ_SELECTOR_TITLE" , new OverrideType(){{setStringValue("How often would you like to receive digest notifications?");}});
		// Maps DigestNotifFreq constants to labels, one for each of DAILY, WEEKLY and
		// EVERY_WEEKEND_DAY. It is a HashMap, so its iteration order is not the order of the puts,
		// and a screen that lists the three choices in a fixed order has to impose that order
		// itself.
		DEFAULT_PARAMS_.put("NOTIF_FREQ_TEXTS" , new OverrideType(){{Map<DigestNotifFreq,String> freqTexts=new HashMap<DigestNotifFreq,String>();freqTexts.put(DigestNotifFreq.DAILY,"Daily");freqTexts.put(DigestNotifFreq.WEEKLY,"Friday Only");freqTexts.put(DigestNotifFreq.EVERY_WEEKEND_DAY,"Fri., Sat. & Sun. ");setNotifFreqTexts(freqTexts);}});
		// This alert is also repeated in the override table, with the same title, message and
		// single Okay button. The two ShowAlertAction objects are separate, so each must be edited
		// on its own.
		DEFAULT_PARAMS_.put("NOT_ENOUGH_POINTS_ALERT" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="Okay";
			}};
			message="You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
			title="Oops";
		}});}});
		DEFAULT_PARAMS_.put("NOT_ENOUGH_POINTS_YET" , new OverrideType(){{setStringValue("You don't have enough points yet.");}});
		// The email token is filled from outside this class. Until it is replaced, the text shows
		// the braces literally.
		DEFAULT_PARAMS_.put("NOT_ME_TEXT" , new OverrideType(){{setStringValue("Not {{email}}?");}});
		DEFAULT_PARAMS_.put("NO_CONTACTS_LINE_1" , new OverrideType(){{setStringValue("To enable them, go to:");}});
		DEFAULT_PARAMS_.put("NO_CONTACTS_LINE_2" , new OverrideType(){{setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Contacts</b>");}});
		DEFAULT_PARAMS_.put("NO_CONTACTS_LINE_3" , new OverrideType(){{setStringValue("and Turn ON <b>Circle</b>'s switcher");}});
		DEFAULT_PARAMS_.put("NO_CONTACTS_TITLE" , new OverrideType(){{setStringValue("No Contacts");}});
		DEFAULT_PARAMS_.put("NO_EVENTS_FOUND_SUBTITLE" , new OverrideType(){{setStringValue("there are no events near you for this category.");}});
		DEFAULT_PARAMS_.put("NO_EVENTS_FOUND_TITLE" , new OverrideType(){{setStringValue("Whoops!");}});
		DEFAULT_PARAMS_.put("NO_EVENT_FOUND_TEXT" , new OverrideType(){{setStringValue("No Event Found");}});
		DEFAULT_PARAMS_.put("NO_FRIENDS_TEXT" , new OverrideType(){{setStringValue("No Friend Found. Don't be a loner.");}});
		DEFAULT_PARAMS_.put("NO_LOCATION_ANDORID_BUTTON" , new OverrideType(){{setStringValue("Change Location Settings");}});
		DEFAULT_PARAMS_.put("NO_LOCATION_ANDORID_LINE_1" , new OverrideType(){{setStringValue("Enable location settings in your device.\nAlso choose wifi/GPS for high accuracy of your location.");}});
		DEFAULT_PARAMS_.put("NO_LOCATION_FOOTER_TEXT" , new OverrideType(){{setStringValue("Circle is using your location\nto find the best events near you.");}});
		DEFAULT_PARAMS_.put("NO_LOCATION_LINE_1" , new OverrideType(){{setStringValue("To enable access, go to:");}});
		DEFAULT_PARAMS_.put("NO_LOCATION_LINE_2" , new OverrideType(){{setStringValue("<b>Settings</b> > <b>Privacy</b> > <b>Location Services</b>");}});
		DEFAULT_PARAMS_.put("NO_LOCATION_LINE_3" , new OverrideType(){{setStringValue("and Turn ON <b>Circle</b>'s switcher");}});
		DEFAULT_PARAMS_.put("NO_LOCATION_TITLE" , new OverrideType(){{setStringValue("No Location");}});
		DEFAULT_PARAMS_.put("NO_MORE_EVENTS_SUBTITLE" , new OverrideType(){{setStringValue("for the events in this category. Try a different one or come back tomorrow!");}});
		DEFAULT_PARAMS_.put("NO_MORE_EVENTS_TITLE" , new OverrideType(){{setStringValue("That's it");}});
		DEFAULT_PARAMS_.put("NO_NETWORK_ALERT" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="OK";
			}};
			message="Oh no, your phone can't connect. Please check your connection and try again. Cheers!";
			title="Internet is Missing";
		}});}});
		DEFAULT_PARAMS_.put("NO_TEXT" , new OverrideType(){{setStringValue("No");}});
		// A boolean whose name pairs it with THRIFT_CONNECTION_RETRIES, which holds 2. They are
		// separate entries, and this class enforces no relation between them.
		DEFAULT_PARAMS_.put("NO_THRIFT_RETRY" , new OverrideType(){{setBoolValue(false);}});
		DEFAULT_PARAMS_.put("NO_UPCOMING_EVENTS_BUTTON_TITLE" , new OverrideType(){{setStringValue("Let's find some!");}});
		DEFAULT_PARAMS_.put("NO_UPCOMING_EVENTS_MESSAGE" , new OverrideType(){{setStringValue("No Upcomming Events");}});
		DEFAULT_PARAMS_.put("NUMBER_POSTS_BEFORE_POPUP" , new OverrideType(){{setIntValue((int)5);}});
		DEFAULT_PARAMS_.put("OK" , new OverrideType(){{setStringValue("OK");}});
		// The singular form is a fixed string with no token, while COMMENT_NUMBER_TEXT carries
		// {{count}} for other counts. Choosing between the two happens outside this table, and
		// ONE_MUTUAL_FRIEND_STRING pairs with MUTUAL_FRIENDS_STRING the same way.
		DEFAULT_PARAMS_.put("ONE_COMMENT_NUMBER_TEXT" , new OverrideType(){{setStringValue("1 Comment");}});
		DEFAULT_PARAMS_.put("ONE_MUTUAL_FRIEND_STRING" , new OverrideType(){{setStringValue("1 mutual friend");}});
		DEFAULT_PARAMS_.put("ON_BACKGROUND_UPLOAD_FIRST_CLICKED" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="OK";
			}};
			message="Pick a photo to show at the top of your area's feed.";
			title="Your Photo Here";
		}});}});
		DEFAULT_PARAMS_.put("ON_BACKGROUND_UPLOAD_STARTED_POPUP" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="OK";
			}};
			message="Your photo is being uploaded and will show up when it's done.";
			title="Uploading";
		}});}});
		DEFAULT_PARAMS_.put("OPEN_APPLE_MAPS_TITLE" , new OverrideType(){{setStringValue("Open in Apple Maps");}});
		DEFAULT_PARAMS_.put("OPEN_GOOGLE_MAPS_TITLE" , new OverrideType(){{setStringValue("Open in Google Maps");}});
		// Each entry is "id|title", one per filter tab. The ids are the list types the server knows.
		DEFAULT_PARAMS_.put("PEOPLE_AROUND_FILTER_TYPES" , new OverrideType(){{List<String> list = new ArrayList<String>();list.add("nearby|Nearby");list.add("circle|My Circle");setStringList(list);}});
		DEFAULT_PARAMS_.put("PEOPLE_AROUND_SUBTITLE" , new OverrideType(){{setStringValue("People near you");}});
		// 10 points per friend, as an int. The same figure is hard-coded in the wording of
		// INVITE_FRIEND_POINTS_INFO_HTML, so the two have to be changed together to stay in
		// agreement.
		DEFAULT_PARAMS_.put("POINTS_EARNED_PER_FRIEND" , new OverrideType(){{setIntValue((int)10);}});
		DEFAULT_PARAMS_.put("POINTS_TEXT" , new OverrideType(){{setStringValue("points");}});
		DEFAULT_PARAMS_.put("POPULAR_FEED_TITLE" , new OverrideType(){{setStringValue("Popular");}});
		DEFAULT_PARAMS_.put("POSITION_TEXT" , new OverrideType(){{setStringValue("Position");}});
		DEFAULT_PARAMS_.put("POSTING_CATEGORY_SUBTITLE" , new OverrideType(){{setStringValue("Posting to {{city}}");}});
		DEFAULT_PARAMS_.put("POSTING_CATEGORY_TITLE" , new OverrideType(){{setStringValue("Choose a Category");}});
		DEFAULT_PARAMS_.put("POSTS_TEXT" , new OverrideType(){{setStringValue("Posts");}});
		DEFAULT_PARAMS_.put("POST_ADDED" , new OverrideType(){{setStringValue("Your post was added.");}});
		DEFAULT_PARAMS_.put("POST_ADD_FAIL" , new OverrideType(){{setStringValue("Could not add your post. Please try again.");}});
		// Each entry is one category: the PostCategoryType value, then id, title, textHint,
		// textForAlert, descriptionWhileAdding, timePlaceholder, locationPlaceholder, urlPlaceholder,
		// tipTitle and tipButtonText, separated by "|". {{city}} may appear in any field.
		DEFAULT_PARAMS_.put("POST_CATEGORIES_V2" , new OverrideType(){{List<String> list = new ArrayList<String>();list.add("1|post|Post|What's happening in {{city}}?|||Add a time (optional)|||Tell people in <b>{{city}}</b> what's going on|Got it");list.add("2|ask_places|Places|Ask people in {{city}} about a place...|||Add a time (optional)|||Ask people in <b>{{city}}</b> for tips|Got it");list.add("3|ask_services|Services|Ask people in {{city}} about a service...|||Add a time (optional)|||Ask people in <b>{{city}}</b> for tips|Got it");list.add("4|ask_activities|Activities|Ask people in {{city}} about things to do...|||Add a time (optional)|||Ask people in <b>{{city}}</b> for tips|Got it");list.add("5|share_crime|Crime and Safety|Let people in {{city}} know about a safety issue...|||Add a time (optional)|Add a location (optional)||Share news with <b>{{city}}</b>|Got it");list.add("6|share_events|Events|Tell people in {{city}} about an event...|||Add a time (optional)|Add a location (optional)||Share news with <b>{{city}}</b>|Got it");list.add("7|share_article|Articles|Share an article with people in {{city}}...|||Add a time (optional)||Add a link|Share news with <b>{{city}}</b>|Got it");list.add("8|share_everything|Everything|Share something with people in {{city}}...|||Add a time (optional)|||Share news with <b>{{city}}</b>|Got it");setStringList(list);}});
		// Each entry is one section, "title|subtitle|imageUrl|types", where types are the
		// PostCategoryType values of its POST_CATEGORIES_V2 entries.
		DEFAULT_PARAMS_.put("POST_CATEGORY_SECTIONS" , new OverrideType(){{List<String> list = new ArrayList<String>();list.add("Post|Tell people around you what's happening||1");list.add("Ask|Get answers from people nearby||2,3,4");list.add("Share|Crime and safety, events and articles||5,6,7,8");setStringList(list);}});
		// In the two category lists just above, fields sit between | separators, and an empty
		// field shows as two adjacent separators. Entry 7 therefore splits into eleven parts: 7,
		// share_article, Articles, its hint, two empty fields, the time hint, an empty eighth
		// field, Add a link as the ninth, the tip title, and Got it. Every entry in the first list
		// has eleven parts. In the second list the types field is itself comma-separated, and each
		// of the numbers 1 to 8 appears in exactly one section.
		DEFAULT_PARAMS_.put("POST_DELETED" , new OverrideType(){{setStringValue("This post has been deleted.");}});
		DEFAULT_PARAMS_.put("POST_DELETED_TOAST" , new OverrideType(){{setStringValue("Post deleted.");}});
		DEFAULT_PARAMS_.put("POST_DELETE_FAIL" , new OverrideType(){{setStringValue("Could not delete the post. Please try again.");}});
		DEFAULT_PARAMS_.put("POST_INVITE_MESSAGE_SUBTITLE" , new OverrideType(){{setStringValue("What do you wanna do now?");}});
		DEFAULT_PARAMS_.put("POST_INVITE_MESSAGE_TITLE" , new OverrideType(){{setStringValue("Great Job!");}});
		DEFAULT_PARAMS_.put("POST_INVITE_SHOW_MORE_EVENT_BUTTON" , new OverrideType(){{setStringValue("Show me more events");}});
		DEFAULT_PARAMS_.put("POST_REPORTED_TOAST" , new OverrideType(){{setStringValue("Post reported. Thanks!");}});
		DEFAULT_PARAMS_.put("POST_REPORT_FAIL" , new OverrideType(){{setStringValue("Could not report the post. Please try again.");}});
		DEFAULT_PARAMS_.put("POST_SECTION_TITLE" , new OverrideType(){{setStringValue("Post");}});
		DEFAULT_PARAMS_.put("POST_TEXT" , new OverrideType(){{setStringValue("Post");}});
		// PostWithImageAbility as its int value: 1 NONE, 2 DEFAULT_ONLY, 3 DEFAULT_AND_CUSTOM.
		DEFAULT_PARAMS_.put("POST_WITH_IMAGE_ABILITY" , new OverrideType(){{setIntValue((int)3);}});
		DEFAULT_PARAMS_.put("PRIZES_SUBTITLE" , new OverrideType(){{setStringValue("Here are the prizes you can redeem them for:");}});
		DEFAULT_PARAMS_.put("PRIZES_SUBTITLE_X_POINTS" , new OverrideType(){{setStringValue("{{num}} points");}});
		DEFAULT_PARAMS_.put("PRIZES_TITLE_YOU_HAVE_TEXT" , new OverrideType(){{setStringValue("You have");}});
		DEFAULT_PARAMS_.put("PROFILE_ABOUT_CHAR_LIMIT" , new OverrideType(){{setIntValue((int)150);}});
		DEFAULT_PARAMS_.put("PROFILE_LOGIN_REASON" , new OverrideType(){{setStringValue("Login to Save Your Events\n& Never Lose Your Points");}});
		DEFAULT_PARAMS_.put("PROFILE_TITLE" , new OverrideType(){{setStringValue("My Events");}});
		DEFAULT_PARAMS_.put("PROMOTE_BUTTON_TEXT_LINE_0" , new OverrideType(){{setStringValue("Tell More Friends about Circle");}});
		DEFAULT_PARAMS_.put("PROMOTE_BUTTON_TEXT_LINE_1" , new OverrideType(){{setStringValue("and earn more points");}});
		DEFAULT_PARAMS_.put("PROMOTE_INVITE_MESSAGE" , new OverrideType(){{setStringValue("Hey, get this awesome app that shows the best things to do in our town. http://download-site.example/download?source=promote");}});
		DEFAULT_PARAMS_.put("PROMOTE_INVITE_TITLE" , new OverrideType(){{setStringValue("Help us Spread the Word");}});
		DEFAULT_PARAMS_.put("READ_MORE_TEXT" , new OverrideType(){{setStringValue("... Read More");}});
		DEFAULT_PARAMS_.put("RECONNECTED" , new OverrideType(){{setStringValue("Reconnected");}});
		DEFAULT_PARAMS_.put("REFRESHED_MESSAGE" , new OverrideType(){{setStringValue("You discovered a small glitch and we had to refresh the system to get everything running smoothly again.");}});
		DEFAULT_PARAMS_.put("REMOVE_SCHOOL_POPUP" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="Cancel";
			}};
			message="This school will be removed from your profile.";
			okButton=new AlertButton(){{
				title="Remove";
			}};
			title="Remove School?";
		}});}});
		DEFAULT_PARAMS_.put("REMOVE_WORKPLACE_POPUP" , new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="Cancel";
			}};
			message="This workplace will be removed from your profile.";
			okButton=new AlertButton(){{
				title="Remove";
			}};
			title="Remove Workplace?";
		}});}});
		DEFAULT_PARAMS_.put("REPLY_TEXT" , new OverrideType(){{setStringValue("Reply");}});
		DEFAULT_PARAMS_.put("REPLY_TO" , new OverrideType(){{setStringValue("Reply to {{name}}");}});
		DEFAULT_PARAMS_.put("REPORT_COMMENT" , new OverrideType(){{setStringValue("Report");}});
		DEFAULT_PARAMS_.put("REPORT_POST" , new OverrideType(){{setStringValue("Report Post");}});
		DEFAULT_PARAMS_.put("REPORT_SPAM_CONFIRM" , new OverrideType(){{setStringValue("Report this post as spam?");}});
		DEFAULT_PARAMS_.put("REPORT_SPAM_TEXT" , new OverrideType(){{setStringValue("Report Spam");}});
		DEFAULT_PARAMS_.put("RESEND_PASSCODE_BUTTON" , new OverrideType(){{setStringValue("Resend Passcode");}});
		DEFAULT_PARAMS_.put("RESEND_TEXT" , new OverrideType(){{setStringValue("Resend");}});
		// A points threshold stored as 1000. Like POINTS_EARNED_PER_FRIEND it is a bare int; at 10
		// points per friend, 100 friends reach it.
		DEFAULT_PARAMS_.put("REWARDS_THRESHOLD" , new OverrideType(){{setIntValue((int)1000);}});
		DEFAULT_PARAMS_.put("SAVED_EVENTS_LOGIN_TEXT" , new OverrideType(){{setStringValue("Login to save your events\nAnd never lose your points");}});
		DEFAULT_PARAMS_.put("SAVE_PROFILE_BUTTON_TEXT" , new OverrideType(){{setStringValue("Save Profile");}});
		DEFAULT_PARAMS_.put("SAVE_TEXT" , new OverrideType(){{setStringValue("Save");}});
		DEFAULT_PARAMS_.put("SCHOOL_NAME_TEXT" , new OverrideType(){{setStringValue("School name");}});
		DEFAULT_PARAMS_.put("SCHOOL_TEXT" , new OverrideType(){{setStringValue("School");}});
		DEFAULT_PARAMS_.put("SEARCH_TEXT" , new OverrideType(){{setStringValue("Search");}});
		DEFAULT_PARAMS_.put("SECOND_TUTORIAL_SUBTITLE" , new OverrideType(){{setStringValue("Get answers about places, services and things to do nearby.");}});
		DEFAULT_PARAMS_.put("SECOND_TUTORIAL_TITLE" , new OverrideType(){{setStringValue("Ask Your Neighbors");}});
		DEFAULT_PARAMS_.put("SELECT_ALL_TEXT" , new OverrideType(){{setStringValue("Select All");}});
		DEFAULT_PARAMS_.put("SELECT_MORE_FRIENDS_SUBTITLE" , new OverrideType(){{setStringValue("you're almost there");}});
		DEFAULT_PARAMS_.put("SELECT_MORE_FRIENDS_TITLE" , new OverrideType(){{setStringValue("Choose {{num}} more");}});
		DEFAULT_PARAMS_.put("SELECT_SOURCE" , new OverrideType(){{setStringValue("Choose a Photo");}});
		DEFAULT_PARAMS_.put("SELECT_TEXT" , new OverrideType(){{setStringValue("Select");}});
		DEFAULT_PARAMS_.put("SELECT_TOP_FRIENDS_DONE_SUBTITLE" , new OverrideType(){{setStringValue("Let's get started.");}});
		DEFAULT_PARAMS_.put("SELECT_TOP_FRIENDS_DONE_TITLE" , new OverrideType(){{setStringValue("Great!");}});
		DEFAULT_PARAMS_.put("SELECT_TOP_FRIENDS_FOOTER" , new OverrideType(){{setStringValue("Start with picking your closest friends.");}});
		DEFAULT_PARAMS_.put("SELECT_TOP_FRIENDS_SUBTITLE" , new OverrideType(){{setStringValue("you hangout with the most");}});
		DEFAULT_PARAMS_.put("SELECT_TOP_FRIENDS_TITLE" , new OverrideType(){{setStringValue("Choose {{num}} friends");}});
		DEFAULT_PARAMS_.put("SENDING_TEXT" , new OverrideType(){{setStringValue("Sending...");}});
		DEFAULT_PARAMS_.put("SEND_TEXT" , new OverrideType(){{setStringValue("Send");}});
		DEFAULT_PARAMS_.put("SENT_TEXT" , new OverrideType(){{setStringValue("Sent!");}});
		DEFAULT_PARAMS_.put("SETTINGS_NOT_FOUND_MSG" , new OverrideType(){{setStringValue("We had trouble finding your location settings, please close the app and go to location settings");}});
		DEFAULT_PARAMS_.put("SETTINGS_NOT_FOUND_TITLE" , new OverrideType(){{setStringValue("Could not open Location Settings");}});
		DEFAULT_PARAMS_.put("SETTINGS_TEXT" , new OverrideType(){{setStringValue("Settings");}});
		DEFAULT_PARAMS_.put("SHARE_SECTION_TITLE" , new OverrideType(){{setStringValue("Share");}});
		DEFAULT_PARAMS_.put("SHOULD_CRASH" , new OverrideType(){{setBoolValue(false);}});
		DEFAULT_PARAMS_.put("SHOW_INVITE_SCREEN_AT_THE_END" , new OverrideType(){{setBoolValue(true);}});
		DEFAULT_PARAMS_.put("SINGLE_LIKE_TEXT" , new OverrideType(){{setStringValue("1 like");}});
		DEFAULT_PARAMS_.put("SKIP_TEXT" , new OverrideType(){{setStringValue("Maybe Later");}});
		DEFAULT_PARAMS_.put("SMS_INVITE_ROW_TITLE" , new OverrideType(){{setStringValue("Invite Contacts by SMS");}});
		DEFAULT_PARAMS_.put("SMS_MESSAGE_SPREAD_WORD" , new OverrideType(){{setStringValue("Check out Circle, it shows what's happening in our town. http://download-site.example/download?source=sms");}});
		// Two tokens, baseMessage and inviteUrl, so this template wraps another text rather than
		// standing alone. The same string is one of the seven entries repeated in the override
		// table.
		DEFAULT_PARAMS_.put("SMS_MESSAGE_WITH_URL" , new OverrideType(){{setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");}});
		DEFAULT_PARAMS_.put("SOMETHING_WRONG_GENERAL" , new OverrideType(){{setStringValue("Something went wrong. Please try again.");}});
		DEFAULT_PARAMS_.put("STARTUP_SCREEN_SUBTITLE" , new OverrideType(){{setStringValue("Here's what's happening in");}});
		DEFAULT_PARAMS_.put("STARTUP_SCREEN_TITLE" , new OverrideType(){{setStringValue("Welcome");}});
		DEFAULT_PARAMS_.put("START_OVER_TEXT" , new OverrideType(){{setStringValue("Start Over");}});
		DEFAULT_PARAMS_.put("START_TEXT" , new OverrideType(){{setStringValue("Start");}});
		// The state token is filled from outside. The text itself only names the condition and
		// holds no value of its own.
		DEFAULT_PARAMS_.put("STORAGE_TYPE_ERROR" , new OverrideType(){{setStringValue("Storage is not available ({{state}}). Please check your SD card.");}});
		DEFAULT_PARAMS_.put("SUGGESTED_TEXT" , new OverrideType(){{setStringValue("Suggested");}});
		DEFAULT_PARAMS_.put("SURPRISE_ME_TEXT" , new OverrideType(){{setStringValue("Choose For Me");}});
		DEFAULT_PARAMS_.put("TAP_TO_BEGIN_TITLE" , new OverrideType(){{setStringValue("Tap to Begin");}});
		DEFAULT_PARAMS_.put("TEXT_WHILE_ADDING_GPLUS" , new OverrideType(){{setStringValue("Adding Google+...");}});
		DEFAULT_PARAMS_.put("TEXT_WHILE_ADDING_SCHOOL" , new OverrideType(){{setStringValue("Adding {{school}}...");}});
		DEFAULT_PARAMS_.put("TEXT_WHILE_ADDING_TWITTER" , new OverrideType(){{setStringValue("Adding Twitter...");}});
		DEFAULT_PARAMS_.put("TEXT_WHILE_ADDING_WORK" , new OverrideType(){{setStringValue("Adding {{company}}...");}});
		DEFAULT_PARAMS_.put("THIRD_TUTORIAL_SUBTITLE" , new OverrideType(){{setStringValue("Post news, events and tips for everyone around you.");}});
		DEFAULT_PARAMS_.put("THIRD_TUTORIAL_TITLE" , new OverrideType(){{setStringValue("Share With Your Area");}});
		// Connection settings are bare ints: 2 retries, 30 for the default timeout and 60 for
		// keep-alive. No unit is stored with any of them.
		DEFAULT_PARAMS_.put("THRIFT_CONNECTION_RETRIES" , new OverrideType(){{setIntValue((int)2);}});
		DEFAULT_PARAMS_.put("THRIFT_DEFAULT_TIMEOUT" , new OverrideType(){{setIntValue((int)30);}});
		DEFAULT_PARAMS_.put("THRIFT_KEEPALIVE_TIMEOUT" , new OverrideType(){{setIntValue((int)60);}});
		// 1048576 is 1024 × 1024 written out as a literal. It lies well within int range, so
		// setIntValue takes it without overflow.
		DEFAULT_PARAMS_.put("THRIFT_MESSAGE_SIZE_LIMIT" , new OverrideType(){{setIntValue((int)1048576);}});
		DEFAULT_PARAMS_.put("TITLE_FOR_QUADRANT_ACTIVE" , new OverrideType(){{setStringValue("Active!");}});
		DEFAULT_PARAMS_.put("TITLE_FOR_QUADRANT_CHOSEN" , new OverrideType(){{setStringValue("Awesome Choice!");}});
		DEFAULT_PARAMS_.put("TITLE_FOR_QUADRANT_FAMILY_TIME" , new OverrideType(){{setStringValue("Family Time");}});
		DEFAULT_PARAMS_.put("TITLE_FOR_QUADRANT_JUST_CHILL" , new OverrideType(){{setStringValue("Just Chill");}});
		DEFAULT_PARAMS_.put("TITLE_FOR_QUADRANT_ON_A_BUDGET" , new OverrideType(){{setStringValue("On a Budget");}});
		DEFAULT_PARAMS_.put("TITLE_FOR_QUADRANT_PARTY_TIME" , new OverrideType(){{setStringValue("Social Events");}});
		DEFAULT_PARAMS_.put("TODAY_TEXT" , new OverrideType(){{setStringValue("Today");}});
		DEFAULT_PARAMS_.put("TOMORROW_TEXT" , new OverrideType(){{setStringValue("Tomorrow");}});
		DEFAULT_PARAMS_.put("TOP5_INVITE_MESSAGE" , new OverrideType(){{setStringValue("Hey, I chose you as one of my top 5 closest friends on CircleApp! Get it to so we can find things to do in our town. http://download-site.example/download?source=top5");}});
		DEFAULT_PARAMS_.put("TOP_EVENT_INVITE_HEADER_FIRST_TEXT" , new OverrideType(){{setStringValue("SMS Your Friends?");}});
		DEFAULT_PARAMS_.put("TOP_EVENT_INVITE_HEADER_SECOND_TEXT" , new OverrideType(){{setStringValue("Add Some Friends?");}});
		DEFAULT_PARAMS_.put("TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT" , new OverrideType(){{setStringValue("Get Circle App! It will tell us when we are both interested in the same events!");}});
		DEFAULT_PARAMS_.put("TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT" , new OverrideType(){{setStringValue("Don’t be a loner! 78% of Circle users have at least two friends in the App.");}});
		DEFAULT_PARAMS_.put("TRY_AGAIN_TEXT" , new OverrideType(){{setStringValue("Try Again");}});
		DEFAULT_PARAMS_.put("TWITTER_TEXT" , new OverrideType(){{setStringValue("Twitter");}});
		DEFAULT_PARAMS_.put("TYPE_PHONE_CONTACT_TEXT" , new OverrideType(){{setStringValue("Type a phone contact");}});
		DEFAULT_PARAMS_.put("UNLIKE_COMMENT" , new OverrideType(){{setStringValue("Unlike");}});
		DEFAULT_PARAMS_.put("UPDATE_TEXT" , new OverrideType(){{setStringValue("Update");}});
		DEFAULT_PARAMS_.put("UPLOAD_FAIL_TEXT" , new OverrideType(){{setStringValue("Upload Failed");}});
		DEFAULT_PARAMS_.put("UPLOAD_YOUR_OWN_PHOTO_TEXT" , new OverrideType(){{setStringValue("Upload Your Own Photo");}});
		DEFAULT_PARAMS_.put("USER" , new OverrideType(){{setStringValue("This user");}});
		DEFAULT_PARAMS_.put("USERNAME_NOT_FOUND_TEXT" , new OverrideType(){{setStringValue("Username Not Found!");}});
		DEFAULT_PARAMS_.put("VERIFY_PASSCODE_TEXT" , new OverrideType(){{setStringValue("Verify");}});
		DEFAULT_PARAMS_.put("WEEKEND_TEXT" , new OverrideType(){{setStringValue("Weekend");}});
		DEFAULT_PARAMS_.put("WHOOPS" , new OverrideType(){{setStringValue("Whoops!");}});
		DEFAULT_PARAMS_.put("WHO_TEXT" , new OverrideType(){{setStringValue("People");}});
		DEFAULT_PARAMS_.put("WIFI_NETWORK_OPTION_STRING" , new OverrideType(){{setStringValue("Wifi");}});
		DEFAULT_PARAMS_.put("WORKPLACE_TEXT" , new OverrideType(){{setStringValue("Workplace");}});
		DEFAULT_PARAMS_.put("YEAH_BUTTON_TITLE" , new OverrideType(){{setStringValue("Yeah!");}});
		DEFAULT_PARAMS_.put("YEAR_ENDED_TEXT" , new OverrideType(){{setStringValue("Year ended");}});
		DEFAULT_PARAMS_.put("YEAR_STARTED_TEXT" , new OverrideType(){{setStringValue("Year started");}});
		DEFAULT_PARAMS_.put("YES_INVITE_TITLE" , new OverrideType(){{setStringValue("Yes, who else would like to come?");}});
		DEFAULT_PARAMS_.put("YES_TEXT" , new OverrideType(){{setStringValue("Yes");}});
		DEFAULT_PARAMS_.put("YOUR_CITY_TEXT" , new OverrideType(){{setStringValue("Your City");}});
		// Filled only after every DEFAULT_PARAMS_ put, inside the same static block, so both maps
		// are complete before the switchable fields below are initialized. Each value is built
		// fresh here rather than fetched from DEFAULT_PARAMS_, which is why the two maps never
		// share an OverrideType object.
		DEFAULT_PARAM_OVERRIDES_ = new HashMap<String,OverrideType>();
		// Gets its own new ArrayList holding rsvp_event. It is equal to the list put into
		// DEFAULT_PARAMS_ but is not the same object.
		DEFAULT_PARAM_OVERRIDES_ .put("FACEBOOK_PUBLISH_PERMISSIONS", new OverrideType(){{List<String> list = new ArrayList<String>();list.add("rsvp_event");setStringList(list);}});
		DEFAULT_PARAM_OVERRIDES_ .put("NOT_ENOUGH_POINTS_ALERT", new OverrideType(){{setShowAlertAction(new ShowAlertAction(){{
			cancelButton=new AlertButton(){{
				title="Okay";
			}};
			message="You don't have enough points to claim this prize yet. Get points by inviting your friends to events you like!";
			title="Oops";
		}});}});
		// The text and alert entries here match DEFAULT_PARAMS_ word for word. To keep the two
		// maps equal, a change to the English wording of any of these keys has to be made in both.
		DEFAULT_PARAM_OVERRIDES_ .put("NO_MORE_EVENTS_SUBTITLE", new OverrideType(){{setStringValue("for the events in this category. Try a different one or come back tomorrow!");}});
		DEFAULT_PARAM_OVERRIDES_ .put("NO_MORE_EVENTS_TITLE", new OverrideType(){{setStringValue("That's it");}});
		DEFAULT_PARAM_OVERRIDES_ .put("SMS_MESSAGE_WITH_URL", new OverrideType(){{setStringValue("{{baseMessage}} details - {{inviteUrl}} via CircleApp");}});
		DEFAULT_PARAM_OVERRIDES_ .put("SURPRISE_ME_TEXT", new OverrideType(){{setStringValue("Choose For Me");}});
		DEFAULT_PARAM_OVERRIDES_ .put("TITLE_FOR_QUADRANT_PARTY_TIME", new OverrideType(){{setStringValue("Social Events");}});
	}
	/**
	 * Must stay below the static block. Static initializers and field initializers run in textual
	 * order, and at this point DEFAULT_PARAMS_ is definitely assigned. Placed above the block,
	 * this initializer would read the blank final before its assignment, which the compiler
	 * rejects.
	 */
	public static Map<String,OverrideType> DEFAULT_PARAMS = DEFAULT_PARAMS_;
	/**
	 * Paired with DEFAULT_PARAMS: both start on the English maps, and every branch of setLocale
	 * assigns both. After any setLocale call, therefore, the two point at tables from the same
	 * locale class, unless other code assigns one of these public fields directly.
	 */
	public static Map<String,OverrideType> DEFAULT_PARAM_OVERRIDES = DEFAULT_PARAM_OVERRIDES_;
	/**
	 * Thirteen language constants plus Locale_Default. Because the enum is nested, the name Locale
	 * inside this class means this type, not java.util.Locale, and code that uses both has to
	 * qualify one of them. A new constant needs a case in both switches below; without one,
	 * getStringLocale leaves its result at the starting value and setLocale takes its default
	 * branch.
	 */
	public enum Locale {
		Locale_AR,
		Locale_DE,
		Locale_ES,
		Locale_FR,
		Locale_ID,
		Locale_IT,
		Locale_JA,
		Locale_KO,
		Locale_PT,
		Locale_RU,
		Locale_TR,
		Locale_ZHS,
		Locale_ZHT,
		Locale_Default
	};

	/**
	 * Maps a constant to its short code through a switch with one case per language constant.
	 * Locale_Default matches no case and there is no default branch, so the result stays at its
	 * starting empty string. A null argument makes the switch throw NullPointerException before
	 * any case runs. It only converts the value and never changes which tables are active.
	 */
	public static String getStringLocale(Locale locale) {
		String value  = "";
		switch(locale) {
	 		case Locale_AR:
				value = "ar";
				break;
	 		case Locale_DE:
				value = "de";
				break;
	 		case Locale_ES:
				value = "es";
				break;
	 		case Locale_FR:
				value = "fr";
				break;
	 		case Locale_ID:
				value = "id";
				break;
	 		case Locale_IT:
				value = "it";
				break;
	 		case Locale_JA:
				value = "ja";
				break;
	 		case Locale_KO:
				value = "ko";
				break;
	 		case Locale_PT:
				value = "pt";
				break;
	 		case Locale_RU:
				value = "ru";
				break;
	 		case Locale_TR:
				value = "tr";
				break;
	 		// The ZHS and ZHT constants map to three-letter codes, while every other language
	 		// constant maps to two letters. Code that assumes a fixed code length will misjudge
	 		// these two.
	 		case Locale_ZHS:
				value = "zhs";
				break;
	 		case Locale_ZHT:
				value = "zht";
				break;
		}
		return value;      
	}
 	/**
 	 * Only references move: no map is copied or merged, and the maps that were active before stay
 	 * as they were. Code that saved an earlier DEFAULT_PARAMS reference keeps reading the old
 	 * table. A null locale throws NullPointerException at the switch, before either field changes.
 	 * Nothing here records which locale was chosen, so comparing references is the only way to
 	 * tell which table is current.
 	 */
 	public static void setLocale(Locale locale) {
 		switch(locale){
	 		case Locale_AR:
				// Each case reads both fields from the same locale class. Reading a static field
				// of that class initializes it on first use, so its tables are built only when its
				// locale is first selected, not when this class loads.
				DEFAULT_PARAMS = events_serviceConstants_ar.DEFAULT_PARAMS_ar;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_ar.DEFAULT_PARAM_OVERRIDES_ar;
				break;
	 		case Locale_DE:
				DEFAULT_PARAMS = events_serviceConstants_de.DEFAULT_PARAMS_de;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_de.DEFAULT_PARAM_OVERRIDES_de;
				break;
	 		case Locale_ES:
				DEFAULT_PARAMS = events_serviceConstants_es.DEFAULT_PARAMS_es;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_es.DEFAULT_PARAM_OVERRIDES_es;
				break;
	 		case Locale_FR:
				DEFAULT_PARAMS = events_serviceConstants_fr.DEFAULT_PARAMS_fr;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_fr.DEFAULT_PARAM_OVERRIDES_fr;
				break;
	 		case Locale_ID:
				DEFAULT_PARAMS = events_serviceConstants_id.DEFAULT_PARAMS_id;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_id.DEFAULT_PARAM_OVERRIDES_id;
				break;
	 		case Locale_IT:
				DEFAULT_PARAMS = events_serviceConstants_it.DEFAULT_PARAMS_it;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_it.DEFAULT_PARAM_OVERRIDES_it;
				break;
	 		case Locale_JA:
				DEFAULT_PARAMS = events_serviceConstants_ja.DEFAULT_PARAMS_ja;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_ja.DEFAULT_PARAM_OVERRIDES_ja;
				break;
	 		case Locale_KO:
				DEFAULT_PARAMS = events_serviceConstants_ko.DEFAULT_PARAMS_ko;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_ko.DEFAULT_PARAM_OVERRIDES_ko;
				break;
	 		case Locale_PT:
				DEFAULT_PARAMS = events_serviceConstants_pt.DEFAULT_PARAMS_pt;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_pt.DEFAULT_PARAM_OVERRIDES_pt;
				break;
	 		case Locale_RU:
				DEFAULT_PARAMS = events_serviceConstants_ru.DEFAULT_PARAMS_ru;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_ru.DEFAULT_PARAM_OVERRIDES_ru;
				break;
	 		case Locale_TR:
				DEFAULT_PARAMS = events_serviceConstants_tr.DEFAULT_PARAMS_tr;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_tr.DEFAULT_PARAM_OVERRIDES_tr;
				break;
	 		case Locale_ZHS:
				DEFAULT_PARAMS = events_serviceConstants_zhs.DEFAULT_PARAMS_zhs;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_zhs.DEFAULT_PARAM_OVERRIDES_zhs;
				break;
	 		case Locale_ZHT:
				DEFAULT_PARAMS = events_serviceConstants_zht.DEFAULT_PARAMS_zht;
				DEFAULT_PARAM_OVERRIDES = events_serviceConstants_zht.DEFAULT_PARAM_OVERRIDES_zht;
				break;
			// Only Locale_Default gets here, since every other constant has its own case. Calling
			// setLocale with Locale_Default therefore undoes any earlier switch and puts both
			// fields back on the maps this class built.
			default:
				DEFAULT_PARAMS = DEFAULT_PARAMS_;
				DEFAULT_PARAM_OVERRIDES = DEFAULT_PARAM_OVERRIDES_;
				break;				
 		}
	}

}
