/*
 * Plays a pop-up animation on a TextView: a drawable background and the text grow in, then both
 * shrink and the view hides itself. animate wraps the given drawable in a ScaleDrawable whose
 * level sets its drawn size, and runs two ValueAnimators one after the other through an
 * AnimatorSet. A shared update listener pushes each animated value into that level and re-applies
 * the background, while separate listeners scale the text. The text size is captured once before
 * the run and restored when the set ends.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.telvelia.utils.BaseAnimatorListener;
import com.telvelia.utils.ui.UiUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ValueAnimator;

public class PlusOneView extends TextView
{
    public PlusOneView(Context context)
    {
        super(context);

    }

    public PlusOneView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    public PlusOneView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

    }

    /**
     * imageId names a drawable resource. The run is about 250 ms of set delay, 800 ms of growth, a
     * 250 ms pause, then 300 ms of shrinking.
     */
    public void animate(int imageId)
    {
        final Drawable drawable = getResources().getDrawable(imageId);
        // ScaleDrawable draws nothing at level 0 and full size at 10000. With scale 0.8, level
        // 7000 gives a width of w - w * 3000 * 0.8 / 10000 = 76% of full.
        final ScaleDrawable back = new ScaleDrawable(drawable, Gravity.CENTER, 0.8f, 0.8f);
        // Growth runs levels 0 to 7000; the overshoot interpolator carries the level briefly past
        // 7000 before it settles.
        ValueAnimator va = ValueAnimator.ofInt(0, 7000);

        va.setInterpolator(new OvershootInterpolator());
        va.setDuration(800);
        final float textSize = getTextSize();
        ValueAnimator.AnimatorUpdateListener scaleUpdate = new ValueAnimator.AnimatorUpdateListener()
        {

            @Override
            public void onAnimationUpdate(ValueAnimator animator)
            {
                // ofInt produces Integer values, so this cast holds for both animators that share
                // this listener.
                Integer animatedValue = (Integer) animator.getAnimatedValue();

                back.setLevel(animatedValue);
                // The background is re-applied after each level change and the view invalidated,
                // so every frame redraws at the new size.
                UiUtils.setBackgroundForView(PlusOneView.this, back);
                PlusOneView.this.invalidate();
            }
        };
        va.addUpdateListener(scaleUpdate);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {

            @Override
            public void onAnimationUpdate(ValueAnimator animator)
            {
                // Text grows with the interpolated fraction, e.g. 0.5 of a 40 px size gives 20 px.
                // Once the overshoot pushes the fraction to 1 or above, the size is held at the
                // captured value instead of growing past it.
                if (animator.getAnimatedFraction() < 1.0f)
                {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * animator.getAnimatedFraction());
                }
                if (animator.getAnimatedFraction() >= 1.0f)
                {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }

            }

        });

        // The shrink starts from level 6000, not 7000, so the image steps down slightly when this
        // animator takes over.
        final ValueAnimator vaReverse = ValueAnimator.ofInt(6000, 0);

        vaReverse.setDuration(300);
        vaReverse.addUpdateListener(scaleUpdate);
        vaReverse.setStartDelay(250);
        vaReverse.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {

            @Override
            public void onAnimationUpdate(ValueAnimator animator)
            {
                if (animator.getAnimatedFraction() < 1.0f)
                {
                    // Text shrinks from full size toward 0 as the fraction rises; the frame at
                    // fraction 1 is skipped here, and the set's end handler restores the size.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * (1.0f - animator.getAnimatedFraction()));
                }
            }
        });

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(va, vaReverse);
        set.addListener(new BaseAnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animator)
            {
                // Level 0 draws no image, so the view becomes visible with an empty background
                // that the first update then enlarges.
                back.setLevel(0);
                UiUtils.setBackgroundForView(PlusOneView.this, back);
                PlusOneView.this.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator)
            {
                // Resetting to the captured text size is needed because the reverse listener skips
                // fraction 1 and leaves the text at its last small size.
                animator.removeAllListeners();
                UiUtils.setBackgroundForView(PlusOneView.this, null);
                PlusOneView.this.setVisibility(View.GONE);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        });
        set.setStartDelay(250);
        set.start();
    }
}
