package com.telvelia.managers;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telvelia.ObjectUtils;
import com.telvelia.utils.Features;
import com.telvelia.utils.GlobalUrlLock;
import com.telvelia.utils.ResourceUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import roboguice.util.Ln;

/**
 * Singleton, so every caller shares one cache and the synchronized write path.
 */
@Singleton
public class CachedBitmapDownloaderImpl implements CachedBitmapDownloader {

    private final Application mApplication;
    private final Cache mImageStreamCache;

    /**
     * Constructor
     * @param application application instance
     * @param factory cache factory
     */
    @Inject
    public CachedBitmapDownloaderImpl(Application application, Cache.Factory factory) {
        this(application, factory.getExternalCache("avatar_presenter_images"));
    }

    /**
     * @param application application instance
     * @param cache cache
     */
    public CachedBitmapDownloaderImpl(Application application, Cache cache) {
        mApplication = application;
        mImageStreamCache = cache;
    }

    /**
     * Returns the given URL from the cache, or downloads it and writes it to
     * the cache first.
     *
     * @param url The URL of the image to download
     * @return An InputStream for the possibly now-cached image.
     */
    private InputStream downloadUnSync(final String url) {
        InputStream is = null;

        try {
            is = mImageStreamCache.getStream(url);
        } catch (Exception t) {
            // fall back to downloading
        }

        if (is == null) {
            URL urlObj;
            try {
                urlObj = new URL(url);
            } catch (MalformedURLException e) {
                // No other way to handle the case
                throw new RuntimeException(e);
            }

            try {
                URLConnection urlConnection = urlObj.openConnection();
                urlConnection.setUseCaches(true);
                is = urlConnection.getInputStream();
            } catch (IOException ioe) {
                return null;
            } catch (RuntimeException e) {
                // networking on the main thread is only logged, anything else is rethrown
                if (e.getClass().getName() != null && e.getClass().getName().equals("android.os.NetworkOnMainThreadException")) {
                    Ln.e(e);
                    return null;
                } else {
                    throw e;
                }
            }

            try {
                // Writing and reopening under one lock stops two threads from interleaving writes
                // to the same cache entry.
                synchronized (this) {
                    mImageStreamCache.putStream(url, is);

                    // the open stream would have been read already,
                    // create another stream for actual usage
                    is = mImageStreamCache.getStream(url);
                }

            } catch (IOException e) {
                if (Features.isDebug()) {
                    Ln.e(e, "An IOException happened while trying to cache the image");
                }

                return null;
            }
        }
        return is;
    }

    @Override
    public Bitmap downloadBitmap(String url, int width, int height) {
        if (ObjectUtils.isWebUrl(url)) {
            return downloadBitmapWeb(url, width, height);
        } else {
            return downloadBitmapLocal(url, width, height);
        }
    }

    private Bitmap downloadBitmapWeb(final String url, final int width, final int height) {
        InputStream is = download(url);
        if (is == null) {
            return null;
        }

        // we are done downloading, close the stream right away, we will read it later
        try {
            is.close();
        } catch (IOException e) {
            Ln.e(e);
        }

        // read the image back from the cache
        return getBitmapForDownloaded(url, width, height);
    }

    @Override
    public Bitmap getBitmapForDownloaded(String url, int width, int height) {
        Bitmap bitmap = downloadedBitmapFetchingHelper(url, width, height);
        // A null here can also mean the entry is missing or still locked; the key is then kept.
        if (bitmap == null && isCached(url)) {
            // the cached entry could not be decoded, drop it so it is downloaded again
            mImageStreamCache.deleteKey(url);
        }

        return bitmap;
    }

    private Bitmap downloadedBitmapFetchingHelper(final String url, int width, int height) {
        // While another thread holds the URL lock, this returns null rather than read a
        // part-written file.
        if (!isCached(url)) {
            return null;
        }
        return scaleBitmapHelper(new ObjectUtils.Arrow<BitmapFactory.Options, Bitmap>() {
            @Override
            public Bitmap withArg(BitmapFactory.Options options) {
                InputStream is = null;
                try {
                    is = mImageStreamCache.getStream(url);
                } catch (FileNotFoundException e) {
                    return null;
                }

                try {
                    return decodeBitmap(is, options);
                } catch (OutOfMemoryError e) {
                    throw e;
                } finally {
                    // The stream is closed whether decoding succeeds, returns null or throws.
                    SerializableStore.close(is);
                }
            }

            private Bitmap decodeBitmap(InputStream is, BitmapFactory.Options options) {
                if (options != null && options.inJustDecodeBounds) {
                    return BitmapFactory.decodeStream(is, null, options);
                } else {
                    return BitmapFactory.decodeStream(is, null, options);
                }
            }
        }, width, height);
    }

    private Bitmap downloadBitmapLocal(final String resUrl, final int width, final int height) {
        final int resId = ResourceUtils.getResourceIdByString(resUrl);
        return scaleBitmapHelper(new ObjectUtils.Arrow<BitmapFactory.Options, Bitmap>() {
            @Override
            public Bitmap withArg(BitmapFactory.Options options) {
                return BitmapFactory.decodeResource(mApplication.getResources(), resId, options);
            }
        }, width, height);
    }

    /**
     * Two passes: the first reads only the bounds, and the second decodes at a power-of-two sample
     * size no larger than the size ratio. For example, 1000x800 into 200x300 gives min(5, 2) = 2,
     * so inSampleSize is 2.
     */
    private static Bitmap scaleBitmapHelper(ObjectUtils.Arrow<BitmapFactory.Options, Bitmap> runWithOptions, int width, int height) {
        Bitmap bitmap;
        if (width > 0 && height > 0) {
            BitmapFactory.Options optionsFullDecode = new BitmapFactory.Options();
            optionsFullDecode.inJustDecodeBounds = true;

            // decode only the dimensions first
            runWithOptions.withArg(optionsFullDecode);

            // Calculate inSampleSize
            int sampleSize = Math.min(optionsFullDecode.outWidth / width, optionsFullDecode.outHeight / height);
            // inSampleSize value is used to tell
            // the image decoding algorithm that we want a smaller image size
            optionsFullDecode.inSampleSize = 1;

            while (optionsFullDecode.inSampleSize * 2 <= sampleSize) {
                // Double the inSampleSize until is bigger than sampleSize
                optionsFullDecode.inSampleSize *= 2;
            }

            // Now decode with flag set to false
            optionsFullDecode.inJustDecodeBounds = false;

            // Bitmap is now actually loaded as we have
            // set inJustDecodeBounds to false
            bitmap = runWithOptions.withArg(optionsFullDecode);
        } else {
            bitmap = runWithOptions.withArg(null);
        }
        return bitmap;
    }

    @Override
    public boolean isCached(final String url) {
        // Local resources always count as cached.
        return !ObjectUtils.isWebUrl(url) || (mImageStreamCache.hasKey(url) && !GlobalUrlLock.isLocked(url));
    }

    @Override
    public File downloadAndGetFile(final String url) {
        // Only the stream is closed; the file may not exist if the download failed.
        SerializableStore.close(downloadUnSync(url));
        return mImageStreamCache.getCacheFile(url);
    }

    @Override
    public InputStream download(final String url) {
        // The URL is locked while it downloads, so isCached reports false until the cache write is
        // finished.
        GlobalUrlLock.lock(url);
        try {
            return ObjectUtils.isWebUrl(url) ? downloadUnSync(url) : null;
        } finally {
            GlobalUrlLock.release(url);
        }

    }
}
