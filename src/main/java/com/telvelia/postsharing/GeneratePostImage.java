/*
 * Renders a square share image off screen. It loads the user's own profile, then that profile's
 * avatar as a bitmap, then inflates a status layout and fills in the avatar, the message text and
 * a prompt line. It lays the layout out at a fixed pixel size and draws it into a new bitmap. Each
 * step starts the next from its async success callback, so generate starts the chain and the
 * bitmap or any error arrives only through the callback given to the constructor. An error from
 * either fetch goes straight to that callback and ends the chain.
 */
package com.telvelia.postsharing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelia.LalActivityI;
import com.telvelia.ObjectUtils;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.managers.BackgroundPairHelpers;
import com.telvelia.managers.CachedProfileService;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;
import com.taltatia.circle.api.BackgroundImagePair;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.ProfileV2;

import roboguice.RoboGuice;

public class GeneratePostImage {
    private final Context mContext;
    private final String mMessage;
    private final EventsService.CircleAsyncService.ResultCallback<Bitmap> mCallback;
    @Inject CachedProfileService mCachedProfileService;
    @Inject AsyncService service;
    @Inject OverrideParamsUpdater mOverrideParams;
    @Inject AvatarPresenter avatarPresenter;

    GeneratePostImage(Context context, String message, EventsService.CircleAsyncService.ResultCallback<Bitmap> callback)
    {
        // Members are injected first so the injected services are set before generate can reach
        // them.
        RoboGuice.getInjector(context).injectMembers(this);
        mContext = context;
        mMessage = message;
        mCallback = callback;
    }

    /**
     * Returns at once; the finished bitmap is delivered later through mCallback.onResult.
     */
    void generate() {
        fetchSelfProfile();
    }

    private void fetchSelfProfile() {
        mCachedProfileService.getProfile(service, new EventsService.CircleAsyncService.ResultCallback<ProfileV2>() {
            @Override
            public void onResult(ProfileV2 profileV2) {
                onFetchedProfile(profileV2);
            }

            @Override
            public boolean onError(Exception e) {
                // The caller's onError return value is passed back unchanged, so the caller
                // decides how the failed fetch is treated.
                return mCallback.onError(e);
            }
        });
    }

    private void onFetchedProfile(ProfileV2 profileV2) {
        final Avatar avatar = profileV2.avatar;

        // The avatar is requested as a square whose side comes from a dimension resource in
        // pixels, so it matches the avatar slot of the layout.
        int avatarSize = mContext.getResources().getDimensionPixelSize(R.dimen.facebook_post_avatar_dimen);
        avatarPresenter.fetchBitmapForAvatar(avatar, AvatarSize.CIRCLE_LARGE,
                avatarSize, avatarSize, new EventsService.CircleAsyncService.ResultCallback<Bitmap>() {
            @Override
            public void onResult(Bitmap bitmap) {
                onFetchedAvatarBitmap(bitmap);
            }

            @Override
            public boolean onError(Exception e) {
                return mCallback.onError(e);
            }
        });
    }

    private void onFetchedAvatarBitmap(Bitmap avatarBitmap) {
        // Inflated with no parent, so the view is never attached to a window and has to be
        // measured and laid out by hand below before it can be drawn.
        View mLayout = LayoutInflater.from(mContext).inflate(R.layout.status_update, null);

        assert (mLayout != null);

        int size = mContext.getResources().getDimensionPixelSize(R.dimen.facebook_post_dimen);

        // EXACTLY forces the layout to the resource size; the same spec is later used for both
        // width and height, which makes the result square.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);

        final ImageView avatarView = (ImageView) ObjectUtils.getElementById(mLayout, R.id.avatarView);
        avatarView.setImageBitmap(avatarBitmap);

        TextView mTextOnView = (TextView) ObjectUtils.getElementById(mLayout, R.id.updateStatusTextView);
        FontUtils.setAllerItalic(mTextOnView);
        mTextOnView.setText(mMessage);

        TextView lal_link = (TextView) ObjectUtils.getElementById(mLayout, R.id.bottom_share_message);
        FontUtils.setAller(lal_link);

        lal_link.setText(mOverrideParams.FEED_FB_SHARE_PROMPT());

        mLayout.measure(widthMeasureSpec, widthMeasureSpec);
        // Without this layout pass the children have no positions, and draw would not place them.
        mLayout.layout(0, 0, mLayout.getMeasuredWidth(), mLayout.getMeasuredHeight());

        BackgroundPairHelpers pairHelpers =  new BackgroundPairHelpers(mContext);
        BackgroundImagePair pair = pairHelpers.getLastBackgroundPair();

        Bitmap mBackgroundImageBitmap = null;
        // The background is optional: with no stored pair, or no bitmap for it, the layout keeps
        // its own background.
        if (pair != null) {
            mBackgroundImageBitmap= LalActivityI.getBitmapForDownloadedBackground(pair.normalImage);
        }

        if (mBackgroundImageBitmap != null) {
            ImageView backgroundImageView = (ImageView) ObjectUtils.getElementById(mLayout, R.id.background_image_view);
            backgroundImageView.setImageBitmap(mBackgroundImageBitmap);
        }
        
        // The bitmap has the same size as the measured square, so the whole laid-out view fits;
        // ARGB_8888 keeps an alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        mLayout.draw(new Canvas(bitmap));

        mCallback.onResult(bitmap);
    }
}
