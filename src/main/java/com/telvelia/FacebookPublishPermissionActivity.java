package com.telvelia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telvelia.utils.Utils;
import com.facebook.Session;
import com.facebook.UiLifecycleHelper;

/**
 * Asks Facebook for the publish permissions of the override params on the open Facebook session.
 * Finishes with RESULT_OK once the session holds them all (the server then gets the new token),
 * and with RESULT_CANCELED when they are refused or there is no open Facebook session.
 */
public final class FacebookPublishPermissionActivity extends BaseActivity {

    private static final String STATE_REQUESTED = "requested";

    private UiLifecycleHelper mUiLifecycleHelper;

    /**
     * Set once the permission request is made; its answer then arrives in onActivityResult.
     */
    private boolean mRequested;

    public static void startInstanceForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), FacebookPublishPermissionActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No status callback: this screen checks the permissions itself once onActivityResult
        // brings the answer.
        mUiLifecycleHelper = new UiLifecycleHelper(this, null);
        mUiLifecycleHelper.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            requestPublishPermissions();
        } else {
            // On recreation no new request is made; the restored flag lets the answer still be
            // handled here.
            mRequested = savedInstanceState.getBoolean(STATE_REQUESTED, false);
        }
    }

    private void requestPublishPermissions() {
        final Session session = Session.getActiveSession();
        if (session == null || !session.isOpened()) {
            finishWithResult(RESULT_CANCELED);
            return;
        }
        // Already granted: OK at once, without refreshing the token, since it was not changed.
        if (hasPublishPermissions(session)) {
            finishWithResult(RESULT_OK);
            return;
        }

        // Set before the request so that the answer reaching onActivityResult is acted on.
        mRequested = true;
        session.requestNewPublishPermissions(
                new Session.NewPermissionsRequest(this, mOverrideParams.FACEBOOK_PUBLISH_PERMISSIONS()));
        // A request answered at once (no Facebook screen needed) is finished here.
        if (hasPublishPermissions(session)) {
            onPermissionsGranted(session);
        }
    }

    private boolean hasPublishPermissions(Session session) {
        // Every configured publish permission must be on the session; extra permissions on the
        // session do not matter.
        return Utils.isSubset(mOverrideParams.FACEBOOK_PUBLISH_PERMISSIONS(), session.getPermissions());
    }

    private void onPermissionsGranted(Session session) {
        mActiveSessionManager.refreshFacebookAccessTokenIfNeeded(session);
        finishWithResult(RESULT_OK);
    }

    private void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper hands the Facebook screen's answer to the session before it is checked.
        mUiLifecycleHelper.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before any request, or after the screen already finished (e.g. an
        // answer given at once), are ignored.
        if (mRequested && !isFinishing()) {
            final Session session = Session.getActiveSession();
            if (session != null && session.isOpened() && hasPublishPermissions(session)) {
                onPermissionsGranted(session);
            } else {
                // A refusal, a closed session or a missing session all end the screen as
                // cancelled.
                finishWithResult(RESULT_CANCELED);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mUiLifecycleHelper.onResume();
    }

    @Override
    public void onPause() {
        mUiLifecycleHelper.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mUiLifecycleHelper.onStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        mUiLifecycleHelper.onSaveInstanceState(outState);
        // Saved so a recreated instance still handles the answer to a request made before.
        outState.putBoolean(STATE_REQUESTED, mRequested);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        mUiLifecycleHelper.onDestroy();
        super.onDestroy();
    }
}
