/*
 * Shared touch listener that reports every touch as handled, so any view using it consumes all its
 * touches; instance returns the single shared object.
 */
package com.telvelia.views;

import android.view.MotionEvent;
import android.view.View;

public class TouchCatchingTouchListener implements View.OnTouchListener
{
    private static View.OnTouchListener mInstance = new TouchCatchingTouchListener();

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return true;
    }

    public static View.OnTouchListener instance()
    {
        return mInstance;
    }

}
