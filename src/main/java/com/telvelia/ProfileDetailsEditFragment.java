/*
 * Provides the editable profile screen, which renders editable sections only when the profile
 * shown belongs to the active session. Google+ and Twitter clicks start login activities for a
 * result. On success, onActivityResult finds the first row whose action is the matching connect
 * action and sends the token to the server. While the request runs, that row loses its action and
 * shows a progress title. A server reply replaces the row, and an error restores the old title and
 * action and shows a toast. Any edit sets mEdit, and on destroy mEdit makes ProfileManager drop
 * the editable sections and reload both the editable and the read-only ones.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Toast;

import com.telvelia.managers.ProfileManager;
import com.bralefen.R;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.GenActionInfo;
import com.taltatia.circle.api.ProfileRenderRowV2;
import com.taltatia.circle.api.ProfileRenderSectionV2;

public final class ProfileDetailsEditFragment extends ProfileDetailsBaseFragment {

    /**
     * Set only by onProfileRowSectionEdited and read in onDestroy to decide whether the cached
     * sections must be reloaded.
     */
    private boolean mEdit;

    /**
     * Request codes that onActivityResult uses to tell which login activity returned.
     */
    private static final int REQUEST_CODE_GPLUS = 0;
    private static final int REQUEST_CODE_TWITTER = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mListView.setAdapter(mAdapter);

        // Sections are rendered only for the active user's own profile; otherwise the list keeps
        // just its header and loading footer.
        if(mCallback.getProfile() != null && ActiveSession.getActiveSessionId().equals(mCallback.getProfile().sessionId)) {
            renderProfileSections(true);
        }
    }

    @Override
    public void onGooglePlusClicked() {
        GPlusLoginActivity.startInstanceForResultWithoutActiveSessionKey(mContext, this, REQUEST_CODE_GPLUS);
    }

    @Override
    public void onTwitterClicked() {
        TwitterLoginActivity.startInstanceWithoutInformServer(mContext, this, REQUEST_CODE_TWITTER);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_TWITTER) {
            // The Twitter credentials come from TwitterLoginActivity's static getters, not from
            // the result intent; a missing token or secret counts as a failure just like a
            // cancelled result.
            String token = TwitterLoginActivity.getTwitterAccessToken();
            String secret = TwitterLoginActivity.getTwitterTokenSecret();
            if(resultCode != Activity.RESULT_OK || token == null || secret == null) {
                showLinkAddingError(R.string.twitter_oauth_error);
            } else {
                handleTwitterAuthSuccess(token, secret);
                onProfileRowSectionEdited();
            }
        } else if(requestCode == REQUEST_CODE_GPLUS) {
            // The Google+ token travels in the result intent's "token" extra, so a null intent or
            // a missing extra is treated as a failure.
            if(resultCode != Activity.RESULT_OK || data == null || !data.hasExtra("token")) {
                showLinkAddingError(R.string.gplus_oauth_error);
            } else {
                final String token = data.getStringExtra("token");
                onProfileRowSectionEdited();
                handleGPlusAuthSuccess(token);
            }
        }
    }

    /**
     * Finds appropriate {@link ProfileRenderRowV2} for GooglePlus
     * then calls appropriate {@link #sendGPlusAuthToServer(String, com.taltatia.circle.api.ProfileRenderRowV2, com.taltatia.circle.api.ProfileRenderSectionV2)} to send token to server
     */
    private void handleGPlusAuthSuccess(final String token) {
        // The processor returns true only for a row with a Google+ connect action, which stops
        // linkRowFinderHelper after the first match.
        ObjectUtils.Arrow<Pair<ProfileRenderRowV2,ProfileRenderSectionV2>, Boolean> rowProcessor =
                new ObjectUtils.Arrow<Pair<ProfileRenderRowV2,ProfileRenderSectionV2>, Boolean>() {

            @Override
            public Boolean withArg(final Pair<ProfileRenderRowV2,ProfileRenderSectionV2> pair) {
                final ProfileRenderRowV2 row = pair.first;
                final ProfileRenderSectionV2 section = pair.second;
                if(row.action != null && row.action.isSetConnectGooglePlus()) {
                    sendGPlusAuthToServer(token, row, section);
                    return true;
                }
                return false;
            }
        };

        linkRowFinderHelper(rowProcessor);
    }

    /**
     * Finds appropriate {@link ProfileRenderRowV2} for Twitter
     * then calls appropriate {@link #sendTwitterAuthToServer(String, String, com.taltatia.circle.api.ProfileRenderRowV2, com.taltatia.circle.api.ProfileRenderSectionV2)}
     */
    private void handleTwitterAuthSuccess(final String token, final String secret) {
        ObjectUtils.Arrow<Pair<ProfileRenderRowV2,ProfileRenderSectionV2>, Boolean> rowProcessor =
                new ObjectUtils.Arrow<Pair<ProfileRenderRowV2,ProfileRenderSectionV2>, Boolean>() {

            @Override
            public Boolean withArg(final Pair<ProfileRenderRowV2,ProfileRenderSectionV2> pair) {
                final ProfileRenderRowV2 row = pair.first;
                // Same pattern as the Google+ handler, but matching the Twitter connect action and
                // sending both token and secret.
                if(row.action != null && row.action.isSetConnectTwitter()) {
                    sendTwitterAuthToServer(token, secret, row, pair.second);
                    return true;
                }
                return false;
            }
        };

        linkRowFinderHelper(rowProcessor);
    }

    private void sendGPlusAuthToServer(String token, ProfileRenderRowV2 row, ProfileRenderSectionV2 section) {
        mService.associateGPlusFromProfile(token,
                profileLinkAddHelper(row, section, mOverrideParams.TEXT_WHILE_ADDING_GPLUS(), R.string.gplus_oauth_error));
    }

    private void showLinkAddingError(final int errorMessageCode) {
        final Activity activity = getActivity();
        if(activity != null) {
            Toast.makeText(activity, errorMessageCode, Toast.LENGTH_LONG).show();
        }
    }

    private void sendTwitterAuthToServer(String token, String secret, ProfileRenderRowV2 row,
            ProfileRenderSectionV2 section) {
        final EventsService.CircleAsyncService.ResultCallback<ProfileRenderRowV2> callback =
                profileLinkAddHelper(row, section, mOverrideParams.TEXT_WHILE_ADDING_TWITTER(),
                R.string.twitter_oauth_error);
        mService.associateTwitterFromProfile(token, secret, callback);
    }

    private void linkRowFinderHelper(final ObjectUtils.Arrow<Pair<ProfileRenderRowV2, ProfileRenderSectionV2>, Boolean> rowProcessor) {
        // If sections have not loaded yet, nothing is sent and no error is shown. Otherwise
        // sections and their rows are scanned in list order until the processor accepts one.
        if (mProfileSections != null) {
            for (final ProfileRenderSectionV2 section : mProfileSections) {
                for (final ProfileRenderRowV2 row : section.rows) {
                    if(rowProcessor.withArg(Pair.create(row, section))) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * The row is changed in place and pushed to the adapter before the request starts. The
     * returned callback then either swaps in the server's row or undoes the change.
     */
    private EventsService.CircleAsyncService.ResultCallback<ProfileRenderRowV2> profileLinkAddHelper(final ProfileRenderRowV2 originalRow,
            final ProfileRenderSectionV2 section, String whileUpdatingTxtStr, final int onErrorToastStr) {
        // Hiding the link action while the request is in progress.
        final GenActionInfo oldAction = originalRow.action;
        originalRow.action = null;

        // The old title is kept so onError can restore it together with the old action.
        final String oldRowTitle = originalRow.title;
        originalRow.title = whileUpdatingTxtStr;

        // Marking the screen as edited here means onDestroy reloads the sections even if the
        // request later fails.
        onProfileRowSectionEdited();
        mAdapter.setData(mProfileSections);
        // The index is captured before the request, so onResult writes into the same slot; for a
        // row at index 2, the server row replaces index 2.
        final int location = section.rows.indexOf(originalRow);

        return new EventsService.CircleAsyncService.ResultCallback<ProfileRenderRowV2>() {
            @Override
            public void onResult(ProfileRenderRowV2 serverResponseRow) {
                // This will trigger the row to be auto update it self in the ExpandableListView
                section.rows.set(location, serverResponseRow);
                mAdapter.setData(mProfileSections);
            }

            @Override
            public boolean onError(Exception e) {
                // The same row object is restored, so notifyDataSetChanged is enough to redraw it
                // without calling setData again.
                originalRow.title = oldRowTitle;
                originalRow.action = oldAction;
                mAdapter.notifyDataSetChanged();
                showLinkAddingError(onErrorToastStr);
                return true;
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After an edit, the editable cache is deleted and both editable and read-only sections
        // are requested again with no callbacks, so other screens get fresh data.
        if(mEdit){
            ProfileManager.getInstance().deleteProfileRenderSections(mSessionId, true);
            ProfileManager.getInstance().loadProfileSection(mSessionId, true, null);
            ProfileManager.getInstance().loadProfileSection(mSessionId, false, null);
        }
    }

    @Override
    public void onProfileEditFailed() {
        // Forwards the failure only while the fragment is still attached to an activity.
        if(getActivity() != null) {
            mCallback.onProfileEditFailed();
        }
    }

    @Override
    public void onProfileRowSectionEdited() {
        mEdit = true;
        mCallback.onProfileEditted();
    }
}
