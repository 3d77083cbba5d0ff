/*
 * Runs the screen for writing a feed post in one category: the user types text, may attach an
 * image, may switch Facebook and Twitter sharing on, and then submits. The share choices live in
 * three places that are kept in step: each button's activated state, a saved preference per
 * service, and mShareServiceSet, which goes with the post. On submit, the flow runs in order: the
 * empty-text check, then one-time nudge alerts, then an authentication screen if any service is
 * on, then postToServer, which sends the post and closes the screen. An image comes either as a
 * file resolved from a picked URI or as an in-app default cover photo. The file wins when both are
 * set.
 */
package com.telvelia.feedv3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.ActiveSession;
import com.telvelia.BaseActivity;
import com.telvelia.DefaultPhotoGalleryActivity;
import com.telvelia.GenCallbackHandler;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.SelectPictureActivity;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.FeedItemManager;
import com.telvelia.managers.ProfileManager;
import com.telvelia.models.ShareButtonType;
import com.telvelia.postsharing.FacebookTwitterAuthenticationActivity;
import com.telvelia.task.UriResolverTask;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.CircleButton;
import com.telvelia.views.ProfileIdRow;
import com.telvelia.views.TopActionBarView;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.CoverPhoto;
import com.taltatia.circle.api.PostCategoryV2;
import com.taltatia.circle.api.PostWithImageAbility;
import com.taltatia.circle.api.ProfileV2;
import com.taltatia.circle.api.ShareServiceType;
import com.taltatia.circle.api.ShowAlertAction;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import roboguice.inject.InjectView;

@Deprecated
public class FeedAddPostActivityOld extends BaseActivity {
    private static final String TAG = FeedAddPostActivityOld.class.getSimpleName();
    /**
     * Intent extra key for the PostCategoryV2 that startInstance puts in and onCreate reads back
     * as a Serializable.
     */
    public static final String EXTRA_POST_CATEGORY = "post_category";
    /**
     * Bundle key under which the share set is saved and restored across recreation.
     */
    private static final String SHARE_SELECTION = "add_post_social_share_selection";
    /**
     * Request codes 0 and 1 (see REQUEST_CODE_GET_PICTURE_URI) let onActivityResult tell an
     * authentication result from a picture result.
     */
    private static final int REQUEST_CODE_FACEBOOK_TWITTER_AUTHENTICATION = 0;

    @InjectView(R.id.addpost_edittext) private EditText mEditText;
    @InjectView(R.id.addpost_time) private TextView mTime;
    @InjectView(R.id.addpost_distance) private TextView mDistance;
    @InjectView(R.id.addpost_category) private CircleButton mCategoryButton;
    @InjectView(R.id.addpost_button) private TextView mAddPostButton;
    @InjectView(R.id.addpost_action_bar) private TopActionBarView mActionBar;
    @InjectView(R.id.addpost_image) private ImageView mPostImage;
    @InjectView(R.id.profile_id_row) private ProfileIdRow mProfileIdRow;
    @InjectView(R.id.location_icon) private ImageView mLocationIcon;
    @InjectView(R.id.addpost_facebook_button) private CircleButton mFacebookButton;
    @InjectView(R.id.addpost_twitter_button) private CircleButton mTwitterButton;
    @InjectView(R.id.add_photo) private RelativeLayout mAddPhoto;

    private FeedItemManager mFeedItemManager;
    private PostCategoryV2 mCategory;
    /**
     * Default image picked from the in-app gallery. postToServer passes it to addPost only when
     * mImageFile is null, and it may still be null then.
     */
    private CoverPhoto mCoverPhoto;
    private File mImageFile;//photo taken from android gallery

    private final OverrideParamsUpdater mOverrideParams = OverrideParamsUpdater.instance();
    /**
     * Services whose share toggle is on. It is changed only through toggleSharing and
     * onRestoreInstanceState. Being a Set, switching a service on twice adds it once.
     */
    private Set<ShareServiceType> mShareServiceSet = new HashSet<>();

    public static final int REQUEST_CODE_GET_PICTURE_URI = 1;
    @Inject private GenCallbackHandler mGenCallbackHandler;

    public static void startInstance(Context context, PostCategoryV2 category) {
        Intent intent = new Intent(context, FeedAddPostActivityOld.class);
        intent.putExtra(EXTRA_POST_CATEGORY, category);
        context.startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // HashSet is Serializable, so the cast holds for the set created here or restored later.
        outState.putSerializable(SHARE_SELECTION, (java.io.Serializable) mShareServiceSet);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate, so it replaces the set that setupButton filled from preferences
        // with the set saved before recreation.
        mShareServiceSet = (Set<ShareServiceType>) savedInstanceState.getSerializable(SHARE_SELECTION);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = new Bundle();
        bundle.putSerializable(SHARE_SELECTION, (java.io.Serializable) mShareServiceSet);

        setContentView(R.layout.add_post_fragment);
        new ArrayList<PostCategoryV2>();
        // The category must arrive through startInstance's extra. The hint and the gallery
        // prefetch both read it.
        PostCategoryV2 category = (PostCategoryV2) getIntent().getSerializableExtra(EXTRA_POST_CATEGORY);
        
        assert category != null;
        mCategory = category;

        mFeedItemManager = FeedItemManager.getInstance();
        DefaultPhotoGalleryActivity.fetchDefaultImagesForCategory(mCategory);//prefetch the default images for this category
        setColor(BackgroundPairManager.getInstance().getHighOpaqueColor());

        FontUtils.setMuseoSlab(mEditText);
        // A category-specific hint is used when present; otherwise the configured placeholder text
        // is used.
        String hintStr = category.textHint != null ? category.textHint : mOverrideParams.MAKE_POST_PLACEHOLDER_V4();
        mEditText.setHint(hintStr);
        mEditText.setHintTextColor(Color.parseColor("#CBCDCF"));

        ProfileV2 profile = ProfileManager.getInstance().getProfile(ActiveSession.getActiveSessionId());

        FontUtils.setProximaNova(mAddPostButton);

        mActionBar.getRightButton().setVisibility(View.INVISIBLE);
        mAddPostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPost();
            }
        });

        if (mCategory != null) {
            mCategoryButton.setActivated(false);
            mCategoryButton.setTextSize(13);
        }

        mTime.setText(mOverrideParams.JUST_NOW());
        // The preview row shows a fixed time and distance, because the post does not exist yet.
        mDistance.setText("0 mi");
        mLocationIcon.setColorFilter(getResources().getColor(R.color.list_item_time_text));

        // The profile row is left unset when no profile is cached for the active session.
        if(profile != null){
            mProfileIdRow.setProfile(profile);
        }

        // Each call hides the button or restores its last saved toggle, which also seeds
        // mShareServiceSet.
        setupButton(ShareButtonType.TWITTER);
        setupButton(ShareButtonType.FACEBOOK);

        final TextView addPhotoText = (TextView) mAddPhoto.findViewById(R.id.text);
        FontUtils.setProximaNova(addPhotoText);
        // The add-photo label uses the share buttons' text size, and its padding comes from
        // CircleButton's own computation, so it matches their shape.
        int addPhotoTextSize = getShareButtonTextSize();
        addPhotoText.setTextSize(addPhotoTextSize);
        CircleButton.TextPaddingComputer textPaddingComputer = new CircleButton.TextPaddingComputer(addPhotoTextSize).invoke();
        addPhotoText.setPadding(textPaddingComputer.getLargePadding(), textPaddingComputer.getSmallPadding(), textPaddingComputer.getLargePadding(), textPaddingComputer.getSmallPadding());
        addPhotoText.setText(mOverrideParams.ADD_TEXT());

        mAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefaultPhotoGalleryActivity.startInstanceWithRequestCode(mContext, REQUEST_CODE_GET_PICTURE_URI, FeedAddPostActivityOld.this, mCategory);
            }
        });

        // The add-photo control shows for any image ability other than NONE.
        if(mOverrideParams.POST_WITH_IMAGE_ABILITY() != PostWithImageAbility.NONE) {
            mAddPhoto.setVisibility(View.VISIBLE);
        } else {
            mAddPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * A service missing from the configured share set gets its button hidden and is never added to
     * the set. Otherwise a click flips the button's current activated state. For example, an
     * inactive button leads to toggleSharing(type, true).
     */
    private void setupButton(final ShareButtonType type) {
        final CircleButton button = getCircleButton(type);
        if(!canShareTo(getShareServiceType(type))) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(getButtonText(type));
            button.setTextSize(getShareButtonTextSize());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSharing(type, !button.isActivated());
                }
            });
            boolean savedToggle = mPreferences.getBoolean(getPrefKey(type), false);
            toggleSharing(type, savedToggle);
        }
    }

    private int getShareButtonTextSize() {
        return getResources().getDimensionPixelSize(R.dimen.add_photo_button_text_size);
    }

    /**
     * The single place that keeps the button state, the saved preference and mShareServiceSet in
     * agreement. For example, toggleSharing(FACEBOOK, true) activates mFacebookButton, stores true
     * under "add-post-fb-toggle" and adds SHARE_FACEBOOK.
     */
    private void toggleSharing(ShareButtonType buttonType, boolean isActivated) {
        ShareServiceType shareServiceKey = getShareServiceType(buttonType);
        getCircleButton(buttonType).setActivated(isActivated);
        mPreferences.putBoolean(getPrefKey(buttonType), isActivated);
        if(isActivated) {
            mShareServiceSet.add(shareServiceKey);
        } else {
            mShareServiceSet.remove(shareServiceKey);
        }
    }

    /**
     * Only the two share buttons use the color argument. The add-photo background reads the
     * high-opaque color itself, and its drawable must be a GradientDrawable or the cast throws.
     */
    private void setColor(int color) {
        LogUtils.d(TAG, "Setting color for the feed add post, color = " + color);

        mActionBar.updateColor();
        mCategoryButton.setColor(getResources().getColor(R.color.list_item_time_text));
        ((ImageView)mAddPhoto.findViewById(R.id.add_photo_camera)).setColorFilter(getResources().getColor(android.R.color.white));
        Drawable background = mAddPhoto.getBackground();
        final GradientDrawable gradientDrawable = (GradientDrawable) background;
        gradientDrawable.setColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
        mFacebookButton.setColor(color);
        mTwitterButton.setColor(color);
    }

    /**
     * Text made only of whitespace counts as empty. For example, "  \n" trims to length 0, so the
     * dialog shows and nothing is sent.
     */
    private void submitPost() {
        String postStr = mEditText.getText().toString();

        if (postStr.trim().length() == 0) {
            final CircleDialog.Builder builder = new CircleDialog.Builder(mContext);
            builder.setTitle(mOverrideParams.EMPTY_POST_ERROR());
            builder.setCancelableOnTouchOutside(true);
            builder.setCancelable(true);
            builder.setPositiveButton(mOverrideParams.OK(), null);
            builder.show();
        } else {
            sharePostHelper();
        }
    }

    private void sharePostHelper() {
        // The first-post flag defaults to true and is cleared before the nudges run, so the nudges
        // are offered at most once even if the user leaves mid-flow.
        if (mOverrideParams.ASK_FOR_SHARING_AFTER_FIRST_POST() && mPreferences.getBoolean("is-first-post-key", true)) {
            mPreferences.putBoolean("is-first-post-key", false);
            nudgeFacebook();
        } else {
            sharePost();
        }
    }

    /**
     * Chains the prompts in order: Facebook nudge, then Twitter nudge, then sharePost.
     */
    private void nudgeFacebook() {
        nudgeHelper(ShareButtonType.FACEBOOK, new Runnable() {
            @Override
            public void run() {
                nudgeTwitter();
            }
        });
    }

    private void nudgeTwitter() {
        nudgeHelper(ShareButtonType.TWITTER, new Runnable() {
            @Override
            public void run() {
                sharePost();
            }
        });
    }

    /**
     * An alert appears only when the service is allowed and not already on. The positive action
     * switches sharing on and then continues; the other action continues without toggling. When no
     * alert is needed, the flow continues at once.
     */
    private void nudgeHelper(final ShareButtonType buttonType, final Runnable nextRunnable) {
        final CircleButton button = getCircleButton(buttonType);
        ShareServiceType shareServiceKey = getShareServiceType(buttonType);
        ShowAlertAction alert = getNudgeAlert(buttonType);
        if (!button.isActivated() && canShareTo(shareServiceKey)) {
            mGenCallbackHandler.handleShowAlertAction(alert,
                    new Runnable() {
                        @Override
                        public void run() {
                            toggleSharing(buttonType, true);
                            nextRunnable.run();
                        }
                    }, nextRunnable);
        } else {
            nextRunnable.run();
        }
    }

    private ShowAlertAction getNudgeAlert(final ShareButtonType buttonType) {
        return isFacebookButton(buttonType) ? mOverrideParams.ALERT_FOR_FB_SHARING() : mOverrideParams.ALERT_FOR_TWITTER_SHARING();
    }

    private String getButtonText(final ShareButtonType buttonType) {
        return isFacebookButton(buttonType) ? mOverrideParams.FACEBOOK_TEXT() : mOverrideParams.TWITTER_TEXT();
    }

    private ShareServiceType getShareServiceType(final ShareButtonType buttonType) {
        return isFacebookButton(buttonType) ? ShareServiceType.SHARE_FACEBOOK : ShareServiceType.SHARE_TWITTER;
    }

    private CircleButton getCircleButton(final ShareButtonType buttonType) {
        return isFacebookButton(buttonType) ? mFacebookButton : mTwitterButton;
    }

    private String getPrefKey(final ShareButtonType buttonType) {
        return isFacebookButton(buttonType) ? "add-post-fb-toggle" : "add-post-twitter-toggle";
    }

    private boolean isFacebookButton(final ShareButtonType buttonType) {
        return ShareButtonType.FACEBOOK.equals(buttonType);
    }

    /**
     * The decision uses the buttons' activated states, not mShareServiceSet. With neither service
     * on, the post goes straight to the server; otherwise the authentication screen is started,
     * and its result posts from onActivityResult.
     */
    private void sharePost() {
        boolean shareOnFacebook = mFacebookButton.isActivated();
        boolean shareOnTwitter = mTwitterButton.isActivated();
        if (!shareOnFacebook && !shareOnTwitter) {
            postToServer();
        } else {
            FacebookTwitterAuthenticationActivity.startInstanceToShareOnTwitterFacebook(
                    mContext, this,
                    shareOnFacebook, shareOnTwitter,
                    REQUEST_CODE_FACEBOOK_TWITTER_AUTHENTICATION);
        }
    }

    /**
     * A service is shareable only if the configured ADD_POST_SHARE_SERVICES_SET contains it.
     */
    private boolean canShareTo(ShareServiceType shareServiceType) {
        return mOverrideParams.ADD_POST_SHARE_SERVICES_SET().contains(shareServiceType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);

        // Each toggle is reset from what the authentication screen reports, so the set sent with
        // the post matches that outcome. The post is then sent whatever the resultCode is.
        if(requestCode == REQUEST_CODE_FACEBOOK_TWITTER_AUTHENTICATION)
        {
            toggleSharing(ShareButtonType.TWITTER, FacebookTwitterAuthenticationActivity.shouldPostToTwitterAfterAuthentication(intent));
            toggleSharing(ShareButtonType.FACEBOOK, FacebookTwitterAuthenticationActivity.shouldPostToFacebookAfterAuthentication(intent));

            postToServer();
        }
        else if(requestCode == REQUEST_CODE_GET_PICTURE_URI)
        {
            // The URI is read before resultCode is checked. With RESULT_OK, a URI means a file
            // from the gallery and no URI means an in-app default cover photo.
            Uri uri = SelectPictureActivity.getResultUri(intent);
            if (resultCode == Activity.RESULT_OK && uri != null)
            {
                //file picked from android gallery
                new UriResolverTask(mContext, new EventsService.CircleAsyncService.ResultCallback<File>() {
                    @Override
                    public boolean onError(final Exception e)
                    {
                        // Returns true only while the activity is not finishing.
                        return !isFinishing();
                    }

                    @Override
                    public void onResult(final File file)
                    {
                        // The file resolves asynchronously, so the screen may already be closing.
                        // The view and the image field are updated only while it is still live.
                        if (!isFinishing())
                        {
                            // mCoverPhoto keeps any earlier value, but postToServer checks
                            // mImageFile first, so this file is what gets posted.
                            mImageFile = file;
                            renderPostPhotoUsingPicasso(Picasso.with(mContext).load(mImageFile));
                            onPostImageSet();
                        }
                    }
                }, uri).execute();
            }
            else if (resultCode == Activity.RESULT_OK)
            {
                //in-app selected default
                mCoverPhoto = DefaultPhotoGalleryActivity.getCoverPhotoSelected(intent);
                if( !isFinishing() && mCoverPhoto != null) {
                    // Clearing the file lets the newly chosen cover photo take effect in
                    // postToServer.
                    mImageFile = null;
                    renderPostPhotoUsingPicasso(Picasso.with(this).load(mCoverPhoto.imageUrl));
                    onPostImageSet();
                }
            }
        }
    }

    /**
     * fit() waits until mPostImage has been measured and resizes the image to its bounds, and
     * centerCrop fills those bounds without distortion.
     */
    private void renderPostPhotoUsingPicasso(RequestCreator picassoRequest){
        picassoRequest
                .fit()
                .centerCrop()
                .into(mPostImage);
    }

    /**
     * Shows the image and pushes both the text field and the tint view 200dp down so they sit
     * below it. The text then turns white to read over the tint. Repeat calls set the same margins
     * again, so picking a second image changes nothing here.
     */
    private void onPostImageSet() {
        mPostImage.setVisibility(View.VISIBLE);
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEditText.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, DimensionsUtils.dipToPixels(200), layoutParams.rightMargin, layoutParams.bottomMargin);
        final RelativeLayout.LayoutParams tintLayoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.tint_view).getLayoutParams();
        tintLayoutParams.setMargins(tintLayoutParams.leftMargin, DimensionsUtils.dipToPixels(200), tintLayoutParams.rightMargin, tintLayoutParams.bottomMargin);
        findViewById(R.id.tint_view).setBackgroundColor(getResources().getColor(R.color.addpost_tint_color));
        mEditText.setHintTextColor(Color.parseColor("#55FFFFFF"));
        mEditText.setTextColor(Color.WHITE);
        mProfileIdRow.setWhiteText(true);
    }

    private void postToServer() {
        String postStr = mEditText.getText().toString();
        // A gallery file goes through the custom-image upload. Otherwise addPost gets mCoverPhoto,
        // which is null when no image was chosen.
        if(mImageFile!=null)//image picked from gallery is set first
        {
            mFeedItemManager.addPostWithCustomImage(postStr, mShareServiceSet, mCategory, mImageFile, null, new ArrayList<>(), false);
        }
        else
        {
            mFeedItemManager.addPost(postStr, mShareServiceSet, mCategory, mCoverPhoto, null, new ArrayList<>(), false);
        }

        // The transition override follows finish() so the fade applies to this screen's exit.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_1000);
    }
}
