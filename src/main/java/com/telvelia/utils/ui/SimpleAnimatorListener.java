package com.telvelia.utils.ui;

/**
 * Animator listener with empty methods that serves both the framework animators
 * (android.animation, as CircleAnimationUtils runs them) and the nineoldandroids ones.
 * <p/>
 * Callers override whichever flavour they import. The framework callbacks hand on to the
 * nineoldandroids ones with a null animator, so an override of the nineoldandroids method also
 * runs when a framework animator drives the listener; such overrides must not use the argument.
 */
public class SimpleAnimatorListener implements android.animation.Animator.AnimatorListener,
        com.nineoldandroids.animation.Animator.AnimatorListener {

    /**
     * A subclass overrides only the flavour it imports. Calls from framework animators also end up
     * here.
     */
    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationStart(android.animation.Animator animation) {
        // The cast picks the nineoldandroids overload. Without it, a bare null would make the call
        // ambiguous between the two overloads.
        onAnimationStart((com.nineoldandroids.animation.Animator) null);
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        onAnimationEnd((com.nineoldandroids.animation.Animator) null);
    }

    @Override
    public void onAnimationCancel(android.animation.Animator animation) {
        onAnimationCancel((com.nineoldandroids.animation.Animator) null);
    }

    @Override
    public void onAnimationRepeat(android.animation.Animator animation) {
        onAnimationRepeat((com.nineoldandroids.animation.Animator) null);
    }
}
