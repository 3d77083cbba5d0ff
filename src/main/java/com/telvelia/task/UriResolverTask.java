package com.telvelia.task;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.taltatia.circle.api.EventsService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked picture's Uri into a File: a file Uri gives its own file, any other (a content
 * Uri) is copied into the cache directory. A failure goes to the callback's onError.
 */
public class UriResolverTask extends AsyncTask<Void, Void, File> {

    private final Context mContext;
    private final EventsService.CircleAsyncService.ResultCallback<File> mCallback;
    private final Uri mUri;

    public UriResolverTask(Context context, EventsService.CircleAsyncService.ResultCallback<File> callback, Uri uri) {
        mContext = context;
        mCallback = callback;
        mUri = uri;
    }

    @Override
    protected File doInBackground(Void... params) throws IOException {
        // A file Uri already names a path, so it is returned as is and nothing is copied.
        if (ContentResolver.SCHEME_FILE.equals(mUri.getScheme())) {
            return new File(mUri.getPath());
        }

        final InputStream inputStream = mContext.getContentResolver().openInputStream(mUri);
        // A null stream is turned into an exception so that it reaches onError like every other
        // failure.
        if (inputStream == null) {
            throw new FileNotFoundException(mUri.toString());
        }
        // Each call creates a new, uniquely named file in the cache, so two picks never overwrite
        // each other.
        final File file = File.createTempFile("picked_image", ".jpg", mContext.getCacheDir());
        try {
            final OutputStream outputStream = new FileOutputStream(file);
            try {
                final byte[] buffer = new byte[8192];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            } finally {
                // The output is closed inside the outer try, so the input is still closed if this
                // close throws.
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    @Override
    protected void onPostExecute(File file) {
        mCallback.onResult(file);
    }

    @Override
    protected void onException(Exception exception) {
        mCallback.onError(exception);
    }
}
