// Stand-in for the senab Android-BitmapCache CacheableBitmapWrapper: a bitmap with the url (cache
// key) it was made for.
package uk.co.senab.bitmapcache;

import android.graphics.Bitmap;

/**
 * Unlike the library, it never recycles.
 */
public class CacheableBitmapWrapper {

    private final String mUrl;
    private final Bitmap mBitmap;

    public CacheableBitmapWrapper(String url, Bitmap bitmap) {
        mUrl = url;
        mBitmap = bitmap;
    }

    public String getUrl() {
        return mUrl;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /** True while the bitmap is there and not recycled. */
    public boolean hasValidBitmap() {
        return mBitmap != null && !mBitmap.isRecycled();
    }
}
