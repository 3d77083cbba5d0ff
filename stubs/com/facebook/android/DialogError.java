// Stand-in for the Facebook Android SDK DialogError: an error a WebDialog.DialogListener can be told
// about; the stand-ins never raise it.
package com.facebook.android;

public class DialogError extends Throwable {

    public DialogError(String message) {
        super(message);
    }
}
