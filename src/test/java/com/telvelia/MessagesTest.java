package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bralefen.R;
import com.telvelia.feedv3.views.navbar.FeedSmallNavBar;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.MessageManager;
import com.telvelia.profile.ProfileActivity;
import com.telvelia.views.MessageThreadRowView;
import com.telvelia.views.NotificationRowView;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.Message;
import com.taltatia.circle.api.MessageThread;
import com.taltatia.circle.api.Notification;
import com.taltatia.circle.api.ProfileV2;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.server.EventsServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older feed app's messages and notifications: a thread opened from a profile's message
 * button (the older app's profile.ProfileActivity), the inbox of MessageCenterActivity, and
 * MessageCenterNotificationsActivity. The app's user is "ann"; the others are made on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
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

    private static Session me() {
        return ActiveSessionManager.getInstance().get();
    }

    /** Another user of the service, on another phone, with a username the app shows. */
    private static Session otherUser(String username) throws Exception {
        ClientInfo phone = new ClientInfo();
        phone.mobileId = username + "-phone";
        Session other = sServer.getHandler().getUserSession(phone);
        return sServer.getHandler().setUsername(other, username);
    }

    private static MessageThread threadWith(String sessionId) {
        MessageThread thread = new MessageThread();
        thread.otherProfile = new ProfileV2(sessionId);
        return thread;
    }

    private static List<String> shown(Activity activity) {
        return EventsTest.texts(activity.getWindow().getDecorView(), new ArrayList<String>());
    }

    private static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The shown text view that reads exactly this, or null. */
    private static TextView showing(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row a view is in. */
    private static View rowOf(View view, Class<? extends View> rowType) {
        while (!rowType.isInstance(view)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A tap on a view the user can see. */
    private static void tap(View view) {
        assertTrue(view.isShown());
        view.performClick();
    }

    @Test
    public void messagesSentFromAProfileAreInTheOtherUsersInbox() throws Exception {
        final Session bea = otherUser("bea");
        sServer.getHandler().setUsername(me(), "ann");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                .putExtra("session_id", bea.id);
        final ProfileActivity profile =
                Robolectric.buildActivity(ProfileActivity.class, open).setup().get();
        // Not in Ann's circle yet: the button circles Bea first, then it is the message button.
        final TextView button = (TextView) profile.findViewById(R.id.footer_button);
        AppHarness.idleUntil(() -> button.getText().toString().equals("Add to Circle"));
        tap(button);
        assertEquals("Message", button.getText().toString());
        tap(button);

        Intent chat = nextStarted(profile);
        assertEquals(SingleMessageThreadActivity.class.getName(), chat.getComponent().getClassName());
        final SingleMessageThreadActivity thread = Robolectric.buildActivity(SingleMessageThreadActivity.class, chat)
                .setup().get();
        AppHarness.idleUntil(() -> shown(thread).contains("bea"));
        tap(thread.findViewById(R.id.reply));
        for (final String text : new String[] {"Hi Bea", "Coffee tomorrow?"}) {
            EditText input = (EditText) thread.findViewById(R.id.new_message);
            assertTrue(input.isShown());
            input.setText(text);
            tap(thread.findViewById(R.id.send_button));
            AppHarness.idleUntil(() -> {
                List<Message> sent = sServer.getHandler().listMessagesInThread(bea, threadWith(me().id));
                return !sent.isEmpty() && sent.get(sent.size() - 1).message.equals(text);
            });
        }
        assertEquals(2, sServer.getHandler().listMessagesInThread(bea, threadWith(me().id)).size());
        AppHarness.idleUntil(() -> shown(thread).containsAll(Arrays.asList("Hi Bea", "Coffee tomorrow?")));

        ActiveSessionManager.getInstance().setSession(bea);
        final MessageCenterActivity inbox = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        AppHarness.idleUntil(() -> shown(inbox).contains("ann") && shown(inbox).contains("Coffee tomorrow?"));
        assertFalse(shown(inbox).contains("Hi Bea"));
    }

    @Test
    public void anOpenThreadKeepsReloadingAfterAReloadWithNothingNew() throws Exception {
        final Session cal = otherUser("cal");
        sServer.getHandler().addMessage(cal, threadWith(me().id), "Are you in?");
        Intent open = MessageSingleThreadFragment.getIntentForSession(RuntimeEnvironment.getApplication(), cal.id);
        final SingleMessageThreadActivity thread = Robolectric.buildActivity(SingleMessageThreadActivity.class, open)
                .setup().get();
        AppHarness.idleUntil(() -> shown(thread).contains("Are you in?"));
        final List<Message> loaded = MessageManager.getInstance().getMessages(cal.id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        AppHarness.idleUntil(() -> MessageManager.getInstance().getMessages(cal.id) != loaded);

        sServer.getHandler().addMessage(cal, threadWith(me().id), "Still there?");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        AppHarness.idleUntil(() -> shown(thread).contains("Still there?"));
    }

    @Test
    public void aThreadDeletedInTheInboxIsGoneOnTheServer() throws Exception {
        final Session cal = otherUser("cal");
        sServer.getHandler().addMessage(cal, threadWith(me().id), "Are you in?");

        final MessageCenterActivity inbox = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        final View messages = inbox.findViewById(R.id.messages_frame);
        AppHarness.idleUntil(() -> showing(messages, "Are you in?") != null);
        final View row = rowOf(showing(messages, "Are you in?"), MessageThreadRowView.class);
        tap(((FeedSmallNavBar) messages.findViewById(R.id.nav_bar)).getRightButton());
        AppHarness.idleUntil(() -> row.findViewById(R.id.msgs_del_btn).isShown());
        tap(row.findViewById(R.id.msgs_del_btn));

        AppHarness.idleUntil(() -> sServer.getHandler().listMessagesInThread(me(), threadWith(cal.id)).isEmpty());
        for (MessageThread left : sServer.getHandler().getMessageThreads(me(), 20, null).threads) {
            assertFalse(cal.id.equals(left.otherProfile.sessionId));
        }
        AppHarness.idleUntil(() -> !shown(inbox).contains("Are you in?"));
    }

    @Test
    public void aNotificationIsListedAndTappingItMarksItRead() throws Exception {
        sServer.getHandler().setUsername(me(), "ann");
        sServer.getHandler().addFriendByUsername(otherUser("dan"), "ann");
        final Notification held = sServer.getHandler().getUnreadNotifications(me()).get(0);

        final MessageCenterNotificationsActivity screen =
                Robolectric.buildActivity(MessageCenterNotificationsActivity.class).setup().get();
        AppHarness.idleUntil(() -> shown(screen).contains(held.text));
        final TextView row = showing(screen.getWindow().getDecorView(), held.text);
        int unread = screen.getResources().getColor(R.color.list_item_content_text);
        int read = screen.getResources().getColor(R.color.list_item_time_text);
        assertEquals(unread, row.getCurrentTextColor());

        tap(rowOf(row, NotificationRowView.class));
        AppHarness.idleUntil(() -> sServer.getHandler().getUnreadNotifications(me()).isEmpty()
                && row.getCurrentTextColor() == read);
    }
}
