/*
 * A full-screen, zoomable image viewer opens on either an Avatar or a plain URL passed as an
 * intent extra by one of the two startInstance methods. onCreateWithBundle shows a loading row and
 * loads the image from whichever source is present. Both sources deliver the bitmap to
 * mOnImageLoadedListener, which hides the loading row, shows the image and refreshes the
 * PhotoViewAttacher. Taps on the background or the exit button close the activity.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.telvelia.managers.AvatarUrlManager;
import com.telvelia.utils.Preconditions;
import com.telvelia.views.LoadingRow;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import roboguice.inject.InjectView;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class ProfileAvatarActivity extends BaseActivity {
    private static final String EXTRA_AVATAR = "avatar";
    private static final String EXTRA_URL = "url";

    @InjectView(R.id.image) private ImageView mImageView;
    @InjectView(R.id.loading) private LoadingRow mLoading;
    @Inject private ProgressHelper mProgressHelper;
    private PhotoViewAttacher mAttacher;

    public static void startInstance(Context context, Avatar avatar) {
        context.startActivity(new Intent(context, ProfileAvatarActivity.class)
            .putExtra(EXTRA_AVATAR, avatar));
    }

    public static void startInstance(Context context, String url) {
        context.startActivity(new Intent(context, ProfileAvatarActivity.class)
                .putExtra(EXTRA_URL, url));
    }

    @Override
    public void onCreateWithBundle(Bundle savedInstanceState) {
        setContentView(R.layout.image_activity);
        mAttacher = new PhotoViewAttacher(mImageView);
        mLoading.show();
        // When both extras are present, the avatar wins.
        if (getIntent().hasExtra(EXTRA_AVATAR)) {
            final Avatar avatar = (Avatar) getIntent().getSerializableExtra(EXTRA_AVATAR);
            AvatarUrlManager.getInstance().loadAvatarUrl(avatar, AvatarSize.CIRCLE_FULL, mImageView, mOnImageLoadedListener);
        } else {
            // Without an avatar, a URL extra is required, and checkNotNull rejects a missing one.
            final String url = Preconditions.checkNotNull(getIntent().getStringExtra(EXTRA_URL));
            Picasso.with(CircleApplication.getContext()).load(url).into(mOnImageLoadedListener);
        }

        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };

        // Clicks on the image don't close the activity
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Any clicks on the root view closes the activity
        findViewById(R.id.root).setOnClickListener(listener);
        findViewById(R.id.exit_button).setOnClickListener(listener);

    }

    /**
     * Picasso keeps only a weak reference to a Target, so holding it in a field keeps it alive
     * until the load completes.
     */
    private final Target mOnImageLoadedListener = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            mLoading.hide();
            mImageView.setImageBitmap(bitmap);
            // The attacher must be updated after the drawable changes so its zoom and bounds fit
            // the new bitmap.
            mAttacher.update();
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            // Error loading avatar. Do nothing.
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
}
