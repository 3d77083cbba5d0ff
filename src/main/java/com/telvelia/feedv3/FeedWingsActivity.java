package com.telvelia.feedv3;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.telvelia.AbstractDashboardActivity;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.feedv3.views.navbar.FeedSmallNavBar;
import com.telvelia.managers.ForegroundLocationManager;
import com.telvelia.managers.MessageThreadManager;
import com.telvelia.managers.NotificationManager;
import com.telvelia.managers.ProfileManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.CircleDialog;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.MessageThread;
import com.taltatia.circle.api.MessageThreadList;
import com.taltatia.circle.api.NotificationList;
import com.taltatia.circle.api.OverrideType;

import java.util.List;
import java.util.Map;

/**
 * Dashboard of the feed app: the centre (FeedCenterDummyFragment, whose pager holds the feed,
 * people around, the inbox and the own profile) lies over the left menu wing (FeedMenuWing), both
 * in the content view above the LalActivityI backgrounds of feed_background. A page's menu button
 * (setupFragmentMenuButton) slides the centre aside to show the wing; picking a wing entry moves
 * the pager to that page and slides the centre back.
 */
public final class FeedWingsActivity extends AbstractDashboardActivity implements
        FeedListFragment.FeedListFragmentCallback {

    private static final String TAG_MENU_WING = "menu-wing";
    private static final String TAG_CENTER = "center";

    /**
     * Share of the screen width the centre moves aside when the menu shows.
     */
    private static final float MENU_SLIDE_RATIO = 0.8f;
    private static final int MENU_SLIDE_DURATION = 300;

    /**
     * Off: feed posts show likes only, without the downvote button (ViewHolderGeneric).
     */
    public static boolean showUpvoteDownvote = false;

    /**
     * Fade-ins of a new background pair on the transition views (LalActivityI); it listens on the
     * second one to swap the base images when the fade ends.
     */
    public Animation bgAnimMoveFade;
    public Animation bgAnimMoveFadeListen;

    /**
     * Unread notifications plus unread message threads, as the pages' nav bars show it.
     */
    public int unreadCount;

    @Inject
    private AsyncService mService;

    private FeedMenuWing mMenuWing;
    private FeedCenterDummyFragment mCenter;
    private boolean mMenuShown;
    private ForegroundLocationManager mForegroundLocationManager;
    private NotificationManager mNotificationManager;
    private MessageThreadManager mMessageThreadManager;
    private final UnreadCountListener mUnreadCountListener = new UnreadCountListener();

    /**
     * True until the first resume after creation has fetched the location, which then posts it
     * and refreshes the feed pages; the feed pages show their loading header meanwhile.
     */
    private boolean mShouldRefreshLocationAndFeed = true;

    /**
     * @param finishCaller whether the calling screen goes away, so back from the feed leaves the app
     */
    public static void startFeedWingsAct(Activity activity, boolean finishCaller) {
        activity.startActivity(new Intent(activity, FeedWingsActivity.class));
        if (finishCaller) {
            activity.finish();
        }
    }

    /**
     * Shows the unread count on a page's nav bar badge; no badge for 0.
     */
    public static void setupIcon(int count, FeedSmallNavBar navBar) {
        if (count > 0) {
            navBar.setNotificationText(String.valueOf(count));
        } else {
            navBar.hideNotificationBagde();
        }
    }

    @Override
    protected void onCreateWithBundle(Bundle b) {
        // The animations and fragments are in place before setContentView, whose background
        // update (LalActivityI.onContentChanged) asks isFeedAtCenter and may run the fades.
        bgAnimMoveFade = AnimationUtils.loadAnimation(this, R.anim.fade_in_500);
        bgAnimMoveFadeListen = AnimationUtils.loadAnimation(this, R.anim.fade_in_500);
        mForegroundLocationManager = ForegroundLocationManager.getInstance();

        // After recreation the fragment manager has put both fragments back already.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        mMenuWing = (FeedMenuWing) fragmentManager.findFragmentByTag(TAG_MENU_WING);
        mCenter = (FeedCenterDummyFragment) fragmentManager.findFragmentByTag(TAG_CENTER);
        final boolean addFragments = mMenuWing == null || mCenter == null;
        if (addFragments) {
            mMenuWing = new FeedMenuWing();
            mCenter = new FeedCenterDummyFragment();
        }
        setContentView(R.layout.feed_background);
        if (addFragments) {
            // The wing goes in first, so the centre lies over it.
            fragmentManager.beginTransaction()
                    .add(android.R.id.content, mMenuWing, TAG_MENU_WING)
                    .add(android.R.id.content, mCenter, TAG_CENTER)
                    .commit();
        }

        mNotificationManager = NotificationManager.getIntance();
        mMessageThreadManager = MessageThreadManager.getInstance();
        mNotificationManager.addListener(mUnreadCountListener);
        mMessageThreadManager.addListener(mUnreadCountListener);
        // The feed's likes and comments add the user's own profile to what they show.
        ProfileManager.getInstance().loadOwnerProfile();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (mCenter.getView() != null) {
            handleInitScreen(intent);
        }
    }

    /**
     * Goes to the screen the intent names under INIT_SCREEN, once. Returns whether the pager was
     * moved; the menu and adding a post leave it, so the feed page opens under them.
     */
    public boolean handleInitScreen(Intent intent) {
        final Screen screen = (Screen) intent.getSerializableExtra(INIT_SCREEN);
        if (screen == null) {
            return false;
        }
        intent.removeExtra(INIT_SCREEN);
        goToScreen(screen);
        return screen != Screen.MENU && screen != Screen.ADD_POST;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mShouldRefreshLocationAndFeed) {
            mForegroundLocationManager.requestForegroundLocation(mLocationCallback);
        }
        // Hides the wing once its view is up, while the centre covers it.
        if (!mMenuShown) {
            showCenter();
        }
        updateUnreadCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mShouldRefreshLocationAndFeed = false;
    }

    @Override
    public void onDestroy() {
        mService.cancelAll();
        mForegroundLocationManager.removeForegroundLocationListener(mLocationCallback);
        mNotificationManager.removeListener(mUnreadCountListener);
        mMessageThreadManager.removeListener(mUnreadCountListener);
        super.onDestroy();
    }

    @Override
    public boolean shouldRefreshLocationAndFeed() {
        return mShouldRefreshLocationAndFeed;
    }

    @Override
    public void onBackPressed() {
        if (mMenuShown) {
            showCenter();
            return;
        }
        final Fragment page = mCenter.getCurrentFragment();
        if (!(page instanceof FeedListFragment) || !((FeedListFragment) page).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void goToFeed() {
        showPage(FeedCenterDummyFragment.POS_FEED);
    }

    @Override
    public void goToInbox() {
        showPage(FeedCenterDummyFragment.POS_INBOX);
    }

    @Override
    public void goToProfile() {
        showPage(FeedCenterDummyFragment.POS_PROFILE);
    }

    @Override
    public void goToPeopleAround() {
        showPage(FeedCenterDummyFragment.POS_PEOPLE_AROUND);
    }

    @Override
    protected void openAddPost() {
        FeedAddPostActivity.startInstance(this);
    }

    @Override
    protected void showMenu() {
        final View center = mCenter.getView();
        final View wing = mMenuWing.getView();
        if (center != null && wing != null) {
            mMenuShown = true;
            wing.setVisibility(View.VISIBLE);
            center.animate().translationX(center.getWidth() * MENU_SLIDE_RATIO).setDuration(MENU_SLIDE_DURATION);
        }
    }

    /**
     * Slides the centre back over the wing; the wing is hidden so it does not show through the
     * transparent pages.
     */
    public void showCenter() {
        mMenuShown = false;
        final View center = mCenter.getView();
        final View wing = mMenuWing.getView();
        if (center != null) {
            center.animate().translationX(0).setDuration(MENU_SLIDE_DURATION);
        }
        if (wing != null) {
            wing.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isFeedAtCenter() {
        return !mMenuShown && mCenter.getCurrentPosition() == FeedCenterDummyFragment.POS_FEED;
    }

    /**
     * Makes a page's nav bar button open and close the menu wing; listener, when given, runs after.
     */
    public void setupFragmentMenuButton(ImageView button, final View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuShown) {
                    showCenter();
                } else {
                    showMenu();
                }
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    private void showPage(int position) {
        mCenter.setCurrentPosition(position);
        // The wing's items exist once its view does.
        if (mMenuWing.getView() != null) {
            mMenuWing.clearGlows();
            switch (position) {
                case FeedCenterDummyFragment.POS_FEED:
                    mMenuWing.mLocalActivity.showGlow();
                    break;
                case FeedCenterDummyFragment.POS_INBOX:
                    mMenuWing.mMessages.showGlow();
                    break;
                case FeedCenterDummyFragment.POS_PEOPLE_AROUND:
                    mMenuWing.mPeopleAround.showGlow();
                    break;
                case FeedCenterDummyFragment.POS_PROFILE:
                    mMenuWing.myProfile.showGlow();
                    break;
            }
        }
        showCenter();
    }

    private void updateUnreadCount() {
        unreadCount = mNotificationManager.getUnreadNotificationCount()
                + mMessageThreadManager.getUnreadMessageCount();
        if (mMenuWing.getView() != null) {
            mMenuWing.setIconCount(unreadCount);
        }
        if (mCenter.getView() != null) {
            mCenter.setUnreadNotificationCount(unreadCount);
        }
    }

    /**
     * Both feed pages, the local feed and people around, when they are up.
     */
    private void forEveryFeedPage(FeedPageAction action) {
        for (int position : new int[]{FeedCenterDummyFragment.POS_FEED, FeedCenterDummyFragment.POS_PEOPLE_AROUND}) {
            final Fragment page = mCenter.fragmentMap.get(position);
            if (page instanceof FeedListFragment && page.isAdded()) {
                action.run((FeedListFragment) page);
            }
        }
    }

    private interface FeedPageAction {
        void run(FeedListFragment page);
    }

    /**
     * A location posts itself to the server, and then the feed pages load the feed of that place
     * and look up its city; a failed post lets the pages page through what they have again.
     */
    private final ForegroundLocationManager.LocationGooglePlayListener mLocationCallback =
            new ForegroundLocationManager.LocationGooglePlayListener() {
                @Override
                public void onLocationArrived(Location location) {
                    mService.addUserLocation(location, new AsyncService.Callback<Void>() {
                        @Override
                        public void call(Void result) {
                            forEveryFeedPage(new FeedPageAction() {
                                @Override
                                public void run(FeedListFragment page) {
                                    page.refreshFeed();
                                    page.refreshCityName();
                                }
                            });
                        }

                        @Override
                        public boolean onError(Exception e) {
                            onLocationNotPosted();
                            return true;
                        }
                    });
                }

                @Override
                public void onLocationTimedOut() {
                    onLocationNotPosted();
                }

                @Override
                public void onLocationDenied() {
                    onLocationNotPosted();
                }

                @Override
                public void onGooglePlayError(int errorCode) {
                    onLocationNotPosted();
                }

                private void onLocationNotPosted() {
                    forEveryFeedPage(new FeedPageAction() {
                        @Override
                        public void run(FeedListFragment page) {
                            page.onPostLocationToServerFailed();
                            page.hideLoadingHeader();
                        }
                    });
                }
            };

    private final class UnreadCountListener implements NotificationManager.NotificationManagerListener,
            MessageThreadManager.MessageThreadManagerListener {
        @Override
        public void onNewNotification(NotificationList notificationList) {
            updateUnreadCount();
        }

        @Override
        public void onError(Exception e) {
        }

        @Override
        public void onMessageThreadDataChanged(MessageThreadList messageThreads) {
            updateUnreadCount();
        }

        @Override
        public void onC2DMMessages(List<MessageThread> messageThreads) {
        }
    }

    /**
     * Waits on an override-params update before going on: its result runs onDone; an error offers
     * to try again or runs onCancel. Nothing runs once the activity is finishing.
     */
    public static final class OverrideParamsUpdaterCallback implements
            EventsService.CircleAsyncService.ResultCallback<Map<String, OverrideType>> {
        private final Runnable mOnDone;
        private final Runnable mOnCancel;
        private final Activity mActivity;

        public OverrideParamsUpdaterCallback(Runnable onDone, Runnable onCancel, Activity activity) {
            mOnDone = onDone;
            mOnCancel = onCancel;
            mActivity = activity;
        }

        @Override
        public void onResult(Map<String, OverrideType> result) {
            if (!mActivity.isFinishing()) {
                mOnDone.run();
            }
        }

        @Override
        public boolean onError(Exception e) {
            if (!mActivity.isFinishing()) {
                final OverrideParamsUpdater overrideParams = OverrideParamsUpdater.instance();
                new CircleDialog.Builder(mActivity)
                        .setTitle(overrideParams.WHOOPS())
                        .setMessage(overrideParams.CIRCLE_SEVER_CONNECT_FAIL())
                        .setCancelable(false)
                        .setPositiveButton(overrideParams.TRY_AGAIN_TEXT(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                overrideParams.update(OverrideParamsUpdaterCallback.this);
                            }
                        })
                        .setNegativeButton(overrideParams.CANCEL_TEXT(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mOnCancel.run();
                            }
                        })
                        .show();
            }
            return true;
        }
    }
}
