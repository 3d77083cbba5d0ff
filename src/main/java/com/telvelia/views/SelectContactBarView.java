/*
 * Vertical A-to-Z index bar that turns a finger dragged along its height into a letter and reports
 * it to a SelectContactBarViewCallback.
 */
package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class SelectContactBarView extends RelativeLayout {
    public interface SelectContactBarViewCallback {
        void onLetterIndexSelected(char letter);
    }

    private static final String TAG = SelectContactBarView.class.getSimpleName();

    private SelectContactBarViewCallback mCallback;

    public SelectContactBarView(Context context) {
        super(context);

    }

    public SelectContactBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public SelectContactBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    /**
     * Only ACTION_MOVE reports a letter, so a plain press does not. Returning true for every
     * action keeps the gesture's later events coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventPositionY = (int) event.getY();
        switch (event.getAction()) {
        case MotionEvent.ACTION_MOVE:
            // Map the touch position to one of the 26 letters A-Z
            int height = this.getHeight();
            // Integer division: a 520 px bar gives 20 px per letter, so y = 65 maps to 65 / 20 =
            // 3, which is 'D'. A position past the last slot, such as the leftover pixels of an
            // uneven height, is clamped to 'Z'.
            int oneLetterHEight = height / 26;
            char letter = (char) ((eventPositionY / oneLetterHEight) + 'A');
            if (letter > 'Z') {
                letter = 'Z';
            }
            mCallback.onLetterIndexSelected(letter);
            break;
        }
        return true;
    }

    public void setCallback(SelectContactBarViewCallback callback) {
        mCallback = callback;
    }

}
