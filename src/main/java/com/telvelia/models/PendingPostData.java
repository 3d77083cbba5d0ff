/*
 * Serializable bundle of what is needed to create a post: the feed item, message text, the set of
 * share services, a category, an image file, a background to attach and a metadata list. Every
 * field is fixed at construction except the background attachment, which setImageToAttach can
 * replace later.
 */
package com.telvelia.models;

import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedPostBackgroundToAttach;
import com.taltatia.circle.api.FeedPostMetadata;
import com.taltatia.circle.api.PostCategoryV2;
import com.taltatia.circle.api.ShareServiceType;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Set;

public final class PendingPostData implements Serializable {
    /**
     * Java serialization rejects a stored instance whose UID differs from this value, so changing
     * it makes earlier serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;
    private final FeedItem mFeedItem;
    private final String mMessage;
    private final Set<ShareServiceType> mShareServiceSet;
    private final PostCategoryV2 mCategory;
    private final File mImageFile;
    /**
     * Not final, unlike the other fields, so setImageToAttach can replace it after construction.
     */
    private FeedPostBackgroundToAttach mImageToAttach;
    private final List<FeedPostMetadata> mMetaData;

    public PendingPostData(final FeedItem feedItem,
                           final String message,
                           final Set<ShareServiceType> shareServiceMap,
                           final PostCategoryV2 category,
                           final File file,
                           final FeedPostBackgroundToAttach backgroundToAttach,
                           final List<FeedPostMetadata> metaData) {
        mMessage = message;
        mFeedItem = feedItem;
        // The set and the metadata list are stored by reference, so later changes the caller makes
        // to them show through the getters.
        mShareServiceSet = shareServiceMap;
        mCategory = category;
        mImageFile = file;
        mImageToAttach = backgroundToAttach;
        mMetaData = metaData;
    }

    /**
     * The only mutator; it overwrites whatever attachment the constructor received.
     */
    public void setImageToAttach(FeedPostBackgroundToAttach imageToAttach) {
        mImageToAttach = imageToAttach;
    }

    public FeedItem getFeedItem() {
        return mFeedItem;
    }

    public String getMessage() {
        return mMessage;
    }

    public Set<ShareServiceType> getShareService() {
        return mShareServiceSet;
    }

    public PostCategoryV2 getCategory() {
        return mCategory;
    }

    public File getFile() {
        return mImageFile;
    }

    public FeedPostBackgroundToAttach getImageToAttach() {
        return mImageToAttach;
    }

    public List<FeedPostMetadata> getFeedMetaData() {
        return mMetaData;
    }
}
