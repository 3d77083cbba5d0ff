package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;

/**
 * Full-width button at the foot of a screen: white bold text on a bar of the given colour. The
 * host handles the tap (setOnClickListener).
 */
public final class ButtonFooterView extends TextView {

    public ButtonFooterView(Context context) {
        super(context);
        initialize();
    }

    public ButtonFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ButtonFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // The bar is clickable from the start, so it takes taps even before the host sets a
        // listener.
        setClickable(true);
        // The font is set only on a device; the layout editor preview keeps the default font.
        if (!isInEditMode()) {
            FontUtils.setProximaNovaBold(this);
        }
    }

    /**
     * Colour of the bar.
     */
    public void setColor(int color) {
        setBackgroundColor(color);
    }
}
