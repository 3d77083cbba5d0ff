/*
 * Holds the latest known copy of each feed item, keyed by the id of its generic part, plus a set
 * of ids marked deleted. Feeds loaded later are rewritten to drop deleted items and swap in the
 * cached copies. Items without a generic part are never cached or filtered and pass through
 * unchanged.
 */
package com.telvelia.managers;

import com.taltatia.circle.api.Feed;
import com.taltatia.circle.api.FeedBlock;
import com.taltatia.circle.api.FeedItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class FeedItemCache {

    //feed item id -> feed item with updated info if any
    private final Map<String, FeedItem> mFeedItemCache = new HashMap<String, FeedItem>();

    private final Set<String> mDeletedIdSet = new HashSet<String>();

    public void addItem(FeedItem item) {
        if (item.isSetGeneric()) {
            String id = item.getGeneric().getId();
            // Adding an item clears its deleted mark, so an item that was deleted and is then
            // added again shows up in feeds once more.
            mDeletedIdSet.remove(id);
            mFeedItemCache.put(id, item);
        }
    }

    public FeedItem getUpdated(FeedItem item) {
        if (item.isSetGeneric()) {
            FeedItem cachedVer = mFeedItemCache.get(item.getGeneric().getId());
            // The first time an id is seen, the given item is stored; later items with that id get
            // the stored copy back until addItem replaces it.
            item = (cachedVer != null) ? cachedVer : item;
            if (cachedVer == null) {
                // it was not in cache so add it now
                addItem(item);
            }
        }
        return item;
    }

    public Feed getUpdatedFeed(Feed feed) {
        for (FeedBlock fb : feed.getBlocks()) {
            List<FeedItem> itemList = new ArrayList<FeedItem>();
            for (FeedItem fi : fb.getItems()) {
                if (!isDeleted(fi)) {
                    itemList.add(getUpdated(fi));
                }
            }
            // Each block's item list is replaced in place, and the same feed object is returned.
            fb.setItems(itemList);
        }
        return feed;
    }

    public void addFeed(Feed feed) {
        for (FeedBlock block : feed.getBlocks()) {
            for (FeedItem item : block.getItems()) {
                addItem(item);
            }
        }
    }

    public void deleteItem(FeedItem item) {
        if (item.isSetGeneric()) {
            String id = item.getGeneric().getId();
            mDeletedIdSet.add(id);
        }
    }

    public Set<String> getDeletedIdSet() {
        // Returns a copy, so callers cannot change the deleted set.
        return new HashSet<String>(mDeletedIdSet);
    }

    private boolean isDeleted(FeedItem item) {
        return item.isSetGeneric() && mDeletedIdSet.contains(item.getGeneric().getId());
    }

}
