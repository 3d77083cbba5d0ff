package com.telvelia.task;

import android.content.Context;
import android.graphics.Bitmap;

import com.taltatia.circle.api.EventsService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;

/**
 * Writes the bitmap passed to execute as a JPEG file in the cache directory and hands its URI to
 * the callback; a failure goes to the callback's onError.
 */
public class SaveBitmapToFileTask extends AsyncTask<Bitmap, Void, URI> {

    private static final int JPEG_QUALITY = 90;

    private final Context mContext;
    private final EventsService.CircleAsyncService.ResultCallback<URI> mCallback;

    public SaveBitmapToFileTask(Context context, EventsService.CircleAsyncService.ResultCallback<URI> callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected URI doInBackground(Bitmap... bitmaps) throws IOException {
        // A unique name on each call, so earlier images in the cache directory are not
        // overwritten.
        final File file = File.createTempFile("post_image", ".jpg", mContext.getCacheDir());
        final FileOutputStream outputStream = new FileOutputStream(file);
        try {
            // Only the first bitmap passed to execute is written. A false result from compress
            // becomes an IOException, which the callback's onError receives.
            if (!bitmaps[0].compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream)) {
                throw new IOException("Could not encode the bitmap");
            }
        } finally {
            outputStream.close();
        }
        // A file: URI pointing into the cache directory.
        return file.toURI();
    }

    @Override
    protected void onPostExecute(URI uri) {
        mCallback.onResult(uri);
    }

    @Override
    protected void onException(Exception exception) {
        mCallback.onError(exception);
    }
}
