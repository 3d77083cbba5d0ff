package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bralefen.R;
import com.telvelia.feedv3.ProfileListView;
import com.telvelia.managers.ActiveSessionManager;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.ProfileV2;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.api.Timestamp;
import com.taltatia.circle.server.EventsServer;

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
public class PeopleAroundTest {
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

    private static Location at(double lat, double lng) {
        Location location = new Location();
        location.lat = lat;
        location.lng = lng;
        // Timestamp takes seconds, not milliseconds.
        location.timestamp = new Timestamp(System.currentTimeMillis() / 1000);
        return location;
    }

    /** A user of another phone with that username, at that place, made on the server. */
    private static Session otherUserAt(String username, Location location) throws Exception {
        ClientInfo phone = new ClientInfo();
        // One phone id per username gives each user a separate session.
        phone.mobileId = "phone-of-" + username;
        Session session = sServer.getHandler().setUsername(sServer.getHandler().getUserSession(phone), username);
        sServer.getHandler().addUserLocation(session, location);
        return session;
    }

    /** The list on the people-around screen's first page (the nearby one). */
    private static ProfileListView<?> nearbyList(View root) {
        // Depth first: the first ProfileListView found is taken as the nearby page's list.
        if (root instanceof ProfileListView) {
            return (ProfileListView<?>) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ProfileListView<?> found = nearbyList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The names the list shows, one per profile row. */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.title);
            // Rows without a follow button are not counted. A follow button that is GONE is still
            // found, so a circled profile stays in the names.
            if (title instanceof TextView && list.getChildAt(i).findViewById(R.id.follow_button) != null) {
                names.add(((TextView) title).getText().toString());
            }
        }
        return names;
    }

    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.title);
            if (title instanceof TextView && ((TextView) title).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Profiles are matched by session id, not by username.
     */
    private static boolean inList(List<ProfileV2> people, Session person) {
        for (ProfileV2 profile : people) {
            if (person.id.equals(profile.sessionId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void peopleNearbyAreListedCirclingOneShowsItAndHidingOneRemovesIt() throws Exception {
        // Offsets from the app user's spot: one user is 0.0001° off in each axis (about 14 m), the
        // other about 0.005° by 0.009° (about 1 km). The third is tens of degrees away.
        Session nora = otherUserAt("nora", at(37.7750, -122.4195));
        Session pete = otherUserAt("pete", at(37.7800, -122.4100));
        Session faraway = otherUserAt("faraway", at(40.7128, -74.0060));
        ActiveSessionManager.getInstance().syncNonLoginUserSession();
        AppHarness.idleUntil(() -> ActiveSessionManager.getInstance().get().id != null);
        Session me = ActiveSessionManager.getInstance().get();
        // The app user's location is set only after the session exists; nearby results are
        // measured from it.
        sServer.getHandler().addUserLocation(me, at(37.7749, -122.4194));

        final PeopleAroundActivity screen = Robolectric.buildActivity(PeopleAroundActivity.class).setup().get();
        AppHarness.idleUntil(() -> nearbyList(screen.getWindow().getDecorView()) != null
                && names(nearbyList(screen.getWindow().getDecorView())).size() == 2);
        final ListView list = nearbyList(screen.getWindow().getDecorView());
        assertEquals(List.of("nora", "pete"), names(list));

        View peteRow = row(list, "pete");
        assertEquals(View.VISIBLE, peteRow.findViewById(R.id.follow_button).getVisibility());
        peteRow.findViewById(R.id.follow_button).performClick();
        // After circling, the user appears in the server's list for filter type 1.
        AppHarness.idleUntil(() -> inList(sServer.getHandler().getPeopleAround(me,
                OverrideParamsUpdater.instance().PEOPLE_AROUND_FILTER_TYPES().get(1)), pete));
        // The follow button is hidden, not removed, so the row stays in names().
        AppHarness.idleUntil(() -> row(list, "pete").findViewById(R.id.follow_button).getVisibility() == View.GONE);

        row(list, "nora").findViewById(R.id.hide_button).performClick();
        // Hiding a user removes the row from the list itself.
        AppHarness.idleUntil(() -> names(list).equals(List.of("pete")));
        AppHarness.idleUntil(() -> !inList(sServer.getHandler().getPeopleAround(me,
                OverrideParamsUpdater.instance().PEOPLE_AROUND_FILTER_TYPES().get(0)), nora));
        assertFalse(inList(sServer.getHandler().getPeopleAround(me,
                OverrideParamsUpdater.instance().PEOPLE_AROUND_FILTER_TYPES().get(0)), faraway));
        assertTrue(inList(sServer.getHandler().getPeopleAround(me,
                OverrideParamsUpdater.instance().PEOPLE_AROUND_FILTER_TYPES().get(0)), pete));
    }
}
