package com.telvelia.feedv3;

import com.telvelia.views.ProfileListBaseView;
import com.telvelia.views.ProfileListByProfileView;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.ProfileV2;

import java.io.Serializable;
import java.util.List;

/**
 * Profile list of given profiles, or of the profiles the server keeps under a hash (the
 * circle://p/ links); incomplete profiles are completed as they are shown.
 */
public class ProfileListByProfilesFragment extends ProfileListBaseFragment<ProfileV2> {

    public static final String EXTRA_PROFILES = "profiles";
    public static final String EXTRA_HASH = "hash";

    public static ProfileListByProfilesFragment newInstance(List<ProfileV2> profiles) {
        ProfileListByProfilesFragment fragment = new ProfileListByProfilesFragment();
        // Stored as a Serializable argument, so the list passed in must be a serializable
        // implementation.
        fragment.addArgument(EXTRA_PROFILES, (Serializable) profiles);
        return fragment;
    }

    public static ProfileListByProfilesFragment newInstanceByHash(String hash) {
        ProfileListByProfilesFragment fragment = new ProfileListByProfilesFragment();
        fragment.addArgument(EXTRA_HASH, hash);
        return fragment;
    }

    @Override
    public String getTitle() {
        // A fixed title; this list never shows a count.
        return mOverrideParams.WHO_TEXT();
    }

    @Override
    protected void fetchInputs(EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>> callback) {
        // A hash wins over given profiles; each newInstance sets only one of the two.
        String hash = getArgumentsNonNull().getString(EXTRA_HASH);
        if (hash != null) {
            mService.getProfilesForHash(hash, callback);
        } else {
            @SuppressWarnings("unchecked")
            List<ProfileV2> profiles = (List<ProfileV2>) getArgumentsNonNull().getSerializable(EXTRA_PROFILES);
            // The profiles are already in hand, so they are posted instead of fetched.
            postSyncInputFetch(profiles, callback);
        }
    }

    @Override
    protected ProfileListBaseView<ProfileV2> generateListView() {
        return new ProfileListByProfileView(getActivity());
    }
}
