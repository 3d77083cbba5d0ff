/*
 * Resolves avatar image URLs for an avatar and size, and keeps fetched URLs in a SerializableStore
 * under keys built from the session id and size. A URL is looked up first in the avatar's own url
 * map and then in the store. Only when both miss is it fetched from the async service and written
 * to the store. One loadAvatarUrl form notifies listeners registered per key through the keyed
 * manager base class, and the other two load the URL straight into an ImageView or a Picasso
 * Target. A lazily created instance is shared through getInstance.
 */
package com.telvelia.managers;

import android.content.Context;
import android.widget.ImageView;

import com.telvelia.CircleApplication;
import com.telvelia.utils.ObjectUtils;
import com.telvelia.service.AsyncService;
import com.google.inject.Singleton;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;
import com.taltatia.circle.api.EventsService;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.jetbrains.annotations.Nullable;

@Singleton
public final class AvatarUrlManager extends GenericManagerWithKey<String, AvatarUrlManager.AvatarUrlManagerListener> {

    private static final String TAG = AvatarUrlManager.class.getSimpleName();

    private final AsyncService mService;
    private final Context mContext;
    /**
     * Stored URLs live in the avatar_url group under avatar_url_ plus the key from getAvatarKey.
     */
    private final SerializableStore<String> mAvatarUrls;

    private static AvatarUrlManager sInstance;

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized AvatarUrlManager getInstance() {
        if (sInstance == null) {
            sInstance = new AvatarUrlManager();
        }
        return sInstance;
    }

    private AvatarUrlManager() {
        mAvatarUrls = CircleApplication.getInstance(SerializableStore.class);
        mService = CircleApplication.getInstance(AsyncService.class);
        mContext = CircleApplication.getContext();
    }

    /**
     * Returns null when either argument is null or no URL is known. A URL in the avatar's own map
     * takes precedence over the stored one and is not copied into the store.
     */
    public String getAvatarUrl(Avatar avatar, AvatarSize avatarSize) {
        String result = null;

        if (avatar != null && avatarSize != null) {
            if (avatar.urls != null && avatar.urls.containsKey(avatarSize)) {
                result = avatar.urls.get(avatarSize);
            } else {
                String key = getAvatarKey(avatar, avatarSize);
                // For session s1 and a size whose enum prints as LARGE, the stored entry is
                // avatar_url_s1LARGE.
                result = mAvatarUrls.get("avatar_url", "avatar_url_" + key);
            }
        }
        return result;
    }

    /**
     * Takes the listener off this avatar and size's key. Null arguments do nothing.
     */
    public void removeListeners(final Avatar avatar, AvatarSize avatarSize, AvatarUrlManagerListener listener) {
        if (avatar != null && avatarSize != null) {
            String key = getAvatarKey(avatar, avatarSize);
            removeListener(key, listener);
        }
    }

    /**
     * Deletes the stored URL of every size for the avatar's session, building each key from the
     * session id and the enum constant. URLs held in avatar.urls are untouched.
     */
    public void remove(final Avatar avatar) {
        for (AvatarSize.Enum avatarEnum : AvatarSize.Enum.values()) {
            String key = avatar.sessionId + avatarEnum;
            mAvatarUrls.delete("avatar_url", "avatar_url_" + key);
        }
    }

    public void loadAvatarUrl(final Avatar avatar, final AvatarSize avatarSize, final AvatarUrlManagerListener listener) {
        if (avatar != null && avatarSize != null) {
            final String key = getAvatarKey(avatar, avatarSize);
            // Registers before the lookup, so the forEveryListener calls below, which go to the
            // listeners under this key, include the new one.
            addListener(key, listener);
            final String cacheUrl = getAvatarUrl(avatar, avatarSize);
            // On a hit, every listener under the key is called, not only the one just added.
            if (cacheUrl != null) {
                forEveryListener(key, new ObjectUtils.Consumer<AvatarUrlManagerListener>() {
                    @Override
                    public void useArg(AvatarUrlManagerListener avatarUrlManagerListener) {
                        avatarUrlManagerListener.onAvatarUrlFetched(cacheUrl);
                    }
                });
            } else {
                // On a miss, a request is sent, and both its reply and its failure are passed to
                // every listener under the key.
                mService.getAvatarUrl(avatar, avatarSize, new EventsService.CircleAsyncService.ResultCallback<String>() {
                    @Override
                    public void onResult(final String url) {
                        forEveryListener(key, new ObjectUtils.Consumer<AvatarUrlManagerListener>() {
                            @Override
                            public void useArg(AvatarUrlManagerListener avatarUrlManagerListener) {
                                avatarUrlManagerListener.onAvatarUrlFetched(url);
                            }
                        });
                        // Listeners are called before the URL is stored, so a getAvatarUrl call
                        // made inside a listener does not yet find it in the store.
                        mAvatarUrls.put("avatar_url", "avatar_url_" + key, url);
                    }

                    @Override
                    public boolean onError(Exception error) {
                        forEveryListener(key, new ObjectUtils.Consumer<AvatarUrlManagerListener>() {
                            @Override
                            public void useArg(AvatarUrlManagerListener avatarUrlManagerListener) {
                                avatarUrlManagerListener.onLoadAvatarUrlFailed();
                            }
                        });

                        return true;
                    }
                });
            }
        }
    }

    /**
     * Loads into the ImageView, with no Target.
     */
    public void loadAvatarUrl(final Avatar avatar, final AvatarSize avatarSize, final ImageView imageView) {
        loadAvatarUrl(avatar, avatarSize, imageView, null);
    }

    /**
     * A non-null target takes precedence and the ImageView is not touched. On a service error
     * nothing is loaded, so the view keeps what it was showing.
     */
    public void loadAvatarUrl(final Avatar avatar, final AvatarSize avatarSize, final ImageView imageView, @Nullable final Target target) {
        if (avatar != null && avatarSize != null) {
            final String cacheUrl = getAvatarUrl(avatar, avatarSize);
            if (cacheUrl != null) {
                if (target != null) {
                    Picasso.with(mContext).load(cacheUrl).into(target);
                } else {
                    Picasso.with(mContext).load(cacheUrl).into(imageView);
                }
            } else {
                final String key = getAvatarKey(avatar, avatarSize);
                mService.getAvatarUrl(avatar, avatarSize, new EventsService.CircleAsyncService.ResultCallback<String>() {
                    @Override
                    public void onResult(final String url) {
                        if (target != null) {
                            Picasso.with(mContext).load(url).into(target);
                        } else {
                            Picasso.with(mContext).load(url).into(imageView);
                        }
                        mAvatarUrls.put("avatar_url", "avatar_url_" + key, url);
                    }

                    @Override
                    public boolean onError(Exception error) {
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Joins the session id and size enum with no separator. The same string is the listener key
     * and, with the avatar_url_ prefix, the store key.
     */
    private String getAvatarKey(Avatar avatar, AvatarSize avatarSize) {
        return avatar.sessionId + avatarSize.getEnum();
    }

    public interface AvatarUrlManagerListener {

        void onAvatarUrlFetched(String avatarUrl);

        void onLoadAvatarUrlFailed();
    }
}
