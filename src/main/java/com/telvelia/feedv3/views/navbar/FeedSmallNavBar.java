/*
 * Small feed nav bar that supplies its three layout ids to the base class and exposes its child
 * views through cached lookups. Each getter finds its view by id on the first call and applies the
 * Aller font to text views; later calls reuse the cached reference. Setters make a view visible
 * and set its text. The fade method shows or hides the banner, subtext and background together and
 * animates them in or out.
 */
package com.telvelia.feedv3.views.navbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelia.ObjectUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.LogUtils;
import com.bralefen.R;

public final class FeedSmallNavBar extends AbstractNavBar {
  protected static final String TAG = FeedSmallNavBar.class.getSimpleName();
  /**
   * Icon for every back-button setup; setBackButtonListener always applies it and replaces any
   * icon set before.
   */
  private static final int DEFAULT_BACK_BUTTON = R.drawable.nav_bar_back;

  private ImageView mLeftButton;
  private ImageView mRightButton;

  private TextView mNotification;
  private TextView mBanner;
  private TextView mSubText;

  private View mBackground;

  public FeedSmallNavBar(Context context) {
    this(context, null);
  }

  public FeedSmallNavBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected int getLayout() {
    return R.layout.nav_bar_small;
  }

  @Override
  protected int getStubResourceId() {
    return R.id.actionStub;
  }

  @Override
  protected int getLayoutInStubId() {
    return R.layout.nav_bar_bottom_add_post;
  }

  public ImageView getLeftButton() {
    if (mLeftButton == null) {
      mLeftButton = (ImageView) findViewById(R.id.leftButton);
    }
    return mLeftButton;
  }

  /**
   * Makes the left button a back button that calls onBackPressed on the activity behind the
   * clicked view's context. If no activity can be extracted from that context, the click only logs
   * an error.
   */
  public FeedSmallNavBar withBackButton() {
    return setBackButtonListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final Context context = v.getContext();
        try {
          ObjectUtils.extractActivity(context)
              .onBackPressed();
        } catch (ObjectUtils.NotAnActivityException e) {
          LogUtils.e(TAG, "No activity found", e);
        }
      }
    });
  }

  /**
   * Shows the left button with the back icon and the given listener, and returns this so calls can
   * chain.
   */
  public FeedSmallNavBar setBackButtonListener(OnClickListener listener) {
    final ImageView leftButton = getLeftButton();
    leftButton.setImageResource(DEFAULT_BACK_BUTTON);
    leftButton.setOnClickListener(listener);
    leftButton.setVisibility(VISIBLE);
    return this;
  }

  public ImageView getRightButton() {
    if (mRightButton == null) {
      mRightButton = (ImageView) findViewById(R.id.rightButton);
    }
    return mRightButton;
  }

  /**
   * Shares the mNotification cache with getNotificationBadge, so whichever runs first does the
   * lookup and the font setup.
   */
  public void hideNotificationBagde() {
    if (mNotification == null) {
      mNotification = (TextView) findViewById(R.id.notif_badge);
      FontUtils.setAller(mNotification);
    }
    mNotification.setVisibility(View.GONE);

  }

  public TextView getNotificationBadge() {
    if (mNotification == null) {
      mNotification = (TextView) findViewById(R.id.notif_badge);
      FontUtils.setAller(mNotification);

    }
    return mNotification;

  }

  public void setNotificationText(CharSequence text) {
    // Show the notification badge
    getNotificationBadge().setVisibility(View.VISIBLE);
    getNotificationBadge().setText(text);
  }

  public TextView getBanner() {
    if (mBanner == null) {
      mBanner = (TextView) findViewById(R.id.bannerText);
      FontUtils.setAller(mBanner);
    }
    return mBanner;
  }

  public TextView getSubText() {
    if (mSubText == null) {
      mSubText = (TextView) findViewById(R.id.subText);
      FontUtils.setAller(mSubText);
    }
    return mSubText;
  }

  private View getBackgroundView() {
    if (mBackground == null) {
      mBackground = findViewById(R.id.background);
    }
    return mBackground;
  }

  public void setBannerText(CharSequence text) {
    getBanner().setText(text);
  }

  /**
   * Unlike setBannerText, this also makes the subtext visible.
   */
  public void setSubText(CharSequence text) {
    getSubText().setVisibility(View.VISIBLE);
    getSubText().setText(text);
  }

  /**
   * Fade-in runs only if the banner is not visible or the subtext is invisible, so repeated calls
   * while everything is shown do nothing. Fade-out runs only if the banner is not invisible or the
   * subtext is visible. In each case one loaded animation instance is shared by all three views.
   */
  public void startFadeAnimation(boolean isFadeIn) {
    if (isFadeIn) {
      if (getBanner().getVisibility() != View.VISIBLE || getSubText().getVisibility() == View.INVISIBLE) {
        getBanner().setVisibility(View.VISIBLE);
        getBackgroundView().setVisibility(View.VISIBLE);
        getSubText().setVisibility(View.VISIBLE);
        Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_500);
        getBanner().startAnimation(fadeIn);
        getSubText().startAnimation(fadeIn);
        getBackgroundView().startAnimation(fadeIn);
      }
    } else {
      if (getBanner().getVisibility() != View.INVISIBLE || getSubText().getVisibility() == View.VISIBLE) {
        // INVISIBLE is set before the animation starts, and INVISIBLE rather than GONE keeps the
        // space the views take in the layout.
        hideItems();
        Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_500);
        getBanner().startAnimation(fadeOut);
        getSubText().startAnimation(fadeOut);
        getBackgroundView().startAnimation(fadeOut);
      }
    }
  }

  public void hideItems() {
    getBanner().setVisibility(View.INVISIBLE);
    getSubText().setVisibility(View.INVISIBLE);
    getBackgroundView().setVisibility(View.INVISIBLE);
  }
}
