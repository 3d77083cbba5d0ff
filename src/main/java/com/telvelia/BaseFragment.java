package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.Preferences;
import com.telvelia.managers.StatWingManager;

import java.io.Serializable;

import roboguice.fragment.RoboFragment;

/**
 * Fragment base exposing the same shared managers as BaseActivity, set up when attached.
 */
public abstract class BaseFragment extends RoboFragment implements ActivityStarter {
    protected Context mContext;
    protected OverrideParamsUpdater mOverrideParams;
    protected Preferences mPreferences;
    protected StatWingManager mStatWingManager;
    protected BackgroundPairManager mBackgroundPairManager;
    /**
     * True once this fragment's view has been torn down while the fragment lived on (it went to
     * the back stack), so a new view means the screen was reopened by going back to it.
     */
    protected boolean mOpenedFromBack;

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
        mBackgroundPairManager = BackgroundPairManager.getInstance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mOpenedFromBack = true;
    }

    /**
     * Puts the value into the arguments Bundle, creating it if needed, and returns this fragment
     * so factory methods can chain; call before the fragment is added.
     */
    public BaseFragment addArgument(String key, Serializable value) {
        getOrCreateArguments().putSerializable(key, value);
        return this;
    }

    public BaseFragment addArgument(String key, String value) {
        getOrCreateArguments().putString(key, value);
        return this;
    }

    public BaseFragment addArgument(String key, boolean value) {
        getOrCreateArguments().putBoolean(key, value);
        return this;
    }

    /**
     * The arguments, or an empty Bundle when none were set.
     */
    public Bundle getArgumentsNonNull() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments : new Bundle();
    }

    private Bundle getOrCreateArguments() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        return getArguments();
    }
}
