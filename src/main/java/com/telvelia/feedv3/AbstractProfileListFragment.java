/*
 * Shows a vertical screen of profiles: an optional small nav bar above a ProfileListView, where
 * each subclass supplies the list type, the title, the nav bar and the source of inputs.
 * onCreateView builds the layout and wires up the list. onViewCreated then puts the list into its
 * fetching state and asks fetchInputs for a List<T>, which is handed to the list before fetchMore
 * is called. Profiles returned through onActivityResult replace the matching row, and onDestroy
 * cancels pending work so that late results are dropped.
 */
package com.telvelia.feedv3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telvelia.ActiveSession;
import com.telvelia.BaseFragment;
import com.telvelia.NotificationMarker;
import com.telvelia.ObjectUtils;
import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.feedv3.views.navbar.FeedSmallNavBar;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.AnalyticsV3;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.StringUtils;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.NotFoundException;
import com.taltatia.circle.api.PeopleAroundListType;
import com.taltatia.circle.api.ProfileV2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * T must be Serializable to match subclasses that read their inputs from the arguments with
 * getSerializable.
 */
public abstract class AbstractProfileListFragment<T extends Serializable> extends BaseFragment {

    /**
     * Argument keys read in onCreateView: a true HIDE_NAV_BAR drops the nav bar, and a true
     * IS_COMPACT puts the list in compact mode; both default to false.
     */
    public static final String HIDE_NAV_BAR = "hide-navbar-key";
    public static final String IS_COMPACT = "is-compact-key";

    /**
     * Created by generateListView in onCreateView and null before then, which updateList and
     * addCircledProfile check for.
     */
    private ProfileListView<T> mList;
    @Inject protected NotificationMarker mNotificationMarker;
    @Inject private AvatarPresenter mAvatarPresenter;
    @Inject private ActiveSession mActiveSession;
    @Inject protected AsyncService mService;
    @Inject private AnalyticsV3 mAnalyticsV3;
    
    /**
     * Set in onDestroy and cleared in onViewCreated; a fetch result that arrives after destruction
     * is dropped instead of being handed to the list.
     */
    private boolean mDestroyed;
    protected final Handler mHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        Bundle arguments = getArguments();
        // Missing arguments count as showing the nav bar.
        if (arguments == null || !arguments.getBoolean(HIDE_NAV_BAR, false)) {
            addNavBar(linearLayout);
        }
                
        setListView(generateListView());
        // A zero cache color hint stops the list from painting a solid color behind rows while
        // scrolling over the transparent background set below.
        mList.setCacheColorHint(0);

        LinearLayout viewFooter = new LinearLayout(getActivity());
        viewFooter.setOrientation(LinearLayout.HORIZONTAL);
        // An empty 40-pixel row is appended after the items as bottom spacing.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 40);
        viewFooter.setLayoutParams(lp);
        mList.addFooterView(viewFooter);

        boolean isCompact = arguments != null && arguments.containsKey(IS_COMPACT) && arguments.getBoolean(IS_COMPACT);
        mList.setCompact(isCompact);

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked item is cast to ProfileV2 whatever T is; rows whose item is null are
                // ignored and not counted in analytics.
                ProfileV2 profileContext = (ProfileV2) mList.getAdapter().getItem(position);
                if (profileContext != null) {
                    mAnalyticsV3.increment("timesUserVisitsProfileFromPeopleAround");
                    ProfileContextListHelper.handleProfileClick(profileContext, AbstractProfileListFragment.this);
                }
            }
        });

        mList.setService(mService);
        mList.setAvatarPresenter(mAvatarPresenter);
        mList.setBackgroundResource(android.R.color.transparent);
        mList.setAnalytics(mAnalyticsV3);

        linearLayout.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        return linearLayout;
    }
    
    /**
     * These chainable setters store flags in the arguments that onCreateView reads, so they only
     * take effect when called before the view is created.
     */
    public AbstractProfileListFragment<T> withCompact(boolean compact) {
        return (AbstractProfileListFragment<T>) addArgument(IS_COMPACT, compact);
    }
    public AbstractProfileListFragment<T> withoutNavbar() {
        return (AbstractProfileListFragment<T>) addArgument(HIDE_NAV_BAR, true);
    }

    /**
     * Both list updates are skipped when called before onCreateView has created the list.
     */
    public void updateList(Set<String> ids, ProfileListView.UPDATE_TYPE updateType) {
        if (mList != null) {
            mList.updateListByIDs(ids, updateType);
        }
    }

    public void addCircledProfile(ProfileV2 profile) {
        if (mList != null) {
            mList.addCircledPerson(profile);
        }
    }

    private void addNavBar(LinearLayout linearLayout) {
        FeedSmallNavBar navBar = getNavBarView();
        navBar.setBannerText(getTitle());
        FontUtils.setAllerBold(navBar.getBanner());
        
        linearLayout.addView(navBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                getResources().getDimensionPixelSize(R.dimen.nav_bar_height)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list enters its fetching state before inputs are requested, and mDestroyed is reset
        // so that a recreated view accepts results again.
        mList.onFetching();
        mDestroyed = false;
        fetchInputs(new AsyncService.Callback<List<T>>() {
            @Override public void call(List<T> inputs) {
                if (!mDestroyed) {
                    // Inputs must be set before fetchMore is called.
                    mList.setInputs(inputs);
                    mList.fetchMore();
                }
            }

            @Override public boolean onError(Exception exception) {
                // The toast is shown only while the fragment is attached and has an activity; true
                // is returned either way.
                if (!isDetached() && getActivity() != null) {
                    Toast.makeText(getActivity(), mOverrideParams.LOAD_MORE_FAIL(), Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
    }
    
    /**
     * Inputs that are already at hand go through the handler instead of straight to the callback,
     * so delivery comes after onViewCreated returns and onDestroy can still drop it.
     */
    protected void postSyncInputFetch(final List<T> inputs, final EventsService.CircleAsyncService.ResultCallback<List<T>> callback) {
        mHandler.post(new Runnable() { @Override public void run() { callback.onResult(inputs); } });
    }

    abstract protected void fetchInputs(EventsService.CircleAsyncService.ResultCallback<List<T>> callback);

    private FeedSmallNavBar setupBackButton(FeedSmallNavBar navBar) {
        return navBar.withBackButton();
    }

    public static class BySessionId extends AbstractProfileListFragment<String> {
        public static final String SESSION_IDS = "session-ids";

        @Override
        public String getTitle() {
            return mOverrideParams.WHO_TEXT();
        }

        @Override
        protected void fetchInputs(EventsService.CircleAsyncService.ResultCallback<List<String>> callback) {
            List<String> input = (List<String>) getArguments().getSerializable(SESSION_IDS);
            mNotificationMarker.markReadIfNeeded("circle://profiles/" + AbstractProfileListFragment.idsURLComponentFromIDS(input), mService);
            postSyncInputFetch(input, callback);
        }

        @Override
        protected ProfileListView<String> generateListView() {
            return new ProfileListView.BySessionId(getActivity());
        }

        @Override
        protected FeedSmallNavBar getNavBarView() {
            return new FeedSmallNavBar(getActivity());
        }
    }

    public static class ByProfiles extends AbstractProfileListFragment<ProfileV2> {
        public static final String PROFILES = "complete-profiles";

        @Override
        public String getTitle() {
            return "";
        }

        @Override
        protected void fetchInputs(final EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>> callback) {
            // deliver the inputs from a posted runnable rather than synchronously
            mHandler.post(new Runnable() { @Override public void run() {
                // Arguments are read when the runnable runs; the notification URL joins the
                // session ids of the profiles with commas.
                List<ProfileV2> input = (List<ProfileV2>) getArguments().getSerializable(PROFILES);
                mNotificationMarker.markReadIfNeeded("circle://profiles/" + AbstractProfileListFragment.idsURLComponentFromProfiles(input), mService);
                callback.onResult(input);
            } });
        }

        @Override
        protected ProfileListView<ProfileV2> generateListView() {
            return new ProfileListView.ByProfile(getActivity());
        }

        @Override
        protected FeedSmallNavBar getNavBarView() {
            return new FeedSmallNavBar(getActivity());
        }
    }

    /**
     * Reuses the ByProfiles list view, nav bar and empty title, but loads profiles from the
     * service using the HASH_KEY string and marks no notification read.
     */
    public static class ByHash extends ByProfiles {
        public static final String HASH_KEY = "hash-key";

        @Override
        protected void fetchInputs(EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>> callback) {
            String hash = getArguments().getString(HASH_KEY);
            mService.getProfilesForHash(hash, callback);
        }
    }

    public static class ByPeopleAroundList extends AbstractProfileListFragment<ProfileV2> {
        public static final String PEOPLE_AROUND_LIST_TYPE = "people-around-list-type";

        @Override
        public String getTitle() {
            return getPeopleAround().title;
        }

        /**
         * Read from the arguments on every call, so getTitle and fetchInputs both need it to be
         * present.
         */
        protected PeopleAroundListType getPeopleAround() {
            return (PeopleAroundListType) getArguments().getSerializable(PEOPLE_AROUND_LIST_TYPE);
        }

        @Override
        protected void fetchInputs(final EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>> callback) {
            final PeopleAroundListType peopleAround = getPeopleAround();
            mService.getPeopleAround(peopleAround, new EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>>() {
                @Override public void onResult(List<ProfileV2> profileV2List) {
                    callback.onResult(profileV2List);
                }

                @Override public boolean onError(Exception e) {
                    // On any error the callback still receives an empty list, so the list gets its
                    // inputs. A NotFoundException adds nothing further, while any other error also
                    // shows a long toast naming the list.
                    callback.onResult(new ArrayList<ProfileV2>());
                    if (!(e instanceof NotFoundException)) {
                        Toast.makeText(getActivity(), mOverrideParams.ERROR_FETCHING(String.valueOf(peopleAround.title)), Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
            });
        }

        @Override
        protected ProfileListView<ProfileV2> generateListView() {
            return new ProfileListView.ByProfile(getActivity());
        }

        @Override
        protected FeedSmallNavBar getNavBarView() {
            return new FeedSmallNavBar(getActivity());
        }
    }

    public void setListView(ProfileListView<T> list) {
        mList = list;
    }

    public ProfileListView<T> getListView() {
        return mList;
    }

    abstract protected FeedSmallNavBar getNavBarView();

    abstract protected ProfileListView<T> generateListView();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces the row whose session id matches the returned profile. The adapter position
        // found is used directly as the index into mList.mOutputs, so the two orders must line up.
        // Lookup failures are swallowed and leave the list unchanged.
        ObjectUtils.Arrow<ProfileV2, Void> arrow = new ObjectUtils.Arrow<ProfileV2, Void>() {
            @Override
            public Void withArg(ProfileV2 pc) {
                try {
                    final int itemPos = findProfileInList(pc);
                    mList.mOutputs.set(itemPos, pc);
                    mList.notifyAdapterDataChange();
                } catch (Exception e) {
                    // ignored: the profile may not be in the list
                }
                return null;
            }
        };
        ProfileContextListHelper.handleProfileContextChanged(requestCode, resultCode, data, arrow);
    }

    /**
     * Scans the adapter items in order, comparing session ids, and returns the first matching
     * position; it throws when no adapter is set or no item matches.
     */
    private int findProfileInList(ProfileV2 pc) throws Exception {
        if (mList.getAdapter() == null) throw new Exception("No filled profile contexts");
        for (int i = 0; i < mList.getAdapter().getCount(); i++) {
            ProfileV2 listPC = (ProfileV2) mList.getAdapter().getItem(i);
            if (listPC.getSessionId().equals(pc.getSessionId())) {
                return i;
            }
        }
        throw new Exception("Couldn't find that profile context");
    }

    @Override
    public void onDestroy() {
        // Marks the fragment destroyed first so that callbacks racing with teardown are ignored.
        // It then cancels service and avatar requests and drops every pending handler post,
        // including queued input deliveries.
        mDestroyed = true;
        mService.cancelAll();
        mAvatarPresenter.cancelAll();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Maps profiles to their session ids and joins them with commas, so ids a and b give a,b.
     */
    private static String idsURLComponentFromProfiles(List<ProfileV2> profiles) {
        return idsURLComponentFromIDS(ObjectUtils.profileToSessionId.map(profiles));
    }

    private static String idsURLComponentFromIDS(List<String> profiles) {
        return StringUtils.join(profiles, ",");
    }

    public abstract String getTitle();
}
