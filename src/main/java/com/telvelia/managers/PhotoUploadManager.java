/*
 * Broadcasts avatar and cover photo events to registered listeners through one shared instance. It
 * does no uploading itself: callers report when an upload starts and when the photo has changed.
 */
package com.telvelia.managers;

import com.telvelia.utils.ObjectUtils;
import com.google.inject.Singleton;

@Singleton
@Deprecated
public final class PhotoUploadManager extends GenericManager<PhotoUploadManager.PhotoUploadManagerListener> {
    private static PhotoUploadManager sInstance;

    /**
     * Creates the instance lazily; synchronized so that concurrent first calls share a single
     * object.
     */
    public synchronized static PhotoUploadManager getInstance() {
        if (sInstance == null) {
            sInstance = new PhotoUploadManager();
        }
        return sInstance;
    }

    private PhotoUploadManager() {
    }

    /**
     * isAvatar is passed through unchanged and tells listeners which of the two photos the event
     * concerns.
     */
    public void uploadingAvatarCoverPhoto(final boolean isAvatar) {
        forEveryListener(new ObjectUtils.Consumer<PhotoUploadManagerListener>() {
            @Override
            public void useArg(PhotoUploadManagerListener arg) {
                arg.onAvatarCoverPhotoUploading(isAvatar);
            }
        });
    }

    public void signalProfilePhotoChanged(final boolean isAvatar) {
        forEveryListener(new ObjectUtils.Consumer<PhotoUploadManagerListener>() {
            @Override
            public void useArg(PhotoUploadManagerListener arg) {
                arg.onAvatarCoverPhotoChanged(isAvatar);
            }
        });
    }

    @Deprecated
    public interface PhotoUploadManagerListener {
        void onAvatarCoverPhotoUploading(boolean isAvatar);

        void onAvatarCoverPhotoChanged(boolean isAvatar);
    }

}
