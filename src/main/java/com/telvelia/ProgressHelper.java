/*
 * Gives an Activity the loading overlay from ProgressHelperForFragment. The helper is created
 * lazily from the activity's inflater, and on each start it attaches the overlay to the activity's
 * content view.
 */
package com.telvelia;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.inject.Inject;

public final class ProgressHelper {


    private final Activity mActivity;
    private ProgressHelperForFragment mProgressHelper;

    @Inject
    public ProgressHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Created on first use, so the activity's inflater is not touched at construction time.
     */
    private ProgressHelperForFragment getProgressHelper() {
        if (mProgressHelper == null) {
            mProgressHelper = new ProgressHelperForFragment(mActivity.getLayoutInflater());
        }
        return mProgressHelper;
    }

    public void start() {
        // The root is set again on each start, before the helper's own start, which does nothing
        // without a root.
        getProgressHelper().setViewGroup((ViewGroup) mActivity.findViewById(android.R.id.content));
        getProgressHelper().start();
    }

    public void end() {
        getProgressHelper().end();
    }

    public void setText(String text) {
        getProgressHelper().setText(text);
    }

    public static ProgressHelper create(Activity activity) {
        return new ProgressHelper(activity);
    }

}
