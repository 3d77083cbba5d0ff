/*
 * Carries out a ComplexCallback for the injected activity by branching on its set field. An alert
 * becomes an AlertDialogFragment added to the activity, a callback is forwarded to
 * GenCallbackHandler, and DO_NOTHING only runs the success runnable. Alerts equal to one of three
 * alerts from OverrideParamsUpdater get a specific icon and color.
 */
package com.telvelia;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.telvelia.utils.ui.CircleDialog;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.ComplexCallback;
import com.taltatia.circle.api.ShowAlertAction;

import roboguice.RoboGuice;

public final class ComplexCallbackHandlerImpl implements ComplexCallbackHandler {

    private static final String TAG = ComplexCallbackHandlerImpl.class.getSimpleName();

    private final GenCallbackHandler mGenCallbackHandler;
    private final FragmentActivity mActivity;

    /**
     * The cast throws ClassCastException if the injected Activity is not a FragmentActivity, which
     * handleShowAlertAction needs for its support fragment manager.
     */
    @Inject ComplexCallbackHandlerImpl(GenCallbackHandler genCallbackHandler, Activity activity) {
        mGenCallbackHandler = genCallbackHandler;
        mActivity = (FragmentActivity) activity;
    }

    @Override
    public void handle(ComplexCallback complexCallback) {
        // The interface form passes no success runnable.
        handle(complexCallback, null);
    }

    public void handle(ComplexCallback complexCallback, Runnable successCallback) {
        // An unset callback does nothing, and the success runnable is never run.
        if (complexCallback.isSet()) {
            switch (complexCallback.getSetField()) {
                case ALERT:
                    ShowAlertAction showAlertAction = complexCallback.getAlert();
                    // The alert path has no fail runnable, so only the success side continues the
                    // chain.
                    handleShowAlertAction(showAlertAction, successCallback, null);
                    break;
                case CALLBACK:
                    mGenCallbackHandler.handleCallback(complexCallback.getCallback(), successCallback);
                    break;
                case DO_NOTHING:
                    if (successCallback != null)
                        successCallback.run();
                    break;
            }
        }
    }

    @Override
    public void handleShowAlertAction(ShowAlertAction showAlertAction, Runnable successCallback, Runnable failCallback) {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newAlertDialog(showAlertAction, successCallback, failCallback);
        // Fetched from the activity's injector on each call instead of through the constructor.
        OverrideParamsUpdater overrideParamsUpdater = RoboGuice.getInjector(mActivity).getInstance(OverrideParamsUpdater.class);
        // Matches by equals against the configured alerts; the block and first-connection alerts
        // share the same icon and blue tint, and any other alert keeps the default look.
        if (overrideParamsUpdater.BLOCK_PROFILE_ALERT().equals(showAlertAction)) {
            dialogFragment.setImage(R.drawable.circle3_icon_block, CircleDialog.Builder.BLUE);
        } else if (overrideParamsUpdater.APP_REVIEW_ALERT().equals(showAlertAction)) {
            dialogFragment.setImage(R.drawable.circle3_icon_hearth, Color.RED);
        } else if (overrideParamsUpdater.FIRST_CONNECTION_ADD_ALERT().equals(showAlertAction)) {
            dialogFragment.setImage(R.drawable.circle3_icon_block, CircleDialog.Builder.BLUE);
        }
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        ft.add(dialogFragment, null);
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
        // onSaveInstanceState, at the cost that the dialog may not survive a state restore.
        ft.commitAllowingStateLoss();
    }
}
