/*
 * Applies an uploaded image as the owner's cover photo or avatar, and forwards the two remaining
 * calls straight to the service. After the server accepts a new uploaded photo, it reloads the
 * profile through ProfileManager, which updates the cache and the store and may notify listeners.
 * Only then does it hand the fresh profile to the caller.
 */
package com.telvelia.managers;

import com.telvelia.CircleApplication;
import com.telvelia.models.ImageUploadResult;
import com.telvelia.service.AsyncService;
import com.taltatia.circle.api.ProfileV2;

public final class ProfilePhotoUploadManager {
    private static ProfilePhotoUploadManager sInstance;
    private final AsyncService mService;

    public synchronized static ProfilePhotoUploadManager getInstance() {
        if (sInstance == null) {
            sInstance = new ProfilePhotoUploadManager();
        }
        return sInstance;
    }

    private ProfilePhotoUploadManager() {
        mService = CircleApplication.getInstance(AsyncService.class);
    }

    /**
     * The image is identified by its bucket and file name. cb receives the reloaded profile rather
     * than the update's empty result, and may be null.
     */
    public void updateOwnerCoverPhoto(ImageUploadResult uploadResult, final String sessionId, final AsyncService.Callback<ProfileV2> cb) {
        mService.setCoverPhotoUrl(uploadResult.bucket, uploadResult.fileName, new AsyncService.Callback<Void>() {
            @Override
            public void call(Void t) {
                ProfileManager.getInstance().loadProfile(sessionId, new AsyncService.Callback<ProfileV2>() {
                    @Override
                    public void call(ProfileV2 o) {
                        if (cb != null) {
                            cb.call(o);
                        }
                    }
                });
            }
        });
    }

    /**
     * Same flow as updateOwnerCoverPhoto, but through setMyAvatar with a null third argument.
     */
    public void updateOwnerAvatarPhoto(ImageUploadResult uploadResult, final String sessionId, final AsyncService.Callback<ProfileV2> cb) {
        mService.setMyAvatar(uploadResult.bucket, uploadResult.fileName, null, new AsyncService.Callback<Void>() {
            @Override
            public void call(Void t) {
                ProfileManager.getInstance().loadProfile(sessionId, new AsyncService.Callback<ProfileV2>() {
                    @Override
                    public void call(ProfileV2 o) {
                        if (cb != null) {
                            cb.call(o);
                        }
                    }
                });
            }
        });
    }

    /**
     * Both calls pass cb straight to the service with no profile reload, so the cached profile is
     * not refreshed here.
     */
    public void setFacebookAvatarPhoto(final AsyncService.Callback<Void> cb) {
        mService.setFacebookAvatar(cb);
    }

    public void setFacebookCoverPhoto(final AsyncService.Callback<Void> cb) {
        mService.setFacebookCoverPhoto(cb);
    }

}
