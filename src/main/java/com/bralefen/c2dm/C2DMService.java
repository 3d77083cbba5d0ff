/*
 * Background service that takes a push intent, fetches event data from the backend and turns it
 * into a notification. Callers start it through one of three static methods, each copying the push
 * extras into a new intent tagged with a service type. onStartCommand dispatches on that tag to
 * fetch a single event, the top events for a day, or a friend's events. When a fetched event has a
 * cover photo URL, Picasso loads the image first, and the notification is shown on load or on
 * failure. Without a URL it is shown at once with no picture. All display goes through the shared
 * C2dmNotificationManager singleton.
 */
package com.bralefen.c2dm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.IBinder;

import com.telvelia.CircleActivity;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.SimpleLoadImageTarget;
import com.google.inject.Inject;
import com.taltatia.circle.api.CoverPhoto;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventListPaginated;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.EventsWhen;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import roboguice.service.RoboService;

public final class C2DMService extends RoboService {
    private static final String EXTRA_ID = "id";

    private static final String EXTRA_SERVICE_TYPE = "service_type";

    private static final int SERVICE_TYPE_UNKNOWN = 0;

    private static final int SERVICE_TYPE_EVENT_REMIDER = 1;

    private static final int SERVICE_TYPE_EVENT_LIST = 2;

    private static final int SERVICE_TYPE_FRIEND_EVENTS = 3;

    private static final String TAG = C2DMService.class.getSimpleName();

    private C2dmNotificationManager mC2dmNotificationManager;

    /**
     * Holds the pending Picasso target, since Picasso keeps targets only weakly. A target held
     * only by a local variable could be collected before the load finishes, and no notification
     * would appear. Each new load replaces this field, so only the latest target is kept.
     */
    private Target mImageLoadListener;

    /**
     * RoboService injects this during super.onCreate(), so it is set before any onStartCommand
     * call uses it.
     */
    @Inject
    private AsyncService mService;

    /**
     * Here the type is set before the source extras are copied, so a service_type key in srcIntent
     * would replace it. The other two start methods set the type after copying.
     */
    public static void startServiceForEventReminder(Context context, Intent srcIntent) {
        Intent intent = new Intent(context, C2DMService.class);
        intent.putExtra(EXTRA_SERVICE_TYPE, SERVICE_TYPE_EVENT_REMIDER);
        intent.putExtras(srcIntent);
        context.startService(intent);
    }

    public static void startServiceForListOfEvents(Context context, Intent srcIntent) {
        Intent intent = new Intent(context, C2DMService.class);
        // The copied extras include the events_when value that the notification manager adds just
        // before calling this; fetchTopEvents needs it.
        intent.putExtras(srcIntent);
        intent.putExtra(EXTRA_SERVICE_TYPE, SERVICE_TYPE_EVENT_LIST);
        context.startService(intent);
    }

    public static void startServiceForFriendEvents(Context context, Intent srcIntent) {
        Intent intent = new Intent(context, C2DMService.class);
        intent.putExtras(srcIntent);
        intent.putExtra(EXTRA_SERVICE_TYPE, SERVICE_TYPE_FRIEND_EVENTS);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; returning null refuses binding.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "C2DM serivces created...");
        // Cached once; every callback below shows its notification through this instance.
        mC2dmNotificationManager = C2dmNotificationManager.getInstance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent without the tag falls back to SERVICE_TYPE_UNKNOWN (0), which matches no case,
        // so nothing is fetched.
        int serviceType = intent.getIntExtra(EXTRA_SERVICE_TYPE, SERVICE_TYPE_UNKNOWN);
        LogUtils.d(TAG, "Starting service, serviceType = " + serviceType);
        switch (serviceType) {
            case SERVICE_TYPE_EVENT_REMIDER:
                fetchEventReminder(intent);
                break;
            case SERVICE_TYPE_EVENT_LIST:
                fetchTopEvents(intent);
                break;
            case SERVICE_TYPE_FRIEND_EVENTS:
                fetchFriendEvents(intent);
                break;
        }
        // If the process is killed, the system does not restart the service to redeliver, so a
        // push still being handled is not retried.
        return Service.START_NOT_STICKY;
    }

    private void fetchEventReminder(final Intent intent) {
        // The event id comes from the push's own id extra, carried over by
        // startServiceForEventReminder.
        final String eventId = intent.getStringExtra(EXTRA_ID);
        mService.getEventById(eventId, new EventsService.CircleAsyncService.ResultCallback<Event>() {
            @Override
            public void onResult(Event event) {
                CoverPhoto eventPhoto = event.eventPhoto;
                // With no photo, or a photo without a URL, the reminder is shown right away;
                // otherwise the picture is loaded first.
                if (eventPhoto == null || eventPhoto.imageUrl == null) {
                    mC2dmNotificationManager.showNotificationForEventReminder(intent, null, event);
                } else {
                    displayEventReminderWithPicture(intent, event, eventPhoto.imageUrl);
                }
            }

            @Override
            public boolean onError(Exception e) {
                return false;
            }
        });
    }

    private void displayEventReminderWithPicture(final Intent intent, final Event event, String imageUrl) {
        mImageLoadListener = new SimpleLoadImageTarget() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                mC2dmNotificationManager.showNotificationForEventReminder(intent, bitmap, event);
            }

            @Override
            public void onBitmapFailed(Drawable drawable) {
                mC2dmNotificationManager.showNotificationForEventReminder(intent, null, event);
            }
        };
        // The load is asynchronous, and Picasso calls the target back on the main thread.
        Picasso.with(this).load(imageUrl).into(mImageLoadListener);
    }

    private void fetchTopEvents(final Intent intent) {
        String pushId = intent.getStringExtra(C2dmNotificationManager.EXTRA_PUSH_ID);
        EventsWhen eventsWhen = (EventsWhen) intent.getSerializableExtra(C2dmNotificationManager.EXTRA_EVENTS_WHEN);
        // With no events_when, because the push had a missing, empty or unknown day, no request is
        // made and no notification appears.
        if (eventsWhen == null) {
            return;
        }

        mService.getTopEventsForDay(eventsWhen, pushId,
                new EventsService.CircleAsyncService.ResultCallback<EventListPaginated>() {
                    @Override
                    public void onResult(EventListPaginated eventListPaginated) {
                        downloadImageForEventsList(intent, eventListPaginated, CircleActivity.OpenMode.EVENT_LIST);
                    }

                    @Override
                    public boolean onError(Exception e) {
                        // On a failed request a plain notification is still shown, with no picture
                        // and a null list.
                        mC2dmNotificationManager.showNotificationForListOfEvents(intent, null, null, CircleActivity.OpenMode.EVENT_LIST);
                        return false;
                    }
                });
    }

    private void fetchFriendEvents(final Intent intent) {
        String id = intent.getStringExtra(C2dmNotificationManager.EXTRA_ID);
        mService.getFriendsEvents(id, new EventsService.CircleAsyncService.ResultCallback<EventListPaginated>() {
            @Override
            public void onResult(EventListPaginated eventListPaginated) {
                downloadImageForEventsList(intent, eventListPaginated, CircleActivity.OpenMode.FRIEND_EVENTS);
            }

            @Override
            public boolean onError(Exception e) {
                // Unlike the top-events path, a failure here only logs, so no notification is
                // shown.
                LogUtils.e(TAG, "Failed to download list of friend's events", e);
                return false;
            }
        });
    }

    private void downloadImageForEventsList(final Intent intent, final EventListPaginated eventListPaginated,
                                            final CircleActivity.OpenMode openMode) {
        // use the first event cover photo found in the list
        String url = null;
        // Scans the events in order and stops at the first usable URL. For events [no photo, photo
        // without URL, photo with URL A, photo with URL B], the image loaded is A.
        for (Event event : eventListPaginated.events) {
            CoverPhoto eventPhoto = event.eventPhoto;
            if (eventPhoto != null && eventPhoto.imageUrl != null) {
                url = eventPhoto.imageUrl;
                break;
            }
        }

        // An empty list, or one where no event has a usable URL, shows the list notification
        // without an image.
        if (url == null) {
            mC2dmNotificationManager.showNotificationForListOfEvents(intent, null, eventListPaginated, openMode);
        } else {
            // Either outcome still shows the notification, with the bitmap on success and without
            // it on failure.
            mImageLoadListener = new SimpleLoadImageTarget() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    mC2dmNotificationManager.showNotificationForListOfEvents(
                            intent, bitmap, eventListPaginated, openMode);
                }

                @Override
                public void onBitmapFailed(Drawable drawable) {
                    mC2dmNotificationManager.showNotificationForListOfEvents(
                            intent, null, eventListPaginated, openMode);
                }
            };

            Picasso.with(this).load(url).into(mImageLoadListener);
        }
    }
}
