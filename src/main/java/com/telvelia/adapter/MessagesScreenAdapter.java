package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvelia.WeakHashSet;
import com.telvelia.views.MessageThreadRowView;
import com.bralefen.R;
import com.taltatia.circle.api.MessageThread;

import java.util.List;
import java.util.Set;

import roboguice.RoboGuice;

@SuppressWarnings("deprecation")
public final class MessagesScreenAdapter extends BaseAdapter implements
		MessageThreadRowView.MessageThreadRowViewCallback {
	public interface MessageAdapterCallback {
		void openThread(MessageThread message);

		void deleteThread(MessageThread message);

		void disableEditMode();
	}

	private final MessageAdapterCallback mCallback;

	/** Weak hash set containing rows currently handed out to the list **/
	private final Set<MessageThreadRowView> mVisibleItems;

	private final Context mContext;

	private List<MessageThread> mMessages;
	private boolean mEditMode;

	public MessagesScreenAdapter(final Context context,
			final int textViewResourceId, final List<MessageThread> messages,
			final MessageAdapterCallback callback) {
		mVisibleItems = WeakHashSet.getWeakHashSet();
		mContext = context;
		mCallback = callback;
		setData(messages);
		RoboGuice.getInjector(context).injectMembers(this);
	}

	public void setData(List<MessageThread> messages) {
		mMessages = messages;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mMessages.size();
	}

	@Override
	public MessageThread getItem(int position) {
		return mMessages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater vi = LayoutInflater.from(mContext);
			// Inflated without a parent, so the root's layout params come from the list when the
			// row is attached.
			v = vi.inflate(R.layout.message_thread_row, null);
		}

		MessageThreadRowView row = (MessageThreadRowView) v;
		MessageThread m = mMessages.get(position);
		// Rebinding runs on every call, including recycled rows, so a row never shows stale thread
		// data.
		row.setData(this, m, position);
		// Adding a recycled row again is a no-op for a set, so each live row appears once.
		mVisibleItems.add(row);

		// Recycled or new rows take the current mode without animation; only setEditable animates
		// rows already visible.
		row.setEnableEditMode(mEditMode, false);

		return v;
	}

	/**
	 * The flag is stored first so rows bound later pick up the same mode in getView.
	 */
	public void setEditable(boolean isEditing) {
		mEditMode = isEditing;
		for (MessageThreadRowView row : mVisibleItems) {
			row.setEnableEditMode(isEditing, true);
		}
	}

	// /////////////////////////////////////////////////////////
	// Callbacks -
	// /////////////////////////////////////////////////////////

	@Override
	public void disableEditMode() {
		mCallback.disableEditMode();
	}

	@Override
	public void openThread(MessageThread message) {
		mCallback.openThread(message);
	}

	@Override
	public void deleteThread(MessageThread message, int position) {
		mCallback.deleteThread(message);
	}
}
