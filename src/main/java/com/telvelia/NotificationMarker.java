package com.telvelia;

import com.telvelia.managers.SerializableStore;
import com.telvelia.service.AsyncService;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.taltatia.circle.api.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import roboguice.RoboGuice;

@Singleton
public class NotificationMarker {
    private static final String NOTIF_KEY = "notifs";
    List<Notification> notifications;
    @Inject
    SerializableStore<List<Notification>> notifStore;

    @Inject
    public NotificationMarker() {
        RoboGuice.injectMembers(CircleApplication.getContext(), this);
        notifications = notifStore.get(NOTIF_KEY);
        if (notifications == null) {
            notifications = new ArrayList<Notification>();
        }
        refresh(CircleApplication.getInstance(AsyncService.class), null);
    }

    private void combineSets(List<Notification> newSet) {
        Set<Notification> both = new HashSet<Notification>(newSet);
        both.addAll(notifications);
        newSet.clear();
        notifications.clear();
        notifications.addAll(both);
        Collections.reverse(notifications);
        persistNotifs(notifications);
    }

    public void markLocalRead() {
        for (Notification n : notifications) {
            n.isRead = true;
        }
        persistNotifs(notifications);
    }

    public void refresh(AsyncService service, @Nullable final GotUnreadsNotifier notifier) {
        service.getUnreadNotifications(new AsyncService.Callback<List<Notification>>() {
            @Override
            public void call(List<Notification> result) {
                if (result.size() > 0)
                    combineSets(result);
                if (notifier != null) {
                    notifier.gotUnreads(getUnreadNotificationCount());
                }
            }

            @Override
            public boolean onError(Exception e) {
                return true;
            }
        });
    }

    public int getUnreadNotificationCount() {
        int ret = 0;
        for (Notification notification : notifications) {
            if (!notification.isRead) ret++;
        }
        return ret;
    }

    public int unreadInFirstThreeCount() {
        int c = 0;
        int unreadHere = 0;
        for (Notification n : notifications) {
            if (!n.isRead) unreadHere++;
            c++;
            if (c == 3) break;
        }
        return unreadHere;
    }

    public void markReadIfNeeded(String url, AsyncService service) {
        for (Notification n : notifications) {
            if (!n.isRead && n.callback.isSetGotoScreen() && n.callback.getGotoScreen().navigatorUrl.equals(url)) {
                n.setIsRead(true);
                service.markNotificationRead(n, null);
            }
        }
        persistNotifs(notifications);
    }

    public void persistNotifs(final List<Notification> list) {
        notifications = list;
        new Thread() {
            @Override
            public void run() {
                notifStore.put(NOTIF_KEY, list);
            }
        }.start();
    }

    public static interface GotUnreadsNotifier {
        void gotUnreads(int numUnread);
    }
}
