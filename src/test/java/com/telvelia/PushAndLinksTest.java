package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import java.util.List;

import com.bralefen.GCMIntentService;
import com.bralefen.R;
import com.telvelia.feedv3.FeedWingsActivity;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.service.StartupService;
import com.telvelia.service.UrlReceiver;
import com.taltatia.circle.api.Analytic;
import com.taltatia.circle.api.AnalyticEvent;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.ComplexCallback;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventsWhen;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.GotoScreen;
import com.taltatia.circle.api.OverrideType;
import com.taltatia.circle.api.PushNotificationCommand;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.api.UnitType;
import com.taltatia.circle.server.EventsServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push, background work and links: a GCM push to its notification and the screen it opens, the
 * start-up service, analytics, a circle:// link and a server-sent callback.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndLinksTest {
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
        AppHarness.freshSession();
    }

    private static Session session() {
        return ActiveSessionManager.getInstance().get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void pushReminder(Event event) throws Exception {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.setPackage(app().getPackageName());
        push.addCategory(app().getPackageName());
        push.putExtra("push_cmd", String.valueOf(PushNotificationCommand.EVENT_REMINDER.getValue()));
        push.putExtra("id", event.eventId);
        push.putExtra("title", "Starting soon");
        push.putExtra("message", event.title);
        app().sendBroadcast(push);

        AppHarness.runStartedService(GCMIntentService.class);
        AppHarness.runStartedService(com.bralefen.c2dm.C2DMService.class);
    }

    @Test
    public void anEventReminderPushShowsANotificationThatOpensTheEvent() throws Exception {
        Event event = sServer.getHandler().getTopEventsForDay(session(), EventsWhen.today(new UnitType()), null).events.get(0);
        pushReminder(event);
        final NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        AppHarness.idleUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Starting soon", shadowOf(shown).getContentTitle().toString());
        assertEquals(event.title, shadowOf(shown).getContentText().toString());

        shown.contentIntent.send();
        OpenFromPushActivity trampoline = open(OpenFromPushActivity.class, shadowOf(app()).getNextStartedActivity());
        EventsTest.placeDevice(37.77, -122.42);
        CircleActivity circle = open(CircleActivity.class, shadowOf(trampoline).getNextStartedActivity());
        assertEquals(CircleActivity.OpenMode.EVENT_REMINDER, circle.getIntent().getSerializableExtra(CircleActivity.EXTRA_OPEN_MODE));
        ConciergeEventReminderActivity reminder = open(ConciergeEventReminderActivity.class, shadowOf(circle).getNextStartedActivity());
        assertEquals(event.title, ((TextView) reminder.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void eachOfTwoEventRemindersOpensItsOwnEvent() throws Exception {
        List<Event> events = sServer.getHandler().getTopEventsForDay(session(), EventsWhen.today(new UnitType()), null).events;
        pushReminder(events.get(0));
        pushReminder(events.get(1));
        final NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        AppHarness.idleUntil(() -> shadowOf(notifications).getAllNotifications().size() == 2);
        for (Notification shown : shadowOf(notifications).getAllNotifications()) {
            String title = shadowOf(shown).getContentText().toString();
            for (PendingIntent opens : new PendingIntent[] {shown.contentIntent, shown.actions[1].actionIntent}) {
                Event event = (Event) shadowOf(opens).getSavedIntent().getSerializableExtra("event_item");
                assertEquals(title, event.title);
            }
        }
    }

    @Test
    public void theStartSendsTheDeviceAndItsTokenAndTheFetchedParamsChangeTheLoginButton() throws Exception {
        sServer.getHandler().putOverrideParam("FACEBOOK_CONNECT_BUTTON", OverrideType.stringValue("Join with Facebook"));
        AppHarness.runStartedService(StartupService.class);
        AppHarness.idleUntil(() -> sServer.getHandler().getDevice(session().id) != null);
        AppHarness.runStartedService(GCMIntentService.class);
        AppHarness.idleUntil(() -> sServer.getHandler().getGcmToken(session()) != null);
        assertTrue(sServer.getHandler().getDevice(session().id).contains("SDK " + android.os.Build.VERSION.SDK_INT));

        AppHarness.idleUntil(() -> "Join with Facebook".equals(OverrideParamsUpdater.instance().FACEBOOK_CONNECT_BUTTON()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Join with Facebook", ((TextView) main.findViewById(R.id.login_button)).getText().toString());
    }

    @Test
    public void anAnalyticTheServerTurnsOnReachesIt() throws Exception {
        AnalyticEvent feedSeen = new AnalyticEvent();
        feedSeen.key = "FEED_SEEN_1";
        feedSeen.setEnabled(true);
        sServer.getHandler().putOverrideParam("EVENT_FEED_SEEN", OverrideType.eventAnalyticKey(feedSeen));
        AppHarness.runStartedService(StartupService.class);
        AppHarness.idleUntil(() -> sServer.getHandler().getDevice(session().id) != null);
        shadowOf(Looper.getMainLooper()).idle();

        EventsTest.placeDevice(37.77, -122.42);
        Robolectric.buildActivity(CircleActivity.class).setup();
        AppHarness.idleUntil(() -> {
            for (Analytic analytic : sServer.getHandler().getAnalytics()) {
                if (analytic.isSetEventAnalytic() && analytic.getEventAnalytic().key.equals("FEED_SEEN_1")) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void aCircleLinkOpensTheScreenItNames() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("circle://my_profile"));
        ResolveInfo handler = app().getPackageManager().resolveActivity(link, 0);
        assertEquals(RedirectActivity.class.getName(), handler.activityInfo.name);
        link.setClassName(app(), handler.activityInfo.name);

        RedirectActivity redirect = Robolectric.buildActivity(RedirectActivity.class, link).setup().get();
        Activity feed = open(FeedWingsActivity.class, shadowOf(redirect).getNextStartedActivity());
        EventsTest.placeDevice(37.77, -122.42);
        CircleActivity circle = open(CircleActivity.class, shadowOf(feed).getNextStartedActivity());
        Intent opened = shadowOf(circle).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** What the next screen started, ComplexCallbackActivity, is to run. */
    private static ComplexCallback nextCallback() {
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ComplexCallbackActivity.class.getName(), started.getComponent().getClassName());
        return (ComplexCallback) started.getSerializableExtra("complex_callback");
    }

    @Test
    public void aPushedLinkAndANavigateBroadcastFollowTheirCircleUrl() throws Exception {
        ComplexCallback myProfile = ComplexCallback.callback(GenCallback.gotoScreen(new GotoScreen("circle://my_profile")));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://circle.invalid/push?circle_url=circle%3A%2F%2Fmy_profile"))
                .setClass(app(), UrlInterceptorActivity.class);
        UrlInterceptorActivity interceptor = Robolectric.buildActivity(UrlInterceptorActivity.class, link).setup().get();
        assertTrue(interceptor.isFinishing());
        assertEquals(myProfile, nextCallback());

        app().sendBroadcast(UrlReceiver.getIntentForUrl("circle://my_profile"));
        AppHarness.idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(myProfile, nextCallback());
    }

    @Test
    public void theMenuLinkOpensTheLocalFeedWithItsMenu() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("circle://left-panel-prefix")).setClass(app(), RedirectActivity.class);
        RedirectActivity redirect = Robolectric.buildActivity(RedirectActivity.class, link).setup().get();
        Activity feed = open(FeedWingsActivity.class, shadowOf(redirect).getNextStartedActivity());
        Intent menu = shadowOf(feed).getNextStartedActivity();
        assertEquals(AbstractDashboardActivity.Screen.MENU, menu.getSerializableExtra(AbstractDashboardActivity.INIT_SCREEN));
        FeedWingsActivity wings = open(FeedWingsActivity.class, menu);
        assertTrue(wings.findViewById(R.id.local_activity_item).isShown());
    }

    @Test
    public void aServerCallbackOpensTheScreenItNames() throws Exception {
        ClientInfo phone = new ClientInfo();
        phone.mobileId = "a-friends-phone";
        Session friend = sServer.getHandler().getUserSession(phone);
        sServer.getHandler().circlePerson(friend, session().id, false);
        String notification = sServer.getHandler().getNotifications(session()).get(0).id;

        Intent callback = new Intent(app(), ComplexCallbackActivity.class).putExtra("id", notification);
        final ComplexCallbackActivity activity = Robolectric.buildActivity(ComplexCallbackActivity.class, callback).setup().get();
        AppHarness.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.telvelia.profile.ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(friend.id, opened.getStringExtra("session_id"));
    }
}
