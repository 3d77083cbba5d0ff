/*
 * Contract for acting on a GenCallback, showing an alert with success and failure actions, and
 * showing the app review prompt, optionally forced.
 */
package com.telvelia;

import com.google.inject.ImplementedBy;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.ShowAlertAction;

@ImplementedBy(GenCallbackHandlerImpl.class)
public interface GenCallbackHandler {
    void handleCallback(GenCallback callback, Runnable successRunnable);

    void handleShowAlertAction(ShowAlertAction alertAction, Runnable successRunnable, Runnable failureRunnable);

    void showAppReviewAlert(Runnable successRunnable, boolean force);
}
