/*
 * Base for sign-in screens: onCreate builds a SignedInHelper over the app's ActiveSession, and
 * subclasses call completeSignIn with the server's session only after onCreate has run.
 */
package com.telvelia;

import android.os.Bundle;

import com.taltatia.circle.api.Session;

public class SignInActivity extends BaseActivity {

    private SignedInHelper mSignedInHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSignedInHelper = new SignedInHelper(this, CircleApplication.getInstance(ActiveSession.class));
    }

    protected void completeSignIn(Session session, ActiveSession.LoginMode loginMode) {
        mSignedInHelper.completeSignIn(session, loginMode);
    }
}
