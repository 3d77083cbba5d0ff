/*
 * Pager adapter for three profile tabs: saved events, friends and settings. The middle tab shows a
 * username entry fragment until the session has a username, and a friends fragment after that.
 * onAddingUsernameSuccessful removes the username fragment and sets a swap flag, so
 * getItemPosition answers POSITION_NONE and the pager rebuilds its pages. getItem clears the flag
 * once it creates the friends fragment.
 */
package com.telvelia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.telvelia.EnterUserNameFragment;
import com.telvelia.FriendsFragment;
import com.telvelia.NotificationSettingsFragment;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.SavedEventsFragment;
import com.telvelia.managers.ActiveSessionManager;
import com.taltatia.circle.api.Session;

public final class ProfileViewPager extends FragmentStatePagerAdapter {

    private FragmentManager mFragmentManager;
    private OverrideParamsUpdater mOverrideParamsUpdater;
    /**
     * Set once the username fragment is removed; while it is true, every page is reported as gone.
     */
    private boolean mFragmentSwapped;
    /**
     * Current username fragment, taken from getItem or from instantiateItem.
     */
    private Fragment mEnterUserNameFragment;

    public ProfileViewPager(FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
        mOverrideParamsUpdater = OverrideParamsUpdater.instance();
    }

    /**
     * Does nothing unless a username fragment is known.
     */
    public void onAddingUsernameSuccessful() {
        if (mEnterUserNameFragment != null) {
            mFragmentManager.beginTransaction().remove(mEnterUserNameFragment).commit();
            mFragmentSwapped = true;
            notifyDataSetChanged();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Saved Events";
            case 1:
                return "Friends";
            case 2:
                return "Settings";
            default:
                return "";
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return mFragmentSwapped ? PagerAdapter.POSITION_NONE : PagerAdapter.POSITION_UNCHANGED;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        final Session session = ActiveSessionManager.getInstance().get();
        switch (position) {
            case 0:
                fragment = SavedEventsFragment.newInstance();
                break;
            case 1:
                // Chosen from the session at the moment the page is created, so the choice changes
                // only when the page is recreated.
                if (session != null && !TextUtils.isEmpty(session.username)) {
                    mFragmentSwapped = false;
                    fragment = FriendsFragment.newInstance();
                } else {
                    mEnterUserNameFragment = EnterUserNameFragment.newInstance();
                    fragment = mEnterUserNameFragment;
                }
                break;
            case 2:
                fragment = NotificationSettingsFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment restored from saved state without calling getItem,
        // so the username fragment reference is refreshed here.
        Object item = super.instantiateItem(container, position);
        if (item instanceof EnterUserNameFragment) {
            mEnterUserNameFragment = (Fragment) item;
        }
        return item;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
