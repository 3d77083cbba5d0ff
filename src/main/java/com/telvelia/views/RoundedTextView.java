package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telvelia.utils.DimensionsUtils;
import com.nineoldandroids.view.ViewHelper;

/**
 * Pill-shaped text button: the corners are half the height, so it stays round at any size. It is
 * either filled (setBackgroundColor) or outlined in the text colour (setBorderAndTextColor).
 */
public final class RoundedTextView extends TextView {

    private static final int BORDER_WIDTH_DP = 1;

    private GradientDrawable mBackground;

    public RoundedTextView(Context context) {
        super(context);
        initialize();
    }

    public RoundedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public RoundedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Replaces any background given in XML; until a colour is set the button is transparent.
     */
    @SuppressWarnings("deprecation")
    private void initialize() {
        mBackground = new GradientDrawable();
        mBackground.setShape(GradientDrawable.RECTANGLE);
        mBackground.setColor(Color.TRANSPARENT);

        // setBackground exists only from API 16 (Jelly Bean); older versions need the deprecated
        // setBackgroundDrawable, which is why deprecation warnings are suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(mBackground);
        } else {
            setBackgroundDrawable(mBackground);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius is in pixels, so it is recomputed whenever the height changes; a 40 px tall
        // button gets radius 20, making both ends half circles.
        mBackground.setCornerRadius(h / 2f);
    }

    /**
     * Fills the pill with the colour; the border takes the same colour so it does not show.
     */
    @Override
    public void setBackgroundColor(int color) {
        mBackground.setColor(color);
        // setStroke replaces any earlier stroke, so a border left in another colour by
        // setBorderAndTextColor is painted over.
        mBackground.setStroke(DimensionsUtils.dipToPixels(getContext(), BORDER_WIDTH_DP), color);
        invalidate();
    }

    /**
     * Outlined style: a transparent pill whose border and text share the colour.
     */
    public void setBorderAndTextColor(int color) {
        mBackground.setColor(Color.TRANSPARENT);
        mBackground.setStroke(DimensionsUtils.dipToPixels(getContext(), BORDER_WIDTH_DP), color);
        setTextColor(color);
        invalidate();
    }

    /**
     * A disabled button is drawn at half opacity.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // ViewHelper also works on platform versions that predate View.setAlpha.
        ViewHelper.setAlpha(this, enabled ? 1.0f : 0.5f);
    }
}
