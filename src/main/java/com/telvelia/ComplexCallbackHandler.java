/*
 * Contract for acting on a ComplexCallback or showing a ShowAlertAction with success and fail
 * runnables; Guice binds ComplexCallbackHandlerImpl by default.
 */
package com.telvelia;

import com.google.inject.ImplementedBy;
import com.taltatia.circle.api.ComplexCallback;
import com.taltatia.circle.api.ShowAlertAction;

@ImplementedBy(ComplexCallbackHandlerImpl.class)
public interface ComplexCallbackHandler {
    void handle(ComplexCallback complexCallback);
    void handleShowAlertAction(ShowAlertAction showAlertAction, Runnable successCallback, Runnable failCallback);
}
