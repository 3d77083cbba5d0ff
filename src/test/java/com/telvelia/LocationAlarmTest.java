package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.service.LocationUpdateService;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.server.EventsServer;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationAlarmTest {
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

    /** A fix as Android's LocationManager reports it, taken that many minutes ago. */
    private static android.location.Location fix(double lat, double lng, int minutesAgo) {
        android.location.Location location = new android.location.Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(20);
        location.setTime(System.currentTimeMillis() - minutesAgo * 60000L);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** The location the server holds for this user. */
    private static Location onServer(Session session) throws Exception {
        return sServer.getHandler().getMyProfileV2(session).location;
    }

    /** Runs the next start of that service the app asked for, with the intent it was started with. */
    private static Intent runStartedService(Class<? extends android.app.Service> service) {
        Intent intent;
        do {
            intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (intent != null && !service.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(intent);
        Robolectric.buildService(service, intent).create().startCommand(0, 1);
        return intent;
    }

    private static int startedServices(Class<?> service) {
        int count = 0;
        for (Intent intent : shadowOf((Application) RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (service.getName().equals(intent.getComponent().getClassName())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void theLocationServiceOfTheAppStartStopsWhenNoFixComesBeforeItsRequestExpires() throws Exception {
        LocationUpdateService service = AppHarness.runStartedService(LocationUpdateService.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void theAlarmPostsAChangedLocationAndSkipsAnUnchangedOne() throws Exception {
        ActiveSessionManager.getInstance().syncNonLoginUserSession();
        AppHarness.idleUntil(() -> ActiveSessionManager.getInstance().get().id != null);
        final Session me = ActiveSessionManager.getInstance().get();
        Context app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix(37.7749, -122.4194, 40));

        LocationLookupAlarm.setupLocationAlarms(app);
        runStartedService(LocationLookupAlarm.class);
        // Both location paths (passive and accurate) are handed the same fix.
        AppHarness.idleUntil(() -> startedServices(LocationIntentService.class) == 2);
        runStartedService(LocationIntentService.class);
        AppHarness.idleUntil(() -> onServer(me) != null && onServer(me).lat == 37.7749);
        assertEquals(-122.4194, onServer(me).lng, 0);

        // The server's copy is moved on; the second path's fix, unchanged, must not come back.
        Location elsewhere = new Location();
        elsewhere.lat = 1;
        elsewhere.lng = 1;
        sServer.getHandler().addUserLocation(me, elsewhere);
        runStartedService(LocationIntentService.class);
        // Two seconds of the clock, time enough for a post to arrive.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertEquals(1, onServer(me).lat, 0);

        // A later fix some 5 km away is posted.
        app.startService(new Intent(app, LocationIntentService.class)
                .putExtra(LocationIntentService.KEY_LOCATION_CHANGED, fix(37.8199, -122.4783, 0)));
        runStartedService(LocationIntentService.class);
        AppHarness.idleUntil(() -> onServer(me).lat == 37.8199);
    }
}
