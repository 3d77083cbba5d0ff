/*
 * Lists a user's profile events and loads further pages while the user scrolls. It registers with
 * the ProfileFeedManager singleton on inflation and asks it to load through initializeData and the
 * scroll listener. Results return through onFeedLoaded or onFeedLoadError; both clear the loading
 * flag and notify the callback. onDestroy unregisters from the manager.
 */
package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.telvelia.adapter.ProfileFeedAdapter;
import com.telvelia.managers.ProfileFeedManager;
import com.taltatia.circle.api.EventListPaginated;

public final class ProfileFeedListView extends ListView implements ProfileFeedManager.ProfileFeedManagerListener, Destroyable
{
    private ProfileFeedListViewCallback mCallback;

    private ProfileFeedManager mProfileFeedManager;

    /**
     * Latest list received; a non-null moreIterator on it means another page can be fetched.
     */
    private EventListPaginated mEventList;
    private ProfileFeedAdapter mAdapter;

    /**
     * Set when the scroll listener requests a page and cleared by either manager callback, so
     * scrolling starts at most one page request at a time.
     */
    private boolean mIsLoading;

    public ProfileFeedListView(Context context)
    {
        super(context);

    }

    public ProfileFeedListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    public ProfileFeedListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        if (!isInEditMode())
        {
            mProfileFeedManager = ProfileFeedManager.getInstance();
            mProfileFeedManager.addListener(this);
        }
        mAdapter = new ProfileFeedAdapter(getContext());
        setAdapter(mAdapter);
        setOnScrollListener(new OnScrollListener()
        {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                // Load the next page when the list is scrolled near its end
                if (mEventList != null && mEventList.moreIterator != null && !mIsLoading)
                {
                    // A load starts when the last visible row is within three rows of the end:
                    // with 20 events, first visible row 10 and 8 visible rows, max is 21 and a
                    // load starts.
                    int max = firstVisibleItem + visibleItemCount + 3;
                    if (max >= mEventList.events.size())
                    {
                        mIsLoading = true;
                        mProfileFeedManager.loadFeed(true);
                    }

                }
            }
        });
    }

    public void setCallback(ProfileFeedListViewCallback callback)
    {
        mCallback = callback;
    }

    /**
     * Shows the given data right away when present, then always asks the manager for a first page
     * with loadFeed(false). setCallback is expected before this call, because the result handlers
     * call mCallback.
     */
    public void initializeData(EventListPaginated eventList)
    {

        if (eventList != null)
        {
            mEventList = eventList;
            mAdapter.setData(mEventList.events);
        }
        mProfileFeedManager.loadFeed(false);
    }

    @Override
    public void onFeedLoaded(EventListPaginated eventList, boolean isMore)
    {
        mIsLoading = false;
        mEventList = eventList;
        // isMore is not used; the received list replaces the adapter data in full.
        mAdapter.setData(eventList.events);
        mCallback.onFeedLoadingFinished();
    }

    @Override
    public void onDestroy()
    {
        mProfileFeedManager.removeListener(this);

    }

    @Override
    public void onFeedLoadError()
    {
        mIsLoading = false;
        mCallback.onFeedLoadingFinished();

    }

    public interface ProfileFeedListViewCallback
    {
        void onFeedLoadingFinished();
    }

}
