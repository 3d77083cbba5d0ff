package com.telvelia.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

/**
 * CircleButton for liking a post, with the number of likes in its badge. Once liked it is filled
 * with the high colour and its text takes the low colour; otherwise it is outlined in the high
 * colour (setLowAndHighColor gives the two, CircleButton.setColor the outline). A like or unlike
 * tap changes the count and the look with a short pop.
 */
public final class LikeButton extends CircleButton {

    private static final int POP_TIME_MS = 150;
    private static final float POP_SCALE = 1.2f;

    /**
     * Call setLowAndHighColor before setNumber; until then both colours are 0.
     */
    private int mLowColor;
    private int mHighColor;
    private boolean mIsAnimating;

    public LikeButton(Context context) {
        super(context);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLowAndHighColor(int lowColor, int highColor) {
        mLowColor = lowColor;
        mHighColor = highColor;
    }

    /**
     * Shows the count (none when zero or less) in the liked or the plain look.
     */
    public void setNumber(int number, boolean isLiked) {
        setNumber(number);
        if (isLiked) {
            // In the liked look the button is filled with the high colour, its text is in the low
            // colour, and the badge uses both.
            setBackgroundColor(mHighColor);
            setTextColor(mLowColor);
            setNumberColor(mLowColor, mHighColor);
        } else {
            setColor(mHighColor);
        }
    }

    /**
     * From the count before the like (fromCount) to one more, liked.
     */
    public void animateLike(int fromCount) {
        // For example, fromCount 4 shows 5, liked.
        pop(fromCount + 1, true);
    }

    /**
     * From the count before the unlike (fromCount) to one less, not liked.
     */
    public void animateUnlike(int fromCount) {
        // For example, fromCount 4 shows 3, not liked.
        pop(fromCount - 1, false);
    }

    /**
     * True from the start of a like or unlike animation until it has ended.
     */
    public boolean isAnimating() {
        // Calling animateLike or animateUnlike again while this is true starts a second pop over
        // the first.
        return mIsAnimating;
    }

    private void pop(int newCount, boolean isLiked) {
        mIsAnimating = true;
        // The new count and look are set before the pop starts, so the pop plays on the new state.
        setNumber(newCount, isLiked);
        final AnimatorSet grow = new AnimatorSet();
        grow.playTogether(ObjectAnimator.ofFloat(this, SCALE_X, 1f, POP_SCALE),
                ObjectAnimator.ofFloat(this, SCALE_Y, 1f, POP_SCALE));
        final AnimatorSet shrink = new AnimatorSet();
        shrink.playTogether(ObjectAnimator.ofFloat(this, SCALE_X, POP_SCALE, 1f),
                ObjectAnimator.ofFloat(this, SCALE_Y, POP_SCALE, 1f));
        final AnimatorSet pop = new AnimatorSet();
        pop.playSequentially(grow, shrink);
        // The duration applies to each child, so grow and shrink take 150 ms each and the whole
        // pop takes about 300 ms.
        pop.setDuration(POP_TIME_MS);
        pop.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also reached when the animation is cancelled.
                setScaleX(1f);
                // Scale is reset to 1 here, so a cancelled pop does not leave the button enlarged.
                setScaleY(1f);
                mIsAnimating = false;
            }
        });
        pop.start();
    }
}
