/*
 * Hosts the username-entry fragment and waits for it to report success. On success it starts the
 * circle screen and finishes itself. The back key is ignored, so it cannot close this screen.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bralefen.R;

public class EnterUserNameActivity extends BaseActivity implements EnterUserNameFragment.EnterUserNameFragmentCallback{

    /**
     * No extras are passed; the fragment needs no arguments.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, EnterUserNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_username_activity);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Runs on every creation, including after recreation, so a new fragment replaces any
        // restored one.
        transaction.replace(R.id.fragment_frame, EnterUserNameFragment.newInstance());
        transaction.commit();
    }

    @Override
    public void onAddingUsernameSuccessful() {
        // The main screen finished itself while the username was empty; it opens again now.
        CircleActivity.startInstance(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        //Do nothing
    }
}
