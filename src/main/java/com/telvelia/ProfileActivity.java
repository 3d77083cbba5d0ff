/*
 * Hosts the profile pages in a ViewPager with sliding tabs and a close button. The three start
 * methods differ only in the mode extra. onCreate turns that mode into the starting page: page 2
 * for settings, page 1 for friend requests, and the first page otherwise. Username-added events
 * from EnterUserNameFragment are passed on to the pager adapter.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvelia.adapter.ProfileViewPager;
import com.telvelia.views.SlidingTabLayout;
import com.bralefen.R;

import roboguice.inject.InjectView;

public final class ProfileActivity extends BaseActivity implements EnterUserNameFragment.EnterUserNameFragmentCallback {

    private static final String EXTRA_MODE = "mode";

    /**
     * The mode values are only compared in onCreate; each one picks a starting page.
     */
    private static final int MODE_NORMAL = 0;
    private static final int MODE_OPEN_FRIEND_REQUEST = 1;
    private static final int MODE_SETTINGS = 2;

    /**
     * Only this entry point sets the slide-in transition; the settings and friend-request starts
     * use the default animation.
     */
    public static void startInstance(Context context) {
        final Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_NORMAL);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.in_right, R.anim.out_left);
        }
    }

    public static void startInstanceForSettings(Context context) {
        final Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_SETTINGS);
        context.startActivity(intent);
    }

    public static void startInstanceForOpenFriendRequests(Context context) {
        final Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_OPEN_FRIEND_REQUEST);
        context.startActivity(intent);
    }

    @InjectView(R.id.sliding_tabs)
    private SlidingTabLayout mSlidingTabLayout;
    @InjectView(R.id.viewpager)
    private ViewPager mPager;
    @InjectView(R.id.close)
    private View mClose;

    private ProfileViewPager mPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);
        mPagerAdapter = new ProfileViewPager(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        mPager.setOffscreenPageLimit(2);
        mSlidingTabLayout.setViewPager(mPager);

        // When the extra is missing it reads as 0, which equals MODE_NORMAL and leaves the pager
        // on its first page.
        final int mode = getIntent().getIntExtra(EXTRA_MODE, 0);
        if (mode == MODE_SETTINGS) {
            mPager.setCurrentItem(2);
        } else if (mode == MODE_OPEN_FRIEND_REQUEST) {
            mPager.setCurrentItem(1);
        }
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Every finish, including the close button, plays the reverse slide of the one used by
     * startInstance.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.in_left, R.anim.out_right);
    }

    @Override
    public void onAddingUsernameSuccessful() {
        // mPagerAdapter is assigned in onCreate, so this callback expects to arrive after onCreate
        // has run.
        mPagerAdapter.onAddingUsernameSuccessful();
    }
}
