package com.telvelia.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Indents the first lines of a paragraph by a fixed margin, e.g. to let text flow after a name
 * drawn over its start. Later lines get no margin.
 */
public final class LeadingMarginSpan2Impl implements LeadingMarginSpan.LeadingMarginSpan2 {

    private final int mLines;
    private final int mMargin;

    public LeadingMarginSpan2Impl(int lines, int margin) {
        mLines = lines;
        mMargin = margin;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // LeadingMarginSpan2 passes true for the first mLines lines. With (2, 40), for example,
        // two lines are indented by 40 px.
        return first ? mMargin : 0;
    }

    /**
     * This draws nothing: the margin only leaves room for something drawn elsewhere.
     */
    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline,
                                  int bottom, CharSequence text, int start, int end,
                                  boolean first, Layout layout) {
    }

    @Override
    public int getLeadingMarginLineCount() {
        return mLines;
    }
}
