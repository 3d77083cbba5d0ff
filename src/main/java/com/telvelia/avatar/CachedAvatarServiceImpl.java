package com.telvelia.avatar;

import com.telvelia.managers.AvatarUrlManager;
import com.telvelia.managers.SerializableStore;
import com.telvelia.service.AsyncService;
import com.google.inject.Inject;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;
import com.taltatia.circle.api.EventsService;

/**
 * Avatar URLs from the avatar itself or the stored cache that AvatarUrlManager keeps, else from
 * the server, whose answer is stored in that same cache (so AvatarUrlManager.remove drops it too).
 * A missing avatar or size gives a null URL.
 */
public final class CachedAvatarServiceImpl implements CachedAvatarService {

    private final AsyncService mService;
    private final SerializableStore<String> mAvatarUrls;

    @Inject
    public CachedAvatarServiceImpl(AsyncService service, SerializableStore<String> avatarUrls) {
        mService = service;
        mAvatarUrls = avatarUrls;
    }

    @Override
    public void getUrl(final Avatar avatar, final AvatarSize size,
                       final EventsService.CircleAsyncService.ResultCallback<String> callback) {
        final String cachedUrl = getCachedUrl(avatar, size);
        if (cachedUrl != null || avatar == null || size == null) {
            callback.onResult(cachedUrl);
        } else {
            mService.getAvatarUrl(avatar, size, new EventsService.CircleAsyncService.ResultCallback<String>() {
                @Override
                public void onResult(String url) {
                    if (url != null) {
                        // The namespace and key AvatarUrlManager reads and removes.
                        mAvatarUrls.put("avatar_url", "avatar_url_" + avatar.sessionId + size.getEnum(), url);
                    }
                    callback.onResult(url);
                }

                @Override
                public boolean onError(Exception e) {
                    return callback.onError(e);
                }
            });
        }
    }

    @Override
    public boolean isCached(Avatar avatar, AvatarSize size) {
        return getCachedUrl(avatar, size) != null;
    }

    /**
     * Ends this service: pending lookups are dropped and no new ones can be made.
     */
    @Override
    public void cancelAll() {
        mService.cancelAll();
    }

    @Override
    public String getCachedUrl(Avatar avatar, AvatarSize size) {
        return AvatarUrlManager.getInstance().getAvatarUrl(avatar, size);
    }
}
