// Stand-in for the Facebook Android SDK 3 WebDialog: only the listener type that Session.dialog
// answers (the stand-in shows no dialog).
package com.facebook.widget;

import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.FacebookError;

public class WebDialog {

    public interface DialogListener {
        void onComplete(Bundle values);

        void onFacebookError(FacebookError e);

        void onError(DialogError e);

        void onCancel();
    }
}
