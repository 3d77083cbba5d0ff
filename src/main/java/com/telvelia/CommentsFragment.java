/*
 * Shows one event's comments in a dialog and lets the user post new ones once logged in or after
 * enough login skips. onActivityCreated wires the views, registers with the shared comment manager
 * and asks for the first page. onCommentsLoaded adds each later page while keeping the visible
 * rows in place, and onDestroyView unregisters. Scroll callbacks record whether the list sits at
 * its top or bottom. The dialog's touch dispatch reads those flags so a drag past an edge grows
 * the top padding or lifts the wrapper, then springs back on release or slides the dialog away
 * past a third of the screen height.
 */
package com.telvelia;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvelia.adapter.CommentsAdapter;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.CommentManager;
import com.telvelia.managers.Preferences;
import com.telvelia.managers.StatWingManager;
import com.telvelia.utils.BaseAnimatorListener;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.StringUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.RoundedTextView;
import com.bralefen.R;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventComment;
import com.taltatia.circle.api.EventCommentMoreIterator;
import com.taltatia.circle.api.EventCommentsPaginated;
import com.taltatia.circle.api.Timestamp;
import com.taltatia.circle.api.UserProfile;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

public class CommentsFragment extends DialogFragment implements CommentManager.CommentManagerListener, ActivityStarter,
        AbsListView.OnScrollListener {

    private static final String EVENT_ARG = "event";

    /**
     * Direction tokens for canScrollList, compared only by equality: with CAN_SCROLL_UP it reports
     * content still below the visible rows, and with CAN_SCROLL_DOWN content above them.
     */
    private static final int CAN_SCROLL_UP = 100;

    private static final int CAN_SCROLL_DOWN = -100;

    /**
     * Passed to the login activity and matched in onActivityResult so that returning from login
     * re-checks whether commenting is allowed.
     */
    private static final int REQUEST_CODE_LOGIN = 360;

    private ListView mList;

    protected CommentsAdapter mAdapter;

    private Event mEvent;

    private EditText mWriteComment;

    private CommentManager mCommentManager;

    private TextView mYesCount;

    private TextView mCommentCount;

    private View mLoadPrevious;

    /**
     * Cursor for the next older page, handed back to loadComments by the load-previous row. It
     * stays null until a page reports one, and a null value after a load hides that row.
     */
    private EventCommentMoreIterator mMoreIterator = null;

    private ImageView mLoadPreviousIcon;

    private TextView mLoadPreviousText;

    private OverrideParamsUpdater mOverrideParamsUpdater;

    private RoundedTextView mFacebookButton;

    private View mSendNow;

    private LinearLayout mDialogWrapper;

    /**
     * Raw screen Y where the current edge drag started; 0 means unset, and updatePostionFlags
     * clears it whenever the list leaves both edges.
     */
    private float mStartY;

    /**
     * Signed drag distance from mStartY, positive when the finger moves down; the release handler
     * checks its sign and resets it to 0.
     */
    private float mDeltaY;

    /**
     * Set by updatePostionFlags on every scroll callback and cleared in onStart; when both flags
     * are false, touches go straight to the window.
     */
    private boolean mReachedBottom;

    private boolean mReachedTop;

    /**
     * The event travels in the arguments as a Serializable, so a recreated fragment can read it
     * again in onActivityCreated.
     */
    public static DialogFragment newInstance(Event event) {
        CommentsFragment instance = new CommentsFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(EVENT_ARG, event);
        instance.setArguments(arguments);

        instance.setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeDialogComments);
        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every touch on the dialog is routed to the fragment's dispatchTouchEvent; once the
        // dialog or its window is gone, the touch is reported as unhandled.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                return getDialog() != null && getDialog().getWindow() != null ? CommentsFragment.this
                        .dispatchTouchEvent(ev) : false;
            }
        };
        // With ADJUST_RESIZE the window shrinks when the keyboard opens, so the comment input row
        // stays on screen.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommentManager = CommentManager.getInstance();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Restores the base padding, with half of it on each side, and clears both edge flags,
        // undoing any drag offset left from before. mDialogWrapper is already set because
        // onActivityCreated runs before onStart.
        if (getDialog() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.facebook_like_in_out);
            int basePadding = getResources().getDimensionPixelOffset(R.dimen.standard_double_margin);
            mDialogWrapper.setPadding(basePadding / 2, basePadding, basePadding / 2, basePadding);
            mReachedTop = false;
            mReachedBottom = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.event_comments, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires the arguments bundle filled in by newInstance.
        mEvent = (Event) getArguments().getSerializable(EVENT_ARG);
        mOverrideParamsUpdater = OverrideParamsUpdater.instance();

        mList = (ListView) getView().findViewById(R.id.list);
        mList.setOnScrollListener(this);
        mDialogWrapper = (LinearLayout) getView().findViewById(R.id.dialog_wrapper);
        mYesCount = (TextView) getView().findViewById(R.id.interested_count);
        mWriteComment = (EditText) getView().findViewById(R.id.comments_input);
        mLoadPrevious = getView().findViewById(R.id.load_previous);
        mSendNow = getView().findViewById(R.id.send_now);
        mLoadPreviousIcon = (ImageView) mLoadPrevious.findViewById(R.id.load_icon);
        mLoadPreviousText = (TextView) mLoadPrevious.findViewById(R.id.text);
        mWriteComment.setImeActionLabel("Submit", 4);
        mCommentCount = (TextView) getView().findViewById(R.id.comment_count);
        FontUtils.setProximaNovaBold(mYesCount);
        FontUtils.setProximaNovaBold(mCommentCount);
        FontUtils.setProximaNovaBold(mLoadPreviousText);
        FontUtils.setProximaNova(mWriteComment);

        // Stays hidden until a loaded page reports that older comments exist.
        mLoadPrevious.setVisibility(View.GONE);

        getView().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mLoadPreviousText.setText(mOverrideParamsUpdater.LOAD_PREVIOUS_COMMENT_TEXT());

        int loginColor = getResources().getColor(R.color.concierge_login_blue);
        mFacebookButton = (RoundedTextView) getView().findViewById(R.id.facebook_login);
        mFacebookButton.setText(mOverrideParamsUpdater.LOGIN_TO_COMMENT_TITLE());
        mFacebookButton.setBackgroundColor(loginColor);
        mFacebookButton.setTextColor(Color.WHITE);
        mFacebookButton.setTextSize(20);
        // Login is started for a result on this fragment, so the outcome comes back to
        // onActivityResult with REQUEST_CODE_LOGIN.
        mFacebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatWingManager.getInstance().record(OverrideParamsUpdater.instance().EVENT_LOGIN_CLICKED());

                FacebookLoginActivity.startInstanceForResult(getActivity(), CommentsFragment.this, REQUEST_CODE_LOGIN);
            }
        });

        // Chooses between showing the login button and showing the send row, from the current
        // session and preferences.
        allowOrDenyCommenting();

        mWriteComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the send action posts; any other action returns false so the default editor
                // handling still runs. The field is cleared even when the text was empty, which
                // postComment ignores.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    postComment(v.getText().toString());
                    v.setText("");
                    handled = true;
                }
                return handled;
            }
        });

        // Counts yes and maybe answers together: 3 yes and 2 maybe show "5 interested".
        mYesCount.setText(String.valueOf(mEvent.numYes + mEvent.numMaybe) + " interested");
        mSendNow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                postComment(mWriteComment.getText().toString());
                mWriteComment.setText("");
            }
        });

        mLoadPrevious.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Asks for the next older page with the stored cursor. The spinner replaces the
                // icon and text until onCommentsLoaded restores them.
                mCommentManager.loadComments(mEvent, mMoreIterator);
                mLoadPrevious.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                mLoadPreviousIcon.setVisibility(View.GONE);
                mLoadPreviousText.setVisibility(View.GONE);
                mLoadPreviousText.setText(mOverrideParamsUpdater.LOADING_COMMENT_TEXT());
            }
        });

        // The plural is used only above one: 1 shows "1 comment", 0 shows "0 comment", and 2 shows
        // "2 comments".
        mCommentCount.setText(mEvent.numComments + " comment" + (mEvent.numComments > 1 ? "s" : ""));

        // An adapter that already exists is kept when the view is rebuilt; a new one is created
        // only the first time.
        if (mAdapter == null) {
            mAdapter = new CommentsAdapter(getActivity());
        }
        mList.setAdapter(mAdapter);

        // Registering before the first load lets that result reach onCommentsLoaded; onDestroyView
        // removes the listener again.
        mCommentManager.addListener(CommentsFragment.this);
        mCommentManager.loadComments(mEvent, null);
    }

    @Override
    public void onDestroyView() {
        mCommentManager.removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the login screen re-runs the check, whatever the result code, because
        // the check reads the stored session state directly.
        if (requestCode == REQUEST_CODE_LOGIN) {
            allowOrDenyCommenting();
        }
    }

    private void allowOrDenyCommenting() {
        // Commenting opens when a user session is active or when the stored skip count has reached
        // 2. For example, a count of 1 with no login still shows the login button and hides the
        // send row.
        if (ActiveSessionManager.getInstance().isUserLogin()
                || Preferences.getInstance().getInt("login_skip_click_count", 0) >= 2) {
            mFacebookButton.setVisibility(View.GONE);
            getView().findViewById(R.id.send_btn_wrapper).setVisibility(View.VISIBLE);
        } else {
            mFacebookButton.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.send_btn_wrapper).setVisibility(View.GONE);
        }

    }

    private void postComment(String content) {

        // Empty input does nothing: no stat is recorded and nothing is posted. Otherwise a local
        // comment with the current time is built from the profile's avatar and name, or with no
        // avatar and "Me" when there is no profile.
        if (!StringUtils.isEmpty(content)) {
            StatWingManager.getInstance().record(mOverrideParamsUpdater.EVENT_COMMENT_POSTED());
            EventComment localComment;
            UserProfile userProfile = ActiveSessionManager.getInstance().getUserProfile();
            if (userProfile != null) {
                localComment = new EventComment(content, new Timestamp(), userProfile.avatarUrl, userProfile.fullName);
            } else {
                localComment = new EventComment(content, new Timestamp(), (String) null, "Me");
            }

            mCommentManager.postComment(mEvent, localComment);
            // The comment is shown at once, without waiting for the manager's save, and the list
            // jumps to the last row to reveal it.
            mAdapter.addComment(localComment);
            mList.setSelection(mAdapter.getCount() - 1);

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(mWriteComment.getWindowToken(), 0);
        }

    }

    @Override
    public void onCommentsLoaded(Event event, EventCommentMoreIterator iterator, EventCommentsPaginated commentList) {

        // The manager is shared, so pages for other events are ignored. The first visible position
        // and its pixel offset are captured before the data changes. Selecting position plus page
        // size at the same offset keeps the same row in view when the new page lands ahead of the
        // current rows. For example, row 0 at -12 with a page of 20 becomes row 20 at -12.
        if (event.eventId.equals(mEvent.eventId)) {
            final int index = mList.getFirstVisiblePosition();
            final int newIndex = index + commentList.comments.size();
            View v = mList.getChildAt(0);
            final int topOffset = (v == null) ? 0 : v.getTop();
            mAdapter.addCommentList(commentList);

            // Posted so the selection is applied after the list has taken in the new adapter data.
            mList.post(new Runnable() {
                @Override
                public void run() {
                    mList.setSelectionFromTop(newIndex, topOffset);
                }
            });

            // A null cursor means no older page and hides the row. Otherwise the icon, text and
            // label that the click handler swapped out are restored.
            mMoreIterator = commentList.moreIterator;
            mLoadPrevious.findViewById(R.id.progress).setVisibility(View.GONE);
            if (mMoreIterator == null) {
                mLoadPrevious.setVisibility(View.GONE);
            } else {
                mLoadPrevious.setVisibility(View.VISIBLE);
                mLoadPreviousIcon.setVisibility(View.VISIBLE);
                mLoadPreviousText.setVisibility(View.VISIBLE);
                mLoadPreviousText.setText(mOverrideParamsUpdater.LOAD_PREVIOUS_COMMENT_TEXT());
            }
        }
    }

    @Override
    public void onCommentSaved(Event event, EventComment comment) {

        // Comments for this event were already added by postComment, so a save needs no further
        // change here.
        if (!event.eventId.equals(mEvent.eventId)) {
            return;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        updatePostionFlags(firstVisibleItem, visibleItemCount, totalItemCount);
    }

    /**
     * The bottom flag needs the last row to be in view and nothing left below it in pixels. The
     * top flag needs row 0 to be first with its top at exactly 0. An empty list counts as both.
     * For example, 10 items with first 6 and 4 visible reach index 10, so canScrollList decides
     * whether the last row is fully shown.
     */
    private void updatePostionFlags(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int visibleLastIndex = firstVisibleItem + visibleItemCount;
        if (visibleLastIndex == totalItemCount && totalItemCount > 0) {
            if (!canScrollList(CAN_SCROLL_UP)) {
                mReachedBottom = true;
            } else {
                mReachedBottom = false;
            }
        } else if (totalItemCount == 0) {
            mReachedBottom = true;
        } else {
            mReachedBottom = false;
        }

        if (firstVisibleItem == 0 && totalItemCount > 0) {
            View v = mList.getChildAt(0);
            int offset = (v == null) ? 0 : v.getTop();
            if (offset == 0) {
                mReachedTop = true;
            } else {
                mReachedTop = false;
            }
        } else if (totalItemCount == 0) {
            mReachedTop = true;
        } else {
            mReachedTop = false;
        }

        // Away from both edges the start point is dropped, so the next edge drag measures from its
        // first move event.
        if (!mReachedBottom && !mReachedTop) {
            mStartY = 0;
        }
    }

    // While the list sits at its top or bottom, drags resize or move the dialog and can dismiss it
    protected boolean dispatchTouchEvent(MotionEvent ev) {
        boolean eventConsumed = true;
        // Between the edges no drag is tracked, and the event goes straight to the window.
        if (!mReachedBottom && !mReachedTop) {
            mDeltaY = 0;
        } else {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mStartY = ev.getRawY();
            }
            // On release after a drag, a downward pull animates the top padding back to the base
            // over 200 ms, and an upward pull animates the translation back to 0. The release
            // still falls through to the window below.
            if (ev.getAction() == MotionEvent.ACTION_UP && getDialog().isShowing() && Math.abs(mDeltaY) > 0) {
                if (mDeltaY > 0) {
                    mDeltaY = 0;
                    final int defaultPadding = getResources()
                            .getDimensionPixelOffset(R.dimen.standard_double_margin);
                    // ofInt without a target acts as a plain value animator; the listener applies
                    // each value as top padding and keeps the other sides at their base values.
                    ValueAnimator animator = ObjectAnimator.ofInt(new int[] {
                        mDialogWrapper.getPaddingTop(), defaultPadding
                    }).setDuration(200);
                    animator.setInterpolator(new OvershootInterpolator());
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        @Override
                        public void onAnimationUpdate(ValueAnimator arg0) {
                            mDialogWrapper.setPadding(defaultPadding / 2, (Integer) arg0.getAnimatedValue(),
                                    defaultPadding / 2, defaultPadding);

                        }
                    });
                    animator.start();
                } else if (mDeltaY < 0) {
                    mDeltaY = 0;
                    ViewPropertyAnimator.animate(mDialogWrapper).translationY(0).setDuration(200)
                            .setInterpolator(new OvershootInterpolator()).start();
                }
            }
            // If no start point was recorded yet, the first move becomes the origin. Pulling down
            // at the top or up at the bottom resizes the dialog and consumes the event, so the
            // list does not scroll; any other move passes through. For example, a start of 500 and
            // a current value of 560 give 60, which adds 60 px of top padding at the top edge.
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                if (mStartY == 0) {
                    mStartY = ev.getRawY();
                }
                mDeltaY = ev.getRawY() - mStartY;
                if (mDeltaY > 0 && mReachedTop) {
                    changeDialogSizeBy(mDeltaY);
                    return eventConsumed;
                }
                if (mDeltaY < 0 && mReachedBottom) {
                    changeDialogSizeBy(mDeltaY);
                    return eventConsumed;
                }

            }
        }
        // The window's own dispatch runs first; only when it handles nothing does the dialog's
        // onTouchEvent decide the result.
        if (!getDialog().getWindow().superDispatchTouchEvent(ev)) {
            eventConsumed = getDialog().onTouchEvent(ev);
        } else {
            eventConsumed = true;
        }
        return eventConsumed;
    }

    /**
     * A downward delta adds its size to the base top padding and dismisses downward once that
     * padding exceeds a third of the screen. For example, on a 1920 px screen the limit is 640, so
     * a base of 32 plus 620 gives 652 and dismisses. An upward delta lifts the wrapper by its size
     * and compares the delta alone against the same third.
     */
    private void changeDialogSizeBy(float deltaY) {
        int basePadding = getResources().getDimensionPixelOffset(R.dimen.standard_double_margin);
        int padding = (int) Math.max(basePadding + Math.abs(deltaY), basePadding);
        if (deltaY > 0) {
            mDialogWrapper.setPadding(basePadding / 2, padding, basePadding / 2, basePadding);
            if (padding > DimensionsUtils.getScreenHeight() / 3) {
                dismissComments(false);
            }
        } else if (deltaY < 0) {
            ViewHelper.setTranslationY(mDialogWrapper, -Math.abs(deltaY));
            if (Math.abs(deltaY) > DimensionsUtils.getScreenHeight() / 3) {
                dismissComments(true);
            }
        }
    }

    /**
     * Slides the wrapper a full screen height in the drag direction over 300 ms, hides it when the
     * slide ends, and sets the padding only while the fragment is still attached. dismiss is
     * posted so it runs after the animation callback has returned.
     */
    private void dismissComments(boolean directionIsUp) {
        int offset = directionIsUp ? -DimensionsUtils.getScreenHeight() : DimensionsUtils
                .getScreenHeight();
        ViewPropertyAnimator.animate(mDialogWrapper).setDuration(300)
                .setInterpolator(new AccelerateDecelerateInterpolator()).translationYBy(offset)
                .setListener(new BaseAnimatorListener() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mDialogWrapper.setVisibility(View.INVISIBLE);
                        if (isAdded()) {
                            int basePadding = getResources().getDimensionPixelOffset(
                                    R.dimen.standard_double_margin);
                            mDialogWrapper.setPadding(basePadding / 2, basePadding, basePadding / 2, 100000);
                        }
                        mDialogWrapper.post(new Runnable() {

                            @Override
                            public void run() {
                                CommentsFragment.this.dismiss();
                            }
                        });
                    }
                }).start();
    }

    /**
     * With no child views, both directions report false. For CAN_SCROLL_UP the result is true when
     * adapter rows lie past the last child or that child's bottom crosses the list's bottom
     * padding edge. For CAN_SCROLL_DOWN it is true when the first position is above 0 or the first
     * child's top sits above the top padding. Any other direction returns false.
     */
    protected boolean canScrollList(int direction) {
        final int childCount = mList.getChildCount();
        if (childCount == 0) {
            return false;
        }

        final int firstPosition = mList.getFirstVisiblePosition();
        if (direction == CAN_SCROLL_UP) {
            final int lastBottom = mList.getChildAt(childCount - 1).getBottom();
            final int lastPosition = firstPosition + childCount;
            return lastPosition < mList.getAdapter().getCount() || lastBottom > mList.getHeight() - mList.getPaddingBottom();
        } else if (direction == CAN_SCROLL_DOWN) {
            final int firstTop = mList.getChildAt(0).getTop();
            return firstPosition > 0 || firstTop < mList.getPaddingTop();
        }
        return false;
    }

    @Override
    public void onCommentAddedLocally(Event event, EventComment comment) {
        // Takes the count from the event the manager updated and redraws the label with the same
        // plural rule used in onActivityCreated.
        mEvent.numComments = event.numComments;
        mCommentCount.setText(mEvent.numComments + " comment" + (mEvent.numComments > 1 ? "s" : ""));
    }
}
