package com.telvelia;

import android.app.Activity;

import com.google.inject.Inject;
import com.taltatia.circle.api.GenCallback;

public final class AnalyticsGenCallbackHandler extends GenCallbackHandlerImpl {

    @Inject
    public AnalyticsGenCallbackHandler(Activity activity) {
        super(activity);
    }

    /**
     * With tracking on and an unset callback, nothing runs at all, not even the positive runnable;
     * with tracking off, every callback is passed on.
     */
    public void handleCallback(
            GenCallback genCallback,
            Runnable positiveRunnable,
            boolean shouldTrackAnalytics) {

        if (!shouldTrackAnalytics) {
            super.handleCallback(genCallback, positiveRunnable);
        } else if (genCallback.isSet()) {
            // no callback type has its own tracking
            switch (genCallback.getSetField()) {
                default:
                    break;
            }

            super.handleCallback(genCallback, positiveRunnable);
        }
    }

}
