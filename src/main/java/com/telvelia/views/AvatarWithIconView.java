package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvelia.utils.DimensionsUtils;

/**
 * A round avatar with a small badge icon on its lower right corner (the first avatar of the likes
 * row carries the like badge). It builds its own children and, made in code, sizes itself as one
 * avatar of such a row: 50dp square with 7dp to the next.
 */
public final class AvatarWithIconView extends FrameLayout {

    private static final int AVATAR_DIM_DIP = 50;
    private static final int SPACING_DIP = 7;
    private static final int ICON_DIM_DIP = 18;

    private RoundedImageView mAvatar;
    private ImageView mIcon;

    public AvatarWithIconView(Context context) {
        super(context);
        // Only this constructor sets layout params; when the view is inflated from XML, the
        // layout's own width, height and margins apply instead.
        final MarginLayoutParams params = new MarginLayoutParams(DimensionsUtils.dipToPixels(AVATAR_DIM_DIP),
                DimensionsUtils.dipToPixels(AVATAR_DIM_DIP));
        params.rightMargin = DimensionsUtils.dipToPixels(SPACING_DIP);
        setLayoutParams(params);
        initialize();
    }

    public AvatarWithIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public AvatarWithIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        mAvatar = new RoundedImageView(getContext());
        mAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The avatar is added first, so the badge added after it is drawn on top.
        addView(mAvatar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mIcon = new ImageView(getContext());
        // The badge stays hidden until setIconResource gets a non-zero resource.
        mIcon.setVisibility(GONE);
        final int iconDim = DimensionsUtils.dipToPixels(ICON_DIM_DIP);
        // The badge is 18dp square and pinned over the avatar's lower right corner.
        addView(mIcon, new LayoutParams(iconDim, iconDim, Gravity.BOTTOM | Gravity.RIGHT));
    }

    public RoundedImageView getAvatar() {
        return mAvatar;
    }

    /**
     * Shows the badge with the drawable; 0 hides it.
     */
    public void setIconResource(int resId) {
        if (resId == 0) {
            mIcon.setVisibility(GONE);
        } else {
            mIcon.setImageResource(resId);
            mIcon.setVisibility(VISIBLE);
        }
    }
}
