/*
 * Shows a paginated list of ProfileV2 rows on top of PaginatedListView; subclasses decide how
 * inputs are fetched and mapped to profiles. Construction injects members, installs the compass
 * position listener and a tinted loading footer. initialize must then supply the AsyncService and
 * compact flag. Each row's follow handler circles the person through the service, marks the
 * profile circled in place and refreshes the adapter. Callers can also put a newly circled profile
 * at the top, or remove, circle or uncircle the profiles whose session ids are in a set.
 */
package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dafruits.android.library.widgets.CompassListView;
import com.telvelia.ObjectUtils;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.feedv3.PaginatedListView;
import com.telvelia.feedv3.ProfileContextListHelper;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.ProfileHelpers;
import com.bralefen.R;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.ProfileV2;

import java.util.ListIterator;
import java.util.Set;

import roboguice.RoboGuice;

public abstract class ProfileListBaseView<T> extends PaginatedListView<T,ProfileV2> {
	/**
	 * Session id of the last profile followed from any row; being static, it is shared by every
	 * instance of every subclass.
	 */
	public static String circledID = "";
	
    public static enum UPDATE_TYPE {REMOVE, CIRCLE, UNCIRCLE};
    public static final UPDATE_TYPE REMOVE = UPDATE_TYPE.REMOVE;
	public static final UPDATE_TYPE CIRCLE = UPDATE_TYPE.CIRCLE;
	public static final UPDATE_TYPE UNCIRCLE = UPDATE_TYPE.UNCIRCLE;

	@Inject OverrideParamsUpdater mOverrideParams;
	
	private boolean mCompact;
	
	protected AsyncService mService;
	
	
	public ProfileListBaseView(Context context) {
		super(context);
		setup();
	}
	
	public ProfileListBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}
	
	private void setup() {
		RoboGuice.getInjector(getContext()).injectMembers(this);
		setOnPositionChangedListener(mPositionChangedListener);
		addFooterView();
		setOverrideMapping(true);
		setDivider(null);
		setSelector(R.drawable.transparent);
	}
	
	/**
	 * Inserting at index 0 puts the profile first; nothing happens while mOutputs is still null.
	 */
	public void addCircledPerson(ProfileV2 circled) {
		if (mOutputs != null) {
			mOutputs.add(0, circled);
			mAdapter.notifyDataSetChanged();
		}
	}
	
	public void updateListByIds(Set<String> listIDs, UPDATE_TYPE action) {
		if (mOutputs != null && mOutputs.size() > 0) {				
			// A ListIterator lets REMOVE delete the current element mid-loop without a
			// ConcurrentModificationException. Example: ids {b} with REMOVE over [a, b, c] leaves
			// [a, c] and refreshes once; an empty set or no match leaves the adapter untouched.
			ListIterator<ProfileV2> profileIterator = mOutputs.listIterator();
			boolean changed = false;
			while (profileIterator.hasNext()) {
				ProfileV2 pro = profileIterator.next();
				if (listIDs.contains(pro.sessionId)) {
					switch (action) { 
						case REMOVE:
							profileIterator.remove();
							break;
						case CIRCLE:
							pro.isCircled = true;
							break;
						case UNCIRCLE:
							pro.isCircled = false;
							break;
					}
					changed = true;
				}
			}
			if (changed) {
				mAdapter.notifyDataSetChanged();
			}				
		}
	}
	
	/**
	 * The follow handler and the subclasses' fetchers call mService, so this must run before rows
	 * are tapped or pages fetched.
	 */
	public void initialize(AsyncService service, boolean compact) {
		mService = service;
		mCompact = compact;
	}
	
	private void addFooterView() {
		LoadingRow loader = new LoadingRow(getContext());
		loader.setBackgroundColor(
                BackgroundPairManager.getInstance().getLowOpaqueColor());
		setLoadingRow(loader);
		addFooterView(loader);
	}
	
	@Override
	protected View presentItem(View convertView, ProfileV2 profile) {
		ProfileListRowView rowView = (ProfileListRowView) convertView;
		// The handler is cached in the row's tag and reused when the row view is recycled; it
		// receives the profile as its argument, so it never acts on an old one.
		ObjectUtils.Arrow<ProfileV2,Void> followPerson = (ObjectUtils.Arrow<ProfileV2,Void>)rowView.getTag(R.id.follow_person_tag);

		if(mOverrideParams == null) {
			RoboGuice.injectMembers(getContext(), this);
		}	
		
		if (followPerson == null) {
			// one follow handler per row view, cached in the row's tag
			followPerson = new ObjectUtils.Arrow<ProfileV2,Void>(){

				@Override
				public Void withArg(final ProfileV2 profileV2) {
					ProfileHelpers.dialogIfFirstCircling(getContext(), mOverrideParams);
					mService.circlePerson(profileV2.sessionId, false, null);
					circledID = profileV2.sessionId;
					profileV2.isCircled = true;
					// With isFollow true this marks the profile circled again and refreshes the
					// adapter so the row redraws.
					onProfileInteraction(profileV2, true, false);
					return null;
				}
			};
			rowView.setTag(R.id.follow_person_tag, followPerson);
		}
		
		return ProfileContextListHelper.presentProfileContext(rowView, profile, 
				mCompact, followPerson, mOverrideParams);
	}
	
	private void onProfileInteraction(ProfileV2 profileV2, boolean isFollow, boolean isHidden) {
		if (isFollow) {
			profileV2.isCircled = true;
		}
		else {
			if (isHidden) {
				mOutputs.remove(profileV2);
			}
		}
		notifyAdapterDataChange();
	}
	
	@Override
	protected View getEmptyRowView() {
		// The helper's empty row is the feedv3 row; this list presents its own kind of row.
		ProfileListRowView rowView = new ProfileListRowView(getContext());
		if (mCompact) {
			
		}
		return rowView;
	}
	
	private final CompassListView.OnPositionChangedListener mPositionChangedListener = 
			new CompassListView.OnPositionChangedListener() {
		
		// Set on the first call, when the CompassHelper is fetched once from the host's injector
		// and kept for later calls.
		public boolean setup = false;
		public CompassListView.CompassHelper mCompassHelper;

		@SuppressWarnings("unchecked")
		@Override
		public boolean onPositionChanged(CompassListView host, int position, View scrollBarPanel) {
			
			if(!mCompact) {
				if(!setup) {
					setup = true;
					Injector injector = RoboGuice.getInjector(host.getContext());
					mCompassHelper = injector.getInstance(CompassListView.CompassHelper.class);
				}
				
				ProfileListBaseView<ProfileV2> listView = (ProfileListBaseView<ProfileV2>) host;
				
				ProfileV2 profile = listView.mOutputs.get(position);
				Location location =
					profile.location;
		    	
		    	// Returns false in compact mode or when the profile has no location, and true only
		    	// after the scrollbar panel has been set up with that location.
		    	if(location == null) {
		    		return false;
		    	} else {
		    		mCompassHelper.setupScrollbarPanel(scrollBarPanel, location, null);
		    		return true;
		    	}
			} else {
				return false;
			}
		}
	};
}
