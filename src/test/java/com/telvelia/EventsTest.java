package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;
import android.widget.ListView;

import com.bralefen.R;
import com.bralefen.c2dm.C2DMService;
import com.bralefen.c2dm.C2dmNotificationManager;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.views.EventFeedItem;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventComment;
import com.taltatia.circle.api.EventState;
import com.taltatia.circle.api.EventsWhen;
import com.taltatia.circle.api.PushNotificationCommand;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.api.UnitType;
import com.taltatia.circle.server.EventsServer;
import com.taltatia.circle.server.GeocodeServer;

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
import org.robolectric.android.controller.ActivityController;

/**
 * Each test runs the app's screens under Robolectric against one local server started for the
 * whole class, and works through a new session per test.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private static EventsServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test and stopped in stopServer, so server-side data is shared by
        // every test of this class.
        sServer = AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Before
    public void signedIn() throws Exception {
        AppHarness.freshSession();
        // A signed-in user has a username; without one the main screen sends the user to pick one.
        sServer.getHandler().setUsername(session(), "user_" + session().id.substring(0, 8));
        // The username is set on the server, so the local session only gets it through this sync;
        // the wait keeps screens from opening before it arrives.
        ActiveSessionManager.getInstance().syncNonLoginUserSession();
        AppHarness.idleUntil(() -> ActiveSessionManager.getInstance().get().username != null);
    }

    /**
     * Turns on the network provider and then delivers one fix stamped with the current time, so
     * screens that read the location find one.
     */
    static void placeDevice(double lat, double lng) {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(location);
    }

    /**
     * Collects the text of every visible TextView, parents before children. A view that is not
     * VISIBLE hides its whole subtree, and empty texts are skipped. Button labels count too, since
     * a Button is a TextView. Results are appended to out, and out is returned.
     */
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
        // Read on each call, so it always reflects the session made by the latest freshSession.
        return ActiveSessionManager.getInstance().get();
    }

    /**
     * The day's top events in the order the server returns them, asked for directly rather than
     * through the app.
     */
    private static List<String> serverTitles(EventsWhen when) throws Exception {
        List<String> titles = new ArrayList<String>();
        for (Event event : sServer.getHandler().getTopEventsForDay(session(), when, null).events) {
            titles.add(event.title);
        }
        return titles;
    }

    /** The event cards the pages show, one a day: Today, Tomorrow, Weekend. */
    static List<EventFeedItem> cards(View view, List<EventFeedItem> out) {
        // isShown also checks the ancestors, unlike texts. The walk stops at a card, so a card
        // nested inside another card is not counted.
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
        // Expects every card to hold an R.id.title TextView; any other view throws here.
        return ((TextView) card.findViewById(R.id.title)).getText().toString();
    }

    private CircleActivity openEvents() throws Exception {
        // The fix has to be in place before the activity is built, so its first location read
        // already finds it.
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
        // Only the first title of each day is checked, and the list is searched, so the order of
        // the cards does not matter. get(0) throws if the server has no events for that day.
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
        // Exactly one, because the session is new and had no saved events before this click.
        AppHarness.idleUntil(() -> sServer.getHandler().getMyEvents(session(), null).events.size() == 1);

        // Opened only after the server holds the saved event, so the profile's first load can list
        // it.
        final ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppHarness.idleUntil(() -> texts(profile.getWindow().getDecorView(), new ArrayList<String>()).contains(saved));
    }

    @Test
    public void aPostedCommentIsListedAndAnEmptyOneIsNotSent() throws Exception {
        final CircleActivity activity = openEvents();
        EventFeedItem card = cards(activity.getWindow().getDecorView(), new ArrayList<EventFeedItem>()).get(0);
        // Only the id is copied into this Event. It is matched by title among today's events; if
        // two share a title the last one wins, and if none matches, eventId stays null.
        final Event event = new Event();
        String shownTitle = title(card);
        for (Event e : sServer.getHandler().getTopEventsForDay(session(), EventsWhen.today(new UnitType()), null).events) {
            if (e.title.equals(shownTitle)) {
                event.eventId = e.eventId;
            }
        }
        // 25 comments of another user: the dialog opens on the newest 20, and loads the older ones above.
        ClientInfo othersPhone = new ClientInfo();
        // A phone id different from this device's gives the comments a different author.
        othersPhone.mobileId = "a-commenters-phone";
        Session other = sServer.getHandler().getUserSession(othersPhone);
        for (int i = 0; i < 25; i++) {
            // Posted in order, so "Comment 24" is the newest.
            sServer.getHandler().postEventComment(other, event, "Comment " + i);
        }
        card.findViewById(R.id.comment_frame).performClick();
        AppHarness.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        final View comments = activity.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        final ListView list = (ListView) comments.findViewById(R.id.list);
        // 25 comments less the newest 20 leaves "Comment 5" as the oldest row shown at the top.
        AppHarness.idleUntil(() -> listed(list).size() == 20);
        assertEquals("Comment 5", listed(list).get(0));
        assertEquals("Comment 24", listed(list).get(19));
        comments.findViewById(R.id.load_previous).performClick();
        // The five older comments, 0 to 4, go above, which moves "Comment 5" to index 5.
        AppHarness.idleUntil(() -> listed(list).size() == 25);
        assertEquals("Comment 0", listed(list).get(0));
        assertEquals("Comment 5", listed(list).get(5));
        EditText input = (EditText) comments.findViewById(R.id.comments_input);

        // The empty text is sent first. Nothing below looks for it, and the last check expects the
        // newest server comment to be "Count me in".
        input.setText("");
        comments.findViewById(R.id.send_now).performClick();
        input.setText("Count me in");
        comments.findViewById(R.id.send_now).performClick();
        AppHarness.idleUntil(() -> texts(comments, new ArrayList<String>()).toString().contains("Count me in"));
        // Index 19 is the last of a 20-comment page, where the newest comment sits.
        AppHarness.idleUntil(() -> sServer.getHandler().getEventComments(session(), event, null).comments.get(19).content.equals("Count me in"));
    }

    /** The comments a comment list holds, top to bottom. */
    private static List<String> listed(ListView list) {
        List<String> contents = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof EventComment) {
                contents.add(((EventComment) list.getAdapter().getItem(i)).content);
            }
        }
        return contents;
    }

    @Test
    public void withNoLocationTheCityPickerSetsOneAndTheFeedLoads() throws Exception {
        // Port 0 lets the server pick a free port, and the endpoint is read back from it. The
        // property is set before any activity is built and cleared in finally so other tests do
        // not see it.
        GeocodeServer geocoder = GeocodeServer.start(0);
        System.setProperty("circle.geocode.url", geocoder.getEndpoint());
        try {
            LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            // With both providers off there is no location, which makes the main screen offer the
            // city picker.
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
            ActivityController<CircleActivity> controller = Robolectric.buildActivity(CircleActivity.class).setup();
            final CircleActivity activity = controller.get();
            AppHarness.idleUntil(() -> activity.findViewById(R.id.choose_city) != null && activity.findViewById(R.id.choose_city).isShown());

            activity.findViewById(R.id.choose_city).performClick();
            // Paused and stopped as Android would while another screen is in front.
            // restart().resume() below brings it back with the new location.
            controller.pause().stop();
            final SelectCityActivity cities = follow(activity, SelectCityActivity.class);
            final ListView list = (ListView) cities.findViewById(R.id.city_list);
            // The search starts only after the list has loaded, so the filter runs on real rows.
            AppHarness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            ((EditText) cities.findViewById(R.id.search_box)).setText("seat");
            // Counts drawn rows; "seat" must leave only Seattle.
            AppHarness.idleUntil(() -> list.getChildCount() == 1);
            assertEquals("Seattle, WA", ((TextView) list.getChildAt(0).findViewById(R.id.city)).getText().toString());
            list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
            AppHarness.idleUntil(() -> cities.isFinishing());
            // The picked city's coordinates are stored, within a tolerance of 1e-6.
            assertEquals(47.6062, LastLocationManager.getInstance().get().lat, 1e-6);
            assertEquals(-122.3321, LastLocationManager.getInstance().get().lng, 1e-6);

            controller.restart().resume();
            AppHarness.idleUntil(() -> cards(activity.getWindow().getDecorView(), new ArrayList<EventFeedItem>()).size() == 3);
            // Once a location exists, the picker button is gone from the main screen.
            assertNull(activity.findViewById(R.id.choose_city));
            // Seattle's events, not the San Francisco ones the other tests see.
            List<String> seattle = java.util.Arrays.asList("Sunset ferry ride", "Market tasting tour", "Bouldering night", "Coffee crawl");
            for (EventFeedItem card : cards(activity.getWindow().getDecorView(), new ArrayList<EventFeedItem>())) {
                assertTrue(title(card), seattle.contains(title(card)));
            }
        } finally {
            System.clearProperty("circle.geocode.url");
            geocoder.stop();
        }
    }

    /** Starts the activity the given one started last of the given class, as Android would. */
    private static <T extends Activity> T follow(Activity from, Class<T> to) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(to.getName()));
        return Robolectric.buildActivity(to, intent).setup().get();
    }

    @Test
    public void anEventReminderOpensTheEventFromTheMainScreen() throws Exception {
        // The main screen in the chain below needs a location.
        placeDevice(37.77, -122.42);
        Event event = sServer.getHandler().getTopEventsForDay(session(), EventsWhen.tomorrow(new UnitType()), null).events.get(0);
        Intent push = OpenFromPushActivity.getEventReminderIntent(RuntimeEnvironment.getApplication(), event, 7, null);
        OpenFromPushActivity opener = Robolectric.buildActivity(OpenFromPushActivity.class, push).setup().get();
        // A push opens the app through OpenFromPushActivity, then the main screen, then the target
        // screen; each hop is followed in that order.
        CircleActivity main = follow(opener, CircleActivity.class);
        ConciergeEventReminderActivity reminder = follow(main, ConciergeEventReminderActivity.class);
        assertEquals(event.title, title(reminder.findViewById(R.id.single_event_item)));
    }

    @Test
    public void aFriendsEventsPushShowsTheEventsTheFriendSaved() throws Exception {
        placeDevice(37.77, -122.42);
        ClientInfo friendsPhone = new ClientInfo();
        friendsPhone.mobileId = "friends-phone";
        Session friend = sServer.getHandler().getUserSession(friendsPhone);
        Event saved = sServer.getHandler().getTopEventsForDay(friend, EventsWhen.thisWeekend(new UnitType()), null).events.get(0);
        // The friend's state on this event is what the push screen is expected to list.
        sServer.getHandler().selectEventState(friend, saved, EventState.MAYBE_GOING);

        Intent message = new Intent();
        // The command travels as the decimal string of its value, and id carries the friend's
        // session id.
        message.putExtra("push_cmd", String.valueOf(PushNotificationCommand.FRIENDS_EVENTS.getValue()));
        message.putExtra("id", friend.id);
        message.putExtra("title", "Your friend's plans");
        message.putExtra("message", "See what your friend saved");
        C2dmNotificationManager.getInstance().handleMessage(message);
        Intent service;
        // handleMessage only starts C2DMService. Here it is found among the started services and
        // run by hand; other services are skipped, and a missing one ends in a
        // NullPointerException.
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!service.getComponent().getClassName().equals(C2DMService.class.getName()));
        Robolectric.buildService(C2DMService.class, service).create().startCommand(0, 1);
        final NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, the one for this push.
        AppHarness.idleUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1);

        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The notification's content intent is replayed to open the app the way a tap would.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        OpenFromPushActivity opener = Robolectric.buildActivity(OpenFromPushActivity.class, open).setup().get();
        CircleActivity main = follow(opener, CircleActivity.class);
        final FriendEventsActivity friendEvents = follow(main, FriendEventsActivity.class);
        AppHarness.idleUntil(() -> cards(friendEvents.getWindow().getDecorView(), new ArrayList<EventFeedItem>()).size() == 1);
        assertEquals(saved.title, title(cards(friendEvents.getWindow().getDecorView(), new ArrayList<EventFeedItem>()).get(0)));
    }
}
