/*
 * Serves as the shared base for the profile view and edit screens. It reads the session id and an
 * optional profile from the fragment arguments, shows a header box and an expandable list of
 * profile sections, and handles follower, following and account-linking clicks. Each render method
 * shows what ProfileManager has cached at once and still asks it to reload, passing a callback
 * only when nothing was cached. Linking Twitter or Google Plus starts a login activity. Its result
 * finds the first matching link row, shows a temporary label while the server call runs, and then
 * swaps in the server's row or restores the old one on error.
 */
package com.telvelia.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.telvelia.ActiveSession;
import com.telvelia.ComplexCallbackHandler;
import com.telvelia.BaseFragment;
import com.telvelia.Navigator;
import com.telvelia.utils.ObjectUtils;
import com.telvelia.TwitterLoginActivity;
import com.telvelia.adapter.ProfileRowSectionAdapter;
import com.telvelia.feedv3.views.navbar.FeedSmallNavBar;
import com.telvelia.gplus.GPlusLoginActivity;
import com.telvelia.managers.PhotoUploadManager;
import com.telvelia.managers.ProfileManager;
import com.telvelia.service.AsyncService;
import com.telvelia.service.S3Uploader;
import com.telvelia.utils.AnalyticsV3;
import com.telvelia.utils.LogUtils;
import com.telvelia.views.ProfileTopBoxView;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.GenActionInfo;
import com.taltatia.circle.api.ProfileCommonality;
import com.taltatia.circle.api.ProfileRenderRowV2;
import com.taltatia.circle.api.ProfileRenderSectionV2;
import com.taltatia.circle.api.ProfileV2;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public abstract class ProfileBaseFragment extends BaseFragment
        implements ProfileRowSectionAdapter.ProfileRowSectionAdapterCallback, ProfileTopBoxView.ProfileTopBoxViewCallback, PhotoUploadManager.PhotoUploadManagerListener{

    private static final String TAG = ProfileBaseFragment.class.getSimpleName();

    @InjectView(R.id.nav_bar)
    protected FeedSmallNavBar mNavBar;

    @InjectView(R.id.footer_button)
    protected Button mFooter;

    @InjectView(R.id.list)
    protected ExpandableListView mList;

    @Inject
    protected AsyncService mService;

    @Inject
    protected ComplexCallbackHandler mComplexCallbackHandler;

    @Inject
    protected ActiveSession mActiveSession;

    @Inject
    protected AnalyticsV3 mAnalyticsV3;

    /**
     * Not assigned in this class, so it must be set before a render method, onDestroy or the
     * upload callback uses it.
     */
    protected ProfileTopBoxView mProfileTopBox;

    /**
     * In this class it only decides whether the follower and following clicks bump the analytics
     * counters.
     */
    protected boolean mSelfProfile;

    protected String mSessionId;
    /**
     * Argument and intent extra keys, shared with ProfileActivity and the subclasses.
     */
    protected static final String EXTRA_PROFILE = "profile";
    protected static final String EXTRA_SESSION_ID = "session_id";
    protected static final String EXTRA_EDITABLE = "editable";
    protected ProfileManager mProfileManager;
    protected ProfileV2 mProfile;
    protected ProfileCommonality mProfileCommonality;
    /**
     * Linking edits rows of this list in place and hands the same list back to the adapter, so the
     * adapter and this field stay in step.
     */
    protected List<ProfileRenderSectionV2> mProfileSections;
    protected ProfileRowSectionAdapter mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mProfileManager = ProfileManager.getInstance();

        Bundle bundle = getArguments();

        // With no arguments an empty bundle is used, so the profile and the session id both come
        // out null instead of failing here.
        if(null == bundle){
            LogUtils.wtf(TAG, "Bundle should not be null");
            bundle = new Bundle();
        }

        // Only a starting value: renderProfile overwrites it with the manager's cached copy, which
        // may be null.
        mProfile = (ProfileV2)bundle.getSerializable(EXTRA_PROFILE);
        mSessionId = bundle.getString(EXTRA_SESSION_ID);

        // Every error passing through the service is logged here, and the interceptor answers true
        // for each one.
        mService.withErrorInterceptor(new ObjectUtils.Arrow<Exception, Boolean>() {
            @Override
            public Boolean withArg(Exception e) {
                LogUtils.e(TAG, "Error upadting profile", e);
                return true;
            }
        });
        // Returning true consumes group clicks, so sections can't be collapsed by the user.
        mList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });

        // Starts with an empty list; the rows arrive later through setProfileSection.
        mAdapter = new ProfileRowSectionAdapter(mContext, new ArrayList<ProfileRenderSectionV2>(), this, mService);
    }

    /**
     * The editable flag is passed through to the header so it renders in edit or view mode.
     */
    protected void renderProfile(boolean editable){
        mProfile = mProfileManager.getProfile(mSessionId);
        // A cached profile is shown at once, and a reload with a null callback refreshes the
        // cache; only on a cache miss does the screen render from the callback.
        if(mProfile != null){
            mProfileTopBox.renderProfile(mProfile, editable);
            mProfileManager.loadProfile(mSessionId, null);
        }else if(mProfile == null){
            mProfileManager.loadProfile(mSessionId, new AsyncService.Callback<ProfileV2>() {
                @Override
                public void call(ProfileV2 profile) {
                    mProfile = profile;
                    mProfileTopBox.renderProfile(mProfile, editable);
                }
            });
        }
    }

    protected void renderProfileCommonality(boolean editable){
        // Commonality is looked up by session id and the editable flag, so edit and view modes can
        // have separate cached entries.
        mProfileCommonality = mProfileManager.getProfileCommonality(mSessionId, editable);
        if(mProfileCommonality != null){
            mProfileTopBox.renderProfileCommonality(mProfileCommonality);
            mProfileManager.loadProfileCommonality(mSessionId, editable, null);
        }else{
            mProfileManager.loadProfileCommonality(mSessionId, editable, new AsyncService.Callback<ProfileCommonality>() {
                @Override
                public void call(ProfileCommonality profileCommonality) {
                    mProfileCommonality = profileCommonality;
                    mProfileTopBox.renderProfileCommonality(mProfileCommonality);
                }
            });

        }
    }

    protected void renderProfileSections(boolean editable){
        // Same order as renderProfile: cached sections are shown at once, and the callback is used
        // only on a miss.
        mProfileSections = mProfileManager.getProfileRenderSection(mSessionId, editable);
        if(mProfileSections != null){
            setProfileSection(mProfileSections);
            mProfileManager.loadProfileSection(mSessionId, editable, null);
        }else{
            mProfileManager.loadProfileSection(mSessionId, editable, new AsyncService.Callback<List<ProfileRenderSectionV2>>() {
                @Override
                public void call(List<ProfileRenderSectionV2> profileRenderSectionV2s) {
                    setProfileSection(profileRenderSectionV2s);
                }
            });
        }
    }

    protected void setProfileSection(List<ProfileRenderSectionV2> profileRenderSectionV2s){
        mProfileSections = profileRenderSectionV2s;
        mAdapter.setData(mProfileSections);
        // Every group is expanded after new data arrives, because the group click listener blocks
        // manual expanding; for example, three sections lead to expandGroup(0), (1) and (2).
        for(int i = 0; i < mAdapter.getGroupCount(); i++){
            mList.expandGroup(i);
        }
    }


    /**
     * Returns null when either the profile or its coverPhoto is null, by catching the
     * NullPointerException from the field chain.
     */
    private String getCoverPhotoUrl(ProfileV2 profile) {
        String url = null;
        try{ // if it doesn't have the parameter to avoid an exception.
            url = profile.coverPhoto.url;
        } catch (NullPointerException e) {
            return null;
        }

        return url;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so upload events reach this fragment only
        // while it exists.
        PhotoUploadManager.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the header callback and cancels outstanding calls made through mService as the
        // fragment goes away.
        mProfileTopBox.setCallback(null);
        mService.cancelAll();
        PhotoUploadManager.getInstance().removeListener(this);
    }

    @Override
    public void onFollowersButtonClicked() {
        if (mSelfProfile) {
            mAnalyticsV3.increment("timesUserChecksTheirFollowersCount");
        }
        // The boolean is true for the followers list and false for the following list, with the
        // same session id.
        Navigator.handleFollowersFollowing(getActivity(), true, mSessionId);
    }

    @Override
    public void onFollowingButtonClicked() {
        if (mSelfProfile) {
            mAnalyticsV3.increment("timesUserChecksWhoTheyFollowCount");
        }
        Navigator.handleFollowersFollowing(getActivity(), false, mSessionId);
    }


    /**
     * The two request codes tell the Twitter and Google Plus login results apart in
     * onActivityResult.
     */
    protected static final int REQUEST_CODE_TWITTER = 1;
    @Override
    public void onTwitterClicked() {
        TwitterLoginActivity.startInstanceWithoutInformServer(mContext, this, REQUEST_CODE_TWITTER);
    }

    protected static final int REQUEST_CODE_GPLUS = 0;
    @Override
    public void onGooglePlusClicked() {
        GPlusLoginActivity.startInstanceForResultWithoutActiveSessionKey(mContext, this, REQUEST_CODE_GPLUS);
    }

    /**
     * An edit makes the cached read-only sections of this profile stale, so they are dropped and
     * the view screen loads them afresh.
     */
    @Override
    public void onProfileRowSectionEdited() {
        mProfileManager.deleteProfileRenderSections(mSessionId, false);
    }

    /**
     * Edits are sent without waiting for the reply; a failed one is reported with the profile
     * error popup, unless the fragment has left its activity by then.
     */
    @Override
    public void onProfileEditFailed() {
        if (getActivity() != null) {
            mComplexCallbackHandler.handleShowAlertAction(mOverrideParams.ERROR_UPDATING_PROFILE_POPUP(), null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_TWITTER) {
            // Twitter tokens come from static getters on the login activity, not from the result
            // intent; both must be non-null and the result OK, or else an error toast is shown.
            String accessToken = TwitterLoginActivity.getTwitterAccessToken();
            String accessTokenSecret = TwitterLoginActivity.getTwitterTokenSecret();
            if (resultCode == Activity.RESULT_OK && accessToken != null && accessTokenSecret != null) {
                handleTwitterAuthSuccess(accessToken, accessTokenSecret);
            } else {
                showLinkAddingError(R.string.twitter_oauth_error);
            }
        } else if (requestCode == REQUEST_CODE_GPLUS) {
            // Google Plus returns its token in the result intent under "token-key"; a null intent
            // or a missing extra counts as failure.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("token-key")) {
                String authToken = data.getStringExtra("token-key");
                handleGPlusAuthSuccess(authToken);
            } else {
                showLinkAddingError(R.string.gplus_oauth_error);
            }
        }
    }

    private void handleTwitterAuthSuccess(String token, String tokenSecret) {
        // Claims only a row whose action is a Twitter connect action; returning true stops the
        // search, so only the first such row is linked.
        ObjectUtils.Arrow<Pair<ProfileRenderRowV2, ProfileRenderSectionV2>, Boolean> rowProcessor =
                new ObjectUtils.Arrow<Pair<ProfileRenderRowV2, ProfileRenderSectionV2>, Boolean>() {
            @Override
            public Boolean withArg(Pair<ProfileRenderRowV2, ProfileRenderSectionV2> pair) {
                ProfileRenderRowV2 row = pair.first;
                boolean res;

                if (row.isSetAction() && row.getAction().isSetConnectTwitter()) {
                    sendTwitterAuthToServer(token, tokenSecret, row, pair.second);
                    res = true;
                } else {
                    res = false;
                }
                return res;
            }
        };
        linkRowFinderHelper(rowProcessor);
    }

    private void sendTwitterAuthToServer(String accessToken, String accessTokenSecret,
                                         ProfileRenderRowV2 row, ProfileRenderSectionV2 section) {


        EventsService.CircleAsyncService.ResultCallback<ProfileRenderRowV2> callback =
                profileLinkAddHelper(row, section, mOverrideParams.TEXT_WHILE_ADDING_TWITTER(), R.string.twitter_oauth_error);

        // The callback built above already updates the row on success and restores it on failure.
        mService.associateTwitterFromProfile(accessToken, accessTokenSecret, callback);
    }

    /**
     * Skipped when the fragment is not attached, since the toast needs the activity.
     */
    private void showLinkAddingError(int errorMessageCode) {
        final Activity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, errorMessageCode, Toast.LENGTH_LONG).show();
        }
    }

    private void handleGPlusAuthSuccess(final String authToken) {
        ObjectUtils.Arrow<Pair<ProfileRenderRowV2, ProfileRenderSectionV2>, Boolean> rowProcessor =
                new ObjectUtils.Arrow<Pair<ProfileRenderRowV2, ProfileRenderSectionV2>, Boolean>() {
            @Override
            public Boolean withArg(Pair<ProfileRenderRowV2, ProfileRenderSectionV2> pair) {
                ProfileRenderRowV2 row = pair.first;
                ProfileRenderSectionV2 section = pair.second;
                boolean res;

                // Same search as for Twitter, but matching the Google Plus connect action.
                if (row.isSetAction() && row.getAction().isSetConnectGooglePlus()) {
                    sendGPlusAuthToServer(authToken, row, section);
                    res = true;
                } else {
                    res = false;
                }
                return res;
            }
        };
        linkRowFinderHelper(rowProcessor);
    }

    private void linkRowFinderHelper(ObjectUtils.Arrow<Pair<ProfileRenderRowV2, ProfileRenderSectionV2>, Boolean> rowProcessor) {
        // If the sections haven't loaded yet, the login result is dropped without any message.
        if (mProfileSections == null) return;

        // Walks the sections and rows in list order and stops at the first row the processor
        // accepts.
        for (ProfileRenderSectionV2 section: mProfileSections) {
            for (ProfileRenderRowV2 row: section.getRows()) {
                boolean processed = rowProcessor.withArg(Pair.create(row, section));
                if (processed) return;
            }
        }
    }

    private EventsService.CircleAsyncService.ResultCallback<ProfileRenderRowV2> profileLinkAddHelper(final ProfileRenderRowV2 row,
                                                          final ProfileRenderSectionV2 section,
                                                          String topLabel,
                                                          final int onErrorToastString) {
        // The old action and title are kept so onError can put the row back exactly as it was.
        final GenActionInfo oldAction = row.getAction();
        row.setAction(null);
        final String oldTitle = row.getTitle();
        row.setTitle(topLabel);
        mAdapter.setData(mProfileSections);
        // The index is taken now so onResult can swap the server's row into the same slot; for
        // example, a row at index 2 of its section is replaced by the returned row at index 2.
        final int location = section.getRows().indexOf(row);

        return new EventsService.CircleAsyncService.ResultCallback<ProfileRenderRowV2>() {
           @Override
           public void onResult(ProfileRenderRowV2 res) {
               section.getRows().set(location, res);
               mAdapter.setData(mProfileSections);
           }

           @Override
           public boolean onError(Exception e) {
               row.setTitle(oldTitle);
               row.setAction(oldAction);
               // notifyDataSetChanged is enough here because the same row object was edited in
               // place, not replaced.
               mAdapter.notifyDataSetChanged();
               showLinkAddingError(onErrorToastString);
               return true;
           }
       };
    }

    private void sendGPlusAuthToServer(String authToken, ProfileRenderRowV2 row,
                                       ProfileRenderSectionV2 section) {

        EventsService.CircleAsyncService.ResultCallback<ProfileRenderRowV2> callback =
                profileLinkAddHelper(row, section, mOverrideParams.TEXT_WHILE_ADDING_GPLUS(), R.string.gplus_oauth_error);

        mService.associateGPlusFromProfile(authToken, callback);
    }

    @Override
    public void onAvatarCoverPhotoUploading(boolean mIsCoverPhoto) {}

    @Override
    public void onAvatarCoverPhotoChanged(boolean mIsCoverPhoto) {
        // The freshly loaded profile is compared with the one on screen to decide which header
        // images to refresh and which upload flags to clear.
        mService.getProfileV2(mSessionId, new AsyncService.Callback<ProfileV2>() {
            @Override
            public void call(ProfileV2 serverProfile) {
                // Update screen with new information
                if (mProfile != null) {
                    boolean avatarChanged = false;
                    // A non-empty cover URL that differs from the current one is shown and the
                    // cover upload flag is cleared; for example, an old null URL and a new set URL
                    // count as a change.
                    if (!TextUtils.isEmpty(getCoverPhotoUrl(serverProfile)) &&
                            !getCoverPhotoUrl(serverProfile).equals(getCoverPhotoUrl(mProfile))) {
                        mProfileTopBox.updateCoverPhoto(getCoverPhotoUrl(serverProfile));
                        mProfileTopBox.setProgressWheelEnabled(true, false);
                        S3Uploader.mUploadingCover = false;
                    }
                    // A non-null avatar that differs from the current one is shown, and the avatar
                    // upload flag is cleared.
                    if (serverProfile.getAvatar() != null &&
                            !serverProfile.getAvatar().equals(mProfile.getAvatar())) {
                        avatarChanged = true;

                        mProfileTopBox.updateAvatarPhoto(serverProfile.getAvatar());
                        mProfileTopBox.setProgressWheelEnabled(false, false);
                        S3Uploader.mUploadingAvatar = false;
                    }
                    // Cover photo unchanged: still clear the cover upload state
                    if (getCoverPhotoUrl(serverProfile) != null &&
                            getCoverPhotoUrl(serverProfile).equals(getCoverPhotoUrl(mProfile))) {

                        mProfileTopBox.setProgressWheelEnabled(true, false);
                        S3Uploader.mUploadingCover = false;
                    }
                    if (avatarChanged)  {
                        mProfileTopBox.setProgressWheelEnabled(false, false);
                        S3Uploader.mUploadingAvatar = false;
                    }
                    // The server copy becomes the baseline for the next comparison; when no
                    // profile was on screen, nothing above runs and mProfile stays null.
                    mProfile = serverProfile;
                }
            }
        });
    }
}
