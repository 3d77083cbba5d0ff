/*
 * Chooses and downloads the app's background image pair. It keeps a current and a next pair in a
 * store, and the shown bitmap and its average colour in memory. loadBackground uses a stored next
 * pair when one exists and otherwise asks the service for a pair. The image is downloaded with
 * Picasso, and for the current pair its tint or computed average colour is sent to listeners. Each
 * new current image then triggers a request for the following pair, which is only downloaded and
 * stored as next, so a later call can show it without a new service request. The newest current
 * bitmap is also saved to one of two alternating files that preLoadLastBackgroundImage reads back.
 */
package com.telvelia.managers;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.telvelia.CircleApplication;
import com.telvelia.utils.ObjectUtils;
import com.telvelia.service.AsyncService;
import com.telvelia.task.AsyncTask;
import com.telvelia.task.GetAverageColorTask;
import com.telvelia.task.LoadBackgroundBitmap;
import com.telvelia.task.SaveBitmapTask;
import com.telvelia.utils.Utils;
import com.bralefen.R;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.taltatia.circle.api.BackgroundImagePair;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Location;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

@Singleton
public final class BackgroundPairManager extends GenericManager<BackgroundPairManager.BackgroundPairManagerListener> {

    private static final String TAG = BackgroundPairManager.class.getSimpleName();
    public static final int DEFAULT_AVERAGE_COLOR = 0x88AC0;
    private static BackgroundPairManager sInstance;

    /**
     * Holds the Picasso targets of downloads in flight so they are not garbage collected before
     * the callback.
     */
    private final Set<Target> mBackgroundDownloadListeners;
    private final BackgroundPairSerializableStore mSerializableStore;
    private final AsyncService mService;
    private final Context mContext;

    /**
     * In memory these change only through updateCurrentBitmapAndAverageColor and
     * preLoadLastBackgroundImage, and the colour also through clear. The download path does not
     * write them.
     */
    private Bitmap mBackgroundBitmap;
    private int mBackgroundAverageColor;
    private SaveBitmapTask mSaveLastBitmapTask;

    private BackgroundPairManager() {
        mBackgroundDownloadListeners = new HashSet<Target>();
        mSerializableStore = CircleApplication.getInstance(BackgroundPairSerializableStore.class);
        mService = CircleApplication.getInstance(AsyncService.class);
        mContext = CircleApplication.getContext();
        mBackgroundAverageColor = DEFAULT_AVERAGE_COLOR;
    }

    public static synchronized BackgroundPairManager getInstance() {
        if (sInstance == null) {
            sInstance = new BackgroundPairManager();
        }
        return sInstance;
    }

    /**
     * forceChange drops the stored next pair, so a new pair is requested from the service instead
     * of the prefetched one being shown.
     */
    public void loadBackground(Location location, boolean forceChange) {
        if (forceChange) {
            mSerializableStore.delete("background_image_next");
        }
        BackgroundImagePair nextPair = getNextBackgroundPair();
        if (nextPair != null) {
            fetchPair(location, nextPair, true);
        } else {
            loadBackgroundImage(location, true);
        }
    }

    /**
     * Requests a new pair from the service and shows it as the current background, without using
     * any stored next pair.
     */
    public void loadNextBackgroundImage(final Location location) {
        loadBackgroundImage(location, true);
    }

    /**
     * Sends the stored current pair along with the location. If the service fails, the current
     * pair is downloaded again. As current, this re-sends it to listeners. As a prefetch, it
     * stores the current pair as next.
     */
    private void loadBackgroundImage(final Location location, final boolean isCurrentBackground) {
        mService.getBackgroundImagePair(location,
                getLastBackgroundPair(),
                new EventsService.CircleAsyncService.ResultCallback<BackgroundImagePair>() {

                    @Override
                    public void onResult(final BackgroundImagePair newPair) {
                        fetchPair(location, newPair, isCurrentBackground);
                    }

                    @Override
                    public boolean onError(Exception error) {
                        fetchPair(location, getLastBackgroundPair(), isCurrentBackground);
                        return true;
                    }
                });
    }

    /**
     * A null pair does nothing, as when the service fails and no current pair was ever stored.
     */
    private void fetchPair(final Location location,
                           final BackgroundImagePair pair,
                           final boolean isCurrentPair) {
        if (pair != null) {
            final Target imageDownloadListener = new Target() {
                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }

                @Override
                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Dropping the target from the set once it has loaded or failed lets it be
                    // collected.
                    mBackgroundDownloadListeners.remove(this);
                    if (isCurrentPair) {
                        // A tint colour from the pair is used as the average colour. Otherwise a
                        // task computes one from the bitmap, and a null result is taken as 0
                        // before sanitising.
                        if (pair.tintColor != null) {
                            int averageColor = Utils.getColorFromTextColorWithSanitation(pair.tintColor);
                            onCurrentBackgroundImageFetched(location, pair, bitmap, averageColor);
                        } else {
                            new GetAverageColorTask(bitmap) {
                                @Override
                                protected void onPostExecute(Integer colorObject) {
                                    int color = Utils.getColorFromTextColorWithSanitation(null == colorObject ? 0 : colorObject);
                                    onCurrentBackgroundImageFetched(location, pair, bitmap, color);
                                }
                            }.execute();
                        }
                    } else {
                        // A prefetched pair is stored as next only after its image has downloaded.
                        mSerializableStore.put("background_image_next", pair);
                    }
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    mBackgroundDownloadListeners.remove(this);
                }
            };
            // Keeps a strong reference to the target while Picasso loads it.
            mBackgroundDownloadListeners.add(imageDownloadListener);
            Picasso.with(mContext).load(pair.imageUrl).into(imageDownloadListener);
        }
    }

    private void onCurrentBackgroundImageFetched(final Location location,
                                                 final BackgroundImagePair pair,
                                                 final Bitmap bitmap,
                                                 final int averageColor) {
        // The shown pair becomes current, and the next slot is cleared before a new next pair is
        // prefetched below.
        mSerializableStore.put("background_image_current", pair);
        mSerializableStore.delete("background_image_next");

        forEveryListener(new ObjectUtils.Consumer<BackgroundPairManagerListener>() {
            @Override
            public void useArg(BackgroundPairManagerListener backgroundPairManagerListener) {
                backgroundPairManagerListener.onBackgroundChanged(bitmap, averageColor);
            }
        });
        // Prefetches the following pair. loadBackgroundImage sends the pair just stored as current
        // to the service.
        loadBackgroundImage(location, false);
        // A save starts only when no save task exists yet or the last one has finished. Otherwise
        // this bitmap is not written to disk.
        if (mSaveLastBitmapTask == null || AsyncTask.Status.FINISHED.equals(mSaveLastBitmapTask.getStatus())) {
            // Alternate between two files for the last saved bitmap.
            String fileName = "last_downloaded_bitmap_path_one";
            // If the last save used file one, this save uses file two, and in every other case
            // file one. Two saves in a row therefore never write the same file.
            if (mSaveLastBitmapTask != null && fileName.equals(mSaveLastBitmapTask.getFileName())) {
                fileName = "last_downloaded_bitmap_path_two";
            }
            mSaveLastBitmapTask = new SaveBitmapTask(fileName, bitmap, averageColor);
            mSaveLastBitmapTask.execute();
        }
    }

    public void updateCurrentBitmapAndAverageColor(Bitmap bitmap, int averageColor) {
        mBackgroundAverageColor = averageColor;
        mBackgroundBitmap = bitmap;
    }

    public int getAverageColor() {
        return mBackgroundAverageColor;
    }

    public int getHighOpaqueColor() {
        return Utils.getHighOpaqueColor(mBackgroundAverageColor);
    }

    public int getLowOpaqueColor() {
        // Keeps the RGB of the average colour and sets alpha to 0x22, for example 0xFF336699 gives
        // 0x22336699.
        return 0x22000000 | (mBackgroundAverageColor & 0x00FFFFFF);
    }

    public int getMediumOpacityColor() {
        // Same with alpha 0xBB, for example 0xFF336699 gives 0xBB336699.
        return 0xBB000000 | (mBackgroundAverageColor & 0x00FFFFFF);
    }

    public Bitmap getBitmap() {
        return mBackgroundBitmap;
    }

    public BackgroundImagePair getLastBackgroundPair() {
        return mSerializableStore.<BackgroundImagePair>get("background_image_current");
    }

    public BackgroundImagePair getNextBackgroundPair() {
        return mSerializableStore.<BackgroundImagePair>get("background_image_next");
    }

    /**
     * Clears both stored pairs and resets the colour to a resource colour rather than
     * DEFAULT_AVERAGE_COLOR. The in-memory bitmap is left as it is.
     */
    public void clear() {
        mSerializableStore.delete("background_image_current");
        mSerializableStore.delete("background_image_next");
        mBackgroundAverageColor = mContext.getResources().getColor(R.color.login_button_color);
    }

    /**
     * Passes both save file names to the loader, and the result replaces the in-memory bitmap and
     * colour without notifying listeners.
     */
    public void preLoadLastBackgroundImage() {
        new LoadBackgroundBitmap(new String[]{"last_downloaded_bitmap_path_one", "last_downloaded_bitmap_path_two"},
                new LoadBackgroundBitmap.LoadBackgroundBitmapListener() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, int averageColor) {
                        mBackgroundBitmap = bitmap;
                        mBackgroundAverageColor = averageColor;
                    }
                }).execute();
    }

    /**
     * Store typed to BackgroundImagePair, built by injection with the application context and the
     * session key store.
     */
    private static class BackgroundPairSerializableStore extends SerializableStore<BackgroundImagePair> {
        @Inject
        public BackgroundPairSerializableStore(Application context, SessionKeyStore sessionKeyStore) {
            super(context, sessionKeyStore);
        }

        @Override
        public String getSessionKey() {
            return "";
        }
    }

    public interface BackgroundPairManagerListener {
        void onBackgroundChanged(Bitmap bitmap, int averageColor);
    }
}
