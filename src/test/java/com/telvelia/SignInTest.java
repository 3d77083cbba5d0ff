package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.telvelia.managers.ActiveSessionManager;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.server.EventsServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.bralefen.R;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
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

    private static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Robolectric's default networks have no type names; the login looks networks up by name. */
    private static void nameTheNetworks() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    @Test
    public void facebookSignInStoresTheSessionAndOpensTheEvents() throws Exception {
        nameTheNetworks();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.login_button).performClick();

        Intent login = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(FacebookLoginActivity.class.getName(), login.getComponent().getClassName());
        final FacebookLoginActivity facebook = Robolectric.buildActivity(FacebookLoginActivity.class, login).setup().get();
        AppHarness.idleUntil(() -> facebook.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(facebook).getResultCode());

        Session session = ActiveSessionManager.getInstance().get();
        assertNotNull(session.id);
        assertTrue(ActiveSessionManager.getInstance().isFacebookLogin());
        main.pause().resume();
        assertEquals(CircleActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
    }

    @Test
    public void twoSkipsThenTheThirdStartGoesPastLogin() throws Exception {
        for (int skip = 0; skip < 2; skip++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.skip_login).performClick();
            assertEquals(CircleActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(third.findViewById(R.id.login_button));
        assertEquals(CircleActivity.class.getName(), nextStarted(third).getComponent().getClassName());
    }

    @Test
    public void aTakenUsernameShowsTheServersError() throws Exception {
        ClientInfo other = new ClientInfo();
        other.mobileId = "another-phone";
        sServer.getHandler().setUsername(sServer.getHandler().getUserSession(other), "annie");
        ActiveSessionManager.getInstance().syncNonLoginUserSession();
        AppHarness.idleUntil(() -> ActiveSessionManager.getInstance().get().id != null);

        EnterUserNameActivity activity = Robolectric.buildActivity(EnterUserNameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_text)).setText("annie");
        activity.findViewById(R.id.save).performClick();

        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().contains("taken"));
        assertFalse("annie".equals(ActiveSessionManager.getInstance().get().username));
    }
}
