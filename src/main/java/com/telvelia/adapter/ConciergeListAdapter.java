/*
 * Shows a paginated list of events, one event view per row, sized to fill the list. The events are
 * copied from the feed into a local list when the adapter is built and each time
 * notifyDataSetChanged runs, so both updateFeed and an outside refresh pick up the current feed's
 * events. Each row is sized again on every bind from the parent's current bottom edge.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.telvelia.views.EventFeedItem;
import com.bralefen.R;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventListPaginated;

import java.util.ArrayList;
import java.util.List;

public final class ConciergeListAdapter extends BaseAdapter {
    @SuppressWarnings("unused")
    private static final String TAG = FeedAdapter.class.getSimpleName();

    private final Context mContext;
    private final List<Event> mItemList = new ArrayList<Event>();
    private final EventFeedItem.EventFeedItemCallback mFeedItemCallback;

    private EventListPaginated mFeed;

    public ConciergeListAdapter(Context context, EventListPaginated feed, EventFeedItem.EventFeedItemCallback feedItemCallback) {
        mContext = context;
        mFeedItemCallback = feedItemCallback;
        mFeed = feed;
        initializeFeedItemList();
    }

    public void updateFeed(EventListPaginated feed) {
        mFeed = feed;
        notifyDataSetChanged();
        initializeFeedItemList();
    }

    private void initializeFeedItemList() {
        // When the feed or its events are null, the previous list is kept.
        if (mFeed != null && mFeed.events != null) {
            mItemList.clear();
            for (Event item : mFeed.events) {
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
        // Rebuilding first means the copy is current before the superclass tells the list to
        // redraw.
        initializeFeedItemList();
        super.notifyDataSetChanged();
    }

    @Override
    public Event getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EventFeedItem feedItemView;

        if (convertView == null) {
            feedItemView = EventFeedItem.newInstance(mContext);

            // The callback is set only on newly created views; recycled views keep theirs.
            if (mFeedItemCallback != null) {
                feedItemView.setCallback(mFeedItemCallback);
            }
        } else {
            feedItemView = (EventFeedItem) convertView;
        }

        // Each item takes the parent's bottom minus the item margin: the list's height, as the list
        // sits that margin below the top of its frame
        int height = parent.getBottom();
        height -= mContext.getResources().getDimensionPixelSize(R.dimen.concierge_item_margin_height);

        // These params are rebuilt on every bind, so recycled rows also take the parent's current
        // height.
        ViewGroup.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
        feedItemView.setLayoutParams(params);

        final Event eventItem = getItem(position);
        feedItemView.bind(eventItem);

        return feedItemView;
    }

}
