package com.telvelia.utils.ui;

import android.view.animation.Animation;

/**
 * Animation.AnimationListener with empty methods, so callers override only the ones they need.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    /**
     * All callbacks are empty, so an override need not call super.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
