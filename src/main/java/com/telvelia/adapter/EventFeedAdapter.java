/*
 * Shows the events of one paginated feed as full-height EventFeedItem rows. The feed's events are
 * copied into mItemList. notifyDataSetChanged is overridden to redo that copy from mFeed before
 * the list redraws, so both updateFeed and any outside notify show the latest feed. Every row
 * created here gets the same item callback, if one was given.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.telvelia.views.EventFeedItem;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventListPaginated;

import java.util.ArrayList;
import java.util.List;

public final class EventFeedAdapter extends BaseAdapter {
    @SuppressWarnings("UnusedDeclaration")
    private static final String TAG = EventFeedAdapter.class.getSimpleName();

    private final Context mContext;
    private final EventFeedItem.EventFeedItemCallback mFeedItemCallback;

    private EventListPaginated mFeed;
    private final List<Event> mItemList = new ArrayList<Event>();

    public EventFeedAdapter(
            final Context context,
            final EventListPaginated feed,
            final EventFeedItem.EventFeedItemCallback feedItemCallback) {
        mContext = context;
        mFeedItemCallback = feedItemCallback;

        mFeed = feed;
        initializeFeedItemList();
    }

    public void updateFeed(final EventListPaginated feed) {
        mFeed = feed;
        initializeFeedItemList();
        notifyDataSetChanged();
    }

    private void initializeFeedItemList() {
        // With no feed or no events the copy is skipped, and the rows shown before are kept rather
        // than cleared.
        if (mFeed != null && mFeed.events != null) {
            mItemList.clear();
            for (final Event item : mFeed.events) {
                mItemList.add(item);
            }
        }
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public void notifyDataSetChanged() {
        // Copying again first keeps getCount and getItem in step with mFeed whenever the list is
        // told to refresh.
        initializeFeedItemList();
        super.notifyDataSetChanged();
    }

    @Override
    public Event getItem(final int i) {
        return mItemList.get(i);
    }

    @Override
    public long getItemId(final int i) {
        return i;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final EventFeedItem eventFeedItem;

        // The callback is set only on new rows. Recycled rows already carry it, since it never
        // changes.
        if (convertView == null) {
            eventFeedItem = EventFeedItem.newInstance(mContext);
            if (mFeedItemCallback != null) {
                eventFeedItem.setCallback(mFeedItemCallback);
            }
        } else {
            // A recycled view is cast to EventFeedItem, as every row this adapter returns is one.
            eventFeedItem = (EventFeedItem) convertView;

        }

        // Each row is given the parent's height as its height, so a row fills the list
        // from its top edge to its bottom edge. For example, a list 1200 tall gets rows 1200
        // tall.
        final int const_height = parent.getHeight();
        final AbsListView.LayoutParams layoutParams
            = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, const_height);
        eventFeedItem.setLayoutParams(layoutParams);

        final Event item = getItem(position);
        eventFeedItem.setData(item);

        return eventFeedItem;
    }

}
