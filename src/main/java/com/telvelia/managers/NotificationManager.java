/*
 * Holds the notification list read from a serializable store and refreshed from the async service,
 * together with its unread count. Registered listeners are told when it changes. loadNotifications
 * appends a page or replaces the list, then onNotificationChanged recounts, notifies and saves a
 * copy on a new thread. The mark-read methods set local flags and tell the service without waiting
 * for its reply.
 */
package com.telvelia.managers;

import com.telvelia.CircleApplication;
import com.telvelia.utils.ObjectUtils;
import com.telvelia.service.AsyncService;
import com.google.inject.Singleton;
import com.taltatia.circle.api.Notification;
import com.taltatia.circle.api.NotificationList;

@Singleton
public final class NotificationManager extends GenericManager<NotificationManager.NotificationManagerListener> {
	private final SerializableStore<NotificationList> mStore;
	private final AsyncService mService;
	private NotificationList mNotificationList;
	private int mUnreadNotificationCount;

	private static NotificationManager sInstance;

	public static synchronized NotificationManager getIntance() {
		if (sInstance == null) {
			sInstance = new NotificationManager();
		}
		return sInstance;
	}

	private NotificationManager() {
		mStore = CircleApplication.getInstance(SerializableStore.class);
		mService = CircleApplication.getInstance(AsyncService.class);
		// The same key is used by saveNotifications.
		mNotificationList = mStore.get("notification_list");
		if (mNotificationList != null) {
			updateUnreadNotificationCount();
		}
	}

	public interface NotificationManagerListener {
		void onNewNotification(NotificationList notificationList);

		void onError(Exception e);
	}

	private void onNotificationChanged() {
		updateUnreadNotificationCount();

		forEveryListener(new ObjectUtils.Consumer<NotificationManagerListener>() {
			@Override
			public void useArg(NotificationManagerListener notify) {
				notify.onNewNotification(mNotificationList);
			}
		});

		saveNotifications();
	}

	public void loadNotifications(final int maxCount, final String iterator) {
		mService.getNotificationList(
				maxCount, iterator,
				new AsyncService.Callback<NotificationList>() {
					@Override
					public void call(NotificationList notificationList) {
						// A non-null iterator appends a page and keeps the new moreIterator. A
						// null iterator replaces the list.
						if (mNotificationList != null && iterator != null) {
							mNotificationList.notifications.addAll(notificationList.notifications);
							mNotificationList.moreIterator = notificationList.moreIterator;
						} else {
							mNotificationList = notificationList;
						}

						// Listeners are called here before the recount, and then again by
						// onNotificationChanged after it.
						forEveryListener(new ObjectUtils.Consumer<NotificationManagerListener>() {
							@Override
							public void useArg(NotificationManagerListener notify) {
								notify.onNewNotification(mNotificationList);
							}
						});

						onNotificationChanged();
					}

					@Override
					public boolean onError(final Exception e) {
						forEveryListener(new ObjectUtils.Consumer<NotificationManagerListener>() {
							@Override
							public void useArg(NotificationManagerListener notify) {
								notify.onError(e);
							}
						});
						// Errors go to each listener's onError and are reported as handled.
						return true;
					}
				});
	}

	public NotificationList getNotificationList() {
		return mNotificationList;
	}

	private void updateUnreadNotificationCount() {
		mUnreadNotificationCount = 0;
		if (mNotificationList != null) {
			for (Notification notification : mNotificationList.notifications) {
				if (!notification.isRead) {
					++mUnreadNotificationCount;
				}
			}
		}
	}

	public int getUnreadNotificationCount() {
		return mUnreadNotificationCount;
	}

	public void markUrlRead(String url) {
		if (mNotificationList != null) {
			for (Notification mCurrentNotification : mNotificationList.notifications) {
				// Matches only unread notifications whose callback has a goto screen with an equal
				// navigatorUrl. Each match notifies listeners, saves, and tells the service.
				if (!mCurrentNotification.isRead && mCurrentNotification.callback.isSetGotoScreen() && mCurrentNotification.callback.getGotoScreen().navigatorUrl.equals(url)) {
					mCurrentNotification.setIsRead(true);
					onNotificationChanged();
					mService.markNotificationRead(mCurrentNotification, null);
				}
			}
		}
	}

	public void markAllNotificationsRead() {
		if (mNotificationList != null) {
			// The server is told first, with no callback, and then every local flag is set.
			mService.markAllNotificationsRead(null);

			for (Notification mCurrentNotification : mNotificationList.notifications) {
				mCurrentNotification.isRead = true;
			}

			saveNotifications();
			// The count is set to zero directly because every notification is now read. Listeners
			// are not called here.
			mUnreadNotificationCount = 0;
		}
	}

	public void markNotificationAsRead(Notification readnotification) {
		mService.markNotificationRead(readnotification, null);

		if (mNotificationList != null) {
			for (Notification mCurrentNotification : mNotificationList.notifications) {
				// Notifications are matched by id, and only the first match is updated and
				// announced.
				if (mCurrentNotification.id.equals(readnotification.id)) {
					mCurrentNotification.isRead = true;
					onNotificationChanged();
					return;
				}
			}
		}
	}

	private void saveNotifications() {
		// The copy is made with NotificationList's copy constructor on the calling thread, before
		// the write thread starts.
		final NotificationList notificationList = new NotificationList(mNotificationList);
		new Thread() {
			public void run() {
				mStore.put("notification_list", notificationList);
			}
		}.start();
	}

	public void onNewC2DMNotificationReceived() {
		// A null iterator replaces the list with the newest 20 notifications.
		loadNotifications(20, null);
	}
}
