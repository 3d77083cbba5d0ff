/*
 * Hosts four top-level screens in a view pager with swiping turned off: the inbox, the profile,
 * the people-around feed and the main feed, at the sparse positions 20, 30, 10 and 1. The pager
 * adapter creates each screen on demand and records it in fragmentMap, which the other methods use
 * to reach the current screen to update icon counts or refresh the inbox. On save, each added
 * screen is stored in the bundle under a per-position key, and onActivityCreated puts those saved
 * screens back into fragmentMap.
 */
package com.telvelia.feedv3;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.MyFragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvelia.ActiveSession;
import com.telvelia.BaseFragment;
import com.telvelia.MessageCenterFragment;
import com.telvelia.ObjectUtils;
import com.telvelia.ToggleableViewPager;
import com.telvelia.profile.ProfileViewFragment;
import com.bralefen.R;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

public final class FeedCenterDummyFragment extends BaseFragment {
    /**
     * Pager positions: only these four hold real screens, and the adapter sizes itself from the
     * largest one.
     */
    static final int POS_FEED = 1;
    static final int POS_INBOX = 20;
    static final int POS_PEOPLE_AROUND = 10;
    static final int POS_PROFILE = 30;

    /**
     * The four screen positions visited when saving and restoring.
     */
    private static final Integer[] ARRAYS = new Integer[]{POS_INBOX, POS_PROFILE, POS_PEOPLE_AROUND, POS_FEED};

    private ToggleableViewPager mViewPager;

    /**
     * Screens keyed by pager position, filled by getItem and by restoring saved state; keys are
     * held weakly.
     */
    final Map<Integer, Fragment> fragmentMap = new WeakHashMap<Integer, Fragment>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewPager = (ToggleableViewPager) inflater.inflate(R.layout.dummy_view_pager, null);
        mViewPager.setPagingEnabled(false);
        return mViewPager;
    }
    
    public void setUnreadNotificationCount(int unreadCount) {
        // Acts only on the screen currently shown; each cast assumes the map holds the type that
        // getItem creates for that position.
        final int pos = mViewPager.getCurrentItem();

        switch (pos) {
            case POS_FEED:
                FeedListFragment feedFrag = (FeedListFragment) fragmentMap.get(getCurrentPosition());
                if (feedFrag != null) feedFrag.setIconCount(unreadCount);
                break;
            case POS_PEOPLE_AROUND:
                FeedListFragment peopleAroundFrag = (FeedListFragment) fragmentMap.get(getCurrentPosition());
                if (peopleAroundFrag != null) peopleAroundFrag.setIconCount(unreadCount);
                break;
            case POS_INBOX:
                MessageCenterFragment messageCenterFrag = (MessageCenterFragment) fragmentMap.get(getCurrentPosition());
                if (messageCenterFrag != null) messageCenterFrag.setIconCount(unreadCount);
                break;
            case POS_PROFILE:
                ProfileViewFragment profileFragment = (ProfileViewFragment) fragmentMap.get(getCurrentPosition());
                // The profile screen is not passed the count.
                if (profileFragment != null) profileFragment.setUnreadMessageCount();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager.setAdapter(new FeedFragmentPagerAdapter());
        final FeedWingsActivity activity = (FeedWingsActivity) getActivity();

        // Falls back to the feed when there is no activity or handleInitScreen returns false for
        // the launch intent.
        if (activity == null || !activity.handleInitScreen(activity.getIntent())) {
            mViewPager.setCurrentItem(POS_FEED);
        }
    }

    public int getCurrentPosition() {
        // Returns -1 before the view exists, which matches no screen position.
        return mViewPager == null ? -1 : mViewPager.getCurrentItem();
    }

    public void tellMessageCenterToRefresh(boolean toRefreshMessages, boolean toRefreshNotifications) {
        if (getCurrentPosition() == POS_INBOX) {
            MessageCenterFragment mcFrag = (MessageCenterFragment) fragmentMap.get(getCurrentPosition());
            if (mcFrag != null) {
                if (toRefreshMessages) mcFrag.refreshMessages();
                if (toRefreshNotifications) mcFrag.refreshNotifs();
            }
        }
    }

    public Fragment getCurrentFragment() {
        return fragmentMap.get(getCurrentPosition());
    }

    public void setCurrentPosition(int position) {
        // Switches without animation, and only when the position actually changes.
        if (getCurrentPosition() != position) mViewPager.setCurrentItem(position, false);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        forEveryPosition(new ObjectUtils.Arrow<Integer, Void>() { @Override public Void withArg(Integer position) {
            final Fragment frag = fragmentMap.get(position);
            if (frag != null && frag.isAdded()) {
                // Only screens currently added are put into the bundle, each under the key from
                // keyForPosition.
                getChildFragmentManager().putFragment(outState, keyForPosition(position), frag);
            }
            return null;
        } });
    }

    private void forEveryPosition(ObjectUtils.Arrow<Integer, Void> arrow) {
        // Passes the four positions, in ARRAYS order, to the arrow's map.
        arrow.map(Arrays.asList(ARRAYS));
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // try to use previously recreated instances instead of initializing new fragments
        if (savedInstanceState != null) {
            forEveryPosition(new ObjectUtils.Arrow<Integer, Void>() { @Override public Void withArg(Integer position) {
                // Existing entries win; a position saved without a screen is mapped to whatever
                // getFragment returns for its missing key.
                if (fragmentMap.get(position) == null) {
                    fragmentMap.put(position, getChildFragmentManager().getFragment(savedInstanceState, keyForPosition(position)));
                }
                return null;
            } });
        }
    }

    private String keyForPosition(int position) {
        // For example, position 20 gives the key "dummy-fragment-key 20".
        return "dummy-fragment-key " + String.valueOf(position);
    }

    private class FeedFragmentPagerAdapter extends MyFragmentStatePagerAdapter {

        public FeedFragmentPagerAdapter() {
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case POS_INBOX:
                    fragment = new MessageCenterFragment();
                    break;
                case POS_FEED:
                    fragment = FeedListFragment.newInstanceWithFeedStore(false); // don't use peopleAroundFeed
                    break;
                case POS_PEOPLE_AROUND:
                    fragment = FeedListFragment.newInstanceWithFeedStore(true); // do use peopleAroundFeed
                    break;
                case POS_PROFILE:
                    fragment = ProfileViewFragment.newInstanceWithSessionId(ActiveSession.getActiveSessionId());
                    break;
                default:
                    return new Fragment();
            }

            // A factory returning null is reported as an IllegalStateException instead of being
            // stored.
            if (fragment == null) throw new IllegalStateException();
            fragmentMap.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // The largest position plus one gives 30 + 1 = 31 pages, so every position from 0 to
            // 30 is valid, and those without a screen show an empty fragment.
            return 1 + Math.max(Math.max(POS_FEED, POS_INBOX), Math.max(POS_PEOPLE_AROUND, POS_PROFILE));
        }
    }
}
