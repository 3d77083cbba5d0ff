/*
 * Loads event lists from the async service and hands them to registered listeners or to per-call
 * callbacks. Daily top events go through a one-hour in-memory cache: loadTopEvent may answer
 * listeners from the cache at once and then refresh it from the network, and getEventList evicts
 * stale entries as it reads them. Paging appends each new page onto the caller's feed.
 * markEventAsSeen records seen events per category in Preferences, and loadFeed filters them out;
 * both use the same per-category key.
 */
package com.telvelia.managers;

import android.text.TextUtils;

import com.telvelia.CircleApplication;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ObjectUtils;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventCategory;
import com.taltatia.circle.api.EventListPaginated;
import com.taltatia.circle.api.EventMoreIterator;
import com.taltatia.circle.api.EventState;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.EventsWhen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EventListManager extends GenericManager<EventListManager.EventListManagerListener> {
    private static final String TAG = EventListManager.class.getSimpleName();

    /**
     * Both maps are keyed only by which field is set in the EventsWhen, not by that field's value.
     * Two EventsWhen values with the same field set therefore share one slot. The two maps are
     * always written and cleared together.
     */
    private final Map<EventsWhen._Fields, EventListPaginated> mCache = new HashMap<EventsWhen._Fields, EventListPaginated>();
    private final Map<EventsWhen._Fields, Long> mCacheExpiredTime = new HashMap<EventsWhen._Fields, Long>();
    private static EventListManager sInstance;

    private final AsyncService mService;

    private EventListManager() {
        mService = CircleApplication.getInstance(AsyncService.class);
    }

    public static EventListManager getInstance() {
        if (sInstance == null) {
            sInstance = new EventListManager();
        }
        return sInstance;
    }

    /**
     * Mutates the given feed: the new page's events are appended and its moreIterator replaces the
     * old one. For example, a feed of 20 events plus a page of 10 becomes the same object holding
     * 30. With a null feed, a fresh empty list receives the page. Errors are only forwarded to the
     * callback, which may be null.
     */
    public void loadMoreFeed(final EventListPaginated feed, EventMoreIterator moreIterator,
            final EventsService.CircleAsyncService.ResultCallback<EventListPaginated> callback) {

        mService.getEventsByMoreIterator(moreIterator, new EventsService.CircleAsyncService.ResultCallback<EventListPaginated>() {
            @Override
            public void onResult(EventListPaginated newFeed) {
                EventListPaginated resultFeed = feed;

                if (feed == null) {
                    // Fall back to an empty list when no feed was given.
                    resultFeed = getEmptyEventListPaginated();
                }

                resultFeed.events.addAll(newFeed.events);
                resultFeed.moreIterator = newFeed.moreIterator;

                if (callback != null) {
                    callback.onResult(resultFeed);
                }
            }

            @Override
            public boolean onError(Exception e) {
                if (callback != null) {
                    callback.onError(e);
                }

                return false;
            }

        });
    }

    /**
     * If a cached list exists and pushId is empty, listeners get the cache immediately and the
     * network reply only refreshes the cache, so listeners hear once. Otherwise listeners wait for
     * the reply, or get an empty list on error. A non-empty pushId bypasses the cache for both
     * reading and writing.
     */
    public void loadTopEvent(final EventsWhen when, final String pushId) {
        EventListPaginated cachedEvent = getEventList(when);
        final boolean informListeners;
        if (cachedEvent != null && TextUtils.isEmpty(pushId)) {
            informListener(when, cachedEvent);
            informListeners = false;
        } else {
            informListeners = true;
        }

        mService.getTopEventsForDay(when, pushId, new EventsService.CircleAsyncService.ResultCallback<EventListPaginated>() {
            @Override
            public void onResult(EventListPaginated eventList) {
                // Empty replies are not cached, so an earlier entry stays in place until it
                // expires.
                if (eventList.events.size() > 0 && TextUtils.isEmpty(pushId)) {
                    cacheData(when, eventList);
                }

                if (informListeners) {
                    informListener(when, eventList);
                }
            }

            @Override
            public boolean onError(Exception e) {
                EventListPaginated emptyList = new EventListPaginated();
                emptyList.events = new ArrayList<Event>();

                if (informListeners) {
                    informListener(when, emptyList);
                }

                return false;
            }
        });
    }

    private void informListener(final EventsWhen when, final EventListPaginated eventList) {
        forEveryListener(new ObjectUtils.Consumer<EventListManager.EventListManagerListener>() {
            @Override
            public void useArg(EventListManagerListener obj) {
                obj.onTopEventLoaded(when, eventList);
            }

        });
    }

    private void cacheData(EventsWhen when, EventListPaginated eventList) {
        mCache.put(when.getSetField(), eventList);
        // Expiry is set one hour ahead: 3600 * 1000 = 3,600,000 ms after the write.
        mCacheExpiredTime.put(when.getSetField(), System.currentTimeMillis() + 3600 * 1000);
    }

    public EventListPaginated getEventList(EventsWhen when) {
        EventListPaginated eventList = mCache.get(when.getSetField());
        Long expiredTime = mCacheExpiredTime.get(when.getSetField());

        // Eviction happens only here, on read. An entry whose expiry equals the current time
        // already counts as stale.
        if (eventList == null || expiredTime == null || expiredTime <= System.currentTimeMillis()) {
            mCache.remove(when.getSetField());
            mCacheExpiredTime.remove(when.getSetField());
            eventList = null;
        }

        return eventList;
    }

    private EventListPaginated getEmptyEventListPaginated() {
        EventListPaginated event = new EventListPaginated();
        event.events = new ArrayList<Event>();
        return event;
    }

    public void markUserSelection(Event event, EventState selection) {
        // No callback is passed, so the caller learns nothing of the outcome.
        mService.selectEventState(event, selection, null);
    }

    /**
     * The day's top events of one category, less those already shown in it (markEventAsSeen).
     */
    public void loadFeed(EventsWhen when, final EventCategory category,
            final EventsService.CircleAsyncService.ResultCallback<EventListPaginated> callback) {
        mService.getTopEventsForDay(when, null, new EventsService.CircleAsyncService.ResultCallback<EventListPaginated>() {
            @Override
            public void onResult(EventListPaginated eventList) {
                // The seen set defaults to empty. Events of other categories are dropped as well,
                // so the callback gets only unseen events of this category. The service's list is
                // filtered in place.
                Set<String> seen = Preferences.getInstance().getStringSet(seenEventsKey(category), new HashSet<String>());
                for (Iterator<Event> it = eventList.events.iterator(); it.hasNext(); ) {
                    Event event = it.next();
                    if (!category.equals(event.category) || seen.contains(event.eventId)) {
                        it.remove();
                    }
                }
                // The callback must not be null here, unlike in loadMoreFeed.
                callback.onResult(eventList);
            }

            @Override
            public boolean onError(Exception e) {
                // The callback's own onError result becomes this callback's result.
                return callback.onError(e);
            }
        });
    }

    /**
     * Keeps the event out of later feeds of this category.
     */
    public void markEventAsSeen(Event event, EventCategory category) {
        Preferences preferences = Preferences.getInstance();
        // The stored set is copied before the id is added, and the whole new set is written back
        // under the same key. Adding an id that is already present leaves the stored contents
        // unchanged.
        Set<String> seen = new HashSet<String>(preferences.getStringSet(seenEventsKey(category), new HashSet<String>()));
        seen.add(event.eventId);
        preferences.putStringSet(seenEventsKey(category), seen);
    }

    private static String seenEventsKey(EventCategory category) {
        // loadFeed and markEventAsSeen both build their key here, which is what makes the
        // filtering match the recorded ids.
        return "seen_events_of_category_" + category.getValue();
    }

    public interface EventListManagerListener {
        void onTopEventLoaded(EventsWhen when, EventListPaginated eventList);
    }
}
