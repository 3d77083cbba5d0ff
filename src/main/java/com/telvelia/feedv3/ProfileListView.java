/*
 * Shows a paginated list of ProfileV2 rows, with one subclass that fetches profiles by session id
 * and one that completes profiles it is given. Each row is a ProfileListRowView drawn by
 * ProfileContextListHelper, with follow and hide actions kept in the row's view tags. Those
 * actions call the service, count analytics and update mOutputs before the adapter is refreshed.
 * Unless compact, a compass panel on the scroll bar shows the location of the profile at the
 * scroll position. The service, analytics and avatar presenter come from setters and must be set
 * before rows are shown or fetched.
 */
package com.telvelia.feedv3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dafruits.android.library.widgets.CompassListView;
import com.telvelia.ObjectUtils;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.profile.ProfileViewFragment;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.AnalyticsV3;
import com.telvelia.views.LoadingRow;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.ProfileV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import roboguice.RoboGuice;

public abstract class ProfileListView<T> extends PaginatedListView<T, ProfileV2>
{
    /**
     * Static, so it is shared by every list. The follow action sets it to the last circled session
     * id.
     */
    public static String circledID = "";
    public static final UPDATE_TYPE REMOVE = UPDATE_TYPE.REMOVE;
    public static final UPDATE_TYPE CIRCLE = UPDATE_TYPE.CIRCLE;
    public static final UPDATE_TYPE UNCIRCLE = UPDATE_TYPE.UNCIRCLE;
    public enum UPDATE_TYPE
    {
        REMOVE,
        CIRCLE,
        UNCIRCLE,
    };
    /**
     * In compact mode the compass panel is turned off, the empty row is compacted, and the flag is
     * passed on to the row presenter.
     */
    private boolean mCompact;

    protected AsyncService mService;

    @Inject
    OverrideParamsUpdater overrideParams;

    private AvatarPresenter mAvatarPresenter;
    private AnalyticsV3 mAnalyticsV3;

    /**
     * Inserts at index 0 and refreshes. Nothing happens while mOutputs is null, such as before any
     * page is loaded.
     */
    public void addCircledPerson(ProfileV2 circled)
    {
        if(mOutputs != null)
        {
            // adds circled person at the beginning
            mOutputs.add(0, circled);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks or removes every loaded profile whose session id is in listIDs. For example, with
     * outputs [a, b, c] and ids {b} under CIRCLE, only b is marked, followed by one refresh.
     */
    public void updateListByIDs(Set<String> listIDs, UPDATE_TYPE action)
    {
        if(mOutputs.size() > 0)
        {
            boolean changed = false; // if no change dont want to update list view
            // An iterator is used so that REMOVE can delete entries during the walk without a
            // ConcurrentModificationException.
            ListIterator<ProfileV2> profileIterator = (ListIterator<ProfileV2>) mOutputs.listIterator();
            while (profileIterator.hasNext())
            {
                ProfileV2 pro = profileIterator.next();
                if(listIDs.contains(pro.getSessionId()))
                {
                    switch (action)
                    {
                        case REMOVE   : profileIterator.remove();
                                        break;
                        case CIRCLE   : pro.isCircled = true;
                                        break;
                        case UNCIRCLE : pro.isCircled = false;
                                        break;
                    }
                    changed = true;
                }
            }
            // The adapter is refreshed once, and only if at least one profile matched.
            if (changed)
            {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns this for chaining. asyncFetcher and the row actions use this service.
     */
    public ProfileListView<T> setService(final AsyncService service)
    {
        this.mService = service;
        return this;
    }

    public void setAnalytics(AnalyticsV3 analyticsV3)
    {
        this.mAnalyticsV3 = analyticsV3;
    }

    public void setAvatarPresenter(final AvatarPresenter avatarPresenter)
    {
        this.mAvatarPresenter = avatarPresenter;
    }

    public ProfileListView(Context context)
    {
        super(context);
        setup();
    }

    public ProfileListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setup();
    }

    private void setup()
    {
        // Injection runs first so that the fields are set before any row is drawn.
        RoboGuice.getInjector(getContext()).injectMembers(this);
        setScrollBarPanel(R.layout.compass_layout);
        setOnPositionChangedListener(mPositionChangedListener);
        // The loading footer is registered with the base class through setLoadingRow and added as
        // the list footer.
        addFooterView();

        setOverrideMapping(true);
        setDivider(null);
        setSelector(R.drawable.transparent);
    }

    private final CompassListView.OnPositionChangedListener mPositionChangedListener =
            new CompassListView.OnPositionChangedListener()
            {
                // The compass helper is fetched from the injector once, on the first non-compact
                // position change, and kept.
                public boolean setup;
                public CompassListView.CompassHelper mCompassHelper;

                @Override
                @SuppressWarnings("unchecked")
                public boolean onPositionChanged(CompassListView _listView, int position, View scrollBarPanel)
                {
                    // Returns false in compact mode without touching the panel.
                    if (mCompact)
                    {
                        return false;
                    }
                    if (!setup)
                    {
                        setup = true;
                        mCompassHelper = RoboGuice.getInjector(_listView.getContext()).getInstance(CompassListView.CompassHelper.class);
                    }

                    // The cast treats the list as holding ProfileV2 outputs, and the row is looked
                    // up by the reported position.
                    final ProfileListView<ProfileV2> listView = (ProfileListView<ProfileV2>) _listView;
                    final ProfileV2 profile = listView.mOutputs.get(position);
                    final Location location = profile.getLocation();

                    // Returns false for a profile with no location, so no compass is set up for
                    // it.
                    if (location == null)
                    {
                        return false;
                    }
                    mCompassHelper.setupScrollbarPanel(scrollBarPanel, location, null);
                    return true;
                }
            };

    public ProfileListView<T> setCompact(final boolean compact)
    {
        mCompact = compact;
        return this;
    }

    private void addFooterView()
    {
        final LoadingRow loader = new LoadingRow(getContext());
        this.setLoadingRow(loader);
        this.addFooterView(loader);
    }

    @Override
    protected View presentItem(final View convertView, final ProfileV2 profile)
    {
        final ProfileListRowView rowView = (ProfileListRowView) convertView;
        // The actions are stored as view tags so each row view builds them once and reuses them
        // when recycled. They take the profile as an argument, so they keep no per-row state.
        ObjectUtils.Arrow<ProfileV2, Void> followPerson = (ObjectUtils.Arrow<ProfileV2, Void>) rowView.getTag(R.id.follow_person_tag);
        ObjectUtils.Arrow<ProfileV2, Void> hidePerson = (ObjectUtils.Arrow<ProfileV2, Void>) rowView.getTag(R.id.hide_person_tag);

        // Injects again if overrideParams is still unset when a row is drawn, since the row
        // actions and the presenter need it.
        if (overrideParams == null)
        {
            RoboGuice.injectMembers(getContext(), this);
        }


        if (followPerson == null)
        {
            followPerson = new ObjectUtils.Arrow<ProfileV2, Void>()
            {
                @Override
                public Void withArg(ProfileV2 profileV2)
                {
                    // Following shows the first-circling dialog, sends the request with no
                    // callback, records circledID and marks the profile at once.
                    ProfileViewFragment.dialogIfFirstCircling(getContext(), overrideParams);
                    mService.circlePerson(profileV2.getSessionId(), false, null);
                    circledID = profileV2.getSessionId();
                    profileV2.isCircled = true;
                    mAnalyticsV3.increment("timesUserCirclesPersonOnPeopleAround");
                    onProfileInteraction(profileV2, true, false);
                    return null;
                }
            };
            rowView.setTag(R.id.follow_person_tag, followPerson);
        }
        if (hidePerson == null)
        {
            hidePerson = new ObjectUtils.Arrow<ProfileV2, Void>()
            {
                @Override
                public Void withArg(ProfileV2 profileV2)
                {
                    // Hiding sends the request with no callback and drops the profile from the
                    // list locally without waiting for a reply.
                    mService.hideUserFromPeopleList(profileV2.getSessionId(), null);
                    mAnalyticsV3.increment("timesUserHidesPersonOnPeopleAround");
                    onProfileInteraction(profileV2, false, true);
                    return null;
                }
            };
            rowView.setTag(R.id.hide_person_tag, hidePerson);
        }

        return ProfileContextListHelper.presentProfileContext(rowView, profile, mCompact, mAvatarPresenter, followPerson, hidePerson, overrideParams);
    }

    /**
     * When both flags are set, follow wins. Hiding removes the profile from mOutputs by equals,
     * and both paths then refresh the adapter.
     */
    void onProfileInteraction(ProfileV2 profileV2, boolean isFollow, boolean isHidden)
    {
        if (isFollow)
        {
            profileV2.isCircled = true;
        }
        else if (isHidden)
        {
            mOutputs.remove(profileV2);
        }

        notifyAdapterDataChange();
    }

    @Override
    protected View getEmptyRowView()
    {
        // Compact mode also applies to the empty row built here.
        final ProfileListRowView rowView = ProfileContextListHelper.getEmptyRowView(getContext());
        if (mCompact)
        {
            rowView.compact();
        }
        return rowView;
    }

    /**
     * Inputs are session ids. The map links each fetched profile to the input with the same
     * session id.
     */
    public static class BySessionId extends ProfileListView<String>
    {
        public BySessionId(Context context)
        {
            super(context);
        }

        public BySessionId(Context context, AttributeSet attrs)
        {
            super(context, attrs);
        }

        @Override
        protected Map<ProfileV2, String> generateMap(List<String> inputs, List<ProfileV2> outputs)
        {
            return ObjectUtils.mapBy(outputs, inputs, ObjectUtils.profileToSessionId, new ObjectUtils.Identity<String>());
        }

        @Override
        protected void asyncFetcher(List<String> inputs, EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>> cb)
        {
            // When the service is detached nothing is fetched, and the callback is never called.
            if (!mService.isDetached())
            {
                mService.getProfilesForSessionIds(inputs, cb);
            }
        }
    }

    /**
     * Inputs are already profiles. Complete ones are reused as they are, and only incomplete ones
     * are fetched.
     */
    static class ByProfile extends ProfileListView<ProfileV2>
    {
        public ByProfile(Context context)
        {
            super(context);
        }

        public ByProfile(Context context, AttributeSet attrs)
        {
            super(context, attrs);
        }

        @Override
        protected Map<ProfileV2, ProfileV2> generateMap(List<ProfileV2> inputs, List<ProfileV2> outputs)
        {
            return ObjectUtils.mapBy(outputs, inputs, ObjectUtils.profileToSessionId, ObjectUtils.profileToSessionId);
        }

        /**
         * Results are put in order by input. For example, with inputs [A complete, B incomplete, C
         * incomplete], if the service returns only C, the callback gets [A, C], and profiles not
         * found are dropped.
         */
        @Override
        protected void asyncFetcher(final List<ProfileV2> inputs, final EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>> mCallback)
        {
            final Map<String, ProfileV2> map = new HashMap<String, ProfileV2>();
            final Runnable postToCallback = new Runnable()
            {
                @Override
                public void run()
                {
                    final List<ProfileV2> completed = new ArrayList<ProfileV2>();
                    for (ProfileV2 profile : inputs)
                    {
                        final ProfileV2 completedProfile = map.get(profile.getSessionId());
                        if (completedProfile != null)
                        {
                            completed.add(completedProfile);
                        }
                    }
                    // The result is passed on through View.post, so the callback runs on the UI
                    // thread even when completeProfiles answers elsewhere.
                    post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            mCallback.onResult(completed);
                        }
                    });
                }
            };

            final List<ProfileV2> incomplete = new ArrayList<ProfileV2>();
            for (ProfileV2 profile : inputs)
            {
                if (profile.isIsComplete())
                {
                    map.put(profile.getSessionId(), profile);
                }
                else
                {
                    incomplete.add(profile);
                }
            }
            if (incomplete.isEmpty())
            {
                // When every input is already complete, no request is made, but the result is
                // still delivered through post.
                postToCallback.run();
            }
            else
            {
                mService.completeProfiles(incomplete, new EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>>()
                {
                    @Override
                    public void onResult(List<ProfileV2> profileV2s)
                    {
                        for (ProfileV2 profile : profileV2s)
                        {
                            map.put(profile.getSessionId(), profile);
                        }
                        postToCallback.run();
                    }

                    @Override
                    public boolean onError(Exception e)
                    {
                        // Errors from completion go to the caller's callback, along with its
                        // return value.
                        return mCallback.onError(e);
                    }
                });
            }
        }
    }
}
