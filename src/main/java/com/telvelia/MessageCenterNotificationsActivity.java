package com.telvelia;

import android.support.v4.app.Fragment;

public final class MessageCenterNotificationsActivity
        extends FragmentContainerActivity {

    @Override
    public Fragment getFragment() {
        return new MessageCenterNotificationsFragment();
    }
}
