package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bralefen.R;
import com.telvelia.managers.ActiveSessionManager;
import com.taltatia.circle.api.DigestNotifFreq;
import com.taltatia.circle.server.EventsServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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

    /**
     * Depth-first search for a TextView whose text equals title; null if none, and clicking that
     * null throws.
     */
    private static View tab(View tabs, String title) {
        if (tabs instanceof TextView && ((TextView) tabs).getText().toString().equals(title)) {
            return tabs;
        }
        if (tabs instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) tabs).getChildCount(); i++) {
                View found = tab(((ViewGroup) tabs).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theChosenDigestFrequencyIsStoredOnTheServer() throws Exception {
        CircleActivity circle = Robolectric.buildActivity(CircleActivity.class).setup().get();
        // The menu button opens ProfileActivity, whose tabs include Settings.
        circle.findViewById(R.id.menu).performClick();
        Intent intent = shadowOf(circle).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        final ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();

        tab(profile.findViewById(R.id.sliding_tabs), "Settings").performClick();
        // The radio button may not exist until the tab's content is laid out, hence the null check
        // before isShown.
        AppHarness.idleUntil(() -> profile.findViewById(R.id.daily) != null && profile.findViewById(R.id.daily).isShown());
        RadioButton daily = (RadioButton) profile.findViewById(R.id.daily);
        assertEquals("Daily", daily.getText().toString());
        daily.performClick();

        // Waits for the server to store the value first, and only then for the toast.
        AppHarness.idleUntil(() -> DigestNotifFreq.DAILY.equals(sServer.getHandler().getDigestNotifFreq(ActiveSessionManager.getInstance().get())));
        AppHarness.idleUntil(() -> "Your setting has been updated!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
