package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralefen.R;
import com.telvelia.managers.ActiveSessionManager;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.FriendRequest;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.server.EventsServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    /**
     * One server serves the whole class. Each test uses its own usernames.
     */
    private static EventsServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Before
    public void freshStart() {
        AppHarness.freshStart();
    }

    /** A user of another phone with that username, made on the server. */
    private static Session otherUser(String username) throws Exception {
        ClientInfo phone = new ClientInfo();
        // A distinct phone id per username gives each name its own user.
        phone.mobileId = "phone-of-" + username;
        return sServer.getHandler().setUsername(sServer.getHandler().getUserSession(phone), username);
    }

    /** This phone's user, signed in with a username, as the friends tab needs one. */
    private static Session signedInAs(String username) throws Exception {
        // The sign-in is asynchronous. The wait holds until the session has an id.
        ActiveSessionManager.getInstance().syncNonLoginUserSession();
        AppHarness.idleUntil(() -> ActiveSessionManager.getInstance().get().id != null);
        Session session = sServer.getHandler().setUsername(ActiveSessionManager.getInstance().get(), username);
        // Replaces the local session with the one carrying the username.
        ActiveSessionManager.getInstance().setSession(session, 0);
        return session;
    }

    /** The main screen's menu opens the profile, whose friends tab has loaded. */
    private static ProfileActivity openFriends() throws Exception {
        CircleActivity circle = Robolectric.buildActivity(CircleActivity.class).setup().get();
        circle.findViewById(R.id.menu).performClick();
        // Robolectric records the start instead of launching, so the profile is built from the
        // intent.
        Intent intent = shadowOf(circle).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        final ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // The progress bar may not exist yet. Once it is gone, the friends tab has loaded.
        AppHarness.idleUntil(() -> profile.findViewById(R.id.progressbar) != null
                && profile.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return profile;
    }

    private static AddFriendActivity openAddFriend(ProfileActivity profile) {
        profile.findViewById(R.id.no_item_find_friend).performClick();
        // The add-friend screen is started for a result, so it is recorded apart from plain
        // starts.
        Intent intent = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(AddFriendActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddFriendActivity.class, intent).setup().get();
    }

    /** The list's rows as shown, one text per row. */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must have a name view, or this throws.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        // Only rows on screen are searched; null when none matches.
        return null;
    }

    private static FriendRequest friendOf(Session session, String username) throws Exception {
        // The list holds pending requests too. The two accepted flags tell their state.
        for (FriendRequest request : sServer.getHandler().getAllFriends(session)) {
            if (request.username.equals(username)) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void aUserFoundByNameIsAddedAndAcceptsTheRequest() throws Exception {
        Session bobby = otherUser("bobby");
        Session annie = signedInAs("annie");

        final AddFriendActivity add = openAddFriend(openFriends());
        final ListView suggestions = (ListView) add.findViewById(R.id.list);
        ((EditText) add.findViewById(R.id.search_box)).setText("bo");
        AppHarness.idleUntil(() -> row(suggestions, "bobby") != null);
        View found = row(suggestions, "bobby");
        // Choosing a suggestion fills the search box with its name.
        suggestions.performItemClick(found, suggestions.getPositionForView(found), 0);
        assertEquals("bobby", ((EditText) add.findViewById(R.id.search_box)).getText().toString());
        add.findViewById(R.id.add).performClick();

        final TextView result = (TextView) add.findViewById(R.id.search_result);
        AppHarness.idleUntil(() -> result.getText().toString().equals(OverrideParamsUpdater.instance().FRIEND_REQUEST_SENT_TEXT()));
        // Annie sent the request, so only her side is accepted so far.
        assertTrue(friendOf(annie, "bobby").youAccepted);
        assertFalse(friendOf(annie, "bobby").friendAccepted);

        // Bobby, on his phone, sees annie's request among his friends and accepts it.
        ActiveSessionManager.getInstance().setSession(bobby, 0);
        ProfileActivity profile = openFriends();
        final ListView friends = (ListView) profile.findViewById(R.id.friend_list);
        AppHarness.idleUntil(() -> row(friends, "annie") != null
                && row(friends, "annie").findViewById(R.id.accept_button).getVisibility() == View.VISIBLE);
        // An unaccepted request is listed under this heading.
        assertTrue(EventsTest.texts(friends, new ArrayList<String>()).contains("Pending Invitation"));
        row(friends, "annie").findViewById(R.id.accept_button).performClick();

        AppHarness.idleUntil(() -> friendOf(bobby, "annie").youAccepted);
        assertTrue(friendOf(annie, "bobby").friendAccepted);
        // Once accepted, the friend moves under this heading.
        AppHarness.idleUntil(() -> EventsTest.texts(friends, new ArrayList<String>()).contains("Your Crew"));
    }

    @Test
    public void aSearchOfOneLetterSendsNothingAndALongerOneListsTheMatches() throws Exception {
        otherUser("erin");
        otherUser("erica");
        otherUser("frank");
        signedInAs("dana");

        AddFriendActivity add = openAddFriend(openFriends());
        ListView suggestions = (ListView) add.findViewById(R.id.list);
        EditText box = (EditText) add.findViewById(R.id.search_box);

        box.setText("e");
        // Two seconds of the clock, well past the 300 ms before a lookup, and time for a reply.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives the server's reply time to arrive between clock steps.
            Thread.sleep(25);
        }
        // An empty list means no lookup was sent for one letter.
        assertEquals(0, suggestions.getAdapter().getCount());
        assertFalse(add.findViewById(R.id.add).isEnabled());

        box.setText("eri");
        // "eri" matches erin and erica but not frank.
        AppHarness.idleUntil(() -> names(suggestions).size() == 2);
        // The list shows "erica" before "erin".
        assertEquals(List.of("erica", "erin"), names(suggestions));
        assertTrue(add.findViewById(R.id.add).isEnabled());
    }
}
