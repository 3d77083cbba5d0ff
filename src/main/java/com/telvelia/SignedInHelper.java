package com.telvelia;

import android.app.Activity;

import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.ProfileManager;
import com.telvelia.service.StartupService;
import com.taltatia.circle.api.Session;

public final class SignedInHelper {
    private final Activity mActivity;
    private final ActiveSession mActiveSession;

    public SignedInHelper(final Activity activity, final ActiveSession activeSession) {
        mActivity = activity;
        mActiveSession = activeSession;
    }

    /**
     * Stores the session before starting the service, so the service sees the new user.
     */
    public void completeSignIn(final Session session, ActiveSession.LoginMode loginMode) {
        // Set user as current user
        mActiveSession.set(session, loginMode);
        // The server calls and the start screen take the session and mode from the session
        // manager (0 is logged out; FACEBOOK, the first mode, gives its 1)
        ActiveSessionManager.getInstance().setSession(session, loginMode.ordinal() + 1);
        ProfileManager.getInstance().loadOwnerProfile();
        // Startup service
        StartupService.startInstance(mActivity);
        // Close the login screen unless it is the main activity
        if (!(mActivity instanceof MainActivity)) {
            mActivity.finish();
        }
    }
}
