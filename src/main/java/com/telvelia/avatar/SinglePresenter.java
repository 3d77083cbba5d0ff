/*
 * Drives the display of one avatar or image URL in one ImageView. A presenter claims a view by
 * storing itself in a view tag, so a newer presenter detaches the older one and the isAttached
 * checks drop the old one's late results. present resolves an avatar to a URL. presentUrl then
 * serves a bitmap from the shared LRU cache, loads a named resource, or starts a
 * DownloadBitmapTask whose bitmap presentByBitmap rounds, caches and shows. mWaiting tracks a
 * pending lookup or download, and the presenter detaches once it has shown something.
 */
package com.telvelia.avatar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.telvelia.ObjectUtils;
import com.telvelia.service.AsyncService;
import com.telvelia.task.AsyncTask;
import com.telvelia.utils.AndroidVersionUtils;
import com.telvelia.views.RoundedImageView;
import com.bralefen.R;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;

import java.io.IOException;
import java.io.InputStream;

import uk.co.senab.bitmapcache.CacheableBitmapWrapper;
import uk.co.senab.bitmapcache.CacheableImageView;

public final class SinglePresenter {
    private static final String TAG = SinglePresenter.class.getSimpleName();
    private final AvatarPresenterImpl mAvatarPresenter;

    /**
     * mAvatar and mAvatarSize record the last request so that handleSame can recognise a repeat on
     * the same view.
     */
    private Avatar mAvatar = null;

    private AvatarSize mAvatarSize = null;
    /**
     * The URL most recently passed to presentUrl. It forms the cache key in presentByBitmap and is
     * what handleSame matches.
     */
    private String mUrl = null;
    private ImageView mImageView = null;
    /**
     * True from the start of a URL lookup or download until its callback or onPostExecute runs.
     */
    private boolean mWaiting = false;

    /**
     * Claims the view immediately, detaching whichever presenter held it before.
     */
    public SinglePresenter(AvatarPresenterImpl avatarPresenter, ImageView imageView) {
        mAvatarPresenter = avatarPresenter;
        mImageView = imageView;
        attach();
    }

    /**
     * Leaves mImageView null, so isAttached is false and present and presentUrl do nothing.
     * prefetchUrl ignores attachment and still works.
     */
    public SinglePresenter(AvatarPresenterImpl avatarPresenter) {
        mAvatarPresenter = avatarPresenter;
    }


    public static void setCacheableWrapper(CacheableImageView imageView, CacheableBitmapWrapper wrapper) {
        imageView.setImageCachedBitmap(wrapper);
        if (imageView instanceof RoundedImageView) ((RoundedImageView)imageView).setIsRounded(true);
        if (imageView instanceof RoundedImageView) ((RoundedImageView)imageView).onPresented();
    }

    public boolean isDone() {
        return !mWaiting;
    }

    public void attach() {
        detachOld(mImageView);
        setSinglePresenter(mImageView, this);
    }

    public boolean isAttached() {
        return isAttached(null);
    }

    /**
     * Attached means the view's tag still points at this presenter. The optional runnable runs
     * under the same lock as the check, so detach, which also synchronizes on this presenter,
     * cannot run between the check and the runnable.
     */
    private synchronized boolean isAttached(Runnable runnable) {
        boolean isAttached = mImageView != null && getSinglePresenter(mImageView) == this;
        if (isAttached && runnable != null) runnable.run();
        return isAttached;
    }

    /**
     * Clears the tag and the view reference so later results are ignored. If another presenter has
     * already taken the tag, the view is left alone.
     */
    synchronized void detach() {
        if (isAttached()) {
            setSinglePresenter(mImageView, null);
            if (mImageView instanceof RoundedImageView) {
                ((RoundedImageView)mImageView).onDetach();
            }
            mImageView = null;
        }
    }

    public void present(Avatar avatar, AvatarSize avatarSize) {
        if (isAttached()) {
            mAvatar = avatar;
            mAvatarSize = avatarSize;

            // Set before getUrl so that isDone reports false until the URL callback arrives.
            mWaiting = true;

            final AsyncService.Callback<String> callback = new AsyncService.Callback<String>() {
                @Override
                public void call(String url) {
                    mWaiting = false;
                    presentUrl(url);
                }

                @Override
                public boolean onError(Exception exception) {
                    mWaiting = false;
                    return true;
                }
            };
            mAvatarPresenter.mAvatarService.getUrl(avatar, avatarSize, callback);
        }
    }

    /**
     * For a rounded view, the bitmap is rounded to the view's measured size and the original is
     * recycled.
     */
    private void presentByBitmap(Bitmap bitmap) {
        if (isAttached()) {
            if (mImageView instanceof RoundedImageView) {
                final int width = mImageView.getMeasuredWidth();
                final int height = mImageView.getMeasuredHeight();

                final Bitmap tmp = getRoundBitmap(bitmap, width, height, true);
                bitmap.recycle();
                bitmap = tmp;
            }

            if (mImageView instanceof CacheableImageView && bitmap != null) {
                final CacheableImageView imageView = (CacheableImageView)mImageView;

                // An existing valid wrapper under the same key is reused rather than replaced. The
                // freshly decoded bitmap then goes unused when the same URL and size were cached
                // first.
                final String key = getKeyFor(mUrl, imageView);
                CacheableBitmapWrapper wrapper = getWrapperFor(key);

                if (wrapper == null) {
                    wrapper = new CacheableBitmapWrapper(key, bitmap);
                    mAvatarPresenter.lruCache.put(wrapper);
                }

                final CacheableBitmapWrapper finalCacheableBitmapWrapper = wrapper;

                final Runnable runnable = new Runnable() { @Override public void run() { setCacheableWrapper(imageView, finalCacheableBitmapWrapper); } };
                if (mImageView instanceof RoundedImageView) ((RoundedImageView)mImageView).preservingRaw(runnable);
                else runnable.run();
            }
            else if (bitmap != null) mImageView.setImageBitmap(bitmap);

            // Once shown, the presenter gives up the view, so handleSame on this view then finds
            // no presenter.
            detach();
        }
    }

    /**
     * Retries rounding once if memory runs out. A second OutOfMemoryError yields null.
     */
    private Bitmap getRoundBitmap(Bitmap bitmap, int width, int height, boolean catchException) {
        Bitmap tmp = null;
        try { tmp = RoundedImageView.getRoundBitmap(bitmap, null, width, height); }
        catch (OutOfMemoryError e) { if (catchException) tmp = getRoundBitmap(bitmap, width, height, false); }
        return tmp;
    }

    /**
     * True when the view's current presenter already holds this same avatar object and size,
     * compared by reference. It re-presents only for a plain view, or for a rounded view in the
     * PREFETCHED state.
     */
    public static boolean handleSame(Avatar avatar, AvatarSize size, ImageView imageView) {
        final SinglePresenter singlePresenter = getSinglePresenter(imageView);
        final boolean isSame = singlePresenter != null && singlePresenter.mAvatar == avatar && singlePresenter.mAvatarSize == size;
        if (isSame) {
            if (!(imageView instanceof RoundedImageView) || ((RoundedImageView)imageView).getState() == RoundedImageView.State.PREFETCHED) singlePresenter.present(avatar, size);
        }
        return isSame;
    }

    /**
     * The same check by URL string equality. A presenter with no URL yet never matches.
     */
    public static boolean handleSame(String urlStr, ImageView imageView) {
        final SinglePresenter singlePresenter = getSinglePresenter(imageView);
        final boolean isSame = singlePresenter != null && singlePresenter.mUrl != null && singlePresenter.mUrl.equals(urlStr);
        if (isSame) {
            if (!(imageView instanceof RoundedImageView) || ((RoundedImageView)imageView).getState() == RoundedImageView.State.PREFETCHED) singlePresenter.presentUrl(urlStr);
        }
        return isSame;
    }

    public void presentUrl(String urlStr) {
        if (isAttached()) {
            mUrl = urlStr;

            // A null URL takes the download path, where doInBackground returns no bitmap and
            // nothing is shown. Any other non-web string is looked up as a drawable through
            // resourceByString.
            if (urlStr == null || ObjectUtils.isWebUrl(urlStr)) {
                RoundedImageView roundedImageView = null;

                String key = null;
                if(mImageView instanceof CacheableImageView) {
                    if (mImageView instanceof RoundedImageView) roundedImageView = (RoundedImageView) mImageView;
                    key = getKeyFor(urlStr, (CacheableImageView) mImageView);
                }

                if(mImageView instanceof CacheableImageView) { // Use the cached image if possible
                    CacheableBitmapWrapper wrapper = getWrapperFor(key);
                    if (wrapper != null) {
                        setCacheableWrapper((CacheableImageView)mImageView, wrapper);
                        detach();
                        return;
                    }
                }

                final DownloadBitmapTask task;
                // A rounded view not yet PREFETCHED takes two steps. It is blanked, and the task
                // only downloads without decoding, then calls onFetched. Decoding and display
                // happen on a later presentUrl that finds the view PREFETCHED.
                if (roundedImageView != null && roundedImageView.getState() != RoundedImageView.State.PREFETCHED) {
                    roundedImageView.setBlank();
                    task = new DownloadBitmapTask(null, onRoundedImageViewFetched(roundedImageView));
                } else task = new DownloadBitmapTask(mPresentUrlCallback);

                task.myExecute(urlStr);
            } else {
                mImageView.setImageDrawable(mAvatarPresenter.resourceByString.getDrawable(urlStr));
                if (mImageView instanceof RoundedImageView) ((RoundedImageView)mImageView).onPresented();
                detach();
            }
        }
    }

    private CacheableBitmapWrapper getWrapperFor(String key) {
        CacheableBitmapWrapper wrapper = mAvatarPresenter.lruCache.get(key);
        if (wrapper == null || !wrapper.hasValidBitmap()) wrapper = null;
        return wrapper;
    }

    private Runnable onRoundedImageViewFetched(final RoundedImageView roundedImageView) {
        return new Runnable() { @Override public void run() { roundedImageView.onFetched(); }};
    }

    public void prefetchUrl(String url, Runnable afterSingleFetchRunnable) {
        // Non-web URLs need no download, but afterSingleFetchRunnable is still called.
        if (!ObjectUtils.isWebUrl(url)) afterSingleFetchRunnable.run();
        else new DownloadBitmapTask(null, afterSingleFetchRunnable).myExecute(url);
    }


    /**
     * Null results, such as a failed or out-of-memory download, are ignored and the view stays
     * attached.
     */
    private final ObjectUtils.Arrow<Bitmap, Void> mPresentUrlCallback = new ObjectUtils.Arrow<Bitmap, Void>() {
        @Override
        public Void withArg(Bitmap result) {
            if (isAttached() && result != null) presentByBitmap(result);
            return null;
        }
    };

    /**
     * Downloads one URL. With no callback it only fetches the stream through
     * mCachedBitmapDownloader and closes it; otherwise it decodes a bitmap sized to the view.
     */
    public final class DownloadBitmapTask extends AsyncTask<String, Integer, Bitmap> {

        private final ObjectUtils.Arrow<Bitmap, Void> mCallback;
        private final Runnable mAfterFetchRunnable;

        DownloadBitmapTask(ObjectUtils.Arrow<Bitmap, Void> callback) {
            this(callback, null);
        }

        public DownloadBitmapTask(ObjectUtils.Arrow<Bitmap, Void> callback, Runnable afterFetchRunnable) {
            mCallback = callback;
            mAfterFetchRunnable = afterFetchRunnable;
        }

        @Override
        public void onPreExecute() {
            // Shares the enclosing presenter's mWaiting flag, so isDone is false while a download
            // runs.
            mWaiting = true;
        }

        @Override
        public Bitmap doInBackground(String... params) {
            final String url = params[0];
            Bitmap bitmap = null;

            if (url != null) {
                if (mCallback == null) {
                    final InputStream stream = mAvatarPresenter.mCachedBitmapDownloader.download(url);
                    if (stream != null) try { stream.close(); } catch (IOException e) { /* do nothing */ }
                } else {

                    // One-element arrays let the runnable write the measured size back. Both stay
                    // 0 if the view was detached before measuring.
                    final int[] width = {0};
                    final int[] height = {0};


                    isAttached(new Runnable() {
                        @Override
                        public void run() {
                            if (isAttached()) {
                                width[0] = mImageView.getMeasuredWidth();
                                height[0] = mImageView.getMeasuredHeight();
                            }
                        }
                    });

                    // A width and height of 0 are passed as they are when the view is unmeasured
                    // or gone.
                    bitmap = getBitmap(url, width[0], height[0], true);
                }
            }
            return bitmap;
        }

        /**
         * On OutOfMemoryError the presenter's cache is cleared and the download retried once. A
         * second failure returns null.
         */
        private Bitmap getBitmap(String url, int width, int height, boolean catchException) {
            Bitmap result;
            try { result = mAvatarPresenter.mCachedBitmapDownloader.downloadBitmap(url, width, height); }
            catch (OutOfMemoryError error) {
                if (catchException) {
                    mAvatarPresenter.clearCache();
                    result = getBitmap(url, width, height, false);
                } else result = null;
            }
            return result;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            mWaiting = false;

            // The after-fetch runnable also runs when the presenter has been detached, so prefetch
            // completion and onFetched are still signalled.
            if (mAfterFetchRunnable != null) mAfterFetchRunnable.run();

            // The bitmap callback runs only while this presenter still owns the view.
            if (isAttached() && mCallback != null) mCallback.withArg(bitmap);
        }

        public void myExecute(String url) {
            if (AndroidVersionUtils.isHoneycombOrAbove())
                executeOnExecutor(THREAD_POOL_EXECUTOR, url);
            else
                execute(url);
        }
    }

    /**
     * Called before a view is claimed, so the previous presenter stops updating it.
     */
    public static void detachOld(ImageView imageView) {
        final SinglePresenter oldPresenter = getSinglePresenter(imageView);
        if (oldPresenter != null) {
            oldPresenter.detach();
        }
    }


    /**
     * Keys include the measured size, so one URL is cached separately for each view size. URL u on
     * a 48 by 48 view gives "u 48 48", and an unmeasured view gives "u 0 0".
     */
    public static String getKeyFor(String url, CacheableImageView imageView) {
        return url + ' ' + imageView.getMeasuredWidth() + ' ' + imageView.getMeasuredHeight();
    }

    /**
     * The tag slot holds at most one presenter per view; passing null frees it.
     */
    private static void setSinglePresenter(ImageView imageView, SinglePresenter singlePresenter) {
        imageView.setTag(R.id.avatar_presenter_tag, singlePresenter);
    }

    private static SinglePresenter getSinglePresenter(ImageView imageView) {
        return (SinglePresenter)imageView.getTag(R.id.avatar_presenter_tag);
    }
}
