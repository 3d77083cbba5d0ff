package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
        // One server serves every test in the class; it is stopped after the last one.
        sServer = AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Test
    public void startsAndStoresTheSessionTheServerSyncs() throws Exception {
        // Clears singletons still holding the previous test's application.
        AppHarness.freshStart();
        assertTrue(RuntimeEnvironment.getApplication() instanceof CircleApplication);
        // The app's static context must be the application Robolectric made for this test.
        assertEquals(RuntimeEnvironment.getApplication(), CircleApplication.getContext());
        final ActiveSessionManager sessions = ActiveSessionManager.getInstance();

        sessions.syncNonLoginUserSession();
        AppHarness.idleUntil(() -> sessions.get().id != null);

        Session session = sessions.get();
        // The server's session for this client must be the one the app stored.
        assertNotNull(sServer.getHandler().getUserSession(CircleApplication.getClientInfo()).id);
        assertEquals(sServer.getHandler().getUserSession(CircleApplication.getClientInfo()).id, session.id);
        // The synced session is the not-signed-in one.
        assertTrue(!sessions.isUserLogin());
    }
}
