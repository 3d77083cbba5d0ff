package com.telvelia.utils;

import com.nineoldandroids.animation.Animator;

/**
 * nineoldandroids Animator.AnimatorListener with empty methods, so callers override only the
 * ones they need.
 */
public class BaseAnimatorListener implements Animator.AnimatorListener {

    /**
     * All four callbacks are empty, so an override need not call super.
     */
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
