package com.telvelia;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

/**
 * View pager for use inside a scrolling parent (a pager in a feed list row): while it can page, a
 * touch that starts on it is not taken over by the parent, so a sideways swipe turns the page
 * instead of scrolling the list. With paging off (setPagingEnabled) it leaves all touches to the
 * parent.
 */
public final class UninterceptableViewPager extends ViewPager {

    private boolean mPagingEnabled = true;

    public UninterceptableViewPager(Context context) {
        super(context);
    }

    public UninterceptableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        mPagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mPagingEnabled) {
            // With paging off onTouchEvent also returns false, so touches go to children and the
            // parent as usual.
            return false;
        }
        // The parent clears this request when a gesture ends, so it is made again at every touch
        // down.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            final ViewParent parent = getParent();
            if (parent != null) {
                // The request passes up to every ancestor. Vertical drags that start on the pager
                // also stay with it.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mPagingEnabled && super.onTouchEvent(ev);
    }
}
