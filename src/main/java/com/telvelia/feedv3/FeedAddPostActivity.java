/*
 * Composes and publishes a feed post: the user picks a mode (post, ask or share), types text, may
 * attach a local picture or a gallery cover photo, and toggles Facebook/Twitter sharing. The
 * publish and right top-bar buttons both call submitPost, then sharePostHelper, which may run a
 * one-time nudge chain, then sharePost. sharePost either launches the authentication activity,
 * whose result comes back through onActivityResult and then posts, or calls postToServer directly.
 * The shared state is mMode, mShareServiceSet, mImageFile/mCoverPhoto and the toggle preferences.
 * mMode is first set only on the first pre-draw, and the category and metadata lookups switch on
 * it.
 */
package com.telvelia.feedv3;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.BaseActivity;
import com.telvelia.DefaultPhotoGalleryActivity;
import com.telvelia.GenCallbackHandler;
import com.telvelia.MapActivity;
import com.telvelia.SelectPictureActivity;
import com.telvelia.managers.FeedItemManager;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.models.ShareButtonType;
import com.telvelia.postsharing.FacebookTwitterAuthenticationActivity;
import com.telvelia.task.UriResolverTask;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.SimpleTextWatcher;
import com.telvelia.views.AddPostAskSubcategoryView;
import com.telvelia.views.AddPostCategoriesView;
import com.telvelia.views.AddPostEditTextView;
import com.telvelia.views.AddPostScrollView;
import com.telvelia.views.AddPostShareSubcategoryView;
import com.telvelia.views.CircleButton;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.CoverPhoto;
import com.taltatia.circle.api.FeedPostMetadata;
import com.taltatia.circle.api.PostCategoryType;
import com.taltatia.circle.api.PostCategoryV2;
import com.taltatia.circle.api.PostLocation;
import com.taltatia.circle.api.PostWithImageAbility;
import com.taltatia.circle.api.ShareServiceType;
import com.taltatia.circle.api.ShowAlertAction;
import com.nineoldandroids.view.ViewHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roboguice.inject.InjectView;

/**
 * Receives callbacks from the category bar, both subcategory views and the scroll view. Mode
 * changes go to switchMode, and location clicks open the map picker with
 * REQUEST_CODE_SELECT_LOCATION.
 */
public final class FeedAddPostActivity extends BaseActivity
        implements AddPostCategoriesView.PostActionsViewCallback, AddPostShareSubcategoryView.AddPostShareSubcategoryViewCallback, AddPostAskSubcategoryView.AddPostAskSubcategoryViewCallback, AddPostScrollView.AddPostScrollViewCallback {
    @Inject private GenCallbackHandler mGenCallbackHandler;

    @InjectView(R.id.content_frame) private ViewGroup mContentFrame;
    @InjectView(R.id.topbar) private View mTopbar;
    @InjectView(R.id.left_button) private View mLeftButton;
    @InjectView(R.id.right_button) private View mRightButton;
    @InjectView(R.id.scrollview) private AddPostScrollView mScrollView;
    @InjectView(R.id.actions) private AddPostCategoriesView mActions;
    @InjectView(R.id.share_subcategory) private AddPostShareSubcategoryView mShareSubcategory;
    @InjectView(R.id.ask_subcategory) private AddPostAskSubcategoryView mAskSubcategory;
    @InjectView(R.id.edit_text) private AddPostEditTextView mEditTextView;
    @InjectView(R.id.publish) private CircleButton mPublish;
    @InjectView(R.id.addpost_facebook_button) private ImageView mFacebookButton;
    @InjectView(R.id.addpost_twitter_button) private ImageView mTwitterButton;
    @InjectView(R.id.add_photo) private RelativeLayout mAddPhoto;
    @InjectView(R.id.tip_overlay) private View mTipOverlay;

    /**
     * Request codes tell onActivityResult which launched activity returned, so all three must stay
     * distinct from each other.
     */
    public static final int REQUEST_CODE_GET_PICTURE_URI = 1;
    private static final int REQUEST_CODE_SELECT_LOCATION = 2;
    private static final int REQUEST_CODE_FACEBOOK_TWITTER_AUTHENTICATION = 0;

    protected static final String TAG = FeedAddPostActivity.class.getSimpleName();
    /**
     * Holds the services sent along with the post. toggleSharing is the only writer, which keeps
     * this set in step with the selected state of the two share buttons.
     */
    private final Set<ShareServiceType> mShareServiceSet = new HashSet<>();
    /**
     * A local file resolved from a picked picture URI; when non-null, postToServer posts it
     * instead of mCoverPhoto.
     */
    private File mImageFile;
    /**
     * A cover photo chosen from the default gallery; choosing one clears mImageFile so it becomes
     * the image that is posted.
     */
    private CoverPhoto mCoverPhoto;
    /**
     * Categories keyed by type, built once from a fixed label. It is looked up with the current
     * category type both when opening the gallery and when posting.
     */
    protected Map<PostCategoryType, PostCategoryV2> mMap;
    private FeedItemManager mFeedItemManager;
    /**
     * Null until the first pre-draw calls switchMode. Switching on a null enum throws
     * NullPointerException, so getCurrentCategoryType and getMetaData need this set first.
     */
    private AddPostCategoriesView.Mode mMode;

    /**
     * Starts the screen with a plain intent carrying no extras.
     */
    public static void startInstance(Context activityContext) {
        Intent i = new Intent(activityContext, FeedAddPostActivity.class);
        activityContext.startActivity(i);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_add_post);
        mFeedItemManager = FeedItemManager.getInstance();

        getWindow().getDecorView().findViewById(android.R.id.content).setBackgroundColor(mBackgroundPairManager.getLowOpaqueColor());
        mMap = mOverrideParams.POST_CATEGORIES_V2("Local Activities");
        mTopbar.setBackgroundColor(mBackgroundPairManager.getHighOpaqueColor());
        mLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPost();
            }
        });
        mPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPost();
            }
        });
        mPublish.setText("PUBLISH");
        mPublish.setBackgroundColor(mBackgroundPairManager.getHighOpaqueColor());
        mPublish.setTextColor(Color.WHITE);
        mPublish.setExtraPadding(mContext.getResources().getDimensionPixelSize(R.dimen.standard_quarter_margin));

        mActions.setActions(this);

        mShareSubcategory.setCallback(this);
        mAskSubcategory.setCallback(this);

        // Defers the initial POST mode until the content frame is about to draw for the first
        // time. The listener removes itself first so switchMode runs once, not on every frame.
        mContentFrame.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mContentFrame.getViewTreeObserver().removeOnPreDrawListener(this);
                switchMode(AddPostCategoriesView.Mode.POST);

                return true;
            }
        });

        // Each share button is hidden if its service is not allowed; otherwise it gets its click
        // toggle and restores its saved state.
        int color = mBackgroundPairManager.getHighOpaqueColor();
        Resources res = getResources();
        int primary = res.getDimensionPixelSize(R.dimen.add_photo_button_text_size);
        setupButton(ShareButtonType.TWITTER, primary);
        setupButton(ShareButtonType.FACEBOOK, primary);

        ((ImageView) mAddPhoto.findViewById(R.id.add_photo_camera)).setColorFilter(Color.WHITE);
        ((GradientDrawable) mAddPhoto.getBackground()).setColor(color);
        TextView text = (TextView) mAddPhoto.findViewById(R.id.text);
        FontUtils.setProximaNova(text);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, primary);
        // Text padding is derived from the same pixel text size, giving a large left inset and
        // small insets on the other sides.
        CircleButton.TextPaddingComputer tpc = new CircleButton.TextPaddingComputer(primary).invoke();
        text.setPadding(tpc.getLargePadding(), tpc.getSmallPadding(), tpc.getSmallPadding(), tpc.getSmallPadding());
        text.setText(mOverrideParams.ADD_TEXT());
        // Opens the gallery for the category of the current mode, so the picture choices follow
        // the active post/ask/share selection.
        mAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostCategoryType type = getCurrentCategoryType();
                DefaultPhotoGalleryActivity.startInstanceWithRequestCode(mContext, REQUEST_CODE_GET_PICTURE_URI, FeedAddPostActivity.this, mMap.get(type));
            }
        });
        // The add-photo button shows for any image ability other than NONE.
        if (mOverrideParams.POST_WITH_IMAGE_ABILITY() != PostWithImageAbility.NONE) {
            mAddPhoto.setVisibility(View.VISIBLE);
        } else {
            mAddPhoto.setVisibility(View.GONE);
        }

        // Both publish controls start disabled and are enabled once the text is non-empty.
        // Whitespace-only text enables them too, but submitPost still rejects it after trimming.
        setPostEnable(mPublish, false);
        setPostEnable(mRightButton, false);
        mEditTextView.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence newText, int arg1, int arg2, int arg3) {
                setPostEnable(mPublish, newText.length() > 0);
                setPostEnable(mRightButton, newText.length() > 0);
            }
        });
        // The tip overlay consumes clicks so nothing beneath it reacts while a tip is shown.
        mTipOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // intercept clicks
            }
        });
        mScrollView.setCallback(this);
    }

    /**
     * Disabled controls are drawn at half opacity, enabled ones fully opaque.
     */
    private void setPostEnable(View v, boolean enable) {
        v.setEnabled(enable);
        if (enable) {
            ViewHelper.setAlpha(v, 1.0f);
        } else {
            ViewHelper.setAlpha(v, 0.5f);
        }
    }

    /**
     * Resets both subcategory views, the overlay and any tip before showing only what the new mode
     * needs. The edit-text hint is built from the last known city name. A tip is shown only while
     * its per-mode preference is still false.
     */
    private void switchMode(AddPostCategoriesView.Mode newMode) {
        mMode = newMode;
        mAskSubcategory.setVisibility(View.GONE);
        mShareSubcategory.setVisibility(View.GONE);
        mActions.setActivatedAction(newMode);
        mTipOverlay.setVisibility(View.GONE);
        mActions.dismissesTipWindowIfNeeded();
        mEditTextView.switchMode(newMode);
        String cityName = LastLocationManager.getInstance().getCityName();
        switch (newMode) {
          case POST:
            mEditTextView.setHint(mOverrideParams.POST_CATEGORIES_V2(cityName).get(PostCategoryType.POST).textHint);
            if (!mPreferences.getBoolean("show_add_post_category_tip_post", false)) {
                showTip(newMode);
            }
            break;

          case ASK:
            mAskSubcategory.setVisibility(View.VISIBLE);
            mEditTextView.setHint(mAskSubcategory.getTextHint(cityName));
            if (!mPreferences.getBoolean("show_add_post_category_tip_ask", false)) {
                showTip(newMode);
            }
            break;

          case SHARE:
            mShareSubcategory.setVisibility(View.VISIBLE);
            mEditTextView.setHint(mShareSubcategory.getTextHint(cityName));
            if (!mPreferences.getBoolean("show_add_post_category_tip_share", false)) {
                showTip(newMode);
            }
            break;
        }
    }

    private void showTip(AddPostCategoriesView.Mode newMode) {
        mActions.showTipIfNeeded(newMode);
        mTipOverlay.setVisibility(View.VISIBLE);
        // Keeps the RGB of the average color and forces alpha to 0x4C (76 of 255, about 30%). For
        // example, 0xFF336699 becomes 0x4C336699.
        mTipOverlay.setBackgroundColor( (mBackgroundPairManager.getAverageColor() & 0x00FFFFFF) | 0x4C000000 );
    }

    /**
     * Reads the saved toggle from preferences, defaulting to false, so a button keeps its on/off
     * state from the previous visit.
     */
    private void setupButton(final ShareButtonType type, int textSize) {
        final ImageView button = getCircleButton(type);
        if (!canShareTo(getShareServiceType(type))) {
            button.setVisibility(View.GONE);
        } else {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSharing(type, !button.isSelected());
                }
            });
            toggleSharing(type, mPreferences.getBoolean(getPrefKey(type), false));
        }
    }

    /**
     * Maps the mode to a category: POST is fixed, while ASK and SHARE ask their subcategory view
     * which of its categories is chosen. Any other mode yields null.
     */
    private PostCategoryType getCurrentCategoryType() {
        switch (mMode) {
          case POST:
            return PostCategoryType.POST;
          case ASK:
            return mAskSubcategory.getCategoryType();
          case SHARE:
            return mShareSubcategory.getCategoryType();
          default:
            return null;
        }
    }

    /**
     * Updates three things together: the button's selected state, the persisted preference and the
     * service set. Every toggle path, including the nudge and the authentication result, goes
     * through here.
     */
    private void toggleSharing(ShareButtonType b, boolean active) {
        ShareServiceType s = getShareServiceType(b);
        ImageView ib = getCircleButton(b);
        ib.setSelected(active);
        mPreferences.putBoolean(getPrefKey(b), active);
        if (active) {
            mShareServiceSet.add(s);
        } else {
            mShareServiceSet.remove(s);
        }
    }

    /**
     * Blank or whitespace-only text shows a dismissible error dialog instead of posting; for
     * example, "   " trims to length 0.
     */
    private void submitPost() {
        String text = mEditTextView.getText();
        if (text.trim().length() == 0) {
            CircleDialog.Builder alertDialogBuilder = new CircleDialog.Builder(mContext);
            alertDialogBuilder.setTitle(mOverrideParams.EMPTY_POST_ERROR());
            alertDialogBuilder.setCancelableOnTouchOutside(true);
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(mOverrideParams.OK(), null);
            alertDialogBuilder.show();
        } else {
            sharePostHelper();
        }
    }

    /**
     * When enabled by config, the very first post runs the share nudges. The flag is cleared
     * before nudging, so the nudge never repeats even if the user declines. It defaults to true,
     * so a fresh preference store counts as a first post.
     */
    private void sharePostHelper() {
        if (mOverrideParams.ASK_FOR_SHARING_AFTER_FIRST_POST() && mPreferences.getBoolean("is-first-post-key", true)) {
            mPreferences.putBoolean("is-first-post-key", false);
            nudgeFacebook();
        } else {
            sharePost();
        }
    }

    /**
     * Facebook is nudged first; whatever the answer, the chain continues to the Twitter nudge.
     */
    private void nudgeFacebook() {
        nudgeHelper(ShareButtonType.FACEBOOK, new Runnable() {
            @Override
            public void run() {
                nudgeTwitter();
            }
        });
    }

    /**
     * Twitter is nudged second, and its continuation is sharePost, so the post always goes out at
     * the end of the chain.
     */
    private void nudgeTwitter() {
        nudgeHelper(ShareButtonType.TWITTER, new Runnable() {
            @Override
            public void run() {
                sharePost();
            }
        });
    }

    /**
     * No alert is shown when the button is already on or its service is not offered; the chain
     * just continues. Otherwise both continuations are passed to the alert handler: one turns
     * sharing on first, the other continues without it.
     */
    private void nudgeHelper(ShareButtonType buttonType, Runnable nextRunnable) {
        ImageView b = getCircleButton(buttonType);
        ShareServiceType s = getShareServiceType(buttonType);
        ShowAlertAction alert = getNudgeAlert(buttonType);
        if (b.isSelected() || !canShareTo(s)) {
            nextRunnable.run();
        } else {
            mGenCallbackHandler.handleShowAlertAction(alert, new FacebookBypassRunnable(buttonType, nextRunnable), nextRunnable);
        }
    }

    private ShowAlertAction getNudgeAlert(ShareButtonType b) {
        return isFacebookButton(b) ? mOverrideParams.ALERT_FOR_FB_SHARING() : mOverrideParams.ALERT_FOR_TWITTER_SHARING();
    }

    private ShareServiceType getShareServiceType(ShareButtonType b) {
        return isFacebookButton(b) ? ShareServiceType.SHARE_FACEBOOK : ShareServiceType.SHARE_TWITTER;
    }

    private ImageView getCircleButton(ShareButtonType b) {
        return isFacebookButton(b) ? mFacebookButton : mTwitterButton;
    }

    /**
     * Preference keys under which each button's toggle state persists between visits.
     */
    private String getPrefKey(ShareButtonType b) {
        return isFacebookButton(b) ? "add-post-fb-toggle" : "add-post-twitter-toggle";
    }

    private boolean isFacebookButton(ShareButtonType b) {
        return ShareButtonType.FACEBOOK.equals(b);
    }

    /**
     * Any selected share button routes through the authentication activity, whose result posts in
     * onActivityResult. With neither selected, the post is sent immediately.
     */
    private void sharePost() {
        boolean toFacebook = mFacebookButton.isSelected();
        boolean toTwitter = mTwitterButton.isSelected();
        if (toFacebook || toTwitter) {
            FacebookTwitterAuthenticationActivity.startInstanceToShareOnTwitterFacebook(mContext, this, toFacebook, toTwitter,
                    REQUEST_CODE_FACEBOOK_TWITTER_AUTHENTICATION);
        } else {
            postToServer();
        }
    }

    /**
     * A service is offered only if the configured share-services set contains it, which gates both
     * button visibility and the nudges.
     */
    private boolean canShareTo(ShareServiceType s) {
        return mOverrideParams.ADD_POST_SHARE_SERVICES_SET().contains(s);
    }

    /**
     * Builds the post from the current text, the category for the current mode, the service set
     * and mode metadata, then closes the screen with a fade.
     */
    private void postToServer() {
        String text = mEditTextView.getText();
        PostCategoryV2 v2 = mMap.get(getCurrentCategoryType());
        if (mImageFile != null) {
            mFeedItemManager.addPostWithCustomImage(text, mShareServiceSet, v2, mImageFile, null, getMetaData(), false);
        } else {
            mFeedItemManager.addPost(text, mShareServiceSet, v2, mCoverPhoto, null, getMetaData(), false);
        }
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_1000);
    }

    /**
     * POST carries an empty metadata list, while ASK and SHARE take theirs from the visible
     * subcategory view.
     */
    private List<FeedPostMetadata> getMetaData() {
        switch (mMode) {
          case POST:
            return new ArrayList<>();
          case ASK:
            return mAskSubcategory.getMetaData();
          case SHARE:
            return mShareSubcategory.getMetaData();
          default:
            return null;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Re-applies both toggles from what the authentication result allows, so the service set
        // matches it. It then posts without checking resultCode.
        if (requestCode == REQUEST_CODE_FACEBOOK_TWITTER_AUTHENTICATION) {
            toggleSharing(ShareButtonType.TWITTER, FacebookTwitterAuthenticationActivity.shouldPostToTwitterAfterAuthentication(resultData));
            toggleSharing(ShareButtonType.FACEBOOK, FacebookTwitterAuthenticationActivity.shouldPostToFacebookAfterAuthentication(resultData));
            postToServer();

        } else if (requestCode == REQUEST_CODE_GET_PICTURE_URI) {
            // A returned URI means a picture was picked; it is resolved to a file on a background
            // task. The isFinishing checks stop a late result from touching a closing screen.
            Uri pickedPictureUri = SelectPictureActivity.getResultUri(resultData);

            if ((resultCode == RESULT_OK) && (pickedPictureUri != null)) {
                new UriResolverTask(mContext, new EventsService.CircleAsyncService.ResultCallback<File>() {
                    @Override
                    public boolean onError(Exception e) {
                        return !FeedAddPostActivity.this.isFinishing();
                    }

                    @Override
                    public void onResult(File result) {
                        if (!FeedAddPostActivity.this.isFinishing()) {
                            mImageFile = result;
                            mEditTextView.setImageFromFile(mImageFile);
                        }
                    }
                }, pickedPictureUri).execute();
            } else if (resultCode == RESULT_OK) {
                mCoverPhoto = DefaultPhotoGalleryActivity.getCoverPhotoSelected(resultData);
                if (!isFinishing() && mCoverPhoto != null) {
                    mImageFile = null;
                    mEditTextView.setImageFromUrl(mCoverPhoto.imageUrl);
                }
            }
        } else if ((requestCode == REQUEST_CODE_SELECT_LOCATION) && (resultCode == RESULT_OK)) {
            PostLocation location = MapActivity.getResultLocation(resultData);
            mShareSubcategory.setPostLocation(location);
        }
    }

    @Override
    public void onActionButtonClicked(AddPostCategoriesView.Mode mode) {
        switchMode(mode);
    }

    @Override
    public void onLocationClicked() {
        MapActivity.startInstanceForLocation(mContext, this, REQUEST_CODE_SELECT_LOCATION);
    }

    @Override
    public void setTextHint(String text) {
        mEditTextView.setHint(text);
    }

    @Override
    public void onTipPopupDismissed() {
        mTipOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onEmptyBottomAreaClicked() {
        mEditTextView.showKeyboard();
    }

    /**
     * Turns sharing on for the given button, which also saves it and adds its service, and then
     * continues the nudge chain. The same class is used for both Facebook and Twitter.
     */
    private class FacebookBypassRunnable implements Runnable {
        private final ShareButtonType mButtonType;
        private final Runnable mNextRunnable;

        public FacebookBypassRunnable(ShareButtonType buttonType, Runnable nextRunnable) {
            mButtonType = buttonType;
            mNextRunnable = nextRunnable;
        }

        @Override
        public void run() {
            toggleSharing(mButtonType, true);
            mNextRunnable.run();
        }
    }
}
