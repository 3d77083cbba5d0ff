/*
 * Edits the signed-in user's own profile. newInstance stores the active session id; onViewCreated
 * draws the stored profile at once, adds the top box as a list header and renders it in editable
 * mode. The top box reports taps back through the callback methods, which open pickers or a status
 * editor, send each change to the service as it is made, and mark an upload as running. Both the
 * check button and the footer only close the screen.
 */
package com.telvelia.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelia.ActiveSession;
import com.telvelia.ActivityStarter;
import com.telvelia.ObjectUtils;
import com.telvelia.ProfileHelpers;
import com.telvelia.adapter.ProfileRowSectionAdapter;
import com.telvelia.service.S3Uploader;
import com.telvelia.views.ProfileTopBoxView;
import com.bralefen.R;
import com.taltatia.circle.api.ProfileProperty;

public final class ProfileEditFragment extends ProfileBaseFragment implements ProfileRowSectionAdapter.ProfileRowSectionAdapterCallback, ActivityStarter, ProfileTopBoxView.ProfileTopBoxViewCallback {

  private static final String TAG = ProfileEditFragment.class.getSimpleName();

  /**
   * The session id is read once, when the instance is built, and passed in the arguments under
   * "session_id", the same key ProfileViewFragment uses.
   */
  public static ProfileEditFragment newInstance() {
    ProfileEditFragment f = new ProfileEditFragment();
    final Bundle args = new Bundle();
    args.putString("session_id", ActiveSession.getActiveSessionId());
    f.setArguments(args);
    return f;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.profile_edit_fragment, null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    //render the profile we have first
    mProfile = mProfileManager.getProfile(mSessionId);
    mNavBar.setSubText(mOverrideParams.EDIT_PROFILE_SUBTITLE());
    mNavBar.setBannerText(mProfile.firstName != null ? mProfile.firstName : "");
    final ImageView rightButton = mNavBar.getRightButton();
    rightButton.setVisibility(View.VISIBLE);
    // One listener serves both the check button and the footer; closing the screen is the only
    // save step, because each edit has already been sent.
    View.OnClickListener clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      }
    };
    rightButton.setImageResource(R.drawable.nav_bar_check);
    rightButton.setOnClickListener(clickListener);
    mFooter.setText(mOverrideParams.SAVE_PROFILE_BUTTON_TEXT());
    mFooter.setOnClickListener(clickListener);
    // The header is added before setAdapter because older ListView versions reject headers added
    // after an adapter is set.
    mProfileTopBox = (ProfileTopBoxView) LayoutInflater.from(mContext).inflate(R.layout.profile_top_box, null);
    mProfileTopBox.setSelfProfile(true);
    mProfileTopBox.setCallback(this);
    mList.addHeaderView(mProfileTopBox);
    mList.setAdapter(mAdapter);
    // true puts all three parts into edit mode, where ProfileViewFragment passes false.
    renderProfile(true);
    renderProfileCommonality(true);
    renderProfileSections(true);
  }

  @Override
  public void onAvatarPhotoClicked() {
    // This call differs from the one in onCoverPhotoClicked only in the third flag: false here for
    // the avatar, true there for the cover.
    ProfileHelpers.getAvatarPickerDialog(
        this,
        true,
        true,
        false,
        false,
        mService,
        mOverrideParams).show();
  }

  @Override
  public void onCoverPhotoClicked() {
    ProfileHelpers.getAvatarPickerDialog(
        this,
        true,
        true,
        true,
        false,
        mService,
        mOverrideParams).show();
  }

  @Override
  public void onBlockUserClicked() {
    // You can't block yourself, obviously.
  }

  @Override
  public void onStatusTextClicked(final TextView textView) {
    ProfileHelpers.getStringEditDialog(
        mContext,
        textView,
        ProfileProperty.STATUS,
        new ObjectUtils.Arrow<String, Void>() {
      @Override
      public Void withArg(String s) {
        // The label is updated at once and the new status is sent with a null callback, so the
        // result of the request is never awaited.
        textView.setText(s);
        mService.setMyStatus(s, null);
        return null;
      }
    }, mOverrideParams).show();
  }

  @Override
  public void onAvatarCoverPhotoUploading(boolean isCoverPhoto) {
    // The stored profile is dropped first. The wheel for the cover or the avatar is chosen by
    // isCoverPhoto.
    mProfileManager.deleteProfile();
    mProfileTopBox.setProgressWheelEnabled(isCoverPhoto, true);
    // These are static flags on S3Uploader, so they are shared by the whole process; this class
    // sets them but never clears them.
    if (isCoverPhoto) {
      S3Uploader.mUploadingCover = true;
    } else {
      S3Uploader.mUploadingAvatar = true;
    }
  }
}
