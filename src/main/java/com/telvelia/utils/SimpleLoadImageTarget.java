package com.telvelia.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * A simple class that is used when we run Picasso.load().into(). This class implements Target
 * with empty event listeners.
 * 
 */
public class SimpleLoadImageTarget implements Target {
    /* (non-Javadoc)
     * @see com.squareup.picasso.Target#onBitmapFailed(android.graphics.drawable.Drawable)
     */
    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
    }
    /* (non-Javadoc)
     * @see com.squareup.picasso.Target#onBitmapLoaded(android.graphics.Bitmap, com.squareup.picasso.Picasso.LoadedFrom)
     */
    @Override
    public void onBitmapLoaded(Bitmap imageBitmap, Picasso.LoadedFrom arg1) {
    }
    /* (non-Javadoc)
     * @see com.squareup.picasso.Target#onPrepareLoad(android.graphics.drawable.Drawable)
     */
    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
