/*
 * Lists profiles given only as session ids: outputs are matched to inputs by comparing each
 * profile's session id with the raw string, and fetching asks the service for the profiles of
 * those ids.
 */
package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;

import com.telvelia.ObjectUtils;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.ProfileV2;

import java.util.List;
import java.util.Map;

public class ProfileListBySessionView extends ProfileListBaseView<String> {

	public ProfileListBySessionView(Context context) {
		super(context);
	}
	
	public ProfileListBySessionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected Map<ProfileV2, String> generateMap(List<String> inputs, List<ProfileV2> outputs) {
		return ObjectUtils.mapBy(outputs,inputs,ObjectUtils.profileToSessionId,new ObjectUtils.Identity<String>());
	}

	@Override
	protected void asyncFetcher(List<String> inputs, EventsService.CircleAsyncService.ResultCallback<List<ProfileV2>> mCallback) {
		// When the service is detached no request is made and mCallback is never called.
		if(!mService.isDetached()) {
			mService.getProfilesForSessionIds(inputs, mCallback);
		}
	}

}
