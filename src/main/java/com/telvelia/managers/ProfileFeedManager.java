/*
 * Holds the user's event feed in memory, loads it page by page through AsyncService, writes it to
 * disk on a background thread after each load and notifies registered listeners. Each loadFeed
 * call takes a new index, and only the latest call's result or error is applied. A continuation
 * appends to the current feed and anything else replaces it, while mWriteLock keeps appends and
 * disk writes from overlapping.
 */
package com.telvelia.managers;

import com.telvelia.CircleApplication;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ObjectUtils;
import com.taltatia.circle.api.EventListPaginated;
import com.taltatia.circle.api.EventMoreIterator;
import com.taltatia.circle.api.EventsService;

public final class ProfileFeedManager extends GenericManager<ProfileFeedManager.ProfileFeedManagerListener> {

    private static ProfileFeedManager sInstance;
    private final SerializableStore<EventListPaginated> mEventsStore;
    private final Object mWriteLock;
    private final AsyncService mService;
    /**
     * Bumped by each loadFeed, and a response whose captured index is older is ignored: with calls
     * 1 and 2 both started, call 1's reply is dropped whichever order the replies arrive in.
     */
    private int mLoadFeedCallIndex;
    private EventListPaginated mFeed;

    private ProfileFeedManager() {

        super();
        // Built directly rather than through CircleApplication, so its files are named with the
        // session key held in preferences.
        mEventsStore = new SerializableStore<>();

        mWriteLock = new Object();
        mService = CircleApplication.getInstance(AsyncService.class);
    }

    public static synchronized ProfileFeedManager getInstance() {
        if (sInstance == null) sInstance = new ProfileFeedManager();
        return sInstance;
    }

    public void loadFeed(final boolean isMore) {

        // The stored cursor is used only for a continuation with a feed already present; otherwise
        // null asks for the first page.
        EventMoreIterator moreIterator = isMore && mFeed != null ? mFeed.moreIterator : null;
        mLoadFeedCallIndex++;
        final int callIndex = mLoadFeedCallIndex;

        mService.getMyEvents(moreIterator, new EventsService.CircleAsyncService.ResultCallback<EventListPaginated>() {

            @Override
            public void onResult(final EventListPaginated newEventList) {

                if (callIndex != mLoadFeedCallIndex)
                    return;

                // A continuation with no feed yet simply takes the new page as the feed.
                if (mFeed == null || !isMore) {

                    mFeed = newEventList;
                } else {

                    appendEventList(newEventList);
                }

                // Written before listeners hear of it; the write runs on its own thread, so they
                // don't wait for it.
                persistFeed();

                forEveryListener(new ObjectUtils.Consumer<ProfileFeedManagerListener>() {

                    @Override
                    public void useArg(ProfileFeedManagerListener switchTo) {

                        // Listeners get the whole feed, not just the new page; the flag tells them
                        // whether it was a continuation.
                        switchTo.onFeedLoaded(mFeed, isMore);
                    }
                });
            }

            @Override
            public boolean onError(final Exception e) {

                // Stale errors are reported as unhandled; the latest call's errors are marked
                // handled once listeners are told.
                if (callIndex != mLoadFeedCallIndex)
                    return false;

                forEveryListener(new ObjectUtils.Consumer<ProfileFeedManagerListener>() {

                    @Override
                    public void useArg(ProfileFeedManagerListener switchTo) {

                        switchTo.onFeedLoadError();
                    }
                });

                return true;
            }
        });
    }

    /**
     * Null until a load or the disk read has filled the feed.
     */
    public EventListPaginated getCacheFeed() {

        if (mFeed != null)
            return mFeed;

        return mFeed;
    }

    public void readFromDiskInTheBackground() {

        new Thread() {

            @Override
            public void run() {

                // Callers get no signal when this finishes; getCacheFeed shows the read feed once
                // it is assigned.
                mFeed = mEventsStore.get("event_feed", "profile_event_feed");
            }
        }.start();
    }

    private void appendEventList(EventListPaginated eventList) {

        // A null page leaves the feed and its cursor unchanged.
        if (eventList == null) return;

        synchronized (mWriteLock) {
            mFeed.events.addAll(eventList.events);
            // Advancing the cursor makes the next continuation fetch the page after this one.
            mFeed.moreIterator = eventList.moreIterator;
        }
    }

    private void persistFeed() {

        new Thread() {

            @Override
            public void run() {

                synchronized (mWriteLock) {

                    // A copy is written, but it shares the events list with mFeed; appends take the
                    // same lock, so the list does not grow during serialisation.
                    EventListPaginated tempEvnentList = new EventListPaginated();
                    tempEvnentList.events = mFeed.events;
                    tempEvnentList.moreIterator = mFeed.moreIterator;
                    mEventsStore.put("event_feed", "profile_event_feed", tempEvnentList);
                    mWriteLock.notifyAll();
                }
            }
        }.start();
    }

    public interface ProfileFeedManagerListener {

        void onFeedLoaded(EventListPaginated mEventList, boolean mFromMore);

        void onFeedLoadError();
    }
}
