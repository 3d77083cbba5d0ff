/*
 * A list fragment shows the user feed for the host activity's session id and loads further pages
 * as the user nears the bottom. onActivityCreated takes its collaborators from the host, which
 * must implement ProfileActivityFragmentCallback. It then adds a loading footer and an optional
 * profile header, starts the first fetch and registers for feed item events. Each fetch passes the
 * current mFeed to UserFeedManager, and the result replaces mFeed and is pushed to the adapter.
 * mLoadingFeedItems keeps scroll events from starting a second fetch while one is running. The
 * listener registered here is removed in onDestroy.
 */
package com.telvelia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.telvelia.adapter.FeedAdapter;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.FeedItemManager;
import com.telvelia.managers.UserFeedManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.SimpleOnScrollListener;
import com.telvelia.views.LoadingRow;
import com.telvelia.views.ProfileTopSection;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Feed;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedType;
import com.taltatia.circle.api.UserFeed;

import java.util.ArrayList;

import roboguice.inject.InjectView;

public final class ProfileActivityFragment extends BaseFragment implements FeedItemManager.FeedItemManagerListener {
    private static final String TAG = ProfileActivityFragment.class.getSimpleName();

    /**
     * The host activity, cast in onActivityCreated. A host that doesn't implement the interface
     * fails there with ClassCastException.
     */
    private ProfileActivityFragmentCallback mCallback;
    private UserFeedManager mUserFeedManager;
    private FeedItemManager mFeedItemManager;
    private String mSessionId;

    private LoadingRow mLoadingView;
    /**
     * True from the start of a fetch until its success or error callback runs. The scroll listener
     * checks it to avoid overlapping requests.
     */
    private boolean mLoadingFeedItems;

    /**
     * Starts as an empty feed. Each fetch result replaces it, and the locally deleted handler also
     * replaces it.
     */
    private Feed mFeed;
    private FeedAdapter mAdapter;

    private ProfileTopSection mProfileTopSection;

    @InjectView(R.id.list) private ListView mListView;

    @Inject private AsyncService mService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup ignore, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.profile_feed_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mCallback = (ProfileActivityFragmentCallback)getActivity();
        mUserFeedManager = UserFeedManager.getInstance();
        mFeedItemManager = FeedItemManager.getInstance();
        mSessionId = mCallback.getSessionId();
        mLoadingView = new LoadingRow(getActivity());

        mLoadingView.setBackgroundColor(BackgroundPairManager.getInstance().getLowOpaqueColor());
        mAdapter = new FeedAdapter(getActivity(), null, FeedType.userFeed(new UserFeed()), null);
        // The footer, and the header below it, are added before setAdapter, which older ListView
        // versions require.
        mListView.addFooterView(mLoadingView);

        mListView.setOnScrollListener(new SimpleOnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Endless scrolling
                if (!mLoadingFeedItems && hasMoreFeed() &&
                        // Load more items when the user only has 2 rows left
                        firstVisibleItem + visibleItemCount + 2 > mAdapter.getCount()) {
                    loadUserFeed();
                }
            }
        });

        mProfileTopSection = mCallback.getProfileTopSection();

        if (mProfileTopSection != null) {
            mListView.addHeaderView(mCallback.getProfileTopSection());
        }
        mListView.setAdapter(mAdapter);

        // An empty feed has no moreIterator, so scrolling cannot start a fetch until the first
        // result arrives.
        mFeed = new Feed();
        mFeed.blocks = new ArrayList<>();
        loadUserFeed();
        mFeedItemManager.addListener(this);
    }

    private void loadUserFeed() {
        mLoadingFeedItems = true;
        mLoadingView.show();

        // Both callbacks clear the loading flag and hide the footer. Only success replaces the
        // feed.
        mUserFeedManager.fetchUserFeed(mSessionId, mFeed, new EventsService.CircleAsyncService.ResultCallback<Feed>() {
            @Override
            public void onResult(Feed result) {
                mLoadingFeedItems = false;
                mLoadingView.hide();
                onFetchedFeed(result);
            }

            @Override
            public boolean onError(Exception e) {
                mLoadingFeedItems = false;
                mLoadingView.hide();
                return false;
            }
        });
    }

    /**
     * A non-null moreIterator on the last result is what marks further pages.
     */
    private boolean hasMoreFeed() {
        return mFeed != null && mFeed.moreIterator != null;
    }

    private void onFetchedFeed(Feed feed) {
        mFeed = feed;
        present();
        if (!hasMoreFeed()) {
            // Once no more pages remain, the footer stays hidden for the rest of the fragment's
            // life.
            mLoadingView.setVisibility(View.GONE);
        }
    }

    private void present() {
        // The fetch can complete after the fragment is detached, so the adapter is only updated
        // while an activity is attached.
        if (getActivity() != null && mFeed != null) {
            mAdapter.updateFeed(mFeed);
        }
    }

    /**
     * Pairs with getFirstVisiblePosition and getFirstViewTop to restore a scroll position.
     */
    public void setProfileTopSection(int index, int top) {
        mListView.setSelectionFromTop(index, top);
    }

    public int getFirstVisiblePosition() {
        return mListView.getFirstVisiblePosition();
    }

    public int getFirstViewTop() {
        final View v = mListView.getChildAt(0);
        // An empty list has no child, so 0 is reported.
        return v != null ? v.getTop() : 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFeedItemManager.removeListener(this);
    }

    @Override
    public void onLocalFeedItemCreated(FeedItem localFeedItem) {
        // Ignore
    }

    @Override
    public void onAddingPostSucceeded(FeedItem localFeedItem, FeedItem serverFeedItem) {
        // Do nothing
    }

    @Override
    public void onAddingPostFailed(FeedItem localFeedItem) {
        // Do nothing
    }

    @Override
    public void onFeedItemLocallyDeleted(FeedItem localFeedItem) {
        // UserFeedManager returns the feed without the deleted item, and that becomes the current
        // feed.
        mFeed = mUserFeedManager.removeItemFromFeed(mFeed, localFeedItem);
        mAdapter.updateFeed(mFeed);
    }

    @Override
    public void onFeedItemChanged(FeedItem feedItem) {
        if (mFeed != null) {
            mAdapter.updateFeed(mFeed);
        }
    }

    public interface ProfileActivityFragmentCallback {
        ProfileTopSection getProfileTopSection();

        String getSessionId();
    }
}
