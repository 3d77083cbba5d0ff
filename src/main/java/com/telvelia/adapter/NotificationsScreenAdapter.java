package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.service.AsyncService;
import com.telvelia.views.NotificationRowView;
import com.bralefen.R;
import com.taltatia.circle.api.Notification;

import java.util.List;

/**
 * The notifications of the message center, one NotificationRowView each; a row handles its own
 * click (the notification's callback, and marking it read on the server).
 */
public final class NotificationsScreenAdapter extends BaseAdapter implements
		NotificationRowView.NotificationRowViewCallback {

	private final Context mContext;

	private List<Notification> mNotifications;

	public NotificationsScreenAdapter(final Context context, final int textViewResourceId,
			final List<Notification> notifications, final AsyncService service,
			final OverrideParamsUpdater overrideParams) {
		mContext = context;
		// The list is kept by reference, not copied. It must not be null, since getCount reads its
		// size.
		mNotifications = notifications;
	}

	public void setNotifications(List<Notification> notifications) {
		mNotifications = notifications;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mNotifications.size();
	}

	@Override
	public Notification getItem(int position) {
		return mNotifications.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Safe cast: the adapter has a single view type, so a recycled view is always a
		// NotificationRowView.
		NotificationRowView row = (NotificationRowView) convertView;
		if (row == null) {
			row = (NotificationRowView) LayoutInflater.from(mContext).inflate(R.layout.notification_row,
					parent, false);
		}
		// Set on every call because a recycled row may still show another notification; the
		// adapter is the row's click callback.
		row.setData(this, mNotifications.get(position));
		return row;
	}

	/**
	 * The row's text turns to the read color at once.
	 */
	@Override
	public void onNotificationRowClicked(Notification notification) {
		// Changes the notification in the adapter's list in place. Marking it read on the server
		// is left to the row.
		notification.setIsRead(true);
		notifyDataSetChanged();
	}
}
