/*
 * Shows the saved events list below a profile header. The header's mode follows the login state,
 * both when the fragment starts and whenever an activity result comes back. The list is set up 100
 * ms after the activity is created. If no cached feed exists, a spinning loading image replaces
 * the list until onFeedLoadingFinished. That callback also shows the empty text when the adapter
 * has no items. Taps on the points button open the rewards screen, and taps on login start
 * Facebook login for a result.
 */
package com.telvelia;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.ProfileFeedManager;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.ProfileFeedListView;
import com.telvelia.views.ProfileHeaderView;
import com.bralefen.R;
import com.taltatia.circle.api.EventListPaginated;

import roboguice.inject.InjectView;

public final class SavedEventsFragment extends BaseFragment
        implements ProfileFeedListView.ProfileFeedListViewCallback, ProfileHeaderView.ProfileHeaderViewCallback {

    /**
     * Passed to FacebookLoginActivity; onActivityResult does not check it, so any result refreshes
     * the header.
     */
    private static final int REQUSET_CODE_FACEBOOK_LOGIN = 0;
    @InjectView(R.id.loading)
    private ImageView mLoading;
    @InjectView(R.id.top_frame)
    private ProfileHeaderView mTopFrame;
    @InjectView(R.id.list)
    private ProfileFeedListView mListView;
    @InjectView(android.R.id.empty)
    private TextView mEmpty;

    public static SavedEventsFragment newInstance() {
        final SavedEventsFragment fragment = new SavedEventsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout is not attached to the container here.
        return inflater.inflate(R.layout.saved_events_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mTopFrame.initialize(ActiveSessionManager.getInstance().isUserLogin() ? ProfileHeaderView.Mode.LOGINED :
                ProfileHeaderView.Mode.NOT_LOGINED);
        mTopFrame.setCallback(this);

        FontUtils.setProximaNova(mEmpty);
        mEmpty.setText("No event found.");

        mListView.setCallback(this);

        // Set up the list after a short delay.
        mListView.postDelayed(new Runnable() {
            @Override public void run() {
                setupList();
            }
        }, 100);

        mStatWingManager.record(mOverrideParams.EVENT_SAW_SAVED_EVENTS());
    }

    private void setupList() {
        final ProfileFeedManager profileFeedManager = ProfileFeedManager.getInstance();

        // initializeData receives the cached feed even when it is null; a null feed is the signal
        // to show the loading spinner and hide the list.
        final EventListPaginated eventListPaginated = profileFeedManager.getCacheFeed();
        mListView.initializeData(eventListPaginated);
        if (eventListPaginated == null) {
            mLoading.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            CircleAnimationUtils.infiniteRotate(mContext, mLoading);
        }
    }

    @Override
    public void onDestroy() {
        // The list view's own cleanup runs before the fragment's base teardown.
        mListView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onFeedLoadingFinished() {
        // Only the first finish after loading swaps the spinner for the list; later calls leave
        // the views as they are.
        if (mListView.getVisibility() != View.VISIBLE) {
            mListView.setVisibility(View.VISIBLE);
            mLoading.clearAnimation();
            mLoading.setVisibility(View.GONE);
        }

        // Re-checked on every finish, so the empty text follows the current item count.
        if (mListView.getAdapter().getCount() == 0) {
            mEmpty.setVisibility(View.VISIBLE);
        } else {
            mEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPointButtonClicked() {
        RewardPointActivity.startInstance(getActivity());
    }

    @Override
    public void onLoginButotnClicked() {
        mStatWingManager.record(mOverrideParams.EVENT_LOGIN_CLICKED());
        FacebookLoginActivity.startInstanceForResult(mContext, this, REQUSET_CODE_FACEBOOK_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Runs for any request code or result, so returning from login, whether it succeeded or
        // not, re-reads the login state.
        mTopFrame.initialize(ActiveSessionManager.getInstance().isUserLogin() ?
                ProfileHeaderView.Mode.LOGINED :
                ProfileHeaderView.Mode.NOT_LOGINED);
    }
}
