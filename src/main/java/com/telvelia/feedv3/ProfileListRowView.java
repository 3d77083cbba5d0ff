/*
 * Draws one profile row, with an avatar, a title and a subtitle, by inflating its layout into
 * itself. The layout holds both a standard and a compact avatar and background, and compact()
 * switches to the compact set and shrinks the text sizes. The title, subtitle and avatar views are
 * looked up on first use and then cached. compact() clears the cached avatar so the next lookup
 * picks the compact view.
 */
package com.telvelia.feedv3;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.ObjectUtils;
import com.telvelia.views.RoundedImageView;
import com.bralefen.R;

public final class ProfileListRowView extends RelativeLayout
{
    private boolean mIsCompact;
    private TextView mRowTitle;
    private RoundedImageView mRowIcon;
    private TextView mRowSubtitle;

    private void setup()
    {
        inflate(getContext(), R.layout.profile_list_row, this);
    }

    /**
     * Switches this row to compact mode for good and returns this for chaining. Text sizes are set
     * in pixels from dimension resources.
     */
    public ProfileListRowView compact()
    {
        mIsCompact = true;
        // Dropping the cached avatar forces getAvatar below to pick the compact view and hide the
        // standard one.
        mRowIcon = null;

        findViewById(R.id.compact_background).setVisibility(View.VISIBLE);
        findViewById(R.id.non_compact_background).setVisibility(View.GONE);

        // Here to initialize the cached mRowIcon view in the compact mode if we haven't yet.
        getAvatar();

        getTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.profile_list_compact_title_size));
        getRowSubtitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.profile_list_compact_subtitle_size));

        return this;
    }

    public ProfileListRowView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        setup();
    }

    public ProfileListRowView(final Context context)
    {
        super(context);
        setup();
    }

    @Override
    public void setBackgroundResource(final int resid)
    {
        // The background is applied to the first child, the inflated content, rather than to this
        // layout itself.
        getChildAt(0).setBackgroundResource(resid);
    }

    /**
     * On the first call, chooses the avatar for the current mode, makes it visible and hides the
     * other one. Later calls return the cached view.
     */
    public RoundedImageView getAvatar()
    {
        if (mRowIcon == null)
        {
            final RoundedImageView compact = (RoundedImageView) findViewById(R.id.compact_avatar);
            final RoundedImageView standard = (RoundedImageView) findViewById(R.id.avatar);

            if (mIsCompact)
            {
                compact.setVisibility(View.VISIBLE);
                standard.setVisibility(View.GONE);

                mRowIcon = compact;
            }
            else
            {
                compact.setVisibility(View.GONE);
                standard.setVisibility(View.VISIBLE);

                mRowIcon = standard;
            }
        }

        return mRowIcon;
    }

    public TextView getRowSubtitle()
    {
        if (mRowSubtitle == null)
        {
            mRowSubtitle = (TextView) findViewById(R.id.subtitle);
        }
        return mRowSubtitle;
    }

    /**
     * Unlike the title and subtitle, the hide and follow buttons are looked up on each call and
     * not cached.
     */
    public ImageView getHideButton()
    {
        return (ImageView) ObjectUtils.getElementById(this, R.id.hide_button);
    }
    public ImageView getFollowButton()
    {
        return (ImageView) ObjectUtils.getElementById(this, R.id.follow_button);
    }

    public TextView getTitle()
    {
        if (mRowTitle == null)
        {
            mRowTitle = (TextView) findViewById(R.id.title);
        }
        return mRowTitle;
    }

    public void setSubtitle(String subtitle)
    {
        getRowSubtitle().setText(subtitle);
    }

    public void setTitle(String title)
    {
        getTitle().setText(title);
    }
}
