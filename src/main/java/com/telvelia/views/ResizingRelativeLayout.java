/*
 * Reports size changes of this layout to one optional listener, leaving out the first change from
 * zero width.
 */
package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Relative layout that listen to size changes on itself.
 */
public final class ResizingRelativeLayout extends RelativeLayout {

    public interface OnSizeChangedListener {
        public void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    /**
     * At most one listener; setting a new one replaces the old, and null stops notifications.
     */
    private OnSizeChangedListener mSizeChangedListener;

    public ResizingRelativeLayout(Context context) {
        super(context);
    }

    public ResizingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizingRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        mSizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // oldw is 0 on the first layout, so a change from 0 to 1080 wide is not reported, while a
        // later change from 1080 to 720 is.
        if (oldw != 0 && mSizeChangedListener != null) {
            mSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }
}
