package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralefen.R;
import com.telvelia.feedv3.FeedAddPostActivity;
import com.telvelia.ActiveSession;
import com.telvelia.feedv3.FeedItemActivity;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.ProfileManager;
import com.telvelia.views.AddCommentView;
import com.telvelia.views.CommentView;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.CoverPhoto;
import com.taltatia.circle.api.FeedComment;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedPost;
import com.taltatia.circle.api.FeedPostBackgroundToAttach;
import com.taltatia.circle.api.FeedType;
import com.taltatia.circle.api.PostCategoryV2;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.api.MostRecentFeed;
import com.taltatia.circle.server.EventsServer;
import com.taltatia.circle.server.S3Server;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The older feed app's posts: adding one with a photo from the phone's gallery (uploaded to the S3
 * stand-in), opening it in FeedItemActivity, voting and commenting there. The app's user is made
 * on this phone; the others on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedPostTest {
    /**
     * Holds both the upload storage and the picked picture, and is removed after the class.
     */
    @ClassRule
    public static final TemporaryFolder sFolder = new TemporaryFolder();

    private static EventsServer sServer;
    private static S3Server sS3;

    @BeforeClass
    public static void startServers() throws Exception {
        sServer = AppHarness.startServer();
        // Port 0 picks a free port. The property is set before any test so the app's uploads go to
        // this server.
        sS3 = S3Server.start(0, sFolder.newFolder("s3"));
        System.setProperty("circle.s3.endpoint", sS3.getEndpoint());
    }

    @AfterClass
    public static void stopServers() {
        // The property is cleared before the servers stop, so nothing reads an endpoint that is
        // gone.
        System.clearProperty("circle.s3.endpoint");
        sS3.stop();
        sServer.stop();
    }

    @Before
    public void signedIn() throws Exception {
        AppHarness.freshSession();
        // Signed in by e-mail as the app completes a sign-in: the older feed app reads that session,
        // and the sign-in loads the own profile, which a like or comment of this user names.
        new SignedInHelper(Robolectric.buildActivity(Activity.class).get(), CircleApplication.getInstance(ActiveSession.class))
                .completeSignIn(me(), ActiveSession.LoginMode.EMAIL);
        // A like or comment names this user through the own profile, so tests wait for it to load.
        AppHarness.idleUntil(() -> ProfileManager.getInstance().getSelfProfile() != null);
    }

    private static Session me() {
        return ActiveSessionManager.getInstance().get();
    }

    /** Another user of the service, on another phone. */
    private static Session otherUser(String username) throws Exception {
        ClientInfo phone = new ClientInfo();
        phone.mobileId = username + "-phone";
        return sServer.getHandler().setUsername(sServer.getHandler().getUserSession(phone), username);
    }

    private static PostCategoryV2 category(String id) {
        return new PostCategoryV2(id, id);
    }

    /** A post that another user made on the server, with a picture of its own. */
    private static FeedItem postOf(Session author, String text, String categoryId) throws Exception {
        // Both URLs come from text.hashCode(), so posts with equal text share pictures. A .invalid
        // host never resolves.
        CoverPhoto photo = new CoverPhoto("https://images.circle.invalid/bg/" + text.hashCode() + ".jpg",
                "https://images.circle.invalid/bg/" + text.hashCode() + "_s.jpg", null, "bg");
        // No attachments and an empty set; only the cover photo sets the background.
        return sServer.getHandler().addFeedPostV7(author, text, category(categoryId), new ArrayList<>(),
                FeedPostBackgroundToAttach.coverPhoto(photo), new HashSet<>(), null);
    }

    private static FeedItem topOfMyFeed() throws Exception {
        // The first item of the first block of the most recent feed; throws if the feed is empty.
        return sServer.getHandler().getFeedOfType(me(), FeedType.mostRecentFeed(new MostRecentFeed()), null).blocks.get(0).items.get(0);
    }

    private static Dialog shownDialog() throws Exception {
        // Returns the latest dialog, which may still be an earlier one if that one is still
        // showing.
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Writes an Ask post of the subcategory on the add-post screen and asks for a photo: the gallery's intent. */
    private static Intent askWithAPhoto(final FeedAddPostActivity add, int subcategory, String text) throws Exception {
        // The screen picks its first mode (POST) when it first draws.
        AppHarness.idleUntil(() -> ((EditText) add.findViewById(R.id.addpost_edittext)).getHint() != null);
        // Ask is picked before its subcategory. Only after add_photo does the screen start the
        // intent the caller must answer through receiveResult.
        add.findViewById(R.id.ask).performClick();
        add.findViewById(subcategory).performClick();
        ((EditText) add.findViewById(R.id.addpost_edittext)).setText(text);
        add.findViewById(R.id.add_photo).performClick();
        return shadowOf(add).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aPostWithACategoryAndAGalleryPhotoIsUploadedAndTopsTheFeed() throws Exception {
        // The gallery offers the pictures of posts in the same category.
        postOf(otherUser("bea"), "Who mends shoes?", "ask_services");
        File picture = sFolder.newFile("picked.jpg");
        // A few fixed bytes; the test only compares them byte for byte after upload.
        Files.write(picture.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9});

        // Set before the add screen is built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        final FeedAddPostActivity add = Robolectric.buildActivity(FeedAddPostActivity.class).setup().get();
        Intent galleryIntent = askWithAPhoto(add, R.id.services, "Who fixes bikes near the park?");
        final DefaultPhotoGalleryActivity gallery = Robolectric.buildActivity(DefaultPhotoGalleryActivity.class, galleryIntent).setup().get();
        // Waits until the gallery offers pictures, which requires a post in the same category.
        AppHarness.idleUntil(() -> ((GridView) gallery.findViewById(R.id.default_photos_grid_view)).getCount() > 0);
        gallery.findViewById(R.id.default_photos_bottom_button).performClick();
        Intent pickerIntent = shadowOf(gallery).getNextStartedActivityForResult().intent;
        SelectPictureActivity picker = Robolectric.buildActivity(SelectPictureActivity.class, pickerIntent).setup().get();
        ListView sources = (ListView) ((ViewGroup) shownDialog().findViewById(R.id.custom_view_container)).getChildAt(0);
        // The last source is taken; the next lines check that it asked for ACTION_PICK.
        sources.performItemClick(null, sources.getCount() - 1, 0);
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Results go back innermost first: picker, then gallery, then add screen. Each is answered
        // with the intent that started that step.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(gallery).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(add).receiveResult(galleryIntent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        AppHarness.idleUntil(() -> add.findViewById(R.id.addpost_image).getVisibility() == View.VISIBLE);

        // Kept so a dialog opened by publishing can be told apart from an earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.publish).performClick();
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != before || add.isFinishing());
        // The first post asks whether to share it on Facebook, then on Twitter: not now.
        shownDialog().findViewById(R.id.negative_button).performClick();
        // The Twitter question follows only after the Facebook one is declined.
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        shownDialog().findViewById(R.id.negative_button).performClick();

        AppHarness.idleUntil(() -> topOfMyFeed().getGeneric().post.content.equals("Who fixes bikes near the park?"));
        FeedItem top = topOfMyFeed();
        assertEquals("ask_services", top.getGeneric().post.category.id);
        String imageUrl = top.getGeneric().coverPhoto.imageUrl;
        // The upload key is the last path segment of the URL. It is looked for in every bucket
        // folder, and the last match wins.
        String key = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
        File uploaded = null;
        for (File bucket : sS3.getDirectory().listFiles()) {
            if (new File(bucket, key).exists()) {
                uploaded = new File(bucket, key);
            }
        }
        assertNotNull(imageUrl, uploaded);
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(uploaded.toPath())));
        assertTrue(add.isFinishing());
        // The photo's address is the S3 stand-in's, which serves it back.
        assertTrue(imageUrl, imageUrl.startsWith(sS3.getEndpoint() + "/"));
        try (InputStream served = new URL(imageUrl).openStream()) {
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), served.readAllBytes()));
        }

        // A second post, in a category nobody has posted in, takes one of its default photos.
        final FeedAddPostActivity second = Robolectric.buildActivity(FeedAddPostActivity.class).setup().get();
        // A category nobody has posted in, so the gallery can only offer default photos.
        Intent defaultsIntent = askWithAPhoto(second, R.id.places, "Where is a quiet cafe?");
        final DefaultPhotoGalleryActivity defaults = Robolectric.buildActivity(DefaultPhotoGalleryActivity.class, defaultsIntent).setup().get();
        final GridView grid = (GridView) defaults.findViewById(R.id.default_photos_grid_view);
        AppHarness.idleUntil(() -> grid.getCount() > 0);
        grid.performItemClick(null, 0, 0);
        // A default photo needs no picker, so the gallery's result goes straight back to the add
        // screen.
        shadowOf(second).receiveResult(defaultsIntent, shadowOf(defaults).getResultCode(), shadowOf(defaults).getResultIntent());
        AppHarness.idleUntil(() -> second.findViewById(R.id.addpost_image).getVisibility() == View.VISIBLE);
        second.findViewById(R.id.publish).performClick();
        AppHarness.idleUntil(() -> topOfMyFeed().getGeneric().post.content.equals("Where is a quiet cafe?"));
        String defaultUrl = topOfMyFeed().getGeneric().coverPhoto.imageUrl;
        assertTrue(defaultUrl, defaultUrl.startsWith(sS3.getEndpoint() + "/"));
        try (InputStream served = new URL(defaultUrl).openStream()) {
            // A PNG image.
            assertEquals(0x89, served.read());
        }
    }

    /** Opens a post by its id, as FeedItemActivity.startInstance does. */
    private static FeedItemActivity openPost(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedItemActivity.class)
                .putExtra(FeedItemActivity.EXTRA_FEED_ID, id);
        final FeedItemActivity activity = Robolectric.buildActivity(FeedItemActivity.class, intent).setup().get();
        // Ready once the loading view is no longer VISIBLE, whether hidden or gone.
        AppHarness.idleUntil(() -> activity.findViewById(R.id.feed_item_loading).getVisibility() != View.VISIBLE);
        return activity;
    }

    private static List<String> shown(Activity activity) {
        return EventsTest.texts(activity.getWindow().getDecorView(), new ArrayList<String>());
    }

    private static FeedPost onServer(FeedItem item) throws Exception {
        // Expanded as this user, so isSelfLiked reflects this user's like.
        return sServer.getHandler().expandFeedPost(me(), item.getGeneric().post);
    }

    /** The comment row that shows the text, clicked: the comment's options. */
    private static CommentOptionsActivity openComment(FeedItemActivity post, String comment) throws Exception {
        ListView list = (ListView) post.findViewById(R.id.list);
        // Only drawn rows are searched, and every row whose text matches is clicked. If none
        // matches, no activity starts and the intent is null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof CommentView) {
                TextView text = (TextView) list.getChildAt(i).findViewById(R.id.text);
                if (text.getText().toString().equals(comment)) {
                    text.performClick();
                }
            }
        }
        Intent intent = shadowOf(post).getNextStartedActivity();
        assertEquals(CommentOptionsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CommentOptionsActivity.class, intent).setup().get();
    }

    /** The comment box the post screen adds below the comments. */
    private static AddCommentView composer(ListView list) {
        // Returns null until the box is drawn, so callers wait for a non-null result.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof AddCommentView) {
                return (AddCommentView) list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void anOpenedPostShowsItsTextAndComments() throws Exception {
        Session bea = otherUser("bea");
        FeedItem item = postOf(bea, "Street fair on Sunday", "post");
        sServer.getHandler().addFeedCommentV2(bea, item.getGeneric().post, "Starts at noon");

        FeedItemActivity post = openPost(item.getGeneric().id);
        AppHarness.idleUntil(() -> shown(post).contains("Starts at noon"));
        assertTrue(shown(post).toString(), shown(post).contains("Street fair on Sunday"));
    }

    @Test
    public void anUnknownPostShowsThatItWasDeleted() throws Exception {
        FeedItemActivity post = Robolectric.buildActivity(FeedItemActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FeedItemActivity.class).putExtra(FeedItemActivity.EXTRA_FEED_ID, "no-such-post")).setup().get();
        Dialog dialog = shownDialog();
        assertEquals("This post has been deleted.", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Confirming the dialog finishes the screen.
        dialog.findViewById(R.id.positive_button).performClick();
        assertTrue(post.isFinishing());
    }

    @Test
    public void anUpvoteReachesTheServerAndIsCounted() throws Exception {
        FeedItem item = postOf(otherUser("bea"), "Lost cat near the library", "post");
        FeedItemActivity post = openPost(item.getGeneric().id);

        post.findViewById(R.id.like_button).performClick();
        AppHarness.idleUntil(() -> onServer(item).isSelfLiked());
        // One like, because the post is new and only this user voted.
        assertEquals(1, onServer(item).getNumLikes());
        assertTrue(EventsTest.texts(post.findViewById(R.id.like_button), new ArrayList<String>()).contains("1"));
    }

    @Test
    public void aCommentReachesTheServerAndShows() throws Exception {
        FeedItem item = postOf(otherUser("bea"), "Best tacos in town?", "ask_places");
        final FeedItemActivity post = openPost(item.getGeneric().id);

        post.findViewById(R.id.add_post).performClick();
        ListView list = (ListView) post.findViewById(R.id.list);
        // The click adds the comment box as the list's single footer; the second wait is for it to
        // be drawn.
        AppHarness.idleUntil(() -> list.getFooterViewsCount() == 1);
        AppHarness.idleUntil(() -> composer(list) != null);
        ((EditText) composer(list).findViewById(R.id.text)).setText("The truck on 5th");
        post.findViewById(R.id.send_button).performClick();

        AppHarness.idleUntil(() -> onServer(item).comments.size() == 1);
        assertEquals("The truck on 5th", onServer(item).comments.get(0).content);
        AppHarness.idleUntil(() -> shown(post).contains("The truck on 5th"));
    }

    @Test
    public void aLikeOnACommentReachesTheServerAndShows() throws Exception {
        Session bea = otherUser("bea");
        FeedItem item = postOf(bea, "Road closed on Main", "share_crime");
        sServer.getHandler().addFeedCommentV2(bea, item.getGeneric().post, "Until Friday");
        final FeedItemActivity post = openPost(item.getGeneric().id);
        AppHarness.idleUntil(() -> shown(post).contains("Until Friday"));

        CommentOptionsActivity options = openComment(post, "Until Friday");
        options.findViewById(R.id.like_option).performClick();

        AppHarness.idleUntil(() -> onServer(item).comments.get(0).isSelfLiked());
        // The options screen closes itself once the like is sent.
        assertTrue(options.isFinishing());
        AppHarness.idleUntil(() -> shown(post).contains("1 like"));
    }

    @Test
    public void aDeletedCommentLeavesTheServerAndThePost() throws Exception {
        FeedItem item = postOf(otherUser("bea"), "Yard sale today", "share_events");
        // Posted as this app's user rather than as the post's author.
        sServer.getHandler().addFeedCommentV2(me(), item.getGeneric().post, "What time?");
        final FeedItemActivity post = openPost(item.getGeneric().id);
        AppHarness.idleUntil(() -> shown(post).contains("What time?"));

        openComment(post, "What time?").findViewById(R.id.delete_option).performClick();

        AppHarness.idleUntil(() -> onServer(item).comments.isEmpty());
        AppHarness.idleUntil(() -> !shown(post).contains("What time?"));
    }
}
