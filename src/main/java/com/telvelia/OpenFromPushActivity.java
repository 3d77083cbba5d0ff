/*
 * Builds intents aimed at an intermediary activity and, when one is started, forwards to the
 * matching CircleActivity screen. Each factory stores an OpenMode under open_mode, plus any event,
 * event list, notification id or analytic event that the mode needs. onCreate reads the mode,
 * defaulting to NORMAL, starts the matching screen, cancels the given notification when its id is
 * non-zero, records any attached analytic event, and then finishes, so the activity never stays on
 * screen. A few static helpers skip this activity and open the profile, post and message screens
 * directly.
 */
package com.telvelia;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telvelia.feedv3.FeedItemActivity;
import com.telvelia.managers.StatWingManager;
import com.telvelia.profile.ProfileActivity;
import com.taltatia.circle.api.AnalyticEvent;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventListPaginated;
import com.taltatia.circle.api.MessageThread;

import org.jetbrains.annotations.Nullable;

/**
 * Used as an intermediary to open from push notification
 */
public final class OpenFromPushActivity extends Activity {

    private static final String EXTRA_ANALYTIC_EVENT = "analytic_event";
    public static final String EXTRA_CANCEL_NOTIFICATION_ID = "cancel_notification_id";

    public static Intent getCircleIntent(Context context) {
		Intent intent = new Intent(context, OpenFromPushActivity.class);
		// Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; from
		// an Activity, the intent joins the current task.
		if (!(context instanceof Activity)) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
        intent.putExtra("open_mode", CircleActivity.OpenMode.NORMAL);
		return intent;
	}

    /**
     * The notification id is kept so that onCreate cancels that notification, with 0 meaning none.
     * The analytic event extra is added only when one is given.
     */
    public static Intent getEventReminderIntent(Context context, Event event, int notificationId, @Nullable AnalyticEvent analyticEvent) {
        Intent intent = new Intent(context, OpenFromPushActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("open_mode", CircleActivity.OpenMode.EVENT_REMINDER);
        intent.putExtra("event_item", event);
        intent.putExtra(EXTRA_CANCEL_NOTIFICATION_ID, notificationId);

        if (analyticEvent != null) {
            intent.putExtra(EXTRA_ANALYTIC_EVENT, analyticEvent);
        }

        return intent;
    }

    public static Intent getProfileIntent(Context context) {
        final Intent intent = new Intent(context, OpenFromPushActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("open_mode", CircleActivity.OpenMode.PROFILE);
        return intent;
    }

    public static Intent getInviteIntent(Context context, @Nullable Event event, int notificationId,
                                         @Nullable AnalyticEvent analyticEvent) {
        final Intent intent = new Intent(context, OpenFromPushActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The event may be null; the extra is then absent, and onCreate passes null on to
        // startInstanceForInvite.
        intent.putExtra("open_mode", CircleActivity.OpenMode.INVITE);
        intent.putExtra(EXTRA_CANCEL_NOTIFICATION_ID, notificationId);

        if (event != null) {
            intent.putExtra("event_item", event);
        }

        if (analyticEvent != null) {
            intent.putExtra(EXTRA_ANALYTIC_EVENT, analyticEvent);
        }

        return intent;
    }

    public static Intent getEventListIntent(Context context, Intent src,
                                            @Nullable EventListPaginated eventListPaginated,
                                            CircleActivity.OpenMode mode) {
        final Intent intent = new Intent(context, OpenFromPushActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (eventListPaginated != null) {
            intent.putExtra("events_list", eventListPaginated);
        }

        // src's extras are copied after events_list, so a same-named extra in src replaces it,
        // while open_mode is set afterwards so the given mode wins over any in src.
        intent.putExtras(src);
        intent.putExtra("open_mode", mode);

        return intent;
    }

    public static Intent getOpenAddFriend(Context context) {
        final Intent intent = new Intent(context, OpenFromPushActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("open_mode", CircleActivity.OpenMode.OPEN_ADD_FRIEND);
        return intent;
    }

    public static Intent getOpenFriendRequest(Context context) {
        final Intent intent = new Intent(context, OpenFromPushActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("open_mode", CircleActivity.OpenMode.OPEN_FRIEND_REQUEST);
        return intent;
    }


    /**
     * The feed app's screens below are opened straight away, not through this activity.
     */
    public static void startInstanceForProfile(Context context, String sessionId) {
        ProfileActivity.startInstanceForSession(context, sessionId);
    }

    public static void startInstanceToViewPost(Context context, String feedItemId) {
        FeedItemActivity.startInstance(context, feedItemId);
    }

    public static void startInstanceForSingleMessage(Context context, MessageThread messageThread) {
        // The thread is opened for the other participant's session id.
        Intent intent = MessageSingleThreadFragment.getIntentForSession(context,
                messageThread.otherProfile.sessionId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Intent intent = getIntent();
		// An intent without open_mode opens the normal circle screen.
		CircleActivity.OpenMode mode =
						(CircleActivity.OpenMode) intent.getSerializableExtra("open_mode");
		if (mode == null) {
			mode = CircleActivity.OpenMode.NORMAL;
		}

        if (CircleActivity.OpenMode.NORMAL.equals(mode)) {
			CircleActivity.startInstance(OpenFromPushActivity.this);
		}

        else if (CircleActivity.OpenMode.EVENT_REMINDER.equals(mode)) {
            // Without an event no screen is opened, but the notification is still cancelled and
            // the activity still finishes.
            final Event event = (Event) getIntent().getSerializableExtra("event_item");
            if (event != null) {
                // This event, tagged with the event id, is recorded in addition to any analytic
                // event attached to the intent.
                StatWingManager.getInstance().record(
                        OverrideParamsUpdater.instance().EVENT_OPENED_FROM_PUSH(),
                        event.eventId);

                CircleActivity.startInstanceForEventReminder(OpenFromPushActivity.this, event);
            }
        }

        else if (CircleActivity.OpenMode.PROFILE.equals(mode)) {
            CircleActivity.startInstanceForPoint(OpenFromPushActivity.this);
        }

        else if (CircleActivity.OpenMode.INVITE.equals(mode)) {
            CircleActivity.startInstanceForInvite(
                    OpenFromPushActivity.this,
                    (Event) getIntent().getSerializableExtra("event_item"));
        }

        else if (CircleActivity.OpenMode.EVENT_LIST.equals(mode)) {
            // The whole incoming intent is passed on, so extras such as events_list reach the
            // circle screen.
            CircleActivity.startInstanceForTopEvents(OpenFromPushActivity.this, intent);
        }

        else if (CircleActivity.OpenMode.OPEN_ADD_FRIEND.equals(mode)) {
            CircleActivity.startInstanceForOpenAddFriend(OpenFromPushActivity.this, intent);
        }

        else if (CircleActivity.OpenMode.OPEN_FRIEND_REQUEST.equals(mode)) {
            CircleActivity.startInstanceForOpenFriendRequests(OpenFromPushActivity.this, intent);
        }
        else if ( CircleActivity.OpenMode.FRIEND_EVENTS.equals(mode)) {
            CircleActivity.startInstanceForFriendEvents(OpenFromPushActivity.this, intent);
        }

        // cancel notification if needed
        final int cancelNotificationId = getIntent().getIntExtra(EXTRA_CANCEL_NOTIFICATION_ID, 0);
        if (cancelNotificationId != 0) {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(cancelNotificationId);
        }

        // if there's a pending analytic event, report
        final AnalyticEvent analyticEvent = (AnalyticEvent) getIntent().getSerializableExtra(EXTRA_ANALYTIC_EVENT);
        // Recorded after the screen has been started; the factories attach this extra only when it
        // is non-null.
        if (analyticEvent != null) {
            StatWingManager.getInstance().record(analyticEvent);
        }

		// Done
		finish();
	}
}
