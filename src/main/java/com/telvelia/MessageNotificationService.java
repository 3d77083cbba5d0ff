/*
 * Turns newly updated message threads into a system notification and handles taps and dismissals
 * of that notification. A start without thread extras fetches threads updated since a stored
 * timestamp. onResult drops read or already-seen threads and sends an ordered BROADCAST_KEY
 * broadcast, which on-screen handlers may abort before this service's own receiver gets it. That
 * receiver fetches the first thread's avatar, makes it a round icon and shows the notification.
 * The notification's tap and delete intents restart the service with the thread list; this
 * advances the stored timestamp and, for a tap, opens the threads.
 */
package com.telvelia;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.telvelia.annotation.VisibleForTesting;
import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.avatar.CachedAvatarService;
import com.telvelia.managers.CachedBitmapDownloader;
import com.telvelia.managers.ThriftStore;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.AnalyticsV3;
import com.telvelia.utils.TimeUtils;
import com.bralefen.R;
import com.bralefen.c2dm.C2dmNotificationManager;
import com.google.inject.Inject;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Message;
import com.taltatia.circle.api.MessageThread;
import com.taltatia.circle.api.Timestamp;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import roboguice.service.RoboService;

/**
 * This is the processor for message notifications.  New message threads are
 * fetched and shown as a notification; threads opened or dismissed from the
 * notification are dispatched here as well.
 */
public final class MessageNotificationService extends RoboService
        implements EventsService.CircleAsyncService.ResultCallback<List<MessageThread>> {

    /**
     * Intent extra; when true, onStartCommand returns at once and does no work.
     */
    @VisibleForTesting
    static final String TEST = "test-mode";
    /**
     * Intent extra for the list of threads to display a notification for.
     */
    public static final String NOTIFY_FOR = "do-notify";
    /**
     * Intent extra for a list of threads to read.
     */
    public static final String READ_MESSAGES = "read-messages";
    /**
     * Intent extra for whether the intent came from a notification.
     */
    public static final String FROM_PUSH = "from-push";

    /**
     * Action of the ordered broadcast that carries new threads. MessageHelper listens for it at a
     * higher priority than this service's own receiver.
     */
    public static final String BROADCAST_KEY = "com.telvelia.UPDATE_MESSAGE_THREAD";

    /**
     * Serves both as an extra and as an action, marking a start that comes from the notification's
     * delete intent.
     */
    private static final String DISMISSED = "notification-dismissed";

    /**
     * Store key for the updatedAt of the newest thread opened or dismissed from a notification;
     * threads that are not newer than this value are not announced again.
     */
    @VisibleForTesting
    static final String STORE_KEY = "last-message-timestamp-v2";

    @Inject
    private ActiveSession mActiveSession;
    @Inject
    private AsyncService mService;
    @Inject
    private OverrideParamsUpdater mOverrideParams;
    @Inject
    private AnalyticsV3 mAnalyticsV3;
    @Inject
    private ThriftStore<Timestamp> mStore;
    @Inject
    private Navigator mNavigator;
    @Inject
    private AvatarPresenter mAvatarPresenter;
    @Inject
    private CachedAvatarService mCachedAvatarService;

    /**
     * Runs only if no higher-priority receiver aborted the broadcast. Only the first thread's
     * avatar is used. The image is prefetched before getBitmapForNotification reads it from the
     * download cache, and if the URL lookup fails the app icon is used instead.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @SuppressWarnings("unchecked")
        @Override
        public void onReceive(Context context, Intent intent) {
            final List<MessageThread> messages = (List<MessageThread>) intent
                    .getSerializableExtra(NOTIFY_FOR);

            if (messages != null && !messages.isEmpty()) {
                Avatar avatar = messages.get(0).getOtherProfile().avatar;
                mCachedAvatarService.getUrl(avatar, AvatarSize.CIRCLE_FULL, new EventsService.CircleAsyncService.ResultCallback<String>() {
                    @Override
                    public void onResult(final String url) {
                        mAvatarPresenter.prefetchImagesByUrl(ObjectUtils.singleElementList(url),
                                new Runnable() {
                            @Override
                            public void run() {
                                displayNotification(messages, getBitmapForNotification(MessageNotificationService.this, url));
                            }
                        });
                    }

                    @Override
                    public boolean onError(Exception e) {
                        displayNotification(messages, BitmapFactory.decodeResource(
                                MessageNotificationService.this.getResources(), R.drawable.app_icon));
                        return true;
                    }
                });
            }
        }
    };

    /**
     * Sizes the image to the platform's large-icon dimensions and makes it round. If the
     * downloader has no bitmap for the URL, the plain app icon is returned instead.
     */
    @NotNull
    public static Bitmap getBitmapForNotification(Context context, String url) {
        Resources r = context.getResources();
        int height = r.getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        int width = r.getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        Bitmap bitmap = CircleApplication.getInstance(context, CachedBitmapDownloader.class).getBitmapForDownloaded(url, width, height);
        if (bitmap != null) {
            // The large-icon height is the side of the square that results; the width only sizes
            // the download request.
            bitmap = getAwesomeBitmap(bitmap, height, r);
        }
        else {
            bitmap = BitmapFactory.decodeResource(r, R.drawable.app_icon);
        }
        return bitmap;
    }

    /**
     * Binding is not supported; the service is only started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered without a priority, so this receiver has the default priority 0 and comes
        // after MessageHelper's priority-100 receiver.
        registerReceiver(mBroadcastReceiver, new IntentFilter(BROADCAST_KEY));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Does nothing without an active session or in test mode.
        if (mActiveSession.get() == null || intent.getBooleanExtra(TEST, false)) return START_NOT_STICKY;

        @SuppressWarnings("unchecked")
        List<MessageThread> messageThreads = (List<MessageThread>) intent.getSerializableExtra(READ_MESSAGES);
        Timestamp lastTimestamp = getLastTimestamp();
        // On first run, seeds the store with a time three hours back, in seconds. For example, now
        // = 1,000,000 s gives 989,200 s, so only recent threads are announced.
        if (lastTimestamp == null) {
            // three hours ago
            lastTimestamp = new Timestamp(new Date().getTime() / 1000 - (3600*3));
            mStore.putThrift(STORE_KEY, lastTimestamp);
        }
        // A READ_MESSAGES extra means the start came from the notification's tap or delete intent.
        if (messageThreads != null) {
            // Moves the stored time forward to the newest last-message time among these threads,
            // so later fetches filter them out. The time never moves backwards.
            for (MessageThread messageThread : messageThreads) {
                if (TimeUtils.compare(lastTimestamp, messageThread.lastMessage.updatedAt) < 0) {
                    lastTimestamp = messageThread.lastMessage.updatedAt;
                }
            }
            mStore.putThrift(STORE_KEY, lastTimestamp);

            // Opens the threads unless the DISMISSED extra is true, so a tap opens them while a
            // swipe-away only records the time. An open while the app is not already open is
            // counted as an open from push.
            if (!intent.hasExtra(DISMISSED) || !intent.getBooleanExtra(DISMISSED, true)) {
                if (!mAnalyticsV3.isAppOpen()) {
                    mAnalyticsV3.increment("openedFromPush");
                    mAnalyticsV3.openedFromPush = true;
                }
                readMessages(messageThreads);
            }

        } else {
            // Otherwise fetches threads updated since the stored time; the results arrive in
            // onResult or onError.
            mService.getUpdatedMessageThreadsSince(lastTimestamp, this);
        }

        return START_NOT_STICKY;
    }

    /**
     * Does not advance the stored time, which moves only when a notification is tapped or
     * dismissed, so unread threads newer than it can be broadcast again by later fetches. If
     * nothing is left after filtering, no broadcast is sent.
     */
    @Override
    public void onResult(List<MessageThread> messageThreads) {
        Timestamp lastTimestamp = getLastTimestamp();
        messageThreads = filterOldMessageThreads(messageThreads, lastTimestamp);

        if (messageThreads.size() == 0) return;

        // Sent with no receiver permission. The list is cast to Serializable, which holds because
        // filterOldMessageThreads returns a LinkedList.
        sendOrderedBroadcast(
                new Intent(BROADCAST_KEY)
                        .putExtra(NOTIFY_FOR, (Serializable) messageThreads)
                        .putExtra("command", "update_message_thread"),
                null
        );
    }

    /**
     * Works on a LinkedList copy, so the caller's list is never modified and may be immutable.
     * Read threads are dropped. When a stored time exists, threads whose last message is not
     * strictly newer are dropped too; a thread whose updatedAt equals the stored time is removed.
     */
    private List<MessageThread> filterOldMessageThreads(List<MessageThread> messageThreads, Timestamp lastTimestamp) {
        // Create a mutable copy of messageThreads
        messageThreads = new LinkedList<MessageThread>(messageThreads);

        // Remove all message threads that are old or have been read
        Iterator<MessageThread> iter = messageThreads.listIterator();
        while (iter.hasNext()) {
            MessageThread messageThread = iter.next();
            if (messageThread.isRead) {
                iter.remove();
                continue;
            }
            if (lastTimestamp != null) {
                Message message = messageThread.lastMessage;
                if (TimeUtils.compare(message.updatedAt, lastTimestamp) <= 0) {
                    iter.remove();
                }
            }
        }
        return messageThreads;
    }

    /**
     * Built from the first thread only: "Name: text", or just the text when the first name is
     * null.
     */
    private String getTickerText(List<MessageThread> messages) {
        MessageThread threadZero = messages.get(0);
        return (threadZero.otherProfile.firstName == null) ?
                threadZero.lastMessage.message : threadZero.otherProfile.firstName + ": "
                + threadZero.lastMessage.message;
    }

    @Nullable
    Timestamp getLastTimestamp() {
        return mStore.getThrift(STORE_KEY, new Timestamp());
    }

    /**
     * One thread gives the sender's first name, or NEW_MESSAGE when that name is null. Two or more
     * threads give NEW_MESSAGES_WITH_NUM with the count, for example 3.
     */
    private String getTitle(List<MessageThread> messages) {
        return (messages.size() == 1) ?
                (messages.get(0).otherProfile.firstName == null ?
                        mOverrideParams.NEW_MESSAGE()
                        : messages.get(0).otherProfile.firstName)
                : mOverrideParams.NEW_MESSAGES_WITH_NUM(messages.size());
    }

    private void displayNotification(List<MessageThread> messages, Bitmap bitmap) {
        String tickerText = getTickerText(messages);
        String title = getTitle(messages);
        String content = messages.get(0).lastMessage.message;
        // Content info shows the thread count only when there are several threads; for a single
        // thread it stays empty.
        String info = "";
        if (messages.size() > 1) {
            info = Integer.toString(messages.size());
        }

        // Both pending intents restart this service with the same threads; the delete intent adds
        // the DISMISSED flag.
        PendingIntent clickIntent = getPendingIntentFor(newMessagesIntent(messages));
        PendingIntent deleteIntent = getPendingIntentFor(deleteNotificationIntent(messages));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.status_icon)
                .setLargeIcon(bitmap)
                .setTicker(tickerText)
                .setAutoCancel(true)

                // name of the person or messages
                .setContentTitle(title)
                // number of messages
                .setContentInfo(info)

                .setContentIntent(clickIntent)
                .setContentText(content)
                .setDeleteIntent(deleteIntent)
                .setLights(Color.argb(0xFF, 0x34, 0xAE, 0xEB), 150, 2000);

        // BigTextStyle lets the expanded notification show the whole last message instead of a
        // single line.
        Notification notification = new NotificationCompat.BigTextStyle(builder)
                .setBigContentTitle(title)
                .setSummaryText("")
                .bigText(content)
                .build();

        C2dmNotificationManager.getInstance().showNotification(0, notification);
    }

    /**
     * The request code comes from the current time, so a new notification's pending intents do not
     * overwrite the extras of an older one under FLAG_UPDATE_CURRENT.
     */
    private PendingIntent getPendingIntentFor(Intent intent) {
        return PendingIntent.getService(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Intent newMessagesIntent(List<MessageThread> messageThreads) {
        return new Intent(this, getClass())
                .setAction(READ_MESSAGES)
                .putExtra(FROM_PUSH, true)
                .putExtra(READ_MESSAGES, (Serializable) messageThreads);
    }

    /**
     * Built on newMessagesIntent, so it carries the same threads and FROM_PUSH. Its different
     * action keeps its PendingIntent separate from the tap one even when both get the same request
     * code in one millisecond.
     */
    private Intent deleteNotificationIntent(List<MessageThread> messageThreads) {
        return newMessagesIntent(messageThreads)
                .putExtra(DISMISSED, true)
                .setAction(DISMISSED);
    }

    /**
     * A single thread opens its conversation directly; NEW_TASK is required because it is started
     * from a service, which has no activity task. Several threads go through the navigator.
     */
    private void readMessages(List<MessageThread> messageThreads) {
        if (messageThreads.size() == 1) {
            startActivity(new Intent(this, SingleMessageThreadActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("message_thread", messageThreads.get(0))
                    .putExtra("message_thread_only", true));
        } else {
            mNavigator.showMessageThreadActivity(messageThreads);
        }
    }

    /**
     * Scales the shorter side to scaleSize, center-crops to a square, clips a slightly inset
     * circle and draws the border image on top. Example: a 200x100 image with scaleSize 64 scales
     * to 128x64, and the 64x64 square is cropped starting at x = 32.
     */
    private static Bitmap getAwesomeBitmap(Bitmap bitmap, int scaleSize, Resources r) {

        float w = bitmap.getWidth();
        float h = bitmap.getHeight();

        float factor;

        if (h > w) {
            factor = scaleSize / w;
        } else {
            factor = scaleSize / h;
        }

        if (h > w) {
            bitmap = Bitmap.createScaledBitmap(bitmap, scaleSize, (int) Math.floor(h * factor), false);
        } else {
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.floor(w * factor), scaleSize, false);
        }

        final int minim;

        Bitmap outPutBitmap;

        if (bitmap.getWidth() >= bitmap.getHeight()) {
            minim = bitmap.getHeight();

            bitmap = Bitmap.createBitmap(
                    bitmap,
                    bitmap.getWidth() / 2 - minim / 2,
                    0,
                    minim,
                    minim
            );

        } else {

            minim = bitmap.getWidth();

            bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    bitmap.getHeight() / 2 - minim / 2,
                    minim,
                    minim
            );
        }

        Bitmap avatar = Bitmap.createBitmap(minim, minim, bitmap.getConfig());
        Canvas canvas = new Canvas(avatar);

        // The inset is 8.8% of the side, floored. A side of 64 gives 5, so the clip circle has
        // radius (64-5)/2 = 29 in integer division, centered at (32, 32), which leaves a ring for
        // the border.
        int width = (int) Math.floor(minim * .088);

        Path circlePath = new Path();
        circlePath.addCircle(minim / 2, minim / 2, (minim - width) / 2, Path.Direction.CW);
        canvas.clipPath(circlePath);

        canvas.drawBitmap(bitmap, 0, 0, null);


        // border
        outPutBitmap = Bitmap.createBitmap(minim, minim, bitmap.getConfig());

        canvas = new Canvas(outPutBitmap);

        Bitmap border = BitmapFactory.decodeResource(r, R.drawable.myprofile_avatar_border);
        // The border is scaled one pixel smaller than the square and drawn at the origin over the
        // clipped avatar.
        border = Bitmap.createScaledBitmap(border, minim - 1, minim - 1, false);

        canvas.drawBitmap(avatar, 0, 0, null);
        canvas.drawBitmap(border, 0, 0, null);

        return outPutBitmap;
    }

    /**
     * Fetch failures are ignored, and that start shows no notification.
     */
    @Override
    public boolean onError(Exception e) {
        return true;
    }

    /**
     * Removes the receiver registered in onCreate and cancels outstanding service calls.
     */
    @Override
    public void onDestroy() {
        unregisterReceiver(mBroadcastReceiver);
        mService.cancelAll();
    }
}
