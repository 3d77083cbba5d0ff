/*
 * Resolves an avatar's URL at a given size. It offers an asynchronous getUrl alongside synchronous
 * cache checks, and Guice defaults it to CachedAvatarServiceImpl.
 */
package com.telvelia.avatar;

import com.google.inject.ImplementedBy;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;
import com.taltatia.circle.api.EventsService;

@ImplementedBy(CachedAvatarServiceImpl.class)
public interface CachedAvatarService {
    void getUrl(Avatar avatar, AvatarSize size, EventsService.CircleAsyncService.ResultCallback<String> callback);

    boolean isCached(Avatar avatar, AvatarSize size);

    void cancelAll();

    String getCachedUrl(Avatar avatar, AvatarSize size);
}
