// Stand-in for the senab Android-BitmapCache CacheableImageView: an ImageView that shows a
// CacheableBitmapWrapper's bitmap.
package uk.co.senab.bitmapcache;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CacheableImageView extends ImageView {

    private CacheableBitmapWrapper mDisplayedBitmapWrapper;

    public CacheableImageView(Context context) {
        super(context);
    }

    public CacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CacheableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Unlike the library, no wrapper's display state changes.
     */
    public void setImageCachedBitmap(CacheableBitmapWrapper wrapper) {
        mDisplayedBitmapWrapper = wrapper;
        setImageBitmap(wrapper != null ? wrapper.getBitmap() : null);
    }
}
