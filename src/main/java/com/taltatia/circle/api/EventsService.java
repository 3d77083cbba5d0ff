package com.taltatia.circle.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseProcessor;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The events service. Each call's arguments travel as one struct whose fields 1..n are the
 * parameters of its Iface method, in order; its result struct holds the return value as field 0
 * and the declared exceptions as fields 1..n. The wire types are taken from Iface's signatures.
 */
public class EventsService {

  /**
   * Method names are the wire message names and the keys of IFACE_METHODS and the processor map,
   * so they must stay unique. Parameter order fixes the argument field ids, and the throws clause
   * after TException fixes the result exception ids, so reordering either one changes the wire
   * format.
   */
  public interface Iface {

    public FeedComment addFeedCommentV2(Session session, FeedPost post, String content) throws TException;
    public FeedItem addFeedPostV4(Session session, String content, Map<ShareServiceType,ShareServiceState> shareServices, PostCategoryV2 category) throws DuplicatePostException, TException;
    public FeedItem addFeedPostV7(Session session, String content, PostCategoryV2 category, List<FeedPostMetadata> metadata, FeedPostBackgroundToAttach background, Set<ShareServiceType> shareServices, BackgroundImagePair backgroundPair) throws TException;
    public FriendRequest addFriendByUsername(Session session, String username) throws TException;
    public Message addMessage(Session session, MessageThread thread, String content) throws TException;
    public void addMessages(Session session, String sessionId, List<Message> messages) throws TException;
    public ProfileRenderRowV2 addSchool(Session session, UserSchool school) throws TException;
    public void addUserLocation(Session session, Location location) throws TException;
    public void addUserLocationWithCity(Session session, Location location, String city) throws TException;
    public ProfileRenderRowV2 addWorkPlace(Session session, UserWorkPlace workPlace) throws TException;
    public ProfileRenderRowV2 associateGPlusFromProfile(Session session, String token) throws TException;
    public void associateTwitter(Session session, String token, String secret) throws TException;
    public ProfileRenderRowV2 associateTwitterFromProfile(Session session, String token, String secret) throws TException;
    public void blockUser(Session session, String sessionId) throws TException;
    public void changeVisibilityV2(Session session, ChangeVisibilityAction action) throws TException;
    public void circlePerson(Session session, String sessionId, boolean uncircle) throws TException;
    public void cityFetchingFailed(Session session, Location location) throws TException;
    public void claimReward(Session session, String email) throws TException;
    public void clearVoteOnPost(Session session, FeedPost post) throws NeedsPublishPermission, TException;
    public List<ProfileV2> completeProfiles(Session session, List<ProfileV2> profiles) throws TException;
    public void contactsEmailInvitedV2(Session session, List<InviteContact> contacts) throws TException;
    public void contactsFBInvitedV3(Session session, List<String> facebookIds) throws TException;
    public void deleteFeedComment(Session session, FeedPost post, FeedComment comment) throws TException;
    public void deleteFeedPost(Session session, FeedPost post) throws TException;
    public void deleteMessageThread(Session session, MessageThread thread) throws TException;
    public void downvotePost(Session session, FeedPost post) throws NeedsPublishPermission, TException;
    public FeedPost expandFeedPost(Session session, FeedPost post) throws TException;
    public Session facebookConnect(Session session, String token, long expiresMs, boolean extended) throws TException;
    public void facebookPostShared(Session session, String postId, String errorMessage) throws TException;
    public List<String> findUsername(Session session, String username) throws TException;
    public List<InviteContact> friendsInvited(Session session, Event event, List<InviteContact> contacts) throws TException;
    public List<FriendRequest> getAllFriends(Session session) throws TException;
    public String getAvatarUrl(Session session, Avatar avatar, AvatarSize size) throws TException;
    public AwsTemporaryToken getAwsTemporaryToken(Session session) throws TException;
    public BackgroundImagePair getBackgroundImagePair(Session session, Location location, BackgroundImagePair lastPair) throws TException;
    public ComplexCallback getComplexCallbackForId(Session session, String id) throws TException;
    public List<CoverPhoto> getDefaultBackgroundPhotos(Session session, PostCategoryV2 category) throws TException;
    public Event getEventById(Session session, String eventId) throws TException;
    public EventCommentsPaginated getEventComments(Session session, Event event, EventCommentMoreIterator moreIterator) throws TException;
    public EventListPaginated getEventsByMoreIterator(Session session, EventMoreIterator moreIterator) throws TException;
    public String getFBInviteBackgroundScript(Session session) throws TException;
    public Map<String,String> getFbInviteParamsV2(Session session) throws TException;
    public Feed getFeedForPostIds(Session session, List<String> postIds) throws TException;
    public FeedItem getFeedItemForId(Session session, String id) throws NotFoundException, TException;
    public Feed getFeedOfType(Session session, FeedType feedType, String moreIterator) throws TException;
    public List<ProfileV2> getFollowers(Session session, String sessionId) throws TException;
    public List<ProfileV2> getFollowing(Session session, String sessionId) throws TException;
    public EventListPaginated getFriendsEvents(Session session, String friendSessionId) throws TException;
    public MessageThread getMessageThreadBySessionId(Session session, String sessionId) throws TException;
    public MessageThreadList getMessageThreads(Session session, int count, String iterator) throws TException;
    public ProfileV2 getMyCompleteProfile(Session session) throws RetryCallException, TException;
    public EventListPaginated getMyEvents(Session session, EventMoreIterator moreIterator) throws TException;
    public ProfileV2 getMyProfileV2(Session session) throws TException;
    public NotificationList getNotificationList(Session session, int maxCount, String iterator) throws TException;
    public List<Notification> getNotifications(Session session) throws TException;
    public Map<String,OverrideType> getOverrideParamsForKeysV2(Session session, List<String> keys) throws TException;
    public List<ProfileV2> getPeopleAround(Session session, PeopleAroundListType listType) throws NotFoundException, TException;
    public ProfileCommonality getProfileCommonality(Session session, String sessionId) throws TException;
    public List<ProfileRenderSectionV2> getProfileRenderSections(Session session, String sessionId, boolean editMode) throws TException;
    public List<ProfileV2> getProfilesForHash(Session session, String hash) throws TException;
    public List<ProfileV2> getProfilesForSessionIds(Session session, List<String> sessionIds) throws TException;
    public ProfileV2 getProfileV2(Session session, String sessionId) throws RetryCallException, TException;
    public EventListPaginated getTopEventsForDay(Session session, EventsWhen when, String pushId) throws TException;
    public List<Notification> getUnreadNotifications(Session session) throws TException;
    public List<MessageThread> getUpdatedMessageThreadsSince(Session session, Timestamp since) throws TException;
    public int getUserPoints(Session session) throws TException;
    public UserProfile getUserProfile(Session session) throws RetryCallException, TException;
    public Session getUserSession(ClientInfo clientInfo) throws TException;
    public void hideUserFromPeopleList(Session session, String sessionId) throws TException;
    public void likeFeedComment(Session session, FeedPost post, FeedComment comment, boolean like) throws TException;
    public List<Message> listMessagesInThread(Session session, MessageThread thread) throws TException;
    public List<MessageThread> listMessageThreads(Session session, int count, String iterator) throws TException;
    public GenCallback logAppOpenedV2(Session session, String referrer, String pushId) throws TException;
    public GenCallback logAppOpenedV3(Session session) throws TException;
    public Session loginWithFacebook(ClientInfo clientInfo, String token, long expiresMs, boolean extended) throws TException;
    public Session loginWithGPlus(ClientInfo clientInfo, String token) throws TException;
    public Session loginWithTwitter(ClientInfo clientInfo, String token, String secret) throws TwitterLoginEmailRequired, TException;
    public void markAllNotificationsRead(Session session) throws TException;
    public void markNotificationRead(Session session, Notification notification) throws TException;
    public void markRead(Session session, MessageThread thread) throws TException;
    public FeedAction peopleListCallback(Session session) throws TException;
    public void postAnalyticsV3(Session session, List<Analytic> analytics) throws TException;
    public EventComment postEventComment(Session session, Event event, String content) throws TException;
    public Session refreshSession(Session session) throws LogoutUserException, TException;
    public void registerGCM(Session session, String token) throws TException;
    public void removeSchool(Session session, UserSchool school) throws TException;
    public void removeWorkPlace(Session session, UserWorkPlace workPlace) throws TException;
    public void reportSpamComment(Session session, FeedPost post, FeedComment comment) throws TException;
    public void reportSpamFeedPost(Session session, FeedPost post) throws TException;
    public void selectEventState(Session session, Event event, EventState state) throws TException;
    public void sendPasscodeForEmail(Session session) throws TException;
    public void setAndroidDeviceInfo(Session session, int sdkVersion, String release, String brand) throws TException;
    public void setCoverPhotoUrl(Session session, String bucket, String fileName) throws TException;
    public void setDigestNotifFreq(Session session, DigestNotifFreq frequency) throws TException;
    public void setFacebookAvatar(Session session) throws AuthenticationFailure, TException;
    public void setFacebookCoverPhoto(Session session) throws AuthenticationFailure, TException;
    public void setMyAvatar(Session session, String bucket, String fileName, Frame cropRect) throws TException;
    public void setMyStatus(Session session, String status) throws TException;
    public Session setUsername(Session session, String username) throws InvalidUsername, TException;
    public Session signInWithPasscode(ClientInfo clientInfo, String passcode) throws AuthenticationFailure, TException;
    public String twitterCardUrl(Session session, String message, String photoS3Url, String postId) throws TException;
    public void updateMyProfileV2(Session session, EditInfoV2 field, ProfileFieldValue value) throws TException;
    public void upvotePost(Session session, FeedPost post) throws NeedsPublishPermission, TException;
    public void userLoggedOut(Session session) throws TException;
  }

  /**
   * The calls as the app makes them: the leading Session or ClientInfo is filled in by the
   * AsyncService, and the outcome comes back through the trailing callback.
   */
  public interface CircleAsyncService {

    public interface ResultCallback<T> {
      void onResult(T result);

      boolean onError(Exception e);
    }

    public void addFeedCommentV2(FeedPost post, String content, ResultCallback<FeedComment> resultCallback);
    public void addFeedPostV4(String content, Map<ShareServiceType,ShareServiceState> shareServices, PostCategoryV2 category, ResultCallback<FeedItem> resultCallback);
    public void addFeedPostV7(String content, PostCategoryV2 category, List<FeedPostMetadata> metadata, FeedPostBackgroundToAttach background, Set<ShareServiceType> shareServices, BackgroundImagePair backgroundPair, ResultCallback<FeedItem> resultCallback);
    public void addFriendByUsername(String username, ResultCallback<FriendRequest> resultCallback);
    public void addMessage(MessageThread thread, String content, ResultCallback<Message> resultCallback);
    public void addMessages(String sessionId, List<Message> messages, ResultCallback<Void> resultCallback);
    public void addSchool(UserSchool school, ResultCallback<ProfileRenderRowV2> resultCallback);
    public void addUserLocation(Location location, ResultCallback<Void> resultCallback);
    public void addUserLocationWithCity(Location location, String city, ResultCallback<Void> resultCallback);
    public void addWorkPlace(UserWorkPlace workPlace, ResultCallback<ProfileRenderRowV2> resultCallback);
    public void associateGPlusFromProfile(String token, ResultCallback<ProfileRenderRowV2> resultCallback);
    public void associateTwitter(String token, String secret, ResultCallback<Void> resultCallback);
    public void associateTwitterFromProfile(String token, String secret, ResultCallback<ProfileRenderRowV2> resultCallback);
    public void blockUser(String sessionId, ResultCallback<Void> resultCallback);
    public void changeVisibilityV2(ChangeVisibilityAction action, ResultCallback<Void> resultCallback);
    public void circlePerson(String sessionId, boolean uncircle, ResultCallback<Void> resultCallback);
    public void cityFetchingFailed(Location location, ResultCallback<Void> resultCallback);
    public void claimReward(String email, ResultCallback<Void> resultCallback);
    public void clearVoteOnPost(FeedPost post, ResultCallback<Void> resultCallback);
    public void completeProfiles(List<ProfileV2> profiles, ResultCallback<List<ProfileV2>> resultCallback);
    public void contactsEmailInvitedV2(List<InviteContact> contacts, ResultCallback<Void> resultCallback);
    public void contactsFBInvitedV3(List<String> facebookIds, ResultCallback<Void> resultCallback);
    public void deleteFeedComment(FeedPost post, FeedComment comment, ResultCallback<Void> resultCallback);
    public void deleteFeedPost(FeedPost post, ResultCallback<Void> resultCallback);
    public void deleteMessageThread(MessageThread thread, ResultCallback<Void> resultCallback);
    public void downvotePost(FeedPost post, ResultCallback<Void> resultCallback);
    public void expandFeedPost(FeedPost post, ResultCallback<FeedPost> resultCallback);
    public void facebookConnect(String token, long expiresMs, boolean extended, ResultCallback<Session> resultCallback);
    public void facebookPostShared(String postId, String errorMessage, ResultCallback<Void> resultCallback);
    public void findUsername(String username, ResultCallback<List<String>> resultCallback);
    public void friendsInvited(Event event, List<InviteContact> contacts, ResultCallback<List<InviteContact>> resultCallback);
    public void getAllFriends(ResultCallback<List<FriendRequest>> resultCallback);
    public void getAvatarUrl(Avatar avatar, AvatarSize size, ResultCallback<String> resultCallback);
    public void getAwsTemporaryToken(ResultCallback<AwsTemporaryToken> resultCallback);
    public void getBackgroundImagePair(Location location, BackgroundImagePair lastPair, ResultCallback<BackgroundImagePair> resultCallback);
    public void getComplexCallbackForId(String id, ResultCallback<ComplexCallback> resultCallback);
    public void getDefaultBackgroundPhotos(PostCategoryV2 category, ResultCallback<List<CoverPhoto>> resultCallback);
    public void getEventById(String eventId, ResultCallback<Event> resultCallback);
    public void getEventComments(Event event, EventCommentMoreIterator moreIterator, ResultCallback<EventCommentsPaginated> resultCallback);
    public void getEventsByMoreIterator(EventMoreIterator moreIterator, ResultCallback<EventListPaginated> resultCallback);
    public void getFBInviteBackgroundScript(ResultCallback<String> resultCallback);
    public void getFbInviteParamsV2(ResultCallback<Map<String,String>> resultCallback);
    public void getFeedForPostIds(List<String> postIds, ResultCallback<Feed> resultCallback);
    public void getFeedItemForId(String id, ResultCallback<FeedItem> resultCallback);
    public void getFeedOfType(FeedType feedType, String moreIterator, ResultCallback<Feed> resultCallback);
    public void getFollowers(String sessionId, ResultCallback<List<ProfileV2>> resultCallback);
    public void getFollowing(String sessionId, ResultCallback<List<ProfileV2>> resultCallback);
    public void getFriendsEvents(String friendSessionId, ResultCallback<EventListPaginated> resultCallback);
    public void getMessageThreadBySessionId(String sessionId, ResultCallback<MessageThread> resultCallback);
    public void getMessageThreads(int count, String iterator, ResultCallback<MessageThreadList> resultCallback);
    public void getMyCompleteProfile(ResultCallback<ProfileV2> resultCallback);
    public void getMyEvents(EventMoreIterator moreIterator, ResultCallback<EventListPaginated> resultCallback);
    public void getMyProfileV2(ResultCallback<ProfileV2> resultCallback);
    public void getNotificationList(int maxCount, String iterator, ResultCallback<NotificationList> resultCallback);
    public void getNotifications(ResultCallback<List<Notification>> resultCallback);
    public void getOverrideParamsForKeysV2(List<String> keys, ResultCallback<Map<String,OverrideType>> resultCallback);
    public void getPeopleAround(PeopleAroundListType listType, ResultCallback<List<ProfileV2>> resultCallback);
    public void getProfileCommonality(String sessionId, ResultCallback<ProfileCommonality> resultCallback);
    public void getProfileRenderSections(String sessionId, boolean editMode, ResultCallback<List<ProfileRenderSectionV2>> resultCallback);
    public void getProfilesForHash(String hash, ResultCallback<List<ProfileV2>> resultCallback);
    public void getProfilesForSessionIds(List<String> sessionIds, ResultCallback<List<ProfileV2>> resultCallback);
    public void getProfileV2(String sessionId, ResultCallback<ProfileV2> resultCallback);
    public void getTopEventsForDay(EventsWhen when, String pushId, ResultCallback<EventListPaginated> resultCallback);
    public void getUnreadNotifications(ResultCallback<List<Notification>> resultCallback);
    public void getUpdatedMessageThreadsSince(Timestamp since, ResultCallback<List<MessageThread>> resultCallback);
    public void getUserPoints(ResultCallback<Integer> resultCallback);
    public void getUserProfile(ResultCallback<UserProfile> resultCallback);
    public void getUserSession(ResultCallback<Session> resultCallback);
    public void hideUserFromPeopleList(String sessionId, ResultCallback<Void> resultCallback);
    public void likeFeedComment(FeedPost post, FeedComment comment, boolean like, ResultCallback<Void> resultCallback);
    public void listMessagesInThread(MessageThread thread, ResultCallback<List<Message>> resultCallback);
    public void listMessageThreads(int count, String iterator, ResultCallback<List<MessageThread>> resultCallback);
    public void logAppOpenedV2(String referrer, String pushId, ResultCallback<GenCallback> resultCallback);
    public void logAppOpenedV3(ResultCallback<GenCallback> resultCallback);
    public void loginWithFacebook(String token, long expiresMs, boolean extended, ResultCallback<Session> resultCallback);
    public void loginWithGPlus(String token, ResultCallback<Session> resultCallback);
    public void loginWithTwitter(String token, String secret, ResultCallback<Session> resultCallback);
    public void markAllNotificationsRead(ResultCallback<Void> resultCallback);
    public void markNotificationRead(Notification notification, ResultCallback<Void> resultCallback);
    public void markRead(MessageThread thread, ResultCallback<Void> resultCallback);
    public void peopleListCallback(ResultCallback<FeedAction> resultCallback);
    public void postAnalyticsV3(List<Analytic> analytics, ResultCallback<Void> resultCallback);
    public void postEventComment(Event event, String content, ResultCallback<EventComment> resultCallback);
    public void refreshSession(ResultCallback<Session> resultCallback);
    public void registerGCM(String token, ResultCallback<Void> resultCallback);
    public void removeSchool(UserSchool school, ResultCallback<Void> resultCallback);
    public void removeWorkPlace(UserWorkPlace workPlace, ResultCallback<Void> resultCallback);
    public void reportSpamComment(FeedPost post, FeedComment comment, ResultCallback<Void> resultCallback);
    public void reportSpamFeedPost(FeedPost post, ResultCallback<Void> resultCallback);
    public void selectEventState(Event event, EventState state, ResultCallback<Void> resultCallback);
    public void sendPasscodeForEmail(ResultCallback<Void> resultCallback);
    public void setAndroidDeviceInfo(int sdkVersion, String release, String brand, ResultCallback<Void> resultCallback);
    public void setCoverPhotoUrl(String bucket, String fileName, ResultCallback<Void> resultCallback);
    public void setDigestNotifFreq(DigestNotifFreq frequency, ResultCallback<Void> resultCallback);
    public void setFacebookAvatar(ResultCallback<Void> resultCallback);
    public void setFacebookCoverPhoto(ResultCallback<Void> resultCallback);
    public void setMyAvatar(String bucket, String fileName, Frame cropRect, ResultCallback<Void> resultCallback);
    public void setMyStatus(String status, ResultCallback<Void> resultCallback);
    public void setUsername(String username, ResultCallback<Session> resultCallback);
    public void signInWithPasscode(String passcode, ResultCallback<Session> resultCallback);
    public void twitterCardUrl(String message, String photoS3Url, String postId, ResultCallback<String> resultCallback);
    public void updateMyProfileV2(EditInfoV2 field, ProfileFieldValue value, ResultCallback<Void> resultCallback);
    public void upvotePost(FeedPost post, ResultCallback<Void> resultCallback);
    public void userLoggedOut(ResultCallback<Void> resultCallback);
  }

  /**
   * One protocol carries both directions, so each send_ must be followed by its own recv_ before
   * the next call starts; replies are read strictly in order.
   */
  public static class Client extends TServiceClient {

    public Client(TProtocol prot) {
      super(prot);
    }

    /**
     * Reads the reply to methodName: its return value (null for a void call), or throws the
     * exception the server declared.
     */
    private Object receive(String methodName) throws TException {
      Result result = new Result(methodName);
      // receiveBase throws TApplicationException when the server replied with an exception message
      // or a mismatched sequence id, before any result field is read.
      receiveBase(result, methodName);
      return result.get();
    }

    public void send_addFeedCommentV2(Session session, FeedPost post, String content) throws TException {
      // Arguments go out in Iface parameter order: session is field 1, post field 2, content field
      // 3.
      sendBase("addFeedCommentV2", new Args("addFeedCommentV2", session, post, content));
    }

    public FeedComment recv_addFeedCommentV2() throws TException {
      // A reply without a usable field 0 makes Result.get throw MISSING_RESULT, so this does not
      // return null.
      return (FeedComment) receive("addFeedCommentV2");
    }

    public void send_addFeedPostV4(Session session, String content, Map<ShareServiceType,ShareServiceState> shareServices, PostCategoryV2 category) throws TException {
      // shareServices is written as a MAP whose key and value wire types come from the Map's type
      // arguments, with entries in the map's own iteration order.
      sendBase("addFeedPostV4", new Args("addFeedPostV4", session, content, shareServices, category));
    }

    /**
     * A DuplicatePostException from the handler arrives as result field 1 and is thrown here by
     * Result.get.
     */
    public FeedItem recv_addFeedPostV4() throws DuplicatePostException, TException {
      return (FeedItem) receive("addFeedPostV4");
    }

    public void send_addFeedPostV7(Session session, String content, PostCategoryV2 category, List<FeedPostMetadata> metadata, FeedPostBackgroundToAttach background, Set<ShareServiceType> shareServices, BackgroundImagePair backgroundPair) throws TException {
      // There are seven fields, with category as 3 and backgroundPair as 7. A null background is
      // left out without shifting the ids of the fields after it.
      sendBase("addFeedPostV7", new Args("addFeedPostV7", session, content, category, metadata, background, shareServices, backgroundPair));
    }

    public FeedItem recv_addFeedPostV7() throws TException {
      return (FeedItem) receive("addFeedPostV7");
    }

    public void send_addFriendByUsername(Session session, String username) throws TException {
      sendBase("addFriendByUsername", new Args("addFriendByUsername", session, username));
    }

    public FriendRequest recv_addFriendByUsername() throws TException {
      return (FriendRequest) receive("addFriendByUsername");
    }

    public void send_addMessage(Session session, MessageThread thread, String content) throws TException {
      sendBase("addMessage", new Args("addMessage", session, thread, content));
    }

    public Message recv_addMessage() throws TException {
      return (Message) receive("addMessage");
    }

    public void send_addMessages(Session session, String sessionId, List<Message> messages) throws TException {
      sendBase("addMessages", new Args("addMessages", session, sessionId, messages));
    }

    public void recv_addMessages() throws TException {
      // A void call still has a reply. This must run to consume it, and it returns normally on an
      // empty result struct.
      receive("addMessages");
    }

    public void send_addSchool(Session session, UserSchool school) throws TException {
      sendBase("addSchool", new Args("addSchool", session, school));
    }

    public ProfileRenderRowV2 recv_addSchool() throws TException {
      return (ProfileRenderRowV2) receive("addSchool");
    }

    public void send_addUserLocation(Session session, Location location) throws TException {
      sendBase("addUserLocation", new Args("addUserLocation", session, location));
    }

    public void recv_addUserLocation() throws TException {
      receive("addUserLocation");
    }

    public void send_addUserLocationWithCity(Session session, Location location, String city) throws TException {
      sendBase("addUserLocationWithCity", new Args("addUserLocationWithCity", session, location, city));
    }

    public void recv_addUserLocationWithCity() throws TException {
      receive("addUserLocationWithCity");
    }

    public void send_addWorkPlace(Session session, UserWorkPlace workPlace) throws TException {
      sendBase("addWorkPlace", new Args("addWorkPlace", session, workPlace));
    }

    public ProfileRenderRowV2 recv_addWorkPlace() throws TException {
      return (ProfileRenderRowV2) receive("addWorkPlace");
    }

    public void send_associateGPlusFromProfile(Session session, String token) throws TException {
      sendBase("associateGPlusFromProfile", new Args("associateGPlusFromProfile", session, token));
    }

    public ProfileRenderRowV2 recv_associateGPlusFromProfile() throws TException {
      return (ProfileRenderRowV2) receive("associateGPlusFromProfile");
    }

    public void send_associateTwitter(Session session, String token, String secret) throws TException {
      sendBase("associateTwitter", new Args("associateTwitter", session, token, secret));
    }

    public void recv_associateTwitter() throws TException {
      receive("associateTwitter");
    }

    public void send_associateTwitterFromProfile(Session session, String token, String secret) throws TException {
      sendBase("associateTwitterFromProfile", new Args("associateTwitterFromProfile", session, token, secret));
    }

    public ProfileRenderRowV2 recv_associateTwitterFromProfile() throws TException {
      return (ProfileRenderRowV2) receive("associateTwitterFromProfile");
    }

    public void send_blockUser(Session session, String sessionId) throws TException {
      sendBase("blockUser", new Args("blockUser", session, sessionId));
    }

    public void recv_blockUser() throws TException {
      receive("blockUser");
    }

    public void send_changeVisibilityV2(Session session, ChangeVisibilityAction action) throws TException {
      sendBase("changeVisibilityV2", new Args("changeVisibilityV2", session, action));
    }

    public void recv_changeVisibilityV2() throws TException {
      receive("changeVisibilityV2");
    }

    public void send_circlePerson(Session session, String sessionId, boolean uncircle) throws TException {
      // uncircle is field 3 and is sent even when false, since only null values are left out.
      sendBase("circlePerson", new Args("circlePerson", session, sessionId, uncircle));
    }

    public void recv_circlePerson() throws TException {
      receive("circlePerson");
    }

    public void send_cityFetchingFailed(Session session, Location location) throws TException {
      sendBase("cityFetchingFailed", new Args("cityFetchingFailed", session, location));
    }

    public void recv_cityFetchingFailed() throws TException {
      receive("cityFetchingFailed");
    }

    public void send_claimReward(Session session, String email) throws TException {
      sendBase("claimReward", new Args("claimReward", session, email));
    }

    public void recv_claimReward() throws TException {
      receive("claimReward");
    }

    public void send_clearVoteOnPost(Session session, FeedPost post) throws TException {
      sendBase("clearVoteOnPost", new Args("clearVoteOnPost", session, post));
    }

    /**
     * NeedsPublishPermission exists only in the reply, so only the receive side declares it.
     */
    public void recv_clearVoteOnPost() throws NeedsPublishPermission, TException {
      receive("clearVoteOnPost");
    }

    public void send_completeProfiles(Session session, List<ProfileV2> profiles) throws TException {
      sendBase("completeProfiles", new Args("completeProfiles", session, profiles));
    }

    public List<ProfileV2> recv_completeProfiles() throws TException {
      // The cast is unchecked: readValue builds an ArrayList whose elements were read with
      // ProfileV2 as their type.
      return (List<ProfileV2>) receive("completeProfiles");
    }

    public void send_contactsEmailInvitedV2(Session session, List<InviteContact> contacts) throws TException {
      sendBase("contactsEmailInvitedV2", new Args("contactsEmailInvitedV2", session, contacts));
    }

    public void recv_contactsEmailInvitedV2() throws TException {
      receive("contactsEmailInvitedV2");
    }

    public void send_contactsFBInvitedV3(Session session, List<String> facebookIds) throws TException {
      sendBase("contactsFBInvitedV3", new Args("contactsFBInvitedV3", session, facebookIds));
    }

    public void recv_contactsFBInvitedV3() throws TException {
      receive("contactsFBInvitedV3");
    }

    public void send_deleteFeedComment(Session session, FeedPost post, FeedComment comment) throws TException {
      sendBase("deleteFeedComment", new Args("deleteFeedComment", session, post, comment));
    }

    public void recv_deleteFeedComment() throws TException {
      receive("deleteFeedComment");
    }

    public void send_deleteFeedPost(Session session, FeedPost post) throws TException {
      sendBase("deleteFeedPost", new Args("deleteFeedPost", session, post));
    }

    public void recv_deleteFeedPost() throws TException {
      receive("deleteFeedPost");
    }

    public void send_deleteMessageThread(Session session, MessageThread thread) throws TException {
      sendBase("deleteMessageThread", new Args("deleteMessageThread", session, thread));
    }

    public void recv_deleteMessageThread() throws TException {
      receive("deleteMessageThread");
    }

    public void send_downvotePost(Session session, FeedPost post) throws TException {
      sendBase("downvotePost", new Args("downvotePost", session, post));
    }

    public void recv_downvotePost() throws NeedsPublishPermission, TException {
      receive("downvotePost");
    }

    public void send_expandFeedPost(Session session, FeedPost post) throws TException {
      sendBase("expandFeedPost", new Args("expandFeedPost", session, post));
    }

    public FeedPost recv_expandFeedPost() throws TException {
      return (FeedPost) receive("expandFeedPost");
    }

    public void send_facebookConnect(Session session, String token, long expiresMs, boolean extended) throws TException {
      // expiresMs and extended are boxed to Long and Boolean, so they are always sent. token is
      // STRING field 2, expiresMs I64 field 3, extended BOOL field 4.
      sendBase("facebookConnect", new Args("facebookConnect", session, token, expiresMs, extended));
    }

    public Session recv_facebookConnect() throws TException {
      return (Session) receive("facebookConnect");
    }

    public void send_facebookPostShared(Session session, String postId, String errorMessage) throws TException {
      sendBase("facebookPostShared", new Args("facebookPostShared", session, postId, errorMessage));
    }

    public void recv_facebookPostShared() throws TException {
      receive("facebookPostShared");
    }

    public void send_findUsername(Session session, String username) throws TException {
      sendBase("findUsername", new Args("findUsername", session, username));
    }

    public List<String> recv_findUsername() throws TException {
      return (List<String>) receive("findUsername");
    }

    public void send_friendsInvited(Session session, Event event, List<InviteContact> contacts) throws TException {
      sendBase("friendsInvited", new Args("friendsInvited", session, event, contacts));
    }

    public List<InviteContact> recv_friendsInvited() throws TException {
      return (List<InviteContact>) receive("friendsInvited");
    }

    public void send_getAllFriends(Session session) throws TException {
      sendBase("getAllFriends", new Args("getAllFriends", session));
    }

    public List<FriendRequest> recv_getAllFriends() throws TException {
      return (List<FriendRequest>) receive("getAllFriends");
    }

    public void send_getAvatarUrl(Session session, Avatar avatar, AvatarSize size) throws TException {
      sendBase("getAvatarUrl", new Args("getAvatarUrl", session, avatar, size));
    }

    public String recv_getAvatarUrl() throws TException {
      return (String) receive("getAvatarUrl");
    }

    public void send_getAwsTemporaryToken(Session session) throws TException {
      sendBase("getAwsTemporaryToken", new Args("getAwsTemporaryToken", session));
    }

    public AwsTemporaryToken recv_getAwsTemporaryToken() throws TException {
      return (AwsTemporaryToken) receive("getAwsTemporaryToken");
    }

    public void send_getBackgroundImagePair(Session session, Location location, BackgroundImagePair lastPair) throws TException {
      // A null lastPair is left out and reaches the handler as null.
      sendBase("getBackgroundImagePair", new Args("getBackgroundImagePair", session, location, lastPair));
    }

    public BackgroundImagePair recv_getBackgroundImagePair() throws TException {
      return (BackgroundImagePair) receive("getBackgroundImagePair");
    }

    public void send_getComplexCallbackForId(Session session, String id) throws TException {
      sendBase("getComplexCallbackForId", new Args("getComplexCallbackForId", session, id));
    }

    public ComplexCallback recv_getComplexCallbackForId() throws TException {
      return (ComplexCallback) receive("getComplexCallbackForId");
    }

    public void send_getDefaultBackgroundPhotos(Session session, PostCategoryV2 category) throws TException {
      sendBase("getDefaultBackgroundPhotos", new Args("getDefaultBackgroundPhotos", session, category));
    }

    public List<CoverPhoto> recv_getDefaultBackgroundPhotos() throws TException {
      return (List<CoverPhoto>) receive("getDefaultBackgroundPhotos");
    }

    public void send_getEventById(Session session, String eventId) throws TException {
      sendBase("getEventById", new Args("getEventById", session, eventId));
    }

    public Event recv_getEventById() throws TException {
      return (Event) receive("getEventById");
    }

    public void send_getEventComments(Session session, Event event, EventCommentMoreIterator moreIterator) throws TException {
      sendBase("getEventComments", new Args("getEventComments", session, event, moreIterator));
    }

    public EventCommentsPaginated recv_getEventComments() throws TException {
      return (EventCommentsPaginated) receive("getEventComments");
    }

    public void send_getEventsByMoreIterator(Session session, EventMoreIterator moreIterator) throws TException {
      // moreIterator is written through its own write, so the fields it kept from the server's
      // earlier reply go back in it.
      sendBase("getEventsByMoreIterator", new Args("getEventsByMoreIterator", session, moreIterator));
    }

    public EventListPaginated recv_getEventsByMoreIterator() throws TException {
      return (EventListPaginated) receive("getEventsByMoreIterator");
    }

    public void send_getFBInviteBackgroundScript(Session session) throws TException {
      sendBase("getFBInviteBackgroundScript", new Args("getFBInviteBackgroundScript", session));
    }

    public String recv_getFBInviteBackgroundScript() throws TException {
      return (String) receive("getFBInviteBackgroundScript");
    }

    public void send_getFbInviteParamsV2(Session session) throws TException {
      sendBase("getFbInviteParamsV2", new Args("getFbInviteParamsV2", session));
    }

    public Map<String,String> recv_getFbInviteParamsV2() throws TException {
      // The map is a HashMap built by readValue; a key repeated in the reply keeps its last value.
      return (Map<String,String>) receive("getFbInviteParamsV2");
    }

    public void send_getFeedForPostIds(Session session, List<String> postIds) throws TException {
      sendBase("getFeedForPostIds", new Args("getFeedForPostIds", session, postIds));
    }

    public Feed recv_getFeedForPostIds() throws TException {
      return (Feed) receive("getFeedForPostIds");
    }

    public void send_getFeedItemForId(Session session, String id) throws TException {
      sendBase("getFeedItemForId", new Args("getFeedItemForId", session, id));
    }

    public FeedItem recv_getFeedItemForId() throws NotFoundException, TException {
      // When the handler throws NotFoundException, the reply holds only field 1, and it is thrown
      // here instead of a value.
      return (FeedItem) receive("getFeedItemForId");
    }

    public void send_getFeedOfType(Session session, FeedType feedType, String moreIterator) throws TException {
      // Here moreIterator is a plain String, STRING field 3, not an EventMoreIterator struct.
      sendBase("getFeedOfType", new Args("getFeedOfType", session, feedType, moreIterator));
    }

    public Feed recv_getFeedOfType() throws TException {
      return (Feed) receive("getFeedOfType");
    }

    public void send_getFollowers(Session session, String sessionId) throws TException {
      sendBase("getFollowers", new Args("getFollowers", session, sessionId));
    }

    public List<ProfileV2> recv_getFollowers() throws TException {
      return (List<ProfileV2>) receive("getFollowers");
    }

    public void send_getFollowing(Session session, String sessionId) throws TException {
      sendBase("getFollowing", new Args("getFollowing", session, sessionId));
    }

    public List<ProfileV2> recv_getFollowing() throws TException {
      return (List<ProfileV2>) receive("getFollowing");
    }

    public void send_getFriendsEvents(Session session, String friendSessionId) throws TException {
      sendBase("getFriendsEvents", new Args("getFriendsEvents", session, friendSessionId));
    }

    public EventListPaginated recv_getFriendsEvents() throws TException {
      return (EventListPaginated) receive("getFriendsEvents");
    }

    public void send_getMessageThreadBySessionId(Session session, String sessionId) throws TException {
      sendBase("getMessageThreadBySessionId", new Args("getMessageThreadBySessionId", session, sessionId));
    }

    public MessageThread recv_getMessageThreadBySessionId() throws TException {
      return (MessageThread) receive("getMessageThreadBySessionId");
    }

    public void send_getMessageThreads(Session session, int count, String iterator) throws TException {
      // count is I32 field 2 and goes out as given, negative or zero included.
      sendBase("getMessageThreads", new Args("getMessageThreads", session, count, iterator));
    }

    public MessageThreadList recv_getMessageThreads() throws TException {
      return (MessageThreadList) receive("getMessageThreads");
    }

    public void send_getMyCompleteProfile(Session session) throws TException {
      sendBase("getMyCompleteProfile", new Args("getMyCompleteProfile", session));
    }

    public ProfileV2 recv_getMyCompleteProfile() throws RetryCallException, TException {
      // RetryCallException is result field 1 and is thrown in place of the profile.
      return (ProfileV2) receive("getMyCompleteProfile");
    }

    public void send_getMyEvents(Session session, EventMoreIterator moreIterator) throws TException {
      // A null moreIterator is left out of the args and reaches the handler as null.
      sendBase("getMyEvents", new Args("getMyEvents", session, moreIterator));
    }

    public EventListPaginated recv_getMyEvents() throws TException {
      return (EventListPaginated) receive("getMyEvents");
    }

    public void send_getMyProfileV2(Session session) throws TException {
      sendBase("getMyProfileV2", new Args("getMyProfileV2", session));
    }

    public ProfileV2 recv_getMyProfileV2() throws TException {
      return (ProfileV2) receive("getMyProfileV2");
    }

    public void send_getNotificationList(Session session, int maxCount, String iterator) throws TException {
      // A null iterator is left out and reaches the handler as null, while maxCount is always
      // sent.
      sendBase("getNotificationList", new Args("getNotificationList", session, maxCount, iterator));
    }

    public NotificationList recv_getNotificationList() throws TException {
      return (NotificationList) receive("getNotificationList");
    }

    public void send_getNotifications(Session session) throws TException {
      sendBase("getNotifications", new Args("getNotifications", session));
    }

    public List<Notification> recv_getNotifications() throws TException {
      return (List<Notification>) receive("getNotifications");
    }

    public void send_getOverrideParamsForKeysV2(Session session, List<String> keys) throws TException {
      sendBase("getOverrideParamsForKeysV2", new Args("getOverrideParamsForKeysV2", session, keys));
    }

    public Map<String,OverrideType> recv_getOverrideParamsForKeysV2() throws TException {
      return (Map<String,OverrideType>) receive("getOverrideParamsForKeysV2");
    }

    public void send_getPeopleAround(Session session, PeopleAroundListType listType) throws TException {
      sendBase("getPeopleAround", new Args("getPeopleAround", session, listType));
    }

    public List<ProfileV2> recv_getPeopleAround() throws NotFoundException, TException {
      return (List<ProfileV2>) receive("getPeopleAround");
    }

    public void send_getProfileCommonality(Session session, String sessionId) throws TException {
      sendBase("getProfileCommonality", new Args("getProfileCommonality", session, sessionId));
    }

    public ProfileCommonality recv_getProfileCommonality() throws TException {
      return (ProfileCommonality) receive("getProfileCommonality");
    }

    public void send_getProfileRenderSections(Session session, String sessionId, boolean editMode) throws TException {
      sendBase("getProfileRenderSections", new Args("getProfileRenderSections", session, sessionId, editMode));
    }

    public List<ProfileRenderSectionV2> recv_getProfileRenderSections() throws TException {
      return (List<ProfileRenderSectionV2>) receive("getProfileRenderSections");
    }

    public void send_getProfilesForHash(Session session, String hash) throws TException {
      sendBase("getProfilesForHash", new Args("getProfilesForHash", session, hash));
    }

    public List<ProfileV2> recv_getProfilesForHash() throws TException {
      return (List<ProfileV2>) receive("getProfilesForHash");
    }

    public void send_getProfilesForSessionIds(Session session, List<String> sessionIds) throws TException {
      sendBase("getProfilesForSessionIds", new Args("getProfilesForSessionIds", session, sessionIds));
    }

    public List<ProfileV2> recv_getProfilesForSessionIds() throws TException {
      return (List<ProfileV2>) receive("getProfilesForSessionIds");
    }

    public void send_getProfileV2(Session session, String sessionId) throws TException {
      sendBase("getProfileV2", new Args("getProfileV2", session, sessionId));
    }

    public ProfileV2 recv_getProfileV2() throws RetryCallException, TException {
      return (ProfileV2) receive("getProfileV2");
    }

    public void send_getTopEventsForDay(Session session, EventsWhen when, String pushId) throws TException {
      sendBase("getTopEventsForDay", new Args("getTopEventsForDay", session, when, pushId));
    }

    public EventListPaginated recv_getTopEventsForDay() throws TException {
      return (EventListPaginated) receive("getTopEventsForDay");
    }

    public void send_getUnreadNotifications(Session session) throws TException {
      sendBase("getUnreadNotifications", new Args("getUnreadNotifications", session));
    }

    public List<Notification> recv_getUnreadNotifications() throws TException {
      return (List<Notification>) receive("getUnreadNotifications");
    }

    public void send_getUpdatedMessageThreadsSince(Session session, Timestamp since) throws TException {
      sendBase("getUpdatedMessageThreadsSince", new Args("getUpdatedMessageThreadsSince", session, since));
    }

    public List<MessageThread> recv_getUpdatedMessageThreadsSince() throws TException {
      return (List<MessageThread>) receive("getUpdatedMessageThreadsSince");
    }

    public void send_getUserPoints(Session session) throws TException {
      sendBase("getUserPoints", new Args("getUserPoints", session));
    }

    public int recv_getUserPoints() throws TException {
      // Unboxing cannot meet null, because Result.get throws MISSING_RESULT first when field 0 is
      // absent.
      return (Integer) receive("getUserPoints");
    }

    public void send_getUserProfile(Session session) throws TException {
      sendBase("getUserProfile", new Args("getUserProfile", session));
    }

    public UserProfile recv_getUserProfile() throws RetryCallException, TException {
      return (UserProfile) receive("getUserProfile");
    }

    public void send_getUserSession(ClientInfo clientInfo) throws TException {
      // This call and the login and passcode calls carry ClientInfo as field 1 instead of a
      // Session.
      sendBase("getUserSession", new Args("getUserSession", clientInfo));
    }

    public Session recv_getUserSession() throws TException {
      return (Session) receive("getUserSession");
    }

    public void send_hideUserFromPeopleList(Session session, String sessionId) throws TException {
      sendBase("hideUserFromPeopleList", new Args("hideUserFromPeopleList", session, sessionId));
    }

    public void recv_hideUserFromPeopleList() throws TException {
      receive("hideUserFromPeopleList");
    }

    public void send_likeFeedComment(Session session, FeedPost post, FeedComment comment, boolean like) throws TException {
      sendBase("likeFeedComment", new Args("likeFeedComment", session, post, comment, like));
    }

    public void recv_likeFeedComment() throws TException {
      receive("likeFeedComment");
    }

    public void send_listMessagesInThread(Session session, MessageThread thread) throws TException {
      sendBase("listMessagesInThread", new Args("listMessagesInThread", session, thread));
    }

    public List<Message> recv_listMessagesInThread() throws TException {
      return (List<Message>) receive("listMessagesInThread");
    }

    public void send_listMessageThreads(Session session, int count, String iterator) throws TException {
      sendBase("listMessageThreads", new Args("listMessageThreads", session, count, iterator));
    }

    public List<MessageThread> recv_listMessageThreads() throws TException {
      return (List<MessageThread>) receive("listMessageThreads");
    }

    public void send_logAppOpenedV2(Session session, String referrer, String pushId) throws TException {
      sendBase("logAppOpenedV2", new Args("logAppOpenedV2", session, referrer, pushId));
    }

    public GenCallback recv_logAppOpenedV2() throws TException {
      return (GenCallback) receive("logAppOpenedV2");
    }

    public void send_logAppOpenedV3(Session session) throws TException {
      sendBase("logAppOpenedV3", new Args("logAppOpenedV3", session));
    }

    public GenCallback recv_logAppOpenedV3() throws TException {
      return (GenCallback) receive("logAppOpenedV3");
    }

    public void send_loginWithFacebook(ClientInfo clientInfo, String token, long expiresMs, boolean extended) throws TException {
      // The layout is the same as facebookConnect, except that field 1 is ClientInfo.
      sendBase("loginWithFacebook", new Args("loginWithFacebook", clientInfo, token, expiresMs, extended));
    }

    public Session recv_loginWithFacebook() throws TException {
      return (Session) receive("loginWithFacebook");
    }

    public void send_loginWithGPlus(ClientInfo clientInfo, String token) throws TException {
      sendBase("loginWithGPlus", new Args("loginWithGPlus", clientInfo, token));
    }

    public Session recv_loginWithGPlus() throws TException {
      return (Session) receive("loginWithGPlus");
    }

    public void send_loginWithTwitter(ClientInfo clientInfo, String token, String secret) throws TException {
      sendBase("loginWithTwitter", new Args("loginWithTwitter", clientInfo, token, secret));
    }

    public Session recv_loginWithTwitter() throws TwitterLoginEmailRequired, TException {
      // TwitterLoginEmailRequired is result field 1 and is thrown here.
      return (Session) receive("loginWithTwitter");
    }

    public void send_markAllNotificationsRead(Session session) throws TException {
      sendBase("markAllNotificationsRead", new Args("markAllNotificationsRead", session));
    }

    public void recv_markAllNotificationsRead() throws TException {
      receive("markAllNotificationsRead");
    }

    public void send_markNotificationRead(Session session, Notification notification) throws TException {
      sendBase("markNotificationRead", new Args("markNotificationRead", session, notification));
    }

    public void recv_markNotificationRead() throws TException {
      receive("markNotificationRead");
    }

    public void send_markRead(Session session, MessageThread thread) throws TException {
      sendBase("markRead", new Args("markRead", session, thread));
    }

    public void recv_markRead() throws TException {
      receive("markRead");
    }

    public void send_peopleListCallback(Session session) throws TException {
      sendBase("peopleListCallback", new Args("peopleListCallback", session));
    }

    public FeedAction recv_peopleListCallback() throws TException {
      return (FeedAction) receive("peopleListCallback");
    }

    public void send_postAnalyticsV3(Session session, List<Analytic> analytics) throws TException {
      sendBase("postAnalyticsV3", new Args("postAnalyticsV3", session, analytics));
    }

    public void recv_postAnalyticsV3() throws TException {
      receive("postAnalyticsV3");
    }

    public void send_postEventComment(Session session, Event event, String content) throws TException {
      sendBase("postEventComment", new Args("postEventComment", session, event, content));
    }

    public EventComment recv_postEventComment() throws TException {
      return (EventComment) receive("postEventComment");
    }

    public void send_refreshSession(Session session) throws TException {
      sendBase("refreshSession", new Args("refreshSession", session));
    }

    public Session recv_refreshSession() throws LogoutUserException, TException {
      // LogoutUserException, result field 1, is thrown here instead of a Session being returned.
      return (Session) receive("refreshSession");
    }

    public void send_registerGCM(Session session, String token) throws TException {
      sendBase("registerGCM", new Args("registerGCM", session, token));
    }

    public void recv_registerGCM() throws TException {
      receive("registerGCM");
    }

    public void send_removeSchool(Session session, UserSchool school) throws TException {
      sendBase("removeSchool", new Args("removeSchool", session, school));
    }

    public void recv_removeSchool() throws TException {
      receive("removeSchool");
    }

    public void send_removeWorkPlace(Session session, UserWorkPlace workPlace) throws TException {
      sendBase("removeWorkPlace", new Args("removeWorkPlace", session, workPlace));
    }

    public void recv_removeWorkPlace() throws TException {
      receive("removeWorkPlace");
    }

    public void send_reportSpamComment(Session session, FeedPost post, FeedComment comment) throws TException {
      sendBase("reportSpamComment", new Args("reportSpamComment", session, post, comment));
    }

    public void recv_reportSpamComment() throws TException {
      receive("reportSpamComment");
    }

    public void send_reportSpamFeedPost(Session session, FeedPost post) throws TException {
      sendBase("reportSpamFeedPost", new Args("reportSpamFeedPost", session, post));
    }

    public void recv_reportSpamFeedPost() throws TException {
      receive("reportSpamFeedPost");
    }

    public void send_selectEventState(Session session, Event event, EventState state) throws TException {
      // state is a TEnum, so it goes out as I32 via getValue. An EventState from the
      // package-private constructor sends -1.
      sendBase("selectEventState", new Args("selectEventState", session, event, state));
    }

    public void recv_selectEventState() throws TException {
      receive("selectEventState");
    }

    public void send_sendPasscodeForEmail(Session session) throws TException {
      sendBase("sendPasscodeForEmail", new Args("sendPasscodeForEmail", session));
    }

    public void recv_sendPasscodeForEmail() throws TException {
      receive("sendPasscodeForEmail");
    }

    public void send_setAndroidDeviceInfo(Session session, int sdkVersion, String release, String brand) throws TException {
      // sdkVersion is I32 field 2; release and brand are STRING fields 3 and 4.
      sendBase("setAndroidDeviceInfo", new Args("setAndroidDeviceInfo", session, sdkVersion, release, brand));
    }

    public void recv_setAndroidDeviceInfo() throws TException {
      receive("setAndroidDeviceInfo");
    }

    public void send_setCoverPhotoUrl(Session session, String bucket, String fileName) throws TException {
      sendBase("setCoverPhotoUrl", new Args("setCoverPhotoUrl", session, bucket, fileName));
    }

    public void recv_setCoverPhotoUrl() throws TException {
      receive("setCoverPhotoUrl");
    }

    public void send_setDigestNotifFreq(Session session, DigestNotifFreq frequency) throws TException {
      sendBase("setDigestNotifFreq", new Args("setDigestNotifFreq", session, frequency));
    }

    public void recv_setDigestNotifFreq() throws TException {
      receive("setDigestNotifFreq");
    }

    public void send_setFacebookAvatar(Session session) throws TException {
      sendBase("setFacebookAvatar", new Args("setFacebookAvatar", session));
    }

    public void recv_setFacebookAvatar() throws AuthenticationFailure, TException {
      // AuthenticationFailure is result field 1; otherwise this void call returns normally.
      receive("setFacebookAvatar");
    }

    public void send_setFacebookCoverPhoto(Session session) throws TException {
      sendBase("setFacebookCoverPhoto", new Args("setFacebookCoverPhoto", session));
    }

    public void recv_setFacebookCoverPhoto() throws AuthenticationFailure, TException {
      receive("setFacebookCoverPhoto");
    }

    public void send_setMyAvatar(Session session, String bucket, String fileName, Frame cropRect) throws TException {
      sendBase("setMyAvatar", new Args("setMyAvatar", session, bucket, fileName, cropRect));
    }

    public void recv_setMyAvatar() throws TException {
      receive("setMyAvatar");
    }

    public void send_setMyStatus(Session session, String status) throws TException {
      sendBase("setMyStatus", new Args("setMyStatus", session, status));
    }

    public void recv_setMyStatus() throws TException {
      receive("setMyStatus");
    }

    public void send_setUsername(Session session, String username) throws TException {
      sendBase("setUsername", new Args("setUsername", session, username));
    }

    public Session recv_setUsername() throws InvalidUsername, TException {
      return (Session) receive("setUsername");
    }

    public void send_signInWithPasscode(ClientInfo clientInfo, String passcode) throws TException {
      sendBase("signInWithPasscode", new Args("signInWithPasscode", clientInfo, passcode));
    }

    public Session recv_signInWithPasscode() throws AuthenticationFailure, TException {
      return (Session) receive("signInWithPasscode");
    }

    public void send_twitterCardUrl(Session session, String message, String photoS3Url, String postId) throws TException {
      sendBase("twitterCardUrl", new Args("twitterCardUrl", session, message, photoS3Url, postId));
    }

    public String recv_twitterCardUrl() throws TException {
      return (String) receive("twitterCardUrl");
    }

    public void send_updateMyProfileV2(Session session, EditInfoV2 field, ProfileFieldValue value) throws TException {
      sendBase("updateMyProfileV2", new Args("updateMyProfileV2", session, field, value));
    }

    public void recv_updateMyProfileV2() throws TException {
      receive("updateMyProfileV2");
    }

    public void send_upvotePost(Session session, FeedPost post) throws TException {
      sendBase("upvotePost", new Args("upvotePost", session, post));
    }

    public void recv_upvotePost() throws NeedsPublishPermission, TException {
      receive("upvotePost");
    }

    public void send_userLoggedOut(Session session) throws TException {
      sendBase("userLoggedOut", new Args("userLoggedOut", session));
    }

    public void recv_userLoggedOut() throws TException {
      receive("userLoggedOut");
    }
  }

  /**
   * Serves the calls of Iface: reads a call's arguments, invokes the handler and writes its
   * result, or the declared exception it threw.
   */
  public static class Processor<I extends Iface> extends TBaseProcessor<I> {

    public Processor(I iface) {
      // TBaseProcessor dispatches each incoming message by its name through this map. A name not
      // in it gets an unknown-method error reply.
      super(iface, Processor.<I>functions());
    }

    private static <I extends Iface> Map<String, ProcessFunction<I, ? extends TBase>> functions() {
      Map<String, ProcessFunction<I, ? extends TBase>> functions = new HashMap<String, ProcessFunction<I, ? extends TBase>>();
      // There is one entry per Iface method; getMethods on an interface lists its own public
      // methods and none of Object's.
      for (final Method method : Iface.class.getMethods()) {
        functions.put(method.getName(), new ProcessFunction<I, Args>(method.getName()) {
          @Override
          protected boolean isOneway() {
            // Every call gets a reply, void calls too, and the client's recv_ methods wait for it.
            return false;
          }

          @Override
          public Args getEmptyArgsInstance() {
            // read fills this array by field id, and slots whose fields never arrive stay null.
            return new Args(method.getName());
          }

          @Override
          public TBase getResult(I iface, Args args) throws TException {
            // The result is built from the same method's signature, so field 0 and the exception
            // ids match what the client's Result expects.
            Result result = new Result(method.getName());
            try {
              // Method.invoke unboxes values for primitive parameters and returns null for a void
              // method, which write then sends as an empty result struct.
              result.success = method.invoke(iface, args.values);
            } catch (InvocationTargetException e) {
              Throwable cause = e.getCause();
              // Only exceptions that are Thrift structs and appear in the method's throws clause
              // go into the reply. The cast on the next line needs them to extend TException.
              if (cause instanceof TBase && result.declares(cause)) {
                result.exception = (TException) cause;
              } else {
                // Any other cause leaves getResult: a TException as it is, and anything else,
                // RuntimeExceptions and Errors included, wrapped in a TException.
                throw cause instanceof TException ? (TException) cause : new TException(cause);
              }
            } catch (IllegalAccessException e) {
              throw new TException(e);
            }
            return result;
          }
        });
      }
      return functions;
    }
  }

  /**
   * Keyed by name alone: an overloaded Iface method would replace the earlier entry, and Args and
   * Result would then use the wrong signature for one of them.
   */
  private static final Map<String, Method> IFACE_METHODS = new HashMap<String, Method>();
  static {
    for (Method method : Iface.class.getMethods()) {
      IFACE_METHODS.put(method.getName(), method);
    }
  }

  /** The arguments of one call, as fields 1..n. */
  static final class Args implements TBase<Args, TFieldIdEnum> {
    private static final long serialVersionUID = 1L;
    private final String method;
    private final Type[] types;
    /**
     * Processor hands this array straight to Method.invoke, so its length must equal the parameter
     * count.
     */
    final Object[] values;

    Args(String method, Object... values) {
      this.method = method;
      // An unknown method name gives null here and a NullPointerException on this line. Generic
      // parameter types keep their type arguments, so collections can be read with their element
      // types.
      this.types = IFACE_METHODS.get(method).getGenericParameterTypes();
      // A client call passes every parameter, so its array is kept as is. With no values, an empty
      // array of the parameter count is made for read to fill; Args("getMyEvents") gets two slots.
      this.values = values.length == 0 ? new Object[types.length] : values;
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      // The loop ends at the STOP field, so fields may arrive in any order.
      for (TField field = iprot.readFieldBegin(); field.type != TType.STOP; field = iprot.readFieldBegin()) {
        // Field ids are 1-based, so id 3 lands in values[2]. An id out of range, or a wire type
        // that differs from the parameter's, is skipped, and that parameter stays null.
        if (field.id >= 1 && field.id <= types.length && field.type == typeOf(types[field.id - 1])) {
          values[field.id - 1] = readValue(iprot, types[field.id - 1]);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      // The struct name, such as "getMyEvents_args", does not appear on the wire with the binary
      // or compact protocol.
      oprot.writeStructBegin(new TStruct(method + "_args"));
      for (int i = 0; i < values.length; i++) {
        // Null values are left out, so the receiver sees the field as absent and its slot stays
        // null. Boxed false and 0 are still written.
        if (values[i] != null) {
          // The field name is left empty. The binary and compact protocols send only the type and
          // id, which is all read matches on.
          oprot.writeFieldBegin(new TField("", typeOf(types[i]), (short) (i + 1)));
          writeValue(oprot, types[i], values[i]);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public Args deepCopy() {
      // clone copies only the array, so the argument objects are shared. An Object[] passed to
      // varargs is used as the array itself, so the clone becomes the copy's values.
      return new Args(method, values.clone());
    }
  }

  /** The outcome of one call: field 0 is the return value, fields 1..n the declared exceptions. */
  static final class Result implements TBase<Result, TFieldIdEnum> {
    private static final long serialVersionUID = 1L;
    private final String method;
    private final Type returnType;
    private final Class<?>[] exceptionTypes;
    /**
     * write checks exception first, so when both are set only the exception is sent.
     */
    Object success;
    TException exception;

    Result(String method) {
      this.method = method;
      Method m = IFACE_METHODS.get(method);
      // The generic return type keeps its type arguments, so a List<ProfileV2> result can be read
      // with its element type.
      this.returnType = m.getGenericReturnType();
      List<Class<?>> declared = new ArrayList<Class<?>>();
      // TException is left out, so fields 1..n number only the service exceptions, in
      // throws-clause order. getProfileV2 throws RetryCallException, TException, so
      // RetryCallException is field 1.
      for (Class<?> type : m.getExceptionTypes()) {
        if (type != TException.class) {
          declared.add(type);
        }
      }
      this.exceptionTypes = declared.toArray(new Class<?>[declared.size()]);
    }

    Object get() throws TException {
      // A declared exception from the reply is thrown before the value is looked at.
      if (exception != null) {
        throw exception;
      }
      // For a void method a null success is the normal outcome. For any other method it means
      // field 0 never arrived, or was skipped for a wrong wire type.
      if (success == null && returnType != void.class) {
        throw new TApplicationException(TApplicationException.MISSING_RESULT, method + " failed: unknown result");
      }
      return success;
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      for (TField field = iprot.readFieldBegin(); field.type != TType.STOP; field = iprot.readFieldBegin()) {
        // Field 0 is taken only for a non-void method and only when its wire type matches the
        // return type. Anything else is skipped, and get then reports a missing result.
        if (field.id == 0 && returnType != void.class && field.type == typeOf(returnType)) {
          success = readValue(iprot, returnType);
        } else if (field.id >= 1 && field.id <= exceptionTypes.length && field.type == TType.STRUCT) {
          // Exceptions are structs on the wire, and the cast needs each declared exception to
          // extend TException. When one reply has several exception fields, the last one read
          // wins.
          exception = (TException) readValue(iprot, exceptionTypes[field.id - 1]);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct(method + "_result"));
      if (exception != null) {
        int index = 0;
        // The scan stops at the first declared type the exception is an instance of. getResult
        // stores only exceptions that declares matched, and read only builds declared types, so a
        // match is always found. A subclass of the first declared type goes out as field 1.
        while (!exceptionTypes[index].isInstance(exception)) {
          index++;
        }
        // Exception field ids are 1-based, one past the index in exceptionTypes.
        oprot.writeFieldBegin(new TField("", TType.STRUCT, (short) (index + 1)));
        ((TBase) exception).write(oprot);
        oprot.writeFieldEnd();
      } else if (success != null) {
        // Field 0 is named "success" but, like the others, is matched on id and type only.
        oprot.writeFieldBegin(new TField("success", typeOf(returnType), (short) 0));
        writeValue(oprot, returnType, success);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public Result deepCopy() {
      // success and exception are shared with the original, not copied.
      Result copy = new Result(method);
      copy.success = success;
      copy.exception = exception;
      return copy;
    }

    private boolean declares(Throwable cause) {
      for (Class<?> type : exceptionTypes) {
        // isInstance also matches subclasses of a declared exception.
        if (type.isInstance(cause)) {
          return true;
        }
      }
      return false;
    }
  }

  private static Class<?> rawType(Type type) {
    // This strips type arguments, so List<ProfileV2> gives List.class. A type variable or wildcard
    // would fail this cast; Iface signatures use neither.
    return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
  }

  private static Type typeArgument(Type type, int index) {
    // Index 0 is the element or key type and index 1 the map value type; Map<String,OverrideType>
    // with index 1 gives OverrideType. A non-parameterized type throws ClassCastException here.
    return ((ParameterizedType) type).getActualTypeArguments()[index];
  }

  static byte typeOf(Type type) {
    Class<?> cls = rawType(type);
    if (cls == boolean.class || cls == Boolean.class) {
      return TType.BOOL;
    } else if (cls == int.class || cls == Integer.class || TEnum.class.isAssignableFrom(cls)) {
      return TType.I32;
    } else if (cls == long.class || cls == Long.class) {
      return TType.I64;
    } else if (cls == double.class || cls == Double.class) {
      return TType.DOUBLE;
    } else if (cls == String.class) {
      return TType.STRING;
    } else if (List.class.isAssignableFrom(cls)) {
      return TType.LIST;
    } else if (Set.class.isAssignableFrom(cls)) {
      return TType.SET;
    } else if (Map.class.isAssignableFrom(cls)) {
      return TType.MAP;
    }
    // Everything unmatched falls through to STRUCT, including byte, short and void; callers keep
    // void away themselves.
    return TType.STRUCT;
  }

  private static Object readValue(TProtocol iprot, Type type) throws TException {
    // cls is used only for the enum and struct cases; collection element types come from type
    // itself.
    Class<?> cls = rawType(type);
    switch (typeOf(type)) {
      case TType.BOOL:
        return iprot.readBool();
      case TType.I32:
        int value = iprot.readI32();
        // Enums are rebuilt through the class's public static findByValue(int). For EventState an
        // unknown number such as 7 yields a new DUMMY_UNKNOWN_VALUE instance holding 7, not null.
        return TEnum.class.isAssignableFrom(cls) ? invokeStatic(cls, "findByValue", value) : (Object) value;
      case TType.I64:
        return iprot.readI64();
      case TType.DOUBLE:
        return iprot.readDouble();
      case TType.STRING:
        return iprot.readString();
      case TType.LIST:
        TList list = iprot.readListBegin();
        // The size in the header sets how many elements follow, so an empty list gives an empty
        // ArrayList, not null.
        List<Object> elements = new ArrayList<Object>(list.size);
        for (int i = 0; i < list.size; i++) {
          // Each element is read with the declared element type, recursing for nested collections.
          elements.add(readValue(iprot, typeArgument(type, 0)));
        }
        iprot.readListEnd();
        return elements;
      case TType.SET:
        TSet set = iprot.readSetBegin();
        // A HashSet collapses members that are equal under equals and does not keep the wire
        // order.
        Set<Object> members = new HashSet<Object>();
        for (int i = 0; i < set.size; i++) {
          members.add(readValue(iprot, typeArgument(type, 0)));
        }
        iprot.readSetEnd();
        return members;
      case TType.MAP:
        TMap map = iprot.readMapBegin();
        Map<Object, Object> entries = new HashMap<Object, Object>();
        for (int i = 0; i < map.size; i++) {
          // The key is read before its value, matching the order writeValue emits them in; a
          // repeated key keeps the last value.
          Object key = readValue(iprot, typeArgument(type, 0));
          entries.put(key, readValue(iprot, typeArgument(type, 1)));
        }
        iprot.readMapEnd();
        return entries;
      default:
        try {
          // Structs and exceptions are built through their no-argument constructor, which must be
          // accessible; a reflective failure becomes a TException.
          TBase struct = (TBase) cls.getDeclaredConstructor().newInstance();
          struct.read(iprot);
          return struct;
        } catch (ReflectiveOperationException e) {
          throw new TException(e);
        }
    }
  }

  private static void writeValue(TProtocol oprot, Type type, Object value) throws TException {
    switch (typeOf(type)) {
      case TType.BOOL:
        // The casts follow typeOf, so a value whose class differs from its declared type throws
        // ClassCastException here.
        oprot.writeBool((Boolean) value);
        break;
      case TType.I32:
        // Enums are sent as getValue(), so a DUMMY_UNKNOWN_VALUE EventState goes back out with the
        // number it was read with.
        oprot.writeI32(value instanceof TEnum ? ((TEnum) value).getValue() : (Integer) value);
        break;
      case TType.I64:
        oprot.writeI64((Long) value);
        break;
      case TType.DOUBLE:
        oprot.writeDouble((Double) value);
        break;
      case TType.STRING:
        oprot.writeString((String) value);
        break;
      case TType.LIST:
        List<?> list = (List<?>) value;
        // The header carries the element wire type and the count before any element.
        oprot.writeListBegin(new TList(typeOf(typeArgument(type, 0)), list.size()));
        for (Object element : list) {
          writeValue(oprot, typeArgument(type, 0), element);
        }
        oprot.writeListEnd();
        break;
      case TType.SET:
        Set<?> set = (Set<?>) value;
        // Members go out in the set's own iteration order.
        oprot.writeSetBegin(new TSet(typeOf(typeArgument(type, 0)), set.size()));
        for (Object member : set) {
          writeValue(oprot, typeArgument(type, 0), member);
        }
        oprot.writeSetEnd();
        break;
      case TType.MAP:
        Map<?, ?> map = (Map<?, ?>) value;
        // Both key and value wire types go in the header, and the entries then alternate key,
        // value.
        oprot.writeMapBegin(new TMap(typeOf(typeArgument(type, 0)), typeOf(typeArgument(type, 1)), map.size()));
        for (Map.Entry<?, ?> entry : map.entrySet()) {
          writeValue(oprot, typeArgument(type, 0), entry.getKey());
          writeValue(oprot, typeArgument(type, 1), entry.getValue());
        }
        oprot.writeMapEnd();
        break;
      // Whatever typeOf calls STRUCT must be a TBase, exception classes included.
      default:
        ((TBase) value).write(oprot);
    }
  }

  private static Object invokeStatic(Class<?> cls, String name, int value) throws TException {
    try {
      // name(int) must be public and static, and invoke takes a null target for it. A missing
      // method, or one that throws, becomes a TException.
      return cls.getMethod(name, int.class).invoke(null, value);
    } catch (ReflectiveOperationException e) {
      throw new TException(e);
    }
  }
}
