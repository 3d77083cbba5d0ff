/*
 * Turns push-message intents into system notifications. handleMessage parses the numeric push_cmd
 * extra. Depending on the command, it shows a notification that opens a screen through
 * OpenFromPushActivity, refreshes override params, or hands the intent to C2DMService. That
 * service fetches the needed data and later calls back into the showNotificationFor methods here.
 * Each notification id is derived from the intent's id extra, or from all its extras, so a
 * repeated push with the same id replaces the earlier notification instead of adding one. A lazily
 * created singleton holds the context used for resources, PendingIntents and the
 * NotificationManager.
 */
package com.bralefen.c2dm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.telvelia.CircleActivity;
import com.telvelia.CircleApplication;
import com.telvelia.OpenFromPushActivity;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.Configuration;
import com.telvelia.managers.FriendsManager;
import com.telvelia.managers.GoogleAnalytics;
import com.telvelia.managers.StatWingManager;
import com.telvelia.utils.LogUtils;
import com.bralefen.R;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventListPaginated;
import com.taltatia.circle.api.EventsWhen;
import com.taltatia.circle.api.PushNotificationCommand;
import com.taltatia.circle.api.UnitType;

import org.jetbrains.annotations.Nullable;

import java.util.Set;

public final class C2dmNotificationManager {
    private final static String TAG = C2dmNotificationManager.class.getSimpleName();

    private static final String EXTRA_PUSH_COMMAND = "push_cmd";

    private static final String EXTRA_DAY = "day";

    public static final String EXTRA_ID = "id";

    public static final String EXTRA_PUSH_ID = "push_id";

    public static final String EXTRA_EVENTS_WHEN = "events_when";

    public static final String EXTRA_EVENTS_LIST = "events_list";

    public static final String EXTRA_IS_FROM_PUSH_NOTIFICATION = "is_from_push_notification";

    private static C2dmNotificationManager sInstance = null;

    private final Context mContext;

    /**
     * Synchronized so that threads calling it at the same moment still share one instance.
     */
    public synchronized static C2dmNotificationManager getInstance() {
        if (sInstance == null) {
            sInstance = new C2dmNotificationManager();
        }
        return sInstance;
    }

    private C2dmNotificationManager() {
        // The context is read once from CircleApplication and kept for the singleton's lifetime.
        mContext = CircleApplication.getContext();
    }

    public void handleMessage(Intent intent) {
        int commandInt;
        // A missing or non-numeric push_cmd makes parseInt throw, so the message is logged and
        // dropped.
        try {
            commandInt = Integer.parseInt(intent.getStringExtra(EXTRA_PUSH_COMMAND));
        } catch (Exception e) {
            LogUtils.e(TAG, "Failed to get command id", e);
            return;
        }

        PushNotificationCommand commandObject = PushNotificationCommand.findByValue(commandInt);
        LogUtils.d(TAG, "Command = " + commandObject.getEnum());
        // Profile, invite, points, add-friends, friend-request and generic-message commands show a
        // notification at once. UPDATE_OVERRIDE_PARAMS only refreshes. Event reminders, top events
        // and friends' events go to C2DMService, which fetches data first.
        switch (commandObject.getEnum()) {
            case GENERIC_MESSAGE:
                // A generic push shows a notification only if it carries a "message" extra.
                processGenericMessageCommand(intent);
                break;
            case UPDATE_OVERRIDE_PARAMS:
                OverrideParamsUpdater.instance().update(null);
                break;
            case EVENT_REMINDER:
                C2DMService.startServiceForEventReminder(mContext, intent);
                break;

            case PROFILE_SCREEN:
                showNotificationForOpeningScreen(intent, OpenFromPushActivity.getProfileIntent(mContext));
                break;
            case INVITE_SCREEN:
                showNotificationForOpeningScreen(intent, OpenFromPushActivity.getInviteIntent(mContext, null, 0, null));
                break;
            case POINTS_SCREEN:
                // Points pushes open the same profile intent as PROFILE_SCREEN.
                showNotificationForOpeningScreen(intent, OpenFromPushActivity.getProfileIntent(mContext));
                break;
            case TOP_EVENTS:
                // Must run before the service starts: it stores events_when on this intent, which
                // the service copies, and without it fetchTopEvents does nothing.
                addEventsWhenForIntent(intent);
                C2DMService.startServiceForListOfEvents(mContext, intent);
                break;
            case OPEN_ADD_FRIENDS:
                showNotificationForOpeningScreen(intent, OpenFromPushActivity.getOpenAddFriend(mContext));
                break;
            case OPEN_FRIEND_REQUESTS:
                // Starts a friend list reload, then also shows a notification that opens the
                // requests screen.
                FriendsManager.getInstance().loadFriends();
                showNotificationForOpeningScreen(intent, OpenFromPushActivity.getOpenFriendRequest(mContext));
                break;
            case FRIENDS_EVENTS:
                C2DMService.startServiceForFriendEvents(mContext, intent);
                break;
            case DUMMY_UNKNOWN_VALUE:
                LogUtils.wtf(TAG, "What command is this: " + commandInt);
                break;
            default:
                // An unhandled enum value is fatal only in debug builds; other builds ignore it.
                if (Configuration.isDebug())
                    throw new IllegalArgumentException("Invalid command " + commandObject.getEnum());
                break;
        }
        // In debug builds, logs every extra with its value and runtime type after handling.
        if (Configuration.isDebug()) {
            Bundle extras = intent.getExtras();
            Set<String> keys = extras.keySet();
            for (String key : keys) {
                Object value = extras.get(key);
                LogUtils.d(TAG, String.format("%s %s (%s)", key, value.toString(), value.getClass().getName()));
            }
        }
    }

    private void addEventsWhenForIntent(Intent intent) {
        // "day" holds the numeric thrift field id of an EventsWhen member. If it is missing or
        // empty, no events_when is added.
        String day = intent.getStringExtra(EXTRA_DAY);
        if (TextUtils.isEmpty(day)) {
            return;
        }
        try {
            int dayInt = Integer.parseInt(day);
            // An id that matches no field gives null, and the intent is left unchanged.
            EventsWhen._Fields field = EventsWhen._Fields.findByThriftId(dayInt);
            if (field == null) {
                return;
            }

            EventsWhen eventsWhen = null;
            // Only THIS_WEEKEND, TODAY and TOMORROW produce a value; any other field leaves
            // eventsWhen null, and nothing is stored.
            switch (field) {
                case THIS_WEEKEND:
                    eventsWhen = EventsWhen.thisWeekend(new UnitType());
                    break;
                case TODAY:
                    eventsWhen = EventsWhen.today(new UnitType());
                    break;
                case TOMORROW:
                    eventsWhen = EventsWhen.tomorrow(new UnitType());
                    break;

            }

            if (eventsWhen != null) {
                intent.putExtra(EXTRA_EVENTS_WHEN, eventsWhen);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Failed to pass day " + day, e);
        }
    }

    private void processGenericMessageCommand(Intent intent) {
        if (intent.hasExtra("message")) {
            showNotificationForOpeningScreen(intent, OpenFromPushActivity.getCircleIntent(mContext));
        }
    }

    private void showNotificationForOpeningScreen(Intent currentIntent, Intent openFromPushIntent) {
        // The notification id as request code keeps each notification's extras its own.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, getNotificationIdFromIntent(currentIntent), openFromPushIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Passes no large icon, so showNotification falls back to the app icon.
        getInstance().showNotification(currentIntent, null, pendingIntent);
    }

    public void showNotification(Intent intent, Bitmap largeIcon, PendingIntent contentIntent) {
        int notifyID = getNotificationIdFromIntent(intent);

        // The builder already sets this icon; the next lines replace it with largeIcon only when
        // one is given.
        Bitmap defaultLargeIcon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.app_icon);

        NotificationCompat.Builder builder = getNotificationBuilder(intent, contentIntent);
        builder.setLargeIcon(largeIcon != null ? largeIcon : defaultLargeIcon);
        showNotification(notifyID, builder.build());
    }

    public void showNotificationForEventReminder(Intent intent, android.graphics.Bitmap picture, Event event) {
        int notifyID = getNotificationIdFromIntent(intent);

        OverrideParamsUpdater overrideParamsUpdater = OverrideParamsUpdater.instance();
        // The view intent carries the notification id and the click stat from override params.
        Intent openIntent = OpenFromPushActivity.getEventReminderIntent(mContext, event, notifyID,
                overrideParamsUpdater.EVENT_NOTIF_ANDROID_CLICK_ON_VIEW());
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching existing PendingIntent, so a
        // repeat reminder opens with the newest event data.
        PendingIntent eventViewPending = PendingIntent.getActivity(mContext, notifyID, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent inviteIntent = OpenFromPushActivity.getInviteIntent(mContext, event, notifyID,
                overrideParamsUpdater.EVENT_NOTIF_ANDROID_CLICK_ON_INVITE());
        // Request code notifyID + 1 keeps the Invite PendingIntent distinct from the View one (notifyID) and from
        // other reminders' ones; with equal codes and the same target activity they would collapse into one.
        PendingIntent eventInvitePending = PendingIntent.getActivity(mContext, notifyID + 1, inviteIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = getNotificationBuilder(intent, eventViewPending);
        builder.addAction(android.R.drawable.ic_menu_view, "View", eventViewPending);
        builder.addAction(android.R.drawable.ic_menu_share, "Invite", eventInvitePending);

        // With a picture, BigPictureStyle wraps the same builder, so its View and Invite actions
        // carry over, and the message becomes the expanded summary.
        if (picture == null) {
            showNotification(notifyID, builder.build());
        } else {
            String message = intent.getStringExtra("message");
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builder);
            bigPictureStyle.bigPicture(picture);
            bigPictureStyle.setSummaryText(message);
            showNotification(notifyID, bigPictureStyle.build());
        }

        // Recorded after display on both branches, whether or not a picture was shown.
        StatWingManager.getInstance().record(overrideParamsUpdater.EVENT_NOTIF_ANDROID_EVENT());
    }

    public void showNotificationForListOfEvents(Intent intent, @Nullable Bitmap picture,
                                                @Nullable EventListPaginated eventListPaginated, CircleActivity.OpenMode openMode) {
        // The open intent carries the fetched list, which may be null after a failed request, and
        // the open mode.
        Intent openIntent = OpenFromPushActivity.getEventListIntent(mContext, intent, eventListPaginated, openMode);
        int notifyID = getNotificationIdFromIntent(intent);

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once; after that it is cancelled.
        PendingIntent eventViewPending = PendingIntent.getActivity(mContext, notifyID, openIntent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder builder = getNotificationBuilder(intent, eventViewPending);

        if (picture == null) {
            showNotification(notifyID, builder.build());
        } else {
            String message = intent.getStringExtra("message");
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builder);
            bigPictureStyle.bigPicture(picture);
            bigPictureStyle.setSummaryText(message);
            showNotification(notifyID, bigPictureStyle.build());
        }
    }


    /**
     * Starts from 5 and folds in the bytes of the id extra. Without an id, it folds in the string
     * form of the whole extras Bundle. The same id therefore always maps to the same notification
     * id. For id "7" (byte 55): 5 * 65535 + 55 = 327730.
     */
    private int getNotificationIdFromIntent(Intent intent) {
        int seed = 5;
        if (intent.hasExtra(EXTRA_ID)) {
            seed = hashByObject(seed, intent.getStringExtra(EXTRA_ID));
        } else {
            seed = hashByObject(seed, String.valueOf(intent.getExtras()));
        }
        return seed;
    }

    private int hashByObject(int seed, Object object) {
        // Each step multiplies by 65535 and adds the signed byte. Int overflow wraps silently, so
        // longer inputs give large or negative ids. getBytes uses the platform default charset.
        for (byte b : String.valueOf(object).getBytes()) {
            seed = seed * 65535 + (int) b;
        }
        return seed;
    }

    private NotificationCompat.Builder getNotificationBuilder(Intent intent, PendingIntent contentIntent) {
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        String ticker = intent.getStringExtra("ticker");
        LogUtils.d(TAG, "title = " + title);
        LogUtils.d(TAG, "subtitle = " + message);
        LogUtils.d(TAG, "ticker = " + ticker);

        // Without a ticker extra, the message text is used as the ticker.
        if (ticker == null) {
            ticker = message;
        }

        Bitmap defaultLargeIcon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.app_icon);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        mBuilder.setSmallIcon(R.drawable.ic_app_notification);
        mBuilder.setLargeIcon(defaultLargeIcon);
        // The vibration default is set again in showNotification, which overwrites the
        // notification's defaults anyway.
        mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        // Tapping the notification dismisses it.
        mBuilder.setAutoCancel(true);
        mBuilder.setContentIntent(contentIntent);
        mBuilder.setTicker(ticker);
        return mBuilder;
    }

    public void showNotification(int notificationID, Notification notification) {
        // Forces vibration-only defaults on every notification, including BigPictureStyle ones,
        // replacing whatever the builder set.
        notification.defaults = Notification.DEFAULT_VIBRATE;

        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifying with an id already on screen replaces that notification.
        notificationManager.notify(notificationID, notification);

        // Reported once for each notification displayed, whichever method built it.
        GoogleAnalytics.reportDisplayedNotification();
    }
}
