package com.telvelia.managers;

import android.app.Application;
import android.content.Context;

import com.telvelia.CircleApplication;
import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.service.AsyncService;
import com.google.inject.Inject;
import com.taltatia.circle.api.BackgroundImagePair;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Location;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;

/**
 * Keeps two background image pairs in a session-independent store: "last" is the active pair and
 * "next" is the one that follows it.
 */
public final class BackgroundPairHelpers {

    private static final String LAST_PAIR_KEY = "last-pair-key";
    private static final String NEXT_PAIR_KEY = "next-pair-key";

    public BackgroundPairHelpers(Context context) {
        RoboGuice.getInjector(context).injectMembers(this);
    }

    public BackgroundPairHelpers() {
        this(CircleApplication.getContext());
    }

    public void cancel() {
        mService.cancelAll();
        mAvatarPresenter.cancelAll();
    }

    /**
     * @param location location to use when fetching new images
     * @param isNextPair whether to put the new images into next or last slot, if the new images are intended
     *                   to replace the old and become active, then that's 'last', if the new images follow and
     *                   will be activated after the old ones, then they're 'next'
     * @param callback runnable to execute when new images become active
     */
    public void refreshBackgroundImages(Location location, final boolean isNextPair, final Runnable callback) {
        // The current last pair goes with the request so the service can pick a different pair; an
        // error is swallowed and the callback never runs.
        mService.getBackgroundImagePair(location, getLastBackgroundPair(),
                new EventsService.CircleAsyncService.ResultCallback<BackgroundImagePair>() {
            @Override
            public void onResult(BackgroundImagePair newPair) {
                fetchPair(newPair, callback, isNextPair);
            }

            @Override
            public boolean onError(Exception error) {
                return true;
            }
        });
    }

    /**
     * The new pair is stored only after both images are prefetched, so a stored pair always has
     * its images ready to show.
     */
    private void fetchPair(final BackgroundImagePair newPair, final Runnable onFetchRunnable, final boolean isNextPair) {
        List<String> list = new ArrayList<String>();
        list.add(newPair.normalImage);
        list.add(newPair.blurredImage);
        mAvatarPresenter.prefetchImagesByUrl(list, new Runnable() {
            @Override
            public void run() {
                setBackgroundPair(newPair, isNextPair);
                if (onFetchRunnable != null) {
                    onFetchRunnable.run();
                }
            }
        });
    }

    private void setBackgroundPair(BackgroundImagePair newPair, boolean nextPair) {
        // we are overwriting last with no next, use next as last
        if (nextPair && getLastBackgroundPair() == null && newPair != null) {
            mSerializableStore.put(NEXT_PAIR_KEY, null);
            mSerializableStore.put(LAST_PAIR_KEY, newPair);
        } else {
            // Putting null into the next slot clears it; a null for last is stored as is.
            mSerializableStore.put(nextPair ? NEXT_PAIR_KEY : LAST_PAIR_KEY, newPair);
        }
    }

    /**
     * puts next into last, cleans next and refresh it
     */
    public void consumeAndRefreshNextPair(Location location, BackgroundImagePair pair) {
        // Order matters: last is set before next is cleared, and only then is a new next
        // requested; because last is then non-null, the refreshed pair lands in next.
        setBackgroundPair(pair, false);
        setBackgroundPair(null, true);
        // No callback, because the refreshed pair only becomes active on a later consume.
        refreshBackgroundImages(location, true, null);
    }

    public BackgroundImagePair getLastBackgroundPair() {
        return mSerializableStore.get(LAST_PAIR_KEY);
    }

    public BackgroundImagePair getNextBackgroundPair() {
        return mSerializableStore.get(NEXT_PAIR_KEY);
    }

    @Inject BackgroundPairSerializableStore mSerializableStore;
    @Inject private AsyncService mService;
    @Inject private AvatarPresenter mAvatarPresenter;

    private static class BackgroundPairSerializableStore extends SessionIndependentStore<BackgroundImagePair> {

        @Inject
        public BackgroundPairSerializableStore(Application context, SessionKeyStore keyStore) {
            super(context, keyStore);
        }
    }

}
