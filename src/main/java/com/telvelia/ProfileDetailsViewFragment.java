/*
 * Provides the read-only profile screen. It adds a logout footer, kept hidden until sections
 * arrive, below the loading footer, then attaches the adapter and renders read-only sections. Once
 * sections are shown, the footer becomes visible for the active session's own profile and is
 * removed for anyone else's. Clicking logout clears the caches, fades the root view out and, when
 * the animation ends, clears the managers and stored profile, starts MainActivity, notifies the
 * server and clears the active session. invalidateProfile empties the list and renders again.
 */
package com.telvelia;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.telvelia.managers.ActivityBackstackManager;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.FeedListManager;
import com.telvelia.managers.MessageManager;
import com.telvelia.managers.MessageThreadManager;
import com.telvelia.managers.ProfileManager;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.Utils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.ProfileHelpers;
import com.telvelia.utils.ui.SimpleAnimationListener;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.ProfileRenderSectionV2;
import com.taltatia.circle.api.ProfileV2;

import java.util.ArrayList;
import java.util.List;

public final class ProfileDetailsViewFragment extends ProfileDetailsBaseFragment {

    @Inject
    private ActiveSession mActiveSession;

    private View mLogoutView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initializeLogoutView();
        // Added after the base class's loading footer and before setAdapter, so it sits below the
        // loading row.
        mListView.addFooterView(mLogoutView);

        mListView.setAdapter(mAdapter);

        renderProfileSections(false);
    }

    private void initializeLogoutView(){
        mLogoutView = getLayoutInflater(null).inflate(R.layout.logout_footer, null);
        final TextView logoutButton = (TextView) mLogoutView.findViewById(R.id.logout_button);
        FontUtils.setProximaNovaBold(logoutButton);
        ((GradientDrawable) logoutButton.getBackground()).
            setStroke(DimensionsUtils.dipToPixels(1), getResources().getColor(R.color.list_item_time_text));
        // Stays gone until setProfileSection decides whether this profile belongs to the active
        // session.
        mLogoutView.setVisibility(View.GONE);
        mLogoutView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final ProfileV2 mProfile = mCallback.getProfile();
                if(mProfile != null){ // Only once the profile is loaded we should let user logout
                    // These caches are cleared right away; the remaining cleanup waits for the
                    // fade animation to finish.
                    MessageThreadManager.getInstance().clearCache(); // clearing the thread cache
                    ProfileManager.getInstance().reset();
                    MessageManager.getInstance().clearCache();

                    final Animation rootAnim = AnimationUtils.loadAnimation(mContext, R.anim.fade_drop);
                    // Overrides the duration defined in the animation resource with 500 ms.
                    rootAnim.setDuration(500);
                    final Animation.AnimationListener listener = new SimpleAnimationListener() {

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The login mode and session are read before mActiveSession.clear runs
                            // last, so MainActivity still receives them.
                            mRoot.setVisibility(View.GONE);
                            ActivityBackstackManager.getInstance().clear();
                            BackgroundPairManager.getInstance().clear();
                            mProfileManager.deleteProfile(mSessionId);
                            MainActivity.startInstanceAfterLogout(mContext, Utils.getUserFirstName(mProfile), mActiveSession.getLoginMode(),
                                   mActiveSession.get());

                            // delete also the threads feed list
                            FeedListManager.clearAllFeed();
                            // informing server about user logged out
                            mService.userLoggedOut(new EventsService.CircleAsyncService.ResultCallback<Void>() {
                                @Override
                                public void onResult(Void result) {
                                }
                                @Override
                                public boolean onError(Exception e) {
                                    return true; // logout goes on even if the server can't be informed
                                }
                            });
                            mActiveSession.clear();
                        }
                    };
                    rootAnim.setAnimationListener(listener);

                    mRoot.startAnimation(rootAnim);

                    ((LalActivityI) ProfileDetailsViewFragment.this.getActivity()).transitionBackgroundToGreyScale();
                }
            }
        });
    }

    @Override
    protected void setProfileSection(List<ProfileRenderSectionV2> sections) {
        super.setProfileSection(sections);
        // Compares the displayed session with the active one, so only the user's own profile
        // offers logout.
        if(mSessionId.equals(ActiveSession.getActiveSessionId())) {
            mLogoutView.setVisibility(View.VISIBLE);
        } else {
            mListView.removeFooterView(mLogoutView);
        }
    }

    @Override
    public void onBlockUserClicked() {
        if(mCallback.getProfile() != null) {
            // After the block alert completes, the runnable clears the activity back stack except
            // the circle activity.
            ProfileHelpers.showBlockAlert(getActivity(), mSessionId, Utils.getUserFirstName(mCallback.getProfile()),
                    new Runnable() {
                        @Override
                        public void run() {
                            ActivityBackstackManager.getInstance().clearAllExceptCircleActivity();
                        }
                    });
        }
    }

    public void invalidateProfile() {
        // Clears the rows and shows the loading view before fetching again, so stale sections are
        // not shown during the reload.
        mAdapter.setData(new ArrayList<ProfileRenderSectionV2>());
        mLoadingView.show();
        renderProfileSections(false);
    }
}
