/*
 * Feeds a ListView with one conversation's messages, drawing each as a bubble on the left or right
 * depending on whether it was sent to the user. setData replaces the whole list, while addMessage
 * and remove change it one item at a time; each notifies the list so it redraws. getItemViewType
 * and getView use the same toYou test, so a recycled row matches its layout. Every row shows the
 * one other-party avatar held by the adapter, and a tap on it is reported to the callback given at
 * construction.
 */
package com.telvelia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.utils.TimeUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.feedv3.ViewHolderGeneric.SensibleLinkMovementMethod;
import com.telvelia.utils.ui.UiUtils;
import com.telvelia.views.RoundedImageView2;
import com.bralefen.R;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.Message;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;

/**
 * Adapter for inner message thread activity (final screen before writing a
 * single message)
 */
@SuppressWarnings("deprecation")
public final class MessageThreadAdapter extends BaseAdapter {
	/**
	 * Receives taps on the other participant's avatar from any row.
	 */
	public interface MessageThreadAdapterCallback {
		void onOtherProfileClicked();
	}

	private static class ViewHolder {
		RoundedImageView2 avatar;
		TextView message;
		TextView time;
	}

	private final MessageThreadAdapterCallback mCallback;
	private final LayoutInflater mInflater;
	private final OverrideParamsUpdater mOverrideParams;

	/**
	 * Not final because setData swaps in the caller's list; addMessage and remove then modify that
	 * list directly.
	 */
	private List<Message> mMessageList;

	/**
	 * May be null, in which case getView leaves each row's avatar view untouched.
	 */
	private Avatar mOtherAvatar;

	public MessageThreadAdapter(final Context context,
			final MessageThreadAdapterCallback callback, final Avatar otherAvatar) {
		mOverrideParams = RoboGuice.getInjector(context).getInstance(
				OverrideParamsUpdater.class);

		mMessageList = new ArrayList<Message>();
		mCallback = callback;
		mOtherAvatar = otherAvatar;
		// The cast requires the context to be an Activity; any other Context type throws
		// ClassCastException here.
		mInflater = ((Activity) context).getLayoutInflater();
	}

	/** Sets completely new message list */
	public void setData(List<Message> messages, Avatar otherAvatar) {
		mMessageList = messages;
		mOtherAvatar = otherAvatar;
		notifyDataSetChanged();
	}

	public void addMessage(Message message) {
		mMessageList.add(message);
		notifyDataSetChanged();
	}

	/**
	 * Comparing sizes means the list is redrawn only when equals matched a message and it was
	 * removed; removing an absent message does nothing.
	 */
	public void remove(Message message) {
		int oldSize = mMessageList.size();
		mMessageList.remove(message);
		if (oldSize != mMessageList.size()) {
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return mMessageList.size();
	}

	@Override
	public Message getItem(int position) {
		return mMessageList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell messages apart.
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		// Two layouts, matching the 0 and 1 from getItemViewType, so ListView keeps separate
		// recycling pools for sent and received bubbles.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Incoming messages (toYou) are type 1 and use the left layout; outgoing ones are type 0
		// and use the right layout, as getView chooses.
		return mMessageList.get(position).toYou ? 1 : 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Message message = mMessageList.get(position);
		final boolean right = !message.toYou;

		final ViewHolder viewHolder;
		// The children are looked up only once per new view; the holder stored as the tag lets a
		// recycled view skip findViewById.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = right ? mInflater.inflate(
					R.layout.message_single_right_item, parent, false)
					: mInflater.inflate(R.layout.message_single_left_item,
							parent, false);

			// Null if the inflated layout has no such view; the avatar step below checks for that.
			viewHolder.avatar = (RoundedImageView2) convertView
					.findViewById(R.id.profile_avatar);
			viewHolder.message = (TextView) convertView
					.findViewById(R.id.message);
			viewHolder.time = (TextView) convertView.findViewById(R.id.time);

			FontUtils.setMuseoSlab(viewHolder.message);
			FontUtils.setProximaNova(viewHolder.time);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Text is set on every bind, for new and recycled views alike, with its links made
		// tappable.
		UiUtils.applyLinksOnTextView(viewHolder.message, message.message,
				new SensibleLinkMovementMethod(), null, 100);

		if (viewHolder.avatar != null && mOtherAvatar != null) {
			viewHolder.avatar.setAvatar(mOtherAvatar,
					R.drawable.mockup_avatar_large);
			// A fresh listener is set on each bind; it reports the click without the message or
			// position.
			viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCallback.onOtherProfileClicked();
				}
			});
		}

		if (message.updatedAt != null) {
			viewHolder.time.setText(TimeUtils.format(message.updatedAt,
					mOverrideParams));
		} else {
			// Clearing is needed because a recycled view may still show the previous message's
			// time.
			viewHolder.time.setText("");
		}

		return convertView;
	}
}
