package com.telvelia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.FeedListManager;
import com.taltatia.circle.server.EventsServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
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
        // Port 0 lets the system choose a free port; getPort gives the real one.
        EventsServer server = EventsServer.start(0);
        // These properties have to be set before the app builds its connection, or it uses its own
        // host and port.
        System.setProperty("circle.api.host", "127.0.0.1");
        System.setProperty("circle.api.port", String.valueOf(server.getPort()));
        // Crash reports of failed calls (ServiceMethod.postExceptionAsync) go to this machine,
        // where nothing listens on the discard port, instead of the reports server.
        System.setProperty("circle.crash.url", "http://127.0.0.1:9/api/external/exception");
        return server;
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive there. */
    static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Waits at most 60 s; after that the check below fails with the condition still false.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            // Each pass moves the looper's clock on 50 ms, so delayed posts run, and the sleep
            // gives server and background threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Checked once more, so a timeout fails the test instead of passing silently.
        assertTrue(condition.call());
    }

    /**
     * Runs the service of this class that the app has asked the host to start, as the host would
     * (Robolectric only records the start); other services asked for before it are passed over.
     */
    static <T extends Service> T runStartedService(final Class<T> service) throws Exception {
        final ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        final Intent[] started = new Intent[1];
        idleUntil(() -> {
            // getNextStartedService consumes each intent it returns: intents before the match are
            // dropped, and those after it stay for a later call.
            for (Intent intent = application.getNextStartedService(); started[0] == null && intent != null;
                    intent = application.getNextStartedService()) {
                if (service.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                }
            }
            return started[0] != null;
        });
        // Created and started with flags 0 and start id 1.
        return Robolectric.buildService(service, started[0]).create().startCommand(0, 1).get();
    }

    /**
     * Drops the singletons that hold the previous test's application and preferences, and the
     * override params it fetched. Frames run only as idleUntil moves the clock on, so that a
     * spinner's endless animation can't keep the looper busy forever.
     */
    static void freshStart() {
        // Paused, frames run only as the looper's clock moves.
        ShadowChoreographer.setPaused(true);
        // Reads the compiled managers package as a directory, so the classes have to be files on
        // disk. Every class file there, nested ones included, is loaded, and only a static field
        // named sInstance is cleared.
        File managers = new File(AppHarness.class.getClassLoader().getResource("com/telvelia/managers").getPath());
        for (String file : managers.list()) {
            Class<?> manager = ReflectionHelpers.loadClass(AppHarness.class.getClassLoader(),
                    "com.telvelia.managers." + file.replace(".class", ""));
            for (Field field : manager.getDeclaredFields()) {
                if (field.getName().equals("sInstance") && Modifier.isStatic(field.getModifiers())) {
                    ReflectionHelpers.setStaticField(manager, "sInstance", null);
                }
            }
        }
        // Singletons outside the managers package are reset one by one.
        ReflectionHelpers.setStaticField(com.bralefen.c2dm.C2dmNotificationManager.class, "sInstance", null);
        // Given an empty map rather than null.
        ReflectionHelpers.setStaticField(OverrideParamsUpdater.class, "memoryCache", new java.util.HashMap<String, Object>());
        // The feed lists' managers, one a feed type, are kept in a map of their own.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FeedListManager.class, "mFeedSet")).clear();
        com.facebook.Session.setActiveSession(null);
        ReflectionHelpers.setStaticField(com.telvelia.managers.LocationAsyncProvider.class, "mLocationClient", null);
        ReflectionHelpers.setStaticField(LocationLookupAlarm.class, "hasSetup", false);
        ReflectionHelpers.setStaticField(MainActivity.class, "mInitialized", false);
    }

    /** A fresh start of the app with the device's not-signed-in session synced from the server. */
    static void freshSession() throws Exception {
        freshStart();
        ActiveSessionManager.getInstance().syncNonLoginUserSession();
        // The session id is set once the sync has come back.
        idleUntil(() -> ActiveSessionManager.getInstance().get().id != null);
    }
}
