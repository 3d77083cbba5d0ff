/*
 * After the base setup, replaces the background with the left-shape drawable; the base class's
 * label, badge and padding logic stay as they are.
 */
package com.telvelia.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.bralefen.R;

public final class CircleButtonLeftView extends CircleButton {
    public CircleButtonLeftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CircleButtonLeftView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CircleButtonLeftView(Context context) {
        super(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onFinishInflate() {
        // super runs first, so the base background is set and then overwritten here. Later
        // setColor and setBorderColor calls act on this drawable.
        super.onFinishInflate();
        // API 16 and above use setBackground; older levels use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(getResources().getDrawable(R.drawable.circle_button_left_shape));
        } else {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_button_left_shape));
        }
    }
}
