/*
 * Filter that can defer its work: in synchronous mode safeFilter only stores the query, and
 * doSynchronousPublish later filters and publishes it on the caller's thread and returns the
 * values; otherwise safeFilter runs the normal Filter.filter.
 */
package com.telvelia.adapter;

import android.widget.Filter;

public abstract class LalFilter extends Filter {
    private boolean mSynchronousMode = true;
    private CharSequence mSyncConstraint = null;

    public void setSynchronousMode(boolean mode) {
        mSynchronousMode = mode;
    }

    public Object doSynchronousPublish() {
        Object result = null;
        if (mSynchronousMode && mSyncConstraint != null) {
            final FilterResults results = performFiltering(mSyncConstraint);
            publishResults(mSyncConstraint, results);
            result = results.values;
        }

        return result;
    }

    public void safeFilter(CharSequence s) {
        if (mSynchronousMode) {
            mSyncConstraint = s;
        } else {
            super.filter(s);
        }
    }
}
