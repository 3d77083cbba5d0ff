/*
 * Clips the frame's own drawing to a rounded box with a small downward triangle near its lower
 * left. onDraw builds the outline each time from the current size and clips the canvas before
 * FrameLayout draws. The outline has 6dp corners and a 10dp triangle whose right base corner is
 * 48dp from the left. It ends 10dp above the bottom edge, and the triangle tip reaches the bottom.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.LogUtils;

public final class ClippedEventItemView extends FrameLayout {


    private static final String TAG = ClippedEventItemView.class.getSimpleName();
    /**
     * Reused across draws and reset each time, so a size change is picked up on the next draw.
     */
    private final Path mPath = new Path();

    public ClippedEventItemView(Context context) {
        super(context);
    }

    public ClippedEventItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ClippedEventItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ViewGroups skip onDraw unless this flag is cleared
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath(canvas);
        super.onDraw(canvas);
    }

    private void clipPath(Canvas canvas) {
        Paint mPaintPath = new Paint();
        mPaintPath.setColor(0xFFFFFFFF);
        mPaintPath.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintPath.setAntiAlias(true);

        int width = getWidth();
        int height = getHeight();

        // Sizes are worked out per draw from the context's density.
        int corner = DimensionsUtils.dipToPixels(getContext(), 6);

        int arrowHeight = DimensionsUtils.dipToPixels(getContext(), 10);

        // Example at density 1 with a height of 100: lowerHeight is 90 and y0 is 84, so the
        // triangle spans x 28 to 48 at y 90 with its tip at (38, 100).
        int lowerHeight = height - arrowHeight;

        int y0 = lowerHeight - corner;
        int x0 = DimensionsUtils.dipToPixels(getContext(), 48);

        mPath.reset();
        // Starts on the right edge where the bottom-right arc begins, then goes clockwise: bottom
        // edge, triangle, bottom-left arc, left edge, the two top arcs, and back.
        mPath.moveTo(width, y0);
        mPath.arcTo(new RectF(width - corner * 2, y0 - corner, width, y0 + corner), 0, 90, false);

        mPath.lineTo(x0, lowerHeight);
        mPath.lineTo(x0 - arrowHeight, lowerHeight + arrowHeight);
        mPath.lineTo(x0 - arrowHeight * 2, lowerHeight);

        mPath.lineTo(corner, lowerHeight);
        mPath.arcTo(new RectF(0, y0 - corner, corner * 2, y0 + corner), 90, 90, false);

        mPath.lineTo(0, corner);
        mPath.arcTo(new RectF(0, 0, corner * 2, corner * 2), 180, 90, false);

        mPath.lineTo(width - corner, 0);
        mPath.arcTo(new RectF(width - corner * 2, 0, width, corner * 2), 270, 90, false);

        mPath.lineTo(width, y0);
        mPath.close();

        // If the canvas does not support path clipping, the error is logged and drawing goes on
        // without the clip.
        try {
            canvas.clipPath(mPath);
        } catch (UnsupportedOperationException ex) {
            LogUtils.e(TAG, "Failed to clip path", ex);
        }
    }

}
