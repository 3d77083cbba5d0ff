/*
 * Container activity whose only screen is a newly created PeopleAroundFragment.
 */
package com.telvelia;

import android.support.v4.app.Fragment;

public class PeopleAroundActivity extends FragmentContainerActivity {

    @Override
    public Fragment getFragment() {
        return new PeopleAroundFragment();
    }

}
