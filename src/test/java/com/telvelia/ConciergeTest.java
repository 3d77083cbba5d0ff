package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.bralefen.R;
import com.telvelia.feedv3.FeedWingsActivity;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.managers.Preferences;
import com.telvelia.service.SmsService;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventCategory;
import com.taltatia.circle.api.EventsWhen;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.OverrideType;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

/** The Concierge flow: a day, a category, its events one at a time, an invite and its points. */
@RunWith(RobolectricTestRunner.class)
public class ConciergeTest {
    private static EventsServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** The phone's address book: one contact. */
    public static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Every query gets the same single row of name and number, whatever the uri, projection or
         * selection.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"Dana Reyes", "4155550123"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void signedIn() throws Exception {
        AppHarness.freshStart();
        // Registered after freshStart for each test, under the contacts authority, so the invite
        // and onboarding lists read this contact.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new Contacts());
        ActiveSessionManager.getInstance().syncNonLoginUserSession();
        AppHarness.idleUntil(() -> ActiveSessionManager.getInstance().get().id != null);
        EventsTest.placeDevice(37.77, -122.42);
    }

    /**
     * Titles of tomorrow's CHILL events in the server's order; the feed is expected to show them
     * in this same order.
     */
    private static List<String> tomorrowsChill() throws Exception {
        List<String> titles = new ArrayList<String>();
        for (Event event : sServer.getHandler().getTopEventsForDay(ActiveSessionManager.getInstance().get(),
                EventsWhen.tomorrow(new UnitType()), null).events) {
            if (EventCategory.CHILL.equals(event.category)) {
                titles.add(event.title);
            }
        }
        return titles;
    }

    /** The next activity the app started, built from its intent and shown. */
    private static <T extends Activity> T next(Class<T> type) {
        // Consumes the next started activity; fails if there is none or it is of another class.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity) {
        return EventsTest.texts(activity.getWindow().getDecorView(), new ArrayList<String>()).toString();
    }

    /** The card the list shows at its top: the first that has not scrolled out. */
    private static View shownCard(ConciergeFeedActivity feed) {
        // The first child whose bottom is below the list's top edge; null while the list has no
        // rows.
        ListView list = (ListView) feed.findViewById(R.id.event_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getBottom() > 0) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String shownTitle(ConciergeFeedActivity feed) {
        View card = shownCard(feed);
        return card == null ? null : EventsTest.title(card);
    }

    /**
     * Every SmsService start so far in this test; unlike getNextStartedService, this consumes
     * nothing.
     */
    private static List<Intent> smsStarts() {
        List<Intent> sms = new ArrayList<Intent>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (SmsService.class.getName().equals(intent.getComponent().getClassName())) {
                sms.add(intent);
            }
        }
        return sms;
    }

    /** Home, Tomorrow, the wheel's "Just Chill" segment, then the events loaded for them. */
    private static ConciergeFeedActivity chillTomorrow(ConciergeActivity home) throws Exception {
        chooseChillTomorrow(home);
        final ConciergeLoadEventsActivity loading = next(ConciergeLoadEventsActivity.class);
        // The screen's text is the failure message, to show what it said instead.
        assertTrue(text(loading), text(loading).contains("for the best thing to do Tomorrow"));
        // The loading screen finishes itself once it hands over to the feed.
        AppHarness.idleUntil(() -> loading.isFinishing());
        return next(ConciergeFeedActivity.class);
    }

    /** Home, Tomorrow and the wheel's "Just Chill" segment, up to the loading screen's start. */
    private static void chooseChillTomorrow(ConciergeActivity home) throws Exception {
        home.findViewById(R.id.date_tomorrow).performClick();
        home.findViewById(R.id.confirm_button).performClick();

        final ConciergeWheelActivity wheel = next(ConciergeWheelActivity.class);
        // Before layout the disc has width 0 and tap coordinates would be meaningless.
        AppHarness.idleUntil(() -> wheel.findViewById(R.id.wheel).getWidth() > 0);
        View wheelView = wheel.findViewById(R.id.wheel_view);
        View disc = wheel.findViewById(R.id.wheel);
        // A tap up and to the left of the centre turns the Just Chill segment under the arrow.
        float x = disc.getX() + disc.getWidth() / 2f - disc.getWidth() / 4f;
        float y = disc.getY() + disc.getHeight() / 2f - disc.getHeight() / 6f;
        // With a 400 by 600 disc at 0,0 the tap lands at 100,200: a quarter width left of the
        // centre 200,300 and a sixth height above it.
        long now = SystemClock.uptimeMillis();
        wheelView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheelView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Waits for the turned segment to show its name before selecting.
        AppHarness.idleUntil(() -> text(wheel).contains("Just Chill"));
        wheel.findViewById(R.id.select_button).performClick();
    }

    @Test
    public void eventsLoadedWhileTheLoadingScreenIsAwayOpenTheFeedOnItsReturn() throws Exception {
        // The loading screen is built here from its intent instead of through next, so the test
        // can pause and resume it.
        chooseChillTomorrow(Robolectric.buildActivity(ConciergeActivity.class).setup().get());
        Intent load = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ConciergeLoadEventsActivity> loading = Robolectric.buildActivity(ConciergeLoadEventsActivity.class, load).setup();
        // Paused, so it is away while the server's answer arrives.
        loading.pause();
        // Well past the screen's least showing time (4 s), with the server's answer in by then.
        final long until = SystemClock.uptimeMillis() + 6000;
        // uptimeMillis moves only with idleUntil's 50 ms passes, so this takes about 120 passes.
        AppHarness.idleUntil(() -> SystemClock.uptimeMillis() >= until);

        loading.resume();
        AppHarness.idleUntil(() -> loading.get().isFinishing());
        next(ConciergeFeedActivity.class);
    }

    @Test
    public void theFeedOpensTheConciergeWhenItsTestIsOn() throws Exception {
        // Set on the server before the feed starts, so the params it fetches have the test on.
        sServer.getHandler().putOverrideParam("ANDROID_EVENT_TEST_3", OverrideType.boolValue(true));
        // A returning user: the feed's first animation was shown and a location is known.
        Preferences.getInstance().putBoolean("showed_first_animation", true);
        Location here = new Location();
        here.lat = 37.77;
        here.lng = -122.42;
        LastLocationManager.getInstance().set(here);

        final FeedWingsActivity feed = Robolectric.buildActivity(FeedWingsActivity.class).setup().get();
        // The feed hands over to the Concierge and finishes itself.
        AppHarness.idleUntil(() -> feed.isFinishing());
        ConciergeActivity home = next(ConciergeActivity.class);
        AppHarness.idleUntil(() -> text(home).contains("tomorrow"));
    }

    @Test
    public void tomorrowsEventsOfTheChosenCategoryComeOneAtATime() throws Exception {
        List<String> expected = tomorrowsChill();
        // At least two, so the skips walk through more than one card.
        assertTrue(expected.toString(), expected.size() >= 2);

        final ConciergeFeedActivity feed = chillTomorrow(Robolectric.buildActivity(ConciergeActivity.class).setup().get());
        for (final String title : expected) {
            AppHarness.idleUntil(() -> title.equals(shownTitle(feed)));
            // Skipping makes the next event the shown card.
            shownCard(feed).findViewById(R.id.skip).performClick();
        }
        AppHarness.idleUntil(() -> feed.isFinishing());
        ConciergeNoMoreItemActivity end = next(ConciergeNoMoreItemActivity.class);
        assertTrue(text(end), text(end).contains("for the chill events tomorrow!"));
    }

    @Test
    public void eventsAlreadyShownDoNotComeAgain() throws Exception {
        final ConciergeFeedActivity feed = chillTomorrow(Robolectric.buildActivity(ConciergeActivity.class).setup().get());
        // The first round shows and skips every chill event of tomorrow.
        for (final String title : tomorrowsChill()) {
            AppHarness.idleUntil(() -> title.equals(shownTitle(feed)));
            shownCard(feed).findViewById(R.id.skip).performClick();
        }
        AppHarness.idleUntil(() -> feed.isFinishing());
        next(ConciergeNoMoreItemActivity.class).findViewById(R.id.start_over).performClick();

        // Start over opens the Concierge home again; this second round must find nothing new to
        // show.
        final ConciergeFeedActivity again = chillTomorrow(next(ConciergeActivity.class));
        AppHarness.idleUntil(() -> again.isFinishing());
        assertNull(shownTitle(again));
        next(ConciergeNoMoreItemActivity.class);
    }

    @Test
    public void invitingAContactToAnEventSendsTheSmsAndShowsThePoints() throws Exception {
        final ConciergeFeedActivity feed = chillTomorrow(Robolectric.buildActivity(ConciergeActivity.class).setup().get());
        AppHarness.idleUntil(() -> shownTitle(feed) != null);
        String title = shownTitle(feed);
        Event event = null;
        for (Event e : sServer.getHandler().getTopEventsForDay(ActiveSessionManager.getInstance().get(),
                EventsWhen.tomorrow(new UnitType()), null).events) {
            if (e.title.equals(title)) {
                event = e;
            }
        }
        shownCard(feed).findViewById(R.id.save).performClick();

        final ConciergeInviteActivity invite = next(ConciergeInviteActivity.class);
        final ListView contacts = (ListView) invite.findViewById(R.id.contact_list);
        AppHarness.idleUntil(() -> contacts.getChildCount() > 0);
        contacts.getChildAt(0).performClick();
        invite.findViewById(R.id.send).performClick();

        List<Intent> sms = smsStarts();
        assertEquals(1, sms.size());
        // The app only asks for the service to start; the test runs it as the host would.
        Robolectric.buildIntentService(SmsService.class, sms.get(0)).create().startCommand(0, 1);
        AppHarness.idleUntil(() -> shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams() != null);
        assertEquals("4155550123", shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getDestinationAddress());
        // The sent parts, joined back together, make the message, " - " and the invite link.
        assertEquals(event.smsMessageMaybe + " - " + event.inviteUrl,
                String.join("", shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getParts()));

        ConciergePostInviteActivity points = next(ConciergePostInviteActivity.class);
        assertTrue(text(points), text(points).contains("YOU HAVE EARNED 10 MORE POINTS."));
        // The server records the points on its own schedule, so the test waits for them.
        AppHarness.idleUntil(() -> sServer.getHandler().getUserPoints(ActiveSessionManager.getInstance().get()) == 10);
        points.findViewById(R.id.info_icon_left).performClick();
        ConceirgeRewardPointActivity prizes = next(ConceirgeRewardPointActivity.class);
        assertTrue(text(prizes), text(prizes).contains("YOU HAVE 10 POINTS"));
    }

    @Test
    public void topFriendsPickedAtTheSecondOpenComeFirstInTheInviteList() throws Exception {
        ActivityController<ConciergeActivity> home = Robolectric.buildActivity(ConciergeActivity.class).setup();
        // The resume after a pause is the home's second open, which starts the onboarding.
        home.pause().resume();
        final ConciergeOnboardingActivity onboarding = next(ConciergeOnboardingActivity.class);
        final ListView friends = (ListView) onboarding.findViewById(R.id.contact_list);
        AppHarness.idleUntil(() -> friends.getChildCount() > 0);
        friends.getChildAt(0).performClick();
        assertTrue(text(onboarding), text(onboarding).contains("Choose 4 friends"));
        onboarding.findViewById(R.id.select).performClick();
        // Selecting finishes the onboarding and returns to the same home.
        assertTrue(onboarding.isFinishing());

        final ConciergeFeedActivity feed = chillTomorrow(home.get());
        AppHarness.idleUntil(() -> shownTitle(feed) != null);
        shownCard(feed).findViewById(R.id.save).performClick();
        final ConciergeInviteActivity invite = next(ConciergeInviteActivity.class);
        final ListView contacts = (ListView) invite.findViewById(R.id.contact_list);
        AppHarness.idleUntil(() -> contacts.getChildCount() > 0);
        // A header for the top contacts with the one picked, then a letter header and the full
        // list, where the contact shows again.
        assertEquals("[Top contacts, Dana Reyes, D, Dana Reyes]",
                EventsTest.texts(contacts, new ArrayList<String>()).toString());
    }

    @Test
    public void aRemindedEventIsShownAloneAndItsInviteSpreadsTheWord() throws Exception {
        Event event = sServer.getHandler().getTopEventsForDay(ActiveSessionManager.getInstance().get(),
                EventsWhen.tomorrow(new UnitType()), null).events.get(0);
        // As a reminder would open it, from a screen.
        ConciergeActivity.startInstanceForEventReminder(Robolectric.buildActivity(Activity.class).setup().get(), event);
        // The reminder starts the home and then its own screen; both are consumed in that order.
        next(ConciergeActivity.class);
        ConciergeEventReminderActivity reminder = next(ConciergeEventReminderActivity.class);
        assertEquals(event.title, EventsTest.title(reminder.findViewById(R.id.single_event_item)));

        reminder.findViewById(R.id.invite_button).performClick();
        ConciergeInviteActivity invite = next(ConciergeInviteActivity.class);
        assertTrue(text(invite), text(invite).contains("Help to spread the word"));
    }

    @Test
    public void withNoContactChosenNothingIsSent() throws Exception {
        final ConciergeFeedActivity feed = chillTomorrow(Robolectric.buildActivity(ConciergeActivity.class).setup().get());
        AppHarness.idleUntil(() -> shownTitle(feed) != null);
        shownCard(feed).findViewById(R.id.save).performClick();

        final ConciergeInviteActivity invite = next(ConciergeInviteActivity.class);
        final ListView contacts = (ListView) invite.findViewById(R.id.contact_list);
        AppHarness.idleUntil(() -> contacts.getChildCount() > 0);
        invite.findViewById(R.id.send).performClick();

        // No SMS service is started and no screen follows; the invite screen stays open.
        assertEquals(0, smsStarts().size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(invite.isFinishing());
    }
}
