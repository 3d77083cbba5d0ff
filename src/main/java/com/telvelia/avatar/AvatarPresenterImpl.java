package com.telvelia.avatar;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;
import android.widget.ImageView;

import com.telvelia.CircleApplication;
import com.telvelia.managers.CachedBitmapDownloader;
import com.telvelia.service.AsyncService;
import com.telvelia.task.AsyncTask;
import com.telvelia.utils.ResourceUtils;
import com.telvelia.views.RoundedImageView;
import com.google.inject.Inject;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;
import com.taltatia.circle.api.EventsService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.co.senab.bitmapcache.CacheableBitmapWrapper;

/**
 * Presents avatars and images into views through one SinglePresenter per view. URLs come from
 * the CachedAvatarService, images from the CachedBitmapDownloader's disk cache, and presented
 * bitmaps are kept in a memory cache shared by all presenters. cancelAll ends this presenter.
 */
public final class AvatarPresenterImpl implements AvatarPresenter {

    /**
     * Keyed by SinglePresenter.getKeyFor (URL and view size), sized in kilobytes to an eighth of
     * the heap.
     */
    static final BitmapLruCache lruCache = new BitmapLruCache((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));

    final CachedAvatarService mAvatarService;
    final CachedBitmapDownloader mCachedBitmapDownloader;
    final ResourceUtils resourceByString;

    /**
     * Presenters that may still be attached to a view, for cancelAll.
     */
    private final List<SinglePresenter> mPresenters = new ArrayList<SinglePresenter>();

    @Inject
    public AvatarPresenterImpl(CachedAvatarService avatarService,
                               CachedBitmapDownloader cachedBitmapDownloader, ResourceUtils resourceUtils) {
        mAvatarService = avatarService;
        mCachedBitmapDownloader = cachedBitmapDownloader;
        resourceByString = resourceUtils;
    }

    @Override
    public void presentSmall(Avatar avatar, RoundedImageView imageView) {
        present(avatar, AvatarSize.CIRCLE_SMALL, imageView);
    }

    @Override
    public void present(Avatar avatar, ImageView imageView) {
        present(avatar, AvatarSize.CIRCLE_LARGE, imageView);
    }

    @Override
    public void present(Avatar avatar, AvatarSize avatarSize, ImageView imageView) {
        if (!SinglePresenter.handleSame(avatar, avatarSize, imageView)) {
            newSinglePresenter(imageView).present(avatar, avatarSize);
        }
    }

    @Override
    public void present(String url, ImageView imageView) {
        if (!SinglePresenter.handleSame(url, imageView)) {
            newSinglePresenter(imageView).presentUrl(url);
        }
    }

    private SinglePresenter newSinglePresenter(ImageView imageView) {
        final SinglePresenter singlePresenter = new SinglePresenter(this, imageView);
        // Presenters that have let go of their view need no cancelling.
        for (Iterator<SinglePresenter> iterator = mPresenters.iterator(); iterator.hasNext(); ) {
            if (!iterator.next().isAttached()) {
                iterator.remove();
            }
        }
        mPresenters.add(singlePresenter);
        return singlePresenter;
    }

    @Override
    public void cancelAll() {
        for (SinglePresenter singlePresenter : mPresenters) {
            singlePresenter.detach();
        }
        mPresenters.clear();
        mAvatarService.cancelAll();
    }

    @Override
    public void prefetchAvatarsOfSize(List<Avatar> avatars, AvatarSize size, final Runnable afterSingleFetchRunnable) {
        for (Avatar avatar : avatars) {
            mAvatarService.getUrl(avatar, size, new EventsService.CircleAsyncService.ResultCallback<String>() {
                @Override
                public void onResult(String url) {
                    new SinglePresenter(AvatarPresenterImpl.this).prefetchUrl(url, afterSingleFetchRunnable);
                }

                @Override
                public boolean onError(Exception e) {
                    afterSingleFetchRunnable.run();
                    return true;
                }
            });
        }
    }

    @Override
    public void prefetchImagesByUrl(List<String> urls, Runnable afterSingleFetchRunnable) {
        for (String url : urls) {
            new SinglePresenter(this).prefetchUrl(url, afterSingleFetchRunnable);
        }
    }

    /**
     * Downloads on the calling thread, so it must not be called on the main thread for an image
     * not yet on disk. Null when the image cannot be had.
     */
    @Override
    public BitmapDrawable getBitmapDrawableForUrl(String url, int width, int height) {
        final Bitmap bitmap = mCachedBitmapDownloader.downloadBitmap(url, width, height);
        return bitmap == null ? null : new BitmapDrawable(CircleApplication.getContext().getResources(), bitmap);
    }

    @Override
    public void fetchBitmapForAvatar(Avatar avatar, AvatarSize size, final int width, final int height,
                                     final EventsService.CircleAsyncService.ResultCallback<Bitmap> callback) {
        mAvatarService.getUrl(avatar, size, new EventsService.CircleAsyncService.ResultCallback<String>() {
            @Override
            public void onResult(final String url) {
                new AsyncTask<Void, Void, Bitmap>() {
                    @Override
                    protected Bitmap doInBackground(Void... params) throws IOException {
                        final Bitmap bitmap = url == null ? null : mCachedBitmapDownloader.downloadBitmap(url, width, height);
                        if (bitmap == null) {
                            throw new IOException("Could not get the avatar image " + url);
                        }
                        return bitmap;
                    }

                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        callback.onResult(bitmap);
                    }

                    @Override
                    protected void onException(Exception exception) {
                        callback.onError(exception);
                    }
                }.execute();
            }

            @Override
            public boolean onError(Exception e) {
                return callback.onError(e);
            }
        });
    }

    @Override
    public void getFileForAvatar(Avatar avatar, AvatarSize size, final AsyncService.Callback<File> callback) {
        mAvatarService.getUrl(avatar, size, new EventsService.CircleAsyncService.ResultCallback<String>() {
            @Override
            public void onResult(final String url) {
                new AsyncTask<Void, Void, File>() {
                    @Override
                    protected File doInBackground(Void... params) throws IOException {
                        final File file = url == null ? null : mCachedBitmapDownloader.downloadAndGetFile(url);
                        if (file == null || !file.exists()) {
                            throw new IOException("Could not get the avatar image " + url);
                        }
                        return file;
                    }

                    @Override
                    protected void onPostExecute(File file) {
                        callback.onResult(file);
                    }

                    @Override
                    protected void onException(Exception exception) {
                        callback.onError(exception);
                    }
                }.execute();
            }

            @Override
            public boolean onError(Exception e) {
                return callback.onError(e);
            }
        });
    }

    /**
     * Drops the memory cache, e.g. to free memory for a retry after an OutOfMemoryError.
     */
    void clearCache() {
        lruCache.evictAll();
    }

    static final class BitmapLruCache extends LruCache<String, CacheableBitmapWrapper> {
        BitmapLruCache(int maxSizeInKilobytes) {
            super(maxSizeInKilobytes);
        }

        void put(CacheableBitmapWrapper wrapper) {
            put(wrapper.getUrl(), wrapper);
        }

        @Override
        protected int sizeOf(String key, CacheableBitmapWrapper wrapper) {
            final Bitmap bitmap = wrapper.getBitmap();
            return bitmap == null ? 1 : Math.max(1, bitmap.getRowBytes() * bitmap.getHeight() / 1024);
        }
    }
}
