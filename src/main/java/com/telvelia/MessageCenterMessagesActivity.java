/*
 * Hosts a MessageCenterMessagesFragment in the shared fragment container screen.
 */
package com.telvelia;

import android.support.v4.app.Fragment;

public final class MessageCenterMessagesActivity extends
        FragmentContainerActivity {
    @Override
    public Fragment getFragment() {
        return new MessageCenterMessagesFragment();
    }
}
