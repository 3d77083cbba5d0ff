package com.telvelia.models;

/**
 * Action strings for broadcast intents. Sender and receiver must use the same constant, because a
 * receiver only matches an identical string.
 */
public interface BroadcastIntentType {

    /**
     * Someone is uploading to the Avatar UI.
     */
     String AVATAR_UPLOADING = "com.telvelia.events.UPLOADING_TO_PROFILE";

     /**
      * Our background image changed.
      */
     String BACKGROUND_IMAGE_CHANGED = "background_image_changed";


     /**
      * A user was blocked.
      */
     String BLOCKED_USER_BROADCAST_KEY = "blocked-user-broadcast-key";

     String FEED_ACTION_CLICKED = "feed-action-clicked-key";

     /**
      * Our profile changed.
      */
     String PROFILE_CHANGE = "com.telvelia.events.PROFILE_CHANGED";
     
     String LOCATION_STATUS_UPDATE = "location_status_update";
}
