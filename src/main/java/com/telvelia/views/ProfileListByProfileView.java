/*
 * Lists profiles given as ProfileV2 inputs, matching outputs back to inputs by session id on both
 * sides. Fetching keeps complete profiles as they are, asks the service to complete the rest in
 * one call, then hands the merged list back through this view's post.
 */
package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;

import com.telvelia.ObjectUtils;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.ProfileV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileListByProfileView extends ProfileListBaseView<ProfileV2> {

	public ProfileListByProfileView(Context context) {
		super(context);
	}
	
	public ProfileListByProfileView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected Map<ProfileV2, ProfileV2> generateMap(List<ProfileV2> inputs, List<ProfileV2> outputs) {
		return ObjectUtils.mapBy(outputs,inputs,ObjectUtils.profileToSessionId,ObjectUtils.profileToSessionId);
	}
	
	@Override
	protected void asyncFetcher(final List<ProfileV2> inputs, final EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>> mCallback) {
		// Keyed by session id; complete inputs go in first, then service results, which replace
		// any entry with the same id.
		final Map<String,ProfileV2> map = new HashMap<String,ProfileV2>();
		
		final Runnable postToCallback = new Runnable() {
			@Override
			public void run() {
				// Rebuilds the result in input order, dropping any input the service did not
				// return. Example: A complete, B and C incomplete, service returns only B' gives
				// [A, B'].
				final List<ProfileV2> completed = new ArrayList<ProfileV2>();
				
				for(ProfileV2 profile : inputs) {
					ProfileV2 completedProfile = map.get(profile.sessionId);
					if(completedProfile != null) {
						completed.add(completedProfile);
					}
				}
				
				// post queues onResult on this view's UI thread rather than calling it from the
				// service callback directly.
				post(new Runnable() {
					@Override
					public void run() {
						mCallback.onResult(completed);
					}
				});
			}
		};
		
		List<ProfileV2> incomplete = new ArrayList<ProfileV2>();
		for(ProfileV2 profile : inputs) {
			//first go through the incoming list of profiles.
			//is the profile complete?
			if(profile.isIsComplete()) {
				//complete profiles go straight into the map, keeping
				//their existing references.
				map.put(profile.sessionId, profile);
			} else {
				//incomplete profiles have to be completed by the service.
				incomplete.add(profile);
			}
		}
		
		// With nothing to complete, no service call is made and the result is still delivered
		// through post.
		if(incomplete.isEmpty()) {
			postToCallback.run();
		} else {
			mService.completeProfiles(incomplete, new EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>>() {
				@Override
				public void onResult(List<ProfileV2> profiles) {
					for(final ProfileV2 profile : profiles) {
						map.put(profile.sessionId, profile);
					}
					
					postToCallback.run();
				}
				
				@Override
				public boolean onError(Exception ex) {
					// An error skips postToCallback entirely; mCallback's answer is returned as
					// is.
					return mCallback.onError(ex);
				}
			});
		}
	}
}
