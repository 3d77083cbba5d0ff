/*
 * Builds a horizontal bar of people who liked something: a tinted like badge, then small round
 * avatars that open each person's profile, and a "+N" circle opening the full list when not all
 * fit. showLikeAvatars clears and rebuilds all children on each call and sizes everything from
 * dimension resources and the bar's current getWidth(), so it only fits avatars once the bar has
 * been laid out.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.Navigator;
import com.telvelia.profile.ProfileActivity;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.ProfileV2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PeopleListBarView extends LinearLayout {
    public PeopleListBarView(Context context) {
        super(context);
    }

    public PeopleListBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PeopleListBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Null is rejected with IllegalArgumentException; an empty list leaves the bar with no
     * children at all, not even the badge.
     */
    public void showLikeAvatars(@NotNull final List<ProfileV2> likes) {
        if (likes == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'likes' of com/telvelia/views/PeopleListBarView.showLikeAvatars must not be null");
        }

        removeAllViews();

        int size = (int) getResources().getDimension(R.dimen.profile_small_avatar_size);
        int myWidth = getWidth();
        int smallMargin = (int) getResources().getDimension(R.dimen.standard_quarter_margin);
        int largeMargin = (int) getResources().getDimension(R.dimen.standard_margin);

        // Number of slots that fit: width minus both outer margins, divided by an avatar plus its
        // two side margins; e.g. 1080 wide, 32 outer margin, 8 small margin and 96 size give (1080
        // - 64) / 112 = 9. A width of 0 gives 0.
        int maxAvatars = (myWidth - (2 * largeMargin)) / (2 * smallMargin + size);

        LinearLayout.LayoutParams avatarLayoutParam = new LinearLayout.LayoutParams(size, size);
        avatarLayoutParam.setMargins(smallMargin, smallMargin, smallMargin, smallMargin);

        if (likes.size() > 0) {
            showLikeImage();
        }

        for (int i = 0; i < likes.size(); ++i) {
            // One slot is left for the like badge, so at most maxAvatars - 1 items follow it; with
            // 0 or 1 slots no avatar is added.
            if (i >= maxAvatars - 1) {
                break;
            }
            // When the likes overflow the remaining slots, the last one becomes a "+N" button
            // instead of an avatar; e.g. 9 slots and 12 likes give 7 avatars and "+5", while
            // exactly 8 likes give 8 avatars.
            if (i == maxAvatars - 2 && maxAvatars - 1 < likes.size()) {
                showMoreLikesButton((ArrayList<ProfileV2>) likes, maxAvatars - 2);
                break;
            }

            // Captured as final so each avatar's click opens that liker's profile by session id.
            final ProfileV2 profile = likes.get(i);
            RoundedImageView2 avatar = new RoundedImageView2(getContext());
            avatar.setSmallAvatar(likes.get(i).avatar, R.drawable.mockup_avatar_large);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProfileActivity.startInstanceForSession(getContext(), profile.sessionId);
                }
            });
            addView(avatar, avatarLayoutParam);
        }
    }

    /**
     * The badge takes one avatar-sized square with no left margin and is tinted with the
     * BackgroundPairManager high opaque color.
     */
    private void showLikeImage() {
        int size = (int) getResources().getDimension(R.dimen.profile_small_avatar_size);
        int smallMargin = (int) getResources().getDimension(R.dimen.standard_quarter_margin);

        ImageView image = new ImageView(getContext());

        LayoutParams likeParams = new LayoutParams(size, size);
        likeParams.setMargins(0, smallMargin, smallMargin, smallMargin);

        image.setImageDrawable(getResources().getDrawable(R.drawable.like_badge));
        image.setColorFilter(BackgroundPairManager.getInstance().getHighOpaqueColor());

        addView(image, likeParams);
    }

    private void showMoreLikesButton(final ArrayList<ProfileV2> likes, int usedProfiles) {
        // usedProfiles is the number of avatars already shown, so the button counts the rest; its
        // click opens the whole list, shown ones included.
        final int numberMoreProfiles = likes.size() - usedProfiles;
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.visitProfiles(getContext(), likes);
            }
        };

        int size = (int) getResources().getDimension(R.dimen.profile_small_avatar_size);
        int smallMargin = (int) getResources().getDimension(R.dimen.standard_quarter_margin);

        TextView moreButton = new TextView(getContext());

        LayoutParams likeParams = new LayoutParams(size, size);
        likeParams.setMargins(smallMargin, smallMargin, smallMargin, smallMargin);
        moreButton.setGravity(Gravity.CENTER);
        moreButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        GradientDrawable onboardBackground = (GradientDrawable) getResources().getDrawable(R.drawable.circle_button_circle);
        onboardBackground.setColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
        moreButton.setBackgroundResource(R.drawable.circle_button_circle);
        moreButton.setText("+" + numberMoreProfiles);
        moreButton.setTextColor(Color.WHITE);
        moreButton.setOnClickListener(onClickListener);
        FontUtils.setProximaNovaBold(moreButton);

        addView(moreButton, likeParams);
    }
}
