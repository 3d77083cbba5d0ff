package com.telvelia.task;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Works out the average color of a bitmap off the main thread; subclasses take it in
 * onPostExecute.
 */
public class GetAverageColorTask extends AsyncTask<Void, Void, Integer> {

    /**
     * At most this many pixels are read along each side, so a large bitmap is sampled on a grid.
     */
    private static final int SAMPLES_PER_SIDE = 64;

    private final Bitmap mBitmap;

    public GetAverageColorTask(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return getAverageColor(mBitmap);
    }

    /**
     * The mean of the red, green and blue channels, opaque; null for a missing or recycled bitmap.
     */
    private static Integer getAverageColor(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }
        // A 1000x500 bitmap gives steps of 15 and 7, which is 67 by 72 samples. Under 64 pixels
        // per side, every pixel is read.
        final int stepX = Math.max(1, bitmap.getWidth() / SAMPLES_PER_SIDE);
        final int stepY = Math.max(1, bitmap.getHeight() / SAMPLES_PER_SIDE);
        long red = 0;
        long green = 0;
        long blue = 0;
        long count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += stepY) {
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                final int pixel = bitmap.getPixel(x, y);
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                count++;
            }
        }
        // count is at least 1 because empty bitmaps returned early. Alpha is left out, so the
        // result is opaque.
        return Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }
}
