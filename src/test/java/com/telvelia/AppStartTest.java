package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telvelia.managers.ActiveSessionManager;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.server.EventsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static EventsServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = EventsServer.start(0);
        System.setProperty("circle.api.host", "127.0.0.1");
        System.setProperty("circle.api.port", String.valueOf(sServer.getPort()));
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive there. */
    static void idleUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    @Test
    public void startsAndStoresTheSessionTheServerSyncs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CircleApplication);
        assertEquals(RuntimeEnvironment.getApplication(), CircleApplication.getContext());
        final ActiveSessionManager sessions = ActiveSessionManager.getInstance();

        sessions.syncNonLoginUserSession();
        idleUntil(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return sessions.get().id != null;
            }
        });

        Session session = sessions.get();
        assertNotNull(sServer.getHandler().getUserSession(CircleApplication.getClientInfo()).id);
        assertEquals(sServer.getHandler().getUserSession(CircleApplication.getClientInfo()).id, session.id);
        assertTrue(!sessions.isUserLogin());
    }
}
