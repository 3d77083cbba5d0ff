/*
 * After the base setup, replaces the background with the right-shape drawable; the label, badge
 * and padding logic are unchanged.
 */
package com.telvelia.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.bralefen.R;

public final class CircleButtonRightView extends CircleButton {
    public CircleButtonRightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CircleButtonRightView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CircleButtonRightView(Context context) {
        super(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onFinishInflate() {
        // super runs first, so its background is set and then replaced; the base colour setters
        // then act on this drawable.
        super.onFinishInflate();
        // API 16 and above use setBackground; older levels use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(getResources().getDrawable(R.drawable.circle_button_right_shape));
        } else {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_button_right_shape));
        }
    }
}
