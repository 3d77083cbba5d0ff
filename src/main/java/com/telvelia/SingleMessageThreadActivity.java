/*
 * Fragment container activity whose only fragment is a new MessageSingleThreadFragment.
 */
package com.telvelia;

import android.support.v4.app.Fragment;

/**
 * Holds a single MessageSingleThreadFragment.
 */
public class SingleMessageThreadActivity extends FragmentContainerActivity {
    @Override
    public Fragment getFragment() {
        return new MessageSingleThreadFragment();
    }

}
