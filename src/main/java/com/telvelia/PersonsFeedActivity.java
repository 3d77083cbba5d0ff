/*
 * Hosts a PersonsFeedFragment in a fragment container activity. Two static starters open it with
 * either a session id and title or a GotoFeedScreen object as intent extras.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taltatia.circle.api.GotoFeedScreen;

public final class PersonsFeedActivity extends FragmentContainerActivity {

    public static void startInstanceForSessionId(Context context, String sessionId, String name) {
        final Intent intent = new Intent(context, PersonsFeedActivity.class);
        intent.putExtra("session_id", sessionId);
        intent.putExtra("title", name);
        context.startActivity(intent);
    }

    public static void startInstance(Context context, GotoFeedScreen gotoFeedScreen) {
        final Intent intent = new Intent(context, PersonsFeedActivity.class);
        intent.putExtra("goto_feed_screen", gotoFeedScreen);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment getFragment() {
        // A new fragment instance is returned on each call.
        return new PersonsFeedFragment();
    }
}
