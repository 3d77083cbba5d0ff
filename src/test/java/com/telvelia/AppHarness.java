package com.telvelia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taltatia.circle.server.EventsServer;

import java.util.concurrent.Callable;

import org.robolectric.util.ReflectionHelpers;

/**
 * What the app's tests share: the stand-in server the app is pointed at, a wait on the main
 * looper, and a fresh start of the app's singletons, which outlive Robolectric's application
 * between tests.
 */
final class AppHarness {

    private AppHarness() {
    }

    static EventsServer startServer() throws Exception {
        EventsServer server = EventsServer.start(0);
        System.setProperty("circle.api.host", "127.0.0.1");
        System.setProperty("circle.api.port", String.valueOf(server.getPort()));
        return server;
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive there. */
    static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    /** Drops the singletons that hold the previous test's application and preferences. */
    static void freshStart() {
        for (String manager : new String[] {"Preferences", "ActiveSessionManager", "ActivityBackstackManager",
                "ConnectionManager", "EventListManager", "FriendsManager", "EventRewardPointsManager"}) {
            ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(AppHarness.class.getClassLoader(),
                    "com.telvelia.managers." + manager), "sInstance", null);
        }
        ReflectionHelpers.setStaticField(MainActivity.class, "mInitialized", false);
    }
}
