package com.telvelia.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvelia.MessageSingleThreadFragment;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.WeakHashSet;
import com.telvelia.service.AsyncService;
import com.telvelia.views.MessageThreadRowView;
import com.bralefen.R;
import com.taltatia.circle.api.Message;
import com.taltatia.circle.api.MessageThread;

import java.util.ArrayList;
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

	/**
	 * What the message center list is told: a row asked to delete its thread, or new threads.
	 */
	public interface MessageAdapterInterface {
		void deletedPosition(int position);

		void setupResultInParent(List<MessageThread> messageThreads);
	}

	private final MessageAdapterCallback mCallback;

	/** Set instead of mCallback by the message center's constructor; rows then open threads here. **/
	private MessageAdapterInterface mNotifier;

	/** Position of the thread opened last, for the updates made when its screen is left. **/
	private int mLastOpenedPosition = -1;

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

	/**
	 * The message center's form: rows open their thread screen from here, and deletions go to
	 * the notifier.
	 */
	public MessagesScreenAdapter(final FragmentActivity activity,
			final int textViewResourceId, final List<MessageThread> messages,
			final Handler animHelper, final AsyncService service,
			final MessageAdapterInterface notifier, final OverrideParamsUpdater overrideParams) {
		this(activity, textViewResourceId, messages, (MessageAdapterCallback) null);
		mNotifier = notifier;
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
	 * The rows handed out to the list, for animating them all at once.
	 */
	public List<View> getViews() {
		return new ArrayList<View>(mVisibleItems);
	}

	/**
	 * Opens the thread screen for the thread at this data position and remembers it.
	 */
	public void openPosition(int position) {
		mLastOpenedPosition = position;
		MessageThread thread = mMessages.get(position);
		mContext.startActivity(MessageSingleThreadFragment.getIntentForSession(mContext,
				thread.otherProfile.sessionId));
	}

	/**
	 * Stops showing this thread. The list given to the adapter is the caller's, which removes the
	 * thread itself, so the adapter goes on with a copy.
	 */
	public void remove(MessageThread message) {
		mMessages = new ArrayList<MessageThread>(mMessages);
		mMessages.remove(message);
		notifyDataSetChanged();
	}

	/**
	 * Hands the thread opened last to the notifier for deletion, as a row's delete would.
	 */
	public void deleteLastOpenedThread() {
		if (mLastOpenedPosition >= 0 && mLastOpenedPosition < mMessages.size()) {
			mNotifier.deletedPosition(mLastOpenedPosition);
		}
		mLastOpenedPosition = -1;
	}

	/**
	 * Shows a reply just sent in the thread opened last as its last message, read.
	 */
	public void updateLastOpenedThread(String newMessage) {
		if (mLastOpenedPosition >= 0 && mLastOpenedPosition < mMessages.size()) {
			MessageThread thread = mMessages.get(mLastOpenedPosition);
			thread.lastMessage = new Message(false, newMessage);
			thread.setIsRead(true);
			notifyDataSetChanged();
		}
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
		if (mNotifier != null) {
			setEditable(false);
		} else {
			mCallback.disableEditMode();
		}
	}

	@Override
	public void openThread(MessageThread message) {
		if (mNotifier != null) {
			openPosition(mMessages.indexOf(message));
		} else {
			mCallback.openThread(message);
		}
	}

	@Override
	public void deleteThread(MessageThread message, int position) {
		if (mNotifier != null) {
			mNotifier.deletedPosition(position);
		} else {
			mCallback.deleteThread(message);
		}
	}
}
