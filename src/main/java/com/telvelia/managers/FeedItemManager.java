/*
 * Tracks feed items and the user's own posts from creation on the device through sending to the
 * server. A new post first gets a placeholder item with a LOCAL_FEED_ id, and its data is kept as
 * pending. When a file is attached, the post is sent only after ImageUploadManager reports the
 * upload through onImageUploadResult. addFeedPostHelper does the sending: success clears any
 * failed entry, merges the server's item into the in-memory cache and, when there is one, records
 * a cover photo under the new server id, while an error moves the post to the failed map for
 * retrySendingPost. The pending, failed and cover photo maps are written to SerializableStore on
 * background threads, and listeners hear of each local creation, change, deletion and send result.
 */
package com.telvelia.managers;

import android.widget.Toast;

import com.telvelia.ActiveSession;
import com.telvelia.CircleApplication;
import com.telvelia.utils.ObjectUtils;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.models.ImageUploadData;
import com.telvelia.models.ImageUploadResult;
import com.telvelia.models.PendingPostData;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.TimeUtils;
import com.google.inject.Singleton;
import com.taltatia.circle.api.BackgroundImagePair;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.CoverPhoto;
import com.taltatia.circle.api.Feed;
import com.taltatia.circle.api.FeedBlock;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedItemHeader;
import com.taltatia.circle.api.FeedPost;
import com.taltatia.circle.api.FeedPostBackgroundToAttach;
import com.taltatia.circle.api.FeedPostMetadata;
import com.taltatia.circle.api.GenericFeedItem;
import com.taltatia.circle.api.ImageUploadedToAws;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.PostCategoryV2;
import com.taltatia.circle.api.ProfileV2;
import com.taltatia.circle.api.ShareServiceType;
import com.taltatia.circle.api.Color;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import uk.co.senab.util.LruCache;

@Singleton
public final class FeedItemManager
        extends GenericManager<FeedItemManager.FeedItemManagerListener>
        implements ImageUploadManager.ImageUploadListener {

    protected final static String TAG = FeedItemManager.class.getSimpleName();


    public interface FeedItemManagerListener {

        /**
         * previousFeedItem is the placeholder kept in the pending data, and newFeedItem is the
         * item the server returned for it.
         */
        void onAddingPostSucceeded(FeedItem previousFeedItem, FeedItem newFeedItem);
        void onAddingPostFailed(FeedItem previousFeedItem);
        void onFeedItemLocallyDeleted(FeedItem previousFeedItem);
        void onLocalFeedItemCreated(FeedItem previousFeedItem);
        void onFeedItemChanged(FeedItem previousFeedItem);

    }

    private static FeedItemManager sInstance;

    private final OverrideParamsUpdater mOverrideParams;
    private final LastLocationManager mLastLocationManager;
    /**
     * Cache of feed items keyed by generic id, filled by updateFeedItemLocally and kept only in
     * memory.
     */
    private final Map<String, FeedItem> mFeedItems;
    private final AsyncService mService;
    private final Preferences mPreferences;
    /**
     * Both prefixes mark ids made on the device, and counters in Preferences supply the numeric
     * suffix.
     */
    private final static String LOCAL_FEED_PREFIX = "LOCAL_FEED_";
    private final static String LOCAL_FEED_POST_PREFIX = "LOCAL_FEED_POST_";

    private final SerializableStore<Map<String, PendingPostData>> mPendingPostStore;

    /**
     * Posts handed off but not yet confirmed, keyed by the placeholder's generic id and saved
     * under "pending_posts".
     */
    private Map<String, PendingPostData> mPendingFeedGenericIds;
    /**
     * Posts whose send failed, keyed the same way and saved under "failed_posts"; retrySendingPost
     * reads from here.
     */
    private Map<String, PendingPostData> mFailedFeedGenericIds;

    /**
     * Cover photo used when posting, kept per server item id and capped at 100 entries by the LRU
     * cache. It is accessed under its own monitor because persistence reads it from another
     * thread.
     */
    private final LruCache<String, CoverPhoto> mTempCoverPhotoBeforePosting;
    private final SerializableStore<Map<String, CoverPhoto>> mTempCoverPhotoStore;


    /**
     * Creates the instance on the first call; being synchronized keeps two threads from each
     * building one.
     */
    public static synchronized FeedItemManager getInstance() {
        if (sInstance == null) {
            sInstance = new FeedItemManager();
        }
        return sInstance;
    }

    /**
     * A null item or a null id also counts as local, so an item without a server id is treated as
     * not yet on the server.
     */
    public static boolean isLocalFeedItem(GenericFeedItem feedItem) {
        return feedItem == null || feedItem.id == null || feedItem.id.startsWith(LOCAL_FEED_PREFIX);
    }

    public static boolean isLocalFeedItem(String itemId) {
        return itemId.startsWith(LOCAL_FEED_PREFIX);
    }

    /**
     * Answers from the failed map of the shared instance, so getInstance must have run first.
     */
    public static boolean isFailedPostId(GenericFeedItem feedItem) {
        return sInstance.mFailedFeedGenericIds.containsKey(feedItem.id);
    }

    /**
     * Two nulls match. One null, a non-generic item, or a null id on either side gives false, even
     * when both ids are null.
     */
    public static boolean areFeedItemsSameIds(final FeedItem feedItem1, final FeedItem feedItem2) {
        if (feedItem1 == null && feedItem2 == null) {
            return true;
        } else if (feedItem1 != null && feedItem2 != null && feedItem1.isSetGeneric() && feedItem2.isSetGeneric() &&
                feedItem1.getGeneric().id != null && feedItem2.getGeneric().id != null) {
            return feedItem1.getGeneric().id.equals(feedItem2.getGeneric().id);
        } else {
            return false;
        }
    }

    /**
     * Restores the cover photos and both post maps from storage, then registers for upload
     * results. That registration lets onImageUploadResult resume posts that were left pending.
     */
    private FeedItemManager() {
        mOverrideParams = OverrideParamsUpdater.instance();
        mFeedItems = new HashMap<String, FeedItem>();
        mPreferences = Preferences.getInstance();
        mLastLocationManager = LastLocationManager.getInstance();
        mService = CircleApplication.getInstance(AsyncService.class);
        mTempCoverPhotoStore = CircleApplication.getInstance(SerializableStore.class);

        // A missing stored map is treated as empty.
        Map<String, CoverPhoto> tempCoverPhotoCache = mTempCoverPhotoStore.get("temp-cover-photos");
        if (tempCoverPhotoCache == null) {
            tempCoverPhotoCache = new HashMap<String, CoverPhoto>();
        }
        // Stored entries are copied into a fresh LRU cache of capacity 100, so at most 100 of them
        // remain.
        mTempCoverPhotoBeforePosting = new LruCache<String, CoverPhoto>(100);
        for (final String id : tempCoverPhotoCache.keySet()) {
            final CoverPhoto coverPhoto = tempCoverPhotoCache.get(id);
            mTempCoverPhotoBeforePosting.put(id, coverPhoto);
            if (mTempCoverPhotoBeforePosting.size() > 100) {
                break;
            }
        }

        mPendingPostStore = CircleApplication.getInstance(SerializableStore.class);
        loadFailedGenericIds();
        loadPendingGenericIds();

        ImageUploadManager.getInstance().addListener(this);
    }

    private void loadPendingGenericIds() {
        mPendingFeedGenericIds =  mPendingPostStore.get("pending_posts");
        if (mPendingFeedGenericIds == null) {
            mPendingFeedGenericIds = new HashMap<String, PendingPostData>();
        }
    }

    private void loadFailedGenericIds() {
        mFailedFeedGenericIds =  mPendingPostStore.get("failed_posts");
        if (mFailedFeedGenericIds == null) {
            mFailedFeedGenericIds = new HashMap<String, PendingPostData>();
        }
    }

    /**
     * Builds the placeholder shown before the server answers. It takes fresh local ids from the
     * Preferences counters, sets canDelete to false, starts with empty comment and like lists, and
     * puts the user's own profile in the header.
     */
    public FeedItem createLocalFeedItem(final String post_msg, PostCategoryV2 category, CoverPhoto image) {
        final GenericFeedItem genericFeedItem = new GenericFeedItem();
        final FeedPost feedPost = new FeedPost();
        feedPost.id = getLocalFeedPostId();
        feedPost.content = post_msg;
        feedPost.canDelete = false;
        feedPost.comments = new ArrayList<>();
        feedPost.likes = new ArrayList<ProfileV2>();
        feedPost.category = category;


        final FeedItemHeader feedItemHeader = new FeedItemHeader();
        ProfileV2 selfProfile = ProfileManager.getInstance().getSelfProfile();
        // Without a loaded profile, a stub with the active session id and empty names is used, so
        // the header always has a profile.
        if (selfProfile == null) {
            selfProfile = new ProfileV2();
            selfProfile.sessionId = ActiveSession.getActiveSessionId();
            selfProfile.firstName = "";
            selfProfile.lastName = "";
        }
        feedItemHeader.profile = selfProfile;

        // The last known location is reused, or an empty one is made, and either way it is stamped
        // with the current time.
        Location location = mLastLocationManager.get();

        if (location == null) {
            location = new Location();
        }

        location.timestamp = TimeUtils.now();

        if (image != null) {
            genericFeedItem.coverPhoto = image;
        }

        genericFeedItem.head = feedItemHeader;
        genericFeedItem.post = feedPost;
        genericFeedItem.id = getLocalFeedId();
        genericFeedItem.location = location;
        return FeedItem.generic(genericFeedItem);
    }

    /**
     * Reads, increments and stores the counter, so the ids run LOCAL_FEED_POST_1,
     * LOCAL_FEED_POST_2 and so on.
     */
    private String getLocalFeedPostId() {
        int current_id = mPreferences.getInt("local_feed_post_id", 0);
        current_id += 1;
        mPreferences.putInt("local_feed_post_id", current_id);
        return LOCAL_FEED_POST_PREFIX + String.valueOf(current_id);
    }

    /**
     * Uses a counter separate from the post ids; for example, a stored 4 yields LOCAL_FEED_5 and
     * stores 5.
     */
    private String getLocalFeedId() {
        int current_id = mPreferences.getInt("local_feed_id", 0);
        current_id += 1;
        mPreferences.putInt("local_feed_id", current_id);
        return LOCAL_FEED_PREFIX + String.valueOf(current_id);
    }

    /**
     * Sends a post whose image is a local file. With no placeholder given, one is made whose cover
     * photo points at the file. The upload is started under the placeholder's id, and the post
     * waits as pending until onImageUploadResult sends it.
     */
    public void addPostWithCustomImage(final String pMessage, Set<ShareServiceType> shareService,
                                       PostCategoryV2 category, final File pFile, FeedItem localFeedItem,
                                       List<FeedPostMetadata> metaData, final boolean isRetry) {
        final FeedItem finalFeedItem;
        if (localFeedItem == null) {
            final CoverPhoto tempCoverPhoto = createTempCoverPhotoFromFile(pFile);
            finalFeedItem = createLocalFeedItem(pMessage, category, tempCoverPhoto);
        } else {
            finalFeedItem = localFeedItem;
        }

        // The upload result comes back through onImageUploadResult with this same id, which is how
        // the pending entry is found again.
        if (pFile != null) {
            final ImageUploadData imageUploadData = new ImageUploadData(pFile, finalFeedItem.getGeneric().id, ImageUploadData.ImageType.POST_IMAGE);
            ImageUploadManager.getInstance().startTaskOfTypeForFile(imageUploadData);
        }

        // Stored with no attachment yet; onImageUploadResult fills in the AWS reference later.
        mPendingFeedGenericIds.put(finalFeedItem.getGeneric().id,
                new PendingPostData(finalFeedItem, pMessage, shareService, category, pFile, null, metaData));
        persistPendingPosts();

        // A retry reuses an item the UI already shows, so listeners hear of a new local item only
        // on the first attempt.
        if (!isRetry) {
            forEveryListener(new ObjectUtils.Consumer<FeedItemManagerListener>() {
                @Override
                public void useArg(final FeedItemManagerListener listener) {
                    listener.onLocalFeedItemCreated(finalFeedItem);
                }
            });
        }
    }

    /**
     * Both image URLs point at the local file with a file: scheme, and the text colour is black.
     */
    private CoverPhoto createTempCoverPhotoFromFile(File file) {
        final Color textColor = new Color((byte) 0, (byte) 0, (byte) 0);
        return new CoverPhoto("file:" + file.getAbsolutePath(), "file:" + file.getAbsolutePath(), textColor, "tmp");
    }

    /**
     * Sends at once, because any cover photo is already a CoverPhoto and is passed directly as the
     * attachment, with no file to upload.
     */
    public void addPost(String pMessage, Set<ShareServiceType> shareService, PostCategoryV2 category,
                        CoverPhoto coverPhoto, FeedItem localFeedItem, List<FeedPostMetadata> metaData, boolean isRetry) {

        final FeedItem finalFeedItem = localFeedItem == null ? createLocalFeedItem(pMessage, category, coverPhoto) : localFeedItem;

        FeedPostBackgroundToAttach backgroundToAttach = null;
        if (coverPhoto != null) {
            backgroundToAttach = FeedPostBackgroundToAttach.coverPhoto(coverPhoto);
        }

        final PendingPostData pendingPostData = new PendingPostData(finalFeedItem, pMessage, shareService, category, null, backgroundToAttach, metaData);
        addFeedPostHelper(pendingPostData);

        if (!isRetry) {
            forEveryListener(new ObjectUtils.Consumer<FeedItemManagerListener>() {
                @Override
                public void useArg(final FeedItemManagerListener listener) {
                    listener.onLocalFeedItemCreated(finalFeedItem);
                }
            });
        }
    }

    /**
     * Items the server knows are deleted remotely, with a toast for the outcome; local items just
     * drop out of the pending and failed maps. In both cases listeners are told straight away,
     * without waiting for the server.
     */
    public void deletePost(final FeedItem feedItem) {
        if (!isLocalFeedItem(feedItem.getGeneric())) {
            mService.deleteFeedPost(feedItem.getGeneric().post, new EventsService.CircleAsyncService.ResultCallback<Void>() {

                @Override
                public void onResult(Void r) {
                    // On success, any failed entry for the id is cleared as well.
                    mFailedFeedGenericIds.remove(feedItem.getGeneric().id);
                    persistFailedPosts();

                    Toast.makeText(CircleApplication.getContext(), mOverrideParams.POST_DELETED_TOAST(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public boolean onError(Exception exception) {
                    Toast.makeText(CircleApplication.getContext(), mOverrideParams.POST_DELETE_FAIL(), Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        } else {
            mPendingFeedGenericIds.remove(feedItem.getGeneric().id);
            persistPendingPosts();

            mFailedFeedGenericIds.remove(feedItem.getGeneric().id);
            persistFailedPosts();
        }
        forEveryListener(new ObjectUtils.Consumer<FeedItemManagerListener>() {
            @Override
            public void useArg(final FeedItemManagerListener listener) {
                listener.onFeedItemLocallyDeleted(feedItem);
            }
        });
    }

    /**
     * Reports the post as spam and removes the item from listeners at once, as if deleted,
     * whatever the server answers.
     */
    public void reportPost(final FeedItem feedItem) {
        mService.reportSpamFeedPost(feedItem.getGeneric().post, new EventsService.CircleAsyncService.ResultCallback<Void>() {
            @Override
            public void onResult(Void r) {
                Toast.makeText(CircleApplication.getContext(), mOverrideParams.POST_REPORTED_TOAST(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean onError(Exception exception) {
                Toast.makeText(CircleApplication.getContext(), mOverrideParams.POST_REPORT_FAIL(), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        forEveryListener(new ObjectUtils.Consumer<FeedItemManagerListener>() {
            @Override
            public void useArg(final FeedItemManagerListener listener) {
                listener.onFeedItemLocallyDeleted(feedItem);
            }
        });
    }

    /**
     * Empties both maps and overwrites their stored copies.
     */
    public void clearPendingAndFailedPosts() {
        mPendingFeedGenericIds.clear();
        persistPendingPosts();

        mFailedFeedGenericIds.clear();
        persistFailedPosts();
    }

    /**
     * The snapshot is taken under the cache's monitor on the background thread, then written under
     * "temp-cover-photos".
     */
    private void persistTempCoverPhotos() {
        new Thread() {
            @Override
            public void run() {
                final Map<String, CoverPhoto> copy;
                synchronized (mTempCoverPhotoBeforePosting) {
                    copy = mTempCoverPhotoBeforePosting.snapshot();
                }
                mTempCoverPhotoStore.put("temp-cover-photos", copy);
            }
        }.start();
    }

    /**
     * Removes the entry by server item id and rewrites the stored cache.
     */
    public void removeTempCoverPhoto(String feedItemId) {
        synchronized (mTempCoverPhotoBeforePosting) {
            mTempCoverPhotoBeforePosting.remove(feedItemId);
        }
        persistTempCoverPhotos();
    }

    /**
     * Returns null when no cover photo was recorded for the id or the entry was evicted.
     */
    @Nullable
    public CoverPhoto getTempCoverPhotoForId(String feedItemId) {
        synchronized (mTempCoverPhotoBeforePosting) {
            return mTempCoverPhotoBeforePosting.get(feedItemId);
        }
    }

    /**
     * A copy of the map is taken on the calling thread and handed to the background thread, as in
     * persistTempCoverPhotos.
     */
    private void persistFailedPosts() {
        final Map<String, PendingPostData> copy = new HashMap<String, PendingPostData>(mFailedFeedGenericIds);
        new Thread() {
            public void run() {
                mPendingPostStore.put("failed_posts", copy);
            }
        }.start();
    }

    /**
     * Uses the same copy-then-write pattern under the "pending_posts" key.
     */
    private void persistPendingPosts() {
        final Map<String, PendingPostData> copy = new HashMap<String, PendingPostData>(mPendingFeedGenericIds);
        new Thread() {
            public void run() {
                mPendingPostStore.put("pending_posts", copy);
            }
        }.start();
    }

    /**
     * Does nothing for an id that is not in the failed map. An entry holding a file but no
     * attachment goes back through addPostWithCustomImage to redo the upload as a retry. Any other
     * entry is sent again as it is.
     */
    public void retrySendingPost(final String feedGenericId) {
        final PendingPostData failedPost = mFailedFeedGenericIds.get(feedGenericId);
        if (failedPost != null) {
            if (failedPost.getFile() != null && failedPost.getImageToAttach() == null) {
                addPostWithCustomImage(failedPost.getMessage(), failedPost.getShareService(), failedPost.getCategory(),
                        failedPost.getFile(), failedPost.getFeedItem(), failedPost.getFeedMetaData(), true);
            } else {
                addFeedPostHelper(failedPost);
            }
        }
    }

    /**
     * Passes every generic item of every block into the cache; items of other kinds are skipped.
     */
    public void updateFeed(final Feed feed) {
        for (final FeedBlock block : feed.blocks) {
            for (final FeedItem feedItem : block.items) {
                if (feedItem.isSetGeneric()) {
                    updateFeedItemLocally(feedItem);
                }
            }
        }
    }

    /**
     * Returns the cached instance, not the argument. A new id is stored as it comes in, while a
     * known id has its existing object updated in place, so everyone holding that object sees the
     * change. Returns null for non-generic items.
     */
    public FeedItem updateFeedItemLocally(FeedItem newFeedItem) {
        if (!newFeedItem.isSetGeneric()) {
            return null;
        }

        FeedItem oldFeedItem = mFeedItems.get(newFeedItem.getGeneric().id);

        if (oldFeedItem == null) {
            mFeedItems.put(newFeedItem.getGeneric().id, newFeedItem);
            oldFeedItem = newFeedItem;
        } else {

            final GenericFeedItem oldGenericFeedItem = oldFeedItem.getGeneric();
            final GenericFeedItem newGenericFeedItem = newFeedItem.getGeneric();

            // Cover photo and location name are always taken from the new item, even when they are
            // null.
            oldGenericFeedItem.coverPhoto = newGenericFeedItem.coverPhoto;
            oldGenericFeedItem.locationName = newGenericFeedItem.locationName;

            final FeedPost oldFeedPost = oldGenericFeedItem.post;
            final FeedPost newFeedPost = newGenericFeedItem.post;

            // Counts always follow the new item, but a list is swapped in only when it is
            // complete. For example, numLikes 12 with 3 likes returned keeps the old list, while
            // 12 with 12 replaces it.
            oldFeedPost.setNumLikes(newFeedPost.getNumLikes());
            if (newFeedPost.likes != null && newFeedPost.likes.size() == newFeedPost.getNumLikes()) {
                oldFeedPost.likes = newFeedPost.likes;
            }

            oldFeedPost.setNumComments(newFeedPost.getNumComments());
            // Null comments count as size 0 but never replace the old list, even when numComments
            // is 0.
            int newCommentsSize = newFeedPost.comments != null ? newFeedPost.comments.size() : 0;
            if (newFeedPost.comments != null && newCommentsSize == newFeedPost.getNumComments()) {
                oldFeedPost.comments = newFeedPost.comments;
            }
        }

        return oldFeedItem;
    }

    /**
     * Toggles the user's like on the cached copy if there is one, otherwise on the argument. The
     * count and the likes list change locally before the server is told, and listeners get the
     * changed item.
     */
    public FeedItem updateFeedItemLike(final FeedItem feedItem) {
        FeedItem fullFeedItem = getFeedItemForId(feedItem.getGeneric().id);
        if (fullFeedItem == null) {
            fullFeedItem = feedItem;
        }

        // selfLiked holds the state after the toggle.
        boolean selfLiked;
        if (!fullFeedItem.getGeneric().post.isSelfLiked()) {
            selfLiked = true;
        } else {
            selfLiked = false;
        }

        final FeedPost post = fullFeedItem.getGeneric().post;
        final List<ProfileV2> likes = fullFeedItem.getGeneric().post.likes;

        if (selfLiked) {
            post.setNumLikes(post.getNumLikes() + 1);
            post.setSelfLiked(true);
            // The self profile is added to the list only when both the profile and the list exist;
            // the count rises either way.
            ProfileV2 selfProfile = ProfileManager.getInstance().getProfile(ActiveSession.getActiveSessionId());
            if (likes != null && selfProfile != null) {
                likes.add(selfProfile);
            }
        } else if (post.isSelfLiked()) {
            post.setSelfLiked(false);
            post.setNumLikes(post.getNumLikes() - 1);

            if (likes != null) {
                final String selfSessionId = ActiveSession.getActiveSessionId();
                ProfileV2 deletedProfile = null;
                // Removes the first profile whose session id matches the active session; the count
                // still drops if none is found.
                for (ProfileV2 profile : likes) {
                    if (profile.sessionId.equals(selfSessionId)) {
                        deletedProfile = profile;
                        break;
                    }
                }
                if (deletedProfile != null) {
                    likes.remove(deletedProfile);
                }
            }
        }

        // The vote call follows the post's state after the toggle: upvote when liked, downvote
        // when the downvote flag is set, and clear otherwise. Each call is made with a null
        // callback.
        if (post.isSelfLiked()) {
            //noinspection unchecked
            mService.upvotePost(post, null);
        } else if (post.isSelfDownvoted()) {
            //noinspection unchecked
            mService.downvotePost(post, null);
        } else {
            //noinspection unchecked
            mService.clearVoteOnPost(post, null);
        }
        final FeedItem finalFullFeedItem = fullFeedItem;
        forEveryListener(new ObjectUtils.Consumer<FeedItemManagerListener>() {
            @Override
            public void useArg(final FeedItemManagerListener listener) {
                listener.onFeedItemChanged(finalFullFeedItem);
            }
        });
        return fullFeedItem;
    }

    /**
     * Merges through updateFeedItemLocally, so listeners receive the cached instance, or null for
     * a non-generic item.
     */
    public void updateFeedItemComment(final FeedItem feedItem) {
        final FeedItem updatedFeedItem = updateFeedItemLocally(feedItem);
        forEveryListener(new ObjectUtils.Consumer<FeedItemManagerListener>() {
            @Override
            public void useArg(final FeedItemManagerListener listener) {
                listener.onFeedItemChanged(updatedFeedItem);
            }
        });
    }

    @Nullable
    public FeedItem getFeedItemForId(final String feedItemId) {
        return mFeedItems.get(feedItemId);
    }

    /**
     * Fetches the full post, sets it on the given item, merges the item into the cache and
     * notifies every listener except excludedListener. Non-generic items are ignored.
     */
    public void getExpandedFeedPost(final FeedItem feedItem, final FeedItemManagerListener excludedListener) {
        if (feedItem.isSetGeneric()) {
            mService.expandFeedPost(feedItem.getGeneric().post, new EventsService.CircleAsyncService.ResultCallback<FeedPost>() {
                @Override
                public void onResult(FeedPost feedPost) {
                    feedItem.getGeneric().post = feedPost;
                    updateFeedItemLocally(feedItem);
                    forEveryListener(new ObjectUtils.Consumer<FeedItemManagerListener>() {
                        @Override
                        public void useArg(final FeedItemManagerListener listener) {
                            if (excludedListener != listener) {
                                listener.onFeedItemChanged(feedItem);
                            }
                        }
                    });

                }

                @Override
                public boolean onError(Exception exception) {
                    // Failures change nothing: the item keeps its current post and no listener is
                    // called.
                    return true;
                }
            });
        }
    }

    /**
     * Acts only on post-image uploads whose id is still pending. The AWS reference is attached
     * only if no attachment is there yet, and the post is sent either way.
     */
    @Override
    public void onImageUploadResult(final ImageUploadResult result, final ImageUploadData.ImageType type, final String id) {
        final PendingPostData pendingPostData = mPendingFeedGenericIds.get(id);
        if (type == ImageUploadData.ImageType.POST_IMAGE && pendingPostData != null) {
            if (pendingPostData.getImageToAttach() == null) {
                pendingPostData.setImageToAttach(FeedPostBackgroundToAttach.awsData(
                        new ImageUploadedToAws(result.bucket, result.fileName, null)));
                persistPendingPosts();
            }
            addFeedPostHelper(pendingPostData);
        }
    }

    /**
     * Upload failures are ignored here, so the post stays in the pending map without being sent.
     */
    @Override
    public void onImageUploadFailed(final ImageUploadData.ImageType type, String id, final Exception e) {
    }

    /**
     * Sends one pending post along with the last background pair from BackgroundPairManager; the
     * share services are only logged before the call.
     */
    private void addFeedPostHelper(final PendingPostData pendingPostData) {
        final Set<ShareServiceType> shareServiceSet = pendingPostData.getShareService();
        final BackgroundImagePair currentBackground = BackgroundPairManager.getInstance().getLastBackgroundPair();

        if (shareServiceSet != null) {
            for (ShareServiceType shareServiceType : shareServiceSet) {
                LogUtils.d(TAG, "shareServiceType = " + shareServiceType.getEnum());
            }
        }
        mService.addFeedPostV7(pendingPostData.getMessage(), pendingPostData.getCategory(),
                pendingPostData.getFeedMetaData(),
                pendingPostData.getImageToAttach(),
                shareServiceSet, currentBackground,
                //noinspection unchecked
                new EventsService.CircleAsyncService.ResultCallback<FeedItem>() {
                    @Override
                    public void onResult(final FeedItem feedItem) {
                        // The failed entry is keyed by the placeholder's id, while the cache and
                        // the cover photo use the server's id.
                        mFailedFeedGenericIds.remove(pendingPostData.getFeedItem().getGeneric().id);
                        persistFailedPosts();

                        updateFeedItemLocally(feedItem);

                        // An attached CoverPhoto wins; otherwise a file: photo is built from the
                        // original file. An AWS attachment with no file yields no cover photo.
                        CoverPhoto coverPhoto = null;
                        if (pendingPostData.getImageToAttach() != null &&
                                pendingPostData.getImageToAttach().isSetCoverPhoto()) {
                            coverPhoto = pendingPostData.getImageToAttach().getCoverPhoto();
                        } else if (pendingPostData.getFile() != null) {
                            coverPhoto = createTempCoverPhotoFromFile(pendingPostData.getFile());
                        }

                        if (coverPhoto != null) {
                            final String id = feedItem.getGeneric().id;
                            synchronized (mTempCoverPhotoBeforePosting) {
                                mTempCoverPhotoBeforePosting.put(id, coverPhoto);
                            }
                            persistTempCoverPhotos();
                        }

                        forEveryListener(new ObjectUtils.Consumer<FeedItemManagerListener>() {
                            @Override
                            public void useArg(final FeedItemManagerListener listener) {
                                listener.onAddingPostSucceeded(pendingPostData.getFeedItem(), feedItem);
                            }
                        });
                    }

                    @Override
                    public boolean onError(Exception exception) {
                        // The entry is saved without the file but with any attachment already
                        // obtained, so retrySendingPost sends it again directly instead of redoing
                        // the upload.
                        mFailedFeedGenericIds.put(pendingPostData.getFeedItem().getGeneric().id,
                                new PendingPostData(pendingPostData.getFeedItem(), pendingPostData.getMessage(),
                                        shareServiceSet, pendingPostData.getCategory(), null,
                                        pendingPostData.getImageToAttach(), pendingPostData.getFeedMetaData()));
                        persistFailedPosts();

                        forEveryListener(new ObjectUtils.Consumer<FeedItemManagerListener>() {
                            @Override
                            public void useArg(final FeedItemManagerListener listener) {
                                listener.onAddingPostFailed(pendingPostData.getFeedItem());
                            }
                        });
                        // Listeners are told first, then a toast shows the failure text.
                        Toast.makeText(CircleApplication.getContext(), mOverrideParams.POST_ADD_FAIL(), Toast.LENGTH_SHORT).show();
                        return true;
                    }
                }
        );
    }
}
