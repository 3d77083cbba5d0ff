/*
 * Cross-fades the feed background. An overlay image gets the new bitmap, or the default drawable,
 * and runs a fade animation. When the animation ends, the same image is copied into the base image
 * and the overlay is hidden. A flag blocks a second animation while one is running, and the
 * background manager supplies the bitmap and the tint colour.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.utils.ui.SimpleAnimationListener;
import com.bralefen.R;
import com.taltatia.circle.api.Location;

public final class AnimatingBackgroundView extends RelativeLayout {

	private Animation mBackgroundAnimFadeListen;

	private ImageView mBackgroundPhoto;
	private ImageView mAnimatingImage;

	private BackgroundPairManager mBackgroundPairManager;
	/**
	 * Set when an animation starts and cleared in its end callback. While it is set, further
	 * animation requests are ignored.
	 */
	private boolean mAnimating;

	public AnimatingBackgroundView(Context context) {
		super(context);
	}

	public AnimatingBackgroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimatingBackgroundView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mBackgroundPairManager = BackgroundPairManager.getInstance();
		mBackgroundAnimFadeListen = AnimationUtils.loadAnimation(getContext(), R.anim.feed_background_move_fade);
		mBackgroundPhoto = (ImageView) findViewById(R.id.background_photo);
		mAnimatingImage = (ImageView) findViewById(R.id.background_photo_transition);
	}

	/**
	 * Unless an animation is already running, fades to the current background bitmap if there is one. If
	 * firstAnimation is true and no animation was started, fades to the default background.
	 */
	public void panAndFadeBackground(boolean firstAnimation) {
		if (!mAnimating) {
			final Bitmap bitmap = mBackgroundPairManager.getBitmap();
			final int color = mBackgroundPairManager.getLowOpaqueColor();
			if (bitmap != null) {
				doAnimation(bitmap, color);
			}

			// If a bitmap animation has just started, this second call does nothing, because the
			// animating flag is already set.
			if (firstAnimation) {
				// falls back to the default background when no bitmap animation is running
				doAnimation(null, color);
			}
		}
	}

	private void doAnimation(final Bitmap bitmap, int color) {
		if (!mAnimating) {
			mAnimating = true;
			if (bitmap != null) {
				mAnimatingImage.setImageBitmap(bitmap);
			} else {
				mAnimatingImage.setImageResource(R.drawable.default_background);
			}
			// A colour of zero means no tint is applied, and any filter already on the images is
			// kept.
			if (color != 0) {
				mAnimatingImage.setColorFilter(color);
				mBackgroundPhoto.setColorFilter(color);
			}
			mAnimatingImage.setVisibility(View.VISIBLE);
			// The one Animation object is reused, so each run replaces its listener. This is why
			// the end callback has to capture its own bitmap.
			mBackgroundAnimFadeListen.setAnimationListener(new SimpleAnimationListener() {
				@Override
				public void onAnimationEnd(Animation animation) {
					mAnimating = false;
					if (bitmap != null) {
						mBackgroundPhoto.setImageBitmap(bitmap);
					} else {
						mBackgroundPhoto.setImageResource(R.drawable.default_background);
					}
					mAnimatingImage.setVisibility(View.GONE);
				}
			});
			mAnimatingImage.startAnimation(mBackgroundAnimFadeListen);
		}
	}

	/**
	 * Asks the manager to load the next background for the last known location, and does nothing
	 * when there is no location.
	 */
	public void onLastPairCorrupt() {
		final LastLocationManager lm = LastLocationManager.getInstance();
		final Location lastLocation = lm.get();
		if (lastLocation != null) {
			mBackgroundPairManager.loadNextBackgroundImage(lastLocation);
		}
	}

}
