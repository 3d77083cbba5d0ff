package com.telvelia.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.telvelia.utils.LogUtils;

import uk.co.senab.bitmapcache.CacheableImageView;

/**
 * Round avatar view that the avatar presenter (avatar.SinglePresenter) fills from its memory cache.
 * A bitmap that is not marked as rounded (setIsRounded) is cut to a circle when first drawn, as in
 * RoundedImageView2. The view also keeps the presenter's state for it, see State.
 */
public final class RoundedImageView extends CacheableImageView {
    private static final String TAG = RoundedImageView.class.getSimpleName();

    /**
     * Where the view is in presenting its current image.
     */
    public enum State {
        /**
         * Nothing to clear on the view: it is new, or the image it was blanked for has been fetched
         * since. The presenter shows the image straight away.
         */
        PREFETCHED,
        /**
         * Cleared for a new image that is being fetched; the old one is no longer shown.
         */
        BLANK,
        /**
         * Shows a presented image.
         */
        PRESENTED,
    }

    /**
     * A new view has nothing to clear, so the presenter can show an image at once.
     */
    private State mState = State.PREFETCHED;
    /**
     * False at first, so the first image set is rounded on its first draw.
     */
    private boolean mIsRounded;
    /**
     * True while preservingRaw runs: images set then are shown as given.
     */
    private boolean mPreservingRaw;
    /**
     * Reused for the rounded copy while the source size stays the same.
     */
    private Bitmap mOutput;

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True when the shown bitmap is already round, so drawing leaves it as it is. Setting a new
     * image clears the mark.
     */
    public void setIsRounded(boolean isRounded) {
        mIsRounded = isRounded;
    }

    public State getState() {
        return mState;
    }

    public void onPresented() {
        mState = State.PRESENTED;
    }

    /**
     * The image the view was blanked for is now fetched; the next present shows it at once.
     */
    public void onFetched() {
        if (mState == State.BLANK) {
            mState = State.PREFETCHED;
        }
    }

    /**
     * The presenter has let go of the view. A blanked view stays blank until it is presented again,
     * so nothing changes here except that a rounded copy no longer shown is dropped.
     */
    public void onDetach() {
        // A presented view keeps its copy, since that copy may be the bitmap on screen.
        if (mState != State.PRESENTED) {
            mOutput = null;
        }
    }

    /**
     * Clears the image, so a reused view does not show the previous one while the next is fetched.
     */
    public void setBlank() {
        // setImageDrawable also clears the rounded mark here, unless inside preservingRaw.
        setImageDrawable(null);
        mState = State.BLANK;
    }

    /**
     * Runs the runnable with the view acting as a plain image view: what it sets is shown raw, as
     * given, and is neither marked for rounding nor changes the state. The presenter uses it to
     * show bitmaps it has rounded itself.
     */
    public void preservingRaw(Runnable runnable) {
        mPreservingRaw = true;
        // The flag is reset even if the runnable throws. Otherwise every later image would keep
        // the mark as it was and skip being marked for rounding.
        try {
            runnable.run();
        } finally {
            mPreservingRaw = false;
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        try {
            // An OutOfMemoryError here is logged and not thrown. The mark below is still cleared.
            super.setImageBitmap(bm);
        } catch (OutOfMemoryError ex) {
            LogUtils.e(TAG, "Device is out of memory", ex);
        }
        // Inside preservingRaw the mark is left as it was. Only a mark that is already true keeps
        // the image unrounded on draw.
        if (!mPreservingRaw) {
            mIsRounded = false;
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (!mPreservingRaw) {
            mIsRounded = false;
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (!mPreservingRaw) {
            mIsRounded = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rounding waits for the first draw because it needs the laid-out size.
        if (!mIsRounded) {
            roundShownBitmap();
        }
        super.onDraw(canvas);
    }

    private void roundShownBitmap() {
        final Drawable drawable = getDrawable();
        // Marked rounded even when there is nothing to round, so the check does not run on every
        // frame; a new image clears the mark.
        mIsRounded = true;
        // A view not laid out yet, or a drawable that is not a bitmap, stays as it is. The mark
        // set above stops any further try until a new image is set.
        if (drawable instanceof BitmapDrawable && getWidth() > 0 && getHeight() > 0) {
            final Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            // The shown bitmap may already be the rounded copy, and rounding it would draw it into
            // itself. A recycled bitmap cannot be drawn.
            if (source != null && source != mOutput && !source.isRecycled()) {
                try {
                    // mOutput is reused when its size matches the source, so a new source of the
                    // same size overwrites the earlier copy in place.
                    mOutput = getRoundBitmap(source, mOutput, source.getWidth(), source.getHeight());
                    // The superclass is called directly because this class's override would clear
                    // the mark and make the next draw round again.
                    super.setImageBitmap(mOutput);
                } catch (OutOfMemoryError ex) {
                    LogUtils.e(TAG, "Device is out of memory", ex);
                }
            }
        }
    }

    /**
     * A copy of the bitmap, scaled to width by height and cut to the circle inside it (outside is
     * transparent). The copy is drawn into output when output is a mutable bitmap of that size,
     * else into a new one. A width or height of 0 or less (a view not measured yet) keeps the
     * source's size.
     */
    public static Bitmap getRoundBitmap(Bitmap bitmap, Bitmap output, int width, int height) {
        if (width <= 0 || height <= 0) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        // A new bitmap is made when output is missing, is the source itself, cannot be drawn into,
        // is recycled or is the wrong size.
        if (output == null || output == bitmap || !output.isMutable() || output.isRecycled()
                || output.getWidth() != width || output.getHeight() != height) {
            output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } else {
            // Cleared to transparent so the old picture does not stay outside the new circle.
            output.eraseColor(0);
        }

        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // The circle is centred, with a radius of half the shorter side. For example, 100 by 60
        // gives centre (50, 30) and radius 30, and the sides outside it stay transparent.
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
        // SRC_IN keeps the source only where the circle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, centerCropRect(bitmap, width, height), new Rect(0, 0, width, height), paint);
        return output;
    }

    /**
     * The middle part of the bitmap with the width:height ratio, so the image is not stretched.
     */
    private static Rect centerCropRect(Bitmap bitmap, int width, int height) {
        final int sourceWidth = bitmap.getWidth();
        final int sourceHeight = bitmap.getHeight();
        // Compares the two aspect ratios by cross-multiplying in long, so large sizes cannot
        // overflow int. Example: a 400x300 source for 100x100 gives 40000 > 30000, so the source
        // is wider: cropped width 300, left 50, rect (50, 0, 350, 300).
        if ((long) sourceWidth * height > (long) sourceHeight * width) {
            final int croppedWidth = (int) ((long) sourceHeight * width / height);
            final int left = (sourceWidth - croppedWidth) / 2;
            return new Rect(left, 0, left + croppedWidth, sourceHeight);
        } else {
            // The source is taller or has the same ratio. Example: 300x400 for 100x100 gives
            // cropped height 300, top 50.
            final int croppedHeight = (int) ((long) sourceWidth * height / width);
            final int top = (sourceHeight - croppedHeight) / 2;
            return new Rect(0, top, sourceWidth, top + croppedHeight);
        }
    }
}
