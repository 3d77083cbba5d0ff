package com.telvelia.views;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text view whose text shrinks until it fits the view, but not below the minimum size
 * (setMinTextSize; 0 until set, so by default it shrinks as far as needed). The size given in XML
 * or by setTextSize is the largest it takes. Text that does not fit at the minimum is cut by the
 * view as usual.
 */
public final class AutoResizeTextView extends TextView {

    /**
     * Step between tried sizes, in pixels.
     */
    private static final float STEP = 1f;

    private float mMaxTextSize;
    private float mMinTextSize;
    /**
     * Set while this view changes its own size, so that the change is not taken as a new maximum.
     */
    private boolean mResizing;

    public AutoResizeTextView(Context context) {
        super(context);
        // The starting size becomes the largest size the text may take.
        mMaxTextSize = getTextSize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxTextSize = getTextSize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMaxTextSize = getTextSize();
    }

    /**
     * The smallest size, in pixels, the text may shrink to.
     */
    public void setMinTextSize(int minTextSize) {
        mMinTextSize = minTextSize;
        requestLayout();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // A size this view sets while fitting is not taken as the new maximum.
        if (!mResizing) {
            mMaxTextSize = getTextSize();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Each new text starts again from the largest size.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
        final int height = bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Fitting is skipped before the view has a size and while the text is empty; the size then
        // stays as it is.
        if (width > 0 && height > 0 && getText().length() > 0) {
            fitText(width, height);
        }
    }

    private void fitText(int width, int height) {
        // A copy of the paint, so trial sizes never touch the paint the view draws with.
        final TextPaint paint = new TextPaint(getPaint());
        float size = mMaxTextSize;
        // Every tried size builds a new measurement. With max 20 and min 12, for example, it tries
        // 20, 19 and so on down to 12. The STEP guard keeps the size above zero.
        while (size > mMinTextSize && size > STEP && !fits(paint, size, width, height)) {
            size -= STEP;
        }
        // The loop can step past the minimum: from 20.5 with minimum 12 it stops at 11.5, which
        // this raises to 12.
        size = Math.max(size, mMinTextSize);
        // The size is set only when it changes, because setting it requests another layout; an
        // equal size ends the cycle.
        if (size != getTextSize()) {
            mResizing = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            mResizing = false;
        }
    }

    private boolean fits(TextPaint paint, float size, int width, int height) {
        paint.setTextSize(size);
        final CharSequence text = getText();
        // A single-line view must fit the text on its one line.
        if (getMaxLines() == 1) {
            // measureText ignores wrapping, so only the width is checked.
            return paint.measureText(text, 0, text.length()) <= width;
        }
        final StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), true);
        // Both limits must hold: the view's height and the allowed number of lines.
        return layout.getHeight() <= height && layout.getLineCount() <= getMaxLines();
    }
}
