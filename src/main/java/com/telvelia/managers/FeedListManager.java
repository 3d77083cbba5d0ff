/*
 * Keeps one in-memory feed per feed type, loads its pages from the server through AsyncService,
 * and writes it to a SerializableStore under a per-type key. Instances live in a static map keyed
 * by the type's set field, so getInstance returns the same manager for every trending request and
 * the same one for every most-recent request. Each manager restores its stored feed on creation,
 * shares feeds with FeedItemManager and listens to it, so local post creation, replacement, change
 * and deletion edit the feed in place. After a load or a local edit the feed is persisted on a
 * background thread and registered FeedListListeners are told.
 */
package com.telvelia.managers;

import com.telvelia.CircleApplication;
import com.telvelia.utils.ObjectUtils;
import com.telvelia.service.AsyncService;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Feed;
import com.taltatia.circle.api.FeedBlock;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedType;
import com.taltatia.circle.api.MostRecentFeed;
import com.taltatia.circle.api.TrendingFeed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FeedListManager extends GenericManager<FeedListManager.FeedListListener> implements FeedItemManager.FeedItemManagerListener {

    private static final String TAG = FeedListManager.class.getSimpleName();

    /**
     * The feeds. Key: {@link com.taltatia.circle.api.FeedType._Fields} Value:
     * {@link com.telvelia.managers.FeedListManager}
     */
    private static final Map<FeedType._Fields, FeedListManager> mFeedSet = new HashMap<FeedType._Fields, FeedListManager>();
    /**
     * Lock for multithreaded file storage of the feed
     */
    private final Object mWriteLock = new Object();
    /**
     * Feeds are stored under the group "feed" with mStoreKey as the key.
     */
    private final SerializableStore<Feed> mStoreFeed = CircleApplication.getInstance(SerializableStore.class);
    protected final AsyncService mService = CircleApplication.getInstance(AsyncService.class);
    protected final FeedItemManager mFeedItemManager = FeedItemManager.getInstance();
    /**
     * Incremented every time {@link #loadFeed(boolean)} is called. Will be
     * checked to avoid processing responses for previously issued calls
     */
    private int mLoadFeedCallIndex;
    /**
     * Current feed; null until a stored or loaded feed exists, and null again after clearFeed.
     * Later pages are appended to this object in place.
     */
    private Feed mFeed;
    private FeedType mFeedType;
    /**
     * The key to store the feed
     */
    private String mStoreKey;

    /**
     * Looked up only by the type's set field, so the payload inside the FeedType is ignored; the
     * first call for a field creates the manager, which also reads its stored feed.
     */
    public static FeedListManager getInstance(FeedType type) {

        FeedListManager feed = mFeedSet.get(type.getSetField());

        if (feed == null) {
            feed = new FeedListManager(type);
            mFeedSet.put(type.getSetField(), feed);
        }

        return feed;
    }

    /**
     * A manager whose feed is null (never loaded, or cleared) is skipped.
     */
    public static void deleteAllItemsFromUser(final String sessionIdToDelete) {
        // Every manager created so far is visited; for each loaded feed, items posted by the given
        // session are removed, the result is persisted, and listeners get onFeedUpdated with
        // whether more pages remain.
        for (Map.Entry<FeedType._Fields, FeedListManager> entry : mFeedSet.entrySet()) {
            final FeedListManager feedManager = entry.getValue();
            if (feedManager.mFeed == null) {
                continue;
            }
            feedManager.deleteUserItemsFromFeed(feedManager.mFeed, sessionIdToDelete);
            feedManager.persistFeed(feedManager.mFeed);
            feedManager.forEveryListener(new ObjectUtils.Consumer<FeedListListener>() {
                @Override
                public void useArg(FeedListListener feedListListener) {
                    feedListListener.onFeedUpdated(feedManager.mFeed, feedManager.mFeed.moreIterator != null);
                }
            });
        }
    }

    /**
     * Getting each instance creates it if absent, so afterwards both the trending and most-recent
     * managers exist, each with no in-memory feed and its stored copy being deleted.
     */
    public static void clearAllFeed() {
        FeedListManager feed = FeedListManager.getInstance(FeedType.trendingFeed(
                new TrendingFeed()));
        feed.clearFeed();
        feed = FeedListManager.getInstance(FeedType.mostRecentFeed(
                new MostRecentFeed()));
        feed.clearFeed();
    }

    FeedListManager() {
        super();
    }

    private FeedListManager(FeedType type) {
        this();
        mStoreKey = null;

        // Only the trending and most-recent fields set a type and store key; the stored type is
        // rebuilt with an empty payload rather than taken from the argument.
        switch (type.getSetField()) {
            case TRENDING_FEED:
                mFeedType = FeedType.trendingFeed(new TrendingFeed());
                mStoreKey = "feed_trending";
                break;
            case MOST_RECENT_FEED:
                mFeedType = FeedType
                        .mostRecentFeed(new MostRecentFeed());
                mStoreKey = "feed_most_recent";
                break;
        }
        // Restores the last persisted feed for this type, if any, and shares it with
        // FeedItemManager.
        mFeed = mStoreFeed.get("feed", mStoreKey);

        if (mFeed != null) {
            mFeedItemManager.updateFeed(mFeed);
        }

        // From here on this manager receives FeedItemManager's item callbacks.
        mFeedItemManager.addListener(this);
    }

    /**
     * Drops the in-memory feed at once and deletes the stored copy on a new thread; listeners are
     * not notified.
     */
    private void clearFeed() {
        mFeed = null;
        new Thread() {
            public void run() {
                mStoreFeed.delete("feed", mStoreKey);
            }
        }.start();
    }

    public Feed getFeed() {
        return mFeed;
    }

    /**
     * Start loading the feed
     *
     * @param more whether this is the first time loading the feed or asking more of the same feed
     */
    public void loadFeed(final boolean more) {
        final String moreIterator;
        // A request for more with no feed in memory asks for the first page instead, since there
        // is no iterator to continue from.
        if (more && mFeed != null) {
            moreIterator = mFeed.moreIterator;
        } else {
            moreIterator = null;
        }

        // Each call gets a fresh index that its callbacks capture. Example: a refresh issued as
        // call 1, then another as call 2; if call 1 answers last, 1 != 2 and its result is
        // dropped.
        mLoadFeedCallIndex++;
        final int callIndex = mLoadFeedCallIndex;

        mService.getFeedOfType(mFeedType, moreIterator, new EventsService.CircleAsyncService.ResultCallback<Feed>() {

            @Override
            public void onResult(Feed feed) {
                if (callIndex != mLoadFeedCallIndex) {
                    return;
                }

                // A fresh load replaces the feed wholesale and discards pending and failed posts
                // and pending comments.
                if (!more) {
                    mFeed = feed;
                    mFeedItemManager.clearPendingAndFailedPosts();
                    CommentManager.getInstance().clearPendingComments();
                } else if (mFeed == null) {
                    // With no feed in memory a first page becomes the feed; a later page whose
                    // feed was cleared meanwhile (e.g. at logout) is dropped.
                    if (moreIterator != null) {
                        return;
                    }
                    mFeed = feed;
                } else {
                    addItemsToFeed(mFeed, feed);
                }
                // Every accepted response is shared with FeedItemManager, reported through
                // onFeedLoaded with the request's more flag, then persisted.
                mFeedItemManager.updateFeed(mFeed);
                informListenersOnFeedChanged(mFeed, more);
                persistFeed(mFeed);
            }

            @Override
            public boolean onError(final Exception e) {
                // Errors from superseded calls are ignored and report false; the current call's
                // error reaches every listener and reports true.
                if (callIndex != mLoadFeedCallIndex) {
                    return false;
                }

                forEveryListener(new ObjectUtils.Consumer<FeedListListener>() {
                    @Override
                    public void useArg(FeedListListener feedListListener) {
                        feedListListener.onFeedError(e, more);
                    }
                });
                return true;
            }
        });
    }

    /**
     * Inform all listeners on feed change. It is called when the feed changes only right after we have retrieved
     * the feed from server
     */
    private void informListenersOnFeedChanged(final Feed feed, final boolean more) {
        forEveryListener(new ObjectUtils.Consumer<FeedListListener>() {
            @Override
            public void useArg(FeedListListener feedListListener) {
                feedListListener.onFeedLoaded(mFeed, more);
            }
        });
    }

    /**
     * Add items from newFeed to feed
     *
     * @param feed    base feed to add to
     * @param newFeed feed we want to add
     */
    protected void addItemsToFeed(Feed feed, Feed newFeed) {
        // When the new page has no block list, only its iterator is taken.
        if (newFeed.blocks == null) {
            feed.moreIterator = newFeed.moreIterator;
            return;
        }
        // A missing title on the new page keeps the existing one.
        if (newFeed.title != null) {
            feed.title = newFeed.title;
        }
        // Blocks are appended after the existing ones: a feed of 2 blocks plus a page of 3 ends
        // with 5. The list is created only when the page has at least one block.
        for (int pos = 0; pos < newFeed.blocks.size() ; pos++) {
            if (feed.blocks == null) {
                feed.blocks = new ArrayList<>();
            }
            feed.blocks.add(newFeed.blocks.get(pos));
        }

        // The new page's iterator is the feed's next one; null there marks the end of the feed.
        feed.moreIterator = newFeed.moreIterator;
    }

    /**
     * Shared by the local-change callbacks: with a feed loaded it persists and sends
     * onFeedUpdated, whose flag is true while a next-page iterator exists; with no feed it does
     * nothing.
     */
    private void onFeedUpdated() {
        if (mFeed != null) {
            persistFeed(mFeed);
            forEveryListener(new ObjectUtils.Consumer<FeedListListener>() {
                @Override
                public void useArg(FeedListListener feedListListener) {
                    feedListListener.onFeedUpdated(mFeed, mFeed.moreIterator != null);
                }
            });
        }
    }

    /**
     * Matches on the generic item's head profile session id. Matches are gathered first and
     * removed in a second pass, so block.items is not changed while its iterator runs.
     */
    private void deleteUserItemsFromFeed(Feed feed, String sessionId) {
        List<FeedItem> itemsToRemove = new ArrayList<>();
        for (FeedBlock block : feed.blocks) {
            for (Iterator<FeedItem> itemIterator = block.items.iterator(); itemIterator.hasNext(); ) {
                FeedItem item = itemIterator.next();
                if(item.isSetGeneric() && item.getGeneric().head.profile.sessionId.equals(sessionId)) {
                    itemsToRemove.add(item);
                }
            }
            for (Iterator<FeedItem> itemIterator = itemsToRemove.iterator(); itemIterator.hasNext(); ) {
                FeedItem itemToRemove = itemIterator.next();
                block.items.remove(itemToRemove);
            }
        }
    }

    @Override
    public void onLocalFeedItemCreated(FeedItem item) {
        if (mFeed != null) {
            // New local items go to the top of the first block. Skipped if the feed has no blocks.
            if (mFeed.blocks != null && !mFeed.blocks.isEmpty()) {
                mFeed.blocks.get(0).items.add(0, item);
                onFeedUpdated();
            }
        }
    }

    @Override
    public void onAddingPostSucceeded(FeedItem localFeedItem, FeedItem feedItem) {
        if (mFeed == null) {
            return;
        }

        boolean feedChange = false;

        // The local placeholder is found by generic id and replaced in place by the server's item;
        // the search stops at the first match across all blocks, and listeners are told only if
        // one was replaced.
        for (FeedBlock block : mFeed.blocks) {
            List<FeedItem> itemList = block.items;
            for (int i = 0; i < itemList.size(); i++) {
                FeedItem iterationItem = itemList.get(i);
                if (iterationItem.isSetGeneric() && localFeedItem.getGeneric()
                        .id.equals(iterationItem.getGeneric().id)) {
                    itemList.set(i, feedItem);
                    feedChange = true;
                    break;
                }
            }
            if (feedChange) {
                break;
            }
        }

        if (feedChange) {
            onFeedUpdated();
        }
    }

    @Override
    public void onFeedItemLocallyDeleted(FeedItem feedItemDeleted) {
        // removeItemFromFeed edits the feed in place and returns it, or returns null when no feed
        // is loaded, in which case onFeedUpdated does nothing.
        mFeed = removeItemFromFeed(mFeed, feedItemDeleted);
        onFeedUpdated();
    }

    /**
     * @return feed, without feedItem if it was found
     */
    public Feed removeItemFromFeed(Feed feed, FeedItem feedItem) {
        if (feed == null) {
            return null;
        }

        if (feedItem == null) {
            return feed;
        }

        // Only the first item whose generic id matches is removed; returning right after the
        // removal keeps the iterator from advancing over the changed list.
        for (FeedBlock block : feed.blocks) {
            for (Iterator<FeedItem> itemIterator = block.items.iterator(); itemIterator.hasNext(); ) {
                FeedItem item = itemIterator.next();
                if (feedItem.isSetGeneric() && item.isSetGeneric() && feedItem.getGeneric().id.equals(
                        item.getGeneric().id)) {
                    block.items.remove(item);
                    return feed;
                }
            }
        }

        return feed;
    }

    @Override
    public void onAddingPostFailed(FeedItem localFeedItem) {
        // No item is changed here; the feed is only persisted again and listeners re-notified.
        onFeedUpdated();
    }

    @Override
    public void onFeedItemChanged(FeedItem feedItem) {
        if (mFeed != null && feedItem != null) {
            // Unlike onAddingPostSucceeded, every match in every block is replaced, with
            // FeedItemManager's current item for that id, and listeners are notified even when
            // nothing matched.
            for (FeedBlock block : mFeed.blocks) {
                List<FeedItem> itemList = block.items;
                for (int i = 0; i < itemList.size(); i++) {
                    FeedItem iterationItem = itemList.get(i);
                    if (iterationItem.isSetGeneric() && feedItem.getGeneric().id.equals(
                            iterationItem.getGeneric().id)) {
                        itemList.set(i, mFeedItemManager.getFeedItemForId(iterationItem.getGeneric().id));
                    }
                }
            }
            onFeedUpdated();
        }
    }

    private void persistFeed(final Feed feed) {
        final Feed feedClone = feed.deepCopy();
        new Thread() {
            public void run() {
                synchronized (mWriteLock) {
                    // The copy is taken on the calling thread and written under the lock, so
                    // concurrent persists do not interleave writes to the file.
                    mStoreFeed.put("feed", mStoreKey, feedClone);
                    // Wakes any thread waiting on mWriteLock once this write is done.
                    mWriteLock.notifyAll();
                }
            }
        }.start();
    }

    /**
     * Receives the callbacks for the feed
     */
    public static interface FeedListListener {
        /**
         * Sent after a server response is accepted; isMore is the flag that was passed to
         * loadFeed.
         */
        public void onFeedLoaded(Feed feed, boolean isMore);

        public void onFeedTheSame(Feed feed, boolean isMore);

        /**
         * Sent after local edits and user-item deletion; here isMore is whether the feed still has
         * a next-page iterator.
         */
        public void onFeedUpdated(Feed feed, boolean isMore);

        /**
         * isMore is the flag of the failed loadFeed call.
         */
        public void onFeedError(Exception e, boolean isMore);
    }
}
