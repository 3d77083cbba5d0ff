/*
 * Draws a 1dp white outline of a speech bubble with rounded corners and a downward arrow near the
 * left edge, underneath the view's children. onFinishInflate prepares the stroke paint and turns
 * drawing on. Each onDraw rebuilds the path from the current size before the default drawing runs.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telvelia.utils.DimensionsUtils;

public class CustomBubbleMessageView extends FrameLayout {

    private static final String TAG = CustomBubbleMessageView.class.getSimpleName();

    private final Path mPath = new Path();
    private Paint mPaint = new Paint();

    private int mStrokeWidth;

    public CustomBubbleMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomBubbleMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBubbleMessageView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ViewGroups skip onDraw by default; without this call the outline is never drawn.
        setWillNotDraw(false);

        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        mStrokeWidth = DimensionsUtils.dipToPixels(getContext(), 1);

        mPaint.setStrokeWidth(mStrokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn before super, so it sits under whatever the default drawing adds.
        clipPath(canvas);
        super.onDraw(canvas);
    }

    private void clipPath(Canvas canvas) {
        Paint mPaintPath = new Paint();
        mPaintPath.setColor(Color.WHITE);
        mPaintPath.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintPath.setAntiAlias(true);

        // Left, top and right insets of one stroke width keep the stroke inside the view.
        int right = getWidth() - mStrokeWidth;
        int bottom = getHeight();
        final int radius = DimensionsUtils.dipToPixels(getContext(), 18);
        final int triangleEdgeLength = DimensionsUtils.dipToPixels(getContext(), 10);

        // The body ends one arrow edge (10dp) above the bottom, and the arrow's tip reaches the
        // bottom.
        final int arrowTip = bottom - triangleEdgeLength;
        final int middleY = arrowTip - radius;
        int arrowXPosition = DimensionsUtils.dipToPixels(getContext(), 48);

        mPath.reset();
        mPath.moveTo(right, middleY);
        // The path runs from the right edge through the bottom-right corner, the bottom edge with
        // the arrow, the bottom-left corner, the left edge, the top-left corner, the top edge and
        // the top-right corner.
        mPath.arcTo(new RectF(right - (2 * radius), middleY - radius, right, middleY + radius), 0, 90, false);
        // The arrow's base runs from x 48dp to 28dp, with its tip at 38dp.
        mPath.lineTo(arrowXPosition, arrowTip);
        mPath.lineTo(arrowXPosition - triangleEdgeLength, arrowTip + triangleEdgeLength);
        mPath.lineTo(arrowXPosition - (2 * triangleEdgeLength), arrowTip);
        mPath.lineTo(radius, arrowTip);
        mPath.arcTo(new RectF(mStrokeWidth, middleY - radius, radius * 2, middleY + radius), 90, 90, false);
        mPath.lineTo(mStrokeWidth, radius);
        mPath.arcTo(new RectF(mStrokeWidth, mStrokeWidth, radius * 2, radius * 2), 180, 90, false);
        mPath.lineTo(right - radius, mStrokeWidth);
        mPath.arcTo(new RectF(right - (2 * radius), mStrokeWidth, right, radius * 2), 270, 90, false);
        mPath.lineTo(right, middleY);
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }
}
