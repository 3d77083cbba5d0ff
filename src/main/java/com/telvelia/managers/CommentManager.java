package com.telvelia.managers;

import android.widget.Toast;

import com.telvelia.ActiveSession;
import com.telvelia.CircleApplication;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ObjectUtils;
import com.telvelia.utils.TimeUtils;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventComment;
import com.taltatia.circle.api.EventCommentMoreIterator;
import com.taltatia.circle.api.EventCommentsPaginated;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.FeedComment;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedPost;
import com.taltatia.circle.api.ProfileV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Singleton that loads and posts event comments, and adds, likes, reports and deletes comments on
 * feed posts, and reports each step to listeners.
 */
public final class CommentManager extends GenericManager<CommentManager.CommentManagerListener> {

    private static CommentManager sInstance;

    public synchronized static CommentManager getInstance() {
        if(sInstance == null) {
            sInstance = new CommentManager();
        }
        return sInstance;
    }

    /**
     * Taken when the first getInstance call constructs the manager.
     */
    private final AsyncService mService = CircleApplication.getInstance(AsyncService.class);

    private static final String LOCAL_COMMENT_PREFIX = "LOCAL_COMMENT_";

    /**
     * Local feed comments whose sending failed, by local id, with the post each belongs to; they
     * wait for retryAddComment or deleteComment.
     */
    private final Map<String, FeedPost> mPendingComments = new HashMap<String, FeedPost>();

    private CommentManager() {
    }

    /**
     * A comment without an id also counts as local, as it has no server copy.
     */
    public static boolean isLocalComment(FeedComment comment) {
        return comment.id == null || comment.id.startsWith(LOCAL_COMMENT_PREFIX);
    }

    /**
     * A local comment whose sending failed and that can be sent again.
     */
    public static boolean isPendingComment(FeedComment comment) {
        return getInstance().mPendingComments.containsKey(comment.id);
    }

    /**
     * The iterator is handed back to listeners unchanged so they can tell which page arrived. On
     * error, listeners hear nothing.
     */
    public void loadComments(final Event event, final EventCommentMoreIterator iterator) {
        mService.getEventComments(event, iterator, new EventsService.CircleAsyncService.ResultCallback<EventCommentsPaginated>() {
            @Override
            public void onResult(final EventCommentsPaginated commentList) {
                forEveryListener(new ObjectUtils.Consumer<CommentManagerListener>() {
                    @Override
                    public void useArg(CommentManagerListener argument) {
                        argument.onCommentsLoaded(event, iterator, commentList);
                    }
                });
            }

            @Override
            public boolean onError(Exception e) {
                return false;
            }
        });
    }

    public void postComment(final Event event, final EventComment comment) {
        // The count is raised and listeners are told before the server call. A failed post shows
        // only a toast and leaves the count raised.
        event.numComments = event.numComments + 1;
        forEveryListener(new ObjectUtils.Consumer<CommentManagerListener>() {
            @Override
            public void useArg(CommentManagerListener argument) {
                argument.onCommentAddedLocally(event, comment);
            }
        });
        mService.postEventComment(event, comment.content, new EventsService.CircleAsyncService.ResultCallback<EventComment>() {

            @Override
            public void onResult(final EventComment comment) {
                forEveryListener(new ObjectUtils.Consumer<CommentManagerListener>() {
                    @Override
                    public void useArg(CommentManagerListener argument) {
                        argument.onCommentSaved(event, comment);
                    }
                });
            }

            @Override
            public boolean onError(Exception e) {
                Toast.makeText(CircleApplication.getContext(), "Failed to post your comment", Toast.LENGTH_LONG).show();
                return false;
            }
        });
    }

    /**
     * A comment shown at once, before the server has it: the author is the own profile (a
     * placeholder with the session id until it is loaded) and the id carries the local prefix.
     * Counted in preferences, so ids stay unique across restarts.
     */
    public FeedComment createLocalComment(String content) {
        final Preferences preferences = Preferences.getInstance();
        final int localId = preferences.getInt("local_comment_id", 0) + 1;
        preferences.putInt("local_comment_id", localId);

        ProfileV2 selfProfile = ProfileManager.getInstance().getSelfProfile();
        if (selfProfile == null) {
            selfProfile = new ProfileV2();
            selfProfile.sessionId = ActiveSession.getActiveSessionId();
            selfProfile.firstName = "";
            selfProfile.lastName = "";
        }

        final FeedComment comment = new FeedComment();
        comment.id = LOCAL_COMMENT_PREFIX + localId;
        comment.author = selfProfile;
        comment.content = content;
        comment.timestamp = TimeUtils.now();
        comment.likes = new ArrayList<ProfileV2>();
        comment.setCanDelete(true);
        return comment;
    }

    /**
     * Sends a local comment; listeners get the server's copy in its place, or the failure, after
     * which the comment waits as pending for a retry.
     */
    public void addComment(final FeedPost post, final FeedComment localComment) {
        mService.addFeedCommentV2(post, localComment.content, new EventsService.CircleAsyncService.ResultCallback<FeedComment>() {
            @Override
            public void onResult(final FeedComment serverComment) {
                mPendingComments.remove(localComment.id);
                forEveryListener(new ObjectUtils.Consumer<CommentManagerListener>() {
                    @Override
                    public void useArg(CommentManagerListener argument) {
                        argument.onCommentAddedSuccessfullyWithServer(localComment, serverComment);
                    }
                });
            }

            @Override
            public boolean onError(Exception e) {
                mPendingComments.put(localComment.id, post);
                forEveryListener(new ObjectUtils.Consumer<CommentManagerListener>() {
                    @Override
                    public void useArg(CommentManagerListener argument) {
                        argument.onAddCommentFailed(post, localComment);
                    }
                });
                return true;
            }
        });
    }

    /**
     * Sends a pending comment again; other comments are left alone.
     */
    public void retryAddComment(FeedComment comment) {
        final FeedPost post = mPendingComments.remove(comment.id);
        if (post != null) {
            addComment(post, comment);
        }
    }

    /**
     * A server comment is deleted remotely, a local one only forgotten; listeners hear of the
     * removal at once either way.
     */
    public void deleteComment(FeedPost post, final FeedComment comment) {
        if (isLocalComment(comment)) {
            mPendingComments.remove(comment.id);
        } else {
            mService.deleteFeedComment(post, comment, null);
        }
        forEveryListener(new ObjectUtils.Consumer<CommentManagerListener>() {
            @Override
            public void useArg(CommentManagerListener argument) {
                argument.onCommentDeleted(comment);
            }
        });
    }

    /**
     * Flips the own like on the comment, adjusting its like list, sends it and hands the changed
     * comment to listeners.
     */
    public void likeComment(FeedItem item, final FeedComment comment) {
        final boolean like = !comment.isSelfLiked();
        comment.setSelfLiked(like);
        if (comment.likes == null) {
            comment.likes = new ArrayList<ProfileV2>();
        }
        final String selfSessionId = ActiveSession.getActiveSessionId();
        if (like) {
            final ProfileV2 selfProfile = ProfileManager.getInstance().getSelfProfile();
            if (selfProfile != null) {
                comment.likes.add(selfProfile);
            }
        } else {
            for (Iterator<ProfileV2> iterator = comment.likes.iterator(); iterator.hasNext(); ) {
                if (selfSessionId.equals(iterator.next().sessionId)) {
                    iterator.remove();
                }
            }
        }
        mService.likeFeedComment(item.getGeneric().post, comment, like, null);
        forEveryListener(new ObjectUtils.Consumer<CommentManagerListener>() {
            @Override
            public void useArg(CommentManagerListener argument) {
                argument.onCommentLikeChange(comment);
            }
        });
    }

    public void reportSpamComment(FeedPost post, FeedComment comment) {
        mService.reportSpamComment(post, comment, null);
    }

    /**
     * A fresh feed from the server has every comment that got through, so pending ones are
     * dropped.
     */
    public void clearPendingComments() {
        mPendingComments.clear();
    }

    /**
     * The event callbacks come from the event comments; the feed comment ones have empty
     * defaults, for listeners that only show event comments.
     */
    public interface CommentManagerListener {
        void onCommentsLoaded(Event event, EventCommentMoreIterator iterator, EventCommentsPaginated commentList);
        void onCommentSaved(Event event, EventComment comment);
        void onCommentAddedLocally(Event event, EventComment comment);

        default void onCommentAddedSuccessfullyWithServer(FeedComment localComment, FeedComment serverComment) {
        }

        default void onAddCommentFailed(FeedPost post, FeedComment localComment) {
        }

        default void onCommentDeleted(FeedComment comment) {
        }

        default void onCommentLikeChange(FeedComment comment) {
        }
    }
}
