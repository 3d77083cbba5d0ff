/*
 * Shows the tutorial as swipeable pages over an overlay background and records that it has been
 * shown. The pager adapter calls back into this activity to move to another page or to close the
 * tutorial.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.telvelia.adapter.TutorialPagerAdapter;
import com.bralefen.R;

import roboguice.inject.InjectView;

public final class TutorialActivity extends BaseActivity implements TutorialPagerAdapter.TutorialPagerAdapterCallback {

    @InjectView(R.id.view_pager)
    private ViewPager mViewPager;

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, TutorialActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is written before the layout is set on each creation, so the tutorial counts as
        // shown even if the user leaves at once.
        mPreferences.putBoolean("showed_circle_tutorial", true);
        setContentView(R.layout.tutorial_activity);
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.overlay));
        mViewPager.setAdapter(new TutorialPagerAdapter(mContext, this));
    }

    @Override
    public void onUserFinishesTutorial() {
        finish();
    }

    @Override
    public void onNextPageClicked(int nextPage) {
        // Passing true animates the move to the next page instead of jumping to it.
        mViewPager.setCurrentItem(nextPage, true);
    }

}
