package com.telvelia.feedv3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.telvelia.ActiveSession;
import com.telvelia.ObjectUtils;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.profile.ProfileActivity;
import com.telvelia.utils.Utils;
import com.taltatia.circle.api.ProfileV2;

/**
 * Shared pieces of the profile lists: filling a row for a profile, the empty row, and opening a
 * profile from the list and taking back the changed profile when it closes.
 */
public final class ProfileContextListHelper {

    /**
     * Request code of a profile opened from a list.
     */
    public static final int REQUEST_CODE_VIEW_PROFILE = 301;

    /**
     * Result extra holding the changed ProfileV2 of a profile opened from a list.
     */
    public static final String EXTRA_PROFILE = "profile";

    /**
     * Static helpers only; never instantiated.
     */
    private ProfileContextListHelper() {
    }

    /**
     * Fills a row of the profile lists: name, subtitle and avatar (the small one in compact rows),
     * and the follow and hide buttons.
     */
    public static View presentProfileContext(ProfileListRowView rowView, ProfileV2 profile, boolean compact,
                                             AvatarPresenter avatarPresenter,
                                             ObjectUtils.Arrow<ProfileV2, Void> followPerson,
                                             ObjectUtils.Arrow<ProfileV2, Void> hidePerson,
                                             OverrideParamsUpdater overrideParams) {
        final String firstName = Utils.getUserFirstName(profile);
        // With no last name the first name stands alone; otherwise trim drops the space left by an
        // empty first name, so an empty first name and last name X give X.
        rowView.setTitle(profile.lastName == null ? firstName : (firstName + " " + profile.lastName).trim());
        // A missing subtitle becomes empty, so a recycled row's earlier subtitle is replaced.
        rowView.setSubtitle(profile.subtitle != null ? profile.subtitle : "");
        if (compact) {
            avatarPresenter.presentSmall(profile.avatar, rowView.getAvatar());
        } else {
            avatarPresenter.present(profile.avatar, rowView.getAvatar());
        }
        setupButtons(rowView.getFollowButton(), rowView.getHideButton(), profile, followPerson, hidePerson, overrideParams);
        return rowView;
    }

    /**
     * Fills a row of the older profile lists, whose row shows the profile in a profile id row and
     * has no compact look, so compact changes nothing; these rows have no hide action.
     */
    public static View presentProfileContext(com.telvelia.views.ProfileListRowView rowView, ProfileV2 profile,
                                             boolean compact,
                                             ObjectUtils.Arrow<ProfileV2, Void> followPerson,
                                             OverrideParamsUpdater overrideParams) {
        rowView.setProfile(profile);
        // No hide action is passed, so the hide button is always hidden on these rows.
        setupButtons(rowView.getFollowButton(), rowView.getHideButton(), profile, followPerson, null, overrideParams);
        return rowView;
    }

    /**
     * The follow button shows for people not yet circled, the hide button whenever there is a hide
     * action; neither shows on the user's own row. A click hands the row's profile to the action.
     */
    private static void setupButtons(ImageView followButton, ImageView hideButton, final ProfileV2 profile,
                                     final ObjectUtils.Arrow<ProfileV2, Void> followPerson,
                                     final ObjectUtils.Arrow<ProfileV2, Void> hidePerson,
                                     OverrideParamsUpdater overrideParams) {
        // The user's own row gets neither button.
        final boolean self = ActiveSession.isCurrentSessionId(profile.sessionId);

        // Visibility, description and listener are set on every call because rows are reused for
        // other profiles. A button with no action is GONE, so its listener can never be clicked.
        followButton.setVisibility(!self && !profile.isCircled && followPerson != null ? View.VISIBLE : View.GONE);
        followButton.setContentDescription(overrideParams.CIRCLE_BUTTON_TEXT());
        // Each call replaces the listener, so a click acts on the profile the row shows now.
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followPerson.withArg(profile);
            }
        });

        hideButton.setVisibility(!self && hidePerson != null ? View.VISIBLE : View.GONE);
        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePerson.withArg(profile);
            }
        });
    }

    public static ProfileListRowView getEmptyRowView(Context context) {
        return new ProfileListRowView(context);
    }

    /**
     * Opens the profile for a result, which handleProfileContextChanged reads when it comes back
     * to the fragment.
     */
    public static void handleProfileClick(ProfileV2 profile, Fragment fragment) {
        final Intent intent = new Intent(fragment.getActivity(), ProfileActivity.class);
        // The session id extra ProfileActivity reads (ProfileBaseFragment.EXTRA_SESSION_ID).
        intent.putExtra("session_id", profile.sessionId);
        // Started from the fragment so the result reaches the fragment's onActivityResult;
        // handleProfileContextChanged matches this request code.
        fragment.startActivityForResult(intent, REQUEST_CODE_VIEW_PROFILE);
    }

    /**
     * Hands a changed profile sent back by a profile opened through handleProfileClick to
     * onProfileChanged; any other result is ignored.
     */
    public static void handleProfileContextChanged(int requestCode, int resultCode, Intent data,
                                                   ObjectUtils.Arrow<ProfileV2, Void> onProfileChanged) {
        // All three must hold: a canceled profile screen or a result for another request changes
        // nothing.
        if (requestCode == REQUEST_CODE_VIEW_PROFILE && resultCode == Activity.RESULT_OK && data != null) {
            // The result extra is a Serializable ProfileV2.
            final ProfileV2 profile = (ProfileV2) data.getSerializableExtra(EXTRA_PROFILE);
            if (profile != null) {
                onProfileChanged.withArg(profile);
            }
        }
    }
}
