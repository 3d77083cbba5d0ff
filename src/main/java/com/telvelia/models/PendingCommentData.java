/*
 * Immutable, serializable pairing of a feed post with a comment, so both can be passed around as
 * one value.
 */
package com.telvelia.models;

import com.taltatia.circle.api.FeedComment;
import com.taltatia.circle.api.FeedPost;

import java.io.Serializable;

public final class PendingCommentData implements Serializable {
    /**
     * Serializing an instance succeeds only if the stored post and comment objects are
     * serializable themselves.
     */
    private static final long serialVersionUID = 1L;
    private final FeedPost mFeedPost;
    private final FeedComment mFeedComment;

    public PendingCommentData(final FeedPost post, final FeedComment comment) {
        mFeedPost = post;
        mFeedComment = comment;
    }

    public FeedPost getPost() {
        return mFeedPost;
    }

    public FeedComment getComment() {
        return mFeedComment;
    }
}
