/*
 * Full-screen tip that invites the user to write a first post, with a positive button and a
 * negative button. onFinishInflate binds and styles the children. initialize must then be called
 * with a callback to record the tip as shown, tint the background, fill in the texts, wire the
 * buttons, fade the view in and start pulsing the overlay on the action image. Either button stops
 * that pulse, and the negative one fades the view out first.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.managers.Preferences;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.SimpleAnimatorListener;
import com.bralefen.R;
import com.nineoldandroids.animation.Animator;

public final class AddFirstPostTipView extends RelativeLayout {

    private TextView mTitle;
    private View mPositiveButton;
    private TextView mPositiveText;
    private CircleButton mNegativeButton;
    private ImageView mPositiveImage;
    private View mActionButtonOverlay;

    public AddFirstPostTipView(Context context) {
        super(context);
    }

    public AddFirstPostTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddFirstPostTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTitle = (TextView) findViewById(R.id.title);
        mPositiveButton = findViewById(R.id.positive_button);
        mPositiveText = (TextView) findViewById(R.id.positive_text);
        mNegativeButton = (CircleButton) findViewById(R.id.negative_button);
        mPositiveImage = (ImageView) findViewById(R.id.positive_image);
        mActionButtonOverlay = findViewById(R.id.action_image_overlay);

        FontUtils.setMuseoSlab(mTitle);
        mTitle.setTextColor(Color.WHITE);

        mPositiveImage.setColorFilter(Color.BLACK);
        ((GradientDrawable) mPositiveButton.getBackground()).setColor(Color.WHITE);
        ((GradientDrawable) mPositiveButton.getBackground()).setStroke(DimensionsUtils.dipToPixels(1), Color.WHITE);
        FontUtils.setProximaNovaBold(mPositiveText);

        mNegativeButton.setColor(Color.GRAY);
        mNegativeButton.setExtraPadding(getResources().getDimensionPixelSize(R.dimen.standard_quarter_margin));

        // An empty click listener makes the whole tip clickable, so taps on its background are
        // consumed here and do not reach views underneath.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // do nothing
            }
        });
    }

    public void initialize(final AddFirstPostTipViewCallback callback) {
        final OverrideParamsUpdater params = OverrideParamsUpdater.instance();
        final LastLocationManager lastLocationManager = LastLocationManager.getInstance();

        // The flag is written before anything is shown, so the tip counts as seen even if the user
        // never presses a button.
        Preferences.getInstance().putBoolean("showed_first_add_post_tip", true);
        final int backgroundColor = BackgroundPairManager.getInstance().getAverageColor();

        // Keeps the RGB of the average background colour and forces alpha to 0xAA (170 of 255):
        // for example 0xFF336699 becomes 0x00336699 and then 0xAA336699.
        setBackgroundColor((backgroundColor & 0xFFFFFF) | 0xAA000000);

        mTitle.setText(params.CREATE_POST_POPUP_MESSAGE(lastLocationManager.getCityName(), String.valueOf(lastLocationManager.getNumberOfPeopleAround())));
        mPositiveText.setText(params.YEAH_BUTTON_TITLE().toUpperCase());
        mNegativeButton.setText(params.LATER_NOT_NOW_TITLE().toUpperCase());

        mPositiveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the negative path, the callback runs at once with no fade-out; callback
                // must be non-null because both buttons call it unconditionally.
                callback.onPositiveButtonClicked();
                mActionButtonOverlay.clearAnimation();
            }
        });
        mNegativeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback waits until the 500 ms fade-out has ended, so the host hears of the
                // dismissal only once the view has faded.
                CircleAnimationUtils.fadeOut(500, AddFirstPostTipView.this, new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        callback.onNegativeButtonClicked();
                        mActionButtonOverlay.clearAnimation();
                    }
                });
            }
        });

        CircleAnimationUtils.fadeIn(500, this);
        startPulsingAnimation();
    }

    private void startPulsingAnimation() {
        final Animation anim;
        // The animation starts from the overlay's current state: a visible overlay fades out
        // first, a hidden one fades in.
        if (mActionButtonOverlay.getVisibility() == View.VISIBLE) {
            anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_500);
        } else {
            anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_500);
        }
        // Infinite repeats in REVERSE mode make the fade run forward then backward, so the overlay
        // keeps pulsing until a button handler calls clearAnimation.
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        mActionButtonOverlay.startAnimation(anim);
    }

    public interface AddFirstPostTipViewCallback {
        void onNegativeButtonClicked();
        void onPositiveButtonClicked();
    }
}
