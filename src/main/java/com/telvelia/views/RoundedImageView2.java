/*
 * Shows an avatar as a circle. setAvatar asks AvatarUrlManager for a URL. A known URL is loaded at
 * once through Picasso, and otherwise the view is cleared, shows the default image and waits for
 * the manager to call the listener. Apart from Picasso's rounding, onDraw rounds the current
 * bitmap drawable once per new image. It tracks this with mIsRounded: the flag is set after
 * rounding and reset by setImageBitmap(Bitmap) and setImageResource. mOutput is kept as the
 * reusable target bitmap, and the listener is removed when the view detaches.
 */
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
import android.widget.ImageView;

import com.telvelia.managers.AvatarUrlManager;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.Preconditions;
import com.telvelia.utils.RoundedTransformation;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * ImageView with round png bitmap to display avatar
 */
public final class RoundedImageView2 extends ImageView {
    private static final String TAG = RoundedImageView2.class.getSimpleName();

    /**
     * Reused as the rounding target while the source size stays the same; the rounded drawable
     * shows this same object.
     */
    private Bitmap mOutput;
    /**
     * When true, onDraw skips rounding; it is reset whenever a new bitmap or resource image is
     * set.
     */
    private boolean mIsRounded;
    /**
     * 0 means no default image.
     */
    private int mDefaultImage;

    /**
     * Avatar and size from the last setAvatar call, kept so the listener can be unregistered on
     * detach.
     */
    private Avatar mAvatar;
    private AvatarSize mAvatarSize;
    private AvatarUrlManager mAvatarUrlManager;

    /**
     * Loads the resolved URL with Picasso, which rounds the image through RoundedTransformation;
     * a default image (none when 0, which Picasso refuses as a placeholder) is shown while it
     * loads.
     */
    private final AvatarUrlManager.AvatarUrlManagerListener mListener = new AvatarUrlManager.AvatarUrlManagerListener() {
        @Override
        public void onAvatarUrlFetched(String avatarUrl) {
            RequestCreator request = Picasso.with(getContext()).load(avatarUrl);
            if (mDefaultImage != 0) {
                request.placeholder(mDefaultImage);
            }
            request
                .fit()
                .transform(new RoundedTransformation(50, 0))
                .into(RoundedImageView2.this);
        }

        @Override
        public void onLoadAvatarUrlFailed() {
            // Do nothing
        }
    };

    public RoundedImageView2(Context context) {
        super(context);
        intialiez();
    }

    public RoundedImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        intialiez();
    }

    public RoundedImageView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        intialiez();
    }

    /**
     * The manager is not fetched in the layout editor, where isInEditMode is true.
     */
    private void intialiez() {
        if (!isInEditMode()) {
            mAvatarUrlManager = AvatarUrlManager.getInstance();
        }
    }

    public void setAvatar(Avatar avatar, int defaultImageResId) {
        // Uses the density-based avatar size; setSmallAvatar uses the small variant.
        setAvatar(avatar, DimensionsUtils.getDensityAvatarSize(), defaultImageResId);
    }

    public void setSmallAvatar(Avatar avatar, int defaultImageResId) {
        setAvatar(avatar, DimensionsUtils.getDensityAvatarSizeSmall(), defaultImageResId);
    }

    public void setAvatar(Avatar avatar, AvatarSize avatarSize, int defaultImageResId) {
        mAvatar = avatar;
        mAvatarSize = avatarSize;
        mDefaultImage = defaultImageResId;

        // A URL the manager already knows is loaded at once; otherwise the view is cleared and the
        // manager fetches it and calls mListener.
        String url = mAvatarUrlManager.getAvatarUrl(avatar, avatarSize);
        if (url != null) {
            mListener.onAvatarUrlFetched(url);
        } else {
            // Calls the superclass directly, so clearing the image leaves mIsRounded unchanged.
            super.setImageBitmap(null);

            // Display default avatar first if available
            if (mDefaultImage != 0) {
                setImageResource(mDefaultImage);
            }

            mAvatarUrlManager.loadAvatarUrl(avatar, avatarSize, mListener);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rounds at most once per new image, because setRoundBitmap always sets the flag.
        if (!mIsRounded) {
            setRoundBitmap();
        }
        super.onDraw(canvas);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A bitmap set from outside is marked as not rounded, so the next draw rounds it.
        setImageBitmap(bm, false);
    }

    private void setRoundBitmap() {
        // Only onDraw calls this, and only when the flag is false.
        Preconditions.checkState(!mIsRounded);
        final Drawable drawable = getDrawable();
        // Rounding needs a laid-out view (non-zero size) holding a bitmap drawable.
        if (drawable != null && getHeight() > 0 && getWidth() > 0 && drawable instanceof BitmapDrawable) {
            Bitmap source = ((BitmapDrawable)drawable).getBitmap();
            Bitmap des = getRoundedBitmap(source);
            // The rounded copy is set with the flag true, which stops it from being rounded again.
            setImageBitmap(des, true);
        }
        else {
            mIsRounded = true;
        }
    }

    @Override
    public void setImageResource(int resourceId) {
        super.setImageResource(resourceId);
        // A resource image also needs rounding on the next draw.
        mIsRounded = false;
    }

    private Bitmap getRoundedBitmap(Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // A new bitmap is made only when none exists or the size changed. If allocation runs out
        // of memory, a 1x1 bitmap is used instead.
        if (mOutput == null || mOutput.getWidth() != width || mOutput.getHeight() != height) {
            try {
                mOutput = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            catch (OutOfMemoryError ex) {
                mOutput = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
        }
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    
        final Canvas canvas = new Canvas(mOutput);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        int halfWidth = bitmap.getWidth()/2;
        int halfHeight = bitmap.getHeight()/2;
        // The radius is the larger half-side: a 100x60 bitmap gets a circle centered at (50, 30)
        // with radius 50, which crops only the left and right edges.
        canvas.drawCircle(halfWidth, halfHeight, Math.max(halfWidth, halfHeight), paint);
        // SRC_IN keeps source pixels only where the circle was drawn, so the bitmap is cut to the
        // circle's shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return mOutput;
    }

    public void setImageBitmap(Bitmap bm, boolean isRounded) {
        // If memory runs out, the error is logged and the flag is still recorded, even though the
        // image was not replaced.
        try {
            super.setImageBitmap(bm);
        } catch (OutOfMemoryError ex) {
            LogUtils.e(TAG, "Device is out of memory", ex);
        }
        mIsRounded = isRounded;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregisters the listener for the avatar and size given to the last setAvatar call.
        mAvatarUrlManager.removeListeners(mAvatar, mAvatarSize, mListener);
    }
}
