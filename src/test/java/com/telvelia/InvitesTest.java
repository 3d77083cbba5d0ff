package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralefen.R;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.EventRewardPointsManager;
import com.telvelia.service.SmsService;
import com.taltatia.circle.api.InviteContact;
import com.taltatia.circle.api.Notification;
import com.taltatia.circle.api.Session;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Every SmsManager in this class's tests gets ShadowSentTexts, so each multipart text sent is
 * recorded in order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InvitesTest.ShadowSentTexts.class)
public class InvitesTest {
    private static EventsServer sServer;

    /** Robolectric's SmsManager keeps the last text only; this one also lists every text sent. */
    @Implements(SmsManager.class)
    public static class ShadowSentTexts extends ShadowSmsParts {
        /**
         * Static, so it outlives one test; signedIn() clears it before each test. Entries are in
         * send order, which the assertions on index 0 and 1 rely on.
         */
        static final List<TextMultipartParams> sSent = new ArrayList<TextMultipartParams>();

        /**
         * The default manager is made once per Robolectric sandbox, with the shadow of whichever
         * test came first; this test's manager (made anew after each reset) has this shadow.
         */
        @Implementation
        protected static SmsManager getDefault() {
            return SmsManager.getSmsManagerForSubscriptionId(SubscriptionManager.getDefaultSmsSubscriptionId());
        }

        @Implementation
        @Override
        protected void sendMultipartTextMessage(String destinationAddress, String scAddress, ArrayList<String> parts,
                ArrayList<PendingIntent> sentIntents, ArrayList<PendingIntent> deliveryIntents) {
            // super must run first: it stores this call's params, which the next line reads back
            // as "last sent".
            super.sendMultipartTextMessage(destinationAddress, scAddress, parts, sentIntents, deliveryIntents);
            sSent.add(getLastSentMultipartTextMessageParams());
        }
    }

    /** The phone's address book: names and numbers, as the contacts provider answers them. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Columns follow whatever projection the caller asks for. A null projection throws
            // here, at projection.length.
            MatrixCursor cursor = new MatrixCursor(projection);
            // uri, selection and sortOrder are ignored, so every query gets these three rows in
            // this order. The numbers come in three formats, and the app must reduce each to
            // digits: "(415) 555-0101" becomes "4155550101". One contact is never picked, so any
            // text to it would show up in sSent.
            String[][] people = {{"Cat Moss", "415-555-0103"}, {"Ann Lee", "(415) 555-0101"}, {"Ben Ortiz", "415.555.0102"}};
            for (String[] person : people) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Every column except NUMBER gets the name, so any extra column the app reads
                    // holds a non-null value.
                    row[i] = projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? person[1] : person[0];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: the address book is always the three rows above.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves every test in the class and is stopped once, after the last.
        sServer = AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Before
    public void signedIn() throws Exception {
        AppHarness.freshStart();
        // The user must have a session id before a test runs, because session().id ends up in
        // invite links.
        ShadowSentTexts.sSent.clear();
        ActiveSessionManager.getInstance().syncNonLoginUserSession();
        AppHarness.idleUntil(() -> ActiveSessionManager.getInstance().get().id != null);
    }

    private static Session session() {
        return ActiveSessionManager.getInstance().get();
    }

    /** The next screen the activity started, skipping others (the username screen) on the way. */
    private static Intent started(Activity activity, Class<? extends Activity> screen) {
        // Intents ahead of the wanted screen are taken off the queue and lost. A second call for
        // the same screen needs a second start. The screen's name is the failure message.
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().equals(screen.getName()));
        assertTrue(screen.getName(), intent != null);
        return intent;
    }

    /**
     * Only rows currently laid out are searched, so a name scrolled off the list gives null. Every
     * child must hold R.id.name, or the getText call throws.
     */
    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(R.id.name);
            if (text.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Same draining as started(), over started services. Robolectric only records a start; the
     * caller must run the service.
     */
    private static Intent startedService(Class<?> service) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (intent != null && !intent.getComponent().getClassName().equals(service.getName()));
        assertTrue(service.getName(), intent != null);
        return intent;
    }

    @Test
    public void invitingTwoContactsTextsThemReportsThemAndShowsThePoints() throws Exception {
        // The provider must be registered under the contacts authority before the invite screen
        // queries it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The base is read from the server, not the app, so the +20 check compares server against
        // server.
        final int before = sServer.getHandler().getUserPoints(session());
        // A push to invite friends opens the main screen in its invite mode.
        Intent push = OpenFromPushActivity.getInviteIntent(RuntimeEnvironment.getApplication(), null, 0, null);
        OpenFromPushActivity opened = Robolectric.buildActivity(OpenFromPushActivity.class, push).setup().get();
        CircleActivity circle = Robolectric.buildActivity(CircleActivity.class, started(opened, CircleActivity.class)).setup().get();
        // Waiting until the app's count equals the server's keeps the later header total from
        // being built on a stale count.
        AppHarness.idleUntil(() -> EventRewardPointsManager.getInstance().getRewardPoint() == before);
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, started(circle, InviteActivity.class)).setup().get();

        // Send is tapped twice: once here, before the contact rows are awaited, and again after
        // two are picked.
        invite.findViewById(R.id.send).performClick();
        final ListView contacts = (ListView) invite.findViewById(R.id.contact_list);
        AppHarness.idleUntil(() -> row(contacts, "Ann Lee") != null && row(contacts, "Ben Ortiz") != null);
        row(contacts, "Ann Lee").performClick();
        row(contacts, "Ben Ortiz").performClick();
        invite.findViewById(R.id.send).performClick();

        Intent sms = startedService(SmsService.class);
        // The recorded intent is run by hand; nothing else would run the service.
        Robolectric.buildIntentService(SmsService.class, sms).create().handleIntent();
        AppHarness.idleUntil(() -> ShadowSentTexts.sSent.size() == 2);
        // Texts go out in pick order: first row tapped, first text sent.
        assertEquals("4155550101", ShadowSentTexts.sSent.get(0).getDestinationAddress());
        assertEquals("4155550102", ShadowSentTexts.sSent.get(1).getDestinationAddress());
        // A long text is split into parts; joining them gives back the whole message.
        String message = String.join("", ShadowSentTexts.sSent.get(0).getParts());
        assertTrue(message, message.startsWith(OverrideParamsUpdater.instance().PROMOTE_INVITE_MESSAGE()));
        assertTrue(message, message.contains("?from=" + session().id));
        // Twenty points for the two contacts, the same figure the header must show.
        assertEquals(before + 20, sServer.getHandler().getUserPoints(session()));

        Intent done = started(invite, PostInviteActivity.class);
        PostInviteActivity post = Robolectric.buildActivity(PostInviteActivity.class, done).setup().get();
        String header = ((TextView) post.findViewById(R.id.header)).getText().toString();
        assertTrue(header, header.contains("EARNED 20 MORE POINTS") && header.contains("TOTAL IS " + (before + 20) + " POINTS"));
    }

    @Test
    public void claimingARewardSendsTheTypedEmail() throws Exception {
        List<InviteContact> invited = new ArrayList<InviteContact>();
        // A hundred invites put points on the account before any screen opens. The claim is later
        // judged by the balance dropping below this figure.
        for (int i = 0; i < 100; i++) {
            InviteContact contact = new InviteContact();
            contact.name = "Friend " + i;
            // Numbers 4155550000 to 4155550099, all distinct. The long literal is needed because
            // 4155550000 exceeds Integer.MAX_VALUE (2147483647).
            contact.sms = String.valueOf(4155550000L + i);
            invited.add(contact);
        }
        sServer.getHandler().friendsInvited(session(), null, invited);
        final int points = sServer.getHandler().getUserPoints(session());

        CircleActivity circle = Robolectric.buildActivity(CircleActivity.class).setup().get();
        AppHarness.idleUntil(() -> EventRewardPointsManager.getInstance().getRewardPoint() == points);
        circle.findViewById(R.id.menu).performClick();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, started(circle, ProfileActivity.class)).setup().get();
        // The points button is only present once the profile has loaded.
        AppHarness.idleUntil(() -> profile.findViewById(R.id.login_point_button) != null);
        assertEquals(points + " POINTS", ((TextView) profile.findViewById(R.id.login_point_button)).getText().toString());
        profile.findViewById(R.id.login_point_button).performClick();
        RewardPointActivity rewards = Robolectric.buildActivity(RewardPointActivity.class, started(profile, RewardPointActivity.class)).setup().get();

        rewards.findViewById(R.id.reward_container).performClick();
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog claim = ShadowDialog.getLatestDialog();
        // The email field is taken to be the container's last child, so adding a view after it
        // breaks the test.
        ViewGroup input = (ViewGroup) claim.findViewById(R.id.custom_view_container);
        ((EditText) input.getChildAt(input.getChildCount() - 1)).setText("annie@example.com");
        claim.findViewById(R.id.positive_button).performClick();

        // A falling balance is the sign that the claim reached the server.
        AppHarness.idleUntil(() -> sServer.getHandler().getUserPoints(session()) < points);
        boolean told = false;
        for (Notification notification : sServer.getHandler().getNotifications(session())) {
            // String.valueOf turns a null text into "null" instead of throwing. The |= means any
            // one notification is enough.
            told |= String.valueOf(notification.text).contains("annie@example.com");
        }
        assertTrue(told);
    }
}
