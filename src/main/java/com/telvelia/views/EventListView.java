package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.adapter.EventFeedAdapter;
import com.telvelia.managers.EventListManager;
import com.telvelia.managers.StatWingManager;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventListPaginated;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.EventsWhen;

/**
 * The event feed of one day, one full-height card at a time. The user can't scroll it by hand;
 * the host moves it on with showNextItem after each Save or Skip. Each event is recorded as seen
 * when it comes up, and the next page is fetched as the end nears.
 */
public final class EventListView extends ListView implements Destroyable {
    /**
     * This is the duration of the smooth scroll to the next card, in ms.
     */
    private static final int SNAP_TIME = 300;

    /**
     * The next page is requested when this many events or fewer are left after the shown one.
     */
    private static final int LOAD_MORE_THRESHOLD = 2;

    private EventFeedAdapter mAdapter;
    private EventsWhen mWhen;
    private EventListPaginated mFeed;

    private StatWingManager mStatWingManager;
    private OverrideParamsUpdater mOverrideParams;
    private EventListManager mEventListManager;

    /**
     * Stops a second page request while one is pending; cleared on success or error.
     */
    private boolean mIsLoadingMore;
    private boolean mDestroyed;

    public EventListView(Context context) {
        super(context);
    }

    public EventListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A transparent cache hint keeps the list from painting a solid colour behind the cards
        // while scrolling.
        setCacheColorHint(0x00000000);
        // Cards are as tall as the list, so a divider would push the next card off its snap point.
        setDividerHeight(0);
        setVerticalScrollBarEnabled(false);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The list itself takes no touches; the cards' buttons still get theirs.
                return true;
            }
        });

        // In the layout editor these stay null; recordEventSeen and loadMoreIfNeeded check for
        // that.
        if (!isInEditMode()) {
            mStatWingManager = StatWingManager.getInstance();
            mOverrideParams = OverrideParamsUpdater.instance();
            mEventListManager = EventListManager.getInstance();
        }
    }

    /**
     * A null "when" marks a list handed over as a whole (e.g. from a push); no further pages are
     * fetched for it.
     */
    public void initialize(EventFeedAdapter adapter, EventsWhen when) {
        mAdapter = adapter;
        mWhen = when;
        // The old feed is forgotten, so a page still pending for it fails the requestedFeed check
        // and is dropped.
        mFeed = null;
        mIsLoadingMore = false;
        setAdapter(mAdapter);
    }

    /**
     * isMore: the feed is the shown one with a further page added, and the position is kept.
     * Otherwise it is a new feed, shown from its first event.
     */
    public void presentFeed(EventListPaginated feed, boolean isMore) {
        // For isMore, this is the feed returned by loadMoreFeed, which replaces the shown one.
        mFeed = feed;
        mAdapter.updateFeed(feed);
        if (!isMore) {
            // A new feed starts at the top. Its first card is recorded as seen, and a short feed
            // asks for more at once.
            setSelection(0);
            if (mAdapter.getCount() > 0) {
                recordEventSeen(mAdapter.getItem(0));
                loadMoreIfNeeded(0);
            }
        }
    }

    /**
     * Scrolls the card at position to the top of the list.
     */
    public void showNextItem(int position) {
        // A position past the last card records nothing but still asks for more, because the count
        // of events left is then below zero.
        smoothScrollToPositionFromTop(position, 0, SNAP_TIME);
        if (position < mAdapter.getCount()) {
            recordEventSeen(mAdapter.getItem(position));
        }
        loadMoreIfNeeded(position);
    }

    private void recordEventSeen(Event event) {
        if (event != null && event.eventId != null && mStatWingManager != null) {
            mStatWingManager.record(mOverrideParams.EVENT_FEED_ITEM_SEEN(), event.eventId);
        }
    }

    /**
     * A feed without a moreIterator has no further pages.
     */
    private void loadMoreIfNeeded(int position) {
        if (mWhen == null || mFeed == null || mFeed.moreIterator == null || mIsLoadingMore
                || mEventListManager == null) {
            return;
        }
        // For example, with 10 events, position 7 leaves 2 after it and loads; position 6 leaves 3
        // and waits.
        if (mAdapter.getCount() - 1 - position > LOAD_MORE_THRESHOLD) {
            return;
        }

        mIsLoadingMore = true;
        // The requested feed is kept so the reply can tell whether another feed was presented
        // meanwhile.
        final EventListPaginated requestedFeed = mFeed;
        mEventListManager.loadMoreFeed(mFeed, mFeed.moreIterator,
                new EventsService.CircleAsyncService.ResultCallback<EventListPaginated>() {
                    @Override
                    public void onResult(EventListPaginated feed) {
                        mIsLoadingMore = false;
                        // A page that arrives after a new feed was presented, or after
                        // onDestroy, is dropped.
                        if (!mDestroyed && requestedFeed == mFeed) {
                            presentFeed(feed, true);
                        }
                    }

                    @Override
                    public boolean onError(Exception e) {
                        mIsLoadingMore = false;
                        // Clearing the flag lets the next showNextItem ask for the page again.
                        return false;
                    }
                });
    }

    /**
     * Moves made on a card are dropped too, so nothing inside the list can drag it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDestroy() {
        // This only sets the flag; a page reply that arrives later checks it and is dropped.
        mDestroyed = true;
    }
}
