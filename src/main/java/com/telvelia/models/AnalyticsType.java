/*
 * Declares the string keys under which analytics counters and events are recorded, such as opens
 * from push notifications, comment-thread opens, how far the feed and profiles are scrolled, and
 * taps on profiles. Interface fields are implicitly public, static and final, so callers use them
 * as AnalyticsType.NAME with no instance.
 */
package com.telvelia.models;

/**
 * Utility for keying analytics events.
 */
public interface AnalyticsType {
    /**
     * Opened from a push notification.
     */
    String OPENED_FROM_PUSH = "openedFromPush";

    /**
     * Number of comments written on the post.
     */
    String NUMBER_OF_COMMMENTS =   "numberOfComments";

    /**
     * They user entered from a manual open.
     */
    String OPEN_FROM_MANUAL_OPEN = "openedFromManualOpen";

    /**
     * They opened a feed notification from message.
     */
    String TIMES_OPENED_FROM_MESSAGE_PUSH = "timesOpenedFromMessagePush";

    /**
     * They opened the comment panel.
     */
    String FEED_ITEM_COMMENT_THREAD_OPENED_COUNT = "feedItemCommentThreadOpenedCount";

    /**
     * A count key whose string differs from OPENED_FROM_PUSH, so the two values are stored under
     * separate names.
     */
    String TIMES_OPENED_FROM_PUSH_COUNT = "timesOpenedFromPushCount";


    String TIMES_USER_CHECK_MESSAGES_COUNT = "timesUserChecksMessagesCount";

    String TIMES_USER_TAP_MORE_MESSAGES = "timesUserTapsMoreMessages";

    String TIMES_USER_TAP_MORE_NOTIFICATIONS = "timesUserTapsMoreNotifications";

    String TIMES_USER_CHECKS_THEIR_FOLLOWERS_COUNT = "timesUserChecksTheirFollowersCount";

    String TIMES_USER_CHECKS_WHO_THEY_FOLLOW_COUNT = "timesUserChecksWhoTheyFollowCount";

    /**
     * This key and the next differ in their strings only by the word Absolute, so each is recorded
     * separately.
     */
    String TIMES_BOTTOM_OF_FEED_SEEND_COUNT = "timesBottomOfFeedSeenCount";

    String TIMES_ABSOLUTE_BOTTOM_OF_FEED_SEEND_COUNT = "timesAbsoluteBottomOfFeedSeenCount";

    String TIMES_BOTTOM_OF_PROFILE_SEEN = "timesBottomOfProfileSeen";

    String TIMES_USER_GOES_TO_LEFT_WING_COUNT = "timesUserGoesToLeftWingCount";

    String TIMES_USER_OPENS_PROFILE_FROM_FEED = "timesUserOpensProfileFromFeed";

    String TIMES_USER_TAPS_COVER_PHOTO_ON_PROFILE = "timesUserTapsCoverPhotoOnProfile";

    /**
     * The string names the profile picture, even though the constant's name says only profile.
     */
    String TIMES_USER_TAPS_PROFILE_ON_PROFILE = "timesUserTapsProfilePicOnProfile";

    String TIMES_USER_TAPS_PERSON_AVATAR_FROM_LIKE_ROW = "timesUserTapsPersonsAvatarFromLikesRow";

    String TIMES_USER_LIKES_EXPANDED_POST = "timesUserLikesExpandedPost";

    String TIMES_USER_RECEIVES_PUSH_NOTIFICATION = "timesUserReceivesPushNotification";
}
