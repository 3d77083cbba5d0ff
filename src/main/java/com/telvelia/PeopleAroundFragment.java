/*
 * Shows a people-around screen: a pager with one list page per filter type from the override
 * parameters, switched only by two filter buttons that map to pages 0 and 1. A feed action is
 * fetched asynchronously and broadcast to the started child lists, which show it as a list header.
 * Clicking that header broadcasts a click event; this fragment then clears its action and
 * broadcasts null, so every started list hides the header. On resume, pending block and circle
 * changes held by the shared helper are pushed into each child list that exists, then cleared so
 * they apply once.
 */
package com.telvelia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telvelia.feedv3.AbstractProfileListFragment;
import com.telvelia.feedv3.FeedListFragment;
import com.telvelia.feedv3.FeedWingsActivity;
import com.telvelia.feedv3.ProfileListView;
import com.telvelia.feedv3.ViewHolderFeedAction;
import com.telvelia.feedv3.views.navbar.FeedSmallNavBar;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.CircleBlockHelper;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.FeedAction;
import com.taltatia.circle.api.PeopleAroundListType;
import com.taltatia.circle.api.ProfileV2;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class PeopleAroundFragment extends BaseFragment {
    @InjectView(R.id.nav_bar)
    private FeedSmallNavBar mNavBar;
    @InjectView(R.id.view_pager)
    private ToggleableViewPager mViewPager;
    @InjectView(R.id.filter1)
    private Button mFilter1;
    @InjectView(R.id.filter2)
    private Button mFilter2;
    @Inject
    private AsyncService mService;
    @Inject
    private OverrideParamsUpdater mOverrideParams;
    @Inject
    private CircleBlockHelper mCircleBlockHelper;
    /**
     * Replaced in onViewCreated by the configured filter types. The adapter, the onResume loop and
     * the page titles all index into it by pager position.
     */
    private List<PeopleAroundListType> mTypes = new ArrayList<PeopleAroundListType>();
    /**
     * The current feed action; null means no header should be shown.
     */
    private FeedAction feedAction;
    /**
     * Kept so onResume can rebuild the tag "android:switcher:<pager id>:<position>" that
     * FragmentPagerAdapter gives each page fragment, and so find existing child lists.
     */
    private int mViewpagerid;


    /**
     * Builds one child list per filter type, passing the type as an argument. The child is built
     * without its own nav bar because this fragment shows one.
     */
    private final ObjectUtils.Arrow<PeopleAroundListType, MyByPeopleAroundList> mFragmentArrow = new ObjectUtils.Arrow<PeopleAroundListType, MyByPeopleAroundList>() {
        @Override
        public MyByPeopleAroundList withArg(PeopleAroundListType peopleAroundListType) {
            MyByPeopleAroundList frag = new MyByPeopleAroundList();
            frag.addArgument("people-around-list-type", peopleAroundListType);
            frag.withoutNavbar();
            return frag;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.people_around_activity_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTypes = mOverrideParams.PEOPLE_AROUND_FILTER_TYPES();
        // Swiping is off, so only the filter buttons move the pager.
        mViewPager.setPagingEnabled(false);
        mNavBar.setBannerText(mOverrideParams.MENU_TITLE_PEOPLE_AROUND());
        mNavBar.setSubText(mOverrideParams.PEOPLE_AROUND_SUBTITLE());

        if(getActivity() instanceof  FeedWingsActivity){
            FeedWingsActivity mFeedActivity = (FeedWingsActivity) getActivity();
            mFeedActivity.setupFragmentMenuButton(mNavBar.getLeftButton(), null);
        }

        // On success the action is stored and broadcast to the child lists. On error it is cleared
        // and null is broadcast, which hides any header already shown.
        mService.peopleListCallback(new EventsService.CircleAsyncService.ResultCallback<FeedAction>() {
            @Override
            public void onResult(FeedAction feedAction) {
                PeopleAroundFragment.this.feedAction = feedAction;
                updateFeedActionHeaderVisibility();
            }

            @Override
            public boolean onError(Exception e) {
                makeFeedActionDisappear();
                return true;
            }
        });

        mViewpagerid = mViewPager.getId();
        mViewPager.setScrollDurationFactor(3);

        // FragmentPagerAdapter calls getItem only when no fragment with that page's tag exists
        // yet, so restored child fragments are reused rather than rebuilt.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentArrow.withArg(mTypes.get(position));
            }

            public CharSequence getPageTitle(int position) {
                return mTypes.get(position).getTitle();
            }

            @Override
            public int getCount() {
                return mTypes.size();
            }
        });


        View.OnClickListener filterClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View clickedView) {
                // Any view other than filter1 selects page 1, so only the first two pages are
                // reachable.
                int position = clickedView.getId() == R.id.filter1 ? 0 : 1;
                mViewPager.setCurrentItem(position, true);
                setButtonDrawables(position);
            }
        };


        mFilter1.setOnClickListener(filterClickListener);
        mFilter2.setOnClickListener(filterClickListener);

        mFilter1.setTypeface(FontUtils.allerBold);
        mFilter2.setTypeface(FontUtils.allerLite);


        // Both buttons read entries 0 and 1, so the filter type list needs at least two entries,
        // or get throws IndexOutOfBoundsException.
        mFilter1.setText((mOverrideParams.PEOPLE_AROUND_FILTER_TYPES()).get(0).getTitle());
        mFilter2.setText(mOverrideParams.PEOPLE_AROUND_FILTER_TYPES().get(1).getTitle());

    }


    /**
     * Styles the two buttons as a segmented switch. For position 0, filter1 gets the left "on"
     * drawable, button_text_color and the bold font, while filter2 gets the right "off" drawable,
     * white and the light font. Position 1 mirrors this.
     */
    private void setButtonDrawables(int position) {
        int leftDrawable = position == 0 ? R.drawable.filter_left_on : R.drawable.filter_left_off;
        int rightDrawable = position == 1 ? R.drawable.filter_right_on : R.drawable.filter_right_off;
        int leftColor = position == 0 ? R.color.button_text_color : R.color.white;
        int rightColor = position == 1 ? R.color.button_text_color : R.color.white;

        mFilter1.setBackgroundResource(leftDrawable);
        mFilter1.setTextColor(getResources().getColor(leftColor));

        mFilter2.setBackgroundResource(rightDrawable);
        mFilter2.setTextColor(getResources().getColor(rightColor));

        ((position == 1) ? mFilter2 : mFilter1).setTypeface(FontUtils.allerBold);
        ((position == 0) ? mFilter2 : mFilter1).setTypeface(FontUtils.allerLite);
    }

    private void makeFeedActionDisappear() {
        feedAction = null;
        updateFeedActionHeaderVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restyles the buttons from the pager's current item, which can differ from the default
        // styling set in onViewCreated.
        setButtonDrawables(mViewPager.getCurrentItem());


        // Apply pending block/circle changes to every pager fragment, then reset them
        if (!mCircleBlockHelper.blockedIDs.isEmpty() || !mCircleBlockHelper.circledIDs.isEmpty() || !mCircleBlockHelper.uncricledIDs.isEmpty()) {

            // Pages never instantiated give null and are skipped. Because the sets are cleared
            // below, those pages never receive these changes.
            for (int i = 0; i < mTypes.size(); i++) {
                MyByPeopleAroundList frag = (MyByPeopleAroundList) getChildFragmentManager().findFragmentByTag("android:switcher:" + mViewpagerid + ":" + i);

                if (frag != null) {
                    if(!mCircleBlockHelper.blockedIDs.isEmpty()){
                        frag.updateList(mCircleBlockHelper.blockedIDs, ProfileListView.REMOVE);
                    }
                    if(!mCircleBlockHelper.circledIDs.isEmpty()){
                        frag.updateList(mCircleBlockHelper.circledIDs, ProfileListView.CIRCLE);
                    }

                    // On the "following" list, an uncircled profile is removed outright. Other
                    // lists keep it and only mark it uncircled.
                    if (mTypes.get(i).getId().equals("following")) {
                        if(!mCircleBlockHelper.uncricledIDs.isEmpty()){
                            frag.updateList(mCircleBlockHelper.uncricledIDs, ProfileListView.REMOVE);
                        }
                    } else {
                        if(!mCircleBlockHelper.uncricledIDs.isEmpty()){
                            frag.updateList(mCircleBlockHelper.uncricledIDs, ProfileListView.UNCIRCLE);

                        }

                    }
                }
            }

            // Cleared after the loop so the same changes are not applied again on the next resume.
            mCircleBlockHelper.blockedIDs.clear();
            mCircleBlockHelper.circledIDs.clear();
            mCircleBlockHelper.uncricledIDs.clear();


        }

        if(getActivity()  instanceof FeedWingsActivity){
            FeedWingsActivity mFeedWingActivity = (FeedWingsActivity) getActivity();
          setIconCount(mFeedWingActivity.unreadCount);
        }

    }

    /**
     * Sends a system broadcast carrying the current action, which may be null. Only child lists
     * whose actionUpdatedReceiver is registered, that is those between onStart and onStop, receive
     * it.
     */
    private void updateFeedActionHeaderVisibility() {
        getActivity().sendBroadcast(new Intent(MyByPeopleAroundList.ACTION_UPDATED).putExtra(MyByPeopleAroundList.FEED_ACTION, feedAction));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started. The header click handler in the child lists sends this
        // action.
        getActivity().registerReceiver(mFeedActionBroadcastReceiver, new IntentFilter("feed-action-clicked-key"));
    }

    private final BroadcastReceiver mFeedActionBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            makeFeedActionDisappear();
        }
    };

    @Override
    public void onStop() {
        getActivity().unregisterReceiver(mFeedActionBroadcastReceiver);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mService.cancelAll();
        super.onDestroy();
    }

    /**
     * A people-around list page that can show the current feed action as an extra header row above
     * its profiles.
     */
    public static class MyByPeopleAroundList extends AbstractProfileListFragment.ByPeopleAroundList {

        private FeedAction mFeedAction;
        private View actionHeader;
        public static final String ACTION_UPDATED = "action-updated-broadcast-key";
        public static final String NO_CLICKED = "no-clicked";


        /**
         * Used both as the broadcast extra key and as the saved-state key for the action.
         */
        private static final String FEED_ACTION = "feed-action-key";


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }


        @Override
        protected ProfileListView<ProfileV2> generateListView() {
            ProfileListView<ProfileV2> listView = super.generateListView();
            // The header is inflated and hidden before it is added, so the list first shows with
            // no action. Presentation is posted so it runs after generateListView has returned.
            actionHeader = LayoutInflater.from(getActivity()).inflate(R.layout.feed_item_feed_action, null);
            hideHeader();
            listView.addHeaderView(actionHeader);
            listView.post(new Runnable() {
                @Override
                public void run() {
                    updateFeedActionHeaderPresentationForListView();
                }
            });
            return listView;
        }

        @Override
        public void onStart() {
            super.onStart();
            getActivity().registerReceiver(actionUpdatedReceiver, new IntentFilter(ACTION_UPDATED));
            // circledReceiver is registered only for the "following" list.
            if (getPeopleAround().id.equals("following")) {
                final IntentFilter filter = new IntentFilter("circled-profile");
                getActivity().registerReceiver(circledReceiver, filter);
            }
        }

        @Override
        public void onStop() {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // which is swallowed here. actionUpdatedReceiver is unregistered first so it is always
            // removed before that can happen.
            try {
                getActivity().unregisterReceiver(actionUpdatedReceiver);
                // circledReceiver is only registered for the "following" list
                getActivity().unregisterReceiver(circledReceiver);
            } catch (IllegalArgumentException e) {

            }
            super.onStop();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            // Saving the action lets the header be rebuilt after the fragment is recreated.
            outState.putSerializable(FEED_ACTION, mFeedAction);
            super.onSaveInstanceState(outState);
        }

        @Override
        public void onViewStateRestored(Bundle savedInstanceState) {
            super.onViewStateRestored(savedInstanceState);
            if (savedInstanceState != null) {
                // Only restores the field. The header is redrawn when setupAction or the runnable
                // posted in generateListView runs.
                mFeedAction = (FeedAction) savedInstanceState.getSerializable(FEED_ACTION);
            }
        }

        public void setupAction(FeedAction feedAction) {
            mFeedAction = feedAction;
            updateFeedActionHeaderPresentationForListView();
        }


        /**
         * If there is no list view yet, nothing is drawn, but mFeedAction keeps the value for a
         * later call.
         */
        private void updateFeedActionHeaderPresentationForListView() {
            ProfileListView<ProfileV2> listView = getListView();
            if (listView != null) {
                if (mFeedAction != null) {
                    ViewHolderFeedAction viewHolderFeedAction = new ViewHolderFeedAction().setup(listView.getContext(), actionHeader);
                    // The image on the shared action object is cleared before presenting, so the
                    // header is drawn without it.
                    mFeedAction.setImage(null);
                    viewHolderFeedAction.presentFeedAction(mFeedAction);
                    viewHolderFeedAction.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The click broadcast makes the parent clear its action and broadcast
                            // null, hiding the header in every started list. The action itself is
                            // then handled, with an InviteActivity launch wrapped in a
                            // ConditionalRunnable as the fallback.
                            v.getContext().sendBroadcast(new Intent("feed-action-clicked-key"));
                            FeedListFragment.handleFeedActionClicked(mFeedAction, v.getContext(), new ConditionalRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    InviteActivity.startInstanceWithAnimation(getActivity());
                                }
                            }));

                        }
                    });
                    showHeader();
                } else {
                    hideHeader();
                }
            }
        }

        /**
         * Both the header root and its contentRoot child are toggled together. Keep showHeader and
         * hideHeader symmetric.
         */
        private void showHeader() {
            actionHeader.setVisibility(View.VISIBLE);
            actionHeader.findViewById(R.id.contentRoot).setVisibility(View.VISIBLE);
        }

        private void hideHeader() {
            actionHeader.setVisibility(View.GONE);
            actionHeader.findViewById(R.id.contentRoot).setVisibility(View.GONE);
        }


        private final BroadcastReceiver actionUpdatedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra gives null, which hides the header.
                FeedAction feedAction = (FeedAction) intent.getSerializableExtra(FEED_ACTION);
                setupAction(feedAction);
            }
        };

        private final BroadcastReceiver circledReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {


                // The profile comes under an extra key equal to the broadcast action name.
                if (intent.hasExtra("circled-profile")) {
                    ProfileV2 profile = (ProfileV2) intent.getSerializableExtra("circled-profile");
                    addCircledProfile(profile);

                }


            }
        };

    }

    /**
     * Wraps a runnable so it can be disabled with dontRun before it runs. run does nothing after
     * dontRun is called or when the wrapped runnable is null.
     */
    public static class ConditionalRunnable implements Runnable {
        Runnable runnable;
        boolean shouldRun = true;

        public ConditionalRunnable(Runnable r) {
            runnable = r;
        }

        public void dontRun() {
            shouldRun = false;
        }

        @Override
        public void run() {
            if (shouldRun && runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Called from onResume with the hosting FeedWingsActivity's unread count, which is shown on
     * the nav bar.
     */
    public void setIconCount(int number){
        FeedWingsActivity.setupIcon(number, mNavBar);
    }

}
