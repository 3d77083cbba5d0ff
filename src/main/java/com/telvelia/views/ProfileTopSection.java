/*
 * Shows the header of a profile screen. Once inflated, it binds its child views, tints them with
 * the shared theme colors and wires every tap. The host then fills it through renderProfile and
 * renderProfileCommonality, and changes its state with setEditMode, setViewMode and
 * setProgressWheelEnabled. Taps on the photos and counts read the profile stored by renderProfile
 * and open other screens, while edit, status and tab taps go to the callback. Every public method
 * uses views bound in onFinishInflate, so the view must be inflated from XML first. setCallback
 * must come before any forwarded tap, because those listeners call the callback without a null
 * check.
 */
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
import com.telvelia.ProfileAvatarActivity;
import com.telvelia.feedv3.ProfilesListActivity;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.utils.RoundedTransformation;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.ProfileCommonality;
import com.taltatia.circle.api.ProfileV2;
import com.squareup.picasso.Picasso;

import java.io.File;

import roboguice.RoboGuice;

public final class ProfileTopSection extends LinearLayout {

    /**
     * Hands edit and tab actions to the host; this view only reports the tap and does not perform
     * the edit or load any content itself.
     */
    public interface ProfileTopSectionCallback {
        void editCoverPhoto();
        void editAvatarPhoto();
        void onStatusViewClicked(TextView status);
        void onProfileDetailsClicked();
        void onProfileActivityClicked();
    }

    /**
     * Any value other than 0 or 1 leaves both underlines hidden, because setViewMode only shows
     * one in those two cases.
     */
    private int mViewMode; // 0 for activity, 1 for details
    private RoundedImageView2 mAvatarPhoto;
    private ImageView mCoverPhoto;

    private TextView mStatus;
    private TextView mMutualFriendsCount;
    private TextView mFollowingCount;
    private TextView mFollowerCount;

    private TextView mDetails;
    private TextView mActivity;
    private View mUnderlineDetails;
    private View mUnderlineActivity;

    private ImageView mCoverProgress;
    private ImageView mAvatarProgress;
    private ImageView mCoverOverlay;
    private ImageView mAvatarOverlay;
    /**
     * Only the value 1 counts as edit mode: it shows the two edit overlays and stops a cover tap
     * from opening the viewer.
     */
    private int mEditMode;

    private ProfileTopSectionCallback mCallback;

    /**
     * Stays null until renderProfile runs, so the photo and count listeners check it and ignore
     * taps made before the first render.
     */
    private ProfileV2 mProfile;
    private OverrideParamsUpdater mOverrideParams;

    public ProfileTopSection(Context context) {
        super(context);
    }

    public ProfileTopSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileTopSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Supplies the localized count strings used by renderProfileCommonality.
        mOverrideParams = OverrideParamsUpdater.instance();

        BackgroundPairManager backgroundManager = BackgroundPairManager.getInstance();

        // Starts outside edit mode, but the overlays keep whatever visibility the layout gave them
        // until setEditMode is called.
        mEditMode = 0;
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

        mUnderlineActivity = findViewById(R.id.underline_activity);
        mUnderlineDetails = findViewById(R.id.underline_details);

        // The low-opacity theme color shows as the cover's background until an image loads, or
        // when there is none.
        mCoverPhoto.setBackgroundColor(BackgroundPairManager.getInstance().getLowOpaqueColor());

        mCoverPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-screen viewer opens only for a real cover with a non-empty URL that is
                // not the default cover, and never in edit mode (mEditMode == 1).
                if (mProfile != null && mProfile.coverPhoto != null && !TextUtils.isEmpty(mProfile.coverPhoto.imageUrl)
                        && !mProfile.coverPhoto.isDefaultCoverPhoto() &&
                        mEditMode != 1) {
                    ProfileAvatarActivity.startInstance(getContext(), mProfile.coverPhoto.imageUrl);
                }
            }
        });
        mCoverOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls mCallback directly, so setCallback must already have been called.
                mCallback.editCoverPhoto();
            }
        });
        mAvatarPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProfile != null) {
                    // Passes the Avatar object rather than a URL, and unlike the cover tap it
                    // opens the viewer even in edit mode.
                    ProfileAvatarActivity.startInstance(getContext(), mProfile.avatar);
                }
            }
        });
        mAvatarOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.editAvatarPhoto();
            }
        });
        FontUtils.setMuseoSlab(mStatus);
        mStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onStatusViewClicked(mStatus);
            }
        });

        FontUtils.setProximaNova(mFollowerCount);
        FontUtils.setProximaNova(mFollowingCount);
        FontUtils.setProximaNova(mMutualFriendsCount);

        mFollowerCount.setTextColor(backgroundManager.getHighOpaqueColor());
        mFollowingCount.setTextColor(backgroundManager.getHighOpaqueColor());
        mMutualFriendsCount.setTextColor(backgroundManager.getHighOpaqueColor());

        mFollowingCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProfile != null) {
                    // The same screen opens for both counts with the profile's sessionId: this
                    // flag is false here and true for the follower count.
                    ProfilesListActivity.startInstance(getContext(), false, mProfile.sessionId);
                }
            }
        });
        mFollowerCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProfile != null) {
                    ProfilesListActivity.startInstance(getContext(), true, mProfile.sessionId);
                }
            }
        });

        mActivity = (TextView) findViewById(R.id.activities);
        mActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab highlight changes before the host is told, so the host already sees the
                // activity tab as selected.
                setViewMode(0);
                mCallback.onProfileActivityClicked();
            }
        });

        mDetails = (TextView) findViewById(R.id.details);
        mDetails.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewMode(1);
                mCallback.onProfileDetailsClicked();
            }
        });

        FontUtils.setProximaNovaBold(mActivity);
        FontUtils.setProximaNovaBold(mDetails);

        mUnderlineActivity.setBackgroundColor(backgroundManager.getHighOpaqueColor());
        mUnderlineDetails.setBackgroundColor(backgroundManager.getHighOpaqueColor());

        // Starts with the activity tab selected.
        setViewMode(0);
    }

    public void setCallback(ProfileTopSectionCallback cb) {
        mCallback = cb;
    }

    /**
     * profile must be non-null, because its status is read before any check. A null or empty
     * status hides the status line. A missing avatar or cover leaves the previously shown image in
     * place.
     */
    public void renderProfile(ProfileV2 profile) {
        mProfile = profile;

        if (TextUtils.isEmpty(profile.status)) {
            mStatus.setVisibility(GONE);
        } else {
            mStatus.setVisibility(VISIBLE);
            mStatus.setText(profile.status);
        }

        if (mProfile.avatar != null) {
            mAvatarPhoto.setAvatar(mProfile.avatar, R.drawable.mockup_avatar_large);
        }

        // Loaded with fit and centerCrop so the cover fills the view; without a URL, the
        // background color set on inflation stays.
        if (mProfile.coverPhoto != null && !TextUtils.isEmpty(mProfile.coverPhoto.imageUrl)) {
            Picasso.with(getContext())
                   .load(mProfile.coverPhoto.imageUrl)
                   .fit()
                   .centerCrop()
                   .into(mCoverPhoto);
        }
    }

    /**
     * A count of 1 uses the singular string, and a count of 3 passes 3 to the plural formatter.
     * Zero or less hides the view. Each call replaces the click listener with one bound to this
     * commonality object.
     */
    public void renderProfileCommonality(final ProfileCommonality profileCommonality) {
        if (profileCommonality.getMutualFriendsCount() > 0) {
            if (profileCommonality.getMutualFriendsCount() == 1) {
                mMutualFriendsCount.setText(mOverrideParams.ONE_MUTUAL_FRIEND_STRING());
            } else {
                mMutualFriendsCount.setText(mOverrideParams.MUTUAL_FRIENDS_STRING(profileCommonality.getMutualFriendsCount()));
            }
        } else {
            mMutualFriendsCount.setVisibility(GONE);
        }
        mMutualFriendsCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler comes from the RoboGuice injector at tap time; when the commonality
                // has no clickAction, the tap does nothing.
                GenCallbackHandler callbackHandler = RoboGuice.getInjector(getContext()).getInstance(GenCallbackHandler.class);
                GenCallback callback = profileCommonality.clickAction;
                if (callback != null) {
                    callbackHandler.handleCallback(callback, null);
                }
            }
        });

        // The follower and following labels are built from the raw counts by the override params
        // formatter.
        mFollowerCount.setText(mOverrideParams.FOLLOWERS_TITLE(profileCommonality.followersCount));
        mFollowingCount.setText(mOverrideParams.FOLLOWING_TITLE(profileCommonality.followingCount));
    }

    /**
     * Only 1 shows both overlays; any other value hides them. The stored value is also checked by
     * the cover tap listener.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        mCoverOverlay.setVisibility(mEditMode == 1 ? VISIBLE : GONE);
        mAvatarOverlay.setVisibility(mEditMode == 1 ? VISIBLE : GONE);
    }

    public void setViewMode(int viewMode) {
        mViewMode = viewMode;

        // Both underlines are hidden first, so exactly one ends up visible for mode 0 or 1 and
        // none for any other value.
        mUnderlineActivity.setVisibility(View.INVISIBLE);
        mUnderlineDetails.setVisibility(View.INVISIBLE);
        switch (mViewMode) {
            case 0:
                mActivity.setTextColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
                // The unselected tab uses the list text color from resources, and the selected one
                // uses the high-opacity theme color.
                mDetails.setTextColor(getResources().getColor(R.color.list_item_name_text));
                mUnderlineActivity.setVisibility(View.VISIBLE);
                break;
            case 1:
                mDetails.setTextColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
                mActivity.setTextColor(getResources().getColor(R.color.list_item_name_text));
                mUnderlineDetails.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Picks the cover or the avatar spinner; the helper below shows and rotates it, or hides and
     * stops it.
     */
    public void setProgressWheelEnabled(boolean isCoverPhoto, boolean enabled) {
        if (isCoverPhoto) {
            setProgressWheelEnabled(mCoverProgress, enabled);
        } else {
            setProgressWheelEnabled(mAvatarProgress, enabled);
        }
    }

    public void updateAvatarPhoto(Avatar avatar) {
        // Passes 0, so no default image is shown while the new avatar loads.
        mAvatarPhoto.setAvatar(avatar, 0);
    }

    /**
     * Scales with fit only, while renderProfile also center-crops the cover.
     */
    public void updateCoverPhoto(String coverPhotoUrl) {
        Picasso.with(getContext())
               .load(coverPhotoUrl)
               .fit()
               .into(mCoverPhoto);
    }

    /**
     * Hiding the spinner also clears its animation, so the infinite rotation started earlier
     * stops.
     */
    private void setProgressWheelEnabled(ImageView view, boolean enabled) {
        view.setVisibility(enabled ? VISIBLE : GONE);
        if (enabled) {
            CircleAnimationUtils.infiniteRotate(getContext(), view);
        } else {
            view.clearAnimation();
        }
    }

    /**
     * Hides both tabs, their underlines and the divider. A later setViewMode call would make one
     * underline visible again while the tabs stay hidden.
     */
    public void hideUnderlineDetails() {
        mUnderlineActivity.setVisibility(View.GONE);
        mUnderlineDetails.setVisibility(View.GONE);
        mDetails.setVisibility(View.GONE);
        mActivity.setVisibility(View.GONE);
        findViewById(R.id.activity_details_divider).setVisibility(View.GONE);
    }

    /**
     * A true flag loads the local file into the cover without scaling. A false flag loads it into
     * the avatar, fitted and rounded, without going through the avatar's setAvatar.
     */
    public void setAvatarCoverPhotoImage(boolean eventCoverPhoto, File imageUri) {
        if (eventCoverPhoto) {
            Picasso.with(getContext())
                    .load(imageUri)
                    .into(mCoverPhoto);
        } else {
            Picasso.with(getContext())
                    .load(imageUri)
                    .fit()
                    .transform(new RoundedTransformation(50, 0))
                    .into(mAvatarPhoto);
        }

    }
}
