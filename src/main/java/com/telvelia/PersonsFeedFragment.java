/*
 * Shows a scrollable feed of posts, either one user's activity (by session id) or a fixed set of
 * post ids, with a compass scroll panel and paging on scroll. onViewCreated builds the list and
 * title, then starts two independent async loads: the viewer's own profile and the feed. Their
 * results land in mProfile and mFeed, and present() binds the adapter only once both are set and
 * the fragment is attached, so it is called from each callback and from onResume, whichever
 * finishes first. Scrolling near the end calls getMore, which merges the next page into mFeed, and
 * onDestroyView asks the service to cancel its requests.
 */
package com.telvelia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dafruits.android.library.widgets.CompassListView;
import com.telvelia.adapter.FeedAdapter;
import com.telvelia.feedv3.FeedItemFragment;
import com.telvelia.feedv3.FeedItemOnActionListener;
import com.telvelia.feedv3.FeedListFragment;
import com.telvelia.feedv3.views.navbar.FeedSmallNavBar;
import com.telvelia.managers.CachedProfileService;
import com.telvelia.managers.FeedItemCache;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.LoadingRow;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Feed;
import com.taltatia.circle.api.FeedBlock;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedType;
import com.taltatia.circle.api.GotoFeedScreen;
import com.taltatia.circle.api.MainFeed;
import com.taltatia.circle.api.ProfileV2;
import com.taltatia.circle.api.UserFeed;

import java.util.List;

import roboguice.inject.InjectView;

public class PersonsFeedFragment extends BaseFragment {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SESSION_ID = "session_id";
    public static final String EXTRA_GOTO_FEED_SCREEN = "goto_feed_screen";

    /**
     * Builds the feed item screen intent from the fragment's activity and starts it, so the
     * fragment must be attached when this runs; present() wires both item and comment clicks to
     * it.
     */
    public static void openFeedItem(Fragment fragment, FeedItem feedItem) {
        Intent intent = FeedItemFragment.createUsingFeedItem(fragment.getActivity(), feedItem);
        fragment.startActivity(intent);
    }

    @InjectView (R.id.persons_feed_list_view)
    private CompassListView mListView;
    /**
     * Footer row shown while a load is pending; it is hidden by present(), by a finished page
     * load, or by a failed user feed fetch.
     */
    private LoadingRow mLoadingView;

    @Inject private AsyncService mService;
    @Inject private CachedProfileService mCachedProfileService;
    @Inject private FeedItemCache mFeedItemCache;
    @Inject CompassListView.CompassHelper mCompassHelper;

    @InjectView(R.id.persons_feed_navbar)
    private FeedSmallNavBar mNavBar;

    /**
     * Set while a page request is pending; onScroll fires repeatedly near the end, and this flag
     * keeps getMore from issuing duplicate requests.
     */
    private boolean mIsFetchingMore;
    private ProfileV2 mProfile;
    /**
     * Null until the first feed result arrives; getMore merges later pages into this same object,
     * so the adapter picks them up on notifyDataSetChanged.
     */
    private Feed mFeed;
    private FeedAdapter feedAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes are not applied from
        // the container.
        return inflater.inflate(R.layout.persons_feed_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FontUtils.setAllerBold(mNavBar.getBanner());

        // An empty 14dp footer adds bottom spacing above the loading row, which is added as a
        // second footer after it.
        LinearLayout footer = new LinearLayout(getActivity());
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
                DimensionsUtils.dipToPixels(14));
        footer.setLayoutParams(layoutParams);
        mListView.addFooterView(footer);

        mLoadingView = new LoadingRow(getActivity());
        View actualScrollbar = LayoutInflater.from(mListView.getContext()).inflate(R.layout.scroll_bar_actual, mListView, false);
        mListView.setActualScrollBar(actualScrollbar);
        mListView.addFooterView(mLoadingView);
        // The adapter starts with no data; present() supplies the feed once both loads finish.
        feedAdapter = new FeedAdapter(getActivity(), null);
        mListView.setAdapter(feedAdapter);
        mListView.setScrollBarPanel(R.layout.compass_layout);
        mListView.setOnPositionChangedListener(new CompassListView.OnPositionChangedListener() {
            @Override
            public boolean onPositionChanged(CompassListView listView, int firstVisibleItem, View mScrollBarPanelView) {
                // The compass panel mirrors whichever feed item is first on screen.
                FeedItem feedItem = feedAdapter.getItem(firstVisibleItem);
                return CompassListView.FeedItemToCompass(feedItem, mScrollBarPanelView, mCompassHelper);
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Triggers once the last visible row is within the final two adapter items, e.g.
                // with 10 items any last position of 8 or more; footer rows also count as past
                // that point.
                if (absListView.getLastVisiblePosition() >= feedAdapter.getCount() - 2) {
                    getMore();
                }
            }
        });
        String title = getArguments().getString(EXTRA_TITLE);
        GotoFeedScreen mGotoFeedScreen = (GotoFeedScreen) getArguments().getSerializable(EXTRA_GOTO_FEED_SCREEN);

        // Title precedence: an explicit EXTRA_TITLE, then the goto screen's title if it has one,
        // else the POSTS_TEXT override.
        if (title == null) {
            if (mGotoFeedScreen != null && mGotoFeedScreen.isSetTitle())
                title = mGotoFeedScreen.getTitle();
            else
                title = mOverrideParams.POSTS_TEXT();
        }
        mNavBar.setBannerText(title);

        mLoadingView.show();
        fetchSelfProfile();
        // A session id wins over a goto screen; with neither extra no feed request is made, so
        // mFeed stays null and present() never binds.
        if (getArguments().containsKey(EXTRA_SESSION_ID))
            fetchUserActivity(getArguments().getString(EXTRA_SESSION_ID));
        else if (mGotoFeedScreen != null)
            fetchFromGotoFeedScreen(mGotoFeedScreen);
    }

    private void getMore() {
        if (feedAdapter != null && !mIsFetchingMore && mFeed != null) {
            // Without a server-supplied continuation iterator there are no further pages, and
            // nothing is requested.
            if (mFeed.isSetMoreIterator()) {
                mIsFetchingMore = true;
                mLoadingView.show();
                mService.getFeedOfType(FeedType.mainFeed(new MainFeed()), mFeed.getMoreIterator(), new EventsService.CircleAsyncService.ResultCallback<Feed>() {
                    @Override
                    public void onResult(Feed feed) {
                        mFeedItemCache.addFeed(feed);
                        // New items are appended into the existing mFeed in place before the
                        // adapter is told to redraw.
                        FeedListFragment.addItemsToCurrentFeed(mFeed, feed);
                        feedAdapter.notifyDataSetChanged();
                        onLoadDone();
                    }

                    private void onLoadDone() {
                        mLoadingView.hide();
                        mIsFetchingMore = false;
                    }

                    @Override
                    public boolean onError(Exception e) {
                        // Clearing the flag first lets a later scroll retry the page after the
                        // failure toast.
                        onLoadDone();
                        Toast.makeText(getActivity(), mOverrideParams.LOAD_MORE_FAIL(), Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });
            }
        }
    }

    private void fetchFromGotoFeedScreen(GotoFeedScreen gotoFeedScreen) {
        mService.getFeedForPostIds(gotoFeedScreen.getPostIds(),
                new EventsService.CircleAsyncService.ResultCallback<Feed>() {
                    @Override
                    public void onResult(Feed feed) {
                        onFetchedFeed(feed);
                    }

                    @Override
                    public boolean onError(Exception e) {
                        return false;
                    }
                });
    }

    private void fetchUserActivity(String sessionId) {
        mService.getFeedOfType(FeedType.userFeed(new UserFeed(sessionId)), null, new EventsService.CircleAsyncService.ResultCallback<Feed>() {
            @Override
            public void onResult(Feed feed) {
                onFetchedFeed(feed);
            }

            @Override
            public boolean onError(Exception e) {
                // Hides the loading row so a failed user feed does not leave it spinning.
                mLoadingView.hide();
                return false;
            }
        });
    }

    /**
     * Caches and stores the feed, then counts items across blocks until at least 4 are seen; fewer
     * than 4 means the screen may not fill enough to scroll, so another page is requested. E.g.
     * blocks of 1 and 2 items give 3, so getMore runs; blocks of 3, 2 and 5 stop after the second
     * with 5.
     */
    private void onFetchedFeed(Feed feed) {
        mFeedItemCache.addFeed(feed);
        // mFeed must be set before getMore below, since getMore does nothing while it is null.
        this.mFeed = feed;
        if (feed.isSetBlocks()) {
            List<FeedBlock> feedBlocks = feed.getBlocks();
            int i = -1, itemCount = 0;
            while (++i < feedBlocks.size() && itemCount < 4) {
                FeedBlock feedBlock = feedBlocks.get(i);
                itemCount += feedBlock.getItemsSize();
            }
            if (itemCount < 4)
                getMore();
        }
        // Still does nothing if the profile has not arrived yet; the profile callback will present
        // instead.
        present();
    }

    private void fetchSelfProfile() {
        mCachedProfileService.getProfile(mService, new EventsService.CircleAsyncService.ResultCallback<ProfileV2>() {
            @Override
            public void onResult(ProfileV2 profileV2) {
                // The profile may arrive before or after the feed; present() binds only when both
                // exist.
                mProfile = profileV2;
                present();
            }

            @Override
            public boolean onError(Exception e) {
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs present() so an already loaded feed is rebound each time the fragment resumes.
        present();
    }

    private void present() {
        // All three must hold: the activity is needed for the listener and the profile and feed
        // for the adapter.
        if (getActivity() != null && mProfile != null && mFeed != null) {
            // A fresh listener carrying the current profile is installed on every call; comment
            // clicks open the same screen as item clicks.
            feedAdapter.setOnActionListener(new FeedItemOnActionListener.OnActionListenerImpl(getActivity()) {
                 @Override
                 public void onFeedItemClicked(FeedItem feedItem) {
                     openFeedItem(PersonsFeedFragment.this, feedItem);
                 }
                 @Override
                 public void onCommentClicked(FeedItem feedItem) {
                     onFeedItemClicked(feedItem);
                 }
                 @Override
                public void refreshPresentation(FeedItem feedItem) {
                    feedAdapter.notifyDataSetChanged();
                }
            }.setCurrentUserProfile(mProfile));
            mLoadingView.hide();
            // The cache is consulted against mFeed before the adapter receives it.
            mFeedItemCache.getUpdatedFeed(mFeed);
            feedAdapter.updateFeed(mFeed);
            feedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the view goes away, ahead of the superclass
        // teardown.
        mService.cancelAll();
        super.onDestroyView();
    }

}
