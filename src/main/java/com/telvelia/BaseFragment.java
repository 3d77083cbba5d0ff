package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.telvelia.managers.Preferences;
import com.telvelia.managers.StatWingManager;

import roboguice.fragment.RoboFragment;

/**
 * Fragment base exposing the same shared managers as BaseActivity, set up when attached.
 */
public abstract class BaseFragment extends RoboFragment implements ActivityStarter {
    protected Context mContext;
    protected OverrideParamsUpdater mOverrideParams;
    protected Preferences mPreferences;
    protected StatWingManager mStatWingManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mContext is set on attach and again once the activity is created, so subclasses can use
        // it from onAttach onward.
        mContext = getActivity();
        mOverrideParams = OverrideParamsUpdater.instance();
        mPreferences = Preferences.getInstance();
        mStatWingManager = StatWingManager.getInstance();
    }
}
