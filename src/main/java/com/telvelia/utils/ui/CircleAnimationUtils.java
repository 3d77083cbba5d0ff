/*
 * Static helpers that start one-shot animations on views. The fades are ObjectAnimator property
 * animations that change the view's real alpha. The slides, the spin and rotateImage are view
 * Animations that only change how the view is drawn. Each short overload fills in null listeners
 * or a fillAfter of true and delegates to the fullest form, which builds, configures and starts
 * the animation in one call. Slide distances come from the view's current width and height, so the
 * view must already be laid out.
 */
package com.telvelia.utils.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.bralefen.R;

public final class CircleAnimationUtils {

    /**
     * Names the edge a view slides in from in slideIn, or out toward in slideOut.
     */
    public enum AnimationDirection {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
    }

    public static void fadeOut(int timeInMs, View view) {
        fadeOut(timeInMs, view, null);
    }

    public static void fadeOut(int timeInMs, View view, Animator.AnimatorListener listener) {
        fadeOut(timeInMs, view, listener, null);
    }

    /**
     * Fades from the view's current alpha rather than from 1, so a view at 0.6 runs from 0.6 to 0
     * over timeInMs with a decelerating curve. The view ends at alpha 0 but keeps its visibility
     * and layout space.
     */
    public static void fadeOut(int timeInMs, View view,
                               Animator.AnimatorListener listener,
                               ValueAnimator.AnimatorUpdateListener updateListener) {
        ObjectAnimator fadeInAnimation =
                ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{view.getAlpha(), 0f});
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(timeInMs);
        if (listener != null) {
            fadeInAnimation.addListener(listener);
        }
        if (updateListener != null) {
            fadeInAnimation.addUpdateListener(updateListener);
        }
        fadeInAnimation.start();
    }

    public static void fadeIn(int timeInMs, View view) {
        fadeIn(timeInMs, view, null);
    }

    /**
     * Always starts at alpha 0, so a view already at 0.6 drops to 0 on the first frame and then
     * rises to 1.
     */
    public static void fadeIn(int timeInMs, View view, Animator.AnimatorListener listener) {
        ObjectAnimator fadeInAnimation =
                ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{0f, 1f});
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(timeInMs);
        if (listener != null) {
            fadeInAnimation.addListener(listener);
        }
        fadeInAnimation.start();
    }

    /**
     * The spin's speed and repeat come from the infinite_rotate resource; a later startAnimation
     * on the icon replaces it.
     */
    public static void infiniteRotate(Context context, ImageView icon) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.infinite_rotate);
        icon.startAnimation(animation);
    }

    public static void slideIn(View view, int timeInMs,
                               int extraOffset, AnimationDirection directionFrom,
                               SimpleAnimationListener animationListener) {
        slideIn(view, timeInMs, extraOffset, true, directionFrom, animationListener);
    }

    /**
     * Moves the view from one full width or height plus extraOffset pixels past the edge back to
     * its laid-out place. Example: with a width of 200 and an extraOffset of 20, LEFT starts at an
     * X delta of -220 and decelerates to 0. Before layout, getWidth() is 0, so only extraOffset is
     * travelled.
     */
    public static void slideIn(View view, int timeInMs,
                               int extraOffset, boolean setFillAfter,
                               AnimationDirection directionFrom,
                               SimpleAnimationListener animationListener) {
        TranslateAnimation ta;
        switch (directionFrom) {
            case LEFT:
                ta = new TranslateAnimation(0 - view.getWidth() - extraOffset, 0f, 0f, 0f);
                break;
            case TOP:
                ta = new TranslateAnimation(0f, 0f, 0 - view.getHeight() - extraOffset, 0f);
                break;
            case RIGHT:
                ta = new TranslateAnimation(view.getWidth() + extraOffset, 0f, 0f, 0f);
                break;
            case BOTTOM:
                ta = new TranslateAnimation(0f, 0f, view.getHeight() + extraOffset, 0f);
                break;
            default:
                return;
        }
        ta.setInterpolator(new DecelerateInterpolator());
        ta.setDuration(timeInMs);
        ta.setFillAfter(setFillAfter);
        if (animationListener != null) {
            ta.setAnimationListener(animationListener);
        }
        view.startAnimation(ta);
    }

    public static void slideOut(View view, int timeInMs, int offset,
                                AnimationDirection directionTo, SimpleAnimationListener animationListener) {
        slideOut(view, timeInMs, offset, true, directionTo, animationListener);
    }

    /**
     * Here offset is a start delay in milliseconds passed to setStartOffset, not a distance. The
     * view travels exactly one width or height: a width of 200 toward RIGHT ends drawn 200 px to
     * the right. With fillAfter set, the view stays drawn off its slot, but its real bounds do not
     * move, so it still receives touches where it was laid out.
     */
    public static void slideOut(View view, int timeInMs, int offset, boolean setFillAfter,
                                AnimationDirection directionTo, SimpleAnimationListener animationListener) {
        TranslateAnimation ta;
        switch (directionTo) {
            case LEFT:
                ta = new TranslateAnimation(0f, 0 - view.getWidth(), 0f, 0f);
                break;
            case TOP:
                ta = new TranslateAnimation(0f, 0f, 0f, 0 - view.getHeight());
                break;
            case RIGHT:
                ta = new TranslateAnimation(0f, view.getWidth(), 0f, 0f);
                break;
            case BOTTOM:
                ta = new TranslateAnimation(0f, 0f, 0f, view.getHeight());
                break;
            default:
                return;
        }
        ta.setInterpolator(new DecelerateInterpolator());
        ta.setDuration(timeInMs);
        ta.setFillAfter(setFillAfter);
        ta.setStartOffset(offset);
        if (animationListener != null) {
            ta.setAnimationListener(animationListener);
        }
        view.startAnimation(ta);
    }

    /**
     * Rotate ImageView on Canvas according to angle without modifying the actual bitmap.
     */
    public static void rotateImage(ImageView image, int startAngle, int angle, int duration) {
        // The pivot is the image's centre in pixels from integer division: a 101 px wide image
        // pivots at x 50. fillAfter keeps the final angle drawn after the duration ends.
        RotateAnimation rotationAnimation = new RotateAnimation(startAngle, angle,
                image.getWidth() / 2,
                image.getHeight() / 2);
        rotationAnimation.setDuration(duration);
        rotationAnimation.setFillAfter(true);
        image.startAnimation(rotationAnimation);
    }
}
