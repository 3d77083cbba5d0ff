package com.telvelia.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telvelia.CircleApplication;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Loads the most recently saved of the given SaveBitmapTask files; a file that cannot be read,
 * such as one whose write stopped midway, gives way to the next newest. The listener is called
 * only when one of them loads.
 */
public class LoadBackgroundBitmap extends AsyncTask<Void, Void, Bitmap> {

    private final String[] mFileNames;
    private final LoadBackgroundBitmapListener mListener;
    /**
     * Read in the background with the bitmap; the main-thread post publishes it to onPostExecute.
     */
    private int mAverageColor;

    public LoadBackgroundBitmap(String[] fileNames, LoadBackgroundBitmapListener listener) {
        mFileNames = fileNames;
        mListener = listener;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        final List<File> files = new ArrayList<File>();
        for (String fileName : mFileNames) {
            final File file = CircleApplication.getContext().getFileStreamPath(fileName);
            // Missing names are skipped. With no existing file the result is null and the listener
            // is not called.
            if (file.exists()) {
                files.add(file);
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File lhs, File rhs) {
                // Comparing rhs to lhs sorts by descending modification time, newest first.
                return Long.valueOf(rhs.lastModified()).compareTo(lhs.lastModified());
            }
        });

        for (File file : files) {
            try {
                final DataInputStream inputStream = new DataInputStream(new FileInputStream(file));
                try {
                    // Reads the 4-byte color header SaveBitmapTask wrote. A file shorter than that
                    // throws EOFException, which is an IOException.
                    mAverageColor = inputStream.readInt();
                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // decodeStream gives null for an undecodable body, and the loop moves on to
                    // the older file. That file's header then replaces mAverageColor.
                    if (bitmap != null) {
                        return bitmap;
                    }
                } finally {
                    // Runs on the early return too, so the stream of the chosen file is closed.
                    inputStream.close();
                }
            } catch (IOException e) {
                // try the older file
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null && mListener != null) {
            mListener.onBitmapLoaded(bitmap, mAverageColor);
        }
    }

    public interface LoadBackgroundBitmapListener {
        void onBitmapLoaded(Bitmap bitmap, int averageColor);
    }
}
