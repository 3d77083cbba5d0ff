/*
 * Row with a round avatar, a name and an optional subtitle, filled from a ProfileV2, an
 * InviteContact or a plain image and title. onFinishInflate finds the views and sets their fonts,
 * and must run before any setter. Each of the three data setters first detaches the subtitle and
 * resets the text container's weight sum; only setProfile re-attaches it, for a profile with a
 * work string. setWhiteText switches both texts between white and the list colors, and the getters
 * expose the avatar and text container.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.utils.Utils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.InviteContact;
import com.taltatia.circle.api.ProfileV2;
import com.squareup.picasso.Picasso;

public final class ProfileIdRow extends LinearLayout {

    private RoundedImageView2 mAvatarView;
    private LinearLayout mTextContainer;
    private TextView mNameTextView;
    private TextView mSubtitleTextView;
    private ProfileV2 mProfile;

    public ProfileIdRow(Context context) {
        super(context);
    }

    public ProfileIdRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileIdRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        mAvatarView = (RoundedImageView2) findViewById(R.id.profile_id_avatar);
        mTextContainer = (LinearLayout) findViewById(R.id.profile_id_text_container);
        mNameTextView = (TextView) findViewById(R.id.profile_id_name);
        mSubtitleTextView = (TextView) findViewById(R.id.profile_id_subtitle);

        FontUtils.setProximaNovaBold(mNameTextView);
        FontUtils.setProximaNova(mSubtitleTextView);
    }

    public void setProfile(ProfileV2 profile) {
        mProfile = profile;

        // Detaching first lets the subtitle be re-added below without addView throwing for a child
        // that already has a parent; removing a view that isn't attached does nothing.
        mTextContainer.removeView(mSubtitleTextView);

        // The weight sum is 2 with the subtitle attached and drops to 1 when it is left out.
        mTextContainer.setWeightSum(2);

        // A null or empty work string counts as no subtitle.
        if (profile.workString != null && !profile.workString.equals("")) {
            mSubtitleTextView.setText(profile.workString);
            mTextContainer.addView(mSubtitleTextView);
        } else {
            mTextContainer.setWeightSum(1);
            mSubtitleTextView.setText("");
        }

        mAvatarView.setAvatar(mProfile.avatar, R.drawable.mockup_avatar_large);
        mNameTextView.setText(Utils.getUserFirstName(mProfile).toUpperCase());
    }

    /**
     * The icon is chosen by channel: an SMS number wins, then a Facebook id, else mail; e.g. a
     * contact with neither SMS nor Facebook gets the mail icon.
     */
    public void setContact(InviteContact contact) {
        mNameTextView.setText(contact.name);

        mTextContainer.removeView(mSubtitleTextView);
        mTextContainer.setWeightSum(1);
        mSubtitleTextView.setText("");

        int resource = R.drawable.invite_sms;
        boolean isFacebook = contact.facebook != null && contact.facebook.length() > 0;
        if (contact.sms == null || contact.sms.length() == 0) {
            if (isFacebook) {
                resource = R.drawable.invite_fb;
            } else {
                resource = R.drawable.invite_mail;
            }
        }

        mAvatarView.setImageResource(resource);

        // With a Facebook id, the Graph picture URL replaces that icon even when the SMS icon was
        // chosen, with the placeholder shown while it loads.
        if (isFacebook) {
            String avatarUrl = "https://graph.facebook.com/" + contact.facebook + "/picture";
            Picasso.with(getContext()).load(avatarUrl).placeholder(R.drawable.mockup_avatar_large).fit().into(mAvatarView);
        }
    }

    public void setImageTitle(int imageResource, String string) {
        mTextContainer.removeView(mSubtitleTextView);
        mTextContainer.setWeightSum(1);
        mSubtitleTextView.setText("");

        mNameTextView.setText(string);
        mAvatarView.setImageResource(imageResource);
    }

    /**
     * Only sets colors, so it can be called before or after any of the setters.
     */
    public void setWhiteText(boolean isWhite) {
        if (isWhite) {
            mNameTextView.setTextColor(Color.WHITE);
            mSubtitleTextView.setTextColor(Color.WHITE);
        } else {
            mNameTextView.setTextColor(getResources().getColor(R.color.list_item_name_text));
            mSubtitleTextView.setTextColor(getResources().getColor(R.color.list_item_time_text));
        }
    }

    public RoundedImageView2 getAvatarView() {
        return mAvatarView;
    }

    public View getTextContainerView() {
        return mTextContainer;
    }
}
