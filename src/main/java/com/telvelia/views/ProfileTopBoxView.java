package com.telvelia.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.GenCallbackHandler;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.ProfileCommonality;
import com.taltatia.circle.api.ProfileV2;
import com.squareup.picasso.Picasso;

import roboguice.RoboGuice;

/**
 * Head of the profile screens (root of R.layout.profile_top_box): avatar, cover photo, status, and
 * the mutual friends, followers and following counts. Unlike ProfileTopSection it has no
 * activity/details tabs and leaves every tap to its callback, so the view and edit screens can
 * answer them differently. The callback may be null (it is cleared when the screen goes), and
 * taps then do nothing.
 */
public final class ProfileTopBoxView extends LinearLayout {

    /**
     * Every tap on the box is reported here, and the screen decides what it does.
     */
    public interface ProfileTopBoxViewCallback {
        void onAvatarPhotoClicked();

        void onCoverPhotoClicked();

        void onStatusTextClicked(TextView status);

        void onFollowersButtonClicked();

        void onFollowingButtonClicked();
    }

    private RoundedImageView2 mAvatarPhoto;
    private ImageView mCoverPhoto;

    private TextView mStatus;
    private TextView mMutualFriendsCount;
    private TextView mFollowingCount;
    private TextView mFollowerCount;

    private ImageView mCoverProgress;
    private ImageView mAvatarProgress;
    private ImageView mCoverOverlay;
    private ImageView mAvatarOverlay;

    /**
     * The user's own profile has no mutual friends, so the count is not shown for it.
     */
    private boolean mSelfProfile;

    private ProfileTopBoxViewCallback mCallback;
    private OverrideParamsUpdater mOverrideParams;

    public ProfileTopBoxView(Context context) {
        super(context);
    }

    public ProfileTopBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileTopBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview nothing is looked up, so every view field stays null there.
        if (isInEditMode()) {
            return;
        }
        mOverrideParams = OverrideParamsUpdater.instance();
        // The high colour is for the three count lines. The low colour fills the cover until a
        // photo loads.
        final int highOpaqueColor = BackgroundPairManager.getInstance().getHighOpaqueColor();

        mAvatarPhoto = (RoundedImageView2) findViewById(R.id.profile_photo);
        mCoverPhoto = (ImageView) findViewById(R.id.cover_photo);
        mStatus = (TextView) findViewById(R.id.status);
        mMutualFriendsCount = (TextView) findViewById(R.id.mutual_friends_count);
        mFollowingCount = (TextView) findViewById(R.id.following_count);
        mFollowerCount = (TextView) findViewById(R.id.follower_count);
        mAvatarProgress = (ImageView) findViewById(R.id.avatar_progress);
        mCoverProgress = (ImageView) findViewById(R.id.cover_progress);
        mCoverOverlay = (ImageView) findViewById(R.id.cover_photo_overlay);
        mAvatarOverlay = (ImageView) findViewById(R.id.profile_photo_overlay);

        mCoverPhoto.setBackgroundColor(BackgroundPairManager.getInstance().getLowOpaqueColor());

        // The photo and its edit overlay lead to the same callback; the screen decides between
        // showing the photo and changing it.
        final OnClickListener coverListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onCoverPhotoClicked();
                }
            }
        };
        mCoverPhoto.setOnClickListener(coverListener);
        mCoverOverlay.setOnClickListener(coverListener);

        final OnClickListener avatarListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onAvatarPhotoClicked();
                }
            }
        };
        mAvatarPhoto.setOnClickListener(avatarListener);
        mAvatarOverlay.setOnClickListener(avatarListener);

        FontUtils.setMuseoSlab(mStatus);
        // The status view itself is passed to the callback.
        mStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onStatusTextClicked(mStatus);
                }
            }
        });

        FontUtils.setProximaNova(mFollowerCount);
        FontUtils.setProximaNova(mFollowingCount);
        FontUtils.setProximaNova(mMutualFriendsCount);
        // The count colours are read once, at inflation, from BackgroundPairManager.
        mFollowerCount.setTextColor(highOpaqueColor);
        mFollowingCount.setTextColor(highOpaqueColor);
        mMutualFriendsCount.setTextColor(highOpaqueColor);

        mFollowerCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onFollowersButtonClicked();
                }
            }
        });
        mFollowingCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onFollowingButtonClicked();
                }
            }
        });

        // Nothing is editable until a profile is rendered as such.
        setEditable(false);
    }

    /**
     * Null is allowed, and taps then do nothing.
     */
    public void setCallback(ProfileTopBoxViewCallback callback) {
        mCallback = callback;
    }

    /**
     * This only hides the count. Passing false does not show it again; that happens on the next
     * renderProfileCommonality. Needs the views, so call it after inflation.
     */
    public void setSelfProfile(boolean selfProfile) {
        mSelfProfile = selfProfile;
        if (mSelfProfile) {
            mMutualFriendsCount.setVisibility(GONE);
        }
    }

    /**
     * Expects a non-null profile. An editable profile shows the photo overlays and keeps the status
     * line even when empty, so that it can be tapped to set one. The avatar and cover are left as
     * they are when the profile lacks them.
     */
    public void renderProfile(ProfileV2 profile, boolean editable) {
        setEditable(editable);

        if (TextUtils.isEmpty(profile.status) && !editable) {
            mStatus.setVisibility(GONE);
        } else {
            mStatus.setVisibility(VISIBLE);
            mStatus.setText(profile.status);
        }

        if (profile.avatar != null) {
            mAvatarPhoto.setAvatar(profile.avatar, R.drawable.mockup_avatar_large);
        }

        // fit() makes Picasso wait until the cover has a size and scale to it, and centerCrop
        // fills that size without stretching. With no cover URL the earlier photo or background
        // stays.
        if (profile.coverPhoto != null && !TextUtils.isEmpty(profile.coverPhoto.url)) {
            Picasso.with(getContext())
                   .load(profile.coverPhoto.url)
                   .fit()
                   .centerCrop()
                   .into(mCoverPhoto);
        }
    }

    /**
     * A count of 1 uses the singular string, and a count of zero or less hides the line (as does
     * the user's own profile). A tap on it runs the commonality's click action, if it has one.
     */
    public void renderProfileCommonality(final ProfileCommonality profileCommonality) {
        // A count of zero or less, or the user's own profile, hides the line.
        final int mutualFriendsCount = profileCommonality.getMutualFriendsCount();
        if (mutualFriendsCount > 0 && !mSelfProfile) {
            mMutualFriendsCount.setVisibility(VISIBLE);
            if (mutualFriendsCount == 1) {
                mMutualFriendsCount.setText(mOverrideParams.ONE_MUTUAL_FRIEND_STRING());
            } else {
                mMutualFriendsCount.setText(mOverrideParams.MUTUAL_FRIENDS_STRING(mutualFriendsCount));
            }
        } else {
            mMutualFriendsCount.setVisibility(GONE);
        }
        // Set even when the line is hidden. Each call replaces the listener, so a tap uses the
        // commonality rendered last.
        mMutualFriendsCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GenCallback callback = profileCommonality.clickAction;
                if (callback != null) {
                    // The handler is looked up from the context's injector at tap time, not kept
                    // on the view.
                    RoboGuice.getInjector(getContext()).getInstance(GenCallbackHandler.class)
                            .handleCallback(callback, null);
                }
            }
        });

        // The follower and following counts are set whatever the mutual friends count is.
        mFollowerCount.setText(mOverrideParams.FOLLOWERS_TITLE(profileCommonality.followersCount));
        mFollowingCount.setText(mOverrideParams.FOLLOWING_TITLE(profileCommonality.followingCount));
    }

    /**
     * Shows or hides the wheel over the cover photo (isCoverPhoto) or the avatar while a new one
     * uploads.
     */
    public void setProgressWheelEnabled(boolean isCoverPhoto, boolean enabled) {
        final ImageView wheel = isCoverPhoto ? mCoverProgress : mAvatarProgress;
        wheel.setVisibility(enabled ? VISIBLE : GONE);
        if (enabled) {
            // The rotation runs until it is cleared, which is what disabling does.
            CircleAnimationUtils.infiniteRotate(getContext(), wheel);
        } else {
            wheel.clearAnimation();
        }
    }

    public void updateAvatarPhoto(Avatar avatar) {
        // No placeholder, so the old avatar stays until the new one is loaded.
        mAvatarPhoto.setAvatar(avatar, 0);
    }

    public void updateCoverPhoto(String coverPhotoUrl) {
        Picasso.with(getContext())
               .load(coverPhotoUrl)
               .fit()
               .centerCrop()
               .into(mCoverPhoto);
    }

    /**
     * The overlays carry the same taps as the photos. With them hidden, the photos still take
     * taps.
     */
    private void setEditable(boolean editable) {
        mCoverOverlay.setVisibility(editable ? VISIBLE : GONE);
        mAvatarOverlay.setVisibility(editable ? VISIBLE : GONE);
    }
}
