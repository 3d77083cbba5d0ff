/*
 * Sets up the shared screen for showing profile details as an expandable list. The host activity
 * must implement ProfileDetailsBaseFragmentCallback, which supplies the session id, a header view
 * and the profile. onActivityCreated adds a loading footer and the header, and builds an empty
 * section adapter. Subclasses then attach the adapter and call renderProfileSections, which fills
 * it from ProfileManager's cache or from a load callback. setProfileSection removes the loading
 * footer, hands the sections to the adapter and expands every group.
 */
package com.telvelia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.telvelia.adapter.ProfileRowSectionAdapter;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.ProfileManager;
import com.telvelia.service.AsyncService;
import com.telvelia.views.LoadingRow;
import com.telvelia.views.ProfileTopSection;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.ProfileRenderSectionV2;
import com.taltatia.circle.api.ProfileV2;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

/**
 * Implements every adapter callback with an empty body, so each subclass overrides only the
 * actions its screen offers.
 */
public class ProfileDetailsBaseFragment extends BaseFragment implements ProfileRowSectionAdapter.ProfileRowSectionAdapterCallback {

    public interface ProfileDetailsBaseFragmentCallback {
        ProfileV2 getProfile();
        ProfileTopSection getProfileTopSection();

        String getSessionId();

        void onProfileEditFailed();

        void onProfileEditted();
    }

    protected ProfileDetailsBaseFragmentCallback mCallback;

    protected ProfileManager mProfileManager;

    @Inject
    protected AsyncService mService;

    @InjectView(R.id.list)
    protected ExpandableListView mListView;

    protected LoadingRow mLoadingView;

    protected List<ProfileRenderSectionV2> mProfileSections;
    protected ProfileRowSectionAdapter mAdapter;

    protected ProfileTopSection mProfileTopSection;

    protected String mSessionId;

    protected View mRoot;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.profile_info_fragment, null);
        return mRoot;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mProfileManager = ProfileManager.getInstance();

        // The cast throws ClassCastException if the host activity does not implement the callback
        // interface, and it needs an attached activity, which is why it runs here and not earlier.
        mCallback = (ProfileDetailsBaseFragmentCallback) getActivity();

        mSessionId = mCallback.getSessionId();

        mProfileTopSection = mCallback.getProfileTopSection();

        mLoadingView = new LoadingRow(mContext);
        mLoadingView.setBackgroundColor(BackgroundPairManager.getInstance().getLowOpaqueColor());
        mLoadingView.show();
        // Header and footer views are added before any adapter is set; the subclasses call
        // setAdapter only after this method returns, which keeps that order for older ListView
        // versions that require it.
        mListView.addFooterView(mLoadingView);

        // The adapter starts with an empty list; rows appear only when setProfileSection passes
        // real data through setData.
        mAdapter = new ProfileRowSectionAdapter(mContext, new ArrayList<ProfileRenderSectionV2>(), this, mService);

        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener(){
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so ExpandableListView never toggles the group
                // and the groups expanded in setProfileSection stay open.
                return true; // Disable to be clickable (to keep it expanded)
            }
        });

        mListView.addHeaderView(mProfileTopSection);
    }

    protected void renderProfileSections(boolean isEditable) {
        // If cached sections exist, they are shown at once and a load is still requested with a
        // null callback, so its result does not redraw this screen. Otherwise the screen waits for
        // the callback's sections.
        mProfileSections = mProfileManager.getProfileRenderSection(mSessionId, isEditable);
        if(mProfileSections != null) {
            setProfileSection(mProfileSections);
            mProfileManager.loadProfileSection(mSessionId, isEditable, null);
        } else {
            mProfileManager.loadProfileSection(mSessionId, isEditable, new AsyncService.Callback<List<ProfileRenderSectionV2>>() {
                @Override
                public void call(List<ProfileRenderSectionV2> sections) {
                    setProfileSection(sections);
                }
            });
        }
    }

    protected void setProfileSection(List<ProfileRenderSectionV2> sections) {
        // Runs on the first data from either path in renderProfileSections; the footer is taken
        // out of the list, not just hidden.
        mLoadingView.hide();
        mListView.removeFooterView(mLoadingView);
        mProfileSections = sections;
        mAdapter.setData(mProfileSections);
        // Expansion must follow setData, because the group count is only known once the adapter
        // holds the new sections.
        for(int i=0;i<mAdapter.getGroupCount();i++)
            mListView.expandGroup(i);
    }

    @Override
    public void onGooglePlusClicked() {
    }

    @Override
    public void onTwitterClicked() {
    }

    @Override
    public void onBlockUserClicked() {
    }

    @Override
    public void onProfileRowSectionEdited() {
    }

    @Override
    public void onProfileEditFailed() {
    }

    @Override
    public void onDestroy() {
        // Cancels the service's outstanding requests before the fragment is torn down.
        mService.cancelAll();
        super.onDestroy();
    }

    /**
     * Together with getFirstVisiblePosition and getFirstViewTop, this lets a caller save a scroll
     * position and restore it, for example item 3 with its top 20 px above the list's top edge.
     */
    public void setProfileTopSection(int selectedIndex, int scrolledTop) {
        mListView.setSelectionFromTop(selectedIndex, scrolledTop);
    }

    public int getFirstVisiblePosition() {
        return mListView.getFirstVisiblePosition();
    }

    public int getFirstViewTop() {
        final View v = mListView.getChildAt(0);
        // Returns 0 when the list has no children yet, so restoring from that value puts the first
        // visible item at the list's top edge.
        return (v == null) ? 0 : v.getTop();
    }
}
