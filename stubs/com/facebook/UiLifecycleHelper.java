// Stand-in for the Facebook Android SDK 3 UiLifecycleHelper: it attaches the given StatusCallback to
// the active Session when the activity is created or resumed and detaches it when it is destroyed;
// the other lifecycle calls have nothing to do without the real SDK.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiLifecycleHelper {

    private final Activity mActivity;
    private final Session.StatusCallback mCallback;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        attach();
    }

    public void onResume() {
        attach();
    }

    /**
     * Ignored here; the SDK hands the result to the active Session.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        detach();
    }

    private void attach() {
        Session session = Session.getActiveSession();
        if (session != null) {
            session.addCallback(mCallback);
        }
    }

    private void detach() {
        Session session = Session.getActiveSession();
        if (session != null && mCallback != null) {
            session.removeCallback(mCallback);
        }
    }
}
