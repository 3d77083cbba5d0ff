/*
 * Shows the items of all blocks of a feed as one flat list and picks one of two row views per
 * item: a generic item view or a feed action view. Taps on a generic item or its comment button go
 * to a listener when one is set, and otherwise open the item screen. The count is cached and
 * summed from the feed's blocks, and notifyDataSetChanged clears that cache and rebuilds the flat
 * list before the list redraws. The view bound to row 0 is kept so a caller can slide it in with
 * animatesFirstView.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.feedv3.FeedItemActivity;
import com.telvelia.feedv3.FeedItemHolder;
import com.telvelia.feedv3.FeedItemOnActionListener;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.Preconditions;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.SimpleAnimationListener;
import com.telvelia.views.FeedItemActionView;
import com.telvelia.views.FeedItemGenericView;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.Feed;
import com.taltatia.circle.api.FeedBlock;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedType;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;

public final class FeedAdapter extends BaseAdapter implements FeedItemGenericView.FeedItemGenericViewCallback {
    @SuppressWarnings("unused")
    private static final String TAG = FeedAdapter.class.getSimpleName();
    
    /**
     * These values are returned by getItemViewType and lie in the range 0 to NUMBER_OF_FEED_TYPES
     * - 1 that getViewTypeCount declares.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_GENERIC = 1;
    public static final int TYPE_FEED_ACTION = 2;
    
    private static final int NUMBER_OF_FEED_TYPES = 3;
    private final List<FeedItem> mItemList = new ArrayList<FeedItem>();
    
    private final Context mContext;
    private final FeedType mFeedType;
    private final FeedItemActionView.FeedItemActionViewCallback mFeedActionCallback;
    private final OverrideParamsUpdater mOverrideParams = OverrideParamsUpdater.instance();
    
    private Feed mFeed;
    private View mFirstView;
    /**
     * -1 means the count has not been computed yet; notifyDataSetChanged sets it back to -1.
     */
    private int mCount = -1;

    /**
     * When set, it gets the taps on an item and on its comment button instead of the item screen
     * opening.
     */
    private FeedItemOnActionListener mOnActionListener;

    /**
     * Filled by the RoboGuice injection in the constructor.
     */
    @Inject private AsyncService mService;

    /**
     * For a feed of no particular type, without feed action callbacks.
     */
    public FeedAdapter(Context context, Feed feed) {
        this(context, feed, null, null);
    }

    public FeedAdapter(Context context, Feed feed, FeedType feedType, FeedItemActionView.FeedItemActionViewCallback feedActionCallback) {
        mContext = context;
        RoboGuice.getInjector(context).injectMembersWithoutViews(this);

        mFeedActionCallback = feedActionCallback;
        mFeed = feed;
        mFeedType = feedType;
        
        initializeFeedItemList();
    }
    
    public void updateFeed(Feed feed) {
        mFeed = feed;
        notifyDataSetChanged();
        initializeFeedItemList();
    }

    private void initializeFeedItemList() {
        // A null feed or null blocks keep the previous list, and blocks whose items are null are
        // skipped.
        if (mFeed != null && mFeed.blocks != null) {
            mItemList.clear();
            for (final FeedBlock block : mFeed.blocks) {
                if (block.items == null) {
                    continue;
                }
                for (FeedItem item : block.items) {
                    mItemList.add(item);
                }
            }
        }
    }

    @Override
    public int getCount() {
        // The count is computed once and then served from the cache. It sums each block's items,
        // counting null item lists as 0, so blocks with 2, null and 3 items give 5.
        if (mCount != -1) {
            return mCount;
        }
        if (mFeed == null || mFeed.blocks == null) {
            mCount = 0;
            return mCount;
        }
        mCount = 0;
        for (final FeedBlock block : mFeed.blocks) {
            mCount += block.items != null ? block.items.size() : 0;
        }
        return mCount;
    }
    
    @Override
    public void notifyDataSetChanged() {
        // Clearing the cache and rebuilding the list before the superclass notifies means the list
        // reads fresh values.
        mCount = -1;
        initializeFeedItemList();
        super.notifyDataSetChanged();
    }

    @Override
    public FeedItem getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        int type;

        switch(getItem(position).getSetField()) {
            case GENERIC:
                type = TYPE_GENERIC;
                break;
            case FEED_ACTION:
                type = TYPE_FEED_ACTION;
                break;
            default:
                // Any other set field goes through Preconditions.checkState(false) and then maps
                // to TYPE_UNKNOWN.
                Preconditions.checkState(false);
                type = TYPE_UNKNOWN;
        }

        return type;
    }

    @Override
    public int getViewTypeCount() {
        return NUMBER_OF_FEED_TYPES;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A view is created only when none is passed in for reuse. ListView passes back only views
        // of the same view type, so the casts match the item.
        if(convertView == null) {
            switch(getItemViewType(position)) {
                case TYPE_GENERIC:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.feed_item_generic, null);
                    ((FeedItemGenericView) convertView).setData(this, mFeedType);
                    break;
                case TYPE_FEED_ACTION:
                    convertView = new FeedItemActionView(mContext);
                    ((FeedItemActionView) convertView).setCallback(mFeedActionCallback);
                    break;
                default:
                    break;
            }
        }
        ((FeedItemHolder) convertView).present(getItem(position));

        // Holds the view most recently bound to row 0.
        if (position == 0) {
            mFirstView = convertView;
        }

        return Preconditions.checkNotNull(convertView);
    }

    public void setOnActionListener(FeedItemOnActionListener onActionListener) {
        mOnActionListener = onActionListener;
    }

    @Override
    public void onFeedContentClicked(FeedItem feedItem, FeedItemGenericView view) {
        // A set listener takes precedence over opening the item screen.
        if (mOnActionListener != null) {
            mOnActionListener.onFeedItemClicked(feedItem);
        } else {
            goToFeedItem(feedItem);
        }
    }

    @Override
    public void onCommentButtonClicked(FeedItem feedItem, FeedItemGenericView view) {
        if (mOnActionListener != null) {
            mOnActionListener.onCommentClicked(feedItem);
        } else {
            goToFeedItem(feedItem);
        }
    }
    
    private void goToFeedItem(FeedItem feedItem) {
        FeedItemActivity.startInstance(mContext, feedItem);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void animatesFirstView(SimpleAnimationListener listener, int maximumOffset) {
        // With no first view, the listener's end callback runs at once with null. Otherwise the
        // view slides in from the bottom over an offset of maximumOffset minus its height, so 800
        // and a 300-high view give 500.
        if (mFirstView == null) {
            listener.onAnimationEnd(null);
        } else {
            CircleAnimationUtils.slideIn(mFirstView, 500, maximumOffset - mFirstView.getHeight(), CircleAnimationUtils.AnimationDirection.BOTTOM, listener);
        }
    }
}
