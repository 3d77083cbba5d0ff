/*
 * Declares the avatar display operations: presenting an avatar or URL into an image view,
 * prefetching avatars or URLs with a callback per fetch, and fetching bitmaps, drawables or files.
 * Guice binds it to AvatarPresenterImpl unless configured otherwise.
 */
package com.telvelia.avatar;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.telvelia.service.AsyncService;
import com.telvelia.views.RoundedImageView;
import com.google.inject.ImplementedBy;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;
import com.taltatia.circle.api.EventsService;

import java.io.File;
import java.util.List;

@ImplementedBy(AvatarPresenterImpl.class)
public interface AvatarPresenter {
    void presentSmall(Avatar avatar, RoundedImageView imageView);

    void cancelAll();

    void present(Avatar avatar, ImageView imageView);

    void present(String url, ImageView imageView);

    void prefetchAvatarsOfSize(List<Avatar> avatars, AvatarSize size, Runnable afterSingleFetchRunnable);

    BitmapDrawable getBitmapDrawableForUrl(String url, int width, int height);

    /**
     * Two callback styles are in use: the circle API's ResultCallback for bitmaps and
     * AsyncService.Callback for files.
     */
    void fetchBitmapForAvatar(Avatar avatar, AvatarSize size, int width, int height, EventsService.CircleAsyncService.ResultCallback<Bitmap> callback);

    void getFileForAvatar(Avatar avatar, AvatarSize size, AsyncService.Callback<File> callback);

    void present(Avatar avatar, AvatarSize avatarSize, ImageView imageView);

    void prefetchImagesByUrl(List<String> urls, Runnable afterSingleFetchRunnable);
}
