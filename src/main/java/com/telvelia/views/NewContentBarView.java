package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.SimpleAnimationListener;

/**
 * Bar telling that new content has arrived out of sight (new posts above, new messages below). It
 * slides in from the side set by setDirection and slides back out that way. The host handles the
 * tap (setOnClickListener).
 */
public final class NewContentBarView extends TextView {

    /**
     * Duration of both the slide in and the slide out.
     */
    private static final int ANIMATION_TIME_MS = 300;

    /**
     * Until setDirection is called, the bar slides from and to the top.
     */
    private CircleAnimationUtils.AnimationDirection mDirection = CircleAnimationUtils.AnimationDirection.TOP;
    private boolean mIsAnimating;

    public NewContentBarView(Context context) {
        super(context);
        initialize();
    }

    public NewContentBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public NewContentBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        if (!isInEditMode()) {
            FontUtils.setProximaNovaBold(this);
        }
    }

    /**
     * Takes effect on the next show or hide. A slide already running keeps its direction.
     */
    public void setDirection(CircleAnimationUtils.AnimationDirection direction) {
        mDirection = direction;
    }

    public boolean isAnimating() {
        return mIsAnimating;
    }

    /**
     * Slides the bar in; a bar already shown stays as it is.
     */
    public void show() {
        // A bar that is mid-slide, in or out, is not left alone here: its slide is stopped and a
        // new slide in starts.
        if (getVisibility() == VISIBLE && !mIsAnimating) {
            return;
        }
        // Stopped before the bar is made visible, so whatever the stopped slide does on its end
        // runs before VISIBLE is set.
        clearAnimation();
        setVisibility(VISIBLE);
        mIsAnimating = true;
        CircleAnimationUtils.slideIn(this, ANIMATION_TIME_MS, 0, false, mDirection, new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimating = false;
            }
        });
    }

    /**
     * Hides the bar at once (immediately) or slides it out first. A bar already hidden stays so.
     */
    public void hide(boolean immediately) {
        // GONE and INVISIBLE both count as hidden.
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (immediately) {
            clearAnimation();
            mIsAnimating = false;
            setVisibility(GONE);
            return;
        }
        // The bar stays visible until the slide out ends, and only then becomes GONE.
        mIsAnimating = true;
        CircleAnimationUtils.slideOut(this, ANIMATION_TIME_MS, 0, false, mDirection, new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimating = false;
                setVisibility(GONE);
            }
        });
    }
}
