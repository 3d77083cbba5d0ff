package com.telvelia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List that keeps the header of the section at its top pinned above the rows, and lets the next
 * section's header push it up. The adapter must be a PinnedHeaderAdapter, and the host calls
 * configureHeaderView with the first visible position whenever the list scrolls.
 */
public final class PinnedHeaderListView extends ListView {

    public interface PinnedHeaderAdapter {
        /**
         * Values returned by getPinnedHeaderState. Any other value hides the header, as GONE does.
         */
        int PINNED_HEADER_GONE = 0;
        int PINNED_HEADER_VISIBLE = 1;
        int PINNED_HEADER_PUSHED_UP = 2;

        /**
         * One of the PINNED_HEADER_* states for the header when the position is at the top.
         */
        int getPinnedHeaderState(int position);

        /**
         * Fills the header for the section of the position.
         */
        void configurePinnedHeader(View header, int position);
    }

    private View mHeaderView;
    private boolean mHeaderViewVisible;
    private int mHeaderViewWidth;
    private int mHeaderViewHeight;
    /**
     * Null when the adapter is not a PinnedHeaderAdapter. configureHeaderView then does nothing.
     */
    private PinnedHeaderAdapter mAdapter;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The view drawn as the pinned header; it is not a child of the list, so it gets no touches.
     */
    public void setPinnedHeaderView(View view) {
        mHeaderView = view;
        // The list's edge fade would show through the header.
        if (mHeaderView != null) {
            // The fade length is set only when a header is set. Clearing the header later does not
            // restore it.
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // measureChild reads the header's layout params, so the header must have some.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderViewWidth = mHeaderView.getMeasuredWidth();
            mHeaderViewHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mHeaderView != null) {
            // The header goes back to the top, then is configured again for the current position,
            // because a new layout can follow a data change.
            mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    /**
     * Shows, hides or pushes up the pinned header for the position now at the top of the list.
     * Header views of the list count in the position, as in the scroll callbacks.
     */
    public void configureHeaderView(int position) {
        if (mHeaderView == null || mAdapter == null) {
            return;
        }
        // List header views are subtracted. For example, with one list header, position 3 is
        // adapter position 2, and the list header itself gives -1, so the adapter must accept
        // negative positions.
        final int adapterPosition = position - getHeaderViewsCount();
        switch (mAdapter.getPinnedHeaderState(adapterPosition)) {
            case PinnedHeaderAdapter.PINNED_HEADER_VISIBLE:
                mAdapter.configurePinnedHeader(mHeaderView, adapterPosition);
                // Laid out again only when it has moved, so scrolling inside one section does no
                // layout.
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
                }
                mHeaderViewVisible = true;
                break;
            case PinnedHeaderAdapter.PINNED_HEADER_PUSHED_UP:
                // The header rides on the bottom of the section's last row as it leaves the top.
                final View firstView = getChildAt(0);
                // An empty list has no first row to follow.
                if (firstView == null) {
                    mHeaderViewVisible = false;
                    break;
                }
                final int bottom = firstView.getBottom();
                // Example: header height 40 and first row bottom 25 give y = -15. The header then
                // spans -15 to 25, so its bottom meets that row's bottom. A bottom of 40 or more
                // keeps it at 0.
                final int y = bottom < mHeaderViewHeight ? bottom - mHeaderViewHeight : 0;
                mAdapter.configurePinnedHeader(mHeaderView, adapterPosition);
                if (mHeaderView.getTop() != y) {
                    mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
                }
                mHeaderViewVisible = true;
                break;
            default:
                mHeaderViewVisible = false;
                break;
        }
        // Redraws so dispatchDraw uses the new visibility and position.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderViewVisible) {
            // Drawn after the rows so it lies over them.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }
}
