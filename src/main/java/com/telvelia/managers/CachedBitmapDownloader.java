package com.telvelia.managers;

import android.graphics.Bitmap;

import com.google.inject.ImplementedBy;

import java.io.File;
import java.io.InputStream;

@ImplementedBy(value = CachedBitmapDownloaderImpl.class)
public interface CachedBitmapDownloader {

    public boolean isCached(final String url);

    public InputStream download(final String url);

    public File downloadAndGetFile(final String url);

    /**
     * Width and height at or below zero mean decode at full size.
     */
    public Bitmap downloadBitmap(final String url, final int overrideWidth, final int overrideHeight);

    /**
     * If the image at url has been download then this will return it from
     * storage, does not even need to lock it so its very efficient
     */
    public Bitmap getBitmapForDownloaded(final String url, final int overrideWidth, final int overrideHeight);

}
