/*
 * After the base setup, swaps in the rectangle-shape background; all other behaviour comes from
 * the base class.
 */
package com.telvelia.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.bralefen.R;

public final class CircleButtonRectangleView extends CircleButton {
    public CircleButtonRectangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CircleButtonRectangleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CircleButtonRectangleView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        // Runs after the base inflation so this drawable replaces the base background, and later
        // setColor and setBorderColor calls act on this drawable.
        super.onFinishInflate();
        // API 16 and above use setBackground; older levels use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(getResources().getDrawable(R.drawable.circle_button_rectangle_shape));
        } else {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_button_rectangle_shape));
        }
    }
}
