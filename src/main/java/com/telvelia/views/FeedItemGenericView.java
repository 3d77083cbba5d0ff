/*
 * Renders a single generic feed post as a reusable card view and routes the user's taps on it to a
 * callback or to a feed manager. After inflation, onFinishInflate looks up the child views and
 * styles the like and comment buttons. The owner calls setData before any tap can happen, then
 * calls present on each bind. present picks which copy of the item to show, derives colors from
 * the cover photo tint or the shared background pair, and switches between an image layout and a
 * text-only layout. It also wires the click listeners and shows pending or failed overlays for
 * locally created posts. The id of the last bound post is kept in mLastFeedItemGenericId, so the
 * image, text and profile are reloaded only when a different post is bound.
 */
package com.telvelia.views;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.ActiveSession;
import com.telvelia.CircleApplication;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.profile.ProfileActivity;
import com.telvelia.ProfileAvatarActivity;
import com.telvelia.feedv3.FeedItemHolder;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.FeedItemManager;
import com.telvelia.managers.FeedListManager;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.AndroidVersionUtils;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.TimeUtils;
import com.telvelia.utils.Utils;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.feedv3.ViewHolderGeneric.SensibleLinkMovementMethod;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.taltatia.circle.api.CoverPhoto;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedPost;
import com.taltatia.circle.api.FeedType;
import com.taltatia.circle.api.GenericFeedItem;
import com.taltatia.circle.api.ProfileV2;
import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.Nullable;

/**
 * As a FeedItemHolder, one instance is rebound to many posts in turn, so present sets both states
 * of each visibility, margin and listener it changes rather than relying on defaults from
 * inflation.
 */
public final class FeedItemGenericView extends RelativeLayout implements FeedItemHolder {

    private static final String TAG = FeedItemGenericView.class.getSimpleName();

    /**
     * Content clicks come from the card, the image, the content text and the profile text area.
     * Comment clicks come only from the comment button.
     */
    public interface FeedItemGenericViewCallback {
        void onFeedContentClicked(FeedItem feedItem, FeedItemGenericView view);

        void onCommentButtonClicked(FeedItem feedItem, FeedItemGenericView view);
    }

    /**
     * Null until setData runs. Every click listener set in present dereferences it, so setData
     * must come before the first tap.
     */
    private FeedItemGenericViewCallback mCallback;
    private ImageView mImage;
    private View mColorBackground;
    private TextView mTime;
    private TextView mDistance;
    private TextView mContent;
    private ProfileIdRow mProfileIdRow;
    /**
     * Used when the content text is relinked in present, and updated by setMaxLines.
     */
    private int mMaxLines = 4;
    /**
     * One instance is shared with the content TextView, so the content click listener can ask it
     * whether the tap just hit a link.
     */
    private final SensibleLinkMovementMethod mMovementMethod = new SensibleLinkMovementMethod();
    private LikeButton mLikeButton;
    private CircleButton mCommentButton;
    private FeedType mFeedType;
    /**
     * Null before the first present, which forces a full render. When it equals the incoming id,
     * the image load, link parsing and profile setup are skipped, so rebinding after a like does
     * not flicker.
     */
    private String mLastFeedItemGenericId;
    /**
     * Listeners read this field when they fire rather than capturing a parameter, so they act on
     * the copy replaced by onLikeButtonClicked.
     */
    private FeedItem mFeedItem;
    private LastLocationManager mLastLocationProvider;
    private View mOverlay;
    private View mTopOverlay;
    private View mExclamation;
    private View mOptionButton;
    private ImageView mOption;
    private OverrideParamsUpdater mOverrideParams;

    /**
     * These values fill the modes array in showOptionDialog, which maps a tapped dialog row back
     * to its action.
     */
    private static final int OPTION_MODE_REPORT = 0;
    private static final int OPTION_MODE_DELETE = 1;
    private static final int OPTION_MODE_HIDE_ALL_USER_POSTS = 2;


    public FeedItemGenericView(Context context) {
        super(context);
    }

    public FeedItemGenericView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedItemGenericView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must be called before the user can tap the view. mFeedType may stay null, and present then
     * treats the view as a non-user feed.
     */
    public void setData(FeedItemGenericViewCallback callback, FeedType feedType) {
        mCallback = callback;
        mFeedType = feedType;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fetched before the button labels below, which read their text from it.
        mOverrideParams = OverrideParamsUpdater.instance();
        mImage = (ImageView) findViewById(R.id.post_image);
        mColorBackground = findViewById(R.id.post_color_background);
        mDistance = (TextView) findViewById(R.id.post_distance);
        mTime = (TextView) findViewById(R.id.post_time);
        mContent = (TextView) findViewById(R.id.post_content);
        mProfileIdRow = (ProfileIdRow) findViewById(R.id.profile_id_row);
        mLikeButton = (LikeButton) findViewById(R.id.like_button);
        mCommentButton = (CircleButton) findViewById(R.id.comment_button);
        mOverlay = findViewById(R.id.pending_feed_overlay);
        mTopOverlay = findViewById(R.id.pending_feed_top_overlay);
        mExclamation = findViewById(R.id.exclamation_mark);
        mOptionButton = findViewById(R.id.option_frame);
        mOption = (ImageView) findViewById(R.id.option);
        setBackgroundColor(Color.WHITE);
        FontUtils.setProximaNova(mTime);
        FontUtils.setProximaNova(mDistance);
        FontUtils.setMuseoSlab(mContent);
        // LikeButton is passed where a CircleButton is expected, so both buttons get the same bold
        // font, size and padding.
        setupLikeCommentButton(mLikeButton);
        setupLikeCommentButton(mCommentButton);
        mLastLocationProvider = LastLocationManager.getInstance();
        mLikeButton.setText(mOverrideParams.LIKE_TEXT().toUpperCase());
        mCommentButton.setText(mOverrideParams.COMMENT_TEXT().toUpperCase());
    }

    private void setupLikeCommentButton(CircleButton button) {
        button.setBoldFont();
        // getDimensionPixelSize already converts to pixels, so this value is a pixel size, while
        // the 7 below is converted from sp.
        int buttonTextSize = getResources().getDimensionPixelSize(R.dimen.like_comment_button_text_size);
        button.setTextSize(buttonTextSize);
        button.setExtraPadding(DimensionsUtils.spToPixels(7));
    }

    @Override
    public void present(final FeedItem feedItem) {
        if (!feedItem.isSetGeneric()) {
            return;
        }

        // use the cached version unless this is a local feed item
        if (FeedItemManager.isLocalFeedItem(feedItem.getGeneric().id)) {
            mFeedItem = feedItem;
        } else {
            // A server item prefers the manager's cached copy, so like counts changed locally
            // survive a re-bind with the stale list item. When the cache has no copy, the passed
            // item is used and stored, so the next bind finds it.
            mFeedItem = FeedItemManager.getInstance().getFeedItemForId(
                    feedItem.getGeneric().id);
            if (mFeedItem == null) {
                mFeedItem = feedItem;
                FeedItemManager.getInstance().updateFeedItemLocally(feedItem);
            }
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onFeedContentClicked(mFeedItem, FeedItemGenericView.this);
            }
        });

        // This reads from mFeedItem, the resolved copy, not from the parameter, so a cached server
        // copy wins over the list item.
        final GenericFeedItem generic = mFeedItem.getGeneric();
        final ProfileV2 profile = generic.head.profile;
        final FeedPost post = generic.post;

        // background circle colors
        int lowOpaqueColor = BackgroundPairManager.getInstance().getLowOpaqueColor();
        int highOpaqueColor = BackgroundPairManager.getInstance().getHighOpaqueColor();
        // Only a cover photo that carries a tintColor takes the image layout. A cover photo whose
        // tint is null falls into the text-only branch, keeping the shared background pair colors.
        final CoverPhoto coverPhoto = generic.coverPhoto;
        boolean hasImage = coverPhoto != null && coverPhoto.tintColor != null;
        if (hasImage) {
            // derive the colors from the cover photo tint
            final int color = Utils
                    .getCircleSanitizedColorFromTextColor(coverPhoto.tintColor, 0.8f);
            // Both variants come from the same sanitized tint, so the image placeholder, the
            // buttons and the outline all match the photo.
            highOpaqueColor = Utils.getHighOpaqueColor(color);
            lowOpaqueColor = Utils.getLowOpaqueColor(color);

            // check if the post image needs to be updated
            if (mLastFeedItemGenericId == null
                    || !mLastFeedItemGenericId.equals(generic.id)) {
                // The old bitmap is cleared so the previous post's image is not shown while the
                // new one loads. The low opaque color fills the empty view meanwhile.
                mImage.setImageBitmap(null);
                mImage.setBackgroundColor(lowOpaqueColor);

                // check if local temp cover exists
                CoverPhoto tempCoverPhoto = null;
                boolean usingTempCoverPhoto = false;
                CoverPhoto finalCoverPhoto = coverPhoto;
                tempCoverPhoto = FeedItemManager.getInstance()
                        .getTempCoverPhotoForId(generic.id);
                // When a temp cover exists, the two variables swap roles. For example, with temp T
                // and server cover S, T is loaded first and S is passed along as the actual cover,
                // to be loaded once T succeeds.
                if (tempCoverPhoto != null) {
                    finalCoverPhoto = tempCoverPhoto;
                    tempCoverPhoto = coverPhoto;
                    usingTempCoverPhoto = true;
                }

                loadPostImage(mFeedItem, finalCoverPhoto, tempCoverPhoto, usingTempCoverPhoto);

                // adjust margins
                LayoutParams contentLayoutParams =
                        (LayoutParams) mContent.getLayoutParams();
                // The content's top margin becomes 200dp, against 0 in the text-only branch. The
                // profile row's bottom margin becomes 20dp, against 10dp.
                contentLayoutParams.setMargins(contentLayoutParams.leftMargin,
                        DimensionsUtils.dipToPixels(200),
                        contentLayoutParams.rightMargin,
                        contentLayoutParams.bottomMargin);
                LayoutParams profileIdRowLayoutParams = (LayoutParams) mProfileIdRow
                        .getLayoutParams();
                profileIdRowLayoutParams.setMargins(profileIdRowLayoutParams.leftMargin,
                        profileIdRowLayoutParams.topMargin,
                        profileIdRowLayoutParams.rightMargin,
                        DimensionsUtils.dipToPixels(20));

                setPadding(0, DimensionsUtils.dipToPixels(10), 0, 0);

                // set views visible or hide
                mImage.setVisibility(View.VISIBLE);
                mColorBackground.setVisibility(View.VISIBLE);
                mContent.setTextColor(Color.WHITE);
                // Links are white at alpha CC, about 80%, so they stay readable on the colored
                // image layout.
                mContent.setLinkTextColor(Color.parseColor("#CCFFFFFF"));
                mProfileIdRow.setWhiteText(true);

                // Set only when a new id is bound with an image. setForFeedItemFragment replaces
                // this listener, and that change lasts until the next such bind.
                mImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.onFeedContentClicked(mFeedItem,
                                FeedItemGenericView.this);
                    }
                });
            }
        } else {
            // Unlike the image branch, this branch runs on every bind, not only when the id
            // changes.
            LayoutParams contentLayoutParams =
                    (LayoutParams) mContent.getLayoutParams();
            contentLayoutParams.setMargins(contentLayoutParams.leftMargin,
                    0,
                    contentLayoutParams.rightMargin,
                    contentLayoutParams.bottomMargin);
            LayoutParams profileIdRowLayoutParams = (LayoutParams) mProfileIdRow
                    .getLayoutParams();
            profileIdRowLayoutParams.setMargins(profileIdRowLayoutParams.leftMargin,
                    profileIdRowLayoutParams.topMargin,
                    profileIdRowLayoutParams.rightMargin,
                    DimensionsUtils.dipToPixels(10));

            setPadding(0, 0, 0, 0);

            // set views visible or hide
            mImage.setVisibility(View.GONE);
            mColorBackground.setVisibility(View.INVISIBLE);
            mContent.setTextColor(Color.parseColor("#1e2227"));
            // In the text-only layout, links take the high opaque color of the background pair on
            // dark text.
            mContent.setLinkTextColor(highOpaqueColor);

            mProfileIdRow.setWhiteText(false);
        }

        // Set in both layouts. The view is INVISIBLE in the text-only one, so the color shows only
        // with an image.
        mColorBackground.setBackgroundColor(highOpaqueColor);
        ViewHelper.setAlpha(mColorBackground, 0.5f);

        // An empty result clears the text. The location icon is not hidden here, it is only tinted
        // when there is a distance to show.
        String distance = mLastLocationProvider.getDistanceString(mFeedItem.getGeneric().location);
        if (!TextUtils.isEmpty(distance)) {
            mDistance.setText(distance);
            ImageView locationImageView = (ImageView)findViewById(R.id.location_icon);
            locationImageView.setColorFilter(getResources().getColor(R.color.list_item_time_text));
        } else {
            mDistance.setText("");
        }

        // The time shown is the location timestamp. When the location or its timestamp is missing,
        // the time is blank.
        if (generic.location != null && generic.location.timestamp != null) {
            mTime.setText(TimeUtils.simplifiedFormat(generic.location.timestamp, mOverrideParams));
        } else {
            mTime.setText("");
        }
        // Link spans are rebuilt only for a new id. Rebinding the same post keeps the spans
        // already on the TextView.
        if (mLastFeedItemGenericId == null
                || !mLastFeedItemGenericId.equals(generic.id)) {
            UiUtils.applyLinksOnTextView(mContent,
                    post.content,
                    mMovementMethod,
                    null,
                    mMaxLines);
        }
        mContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that landed on a link is handled by the movement method, so the content
                // callback is skipped for it.
                if (!mMovementMethod.isLinkClicked()) {
                    mCallback.onFeedContentClicked(mFeedItem, FeedItemGenericView.this);
                }
            }
        });
        // Stops any like animation left over from the post this reused view showed before, ahead
        // of setting the new count.
        mLikeButton.clearAnimation();
        mLikeButton.setColor(highOpaqueColor);
        mLikeButton.setLowAndHighColor(lowOpaqueColor, highOpaqueColor);
        // The selfLiked flag is passed with the count, so the button can show its liked or unliked
        // state.
        mLikeButton.setNumber(post.getNumLikes(), post.isSelfLiked());
        mLikeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLikeButtonClicked(mFeedItem);
            }
        });
        mCommentButton.setNumber(post.getNumComments());
        mCommentButton.setColor(highOpaqueColor);
        mCommentButton.setNumberColor(lowOpaqueColor, highOpaqueColor);
        mCommentButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommentButtonClicked(mFeedItem);
            }
        });

        ((GradientDrawable)mOptionButton.getBackground()).setStroke(DimensionsUtils.dipToPixels(1), highOpaqueColor);

        mOptionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionDialog(generic);
            }
        });

        mOption.setColorFilter(highOpaqueColor);

        // set profile
        if (mLastFeedItemGenericId == null
                || !mLastFeedItemGenericId.equals(generic.id)) {
            // The profile row is filled only when the id changes, while the listeners below are
            // reattached on every bind.
            mProfileIdRow.setProfile(profile);
        }
        mProfileIdRow.getAvatarView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the profile from this bind. Tapping the avatar opens the poster's
                // profile by session id.
                ProfileActivity.startInstanceForSession(getContext(), profile.sessionId);
            }
        });

        mProfileIdRow.getTextContainerView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onFeedContentClicked(mFeedItem, FeedItemGenericView.this);
            }
        });

        // User feeds hide the profile row and give the content bottom padding instead: 25dp with
        // an image and 10dp without. Other feed types use zero.
        if (mFeedType != null && mFeedType.isSetUserFeed()) {
            mProfileIdRow.setVisibility(View.GONE);
            if (mImage.getVisibility() == View.VISIBLE) {
                mContent.setPadding(
                        mContent.getPaddingLeft(),
                        mContent.getPaddingTop(),
                        mContent.getPaddingRight(),
                        DimensionsUtils.dipToPixels(25)
                );
            } else {
                mContent.setPadding(
                        mContent.getPaddingLeft(),
                        mContent.getPaddingTop(),
                        mContent.getPaddingRight(),
                        DimensionsUtils.dipToPixels(10)
                );
            }
        } else {
            mContent.setPadding(
                    mContent.getPaddingLeft(),
                    mContent.getPaddingTop(),
                    mContent.getPaddingRight(),
                    0
            );
        }

        // A local post has not reached the server yet, so it gets overlays and no options button.
        // A failed post makes both overlays open the retry dialog and shows the exclamation mark.
        // A pending post clears those listeners, so handlers left from an earlier failed bind are
        // dropped.
        if (FeedItemManager.isLocalFeedItem(generic)) {
            mOverlay.setVisibility(View.VISIBLE);
            mTopOverlay.setVisibility(View.VISIBLE);
            mOptionButton.setVisibility(View.GONE);

            if (FeedItemManager.isFailedPostId(generic)) {
                mOverlay.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRetryPostingDialog();
                    }
                });
                mTopOverlay.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRetryPostingDialog();
                    }
                });

                mExclamation.setVisibility(View.VISIBLE);
            } else {
                mOverlay.setOnClickListener(null);
                mTopOverlay.setOnClickListener(null);
                mExclamation.setVisibility(View.GONE);
            }
        } else {
            mOverlay.setVisibility(View.GONE);
            mTopOverlay.setVisibility(View.GONE);
            mExclamation.setVisibility(View.GONE);
            mOptionButton.setVisibility(View.VISIBLE);
        }

        // Stored last, so every id comparison above sees the previously bound post.
        mLastFeedItemGenericId = generic.id;
    }

    /**
     * Loads coverPhoto now. If isTempCoverPhoto is set, actualCoverPhoto is loaded after it
     * succeeds. A null coverPhoto loads nothing.
     */
    private void loadPostImage(final FeedItem feedItem,
                               @Nullable final CoverPhoto coverPhoto,
                               final CoverPhoto actualCoverPhoto,
                               final boolean isTempCoverPhoto) {
        if (coverPhoto != null) {
            Picasso.with(getContext())
                    .load(coverPhoto.imageUrl)
                    .fit()
                    .centerCrop()
                    .placeholder(mImage.getDrawable())
                    .into(mImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            // after the temporary cover is shown, load the actual one over it
                            if (isTempCoverPhoto) {
                                // Example chain: temp T loads, then this call loads the server
                                // cover with isTemp false. On that success, the else branch below
                                // removes T.
                                loadPostImage(feedItem,
                                        actualCoverPhoto,
                                        null,
                                        false);
                            } else {
                                // Once a non-temp cover has loaded, the temp entry is removed, so
                                // later binds of this id load the server cover directly.
                                String id = feedItem.getGeneric().id;
                                FeedItemManager feedItemManager = FeedItemManager.getInstance();
                                if (feedItemManager.getTempCoverPhotoForId(id) != null) {
                                    feedItemManager.removeTempCoverPhoto(id);
                                }
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    /**
     * Builds the rows and modes as parallel arrays. For another user's post there are two rows,
     * hide all posts and report. For the user's own post there is one row: the report entry
     * written to slot 0 is overwritten with delete.
     */
    private void showOptionDialog(final GenericFeedItem generic) {
        CircleDialog.Builder builder = new CircleDialog.Builder(getContext());
        builder.setNegativeButton(mOverrideParams.CANCEL_TEXT(), null);
        builder.setTitle("Selection Action");
        int size = 1;
        if (!ActiveSession.getActiveSessionId().equals(generic.head.profile.sessionId)) {
            size +=1;
        }
        String[] items = new String[size];
        final int[] modes = new int[size];
        int index = 0;
        if (!ActiveSession.getActiveSessionId().equals(generic.head.profile.sessionId)) {
            items[index] = "Hide all user's post";
            modes[index] = OPTION_MODE_HIDE_ALL_USER_POSTS;
            index++;
        }
        items[index] = mOverrideParams.REPORT_POST();
        modes[index] = OPTION_MODE_REPORT;
        if (ActiveSession.getActiveSessionId().equals(generic.head.profile.sessionId)) {
            items[index] = mOverrideParams.DELETE_POST_TEXT();
            modes[index] = OPTION_MODE_DELETE;
        }
        index += 1;
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row index, and modes turns it back into an action whatever
                // the row order.
                int mode = modes[which];
                switch (mode) {
                    case OPTION_MODE_REPORT:
                        showReportMenu();
                        break;
                    case OPTION_MODE_DELETE:
                        showDeleteMenu();
                        break;
                    case OPTION_MODE_HIDE_ALL_USER_POSTS:
                        showHideAllUserPostConfirmation(generic.head.profile);
                        break;
                }
            }
        });

        builder.show();
    }

    private void showReportMenu() {
        // Reports mFeedItem as it is when the confirm button is tapped, not the item at the time
        // the dialog was built.
        UiUtils.getBuilderWithImageStyle(getContext(), R.drawable.circle3_icon_block,
                mOverrideParams.REPORT_SPAM_CONFIRM(), mOverrideParams.CANCEL_TEXT(),
                mOverrideParams.REPORT_POST(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FeedItemManager.getInstance().reportPost(mFeedItem);
                    }
                }).show();
    }

    private void showDeleteMenu() {
        // The post is deleted only from the confirm button. The cancel button passes no action.
        UiUtils.getBuilderWithImageStyle(getContext(), R.drawable.circle3_icon_cross,
                mOverrideParams.DELETE_CONFIRM(), mOverrideParams.CANCEL_TEXT(),
                mOverrideParams.DELETE_POST_TEXT(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FeedItemManager.getInstance().deletePost(mFeedItem);
                    }
                }).show();
    }

    private void showHideAllUserPostConfirmation(final ProfileV2 profile) {
        // On confirm, the user is blocked through AsyncService and then every list item from that
        // session id is removed locally.
        UiUtils.getBuilderWithImageStyle(getContext(), R.drawable.circle3_icon_cross,
            "Are you sure you want to hide all post from this user?", mOverrideParams.CANCEL_TEXT(),
            "Hide Posts", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CircleApplication.getInstance(AsyncService.class).blockUser(profile.sessionId, null);
                    FeedListManager.deleteAllItemsFromUser(profile.sessionId);
                }
            }).show();
    }

    /**
     * Applies right away to the content view and is stored for later relinks. mContent exists only
     * after onFinishInflate.
     */
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        mContent.setMaxLines(maxLines);
    }

    /**
     * Ignored while the button is animating, so rapid taps cannot toggle the like twice.
     * updateFeedItemLike returns the updated item, which then replaces mFeedItem.
     */
    private void onLikeButtonClicked(FeedItem feedItem) {
        if (!mLikeButton.isAnimating()) {
            mFeedItem = FeedItemManager.getInstance().updateFeedItemLike(feedItem);
            if (AndroidVersionUtils.isAtleastIceCreamSandwich()) {
                mLikeButton.clearAnimation();
                // The animation starts from the count before the tap. For example, going to 5
                // likes after liking starts animateLike at 4, and going to 3 after unliking starts
                // animateUnlike at 4.
                if (mFeedItem.getGeneric().post.isSelfLiked()) {
                    mLikeButton.animateLike(mFeedItem.getGeneric().post.getNumLikes() - 1);
                } else {
                    mLikeButton.animateUnlike(mFeedItem.getGeneric().post.getNumLikes() + 1);
                }
            } else {
                // On older versions the whole view is rebound instead. The id is unchanged, so the
                // image, text and profile are not reloaded.
                present(mFeedItem);
            }
        }
    }

    private void onCommentButtonClicked(FeedItem feedItem) {
        // Receives mFeedItem from the click listener, so the callback gets the current copy.
        mCallback.onCommentButtonClicked(feedItem, this);
    }

    /**
     * present sets the padding again and, for a new id with an image, the image listener too, so
     * this setup holds only until such a bind. A tap on the image opens the cover's original URL.
     */
    public void setForFeedItemFragment() {
        mTime.setVisibility(View.GONE);
        mDistance.setVisibility(View.GONE);
        findViewById(R.id.location_icon).setVisibility(View.GONE);
        findViewById(R.id.clock_icon).setVisibility(View.GONE);
        setPadding(0, 0, 0, 0);
        ((LayoutParams) mImage.getLayoutParams())
            .setMargins(0, 0, 0, DimensionsUtils.dipToPixels(20));
        mImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileAvatarActivity.startInstance(getContext(), mFeedItem.getGeneric()
                        .coverPhoto.originalUrl);
            }
        });
    }

    /**
     * Delete removes the local post. Retry resends it by its generic id.
     */
    private void showRetryPostingDialog() {
        CircleDialog.Builder builder = new CircleDialog.Builder(getContext());
        builder.setTitle("Would you like to retry posting again?");
        builder.setNegativeButton("Cancel", null);
        builder.setNeutralButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FeedItemManager.getInstance().deletePost(mFeedItem);
            }
        });
        builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FeedItemManager.getInstance().retrySendingPost(mFeedItem.getGeneric().id);
            }
        });
        builder.show();
    }

    /**
     * present makes the option button visible again for server posts, so this must be called after
     * each bind to take effect.
     */
    public void hideOptionButton() {
        mOptionButton.setVisibility(View.GONE);
    }
}
