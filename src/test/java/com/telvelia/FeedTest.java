package com.telvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bralefen.R;
import com.telvelia.feedv3.FeedWingsActivity;
import com.telvelia.managers.ProfileManager;
import com.telvelia.views.FeedItemGenericView;
import com.telvelia.views.ReverseGeoWebView;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.FeedPost;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.server.EventsServer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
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

/** The older feed app: the local feed of FeedWingsActivity, its tabs, and a person's feed. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * One server runs for the whole class, so every test sees the posts and users of the tests
     * before it.
     */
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
     * The user is keyed only by the phone id given here.
     */
    private static Session user(String phone) throws Exception {
        ClientInfo client = new ClientInfo();
        client.mobileId = phone;
        return sServer.getHandler().getUserSession(client);
    }

    /**
     * Fifteen posts of another user, "<name> 0" the oldest; "<name> 0" to "<name> 11" are liked, so
     * they are trending, over two pages of the server's ten. The server serves all tests: the
     * names keep each test's posts and people apart, and its posts are the newest.
     */
    private static void postsNearby(String name) throws Exception {
        Session author = user(name + " author");
        Session liker = user(name + " liker");
        for (int i = 0; i < 15; i++) {
            FeedPost post = sServer.getHandler().addFeedPostV7(author, name + " " + i, null, null, null, null, null).getGeneric().post;
            if (i < 12) {
                sServer.getHandler().upvotePost(liker, post);
            }
            // A short pause between posts keeps their times apart, so "<name> 0" stays the oldest
            // and "<name> 14" the newest.
            Thread.sleep(2);
        }
    }

    /** Robolectric's WebView runs no script: the test answers as reverse_geo.html does for the point. */
    private static void answerCityLookup(FeedWingsActivity activity, String city) throws Exception {
        // Waits until the page has been asked for the city of the device's point. Only then does
        // the activity expect the answer.
        AppHarness.idleUntil(() -> activity.findViewById(R.id.reverse_geo) != null && String.valueOf(shadowOf(
                (ReverseGeoWebView) activity.findViewById(R.id.reverse_geo)).getLastLoadedUrl()).startsWith("javascript:getCityName("));
        ReverseGeoWebView page = (ReverseGeoWebView) activity.findViewById(R.id.reverse_geo);
        // The binding is the object the activity registered under that name for the page's script.
        Object binding = shadowOf(page).getJavascriptInterface("AndroidJsMapBinding");
        Method found = binding.getClass().getMethod("onCityNameFound", String.class);
        // getMethod finds only public methods, but the binding's class may not be public. Without
        // this, invoke can throw IllegalAccessException.
        found.setAccessible(true);
        found.invoke(binding, city);
    }

    private static FeedWingsActivity openFeed() throws Exception {
        // The device is placed before the activity starts, so its first lookup uses this point.
        EventsTest.placeDevice(37.77, -122.42);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedWingsActivity.class);
        // Fails here if the activity is not declared in the manifest, which building it alone
        // would not show.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        final FeedWingsActivity activity = Robolectric.buildActivity(FeedWingsActivity.class, intent).setup().get();
        answerCityLookup(activity, "San Francisco");
        AppHarness.idleUntil(() -> activity.findViewById(R.id.popular_list).isShown());
        // The feed app's start loads the own profile, which its likes and comments name.
        AppHarness.idleUntil(() -> ProfileManager.getInstance().getSelfProfile() != null);
        return activity;
    }

    /** The texts of the posts a list shows, after scrolling it to the row. */
    private static List<String> shownPosts(ListView list, int row) throws Exception {
        // Only the rows on screen exist as children, so the list is scrolled first. The wait lets
        // the layout settle before the children are read.
        list.setSelection(row);
        AppHarness.idleUntil(() -> !list.isLayoutRequested());
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Header and loading rows are not post views and are skipped, as are any not on
            // screen.
            if (child instanceof FeedItemGenericView && child.isShown()) {
                shown.add(((TextView) child.findViewById(R.id.post_content)).getText().toString());
            }
        }
        return shown;
    }

    /** Scrolls the list through its rows, as often as it pages on, until the post shows; answers all posts shown. */
    private static List<String> scrollUntilShown(final ListView list, String post) throws Exception {
        final List<String> seen = new ArrayList<String>();
        // The whole scan reruns until the post shows. Scrolling to the last rows makes the list
        // page on, so the row count can grow between passes. "seen" keeps each text once across
        // passes.
        AppHarness.idleUntil(() -> {
            for (int row = 0; row < list.getCount(); row++) {
                for (String shown : shownPosts(list, row)) {
                    if (!seen.contains(shown)) {
                        seen.add(shown);
                    }
                }
            }
            return seen.contains(post);
        });
        return seen;
    }

    @Test
    public void theLocalFeedShowsTrendingPostsAndPagesOnScroll() throws Exception {
        postsNearby("Paged");
        FeedWingsActivity activity = openFeed();
        final ListView popular = (ListView) activity.findViewById(R.id.popular_list);
        // Row 0 is the header. "Paged 11" is the newest liked post, so it heads the first page of
        // ten trending posts (11 down to 2).
        AppHarness.idleUntil(() -> shownPosts(popular, 1).contains("Paged 11"));
        // "Paged 14" was never liked, so it is not trending at all.
        assertFalse(shownPosts(popular, 1).contains("Paged 14"));

        // Scrolled on, the list pages to the end of the feed, where its loading row goes.
        AppHarness.idleUntil(() -> !shownPosts(popular, popular.getCount() - 1).isEmpty() && popular.getFooterViewsCount() == 0);
        List<String> posts = new ArrayList<String>();
        // Starts at 1 to skip the header. The child index is the row minus the first visible
        // position.
        for (int row = 1; row < popular.getCount(); row++) {
            shownPosts(popular, row);
            View post = popular.getChildAt(row - popular.getFirstVisiblePosition());
            posts.add(((TextView) post.findViewById(R.id.post_content)).getText().toString());
        }
        // Twelve trending posts in pages of ten put "Paged 1" and "Paged 0" on the second page.
        assertTrue(posts.toString(), posts.contains("Paged 0"));
        // No post may appear on both pages.
        assertEquals(posts.toString(), new HashSet<String>(posts).size(), posts.size());
    }

    @Test
    public void theTabsSwitchBetweenNewestAndPopular() throws Exception {
        postsNearby("Tabbed");
        final FeedWingsActivity activity = openFeed();
        final ListView popular = (ListView) activity.findViewById(R.id.popular_list);
        final ListView newest = (ListView) activity.findViewById(R.id.newest_list);
        AppHarness.idleUntil(() -> shownPosts(popular, 1).contains("Tabbed 11"));

        // Scrolled past the list's header, the tabs stay pinned under the top bar.
        View newestTab = activity.findViewById(R.id.newest_header);
        assertTrue(newestTab.isShown());
        newestTab.performClick();
        // "Tabbed 14" is the newest post but not trending, so it shows only in the newest list.
        AppHarness.idleUntil(() -> newest.isShown() && shownPosts(newest, 1).contains("Tabbed 14"));
        assertFalse(popular.isShown());

        activity.findViewById(R.id.trending_header).performClick();
        AppHarness.idleUntil(() -> popular.isShown() && shownPosts(popular, 1).contains("Tabbed 11"));
        assertFalse(newest.isShown());
    }

    /** A language whose table lacks keys that the English one has: those take the English text. */
    @Test
    @Config(qualifiers = "ru")
    public void theFeedOpensInALanguageWithoutAllTheTexts() throws Exception {
        openFeed();
        // The Russian table has this key.
        assertEquals("Добавить", OverrideParamsUpdater.instance().ADD_TEXT());
        // It lacks this one, so the English text is used.
        assertEquals("Write a comment...", OverrideParamsUpdater.instance().ADD_COMMENT_PLACEHOLDER());
    }

    @Test
    public void aPersonsFeedListsOnlyThatPersonsPosts() throws Exception {
        // Another user's post, which must never appear in Annie's feed.
        sServer.getHandler().addFeedPostV7(user("bob"), "Bob's post", null, null, null, null, null);
        Session annie = user("annie");
        String annieId = null;
        // Twelve posts span two of the server's pages of ten.
        for (int i = 0; i < 12; i++) {
            annieId = sServer.getHandler().addFeedPostV7(annie, "Annie's post " + i, null, null, null, null, null)
                    .getGeneric().head.profile.sessionId;
            Thread.sleep(2);
        }

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric this only records the start. The test builds the activity from the
        // recorded intent.
        PersonsFeedActivity.startInstanceForSessionId(caller, annieId, "Annie");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        PersonsFeedActivity activity = Robolectric.buildActivity(PersonsFeedActivity.class, intent).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.persons_feed_list_view);
        // "Annie's post 0" is the oldest, so it shows only after the last page has loaded.
        List<String> shown = scrollUntilShown(list, "Annie's post 0");
        // seen holds each text once, so twelve means every post of Annie's arrived.
        assertEquals(12, shown.size());
        for (String post : shown) {
            assertTrue(shown.toString(), post.startsWith("Annie's post"));
        }
    }
}
