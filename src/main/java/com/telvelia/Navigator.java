package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.telvelia.facebook.ExtendAccessToken;
import com.telvelia.feedv3.FollowerFollowingListFragment;
import com.telvelia.feedv3.ProfileListByProfilesFragment;
import com.telvelia.feedv3.ProfileListBySessionFragment;
import com.telvelia.feedv3.ProfilesListActivity;
import com.telvelia.managers.Configuration;
import com.telvelia.models.CircleActivityOpenMode;
import com.telvelia.profile.ProfileActivity;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LogUtils;
import com.google.inject.Inject;
import com.taltatia.circle.api.EmailCompose;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.GenericInviteScreen;
import com.taltatia.circle.api.InviteScreenType;
import com.taltatia.circle.api.MessageThread;
import com.taltatia.circle.api.ProfileV2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import roboguice.RoboGuice;

public final class Navigator {
    /**
     * Source the app was installed from; goToAppPage selects which store page to open from it.
     */
    public static enum InstallerSource {
        GOOGLE_PLAY, SAMSUNG, AMAZON, UNKNOWN
    }

    protected static final String CUSTOMIZE_PROFILE_PREFIX = "customize";
    private static final String MY_PROFILE_PREFIX = "my_profile";
    private static final String PLAY_STORE_KEY = "review_app";
    private static final String FOLLOWERS_PREFIX = "followers";
    private static final String FOLLOWING_PREFIX = "following";
    private static final String LEFT_PANEL_PREFIX = "left-panel-prefix";
    private static final String EXTERNAL_PROFILE_PREFIX = "ext_profile/";
    private static final String  INVITE_ALL_PREFIX = "invite_all";
    protected static final String CIRCLE_PREFIX = "circle://";

    protected static final String MESSAGE_NOTIFICATION_CENTER = "inbox";

    protected static final String CHAT_PREFIX = "chat/" , NOTIFICATIONS_PREFIX = "notifications" ;

    protected static final String MESSAGES_PREFIX = "messages";

    protected static final String OPEN_MAIN_ACTIVITY = "open_app";


    protected static final String MAKE_FEED_POST_PREFIX = "make_post";

    protected static final String FEED_PREFIX = "feed";

    protected static final String FEED_ITEM_PREFIX = "feed/";

    protected static final String FEEDBACK_PREFIX = "feedback";

    protected static final String INVITE_SCREEN_PREFIX = "invites";

    private static final String PEOPLE_AROUND = "people_around";

    protected static final String PROFILE_PREFIX = "profiles/";
    protected static final String PERSON_FEED_POSTS = "feed_posts/";

    /**
     * Logs the app-open event asynchronously, then starts the access-token extension immediately
     * on the calling thread without waiting for the log result.
     */
    public static void checkLogAppOpened(AsyncService asyncService, final GenCallbackHandler cbHandler, final Activity activity) {
        asyncService.logAppOpenedV2(null, null, new AsyncService.Callback<GenCallback>() {

            @Override
            public void call(GenCallback result) {
                cbHandler.handleCallback(result, null);
            }

            @Override
            public boolean onError(Exception e) {
                // On failure no result is available, so the handler is asked directly for the
                // review alert, passing null and false.
                cbHandler.showAppReviewAlert(null, false);
                return true;
            }
        });

        ExtendAccessToken token = new ExtendAccessToken(activity);
        token.run();
    }


    /**
     * Only the most recent URL survives: each call overwrites BaseActivity.pendingUrl, and the
     * first runnable to fire consumes and clears it. Two calls within 500 ms post two runnables;
     * the first handles the second URL and the later one finds null and does nothing.
     */
    public static void processUrlWithDelay(@NotNull final String url_) {

        BaseActivity.pendingUrl = url_;
        CircleApplication.circleUrlProcessorHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String url = BaseActivity.pendingUrl;
                BaseActivity.pendingUrl = null;
                if (url != null) {
                    GenCallbackActivity.startInstanceForUrl(url);
                }
            }
        }, 500);
    }

    /**
     * Inside ProfilesListActivity the list is swapped in as a fragment; from any other context the
     * activity is started with "for_who" set to "for-circlers" for followers or "for-circled" for
     * following.
     */
    public static void handleFollowersFollowing(Context context, boolean isFollowers, String sessionId) {
        if (context instanceof ProfilesListActivity) {
            ((ProfilesListActivity) context).showFragment(
                    FollowerFollowingListFragment.newInstance(isFollowers, sessionId));
        } else {
            Intent intent = getProfileContextListActivityIntentFromBackground(context);
            intent.putExtra("for_who", isFollowers ? "for-circlers" : "for-circled");
            intent.putExtra("session-id", sessionId);
            context.startActivity(intent);
        }
    }

    /**
     * Lets the system choose the handler for the URL scheme. No new-task flag is added, so the
     * context should be an Activity.
     */
    public static void startActivityForUrl(Context mContext, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        mContext.startActivity(intent);
    }

    /**
     * One profile opens that profile directly; zero or several open the list. The list is passed
     * as a Serializable extra, so the List implementation must be serializable or the cast throws
     * ClassCastException.
     */
    public static void visitProfiles(Context context, List<ProfileV2> profiles) {
        if (profiles.size() == 1) {
            visitProfile(context, profiles.get(0).sessionId);
        } else if (context instanceof ProfilesListActivity) {
            ((ProfilesListActivity) context).showFragment(
                    ProfileListByProfilesFragment.newInstance(profiles));
        } else {
            Intent intent = getProfileContextListActivityIntentFromBackground(context);
            intent.putExtra("profiles", (Serializable) profiles);
            context.startActivity(intent);
        }
    }

    public static void visitProfile(Context context, ProfileV2 profile) {
        visitProfile(context, profile.sessionId);
    }

    /**
     * The user's own session opens the main screen in profile mode instead of the generic profile
     * screen.
     */
    public static void visitProfile(Context context, String sessionId) {
        if (!checkSelfProfile(context, sessionId)) {
            OpenFromPushActivity.startInstanceForProfile(context, sessionId);
        }
    }

    protected final Context mContext;

    @Inject
    private OverrideParamsUpdater mOverrideParams;

    @Inject
    private ActiveSession mActiveSession;


    @Inject
    public Navigator(Context context) {
        mContext = context;
        RoboGuice.injectMembers(context, this);
    }

    /**
     * Opens the message thread list showing these threads, without loading them again.
     */
    public void showMessageThreadActivity(List<MessageThread> messageThreads) {
        Intent intent = new Intent(mContext, MessageCenterMessagesActivity.class);
        // Copied into an ArrayList so the extra has a concrete serializable list type, whatever
        // List was passed in.
        intent.putExtra(MessageCenterMessagesFragment.MESSAGE_THREADS, new ArrayList<MessageThread>(messageThreads));
        // Starting an activity from a non-Activity context, such as the application or a service,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    /**
     * Synchronized, so concurrent calls on one Navigator run their handler chains one at a time.
     */
    public synchronized boolean process(String url_) {
        String url = stripPrefix(url_, CIRCLE_PREFIX);

        // Order matters where prefixes overlap. "feed_posts/abc" also starts with "feed", so
        // handlePersonFeedPosts must run before handleFeed. "feed/42" must reach handleFeedItem
        // before handleFeed. "feed/" with an empty id is rejected by handleFeedItem and then opens
        // the main feed.
        boolean handled = handleProfiles(url) || handlePersonFeedPosts(url) || handlePlayStore(url)
                || handleLeftPanel(url)
                || handleMessages(url) || handleNotifications(url)
                || handleMessageNotificationsCenter(url) || handleChat(url)
                || handleInviteScreen(url) || handleExternalProfile(url)
                || handleHash(url) || handleFeedback(url) || handleFeedItem(url)
                || handleFeed(url) || handleMakePost(url)
                || handleFollowersFollowing(url) || handleMyProfilePrefix(url)
                || handleOpenApp(url);
        if (!handled) {
            // Logs with a fresh Exception so the stack trace shows which caller sent the unknown
            // URL.
            LogUtils.e(TAG, "Unhandled url " + url, new Exception());
        }
        return handled;
    }

    private boolean handleMyProfilePrefix(String url) {
        return mainScreenHelper(url, MY_PROFILE_PREFIX, CircleActivityOpenMode.MENU_PROFILE);
    }

    private boolean handleFollowersFollowing(String url) {

        // The remainder after the prefix is "/<sessionId>" or empty. For example, "followers/abc"
        // gives "/abc".
        String forWho = stripPrefix(url, FOLLOWERS_PREFIX);
        if (forWho != null) {
            // followers
            followerFollowingHelper(true, forWho);
        } else {
            forWho = stripPrefix(url, FOLLOWING_PREFIX);
            if (forWho != null) {
                followerFollowingHelper(false, forWho);
            } else {
                return false;
            }
        }
        return true;
    }

    private void followerFollowingHelper(boolean forFollowers, String forWho) {
        // "/abc" becomes "abc". Without a leading slash the helper returns null and the signed-in
        // user's own list is shown.
        String sessionId = stripPrefix(forWho, "/");
        if (sessionId == null) {
            sessionId = ActiveSession.getActiveSessionId();
        }
        handleFollowersFollowing(mContext, forFollowers, sessionId);
    }

    private boolean handleLeftPanel(String url) {

        if (stripPrefix(url, LEFT_PANEL_PREFIX) == null) {
            return false;
        }

        showScreen(CircleActivityOpenMode.MENU);
        return true;
    }

    private boolean handlePersonFeedPosts(String urlO_) {
        String sessionId = null;
        String urlCallback = null;
        // "feed_posts/abc/xyz" splits to ["abc", "xyz"] and opens profile "abc". "feed_posts/abc"
        // has no slash, so the whole remainder "abc" becomes the session id. A missing prefix
        // leaves sessionId null.
        String url = stripPrefix(urlO_, PERSON_FEED_POSTS);
        if (url != null && url.contains("/")) {
            List<String> splitted = ObjectUtils.splitBy(url, "/");
            sessionId = splitted.get(0);
            if (splitted.size() >= 2) {
                urlCallback = splitted.get(1);
            }
        } else {
            sessionId = url;
        }
        // Rejects a missing or whitespace-only id so the URL can fall through to later handlers.
        if (sessionId == null || sessionId.trim().isEmpty()) {
            return false;
        }

        ProfileActivity.startInstanceForSession(mContext, sessionId);
        return true;
    }

    private boolean handleOpenApp(String url) {

        if (stripPrefix(url, OPEN_MAIN_ACTIVITY) == null) {
            return false;
        }

        MainActivity.startInstance(mContext);
        return true;
    }

    private boolean handleFeedback(String url) {

        if (!ObjectUtils.hasPrefix(url, FEEDBACK_PREFIX)) {
            return false;
        }

        // The email contents come from the injected override parameters, so mOverrideParams must
        // already be injected.
        EmailCompose composeObject = mOverrideParams.APP_REVIEW_FEEDBACK_EMAIL_OBJECT();
        GenCallbackHandlerImpl.composeEmail(mContext, composeObject);
        return true;
    }

    private boolean handleChat(String url) {

        // "chat/abc" yields "abc". A bare "chat/" yields an empty id, which is still treated as
        // handled.
        final String sessionId = stripPrefix(url, CHAT_PREFIX);
        if (sessionId == null) {
            return false;
        }
        mContext.startActivity(MessageSingleThreadFragment.getIntentForSession(mContext,
                sessionId));
        return true;
    }

    private boolean handleMessages(String url) {

        // Matches on prefix only, so anything after "messages" is ignored.
        if (stripPrefix(url, MESSAGES_PREFIX) == null) {
            return false;
        }

        MessageCenterActivity.startInstance(mContext);

        return true;
    }

    private boolean handleNotifications(String url) {
        if (stripPrefix(url, NOTIFICATIONS_PREFIX) == null) {
            return false;
        }

        MessageCenterNotificationsActivity.startInstance(mContext);

        return true;
    }

    /**
     * All main-screen destinations go through CircleActivity with an open mode that selects the
     * section shown.
     */
    private void showScreen(CircleActivityOpenMode menu) {
        CircleActivity.startInstanceWithOpenMode(mContext, menu);

    }

    private boolean handleMessageNotificationsCenter(String url) {
        if (stripPrefix(url, MESSAGE_NOTIFICATION_CENTER) == null) {
            return false;
        }

        showScreen(CircleActivityOpenMode.MENU_INBOX);

        return true;
    }

    private boolean handlePlayStore(String url) {
        String get = stripPrefix(url, PLAY_STORE_KEY);
        if (get == null) {
            return false;
        }

        goToAppPage();
        return true;
    }

    /**
     * UNKNOWN and GOOGLE_PLAY both fall through to the default store link.
     */
    public void goToAppPage() {
        InstallerSource installer = Configuration.getAppInstaller(mContext);
        if (installer == InstallerSource.SAMSUNG) {
            goToSamsungAppPage();
        } else if (installer == InstallerSource.AMAZON) {
            goToAmazonPage();
        } else {
            goToGooglePlayPage();
        }
    }

    private void goToAmazonPage() {
        String url = "amzn://apps/android?p=com.bralefen";
        startActivityForUrl(mContext, url);
    }

    private void goToGooglePlayPage() {
        String marketDetails = "market://details?id=com.bralefen";
        startActivityForUrl(mContext, marketDetails);
    }

    private void goToSamsungAppPage() {
        // start samsung myapps activity
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("samsungapps://ProductDetail/com.bralefen"));
        if (isIntentAvailable(mContext, intent)) {
            mContext.startActivity(intent);
        } else {
            if (Configuration.isAppInstalled(mContext, "com.sec.android.app.samsungapps")) {
                // The explicit package and class name bypass intent resolution, which already
                // failed for the deep link above.
                Intent i = new Intent();
                i.setPackage("com.sec.android.app.samsungapps");
                i.setClassName("com.sec.android.app.samsungapps",
                        "com.sec.android.app.samsungapps.Main");
                i.setData(Uri.parse("samsungapps://ProductDetail/com.bralefen"));
                mContext.startActivity(i);
            }/* Samsung Apps are not installed */
            else {
                Intent viewIntent = new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("http://play.google.com/store/apps/details?id=com.bralefen"));
                mContext.startActivity(viewIntent);
            }
        }
    }

    /**
     * MATCH_DEFAULT_ONLY limits results to activities accepting CATEGORY_DEFAULT, which is what
     * startActivity with an implicit intent would match. An empty result means startActivity would
     * fail.
     */
    private boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;

    }

    private boolean handleInviteScreen(String url) {
        // Any URL starting with "invites" opens the same invite screen, built with type
        // FACEBOOK_AND_SMS and 0.
        if (stripPrefix(url, INVITE_SCREEN_PREFIX) != null) {
            InviteActivity.startInstance(mContext, new GenericInviteScreen(InviteScreenType.FACEBOOK_AND_SMS, 0));
            return true;
        }

        return false;
    }

    private boolean handleExternalProfile(String url) {
        // Everything after "ext_profile/" is passed as-is under "json_key". It is not parsed here.
        String json = stripPrefix(url, EXTERNAL_PROFILE_PREFIX);
        if (json == null) {
            return false;
        }

        mContext.startActivity(new Intent(mContext, FeedBrowserActivity.class)
                .putExtra("json_key", json));

        return true;
    }

    /**
     * "profiles/a,b,c" splits into three ids and opens a list, while "profiles/a" opens one
     * profile. If splitting yields no ids, the URL falls through.
     */
    private boolean handleProfiles(String url) {
        String sessionIds = stripPrefix(url, PROFILE_PREFIX);
        if (sessionIds != null) {
            List<String> sessionIdsList = ObjectUtils.splitBy(sessionIds, ",");
            if (!sessionIdsList.isEmpty()) {
                visitProfilesBySessionId(mContext, sessionIdsList);
                return true;
            }
        }
        return false;
    }

    private boolean handleHash(String url) {
        // The prefix "p/" carries a hash that identifies a set of profiles. "profiles/..." never
        // reaches here because handleProfiles runs first.
        String hash = stripPrefix(url, "p/");
        if (hash == null) {
            return false;
        }

        if (mContext instanceof ProfilesListActivity) {
            ((ProfilesListActivity) mContext).showFragment(
                    ProfileListByProfilesFragment.newInstanceByHash(hash));
        } else {
            Intent intent = getProfileContextsIntentForHash(mContext, hash);
            mContext.startActivity(intent);
        }
        return true;
    }

    private boolean handleFeedItem(String url) {
        String feedId = stripPrefix(url, FEED_ITEM_PREFIX);
        // An empty id is rejected so that "feed/" can be claimed by handleFeed later in the chain.
        if (feedId == null || feedId.length() == 0) {
            return false;
        }

        OpenFromPushActivity.startInstanceToViewPost(mContext, feedId);
        return true;
    }

    private boolean handleFeed(String url) {
        return mainScreenHelper(url, FEED_PREFIX, CircleActivityOpenMode.MENU_MAIN_FEED);
    }

    /**
     * Shared by the handlers that only open a main-screen section. Any text after the prefix is
     * ignored.
     */
    private boolean mainScreenHelper(String url, String prefix,
                                     CircleActivityOpenMode mode) {
        if (stripPrefix(url, prefix) == null) {
            return false;
        }

        showScreen(mode);

        return true;
    }

    private boolean handleMakePost(String url) {
        return mainScreenHelper(url, MAKE_FEED_POST_PREFIX, CircleActivityOpenMode.ADD_POST);
    }

    /**
     * SINGLE_TOP together with NEW_TASK is set only for non-Activity contexts. From an Activity
     * the intent carries no flags and joins the current task.
     */
    private static Intent getProfileContextListActivityIntentFromBackground(Context context) {
        Intent intent = new Intent(context, ProfilesListActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Returns the remainder after the prefix, which is an empty string on an exact match, or null
     * when the prefix is absent. Callers rely on null to mean "not mine".
     */
    private static String stripPrefix(String url, String prefix) {
        return ObjectUtils.hasPrefix(url, prefix) ? ObjectUtils.stripPrefix(url, prefix) : null;
    }

    /**
     * Returns true once it has already navigated, telling the caller to skip its own navigation.
     */
    private static boolean checkSelfProfile(Context context, String sessionId) {
        if (ActiveSession.isCurrentSessionId(sessionId)) {
            CircleActivity.startInstanceWithOpenMode(context, CircleActivityOpenMode.MENU_PROFILE);
            return true;
        }
        return false;
    }

    private void visitProfilesBySessionId(Context context, List<String> sessionIds) {
        visitProfilesBySessionId(context, sessionIds, false);
    }

    /**
     * The compact flag reaches the list either as a fragment setting or as the "is-compact" extra,
     * depending on which branch starts the screen.
     */
    private void visitProfilesBySessionId(Context context, List<String> sessionIds,
                                          boolean isCompact) {
        // A single id goes through visitProfile, so the user's own id still opens the main
        // screen's profile section.
        if (sessionIds.size() == 1) {
            visitProfile(context, sessionIds.get(0));
        } else if (context instanceof ProfilesListActivity) {
            ProfileListBySessionFragment frag = ProfileListBySessionFragment.newInstanceForOwnerSession(
                    sessionIds);
            frag.setCompact(isCompact);
            ((ProfilesListActivity) context).showFragment(frag);
        } else {
            Intent intent = getProfilesIntentForSessionIds(context, sessionIds);
            intent.putExtra("is-compact", isCompact);
            context.startActivity(intent);
        }
    }

    /**
     * Like visitProfiles, this casts the list to Serializable, so the list passed in must be a
     * serializable implementation.
     */
    private static Intent getProfilesIntentForSessionIds(Context context, List<String> sessionIds) {
        Intent intent = getProfileContextListActivityIntentFromBackground(context);
        intent.putExtra("session_ids", (Serializable) sessionIds);
        return intent;
    }

    private static Intent getProfileContextsIntentForHash(Context context, String hash) {
        Intent intent = getProfileContextListActivityIntentFromBackground(context);
        intent.putExtra("hash", hash);
        return intent;
    }


    /**
     * Log tag used for unhandled-URL reports in process.
     */
    private static final String TAG = Navigator.class.getSimpleName();

}
