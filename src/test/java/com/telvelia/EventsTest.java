package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;

import com.bralefen.R;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.views.EventFeedItem;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventsWhen;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.api.UnitType;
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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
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
    public void signedIn() throws Exception {
        AppHarness.freshStart();
        ActiveSessionManager.getInstance().syncNonLoginUserSession();
        AppHarness.idleUntil(() -> ActiveSessionManager.getInstance().get().id != null);
    }

    static void placeDevice(double lat, double lng) {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(location);
    }

    static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
        return out;
    }

    private static Session session() {
        return ActiveSessionManager.getInstance().get();
    }

    private static List<String> serverTitles(EventsWhen when) throws Exception {
        List<String> titles = new ArrayList<String>();
        for (Event event : sServer.getHandler().getTopEventsForDay(session(), when, null).events) {
            titles.add(event.title);
        }
        return titles;
    }

    /** The event cards the pages show, one a day: Today, Tomorrow, Weekend. */
    static List<EventFeedItem> cards(View view, List<EventFeedItem> out) {
        if (view instanceof EventFeedItem && view.isShown()) {
            out.add((EventFeedItem) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cards(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    static String title(View card) {
        return ((TextView) card.findViewById(R.id.title)).getText().toString();
    }

    private CircleActivity openEvents() throws Exception {
        placeDevice(37.77, -122.42);
        final CircleActivity activity = Robolectric.buildActivity(CircleActivity.class).setup().get();
        AppHarness.idleUntil(() -> cards(activity.getWindow().getDecorView(), new ArrayList<EventFeedItem>()).size() == 3);
        return activity;
    }

    @Test
    public void showsTheServersEventsForEachDay() throws Exception {
        CircleActivity activity = openEvents();
        List<String> shown = new ArrayList<String>();
        for (EventFeedItem card : cards(activity.getWindow().getDecorView(), new ArrayList<EventFeedItem>())) {
            shown.add(title(card));
        }
        assertTrue(shown.toString(), shown.contains(serverTitles(EventsWhen.today(new UnitType())).get(0)));
        assertTrue(shown.toString(), shown.contains(serverTitles(EventsWhen.tomorrow(new UnitType())).get(0)));
        assertTrue(shown.toString(), shown.contains(serverTitles(EventsWhen.thisWeekend(new UnitType())).get(0)));
    }

    @Test
    public void aSavedEventIsListedInSavedEvents() throws Exception {
        CircleActivity activity = openEvents();
        EventFeedItem card = cards(activity.getWindow().getDecorView(), new ArrayList<EventFeedItem>()).get(0);
        final String saved = title(card);
        card.findViewById(R.id.save).performClick();
        AppHarness.idleUntil(() -> sServer.getHandler().getMyEvents(session(), null).events.size() == 1);

        final ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppHarness.idleUntil(() -> texts(profile.getWindow().getDecorView(), new ArrayList<String>()).contains(saved));
    }

    @Test
    public void aPostedCommentIsListedAndAnEmptyOneIsNotSent() throws Exception {
        final CircleActivity activity = openEvents();
        EventFeedItem card = cards(activity.getWindow().getDecorView(), new ArrayList<EventFeedItem>()).get(0);
        final Event event = new Event();
        String shownTitle = title(card);
        for (Event e : sServer.getHandler().getTopEventsForDay(session(), EventsWhen.today(new UnitType()), null).events) {
            if (e.title.equals(shownTitle)) {
                event.eventId = e.eventId;
            }
        }
        card.findViewById(R.id.comment_frame).performClick();
        AppHarness.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        final View comments = activity.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        EditText input = (EditText) comments.findViewById(R.id.comments_input);

        input.setText("");
        comments.findViewById(R.id.send_now).performClick();
        input.setText("Count me in");
        comments.findViewById(R.id.send_now).performClick();
        AppHarness.idleUntil(() -> texts(comments, new ArrayList<String>()).toString().contains("Count me in"));
        AppHarness.idleUntil(() -> sServer.getHandler().getEventComments(session(), event, null).comments.size() == 1);
        assertEquals("Count me in", sServer.getHandler().getEventComments(session(), event, null).comments.get(0).content);
    }
}
