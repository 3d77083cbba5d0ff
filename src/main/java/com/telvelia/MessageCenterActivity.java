package com.telvelia;

import android.support.v4.app.Fragment;

public class MessageCenterActivity extends FragmentContainerActivity {
    @Override
    public Fragment getFragment() {
        // Hosts the message center list in the shared fragment container.
        return new MessageCenterFragment();
    }
}
