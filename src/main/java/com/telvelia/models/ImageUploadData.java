/*
 * Immutable holder that pairs an image file with an id and a kind: post image, avatar or cover
 * photo.
 */
package com.telvelia.models;

import java.io.File;

public class ImageUploadData {
    public enum ImageType {
        POST_IMAGE,
        AVATAR_IMAGE,
        COVER_PHOTO_IMAGE
    }
    
    private final File mFile;
    private final String mId;
    private final ImageType mType;
    
    /**
     * Stores the arguments as given, with no null checks.
     */
    public ImageUploadData(final File file, final String id, final ImageType type) {
        mFile = file;
        mId = id;
        mType = type;
    }
    
    public File getFile() {
        return mFile;
    }
    
    public String getId() {
        return mId;
    }
    
    public ImageType getType() {
        return mType;
    }
}
