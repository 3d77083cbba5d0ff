/*
 * Header view shown over the feed while it loads. It holds an intro title, a location, a
 * description with a spinning progress image, and a photo-credit row for the current background
 * image. The intro and description texts come from OverrideParamsUpdater during setup.
 * onBackgroundChanged fills the credit row from the image's profile, links the avatar and name to
 * that profile, and wires an upload button that opens an avatar picker, the first time only after
 * an alert. setOpacity fades the text and credit elements together, and isFullyInvisible reports
 * the faded state.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.managers.Preferences;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.AutoResizeTextView;
import com.telvelia.views.RoundedImageView;
import com.bralefen.R;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.taltatia.circle.api.BackgroundImagePair;
import com.taltatia.circle.api.ProfileV2;
import com.taltatia.circle.api.ShowAlertAction;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

import roboguice.RoboGuice;

public final class FeedLoadingHeader extends LinearLayout {

    private TextView mIntro;
    private AutoResizeTextView mLocation;
    private LinearLayout mPhotoCreditContainer;
    private TextView mPhotoCreditText;
    private RoundedImageView mPhotoCreditImage;
    private TextView mPhotoCreditName;
    private LinearLayout mPhotoCreditUploadBtn;
    private TextView mPhotoCreditUploadTxt;
    private TextView mDescription;
    private ImageView mProgress;
    private int mTextAlpha;

    /**
     * Filled by injectMembers in the constructor, before setup reads them.
     */
    @Inject private OverrideParamsUpdater mOverrideParams;
    @Inject private AvatarPresenter mPresenter;

    public FeedLoadingHeader(Context context) {
        this(context, null);
    }

    private final Preferences mPreferences;

    /**
     * Injection must come before setup, because setup reads mOverrideParams to set the titles.
     */
    public FeedLoadingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        Injector injector = RoboGuice.getInjector(context);
        injector.injectMembers(this);
        mPreferences = Preferences.getInstance();
        setup(context);
    }

    private void setup(Context context) {
        // Inflates with this view as root, so the layout's children are attached here and
        // findViewById can find them.
        inflate(context, R.layout.feed_loading_header, this);
        mIntro = (TextView)findViewById(R.id.title_intro);
        mLocation = (AutoResizeTextView)findViewById(R.id.title_location);
        mPhotoCreditContainer = (LinearLayout)findViewById(R.id.photo_credit_container);
        mPhotoCreditText = (TextView)findViewById(R.id.photo_credit_text);
        mPhotoCreditImage = (RoundedImageView)findViewById(R.id.photo_credit_image);
        mPhotoCreditName = (TextView)findViewById(R.id.photo_credit_name);
        mPhotoCreditUploadBtn = (LinearLayout)findViewById(R.id.photo_credit_upload_btn);
        mPhotoCreditUploadTxt = (TextView)findViewById(R.id.photo_credit_upload_txt);
        // Uses system display metrics, not the metrics of this view's context.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int textSizeInDips = 45;
        // Converts 45 sp to pixels, truncated by the cast; with a scaled density of 2.0, for
        // example, this gives 90 px.
        int textSizePixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeInDips, dm);
        mLocation.setMinTextSize(textSizePixels);
        mDescription = (TextView)findViewById(R.id.title_description);
        mProgress = (ImageView)findViewById(R.id.progress);
        FontUtils.setAllerLite(mIntro);
        FontUtils.setAllerLite(mLocation);
        FontUtils.setAllerLite(mDescription);
        FontUtils.setAllerLite(mPhotoCreditText);
        FontUtils.setAllerBold(mPhotoCreditName);
        FontUtils.setAllerLite(mPhotoCreditUploadTxt);

        mIntro.setText(mOverrideParams.FEED_ACTIVITY_TITLE());
        mDescription.setText(mOverrideParams.FEED_LOAD_DESC());
    }

    public void onBackgroundChanged(@Nullable BackgroundImagePair imagePair) {
        Preferences preferences = Preferences.getInstance();
        final long now = new Date().getTime();
        // When the key is missing, now is the default, so the first call always falls inside the
        // window below.
        final long firstInitTime = preferences.getLong("first-load-key", now);

        // the photo credit is not shown within 10 seconds of the first load
        if (firstInitTime > now - 10000) {
            // Stored only once, so the window is always measured from the very first call.
            if (!preferences.contains("first-load-key")) {
                preferences.putLong("first-load-key", now);
            }
            return;
        }

        // A null pair leaves the credit row exactly as it was.
        if (imagePair != null) {
            ProfileV2 profileV2 = imagePair.getProfile();
            if (profileV2 != null) {
                mPresenter.present(profileV2.getAvatar(), mPhotoCreditImage);
                mPhotoCreditText.setText(R.string.photo_by);
                mPhotoCreditName.setText(profileV2.getFirstName());
                mPhotoCreditUploadTxt.setText(R.string.upload);
                // Each call replaces the upload listener, so only the latest background's handler
                // stays active.
                mPhotoCreditUploadBtn.setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View v) {
                        final Activity activity;
                        try {
                            // If the view's context is not an activity, the click is ignored.
                            activity = ObjectUtils.extractActivity(v.getContext());
                        } catch (ObjectUtils.NotAnActivityException e) {
                            return;
                        }


                        // Defaults to true on the first click; the flag is cleared before the
                        // alert is shown, so later clicks go straight to the picker.
                        if (mPreferences.getBoolean("first-upload-click-key", true)) {
                            mPreferences.putBoolean("first-upload-click-key", false);
                            ShowAlertAction first_clicked = OverrideParamsUpdater.instance().ON_BACKGROUND_UPLOAD_FIRST_CLICKED();

                            // The picker is given as the fail runnable and no success runnable is
                            // set, so after the first-click alert the picker opens only through
                            // that path.
                            CircleApplication.getInstance(activity, ComplexCallbackHandler.class)
                                    .handleShowAlertAction(first_clicked, null, new Runnable() {
                                        @Override public void run() {
                                            showAvatarPickerDialog(activity);
                                        }
                                    });
                        } else {
                            showAvatarPickerDialog(activity);
                        }
                    }

                    private void showAvatarPickerDialog(Activity activity) {
                        AsyncService service = CircleApplication.getInstance(AsyncService.class);
                        ProfileHelpers.getAvatarPickerDialog(activity, false, true, false, true, service, OverrideParamsUpdater
                                .instance()).show();
                    }
                });
                // Final copy so the anonymous listener can capture the profile.
                final ProfileV2 profile = profileV2;
                OnClickListener onClickListener = new OnClickListener() {
                    @Override public void onClick(View v) {
                        Navigator.visitProfile(v.getContext(), profile);
                    }
                };
                mPhotoCreditName.setOnClickListener(onClickListener);
                mPhotoCreditImage.setOnClickListener(onClickListener);
                mPhotoCreditContainer.setVisibility(VISIBLE);
            } else {
                // INVISIBLE keeps the row's layout space when the image has no profile.
                mPhotoCreditContainer.setVisibility(INVISIBLE);
            }
        }
    }

    public void setLocation(String location) {
        mLocation.setText(location);
    }

    public void setDescription(String description) {
        mDescription.setText(description);
        mDescription.setVisibility(VISIBLE);
        mProgress.setVisibility(VISIBLE);
        // Runs until clearDescription clears the animation.
        mProgress.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.infinite_rotate));
    }

    public void clearDescription(boolean goneOrInvisible) {
        // true hides the views and removes their space (GONE); false hides them but keeps their
        // space (INVISIBLE).
        mDescription.setVisibility(goneOrInvisible ? GONE : INVISIBLE);
        mProgress.setVisibility(goneOrInvisible ? GONE : INVISIBLE);
        mProgress.clearAnimation();
    }

    /**
     * Maps input to a 0 to 254 alpha: above 140 it becomes 127; otherwise 13 is subtracted.
     * Negative results become 0, and the rest are doubled. Examples: 200 gives 254, 140 gives 127
     * and then 254, 100 gives 87 and then 174, and 10 gives -3 and then 0.
     */
    public void setOpacity(int alpha) {
        if (alpha > 140)
            alpha = 127;
        else
            alpha -= 13;
        alpha = alpha < 0 ? 0 : alpha * 2;
        // Kept for isFullyInvisible; inputs of 17 or less give a value below 10.
        mTextAlpha = alpha;
        int whiteColor = Color.argb(alpha, 255, 255, 255);
        int blackColor2 = Color.argb(alpha, 0, 0, 0);
        int blackColor3 = Color.argb(alpha, 0, 0, 0);
        // A new drawable is loaded and set as the background on each call, so the alpha set at the
        // end applies to this fresh instance.
        Drawable searchingBtnDrawable = getResources().getDrawable(R.drawable.upload_button);
        mPhotoCreditUploadBtn.setBackgroundDrawable(searchingBtnDrawable);
        mIntro.setTextColor(whiteColor);
        mIntro.setShadowLayer(2f, 0, 1.5f, blackColor3);
        mLocation.setTextColor(whiteColor);
        mLocation.setShadowLayer(2f, 0, 1.5f, blackColor3);
        mPhotoCreditText.setTextColor(whiteColor);
        mPhotoCreditText.setShadowLayer(2f, 0, 1.5f, blackColor3);
        mPhotoCreditName.setTextColor(whiteColor);
        mPhotoCreditName.setShadowLayer(2f, 0, 1.5f, blackColor3);
        // Only the upload label is drawn dark, against the button background.
        mPhotoCreditUploadTxt.setTextColor(blackColor2);
        mPhotoCreditImage.setAlpha(alpha);
        searchingBtnDrawable.setAlpha(alpha);
    }

    public boolean isFullyInvisible() {
        return mTextAlpha < 10;
    }

}
