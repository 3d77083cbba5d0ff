/*
 * Hosts a MessageCenterFragment in the shared fragment container screen; startInstance opens this
 * screen from a given context.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class MessageCenterActivity extends FragmentContainerActivity {

    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, MessageCenterActivity.class));
    }

    @Override
    public Fragment getFragment() {
        return new MessageCenterFragment();
    }
}
