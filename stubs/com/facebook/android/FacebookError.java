// Stand-in for the Facebook Android SDK FacebookError: an error a WebDialog.DialogListener can be
// told about; the stand-ins never raise it.
package com.facebook.android;

public class FacebookError extends RuntimeException {

    public FacebookError(String message) {
        super(message);
    }
}
