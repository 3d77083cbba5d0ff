/*
 * Hosts the message-center notifications screen: the container shows a fresh
 * MessageCenterNotificationsFragment, and startInstance launches it from a given context.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

public final class MessageCenterNotificationsActivity
        extends FragmentContainerActivity {

    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, MessageCenterNotificationsActivity.class));
    }

    @Override
    public Fragment getFragment() {
        return new MessageCenterNotificationsFragment();
    }
}
