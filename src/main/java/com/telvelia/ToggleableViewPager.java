package com.telvelia;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.telvelia.utils.LogUtils;

import java.lang.reflect.Field;

/**
 * View pager whose swiping can be turned off (setPagingEnabled); pages then change only through
 * setCurrentItem. Its page-change scroll can also be slowed down (setScrollDurationFactor).
 */
public final class ToggleableViewPager extends ViewPager {
    private static final String TAG = ToggleableViewPager.class.getSimpleName();

    private boolean mPagingEnabled = true;

    public ToggleableViewPager(Context context) {
        super(context);
    }

    public ToggleableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        mPagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With paging off the pager never intercepts, so its children get all touches and a swipe
        // does not turn the page.
        return mPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns false with paging off: the touch is not consumed and goes back up to the parent.
        return mPagingEnabled && super.onTouchEvent(ev);
    }

    /**
     * Makes each animated page change take factor times as long. ViewPager has no setting for it,
     * so its private scroller is replaced; if that fails the speed stays as it was (logged).
     */
    public void setScrollDurationFactor(int factor) {
        try {
            // sInterpolator is static, hence get(null). ViewPager's own easing is reused so that
            // only the duration changes.
            final Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            final Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            // Each call makes a new scroller from the requested duration, so factors do not stack:
            // calling with 2 and then 3 gives 3 times, not 6.
            scrollerField.set(this, new SlowScroller(getContext(), (Interpolator) interpolatorField.get(null), factor));
        } catch (NoSuchFieldException e) {
            LogUtils.e(TAG, "Could not change the scroll duration", e);
        } catch (IllegalAccessException e) {
            LogUtils.e(TAG, "Could not change the scroll duration", e);
        }
    }

    private static final class SlowScroller extends Scroller {
        private final int mFactor;

        SlowScroller(Context context, Interpolator interpolator, int factor) {
            super(context, interpolator);
            mFactor = factor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // For example, a 200 ms page change with factor 3 takes 600 ms. Factor 1 keeps the
            // speed unchanged.
            super.startScroll(startX, startY, dx, dy, duration * mFactor);
        }
    }
}
