package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralefen.R;
import com.telvelia.feedv3.ProfilesListActivity;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.ProfileManager;
import com.telvelia.profile.ProfileActivity;
import com.telvelia.service.S3Uploader;
import com.telvelia.views.RoundedImageView2;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.EditInfoV2;
import com.taltatia.circle.api.ProfileFieldValue;
import com.taltatia.circle.api.ProfileProperty;
import com.taltatia.circle.api.ProfileRenderRowV2;
import com.taltatia.circle.api.ProfileRenderSectionV2;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.api.UserSchool;
import com.taltatia.circle.server.EventsHandler;
import com.taltatia.circle.server.EventsServer;
import com.taltatia.circle.server.S3Server;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A tall screen, so that a profile's every section is laid out below its top box. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProfilesTest {
    /**
     * One server for the whole class: started before the first test, stopped after the last, and
     * shared by every test in between.
     */
    private static EventsServer sServer;

    /**
     * A new folder for each test, removed after it; startS3 stores the uploaded images there.
     */
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /**
     * Set only by the tests that call startS3, so it stays null in the others, and stopS3 checks
     * for that.
     */
    private S3Server mS3;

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
        // Runs before every test, so each test starts from AppHarness.freshSession rather than
        // from the previous test's state.
        AppHarness.freshSession();
    }

    private static EventsHandler server() {
        return sServer.getHandler();
    }

    /**
     * Read on every call rather than kept in a field, so it is always the session active at that
     * moment.
     */
    private static Session me() {
        return ActiveSessionManager.getInstance().get();
    }

    /** Another user of the server, with a name and a username. */
    private static Session user(String first, String last) throws Exception {
        // The mobile id and the username both come from the first name: user("Ada", ...) uses
        // "phone-of-Ada" and "ada". Two users with the same first name would ask for the same
        // device and the same username.
        ClientInfo phone = new ClientInfo();
        phone.mobileId = "phone-of-" + first;
        Session session = server().getUserSession(phone);
        name(session, first, last);
        // Returns the session that setUsername gives back, because befriend reads its username
        // field.
        return server().setUsername(session, first.toLowerCase());
    }

    private static void name(Session session, String first, String last) throws Exception {
        // One edit object serves both updates; only its property changes between the two calls.
        EditInfoV2 edit = new EditInfoV2();
        edit.property = ProfileProperty.FIRST_NAME;
        server().updateMyProfileV2(session, edit, ProfileFieldValue.strValue(first));
        edit.property = ProfileProperty.LAST_NAME;
        server().updateMyProfileV2(session, edit, ProfileFieldValue.strValue(last));
    }

    /**
     * Each side adds the other by username, so both sessions must have a username first.
     */
    private static void befriend(Session a, Session b) throws Exception {
        server().addFriendByUsername(a, b.username);
        server().addFriendByUsername(b, a.username);
    }

    private static String shown(View view) {
        // Every text under the view, joined by List.toString, for example "[Ada Lovelace,
        // Cambridge]". Checks against it use contains, so they match part of a text too.
        return EventsTest.texts(view, new ArrayList<String>()).toString();
    }

    /** Opens a profile the way the app's views do, through ProfileActivity's starter. */
    private static ProfileActivity openProfile(String sessionId) {
        // The starter is given the application, so the started intent is read from the
        // application's shadow, not from an activity's.
        ProfileActivity.startInstanceForSession(RuntimeEnvironment.getApplication(), sessionId);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        return Robolectric.buildActivity(ProfileActivity.class, started).setup().get();
    }

    @Test
    public void anotherUsersProfileShowsTheirNameSchoolsAndCommonality() throws Exception {
        Session ada = user("Ada", "Lovelace");
        UserSchool school = new UserSchool();
        school.name = "Cambridge";
        server().addSchool(ada, school);
        Session friend = user("Mary", "Somerville");
        befriend(ada, friend);
        befriend(server().setUsername(me(), "grace"), friend);

        final ProfileActivity activity = openProfile(ada.id);
        final View screen = activity.getWindow().getDecorView();
        // The texts appear only after the screen has loaded the profile, so the test waits for all
        // three together instead of checking once.
        AppHarness.idleUntil(() -> shown(screen).contains("Ada Lovelace")
                && shown(screen).contains("Cambridge") && shown(screen).contains("1 mutual friend"));

        // A user with a username and no names is named by the username alone.
        ClientInfo phone = new ClientInfo();
        phone.mobileId = "phone-of-ottilie";
        Session ottilie = server().setUsername(server().getUserSession(phone), "ottilie");
        final View unnamed = openProfile(ottilie.id).getWindow().getDecorView();
        AppHarness.idleUntil(() -> shown(unnamed).contains("ottilie"));
        // The assertion's message is the whole screen text, so a failure prints what was shown. A
        // "null" would come from a missing first or last name put into the text.
        assertFalse(shown(unnamed), shown(unnamed).contains("null"));
    }

    @Test
    public void aCircledUserListsMeAmongTheirFollowers() throws Exception {
        name(me(), "Grace", "Hopper");
        Session alan = user("Alan", "Turing");
        final ProfileActivity activity = openProfile(alan.id);
        final View screen = activity.getWindow().getDecorView();
        AppHarness.idleUntil(() -> shown(screen).contains("Alan Turing"));

        // On another user's profile the footer button circles them, and the server then lists me
        // as a follower.
        activity.findViewById(R.id.footer_button).performClick();
        AppHarness.idleUntil(() -> server().getFollowers(alan, alan.id).size() == 1);
        assertEquals(me().id, server().getFollowers(alan, alan.id).get(0).sessionId);

        // The count is clicked only once it shows some text.
        AppHarness.idleUntil(() -> ((TextView) activity.findViewById(R.id.follower_count)).getText().length() > 0);
        activity.findViewById(R.id.follower_count).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfilesListActivity.class.getName(), list.getComponent().getClassName());
        final ProfilesListActivity followers = Robolectric.buildActivity(ProfilesListActivity.class, list).setup().get();
        // The followers list shows the name in capitals, so the check is for "GRACE".
        AppHarness.idleUntil(() -> shown(followers.getWindow().getDecorView()).contains("GRACE"));
    }

    /** The row of a list that shows this text: the nearest view around it that takes clicks. */
    private static View row(View root, String text) {
        View view = textView(root, text);
        // If no view shows the text, or no ancestor takes clicks, this ends in an exception rather
        // than returning null.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static TextView textView(View view, String text) {
        // Depth-first search for an exact match, in child order. It returns the first match, or
        // null when there is none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The schools my profile lists on the server. */
    private static List<String> serverSchools() throws Exception {
        List<String> schools = new ArrayList<String>();
        for (ProfileRenderSectionV2 section : server().getProfileRenderSections(me(), me().id, false)) {
            // Only the rows of the section titled "Education" are collected.
            if (section.title.equals("Education")) {
                for (ProfileRenderRowV2 row : section.rows) {
                    schools.add(row.title);
                }
            }
        }
        return schools;
    }

    private static Dialog dialog() throws Exception {
        // getLatestDialog is the most recently created dialog, so callers open a new one right
        // before calling this. Otherwise an older dialog that is still showing would be returned.
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void pressPositive(Dialog dialog) {
        dialog.findViewById(R.id.positive_button).performClick();
    }

    /** My own profile, then its edit button, as the profile screen offers it. */
    private static ProfileActivity openEditor() throws Exception {
        final ProfileActivity mine = openProfile(me().id);
        // The test also waits for ProfileManager to hold the self profile, so the footer is not
        // pressed before the profile has loaded.
        AppHarness.idleUntil(() -> shown(mine.getWindow().getDecorView()).contains("Edit Profile")
                && ProfileManager.getInstance().getSelfProfile() != null);
        mine.findViewById(R.id.footer_button).performClick();
        Intent edit = shadowOf(mine).getNextStartedActivity();
        final ProfileActivity editor = Robolectric.buildActivity(ProfileActivity.class, edit).setup().get();
        AppHarness.idleUntil(() -> shown(editor.getWindow().getDecorView()).contains("Add a school"));
        return editor;
    }

    @Test
    public void ownStatusAndASchoolAddedThenRemovedReachTheServerAndShow() throws Exception {
        name(me(), "Grace", "Hopper");
        final ProfileActivity editor = openEditor();
        final View screen = editor.getWindow().getDecorView();

        editor.findViewById(R.id.status).performClick();
        Dialog status = dialog();
        ((EditText) ((ViewGroup) status.findViewById(R.id.custom_view_container)).getChildAt(0)).setText("Writing the first program");
        pressPositive(status);
        // The test waits for the server's copy; the screen is then checked once, with no further
        // wait.
        AppHarness.idleUntil(() -> "Writing the first program".equals(server().getProfileV2(me(), me().id).status));
        assertTrue(shown(screen).contains("Writing the first program"));

        row(screen, "Add a school").performClick();
        Dialog add = dialog();
        ((EditText) add.findViewById(R.id.school_name)).setText("Cambridge");
        pressPositive(add);
        AppHarness.idleUntil(() -> serverSchools().contains("Cambridge")
                && textView(screen, "Cambridge") != null);

        // Tapping a listed school opens a dialog whose positive button removes it.
        row(screen, "Cambridge").performClick();
        pressPositive(dialog());
        // The school must be gone from both the server and the screen.
        AppHarness.idleUntil(() -> !serverSchools().contains("Cambridge")
                && textView(screen, "Cambridge") == null);
    }

    /** The S3 stand-in, where the app uploads images and fetches them, for this test. */
    private S3Server startS3() throws Exception {
        // Port 0 takes any free port, so the app is pointed at the address from getEndpoint, never
        // a fixed one.
        mS3 = S3Server.start(0, mFolder.newFolder());
        System.setProperty("circle.s3.endpoint", mS3.getEndpoint());
        return mS3;
    }

    @After
    public void stopS3() {
        // Cleared after every test, including tests that never set it, so no later test talks to a
        // stopped server.
        System.clearProperty("circle.s3.endpoint");
        if (mS3 != null) {
            mS3.stop();
        }
    }

    private static String avatarUrl() throws Exception {
        return server().getProfileV2(me(), me().id).avatar.urls.get(AvatarSize.LARGE);
    }

    /** My avatar's address once it is no longer before: the tests of a class share the device's user. */
    private static String newAvatarUrl(final String before) throws Exception {
        // Waits for a change from before rather than for any address, because an earlier test may
        // already have set this user's avatar.
        AppHarness.idleUntil(() -> !avatarUrl().equals(before));
        return avatarUrl();
    }

    /** Taps the editor's avatar, then the entry of the photo source dialog that reads label. */
    private static void choosePhotoSource(ProfileActivity editor, String label) throws Exception {
        editor.findViewById(R.id.profile_photo).performClick();
        Dialog source = dialog();
        ListView choices = (ListView) ((ViewGroup) source.findViewById(R.id.custom_view_container)).getChildAt(0);
        int position = 0;
        // Throws once it runs past the list if no entry reads label.
        while (!label.equals(choices.getItemAtPosition(position).toString())) {
            position++;
        }
        // The click is made by position with no view; the id passed is the position too.
        choices.performItemClick(null, position, position);
    }

    @Test
    public void theFacebookAvatarChosenInTheEditorIsServedAndShown() throws Exception {
        S3Server s3 = startS3();
        name(me(), "Grace", "Hopper");
        final String before = avatarUrl();
        final ProfileActivity editor = openEditor();
        // Without Facebook connected the server refuses, and the app sends the user to its login.
        choosePhotoSource(editor, OverrideParamsUpdater.instance().FACEBOOK_IMPORT_BUTTON());
        AppHarness.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(FacebookLoginActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // After connecting Facebook on the server, the same choice goes through.
        server().facebookConnect(me(), "facebook-token-of-grace", 0, false);
        choosePhotoSource(editor, OverrideParamsUpdater.instance().FACEBOOK_IMPORT_BUTTON());

        String url = newAvatarUrl(before);
        assertTrue(url, url.startsWith(s3.getEndpoint() + "/"));
        try (InputStream served = new URL(url).openStream()) {
            // A PNG file starts with one byte and then the letters "PNG", so bytes 1 to 3 identify
            // the format.
            assertEquals("PNG", new String(Arrays.copyOfRange(served.readAllBytes(), 1, 4), "US-ASCII"));
        }
        final RoundedImageView2 avatar = (RoundedImageView2) editor.findViewById(R.id.profile_photo);
        // The view's avatar is read from its mAvatar field and must match the server's new
        // address.
        AppHarness.idleUntil(() -> ((Avatar) ReflectionHelpers.getField(avatar, "mAvatar")).urls.get(AvatarSize.LARGE).equals(url));
    }

    @Test
    public void aNewAvatarFromTheGalleryIsUploadedAndShown() throws Exception {
        S3Server s3 = startS3();
        name(me(), "Grace", "Hopper");
        final String before = avatarUrl();
        final ProfileActivity editor = openEditor();
        choosePhotoSource(editor, "Gallery");

        ShadowActivity.IntentForResult select = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SelectProfilePictureActivity.class.getName(), select.intent.getComponent().getClassName());
        SelectProfilePictureActivity picker = Robolectric.buildActivity(SelectProfilePictureActivity.class, select.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // The bytes are plain text, not an image; the test compares bytes only, so the upload must
        // carry them unchanged.
        byte[] photo = "a photo of Grace".getBytes("UTF-8");
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content resolver will return these bytes for the picked address.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(picker.isFinishing());

        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Skips other started services until it reaches S3Uploader. If none was started, the loop
        // fails on a null intent.
        while (!upload.getComponent().getClassName().equals(S3Uploader.class.getName())) {
            upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Start flags 0 and start id 1.
        Robolectric.buildService(S3Uploader.class, upload).create().startCommand(0, 1);
        String url = newAvatarUrl(before);
        // The stored file sits at the URL's path under the server's directory: a path "/a/b.png"
        // maps to directory/a/b.png.
        File stored = new File(s3.getDirectory(), Uri.parse(url).getPath());
        assertTrue(Arrays.equals(photo, Files.readAllBytes(stored.toPath())));
        // The avatar's address is the S3 stand-in's, which serves the photo back.
        assertTrue(url, url.startsWith(s3.getEndpoint() + "/"));
        try (InputStream served = new URL(url).openStream()) {
            assertTrue(Arrays.equals(photo, served.readAllBytes()));
        }

        final RoundedImageView2 avatar = (RoundedImageView2) editor.findViewById(R.id.profile_photo);
        AppHarness.idleUntil(() -> ((Avatar) ReflectionHelpers.getField(avatar, "mAvatar")).urls.get(AvatarSize.LARGE).equals(url));
    }
}
