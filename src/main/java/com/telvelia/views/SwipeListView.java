package com.telvelia.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bralefen.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List whose rows can be swiped sideways (after the 47deg SwipeListView). Each row holds a front
 * view (R.id.swipelist_frontview) over a back view (R.id.swipelist_backview); swiping moves the
 * front aside and, for the reveal action, leaves it open over the back, where a view with
 * R.id.swipelist_undo offers to take the swipe back (onClickUndoDel). Taps and moves are reported
 * to the SwipeListViewListener by list position, header views included; header and footer views
 * do not swipe. Rows without a front view are plain rows.
 */
public final class SwipeListView extends ListView {

    /**
     * Swipe modes. DEFAULT is only for SwipeListViewListener.onChangeSwipeMode: the list's own mode.
     */
    public static final int SWIPE_MODE_DEFAULT = -1;
    public static final int SWIPE_MODE_NONE = 0;
    public static final int SWIPE_MODE_BOTH = 1;
    public static final int SWIPE_MODE_RIGHT = 2;
    public static final int SWIPE_MODE_LEFT = 3;

    /**
     * What a swipe to one side does: leave the row open, slide it out and report it dismissed,
     * toggle its checked state, or nothing (the row does not move that way).
     */
    public static final int SWIPE_ACTION_REVEAL = 0;
    public static final int SWIPE_ACTION_DISMISS = 1;
    public static final int SWIPE_ACTION_CHOICE = 2;
    public static final int SWIPE_ACTION_NONE = 3;

    private static final int INVALID_POSITION = -1;

    private final SwipeTouchListener mTouchListener;
    private SwipeListViewListener mSwipeListViewListener;
    private OnScrollListener mHostScrollListener;

    private int mSwipeMode = SWIPE_MODE_BOTH;
    private int mSwipeActionLeft = SWIPE_ACTION_REVEAL;
    private int mSwipeActionRight = SWIPE_ACTION_REVEAL;
    private float mOffsetLeft;
    private float mOffsetRight;
    private long mAnimationTime;
    private boolean mSwipeOpenOnLongPress = true;
    private boolean mSwipeCloseAllItemsWhenMoveList = true;

    private ListAdapter mObservedAdapter;
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Open positions at or beyond the new count no longer exist and are dropped. Lower
            // positions are kept as they are, even if items moved.
            mTouchListener.dropPositionsFrom(getAdapter() == null ? 0 : getAdapter().getCount());
            if (mSwipeListViewListener != null) {
                mSwipeListViewListener.onListChanged();
            }
        }
    };

    public SwipeListView(Context context) {
        super(context);
        mTouchListener = new SwipeTouchListener();
        initialize();
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchListener = new SwipeTouchListener();
        initialize();
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchListener = new SwipeTouchListener();
        initialize();
    }

    private void initialize() {
        mAnimationTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // super is called because this class's setOnScrollListener only stores the host's
        // listener.
        super.setOnScrollListener(mScrollListener);
    }

    public void setSwipeListViewListener(SwipeListViewListener listener) {
        mSwipeListViewListener = listener;
    }

    public SwipeTouchListener getTouchListener() {
        return mTouchListener;
    }

    public void setSwipeMode(int swipeMode) {
        mSwipeMode = swipeMode;
    }

    public void setSwipeActionLeft(int swipeActionLeft) {
        mSwipeActionLeft = swipeActionLeft;
    }

    public void setSwipeActionRight(int swipeActionRight) {
        mSwipeActionRight = swipeActionRight;
    }

    /**
     * How much of the front view, in pixels, stays in sight when a row is open to the left.
     */
    public void setOffsetLeft(float offsetLeft) {
        mOffsetLeft = offsetLeft;
    }

    /**
     * How much of the front view, in pixels, stays in sight when a row is open to the right.
     */
    public void setOffsetRight(float offsetRight) {
        mOffsetRight = offsetRight;
    }

    /**
     * Duration of the open, close and dismiss animations; 0 or less keeps the system's short
     * animation time.
     */
    public void setAnimationTime(long animationTime) {
        if (animationTime > 0) {
            mAnimationTime = animationTime;
        }
    }

    /**
     * When set, a long press on a closed row opens it.
     */
    public void setSwipeOpenOnLongPress(boolean swipeOpenOnLongPress) {
        mSwipeOpenOnLongPress = swipeOpenOnLongPress;
    }

    /**
     * When set, scrolling the list closes the open rows (closeOpenedItems).
     */
    public void setSwipeCloseAllItemsWhenMoveList(boolean swipeCloseAllItemsWhenMoveList) {
        mSwipeCloseAllItemsWhenMoveList = swipeCloseAllItemsWhenMoveList;
    }

    /**
     * Closes the open row at the position with an animation, then reports onClosed. A row that is
     * not open is left as it is.
     */
    public void closeAnimate(int position) {
        mTouchListener.closeAnimate(position);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mObservedAdapter != null) {
            // The old adapter's changes must no longer trim this list's open positions.
            mObservedAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        // Every open position belongs to the old adapter, so all are cleared before the new one is
        // shown.
        mTouchListener.dropPositionsFrom(0);
        super.setAdapter(adapter);
        mObservedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
    }

    /**
     * The list keeps its own scroll listener; the one given here is called after it.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mHostScrollListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Swipe handling comes first; when it claims the event, ListView's own handling is
        // skipped.
        return mTouchListener.onInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mTouchListener.onTouchEvent(ev) || super.onTouchEvent(ev);
    }

    /**
     * Recycled rows take the open or closed place of the position they now show.
     */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Null only if the list lays out during its own construction.
        if (mTouchListener != null) {
            mTouchListener.placeFrontViews();
        }
    }

    private final OnScrollListener mScrollListener = new OnScrollListener() {
        // INVALID_POSITION until the first onScroll. onFirstListItem needs an earlier first
        // position above 0, so it fires only on coming back to the top.
        private int mLastFirstVisible = INVALID_POSITION;
        private boolean mWasAtEnd;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Only a finger-driven scroll closes rows; flings continuing after the finger lifts
            // and programmatic scrolls do not.
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL && mSwipeCloseAllItemsWhenMoveList) {
                mTouchListener.closeOpenedItems(true);
            }
            if (mHostScrollListener != null) {
                mHostScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // With an empty list nothing is reported, and mWasAtEnd keeps its last value.
            if (mSwipeListViewListener != null && totalItemCount > 0) {
                if (firstVisibleItem == 0 && mLastFirstVisible > 0) {
                    mSwipeListViewListener.onFirstListItem();
                }
                // Example: first 10, visible 5, total 15 gives 15 >= 15, so the end is in view.
                // onLastListItem fires only when the end comes into view, never on the first
                // callback.
                final boolean atEnd = firstVisibleItem + visibleItemCount >= totalItemCount;
                if (atEnd && !mWasAtEnd && mLastFirstVisible != INVALID_POSITION) {
                    mSwipeListViewListener.onLastListItem();
                }
                mWasAtEnd = atEnd;
            }
            mLastFirstVisible = firstVisibleItem;
            if (mHostScrollListener != null) {
                mHostScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    };

    /**
     * Follows the finger over the rows and keeps which rows are open. The host reaches it through
     * getTouchListener for the back view of the row last touched and to close or dismiss the open
     * rows.
     */
    public final class SwipeTouchListener {
        private final int mTouchSlop;
        private final int mMinFlingVelocity;
        private final int mMaxFlingVelocity;

        /**
         * Open rows by position; the value tells whether the row is open to the right.
         */
        private final Map<Integer, Boolean> mOpened = new HashMap<Integer, Boolean>();

        private float mDownX;
        private float mDownY;
        private int mDownPosition = INVALID_POSITION;
        private View mDownRow;
        private View mFrontView;
        private View mBackView;
        private VelocityTracker mVelocityTracker;
        private boolean mSwiping;
        private boolean mSwipingRight;
        private boolean mLongPressed;
        /**
         * Front view under an animation, left alone when the rows are placed.
         */
        private View mAnimatingFront;

        private final Runnable mLongPressRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs after the long press timeout. It does nothing if the gesture became a
                // swipe, if a vertical move cleared mDownPosition, or if the row is already open.
                if (mDownPosition != INVALID_POSITION && !mSwiping && !mOpened.containsKey(mDownPosition)) {
                    final int mode = swipeModeFor(mDownPosition);
                    // Opens right in RIGHT mode, or in BOTH mode when the left action is NONE;
                    // otherwise it opens left.
                    final boolean right = mode == SWIPE_MODE_RIGHT
                            || (mode == SWIPE_MODE_BOTH && mSwipeActionLeft == SWIPE_ACTION_NONE);
                    if (mode != SWIPE_MODE_NONE && actionFor(right) == SWIPE_ACTION_REVEAL) {
                        // Keeps a later move from starting a swipe and the up from counting as a
                        // tap.
                        mLongPressed = true;
                        if (mSwipeListViewListener != null) {
                            mSwipeListViewListener.onStartOpen(mDownPosition, SWIPE_ACTION_REVEAL, right);
                        }
                        animateOpen(mDownPosition, mFrontView, right);
                    }
                }
            }
        };

        SwipeTouchListener() {
            final ViewConfiguration configuration = ViewConfiguration.get(getContext());
            mTouchSlop = configuration.getScaledTouchSlop();
            // Four times the system minimum, so only quick flicks count as flings.
            mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
            mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        }

        /**
         * The back view of the row last touched, opened or closed; null before any.
         */
        public View getBackView() {
            return mBackView;
        }

        /**
         * Closes every open row (animated or at once) without reporting each one, then reports
         * onCloseAnimDone; nothing is reported when no row was open.
         */
        public void closeOpenedItems(boolean animate) {
            if (mOpened.isEmpty()) {
                return;
            }
            final List<View> fronts = new ArrayList<View>();
            // Rows scrolled off screen have no view; they are only dropped from the map and laid
            // out closed by placeFrontViews.
            for (Integer position : mOpened.keySet()) {
                final View front = frontViewAt(position);
                if (front != null) {
                    fronts.add(front);
                }
            }
            mOpened.clear();
            if (!animate || fronts.isEmpty()) {
                for (View front : fronts) {
                    front.animate().cancel();
                    front.setTranslationX(0);
                }
                reportCloseAnimDone();
                return;
            }
            // A one-element array is a counter the listeners can change. onCloseAnimDone is
            // reported once, when the last animation ends.
            final int[] remaining = {fronts.size()};
            for (final View front : fronts) {
                front.animate().translationX(0).setDuration(mAnimationTime).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // view.animate() returns the same animator each time, so the listener is
                        // cleared to keep it out of later animations on this view.
                        front.animate().setListener(null);
                        if (--remaining[0] == 0) {
                            reportCloseAnimDone();
                        }
                    }
                });
            }
        }

        /**
         * Puts the open rows back in place at once and reports them as dismissed, highest position
         * first.
         */
        public void dismissOpenItems() {
            if (mOpened.isEmpty()) {
                return;
            }
            final int[] positions = new int[mOpened.size()];
            int i = 0;
            for (Integer position : mOpened.keySet()) {
                positions[i++] = position;
                final View front = frontViewAt(position);
                if (front != null) {
                    front.animate().cancel();
                    front.setTranslationX(0);
                }
            }
            mOpened.clear();
            // Sorting then reversing gives descending order: {2, 7, 4} becomes {7, 4, 2}. Removing
            // items in that order does not shift positions still to be removed.
            Arrays.sort(positions);
            reverse(positions);
            if (mSwipeListViewListener != null) {
                mSwipeListViewListener.onDismiss(positions);
            }
        }

        void closeAnimate(final int position) {
            final Boolean openedRight = mOpened.get(position);
            // A row that is not open gets no animation and no callback.
            if (openedRight == null) {
                return;
            }
            final View row = rowAt(position);
            if (row == null) {
                // Off screen: placed closed when it is laid out again.
                mOpened.remove(position);
                if (mSwipeListViewListener != null) {
                    mSwipeListViewListener.onClosed(position, openedRight);
                }
                return;
            }
            // Makes mFrontView this row's front. This also changes what getBackView returns.
            setTouchedRow(row);
            animateTo(mFrontView, 0, new Runnable() {
                @Override
                public void run() {
                    mOpened.remove(position);
                    if (mSwipeListViewListener != null) {
                        mSwipeListViewListener.onClosed(position, openedRight);
                    }
                }
            });
        }

        /**
         * Entries at positions >= count are removed; a count of 0 clears them all.
         */
        void dropPositionsFrom(int count) {
            final List<Integer> stale = new ArrayList<Integer>();
            for (Integer position : mOpened.keySet()) {
                if (position >= count) {
                    stale.add(position);
                }
            }
            // Keys are collected first because removing from a HashMap while iterating its keySet
            // throws ConcurrentModificationException.
            for (Integer position : stale) {
                mOpened.remove(position);
            }
        }

        void placeFrontViews() {
            final int first = getFirstVisiblePosition();
            for (int i = 0; i < getChildCount(); i++) {
                // Rows are recycled, so child i shows position first + i.
                final View front = getChildAt(i).findViewById(R.id.swipelist_frontview);
                // Skips the front under animation and the one being dragged, so a layout pass does
                // not snap them into place.
                if (front == null || front == mAnimatingFront || (mSwiping && front == mFrontView)) {
                    continue;
                }
                final Boolean openedRight = mOpened.get(first + i);
                front.setTranslationX(openedRight == null ? 0 : openTranslation(getChildAt(i), openedRight));
            }
        }

        boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    onDown(ev);
                    // Down is never intercepted, so child views still get the press.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    trackVelocity(ev);
                    // Intercepts once the move is a horizontal swipe; from then on the events go
                    // to onTouchEvent.
                    return mSwiping || maybeStartSwipe(ev);
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!mSwiping) {
                        reset();
                    }
                    // An up or cancel during a swipe is claimed and the state is kept, so
                    // onTouchEvent can finish the swipe.
                    return mSwiping;
                default:
                    return false;
            }
        }

        boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Already seen by onInterceptTouchEvent; the list handles the press.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    trackVelocity(ev);
                    if (!mSwiping && !maybeStartSwipe(ev)) {
                        return false;
                    }
                    // Raw screen coordinates are used, so the distance does not change as the row
                    // moves under the finger.
                    moveFront(ev.getRawX() - mDownX);
                    return true;
                case MotionEvent.ACTION_UP:
                    trackVelocity(ev);
                    if (mSwiping) {
                        finishSwipe(ev.getRawX() - mDownX);
                        reset();
                        return true;
                    }
                    // A long press that opened the row is not also reported as a tap.
                    if (!mLongPressed && mDownPosition != INVALID_POSITION) {
                        onTap(ev);
                    }
                    reset();
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    if (mSwiping) {
                        // The front returns to where it was before the swipe: the open place if
                        // the row was open, otherwise closed.
                        final Boolean openedRight = mOpened.get(mDownPosition);
                        animateTo(mFrontView, openedRight == null ? 0 : openTranslation(mDownRow, openedRight), null);
                        reset();
                        return true;
                    }
                    reset();
                    return false;
                default:
                    return mSwiping;
            }
        }

        private void onDown(MotionEvent ev) {
            // Discards any long press or velocity tracker left by a gesture that ended without an
            // up or cancel.
            reset();
            mDownX = ev.getRawX();
            mDownY = ev.getRawY();
            final int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            // Only positions from getHeaderViewsCount() up to getCount() - getFooterViewsCount(),
            // exclusive, can swipe.
            if (position == INVALID_POSITION || position < getHeaderViewsCount()
                    || position >= getCount() - getFooterViewsCount()) {
                return;
            }
            final View row = rowAt(position);
            if (row == null || row.findViewById(R.id.swipelist_frontview) == null) {
                return;
            }
            mDownPosition = position;
            setTouchedRow(row);
            mVelocityTracker = VelocityTracker.obtain();
            mVelocityTracker.addMovement(ev);
            if (mSwipeOpenOnLongPress && !mOpened.containsKey(position)) {
                // A long press can only open a closed row.
                postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
            }
        }

        private boolean maybeStartSwipe(MotionEvent ev) {
            if (mDownPosition == INVALID_POSITION || mFrontView == null || mLongPressed) {
                return false;
            }
            final float deltaX = ev.getRawX() - mDownX;
            final float deltaY = ev.getRawY() - mDownY;
            // A swipe needs horizontal travel beyond the slop and greater than the vertical
            // travel; dx 20 with dy 25 is not a swipe.
            if (Math.abs(deltaX) <= mTouchSlop || Math.abs(deltaX) <= Math.abs(deltaY)) {
                if (Math.abs(deltaY) > mTouchSlop) {
                    // A vertical move is a scroll: no long press and no swipe from here on.
                    removeCallbacks(mLongPressRunnable);
                    mDownPosition = INVALID_POSITION;
                }
                return false;
            }
            final boolean right = deltaX > 0;
            final Boolean openedRight = mOpened.get(mDownPosition);
            // An open row can always be swiped back, whatever the mode and action.
            if (openedRight == null) {
                final int mode = swipeModeFor(mDownPosition);
                final boolean allowed = mode == SWIPE_MODE_BOTH
                        || (mode == SWIPE_MODE_RIGHT && right) || (mode == SWIPE_MODE_LEFT && !right);
                if (!allowed || actionFor(right) == SWIPE_ACTION_NONE) {
                    return false;
                }
            }
            removeCallbacks(mLongPressRunnable);
            mSwiping = true;
            // An open row keeps its side, so dragging only moves it back toward closed.
            mSwipingRight = openedRight == null ? right : openedRight;
            if (getParent() != null) {
                // Stops parents from taking over the gesture while the row follows the finger.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // The list stops its own scroll and pressed state.
            final MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            SwipeListView.super.onTouchEvent(cancel);
            cancel.recycle();

            if (mSwipeListViewListener != null) {
                if (openedRight == null) {
                    mSwipeListViewListener.onStartOpen(mDownPosition, actionFor(mSwipingRight), mSwipingRight);
                } else {
                    mSwipeListViewListener.onStartClose(mDownPosition, openedRight);
                }
            }
            return true;
        }

        private void moveFront(float deltaX) {
            final Boolean openedRight = mOpened.get(mDownPosition);
            // An open row starts at its open place, and moving toward closed reduces the distance
            // from there.
            final float open = openTranslation(mDownRow, mSwipingRight);
            final float start = openedRight == null ? 0 : open;
            // The front stays between its closed place and the open place on the swiped side,
            // except that a dismiss may follow the finger out.
            float translation = start + deltaX;
            final boolean dismiss = openedRight == null && actionFor(mSwipingRight) == SWIPE_ACTION_DISMISS;
            final float limit = dismiss ? (mSwipingRight ? mDownRow.getWidth() : -mDownRow.getWidth()) : open;
            // Example: a right swipe on a row 1000 px wide with offsetRight 200 has its open place
            // at 800. A 900 px drag on a closed reveal row stops at 800, while a dismiss may reach
            // 1000.
            translation = mSwipingRight ? Math.max(0, Math.min(limit, translation))
                    : Math.min(0, Math.max(limit, translation));
            mFrontView.setTranslationX(translation);
            if (mSwipeListViewListener != null) {
                mSwipeListViewListener.onMove(mDownPosition, translation);
            }
        }

        private void finishSwipe(float deltaX) {
            final int position = mDownPosition;
            final View row = mDownRow;
            final View front = mFrontView;
            final boolean right = mSwipingRight;
            final Boolean openedRight = mOpened.get(position);

            float velocityX = 0;
            float velocityY = 0;
            if (mVelocityTracker != null) {
                // 1000 gives pixels per second, capped at the system maximum fling speed.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                velocityX = mVelocityTracker.getXVelocity();
                velocityY = mVelocityTracker.getYVelocity();
            }
            final boolean fling = Math.abs(velocityX) >= mMinFlingVelocity && Math.abs(velocityX) > Math.abs(velocityY);
            // Positive when the finger went the way of the swipe (away from the closed place).
            final float outward = right ? deltaX : -deltaX;
            final boolean flingOutward = fling && (velocityX > 0) == right;

            if (openedRight == null) {
                // Goes past half the width, or with an outward fling after any outward travel. On
                // a 1000 px row, a 400 px drag goes only if it ends in a fling.
                final boolean goes = outward > row.getWidth() / 2f || (flingOutward && outward > 0);
                final int action = actionFor(right);
                if (!goes) {
                    animateTo(front, 0, null);
                } else if (action == SWIPE_ACTION_REVEAL) {
                    animateOpen(position, front, right);
                } else if (action == SWIPE_ACTION_DISMISS) {
                    animateTo(front, right ? row.getWidth() : -row.getWidth(), new Runnable() {
                        @Override
                        public void run() {
                            // The view goes back to 0 so it is not left pushed out when it shows
                            // another item.
                            front.setTranslationX(0);
                            if (mSwipeListViewListener != null) {
                                mSwipeListViewListener.onDismiss(new int[]{position});
                            }
                        }
                    });
                } else {
                    animateTo(front, 0, null);
                    // The choice action only springs the row back and toggles its checked state.
                    toggleChoice(position);
                }
            } else {
                // Closing takes a quarter of the width back, or a fling back.
                final boolean closes = -outward > row.getWidth() / 4f || (fling && !flingOutward);
                if (closes) {
                    setTouchedRow(row);
                    animateTo(front, 0, new Runnable() {
                        @Override
                        public void run() {
                            // The row counts as open until the animation ends, so taps meanwhile
                            // are still handled as on an open row.
                            mOpened.remove(position);
                            if (mSwipeListViewListener != null) {
                                mSwipeListViewListener.onClosed(position, openedRight);
                            }
                        }
                    });
                } else {
                    animateTo(front, openTranslation(row, openedRight), null);
                }
            }
        }

        private void animateOpen(final int position, View front, final boolean right) {
            final View row = rowAt(position);
            // A row off screen is not opened and gets no callback.
            if (row == null) {
                return;
            }
            // Recorded before the animation, so placeFrontViews and taps treat the row as open at
            // once.
            mOpened.put(position, right);
            animateTo(front, openTranslation(row, right), new Runnable() {
                @Override
                public void run() {
                    if (mSwipeListViewListener != null) {
                        mSwipeListViewListener.onOpened(position, right);
                    }
                }
            });
        }

        private void toggleChoice(int position) {
            // Read before the change, to tell the first check and the last uncheck apart.
            final boolean wasChoosing = getCheckedItemCount() > 0;
            final boolean selected = !isItemChecked(position);
            if (getChoiceMode() == CHOICE_MODE_NONE) {
                // setItemChecked has no effect in CHOICE_MODE_NONE; the list is not switched back
                // afterwards.
                setChoiceMode(CHOICE_MODE_MULTIPLE);
            }
            setItemChecked(position, selected);
            if (mSwipeListViewListener != null) {
                if (!wasChoosing && selected) {
                    mSwipeListViewListener.onChoiceStarted();
                }
                mSwipeListViewListener.onChoiceChanged(position, selected);
                if (wasChoosing && getCheckedItemCount() == 0) {
                    mSwipeListViewListener.onChoiceEnded();
                }
            }
        }

        private void onTap(MotionEvent ev) {
            if (mSwipeListViewListener == null || mDownRow == null) {
                return;
            }
            // The event is in list coordinates; subtracting the row's origin gives the row
            // coordinates that hits expects.
            final int x = (int) ev.getX() - mDownRow.getLeft();
            final int y = (int) ev.getY() - mDownRow.getTop();
            // On a closed row any tap counts as a front tap; on an open row the front counts at
            // its moved place.
            if (!mOpened.containsKey(mDownPosition) || hits(mFrontView, x, y, mFrontView.getTranslationX())) {
                mSwipeListViewListener.onClickFrontView(mDownPosition);
                return;
            }
            final View undo = mDownRow.findViewById(R.id.swipelist_undo);
            // The undo view is checked before the back view, so an undo inside the back view wins.
            if (undo != null && hits(undo, x, y, 0)) {
                mSwipeListViewListener.onClickUndoDel(mDownPosition);
            } else if (mBackView != null && hits(mBackView, x, y, 0)) {
                mSwipeListViewListener.onClickBackView(mDownPosition);
            }
        }

        /**
         * Whether the point, in the touched row's coordinates, is on the view (moved sideways by
         * translationX).
         */
        private boolean hits(View view, int x, int y, float translationX) {
            if (view == null || view.getVisibility() != VISIBLE) {
                return false;
            }
            final Rect rect = new Rect();
            view.getDrawingRect(rect);
            // The drawing rect is in the view's own coordinates and is moved into the row's
            // coordinates.
            if (view != mDownRow && mDownRow instanceof ViewGroup) {
                ((ViewGroup) mDownRow).offsetDescendantRectToMyCoords(view, rect);
            }
            rect.offset((int) translationX, 0);
            return rect.contains(x, y);
        }

        private void animateTo(final View front, float translationX, final Runnable endAction) {
            // Only one front is tracked; starting another animation replaces it.
            mAnimatingFront = front;
            front.animate().translationX(translationX).setDuration(mAnimationTime).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    front.animate().setListener(null);
                    // Cleared only if no later animation took its place.
                    if (mAnimatingFront == front) {
                        mAnimatingFront = null;
                    }
                    if (endAction != null) {
                        endAction.run();
                    }
                }
            });
        }

        private void reportCloseAnimDone() {
            if (mSwipeListViewListener != null) {
                mSwipeListViewListener.onCloseAnimDone();
            }
        }

        private float openTranslation(View row, boolean right) {
            // Example: a row 1000 px wide with offsetRight 200 opens to 800; with offsetLeft 200
            // it opens to -800.
            return right ? row.getWidth() - mOffsetRight : -(row.getWidth() - mOffsetLeft);
        }

        private int swipeModeFor(int position) {
            if (mSwipeListViewListener != null) {
                // The listener can choose a mode per position; SWIPE_MODE_DEFAULT falls back to
                // the list's own mode.
                final int mode = mSwipeListViewListener.onChangeSwipeMode(position);
                if (mode != SWIPE_MODE_DEFAULT) {
                    return mode;
                }
            }
            return mSwipeMode;
        }

        private int actionFor(boolean right) {
            return right ? mSwipeActionRight : mSwipeActionLeft;
        }

        private View rowAt(int position) {
            final int index = position - getFirstVisiblePosition();
            // Null for positions not currently laid out on screen.
            return index < 0 || index >= getChildCount() ? null : getChildAt(index);
        }

        private View frontViewAt(int position) {
            final View row = rowAt(position);
            return row == null ? null : row.findViewById(R.id.swipelist_frontview);
        }

        private void setTouchedRow(View row) {
            mDownRow = row;
            mFrontView = row.findViewById(R.id.swipelist_frontview);
            mBackView = row.findViewById(R.id.swipelist_backview);
        }

        private void trackVelocity(MotionEvent ev) {
            if (mVelocityTracker != null) {
                mVelocityTracker.addMovement(ev);
            }
        }

        /**
         * The touched row, front and back views are kept, so getBackView and running animations
         * still refer to them.
         */
        private void reset() {
            removeCallbacks(mLongPressRunnable);
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
            mSwiping = false;
            mLongPressed = false;
            mDownPosition = INVALID_POSITION;
        }

        private void reverse(int[] values) {
            for (int i = 0, j = values.length - 1; i < j; i++, j--) {
                final int tmp = values[i];
                values[i] = values[j];
                values[j] = tmp;
            }
        }
    }
}
