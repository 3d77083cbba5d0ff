package com.telvelia.managers;

import com.google.inject.Singleton;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Feed;
import com.taltatia.circle.api.FeedType;
import com.taltatia.circle.api.UserFeed;

@Singleton
public final class UserFeedManager extends FeedListManager {

    /**
     * Created lazily on first call; the synchronized getter keeps concurrent first calls from
     * building two instances.
     */
    private static UserFeedManager sInstance;

    public static synchronized UserFeedManager getInstance() {
        if(sInstance == null) {
            sInstance = new UserFeedManager();
        }
        return sInstance;
    }
    /**
     * This method populates a User's feed.
     *
     * @param userId the userId who's feed we want to fetch
     * @param feed the feed model to update
     * @param callback receives the updated feed or the error
     */
    public void fetchUserFeed(String userId, final Feed feed, final EventsService.CircleAsyncService.ResultCallback<Feed> callback) {
        mService.getFeedOfType(FeedType.userFeed(new UserFeed(userId)), feed.moreIterator, new EventsService.CircleAsyncService.ResultCallback<Feed>() {
            @Override
            public void onResult(Feed newFeed) {
                mFeedItemManager.updateFeed(newFeed);
                // A non-null iterator means this was a "load more" request, so new items are
                // appended to the existing model and that model is returned; otherwise the fresh
                // page replaces it.
                if (feed.moreIterator != null) {
                    addItemsToFeed(feed, newFeed);
                    callback.onResult(feed);
                } else {
                    callback.onResult(newFeed);
                }
            }

            @Override
            public boolean onError(Exception e) {
                callback.onError(e);
                // Returning true marks the error as handled here, after forwarding it to the
                // caller.
                return true;
            }
        });
    }
}
