/*
 * Shows profiles for a list of session ids. The static factory stores the ids as a serializable
 * fragment argument. When the base fragment asks for inputs, fetchInputs reads them back, marks a
 * profiles URL built from the comma-joined ids as read, and passes the same ids on through
 * postSyncInputFetch.
 */
package com.telvelia.feedv3;

import com.telvelia.managers.NotificationManager;
import com.telvelia.utils.StringUtils;
import com.telvelia.views.ProfileListBaseView;
import com.telvelia.views.ProfileListBySessionView;
import com.taltatia.circle.api.EventsService;

import java.io.Serializable;
import java.util.List;

public class ProfileListBySessionFragment extends ProfileListBaseFragment<String> {

    public static final String EXTRA_SESSION_IDS = "session_ids";

    /**
     * The list is stored as a Serializable argument, so it must be a serializable List
     * implementation.
     */
    public static ProfileListBySessionFragment newInstanceForOwnerSession(List<String> sessionIds) {
        ProfileListBySessionFragment fragment = new ProfileListBySessionFragment();
        fragment.addArgument(EXTRA_SESSION_IDS, (Serializable) sessionIds);
        return fragment;
    }

    @Override
    public String getTitle() {
        return mOverrideParams.WHO_TEXT();
    }

    @Override
    protected void fetchInputs(EventsService.CircleAsyncService.ResultCallback<List<String>> callback) {
        List<String> inputs = (List<String>) getArguments().getSerializable(EXTRA_SESSION_IDS);
        NotificationManager.getIntance().markUrlRead("circle://profiles/" + StringUtils.join(inputs, ","));
        postSyncInputFetch(inputs, callback);
    }

    @Override
    protected ProfileListBaseView<String> generateListView() {
        return new ProfileListBySessionView(getActivity());
    }
}
