package com.telvelia.feedv3;

import com.telvelia.views.ProfileListBaseView;
import com.telvelia.views.ProfileListByProfileView;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.ProfileV2;

import java.util.List;

/**
 * Profile list of the people who follow a user (have the user in their circle), or of the people
 * the user follows; the title gives their number once the list has arrived.
 */
public class FollowerFollowingListFragment extends ProfileListBaseFragment<ProfileV2> {

    public static final String EXTRA_IS_FOLLOWERS = "is-followers";
    public static final String EXTRA_SESSION_ID = "session-id";

    /**
     * The number of people in the list, -1 until it has arrived.
     */
    private int mCount = -1;

    /**
     * isFollowers picks the followers list over the following list; sessionId names the user whose
     * list is shown.
     */
    public static FollowerFollowingListFragment newInstance(boolean isFollowers, String sessionId) {
        FollowerFollowingListFragment fragment = new FollowerFollowingListFragment();
        fragment.addArgument(EXTRA_IS_FOLLOWERS, isFollowers);
        fragment.addArgument(EXTRA_SESSION_ID, sessionId);
        return fragment;
    }

    private boolean isFollowers() {
        return getArgumentsNonNull().getBoolean(EXTRA_IS_FOLLOWERS, false);
    }

    @Override
    public String getTitle() {
        // No count yet, so the title stays the generic one until the list arrives.
        if (mCount < 0) {
            return mOverrideParams.WHO_TEXT();
        }
        return isFollowers() ? mOverrideParams.FOLLOWERS_TITLE(mCount) : mOverrideParams.FOLLOWING_TITLE(mCount);
    }

    @Override
    protected void fetchInputs(final EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>> callback) {
        // Wraps the caller's callback so mCount is set before the base fragment's onResult, which
        // updates the title right after taking the inputs; errors pass through unchanged.
        final EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>> countingCallback =
                new EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>>() {
            @Override
            public void onResult(List<ProfileV2> profiles) {
                mCount = profiles.size();
                callback.onResult(profiles);
            }

            @Override
            public boolean onError(Exception e) {
                return callback.onError(e);
            }
        };
        // Both lists are fetched for the same session id.
        String sessionId = getArgumentsNonNull().getString(EXTRA_SESSION_ID);
        if (isFollowers()) {
            mService.getFollowers(sessionId, countingCallback);
        } else {
            mService.getFollowing(sessionId, countingCallback);
        }
    }

    @Override
    protected ProfileListBaseView<ProfileV2> generateListView() {
        return new ProfileListByProfileView(getActivity());
    }
}
