/*
 * Shows one feed comment with avatar, first name, time, linked text, like count, an options button
 * and an overlay for comments kept locally. onFinishInflate finds the child views and applies
 * fonts and the theme colour; present fills them from a FeedItem and FeedComment and wires the
 * clicks. Text and option taps go to the callback from setCallback, and a pending local comment's
 * overlay opens a dialog that retries or deletes it through CommentManager. The same view can be
 * presented again, so present resets visibility and listeners each time.
 */
package com.telvelia.views;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.profile.ProfileActivity;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.CommentManager;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.TimeUtils;
import com.telvelia.utils.Utils;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.LeadingMarginSpan2Impl;
import com.telvelia.feedv3.ViewHolderGeneric.SensibleLinkMovementMethod;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.taltatia.circle.api.FeedComment;
import com.taltatia.circle.api.FeedItem;

public final class CommentView extends RelativeLayout {
    private RoundedImageView2 mAvatar;
    private TextView mText;
    private TextView mName;
    private TextView mTime;
    private ImageView mLikesIcon;

    private TextView mLikes;

    private ImageView mOption;

    /**
     * One link-handling movement method is kept per view and reused by each present call.
     */
    private final SensibleLinkMovementMethod mMovementMethod = new SensibleLinkMovementMethod();
    private FeedComment mComment;
    private FeedItem mItem;
    private CommentViewCallback mCallback;
    private View mOverlay;
    private OverrideParamsUpdater mOverrideParams;
    private View mOptionFrame;
    private View mExclamationMark;
    /**
     * Passed to applyLinksOnTextView on every present; setMaxLines changes both this value and the
     * TextView.
     */
    private int mMaxLines = 100;

    public CommentView(Context context) {
        super(context);
    }

    public CommentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mOverrideParams = OverrideParamsUpdater.instance();

        mAvatar = (RoundedImageView2) findViewById(R.id.profile_avatar);

        mText = (TextView) findViewById(R.id.text);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);
        mLikesIcon = (ImageView) findViewById(R.id.like_icon);
        mLikes = ((TextView) findViewById(R.id.likes));
        mOption = (ImageView) findViewById(R.id.option);

        mOverlay = findViewById(R.id.pending_feed_overlay);
        mExclamationMark = findViewById(R.id.exclamation_mark);
        mOptionFrame = findViewById(R.id.option_frame);

        // An empty listener makes the overlay clickable, so it takes taps instead of passing them
        // to the views below.
        mOverlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        FontUtils.setProximaNova(mText);
        FontUtils.setProximaNovaBold(mName);
        FontUtils.setProximaNova(mTime);
        FontUtils.setProximaNova(mLikes);

        // Theming is skipped in the layout editor preview. The option frame background must be a
        // GradientDrawable to take the 1dp stroke.
        if (!isInEditMode()) {
            int color = BackgroundPairManager.getInstance().getHighOpaqueColor();
            mOption.setColorFilter(color);
            ((GradientDrawable) mOptionFrame.getBackground()).setStroke(DimensionsUtils.dipToPixels(1), color);
        }
    }

    public void setCallback(CommentViewCallback callback) {
        mCallback = callback;
    }

    /**
     * feedComment and its author must not be null; the fields kept here are what the click
     * handlers and retry dialog use later.
     */
    public void present(FeedItem feedItem, final FeedComment feedComment) {

        mItem = feedItem;
        mComment = feedComment;

        mAvatar.setAvatar(feedComment.author.avatar, R.drawable.mockup_avatar_large);
        mAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the captured feedComment, so the tap opens the author of the comment
                // presented when this listener was set.
                ProfileActivity.startInstanceForSession(CommentView.this.getContext(), feedComment.author.sessionId);
            }
        });

        mName.setText(Utils.getUserFirstName(feedComment.author).toUpperCase());
        // A null timestamp hides the time line rather than showing empty text.
        if (feedComment.timestamp == null) {
            mTime.setVisibility(GONE);
        } else {
            mTime.setVisibility(VISIBLE);
            mTime.setText(TimeUtils.format(feedComment.timestamp, mOverrideParams));
        }

        LeadingMarginSpan2Impl margin = new LeadingMarginSpan2Impl(1, 0);

        if (feedComment.content != null) {
            UiUtils.applyLinksOnTextView(mText, feedComment.content, mMovementMethod, margin, mMaxLines);
        } else {
            Spannable ss = new SpannableString(feedComment.content == null ? "" : feedComment.content);
            ss.setSpan(margin, 0, ss.length(), 0);
            mText.setText(feedComment.content);
        }

        // Both handlers call mCallback directly, so setCallback must be called before the user can
        // tap. They pass the latest presented comment.
        mText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onCommentClicked(mComment);
            }
        });

        mOption.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onCommentClicked(mComment);
            }
        });


        // Example: a null or empty likes list hides the icon and count; one like shows
        // SINGLE_LIKE_TEXT; three likes show MULTIPLE_LIKES_TEXT(3).
        int likeCount = feedComment.likes != null ? feedComment.likes.size() : 0;
        if (likeCount > 0) {
            mLikesIcon.setVisibility(View.VISIBLE);
            mLikes.setVisibility(View.VISIBLE);
            int size = feedComment.likes != null ? feedComment.likes.size() : 0;
            if (size == 1) {
                mLikes.setText(mOverrideParams.SINGLE_LIKE_TEXT());
            } else {
                mLikes.setText(mOverrideParams.MULTIPLE_LIKES_TEXT(feedComment.likes != null ? feedComment.likes.size() : 0));
            }
        } else {
            mLikesIcon.setVisibility(View.GONE);
            mLikes.setVisibility(View.GONE);
        }

        // Local comments hide the option button and show the overlay. A pending one also shows the
        // exclamation mark and opens the retry dialog when tapped.
        if (CommentManager.isLocalComment(feedComment)) {
            mOverlay.setVisibility(VISIBLE);
            mOption.setVisibility(View.GONE);
            if (CommentManager.isPendingComment(feedComment)) {
                mOverlay.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRetryPostingDialog();
                    }
                });
                mExclamationMark.setVisibility(VISIBLE);
            } else {
                // Replacing the listener with an empty one drops any retry listener left from an
                // earlier present on this reused view.
                mOverlay.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                mExclamationMark.setVisibility(GONE);
            }
        } else {
            // Server-side comments clear the overlay and mark and bring the option button back.
            mOverlay.setVisibility(GONE);
            mExclamationMark.setVisibility(GONE);
            mOption.setVisibility(VISIBLE);
        }
    }

    /**
     * Cancel only closes the dialog. Delete removes the comment from mItem's post, and Retry posts
     * mComment again. Both read the fields when tapped, so a later setItem changes which post
     * Delete uses.
     */
    private void showRetryPostingDialog() {
        CircleDialog.Builder builder = new CircleDialog.Builder(getContext());
        builder.setTitle("Would you like to retry posting again?");
        builder.setNegativeButton("Cancel", null);
        builder.setNeutralButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommentManager.getInstance().deleteComment(mItem.getGeneric().post, mComment);
            }
        });
        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommentManager.getInstance().retryAddComment(mComment);
            }
        });
        builder.show();
    }

    /**
     * present shows the option again for non-local comments, so this has to be called after
     * present.
     */
    public void hideOption() {
        mOption.setVisibility(View.GONE);
    }

    public interface CommentViewCallback {

        void onCommentClicked(FeedComment comment);
    }

    public void clearClickListener() {
        // The next present call sets the text click listener again.
        mText.setOnClickListener(null);
    }

    public void setItem(FeedItem item) {
        mItem = item;
    }

    /**
     * Applies straight away and to the line limit used by later present calls.
     */
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        mText.setMaxLines(maxLines);
    }

}
