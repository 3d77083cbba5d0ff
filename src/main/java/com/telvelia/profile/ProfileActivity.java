/*
 * Hosts one profile fragment, chosen from the launch intent. With the editable flag it shows the
 * edit screen for the active session; otherwise it shows the view screen for the session id it was
 * given.
 */
package com.telvelia.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.telvelia.ActiveSession;
import com.telvelia.FragmentContainerActivity;

public final class ProfileActivity extends FragmentContainerActivity {

    public static void startInstanceForSession(Context context, String sessionId) {
        Intent intent = new Intent(context, ProfileActivity.class);

        intent.putExtra(ProfileBaseFragment.EXTRA_SESSION_ID, sessionId);

        // Starting an activity from a non-activity context requires NEW_TASK; SINGLE_TOP reuses an
        // instance that is already on top instead of stacking another one.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        context.startActivity(intent);
    }

    public static void startInstanceForEditProfile(Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);

        // The edit screen always targets the active session, not a session id passed in.
        intent.putExtra(ProfileBaseFragment.EXTRA_SESSION_ID, ActiveSession.getActiveSessionId());
        intent.putExtra(ProfileBaseFragment.EXTRA_EDITABLE, true);

        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        // A missing extra counts as view mode.
        boolean editable = getIntent().getBooleanExtra(ProfileBaseFragment.EXTRA_EDITABLE, false);
        return editable
                ? ProfileEditFragment.newInstance()
                : ProfileViewFragment.newInstanceWithSessionId(getIntent().getStringExtra(ProfileBaseFragment.EXTRA_SESSION_ID));
    }
}
