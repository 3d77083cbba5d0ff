package com.telvelia.managers;

import android.widget.Toast;

import com.telvelia.CircleApplication;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ObjectUtils;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventComment;
import com.taltatia.circle.api.EventCommentMoreIterator;
import com.taltatia.circle.api.EventCommentsPaginated;
import com.taltatia.circle.api.EventsService;

/**
 * Singleton that loads and posts event comments and reports each step to listeners.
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

    private CommentManager() {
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

    public interface CommentManagerListener {
        void onCommentsLoaded(Event event, EventCommentMoreIterator iterator, EventCommentsPaginated commentList);
        void onCommentSaved(Event event, EventComment comment);
        void onCommentAddedLocally(Event event, EventComment comment);
    }
}
