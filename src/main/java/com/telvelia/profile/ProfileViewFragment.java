/*
 * Shows a profile for any session and adapts to whether it is the user's own or someone else's.
 * The factories put the session id, and optionally a serialized profile, in the arguments.
 * onViewCreated compares that id with the active session. An own profile gets an edit button and a
 * logout footer; another person's gets a bottom-of-list analytics counter and a circle-back bar.
 * renderProfile draws a stored profile at once and refreshes it quietly, or loads one and draws it
 * when it arrives. circle(), the remove-connection runnable and setFooterText keep the helper's
 * circled and uncircled id sets, mProfile.isCircled, the right-button icon and the footer in step.
 */
package com.telvelia.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelia.ActiveSession;
import com.telvelia.CircleApplication;
import com.telvelia.MainActivity;
import com.telvelia.MessageSingleThreadFragment;
import com.telvelia.NotificationMarker;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.ProfileAvatarActivity;
import com.telvelia.ProfileHelpers;
import com.telvelia.feedv3.FeedWingsActivity;
import com.telvelia.managers.SerializableStore;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.CircleBlockHelper;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.SimpleAnimationListener;
import com.telvelia.views.ProfileCircleBackBarView;
import com.telvelia.views.ProfileTopBoxView;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.ProfileRenderSectionV2;
import com.taltatia.circle.api.ProfileV2;

import java.util.List;

import roboguice.RoboGuice;
import roboguice.inject.InjectView;

public final class ProfileViewFragment extends ProfileBaseFragment {
    private static final String TAG = ProfileViewFragment.class.getSimpleName();
    /**
     * Used only on another person's profile, and on that path it is looked up again in
     * onViewCreated.
     */
    @InjectView(R.id.circle_back_bar) private ProfileCircleBackBarView mCircleBackBar;
    /**
     * True while the last row is in view, so the counter rises once each time the bottom is
     * reached rather than on every scroll event there.
     */
    private boolean mOnBottom;
    /**
     * Built only for an own profile; on other profiles it stays null and is never touched.
     */
    private View mLogoutView;
    /**
     * Root view, kept so the logout animation can fade and hide the whole screen.
     */
    private View mRoot;
    @Inject private CircleBlockHelper mCircleBlockHelper;
    @Inject private NotificationMarker mNotificationMarker;

    /**
     * Takes the id from the ActiveSession instance's current session, whereas onViewCreated
     * compares against the static getActiveSessionId.
     */
    public static ProfileViewFragment newInstanceForSelf() {
        ActiveSession activeSession = CircleApplication.getInstance(ActiveSession.class);
        return newInstanceWithSessionId(activeSession.get().id);
    }

    public static ProfileViewFragment newInstanceWithSessionId(String sessionId) {
        ProfileViewFragment f = new ProfileViewFragment();
        final Bundle args = new Bundle();
        args.putString("session_id", sessionId);
        f.setArguments(args);
        return f;
    }

    public static ProfileViewFragment newInstanceForProfile(ProfileV2 profile) {
        ProfileViewFragment f = new ProfileViewFragment();
        final Bundle args = new Bundle();
        args.putString("session_id", profile.getSessionId());
        args.putSerializable("profile", profile);
        f.setArguments(args);
        return f;
    }

    /**
     * The "first-circle" entry stays null until OK is tapped. The dialog cannot be cancelled by
     * touching outside or by going back, so OK is the only way to close it, and it is shown on
     * each circle until that flag is written.
     */
    public static void dialogIfFirstCircling(final Context context, final OverrideParamsUpdater overrideParams) {
        final SerializableStore.ForBoolean analyticsStore = RoboGuice.getInjector(context)
                .getInstance(SerializableStore.ForBoolean.class);
        if (analyticsStore.get("first-circle") == null) {
            new CircleDialog.Builder(context)
                    .setTitle(overrideParams.CONNECTED_TEXT())
                    .setMessage(overrideParams.CIRCLE_FIRST_PERSON_DIALOG_MESSAGE())
                    .setNeutralButton(overrideParams.OK(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            analyticsStore.put("first-circle", true);
                        }
                    })
                    .setCancelableOnTouchOutside(false)
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.profile_view_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRoot = view;
        // This comparison decides every self-versus-other branch below and in
        // renderUiWhenProfileReady, setProfileSection and circle-related code.
        mSelfProfile = mSessionId.equals(ActiveSession.getActiveSessionId());
        if (mSelfProfile) {
            // The logout view has to exist before the addFooterView call further down.
            initializeLogoutView();
        }
        initializeNavigationBar();
        final ImageView rightButton = mNavBar.getRightButton();
        rightButton.setVisibility(View.VISIBLE);
        if (mSelfProfile) {
            final View.OnClickListener editProfileListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing only opens once a profile has been drawn, so a tap before loading
                    // does nothing.
                    if (mProfile != null) {
                        ProfileActivity.startInstanceForEditProfile(mContext);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                }
            };
            rightButton.setImageResource(R.drawable.nav_bar_add_post);
            rightButton.setOnClickListener(editProfileListener);
            mFooter.setText(mOverrideParams.EDIT_PROFILE_BUTTON_TEXT());
            mFooter.setOnClickListener(editProfileListener);
        }
        mProfileTopBox = (ProfileTopBoxView) LayoutInflater.from(mContext)
                .inflate(R.layout.profile_top_box, null);
        mProfileTopBox.setSelfProfile(mSelfProfile);
        mProfileTopBox.setCallback(this);
        mList.addHeaderView(mProfileTopBox);
        mList.setAdapter(mAdapter);
        if (mSelfProfile) {
            // The logout footer stays hidden until setProfileSection receives sections, so it does
            // not appear below an empty list.
            mList.addFooterView(mLogoutView);
            mLogoutView.setVisibility(View.GONE);
        } else {
            mList.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                     int totalItemCount) {

                    // Example: first visible 5, 4 visible, 9 total gives 9 == 9, so the counter
                    // rises once; scrolling up to first visible 3 gives 7 != 9 and re-arms it.
                    if (!mOnBottom) {
                        if (firstVisibleItem + visibleItemCount == totalItemCount) {
                            mOnBottom = true;
                            mAnalyticsV3.increment("timesBottomOfProfileSeen");
                        }
                    } else {
                        if (firstVisibleItem + visibleItemCount != totalItemCount) {
                            mOnBottom = false;
                        }
                    }
                }
            });
            mCircleBackBar = (ProfileCircleBackBarView) view.findViewById(R.id.circle_back_bar);
            mCircleBackBar.setCallback(new ProfileCircleBackBarView.ProfileCircleBackBarViewCallback() {
                @Override
                public void onCircleBackClicked() {
                    ProfileViewFragment.this.circle();
                }

                @Override
                public void onCircleBackCanceled() {
                    // The bar stood in for the circle button, which comes back once it is closed.
                    mNavBar.getRightButton().setVisibility(View.VISIBLE);
                }
            });
        }
        // false draws all three parts read-only.
        renderProfile(false);
        renderProfileCommonality(false);
        renderProfileSections(false);
    }

    @Override
    protected void setProfileSection(List<ProfileRenderSectionV2> profileSections) {
        super.setProfileSection(profileSections);
        if (mSelfProfile) {
            mLogoutView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void renderProfile(boolean editable) {
        // If a stored profile exists it is drawn now and a reload with a null callback follows, so
        // a changed profile is not redrawn here; otherwise the UI is drawn only when the load
        // callback delivers a profile.
        mProfile = mProfileManager.getProfile(mSessionId);
        //render the profile we have first
        if (mProfile != null) {
            renderUiWhenProfileReady();
            //then load profile to see if it changed
            mProfileManager.loadProfile(mSessionId, null); // silent callback
        } else if (mProfile == null) {
            mProfileManager.loadProfile(mSessionId, new AsyncService.Callback<ProfileV2>() {
                @Override
                public void call(ProfileV2 arg) {
                    mProfile = arg;
                    renderUiWhenProfileReady();
                }
            });
        }
    }

    private void renderUiWhenProfileReady() {
        // The load callback can arrive after the fragment has left its activity; without this
        // check the nav bar and resource calls below would run without one.
        if (getActivity() != null) {
            mNavBar.getBanner().setText(mProfile.firstName + " " + mProfile.lastName);
            final ImageView rightButton = mNavBar.getRightButton();
            // The circle-back bar replaces the right button for people who can be messaged but are
            // not circled yet; the button returns when the bar is cancelled or when circle() runs.
            if (mProfile.canMessage && !mProfile.isCircled && !mSelfProfile) {
                mCircleBackBar.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
            }
            mNotificationMarker.markReadIfNeeded("circle://profiles/" + mProfile.sessionId,
                    mService);
            mProfileTopBox.renderProfile(mProfile, false);
            final View.OnClickListener topRightListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing a connection needs confirmation. It then passes true where circle()
                    // passes false, moves the id from circledIDs to uncricledIDs and restores the
                    // plus icon and footer, the reverse of circle().
                    if (mProfile.isCircled) {
                        mComplexCallbackHandler.handleShowAlertAction(
                                mOverrideParams.CONFIRM_REMOVE_CONN_ALERT(mProfile.firstName),
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        mService.circlePerson(mProfile.getSessionId(), true, null);
                                        mCircleBlockHelper.circledIDs.remove(mProfile.getSessionId());
                                        mCircleBlockHelper.uncricledIDs.add(mProfile.getSessionId());
                                        rightButton.setImageResource(R.drawable.nav_bar_plus);
                                        mProfile.isCircled = false;
                                        setFooterText();
                                    }
                                }, null);
                    } else {
                        circle();
                    }
                }
            };
            // Own profiles fall through both branches and keep the edit listener set in
            // onViewCreated.
            if (mProfile.isCircled && !mSelfProfile) {
                rightButton.setImageResource(R.drawable.nav_bar_check);
                rightButton.setOnClickListener(topRightListener);
            } else if (!mProfile.isCircled && !mSelfProfile) {
                rightButton.setImageResource(R.drawable.nav_bar_plus);
                rightButton.setOnClickListener(topRightListener);
            }
            if (!mSelfProfile) {
                setFooterText();
                mFooter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Circled and messageable opens a message thread; circled but not
                        // messageable shows an alert; not circled circles the person right away.
                        if (mProfile.canMessage && mProfile.isCircled) {
                            getActivity().startActivity(
                                    MessageSingleThreadFragment.getIntentForProfile(getActivity(), mProfile));
                        } else if (mProfile.isCircled) {
                            mComplexCallbackHandler.handleShowAlertAction(
                                    mOverrideParams.CANT_MESSAGE_ALERT(mProfile.getFirstName()), null, null);
                        } else {
                            ProfileViewFragment.this.circle();
                        }
                    }
                });
            }
        }
    }

    private void initializeLogoutView() {
        mLogoutView = getLayoutInflater(null).inflate(R.layout.logout_footer, null);
        mLogoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProfile != null) {
                    // A 500 ms drop animation plays first. At its end the root is hidden,
                    // MainActivity is started with the first name, login mode and current session,
                    // this activity finishes, and only then is the session cleared, so the session
                    // data is read before it is wiped.
                    Animation mDrop = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_drop);
                    mDrop.setDuration(500);
                    Animation.AnimationListener listener = new SimpleAnimationListener() {
                        public void onAnimationEnd(Animation animation) {
                            mRoot.setVisibility(View.GONE);
                            MainActivity.startInstanceAfterLogout(mContext, mProfile.getFirstName(),
                                    mActiveSession.getLoginMode(), mActiveSession.get());
                            getActivity().finish();
                            mActiveSession.clear();
                        }
                    };
                    mDrop.setAnimationListener(listener);
                    mRoot.startAnimation(mDrop);
                    ((FeedWingsActivity) getActivity()).transitionBackgroundToGreyScale();
                }
            }
        });
    }

    private void initializeNavigationBar() {
        // The left button becomes the menu button only when the host is a FeedWingsActivity; in
        // other hosts it is left as it is.
        if (getActivity() instanceof FeedWingsActivity) {
            FeedWingsActivity activity = (FeedWingsActivity) getActivity();
            ImageView button = mNavBar.getLeftButton();
            activity.setupFragmentMenuButton(button, null);
        }
    }


    /**
     * Circled and messageable gives message text in the normal color; circled but not messageable
     * gives message text in the disabled color; not circled gives circle text in the normal color.
     */
    private void setFooterText() {
        String footer;
        int textColor;
        if (mProfile.isCircled) {
            footer = mOverrideParams.MESSAGE_BUTTON_TEXT();
            if (mProfile.canMessage) {
                textColor = getResources().getColor(R.color.button_text_color);
            } else {
                textColor = getResources().getColor(R.color.button_disabled_text_color);
            }
        } else {
            footer = mOverrideParams.CIRCLE_BUTTON_TEXT();
            textColor = getResources().getColor(R.color.button_text_color);
        }
        mFooter.setText(footer);
        mFooter.setTextColor(textColor);
    }

    /**
     * Local state changes at once, without waiting for the request, which has a null callback. The
     * right button is made visible again in case the circle-back bar had hidden it.
     */
    private void circle() {
        mNavBar.getRightButton().setVisibility(View.VISIBLE);
        mCircleBlockHelper.uncricledIDs.remove(mProfile.sessionId);
        mCircleBlockHelper.circledIDs.add(mProfile.sessionId);
        dialogIfFirstCircling(getActivity(), mOverrideParams);
        mService.circlePerson(mProfile.getSessionId(), false, null);
        mNavBar.getRightButton().setImageResource(R.drawable.nav_bar_check);
        mProfile.isCircled = true;
        setFooterText();
    }

    @Override
    public void onAvatarPhotoClicked() {
        if (mProfile != null) {
            ProfileAvatarActivity.startInstance(getActivity(), mProfile.avatar);
            mAnalyticsV3.increment("timesUserTapsProfilePicOnProfile");
        }
    }

    @Override
    public void onCoverPhotoClicked() {
        // A cover photo opens only when it exists and has a non-empty url, while the avatar needs
        // only a loaded profile.
        if (mProfile != null && null != mProfile.coverPhoto && !TextUtils.isEmpty(mProfile.coverPhoto.url)) {
            ProfileAvatarActivity.startInstance(getActivity(), mProfile.coverPhoto.url);
            mAnalyticsV3.increment("timesUserTapsCoverPhotoOnProfile");
        }
    }

    @Override
    public void onBlockUserClicked() {
        ProfileHelpers.showBlockAlert(getActivity(), mSessionId, mProfile.getFirstName(), mCircleBlockHelper);
    }

    @Override
    public void onStatusTextClicked(final TextView textView) {
        // You can only edit your own status...
    }


    @Override
    public void onResume() {
        super.onResume();
        // The unread count is refreshed on each resume, but only when hosted by FeedWingsActivity,
        // because setUnreadMessageCount casts to that class.
        if (getActivity() instanceof FeedWingsActivity) {
            setUnreadMessageCount();
        }
    }

    public void setUnreadMessageCount() {
        // Shows the activity's unread count in the nav bar.
        FeedWingsActivity mFeedWingActivity = (FeedWingsActivity) getActivity();
        FeedWingsActivity.setupIcon(mFeedWingActivity.unreadCount, mNavBar);
    }
}
