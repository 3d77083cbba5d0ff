/*
 * Binds one feed item's generic payload onto a recycled row view and sends user taps to a
 * FeedItemOnActionListener. loadFromView caches the row's child views, and present then fills in
 * the header, avatar, context line, post text, counters and click handlers; present relies on
 * those cached views and on avatarPresenter being set. Post text goes through addLinks, which
 * points link targets at a custom scheme, and then through setClickableText, which caps the
 * visible lines once layout is known. SensibleLinkMovementMethod records whether a tap hit a link
 * so the text's own click handler can skip opening the item. mShowFollowExpandedView is set by a
 * like tap and read on the next handleLikesAndComments call to decide whether the follow prompt
 * appears.
 */
package com.telvelia.feedv3;

import android.content.ActivityNotFoundException;
import android.graphics.Color;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.CircleApplication;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.LeadingMarginSpan2Impl;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedItemContext;
import com.taltatia.circle.api.FeedItemHeader;
import com.taltatia.circle.api.FeedPost;
import com.taltatia.circle.api.GenericFeedItem;

import java.util.regex.Matcher;

import roboguice.RoboGuice;

/**
 * View holder for generic view.
 */
public class ViewHolderGeneric implements ViewHolder {

    /**
     * Has no effect; calling it changes nothing about how loadFromView or present behave.
     */
    public void setForPager() {

    }

    /**
     * Every click handler set in present and handleLikesAndComments checks this listener for null,
     * so taps are dropped when none is set.
     */
    public void setOnActionListener(FeedItemOnActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    /**
     * Scale factor for the margins set in present, e.g. with 2.0 the 9 * mDpi top margin becomes
     * 18 px; the default of 1 leaves margins in raw pixels.
     */
    public void setDpi(float dpi) {
        mDpi = dpi;
    }

    private TextView mFeedItemContext;
    protected TextView mTextContent;
    protected TextView mLastLineContent;
    protected ImageView mLargeAvatar;
    protected LinearLayout mCommentsRoot;
    protected EditText mAddCommentEdit;
    protected View mCommentSendButton;
    protected View mRoot;
    protected TextView mAvatarName;
    protected TextView mAvatarDesc;
    protected View mOtherInfo;
    protected LinearLayout mButtonContainer;
    protected LinearLayout mLikeButton;
    protected TextView mNumLikes;
    private LinearLayout mDownvoteButton;
    private TextView mNumDownvotes;
    protected LinearLayout mCommentButton;
    protected TextView mNumComments;
    protected View mCommentsContainer;
    protected View mPointBottom;
    protected View mLineRight;
    private float mDpi = 1;
    protected FeedItemOnActionListener mActionListener;
    private ImageView mTrendingLabel;
    /**
     * Set to true by a like tap, read and cleared by handleLikesAndComments when the follow prompt
     * is shown, cleared on a follow tap, and reset by loadFromView.
     */
    private boolean mShowFollowExpandedView;
    protected LinearLayout mFollowExpandedContainer;
    protected TextView mFollowExpandedText;
    protected LinearLayout mFollowBtn;
    protected TextView mFollowBtnText;

    /**
     * Semi-transparent dark gray (alpha 180 of 255) used as the subtitle's text shadow.
     */
    private final int TEXT_GRAY = Color.argb(180,21,21,21);

    /**
     * present calls this without a null check, so setAvatarPresenter must run before the first
     * present.
     */
    AvatarPresenter avatarPresenter;

    /**
     * Must run before present, which dereferences most of these views; the ones marked as maybe
     * null are those some row layouts don't contain. Fonts are set only when both the name and the
     * description exist.
     */
    @Override
    public void loadFromView(View convertView) {

        mRoot = convertView;
        mFeedItemContext  = (TextView) mRoot.findViewById(R.id.feed_item_context);
        mTextContent = (TextView) mRoot.findViewById(R.id.textContent) ;
        mLastLineContent = (TextView) mRoot.findViewById(R.id.lastLine) ;

        mLargeAvatar = (ImageView) mRoot.findViewById(R.id.large_avatar);//dont worry about null
        mCommentsRoot = (LinearLayout) mRoot.findViewById(R.id.commentsContent);
        mAddCommentEdit = (EditText) mRoot.findViewById(R.id.addCommentEdit);//dont worry about null
        mCommentSendButton = mRoot.findViewById(R.id.commentSendButton);//dont worry about null
        mAvatarName = (TextView) mRoot.findViewById(R.id.avatar_name);
        mAvatarDesc = (TextView) mRoot.findViewById(R.id.avatar_desc);
        mOtherInfo = mRoot.findViewById(R.id.otherInfo);
        mButtonContainer = (LinearLayout) mRoot.findViewById(R.id.btnContainer);
        mLikeButton = (LinearLayout) mRoot.findViewById(R.id.like_button);
        mNumLikes = (TextView) mRoot.findViewById(R.id.num_likes);
        mDownvoteButton = (LinearLayout) mRoot.findViewById(R.id.downvote_button);
        mNumDownvotes = (TextView) mRoot.findViewById(R.id.num_downvotes);
        mCommentButton = (LinearLayout) mRoot.findViewById(R.id.comment_button);
        mNumComments = (TextView) mRoot.findViewById(R.id.num_comments);
        mCommentsContainer = mRoot.findViewById(R.id.comments_container);//dont worry about null
        mPointBottom = mRoot.findViewById(R.id.point_bottom);//dont worry about null
        mLineRight = mRoot.findViewById(R.id.lineRight);//dont worry about null

        mTrendingLabel = (ImageView) mRoot.findViewById(R.id.trending_label);//dont worry about null

        mFollowExpandedContainer = (LinearLayout) mRoot.findViewById(R.id.follow_expanded_view);//dont worry about null
        mFollowExpandedText = (TextView) mRoot.findViewById(R.id.follow_expanded_text);//dont worry about null
        mFollowBtn = (LinearLayout) mRoot.findViewById(R.id.followBtn);//dont worry about null
        mFollowBtnText = (TextView) mRoot.findViewById(R.id.followBtn_text);//dont worry about null
        // Cleared per bound view, so a like tap on a previous item can't show the follow prompt
        // here.
        mShowFollowExpandedView = false;

        if (mAvatarDesc != null && mAvatarName != null) {
            FontUtils.setAllerLite(mAvatarDesc);
            FontUtils.setAllerBold(mAvatarName);
        }
    }

    /**
     * Filled lazily in present through RoboGuice, because the no-argument constructor gets no
     * injection.
     */
    @Inject
    OverrideParamsUpdater mOverrideParams;

    public ViewHolderGeneric() {

    }

    /**
     * Parses content as HTML, applies the optional margin span over the whole text, adds URL links
     * for plain web addresses, and installs the text, link color and movement method on textView.
     */
    public static void addLinks(TextView textView, String content, LinkMovementMethod m, LeadingMarginSpan2Impl marginSpan) {
        content = content.replace("href=\"www", "href=\"circlescheme:www");
        content = content.replace("href=\"http", "href=\"circlescheme:http");
        // Turns "<3" into a heart entity before parsing, so the heart shows as a character instead
        // of a raw '<' going to the HTML parser.
        content = content.replaceAll("<3", "&#x2665;");
        Spannable spanText = new SpannableString(Html.fromHtml(content));

        if(marginSpan != null){
            spanText.setSpan(marginSpan, 0, spanText.length(), 0);
        }
        Linkify.MatchFilter matchFilter = new Linkify.MatchFilter() {
            @Override
            public boolean acceptMatch(CharSequence s, int start, int end) {
                String partiallyMatchedContent = s.toString().substring(start, end);
                partiallyMatchedContent = partiallyMatchedContent.toLowerCase();

                if (start > 0 && s.charAt(start - 1) == '@') {//don't match tags
                    return false;
                }

                return partiallyMatchedContent.contains("www") || partiallyMatchedContent.contains("http");
            }
        };
        Linkify.TransformFilter transformFilter = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher match, String url) {
                if(url.contains("circle://"))
                    return url;
                return  "circlescheme:"+ url;
            }
        };

        Linkify.addLinks(spanText, Patterns.WEB_URL, "", matchFilter, transformFilter);
        // SPANNABLE keeps the link spans in the view's buffer, where the movement method looks for
        // them on touch.
        textView.setText(spanText, TextView.BufferType.SPANNABLE);
        textView.setLinkTextColor(CircleApplication.getContext().getResources().getColorStateList(R.drawable.link_color));
        textView.setMovementMethod(m);
    }

    /**
     * Shows content with links and limits the text view to maxLines - 1 lines when it needs more
     * than maxLines, moving the rest into mLastLineContent.
     */
    protected void setClickableText(final TextView textView, String content, final int maxLines, LinkMovementMethod m) {

        addLinks(textView, content, m, null);

        // Posted because the line count and getLayout are only valid after the view has been laid
        // out.
        textView.post(new Runnable() {
            @Override
            public void run() {
                final int contentLinesCount = textView.getLineCount();
                // Example: with maxLines 3 and five laid-out lines, lastLineShown is the start
                // offset of the third line, the view keeps two lines and mLastLineContent shows
                // everything from the third line on as a plain string.
                if (contentLinesCount > maxLines) {
                    int lastLineShown = textView.getLayout().getLineStart(maxLines - 1);
                    textView.setLines(maxLines - 1);
                    textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), 0);

                    mLastLineContent.setVisibility(View.VISIBLE);
                    mLastLineContent.setText(textView.getText().toString().substring(lastLineShown));
                } else {
                    // Both branches set the visibility, line count and bottom padding, because a
                    // recycled view may still hold the other branch's values; 10 dp is 20 px at
                    // density 2.0.
                    mLastLineContent.setVisibility(View.GONE);
                    textView.setLines(contentLinesCount);
                    int dip = (int) (10 * textView.getContext().getResources().getDisplayMetrics().density);
                    textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), dip);
                }
            }
        });
    }

    public void setAvatarPresenter(AvatarPresenter avatarPresenter) {
        this.avatarPresenter = avatarPresenter;
    }

    /**
     * Binds feedItem; when it has no generic payload, only the downvote controls are updated and
     * the rest of the row keeps its previous contents.
     */
    @Override
    public void present(final FeedItem feedItem) {
        final GenericFeedItem genericFeedItem = feedItem.getGeneric();
        // Global toggle: when on, the comment count gets a fixed 100 dp width with a 4 dp right
        // margin; when off, its layout params are left unchanged.
        if (FeedWingsActivity.showUpvoteDownvote){
            mDownvoteButton.setVisibility(View.VISIBLE);
            mRoot.findViewById(R.id.line_between).setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimensionsUtils.dipToPixels(100), ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, DimensionsUtils.dipToPixels(4), 0);
            mNumComments.setLayoutParams(layoutParams);
        }
        else{
            mDownvoteButton.setVisibility(View.GONE);
            mRoot.findViewById(R.id.line_between).setVisibility(View.GONE);
        }

        if (genericFeedItem != null) {

            mPointBottom.setVisibility(View.GONE);
            LinearLayout.LayoutParams pointBottomParams = (LinearLayout.LayoutParams) mPointBottom.getLayoutParams();

            final FeedPost post = genericFeedItem.getPost();
            mTrendingLabel.setVisibility(post != null && post.isTrendingPost() ? View.VISIBLE : View.GONE);

            // Text and buttons show only for non-blank content; whitespace-only content hides
            // both, like a missing post.
            if (mTextContent != null && post != null && post.isSetContent() && post.getContent().trim().length() > 0) {
                FontUtils.setAller(mTextContent);
                FontUtils.setAllerBoldMultiple(mNumLikes, mNumComments);
                mTextContent.setVisibility(View.VISIBLE);
                mButtonContainer.setVisibility(View.VISIBLE);
                pointBottomParams.topMargin = (int) (9 * mDpi);
                // A new movement method on each bind, so the link-tapped flag belongs to this
                // item's text.
                final SensibleLinkMovementMethod m = new SensibleLinkMovementMethod();
                setClickableText(mTextContent, post.getContent(),
                        3,
                        m
                );
                // The movement method sets its flag while handling the tap's ACTION_UP, before
                // this click callback runs, so tapping a link doesn't also open the item.
                mTextContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!m.isLinkClicked())
                            if (mActionListener != null)
                                mActionListener.onFeedItemClicked(feedItem);
                    }
                });
            } else {
                if (mTextContent != null)
                    mTextContent.setVisibility(View.GONE);
                mButtonContainer.setVisibility(View.GONE);
                pointBottomParams.topMargin = (int) (-2 * mDpi);
            }

            // The header and its profile are dereferenced without null checks.
            final FeedItemHeader oneFace = genericFeedItem.getHead();

            final FeedItemContext feedContext = oneFace.getContext();
            // The context line needs a post as well as a context, so a post-less item never shows
            // it.
            boolean showFeedContext = post != null && feedContext != null && feedContext.isSetContext();
            mFeedItemContext.setVisibility(showFeedContext ? View.VISIBLE : View.GONE);
            if(showFeedContext){
                mFeedItemContext.setText(Html.fromHtml(feedContext.getContext()));
                mFeedItemContext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActionListener != null)
                            mActionListener.onContextClicked(feedContext);
                    }
                });
                FontUtils.setAllerLite(mFeedItemContext);
            }

            //setting profile info
            mAvatarName.setText(oneFace.getTitle());
            mAvatarDesc.setText(oneFace.getSubtitle());

            // The avatar and the name/description area both send taps to onPrimaryAvatarClicked.
            mLargeAvatar.setVisibility(View.VISIBLE);
            final Avatar avatar = oneFace.getProfile().getAvatar();
            avatarPresenter.present(avatar, mLargeAvatar);

            mOtherInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActionListener != null)
                        mActionListener.onPrimaryAvatarClicked(feedItem);
                }
            });
            mLargeAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActionListener != null)
                        mActionListener.onPrimaryAvatarClicked(feedItem);
                }
            });
            // The same params object as pointBottomParams, since no setLayoutParams runs in
            // between, so the top margin set below is the one that takes effect.
            final LinearLayout.LayoutParams point2Params = (LinearLayout.LayoutParams)mPointBottom.getLayoutParams();

            final LinearLayout.LayoutParams lineRightParams = (LinearLayout.LayoutParams)mLineRight.getLayoutParams();

            mAvatarName.setTextColor(Color.WHITE);
            mAvatarDesc.setTextColor(Color.WHITE);
            mAvatarName.setShadowLayer(1, 0, 1, Color.rgb(21,21,21));
            mAvatarDesc.setShadowLayer(1, 0, 1, TEXT_GRAY);

            if(post == null) {
                point2Params.topMargin = (int) (0 * mDpi);
            }
            else {
                point2Params.topMargin = (int) (9 * mDpi);
            }
            lineRightParams.rightMargin = (int) (7 * mDpi);
            mLineRight.setBackgroundResource(R.drawable.feed_line);
            // Setting the edited params back makes the views request a new layout.
            mPointBottom.setLayoutParams(point2Params);
            mLineRight.setLayoutParams(lineRightParams);

            // Injects once per holder, using the view's context, the first time present reaches
            // here.
            if (mOverrideParams == null)
                RoboGuice.injectMembers(mAvatarName.getContext(), this);
            handleLikesAndComments(genericFeedItem, feedItem);
        }
    }

    /**
     * Hides the avatar row when the layout has one, shows the bottom point, and switches the text
     * to a boxed, gray style.
     */
    protected void hideAvatars() {
        ViewGroup avatarRow = (ViewGroup)mRoot.findViewById(R.id.avatarRow);
        if (avatarRow != null) {
            avatarRow.setVisibility(View.GONE);
            mPointBottom.setVisibility(View.VISIBLE);
        }
        if (mTextContent != null) {
            mTextContent.setBackgroundResource(R.drawable.feed_white_box_arrow_top_center);
            mTextContent.setTextColor(Color.parseColor("#868686"));
        }
    }

    /**
     * Fills the counters and the like/downvote icons, wires the comment, like, downvote and follow
     * taps, and decides whether the follow prompt shows.
     */
    protected void handleLikesAndComments(final GenericFeedItem genericFeedItem, final FeedItem feedItem) {
        final FeedPost post = genericFeedItem.getPost();
        // A nonzero count shows the number; zero shows blank in upvote/downvote mode and the
        // configured label otherwise.
        if (post != null && post.getNumComments() != 0) {
            mNumComments.setText("" + post.getNumComments());
        } else if(FeedWingsActivity.showUpvoteDownvote){
            mNumComments.setText("");
        } else {
            // no comments yet: show the configured comment label instead of a count
            mNumComments.setText(OverrideParamsUpdater.instance().COMMENT_TEXT());
        }

        // A zero or missing count shows blank, and downvotes do the same below.
        if (post != null && post.getNumLikes() != 0) {
            mNumLikes.setText("" + post.getNumLikes());
        } else {
            mNumLikes.setText("");
        }

        if(post != null && post.getNumDownvotes() != 0){
            mNumDownvotes.setText("" + post.getNumDownvotes());
        } else {
            mNumDownvotes.setText("");
        }

        mCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mActionListener != null)
                    mActionListener.onCommentClicked(feedItem);
            }
        });
        // The flag is set only when a listener exists; the prompt appears on the next bind that
        // finds the post self-liked.
        mLikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mActionListener != null){
                    mActionListener.onLikeClicked(feedItem);
                    mShowFollowExpandedView = true;
                }
            }
        });
        mDownvoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mActionListener != null){
                    mActionListener.onDownvoteClicked(feedItem);
                }
            }
        });

        // The prompt shows once: the flag must be set, the post self-liked and the author not yet
        // circled, and the flag is cleared after showing, so a rebind hides it.
        if (post != null && post.isSelfLiked()) {
            mNumLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_btn_like_active_icon, 0, 0, 0);
            //do we show the follow option to the user?
            if (mShowFollowExpandedView && !(genericFeedItem.getHead().getProfile().isIsCircled())) {
                mFollowExpandedContainer.setVisibility(View.VISIBLE);
                mFollowExpandedContainer.setAnimation(AnimationUtils.loadAnimation(mFollowExpandedContainer.getContext(),R.anim.expand_follow_view));
                mFollowExpandedText.setText("Would you like to see more of their activity in the future?");
                mFollowBtnText.setText(mFollowBtnText.getContext().getString(R.string.add_to_your_cirle));
                mShowFollowExpandedView = false;
                FontUtils.setAllerMultiple(mFollowExpandedText,mFollowBtnText);
            }
            else {
                mFollowExpandedContainer.setVisibility(View.GONE);
            }

        } else {
            mNumLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_btn_like_icon, 0, 0, 0);
            mFollowExpandedContainer.setVisibility(View.GONE);
        }

        // The follow tap handler is attached only while the prompt is visible.
        if (mFollowExpandedContainer.getVisibility() == View.VISIBLE) {
            mFollowBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActionListener != null) {
                        mActionListener.onFollowClicked(feedItem);
                        // With the flag cleared and the profile marked circled, the prompt
                        // condition above stays false on later binds of this item.
                        mShowFollowExpandedView = false;
                        //TODO Do not set circled like that. This is dangerous. Go through
                        //TODO the use cases of this flag and remove it.
                        genericFeedItem.getHead().getProfile().setIsCircled(true);
                    }
                }
            });
        }

        mNumLikes.setTextColor(Color.WHITE);
        mNumDownvotes.setTextColor(Color.WHITE);

        // A missing post shows the inactive downvote icon.
        if (post != null && post.isSelfDownvoted()){
            mNumDownvotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_btn_dislike_active_icon, 0, 0, 0);
        } else{
            mNumDownvotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feed_btn_dislike_icon, 0, 0, 0);
        }
    }

    /**
     * A LinkMovementMethod that also records whether the last tap landed on a link, and that
     * link's URL.
     */
    public static class SensibleLinkMovementMethod extends LinkMovementMethod {

        private boolean mLinkClicked;
        private String mClickedLink;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {
            int action = event.getAction();
            // Keeps the text pinned at its start on every touch, so the scroll offsets added below
            // are zero.
            widget.scrollTo(0,0);
            // Only a finger lift is checked; both fields are reset first so a tap off any link
            // clears an earlier result.
            if (action == MotionEvent.ACTION_UP) {
                mLinkClicked = false;
                mClickedLink = null;
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts the touch point from view coordinates to text-layout coordinates before
                // finding the character offset under it.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off,
                        ClickableSpan.class);

                if (link.length != 0) {
                    // The cast expects the first span to be a URLSpan, which is what Html.fromHtml
                    // and Linkify create for links.
                    URLSpan span = (URLSpan) link[0];
                    mLinkClicked = true;
                    mClickedLink = span.getURL();
                }
            }
            // The parent class opens the link; when no activity handles the URL the exception is
            // ignored and the tap does nothing.
            try {
                super.onTouchEvent(widget, buffer, event);
            } catch (ActivityNotFoundException e) {
                //no activity to open the link on this device. Ignore.
            }
            // Reports the touch as not handled by the movement method, whatever the tap hit.
            return false;
        }

        /**
         * Reflects the most recent ACTION_UP only.
         */
        public boolean isLinkClicked() {
            return mLinkClicked;
        }

        /**
         * The URL as stored in the span, including any circlescheme: prefix added by addLinks;
         * null when the last tap hit no link.
         */
        public String getClickedLink() {
            return mClickedLink;
        }
    }
}
