/*
 * Backs a three-page pager of event feeds for today, tomorrow and this weekend, with titles taken
 * from OverrideParamsUpdater. setPushIdToLoad swaps one page's fragment for a new one built with a
 * push id or an event list, remembers that period in mPendingEventsWhen and notifies the pager.
 * The pager then calls getItemPosition on each live fragment. The one for the pending period
 * answers POSITION_NONE, so it is dropped and fetched again through getItem, which now returns the
 * new fragment.
 */
package com.telvelia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.telvelia.FeedFragment;
import com.telvelia.OverrideParamsUpdater;
import com.taltatia.circle.api.EventListPaginated;
import com.taltatia.circle.api.EventsWhen;
import com.taltatia.circle.api.UnitType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedViewpagerAdapter extends FragmentStatePagerAdapter {

    private FeedFragment mFragmentToday;
    private FeedFragment mFragmentTomorrow;
    private FeedFragment mFragmentWeekend;
    private EventsWhen mPendingEventsWhen;

    private OverrideParamsUpdater mOverrideParamsUpdater = OverrideParamsUpdater.instance();

    @SuppressWarnings("ConstantConditions")
    public FeedViewpagerAdapter(final FragmentManager fm) {
        super(fm);

        // The starting fragments are built with no push id.
        mFragmentToday = FeedFragment.newInstance(EventsWhen.today(new UnitType()), null /*pushId*/);
        mFragmentTomorrow = FeedFragment.newInstance(EventsWhen.tomorrow(new UnitType()), null  /*pushId*/);
        mFragmentWeekend = FeedFragment.newInstance(EventsWhen.thisWeekend(new UnitType()), null  /*pushId*/);
    }

    @SuppressWarnings("ConstantConditions")
    public void setPushIdToLoad(@NotNull final EventsWhen when,
                                final String pushId,
                                @Nullable final EventListPaginated eventList) {
        // The annotation does not stop a null at run time, so a null returns here without changes.
        if (when == null) {
            return;
        }

        mPendingEventsWhen = when;
        switch (mPendingEventsWhen.getSetField()) {
            case TODAY:
                mFragmentToday = getFeedFragment(pushId, eventList);
                break;
            case TOMORROW:
                mFragmentTomorrow = getFeedFragment(pushId, eventList);
                break;
            case THIS_WEEKEND:
                mFragmentWeekend = getFeedFragment(pushId, eventList);
                break;
            // Any other period changes no fragment and sends no notify, though mPendingEventsWhen
            // has already been set.
            default:
                return;
        }

        notifyDataSetChanged();
    }

    @SuppressWarnings("ConstantConditions")
    private FeedFragment getFeedFragment(final String pushId, @Nullable final EventListPaginated eventList) {
        // A given event list wins over the push id, which is then not passed on.
        return eventList == null
                ? FeedFragment.newInstance(mPendingEventsWhen, pushId)
                : FeedFragment.newInstanceWithEventList(mPendingEventsWhen, eventList);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public int getItemPosition(final Object object) {
        // Before any setPushIdToLoad call, every page keeps its fragment.
        if (!(object instanceof FeedFragment) || mPendingEventsWhen == null) {
            return POSITION_UNCHANGED;
        }

        final FeedFragment fragment = (FeedFragment) object;

        final EventsWhen fragmentEventWhen = fragment.getEventsWhen();
        if (fragmentEventWhen == null) {
            return POSITION_UNCHANGED;
        }

        // mPendingEventsWhen is never reset, so any later notify also recreates this period's
        // page.
        if (fragmentEventWhen.getSetField().equals(mPendingEventsWhen.getSetField())) {
            // The fragment for the pending period was replaced, so the pager has to recreate it
            return POSITION_NONE;
        }

        // Other pages report their fixed index, matching the order that getItem and getPageTitle
        // use.
        switch (fragmentEventWhen.getSetField()) {
            case TODAY:
                return 0;
            case TOMORROW:
                return 1;
            case THIS_WEEKEND:
                return 2;
            default:
                return POSITION_UNCHANGED;
        }
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        switch (position) {
            case 0:
                return mOverrideParamsUpdater.TODAY_TEXT();
            case 1:
                return mOverrideParamsUpdater.TOMORROW_TEXT();
            case 2:
                return mOverrideParamsUpdater.WEEKEND_TEXT();
        }
        // Positions outside 0 to 2 get an empty title here, and null from getItem.
        return "";
    }

    @Override
    public Fragment getItem(final int i) {
        switch (i) {
            case 0:
                return mFragmentToday;
            case 1:
                return mFragmentTomorrow;
            case 2:
                return mFragmentWeekend;
        }
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
