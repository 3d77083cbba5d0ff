/*
 * Lets the user pick today, tomorrow or the weekend, and hands the choice to the host activity as
 * an EventsWhen when Ok is pressed. The selection lives in mSelectedDay, which starts as Today and
 * survives recreation through the saved state. It drives both the highlighted label and the
 * EventsWhen built for the callback. The host must implement ConciergeChooseDateFragmentCallback,
 * which the cast in onActivityCreated enforces. Each switch to a different day is recorded as an
 * analytics event; repeat taps are not.
 */
package com.telvelia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telvelia.managers.StatWingManager;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.AnalyticEvent;
import com.taltatia.circle.api.EventsWhen;
import com.taltatia.circle.api.UnitType;

public final class ConciergeChooseDateFragment extends Fragment {
    private static final String SELECTED_DAY = "SELECTED_DAY";
    private TextView mToday, mTomorrow, mWeekend, mHeading;
    private Button mContinue;
    /**
     * Set in onCreate before any view exists; getWhen and updateUi compare its ordinal, so the
     * order of DateOptions matters.
     */
    private DateOptions mSelectedDay;
    private ConciergeChooseDateFragmentCallback mCallback;

    interface ConciergeChooseDateFragmentCallback {
        void onDateChoosen(EventsWhen when);
    }

    public static ConciergeChooseDateFragment newInstance() {
        ConciergeChooseDateFragment fragment = new ConciergeChooseDateFragment();
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.concierge_choose_date, null);

        mToday = (TextView) view.findViewById(R.id.date_today);
        mTomorrow = (TextView) view.findViewById(R.id.date_tomorrow);
        mWeekend = (TextView) view.findViewById(R.id.date_weekend);
        mContinue = (Button) view.findViewById(R.id.confirm_button);

        mHeading = (TextView) view.findViewById(R.id.heading);
        mHeading.setText("I'm looking for\nsomething to do...");
        mToday.setText("today");
        mTomorrow.setText("tomorrow");
        mWeekend.setText("weekend");
        mContinue.setText("Ok");

        FontUtils.setProxymaBoldFont(view.getContext(), mHeading);
        FontUtils.setProximaNova(mToday);
        FontUtils.setProximaNova(mTomorrow);
        FontUtils.setProximaNova(mWeekend);
        FontUtils.setProximaNovaBold(mContinue);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The activity is cast here, before onStart attaches the Ok listener, so that listener
            // finds mCallback set; a host without the interface fails at once with the
            // RuntimeException.
            mCallback = (ConciergeChooseDateFragmentCallback) getActivity();
        } catch (ClassCastException e) {
            throw new RuntimeException(
                    "ConciergeChooseDateFragment can only be attached to an activity implementing"
                            + " ConciergeChooseDateFragment.Listener");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved by enum name, which onCreate turns back with valueOf; renaming a constant would
        // make an old saved name fail to restore.
        outState.putString(SELECTED_DAY, mSelectedDay.name());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to Today both on a fresh start and when the saved state lacks the key.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(SELECTED_DAY)) {
                mSelectedDay = DateOptions.valueOf(savedInstanceState.getString(SELECTED_DAY));
            } else {
                mSelectedDay = DateOptions.Today;
            }
        } else {
            mSelectedDay = DateOptions.Today;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The highlight is restored from mSelectedDay before the listeners are attached, so a
        // restored Weekend choice shows as selected.
        updateUi();

        mToday.setOnClickListener(mOnDateSelected);
        mTomorrow.setOnClickListener(mOnDateSelected);
        mWeekend.setOnClickListener(mOnDateSelected);
        mContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventsWhen when = getWhen(mSelectedDay);
                mCallback.onDateChoosen(getWhen(mSelectedDay));
            }
        });
    }

    protected EventsWhen getWhen(DateOptions mSelectedDay) {
        // Any value other than Today or Tomorrow maps to this weekend, and each call builds a
        // fresh UnitType.
        return (mSelectedDay.ordinal() == DateOptions.Today.ordinal())
                ? EventsWhen.today(new UnitType())
                : (mSelectedDay.ordinal() == DateOptions.Tomorrow.ordinal())
                ? EventsWhen.tomorrow(new UnitType())
                : EventsWhen.thisWeekend(new UnitType());

    }

    private void updateUi() {
        // All three labels are cleared first so that at most one ends up selected.
        mToday.setSelected(false);
        mTomorrow.setSelected(false);
        mWeekend.setSelected(false);
        if (mSelectedDay.ordinal() == DateOptions.Today.ordinal()){
            mToday.setSelected(true);
        }
        if (mSelectedDay.ordinal() == DateOptions.Tomorrow.ordinal()) {
            mTomorrow.setSelected(true);
        }
        if (mSelectedDay.ordinal() == DateOptions.Weekend.ordinal()) {
            mWeekend.setSelected(true);
        }
    }

    private final View.OnClickListener mOnDateSelected = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mToday.setSelected(false);
            mWeekend.setSelected(false);
            mTomorrow.setSelected(false);
            // The highlight moves to the tapped view directly, which works because only the three
            // date labels share this listener.
            v.setSelected(true);

            // Keeping the previous day lets the check below compare against it: tapping Today
            // while Today is chosen records nothing, and tapping Weekend then records the weekend
            // event.
            DateOptions oldSelection = mSelectedDay;

            if (v == mToday) {
                mSelectedDay = DateOptions.Today;
            }
            if (v == mTomorrow) {
                mSelectedDay = DateOptions.Tomorrow;
            }
            if (v == mWeekend) {
                mSelectedDay = DateOptions.Weekend;
            }

            // the goal is not to record repeat presses, and only record when
            // it switches to a new selection
            if (!mSelectedDay.equals(oldSelection)) {
                OverrideParamsUpdater params = OverrideParamsUpdater.instance();
                AnalyticEvent event = null;
                switch (mSelectedDay) {
                    case Today:
                        event = params.EVENT_DAY_SET_TODAY();
                        break;
                    case Tomorrow:
                        event = params.EVENT_DAY_SET_TOMORROW();
                        break;
                    case Weekend:
                        event = params.EVENT_DAY_SET_WEEKEND();
                        break;
                    default:
                        event = params.EVENT_DAY_SET_WEEKEND();
                        break;
                }

                StatWingManager.getInstance().record(event);
            }
        }
    };

    /**
     * The ordinal comparisons in getWhen and updateUi rely on this order.
     */
    private static enum DateOptions {
        Today, Tomorrow, Weekend,
    }
}
