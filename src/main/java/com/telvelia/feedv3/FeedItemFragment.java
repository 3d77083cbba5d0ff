/*
 * Shows one feed post with its likes and comments, and lets the user like, comment on, delete or
 * report it. The item arrives either serialized in the arguments or by id from mService. The top
 * part is drawn at once. The user's profile and, if needed, the expanded post with its comments
 * are fetched in parallel, and the bottom part is drawn only when both have arrived. New and
 * deleted comments change mItem's post in place before the server call and are rolled back if the
 * call fails. While the fragment is resumed, a receiver refetches the item when a push message for
 * it arrives.
 */
package com.telvelia.feedv3;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvelia.ActiveSession;
import com.telvelia.FacebookLoginActivity;
import com.telvelia.BaseFragment;
import com.telvelia.Navigator;
import com.telvelia.NotificationMarker;
import com.telvelia.ObjectUtils;
import com.telvelia.ProgressHelper;
import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.feedv3.views.navbar.FeedSmallNavBar;
import com.telvelia.managers.CachedProfileService;
import com.telvelia.managers.FeedItemCache;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.AnalyticsV3;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.LeadingMarginSpan2Impl;
import com.telvelia.utils.ui.SimpleAnimationListener;
import com.telvelia.utils.ui.SimpleTextWatcher;
import com.telvelia.utils.TimeUtils;
import com.telvelia.utils.ui.UiUtils;
import com.telvelia.utils.ViewHelpers;
import com.telvelia.views.AvatarWithIconView;
import com.telvelia.views.LoadingRow;
import com.telvelia.views.ObservableScrollView;
import com.telvelia.views.ResizingRelativeLayout;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.FeedComment;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedPost;
import com.taltatia.circle.api.GenericFeedItem;
import com.taltatia.circle.api.NotFoundException;
import com.taltatia.circle.api.ProfileV2;
import com.taltatia.circle.api.Timestamp;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import roboguice.inject.InjectView;

/**
 * Fragment that hosts the expanded post. Its shared gate state is profileState, mFeedPostExpanded
 * and mShouldRetryPresent, which decide when the comment and like section may be drawn.
 */
@SuppressWarnings("IfCanBeSwitch")
public class FeedItemFragment extends BaseFragment {

    /**
     * Injected collaborators. mService carries every server request made here, and onDestroy
     * cancels it together with mAvatarPresenter.
     */
    @Inject private AvatarPresenter mAvatarPresenter;
    @Inject private FeedItemCache mFeedItemCache;
    @Inject private CachedProfileService mCachedProfileService;
    @Inject private ActiveSession mActiveSession;
    @Inject private ProgressHelper mProgressHelper;
    @Inject private AsyncService mService;
    @Inject private NotificationMarker mNotifMarker;
    @Inject private AnalyticsV3 mAnalyticsV3;
    
    private LayoutInflater mInflater;
    /**
     * Comment row whose dropdown is open, or null; toggleDropdown keeps at most one dropdown open
     * through it.
     */
    private View mExpandedComment;
    /**
     * Item on screen; addComment, deleteComment and the like handlers change its post's comment
     * list in place, and it is then pushed back into mFeedItemCache.
     */
    private FeedItem mItem;
    /**
     * Current user's profile, null until the profile callback in presentItem runs; it becomes the
     * author of new comments and the liker added on a comment like.
     */
    private ProfileV2 mProfile;
    private FeedItemPresenter mPresenter;
    private FeedItemOnActionListener.OnActionListenerImpl mActionListener;
    private ResizingRelativeLayout mRoot;
    
    private View mNewCommentCont;
    /**
     * Full-area click grabber shown while the soft keyboard is up; tapping it hides the keyboard.
     */
    private View mKeyboardCloser;
    private InputMethodManager mKeyboard; 
    /**
     * Recomputed on every global layout pass in onCreateView; onCommentClicked reads it to avoid
     * opening the keyboard twice.
     */
    private boolean keyboardIsUp = false;
    /**
     * Set after the first successful presentItem. Later calls skip the profile fetch, and later
     * fetch errors in presentFeedItemWithId are swallowed.
     */
    private boolean mShowedAtLeastOnce = false;
    private boolean mNewCommentVisible = false;
    /**
     * Comment count at the last presentBottomOnly. It starts at -1, so the first render can never
     * raise the new-comment bar, because that check needs a positive old count.
     */
    private int mOldCommentCount = -1;
    /**
     * True once the post carries its comment list, either because it arrived with one or because
     * expandFeedPost returned.
     */
    private boolean mFeedPostExpanded;

    private LoadingRow mLoadingBottomIndicator;
    /**
     * Set when present() ran before the profile arrived; presentBottom then redoes the full
     * present instead of only the bottom.
     */
    private boolean mShouldRetryPresent = false;
    /**
     * Maps each rendered comment to its row view. presentBottomOnly clears it and
     * presentFeedComment refills it, and addComment uses it to redraw the row of an optimistic
     * comment once the server answers.
     */
    private final Map<FeedComment, View> mCommentViewHash = new HashMap<>();

    /**
     * NOT_FETCHED until the profile callback reports. CANT_FETCH stops present() from drawing and
     * from queuing a retry.
     */
    private ProfileState profileState = ProfileState.NOT_FETCHED;

    /**
     * One link movement method shared by the post text and every comment text.
     */
    private final ViewHolderGeneric.SensibleLinkMovementMethod mMovementMethod =
            new ViewHolderGeneric.SensibleLinkMovementMethod();

    @InjectView(R.id.scroller) private ObservableScrollView mScroller;
    @InjectView(R.id.nav_bar) private FeedSmallNavBar mNavBar;
    @InjectView(R.id.addCommentEdit) private EditText mAddCommentEdit;

    /**
     * Argument keys: ITEM holds a serialized FeedItem, and ITEM_ID holds an id to fetch.
     * onViewCreated checks ITEM first.
     */
    private static final String ITEM = "item";
    private static final String ITEM_ID = "item_id";
    
    /**
     * Builds an intent for FeedItemActivity carrying the whole item, so the screen can present
     * without fetching it first.
     */
    public static Intent createUsingFeedItem(Context context, FeedItem item) {
        Intent intent = getIntent(context);
        intent.putExtra(ITEM, item);
        return intent;
    }

    /**
     * Builds an intent carrying only the item id, so onViewCreated fetches the item through
     * presentFeedItemWithId.
     */
    public static Intent createUsingFeedItemId(Context context, String id) {
        Intent intent = getIntent(context);
        intent.putExtra(ITEM_ID, id);
        return intent;
    }

    private static Intent getIntent(Context context) {
        Intent intent = new Intent(context, FeedItemActivity.class);
        return intent;
    }
    
    /**
     * Inflates the root and detects the soft keyboard from layout size. For example, a root view
     * 1920 px tall with the fragment at 1100 px leaves 820 px, which is over 100, so the keyboard
     * counts as up and the click grabber is shown. The listener uses mKeyboardCloser, which
     * setupUI assigns in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mInflater = inflater;
        mRoot = (ResizingRelativeLayout) inflater.inflate(R.layout.feed_item_fragment, null, false);
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mRoot.getRootView().getHeight() - mRoot.getHeight() > 100) {
                    keyboardIsUp = true;
                    mKeyboardCloser.setVisibility(View.VISIBLE);
                } else {
                    mKeyboardCloser.setVisibility(View.GONE);
                    keyboardIsUp = false;
                }
            }
        });
        return mRoot;
    }
    
    /**
     * Wires the presenter, the scroll listener and the action listener before anything is
     * presented, then presents from the arguments or starts a fetch. loadFromView must run before
     * the first present call so the presenter has its views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assigns mKeyboardCloser, which the global layout listener from onCreateView
        // dereferences.
        setupUI(view);
        mAddCommentEdit.setHint(mOverrideParams.ADD_COMMENT_PLACEHOLDER());
        mLoadingBottomIndicator = (LoadingRow) view.findViewById(R.id.loadingBottomSpinner);


        mPresenter = new FeedItemPresenter();
        mPresenter.setAvatarPresenter(mAvatarPresenter);
        // presentBottomOnly runs this notifier when new comments arrived below the visible area.
        mPresenter.setNotifier(new Runnable() {
            @Override
            public void run() {
                showNewCommentBar();
            }
        });
        mPresenter.setDpi(getResources().getDisplayMetrics().density);

        mNewCommentCont = view.findViewById(R.id.newCommentCont);
        mNewCommentCont.setOnClickListener(newCommentListener);

        // Hides the new-comment bar once the user scrolls near the end. For example, if the last
        // child's bottom is 3000, the scroller is 1200 tall and scrollY is 1790, diff is 10, which
        // is at most 15, so the bar fades out.
        ObservableScrollView.ScrollViewListener scrollListener = new ObservableScrollView.ScrollViewListener() {
            @Override public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (mNewCommentVisible) {
                    View view = mScroller.getChildAt(mScroller.getChildCount() - 1);
                    int diff = (view.getBottom() - (mScroller.getHeight() + mScroller.getScrollY()));

                    if (diff <= 15) {
                        hideNewCommentBar();

                    }
                }
            }
        };
        mScroller.setScrollViewListener(scrollListener);

        TextView newCommentText = (TextView) mNewCommentCont.findViewById(R.id.newCommentTV);
        FontUtils.setAller(newCommentText);
        newCommentText.setText(getActivity().getString(R.string.new_comment));

        // Overrides for the item page. Refreshes redraw the whole item. Likes also update the
        // cache and analytics. Item clicks do nothing because the item is already open. Comment
        // clicks raise the keyboard only if it is not up yet.
        mActionListener = new FeedItemOnActionListener.OnActionListenerImpl(this) {
            @Override public void refreshPresentation(FeedItem item) {
                mPresenter.present(item);
            }

            @Override
            public void onLikeClicked(final FeedItem item) {
                super.onLikeClicked(item);
                mFeedItemCache.addItem(item);
                mAnalyticsV3.increment("timesUserLikesExpandedPost");
            }

            @Override public void onFeedItemClicked(FeedItem item) {

            }

            @Override public void onCommentClicked(FeedItem item) {
                if (!keyboardIsUp) {
                    mKeyboardCloser.setVisibility(View.VISIBLE);
                    showKeyboard();
                }
            }
        };

        mPresenter.setOnActionListener(mActionListener);
        mPresenter.loadFromView(mRoot);

        // Progress is ended either by presentItem, when the post still needs expanding, or by
        // present() once everything is drawn.
        mProgressHelper.start();

        // A serialized item is presented at once and marked as shown. Otherwise the item is
        // fetched by id and marked in the fetch callback.
        if (getArguments().containsKey(ITEM)) {
            mItem = (FeedItem) getArguments().getSerializable(ITEM);
            presentItem();
            mShowedAtLeastOnce = true;
        } else {
            presentFeedItemWithId(getArguments().getString(ITEM_ID));
        }

        // mKeyboard is read only by showKeyboard, which runs on a comment click after this point.
        mKeyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    /**
     * Guarded by mNewCommentVisible, so repeated notifications do not restart the fade-in.
     */
    public void showNewCommentBar() {
        if (!mNewCommentVisible) {
            mNewCommentVisible = true;
            AlphaAnimation fi = new AlphaAnimation(0.0f, 1.0f);
            fi.setDuration(300);
            mNewCommentCont.setVisibility(View.VISIBLE);
            mNewCommentCont.startAnimation(fi);
        }
    }

    /**
     * Clears the flag at once so the scroll listener stops asking, and sets the bar GONE only when
     * the 300 ms fade-out ends.
     */
    public void hideNewCommentBar() {
        mNewCommentVisible = false;
        AlphaAnimation fo = new AlphaAnimation(1f, 0f);
        fo.setDuration(300);
        fo.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mNewCommentCont.setVisibility(View.GONE);
            }
        });
        mNewCommentCont.startAnimation(fo);
    }

    /**
     * Fetches the item, caches and checks it, then presents it. It is also used by the push
     * receiver to refresh the page. Before the first show, only a not-found error is handled here
     * and any other error returns false. After the first show, every error is reported as handled
     * and ignored.
     */
    private void presentFeedItemWithId(String id) {
        mService.getFeedItemForId(id, new AsyncService.Callback<FeedItem>() {
            @Override public void call(FeedItem result) {
                mFeedItemCache.addItem(result);
                ObjectUtils.checkFeedItem(result);
                mItem = result;
                presentItem();
                mShowedAtLeastOnce = true;
            }

            @Override public boolean onError(Exception exception) {
                if (mShowedAtLeastOnce) {
                    return true;
                }
                return handleGetPostException(exception);
            }
        });
    }

    /**
     * Returns true only for NotFoundException. In that case it hides the content and shows a
     * dialog whose OK button finishes the activity.
     */
    private boolean handleGetPostException(Exception exception) {
        boolean wasPostNotFound = false;
        if (exception instanceof NotFoundException) {
            mRoot.findViewById(R.id.contentRoot).setVisibility(View.GONE);
            showPostNotFoundMessage();
            wasPostNotFound = true;
        }
        return wasPostNotFound;
    }

    private boolean isUrlThis(String url) {
        if (url != null) {
            String temp = removeURLPrefix(url);
            if (mItem != null && temp.equals(mItem.getGeneric().getId())) {
                return true;
            }
        }
        return false;
    }

    private String removeURLPrefix(String url) {
        return url.replace("circle://feed/", "");
    }

    /**
     * Marks the item's notification read, fills the nav bar, and on the first show starts the
     * profile fetch. It then either presents fully or asks for the comments first. The profile and
     * expand callbacks both end in presentBottom, so whichever arrives second draws the bottom.
     */
    private void presentItem() {
        final GenericFeedItem generic = mItem.getGeneric();
        mNotifMarker.markReadIfNeeded("circle://feed/" + generic.id, mService);
        mNavBar.setBannerText(generic.getLocationName());
        if (generic.isSetLocation() && generic.getLocation().isSetTimestamp()) {
            mNavBar.setSubText(TimeUtils.format(generic.getLocation().getTimestamp(), mOverrideParams));
        }
        // The profile is fetched once per screen. On success it enables commenting and liking
        // through mActionListener and sets up the delete or report menu. On failure the state
        // becomes CANT_FETCH and the bottom spinner is hidden, so the comment section is never
        // drawn.
        if (!mShowedAtLeastOnce) {
            if (profileState != ProfileState.FETCHED) {
                mCachedProfileService.getProfile(mService, new AsyncService.Callback<ProfileV2>() {
                    @Override
                    public void call(ProfileV2 result) {
                        profileState = ProfileState.FETCHED;
                        mProfile = result;
                        mActionListener.setCurrentUserProfile(result);
                        presentBottom();
                        handleMenu();
                    }

                    @Override
                    public boolean onError(Exception exception) {
                        profileState = ProfileState.CANT_FETCH;
                        Toast.makeText(getActivity(), mOverrideParams.LOAD_MORE_FAIL(), Toast.LENGTH_SHORT).show();
                        mLoadingBottomIndicator.hide();
                        return true; // handled
                    }
                });
            }

        }
        // Without a comment list, only the top part is drawn and the main progress ends, while a
        // bottom spinner stays until expandFeedPost answers. A not-found error shows the
        // post-deleted dialog, and any other error shows a toast.
        if (!generic.isSetPost() || !generic.getPost().isSetComments()) {
            mService.expandFeedPost(generic.getPost(), new EventsService.CircleAsyncService.ResultCallback<FeedPost>() {
                @Override public void onResult(FeedPost t) {
                    generic.setPost(t);
                    mFeedPostExpanded = true;
                    presentBottom();
                }

                @Override public boolean onError(Exception exception) {
                    boolean isPostNotFound = handleGetPostException(exception);
                    if (!isPostNotFound) {
                        Toast.makeText(getActivity(), mOverrideParams.LOAD_MORE_FAIL(), Toast.LENGTH_SHORT).show();
                    }
                    mLoadingBottomIndicator.hide();
                    return true;
                }
            });
            mPresenter.presentTopOnly(mItem);
            mProgressHelper.end();
            mLoadingBottomIndicator.show();
        } else {
            // The comments are already present, so present() either draws everything now or, if
            // the profile is still loading, queues a retry.
            mFeedPostExpanded = true;
            present();
        }

        mRoot.setOnSizeChangedListener( new ResizingRelativeLayout.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                // If height decreased, then likely keyboard showed up because users
                // are entering comments. When they do, set scroller to bottom
                if (oldh > h) {
                    mScroller.post(new Runnable() {
                        @Override public void run() {
                            mScroller.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }
        });
        
        mAnalyticsV3.notBackgroundIncrement(mOpenedFromBack, "feedItemCommentThreadOpenedCount");
    }

    /**
     * The push receiver is registered only while resumed, and onPause removes it, so each register
     * pairs with one unregister.
     */
    @Override public void onResume() {
        super.onResume();
        getActivity().registerReceiver(mOnNotice, new IntentFilter("com.google.android.c2dm.intent.RECEIVE"));
    }

    @Override public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(mOnNotice);
    }

    /**
     * For a push whose "url" extra names this item, it refetches the item, aborts the broadcast so
     * later receivers of an ordered broadcast do not get it, and marks the notification read.
     */
    private final BroadcastReceiver mOnNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent i) {
            String url = i.getStringExtra("url");
            if (isUrlThis(url)) {
                presentFeedItemWithId(removeURLPrefix(url));
                abortBroadcast();
                mNotifMarker.markReadIfNeeded(url, mService);
            }
        }
    };

    /**
     * Shows the nav bar's right button as a trash icon when the post can be deleted, and otherwise
     * as an ellipsis opening the report dialog. It is called after the profile arrives.
     */
    private void handleMenu() {

        ImageView rightButton = mNavBar.getRightButton();
        rightButton.setVisibility(View.VISIBLE);
        View.OnClickListener clickListener;
        if (mItem.getGeneric().isSetPost() && mItem.getGeneric().getPost().isCanDelete()) { // can delete post
             rightButton.setImageResource(R.drawable.nav_bar_trash);
            clickListener = new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     showDeleteMenu();
                 }
             };

        } else {
            rightButton.setImageResource(R.drawable.nav_bar_ellipsis);
            clickListener = new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     showReportMenu();
                 }
             };
        }
        rightButton.setOnClickListener(clickListener);
    }

    /**
     * Assigns the click grabber. Tapping it hides the keyboard and hides the grabber itself.
     */
    public void setupUI(View view) {
        mKeyboardCloser = view.findViewById(R.id.clickGrabber);
        mKeyboardCloser.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                UiUtils.hideKeyboard(mAddCommentEdit.getContext(), mAddCommentEdit.getWindowToken());
                mKeyboardCloser.setVisibility(View.GONE);
              }
        });
    }

    private void showKeyboard(){
        mKeyboard.showSoftInput(mAddCommentEdit, 0);
    }

    /**
     * The dialog cannot be cancelled by back or by an outside touch, so the only way out is OK,
     * which finishes the activity.
     */
    private void showPostNotFoundMessage() {
        new CircleDialog.Builder(getActivity())
            .setTitle(mOverrideParams.POST_DELETED())
            .setCancelableOnTouchOutside(false)
            .setCancelable(false)
            .setPositiveButton(mOverrideParams.OK(), new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialogInterface, int i) {
                     getActivity().finish();
                 }
             }
            )
            .show();
    }

    /**
     * On confirmation the item is removed from the cache before the delete request is sent.
     * deletePost then closes the screen without waiting for the answer.
     */
    private void showDeleteMenu() {
        UiUtils.getBuilderWithImageStyle(mContext, R.drawable.circle3_icon_cross,
             CircleDialog.Builder.BLUE, mOverrideParams.DELETE_CONFIRM(), mOverrideParams.CANCEL_TEXT(),
             mOverrideParams.DELETE_POST_TEXT(), new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int which) {
                     mFeedItemCache.deleteItem(mItem);
                     deletePost();
                 }
             }).show();
     }

     private void showReportMenu() {
         UiUtils.getBuilderWithImageStyle(mContext, R.drawable.circle3_icon_block,
             CircleDialog.Builder.BLUE, mOverrideParams.REPORT_SPAM_CONFIRM(), mOverrideParams.CANCEL_TEXT(),
             mOverrideParams.REPORT_SPAM_TEXT(), new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int which) {
                     mFeedItemCache.deleteItem(mItem);
                     reportPost();
                 }
             }).show();
    }

    /**
     * Opened by a long press on a comment row, and only for comments the server marks as
     * deletable.
     */
    private void showDeleteCommentOptions(final FeedComment comment) {
        if (comment.isCanDelete()) {
            CircleDialog.Builder builder = new CircleDialog.Builder(mContext);
            builder.setNegativeButton(mOverrideParams.CANCEL_TEXT(), null);
            builder.setPositiveButton(mOverrideParams.DELETE_COMMENT(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteComment(comment, true);
                        }
                    });

            builder.setImageStyleDialog(mOverrideParams.COMMENT_OPTIONS_TEXT(),
                    mOverrideParams.DELETE_COMMENT(), R.drawable.circle3_icon_block,
                    CircleDialog.Builder.BLUE);
            builder.show();
        }
    }

    /**
     * Removes the comment locally, recounts, redraws and caches first, then tells the server when
     * sendToServer is true. If the server fails, the comment is put back with addComment(comment,
     * false). Passing false keeps rollbacks from making further server calls.
     */
    private void deleteComment(final FeedComment comment, boolean sendToServer) {
        final FeedPost post = mItem.getGeneric().getPost();
        post.getComments().remove(comment);
        fixNumComments(post);
        mPresenter.present(mItem);
        mFeedItemCache.addItem(mItem);

        if (sendToServer) {
            mService.deleteFeedComment(post, comment, new EventsService.CircleAsyncService.ResultCallback<Void>() {
                @Override public void onResult(Void aVoid) {
                    Toast.makeText(getActivity(), mOverrideParams.DELETED(), Toast.LENGTH_SHORT).show();
                }

                @Override public boolean onError(Exception exception) {
                    showAddRemoveCommentError();
                    addComment(comment, false);
                    return true;
                }
            });
        }
    }

    /**
     * Sends the delete with no callback, then toasts and finishes at once, so a failed delete is
     * not reported here.
     */
    private void deletePost() {
        mService.deleteFeedPost(mItem.getGeneric().getPost(), null);
        Toast.makeText(getActivity(), mOverrideParams.DELETED(), Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    /**
     * Reports the post with no callback, then toasts and finishes at once, just as deletePost
     * does.
     */
    private void reportPost() {
        mService.reportSpamFeedPost(mItem.getGeneric().getPost(), null);
        Toast.makeText(getActivity(), mOverrideParams.AFTER_REPORT_SPAM_TOAST(), Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    /**
     * Adds the comment locally with a client timestamp in whole seconds (5250 ms gives 5),
     * recounts, redraws, scrolls down and caches. When sendToServer is true it then posts the
     * comment.
     */
    private void addComment(final FeedComment comment, boolean sendToServer) {
        final FeedPost post = mItem.getGeneric().getPost();
        final Timestamp timestamp = new Timestamp(new Date().getTime() / 1000);
        comment.setTimestamp(timestamp);
        post.addToComments(comment);
        fixNumComments(post);
        mPresenter.present(mItem);
        // The short delay lets the redrawn list lay out before the scroll to its new bottom.
        mScroller.postDelayed(new Runnable() {
            @Override public void run() {
                mScroller.fullScroll(View.FOCUS_DOWN);
            }
        }, 130);
        mFeedItemCache.addItem(mItem);
        if (sendToServer) {
            mService.addFeedCommentV2(post, comment.getContent(),
                    new EventsService.CircleAsyncService.ResultCallback<FeedComment>() {
                        // Shows the publish-permission dialog if the server asks. It then swaps
                        // the local comment for the server's copy at the same index and redraws
                        // just that row, skipping the swap if the comment was removed or has no
                        // row in the meantime.
                        @Override public void onResult(FeedComment t) {
                            if(t.isNeedsPublishPermission()) {
                                FacebookLoginActivity.showPublishPermissionDialog(getActivity());
                            }
                            List<FeedComment> comments = post.getComments();
                            if (comments.contains(comment) && mCommentViewHash.containsKey(comment)) {
                                int addedAtLocation = comments.indexOf(comment);
                                comments.set(addedAtLocation, t);
                                mPresenter.presentFeedComment(t, mCommentViewHash.get(comment));
                                mAnalyticsV3.increment("numberOfComments");
                            }
                        }

                        // Rolls back the optimistic comment without a server call and puts its
                        // text back into the edit field so the user can retry.
                        @Override public boolean onError(Exception exception) {
                            showAddRemoveCommentError();
                            deleteComment(comment, false);
                            final EditText addCommentEdit = mPresenter.getAddCommentEdit();
                            if (addCommentEdit != null) {
                                addCommentEdit.setText(comment.getContent());
                            }
                            return true;
                        }
                    });
        }
    }

    /**
     * Keeps numComments equal to the list size. presentBottomOnly reads numComments both to detect
     * new comments and to decide whether to draw rows.
     */
    private void fixNumComments(FeedPost post) {
        post.setNumComments(post.getCommentsSize());
    }

    private void showAddRemoveCommentError() {
        new CircleDialog.Builder(getActivity())
                .setTitle(mOverrideParams.WHOOPS())
                .setMessage(mOverrideParams.SOMETHING_WRONG_GENERAL())
                .setPositiveButton(mOverrideParams.OK(), null)
                .show();
    }

    /**
     * Draws everything only when the profile is FETCHED and the post is expanded. If the profile
     * is still NOT_FETCHED, it sets the retry flag for presentBottom. With CANT_FETCH it does
     * nothing.
     */
    private void present() {
        if (profileState == ProfileState.FETCHED && mFeedPostExpanded) {
            mShouldRetryPresent = false;
            mPresenter.present(mItem);
            mProgressHelper.end();
        } else if (profileState == ProfileState.NOT_FETCHED) {
            mShouldRetryPresent = true;
        }
    }

    /**
     * Called from both fetch callbacks. For example, if the item already had comments, present()
     * found the profile not fetched and set the retry flag, so the profile callback lands here and
     * runs the full present. If the expand answers first, nothing happens until the profile
     * answers and takes the second branch.
     */
    private void presentBottom() {
        if (mShouldRetryPresent) {
            present();
        } else if (profileState == ProfileState.FETCHED && mFeedPostExpanded) {
            mPresenter.presentBottomOnly(mItem);
            mLoadingBottomIndicator.hide();
        }
    }

    private void scrollToBottom() {
        mScroller.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Presenter for this page. The top part comes from ViewHolderGeneric, and presentBottomOnly
     * builds the likes row and the comment list and inserts them into contentRoot.
     */
    public final class FeedItemPresenter extends ViewHolderGeneric {

        /**
         * Run when new comments arrived out of view; set by onViewCreated to showNewCommentBar.
         */
        Runnable notifier;
        View comRoot;
        View likeRoot;
        ViewGroup commentsContainer;
        ViewGroup likesContainer;

        public void setNotifier(Runnable n) {
            notifier = n;
        }

        @Override
        public void loadFromView(View convertView) {
            super.loadFromView(convertView);
        }

        /**
         * A disabled send button is drawn at half opacity so empty input visibly cannot be sent.
         */
        private void toggleSendCommentButton(boolean enabled) {
            mCommentSendButton.setEnabled(enabled);
            if (enabled) {
                ViewHelper.setAlpha(mCommentSendButton, 1.0f);
            } else {
                ViewHelper.setAlpha(mCommentSendButton, 0.5f);
            }
        }

        public void presentTopOnly(FeedItem item) {
            super.present(item);
        }

        /**
         * Rebuilds the bottom section. The likes and comments containers are inflated once and
         * reused, and they are detached and re-added on each call. Before clearing the old rows it
         * checks whether the last one was off screen, so it can raise the new-comment bar after
         * the rebuild.
         */
        public void presentBottomOnly(FeedItem item) {
            final FeedPost post = item.getGeneric().getPost();
            final ViewGroup contentRoot = (ViewGroup) mRoot.findViewById(R.id.contentRoot);

            // Only non-blank post text is made clickable. Once the links are handled in the text,
            // the container's click forwarding is removed.
            if (mTextContent != null && post != null && post.isSetContent()
                    && post.getContent().trim().length() > 0) {
                setClickableText(mTextContent, post.getContent(), 100, FeedItemFragment.this.mMovementMethod);
                // clickable things already here, no need to manually forward clicks
                mButtonContainer.setOnClickListener(null);
            }

            // On later calls likeRoot still has a parent from the last call, so it must be removed
            // before addView re-adds it; adding a view that already has a parent throws
            // IllegalStateException.
            if (likesContainer == null) {
                likeRoot = mInflater.inflate(R.layout.feed_item_likes_container, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                likeRoot.setLayoutParams(layoutParams);

            } else {
                contentRoot.removeView(likeRoot);
            }
            if (likesContainer == null) {
                likesContainer = (ViewGroup) likeRoot.findViewById(R.id.likesContent);
            } 

            // With zero likes both the avatar row and its background are hidden.
            if (post.getNumLikes() == 0) {
                likesContainer.setVisibility(View.GONE);
                likeRoot.findViewById(R.id.likesBackground).setVisibility(View.GONE);
            } else {
                likesContainer.setVisibility(View.VISIBLE);
                likeRoot.findViewById(R.id.likesBackground).setVisibility(View.VISIBLE);
                if (post.getLikes() != null) {
                    // Posted so likesContainer has been measured before showLikeAvatars works out
                    // how many avatars fit.
                    likesContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            showLikeAvatars(post.getLikes());
                        }
                    });
                }
            }

            // Same reuse rule as likeRoot: inflate once, and detach before re-adding.
            if (comRoot == null) {
                comRoot = mInflater.inflate(R.layout.feed_item_comments, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                comRoot.setLayoutParams(lp);

            } else {
                contentRoot.removeView(comRoot);
            }

            // Done only on the first call, so only one text watcher is attached. The send button
            // starts disabled and turns on whenever the trimmed text is not empty.
            if (commentsContainer == null) {
                toggleSendCommentButton(false);
                commentsContainer = (ViewGroup) comRoot.findViewById(R.id.commentsContent);
                mAddCommentEdit.addTextChangedListener(new SimpleTextWatcher() {
                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.toString().trim().length() > 0) {
                            toggleSendCommentButton(true);
                        } else {
                            toggleSendCommentButton(false);
                        }
                    }
                });
            }

            // Fixed positions 5 and 6 require contentRoot to hold at least five children already;
            // a larger index than the child count throws IndexOutOfBoundsException.
            contentRoot.addView(likeRoot, 5);
            contentRoot.addView(comRoot, 6);

            // Reassigned on every call. A send builds a comment with the current profile as
            // author, adds it optimistically with a server call, then clears the field.
            mCommentSendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiUtils.hideKeyboard(mAddCommentEdit.getContext(), mAddCommentEdit.getWindowToken());

                    FeedComment newComment = new FeedComment();
                    newComment.setAuthor(mProfile);
                    newComment.setContent(mAddCommentEdit.getText().toString());
                    addComment(newComment,true);
                    mAddCommentEdit.setText("");
                }
            });

            // Figure out whether we should show the "New Comment" notification

            mCommentViewHash.clear();
            // The bar is raised only when comments were counted before and the count rose, and the
            // previous last row lies outside the scroller's rect. For example, going from 3 to 5
            // comments while the old last row is scrolled away raises it. This check must read the
            // old rows before removeAllViews.
            boolean shouldShowNewCommentBar = false;
            if(mOldCommentCount > 0 && post.getNumComments() > mOldCommentCount) {
                View bottomMost = commentsContainer.getChildAt(commentsContainer.getChildCount() - 1);
                Rect scrollBounds = new Rect();
                mScroller.getHitRect(scrollBounds);
                if (!bottomMost.getLocalVisibleRect(scrollBounds)) {
                    shouldShowNewCommentBar = true;
                }
            }
            mOldCommentCount = post.getNumComments();
            commentsContainer.removeAllViews();

            // Rows are drawn only when both the count and the list agree that comments exist; each
            // row is freshly inflated and registered by presentFeedComment.
            if (post.getNumComments() > 0 && post.getComments() != null) {
                for (int index = 0; index < post.getCommentsSize(); index++) {
                    final View comRootItem = mInflater.inflate(R.layout.feed_item_comment_row, null);
                    presentFeedComment(post.getComments().get(index), comRootItem);
                    commentsContainer.addView(comRootItem);
                }
            }
            if(shouldShowNewCommentBar) {
                notifier.run();
            }

        }

        @Override
        public void present(FeedItem item) {
            presentTopOnly(item);
            presentBottomOnly(item);
        }

        /**
         * Binds one comment row. It is also called again on an existing row after a like or after
         * the server's reply to an added comment, and it registers the row in mCommentViewHash.
         */
        private void presentFeedComment(final FeedComment com1, final View comRootItem) {
            TextView nameText = (TextView) comRootItem.findViewById(R.id.comment_name);
            final TextView commentText = (TextView) comRootItem.findViewById(R.id.comment_text);
            TextView commentTime = (TextView) comRootItem.findViewById(R.id.commentTime);
            TextView commentLike = (TextView) comRootItem.findViewById(R.id.commentLikes);
            ImageView optionsBtn = (ImageView) comRootItem.findViewById(R.id.options_button);
            TextView likeButton = (TextView) comRootItem.findViewById(R.id.like_comment);
            TextView reportDeleteButton = (TextView) comRootItem.findViewById(R.id.report_delete_comment);

            // A comment counts as the user's own when its author's session id equals the active
            // session id. This decides between the report and delete actions below.
            boolean selfComment = com1.getAuthor().getSessionId().equals(mActiveSession.get().getId());
            ImageView divider = (ImageView) comRootItem.findViewById(R.id.time_likes_divider);

            // The int form of ImageView.setAlpha takes 0 to 255, so the options button is fully
            // opaque only when the user has liked the comment.
            if (com1.isSelfLiked()) {
                likeButton.setText(mContext.getString(R.string.unlike));
                optionsBtn.setAlpha(255);
            } else {
                likeButton.setText(mContext.getString(R.string.like));
                optionsBtn.setAlpha(100);
            }
            divider.setAlpha(100);
            // The like count and its divider appear only when the comment has at least one like.
            if (com1.getLikesSize() > 0) {
                commentLike.setVisibility(View.VISIBLE);
                comRootItem.findViewById(R.id.time_likes_divider).setVisibility(View.VISIBLE);
                commentLike.setText(com1.getLikes().size() + " likes");
            } else {
                commentLike.setVisibility(View.GONE);
                comRootItem.findViewById(R.id.time_likes_divider).setVisibility(View.GONE);
            }

            nameText.setText(com1.getAuthor().getFirstName());
            nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.visitProfile(getActivity(), com1.getAuthor());
                }
            });

            optionsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleDropdown(comRootItem);
                }
            });
            // Sends the opposite of the current like state. Once the server agrees, it removes the
            // current user's entry from the likes, or adds the profile, flips selfLiked and
            // redraws the row. Errors are swallowed, and the dropdown closes right away either
            // way.
            likeButton.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {

                                                  mService.likeFeedComment(mItem.getGeneric().getPost(), com1, com1.isSelfLiked(), new EventsService.CircleAsyncService.ResultCallback<Void>() {
                                                      @Override
                                                      public void onResult(Void v) {

                                                          FeedComment tmp = com1;
                                                          if (com1.isSelfLiked()) {
                                                              for (int i = 0; i < com1.getLikesSize(); i++) {
                                                                  if (com1.getLikes().get(i).getSessionId().equals(mProfile.getSessionId())) {
                                                                      tmp.getLikes().remove(i);
                                                                      tmp.setSelfLiked(false);
                                                                      break;
                                                                  }
                                                              }
                                                          } else {
                                                              tmp.addToLikes(mProfile);
                                                              tmp.setSelfLiked(true);

                                                          }
                                                          mPresenter.presentFeedComment(tmp, comRootItem);
                                                      }

                                                      @Override
                                                      public boolean onError(Exception e) {
                                                          return true;
                                                      }
                                                  });
                                                  toggleDropdown(comRootItem);
                                              }

                                          }

            );

            // Other people's comments get Report, which hides the row once the server accepts. The
            // user's own comments get Delete, which goes through deleteComment.
            if (!selfComment) {
                reportDeleteButton.setText(mContext.getString(R.string.report));
                reportDeleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mService.reportSpamComment(mItem.getGeneric().getPost(), com1, new EventsService.CircleAsyncService.ResultCallback<Void>() {

                            @Override
                            public void onResult(Void v) {
                                comRootItem.setVisibility(View.GONE);
                            }

                            @Override
                            public boolean onError(Exception exception) {
                                return true;
                            }
                        });
                        toggleDropdown(comRootItem);
                    }
                });
            } else {
                reportDeleteButton.setText(mContext.getString(R.string.delete));
                reportDeleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteComment(com1, true);
                        toggleDropdown(comRootItem);
                    }
                });
            }

            // The bold font is set before measuring, so the measured width matches the drawn name.
            FontUtils.setAllerBold(nameText);
            Paint p = nameText.getPaint();

            Rect bounds = new Rect();
            p.getTextBounds(com1.getAuthor().getFirstName(), 0, com1.getAuthor().getFirstName().length(), bounds);
            // The comment text is indented by the name's pixel width plus 10 so it runs on beside
            // the name. For example, an 84 px name gives a 94 px margin.
            LeadingMarginSpan2Impl margin = new LeadingMarginSpan2Impl(1, bounds.width() + 10);
            if (com1.getContent() != null) {
                addLinks(commentText, com1.getContent(), FeedItemFragment.this.mMovementMethod, margin);
            } else {
                commentText.setText(com1.getContent());
            }
            if (com1.getTimestamp() == null) {
                commentTime.setVisibility(View.GONE);
            } else {
                commentTime.setVisibility(View.VISIBLE);
                commentTime.setText(TimeUtils.format(com1.getTimestamp(), mOverrideParams));
            }

            final ProfileV2 author = com1.getAuthor();
            if (author != null) {
                ImageView authorAvatar = (ImageView) comRootItem.findViewById(R.id.comment1avatar);
                avatarPresenter.present(author.getAvatar(), authorAvatar);
                addAvatarOnClickListener(authorAvatar, author);
            }
            FontUtils.setAllerLite(commentText);
            FontUtils.setAllerItalic(commentTime);
            FontUtils.setAllerItalic(commentLike);
            FontUtils.setAllerMultiple(likeButton, reportDeleteButton);
            // Posted because getLineCount is only valid after layout; the result chooses the
            // single-line or multi-line bubble background.
            commentText.post(new Runnable() {
                @Override
                public void run() {
                    if (commentText.getLineCount() > 1) {
                        setBackground(comRootItem.findViewById(R.id.commentBackground), R.drawable.feed_item_comment_bg_multi);
                    } else {
                        setBackground(comRootItem.findViewById(R.id.commentBackground), R.drawable.feed_item_comment_bg_single);
                    }
                }
            });

            // Long press offers deletion and returns false, leaving the event unconsumed.
            comRootItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showDeleteCommentOptions(com1);
                    return false;
                }
            });
            
            mCommentViewHash.put(com1, comRootItem);
        }

        /**
         * Opening a dropdown first closes any other open one. That nested call finds the other
         * dropdown visible, so it only closes it and does not recurse further. Opening scrolls
         * down by the measured height so the menu stays in view, and closing scrolls back by the
         * same amount.
         */
        private void toggleDropdown(final View comRootItem) {
            final LinearLayout dropDown = (LinearLayout) comRootItem.findViewById(R.id.comment_dropdown);
            if (dropDown.getVisibility() == View.GONE) {
                if (mExpandedComment != null) {
                    toggleDropdown(mExpandedComment);
                }
                dropDown.setVisibility(View.VISIBLE);
                mExpandedComment = comRootItem;
                comRootItem.post(new Runnable() {
                    @Override
                    public void run() {
                        mScroller.scrollBy(0, dropDown.getMeasuredHeight());
                    }
                });
            } else {
                mScroller.scrollBy(0, -dropDown.getHeight());
                dropDown.setVisibility(View.GONE);
                mExpandedComment = null;
            }
        }

        /**
         * setBackground exists from API 16, so older devices use setBackgroundDrawable.
         */
        @TargetApi(16)
        private void setBackground(View view, int drawable) {
            if (Build.VERSION.SDK_INT < 16) {
                view.setBackgroundDrawable(getResources().getDrawable(drawable));
            } else {
                view.setBackground(getResources().getDrawable(drawable));
            }
        }

        /**
         * Fills the likes row with as many avatars as fit, giving the first one the like badge.
         * When there are more likes than fit, one slot is kept for a "+N" button. For example, max
         * 6 with 10 likes shows 5 avatars and "+5". With 4 likes, numShown stays 6, the loop stops
         * at 4 and no button is added.
         */
        private void showLikeAvatars(List<ProfileV2> likes) {
            int max = ViewHelpers.computeMaxVisibleAvatarsInRow(50, 7, likesContainer);

            final int numShown = likes.size() > max ? max - 1 : max;

            likesContainer.removeAllViews();

            for (int i = 0; i < numShown && i < likes.size(); i++) {
                final ProfileV2 like = likes.get(i);
                AvatarWithIconView image = new AvatarWithIconView(getActivity());
                if (i == 0) {
                    image.setIconResource(R.drawable.like_badge);
                }
                likesContainer.addView(image);
                image.setTag(like);
                addAvatarOnClickListener(image, like);
                avatarPresenter.presentSmall(like.getAvatar(), image.getAvatar());

            }
            if (numShown != max) {
                // The cast needs the likes list to be an ArrayList; any other List type throws
                // ClassCastException.
                showMoreLikesButton((ArrayList<ProfileV2>) likes, numShown, likesContainer);
            }
        }

        public EditText getAddCommentEdit() {
            return mAddCommentEdit;
        }

        /**
         * Adds a "+N" button for the likes not shown, where N is the total minus numShown. Tapping
         * it opens the list of all likers.
         */
        public void showMoreLikesButton(final ArrayList<ProfileV2> likes, int numShown, ViewGroup container) {
            final Context context = container.getContext();
            final int moreCount = likes.size() - numShown;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.visitProfiles(context, likes);
                }
            };
            addMoreButton(container, moreCount, onClickListener,  false);
        }
    }

    /**
     * Appends a round "+N" button to a container. The profile variant is 35 dp with 4 px padding,
     * 13 sp text and a 4 dp left margin, and the default variant is 50 dp with no padding and 16
     * sp text.
     */
    public static void addMoreButton(ViewGroup container, int moreCount,
            View.OnClickListener onClickListener, boolean forProfile) {
        Button moreButton = new Button(container.getContext());

        LinearLayout.LayoutParams layoutParams;
        
        if(forProfile) {
            layoutParams = new LinearLayout.LayoutParams(
                    DimensionsUtils.dipToPixels(35), DimensionsUtils.dipToPixels(35));
            final int padding = 4;
            moreButton.setPadding(padding, padding, padding, padding);
            moreButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            layoutParams.setMargins(DimensionsUtils.dipToPixels(padding), 0, 0, 0);
        } else {
            layoutParams = new LinearLayout.LayoutParams(
                    DimensionsUtils.dipToPixels(50), DimensionsUtils.dipToPixels(50));
            moreButton.setPadding(0, 0, 0, 0);
            moreButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        moreButton.setBackgroundResource(R.drawable.myprofile_avatar_border);
        moreButton.setText("+" + moreCount);
        moreButton.setTextColor(Color.WHITE);
        moreButton.setOnClickListener(onClickListener);
        FontUtils.setAllerBold(moreButton);
        container.addView(moreButton, layoutParams);
    }

    /**
     * Opens the given profile and counts an analytics event. It is used both for liker avatars and
     * for comment author avatars.
     */
    private void addAvatarOnClickListener(View authorAvatar, final ProfileV2 profile) {
        authorAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalyticsV3.increment("timesUserTapsPersonsAvatarFromLikesRow");
                Navigator.visitProfile(getActivity(), profile);
            }
        });
    }

    /**
     * Cancels pending avatar loads and service requests before the fragment is torn down.
     */
    @Override
    public void onDestroy() {
        mAvatarPresenter.cancelAll();
        mService.cancelAll();
        super.onDestroy();
    }

    /**
     * Tapping the new-comment bar jumps to the end of the list and fades the bar out.
     */
    private final View.OnClickListener newCommentListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            scrollToBottom();
            hideNewCommentBar();
        }
    };

    /**
     * State of the current user's profile fetch. CANT_FETCH means the bottom section is never
     * drawn for this screen.
     */
    private enum ProfileState {
        FETCHED, NOT_FETCHED, CANT_FETCH
    }
}
