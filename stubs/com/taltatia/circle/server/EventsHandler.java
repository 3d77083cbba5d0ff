/*
 * Stand-in for the real Circle backend, which can't be had. This handler answers every call of
 * EventsService.Iface from in-memory state (users and sessions, profiles, friends and circles,
 * events and their answers and comments, feed posts, messages, notifications, points); nothing is
 * kept when the server stops. The sample events come from events.tsv beside this class. Images are
 * not stored here: those uploaded to S3 and the placeholder images are served by S3Server, whose
 * address circle.s3.endpoint gives (without it, their URLs name a host under .invalid, which never
 * resolves).
 */
package com.taltatia.circle.server;

import com.taltatia.circle.api.AddSchool;
import com.taltatia.circle.api.AddWork;
import com.taltatia.circle.api.Analytic;
import com.taltatia.circle.api.AppReviewAction;
import com.taltatia.circle.api.Article;
import com.taltatia.circle.api.AuthenticationFailure;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;
import com.taltatia.circle.api.AwsTemporaryToken;
import com.taltatia.circle.api.BackgroundImagePair;
import com.taltatia.circle.api.BlockUserAction;
import com.taltatia.circle.api.ChangeVisibilityAction;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.ComplexCallback;
import com.taltatia.circle.api.ConnectFacebook;
import com.taltatia.circle.api.ConnectGooglePlus;
import com.taltatia.circle.api.ConnectTwitter;
import com.taltatia.circle.api.CoverPhoto;
import com.taltatia.circle.api.DigestNotifFreq;
import com.taltatia.circle.api.DuplicatePostException;
import com.taltatia.circle.api.EditInfoDisplay;
import com.taltatia.circle.api.EditInfoV2;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventCategory;
import com.taltatia.circle.api.EventComment;
import com.taltatia.circle.api.EventCommentMoreIterator;
import com.taltatia.circle.api.EventCommentsPaginated;
import com.taltatia.circle.api.EventListPaginated;
import com.taltatia.circle.api.EventMoreIterator;
import com.taltatia.circle.api.EventState;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.EventsWhen;
import com.taltatia.circle.api.Feed;
import com.taltatia.circle.api.FeedAction;
import com.taltatia.circle.api.FeedBlock;
import com.taltatia.circle.api.FeedComment;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedItemHeader;
import com.taltatia.circle.api.FeedPost;
import com.taltatia.circle.api.FeedPostBackgroundToAttach;
import com.taltatia.circle.api.FeedPostMetadata;
import com.taltatia.circle.api.FeedType;
import com.taltatia.circle.api.Frame;
import com.taltatia.circle.api.FriendRequest;
import com.taltatia.circle.api.GenActionInfo;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.GenericFeedItem;
import com.taltatia.circle.api.GotoScreen;
import com.taltatia.circle.api.ImageUploadedToAws;
import com.taltatia.circle.api.InvalidUsername;
import com.taltatia.circle.api.InviteContact;
import com.taltatia.circle.api.KarmaInfo;
import com.taltatia.circle.api.KarmaRange;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.LogoutUserException;
import com.taltatia.circle.api.LookingFor;
import com.taltatia.circle.api.Message;
import com.taltatia.circle.api.MessageThread;
import com.taltatia.circle.api.MessageThreadList;
import com.taltatia.circle.api.MultiSelector;
import com.taltatia.circle.api.NeedsPublishPermission;
import com.taltatia.circle.api.NotFoundException;
import com.taltatia.circle.api.Notification;
import com.taltatia.circle.api.NotificationList;
import com.taltatia.circle.api.OverrideType;
import com.taltatia.circle.api.PeopleAroundListType;
import com.taltatia.circle.api.PostCategoryV2;
import com.taltatia.circle.api.PostLocation;
import com.taltatia.circle.api.ProfileCommonality;
import com.taltatia.circle.api.ProfileFieldValue;
import com.taltatia.circle.api.ProfileProperty;
import com.taltatia.circle.api.ProfileRenderRowV2;
import com.taltatia.circle.api.ProfileRenderSectionV2;
import com.taltatia.circle.api.ProfileV2;
import com.taltatia.circle.api.RelationshipStatus;
import com.taltatia.circle.api.RemoveSchool;
import com.taltatia.circle.api.RemoveWork;
import com.taltatia.circle.api.RetryCallException;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.api.ShareServiceState;
import com.taltatia.circle.api.ShareServiceType;
import com.taltatia.circle.api.StringOption;
import com.taltatia.circle.api.Timestamp;
import com.taltatia.circle.api.TwitterLoginEmailRequired;
import com.taltatia.circle.api.UnitType;
import com.taltatia.circle.api.UserProfile;
import com.taltatia.circle.api.UserSchool;
import com.taltatia.circle.api.UserWorkPlace;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class EventsHandler implements EventsService.Iface {

    static final String WEB_HOST = "https://circle.invalid/";
    static final String IMAGE_HOST = "https://images.circle.invalid/";
    static final String UPLOAD_BUCKET = "circle-standin-uploads";
    /** The S3 stand-in's bucket of placeholder images, kept in defaults/ beside this class. */
    static final String DEFAULTS_BUCKET = "circle-standin-defaults";

    static final int EVENT_PAGE = 10;
    static final int COMMENT_PAGE = 20;
    static final int FEED_PAGE = 10;
    static final int TOP_COMMENTS = 2;
    static final int POINTS_PER_INVITE = 10;
    static final int REWARD_COST = 100;
    static final int REPORTS_TO_HIDE = 3;
    static final double NEARBY_KM = 50;

    static final String LIST_TODAY = "today";
    static final String LIST_TOMORROW = "tomorrow";
    static final String LIST_WEEKEND = "weekend";
    static final String LIST_MINE = "mine";
    static final String LIST_FRIEND = "friend:";

    static final String PEOPLE_NEARBY = "nearby";
    static final String PEOPLE_CIRCLE = "circle";
    static final String PEOPLE_CIRCLED_YOU = "circled_you";

    static final AvatarSize[] AVATAR_SIZES = {AvatarSize.LARGE, AvatarSize.CIRCLE_SMALL,
            AvatarSize.CIRCLE_MEDIUM, AvatarSize.CIRCLE_LARGE, AvatarSize.CIRCLE_FULL};

    static class User {
        String id;
        String mobileId;
        ClientInfo clientInfo;
        String username;
        String email;
        String facebookToken;
        String twitterToken;
        String twitterSecret;
        String gplusToken;
        boolean loggedOut;
        final Map<Integer, ProfileFieldValue> fields = new HashMap<Integer, ProfileFieldValue>();
        final Set<Integer> hiddenFields = new HashSet<Integer>();
        final List<UserSchool> schools = new ArrayList<UserSchool>();
        final List<UserWorkPlace> workPlaces = new ArrayList<UserWorkPlace>();
        String avatarUrl;
        CoverPhoto cover;
        Location location;
        String city;
        final List<Location> failedCityLookups = new ArrayList<Location>();
        final Set<String> circled = new LinkedHashSet<String>();
        final Set<String> added = new LinkedHashSet<String>();
        final Set<String> blocked = new HashSet<String>();
        final Set<String> hiddenPeople = new HashSet<String>();
        final Map<String, EventState> eventStates = new HashMap<String, EventState>();
        int points;
        final Set<String> invited = new HashSet<String>();
        final List<String> rewardsClaimed = new ArrayList<String>();
        final List<Notification> notifications = new ArrayList<Notification>();
        DigestNotifFreq digestFrequency = DigestNotifFreq.WEEKLY;
        String gcmToken;
        String device;
        int appOpens;
        final List<String> openReferrers = new ArrayList<String>();
    }

    static class EventInfo {
        String id;
        long startMs;
        EventCategory category;
        String title;
        String description;
        String host;
        double lat;
        double lng;
        final List<EventComment> comments = new ArrayList<EventComment>();
    }

    static class Post {
        String id;
        String authorId;
        String content;
        long createdMs;
        PostCategoryV2 category;
        String articleUrl;
        PostLocation place;
        Timestamp postTime;
        CoverPhoto background;
        final Set<ShareServiceType> shareServices = new HashSet<ShareServiceType>();
        final Set<String> likes = new LinkedHashSet<String>();
        final Set<String> downvotes = new HashSet<String>();
        final List<Comment> comments = new ArrayList<Comment>();
        final Set<String> reportedBy = new HashSet<String>();
        int facebookShares;
        final List<String> shareErrors = new ArrayList<String>();
        boolean deleted;
    }

    static class Comment {
        String id;
        String authorId;
        String content;
        long createdMs;
        final Set<String> likes = new LinkedHashSet<String>();
        final Set<String> reportedBy = new HashSet<String>();
    }

    static class Conversation {
        String userA;
        String userB;
        final List<Line> lines = new ArrayList<Line>();
        final Map<String, Long> readMs = new HashMap<String, Long>();
        final Map<String, Long> clearedMs = new HashMap<String, Long>();
    }

    static class Line {
        String from;
        String text;
        long ms;
    }

    static class TwitterCard {
        String message;
        String photoUrl;
        String postId;
    }

    /** A paging position handed to the client inside an opaque iterator struct. */
    static class Cursor {
        String key;
        long position;
        String id;
    }

    private final Map<String, User> users = new LinkedHashMap<String, User>();
    private final Map<String, String> deviceSessions = new HashMap<String, String>();
    private final Map<String, String> facebookUsers = new HashMap<String, String>();
    private final Map<String, String> twitterUsers = new HashMap<String, String>();
    private final Map<String, String> gplusUsers = new HashMap<String, String>();
    private final Map<String, String> passcodes = new HashMap<String, String>();
    private final List<EventInfo> events = new ArrayList<EventInfo>();
    private final Map<String, EventInfo> eventsById = new HashMap<String, EventInfo>();
    private final Map<String, Post> posts = new LinkedHashMap<String, Post>();
    private final Map<String, Conversation> conversations = new HashMap<String, Conversation>();
    private final Map<String, List<String>> profileLists = new HashMap<String, List<String>>();
    private final Map<String, TwitterCard> twitterCards = new HashMap<String, TwitterCard>();
    private final Map<String, OverrideType> overrideParams = new HashMap<String, OverrideType>();
    private final List<Analytic> analytics = new ArrayList<Analytic>();
    private final List<AwsTemporaryToken> awsTokens = new ArrayList<AwsTemporaryToken>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    public EventsHandler() {
        InputStream in = EventsHandler.class.getResourceAsStream("events.tsv");
        if (in == null) {
            throw new IllegalStateException("events.tsv is not on the classpath");
        }
        try {
            loadEvents(in);
        } catch (IOException e) {
            throw new IllegalStateException("events.tsv can't be read", e);
        }
    }

    /** Sets an override parameter that getOverrideParamsForKeysV2 hands out from then on. */
    public synchronized void putOverrideParam(String key, OverrideType value) {
        overrideParams.put(key, value);
    }

    /** The passcode sendPasscodeForEmail last mailed to this user, while it is unused; else null. */
    public synchronized String getPasscode(String userId) {
        for (Map.Entry<String, String> passcode : passcodes.entrySet()) {
            if (passcode.getValue().equals(userId)) {
                return passcode.getKey();
            }
        }
        return null;
    }

    /** What setAndroidDeviceInfo last told about this user's device, or null. */
    public synchronized String getDevice(String userId) {
        return users.containsKey(userId) ? users.get(userId).device : null;
    }

    public synchronized List<Analytic> getAnalytics() {
        return new ArrayList<Analytic>(analytics);
    }

    /** The digest frequency stored for the session's user (setDigestNotifFreq; weekly at first). */
    public synchronized DigestNotifFreq getDigestNotifFreq(Session session) throws TException {
        return user(session).digestFrequency;
    }

    /** The GCM token a user's app last registered with registerGCM, or null. */
    public synchronized String getGcmToken(Session session) throws TException {
        return user(session).gcmToken;
    }

    // ---------------------------------------------------------------- sessions and sign-in

    @Override
    public synchronized Session getUserSession(ClientInfo clientInfo) throws TException {
        String mobileId = clientInfo == null ? null : clientInfo.mobileId;
        User user = mobileId == null ? null : users.get(deviceSessions.get(mobileId));
        if (user == null) {
            user = newUser(clientInfo);
            user.mobileId = mobileId;
            if (mobileId != null) {
                deviceSessions.put(mobileId, user.id);
            }
        }
        return session(user);
    }

    @Override
    public synchronized Session refreshSession(Session session) throws LogoutUserException, TException {
        User user = session == null ? null : users.get(session.id);
        if (user == null || user.loggedOut) {
            throw new LogoutUserException();
        }
        if (session.clientInfo != null) {
            user.clientInfo = new ClientInfo(session.clientInfo);
        }
        return session(user);
    }

    @Override
    public synchronized Session facebookConnect(Session session, String token, long expiresMs, boolean extended) throws TException {
        User user = user(session);
        requireText(token, "facebook token");
        User owner = users.get(facebookUsers.get(token));
        if (owner != null && owner != user) {
            owner.loggedOut = false;
            return session(owner);
        }
        user.facebookToken = token;
        facebookUsers.put(token, user.id);
        return session(user);
    }

    @Override
    public synchronized Session loginWithFacebook(ClientInfo clientInfo, String token, long expiresMs, boolean extended) throws TException {
        requireText(token, "facebook token");
        User user = users.get(facebookUsers.get(token));
        if (user == null) {
            user = newUser(clientInfo);
            user.facebookToken = token;
            facebookUsers.put(token, user.id);
        }
        return signedIn(user, clientInfo);
    }

    @Override
    public synchronized Session loginWithTwitter(ClientInfo clientInfo, String token, String secret) throws TwitterLoginEmailRequired, TException {
        requireText(token, "twitter token");
        User user = users.get(twitterUsers.get(token));
        if (user == null) {
            user = newUser(clientInfo);
            user.twitterToken = token;
            twitterUsers.put(token, user.id);
        }
        user.twitterSecret = secret;
        return signedIn(user, clientInfo);
    }

    @Override
    public synchronized Session loginWithGPlus(ClientInfo clientInfo, String token) throws TException {
        requireText(token, "Google+ token");
        User user = users.get(gplusUsers.get(token));
        if (user == null) {
            user = newUser(clientInfo);
            user.gplusToken = token;
            gplusUsers.put(token, user.id);
        }
        return signedIn(user, clientInfo);
    }

    @Override
    public synchronized void associateTwitter(Session session, String token, String secret) throws TException {
        connectTwitter(user(session), token, secret);
    }

    @Override
    public synchronized ProfileRenderRowV2 associateTwitterFromProfile(Session session, String token, String secret) throws TException {
        User user = user(session);
        connectTwitter(user, token, secret);
        return accountRow(user, "Twitter");
    }

    @Override
    public synchronized ProfileRenderRowV2 associateGPlusFromProfile(Session session, String token) throws TException {
        User user = user(session);
        requireText(token, "Google+ token");
        String owner = gplusUsers.get(token);
        if (owner != null && !owner.equals(user.id)) {
            throw error("this Google+ account belongs to another user");
        }
        user.gplusToken = token;
        gplusUsers.put(token, user.id);
        return accountRow(user, "Google+");
    }

    @Override
    public synchronized void sendPasscodeForEmail(Session session) throws TException {
        User user = user(session);
        String passcode;
        do {
            passcode = String.format(Locale.US, "%06d", random.nextInt(1000000));
        } while (passcodes.containsKey(passcode));
        passcodes.values().remove(user.id);
        passcodes.put(passcode, user.id);
        String to = user.email != null ? user.email : "(no e-mail on file)";
        System.out.println("EventsServer: passcode mail to " + to + " for user " + user.id + ": " + passcode);
    }

    @Override
    public synchronized Session signInWithPasscode(ClientInfo clientInfo, String passcode) throws AuthenticationFailure, TException {
        String userId = passcode == null ? null : passcodes.remove(passcode.trim());
        if (userId == null || !users.containsKey(userId)) {
            AuthenticationFailure failure = new AuthenticationFailure();
            failure.reason = "That passcode is not valid";
            throw failure;
        }
        return signedIn(users.get(userId), clientInfo);
    }

    @Override
    public synchronized Session setUsername(Session session, String username) throws InvalidUsername, TException {
        User user = user(session);
        String name = username == null ? "" : username.trim();
        String problem = null;
        if (name.isEmpty()) {
            problem = "Please enter a username";
        } else if (!name.matches("[A-Za-z0-9_.]{1,30}")) {
            problem = "A username may use only letters, digits, '_' and '.', up to 30 of them";
        } else {
            User owner = userByUsername(name);
            if (owner != null && owner != user) {
                problem = "The username " + name + " is taken";
            }
        }
        if (problem != null) {
            InvalidUsername invalid = new InvalidUsername();
            invalid.errorMessage = problem;
            throw invalid;
        }
        user.username = name;
        return session(user);
    }

    @Override
    public synchronized void userLoggedOut(Session session) throws TException {
        User user = user(session);
        user.loggedOut = true;
        user.gcmToken = null;
        if (user.mobileId != null && user.id.equals(deviceSessions.get(user.mobileId))) {
            deviceSessions.remove(user.mobileId);
        }
    }

    @Override
    public synchronized void registerGCM(Session session, String token) throws TException {
        user(session).gcmToken = token;
    }

    @Override
    public synchronized void setAndroidDeviceInfo(Session session, int sdkVersion, String release, String brand) throws TException {
        user(session).device = brand + " / Android " + release + " (SDK " + sdkVersion + ")";
    }

    @Override
    public synchronized GenCallback logAppOpenedV2(Session session, String referrer, String pushId) throws TException {
        User user = user(session);
        if (referrer != null) {
            user.openReferrers.add(referrer);
        }
        return appOpened(user);
    }

    @Override
    public synchronized GenCallback logAppOpenedV3(Session session) throws TException {
        return appOpened(user(session));
    }

    @Override
    public synchronized void postAnalyticsV3(Session session, List<Analytic> analytics) throws TException {
        user(session);
        if (analytics != null) {
            for (Analytic analytic : analytics) {
                this.analytics.add(new Analytic(analytic));
            }
        }
    }

    @Override
    public synchronized Map<String, OverrideType> getOverrideParamsForKeysV2(Session session, List<String> keys) throws TException {
        user(session);
        Map<String, OverrideType> result = new HashMap<String, OverrideType>();
        if (keys != null) {
            for (String key : keys) {
                OverrideType value = overrideParams.get(key);
                if (value != null) {
                    result.put(key, new OverrideType(value));
                }
            }
        }
        return result;
    }

    @Override
    public synchronized ComplexCallback getComplexCallbackForId(Session session, String id) throws TException {
        // A push names one of the user's notifications; opening it does what the notification does.
        for (Notification notification : user(session).notifications) {
            if (notification.id.equals(id) && notification.callback != null) {
                return ComplexCallback.callback(new GenCallback(notification.callback));
            }
        }
        return ComplexCallback.doNothing(new UnitType());
    }

    @Override
    public synchronized AwsTemporaryToken getAwsTemporaryToken(Session session) throws TException {
        user(session);
        long now = System.currentTimeMillis();
        AwsTemporaryToken token = new AwsTemporaryToken();
        token.accessKeyId = "STANDIN" + randomHex(8).toUpperCase(Locale.US);
        token.secretAccessKey = randomHex(20);
        token.sessionToken = randomHex(32);
        token.bucket = UPLOAD_BUCKET;
        token.setExpiresAt(now + 3600 * 1000L);
        token.setCurrentTimeMilli(now);
        awsTokens.add(token);
        return new AwsTemporaryToken(token);
    }

    // ---------------------------------------------------------------- profiles

    @Override
    public synchronized ProfileV2 getMyProfileV2(Session session) throws TException {
        User user = user(session);
        return profile(user, user);
    }

    @Override
    public synchronized ProfileV2 getMyCompleteProfile(Session session) throws RetryCallException, TException {
        User user = user(session);
        return profile(user, user);
    }

    @Override
    public synchronized ProfileV2 getProfileV2(Session session, String sessionId) throws RetryCallException, TException {
        return profile(user(session), userById(sessionId));
    }

    @Override
    public synchronized UserProfile getUserProfile(Session session) throws RetryCallException, TException {
        User user = user(session);
        UserProfile profile = new UserProfile();
        profile.fullName = name(user);
        profile.avatarUrl = avatarUrl(user, AvatarSize.LARGE);
        return profile;
    }

    @Override
    public synchronized List<ProfileV2> getProfilesForSessionIds(Session session, List<String> sessionIds) throws TException {
        User viewer = user(session);
        List<ProfileV2> result = new ArrayList<ProfileV2>();
        if (sessionIds != null) {
            for (String id : sessionIds) {
                User other = users.get(id);
                if (other != null && !blockedBetween(viewer, other)) {
                    result.add(profile(viewer, other));
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<ProfileV2> completeProfiles(Session session, List<ProfileV2> profiles) throws TException {
        User viewer = user(session);
        List<ProfileV2> result = new ArrayList<ProfileV2>();
        if (profiles != null) {
            for (ProfileV2 given : profiles) {
                User other = given == null ? null : users.get(given.sessionId);
                if (other != null) {
                    result.add(profile(viewer, other));
                } else if (given != null) {
                    result.add(given);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<ProfileV2> getProfilesForHash(Session session, String hash) throws TException {
        User viewer = user(session);
        List<ProfileV2> result = new ArrayList<ProfileV2>();
        List<String> ids = profileLists.get(hash);
        if (ids != null) {
            for (String id : ids) {
                User other = users.get(id);
                if (other != null && !blockedBetween(viewer, other)) {
                    result.add(profile(viewer, other));
                }
            }
        }
        return result;
    }

    @Override
    public synchronized void updateMyProfileV2(Session session, EditInfoV2 field, ProfileFieldValue value) throws TException {
        User user = user(session);
        if (field == null || field.property == null) {
            throw error("updateMyProfileV2 needs the property to change");
        }
        int property = field.property.getValue();
        if (value == null || !value.isSet()) {
            user.fields.remove(property);
            return;
        }
        boolean wantsTimestamp = property == ProfileProperty.BIRTHDAY.getValue();
        boolean wantsSelector = property == ProfileProperty.RELATIONSHIP_STATUS.getValue()
                || property == ProfileProperty.LOOKING_FOR.getValue();
        if (wantsTimestamp ? !value.isSetTimestamp() : wantsSelector ? !value.isSetSelector() : !value.isSetStrValue()) {
            throw error("the value given does not suit " + field.property.getEnum());
        }
        if (value.isSetStrValue() && value.getStrValue().trim().isEmpty()) {
            user.fields.remove(property);
        } else {
            user.fields.put(property, new ProfileFieldValue(value));
        }
    }

    @Override
    public synchronized void setMyStatus(Session session, String status) throws TException {
        User user = user(session);
        if (status == null || status.trim().isEmpty()) {
            user.fields.remove(ProfileProperty.STATUS.getValue());
        } else {
            user.fields.put(ProfileProperty.STATUS.getValue(), ProfileFieldValue.strValue(status.trim()));
        }
    }

    @Override
    public synchronized void changeVisibilityV2(Session session, ChangeVisibilityAction action) throws TException {
        User user = user(session);
        if (action == null || action.property == null) {
            throw error("changeVisibilityV2 needs a property");
        }
        if (action.isVisible) {
            user.hiddenFields.remove(action.property.getValue());
        } else {
            user.hiddenFields.add(action.property.getValue());
        }
    }

    @Override
    public synchronized ProfileRenderRowV2 addSchool(Session session, UserSchool school) throws TException {
        User user = user(session);
        if (school == null || school.name == null || school.name.trim().isEmpty()) {
            throw error("a school needs a name");
        }
        UserSchool stored = new UserSchool(school);
        stored.name = school.name.trim();
        user.schools.add(stored);
        return schoolRow(stored, true);
    }

    @Override
    public synchronized void removeSchool(Session session, UserSchool school) throws TException {
        User user = user(session);
        if (school == null || !user.schools.remove(school)) {
            throw error("no such school on this profile");
        }
    }

    @Override
    public synchronized ProfileRenderRowV2 addWorkPlace(Session session, UserWorkPlace workPlace) throws TException {
        User user = user(session);
        if (workPlace == null || workPlace.company == null || workPlace.company.trim().isEmpty()) {
            throw error("a work place needs a company");
        }
        UserWorkPlace stored = new UserWorkPlace(workPlace);
        stored.company = workPlace.company.trim();
        user.workPlaces.add(stored);
        return workRow(stored, true);
    }

    @Override
    public synchronized void removeWorkPlace(Session session, UserWorkPlace workPlace) throws TException {
        User user = user(session);
        if (workPlace == null || !user.workPlaces.remove(workPlace)) {
            throw error("no such work place on this profile");
        }
    }

    @Override
    public synchronized void setMyAvatar(Session session, String bucket, String fileName, Frame cropRect) throws TException {
        User user = user(session);
        requireText(bucket, "bucket");
        requireText(fileName, "file name");
        user.avatarUrl = imageHost() + bucket + "/" + fileName;
    }

    @Override
    public synchronized void setFacebookAvatar(Session session) throws AuthenticationFailure, TException {
        User user = user(session);
        requireFacebook(user);
        user.avatarUrl = placeholderUrl("facebook-avatar.png");
    }

    @Override
    public synchronized String getAvatarUrl(Session session, Avatar avatar, AvatarSize size) throws TException {
        user(session);
        if (avatar == null || size == null) {
            throw error("getAvatarUrl needs an avatar and a size");
        }
        User owner = users.get(avatar.sessionId);
        return owner != null ? avatarUrl(owner, size) : sized(placeholderUrl("avatar.png"), size);
    }

    @Override
    public synchronized void setCoverPhotoUrl(Session session, String bucket, String fileName) throws TException {
        User user = user(session);
        requireText(bucket, "bucket");
        requireText(fileName, "file name");
        user.cover = coverPhoto(imageHost() + bucket + "/" + fileName, newId("cover"));
    }

    @Override
    public synchronized void setFacebookCoverPhoto(Session session) throws AuthenticationFailure, TException {
        User user = user(session);
        requireFacebook(user);
        user.cover = coverPhoto(placeholderUrl("facebook-cover.png"), newId("cover"));
    }

    @Override
    public synchronized ProfileCommonality getProfileCommonality(Session session, String sessionId) throws TException {
        User viewer = user(session);
        User other = userById(sessionId);
        List<String> mutual = new ArrayList<String>();
        for (User candidate : users.values()) {
            if (candidate != viewer && candidate != other && areFriends(viewer, candidate)
                    && areFriends(other, candidate) && !blockedBetween(viewer, candidate)) {
                mutual.add(candidate.id);
            }
        }
        ProfileCommonality commonality = new ProfileCommonality();
        commonality.sessionId = other.id;
        commonality.mutualFriendAvatars = new ArrayList<Avatar>();
        for (int i = 0; i < mutual.size() && i < 5; i++) {
            commonality.mutualFriendAvatars.add(avatar(users.get(mutual.get(i))));
        }
        commonality.setMutualFriendsCount(mutual.size());
        commonality.setFollowersCount(followers(other).size());
        commonality.setFollowingCount(other.circled.size());
        if (viewer == other) {
            commonality.text = "This is you";
        } else if (mutual.isEmpty()) {
            commonality.text = "No mutual friends yet";
        } else {
            commonality.text = mutual.size() == 1 ? "1 mutual friend" : mutual.size() + " mutual friends";
            String hash = "mutual-" + Integer.toHexString(conversationKey(viewer, other).hashCode());
            profileLists.put(hash, mutual);
            commonality.clickAction = gotoScreen("circle://p/" + hash);
        }
        return commonality;
    }

    @Override
    public synchronized List<ProfileRenderSectionV2> getProfileRenderSections(Session session, String sessionId, boolean editMode) throws TException {
        User viewer = user(session);
        User owner = sessionId == null ? viewer : userById(sessionId);
        boolean own = owner == viewer;
        boolean editing = own && editMode;
        List<ProfileRenderSectionV2> sections = new ArrayList<ProfileRenderSectionV2>();

        List<ProfileRenderRowV2> about = new ArrayList<ProfileRenderRowV2>();
        if (editing) {
            about.add(textRow(owner, ProfileProperty.FIRST_NAME, "First name", true, false));
            about.add(textRow(owner, ProfileProperty.LAST_NAME, "Last name", true, false));
        }
        addIfShown(about, owner, viewer, editing, textRow(owner, ProfileProperty.STATUS, "Status", editing, editing));
        addIfShown(about, owner, viewer, editing, textRow(owner, ProfileProperty.HOMETOWN, "Hometown", editing, editing));
        addIfShown(about, owner, viewer, editing, birthdayRow(owner, editing));
        addIfShown(about, owner, viewer, editing, selectorRow(owner, ProfileProperty.RELATIONSHIP_STATUS,
                "Relationship", labels(RelationshipStatus.Enum.values()), false, editing));
        addIfShown(about, owner, viewer, editing, selectorRow(owner, ProfileProperty.LOOKING_FOR,
                "Looking for", labels(LookingFor.Enum.values()), true, editing));
        addSection(sections, "About", about, about.size());

        if (editing || visible(owner, viewer, ProfileProperty.WORK_PLACE)) {
            List<ProfileRenderRowV2> work = new ArrayList<ProfileRenderRowV2>();
            for (UserWorkPlace workPlace : owner.workPlaces) {
                work.add(workRow(workPlace, editing));
            }
            if (editing) {
                ProfileRenderRowV2 add = row("Add a work place", null);
                add.action = GenActionInfo.addWork(new AddWork());
                add.setOnlyInEditingMode(true);
                work.add(add);
            }
            addSection(sections, "Work", work, Math.min(work.size(), 3));
        }

        if (editing || visible(owner, viewer, ProfileProperty.SCHOOL)) {
            List<ProfileRenderRowV2> education = new ArrayList<ProfileRenderRowV2>();
            for (UserSchool school : owner.schools) {
                education.add(schoolRow(school, editing));
            }
            if (editing) {
                ProfileRenderRowV2 add = row("Add a school", null);
                add.action = GenActionInfo.addSchool(new AddSchool());
                add.setOnlyInEditingMode(true);
                education.add(add);
            }
            addSection(sections, "Education", education, Math.min(education.size(), 3));
        }

        if (own) {
            List<ProfileRenderRowV2> accounts = new ArrayList<ProfileRenderRowV2>();
            accounts.add(accountRow(owner, "Facebook"));
            accounts.add(accountRow(owner, "Twitter"));
            accounts.add(accountRow(owner, "Google+"));
            addSection(sections, "Accounts", accounts, accounts.size());

            ProfileRenderRowV2 points = row(owner.points + " points", "Invite friends to earn more");
            points.karmaInfo = karma(owner);
            points.action = GenActionInfo.genCallback(GenCallback.pointsScreen(new UnitType()));
            points.setShowArrow(true);
            List<ProfileRenderRowV2> karmaRows = new ArrayList<ProfileRenderRowV2>();
            karmaRows.add(points);
            ProfileRenderSectionV2 karma = addSection(sections, "Points", karmaRows, 1);
            karma.setKarmaSection(true);
        } else {
            List<ProfileRenderRowV2> actions = new ArrayList<ProfileRenderRowV2>();
            ProfileRenderRowV2 block = row("Block " + name(owner), "They won't see you, and you won't see them");
            block.action = GenActionInfo.blockUser(new BlockUserAction());
            actions.add(block);
            addSection(sections, "", actions, 1);
        }
        return sections;
    }

    // ---------------------------------------------------------------- friends, circles, people

    @Override
    public synchronized List<String> findUsername(Session session, String username) throws TException {
        User viewer = user(session);
        List<String> result = new ArrayList<String>();
        String prefix = username == null ? "" : username.trim().toLowerCase(Locale.US);
        if (prefix.isEmpty()) {
            return result;
        }
        for (User other : users.values()) {
            if (other != viewer && other.username != null && !blockedBetween(viewer, other)
                    && other.username.toLowerCase(Locale.US).startsWith(prefix)) {
                result.add(other.username);
            }
        }
        Collections.sort(result, String.CASE_INSENSITIVE_ORDER);
        return result.size() > 20 ? new ArrayList<String>(result.subList(0, 20)) : result;
    }

    @Override
    public synchronized FriendRequest addFriendByUsername(Session session, String username) throws TException {
        User user = user(session);
        User other = username == null ? null : userByUsername(username.trim());
        if (other == null || blockedBetween(user, other)) {
            throw error("no user is called " + username);
        }
        if (other == user) {
            throw error("you can't add yourself");
        }
        if (user.added.add(other.id)) {
            addNotification(other, user, name(user) + (other.added.contains(user.id)
                    ? " accepted your friend request" : " added you as a friend"),
                    GenCallback.openAddFriendsScreen(new UnitType()));
        }
        return friendRequest(user, other);
    }

    @Override
    public synchronized List<FriendRequest> getAllFriends(Session session) throws TException {
        User user = user(session);
        List<FriendRequest> result = new ArrayList<FriendRequest>();
        for (User other : users.values()) {
            if (other != user && other.username != null && !blockedBetween(user, other)
                    && (user.added.contains(other.id) || other.added.contains(user.id))) {
                result.add(friendRequest(user, other));
            }
        }
        return result;
    }

    @Override
    public synchronized void circlePerson(Session session, String sessionId, boolean uncircle) throws TException {
        User user = user(session);
        User other = userById(sessionId);
        if (other == user) {
            throw error("you can't circle yourself");
        }
        // The flag asks to take the person out of the circle: the app sends false to circle
        // someone and true to remove them.
        if (uncircle) {
            user.circled.remove(other.id);
        } else if (!blockedBetween(user, other) && user.circled.add(other.id)) {
            addNotification(other, user, name(user) + " added you to their circle", gotoScreen("circle://profiles/" + user.id));
        }
    }

    @Override
    public synchronized void blockUser(Session session, String sessionId) throws TException {
        User user = user(session);
        User other = userById(sessionId);
        if (other == user) {
            throw error("you can't block yourself");
        }
        user.blocked.add(other.id);
        user.circled.remove(other.id);
        user.added.remove(other.id);
        other.circled.remove(user.id);
        other.added.remove(user.id);
    }

    @Override
    public synchronized void hideUserFromPeopleList(Session session, String sessionId) throws TException {
        user(session).hiddenPeople.add(userById(sessionId).id);
    }

    @Override
    public synchronized List<ProfileV2> getPeopleAround(Session session, PeopleAroundListType listType) throws NotFoundException, TException {
        final User viewer = user(session);
        String type = listType == null ? null : listType.id;
        List<User> people = new ArrayList<User>();
        if (PEOPLE_NEARBY.equals(type)) {
            if (viewer.location != null) {
                for (User other : users.values()) {
                    if (other != viewer && other.location != null && distanceKm(viewer.location, other.location) <= NEARBY_KM) {
                        people.add(other);
                    }
                }
                Collections.sort(people, new Comparator<User>() {
                    @Override
                    public int compare(User a, User b) {
                        return Double.compare(distanceKm(viewer.location, a.location), distanceKm(viewer.location, b.location));
                    }
                });
            }
        } else if (PEOPLE_CIRCLE.equals(type)) {
            for (String id : viewer.circled) {
                people.add(users.get(id));
            }
        } else if (PEOPLE_CIRCLED_YOU.equals(type)) {
            people.addAll(followers(viewer));
        } else {
            throw new NotFoundException();
        }
        List<ProfileV2> result = new ArrayList<ProfileV2>();
        for (User other : people) {
            if (!blockedBetween(viewer, other) && !viewer.hiddenPeople.contains(other.id)) {
                ProfileV2 profile = profile(viewer, other);
                if (PEOPLE_NEARBY.equals(type)) {
                    profile.subtitle = String.format(Locale.US, "%.1f km away", distanceKm(viewer.location, other.location));
                }
                result.add(profile);
            }
        }
        return result;
    }

    @Override
    public synchronized List<ProfileV2> getFollowers(Session session, String sessionId) throws TException {
        User viewer = user(session);
        return visibleProfiles(viewer, followers(userById(sessionId)));
    }

    @Override
    public synchronized List<ProfileV2> getFollowing(Session session, String sessionId) throws TException {
        User viewer = user(session);
        List<User> following = new ArrayList<User>();
        for (String id : userById(sessionId).circled) {
            following.add(users.get(id));
        }
        return visibleProfiles(viewer, following);
    }

    /** The profiles of these people as the viewer sees them, leaving out people blocked either way. */
    private List<ProfileV2> visibleProfiles(User viewer, List<User> people) {
        List<ProfileV2> result = new ArrayList<ProfileV2>();
        for (User other : people) {
            if (!blockedBetween(viewer, other)) {
                result.add(profile(viewer, other));
            }
        }
        return result;
    }

    @Override
    public synchronized FeedAction peopleListCallback(Session session) throws TException {
        User user = user(session);
        FeedAction action = new FeedAction();
        GenCallback callback;
        if (user.circled.size() < 3) {
            action.headline = "Find people you know";
            action.context = "Add friends by their username to see what they're up to";
            action.buttonText = "Add friends";
            callback = GenCallback.openAddFriendsScreen(new UnitType());
        } else {
            action.headline = "Bring your friends along";
            action.context = "Earn " + POINTS_PER_INVITE + " points for every friend you invite";
            action.buttonText = "Invite";
            callback = gotoScreen("circle://invites");
        }
        action.avatars = new ArrayList<Avatar>();
        for (User other : users.values()) {
            if (action.avatars.size() < 3 && other != user && other.username != null
                    && !user.circled.contains(other.id) && !blockedBetween(user, other)) {
                action.avatars.add(avatar(other));
            }
        }
        action.callback = callback;
        action.action = ComplexCallback.callback(callback);
        action.trackKey = "people_list_" + callback.getSetField().name().toLowerCase(Locale.US);
        action.setFeedPostStyle(false);
        return action;
    }

    // ---------------------------------------------------------------- locations

    @Override
    public synchronized void addUserLocation(Session session, Location location) throws TException {
        setLocation(user(session), location, null);
    }

    @Override
    public synchronized void addUserLocationWithCity(Session session, Location location, String city) throws TException {
        setLocation(user(session), location, city);
    }

    @Override
    public synchronized void cityFetchingFailed(Session session, Location location) throws TException {
        User user = user(session);
        if (location != null) {
            user.failedCityLookups.add(new Location(location));
            if (user.location == null) {
                setLocation(user, location, null);
            }
        }
    }

    @Override
    public synchronized BackgroundImagePair getBackgroundImagePair(Session session, Location location, BackgroundImagePair lastPair) throws TException {
        User user = user(session);
        Location near = location != null ? location : user.location;
        User best = null;
        double bestDistance = Double.MAX_VALUE;
        for (User other : users.values()) {
            if (other.cover == null || blockedBetween(user, other)) {
                continue;
            }
            if (lastPair != null && other.cover.imageUrl.equals(lastPair.imageUrl)) {
                continue;
            }
            double distance = near != null && other.location != null ? distanceKm(near, other.location) : NEARBY_KM * 100;
            if (distance < bestDistance) {
                best = other;
                bestDistance = distance;
            }
        }
        BackgroundImagePair pair = new BackgroundImagePair();
        if (best == null && lastPair != null && lastPair.imageUrl != null) {
            pair = new BackgroundImagePair(lastPair);
        } else if (best != null) {
            pair.imageUrl = best.cover.imageUrl;
            pair.normalImage = best.cover.imageUrl;
            pair.blurredImage = best.cover.imageUrl + "?blur=1";
            pair.profile = profile(user, best);
            pair.location = best.location != null ? new Location(best.location) : null;
        }
        if (pair.location == null && near != null) {
            pair.location = new Location(near);
        }
        return pair;
    }

    // ---------------------------------------------------------------- events

    @Override
    public synchronized EventListPaginated getTopEventsForDay(Session session, EventsWhen when, String pushId) throws TException {
        User user = user(session);
        String list;
        if (when != null && when.isSetToday()) {
            list = LIST_TODAY;
        } else if (when != null && when.isSetTomorrow()) {
            list = LIST_TOMORROW;
        } else if (when != null && when.isSetThisWeekend()) {
            list = LIST_WEEKEND;
        } else {
            throw error("getTopEventsForDay needs today, tomorrow or thisWeekend");
        }
        List<EventInfo> shown = new ArrayList<EventInfo>();
        List<EventInfo> candidates = nearby(session, user, candidates(user, list));
        EventInfo pushed = eventsById.get(pushId);
        if (pushed != null && candidates.contains(pushed)) {
            shown.add(pushed);
        }
        for (EventInfo info : candidates) {
            if (info != pushed && !user.eventStates.containsKey(info.id)) {
                shown.add(info);
            }
        }
        return eventPage(user, list, shown);
    }

    @Override
    public synchronized EventListPaginated getEventsByMoreIterator(Session session, EventMoreIterator moreIterator) throws TException {
        User user = user(session);
        if (moreIterator == null) {
            throw error("getEventsByMoreIterator needs an iterator");
        }
        Cursor cursor = readCursor(moreIterator);
        List<EventInfo> rest = new ArrayList<EventInfo>();
        List<EventInfo> candidates = candidates(user, cursor.key);
        for (EventInfo info : isTopList(cursor.key) ? nearby(session, user, candidates) : candidates) {
            if (after(info, cursor) && (!isTopList(cursor.key) || !user.eventStates.containsKey(info.id))) {
                rest.add(info);
            }
        }
        return eventPage(user, cursor.key, rest);
    }

    @Override
    public synchronized EventListPaginated getMyEvents(Session session, EventMoreIterator moreIterator) throws TException {
        User user = user(session);
        List<EventInfo> mine = candidates(user, LIST_MINE);
        if (moreIterator != null) {
            Cursor cursor = readCursor(moreIterator);
            List<EventInfo> rest = new ArrayList<EventInfo>();
            for (EventInfo info : mine) {
                if (after(info, cursor)) {
                    rest.add(info);
                }
            }
            mine = rest;
        }
        return eventPage(user, LIST_MINE, mine);
    }

    @Override
    public synchronized EventListPaginated getFriendsEvents(Session session, String friendSessionId) throws TException {
        User user = user(session);
        User friend = userById(friendSessionId);
        String list = LIST_FRIEND + friend.id;
        return eventPage(user, list, candidates(user, list));
    }

    @Override
    public synchronized Event getEventById(Session session, String eventId) throws TException {
        return event(user(session), eventInfo(eventId), null);
    }

    @Override
    public synchronized void selectEventState(Session session, Event event, EventState state) throws TException {
        User user = user(session);
        EventInfo info = eventInfo(event == null ? null : event.eventId);
        if (state == null) {
            user.eventStates.remove(info.id);
        } else if (state.equals(EventState.NOT_GOING) || state.equals(EventState.MAYBE_GOING)) {
            user.eventStates.put(info.id, state.equals(EventState.MAYBE_GOING) ? EventState.MAYBE_GOING : EventState.NOT_GOING);
        } else {
            throw error("unknown event state " + state.getValue());
        }
    }

    @Override
    public synchronized EventCommentsPaginated getEventComments(Session session, Event event, EventCommentMoreIterator moreIterator) throws TException {
        user(session);
        EventInfo info = eventInfo(event == null ? null : event.eventId);
        // The first page holds the newest comments; the iterator names where the page sent last
        // began, and leads to the older ones before it. Each page is in the order they were posted.
        int end = info.comments.size();
        if (moreIterator != null) {
            Cursor cursor = readCursor(moreIterator);
            if (!info.id.equals(cursor.key)) {
                throw error("that iterator belongs to another event");
            }
            end = (int) cursor.position;
        }
        int start = Math.max(0, end - COMMENT_PAGE);
        EventCommentsPaginated page = new EventCommentsPaginated();
        page.comments = new ArrayList<EventComment>();
        for (int i = start; i < end; i++) {
            page.comments.add(new EventComment(info.comments.get(i)));
        }
        if (start > 0) {
            page.moreIterator = writeCursor(new EventCommentMoreIterator(), info.id, start, "");
        }
        return page;
    }

    @Override
    public synchronized EventComment postEventComment(Session session, Event event, String content) throws TException {
        User user = user(session);
        EventInfo info = eventInfo(event == null ? null : event.eventId);
        requireText(content, "comment");
        EventComment comment = new EventComment(content.trim(), now(), avatarUrl(user, AvatarSize.CIRCLE_SMALL), name(user));
        info.comments.add(comment);
        return new EventComment(comment);
    }

    // ---------------------------------------------------------------- feed

    /**
     * A feed's more-iterator names the feed it continues and the offset there ("USER_FEED:<id> 10",
     * "TRENDING_FEED 10"), so a later page comes from that feed whatever type the call names.
     */
    @Override
    public synchronized Feed getFeedOfType(Session session, FeedType feedType, String moreIterator) throws TException {
        final User viewer = user(session);
        if (feedType == null || !feedType.isSet()) {
            throw error("getFeedOfType needs a feed type");
        }
        String feedKey = feedType.getSetField().name() + (feedType.isSetUserFeed() ? ":" + feedType.getUserFeed().sessionId : "");
        int offset = 0;
        if (moreIterator != null && !moreIterator.isEmpty()) {
            int space = moreIterator.lastIndexOf(' ');
            if (space < 0) {
                throw error("bad iterator " + moreIterator);
            }
            feedKey = moreIterator.substring(0, space);
            offset = parseOffset(moreIterator.substring(space + 1));
        }
        final String kind = feedKey.split(":", 2)[0];
        List<Post> shown = new ArrayList<Post>();
        String title;
        User author = null;
        if (kind.equals(FeedType._Fields.USER_FEED.name())) {
            author = userById(feedKey.substring(kind.length() + 1));
            title = viewer == author ? "Your posts" : name(author) + "'s posts";
        } else {
            // The local feeds are titled with the place they are of, which the app shows as the
            // city name; unknown until the app has sent the city with its location.
            title = viewer.city;
        }
        final boolean trending = kind.equals(FeedType._Fields.TRENDING_FEED.name());
        for (Post post : posts.values()) {
            if (visible(viewer, post) && (author == null || post.authorId.equals(author.id))
                    && (!trending || score(post) > 0)) {
                shown.add(post);
            }
        }
        final long now = System.currentTimeMillis();
        if (kind.equals(FeedType._Fields.MAIN_FEED.name()) || trending) {
            final boolean main = !trending;
            Collections.sort(shown, new Comparator<Post>() {
                @Override
                public int compare(Post a, Post b) {
                    return Double.compare(rank(viewer, b, now, main), rank(viewer, a, now, main));
                }
            });
        } else {
            Collections.sort(shown, new Comparator<Post>() {
                @Override
                public int compare(Post a, Post b) {
                    return Long.compare(b.createdMs, a.createdMs);
                }
            });
        }
        List<FeedItem> items = new ArrayList<FeedItem>();
        for (int i = offset; i < shown.size() && i < offset + FEED_PAGE; i++) {
            items.add(feedItem(viewer, shown.get(i)));
        }
        Feed feed = feed(title, items);
        if (offset + FEED_PAGE < shown.size()) {
            feed.moreIterator = feedKey + " " + (offset + FEED_PAGE);
        }
        return feed;
    }

    @Override
    public synchronized Feed getFeedForPostIds(Session session, List<String> postIds) throws TException {
        User viewer = user(session);
        List<FeedItem> items = new ArrayList<FeedItem>();
        if (postIds != null) {
            for (String id : postIds) {
                Post post = posts.get(id);
                if (post != null && visible(viewer, post)) {
                    items.add(feedItem(viewer, post));
                }
            }
        }
        return feed("Posts", items);
    }

    @Override
    public synchronized FeedItem getFeedItemForId(Session session, String id) throws NotFoundException, TException {
        User viewer = user(session);
        Post post = posts.get(id);
        if (post == null || !visible(viewer, post)) {
            throw new NotFoundException();
        }
        return feedItem(viewer, post);
    }

    @Override
    public synchronized FeedItem addFeedPostV4(Session session, String content, Map<ShareServiceType, ShareServiceState> shareServices, PostCategoryV2 category) throws DuplicatePostException, TException {
        User user = user(session);
        requireText(content, "post");
        for (Post post : posts.values()) {
            if (!post.deleted && post.authorId.equals(user.id) && post.content.equals(content.trim())) {
                throw new DuplicatePostException();
            }
        }
        Post post = newPost(user, content.trim(), category);
        if (shareServices != null) {
            for (Map.Entry<ShareServiceType, ShareServiceState> entry : shareServices.entrySet()) {
                if (entry.getValue() != null && entry.getValue().userSelected) {
                    post.shareServices.add(entry.getKey());
                }
            }
        }
        return feedItem(user, post);
    }

    @Override
    public synchronized FeedItem addFeedPostV7(Session session, String content, PostCategoryV2 category, List<FeedPostMetadata> metadata, FeedPostBackgroundToAttach background, Set<ShareServiceType> shareServices, BackgroundImagePair backgroundPair) throws TException {
        User user = user(session);
        String text = content == null ? "" : content.trim();
        if (text.isEmpty() && (background == null || !background.isSet())) {
            throw error("a post needs text or a picture");
        }
        Post post = newPost(user, text, category);
        if (metadata != null) {
            for (FeedPostMetadata item : metadata) {
                if (item.isSetArticleUrl()) {
                    post.articleUrl = item.getArticleUrl();
                } else if (item.isSetPostLocation()) {
                    post.place = new PostLocation(item.getPostLocation());
                } else if (item.isSetPostTime()) {
                    post.postTime = new Timestamp(item.getPostTime());
                }
            }
        }
        if (background != null && background.isSetCoverPhoto()) {
            post.background = new CoverPhoto(background.getCoverPhoto());
        } else if (background != null && background.isSetAwsData()) {
            ImageUploadedToAws upload = background.getAwsData();
            post.background = coverPhoto(imageHost() + upload.bucket + "/" + upload.filePath, newId("bg"));
            post.background.cropRect = upload.cropRect;
        } else if (backgroundPair != null && backgroundPair.imageUrl != null) {
            post.background = coverPhoto(backgroundPair.imageUrl, newId("bg"));
        }
        if (shareServices != null) {
            post.shareServices.addAll(shareServices);
        }
        return feedItem(user, post);
    }

    @Override
    public synchronized FeedPost expandFeedPost(Session session, FeedPost post) throws TException {
        User viewer = user(session);
        return feedPost(viewer, post(viewer, post), true);
    }

    @Override
    public synchronized void deleteFeedPost(Session session, FeedPost post) throws TException {
        User user = user(session);
        Post stored = post(user, post);
        if (!stored.authorId.equals(user.id)) {
            throw error("only the author can delete a post");
        }
        stored.deleted = true;
    }

    @Override
    public synchronized void reportSpamFeedPost(Session session, FeedPost post) throws TException {
        User user = user(session);
        post(user, post).reportedBy.add(user.id);
    }

    @Override
    public synchronized void upvotePost(Session session, FeedPost post) throws NeedsPublishPermission, TException {
        User user = user(session);
        Post stored = post(user, post);
        stored.downvotes.remove(user.id);
        if (stored.likes.add(user.id) && !stored.authorId.equals(user.id)) {
            addNotification(users.get(stored.authorId), user, name(user) + " liked your post", gotoScreen("circle://feed/" + stored.id));
        }
    }

    @Override
    public synchronized void downvotePost(Session session, FeedPost post) throws NeedsPublishPermission, TException {
        User user = user(session);
        Post stored = post(user, post);
        stored.likes.remove(user.id);
        stored.downvotes.add(user.id);
    }

    @Override
    public synchronized void clearVoteOnPost(Session session, FeedPost post) throws NeedsPublishPermission, TException {
        User user = user(session);
        Post stored = post(user, post);
        stored.likes.remove(user.id);
        stored.downvotes.remove(user.id);
    }

    @Override
    public synchronized FeedComment addFeedCommentV2(Session session, FeedPost post, String content) throws TException {
        User user = user(session);
        Post stored = post(user, post);
        requireText(content, "comment");
        Comment comment = new Comment();
        comment.id = newId("c");
        comment.authorId = user.id;
        comment.content = content.trim();
        comment.createdMs = System.currentTimeMillis();
        stored.comments.add(comment);
        if (!stored.authorId.equals(user.id)) {
            addNotification(users.get(stored.authorId), user, name(user) + " commented on your post", gotoScreen("circle://feed/" + stored.id));
        }
        return feedComment(user, stored, comment);
    }

    @Override
    public synchronized void deleteFeedComment(Session session, FeedPost post, FeedComment comment) throws TException {
        User user = user(session);
        Post stored = post(user, post);
        Comment found = comment(stored, comment);
        if (!found.authorId.equals(user.id) && !stored.authorId.equals(user.id)) {
            throw error("only the comment's or the post's author can delete a comment");
        }
        stored.comments.remove(found);
    }

    @Override
    public synchronized void likeFeedComment(Session session, FeedPost post, FeedComment comment, boolean like) throws TException {
        User user = user(session);
        Comment found = comment(post(user, post), comment);
        if (like) {
            found.likes.add(user.id);
        } else {
            found.likes.remove(user.id);
        }
    }

    @Override
    public synchronized void reportSpamComment(Session session, FeedPost post, FeedComment comment) throws TException {
        User user = user(session);
        comment(post(user, post), comment).reportedBy.add(user.id);
    }

    @Override
    public synchronized void facebookPostShared(Session session, String postId, String errorMessage) throws TException {
        User user = user(session);
        Post post = posts.get(postId);
        if (post == null || !visible(user, post)) {
            throw error("no post " + postId);
        }
        if (errorMessage == null || errorMessage.isEmpty()) {
            post.facebookShares++;
        } else {
            post.shareErrors.add(errorMessage);
        }
    }

    @Override
    public synchronized String twitterCardUrl(Session session, String message, String photoS3Url, String postId) throws TException {
        user(session);
        TwitterCard card = new TwitterCard();
        card.message = message;
        card.photoUrl = photoS3Url;
        card.postId = postId;
        String id = newId("tw");
        twitterCards.put(id, card);
        return WEB_HOST + "cards/" + id;
    }

    @Override
    public synchronized List<CoverPhoto> getDefaultBackgroundPhotos(Session session, PostCategoryV2 category) throws TException {
        User viewer = user(session);
        List<CoverPhoto> result = new ArrayList<CoverPhoto>();
        Set<String> seen = new HashSet<String>();
        List<Post> newestFirst = new ArrayList<Post>(posts.values());
        Collections.reverse(newestFirst);
        for (Post post : newestFirst) {
            boolean sameCategory = category == null || category.id == null
                    || (post.category != null && category.id.equals(post.category.id));
            if (post.background != null && sameCategory && visible(viewer, post) && seen.add(post.background.imageUrl)) {
                CoverPhoto photo = new CoverPhoto(post.background);
                photo.setDefaultCoverPhoto(true);
                result.add(photo);
            }
        }
        // Then the category's own default photos, so that there are some before anyone posts.
        for (int n = 1; category != null && EventsHandler.class.getResource("defaults/" + category.id + "-" + n + ".png") != null; n++) {
            CoverPhoto photo = coverPhoto(placeholderUrl(category.id + "-" + n + ".png"), "default-" + category.id + "-" + n);
            photo.setDefaultCoverPhoto(true);
            result.add(photo);
        }
        return result;
    }

    // ---------------------------------------------------------------- messages

    @Override
    public synchronized Message addMessage(Session session, MessageThread thread, String content) throws TException {
        User user = user(session);
        User other = threadUser(thread);
        requireText(content, "message");
        Line line = say(user, other, content.trim(), System.currentTimeMillis());
        return message(user, line);
    }

    @Override
    public synchronized void addMessages(Session session, String sessionId, List<Message> messages) throws TException {
        User user = user(session);
        User other = userById(sessionId);
        if (messages != null) {
            for (Message message : messages) {
                if (message.message != null && !message.message.trim().isEmpty()) {
                    long ms = message.updatedAt != null ? message.updatedAt.unix * 1000L : System.currentTimeMillis();
                    say(user, other, message.message.trim(), ms);
                }
            }
        }
    }

    @Override
    public synchronized MessageThread getMessageThreadBySessionId(Session session, String sessionId) throws TException {
        User user = user(session);
        return thread(user, userById(sessionId));
    }

    @Override
    public synchronized MessageThreadList getMessageThreads(Session session, int count, String iterator) throws TException {
        User user = user(session);
        List<MessageThread> all = threads(user, -1);
        int offset = parseOffset(iterator);
        int size = count > 0 ? count : 20;
        MessageThreadList list = new MessageThreadList();
        list.threads = new ArrayList<MessageThread>();
        for (int i = offset; i < all.size() && i < offset + size; i++) {
            list.threads.add(all.get(i));
        }
        if (offset + size < all.size()) {
            list.moreIterator = String.valueOf(offset + size);
        }
        return list;
    }

    @Override
    public synchronized List<MessageThread> listMessageThreads(Session session, int count, String iterator) throws TException {
        return getMessageThreads(session, count, iterator).threads;
    }

    @Override
    public synchronized List<MessageThread> getUpdatedMessageThreadsSince(Session session, Timestamp since) throws TException {
        return threads(user(session), since == null ? 0 : since.unix * 1000L);
    }

    @Override
    public synchronized List<Message> listMessagesInThread(Session session, MessageThread thread) throws TException {
        User user = user(session);
        User other = threadUser(thread);
        List<Message> result = new ArrayList<Message>();
        Conversation conversation = conversations.get(conversationKey(user, other));
        if (conversation != null) {
            for (Line line : visibleLines(conversation, user)) {
                result.add(message(user, line));
            }
        }
        return result;
    }

    @Override
    public synchronized void markRead(Session session, MessageThread thread) throws TException {
        User user = user(session);
        conversation(user, threadUser(thread)).readMs.put(user.id, System.currentTimeMillis());
    }

    @Override
    public synchronized void deleteMessageThread(Session session, MessageThread thread) throws TException {
        User user = user(session);
        long now = System.currentTimeMillis();
        Conversation conversation = conversation(user, threadUser(thread));
        conversation.clearedMs.put(user.id, now);
        conversation.readMs.put(user.id, now);
    }

    // ---------------------------------------------------------------- notifications

    @Override
    public synchronized List<Notification> getNotifications(Session session) throws TException {
        return copies(user(session).notifications, false);
    }

    @Override
    public synchronized List<Notification> getUnreadNotifications(Session session) throws TException {
        return copies(user(session).notifications, true);
    }

    @Override
    public synchronized NotificationList getNotificationList(Session session, int maxCount, String iterator) throws TException {
        List<Notification> all = copies(user(session).notifications, false);
        int offset = parseOffset(iterator);
        int size = maxCount > 0 ? maxCount : 20;
        NotificationList list = new NotificationList();
        list.notifications = new ArrayList<Notification>();
        for (int i = offset; i < all.size() && i < offset + size; i++) {
            list.notifications.add(all.get(i));
        }
        if (offset + size < all.size()) {
            list.moreIterator = String.valueOf(offset + size);
        }
        return list;
    }

    @Override
    public synchronized void markNotificationRead(Session session, Notification notification) throws TException {
        User user = user(session);
        for (Notification stored : user.notifications) {
            if (notification != null && stored.id.equals(notification.id)) {
                stored.setIsRead(true);
                return;
            }
        }
        throw error("no notification " + (notification == null ? null : notification.id));
    }

    @Override
    public synchronized void markAllNotificationsRead(Session session) throws TException {
        for (Notification stored : user(session).notifications) {
            stored.setIsRead(true);
        }
    }

    @Override
    public synchronized void setDigestNotifFreq(Session session, DigestNotifFreq frequency) throws TException {
        if (frequency == null) {
            throw error("setDigestNotifFreq needs a frequency");
        }
        user(session).digestFrequency = frequency;
    }

    // ---------------------------------------------------------------- invites, points, rewards

    @Override
    public synchronized List<InviteContact> friendsInvited(Session session, Event event, List<InviteContact> contacts) throws TException {
        User user = user(session);
        EventInfo info = event == null || event.eventId == null ? null : eventInfo(event.eventId);
        String url = (info != null ? WEB_HOST + "e/" + info.id : WEB_HOST + "join") + "?from=" + user.id;
        List<InviteContact> result = new ArrayList<InviteContact>();
        if (contacts != null) {
            for (InviteContact contact : contacts) {
                InviteContact invited = new InviteContact(contact);
                invite(user, contactKey(contact));
                invited.setInvited(true);
                invited.eventInviteUrl = url;
                User member = contact.email == null ? null : userByEmail(contact.email);
                if (member != null) {
                    invited.sessionId = member.id;
                }
                result.add(invited);
            }
        }
        return result;
    }

    @Override
    public synchronized void contactsEmailInvitedV2(Session session, List<InviteContact> contacts) throws TException {
        User user = user(session);
        if (contacts != null) {
            for (InviteContact contact : contacts) {
                invite(user, contactKey(contact));
            }
        }
    }

    @Override
    public synchronized void contactsFBInvitedV3(Session session, List<String> facebookIds) throws TException {
        User user = user(session);
        if (facebookIds != null) {
            for (String id : facebookIds) {
                invite(user, "facebook:" + id);
            }
        }
    }

    @Override
    public synchronized String getFBInviteBackgroundScript(Session session) throws TException {
        User user = user(session);
        return "(function(){var t=document.querySelector('textarea');if(t&&!t.value){t.value="
                + jsString(inviteMessage(user)) + ";}})();";
    }

    @Override
    public synchronized Map<String, String> getFbInviteParamsV2(Session session) throws TException {
        User user = user(session);
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("title", "Invite friends to Circle");
        params.put("message", inviteMessage(user));
        params.put("data", "{\"inviter\":\"" + user.id + "\"}");
        return params;
    }

    @Override
    public synchronized int getUserPoints(Session session) throws TException {
        return user(session).points;
    }

    @Override
    public synchronized void claimReward(Session session, String email) throws TException {
        User user = user(session);
        requireText(email, "e-mail");
        if (user.points < REWARD_COST) {
            throw error("a reward takes " + REWARD_COST + " points; you have " + user.points);
        }
        user.points -= REWARD_COST;
        user.email = email.trim();
        user.rewardsClaimed.add(user.email);
        System.out.println("EventsServer: reward for user " + user.id + " to be sent to " + user.email);
        addNotification(user, null, "Your reward is on its way to " + user.email, GenCallback.pointsScreen(new UnitType()));
    }

    // ---------------------------------------------------------------- helpers: users

    private User newUser(ClientInfo clientInfo) {
        User user = new User();
        user.id = UUID.randomUUID().toString();
        user.clientInfo = clientInfo == null ? null : new ClientInfo(clientInfo);
        users.put(user.id, user);
        return user;
    }

    private Session signedIn(User user, ClientInfo clientInfo) {
        user.loggedOut = false;
        if (clientInfo != null) {
            user.clientInfo = new ClientInfo(clientInfo);
        }
        return session(user);
    }

    private Session session(User user) {
        Session session = new Session(user.id);
        session.username = user.username;
        session.clientInfo = user.clientInfo == null ? null : new ClientInfo(user.clientInfo);
        return session;
    }

    private User user(Session session) throws TException {
        User user = session == null || session.id == null ? null : users.get(session.id);
        if (user == null) {
            throw error("unknown session");
        }
        if (user.loggedOut) {
            throw error("this session was logged out");
        }
        return user;
    }

    private User userById(String id) throws TException {
        User user = id == null ? null : users.get(id);
        if (user == null) {
            throw error("no user " + id);
        }
        return user;
    }

    private User userByUsername(String username) {
        for (User user : users.values()) {
            if (user.username != null && user.username.equalsIgnoreCase(username)) {
                return user;
            }
        }
        return null;
    }

    private User userByEmail(String email) {
        for (User user : users.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    private void connectTwitter(User user, String token, String secret) throws TException {
        requireText(token, "twitter token");
        String owner = twitterUsers.get(token);
        if (owner != null && !owner.equals(user.id)) {
            throw error("this Twitter account belongs to another user");
        }
        user.twitterToken = token;
        user.twitterSecret = secret;
        twitterUsers.put(token, user.id);
    }

    /** Refuses a user who has not connected Facebook; for one who has, its pictures are DEFAULTS_BUCKET's placeholders. */
    private void requireFacebook(User user) throws AuthenticationFailure {
        if (user.facebookToken == null) {
            AuthenticationFailure failure = new AuthenticationFailure();
            failure.reason = "Connect Facebook first";
            throw failure;
        }
    }

    private boolean blockedBetween(User a, User b) {
        return a.blocked.contains(b.id) || b.blocked.contains(a.id);
    }

    private boolean areFriends(User a, User b) {
        return a.added.contains(b.id) && b.added.contains(a.id);
    }

    private List<User> followers(User user) {
        List<User> result = new ArrayList<User>();
        for (User other : users.values()) {
            if (other.circled.contains(user.id)) {
                result.add(other);
            }
        }
        return result;
    }

    private FriendRequest friendRequest(User user, User other) {
        FriendRequest request = new FriendRequest();
        request.username = other.username;
        request.setYouAccepted(user.added.contains(other.id));
        request.setFriendAccepted(other.added.contains(user.id));
        return request;
    }

    private void setLocation(User user, Location location, String city) throws TException {
        if (location == null) {
            throw error("no location given");
        }
        user.location = new Location(location);
        if (user.location.timestamp == null) {
            user.location.timestamp = now();
        }
        if (city != null && !city.trim().isEmpty()) {
            user.city = city.trim();
        }
    }

    private GenCallback appOpened(User user) {
        user.appOpens++;
        if (user.appOpens % 10 == 0) {
            return GenCallback.appReview(new AppReviewAction());
        }
        // The wire can't carry a null result, and this client treats the top-friends selector
        // as nothing to do.
        return GenCallback.openTopFriendsSelector(new UnitType());
    }

    private void invite(User user, String key) {
        if (key != null && user.invited.add(key)) {
            user.points += POINTS_PER_INVITE;
        }
    }

    private static String contactKey(InviteContact contact) {
        if (contact == null) {
            return null;
        } else if (contact.email != null) {
            return "email:" + contact.email.trim().toLowerCase(Locale.US);
        } else if (contact.sms != null) {
            return "sms:" + contact.sms.replaceAll("[^0-9+]", "");
        } else if (contact.facebook != null) {
            return "facebook:" + contact.facebook;
        }
        return contact.id == null ? null : "id:" + contact.id;
    }

    private String inviteMessage(User user) {
        return name(user) + " invites you to Circle: " + WEB_HOST + "join?from=" + user.id;
    }

    private void addNotification(User to, User from, String text, GenCallback callback) {
        Notification notification = new Notification();
        notification.id = newId("n");
        notification.text = text;
        notification.image = from == null ? null : avatarUrl(from, AvatarSize.CIRCLE_SMALL);
        notification.timestamp = now();
        notification.callback = callback;
        notification.setIsRead(false);
        to.notifications.add(0, notification);
    }

    private static List<Notification> copies(List<Notification> notifications, boolean unreadOnly) {
        List<Notification> result = new ArrayList<Notification>();
        for (Notification notification : notifications) {
            if (!unreadOnly || !notification.isRead) {
                result.add(new Notification(notification));
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- helpers: profiles

    private String name(User user) {
        String first = text(user, ProfileProperty.FIRST_NAME);
        String last = text(user, ProfileProperty.LAST_NAME);
        String full = ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
        if (!full.isEmpty()) {
            return full;
        }
        return user.username != null ? user.username : "Circle user";
    }

    private static String text(User user, ProfileProperty property) {
        ProfileFieldValue value = user.fields.get(property.getValue());
        return value != null && value.isSetStrValue() ? value.getStrValue() : null;
    }

    private static boolean visible(User owner, User viewer, ProfileProperty property) {
        return owner == viewer || !owner.hiddenFields.contains(property.getValue());
    }

    private ProfileV2 profile(User viewer, User user) {
        ProfileV2 profile = new ProfileV2(user.id);
        profile.setIsComplete(true);
        if (visible(user, viewer, ProfileProperty.FIRST_NAME)) {
            profile.firstName = text(user, ProfileProperty.FIRST_NAME);
        }
        if (visible(user, viewer, ProfileProperty.LAST_NAME)) {
            profile.lastName = text(user, ProfileProperty.LAST_NAME);
        }
        if (profile.firstName == null && profile.lastName == null) {
            profile.firstName = user.username;
        }
        if (profile.lastName == null) {
            // The app joins first and last name: a user without one has an empty last name.
            profile.lastName = "";
        }
        profile.avatar = avatar(user);
        profile.coverPhoto = user.cover == null ? null : new CoverPhoto(user.cover);
        if (visible(user, viewer, ProfileProperty.STATUS)) {
            profile.status = text(user, ProfileProperty.STATUS);
        }
        if (!user.workPlaces.isEmpty() && visible(user, viewer, ProfileProperty.WORK_PLACE)) {
            UserWorkPlace work = user.workPlaces.get(user.workPlaces.size() - 1);
            profile.workString = work.position == null ? work.company : work.position + " at " + work.company;
        }
        profile.location = user.location == null ? null : new Location(user.location);
        profile.subtitle = user.city != null ? user.city : user.username;
        profile.setIsCircled(viewer.circled.contains(user.id));
        profile.setCanMessage(viewer != user && !blockedBetween(viewer, user));
        profile.setShowCircleBack(user.circled.contains(viewer.id) && !viewer.circled.contains(user.id));
        return profile;
    }

    private Avatar avatar(User user) {
        Avatar avatar = new Avatar();
        avatar.sessionId = user.id;
        avatar.urls = new HashMap<AvatarSize, String>();
        for (AvatarSize size : AVATAR_SIZES) {
            avatar.urls.put(size, avatarUrl(user, size));
        }
        avatar.setDefaultAvatar(user.avatarUrl == null);
        return avatar;
    }

    private static String avatarUrl(User user, AvatarSize size) {
        return sized(user.avatarUrl != null ? user.avatarUrl : placeholderUrl("avatar.png"), size);
    }

    /**
     * Where images on S3 are fetched: the S3 stand-in's address, from the same setting
     * (circle.s3.endpoint) that the app uploads to; without it, IMAGE_HOST, which nothing serves.
     */
    private static String imageHost() {
        String endpoint = System.getProperty("circle.s3.endpoint");
        return endpoint != null ? endpoint + "/" : IMAGE_HOST;
    }

    /** The address of a placeholder image of defaults/, as the S3 stand-in serves it in DEFAULTS_BUCKET. */
    private static String placeholderUrl(String name) {
        return imageHost() + DEFAULTS_BUCKET + "/" + name;
    }

    private static String sized(String url, AvatarSize size) {
        return url + "?size=" + size.getEnum().name().toLowerCase(Locale.US);
    }

    private static CoverPhoto coverPhoto(String url, String id) {
        CoverPhoto photo = new CoverPhoto();
        photo.id = id;
        photo.imageUrl = url;
        photo.originalUrl = url;
        photo.url = url;
        photo.setDefaultCoverPhoto(false);
        return photo;
    }

    private KarmaInfo karma(User user) {
        int most = 1;
        for (User other : users.values()) {
            most = Math.max(most, other.points);
        }
        double relative = (double) user.points / most;
        KarmaInfo karma = new KarmaInfo();
        karma.setAbsoluteValue(user.points);
        karma.setRelativeValue(relative);
        karma.range = relative >= 0.8 ? KarmaRange.GREEN_RANGE : relative >= 0.6 ? KarmaRange.MANTIS_RANGE
                : relative >= 0.4 ? KarmaRange.YELLOW_RANGE : relative >= 0.2 ? KarmaRange.ORANGE_RANGE : KarmaRange.RED_RANGE;
        return karma;
    }

    private static ProfileRenderRowV2 row(String title, String subtitle) {
        ProfileRenderRowV2 row = new ProfileRenderRowV2();
        row.title = title;
        row.subtitle = subtitle;
        row.setShowArrow(false);
        row.setOnlyInEditingMode(false);
        return row;
    }

    private static ProfileRenderSectionV2 addSection(List<ProfileRenderSectionV2> sections, String title, List<ProfileRenderRowV2> rows, int maxRows) {
        ProfileRenderSectionV2 section = new ProfileRenderSectionV2();
        section.title = title;
        section.rows = rows;
        section.setMaxRowsToDisplay(maxRows);
        section.setKarmaSection(false);
        if (!rows.isEmpty()) {
            sections.add(section);
        }
        return section;
    }

    /** Adds a row that has a value, or any row when editing; a hidden value only for its owner. */
    private static void addIfShown(List<ProfileRenderRowV2> rows, User owner, User viewer, boolean editing, ProfileRenderRowV2 row) {
        boolean hasValue = owner.fields.containsKey(row.edit.property.getValue());
        if (editing || (hasValue && visible(owner, viewer, row.edit.property))) {
            if (!editing) {
                row.edit = null;
            }
            rows.add(row);
        }
    }

    private static ProfileRenderRowV2 editRow(User owner, ProfileProperty property, ProfileFieldValue value,
                                              String shown, String label, boolean visibilityToggle) {
        ProfileRenderRowV2 row = row(shown, label);
        EditInfoV2 edit = new EditInfoV2();
        edit.property = property;
        edit.oldValue = value;
        edit.display = EditInfoDisplay.TITLE;
        row.edit = edit;
        if (visibilityToggle) {
            ChangeVisibilityAction action = new ChangeVisibilityAction();
            action.property = property;
            action.setIsVisible(!owner.hiddenFields.contains(property.getValue()));
            row.action = GenActionInfo.changeVisibility(action);
        }
        return row;
    }

    private static ProfileRenderRowV2 textRow(User owner, ProfileProperty property, String label, boolean editing, boolean visibilityToggle) {
        String value = text(owner, property);
        String shown = value != null ? value : editing ? "Add your " + label.toLowerCase(Locale.US) : "";
        return editRow(owner, property, ProfileFieldValue.strValue(value == null ? "" : value), shown, label, visibilityToggle);
    }

    private static ProfileRenderRowV2 birthdayRow(User owner, boolean editing) {
        ProfileFieldValue stored = owner.fields.get(ProfileProperty.BIRTHDAY.getValue());
        Timestamp birthday = stored != null ? stored.getTimestamp() : new Timestamp(0);
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        String shown = stored != null ? format.format(new Date(birthday.unix * 1000L)) : editing ? "Add your birthday" : "";
        return editRow(owner, ProfileProperty.BIRTHDAY, ProfileFieldValue.timestamp(new Timestamp(birthday)), shown, "Birthday", editing);
    }

    private static ProfileRenderRowV2 selectorRow(User owner, ProfileProperty property, String label,
                                                  List<String> options, boolean multiple, boolean editing) {
        ProfileFieldValue stored = owner.fields.get(property.getValue());
        MultiSelector selector;
        if (stored != null) {
            selector = new MultiSelector(stored.getSelector());
        } else {
            selector = new MultiSelector();
            selector.options = new ArrayList<StringOption>();
            for (String option : options) {
                selector.options.add(new StringOption(option, false));
            }
        }
        selector.setAllowMultiple(multiple);
        StringBuilder chosen = new StringBuilder();
        if (selector.options != null) {
            for (StringOption option : selector.options) {
                if (option.selected) {
                    chosen.append(chosen.length() == 0 ? "" : ", ").append(option.value);
                }
            }
        }
        String shown = chosen.length() > 0 ? chosen.toString() : editing ? "Choose" : "";
        return editRow(owner, property, ProfileFieldValue.selector(selector), shown, label, editing);
    }

    private static List<String> labels(Enum<?>[] values) {
        List<String> labels = new ArrayList<String>();
        for (Enum<?> value : values) {
            if (!value.name().equals("DUMMY_UNKNOWN_VALUE")) {
                String words = value.name().toLowerCase(Locale.US).replace('_', ' ');
                labels.add(Character.toUpperCase(words.charAt(0)) + words.substring(1));
            }
        }
        return labels;
    }

    private static ProfileRenderRowV2 schoolRow(UserSchool school, boolean editing) {
        ProfileRenderRowV2 row = row(school.name, years(school.startYear, school.endYear));
        if (editing) {
            RemoveSchool remove = new RemoveSchool();
            remove.value = new UserSchool(school);
            row.action = GenActionInfo.removeSchool(remove);
        }
        return row;
    }

    private static ProfileRenderRowV2 workRow(UserWorkPlace work, boolean editing) {
        String years = years(work.startYear, work.endYear);
        String subtitle = work.position == null ? years : years == null ? work.position : work.position + ", " + years;
        ProfileRenderRowV2 row = row(work.company, subtitle);
        if (editing) {
            RemoveWork remove = new RemoveWork();
            remove.value = new UserWorkPlace(work);
            row.action = GenActionInfo.removeWork(remove);
        }
        return row;
    }

    private static String years(int start, int end) {
        if (start > 0 && end > 0) {
            return start + " - " + end;
        } else if (start > 0) {
            return "Since " + start;
        }
        return end > 0 ? "Until " + end : null;
    }

    private static ProfileRenderRowV2 accountRow(User user, String service) {
        boolean connected = "Facebook".equals(service) ? user.facebookToken != null
                : "Twitter".equals(service) ? user.twitterToken != null : user.gplusToken != null;
        ProfileRenderRowV2 row = row(service, connected ? "Connected" : "Not connected");
        if (!connected) {
            row.action = "Facebook".equals(service) ? GenActionInfo.connectFacebook(new ConnectFacebook())
                    : "Twitter".equals(service) ? GenActionInfo.connectTwitter(new ConnectTwitter())
                    : GenActionInfo.connectGooglePlus(new ConnectGooglePlus());
            row.setShowArrow(true);
        }
        return row;
    }

    // ---------------------------------------------------------------- helpers: events

    private void loadEvents(InputStream in) throws IOException {
        Calendar today = midnight(System.currentTimeMillis());
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] cells = line.split("\t");
                if (cells.length < 9) {
                    throw new IOException("events.tsv: expected 9 cells in: " + line);
                }
                EventInfo info = new EventInfo();
                info.id = cells[0];
                Calendar start = (Calendar) today.clone();
                if (cells[1].equals("sat") || cells[1].equals("sun")) {
                    start = midnight(weekendStart(today));
                    if (cells[1].equals("sun")) {
                        start.add(Calendar.DAY_OF_MONTH, 1);
                    }
                } else {
                    start.add(Calendar.DAY_OF_MONTH, Integer.parseInt(cells[1]));
                }
                String[] time = cells[2].split(":");
                start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
                start.set(Calendar.MINUTE, Integer.parseInt(time[1]));
                info.startMs = start.getTimeInMillis();
                info.category = category(cells[3]);
                info.title = cells[4];
                info.description = cells[5];
                info.host = cells[6];
                info.lat = Double.parseDouble(cells[7]);
                info.lng = Double.parseDouble(cells[8]);
                events.add(info);
                eventsById.put(info.id, info);
            }
        } finally {
            reader.close();
        }
        Collections.sort(events, new Comparator<EventInfo>() {
            @Override
            public int compare(EventInfo a, EventInfo b) {
                return a.startMs != b.startMs ? Long.compare(a.startMs, b.startMs) : a.id.compareTo(b.id);
            }
        });
    }

    private static EventCategory category(String name) throws IOException {
        for (EventCategory category : new EventCategory[]{EventCategory.CHILL, EventCategory.ACTIVE,
                EventCategory.FAMILY, EventCategory.CHEAP, EventCategory.PARTY}) {
            if (category.getEnum().name().equals(name)) {
                return category;
            }
        }
        throw new IOException("events.tsv: unknown category " + name);
    }

    private static Calendar midnight(long ms) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** Midnight starting the Saturday of the current weekend, or of the coming one on a weekday. */
    private static long weekendStart(Calendar today) {
        Calendar saturday = (Calendar) today.clone();
        int day = saturday.get(Calendar.DAY_OF_WEEK);
        saturday.add(Calendar.DAY_OF_MONTH, day == Calendar.SUNDAY ? -1 : Calendar.SATURDAY - day);
        return saturday.getTimeInMillis();
    }

    private static boolean isTopList(String list) {
        return LIST_TODAY.equals(list) || LIST_TOMORROW.equals(list) || LIST_WEEKEND.equals(list);
    }

    /** The events of a list in start order, before taking out those the user answered. */
    private List<EventInfo> candidates(User user, String list) throws TException {
        Calendar today = midnight(System.currentTimeMillis());
        long from;
        long to;
        if (LIST_TODAY.equals(list) || LIST_TOMORROW.equals(list)) {
            Calendar day = (Calendar) today.clone();
            day.add(Calendar.DAY_OF_MONTH, LIST_TODAY.equals(list) ? 0 : 1);
            from = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
            to = day.getTimeInMillis();
        } else if (LIST_WEEKEND.equals(list)) {
            Calendar monday = midnight(weekendStart(today));
            monday.add(Calendar.DAY_OF_MONTH, 2);
            from = Math.max(today.getTimeInMillis(), weekendStart(today));
            to = monday.getTimeInMillis();
        } else {
            User whose = user;
            if (list != null && list.startsWith(LIST_FRIEND)) {
                whose = userById(list.substring(LIST_FRIEND.length()));
                if (blockedBetween(user, whose)) {
                    return new ArrayList<EventInfo>();
                }
            } else if (!LIST_MINE.equals(list)) {
                throw error("unknown event list " + list);
            }
            List<EventInfo> result = new ArrayList<EventInfo>();
            for (EventInfo info : events) {
                boolean upcoming = whose == user || info.startMs >= today.getTimeInMillis();
                if (EventState.MAYBE_GOING.equals(whose.eventStates.get(info.id)) && upcoming) {
                    result.add(info);
                }
            }
            return result;
        }
        List<EventInfo> result = new ArrayList<EventInfo>();
        for (EventInfo info : events) {
            if (info.startMs >= from && info.startMs < to) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * The events within NEARBY_KM of where the call asks from: its session's location
     * (ClientInfo.location), else the user's stored one; all of them while neither is known.
     */
    private static List<EventInfo> nearby(Session session, User user, List<EventInfo> events) {
        Location near = session.clientInfo != null && session.clientInfo.location != null
                ? session.clientInfo.location : user.location;
        List<EventInfo> result = new ArrayList<EventInfo>();
        for (EventInfo info : events) {
            if (near == null || distanceKm(near, location(info.lat, info.lng)) <= NEARBY_KM) {
                result.add(info);
            }
        }
        return result;
    }

    private static boolean after(EventInfo info, Cursor cursor) {
        return info.startMs > cursor.position || (info.startMs == cursor.position && info.id.compareTo(cursor.id) > 0);
    }

    private EventListPaginated eventPage(User user, String list, List<EventInfo> shown) throws TException {
        EventListPaginated page = new EventListPaginated();
        page.events = new ArrayList<Event>();
        for (int i = 0; i < shown.size() && i < EVENT_PAGE; i++) {
            page.events.add(event(user, shown.get(i), list));
        }
        if (shown.size() > EVENT_PAGE) {
            EventInfo last = shown.get(EVENT_PAGE - 1);
            page.moreIterator = writeCursor(new EventMoreIterator(), list, last.startMs, last.id);
        }
        return page;
    }

    private Event event(User user, EventInfo info, String list) throws TException {
        Event event = new Event();
        event.eventId = info.id;
        event.startTime = new Timestamp(info.startMs / 1000);
        event.location = location(info.lat, info.lng);
        event.title = info.title;
        event.description = info.description;
        event.authorName = info.host;
        event.category = info.category;
        EventState state = user.eventStates.get(info.id);
        event.eventState = state != null ? state : EventState.NOT_GOING;
        event.inviteUrl = WEB_HOST + "e/" + info.id + "?from=" + user.id;
        String when = whenText(info.startMs);
        // Without the link: the app's invite screens add inviteUrl (or each contact's link) to the text.
        event.smsMessage = "I'm going to " + info.title + " " + when + ". Come along!";
        event.smsMessageMaybe = "I might go to " + info.title + " " + when + ". Want to come?";
        event.setShouldRenderTime(true);
        event.setNumComments(info.comments.size());
        int interested = 0;
        for (User other : users.values()) {
            if (EventState.MAYBE_GOING.equals(other.eventStates.get(info.id))) {
                interested++;
            }
        }
        event.setNumYes(0);
        event.setNumMaybe(interested);
        if (list != null) {
            setScreenTitle(event, list);
        }
        return event;
    }

    private void setScreenTitle(Event event, String list) throws TException {
        Calendar today = midnight(System.currentTimeMillis());
        SimpleDateFormat day = new SimpleDateFormat("EEEE, MMMM d", Locale.US);
        if (LIST_TODAY.equals(list)) {
            event.screenTitle = "Today";
            event.screenSubtitle = day.format(today.getTime());
        } else if (LIST_TOMORROW.equals(list)) {
            today.add(Calendar.DAY_OF_MONTH, 1);
            event.screenTitle = "Tomorrow";
            event.screenSubtitle = day.format(today.getTime());
        } else if (LIST_WEEKEND.equals(list)) {
            Calendar saturday = midnight(weekendStart(today));
            Calendar sunday = (Calendar) saturday.clone();
            sunday.add(Calendar.DAY_OF_MONTH, 1);
            SimpleDateFormat shortDay = new SimpleDateFormat("EEE MMM d", Locale.US);
            event.screenTitle = "This weekend";
            event.screenSubtitle = shortDay.format(saturday.getTime()) + " - " + shortDay.format(sunday.getTime());
        } else if (LIST_MINE.equals(list)) {
            event.screenTitle = "Saved events";
        } else {
            event.screenTitle = name(userById(list.substring(LIST_FRIEND.length()))) + "'s events";
        }
    }

    private static String whenText(long startMs) {
        Calendar today = midnight(System.currentTimeMillis());
        long days = (midnight(startMs).getTimeInMillis() - today.getTimeInMillis() + 12 * 3600 * 1000L) / (24 * 3600 * 1000L);
        String time = new SimpleDateFormat("HH:mm", Locale.US).format(new Date(startMs));
        if (days == 0) {
            return "today at " + time;
        } else if (days == 1) {
            return "tomorrow at " + time;
        }
        return "on " + new SimpleDateFormat("EEEE", Locale.US).format(new Date(startMs)) + " at " + time;
    }

    private EventInfo eventInfo(String eventId) throws TException {
        EventInfo info = eventId == null ? null : eventsById.get(eventId);
        if (info == null) {
            throw error("no event " + eventId);
        }
        return info;
    }

    // ---------------------------------------------------------------- helpers: feed

    private Post newPost(User user, String content, PostCategoryV2 category) {
        Post post = new Post();
        post.id = newId("post");
        post.authorId = user.id;
        post.content = content;
        post.createdMs = System.currentTimeMillis();
        post.category = category == null ? null : new PostCategoryV2(category);
        posts.put(post.id, post);
        return post;
    }

    private boolean visible(User viewer, Post post) {
        User author = users.get(post.authorId);
        return !post.deleted && !post.reportedBy.contains(viewer.id) && post.reportedBy.size() < REPORTS_TO_HIDE
                && author != null && !blockedBetween(viewer, author);
    }

    private boolean visible(User viewer, Comment comment) {
        User author = users.get(comment.authorId);
        return !comment.reportedBy.contains(viewer.id) && comment.reportedBy.size() < REPORTS_TO_HIDE
                && author != null && !blockedBetween(viewer, author);
    }

    private static int score(Post post) {
        return post.likes.size() - post.downvotes.size() + post.comments.size();
    }

    /** Score fading with age; the main feed lifts posts of people the viewer follows or befriended. */
    private double rank(User viewer, Post post, long now, boolean main) {
        double hours = Math.max(0, now - post.createdMs) / 3600000.0;
        double rank = (score(post) + 1) / Math.pow(hours + 2, 1.5);
        if (main && (post.authorId.equals(viewer.id) || viewer.circled.contains(post.authorId)
                || viewer.added.contains(post.authorId))) {
            rank *= 2;
        }
        return rank;
    }

    private Post post(User viewer, FeedPost post) throws TException {
        Post stored = post == null || post.id == null ? null : posts.get(post.id);
        if (stored == null || !visible(viewer, stored)) {
            throw error("no post " + (post == null ? null : post.id));
        }
        return stored;
    }

    private static Comment comment(Post post, FeedComment comment) throws TException {
        if (comment != null) {
            for (Comment stored : post.comments) {
                if (stored.id.equals(comment.id)) {
                    return stored;
                }
            }
        }
        throw error("no comment " + (comment == null ? null : comment.id) + " on post " + post.id);
    }

    private Feed feed(String title, List<FeedItem> items) {
        Feed feed = new Feed();
        feed.title = title;
        feed.blocks = new ArrayList<FeedBlock>();
        FeedBlock block = new FeedBlock();
        block.items = items;
        feed.blocks.add(block);
        feed.updated = now();
        return feed;
    }

    private FeedItem feedItem(User viewer, Post post) {
        User author = users.get(post.authorId);
        GenericFeedItem item = new GenericFeedItem();
        item.id = post.id;
        FeedItemHeader head = new FeedItemHeader();
        head.profile = profile(viewer, author);
        head.title = name(author);
        head.subtitle = post.category != null && post.category.title != null ? post.category.title : ago(post.createdMs);
        item.head = head;
        item.post = feedPost(viewer, post, false);
        if (post.place != null) {
            item.location = location(post.place.lat, post.place.lng);
            item.locationName = post.place.address;
        }
        item.coverPhoto = post.background == null ? null : new CoverPhoto(post.background);
        return FeedItem.generic(item);
    }

    private FeedPost feedPost(User viewer, Post post, boolean allComments) {
        List<FeedComment> comments = new ArrayList<FeedComment>();
        for (Comment comment : post.comments) {
            if (visible(viewer, comment)) {
                comments.add(feedComment(viewer, post, comment));
            }
        }
        FeedPost result = new FeedPost();
        result.id = post.id;
        result.content = post.content;
        result.setNumLikes(post.likes.size());
        result.setNumComments(comments.size());
        result.setSelfLiked(post.likes.contains(viewer.id));
        result.setCanDelete(post.authorId.equals(viewer.id));
        result.setTrendingPost(score(post) >= 5);
        result.setNumDownvotes(post.downvotes.size());
        result.setSelfDownvoted(post.downvotes.contains(viewer.id));
        result.setCanChangeCategory(false);
        result.category = post.category == null ? null : new PostCategoryV2(post.category);
        result.likes = new ArrayList<ProfileV2>();
        for (String id : post.likes) {
            result.likes.add(profile(viewer, users.get(id)));
        }
        result.topComments = new ArrayList<FeedComment>(comments.subList(Math.max(0, comments.size() - TOP_COMMENTS), comments.size()));
        result.comments = allComments ? comments : null;
        int friendsLiking = 0;
        for (String id : post.likes) {
            if (viewer.added.contains(id) || viewer.circled.contains(id)) {
                friendsLiking++;
            }
        }
        if (friendsLiking > 0) {
            result.commonString = friendsLiking == 1 ? "1 person you know likes this" : friendsLiking + " people you know like this";
        }
        if (post.articleUrl != null) {
            Article article = new Article();
            article.originalUrl = post.articleUrl;
            article.title = post.articleUrl.replaceFirst("^[a-z]+://", "").replaceFirst("/.*$", "");
            result.article = article;
        }
        return result;
    }

    private FeedComment feedComment(User viewer, Post post, Comment comment) {
        FeedComment result = new FeedComment();
        result.id = comment.id;
        result.author = profile(viewer, users.get(comment.authorId));
        result.content = comment.content;
        result.timestamp = new Timestamp(comment.createdMs / 1000);
        result.likes = new ArrayList<ProfileV2>();
        for (String id : comment.likes) {
            result.likes.add(profile(viewer, users.get(id)));
        }
        result.setSelfLiked(comment.likes.contains(viewer.id));
        result.setCanDelete(comment.authorId.equals(viewer.id) || post.authorId.equals(viewer.id));
        return result;
    }

    private static String ago(long ms) {
        long minutes = Math.max(0, System.currentTimeMillis() - ms) / 60000;
        if (minutes < 1) {
            return "just now";
        } else if (minutes < 60) {
            return minutes + " min ago";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + " h ago";
        }
        return minutes / (24 * 60) + " d ago";
    }

    // ---------------------------------------------------------------- helpers: messages

    private User threadUser(MessageThread thread) throws TException {
        if (thread == null || thread.otherProfile == null) {
            throw error("the thread does not name the other person");
        }
        return userById(thread.otherProfile.sessionId);
    }

    private static String conversationKey(User a, User b) {
        return a.id.compareTo(b.id) < 0 ? a.id + "|" + b.id : b.id + "|" + a.id;
    }

    private Conversation conversation(User a, User b) {
        String key = conversationKey(a, b);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation();
            conversation.userA = a.id;
            conversation.userB = b.id;
            conversations.put(key, conversation);
        }
        return conversation;
    }

    private Line say(User from, User to, String text, long ms) throws TException {
        if (from == to) {
            throw error("you can't message yourself");
        }
        if (blockedBetween(from, to)) {
            throw error("you can't message this person");
        }
        Conversation conversation = conversation(from, to);
        Line line = new Line();
        line.from = from.id;
        line.text = text;
        line.ms = ms;
        int at = conversation.lines.size();
        while (at > 0 && conversation.lines.get(at - 1).ms > ms) {
            at--;
        }
        conversation.lines.add(at, line);
        Long read = conversation.readMs.get(from.id);
        conversation.readMs.put(from.id, Math.max(read == null ? 0 : read, ms));
        return line;
    }

    private static List<Line> visibleLines(Conversation conversation, User user) {
        Long cleared = conversation.clearedMs.get(user.id);
        List<Line> result = new ArrayList<Line>();
        for (Line line : conversation.lines) {
            if (cleared == null || line.ms > cleared) {
                result.add(line);
            }
        }
        return result;
    }

    private static Message message(User viewer, Line line) {
        Message message = new Message();
        message.setToYou(!line.from.equals(viewer.id));
        message.message = line.text;
        message.updatedAt = new Timestamp(line.ms / 1000);
        return message;
    }

    private MessageThread thread(User user, User other) {
        Conversation conversation = conversations.get(conversationKey(user, other));
        List<Line> lines = conversation == null ? new ArrayList<Line>() : visibleLines(conversation, user);
        MessageThread thread = new MessageThread();
        thread.title = name(other);
        thread.otherProfile = profile(user, other);
        thread.action = gotoScreen("circle://chat/" + other.id);
        thread.actionButton = "Reply";
        boolean read = true;
        if (!lines.isEmpty()) {
            Line last = lines.get(lines.size() - 1);
            thread.lastMessage = message(user, last);
            Long readMs = conversation.readMs.get(user.id);
            read = last.from.equals(user.id) || (readMs != null && readMs >= last.ms);
        }
        thread.setIsRead(read);
        return thread;
    }

    /** The user's threads with a message newer than sinceMs (all when negative), newest first. */
    private List<MessageThread> threads(final User user, long sinceMs) {
        List<Conversation> found = new ArrayList<Conversation>();
        final Map<Conversation, Long> lastMs = new HashMap<Conversation, Long>();
        for (Conversation conversation : conversations.values()) {
            if (!conversation.userA.equals(user.id) && !conversation.userB.equals(user.id)) {
                continue;
            }
            User other = users.get(conversation.userA.equals(user.id) ? conversation.userB : conversation.userA);
            List<Line> lines = visibleLines(conversation, user);
            if (other == null || lines.isEmpty() || blockedBetween(user, other)) {
                continue;
            }
            long last = lines.get(lines.size() - 1).ms;
            if (last > sinceMs) {
                found.add(conversation);
                lastMs.put(conversation, last);
            }
        }
        Collections.sort(found, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(lastMs.get(b), lastMs.get(a));
            }
        });
        List<MessageThread> result = new ArrayList<MessageThread>();
        for (Conversation conversation : found) {
            result.add(thread(user, users.get(conversation.userA.equals(user.id) ? conversation.userB : conversation.userA)));
        }
        return result;
    }

    // ---------------------------------------------------------------- helpers: plumbing

    private static GenCallback gotoScreen(String url) {
        GotoScreen screen = new GotoScreen();
        screen.navigatorUrl = url;
        return GenCallback.gotoScreen(screen);
    }

    private static Location location(double lat, double lng) {
        Location location = new Location();
        location.lat = lat;
        location.setLatIsSet(true);
        location.lng = lng;
        location.setLngIsSet(true);
        return location;
    }

    private static double distanceKm(Location a, Location b) {
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.lat))
                * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static Timestamp now() {
        return new Timestamp(System.currentTimeMillis() / 1000);
    }

    private String newId(String prefix) {
        return prefix + "-" + (nextId++);
    }

    private String randomHex(int bytes) {
        byte[] buffer = new byte[bytes];
        random.nextBytes(buffer);
        StringBuilder hex = new StringBuilder();
        for (byte b : buffer) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static String jsString(String text) {
        return "'" + text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n") + "'";
    }

    private static int parseOffset(String iterator) throws TException {
        if (iterator == null || iterator.isEmpty()) {
            return 0;
        }
        try {
            return Math.max(0, Integer.parseInt(iterator));
        } catch (NumberFormatException e) {
            throw error("bad iterator " + iterator);
        }
    }

    private static void requireText(String value, String what) throws TException {
        if (value == null || value.trim().isEmpty()) {
            throw error("the " + what + " is empty");
        }
    }

    /** A refusal outside the call's declared exceptions; the client sees an application error. */
    private static TException error(String message) {
        System.out.println("EventsServer: refused: " + message);
        return new TException(message);
    }

    /** Puts a paging position into an iterator struct, which keeps fields it does not declare. */
    private static <T extends TBase<?, ?>> T writeCursor(T iterator, String key, long position, String id) throws TException {
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        TProtocol protocol = new TBinaryProtocol(buffer);
        protocol.writeStructBegin(new TStruct("Cursor"));
        protocol.writeFieldBegin(new TField("key", TType.STRING, (short) 1));
        protocol.writeString(key);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(new TField("position", TType.I64, (short) 2));
        protocol.writeI64(position);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(new TField("id", TType.STRING, (short) 3));
        protocol.writeString(id);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
        iterator.read(protocol);
        return iterator;
    }

    private static Cursor readCursor(TBase<?, ?> iterator) throws TException {
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        TProtocol protocol = new TBinaryProtocol(buffer);
        iterator.write(protocol);
        Cursor cursor = new Cursor();
        protocol.readStructBegin();
        for (TField field = protocol.readFieldBegin(); field.type != TType.STOP; field = protocol.readFieldBegin()) {
            if (field.id == 1 && field.type == TType.STRING) {
                cursor.key = protocol.readString();
            } else if (field.id == 2 && field.type == TType.I64) {
                cursor.position = protocol.readI64();
            } else if (field.id == 3 && field.type == TType.STRING) {
                cursor.id = protocol.readString();
            } else {
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        if (cursor.key == null || cursor.id == null) {
            throw error("that iterator was not made by this server");
        }
        return cursor;
    }
}
