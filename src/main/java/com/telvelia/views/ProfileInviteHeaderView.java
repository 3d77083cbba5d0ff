package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.ObjectUtils;
import com.bralefen.R;

/**
 * A header block comprised of an avatar, two lines of text and a background,
 * optionally displayed in a compact way.
 */
public final class ProfileInviteHeaderView extends RelativeLayout {
    /** The textview used as the title of the row. */
    private TextView mRowTitle;
    /** The textview used as the subtitle of the row. */
    private TextView mRowSubtitle;
    /** The avatar imageview of the row. */
    private RoundedImageView2 mRowIcon;
    /** Indicates if the view is displayed in a compact way. */
    private boolean mIsCompact;

    /**
     * Instantiates a new profile invite header view.
     * 
     * @param context
     *            A context.
     * @param attrs
     *            A attributes.
     */
    public ProfileInviteHeaderView(Context context, AttributeSet attrs) {
        // The layout is inflated into this view at construction, so children are there right after
        // the constructor.
        super(context, attrs);
        setup();
    }

    /**
     * Instantiates a new profile invite header view.
     * 
     * @param context
     *            the context
     */
    public ProfileInviteHeaderView(Context context) {
        super(context);
        setup();
    }

    /**
     * Inflate the view from the XML.
     */
    private void setup() {
        inflate(getContext(), R.layout.profile_invite_header, this);
    }

    /**
     * Switches the view to its compact layout.
     * 
     * @return the profile invite header view
     */
    public ProfileInviteHeaderView compact() {
        this.mIsCompact = true;
        // Cleared so getAvatar chooses again and switches to the compact avatar.
        this.mRowIcon = null;
        findViewById(R.id.compact_background).setVisibility(VISIBLE);
        findViewById(R.id.non_compact_background).setVisibility(GONE);
        getAvatar();
        getTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.profile_list_compact_title_size));
        getRowSubtitle().setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.profile_list_compact_subtitle_size));
        return this;
    }

    @Override
    public void setBackgroundResource(final int resid) {
        // The background goes on the first inflated child, not on this view itself.
        this.getChildAt(0).setBackgroundResource(resid);
    }

    /**
     * Gets the avatar imageview.
     * 
     * @return the avatar
     */
    public RoundedImageView2 getAvatar() {
        // Caches the first choice; that choice sticks until compact() clears it.
        if (mRowIcon == null) {
            RoundedImageView2 compactAvatarView = (RoundedImageView2) findViewById(R.id.compact_avatar);
            RoundedImageView2 normalAvatarView = (RoundedImageView2) findViewById(R.id.avatar);
            if (mIsCompact) {
                compactAvatarView.setVisibility(VISIBLE);
                normalAvatarView.setVisibility(GONE);
                mRowIcon = compactAvatarView;
            } else {
                compactAvatarView.setVisibility(GONE);
                normalAvatarView.setVisibility(VISIBLE);
                mRowIcon = normalAvatarView;
            }
        }
        return mRowIcon;
    }

    /**
     * Gets the subtitle textview.
     * 
     * @return the row subtitle
     */
    public TextView getRowSubtitle() {
        if (mRowSubtitle == null) {
            mRowSubtitle = (TextView) findViewById(R.id.subtitle);
        }
        return mRowSubtitle;
    }

    /**
     * Gets the hide button.
     * 
     * @return the hide button
     */
    public ImageView getHideButton() {
        return (ImageView) ObjectUtils.getElementById(this, R.id.hide_button);
    }

    public ImageView getFollowButton() {
        return (ImageView) ObjectUtils.getElementById(this, R.id.follow_button);
    }

    /**
     * Gets the title textview.
     * 
     * @return the title
     */
    public TextView getTitle() {
        if (mRowTitle == null) {
            mRowTitle = (TextView) findViewById(R.id.title);
        }
        return mRowTitle;
    }

    /**
     * Sets the subtitle.
     * 
     * @param text
     *            A text.
     */
    public void setSubtitle(final String text) {
        getRowSubtitle().setText(text);
    }

    /**
     * Sets the title.
     * 
     * @param text
     *            A text.
     */
    public void setTitle(final String text) {
        getTitle().setText(text);
    }

}
