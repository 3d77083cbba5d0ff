/*
 * Hosts one profile-list fragment under a top bar and chooses that fragment from the launching
 * intent's extras. onCreate checks the extras in a fixed order (for-who, session id list, profile
 * list, hash), and the first one present wins. It then applies the compact flag and places the
 * fragment through showFragment. The activity is also the fragments' callback, and setTitle writes
 * a title into the top bar's banner.
 */
package com.telvelia.feedv3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.telvelia.BaseActivity;
import com.telvelia.LalActivityI;
import com.telvelia.views.TopActionBarView;
import com.bralefen.R;
import com.taltatia.circle.api.ProfileV2;

import java.util.List;

import roboguice.inject.InjectView;

public final class ProfilesListActivity extends BaseActivity implements ProfileListBaseFragment.ProfileListBaseFragmentCallback {

    public static final String EXTRA_IS_COMPACT = "is-compact";
    public static final String EXTRA_FOR_WHO = "for_who";
    public static final String EXTRA_SESSION_ID = "session-id";
    public static final String EXTRA_SESSION_IDS = "session_ids";
    public static final String EXTRA_PROFILES = "profiles";
    public static final String EXTRA_HASH = "hash";

    @InjectView(R.id.top_action_bar)
    private TopActionBarView mTopbar;

    /**
     * Opens a followers or following list for one session. True for forFollowers is sent as
     * for-circlers and false as for-circled, and onCreate turns that string back into a boolean.
     */
    public static void startInstance(Context context, boolean forFollowers, String sessionId) {
        Intent intent = new Intent(context, ProfilesListActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK. Single-top keeps an instance already on top of
        // the stack from being launched again.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_FOR_WHO, forFollowers ? "for-circlers" : "for-circled");
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_context_list_activity);
        // Only on a fresh start. After recreation the fragment manager restores the fragment added
        // earlier, so none is built here.
        if (savedInstanceState == null) {
            mTopbar.getRightButton().setVisibility(View.INVISIBLE);
            ProfileListBaseFragment frag = null;
            if (getIntent().hasExtra(EXTRA_FOR_WHO)) {
                // Any value other than for-circlers selects the following list.
                boolean isCirclers = getIntent().getStringExtra(EXTRA_FOR_WHO).equals("for-circlers");
                frag = FollowerFollowingListFragment.newInstance(isCirclers, getIntent().getStringExtra(EXTRA_SESSION_ID));
            } else if (getIntent().hasExtra(EXTRA_SESSION_IDS)) {
                @SuppressWarnings("unchecked")
                List<String> sessionIds = (List<String>) getIntent().getSerializableExtra(EXTRA_SESSION_IDS);
                frag = ProfileListBySessionFragment.newInstanceForOwnerSession(sessionIds);
            } else if (getIntent().hasExtra(EXTRA_PROFILES)) {
                @SuppressWarnings("unchecked")
                List<ProfileV2> profiles = (List<ProfileV2>) getIntent().getSerializableExtra(EXTRA_PROFILES);
                frag = ProfileListByProfilesFragment.newInstance(profiles);
            } else if (getIntent().hasExtra(EXTRA_HASH)) {
                String hash = getIntent().getStringExtra(EXTRA_HASH);
                frag = ProfileListByProfilesFragment.newInstanceByHash(hash);
            }

            // With none of the four extras present, no fragment is shown and the container stays
            // empty. The compact flag defaults to false.
            if (null != frag) {
                frag.setCompact(getIntent().getBooleanExtra(EXTRA_IS_COMPACT, false));
                showFragment(frag);
            }
        }
    }

    public void showFragment(ProfileListBaseFragment frag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction xact = fragmentManager.beginTransaction();
        // The fragment goes into R.id.fragment_root, and the commit runs only after
        // LalActivityI.setFragment has filled the transaction.
        LalActivityI.setFragment(fragmentManager, xact, R.id.fragment_root, frag, true);
        xact.commit();
    }

    @Override
    public void setTitle(String title) {
        // The bar is looked up by id on each call, and updateColor runs after the banner text is
        // set.
        TopActionBarView topActionBar = (TopActionBarView) findViewById(R.id.top_action_bar);
        topActionBar.getBanner().setText(title);
        topActionBar.updateColor();
    }

}
