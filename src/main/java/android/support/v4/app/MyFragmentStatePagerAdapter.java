package android.support.v4.app;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The project's own copy of the support library's FragmentStatePagerAdapter behaviour: each page
 * is a fragment made by getItem, added to the pager's container when the page comes near and
 * removed (its state kept) when it goes away; a page that comes back is made again from that
 * state. Unlike the stock adapter, restoring skips a page whose fragment the fragment manager no
 * longer has, instead of failing. Only public support API is used. Subclasses give getItem and
 * getCount.
 */
public abstract class MyFragmentStatePagerAdapter extends PagerAdapter {

    /**
     * Key for the array of saved page states in the bundle from saveState. It must not start with
     * KEY_FRAGMENT_PREFIX, because restoreState parses every key with that prefix as a position.
     */
    private static final String KEY_STATES = "states";
    /**
     * Added fragments are stored under this prefix plus their position. For example, page 3 is
     * stored as "f3", and restoreState reads 3 back with Integer.parseInt.
     */
    private static final String KEY_FRAGMENT_PREFIX = "f";

    private final FragmentManager mFragmentManager;
    /**
     * A single transaction collects every add and remove until finishUpdate commits it. It is null
     * while nothing is pending.
     */
    private FragmentTransaction mCurTransaction = null;

    /**
     * Saved state of each page's fragment while it is away, by position.
     */
    private final ArrayList<Fragment.SavedState> mSavedState = new ArrayList<Fragment.SavedState>();
    /**
     * Fragment of each page while it is there, by position.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * The page whose menu and user-visible hint are on. It is null until the pager first calls
     * setPrimaryItem.
     */
    private Fragment mCurrentPrimaryItem = null;

    public MyFragmentStatePagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * A new fragment for the page at the position.
     */
    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager may ask again for a page it still has.
        if (mFragments.size() > position) {
            final Fragment existing = mFragments.get(position);
            if (existing != null) {
                return existing;
            }
        }

        // Started lazily, so an update with no adds or removes commits nothing.
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        final Fragment fragment = getItem(position);
        // The state kept by destroyItem goes onto the new fragment before it is added, since
        // setInitialSavedState is only allowed on a fragment that is not yet added.
        if (mSavedState.size() > position) {
            final Fragment.SavedState savedState = mSavedState.get(position);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
        }
        // Pads with nulls so that set(position) is in range. For example, at size 2 and position
        // 4, three nulls are added and the size becomes 5.
        while (mFragments.size() <= position) {
            mFragments.add(null);
        }
        // Only the primary page shows its menu and counts as seen.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        // Recorded before the transaction runs, so a repeat call for this position returns this
        // fragment instead of making another.
        mFragments.set(position, fragment);
        mCurTransaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final Fragment fragment = (Fragment) object;

        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Same null padding as in instantiateItem, for positions the list has not reached yet.
        while (mSavedState.size() <= position) {
            mSavedState.add(null);
        }
        // A fragment that was never added has no state to keep.
        mSavedState.set(position, fragment.isAdded() ? mFragmentManager.saveFragmentInstanceState(fragment) : null);
        // The list can be shorter than position, for example after restoreState rebuilt it. In
        // that case there is nothing to clear.
        if (mFragments.size() > position) {
            mFragments.set(position, null);
        }
        // Removal is only queued; it takes effect in finishUpdate.
        mCurTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        final Fragment fragment = (Fragment) object;
        // Passing the current page again does nothing, so the hints are not sent again on every
        // call.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Allowing state loss: the pager may update after the host has saved its state.
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            // Runs the adds and removes right away, so the fragments' views exist when the pager
            // next matches views to pages.
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // getView is null until the fragment has made its view, so no view matches before then.
        return ((Fragment) object).getView() == view;
    }

    /**
     * The states of the pages that are away and the fragments of those that are there, so the
     * pager can give them back after its host is made again.
     */
    @Override
    public Parcelable saveState() {
        Bundle state = null;
        // Returns null when there is nothing to keep; restoreState treats null as nothing to
        // restore.
        if (!mSavedState.isEmpty()) {
            state = new Bundle();
            final Fragment.SavedState[] states = new Fragment.SavedState[mSavedState.size()];
            mSavedState.toArray(states);
            state.putParcelableArray(KEY_STATES, states);
        }
        for (int i = 0; i < mFragments.size(); i++) {
            final Fragment fragment = mFragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                // Only fragments still added to the manager are stored, since putFragment records
                // the manager's own reference to the fragment.
                mFragmentManager.putFragment(state, KEY_FRAGMENT_PREFIX + i, fragment);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state == null) {
            return;
        }
        final Bundle bundle = (Bundle) state;
        // The class loader is needed to unmarshal the Fragment.SavedState entries.
        bundle.setClassLoader(loader);
        // Both lists are rebuilt from the bundle alone. Positions not found in it stay null and
        // are made anew later.
        mSavedState.clear();
        mFragments.clear();
        final Parcelable[] states = bundle.getParcelableArray(KEY_STATES);
        if (states != null) {
            for (Parcelable savedState : states) {
                mSavedState.add((Fragment.SavedState) savedState);
            }
        }
        for (String key : bundle.keySet()) {
            if (!key.startsWith(KEY_FRAGMENT_PREFIX)) {
                continue;
            }
            // "f3" gives 3. A key with the prefix and a non-numeric rest would throw
            // NumberFormatException.
            final int position = Integer.parseInt(key.substring(KEY_FRAGMENT_PREFIX.length()));
            // The fragment manager throws for a fragment it no longer has (the stock adapter lets
            // that crash the restore); the page is then made anew instead.
            Fragment fragment;
            try {
                fragment = mFragmentManager.getFragment(bundle, key);
            } catch (IllegalStateException e) {
                fragment = null;
            }
            if (fragment != null) {
                while (mFragments.size() <= position) {
                    mFragments.add(null);
                }
                // The menu stays hidden until setPrimaryItem picks this page again.
                fragment.setMenuVisibility(false);
                mFragments.set(position, fragment);
            }
        }
    }
}
