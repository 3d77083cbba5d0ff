/*
 * Shows one feed type as an endlessly paged list. A FeedListManager per FeedType loads pages and
 * reports back through FeedListListener, and FeedAdapter renders whatever presentFeed hands it.
 * initialize must run after inflation and before refreshFeed, since it creates the manager link,
 * adapter and scroll listener. Scrolling near the end requests the next page while the feed has a
 * moreIterator, and a loading footer is added and removed around paging. A fresh first page that
 * arrives while scrolled down waits in mPendingFeed until the list returns to the top.
 */
package com.telvelia.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import com.telvelia.CircleApplication;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.adapter.FeedAdapter;
import com.telvelia.managers.FeedItemManager;
import com.telvelia.managers.FeedListManager;
import com.taltatia.circle.api.Feed;
import com.taltatia.circle.api.FeedType;

public final class FeedListView extends ListView implements FeedItemActionView.FeedItemActionViewCallback,
        FeedListManager.FeedListListener, Destroyable {

    private LoadingRow mLoadingFooter;
    private FeedAdapter mAdapter;
    private OverrideParamsUpdater mOverrideParams;
    private boolean mLoadingFeedItems;
    private FeedType mFeedType;
    /**
     * Counts load errors. Values 0 to 2 allow paging. At 3 a toast shows and the count becomes 4,
     * which blocks paging until a 30 s timer resets it to 0.
     */
    private int mFailCount;
    private final Handler mFailHandler = new Handler();
    private Feed mFeed;
    /**
     * Set while a full reload is in flight so scroll paging waits. Every listener callback except
     * onExpandFeedCategory clears it.
     */
    private boolean mStopLoadingMoreFeed;
    private Feed mPendingFeed;
    private int mFirstVisibleItem;

    private FeedListManager mFeedListManager;
    private FeedListViewCallback mCallback;

    public FeedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FeedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedListView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mOverrideParams = OverrideParamsUpdater.instance();

        // A zero cache color hint keeps the list background showing while scrolling.
        setCacheColorHint(0);

        // The footer is added here, before initialize calls setAdapter, and stays hidden until
        // paging starts.
        mLoadingFooter = new LoadingRow(getContext());
        addFooterView(mLoadingFooter);
        mLoadingFooter.hide();
    }

    public void initialize(final FeedType feedType, final FeedListViewCallback callback) {
        mFeedType = feedType;
        mCallback = callback;

        mFeedListManager = FeedListManager.getInstance(mFeedType);
        mFeedListManager.addListener(this);

        mAdapter = new FeedAdapter(getContext(), null, mFeedType, this);
        setAdapter(mAdapter);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // Loads once the last visible row is within two rows of the adapter's end. For
            // example, first 10, visible 8 and count 19 give 10 + 8 + 2 = 20 > 19.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                callback.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                mFirstVisibleItem = firstVisibleItem;
                if (!mLoadingFeedItems && firstVisibleItem + visibleItemCount + 2 > mAdapter.getCount() && hasMoreItemsToLoad()) {
                    if (mFailCount < 3) {
                        loadMoreFeedItems();
                    } else if (mFailCount == 3) {
                        mFailCount++;
                        Toast.makeText(CircleApplication.getContext(), mOverrideParams.LOAD_MORE_FAIL(), Toast.LENGTH_SHORT).show();
                        mFailHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mFailCount = 0;
                            }
                        }, 30000L);
                    }
                }
                // A parked first page is shown as soon as the top row is reached.
                if (firstVisibleItem == 0 && mPendingFeed != null) {
                    presentFeed(mPendingFeed);
                }
            }
        });
    }

    /**
     * On first use it shows the manager's cached feed if there is one, and otherwise reloads.
     * After that every call does a full reload.
     */
    public void refreshFeed() {
        if (mFeed == null) {
            final Feed bottomFeed = mFeedListManager.getFeed();
            if (bottomFeed != null) {
                presentFeed(bottomFeed);
            } else {
                loadFeed(false);
            }
        } else {
            loadFeed(false);
        }
    }

    /**
     * Re-presents the feed this view already holds, which requires mFeed to be non-null.
     */
    @Override
    public void onFeedUpdated(Feed feed, boolean isMore) {
        mStopLoadingMoreFeed = false;
        presentFeed(mFeed);
        mCallback.hideLoadingHeader();
    }

    @Override
    public void onFeedTheSame(Feed feed, boolean isMore) {
        mStopLoadingMoreFeed = false;
        mCallback.hideLoadingHeader();
    }

    /**
     * Drops the footer and counts the failure toward the three-strike pause.
     */
    @Override
    public void onFeedError(Exception exception, boolean isMore) {
        mStopLoadingMoreFeed = false;
        mLoadingFeedItems = false;
        mLoadingFooter.hide();
        removeFooterView(mLoadingFooter);
        mCallback.hideLoadingHeader();
        mFailCount++;
    }

    @Override
    public void onExpandFeedCategory() {
    }

    /**
     * feed must be non-null. The footer is removed once no further page exists.
     */
    public void presentFeed(Feed feed) {
        mFeed = feed;
        mPendingFeed = null;
        mLoadingFeedItems = false;
        mAdapter.updateFeed(feed);
        if (mFeed.moreIterator == null) {
            removeFooterView(mLoadingFooter);
        }
    }

    /**
     * For a page request the result is shown directly. For a refresh while scrolled down, visible,
     * and with a different first item ID, the page is parked and the new-content bar is offered.
     * Otherwise it is shown at once.
     */
    @Override
    public void onFeedLoaded(Feed feed, boolean isMore) {
        mStopLoadingMoreFeed = false;
        // -- hide refresh layout
        mCallback.hideLoadingHeader();
        // -- present feed
        mLoadingFeedItems = false;
        mLoadingFooter.hide();
        if (isMore) {
            presentFeed(feed);
        } else if (mFeed != null
                && mFirstVisibleItem != 0
                && !FeedItemManager.areFeedItemsSameIds(mFeed.blocks.get(0).items.get(0),
                        feed.blocks.get(0).items.get(0)) && getVisibility() == VISIBLE) {
            mPendingFeed = feed;
            mCallback.showNewContentBar();
        } else {
            presentFeed(feed);
        }
        if (feed.title != null) {
            mCallback.setCityNameIfNeeded(feed.title);
        }
    }

    /**
     * If paging is not possible right now the footer is removed instead.
     */
    private void loadMoreFeedItems() {
        if (hasMoreItemsToLoad() && !mStopLoadingMoreFeed) {
            mLoadingFeedItems = true;
            mLoadingFooter.show();
            loadFeed(true);
        } else {
            removeFooterView(mLoadingFooter);
        }
    }

    /**
     * A full reload sets the stop flag so scroll paging waits for the result. The footer is
     * re-added for paging if it was removed earlier.
     */
    private void loadFeed(boolean isMore) {
        if (!isMore) {
            mStopLoadingMoreFeed = true;
        }
        mFeedListManager.loadFeed(isMore);
        if (getFooterViewsCount() == 0 && isMore) {
            addFooterView(mLoadingFooter);
        }
    }

    private boolean hasMoreItemsToLoad() {
        return mFeed != null && mFeed.moreIterator != null;
    }

    /**
     * Cancels the pending fail-count reset and unregisters from the shared manager so it stops
     * calling back.
     */
    @Override
    public void onDestroy() {
        mFailHandler.removeCallbacksAndMessages(null);
        mFeedListManager.removeListener(this);
    }

    public void updateColor() {
        mLoadingFooter.setCustomBackgroundColor();
    }

    /**
     * Returns the loaded feed's title, or null before any feed is shown.
     */
    public String getCityName() {
        return mFeed == null ? null : mFeed.title;
    }

    public void presentPendingFeed() {
        if (mPendingFeed != null) {
            presentFeed(mPendingFeed);
        }
    }

    public void setStopLoadingMoreFeed(boolean stopLoadingMoreFeed) {
        mStopLoadingMoreFeed = stopLoadingMoreFeed;
    }

    public FeedAdapter getFeedAdapter() {
        return mAdapter;
    }

    public interface FeedListViewCallback {
        void setCityNameIfNeeded(String newCityNmae);

        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        void hideLoadingHeader();

        void showNewContentBar();
    }

}
