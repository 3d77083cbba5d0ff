package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.service.StartupService;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.server.EventsServer;
import com.taltatia.circle.server.TwitterServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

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
import org.robolectric.shadows.ShadowToast;

import com.bralefen.R;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static EventsServer sServer;
    private static TwitterServer sTwitter;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = AppHarness.startServer();
        // Port 0 takes any free port; the app reaches the server through the property set from its
        // endpoint.
        sTwitter = TwitterServer.start(0, "YOUR_TWITTER_API_KEY", "YOUR_TWITTER_API_SECRET");
        System.setProperty("circle.twitter.endpoint", sTwitter.getEndpoint());
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
        sTwitter.stop();
        System.clearProperty("circle.twitter.endpoint");
    }

    @Before
    public void freshStart() {
        // Starts from AppHarness.freshStart rather than a signed-in session, since these tests
        // sign in themselves.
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
            // Wi-Fi networks are named "WIFI"; every other type is named "MOBILE".
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    @Test
    public void facebookSignInStoresTheSessionAndOpensTheEvents() throws Exception {
        // The first start's Facebook app migration, as CircleApplication runs it.
        ActiveSessionManager.getInstance().changeFacebookAppId();
        // Done before MainActivity is built, so the login sees named networks.
        nameTheNetworks();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.login_button).performClick();

        Intent login = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(FacebookLoginActivity.class.getName(), login.getComponent().getClassName());
        final FacebookLoginActivity facebook = Robolectric.buildActivity(FacebookLoginActivity.class, login).setup().get();
        // The Facebook login finishes by itself, with RESULT_OK.
        AppHarness.idleUntil(() -> facebook.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(facebook).getResultCode());

        Session session = ActiveSessionManager.getInstance().get();
        assertNotNull(session.id);
        assertTrue(ActiveSessionManager.getInstance().isFacebookLogin());
        assertTrue(activeSession().isFacebook());
        // Pausing and resuming lets MainActivity act on the sign-in and start CircleActivity.
        main.pause().resume();
        assertEquals(CircleActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());

        // The next start, which runs the Facebook app migration again, goes past the login.
        AppHarness.freshStart();
        // Clears the first start's queued activities, so nextStarted reads only the second
        // start's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActiveSessionManager.getInstance().changeFacebookAppId();
        final MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(next.findViewById(R.id.login_button));
        // The splash shows first.
        AppHarness.idleUntil(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals(CircleActivity.class.getName(), nextStarted(next).getComponent().getClassName());
        assertTrue(activeSession().isFacebook());
    }

    @Test
    public void twoSkipsThenTheThirdStartGoesPastLogin() throws Exception {
        // Two starts that skip the login; the third start shows no login button.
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
    public void aTakenUsernameShowsTheServersErrorAndAFreeOneOpensTheMainScreenAgain() throws Exception {
        ClientInfo other = new ClientInfo();
        other.mobileId = "another-phone";
        // Another device takes "annie" first, so my request for it is refused.
        sServer.getHandler().setUsername(sServer.getHandler().getUserSession(other), "annie");
        // My session needs an id before the username request can be made.
        ActiveSessionManager.getInstance().syncNonLoginUserSession();
        AppHarness.idleUntil(() -> ActiveSessionManager.getInstance().get().id != null);

        EnterUserNameActivity activity = Robolectric.buildActivity(EnterUserNameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_text)).setText("annie");
        activity.findViewById(R.id.save).performClick();

        // A progress dialog is a Dialog too, so the wait skips it and waits for the message
        // dialog.
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().contains("taken"));
        // The refused name is not stored locally.
        assertFalse("annie".equals(ActiveSessionManager.getInstance().get().username));

        ((EditText) activity.findViewById(R.id.edit_text)).setText("annie2");
        activity.findViewById(R.id.save).performClick();
        AppHarness.idleUntil(() -> activity.isFinishing());
        assertEquals("annie2", ActiveSessionManager.getInstance().get().username);
        assertEquals(CircleActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    private static Intent nextStartedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        return intent;
    }

    private static ActiveSession activeSession() {
        return CircleApplication.getInstance(ActiveSession.class);
    }

    /** The login view syncs the device's not-signed-in session, the one the server mails for. */
    private static String startWithTheLoginView() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHarness.idleUntil(() -> ActiveSessionManager.getInstance().get().id != null);
        // Clears the services this start began, so nextStartedService later sees only the ones the
        // sign-in starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        return ActiveSessionManager.getInstance().get().id;
    }

    @Test
    public void emailSignInWithThePasscodeTheServerMailed() throws Exception {
        String userId = startWithTheLoginView();
        final EmailLoginActivity email = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        ((EditText) email.findViewById(R.id.edit_text)).setText("ann@example.com");
        email.findViewById(R.id.save).performClick();

        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The passcode is read from the server for the same session id that startWithTheLoginView
        // returned.
        String passcode = sServer.getHandler().getPasscode(userId);
        assertNotNull(passcode);
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom_view_container)).getChildAt(0)).setText(passcode);
        dialog.findViewById(R.id.positive_button).performClick();

        AppHarness.idleUntil(() -> email.isFinishing());
        // Email sign-in keeps the session id of the not-signed-in session.
        assertEquals(userId, activeSession().get().id);
        assertEquals(ActiveSession.LoginMode.EMAIL, activeSession().getLoginMode());
        assertEquals(StartupService.class.getName(), nextStartedService().getComponent().getClassName());
        // The passcode can be used only once; the server drops it after sign-in.
        assertNull(sServer.getHandler().getPasscode(userId));
    }

    @Test
    public void aWrongPasscodeInTheMailedLinkIsRefused() throws Exception {
        startWithTheLoginView();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://circle.invalid/verification/abc123"));
        // The link goes to UrlInterceptor alone, with no chooser.
        List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
        // Exactly one handler, so no chooser is shown.
        assertEquals(1, handlers.size());
        assertEquals(UrlInterceptor.class.getName(), handlers.get(0).activityInfo.name);
        final UrlInterceptor interceptor = Robolectric.buildActivity(UrlInterceptor.class, link).setup().get();

        AppHarness.idleUntil(() -> interceptor.isFinishing());
        assertEquals(OverrideParamsUpdater.instance().INVALID_CODE(), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextStarted(interceptor).getComponent().getClassName());
        assertNotEquals(ActiveSession.LoginMode.EMAIL, activeSession().getLoginMode());
    }

    @Test
    public void anyOtherLinkOfTheSiteOpensTheMainScreen() throws Exception {
        startWithTheLoginView();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://circle.invalid/about"));
        final UrlInterceptor interceptor = Robolectric.buildActivity(UrlInterceptor.class, link).setup().get();
        // Checked right after setup with no wait, so the interceptor must finish during setup.
        assertTrue(interceptor.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(interceptor).getComponent().getClassName());
    }

    @Test
    public void twitterSignInStoresTheSessionAndStartsTheStartupService() throws Exception {
        startWithTheLoginView();
        final TwitterLoginActivity twitter = Robolectric.buildActivity(TwitterLoginActivity.class).setup().get();
        final WebView page = (WebView) twitter.findViewById(R.id.web_view);
        AppHarness.idleUntil(() -> shadowOf(page).getLastLoadedUrl() != null);

        // The approval page: the stand-in approves at once and redirects to the app's callback.
        HttpURLConnection approval = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read.
        approval.setInstanceFollowRedirects(false);
        assertEquals(302, approval.getResponseCode());
        String callback = approval.getHeaderField("Location");
        // The callback is handed to the page's WebViewClient as if the page had navigated there.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, callback);

        AppHarness.idleUntil(() -> twitter.isFinishing());
        Session session = activeSession().get();
        assertEquals(ActiveSession.LoginMode.TWITTER, activeSession().getLoginMode());
        // Logging in again with the same tokens must return the session the app stored.
        assertEquals(sServer.getHandler().loginWithTwitter(null, sTwitter.accessToken, sTwitter.accessTokenSecret).id, session.id);
        assertEquals(sTwitter.accessToken, TwitterLoginActivity.getTwitterAccessToken());
        Intent startup = nextStartedService();
        assertEquals(StartupService.class.getName(), startup.getComponent().getClassName());
        // Start flags 0 and start id 1.
        Robolectric.buildService(StartupService.class, startup).create().startCommand(0, 1);
        AppHarness.idleUntil(() -> sServer.getHandler().getDevice(session.id) != null);
    }
}
