package com.telvelia.task;

import android.content.Context;
import android.graphics.Bitmap;

import com.telvelia.CircleApplication;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap with its average color to a private app file, which LoadBackgroundBitmap reads
 * back: the color as a 4-byte int, then the bitmap as JPEG.
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {

    private static final int JPEG_QUALITY = 90;

    private final String mFileName;
    private final Bitmap mBitmap;
    private final int mAverageColor;

    public SaveBitmapTask(String fileName, Bitmap bitmap, int averageColor) {
        mFileName = fileName;
        mBitmap = bitmap;
        mAverageColor = averageColor;
    }

    public String getFileName() {
        return mFileName;
    }

    @Override
    protected Void doInBackground(Void... params) throws IOException {
        // MODE_PRIVATE truncates an existing file of the same name, so each save replaces the
        // earlier one.
        final FileOutputStream outputStream = CircleApplication.getContext().openFileOutput(mFileName, Context.MODE_PRIVATE);
        try {
            final DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
            // Written first, big-endian, as the 4-byte header that LoadBackgroundBitmap reads with
            // readInt.
            dataOutputStream.writeInt(mAverageColor);
            // Everything after the header is decoded as the image when loading.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, dataOutputStream);
            // Flushed through the wrapper before the finally block closes the underlying stream.
            dataOutputStream.flush();
        } finally {
            outputStream.close();
        }
        return null;
    }
}
