/*
 * Builds and drives the header above the feed list: two section tabs, an add-post bar, a loading
 * row, a dismissable scroll tip and a city-name banner. After inflation the child views are looked
 * up, styled, and their taps routed to a FeedItemHeaderViewCallback. That callback must be set
 * before any tap, setColor or loading call, because those paths call it directly.
 * setupStartupAnimation hides the bar and, after the first pre-draw plus 750 ms, runs either a
 * first-run slide sequence or a shorter fade. Loading requested before the intro ends is held in
 * mPendingLoading and replayed by onStartupAnimationFinished.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.managers.Preferences;
import com.telvelia.utils.AndroidVersionUtils;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.SimpleAnimationListener;
import com.telvelia.utils.ui.SimpleAnimatorListener;
import com.bralefen.R;
import com.taltatia.circle.api.FeedType;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;

public final class FeedItemHeaderView extends RelativeLayout {

    private static final String TAG = FeedItemHeaderView.class.getSimpleName();
    /**
     * Supplies every display string used here: tab titles, bar text, city title, subtitle,
     * fallback city text and scroll-tip texts.
     */
    private final OverrideParamsUpdater mOverrideParams = OverrideParamsUpdater.instance();

    private SingleSectionsHeaderView mTrendingHeader;
    private SingleSectionsHeaderView mMostRecentHeader;

    private TextView mAddPostTextView;
    private View mAddPostTextFrame;
    private LoadingRow mLoading;
    private LinearLayout mAddPostBar;
    private View mFeedHeader;
    private TextView mNumberPeopleAround;
    private TextView mCityName;
    private TextView mCityTitle;
    private TextView mCitySubtitle;
    private View mCityNameFrame;
    private View mTransparentView;
    private View mScrollTipFrame;
    private TextView mScrollTipText;
    private TextView mScrollTipSubtext;
    private ViewGroup mCityNameHeader;

    /**
     * True only while loading was requested before the startup animation finished.
     * onStartupAnimationFinished and setLoadingVisibility(false) both clear it.
     */
    private boolean mPendingLoading;

    private FeedItemHeaderViewCallback mCallback;

    public FeedItemHeaderView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
    }

    public FeedItemHeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedItemHeaderView(final Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Order matters: initializeProperties dereferences the fields that initializeViews
        // assigns.
        initializeViews();
        initializeProperties();
    }

    private void initializeViews() {
        mLoading = (LoadingRow)findViewById(R.id.loading_row);
        mAddPostBar = (LinearLayout)findViewById(R.id.add_post_bar);
        mAddPostTextView = (TextView)findViewById(R.id.add_post_bar_text);
        mAddPostTextFrame = findViewById(R.id.add_post_text_frame);
        mTrendingHeader = (SingleSectionsHeaderView)findViewById(R.id.trending_header);
        mMostRecentHeader = (SingleSectionsHeaderView)findViewById(R.id.newest_header);
        mFeedHeader = findViewById(R.id.feed_header);
        mNumberPeopleAround = (TextView)findViewById(R.id.number_people_around);
        mCityTitle = (TextView)findViewById(R.id.city_title);
        mCitySubtitle = (TextView)findViewById(R.id.city_subtitle);
        mCityNameFrame = findViewById(R.id.city_name_frame);
        mTransparentView = findViewById(R.id.transparent_view);
        mScrollTipFrame = findViewById(R.id.scroll_tip_frame);
        mScrollTipText = (TextView)findViewById(R.id.scroll_tip_text);
        mScrollTipSubtext = (TextView)findViewById(R.id.scroll_tip_subtext);
        mCityNameHeader = (ViewGroup)findViewById(R.id.city_name_header);
        // The empty listener makes the overlay consume taps, so they do not fall through to views
        // beneath it.
        mTransparentView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View v) {
                // just intercept the click
            }
        });

        mAddPostTextView.setText(mOverrideParams.FEED_ADD_POST_TEXT().toUpperCase());
        FontUtils.setProximaNova(mAddPostTextView);
        mCityTitle.setText(mOverrideParams.STARTUP_SCREEN_TITLE().toUpperCase());
        mCitySubtitle.setText(mOverrideParams.STARTUP_SCREEN_SUBTITLE().toUpperCase());
        FontUtils.setProximaNovaBold(mCityTitle);
        FontUtils.setProximaNova(mCitySubtitle);

        // setTextSize(float) is in sp, so the city label is 36 sp regardless of screen density.
        mCityName = (TextView)findViewById(R.id.city_name);
        mCityName.setTextSize(36);
        mCityName.setTextColor(Color.WHITE);
        FontUtils.setMuseoSlab(mCityName);

    }

    private void initializeProperties() {
        // Both tabs share one high-opacity color. The 8 sp padding is converted to pixels once and
        // used on all four sides of each title.
        final int color = BackgroundPairManager.getInstance().getHighOpaqueColor();
        final int padding = DimensionsUtils.spToPixels(8);

        mTrendingHeader.initialize(mOverrideParams.POPULAR_FEED_TITLE().toUpperCase(), color);
        // Trending starts highlighted and most-recent does not, the same state
        // setActivatedTab(TRENDING_FEED) produces.
        mTrendingHeader.setHighlightState(true);
        mTrendingHeader.setTitlePadding(padding, padding, padding, padding);
        mTrendingHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                mCallback.onTrendingHeaderClicked();
            }
        });

        mMostRecentHeader.initialize(mOverrideParams.NEWEST_FEED_TITLE().toUpperCase(), color);
        mMostRecentHeader.setTitlePadding(padding, padding, padding, padding);
        mMostRecentHeader.setHighlightState(false);
        mMostRecentHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                mCallback.onMostRecentHeaderClicked();
            }
        });
        // Any tap on the bar goes to onBottomBarClicked. The text frame's background must be a
        // GradientDrawable, because it is cast to one and redrawn as a 1 dp white outline on a
        // clear fill.
        mAddPostBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                mCallback.onBottomBarClicked();
            }
        });
        ((GradientDrawable)mAddPostTextFrame.getBackground()).setStroke(DimensionsUtils.dipToPixels(1),
                Color.WHITE);
        ((GradientDrawable)mAddPostTextFrame.getBackground()).setColor(getResources().getColor(
                R.color.clear));
        // Dims the people-near line to 70% opacity through the compatibility helper rather than
        // View.setAlpha.
        ViewHelper.setAlpha(mNumberPeopleAround, 0.7f);

        // -- hide scroll tip frame
        mScrollTipFrame.setVisibility(GONE);
        FontUtils.setProximaNova(mScrollTipText);
        mScrollTipText.setText(mOverrideParams.FIRST_TIME_FEED_BUTTON_TITLE());
        mScrollTipSubtext.setText(mOverrideParams.FIRST_TIME_FEED_BUTTON_SUBTITLE());
        // Starts GONE and appears only through fadeInScrollTip; while shown, the empty listener
        // swallows its taps.
        mScrollTipFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // no op; intercept all clicks on this view
            }
        });
    }

    public void setCallback(final FeedItemHeaderViewCallback callback) {
        mCallback = callback;
    }

    /**
     * Both tabs take the light color. The overlay takes the dark filter only after the intro has
     * finished, so it is left alone during the startup animation. The bar and tip ignore both
     * arguments and use the manager's medium-opacity color.
     */
    public void setColor(final int darkColorFilter, final int lightColor) {
        mTrendingHeader.setColor(lightColor);
        mMostRecentHeader.setColor(lightColor);

        if (mCallback.isStartupAnimationFinished()) {
            mTransparentView.setBackgroundColor(darkColorFilter);
        }
        final int semiTransparentColor = BackgroundPairManager.getInstance().getMediumOpacityColor();
        mAddPostBar.setBackgroundColor(semiTransparentColor);
        mScrollTipFrame.setBackgroundColor(semiTransparentColor);
    }

    /**
     * Also rebuilds the people line from LastLocationManager's current count, for example 12 and
     * "Oslo" give "to 12 people near Oslo".
     */
    private void setCityName(final String cityName) {
        mCityName.setText(cityName);
        setNumberPeopleAround(LastLocationManager.getInstance().getNumberOfPeopleAround(),
                cityName);
    }

    /**
     * A null name, or one equal to the label's current text, is applied at once. Otherwise the
     * label fades out over 400 ms, swaps its text and fades back in over 400 ms. The people line
     * refreshes only after both fades, about 800 ms later.
     */
    public void animateNewCityIfNeeded(final String newCityName) {
        if (newCityName == null || newCityName.equals(mCityName.getText().toString())) {
            setCityName(newCityName);
        } else {
            CircleAnimationUtils.fadeOut(400, mCityName, new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    mCityName.setText(newCityName);
                    CircleAnimationUtils.fadeIn(400, mCityName, new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            setCityName(newCityName);
                        }
                    });
                }
            });
        }
    }

    public void setNumberPeopleAround(final int numberPeopleAround, final String cityName) {
        mNumberPeopleAround.setText("to " + numberPeopleAround + " people near " + cityName);
    }

    /**
     * INVISIBLE keeps the label's layout space, so the banner does not shift.
     */
    public void hideCityName() {
        mCityName.setVisibility(INVISIBLE);
    }

    /**
     * Returns false for both INVISIBLE and GONE.
     */
    public boolean isCityNameVisible() {
        return mCityName.getVisibility() == VISIBLE;
    }

    /**
     * The row becomes VISIBLE at once even during the intro, but show() is deferred. In that case
     * hide() keeps it idle and mPendingLoading records the request. Hiding clears any pending
     * request so a later onStartupAnimationFinished will not reshow it.
     */
    public void setLoadingVisibility(final boolean isVisible) {
        mLoading.setVisibility(isVisible ? VISIBLE : GONE);
        if (isVisible) {
            if (mCallback.isStartupAnimationFinished()) {
                mLoading.show();
            } else {
                mPendingLoading = true;
                mLoading.hide();
            }
        } else {
            mPendingLoading = false;
            mLoading.hide();
        }
    }

    /**
     * Reports view visibility only, so it is also true while a show is still pending.
     */
    public boolean isLoadingShowing() {
        return mLoading.getVisibility() == VISIBLE;
    }

    public void setBottomText(String text) {
        mAddPostTextView.setText(text);
    }

    /**
     * INVISIBLE keeps the bar and feed header's layout height. The bar's background is cleared
     * here and only restored by setColor.
     */
    public void hideBottomBar() {
        mAddPostBar.setVisibility(INVISIBLE);
        mAddPostBar.setBackgroundColor(Color.TRANSPARENT);
        mFeedHeader.setVisibility(INVISIBLE);
    }

    /**
     * Acts only when the bar is not VISIBLE, so repeated calls do not restart the fade. Both the
     * bar and the feed header fade in over diration ms.
     */
    public void aniamtesBottomBarIfNeeded(final int diration) {
        if (mAddPostBar.getVisibility() != VISIBLE) {
            mAddPostBar.setVisibility(VISIBLE);
            mFeedHeader.setVisibility(VISIBLE);
            CircleAnimationUtils.fadeIn(diration, mAddPostBar);
            CircleAnimationUtils.fadeIn(diration, mFeedHeader);
        }
    }

    public int getAddPostBarHeight() {
        return mAddPostBar.getHeight();
    }

    /**
     * For example, a bottom of 900 px and a 100 px most-recent tab give 900 - 100 = 800.
     */
    public int getAddPostBarBottomPosition() {
        return getBottom() - mMostRecentHeader.getHeight();
    }

    /**
     * Clears both highlights first, so any other enum value leaves neither tab highlighted.
     */
    public void setActivatedTab(final FeedType._Fields feedType) {
        mTrendingHeader.setHighlightState(false);
        mMostRecentHeader.setHighlightState(false);
        switch (feedType) {
            case TRENDING_FEED:
                mTrendingHeader.setHighlightState(true);
                break;
            case MOST_RECENT_FEED:
                mMostRecentHeader.setHighlightState(true);
                break;
        }
    }

    // -- animation

    public void setupStartupAnimation() {
        // Hides the bar and banner so the intro can reveal them. The city label falls back to
        // YOUR_CITY_TEXT when the stored name is null or empty.
        hideBottomBar();
        mCityNameFrame.setVisibility(INVISIBLE);

        final String displayCityName = LastLocationManager.getInstance().getCityName();
        if (!TextUtils.isEmpty(displayCityName)) {
            setCityName(displayCityName);
        } else {
            setCityName(mOverrideParams.YOUR_CITY_TEXT());
        }

        // Waiting for the first pre-draw means layout has run, so getHeight and mAddPostBar.getTop
        // hold real values for the margin math. The listener removes itself so the intro is
        // scheduled once.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A missing "showed_first_animation" reads as false and picks the
                        // first-run sequence. This class only reads that flag.
                        if (!Preferences.getInstance().getBoolean("showed_first_animation",
                                false)) {
                            firstAnimationFadeInCityName();
                        } else {
                            secondAnimationFadeInCityName();
                        }
                    }
                }, 750);
                // Returning true lets the current frame draw.
                return true;
            }
        });
    }

    public void hideCityNameFrame() {
        mCityNameFrame.setVisibility(INVISIBLE);
    }

    // -- first animation

    private void firstAnimationFadeInCityName() {
        // Shows the frame but keeps the city label invisible while the header slides down from the
        // top over 1000 ms. On Ice Cream Sandwich and later it also fades in over 1500 ms.
        // slideInCityName runs when the slide ends.
        mCityNameFrame.setVisibility(VISIBLE);
        mCityName.setVisibility(INVISIBLE);
        if (AndroidVersionUtils.isAtleastIceCreamSandwich()) {
            CircleAnimationUtils.fadeIn(1500, mCityNameHeader);
        }
        CircleAnimationUtils.slideIn(mCityNameHeader, 1000, 0, CircleAnimationUtils.AnimationDirection.TOP,
                new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(final Animation animation) {
                slideInCityName();
            }
        });
    }

    /**
     * Skips the title and lifts the frame above the bar by adding the bar-top-to-bottom distance
     * to its bottom margin. For example, a height of 800 and a bar top of 700 add 100 px. The
     * offset adds onto the existing margin. The callback fires after a 1000 ms fade.
     */
    private void secondAnimationFadeInCityName() {
        mCityNameFrame.setVisibility(VISIBLE);
        mCityTitle.setVisibility(GONE);

        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mCityNameFrame
                .getLayoutParams();
        final int translationY = getHeight() - mAddPostBar.getTop();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
                layoutParams.rightMargin, layoutParams.bottomMargin + translationY);
        mCityNameFrame.setLayoutParams(layoutParams);

        CircleAnimationUtils.fadeIn(1000, mCityNameFrame, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                mCallback.onCityNameFadedIn();
            }
        });
    }

    /**
     * Slides the label up from the bottom over 750 ms, adding a 1000 ms fade on Ice Cream Sandwich
     * and later. When the slide ends the scroll tip is made INVISIBLE and onCityNameFadedIn fires.
     */
    private void slideInCityName() {
        mCityName.setVisibility(VISIBLE);
        CircleAnimationUtils.slideIn(mCityName, 750, 0, CircleAnimationUtils.AnimationDirection.BOTTOM,
                new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(final Animation animation) {
                mScrollTipFrame.setVisibility(INVISIBLE);
                mCallback.onCityNameFadedIn();
            }
        });

        if (AndroidVersionUtils.isAtleastIceCreamSandwich()) {
            CircleAnimationUtils.fadeIn(1000, mCityName);
        }
    }

    /**
     * Applies the same margin lift as the second intro, then slides the frame using that offset
     * minus the frame's height. For example, 100 - 60 = 40. The title fades over 750 ms and is
     * then set GONE so it stops taking space.
     */
    public void pushCityNameUp() {
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mCityNameFrame
                .getLayoutParams();
        final int translationY = getHeight() - mAddPostBar.getTop();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
                layoutParams.rightMargin, layoutParams.bottomMargin + translationY);
        mCityNameFrame.setLayoutParams(layoutParams);

        // slide city name
        CircleAnimationUtils.slideIn(mCityNameFrame, 500, translationY - mCityNameFrame.getHeight(), false, CircleAnimationUtils.AnimationDirection.BOTTOM, null);

        // fade out city title
        CircleAnimationUtils.fadeOut(750, mCityTitle, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                mCityTitle.setVisibility(GONE);
            }
        });
    }

    /**
     * Both the feed header and the tip fade in over the same duration.
     */
    public void fadeInScrollTip(final int duration) {
        mFeedHeader.setVisibility(VISIBLE);
        CircleAnimationUtils.fadeIn(duration, mFeedHeader);

        mScrollTipFrame.setVisibility(VISIBLE);
        CircleAnimationUtils.fadeIn(duration, mScrollTipFrame);
    }

    /**
     * Runs only while the tip is VISIBLE. Removing the view detaches it, and its GONE state makes
     * later calls skip this block.
     */
    public void hideSrollTipAndShowAddPostBar() {
        if (mScrollTipFrame.getVisibility() == VISIBLE) {
            mAddPostBar.setVisibility(VISIBLE);
            mScrollTipFrame.setVisibility(GONE);
            removeView(mScrollTipFrame);
        }

    }

    /**
     * Replays a loading request that was deferred during the intro, then clears the flag so it is
     * shown once.
     */
    public void onStartupAnimationFinished() {
        if (mPendingLoading) {
            mLoading.show();
            mPendingLoading = false;
        }
    }

    /**
     * Implemented by the host. isStartupAnimationFinished decides whether overlay color and
     * loading are applied now or deferred.
     */
    public interface FeedItemHeaderViewCallback {
        void onTrendingHeaderClicked();

        void onMostRecentHeaderClicked();

        boolean isStartupAnimationFinished();

        void onCityNameFadedIn();

        void onBottomBarClicked();
    }

}
